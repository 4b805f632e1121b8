/*
 * Declares the tab layout's view fields, a fragment slot and the static factories. The subclass
 * fills the six view fields through the protected constructor and implements setFragment;
 * getFragment reads the stored value back. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.mediabigdata_media_see_xinjiang_tab, and each bind
 * overload ends in ViewDataBinding.bind with the same layout resource.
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
import androidx.viewpager.widget.ViewPager;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.mediabigdata.clues_found.media_see_xinjiang.MBDMediaSeeXinjiangTabFragment;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base type for the mediabigdata_media_see_xinjiang_tab layout. The view fields are set once in the constructor.
 */
public abstract class MediabigdataMediaSeeXinjiangTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * A MagicIndicator from the net.lucode.hackware.magicindicator library.
   */
  @NonNull
  public final MagicIndicator mi;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final TextView tvFilterTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setFragment is called. While it is null, the subclass removes the back and
   * filter-time click listeners.
   */
  @Bindable
  protected MBDMediaSeeXinjiangTabFragment mFragment;

  /**
   * The parameters are in alphabetical order. The two TextViews, tvFilterTime and tvTitle, would
   * still compile if swapped, so the subclass must keep this order.
   */
  protected MediabigdataMediaSeeXinjiangTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, MagicIndicator mi, RelativeLayout rlTopBar,
      TextView tvFilterTime, TextView tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mi = mi;
    this.rlTopBar = rlTopBar;
    this.tvFilterTime = tvFilterTime;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the value, raises a dirty bit and requests a rebind.
   */
  public abstract void setFragment(@Nullable MBDMediaSeeXinjiangTabFragment fragment);

  @Nullable
  public MBDMediaSeeXinjiangTabFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static MediabigdataMediaSeeXinjiangTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataMediaSeeXinjiangTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout params and the view is not added to
    // it.
    return ViewDataBinding.<MediabigdataMediaSeeXinjiangTabBinding>inflateInternal(inflater, R.layout.mediabigdata_media_see_xinjiang_tab, root, attachToRoot, component);
  }

  @NonNull
  public static MediabigdataMediaSeeXinjiangTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataMediaSeeXinjiangTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view gets no parent layout params and is not attached.
    return ViewDataBinding.<MediabigdataMediaSeeXinjiangTabBinding>inflateInternal(inflater, R.layout.mediabigdata_media_see_xinjiang_tab, null, false, component);
  }

  public static MediabigdataMediaSeeXinjiangTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediabigdataMediaSeeXinjiangTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for the root of a view tree inflated from the tab layout.
    return (MediabigdataMediaSeeXinjiangTabBinding)bind(component, view, R.layout.mediabigdata_media_see_xinjiang_tab);
  }
}
