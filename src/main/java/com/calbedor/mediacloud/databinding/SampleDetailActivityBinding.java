/*
 * Declares the typed holder for the sample_detail_activity layout, with every reference assigned
 * once in the constructor. It covers the app bar, tab and pager views, image and navigation views,
 * a PZToolBar, a RingProgressBar, and a nested SampleDetailInfoLayoutBinding. Two bindable
 * variables, a SampleDetailActivity and a ComposePageEntity, are read through getters here, while
 * their setters are left to a subclass. The inflate and bind helpers resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.sample_detail_activity. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.sample.SampleDetailActivity;
import com.calbedor.mediacloud.edit.sample.entity.ComposePageEntity;
import com.calbedor.mediacloud.edit.sample.view.PZToolBar;
import com.calbedor.mediacloud.view.RingProgressBar;

public abstract class SampleDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivBg;

  @NonNull
  public final AppCompatImageView aivPage;

  @NonNull
  public final RingProgressBar aivProgress;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RelativeLayout imgLayout;

  /**
   * A child binding rather than a view; the constructor registers it as contained, so it is tied
   * to this binding's rebinding.
   */
  @NonNull
  public final SampleDetailInfoLayoutBinding infoLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final View space1;

  @NonNull
  public final View space2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final PZToolBar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Activity last passed to setActivity; it is null until a subclass setter stores one.
   */
  @Bindable
  protected SampleDetailActivity mActivity;

  /**
   * Entity last passed to setEntity; getEntity returns the reference as stored, and it is null
   * until set.
   */
  @Bindable
  protected ComposePageEntity mEntity;

  /**
   * Each view arrives already resolved from the inflated hierarchy; the order of the arguments
   * must match the order the subclass passes them in.
   */
  protected SampleDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivBg, AppCompatImageView aivPage, RingProgressBar aivProgress,
      AppBarLayout appBarLayout, LinearLayout contentLayout, CoordinatorLayout coordinator,
      RelativeLayout imgLayout, SampleDetailInfoLayoutBinding infoLayout,
      AppCompatImageView ivBack, ImageView ivNext, ImageView ivPre, RelativeLayout rlBack,
      RelativeLayout rlTop, View space1, View space2, TabLayout tabLayout, PZToolBar toolbar,
      TextView tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivBg = aivBg;
    this.aivPage = aivPage;
    this.aivProgress = aivProgress;
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.coordinator = coordinator;
    this.imgLayout = imgLayout;
    this.infoLayout = infoLayout;
    // Registered right after assignment, so rebind requests from the child binding are routed
    // through this binding instead of being scheduled on their own.
    setContainedBinding(this.infoLayout);
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.rlBack = rlBack;
    this.rlTop = rlTop;
    this.space1 = space1;
    this.space2 = space2;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so a subclass decides how a new activity marks the views for rebinding.
   */
  public abstract void setActivity(@Nullable SampleDetailActivity activity);

  @Nullable
  public SampleDetailActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract like setActivity; the stored entity is what getEntity returns.
   */
  public abstract void setEntity(@Nullable ComposePageEntity entity);

  @Nullable
  public ComposePageEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static SampleDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both public inflate overloads end in
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SampleDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates using root's layout parameters and adds the view to root only when attachToRoot is
    // true.
    return ViewDataBinding.<SampleDetailActivityBinding>inflateInternal(inflater, R.layout.sample_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SampleDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SampleDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the returned root view.
    return ViewDataBinding.<SampleDetailActivityBinding>inflateInternal(inflater, R.layout.sample_detail_activity, null, false, component);
  }

  public static SampleDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SampleDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from sample_detail_activity, cast to this
    // type.
    return (SampleDetailActivityBinding)bind(component, view, R.layout.sample_detail_activity);
  }
}
