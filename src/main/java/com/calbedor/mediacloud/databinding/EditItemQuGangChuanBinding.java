/*
 * Declares the views and the item slot for the edit_item_qu_gang_chuan row, plus the factories
 * that inflate or bind it. Every factory ends in ViewDataBinding, which returns the Impl. The Impl
 * passes the four views to the constructor here and writes three texts from the QuGangChuanGao
 * given to setItem.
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
 * 追回列表项：选择框、稿件标题、栏目与操作时间。
 */
public abstract class EditItemQuGangChuanBinding extends ViewDataBinding {
  /**
   * Mapped by id only; the binding never writes to it.
   */
  @NonNull
  public final android.widget.ImageView ivCb;

  /**
   * Bound from the item's CHNLNAME, while tvTime is bound from OPERTIME and tvTitle from TITLE.
   */
  @NonNull
  public final android.widget.TextView tvChannel;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected com.calbedor.mediacloud.edit.entity.QuGangChuanGao mItem;

  /**
   * The parameters arrive in alphabetical order, not slot order: ivCb is slot 4, tvChannel 2,
   * tvTime 3 and tvTitle 1.
   */
  protected EditItemQuGangChuanBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCb, android.widget.TextView tvChannel, android.widget.TextView tvTime, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCb = ivCb;
    this.tvChannel = tvChannel;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Stores the item and schedules a rebind, so the three texts change on the next pass.
   */
  public abstract void setItem(@Nullable com.calbedor.mediacloud.edit.entity.QuGangChuanGao item);

  @Nullable
  public com.calbedor.mediacloud.edit.entity.QuGangChuanGao getItem() {
    return mItem;
  }

  /**
   * Resolves layout params against root and passes the default binding component.
   */
  @NonNull
  public static EditItemQuGangChuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditItemQuGangChuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditItemQuGangChuanBinding>inflateInternal(inflater, R.layout.edit_item_qu_gang_chuan, root, attachToRoot, component);
  }

  @NonNull
  public static EditItemQuGangChuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated variant takes an explicit component and inflates without a parent.
   */
  @NonNull
  @Deprecated
  public static EditItemQuGangChuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EditItemQuGangChuanBinding>inflateInternal(inflater, R.layout.edit_item_qu_gang_chuan, null, false, component);
  }

  public static EditItemQuGangChuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind for this layout id.
   */
  @Deprecated
  public static EditItemQuGangChuanBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditItemQuGangChuanBinding)bind(component, view, R.layout.edit_item_qu_gang_chuan);
  }

}
