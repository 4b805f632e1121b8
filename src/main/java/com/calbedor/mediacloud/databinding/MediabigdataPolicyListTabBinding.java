/*
 * Declares the typed view fields and the fragment variable for the policy list tab layout: a top
 * bar with back button and title, a tab row with province and country tabs, and a frame container.
 * Static factories inflate the layout or bind an existing view. The overloads without a component
 * pass DataBindingUtil's default component to deprecated counterparts, which hand the layout id to
 * inflateInternal or ViewDataBinding.bind. The subclass returned implements setFragment and uses
 * the fragment as the target for click handlers.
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
import com.calbedor.mediacloud.mediabigdata.clues_found.recent_policy.MBDPolicyListTabFragment;

/**
 * Base type for the mediabigdata_policy_list_tab layout. The view fields are set once in the constructor.
 */
public abstract class MediabigdataPolicyListTabBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final TextView tvTabCountry;

  @NonNull
  public final TextView tvTabProvince;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass's setFragment stores the fragment here; its methods handle the back and tab
   * clicks, and getFragment returns null until it is set.
   */
  @Bindable
  protected MBDPolicyListTabFragment mFragment;

  /**
   * Views arrive from the subclass's slot array in this parameter order and are stored once in
   * final fields.
   */
  protected MediabigdataPolicyListTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, ImageView ivBack, LinearLayout llTab,
      RelativeLayout rlTopBar, TextView tvTabCountry, TextView tvTabProvince, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.llTab = llTab;
    this.rlTopBar = rlTopBar;
    this.tvTabCountry = tvTabCountry;
    this.tvTabProvince = tvTabProvince;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the fragment, mark it dirty and request a rebind, so the click listeners
   * are replaced on the next pass.
   */
  public abstract void setFragment(@Nullable MBDPolicyListTabFragment fragment);

  @Nullable
  public MBDPolicyListTabFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static MediabigdataPolicyListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataPolicyListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the subclass instance for this layout id, cast to this base type.
    return ViewDataBinding.<MediabigdataPolicyListTabBinding>inflateInternal(inflater, R.layout.mediabigdata_policy_list_tab, root, attachToRoot, component);
  }

  @NonNull
  public static MediabigdataPolicyListTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataPolicyListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from one and stays detached.
    return ViewDataBinding.<MediabigdataPolicyListTabBinding>inflateInternal(inflater, R.layout.mediabigdata_policy_list_tab, null, false, component);
  }

  public static MediabigdataPolicyListTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediabigdataPolicyListTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds view, which is expected to be the root of this layout, by looking up its binding for
    // this layout id.
    return (MediabigdataPolicyListTabBinding)bind(component, view, R.layout.mediabigdata_policy_list_tab);
  }
}
