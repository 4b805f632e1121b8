/*
 * Typed binding for a document message list item: five views are exposed as public fields, and a
 * nullable Boolean, showCheckBox, is the one bindable variable. A subclass implements
 * setShowCheckBox. The static inflate and bind methods obtain instances for the
 * im_message_doc_item layout through ViewDataBinding.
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

public abstract class ImMessageDocItemBinding extends ViewDataBinding {
  public final TextView cbCheck;

  public final ImageView ivLarge;

  public final TextView tvContent;

  public final TextView tvExtro;

  public final TextView tvTime;

  @Bindable
  protected Boolean mShowCheckBox;

  /**
   * Views are assigned in parameter order. Three parameters share the TextView type, so a swap by
   * the caller would still compile.
   */
  protected ImMessageDocItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cbCheck, ImageView ivLarge, TextView tvContent, TextView tvExtro, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.ivLarge = ivLarge;
    this.tvContent = tvContent;
    this.tvExtro = tvExtro;
    this.tvTime = tvTime;
  }

  /**
   * The subclass decides how a new value reaches the views.
   */
  public abstract void setShowCheckBox(@Nullable Boolean showCheckBox);

  @Nullable
  public Boolean getShowCheckBox() {
    return mShowCheckBox;
  }

  @NonNull
  public static ImMessageDocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMessageDocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates im_message_doc_item and returns the binding tied to the new root.
    return ViewDataBinding.<ImMessageDocItemBinding>inflateInternal(inflater, R.layout.im_message_doc_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImMessageDocItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMessageDocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created detached, without parent layout parameters.
    return ViewDataBinding.<ImMessageDocItemBinding>inflateInternal(inflater, R.layout.im_message_doc_item, null, false, component);
  }

  @NonNull
  public static ImMessageDocItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMessageDocItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view came from im_message_doc_item.
    return (ImMessageDocItemBinding)bind(component, view, R.layout.im_message_doc_item);
  }
}
