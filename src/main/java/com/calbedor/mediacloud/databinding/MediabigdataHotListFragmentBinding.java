/*
 * Abstract base binding for the hot list fragment layout. It exposes the FrameLayout list root,
 * the SmartRefreshLayout named ptr and the RecyclerView. The view fields are filled by a subclass
 * constructor that receives them already resolved. All the static inflate and bind overloads end
 * in ViewDataBinding.inflateInternal or bind with R.layout.mediabigdata_hot_list_fragment. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base type for the mediabigdata_hot_list_fragment layout. The view fields are set once in the constructor.
 */
public abstract class MediabigdataHotListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flListRoot;

  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. Parameters after
   * it must be given in this exact order.
   */
  protected MediabigdataHotListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flListRoot, SmartRefreshLayout ptr,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flListRoot = flListRoot;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MediabigdataHotListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules. When true, the inflated view is added to root.
    // When false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataHotListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding object created for it, cast
    // to this type.
    return ViewDataBinding.<MediabigdataHotListFragmentBinding>inflateInternal(inflater, R.layout.mediabigdata_hot_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MediabigdataHotListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataHotListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_* attributes are not resolved against any
    // container until the caller adds the view.
    return ViewDataBinding.<MediabigdataHotListFragmentBinding>inflateInternal(inflater, R.layout.mediabigdata_hot_list_fragment, null, false, component);
  }

  public static MediabigdataHotListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediabigdataHotListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout. The lookup is keyed by
    // R.layout.mediabigdata_hot_list_fragment.
    return (MediabigdataHotListFragmentBinding)bind(component, view, R.layout.mediabigdata_hot_list_fragment);
  }
}
