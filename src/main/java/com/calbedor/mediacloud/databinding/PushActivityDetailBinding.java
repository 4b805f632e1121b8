/*
 * Holds typed handles to the views of the push_activity_detail layout and four bindable values: a
 * Push and three boolean flags named for auditing, editing and deleting. Instances come from the
 * static inflate or bind methods. Callers then set the values through the abstract setters, and
 * the implementing subclass decides how the views react to them. Each getter returns the last
 * value stored, or the Java default before any set: null for the Push and false for each flag.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.push.Push;

/**
 * Every view handle is final and non-null, assigned once in the constructor; a subclass must
 * implement the four setters.
 */
public abstract class PushActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvLink;

  @NonNull
  public final AppCompatTextView tvReview;

  @NonNull
  public final AppCompatTextView tvTab;

  @NonNull
  public final AppCompatTextView tvTabCreator;

  @NonNull
  public final AppCompatTextView tvTabLink;

  @NonNull
  public final AppCompatTextView tvTabPlatform;

  @NonNull
  public final AppCompatTextView tvTabPushState;

  @NonNull
  public final AppCompatTextView tvTabRemark;

  @NonNull
  public final AppCompatTextView tvTabReviewState;

  @NonNull
  public final AppCompatTextView tvTabTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Read back by getPush; it stays null until setPush is called.
   */
  @Bindable
  protected Push mPush;

  /**
   * This flag and the next two start false, so until their setters run the getters report false.
   */
  @Bindable
  protected boolean mAuditable;

  @Bindable
  protected boolean mEditable;

  @Bindable
  protected boolean mDeletable;

  /**
   * The subclass must pass the nineteen views in exactly this parameter order; _localFieldCount
   * tells the base class how many observable fields it tracks.
   */
  protected PushActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAction, AppCompatImageView ivBack, RelativeLayout rlBack,
      RelativeLayout rlTop, AppCompatTextView tvContent, AppCompatTextView tvDelete,
      AppCompatTextView tvEdit, AppCompatTextView tvLink, AppCompatTextView tvReview,
      AppCompatTextView tvTab, AppCompatTextView tvTabCreator, AppCompatTextView tvTabLink,
      AppCompatTextView tvTabPlatform, AppCompatTextView tvTabPushState,
      AppCompatTextView tvTabRemark, AppCompatTextView tvTabReviewState,
      AppCompatTextView tvTabTime, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAction = clAction;
    this.ivBack = ivBack;
    this.rlBack = rlBack;
    this.rlTop = rlTop;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvLink = tvLink;
    this.tvReview = tvReview;
    this.tvTab = tvTab;
    this.tvTabCreator = tvTabCreator;
    this.tvTabLink = tvTabLink;
    this.tvTabPlatform = tvTabPlatform;
    this.tvTabPushState = tvTabPushState;
    this.tvTabRemark = tvTabRemark;
    this.tvTabReviewState = tvTabReviewState;
    this.tvTabTime = tvTabTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the implementing subclass can record the change and schedule a rebind instead of
   * only storing the value.
   */
  public abstract void setPush(@Nullable Push push);

  @Nullable
  public Push getPush() {
    return mPush;
  }

  /**
   * The implementing subclass supplies how this flag affects the views.
   */
  public abstract void setAuditable(boolean auditable);

  public boolean getAuditable() {
    return mAuditable;
  }

  /**
   * Like setAuditable, this is implemented by the subclass; getEditable returns whatever it
   * stored.
   */
  public abstract void setEditable(boolean editable);

  public boolean getEditable() {
    return mEditable;
  }

  /**
   * Implemented by the subclass; getDeletable reports the value it stored.
   */
  public abstract void setDeletable(boolean deletable);

  public boolean getDeletable() {
    return mDeletable;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated screen is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static PushActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the library create the implementation matching
    // push_activity_detail.
    return ViewDataBinding.<PushActivityDetailBinding>inflateInternal(inflater, R.layout.push_activity_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is detached and the layout_ attributes on its
   * root cannot be resolved against a container.
   */
  @NonNull
  public static PushActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PushActivityDetailBinding>inflateInternal(inflater, R.layout.push_activity_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from push_activity_detail instead of inflating a new one.
   */
  public static PushActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PushActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is push_activity_detail; the layout id selects
    // the binding class.
    return (PushActivityDetailBinding)bind(component, view, R.layout.push_activity_detail);
  }
}
