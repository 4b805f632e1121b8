/*
 * Gives typed access to a tab screen's top bar, back button, title, tab strip, two tab labels and
 * the FrameLayout that hosts the tab content, and holds the MBDDisasterEventListTabFragment that
 * receives their clicks. Instances come from the inflate overloads or from bind on an existing
 * view, all of which delegate to ViewDataBinding with this layout's id. The concrete subclass
 * implements setFragment and uses the stored fragment to wire the click listeners. getFragment
 * returns null until a fragment is set.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.mediabigdata.clues_found.disaster_event.MBDDisasterEventListTabFragment;

/**
 * Base type for the mediabigdata_disaster_event_list_tab layout. The view fields are set once in the constructor.
 */
public abstract class MediabigdataDisasterEventListTabBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvEarlyWarning;

  @NonNull
  public final TextView tvTitle;

  /**
   * Also the click target: on each pass the subclass points ivBack, tvAll and tvEarlyWarning at
   * this fragment's methods.
   */
  @Bindable
  protected MBDDisasterEventListTabFragment mFragment;

  protected MediabigdataDisasterEventListTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, ImageView ivBack, LinearLayout llTab,
      RelativeLayout rlTopBar, TextView tvAll, TextView tvEarlyWarning, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.llTab = llTab;
    this.rlTopBar = rlTopBar;
    this.tvAll = tvAll;
    this.tvEarlyWarning = tvEarlyWarning;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the fragment and schedules a rebind. Passing null leads to the click
   * listeners being removed on the next pass.
   */
  public abstract void setFragment(@Nullable MBDDisasterEventListTabFragment fragment);

  @Nullable
  public MBDDisasterEventListTabFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static MediabigdataDisasterEventListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component. When attachToRoot is false, root only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataDisasterEventListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MediabigdataDisasterEventListTabBinding>inflateInternal(inflater, R.layout.mediabigdata_disaster_event_list_tab, root, attachToRoot, component);
  }

  @NonNull
  public static MediabigdataDisasterEventListTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataDisasterEventListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is neither attached nor given container layout params.
    return ViewDataBinding.<MediabigdataDisasterEventListTabBinding>inflateInternal(inflater, R.layout.mediabigdata_disaster_event_list_tab, null, false, component);
  }

  public static MediabigdataDisasterEventListTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediabigdataDisasterEventListTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding ViewDataBinding creates for the view.
    return (MediabigdataDisasterEventListTabBinding)bind(component, view, R.layout.mediabigdata_disaster_event_list_tab);
  }
}
