/*
 * Holds typed references to a post detail layout: an editable text for the body, a picture
 * container with its recycler view, and a video container with a player view. Static factories
 * inflate the layout or wrap a view already inflated. The constructor stores each view once in a
 * final field. Callers read and write the views directly rather than through bound variables.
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
 * 微博稿件详情：正文、图片列表与视频。
 */
public abstract class EditLayoutContentWeiBoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etWeiBoContent;

  @NonNull
  public final android.widget.LinearLayout llPics;

  @NonNull
  public final android.widget.LinearLayout llVideo;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPictures;

  @NonNull
  public final com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer sgvp;

  /**
   * Receives the views from the implementation in parameter order; the local field count is the
   * number of observable fields the base class tracks.
   */
  protected EditLayoutContentWeiBoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etWeiBoContent, android.widget.LinearLayout llPics, android.widget.LinearLayout llVideo, androidx.recyclerview.widget.RecyclerView rvPictures, com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer sgvp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWeiBoContent = etWeiBoContent;
    this.llPics = llPics;
    this.llVideo = llVideo;
    this.rvPictures = rvPictures;
    this.sgvp = sgvp;
  }

  @NonNull
  public static EditLayoutContentWeiBoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditLayoutContentWeiBoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<EditLayoutContentWeiBoBinding>inflateInternal(inflater, R.layout.edit_layout_content_wei_bo, root, attachToRoot, component);
  }

  @NonNull
  public static EditLayoutContentWeiBoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditLayoutContentWeiBoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller adds the returned root to a container.
    return ViewDataBinding.<EditLayoutContentWeiBoBinding>inflateInternal(inflater, R.layout.edit_layout_content_wei_bo, null, false, component);
  }

  public static EditLayoutContentWeiBoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditLayoutContentWeiBoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that the data binding lookup builds; the cast relies
    // on it being this type.
    return (EditLayoutContentWeiBoBinding)bind(component, view, R.layout.edit_layout_content_wei_bo);
  }

}
