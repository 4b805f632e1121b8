/*
 * Holds typed references to the views of the main mine page layout, plus bindable user and
 * fragment variables, and provides the static factories that create or wrap that view tree. The
 * constructor only stores each view passed in and registers no included binding, so every field
 * here is a plain view. A subclass must implement setUser and setFragment, and the getters return
 * whatever those setters last stored.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.image.CircleImageView;
import com.calbedor.mediacloud.login.entity.UserInfo;
import com.calbedor.mediacloud.mine.MineFragment;

public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgReleaseCache;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivSwitchNight;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlReleaseCache;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final View topHolder;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final AppCompatTextView tvCopyright;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvQrCode;

  @NonNull
  public final AppCompatTextView tvReleaseCache;

  @NonNull
  public final AppCompatTextView tvReleaseCacheCount;

  @NonNull
  public final TextView tvTrueName;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final AppCompatTextView tvVersionName;

  /**
   * This is null until a user has been stored; the subclass's setter decides how the views
   * respond.
   */
  @Bindable
  protected UserInfo mUser;

  @Bindable
  protected MineFragment mFragment;

  /**
   * Each view argument is stored as given, so callers must keep to the parameter order. Several
   * neighbouring parameters share a type, such as the runs of AppCompatTextView and
   * RelativeLayout, so a swapped pair would still compile but wire the wrong view.
   */
  protected MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgReleaseCache, CircleImageView ivAvatar, ImageView ivBgTop,
      ImageView ivSwitchNight, LinearLayout llTop, RelativeLayout rlLocation,
      RelativeLayout rlReleaseCache, RelativeLayout rlVersion, View topHolder, TextView tvAvatar,
      AppCompatTextView tvCopyright, AppCompatTextView tvLocation, TextView tvLogout,
      TextView tvName, AppCompatTextView tvQrCode, AppCompatTextView tvReleaseCache,
      AppCompatTextView tvReleaseCacheCount, TextView tvTrueName, AppCompatTextView tvVersion,
      AppCompatTextView tvVersionName) {
    // This must run first, because ViewDataBinding keeps the component, the root and the
    // local-field count that later rebinds use.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgReleaseCache = imgReleaseCache;
    this.ivAvatar = ivAvatar;
    this.ivBgTop = ivBgTop;
    this.ivSwitchNight = ivSwitchNight;
    this.llTop = llTop;
    this.rlLocation = rlLocation;
    this.rlReleaseCache = rlReleaseCache;
    this.rlVersion = rlVersion;
    this.topHolder = topHolder;
    this.tvAvatar = tvAvatar;
    this.tvCopyright = tvCopyright;
    this.tvLocation = tvLocation;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvQrCode = tvQrCode;
    this.tvReleaseCache = tvReleaseCache;
    this.tvReleaseCacheCount = tvReleaseCacheCount;
    this.tvTrueName = tvTrueName;
    this.tvVersion = tvVersion;
    this.tvVersionName = tvVersionName;
  }

  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  public abstract void setFragment(@Nullable MineFragment fragment);

  @Nullable
  public MineFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through, so when attachToRoot is true the new
    // views are added to root.
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the views are inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, null, false, component);
  }

  public static MineFragmentBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from R.layout.mine_fragment, and the layout id is passed
    // so the library picks the matching binding type.
    return (MineFragmentBinding)bind(component, view, R.layout.mine_fragment);
  }
}
