/*
 * Gives typed access to the channel section that the share item layouts include: a ChannelsView,
 * its LinearLayout container and a creator text view, plus the Draft item bound to them. A parent
 * binding passes its own item in through setItem, and a subclass applies it to these views when
 * bindings run. Static factories inflate the channel layout or bind to a view already made from
 * it.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.edit.ChannelsView;

public abstract class ResourceLayoutChannelBinding extends ViewDataBinding {
  @NonNull
  public final ChannelsView icons;

  @NonNull
  public final LinearLayout layout;

  /**
   * This text view belongs to the channel layout and is separate from the tvCreator field of the
   * share item bindings.
   */
  @NonNull
  public final TextView tvCreator;

  /**
   * Set by the subclass in setItem. It is null until an item is set, and also when a parent passes
   * down a null item.
   */
  @Bindable
  protected Draft mItem;

  /**
   * Unlike the share item bindings, this one links no included bindings, so the constructor only
   * stores the views.
   */
  protected ResourceLayoutChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChannelsView icons, LinearLayout layout, TextView tvCreator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icons = icons;
    this.layout = layout;
    this.tvCreator = tvCreator;
  }

  /**
   * The share item bindings call this from their executeBindings with the same Draft they display.
   */
  public abstract void setItem(@Nullable Draft item);

  @Nullable
  public Draft getItem() {
    return mItem;
  }

  @NonNull
  public static ResourceLayoutChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceLayoutChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the channel layout under the given parent, attaching only if attachToRoot is true.
    return ViewDataBinding.<ResourceLayoutChannelBinding>inflateInternal(inflater, R.layout.resource_layout_channel, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ResourceLayoutChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceLayoutChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses no parent and no attaching, so the caller adds the returned root view.
    return ViewDataBinding.<ResourceLayoutChannelBinding>inflateInternal(inflater, R.layout.resource_layout_channel, null, false, bindingComponent);
  }

  public static ResourceLayoutChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResourceLayoutChannelBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for views inflated from the channel layout.
    return (ResourceLayoutChannelBinding)bind(bindingComponent, view, R.layout.resource_layout_channel);
  }
}
