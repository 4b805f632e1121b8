/*
 * Declares the views of the wechat_tab_fragment layout as public final fields set once by the
 * constructor: a select-all check box, a back arrow and its row, a filter row, a cancel text, a
 * MagicIndicator and a ViewPager. Three bindable values sit beside them, the fragment and two
 * nullable Booleans. Their setters are abstract, and the getters return the stored fields
 * untouched, so each can be null until it is set. The inflate and bind overloads all go through
 * ViewDataBinding with the wechat_tab_fragment layout, using DataBindingUtil's default component
 * when none is passed.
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
 * The WeChat group edition tabs (signed, composed, sent) under a top bar (back, title, filter), with the select-all bar of multi-select.
 */
public abstract class WechatTabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkAll;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.RelativeLayout rlFilter;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator mi;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * getFragment returns this field as is, so it is null until an implementation of setFragment
   * writes it.
   */
  @Bindable
  protected com.calbedor.mediacloud.edit.groupedition.DraftWechatGroupEditionTabFragment mFragment;

  /**
   * This is a nullable Boolean, so getIsCheckModel returns null, not false, when nothing has been
   * set.
   */
  @Bindable
  protected java.lang.Boolean mIsCheckModel;

  /**
   * It has the same null case as mIsCheckModel. Unboxing getIsFilterModel() directly, as in if
   * (b.getIsFilterModel()), throws a NullPointerException while it is unset.
   */
  @Bindable
  protected java.lang.Boolean mIsFilterModel;

  protected WechatTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatCheckBox checkAll, androidx.appcompat.widget.AppCompatImageView ivBack, android.widget.RelativeLayout rlBack, android.widget.RelativeLayout rlFilter, android.widget.TextView tvCancel, net.lucode.hackware.magicindicator.MagicIndicator mi, androidx.viewpager.widget.ViewPager viewPager) {
    // Views are stored in the order of the parameters. The implementation supplies them from slots
    // that follow another order.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAll = checkAll;
    this.ivBack = ivBack;
    this.rlBack = rlBack;
    this.rlFilter = rlFilter;
    this.tvCancel = tvCancel;
    this.mi = mi;
    this.viewPager = viewPager;
  }

  public abstract void setFragment(@Nullable com.calbedor.mediacloud.edit.groupedition.DraftWechatGroupEditionTabFragment fragment);

  @Nullable
  public com.calbedor.mediacloud.edit.groupedition.DraftWechatGroupEditionTabFragment getFragment() {
    return mFragment;
  }

  public abstract void setIsCheckModel(@Nullable java.lang.Boolean isCheckModel);

  @Nullable
  public java.lang.Boolean getIsCheckModel() {
    return mIsCheckModel;
  }

  public abstract void setIsFilterModel(@Nullable java.lang.Boolean isFilterModel);

  @Nullable
  public java.lang.Boolean getIsFilterModel() {
    return mIsFilterModel;
  }

  @NonNull
  public static WechatTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WechatTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WechatTabFragmentBinding>inflateInternal(inflater, R.layout.wechat_tab_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WechatTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WechatTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places getRoot() in a view tree
    // itself.
    return ViewDataBinding.<WechatTabFragmentBinding>inflateInternal(inflater, R.layout.wechat_tab_fragment, null, false, component);
  }

  public static WechatTabFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WechatTabFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed with the view decides the binding returned, and the cast expects the
    // one for this layout.
    return (WechatTabFragmentBinding)bind(component, view, R.layout.wechat_tab_fragment);
  }
}
