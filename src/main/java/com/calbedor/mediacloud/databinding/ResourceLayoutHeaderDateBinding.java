/*
 * Exposes three views of the resource_layout_header_date layout, an ExteriorCalendarView, an
 * ImageView and a RelativeLayout, and offers static inflate and bind entry points. Each
 * non-deprecated overload fetches the default binding component and delegates to its deprecated
 * twin, which calls ViewDataBinding with the layout id. The concrete subclass supplies the views
 * through the protected constructor.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.resource.utils.ExteriorCalendarView;

/**
 * Base type for the resource_layout_header_date layout. The view fields are set once in the constructor.
 */
public abstract class ResourceLayoutHeaderDateBinding extends ViewDataBinding {
  @NonNull
  public final ExteriorCalendarView eCalendarView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * The subclass passes the views already cast, in the order calendar, image, relative layout.
   * They are stored once and the final fields are never reassigned.
   */
  protected ResourceLayoutHeaderDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExteriorCalendarView eCalendarView, ImageView ivSearch,
      RelativeLayout rlSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eCalendarView = eCalendarView;
    this.ivSearch = ivSearch;
    this.rlSearch = rlSearch;
  }

  @NonNull
  public static ResourceLayoutHeaderDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true and root is non-null, the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceLayoutHeaderDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResourceLayoutHeaderDateBinding>inflateInternal(inflater, R.layout.resource_layout_header_date, root, attachToRoot, component);
  }

  @NonNull
  public static ResourceLayoutHeaderDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceLayoutHeaderDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no parent layout params are applied and nothing is attached.
    return ViewDataBinding.<ResourceLayoutHeaderDateBinding>inflateInternal(inflater, R.layout.resource_layout_header_date, null, false, component);
  }

  public static ResourceLayoutHeaderDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResourceLayoutHeaderDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from resource_layout_header_date.
    return (ResourceLayoutHeaderDateBinding)bind(component, view, R.layout.resource_layout_header_date);
  }
}
