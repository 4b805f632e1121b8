/*
 * Abstract data binding for the layout edit_item_detail_flow_info. It holds eight public view
 * references (two dividers, one image, four text views and vTop) plus a bindable FlowInfo item.
 * The constructor only stores the views handed to it by the concrete subclass, and that subclass
 * decides how setItem fills them. Instances come from the static inflate and bind factories. These
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout ID and, when no
 * component is given, DataBindingUtil.getDefaultComponent().
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.entity.FlowInfo;

public abstract class EditItemDetailFlowInfoBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ImageView ivFlowInfo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvOperationAndUser;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View vTop;

  /**
   * Stays null until setItem runs, and getItem returns whatever the subclass last stored.
   */
  @Bindable
  protected FlowInfo mItem;

  protected EditItemDetailFlowInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View dividerBottom, ImageView ivFlowInfo, TextView tvDate, TextView tvNotes,
      TextView tvOperationAndUser, TextView tvStatus, View vTop) {
    // _localFieldCount tells the parent how many observed fields to reserve listener slots for.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.ivFlowInfo = ivFlowInfo;
    this.tvDate = tvDate;
    this.tvNotes = tvNotes;
    this.tvOperationAndUser = tvOperationAndUser;
    this.tvStatus = tvStatus;
    this.vTop = vTop;
  }

  /**
   * A null item is allowed, and the subclass decides how the views reflect it.
   */
  public abstract void setItem(@Nullable FlowInfo item);

  @Nullable
  public FlowInfo getItem() {
    return mItem;
  }

  @NonNull
  public static EditItemDetailFlowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only given root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditItemDetailFlowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditItemDetailFlowInfoBinding>inflateInternal(inflater, R.layout.edit_item_detail_flow_info, root, attachToRoot, component);
  }

  @NonNull
  public static EditItemDetailFlowInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditItemDetailFlowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and without layout parameters.
    return ViewDataBinding.<EditItemDetailFlowInfoBinding>inflateInternal(inflater, R.layout.edit_item_detail_flow_info, null, false, component);
  }

  @NonNull
  public static EditItemDetailFlowInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditItemDetailFlowInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding returned for this layout down to this type.
    return (EditItemDetailFlowInfoBinding)bind(component, view, R.layout.edit_item_detail_flow_info);
  }
}
