/*
 * Base class for the simple_image_activity binding, holding the ViewPager and two TextViews that
 * the generated subclass passes up once from its constructor. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.simple_image_activity.
 * The overloads without a component argument only add DataBindingUtil.getDefaultComponent() and
 * forward.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * Full-screen pages of a proof.
 */
public abstract class SimpleImageActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final android.widget.TextView tvIndex;

  @NonNull
  public final android.widget.TextView tvMore;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass shown
   * here passes 0.
   */
  protected SimpleImageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager viewPager, android.widget.TextView tvIndex, android.widget.TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tvIndex = tvIndex;
    this.tvMore = tvMore;
  }

  @NonNull
  public static SimpleImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the caller adds the
    // returned view itself.
    return ViewDataBinding.<SimpleImageActivityBinding>inflateInternal(inflater, R.layout.simple_image_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<SimpleImageActivityBinding>inflateInternal(inflater, R.layout.simple_image_activity, null, false, component);
  }

  public static SimpleImageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleImageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a simple_image_activity layout.
    return (SimpleImageActivityBinding)bind(component, view, R.layout.simple_image_activity);
  }
}
