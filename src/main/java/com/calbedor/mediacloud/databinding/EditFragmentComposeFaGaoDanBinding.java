/*
 * Declares the binding for the fa_gao_dan compose layout: four public view fields, the bindable
 * view model and fragment, and static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.edit_fragment_compose_fa_gao_dan. The
 * object they return must implement setViewModel and setFragment, which are abstract here, while
 * the getters just read the protected fields.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;
import com.calbedor.mediacloud.edit.compose.attribute.EditComposeFaGaoDanFragment;

public abstract class EditFragmentComposeFaGaoDanBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton swNeedPay;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDraftGenre;

  @NonNull
  public final TextView tvEditor;

  /**
   * The subclass's setViewModel assigns this field and schedules a rebind; getViewModel only reads
   * it.
   */
  @Bindable
  protected EditComposeDraftViewModel mViewModel;

  @Bindable
  protected EditComposeFaGaoDanFragment mFragment;

  /**
   * _localFieldCount is how many observable values the subclass will register. The subclass passes
   * in the views after looking them up.
   */
  protected EditFragmentComposeFaGaoDanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchButton swNeedPay, TextView tvAuthor, TextView tvDraftGenre,
      TextView tvEditor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swNeedPay = swNeedPay;
    this.tvAuthor = tvAuthor;
    this.tvDraftGenre = tvDraftGenre;
    this.tvEditor = tvEditor;
  }

  public abstract void setViewModel(@Nullable EditComposeDraftViewModel viewModel);

  @Nullable
  public EditComposeDraftViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable EditComposeFaGaoDanFragment fragment);

  @Nullable
  public EditComposeFaGaoDanFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static EditFragmentComposeFaGaoDanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditFragmentComposeFaGaoDanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  @Deprecated
  public static EditFragmentComposeFaGaoDanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditFragmentComposeFaGaoDanBinding>inflateInternal(inflater, R.layout.edit_fragment_compose_fa_gao_dan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EditFragmentComposeFaGaoDanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view and without attaching it anywhere.
    return ViewDataBinding.<EditFragmentComposeFaGaoDanBinding>inflateInternal(inflater, R.layout.edit_fragment_compose_fa_gao_dan, null, false, component);
  }

  @NonNull
  public static EditFragmentComposeFaGaoDanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentComposeFaGaoDanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already have been inflated from this layout; the cast assumes that the binding
    // returned is of this type.
    return (EditFragmentComposeFaGaoDanBinding)bind(component, view, R.layout.edit_fragment_compose_fa_gao_dan);
  }
}
