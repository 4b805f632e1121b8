/*
 * Declares the edit_submit_item_my row: three view fields, one bindable SubmitMySite item, and
 * static factories that inflate the layout or bind an existing root. Callers pass an item to
 * setItem; the subclass stores it in mItem, marks the binding dirty and schedules a pass that
 * copies the item's title into tvName. getItem returns whatever was last stored, which is null
 * until setItem runs.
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
 * The "my library" row of the submit screen.
 */
public abstract class EditSubmitItemMyBinding extends ViewDataBinding {
  /**
   * Not written by the binding pass; only tvName depends on the item.
   */
  @NonNull
  public final android.widget.ImageView ivExecutor;

  /**
   * The only view the binding pass updates, set from the item's title.
   */
  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Held as a plain View reference; the binding never changes it.
   */
  @NonNull
  public final android.view.View divider;

  @Bindable
  protected com.calbedor.mediacloud.edit.operation.submit.entity.SubmitMySite mItem;

  /**
   * Only subclasses call this, with views already cast from their mapped slots.
   */
  protected EditSubmitItemMyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivExecutor, android.widget.TextView tvName, android.view.View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExecutor = ivExecutor;
    this.tvName = tvName;
    this.divider = divider;
  }

  /**
   * Implementations store the item and schedule a rebind so tvName follows it; null is allowed and
   * leaves the title empty.
   */
  public abstract void setItem(@Nullable com.calbedor.mediacloud.edit.operation.submit.entity.SubmitMySite item);

  @Nullable
  public com.calbedor.mediacloud.edit.operation.submit.entity.SubmitMySite getItem() {
    // Returns the last value given to setItem, or null before the first call.
    return mItem;
  }

  @NonNull
  public static EditSubmitItemMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditSubmitItemMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and the view is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<EditSubmitItemMyBinding>inflateInternal(inflater, R.layout.edit_submit_item_my, root, attachToRoot, component);
  }

  @NonNull
  public static EditSubmitItemMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditSubmitItemMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params apply and the caller must attach the
    // row.
    return ViewDataBinding.<EditSubmitItemMyBinding>inflateInternal(inflater, R.layout.edit_submit_item_my, null, false, component);
  }

  public static EditSubmitItemMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditSubmitItemMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of edit_submit_item_my.
    return (EditSubmitItemMyBinding)bind(component, view, R.layout.edit_submit_item_my);
  }
}
