/*
 * Gives typed access to the views of the edit_item_share_selected layout: the delete icon and the
 * name text are final fields, and the bound EditShareNode is kept in mItem. Every inflate and bind
 * factory ends in a ViewDataBinding call with this one layout id. The overloads without a
 * component argument use DataBindingUtil's default component. Callers supply data through setItem,
 * which a concrete subclass implements, and getItem reads back what was last stored.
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
import com.calbedor.mediacloud.edit.operation.share.entity.EditShareNode;

public abstract class EditItemShareSelectedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final AppCompatTextView tvName;

  @Bindable
  protected EditShareNode mItem;

  protected EditItemShareSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDel, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.tvName = tvName;
  }

  /**
   * Implementations must write the node into mItem, because getItem reads that field, and must
   * schedule a rebind so the views follow the new value.
   */
  public abstract void setItem(@Nullable EditShareNode item);

  @Nullable
  public EditShareNode getItem() {
    return mItem;
  }

  @NonNull
  public static EditItemShareSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditItemShareSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<EditItemShareSelectedBinding>inflateInternal(inflater, R.layout.edit_item_share_selected, root, attachToRoot, component);
  }

  @NonNull
  public static EditItemShareSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditItemShareSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditItemShareSelectedBinding>inflateInternal(inflater, R.layout.edit_item_share_selected, null, false, component);
  }

  public static EditItemShareSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditItemShareSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from edit_item_share_selected instead of inflating a
    // new one.
    return (EditItemShareSelectedBinding)bind(component, view, R.layout.edit_item_share_selected);
  }
}
