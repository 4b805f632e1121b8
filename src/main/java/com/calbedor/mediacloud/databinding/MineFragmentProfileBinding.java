/*
 * Binding for the profile screen. It exposes the avatar image and its text fallback, an arrow
 * icon, a log-off row, the included top bar and text views for the user's account, contact, bank
 * and department details. Two bindable variables, the user record and the hosting fragment, drive
 * those views. The subclass implements both setters so that assigning either one schedules a
 * rebind, which copies user fields into the text views and wires click handlers to the fragment.
 * The getters only return the last assigned value. Static factories inflate the layout or attach
 * to an existing view, all keyed by one layout resource id.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.calbedor.mediacloud.mine.MineProfileFragment;

public abstract class MineFragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llLogoff;

  @NonNull
  public final BaseLayoutTopBarBinding rlTop;

  @NonNull
  public final View topHolder;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final AppCompatTextView tvBank;

  @NonNull
  public final AppCompatTextView tvBankAccount;

  @NonNull
  public final AppCompatTextView tvDept;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvIdCard;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvLoginAccountName;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final AppCompatTextView tvOfficeTel;

  @NonNull
  public final AppCompatTextView tvTel;

  @NonNull
  public final AppCompatTextView tvTrueName;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvUserNum;

  @NonNull
  public final AppCompatTextView tvVirtualIp;

  /**
   * Last user record passed to setUser, null until then. A null user leaves the bound texts empty
   * and hides the avatar image.
   */
  @Bindable
  protected UserInfo mUser;

  /**
   * Fragment whose click methods the listeners call. While it is null, the avatar views and the
   * logout text have no click listener.
   */
  @Bindable
  protected MineProfileFragment mFragment;

  protected MineFragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icArrow, CircleImageView ivAvatar, LinearLayout llLogoff,
      BaseLayoutTopBarBinding rlTop, View topHolder, AppCompatTextView tvAddress,
      TextView tvAvatar, AppCompatTextView tvBank, AppCompatTextView tvBankAccount,
      AppCompatTextView tvDept, AppCompatTextView tvGender, AppCompatTextView tvIdCard,
      AppCompatTextView tvLocation, AppCompatTextView tvLoginAccountName, TextView tvLogout,
      AppCompatTextView tvOfficeTel, AppCompatTextView tvTel, AppCompatTextView tvTrueName,
      AppCompatTextView tvUserName, AppCompatTextView tvUserNum, AppCompatTextView tvVirtualIp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icArrow = icArrow;
    this.ivAvatar = ivAvatar;
    this.llLogoff = llLogoff;
    this.rlTop = rlTop;
    // Makes the top bar a tracked child binding, so its changes mark this binding dirty.
    setContainedBinding(this.rlTop);
    this.topHolder = topHolder;
    this.tvAddress = tvAddress;
    this.tvAvatar = tvAvatar;
    this.tvBank = tvBank;
    this.tvBankAccount = tvBankAccount;
    this.tvDept = tvDept;
    this.tvGender = tvGender;
    this.tvIdCard = tvIdCard;
    this.tvLocation = tvLocation;
    this.tvLoginAccountName = tvLoginAccountName;
    this.tvLogout = tvLogout;
    this.tvOfficeTel = tvOfficeTel;
    this.tvTel = tvTel;
    this.tvTrueName = tvTrueName;
    this.tvUserName = tvUserName;
    this.tvUserNum = tvUserNum;
    this.tvVirtualIp = tvVirtualIp;
  }

  /**
   * The implementation stores the value, marks the user-field work as dirty and requests a rebind;
   * the views change on the next binding pass, not during this call.
   */
  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    // Returns the stored reference only; it does not reflect whether the views have been rebound
    // yet.
    return mUser;
  }

  /**
   * The implementation marks only the listener work as dirty, so the text views are not refreshed
   * by this call.
   */
  public abstract void setFragment(@Nullable MineProfileFragment fragment);

  @Nullable
  public MineProfileFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static MineFragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component, so adapters registered globally apply.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentProfileBinding>inflateInternal(inflater, R.layout.mine_fragment_profile, parent, attachToParent, component);
  }

  @NonNull
  public static MineFragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is neither attached nor given container layout params.
    return ViewDataBinding.<MineFragmentProfileBinding>inflateInternal(inflater, R.layout.mine_fragment_profile, null, false, component);
  }

  public static MineFragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up by this layout's resource id.
    return (MineFragmentProfileBinding)bind(component, view, R.layout.mine_fragment_profile);
  }
}
