/*
 * Declares the typed binding for the draft_sign_activity_tab layout. Its public final fields hold
 * the views the binding resolves, and three bindable variables hold the check-mode flag, the
 * filter-mode flag and the owning activity. Callers start from the static inflate and bind
 * methods, each of which ends in ViewDataBinding.inflateInternal or bind with this layout's
 * resource id and either the default or a given component. The setters are abstract, so assigning
 * a variable goes through the subclass, which records the change and schedules a rebind. The
 * getters only read back the protected fields.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.sign.DraftSignTabActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class DraftSignActivityTabBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkAll;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final MagicIndicator mi;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Boxed, so it can be null. The getter returns it as stored, null included, while the subclass
   * treats null as false when binding.
   */
  @Bindable
  protected Boolean mIsCheckModel;

  @Bindable
  protected Boolean mIsFilterModel;

  @Bindable
  protected DraftSignTabActivity mActivity;

  /**
   * Called only from subclasses, with the views already resolved from the inflated hierarchy. The
   * local field count goes to the base class, which sizes its observer tracking from it.
   */
  protected DraftSignActivityTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkAll, AppCompatImageView ivBack, AppCompatImageView ivFilter,
      AppCompatImageView ivSearch, MagicIndicator mi, RelativeLayout rlBack,
      RelativeLayout rlFilter, RelativeLayout rlSearch, RelativeLayout rlTop,
      AppCompatTextView tvCancel, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAll = checkAll;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.mi = mi;
    this.rlBack = rlBack;
    this.rlFilter = rlFilter;
    this.rlSearch = rlSearch;
    this.rlTop = rlTop;
    this.tvCancel = tvCancel;
    this.viewPager = viewPager;
  }

  public abstract void setIsCheckModel(@Nullable Boolean isCheckModel);

  @Nullable
  public Boolean getIsCheckModel() {
    return mIsCheckModel;
  }

  public abstract void setIsFilterModel(@Nullable Boolean isFilterModel);

  @Nullable
  public Boolean getIsFilterModel() {
    return mIsFilterModel;
  }

  public abstract void setActivity(@Nullable DraftSignTabActivity activity);

  @Nullable
  public DraftSignTabActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static DraftSignActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set on DataBindingUtil. With attachToRoot false, root only supplies
    // layout parameters, and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DraftSignActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DraftSignActivityTabBinding>inflateInternal(inflater, R.layout.draft_sign_activity_tab, root, attachToRoot, component);
  }

  @NonNull
  public static DraftSignActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DraftSignActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<DraftSignActivityTabBinding>inflateInternal(inflater, R.layout.draft_sign_activity_tab, null, false, component);
  }

  public static DraftSignActivityTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DraftSignActivityTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout's id through the base class and narrows it to this
    // type.
    return (DraftSignActivityTabBinding)bind(component, view, R.layout.draft_sign_activity_tab);
  }
}
