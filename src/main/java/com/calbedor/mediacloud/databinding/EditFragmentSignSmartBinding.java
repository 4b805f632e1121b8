/*
 * Declares the typed view holder for the edit_fragment_sign_smart layout: a custom top bar built
 * from plain views, a start row, a force-sign row, a notice text, a filter placeholder and a
 * refreshable list, with a SignSmartFragment as the bindable variable. Unlike the share layouts it
 * includes no nested binding, so the constructor only stores view references and registers nothing
 * as contained. Instances come from the inflate and bind factories, and subclasses implement
 * setFragment.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.sign.fragment.SignSmartFragment;

public abstract class EditFragmentSignSmartBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flListRoot;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlForceSign;

  /**
   * Here rlTop is a plain RelativeLayout, not the BaseLayoutTopBarBinding used by the share
   * layouts.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCancelMultiple;

  @NonNull
  public final AppCompatTextView tvForceSign;

  @NonNull
  public final AppCompatTextView tvNotice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any widget class in the layout fits; code using it gets only View
   * methods without a cast.
   */
  @NonNull
  public final View vFilterHolder;

  /**
   * Stored by the subclass setter; getFragment returns null until a fragment has been set.
   */
  @Bindable
  protected SignSmartFragment mFragment;

  protected EditFragmentSignSmartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flListRoot, AppCompatImageView ivBack,
      LinearLayout llStart, SmartRefreshLayout ptr, RecyclerView recyclerView, RelativeLayout rlBack,
      RelativeLayout rlForceSign, RelativeLayout rlTop, TextView tvAll, TextView tvCancelMultiple,
      AppCompatTextView tvForceSign, AppCompatTextView tvNotice, TextView tvTitle,
      View vFilterHolder) {
    // The local field count comes from the subclass and sets how many observable fields the base
    // class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.flListRoot = flListRoot;
    this.ivBack = ivBack;
    this.llStart = llStart;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
    this.rlBack = rlBack;
    this.rlForceSign = rlForceSign;
    this.rlTop = rlTop;
    this.tvAll = tvAll;
    this.tvCancelMultiple = tvCancelMultiple;
    this.tvForceSign = tvForceSign;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
    this.vFilterHolder = vFilterHolder;
  }

  public abstract void setFragment(@Nullable SignSmartFragment fragment);

  @Nullable
  public SignSmartFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static EditFragmentSignSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentSignSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditFragmentSignSmartBinding>inflateInternal(inflater, R.layout.edit_fragment_sign_smart, root, attachToRoot, component);
  }

  @NonNull
  public static EditFragmentSignSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentSignSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the view is inflated detached and without
    // parent layout parameters.
    return ViewDataBinding.<EditFragmentSignSmartBinding>inflateInternal(inflater, R.layout.edit_fragment_sign_smart, null, false, component);
  }

  public static EditFragmentSignSmartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentSignSmartBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from edit_fragment_sign_smart before casting to this type.
    return (EditFragmentSignSmartBinding)bind(component, view, R.layout.edit_fragment_sign_smart);
  }
}
