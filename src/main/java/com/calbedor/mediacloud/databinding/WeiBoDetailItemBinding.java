/*
 * Declares the views of the wei_bo_detail_item layout, a LinearLayout and four TextViews, with no
 * bindable variables, and offers the usual ways to obtain the binding. Each inflate or bind
 * overload without a component passes DataBindingUtil's default component on. Every path resolves
 * through ViewDataBinding with the wei_bo_detail_item layout id, so that layout decides the
 * concrete class of the object returned.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * Base type for the wei_bo_detail_item layout. The view fields are set once in the constructor.
 */
public abstract class WeiBoDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView weiboContent;

  protected WeiBoDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llText, TextView tvNumber, TextView tvTime, TextView tvTitle,
      TextView weiboContent) {
    // Takes the views in the implementation's slot order and stores each one without checking it.
    super(_bindingComponent, _root, _localFieldCount);
    this.llText = llText;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.weiboContent = weiboContent;
  }

  @NonNull
  public static WeiBoDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller adds
    // getRoot() itself later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeiBoDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeiBoDetailItemBinding>inflateInternal(inflater, R.layout.wei_bo_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static WeiBoDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeiBoDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters on the root element are not applied until the view is
    // added somewhere.
    return ViewDataBinding.<WeiBoDetailItemBinding>inflateInternal(inflater, R.layout.wei_bo_detail_item, null, false, component);
  }

  public static WeiBoDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeiBoDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from wei_bo_detail_item, because the layout id chooses
    // which binding is built.
    return (WeiBoDetailItemBinding)bind(component, view, R.layout.wei_bo_detail_item);
  }
}
