/*
 * Exposes the HorizontalScrollView and the LinearLayout of the resource_layout_header_dept layout
 * and offers static inflate and bind entry points. Non-deprecated overloads add the default
 * binding component. The deprecated ones call ViewDataBinding with the layout id, and the concrete
 * subclass fills the two final fields through the protected constructor.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * Base type for the resource_layout_header_dept layout. The view fields are set once in the constructor.
 */
public abstract class ResourceLayoutHeaderDeptBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView hsvDept;

  @NonNull
  public final LinearLayout llFilterDept;

  protected ResourceLayoutHeaderDeptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalScrollView hsvDept, LinearLayout llFilterDept) {
    // Both views are stored once here, and the final fields are never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.hsvDept = hsvDept;
    this.llFilterDept = llFilterDept;
  }

  @NonNull
  public static ResourceLayoutHeaderDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, LayoutInflater adds the inflated view to root
    // before returning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceLayoutHeaderDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResourceLayoutHeaderDeptBinding>inflateInternal(inflater, R.layout.resource_layout_header_dept, root, attachToRoot, component);
  }

  @NonNull
  public static ResourceLayoutHeaderDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceLayoutHeaderDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<ResourceLayoutHeaderDeptBinding>inflateInternal(inflater, R.layout.resource_layout_header_dept, null, false, component);
  }

  public static ResourceLayoutHeaderDeptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResourceLayoutHeaderDeptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from resource_layout_header_dept.
    return (ResourceLayoutHeaderDeptBinding)bind(component, view, R.layout.resource_layout_header_dept);
  }
}
