/*
 * Holds two text views and an operation-result item for edit_item_operation_result, with factories
 * that inflate or bind the layout. The factories go through ViewDataBinding, which returns the
 * Impl. The Impl supplies the views here and turns the item given to setItem into the two texts.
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
 * One document of an operation result: its title and what happened to it.
 */
public abstract class EditItemOperationResultBinding extends ViewDataBinding {
  /**
   * Mapped by id in slot 1. The Impl writes the item's title here.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Slot 2. The Impl shows the item's detail here, or its message when the detail is null.
   */
  @NonNull
  public final android.widget.TextView tvDetail;

  /**
   * The last item given to setItem, returned unchanged by getItem.
   */
  @Bindable
  protected com.calbedor.mediacloud.edit.operation.result.OperationResultItem mItem;

  protected EditItemOperationResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvDetail = tvDetail;
  }

  /**
   * Only queues the change; the views are updated on the next binding pass.
   */
  public abstract void setItem(@Nullable com.calbedor.mediacloud.edit.operation.result.OperationResultItem item);

  @Nullable
  public com.calbedor.mediacloud.edit.operation.result.OperationResultItem getItem() {
    return mItem;
  }

  /**
   * With a non-null root and attachToRoot true, the new row is added to root before it is
   * returned.
   */
  @NonNull
  public static EditItemOperationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditItemOperationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditItemOperationResultBinding>inflateInternal(inflater, R.layout.edit_item_operation_result, root, attachToRoot, component);
  }

  /**
   * There is no parent, so the caller must attach the view, and the root's layout params are not
   * applied.
   */
  @NonNull
  public static EditItemOperationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditItemOperationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditItemOperationResultBinding>inflateInternal(inflater, R.layout.edit_item_operation_result, null, false, component);
  }

  /**
   * The view must be the root of edit_item_operation_result for the cast in the overload below to
   * hold.
   */
  public static EditItemOperationResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditItemOperationResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditItemOperationResultBinding)bind(component, view, R.layout.edit_item_operation_result);
  }
}
