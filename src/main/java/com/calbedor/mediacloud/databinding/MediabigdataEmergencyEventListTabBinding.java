/*
 * Gives typed access to the seven named views of the mediabigdata_emergency_event_list_tab layout,
 * including a frame container and two text tabs, and holds one bindable fragment variable. The
 * static inflate methods build a view tree from the layout, and bind wraps a tree already inflated
 * from it. Both paths use the same layout resource and return an instance whose constructor
 * assigns the final view fields. The fragment is set through the abstract setFragment and read
 * through getFragment.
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
import com.calbedor.mediacloud.mediabigdata.clues_found.emergency_event.MBDEmergencyEventListTabFragment;

/**
 * Base type for the mediabigdata_emergency_event_list_tab layout. The view fields are set once in the constructor.
 */
public abstract class MediabigdataEmergencyEventListTabBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final TextView tvSocialMedia;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTraditionalMedia;

  @Bindable
  protected MBDEmergencyEventListTabFragment mFragment;

  /**
   * _localFieldCount sizes ViewDataBinding's observable-field tracking. The seven views must come
   * from the inflated layout, since the fields are final.
   */
  protected MediabigdataEmergencyEventListTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, ImageView ivBack, LinearLayout llTab,
      RelativeLayout rlTopBar, TextView tvSocialMedia, TextView tvTitle,
      TextView tvTraditionalMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.llTab = llTab;
    this.rlTopBar = rlTopBar;
    this.tvSocialMedia = tvSocialMedia;
    this.tvTitle = tvTitle;
    this.tvTraditionalMedia = tvTraditionalMedia;
  }

  /**
   * In the implementation, null is accepted and removes the three click listeners on the back
   * button and both tab texts at the next pass.
   */
  public abstract void setFragment(@Nullable MBDEmergencyEventListTabFragment fragment);

  @Nullable
  public MBDEmergencyEventListTabFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static MediabigdataEmergencyEventListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, null unless one was set for the process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataEmergencyEventListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated variant with an explicit component; as with LayoutInflater.inflate, root only
    // supplies layout parameters when attachToRoot is false.
    return ViewDataBinding.<MediabigdataEmergencyEventListTabBinding>inflateInternal(inflater, R.layout.mediabigdata_emergency_event_list_tab, root, attachToRoot, component);
  }

  @NonNull
  public static MediabigdataEmergencyEventListTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataEmergencyEventListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the root unattached and without container layout
    // parameters.
    return ViewDataBinding.<MediabigdataEmergencyEventListTabBinding>inflateInternal(inflater, R.layout.mediabigdata_emergency_event_list_tab, null, false, component);
  }

  public static MediabigdataEmergencyEventListTabBinding bind(@NonNull View view) {
    // The view must be from this same layout, because the result is cast to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediabigdataEmergencyEventListTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the explicit component and this layout's resource id to ViewDataBinding.bind.
    return (MediabigdataEmergencyEventListTabBinding)bind(component, view, R.layout.mediabigdata_emergency_event_list_tab);
  }
}
