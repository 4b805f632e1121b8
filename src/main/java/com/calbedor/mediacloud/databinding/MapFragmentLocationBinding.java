/*
 * Declares the binding for map_fragment_location: a POI search field, a back-to-current-location
 * button, a bottom sheet, a Baidu MapView, a POI RecyclerView and an included top bar that has its
 * own binding. A LocationFragment is held as a bindable variable that subclasses set through
 * setFragment. Every inflate overload ends in inflateInternal with R.layout.map_fragment_location.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.map.LocationFragment;

public abstract class MapFragmentLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etPoi;

  @NonNull
  public final ImageView ivBackToCurrent;

  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final MapView mv;

  /**
   * A nested binding for the included top bar, not a plain view.
   */
  @NonNull
  public final BaseLayoutTopBarBinding rlTop;

  @NonNull
  public final RecyclerView rvPoi;

  /**
   * Written by the subclass's setFragment and read back through getFragment.
   */
  @Bindable
  protected LocationFragment mFragment;

  protected MapFragmentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etPoi, ImageView ivBackToCurrent, LinearLayout llBottomSheet, MapView mv,
      BaseLayoutTopBarBinding rlTop, RecyclerView rvPoi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPoi = etPoi;
    this.ivBackToCurrent = ivBackToCurrent;
    this.llBottomSheet = llBottomSheet;
    this.mv = mv;
    this.rlTop = rlTop;
    // Registers the included binding as a child so it is tied to this binding.
    setContainedBinding(this.rlTop);
    this.rvPoi = rvPoi;
  }

  /**
   * Implementations store the fragment and schedule a rebind that rewires the button's click
   * listener.
   */
  public abstract void setFragment(@Nullable LocationFragment fragment);

  @Nullable
  public LocationFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static MapFragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapFragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates map_fragment_location under the given parent, with the given attach choice and
    // component.
    return ViewDataBinding.<MapFragmentLocationBinding>inflateInternal(inflater, R.layout.map_fragment_location, root, attachToRoot, component);
  }

  @NonNull
  public static MapFragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapFragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapFragmentLocationBinding>inflateInternal(inflater, R.layout.map_fragment_location, null, false, component);
  }

  public static MapFragmentLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapFragmentLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from map_fragment_location.
    return (MapFragmentLocationBinding)bind(component, view, R.layout.map_fragment_location);
  }
}
