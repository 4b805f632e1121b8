/*
 * Exposes, for the resource_layout_type layout, one LinearLayout as a public field, and declares
 * no bindable variables. Each inflate or bind overload that takes no component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one, which hands
 * the layout id to ViewDataBinding to build the concrete binding.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public abstract class ResourceLayoutTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNews;

  /**
   * The concrete subclass passes the located LinearLayout, which is stored as llNews.
   */
  protected ResourceLayoutTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNews = llNews;
  }

  @NonNull
  public static ResourceLayoutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResourceLayoutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, if given, supplies layout parameters; the view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ResourceLayoutTypeBinding>inflateInternal(inflater, R.layout.resource_layout_type, root, attachToRoot, component);
  }

  @NonNull
  public static ResourceLayoutTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; no parent is involved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResourceLayoutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<ResourceLayoutTypeBinding>inflateInternal(inflater, R.layout.resource_layout_type, null, false, component);
  }

  public static ResourceLayoutTypeBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResourceLayoutTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding using resource_layout_type's id and casts the result.
    return (ResourceLayoutTypeBinding)bind(component, view, R.layout.resource_layout_type);
  }
}
