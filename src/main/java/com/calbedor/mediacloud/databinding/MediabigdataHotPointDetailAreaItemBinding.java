/*
 * Abstract base binding for the hot point detail area item layout. It exposes one TextView,
 * tvAreaHot, and a bindable String item. setItem is left to the subclass, which stores the value
 * in mItem and schedules a rebind; getItem reads mItem straight back. The static inflate and bind
 * overloads all target R.layout.mediabigdata_hot_point_detail_area_item. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

import java.lang.String;

/**
 * Base type for the mediabigdata_hot_point_detail_area_item layout. The view fields are set once in the constructor.
 */
public abstract class MediabigdataHotPointDetailAreaItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAreaHot;

  @Bindable
  protected String mItem;

  protected MediabigdataHotPointDetailAreaItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAreaHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAreaHot = tvAreaHot;
  }

  public abstract void setItem(@Nullable String item);

  /**
   * Returns the last value passed to setItem, or null before any call.
   */
  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static MediabigdataHotPointDetailAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataHotPointDetailAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the area item layout and returns its binding cast to this type. attachToRoot
    // decides whether the row is added to root.
    return ViewDataBinding.<MediabigdataHotPointDetailAreaItemBinding>inflateInternal(inflater, R.layout.mediabigdata_hot_point_detail_area_item, root, attachToRoot, component);
  }

  @NonNull
  public static MediabigdataHotPointDetailAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataHotPointDetailAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row's layout params are not resolved until it is added to
    // a container.
    return ViewDataBinding.<MediabigdataHotPointDetailAreaItemBinding>inflateInternal(inflater, R.layout.mediabigdata_hot_point_detail_area_item, null, false, component);
  }

  public static MediabigdataHotPointDetailAreaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediabigdataHotPointDetailAreaItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the area item layout, since the lookup uses that layout id.
    return (MediabigdataHotPointDetailAreaItemBinding)bind(component, view, R.layout.mediabigdata_hot_point_detail_area_item);
  }
}
