/*
 * Holds the login screen's views and two bindable variables, a click handler and a view model. It
 * also provides static factories that inflate login_activity or bind to a view that is already
 * inflated. Subclasses pass every view to the constructor and implement setClicker and
 * setViewmodel. The getters return whatever mClicker and mViewmodel hold, which is null until a
 * subclass setter fills them.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.login.LoginActivity;
import com.calbedor.mediacloud.login.LoginViewModel;

/**
 * Base binding for login_activity (portrait and land). Every view field is final and set once from
 * the subclass constructor.
 */
public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatCheckBox cbRememberPwd;

  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final AppCompatEditText etPwd;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivPwdVisible;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final AppCompatImageView ivUserNameDelete;

  @NonNull
  public final AppCompatTextView tvForget;

  @NonNull
  public final AppCompatTextView tvSupport;

  @NonNull
  public final AppCompatTextView tvVpnConnect;

  @Bindable
  protected LoginActivity mClicker;

  @Bindable
  protected LoginViewModel mViewmodel;

  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, AppCompatCheckBox cbRememberPwd, AppCompatEditText etAccount,
      AppCompatEditText etPwd, AppCompatImageView ivLogo, AppCompatImageView ivPwdVisible,
      AppCompatImageView ivTop, AppCompatImageView ivUserNameDelete, AppCompatTextView tvForget,
      AppCompatTextView tvSupport, AppCompatTextView tvVpnConnect) {
    // The base class receives the local field count, which tells it how many observable objects
    // the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbRememberPwd = cbRememberPwd;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.ivLogo = ivLogo;
    this.ivPwdVisible = ivPwdVisible;
    this.ivTop = ivTop;
    this.ivUserNameDelete = ivUserNameDelete;
    this.tvForget = tvForget;
    this.tvSupport = tvSupport;
    this.tvVpnConnect = tvVpnConnect;
  }

  public abstract void setClicker(@Nullable LoginActivity clicker);

  /**
   * Returns the field directly, with no copy or null check, so callers must handle null before a
   * clicker is set.
   */
  @Nullable
  public LoginActivity getClicker() {
    return mClicker;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates login_activity into root and builds the binding subclass chosen for
    // the inflated layout. This lets a portrait or land variant be returned through this one type.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Like the overload above but with no parent, so layout params from the XML root are dropped
    // and the view is not attached.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, null, false, component);
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    // Wraps a view already inflated from login_activity, so no new inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from login_activity, since the binding is looked up
    // for that layout id.
    return (LoginActivityBinding)bind(component, view, R.layout.login_activity);
  }
}
