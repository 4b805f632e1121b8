/*
 * Holds typed references for activity_edit_release_plan: a title EditText, a RichEditor and a save
 * text view, plus two bindable variables, a view model and the activity. Callers inflate or bind
 * through the static overloads, which delegate to ViewDataBinding with the layout id. They then
 * supply the variables through setViewModel and setActivity, which the concrete subclass
 * implements to drive the title text and the click handlers. Each getter returns the last value
 * set and is null before its setter runs.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.plan.releaseplan.EditReleasePlanActivity;
import com.calbedor.mediacloud.plan.releaseplan.EditReleasePlanViewModel;

import jp.wasabeef.richeditor.RichEditor;

public abstract class ActivityEditReleasePlanBinding extends ViewDataBinding {
  @Bindable
  protected EditReleasePlanViewModel mViewModel;

  @Bindable
  protected EditReleasePlanActivity mActivity;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RichEditor richEditor;

  @NonNull
  public final AppCompatTextView tvSave;

  protected ActivityEditReleasePlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etTitle, RichEditor richEditor, AppCompatTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTitle = etTitle;
    this.richEditor = richEditor;
    this.tvSave = tvSave;
  }

  /**
   * Abstract so the concrete binding can mark its dirty flag and request a rebind whenever the
   * model is replaced.
   */
  public abstract void setViewModel(EditReleasePlanViewModel viewModel);

  @Nullable
  public EditReleasePlanViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the activity whose handlers the concrete binding attaches as click listeners.
   */
  public abstract void setActivity(EditReleasePlanActivity activity);

  @Nullable
  public EditReleasePlanActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityEditReleasePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditReleasePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Overloads without a component argument reach this one with DataBindingUtil's default
    // component.
    return ViewDataBinding.<ActivityEditReleasePlanBinding>inflateInternal(inflater, R.layout.activity_edit_release_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditReleasePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditReleasePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters and stays detached.
    return ViewDataBinding.<ActivityEditReleasePlanBinding>inflateInternal(inflater, R.layout.activity_edit_release_plan, null, false, component);
  }

  public static ActivityEditReleasePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditReleasePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an inflated view of this layout. The cast assumes the
    // layout id matches the view.
    return (ActivityEditReleasePlanBinding)bind(component, view, R.layout.activity_edit_release_plan);
  }
}
