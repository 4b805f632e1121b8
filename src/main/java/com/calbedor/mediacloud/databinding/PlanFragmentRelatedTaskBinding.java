/*
 * Declares the data-binding class for the plan_fragment_related_task layout. It holds final
 * references to the search field, cancel text, list frame, refresh layout and recycler view, plus
 * the binding of the included top bar. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. When the caller passes no
 * component, DataBindingUtil's default component is used. The constructor registers the top bar as
 * a contained binding so that it rebinds together with this one.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbedor.mediacloud.R;

public abstract class PlanFragmentRelatedTaskBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flListRoot;

  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final BaseLayoutTopBarBinding rlTop;

  @NonNull
  public final AppCompatTextView tvCancel;

  protected PlanFragmentRelatedTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, FrameLayout flListRoot,
      SmartRefreshLayout ptr, RecyclerView recyclerView, RelativeLayout rlSearch,
      BaseLayoutTopBarBinding rlTop, AppCompatTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flListRoot = flListRoot;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
    this.rlSearch = rlSearch;
    this.rlTop = rlTop;
    // This call must come after rlTop is assigned, because the field's value is what gets
    // registered. It makes the included top bar part of this binding's rebind cycle.
    setContainedBinding(this.rlTop);
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static PlanFragmentRelatedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the convenience form: the component comes from
    // DataBindingUtil.getDefaultComponent(), which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanFragmentRelatedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed through the explicit
    // generic argument.
    return ViewDataBinding.<PlanFragmentRelatedTaskBinding>inflateInternal(inflater, R.layout.plan_fragment_related_task, root, attachToRoot, component);
  }

  @NonNull
  public static PlanFragmentRelatedTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanFragmentRelatedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return ViewDataBinding.<PlanFragmentRelatedTaskBinding>inflateInternal(inflater, R.layout.plan_fragment_related_task, null, false, component);
  }

  public static PlanFragmentRelatedTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanFragmentRelatedTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast holds only if that view came from
    // plan_fragment_related_task.
    return (PlanFragmentRelatedTaskBinding)bind(component, view, R.layout.plan_fragment_related_task);
  }
}
