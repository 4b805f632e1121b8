/*
 * Holds the views of the page-compare layout plus the bindable main URL, and offers static
 * factories that inflate or bind that layout. The views are a divider text, the main image, a
 * RecyclerView and the included top-bar binding. The subclass implements setMainUrl to load
 * ivMain. The divider and the RecyclerView receive nothing from the binding, so any content for
 * them must be set through these fields.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;

public abstract class MediabigdataPageCompareFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView devider;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final BaseLayoutTopBarBinding rlTop;

  /**
   * Gets no value from executeBindings, so its adapter has to be set by the code that holds this
   * binding.
   */
  @NonNull
  public final RecyclerView viewPager;

  @Bindable
  protected String mMainUrl;

  protected MediabigdataPageCompareFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView devider, ImageView ivMain, BaseLayoutTopBarBinding rlTop,
      RecyclerView viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devider = devider;
    this.ivMain = ivMain;
    this.rlTop = rlTop;
    // Makes this binding the container of the top-bar binding, so the bar's rebind requests go
    // through this parent.
    setContainedBinding(this.rlTop);
    this.viewPager = viewPager;
  }

  public abstract void setMainUrl(@Nullable String mainUrl);

  @Nullable
  public String getMainUrl() {
    return mMainUrl;
  }

  @NonNull
  public static MediabigdataPageCompareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup baseLayouts, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, baseLayouts, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataPageCompareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup baseLayouts, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MediabigdataPageCompareFragmentBinding>inflateInternal(inflater, R.layout.mediabigdata_page_compare_fragment, baseLayouts, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MediabigdataPageCompareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataPageCompareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root has no parent layout params.
    return ViewDataBinding.<MediabigdataPageCompareFragmentBinding>inflateInternal(inflater, R.layout.mediabigdata_page_compare_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static MediabigdataPageCompareFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataPageCompareFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast succeeds only when view is the root of the page-compare layout.
    return (MediabigdataPageCompareFragmentBinding)bind(bindingComponent, view, R.layout.mediabigdata_page_compare_fragment);
  }
}
