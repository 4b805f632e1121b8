/*
 * Declares the views and the single @Bindable ResourceChannel of the hb_resource_item_dept_chuandi
 * layout, along with static factories that inflate or bind it through ViewDataBinding. setItem is
 * abstract, so the concrete binding stores the channel and schedules a rebind, while getItem only
 * returns the protected field.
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

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;

public abstract class HbResourceItemDeptChuandiBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView ivDown;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected ResourceChannel mItem;

  /**
   * divider, ivDown and tvName are final and are set only here. No included binding is registered.
   */
  protected HbResourceItemDeptChuandiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView ivDown, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivDown = ivDown;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable ResourceChannel item);

  @Nullable
  public ResourceChannel getItem() {
    return mItem;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot decides whether the inflated root is added
   * to root.
   */
  @NonNull
  public static HbResourceItemDeptChuandiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HbResourceItemDeptChuandiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the matching binding, passing the
    // component through untyped.
    return ViewDataBinding.<HbResourceItemDeptChuandiBinding>inflateInternal(inflater, R.layout.hb_resource_item_dept_chuandi, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to attach the root view.
   */
  @NonNull
  public static HbResourceItemDeptChuandiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HbResourceItemDeptChuandiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HbResourceItemDeptChuandiBinding>inflateInternal(inflater, R.layout.hb_resource_item_dept_chuandi, null, false, component);
  }

  /**
   * Binds an existing view of this layout using the default component.
   */
  @NonNull
  public static HbResourceItemDeptChuandiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HbResourceItemDeptChuandiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for this layout id and casts it to this type.
    return (HbResourceItemDeptChuandiBinding)bind(component, view, R.layout.hb_resource_item_dept_chuandi);
  }
}
