/*
 * Gives typed access to the seven named views of the mediabigdata_disaster_event_tab layout and
 * holds one bindable fragment variable. The static inflate methods create a new view tree from the
 * layout, while bind attaches to an existing one. Both end in the same layout resource and return
 * an instance whose constructor fills the final view fields. The fragment goes in through the
 * abstract setFragment and comes out through getFragment.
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
import com.calbedor.mediacloud.mediabigdata.clues_found.disaster_event.MBDDisasterEventTabFragment;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base type for the mediabigdata_disaster_event_tab layout. The view fields are set once in the constructor.
 */
public abstract class MediabigdataDisasterEventTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelectTime;

  @NonNull
  public final MagicIndicator mi;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vMi;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected MBDDisasterEventTabFragment mFragment;

  /**
   * _localFieldCount goes to ViewDataBinding to size observable-field tracking. vMi is typed as a
   * plain View, so only View methods are available on it without a cast.
   */
  protected MediabigdataDisasterEventTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivSelectTime, MagicIndicator mi,
      RelativeLayout rlTopBar, TextView tvTitle, View vMi, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSelectTime = ivSelectTime;
    this.mi = mi;
    this.rlTopBar = rlTopBar;
    this.tvTitle = tvTitle;
    this.vMi = vMi;
    this.viewPager = viewPager;
  }

  /**
   * In the implementation, null is allowed and removes the back and time-selection click listeners
   * at the next binding pass.
   */
  public abstract void setFragment(@Nullable MBDDisasterEventTabFragment fragment);

  @Nullable
  public MBDDisasterEventTabFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static MediabigdataDisasterEventTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless one was set for the
    // process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataDisasterEventTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form with an explicit component; with attachToRoot false the root only supplies
    // layout parameters, as in LayoutInflater.inflate.
    return ViewDataBinding.<MediabigdataDisasterEventTabBinding>inflateInternal(inflater, R.layout.mediabigdata_disaster_event_tab, root, attachToRoot, component);
  }

  @NonNull
  public static MediabigdataDisasterEventTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataDisasterEventTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is unattached and gets no container layout
    // parameters.
    return ViewDataBinding.<MediabigdataDisasterEventTabBinding>inflateInternal(inflater, R.layout.mediabigdata_disaster_event_tab, null, false, component);
  }

  public static MediabigdataDisasterEventTabBinding bind(@NonNull View view) {
    // Expects a view inflated from this same layout, because the result is cast to this binding
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediabigdataDisasterEventTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the explicit component and this layout's resource id to ViewDataBinding.bind.
    return (MediabigdataDisasterEventTabBinding)bind(component, view, R.layout.mediabigdata_disaster_event_tab);
  }
}
