/*
 * Holds the single text view of the resource_layout_file layout and supplies static entry points
 * that either inflate that layout or wrap an already inflated view. The plain overloads pass the
 * default binding component to the deprecated overloads. Those call into ViewDataBinding with the
 * layout id, and the concrete subclass fills tvNews through the protected constructor.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * Base type for the resource_layout_file layout. The view fields are set once in the constructor.
 */
public abstract class ResourceLayoutFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNews;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is forwarded
   * unchanged to ViewDataBinding.
   */
  protected ResourceLayoutFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNews = tvNews;
  }

  @NonNull
  public static ResourceLayoutFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, LayoutInflater adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceLayoutFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResourceLayoutFileBinding>inflateInternal(inflater, R.layout.resource_layout_file, root, attachToRoot, component);
  }

  @NonNull
  public static ResourceLayoutFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceLayoutFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached, so attachToRoot is fixed at false.
    return ViewDataBinding.<ResourceLayoutFileBinding>inflateInternal(inflater, R.layout.resource_layout_file, null, false, component);
  }

  public static ResourceLayoutFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResourceLayoutFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from resource_layout_file, looked up by that layout id, and
    // casts the result to this type.
    return (ResourceLayoutFileBinding)bind(component, view, R.layout.resource_layout_file);
  }
}
