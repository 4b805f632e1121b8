/*
 * Declares the typed holder for the sample_compose_page_tool_bar_layout layout. It exposes the
 * layout's ViewSwitcher vsOp and a bindable PZToolBar variable whose setter a subclass supplies.
 * The inflate overloads without a component argument delegate to the ones that take
 * DataBindingUtil.getDefaultComponent(), and those call ViewDataBinding.inflateInternal with this
 * layout id. bind works the same way for a view inflated elsewhere.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.sample.view.PZToolBar;

public abstract class SampleComposePageToolBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ViewSwitcher vsOp;

  /**
   * Toolbar last passed to setToolbar; getToolbar returns it as stored, and it is null until set.
   */
  @Bindable
  protected PZToolBar mToolbar;

  /**
   * vsOp arrives already resolved from the inflated views and is stored once.
   */
  protected SampleComposePageToolBarLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewSwitcher vsOp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vsOp = vsOp;
  }

  public abstract void setToolbar(@Nullable PZToolBar toolbar);

  @Nullable
  public PZToolBar getToolbar() {
    return mToolbar;
  }

  @NonNull
  public static SampleComposePageToolBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SampleComposePageToolBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates using root's layout parameters and adds the view to root only when attachToRoot is
    // true.
    return ViewDataBinding.<SampleComposePageToolBarLayoutBinding>inflateInternal(inflater, R.layout.sample_compose_page_tool_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SampleComposePageToolBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SampleComposePageToolBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return ViewDataBinding.<SampleComposePageToolBarLayoutBinding>inflateInternal(inflater, R.layout.sample_compose_page_tool_bar_layout, null, false, component);
  }

  public static SampleComposePageToolBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SampleComposePageToolBarLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to an existing view of this layout, cast to this type.
    return (SampleComposePageToolBarLayoutBinding)bind(component, view, R.layout.sample_compose_page_tool_bar_layout);
  }
}
