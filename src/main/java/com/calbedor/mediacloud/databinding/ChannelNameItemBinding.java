/*
 * Binding for channel_name_item, a layout whose one referenced view is the TextView tvName. The
 * static factories inflate that layout or wrap a view already inflated from it. The non-deprecated
 * overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding with R.layout.channel_name_item.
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
 * One channel name in a list.
 */
public abstract class ChannelNameItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  protected ChannelNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ChannelNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with false, a non-null root
    // only supplies layout params.
    return ViewDataBinding.<ChannelNameItemBinding>inflateInternal(inflater, R.layout.channel_name_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChannelNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places getRoot() in a container
    // itself.
    return ViewDataBinding.<ChannelNameItemBinding>inflateInternal(inflater, R.layout.channel_name_item, null, false, component);
  }

  public static ChannelNameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelNameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from channel_name_item, since bind picks the binding
    // class by that layout id.
    return (ChannelNameItemBinding)bind(component, view, R.layout.channel_name_item);
  }
}
