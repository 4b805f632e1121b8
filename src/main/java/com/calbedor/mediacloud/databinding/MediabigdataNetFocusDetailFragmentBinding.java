/*
 * Declares the net focus detail layout's view fields and static factories, and nests the title bar
 * binding. The protected constructor stores each view and the nested
 * MediabigdataHotTitleBarLayoutBinding, then registers that binding as contained in this one. The
 * class declares no bindable variable and no setter. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.mediabigdata_net_focus_detail_fragment, and each
 * bind overload ends in ViewDataBinding.bind with the same resource.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.widget.webview.MFWebView;
import com.calbedor.mediacloud.R;

/**
 * Base type for the mediabigdata_net_focus_detail_fragment layout. The view fields are set once in the constructor.
 */
public abstract class MediabigdataNetFocusDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLayout;

  /**
   * An MFWebView from com.calbedor.library.widget.webview.
   */
  @NonNull
  public final MFWebView mfWb;

  @NonNull
  public final NestedScrollView svContent;

  /**
   * The binding of the included title bar layout. Views inside the title bar are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final MediabigdataHotTitleBarLayoutBinding titleBarDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleDetail;

  /**
   * Parameters are in alphabetical order, and the subclass must pass its views in that same order.
   */
  protected MediabigdataNetFocusDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llLayout, MFWebView mfWb, NestedScrollView svContent,
      MediabigdataHotTitleBarLayoutBinding titleBarDetail, TextView tvName, TextView tvTime,
      TextView tvTitleDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayout = llLayout;
    this.mfWb = mfWb;
    this.svContent = svContent;
    this.titleBarDetail = titleBarDetail;
    // Registers the title bar binding as contained in this one, so its rebind requests go through
    // this binding. It must run after the field is assigned, because it reads the field.
    setContainedBinding(this.titleBarDetail);
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitleDetail = tvTitleDetail;
  }

  @NonNull
  public static MediabigdataNetFocusDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataNetFocusDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MediabigdataNetFocusDetailFragmentBinding>inflateInternal(inflater, R.layout.mediabigdata_net_focus_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MediabigdataNetFocusDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataNetFocusDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view gets no parent layout params and is not attached.
    return ViewDataBinding.<MediabigdataNetFocusDetailFragmentBinding>inflateInternal(inflater, R.layout.mediabigdata_net_focus_detail_fragment, null, false, component);
  }

  public static MediabigdataNetFocusDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediabigdataNetFocusDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for the root of a view tree inflated from the net focus detail layout.
    return (MediabigdataNetFocusDetailFragmentBinding)bind(component, view, R.layout.mediabigdata_net_focus_detail_fragment);
  }
}
