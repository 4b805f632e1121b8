/*
 * Gives typed access to the edit_item_sign_smart layout: a draft checkbox image, the checkbox's
 * RelativeLayout container, a content LinearLayout and a title TextView, plus the
 * OperationResultItem held in mItem. All inflate and bind factories resolve to ViewDataBinding
 * with this layout id, and the shorter overloads pass DataBindingUtil's default component. Data
 * enters only through setItem, which is left to a concrete subclass, and getItem returns the last
 * stored item.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.operation.result.OperationResultItem;

public abstract class EditItemSignSmartBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCbDraft;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlCb;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected OperationResultItem mItem;

  /**
   * The four views are assigned once here and stay fixed for the binding's lifetime, since the
   * fields are final.
   */
  protected EditItemSignSmartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCbDraft, LinearLayout llContent, RelativeLayout rlCb, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCbDraft = ivCbDraft;
    this.llContent = llContent;
    this.rlCb = rlCb;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must keep mItem current, because getItem reads it directly.
   */
  public abstract void setItem(@Nullable OperationResultItem item);

  @Nullable
  public OperationResultItem getItem() {
    return mItem;
  }

  @NonNull
  public static EditItemSignSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditItemSignSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new row is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<EditItemSignSmartBinding>inflateInternal(inflater, R.layout.edit_item_sign_smart, root, attachToRoot, component);
  }

  @NonNull
  public static EditItemSignSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditItemSignSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is detached and gets no parent layout parameters.
    return ViewDataBinding.<EditItemSignSmartBinding>inflateInternal(inflater, R.layout.edit_item_sign_smart, null, false, component);
  }

  public static EditItemSignSmartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditItemSignSmartBinding bind(@NonNull View view, @Nullable Object component) {
    // Adopts an already inflated view from this layout instead of creating a new one.
    return (EditItemSignSmartBinding)bind(component, view, R.layout.edit_item_sign_smart);
  }
}
