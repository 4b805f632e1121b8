/*
 * Declares the binding for the resource_economic_page_item layout, which exposes a time TextView
 * and a title TextView and has no bindable variables. Callers create it with inflate, or attach it
 * to an existing view with bind, and then fill the two views directly.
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
 * Base type for the resource_economic_page_item layout. The view fields are set once in the constructor.
 */
public abstract class ResourceEconomicPageItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in the order tvTime, then tvTitle. The subclass passes its mapped views in the
   * same order, so reordering either side would swap the two fields.
   */
  protected ResourceEconomicPageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ResourceEconomicPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceEconomicPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResourceEconomicPageItemBinding>inflateInternal(inflater, R.layout.resource_economic_page_item, root, attachToRoot, component);
  }

  @NonNull
  public static ResourceEconomicPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceEconomicPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached and no parent's layout parameters are
    // applied to it.
    return ViewDataBinding.<ResourceEconomicPageItemBinding>inflateInternal(inflater, R.layout.resource_economic_page_item, null, false, component);
  }

  public static ResourceEconomicPageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResourceEconomicPageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from resource_economic_page_item.
    return (ResourceEconomicPageItemBinding)bind(component, view, R.layout.resource_economic_page_item);
  }
}
