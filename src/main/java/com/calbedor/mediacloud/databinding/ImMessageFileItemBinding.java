/*
 * Typed binding for a file message list item. It exposes nine views, among them the check mark,
 * two images and text fields for content, sender, time and type, plus one bindable Boolean,
 * showCheckBox. Instances come from the static inflate and bind overloads for the
 * im_message_file_item layout. A subclass must implement setShowCheckBox.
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

public abstract class ImMessageFileItemBinding extends ViewDataBinding {
  public final TextView cbCheck;

  public final TextView iconBack;

  public final ImageView ivLarge;

  public final ImageView ivTag;

  public final TextView tvContent;

  public final TextView tvExtro;

  public final TextView tvExtroSender;

  public final TextView tvExtroTime;

  public final TextView tvType;

  @Bindable
  protected Boolean mShowCheckBox;

  /**
   * Views are assigned in parameter order. Seven parameters are TextView and two are ImageView, so
   * two views swapped by the caller within the same type would still compile.
   */
  protected ImMessageFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cbCheck, TextView iconBack, ImageView ivLarge, ImageView ivTag, TextView tvContent,
      TextView tvExtro, TextView tvExtroSender, TextView tvExtroTime, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.iconBack = iconBack;
    this.ivLarge = ivLarge;
    this.ivTag = ivTag;
    this.tvContent = tvContent;
    this.tvExtro = tvExtro;
    this.tvExtroSender = tvExtroSender;
    this.tvExtroTime = tvExtroTime;
    this.tvType = tvType;
  }

  /**
   * The subclass decides whether a new value marks the binding dirty and updates views.
   */
  public abstract void setShowCheckBox(@Nullable Boolean showCheckBox);

  @Nullable
  public Boolean getShowCheckBox() {
    return mShowCheckBox;
  }

  @NonNull
  public static ImMessageFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMessageFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates im_message_file_item and returns the binding tied to the new root
    // view.
    return ViewDataBinding.<ImMessageFileItemBinding>inflateInternal(inflater, R.layout.im_message_file_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImMessageFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMessageFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the item view is created detached.
    return ViewDataBinding.<ImMessageFileItemBinding>inflateInternal(inflater, R.layout.im_message_file_item, null, false, component);
  }

  @NonNull
  public static ImMessageFileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMessageFileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from im_message_file_item.
    return (ImMessageFileItemBinding)bind(component, view, R.layout.im_message_file_item);
  }
}
