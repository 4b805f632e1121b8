/*
 * Base binding for the push review layout. Final fields expose the back area, the remark input and
 * the two action texts. Static factories inflate push_activity_review or bind a view already
 * inflated from it. The short overloads fill in the default component from DataBindingUtil and
 * delegate to the deprecated ones, which call into ViewDataBinding with the layout id.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * Review of a push: a remark and pass or fail.
 */
public abstract class PushActivityReviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.EditText etRemark;

  @NonNull
  public final android.widget.TextView tvNegative;

  @NonNull
  public final android.widget.TextView tvPositive;

  /**
   * The subclass supplies the four views it found with mapBindings, and they are stored once.
   */
  protected PushActivityReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rlBack, android.widget.EditText etRemark, android.widget.TextView tvNegative, android.widget.TextView tvPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBack = rlBack;
    this.etRemark = etRemark;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  @NonNull
  public static PushActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PushActivityReviewBinding>inflateInternal(inflater, R.layout.push_activity_review, root, attachToRoot, component);
  }

  @NonNull
  public static PushActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<PushActivityReviewBinding>inflateInternal(inflater, R.layout.push_activity_review, null, false, component);
  }

  public static PushActivityReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PushActivityReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of push_activity_review.
    return (PushActivityReviewBinding)bind(component, view, R.layout.push_activity_review);
  }
}
