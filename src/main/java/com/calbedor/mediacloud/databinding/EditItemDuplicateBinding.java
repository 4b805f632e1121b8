/*
 * Declares the typed view handles and the item slot for the edit_item_duplicate row, together with
 * the static factories that create or attach it. Each inflate and bind path ends in
 * ViewDataBinding, which returns the Impl for this layout. The Impl's constructor fills the eight
 * final view fields through this class's constructor, and setItem supplies the item. Callers read
 * views through the fields and getItem, and must call setItem to change what the row shows.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * A draft the sign check found too like an issued one, with the issued draft it matches.
 */
public abstract class EditItemDuplicateBinding extends ViewDataBinding {
  /**
   * The Impl looks this container up by id alone and never writes to it, so any state it shows
   * comes from code holding this field.
   */
  @NonNull
  public final android.widget.RelativeLayout rlCb;

  @NonNull
  public final android.widget.ImageView ivCbDraft;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Like the issue-time, rate and banmian views below, this is mapped by id only; the Impl's
   * executeBindings does not write to any of them.
   */
  @NonNull
  public final android.widget.TextView tvDuplicateTitleV;

  @NonNull
  public final android.widget.TextView tvDuplicateIssueTimeV;

  @NonNull
  public final android.widget.TextView tvDuplicateRateV;

  @NonNull
  public final android.widget.RelativeLayout rlBanmian;

  @NonNull
  public final android.widget.TextView tvDuplicateBanmianV;

  /**
   * Holds the item last passed to setItem. Only the Impl writes it; this class just exposes it
   * through getItem.
   */
  @Bindable
  protected com.calbedor.mediacloud.edit.operation.result.OperationResultItem mItem;

  /**
   * Every view argument is cast from a slot in the array that mapBindings builds, so this order
   * must match the Impl's call.
   */
  protected EditItemDuplicateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rlCb, android.widget.ImageView ivCbDraft, android.widget.TextView tvTitle, android.widget.TextView tvDuplicateTitleV, android.widget.TextView tvDuplicateIssueTimeV, android.widget.TextView tvDuplicateRateV, android.widget.RelativeLayout rlBanmian, android.widget.TextView tvDuplicateBanmianV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCb = rlCb;
    this.ivCbDraft = ivCbDraft;
    this.tvTitle = tvTitle;
    this.tvDuplicateTitleV = tvDuplicateTitleV;
    this.tvDuplicateIssueTimeV = tvDuplicateIssueTimeV;
    this.tvDuplicateRateV = tvDuplicateRateV;
    this.rlBanmian = rlBanmian;
    this.tvDuplicateBanmianV = tvDuplicateBanmianV;
  }

  /**
   * The Impl stores the item, marks it dirty and schedules a rebind, so the title changes on the
   * next pass, not during this call.
   */
  public abstract void setItem(@Nullable com.calbedor.mediacloud.edit.operation.result.OperationResultItem item);

  @Nullable
  public com.calbedor.mediacloud.edit.operation.result.OperationResultItem getItem() {
    return mItem;
  }

  /**
   * Passes the default component, so adapters set up through DataBindingUtil also apply to this
   * row.
   */
  @NonNull
  public static EditItemDuplicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditItemDuplicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditItemDuplicateBinding>inflateInternal(inflater, R.layout.edit_item_duplicate, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root has no parent until
   * the caller adds it.
   */
  @NonNull
  public static EditItemDuplicateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditItemDuplicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditItemDuplicateBinding>inflateInternal(inflater, R.layout.edit_item_duplicate, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static EditItemDuplicateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditItemDuplicateBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditItemDuplicateBinding)bind(component, view, R.layout.edit_item_duplicate);
  }
}
