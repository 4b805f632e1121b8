/*
 * Exposes, for the resource_layout_tv layout, a text view and a plain View as public fields, and
 * has no bindable variables. Each inflate or bind overload that takes no component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * hands the layout id to ViewDataBinding, which creates the concrete subclass that fills these
 * fields.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public abstract class ResourceLayoutTvBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDeptName;

  @NonNull
  public final View vRedPointSecond;

  /**
   * Called by the concrete subclass with views already located; _localFieldCount is the number of
   * observable fields the base class tracks for this layout.
   */
  protected ResourceLayoutTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDeptName, View vRedPointSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeptName = tvDeptName;
    this.vRedPointSecond = vRedPointSecond;
  }

  @NonNull
  public static ResourceLayoutTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResourceLayoutTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters and the inflated
    // view is not added to it.
    return ViewDataBinding.<ResourceLayoutTvBinding>inflateInternal(inflater, R.layout.resource_layout_tv, root, attachToRoot, component);
  }

  @NonNull
  public static ResourceLayoutTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResourceLayoutTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached to anything.
    return ViewDataBinding.<ResourceLayoutTvBinding>inflateInternal(inflater, R.layout.resource_layout_tv, null, false, component);
  }

  public static ResourceLayoutTvBinding bind(@NonNull View view) {
    // For a view that is already inflated; forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResourceLayoutTvBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the returned binding matches resource_layout_tv, and the result
    // is cast to this type.
    return (ResourceLayoutTvBinding)bind(component, view, R.layout.resource_layout_tv);
  }
}
