/*
 * Holds typed references to the edit_fragment_submit_tab layout's content area, MagicIndicator,
 * ViewPager and selected-items RecyclerView, plus the nested binding of its included top bar.
 * Static factories inflate that layout or bind an existing view, each ending in the data binding
 * library's inflateInternal or bind with this layout id. That yields
 * EditFragmentSubmitTabBindingImpl. No variables are declared, so the binding only exposes views.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calbedor.mediacloud.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class EditFragmentSubmitTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MagicIndicator mi;

  /**
   * This is the binding of the included base_layout_top_bar, not a plain view, and the top bar's
   * views are reached through it.
   */
  @NonNull
  public final BaseLayoutTopBarBinding rlTop;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final ViewPager viewPager;

  protected EditFragmentSubmitTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, MagicIndicator mi, BaseLayoutTopBarBinding rlTop,
      RecyclerView rvSelected, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.mi = mi;
    this.rlTop = rlTop;
    // Registers the top bar as a child binding so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.rlTop);
    this.rvSelected = rvSelected;
    this.viewPager = viewPager;
  }

  @NonNull
  public static EditFragmentSubmitTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the caller adds getRoot() to the parent
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentSubmitTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditFragmentSubmitTabBinding>inflateInternal(inflater, R.layout.edit_fragment_submit_tab, root, attachToRoot, component);
  }

  @NonNull
  public static EditFragmentSubmitTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentSubmitTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<EditFragmentSubmitTabBinding>inflateInternal(inflater, R.layout.edit_fragment_submit_tab, null, false, component);
  }

  public static EditFragmentSubmitTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentSubmitTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an edit_fragment_submit_tab layout for the cast to hold.
    return (EditFragmentSubmitTabBinding)bind(component, view, R.layout.edit_fragment_submit_tab);
  }
}
