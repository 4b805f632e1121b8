/*
 * Declares the binding for the resource_fragment_tab layout and one bindable ResourceTabFragment.
 * Its views form a top bar with start, center and end texts, change and filter texts, a calendar
 * area, a MagicIndicator, a FrameLayout container and a ViewPager. Callers inflate or bind it and
 * then pass the fragment to setFragment. The subclass uses that fragment to wire the click
 * handling of the calendar area.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.resource.base.ResourceTabFragment;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base type for the resource_fragment_tab layout. The view fields are set once in the constructor.
 */
public abstract class ResourceFragmentTabBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final LinearLayout llEnd;

  /**
   * MagicIndicator named mi; this binding only exposes it and does not connect it to viewPager.
   */
  @NonNull
  public final MagicIndicator mi;

  /**
   * Its click listener is set by the subclass from the bound fragment; no other view gets a
   * listener from this binding.
   */
  @NonNull
  public final RelativeLayout rlCalendar;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Last value given to setFragment, which getFragment returns unchanged; it is null until set.
   */
  @Bindable
  protected ResourceTabFragment mFragment;

  /**
   * The twelve views arrive in alphabetical field order, not layout order, so each slot the
   * subclass casts must line up with this list.
   */
  protected ResourceFragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView ivCalendar, LinearLayout llEnd, MagicIndicator mi,
      RelativeLayout rlCalendar, RelativeLayout rlTop, TextView tvCenter, TextView tvChange,
      TextView tvEnd, TextView tvFilter, TextView tvStart, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivCalendar = ivCalendar;
    this.llEnd = llEnd;
    this.mi = mi;
    this.rlCalendar = rlCalendar;
    this.rlTop = rlTop;
    this.tvCenter = tvCenter;
    this.tvChange = tvChange;
    this.tvEnd = tvEnd;
    this.tvFilter = tvFilter;
    this.tvStart = tvStart;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the fragment, flags it dirty and requests a rebind that installs or
   * removes the calendar click listener.
   */
  public abstract void setFragment(@Nullable ResourceTabFragment fragment);

  @Nullable
  public ResourceTabFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static ResourceFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResourceFragmentTabBinding>inflateInternal(inflater, R.layout.resource_fragment_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ResourceFragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller adds the root view to a hierarchy.
    return ViewDataBinding.<ResourceFragmentTabBinding>inflateInternal(inflater, R.layout.resource_fragment_tab, null, false, component);
  }

  public static ResourceFragmentTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResourceFragmentTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from resource_fragment_tab for this cast to hold.
    return (ResourceFragmentTabBinding)bind(component, view, R.layout.resource_fragment_tab);
  }
}
