/*
 * Holds typed references to one page of a picture set (an image, a title text and a description
 * text) plus the item variable for that page's picture. Static factories inflate the layout or
 * wrap a view already inflated. setItem, supplied by the implementation, stores the item and
 * schedules a binding pass. getItem returns whatever was last stored, or null before any set.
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
 * 图集详情的一页：图片、稿件标题与图片说明；item 为该页图片。
 */
public abstract class EditLayoutDetailPicsItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPic;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Marked bindable so property change listeners can be told when it changes; in this code only
   * setItem writes it.
   */
  @Bindable
  protected com.calbedor.mediacloud.edit.entity.EditDetailPic mItem;

  protected EditLayoutDetailPicsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivPic, android.widget.TextView tvDesc, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the item, flags it dirty and requests a pass; null is allowed.
   */
  public abstract void setItem(@Nullable com.calbedor.mediacloud.edit.entity.EditDetailPic item);

  @Nullable
  public com.calbedor.mediacloud.edit.entity.EditDetailPic getItem() {
    return mItem;
  }

  @NonNull
  public static EditLayoutDetailPicsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which the deprecated overloads let callers replace.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditLayoutDetailPicsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the page is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<EditLayoutDetailPicsItemBinding>inflateInternal(inflater, R.layout.edit_layout_detail_pics_item, root, attachToRoot, component);
  }

  @NonNull
  public static EditLayoutDetailPicsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditLayoutDetailPicsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EditLayoutDetailPicsItemBinding>inflateInternal(inflater, R.layout.edit_layout_detail_pics_item, null, false, component);
  }

  public static EditLayoutDetailPicsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditLayoutDetailPicsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that the data binding lookup builds; the cast relies
    // on it being this type.
    return (EditLayoutDetailPicsItemBinding)bind(component, view, R.layout.edit_layout_detail_pics_item);
  }

}
