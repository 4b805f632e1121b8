/*
 * Declares the typed view and variable fields for the avatar page layout, along with the static
 * ways to get an instance: inflate creates the views from R.layout.mine_fragment_avator, and bind
 * wraps a view tree that already exists. A subclass supplies setUser and setFragment, and the
 * getters here only return the values last stored.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.login.entity.UserInfo;
import com.calbedor.mediacloud.mine.MineAvatorFragment;

public abstract class MineFragmentAvatorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBrowser;

  @NonNull
  public final BaseLayoutTopBarBinding rlTop;

  @NonNull
  public final View topHolder;

  /**
   * The subclass reads this field when it binds the avatar image, and it may be null.
   */
  @Bindable
  protected UserInfo mUser;

  @Bindable
  protected MineAvatorFragment mFragment;

  protected MineFragmentAvatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBrowser, BaseLayoutTopBarBinding rlTop, View topHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBrowser = ivBrowser;
    this.rlTop = rlTop;
    // Registered after it is assigned, so that the top bar's change notifications reach this
    // binding as a local field; the _localFieldCount passed to super has to leave room for it.
    setContainedBinding(this.rlTop);
    this.topHolder = topHolder;
  }

  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  public abstract void setFragment(@Nullable MineAvatorFragment fragment);

  @Nullable
  public MineAvatorFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static MineFragmentAvatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, and the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentAvatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentAvatorBinding>inflateInternal(inflater, R.layout.mine_fragment_avator, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentAvatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentAvatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root is never attached here.
    return ViewDataBinding.<MineFragmentAvatorBinding>inflateInternal(inflater, R.layout.mine_fragment_avator, null, false, component);
  }

  public static MineFragmentAvatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentAvatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library matches the view to this binding type before the
    // cast.
    return (MineFragmentAvatorBinding)bind(component, view, R.layout.mine_fragment_avator);
  }
}
