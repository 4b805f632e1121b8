/*
 * Declares the binding for the layout_gloading_top_bar layout, exposing its root RelativeLayout
 * and the back and center text views, with no bindable variables. Every inflate and bind overload
 * ends in ViewDataBinding with that layout id, and the shorter forms fill in the default binding
 * component.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public abstract class LayoutGloadingTopBarBinding extends ViewDataBinding {

  /**
   * The root view of the layout, which the concrete binding casts from slot 0.
   */
  @NonNull
  public final RelativeLayout rlTopInternal;
  
  @NonNull
  public final AppCompatTextView tvBack;
  
  @NonNull
  public final AppCompatTextView tvCenter;

  protected LayoutGloadingTopBarBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout rlTopInternal, AppCompatTextView tvBack,
        AppCompatTextView tvCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTopInternal = rlTopInternal;
    this.tvBack = tvBack;
    this.tvCenter = tvCenter;
  }

  @NonNull
  public static LayoutGloadingTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutGloadingTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGloadingTopBarBinding>inflateInternal(inflater, R.layout.layout_gloading_top_bar, root, attachToRoot, component);
  }
  @NonNull
  public static LayoutGloadingTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutGloadingTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the bar gets no layout parameters from a container.
    return ViewDataBinding.<LayoutGloadingTopBarBinding>inflateInternal(inflater, R.layout.layout_gloading_top_bar, null, false, component);
  }
  /**
   * Attaches a binding to a view that was inflated elsewhere, instead of inflating a new one.
   */
  public static LayoutGloadingTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutGloadingTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGloadingTopBarBinding)bind(component, view, R.layout.layout_gloading_top_bar);
  }
}
