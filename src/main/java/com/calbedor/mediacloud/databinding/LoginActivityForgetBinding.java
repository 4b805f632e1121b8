/*
 * Declares typed references to the forget-password layout's views and a viewModel property,
 * leaving the update logic to a subclass that implements setViewModel. The inflate overloads go to
 * ViewDataBinding.inflateInternal with R.layout.login_activity_forget. The bind overloads go to
 * ViewDataBinding.bind with the same layout. Overloads without a component pass DataBindingUtil's
 * default component. The concrete binding produced there hands each view to the protected
 * constructor, which stores it in a public final field.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jkb.vcedittext.VerificationCodeEditText;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.login.ForgetViewModel;

public abstract class LoginActivityForgetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final AppCompatEditText etForget;

  @NonNull
  public final AppCompatEditText etPwd;

  @NonNull
  public final AppCompatEditText etPwdConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivPwdVisible;

  @NonNull
  public final RelativeLayout rlForget;

  @NonNull
  public final RelativeLayout rlReset;

  @NonNull
  public final RelativeLayout rlVerification;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvVerification;

  @NonNull
  public final TextView tvVerificationCount;

  @NonNull
  public final TextView tvVerificationDesc;

  @NonNull
  public final TextView tvVerificationRetry;

  @NonNull
  public final TextView tvVerificationTip;

  @NonNull
  public final VerificationCodeEditText vcet;

  /**
   * Read here only through getViewModel. It is null until a subclass assigns it.
   */
  @Bindable
  protected ForgetViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views are stored
   * as given, with no checks.
   */
  protected LoginActivityForgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext, AppCompatButton btnReset, AppCompatEditText etForget,
      AppCompatEditText etPwd, AppCompatEditText etPwdConfirm, ImageView ivClose,
      AppCompatImageView ivPwdVisible, RelativeLayout rlForget, RelativeLayout rlReset,
      RelativeLayout rlVerification, TextView tvForget, TextView tvReset, TextView tvVerification,
      TextView tvVerificationCount, TextView tvVerificationDesc, TextView tvVerificationRetry,
      TextView tvVerificationTip, VerificationCodeEditText vcet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnReset = btnReset;
    this.etForget = etForget;
    this.etPwd = etPwd;
    this.etPwdConfirm = etPwdConfirm;
    this.ivClose = ivClose;
    this.ivPwdVisible = ivPwdVisible;
    this.rlForget = rlForget;
    this.rlReset = rlReset;
    this.rlVerification = rlVerification;
    this.tvForget = tvForget;
    this.tvReset = tvReset;
    this.tvVerification = tvVerification;
    this.tvVerificationCount = tvVerificationCount;
    this.tvVerificationDesc = tvVerificationDesc;
    this.tvVerificationRetry = tvVerificationRetry;
    this.tvVerificationTip = tvVerificationTip;
    this.vcet = vcet;
  }

  /**
   * The concrete binding supplies this. The login bindings in this document show how such a setter
   * stores the value, flags it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ForgetViewModel viewModel);

  @Nullable
  public ForgetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. The layout id fixes which
    // layout is inflated.
    return ViewDataBinding.<LoginActivityForgetBinding>inflateInternal(inflater, R.layout.login_activity_forget, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the new view is returned detached.
    return ViewDataBinding.<LoginActivityForgetBinding>inflateInternal(inflater, R.layout.login_activity_forget, null, false, component);
  }

  public static LoginActivityForgetBinding bind(@NonNull View view) {
    // For a view already inflated from login_activity_forget, returns its binding, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityForgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from login_activity_forget.
    return (LoginActivityForgetBinding)bind(component, view, R.layout.login_activity_forget);
  }
}
