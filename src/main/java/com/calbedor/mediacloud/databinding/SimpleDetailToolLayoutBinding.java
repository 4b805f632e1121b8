/*
 * Abstract data-binding holder for simple_detail_tool_layout: six views exposed as final fields
 * and one bindable variable typed as PZToolBar. The variable is set through setToolbar and read
 * through getToolbar. A concrete subclass implements setToolbar and decides how the views refresh
 * when the value changes. The inflate and bind overloads pass this layout id to ViewDataBinding,
 * using the default component when none is given.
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
 * The main row of the proof toolbar: annotate by text, drawing or voice, send, and sign.
 */
public abstract class SimpleDetailToolLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView fasong;

  @NonNull
  public final android.widget.LinearLayout layoutOper;

  @NonNull
  public final android.widget.TextView pz1;

  @NonNull
  public final android.widget.TextView pz2;

  @NonNull
  public final android.widget.TextView pz3;

  @NonNull
  public final android.widget.TextView tvSignature;

  /**
   * Not set by this class's constructor, so getToolbar returns null until a subclass stores a
   * value.
   */
  @Bindable
  protected com.calbedor.mediacloud.edit.sample.view.PZToolBar mToolbar;

  /**
   * The subclass passes the six views already cast, and their order must match its bindings array
   * or same-typed TextViews get swapped.
   */
  protected SimpleDetailToolLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView fasong, android.widget.LinearLayout layoutOper, android.widget.TextView pz1, android.widget.TextView pz2, android.widget.TextView pz3, android.widget.TextView tvSignature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fasong = fasong;
    this.layoutOper = layoutOper;
    this.pz1 = pz1;
    this.pz2 = pz2;
    this.pz3 = pz3;
    this.tvSignature = tvSignature;
  }

  public abstract void setToolbar(@Nullable com.calbedor.mediacloud.edit.sample.view.PZToolBar toolbar);

  @Nullable
  public com.calbedor.mediacloud.edit.sample.view.PZToolBar getToolbar() {
    return mToolbar;
  }

  @NonNull
  public static SimpleDetailToolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleDetailToolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes root's layout
    // params.
    return ViewDataBinding.<SimpleDetailToolLayoutBinding>inflateInternal(inflater, R.layout.simple_detail_tool_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleDetailToolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleDetailToolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<SimpleDetailToolLayoutBinding>inflateInternal(inflater, R.layout.simple_detail_tool_layout, null, false, component);
  }

  public static SimpleDetailToolLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleDetailToolLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (SimpleDetailToolLayoutBinding)bind(component, view, R.layout.simple_detail_tool_layout);
  }
}
