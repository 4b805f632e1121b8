/*
 * Gives typed access to the two views of the edit_item_submit_selected layout, a delete image and
 * a name text, as final fields. Unlike the other row bindings here it declares no bound variable,
 * so this binding puts no data into those views. Instances come either from the inflate factories,
 * which create the layout, or from the bind factories, which wrap an existing view. All of them
 * pass the same layout id to ViewDataBinding.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public abstract class EditItemSubmitSelectedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final AppCompatTextView tvName;

  protected EditItemSubmitSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDel, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.tvName = tvName;
  }

  @NonNull
  public static EditItemSubmitSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this behaves the same as the four-argument call
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditItemSubmitSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only contributes layout parameters.
    return ViewDataBinding.<EditItemSubmitSelectedBinding>inflateInternal(inflater, R.layout.edit_item_submit_selected, root, attachToRoot, component);
  }

  @NonNull
  public static EditItemSubmitSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditItemSubmitSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditItemSubmitSelectedBinding>inflateInternal(inflater, R.layout.edit_item_submit_selected, null, false, component);
  }

  public static EditItemSubmitSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditItemSubmitSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // Adopts a view that was already inflated from edit_item_submit_selected.
    return (EditItemSubmitSelectedBinding)bind(component, view, R.layout.edit_item_submit_selected);
  }
}
