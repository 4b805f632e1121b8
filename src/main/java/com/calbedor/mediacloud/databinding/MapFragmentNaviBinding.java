/*
 * Gives typed access to the views of the map_fragment_navi layout and declares its two bindable
 * variables, the NaviFragment and the NaviViewModel. The static inflate overloads inflate that
 * layout, and bind wraps a view already inflated from it; both return the concrete binding the
 * base class picks for the layout. The setters are abstract: a subclass stores the value in
 * mFragment or mViewModel and pushes it into the views, while the getters here only read those
 * fields back.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.map.NaviFragment;
import com.calbedor.mediacloud.map.NaviViewModel;

public abstract class MapFragmentNaviBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackToCurrent;

  @NonNull
  public final ImageView ivNavi;

  @NonNull
  public final MapView mv;

  @NonNull
  public final RelativeLayout rlDest;

  /**
   * The top bar is an included layout, so this field holds that layout's own binding rather than a
   * view, and its views are reached through it.
   */
  @NonNull
  public final BaseLayoutTopBarBinding rlTop;

  @NonNull
  public final TextView tvDestinationSub;

  @NonNull
  public final TextView tvDestinationTitle;

  /**
   * Written by setFragment in the concrete class and read back by getFragment and by each rebind.
   */
  @Bindable
  protected NaviFragment mFragment;

  @Bindable
  protected NaviViewModel mViewModel;

  protected MapFragmentNaviBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackToCurrent, ImageView ivNavi, MapView mv, RelativeLayout rlDest,
      BaseLayoutTopBarBinding rlTop, TextView tvDestinationSub, TextView tvDestinationTitle) {
    // _localFieldCount sizes the table of observed fields; the concrete class passes 2, one slot
    // for the destination LiveData and one for the top bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackToCurrent = ivBackToCurrent;
    this.ivNavi = ivNavi;
    this.mv = mv;
    this.rlDest = rlDest;
    this.rlTop = rlTop;
    // Links the included top bar binding to this one as a child binding.
    setContainedBinding(this.rlTop);
    this.tvDestinationSub = tvDestinationSub;
    this.tvDestinationTitle = tvDestinationTitle;
  }

  public abstract void setFragment(@Nullable NaviFragment fragment);

  @Nullable
  public NaviFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable NaviViewModel viewModel);

  @Nullable
  public NaviViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MapFragmentNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapFragmentNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.map_fragment_navi through the base class; the component argument is handed
    // on for custom binding adapters.
    return ViewDataBinding.<MapFragmentNaviBinding>inflateInternal(inflater, R.layout.map_fragment_navi, root, attachToRoot, component);
  }

  @NonNull
  public static MapFragmentNaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapFragmentNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the returned root view has no parent and the
    // caller must attach it.
    return ViewDataBinding.<MapFragmentNaviBinding>inflateInternal(inflater, R.layout.map_fragment_navi, null, false, component);
  }

  public static MapFragmentNaviBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapFragmentNaviBinding bind(@NonNull View view, @Nullable Object component) {
    return (MapFragmentNaviBinding)bind(component, view, R.layout.map_fragment_navi);
  }
}
