/*
 * Binding for the top bar layout base_layout_top_bar: it holds typed references to the layout's
 * two RelativeLayouts and four TextViews, and offers static factories that inflate the layout or
 * wrap a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.base_layout_top_bar, which return the concrete subclass data binding has
 * registered for that layout. The non-deprecated overloads add
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated twins.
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
 * Binding for base_layout_top_bar. Every view field is final and set once from the subclass constructor.
 */
public abstract class BaseLayoutTopBarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlCalendar;

  @NonNull
  public final android.widget.RelativeLayout rlTopInternal;

  @NonNull
  public final android.widget.TextView tvCenter;

  @NonNull
  public final android.widget.TextView tvEnd;

  @NonNull
  public final android.widget.TextView tvFilter;

  @NonNull
  public final android.widget.TextView tvStart;

  /**
   * The views arrive in alphabetical field order, not layout order. The subclass must pass them in
   * exactly this sequence: the six views share only two types, so a swapped pair would still
   * compile but wire the wrong view.
   */
  protected BaseLayoutTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rlCalendar, android.widget.RelativeLayout rlTopInternal, android.widget.TextView tvCenter, android.widget.TextView tvEnd, android.widget.TextView tvFilter, android.widget.TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCalendar = rlCalendar;
    this.rlTopInternal = rlTopInternal;
    this.tvCenter = tvCenter;
    this.tvEnd = tvEnd;
    this.tvFilter = tvFilter;
    this.tvStart = tvStart;
  }

  @NonNull
  public static BaseLayoutTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLayoutTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated bar is added to root at once. With false, a non-null
    // root only supplies layout params, and the caller adds getRoot() later.
    return ViewDataBinding.<BaseLayoutTopBarBinding>inflateInternal(inflater, R.layout.base_layout_top_bar, root, attachToRoot, component);
  }

  @NonNull
  public static BaseLayoutTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLayoutTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // container itself.
    return ViewDataBinding.<BaseLayoutTopBarBinding>inflateInternal(inflater, R.layout.base_layout_top_bar, null, false, component);
  }

  public static BaseLayoutTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLayoutTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from base_layout_top_bar, because bind looks up the
    // binding class registered for that layout id.
    return (BaseLayoutTopBarBinding)bind(component, view, R.layout.base_layout_top_bar);
  }

}
