/*
 * Gives typed access to the views of the map_item_poi layout and declares one bindable
 * LocationEntity. The inflate overloads create the layout and bind wraps a view already inflated
 * from it. setLocation is abstract; the concrete class stores the entity in mLocation and updates
 * the title and selection mark from it.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.map.LocationEntity;

public abstract class MapItemPoiBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivPoiSelected;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by setLocation in the concrete class; getLocation returns it unchanged.
   */
  @Bindable
  protected LocationEntity mLocation;

  protected MapItemPoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView ivPoiSelected, LinearLayout llContent, TextView tvSubtitle,
      TextView tvTitle) {
    // The concrete class passes 0 here: it observes no fields, so only setLocation or
    // invalidateAll triggers a rebind.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivPoiSelected = ivPoiSelected;
    this.llContent = llContent;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setLocation(@Nullable LocationEntity location);

  @Nullable
  public LocationEntity getLocation() {
    return mLocation;
  }

  @NonNull
  public static MapItemPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapItemPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapItemPoiBinding>inflateInternal(inflater, R.layout.map_item_poi, root, attachToRoot, component);
  }

  @NonNull
  public static MapItemPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapItemPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<MapItemPoiBinding>inflateInternal(inflater, R.layout.map_item_poi, null, false, component);
  }

  public static MapItemPoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapItemPoiBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for map_item_poi, and this cast narrows it to this type.
    return (MapItemPoiBinding)bind(component, view, R.layout.map_item_poi);
  }
}
