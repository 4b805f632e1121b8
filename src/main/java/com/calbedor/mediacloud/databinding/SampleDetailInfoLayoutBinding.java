/*
 * Declares the binding contract for the sample detail info layout: the four text views it exposes,
 * bindable activity and entity variables, and factory methods that inflate or bind
 * R.layout.sample_detail_info_layout. Subclasses implement both setters and decide how the
 * variables reach the views. The getters return whatever the setters last stored.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public abstract class SampleDetailInfoLayoutBinding extends ViewDataBinding {
  @Bindable
  protected com.calbedor.mediacloud.edit.sample.SampleDetailActivity mActivity;

  @Bindable
  protected com.calbedor.mediacloud.edit.sample.entity.ComposePageEntity mEntity;

  public final TextView tvOpUser;

  public final TextView tvPaperName;

  public final TextView tvSignatureStatus;

  public final TextView tvUpdateTime;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected SampleDetailInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOpUser, TextView tvPaperName, TextView tvSignatureStatus, TextView tvUpdateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOpUser = tvOpUser;
    this.tvPaperName = tvPaperName;
    this.tvSignatureStatus = tvSignatureStatus;
    this.tvUpdateTime = tvUpdateTime;
  }

  /**
   * Abstract so that the implementation can mark its own dirty bit and schedule a rebind when the
   * activity changes.
   */
  public abstract void setActivity(@Nullable com.calbedor.mediacloud.edit.sample.SampleDetailActivity Activity);

  @Nullable
  public com.calbedor.mediacloud.edit.sample.SampleDetailActivity getActivity() {
    return mActivity;
  }

  public abstract void setEntity(@Nullable com.calbedor.mediacloud.edit.sample.entity.ComposePageEntity Entity);

  @Nullable
  public com.calbedor.mediacloud.edit.sample.entity.ComposePageEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static SampleDetailInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload below lets a caller pass one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SampleDetailInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<SampleDetailInfoLayoutBinding>inflateInternal(inflater, R.layout.sample_detail_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SampleDetailInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SampleDetailInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SampleDetailInfoLayoutBinding>inflateInternal(inflater, R.layout.sample_detail_info_layout, null, false, component);
  }

  public static SampleDetailInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SampleDetailInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from sample_detail_info_layout.
    return (SampleDetailInfoLayoutBinding)bind(component, view, R.layout.sample_detail_info_layout);
  }
}
