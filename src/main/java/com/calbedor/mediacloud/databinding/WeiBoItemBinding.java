/*
 * Typed entry point to the wei_bo_item layout. It gives callers three TextViews, tvNumber, tvTitle
 * and tvViewNumber, and holds no data of its own, so callers fill the views themselves. Inflate
 * and bind go through ViewDataBinding with R.layout.wei_bo_item, using DataBindingUtil's default
 * component when none is given.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * Base type for the wei_bo_item layout. The view fields are set once in the constructor.
 */
public abstract class WeiBoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewNumber;

  protected WeiBoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNumber, TextView tvTitle, TextView tvViewNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.tvViewNumber = tvViewNumber;
  }

  @NonNull
  public static WeiBoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the parent's layout params apply while leaving
    // attachment to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeiBoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeiBoItemBinding>inflateInternal(inflater, R.layout.wei_bo_item, root, attachToRoot, component);
  }

  @NonNull
  public static WeiBoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeiBoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WeiBoItemBinding>inflateInternal(inflater, R.layout.wei_bo_item, null, false, component);
  }

  public static WeiBoItemBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from wei_bo_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeiBoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WeiBoItemBinding)bind(component, view, R.layout.wei_bo_item);
  }
}
