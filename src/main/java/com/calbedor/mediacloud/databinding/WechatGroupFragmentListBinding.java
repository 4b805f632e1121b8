/*
 * Declares view references for the group list layout, plus a bindable WechatGroupListFragment,
 * with the top bar held as a nested BaseLayoutTopBarBinding. A subclass supplies setFragment and
 * the actual wiring. Static inflate and bind methods create or attach the binding for
 * R.layout.wechat_group_fragment_list. The ones without a component delegate using the default
 * component.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.calbedor.mediacloud.R;

public abstract class WechatGroupFragmentListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flListRoot;
  @NonNull
  public final android.widget.LinearLayout llOperate;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout ptr;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final android.widget.RelativeLayout rlGroup;
  /**
   * Unlike the other fields, this is a binding for an included layout, so the top bar's own views
   * are reached through it.
   */
  @NonNull
  public final BaseLayoutTopBarBinding rlTop;
  @NonNull
  public final android.widget.TextView tvGroup;
  /**
   * Stays null until a subclass's setFragment stores a fragment.
   */
  @Bindable
  protected com.calbedor.mediacloud.edit.groupedition.WechatGroupListFragment mFragment;

  /**
   * The arguments are stored in this order; rlTop must be a binding object, not a view.
   */
  protected WechatGroupFragmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.FrameLayout flListRoot,
      android.widget.LinearLayout llOperate,
      com.scwang.smartrefresh.layout.SmartRefreshLayout ptr,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.RelativeLayout rlGroup, BaseLayoutTopBarBinding rlTop,
      android.widget.TextView tvGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flListRoot = flListRoot;
    this.llOperate = llOperate;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
    this.rlGroup = rlGroup;
    this.rlTop = rlTop;
    // Registers rlTop as a child binding so that rebind requests from it are routed through this
    // binding.
    setContainedBinding(this.rlTop);
    this.tvGroup = tvGroup;
  }
  /**
   * The subclass stores the fragment and requests the rebind.
   */
  public abstract void setFragment(@Nullable com.calbedor.mediacloud.edit.groupedition.WechatGroupListFragment Fragment);
  @Nullable
  public com.calbedor.mediacloud.edit.groupedition.WechatGroupListFragment getFragment() {
    return mFragment;
  }
  @NonNull
  public static WechatGroupFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Variant that uses the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static WechatGroupFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through inflateInternal and types the result.
    return androidx.databinding.ViewDataBinding.<WechatGroupFragmentListBinding>inflateInternal(inflater, R.layout.wechat_group_fragment_list, root, attachToRoot, component);
  }
  @NonNull
  public static WechatGroupFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static WechatGroupFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return androidx.databinding.ViewDataBinding.<WechatGroupFragmentListBinding>inflateInternal(inflater, R.layout.wechat_group_fragment_list, null, false, component);
  }
  public static WechatGroupFragmentListBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static WechatGroupFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (WechatGroupFragmentListBinding)bind(component, view, R.layout.wechat_group_fragment_list);
  }
}
