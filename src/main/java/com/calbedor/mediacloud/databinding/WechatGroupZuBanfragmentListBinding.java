/*
 * Declares the views of the wechat_group_zu_banfragment_list layout: a FrameLayout, a
 * SmartRefreshLayout and a RecyclerView, stored once by the constructor. It also holds a bindable
 * WechatGroupZuBanListFragment, and the setter for it is left to the implementation. The static
 * inflate and bind overloads resolve the binding for this layout through ViewDataBinding, using
 * DataBindingUtil's default component when none is given. The result is cast to this type.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * The composed WeChat group messages.
 */
public abstract class WechatGroupZuBanfragmentListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flListRoot;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout ptr;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * getFragment returns this field as is, so it is null until an implementation of setFragment
   * writes it.
   */
  @Bindable
  protected com.calbedor.mediacloud.edit.groupedition.WechatGroupZuBanListFragment mFragment;

  protected WechatGroupZuBanfragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flListRoot, com.scwang.smartrefresh.layout.SmartRefreshLayout ptr, androidx.recyclerview.widget.RecyclerView recyclerView) {
    // Each view argument comes from a slot that the implementation filled with mapBindings, and is
    // stored here once.
    super(_bindingComponent, _root, _localFieldCount);
    this.flListRoot = flListRoot;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
  }

  public abstract void setFragment(@Nullable com.calbedor.mediacloud.edit.groupedition.WechatGroupZuBanListFragment fragment);

  @Nullable
  public com.calbedor.mediacloud.edit.groupedition.WechatGroupZuBanListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static WechatGroupZuBanfragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null here. With attachToRoot false, a given parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WechatGroupZuBanfragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WechatGroupZuBanfragmentListBinding>inflateInternal(inflater, R.layout.wechat_group_zu_banfragment_list, root, attachToRoot, component);
  }

  @NonNull
  public static WechatGroupZuBanfragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WechatGroupZuBanfragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to its own view
    // tree.
    return ViewDataBinding.<WechatGroupZuBanfragmentListBinding>inflateInternal(inflater, R.layout.wechat_group_zu_banfragment_list, null, false, component);
  }

  public static WechatGroupZuBanfragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WechatGroupZuBanfragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed with the view decides which binding is returned, and the cast expects
    // the one for this layout.
    return (WechatGroupZuBanfragmentListBinding)bind(component, view, R.layout.wechat_group_zu_banfragment_list);
  }
}
