/*
 * Declares the typed view holder for the attachment row, with final references to its image view
 * and file-name text view and a bindable APPENDIXINFO item whose rendering is left to the
 * subclass's setItem. Every inflate and bind overload ends in a ViewDataBinding call on the
 * report_item_detail_attachment layout. The overloads that take no component argument pass
 * DataBindingUtil's default component.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.plan.report.entity.APPENDIXINFO;

public abstract class ReportItemDetailAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAttachment;

  @NonNull
  public final AppCompatTextView tvFileName;

  /**
   * Protected so the implementing subclass can assign it in setItem; getItem only reads it back
   * and returns null until an item has been set.
   */
  @Bindable
  protected APPENDIXINFO mItem;

  /**
   * The constructor only stores the views a subclass passes in, so each argument must be the view
   * its parameter names.
   */
  protected ReportItemDetailAttachmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivAttachment, AppCompatTextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAttachment = ivAttachment;
    this.tvFileName = tvFileName;
  }

  public abstract void setItem(@Nullable APPENDIXINFO item);

  @Nullable
  public APPENDIXINFO getItem() {
    return mItem;
  }

  @NonNull
  public static ReportItemDetailAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is false, root only supplies layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemDetailAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflation runs on the attachment layout id, and the result is returned already typed as this
    // binding.
    return ViewDataBinding.<ReportItemDetailAttachmentBinding>inflateInternal(inflater, R.layout.report_item_detail_attachment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ReportItemDetailAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemDetailAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the inflated view is left unattached and has no parent layout
    // parameters.
    return ViewDataBinding.<ReportItemDetailAttachmentBinding>inflateInternal(inflater, R.layout.report_item_detail_attachment, null, false, bindingComponent);
  }

  @NonNull
  public static ReportItemDetailAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemDetailAttachmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for an already inflated view of this layout, and the cast narrows the
    // returned binding to this type.
    return (ReportItemDetailAttachmentBinding)bind(bindingComponent, view, R.layout.report_item_detail_attachment);
  }
}
