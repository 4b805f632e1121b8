/*
 * Holds typed references to the edit_fragment_submit_tab_dept layout's MagicIndicator and
 * ViewPager, plus the nested binding of its included top bar. Static factories inflate the layout
 * or bind an existing view. Each ends in the data binding library's inflateInternal or bind with
 * this layout id, producing EditFragmentSubmitTabDeptBindingImpl. The layout declares no
 * variables.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calbedor.mediacloud.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class EditFragmentSubmitTabDeptBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator mi;

  /**
   * Nested binding for the included base_layout_top_bar, through which its views are reached.
   */
  @NonNull
  public final BaseLayoutTopBarBinding rlTop;

  @NonNull
  public final ViewPager viewPager;

  protected EditFragmentSubmitTabDeptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator mi, BaseLayoutTopBarBinding rlTop, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mi = mi;
    this.rlTop = rlTop;
    // Makes this binding the top bar's parent, so the top bar's rebind requests come through here.
    setContainedBinding(this.rlTop);
    this.viewPager = viewPager;
  }

  @NonNull
  public static EditFragmentSubmitTabDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, adding getRoot() to the parent is left
    // to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentSubmitTabDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditFragmentSubmitTabDeptBinding>inflateInternal(inflater, R.layout.edit_fragment_submit_tab_dept, root, attachToRoot, component);
  }

  @NonNull
  public static EditFragmentSubmitTabDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentSubmitTabDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached.
    return ViewDataBinding.<EditFragmentSubmitTabDeptBinding>inflateInternal(inflater, R.layout.edit_fragment_submit_tab_dept, null, false, component);
  }

  public static EditFragmentSubmitTabDeptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentSubmitTabDeptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only on the root of an edit_fragment_submit_tab_dept layout, or the cast fails.
    return (EditFragmentSubmitTabDeptBinding)bind(component, view, R.layout.edit_fragment_submit_tab_dept);
  }
}
