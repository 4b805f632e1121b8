/*
 * Holds typed references to the list-info part of an app draft: a focus image block with its
 * title, the list style labels, a container for list images with a recycler view, a container with
 * a video player, and a share image block. Static factories inflate this layout or wrap a view
 * already inflated. The implementation finds the views and passes them to the constructor, which
 * stores each in a final field once. Callers reach the views only through these fields, since the
 * layout declares no variables to bind.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * 客户端稿件详情的列表信息：焦点图、列表样式与标题、列表图或列表视频、微信分享图。
 */
public abstract class EditLayoutAppListInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImageFocus;

  @NonNull
  public final android.widget.ImageView ivWxShare;

  @NonNull
  public final android.widget.LinearLayout llContainerWxShare;

  @NonNull
  public final android.widget.LinearLayout llFocusImage;

  @NonNull
  public final android.widget.LinearLayout llFocusImageTitle;

  @NonNull
  public final android.widget.LinearLayout llListImageContainer;

  @NonNull
  public final android.widget.LinearLayout llListImages;

  @NonNull
  public final android.widget.LinearLayout llListStyleTitle;

  @NonNull
  public final android.widget.LinearLayout llListVideoContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvListImages;

  @NonNull
  public final com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer sgvp;

  @NonNull
  public final android.widget.TextView tvFocusImageTitle;

  @NonNull
  public final android.widget.TextView tvListStyle;

  @NonNull
  public final android.widget.TextView tvListStyleTitle;

  /**
   * Parameters arrive in the order the implementation passes them, which is not the order of the
   * view slots; each one is stored in the field of the same name.
   */
  protected EditLayoutAppListInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImageFocus, android.widget.ImageView ivWxShare, android.widget.LinearLayout llContainerWxShare, android.widget.LinearLayout llFocusImage, android.widget.LinearLayout llFocusImageTitle, android.widget.LinearLayout llListImageContainer, android.widget.LinearLayout llListImages, android.widget.LinearLayout llListStyleTitle, android.widget.LinearLayout llListVideoContainer, androidx.recyclerview.widget.RecyclerView rvListImages, com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer sgvp, android.widget.TextView tvFocusImageTitle, android.widget.TextView tvListStyle, android.widget.TextView tvListStyleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageFocus = ivImageFocus;
    this.ivWxShare = ivWxShare;
    this.llContainerWxShare = llContainerWxShare;
    this.llFocusImage = llFocusImage;
    this.llFocusImageTitle = llFocusImageTitle;
    this.llListImageContainer = llListImageContainer;
    this.llListImages = llListImages;
    this.llListStyleTitle = llListStyleTitle;
    this.llListVideoContainer = llListVideoContainer;
    this.rvListImages = rvListImages;
    this.sgvp = sgvp;
    this.tvFocusImageTitle = tvFocusImageTitle;
    this.tvListStyle = tvListStyle;
    this.tvListStyleTitle = tvListStyleTitle;
  }

  /**
   * Uses the default binding component, so callers need not pass one.
   */
  @NonNull
  public static EditLayoutAppListInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditLayoutAppListInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated block is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<EditLayoutAppListInfoBinding>inflateInternal(inflater, R.layout.edit_layout_app_list_info, root, attachToRoot, component);
  }

  @NonNull
  public static EditLayoutAppListInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditLayoutAppListInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<EditLayoutAppListInfoBinding>inflateInternal(inflater, R.layout.edit_layout_app_list_info, null, false, component);
  }

  public static EditLayoutAppListInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditLayoutAppListInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the data binding lookup builds; the cast relies on
    // that class being this type.
    return (EditLayoutAppListInfoBinding)bind(component, view, R.layout.edit_layout_app_list_info);
  }

}
