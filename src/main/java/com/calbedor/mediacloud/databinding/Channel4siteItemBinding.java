/*
 * Binding for channel4site_item: it holds typed references to a row container, two ImageViews and
 * a TextView, plus a bindable Channel4Site item. The subclass implements setItem, and getItem
 * reads back the stored mItem. Static factories create or attach the binding through
 * ViewDataBinding with R.layout.channel4site_item. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() and forward.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * One channel of a site in the sign list filter.
 */
public abstract class Channel4siteItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout itemView;

  @NonNull
  public final android.widget.ImageView filterCheckBox;

  @NonNull
  public final android.widget.TextView tvChannelName;

  @NonNull
  public final android.widget.ImageView ivMore;

  /**
   * Set through the subclass's setItem. It is null until an item is set, and getItem returns it as
   * it is.
   */
  @Bindable
  protected com.calbedor.mediacloud.edit.sign.entity.Channel4Site mItem;

  /**
   * The subclass passes bindings[0] to bindings[3] in this order, so itemView receives the row's
   * root view and the other three come from the id table.
   */
  protected Channel4siteItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout itemView, android.widget.ImageView filterCheckBox, android.widget.TextView tvChannelName, android.widget.ImageView ivMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.filterCheckBox = filterCheckBox;
    this.tvChannelName = tvChannelName;
    this.ivMore = ivMore;
  }

  public abstract void setItem(@Nullable com.calbedor.mediacloud.edit.sign.entity.Channel4Site item);

  @Nullable
  public com.calbedor.mediacloud.edit.sign.entity.Channel4Site getItem() {
    return mItem;
  }

  @NonNull
  public static Channel4siteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Channel4siteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params for the row, and the
    // row is not added to it.
    return ViewDataBinding.<Channel4siteItemBinding>inflateInternal(inflater, R.layout.channel4site_item, root, attachToRoot, component);
  }

  @NonNull
  public static Channel4siteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Channel4siteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row's root layout params are not resolved against any
    // container.
    return ViewDataBinding.<Channel4siteItemBinding>inflateInternal(inflater, R.layout.channel4site_item, null, false, component);
  }

  public static Channel4siteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Channel4siteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from channel4site_item, because bind looks up the
    // binding registered for that layout id.
    return (Channel4siteItemBinding)bind(component, view, R.layout.channel4site_item);
  }
}
