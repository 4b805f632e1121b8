/*
 * Holds the views of the large page-compare layout, the included top-bar binding and the bindable
 * main URL. It also offers static factories that inflate or bind that layout. The subclass
 * implements setMainUrl by turning the URL into an image load on ivMain; getMainUrl only returns
 * the last stored value.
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
import com.calbedor.mediacloud.mediabigdata.clues_found.page_compare.HotViewClickImageView;

public abstract class MediabigdataPageCompareBigFragmentBinding extends ViewDataBinding {
  @NonNull
  public final HotViewClickImageView ivMain;

  /**
   * A child binding for the included top bar rather than a view. The subclass invalidates it,
   * checks it and binds it together with this one.
   */
  @NonNull
  public final BaseLayoutTopBarBinding rlTop;

  @Bindable
  protected String mMainUrl;

  protected MediabigdataPageCompareBigFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HotViewClickImageView ivMain, BaseLayoutTopBarBinding rlTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMain = ivMain;
    this.rlTop = rlTop;
    // Makes this binding the container of the top-bar binding, so the bar's rebind requests are
    // routed through this parent.
    setContainedBinding(this.rlTop);
  }

  public abstract void setMainUrl(@Nullable String mainUrl);

  @Nullable
  public String getMainUrl() {
    return mMainUrl;
  }

  @NonNull
  public static MediabigdataPageCompareBigFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup baseLayouts, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, baseLayouts, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataPageCompareBigFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup baseLayouts, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MediabigdataPageCompareBigFragmentBinding>inflateInternal(inflater, R.layout.mediabigdata_page_compare_big_fragment, baseLayouts, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MediabigdataPageCompareBigFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataPageCompareBigFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return ViewDataBinding.<MediabigdataPageCompareBigFragmentBinding>inflateInternal(inflater, R.layout.mediabigdata_page_compare_big_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static MediabigdataPageCompareBigFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataPageCompareBigFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast succeeds only when view is the root of the large page-compare layout.
    return (MediabigdataPageCompareBigFragmentBinding)bind(bindingComponent, view, R.layout.mediabigdata_page_compare_big_fragment);
  }
}
