/*
 * Declares the views and the attachment variable of the report_item_compose_attachment layout,
 * plus the static entry points that create a binding for it. The inflate overloads inflate that
 * layout through ViewDataBinding.inflateInternal, and bind attaches to a view that is already
 * inflated. The overloads without a component pass DataBindingUtil's default component. Subclasses
 * implement setAttachment and keep mAttachment, which getAttachment returns as is.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.upload.UploadEntity;

public abstract class ReportItemComposeAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivAttachment;

  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final AppCompatImageView ivExclamation;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llTool;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final AppCompatTextView tvFileName;

  /**
   * Holds the upload shown by this row; it may be null, and getAttachment hands it back unchanged.
   */
  @Bindable
  protected UploadEntity mAttachment;

  /**
   * The views arrive already located by the subclass, which casts them from the array it built;
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ReportItemComposeAttachmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, AppCompatImageView ivAttachment,
      AppCompatImageView ivDel, AppCompatImageView ivExclamation, LinearLayout llCenter,
      LinearLayout llTool, ProgressBar pb, AppCompatTextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivAttachment = ivAttachment;
    this.ivDel = ivDel;
    this.ivExclamation = ivExclamation;
    this.llCenter = llCenter;
    this.llTool = llTool;
    this.pb = pb;
    this.tvFileName = tvFileName;
  }

  public abstract void setAttachment(@Nullable UploadEntity attachment);

  @Nullable
  public UploadEntity getAttachment() {
    return mAttachment;
  }

  @NonNull
  public static ReportItemComposeAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the four-argument form it calls is deprecated but does
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemComposeAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportItemComposeAttachmentBinding>inflateInternal(inflater, R.layout.report_item_compose_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static ReportItemComposeAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemComposeAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the layout parameters are not resolved
    // against any parent and the caller must add the root view itself.
    return ViewDataBinding.<ReportItemComposeAttachmentBinding>inflateInternal(inflater, R.layout.report_item_compose_attachment, null, false, component);
  }

  public static ReportItemComposeAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportItemComposeAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from report_item_compose_attachment.
    return (ReportItemComposeAttachmentBinding)bind(component, view, R.layout.report_item_compose_attachment);
  }
}
