/*
 * Declares the list layout's three view fields, a fragment slot and the static factories. The
 * subclass fills the fields through the protected constructor and implements setFragment;
 * getFragment reads the stored value back. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.mediabigdata_media_see_xinjiang_fragment_list, and
 * each bind overload ends in ViewDataBinding.bind with the same layout resource.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.mediabigdata.clues_found.media_see_xinjiang.list.MBDMediaSeeXinjiangListFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base type for the mediabigdata_media_see_xinjiang_fragment_list layout. The view fields are set once in the constructor.
 */
public abstract class MediabigdataMediaSeeXinjiangFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flListRoot;

  /**
   * A SmartRefreshLayout from the com.scwang.smartrefresh library.
   */
  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setFragment is called.
   */
  @Bindable
  protected MBDMediaSeeXinjiangListFragment mFragment;

  /**
   * The subclass passes the views from slots 1, 2 and 3 in this parameter order.
   */
  protected MediabigdataMediaSeeXinjiangFragmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flListRoot, SmartRefreshLayout ptr,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flListRoot = flListRoot;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass also raises a dirty bit and requests a rebind when this is called.
   */
  public abstract void setFragment(@Nullable MBDMediaSeeXinjiangListFragment fragment);

  @Nullable
  public MBDMediaSeeXinjiangListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static MediabigdataMediaSeeXinjiangFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataMediaSeeXinjiangFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MediabigdataMediaSeeXinjiangFragmentListBinding>inflateInternal(inflater, R.layout.mediabigdata_media_see_xinjiang_fragment_list, root, attachToRoot, component);
  }

  @NonNull
  public static MediabigdataMediaSeeXinjiangFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataMediaSeeXinjiangFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view gets no parent layout params and is not attached.
    return ViewDataBinding.<MediabigdataMediaSeeXinjiangFragmentListBinding>inflateInternal(inflater, R.layout.mediabigdata_media_see_xinjiang_fragment_list, null, false, component);
  }

  public static MediabigdataMediaSeeXinjiangFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediabigdataMediaSeeXinjiangFragmentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for the root of a view tree inflated from the list layout.
    return (MediabigdataMediaSeeXinjiangFragmentListBinding)bind(component, view, R.layout.mediabigdata_media_see_xinjiang_fragment_list);
  }
}
