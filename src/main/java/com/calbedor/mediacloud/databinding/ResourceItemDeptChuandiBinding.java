/*
 * Declares the item binding for resource_item_dept_chuandi: a divider view, a name TextView and a
 * ResourceChannel item variable. The constructor only stores the views, and a subclass supplies
 * setItem and fills the text. The inflate and bind overloads fall back to the default component
 * from DataBindingUtil and then reach inflateInternal or bind with this layout id.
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

public abstract class ResourceItemDeptChuandiBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the last item given to setItem; it is null until then, and getItem returns it as is.
   */
  @Bindable
  protected ResourceChannel mItem;

  protected ResourceItemDeptChuandiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable ResourceChannel item);

  @Nullable
  public ResourceChannel getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static ResourceItemDeptChuandiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceItemDeptChuandiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResourceItemDeptChuandiBinding>inflateInternal(inflater, R.layout.resource_item_dept_chuandi, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row is created without a container's layout parameters.
   */
  @NonNull
  public static ResourceItemDeptChuandiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceItemDeptChuandiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ResourceItemDeptChuandiBinding>inflateInternal(inflater, R.layout.resource_item_dept_chuandi, null, false, component);
  }

  public static ResourceItemDeptChuandiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResourceItemDeptChuandiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the parent class can find or create the binding for a view already
    // inflated from this layout.
    return (ResourceItemDeptChuandiBinding)bind(component, view, R.layout.resource_item_dept_chuandi);
  }
}
