/*
 * Declares the typed holder for the draft-detail row, with final references to its image views,
 * two linear layouts, the menu container and its text views, plus a bindable METADATAINFO item.
 * The constructor only stores what a subclass passes in, in parameter order, so that order must
 * match the view each argument is meant for. setItem is left to subclasses. Every inflate and bind
 * overload resolves to a ViewDataBinding call on report_item_detail_draft, and the overloads that
 * omit a component use DataBindingUtil's default one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.plan.entity.METADATAINFO;

public abstract class ReportItemDetailDraftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAudit;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final ImageView ivTake;

  @NonNull
  public final ImageView ivWrite;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final TextView tvAudit;

  /**
   * The implementing subclass writes tvAuditStatus, tvTakeStatus, tvTitle and tvWriteStatus from
   * the item, but it never writes tvSubmitStatus or tvSignStatus.
   */
  @NonNull
  public final TextView tvAuditStatus;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignStatus;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubmitStatus;

  @NonNull
  public final TextView tvTake;

  @NonNull
  public final TextView tvTakeStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWrite;

  @NonNull
  public final TextView tvWriteStatus;

  /**
   * Protected so the implementing subclass can assign it in setItem; getItem returns it unchanged
   * and returns null before any item is set.
   */
  @Bindable
  protected METADATAINFO mItem;

  /**
   * Takes twenty view arguments, all marked non-null; _localFieldCount tells the base class how
   * many observable fields it will track.
   */
  protected ReportItemDetailDraftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAudit, ImageView ivMenu, ImageView ivSign, ImageView ivSubmit,
      ImageView ivTake, ImageView ivWrite, LinearLayout llSign, LinearLayout llSubmit,
      RelativeLayout rlMenu, TextView tvAudit, TextView tvAuditStatus, TextView tvSign,
      TextView tvSignStatus, TextView tvSubmit, TextView tvSubmitStatus, TextView tvTake,
      TextView tvTakeStatus, TextView tvTitle, TextView tvWrite, TextView tvWriteStatus) {
    // The base class must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudit = ivAudit;
    this.ivMenu = ivMenu;
    this.ivSign = ivSign;
    this.ivSubmit = ivSubmit;
    this.ivTake = ivTake;
    this.ivWrite = ivWrite;
    this.llSign = llSign;
    this.llSubmit = llSubmit;
    this.rlMenu = rlMenu;
    this.tvAudit = tvAudit;
    this.tvAuditStatus = tvAuditStatus;
    this.tvSign = tvSign;
    this.tvSignStatus = tvSignStatus;
    this.tvSubmit = tvSubmit;
    this.tvSubmitStatus = tvSubmitStatus;
    this.tvTake = tvTake;
    this.tvTakeStatus = tvTakeStatus;
    this.tvTitle = tvTitle;
    this.tvWrite = tvWrite;
    this.tvWriteStatus = tvWriteStatus;
  }

  public abstract void setItem(@Nullable METADATAINFO item);

  @Nullable
  public METADATAINFO getItem() {
    return mItem;
  }

  @NonNull
  public static ReportItemDetailDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; if attachToRoot is false, root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemDetailDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflation runs on the draft layout id, and the resulting binding is typed as this class.
    return ViewDataBinding.<ReportItemDetailDraftBinding>inflateInternal(inflater, R.layout.report_item_detail_draft, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ReportItemDetailDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemDetailDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent the inflated view is left unattached.
    return ViewDataBinding.<ReportItemDetailDraftBinding>inflateInternal(inflater, R.layout.report_item_detail_draft, null, false, bindingComponent);
  }

  @NonNull
  public static ReportItemDetailDraftBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemDetailDraftBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast narrows the binding that the library returns for this layout id to this type.
    return (ReportItemDetailDraftBinding)bind(bindingComponent, view, R.layout.report_item_detail_draft);
  }
}
