/*
 * Declares the two views of the video preview layout and static factories that inflate
 * material_fragment_preview_video or bind an existing view. It has no bindable variables, so the
 * binding serves only to reach the player and the back button.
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
 * 视频素材预览：播放器与返回键。
 */
public abstract class MaterialFragmentPreviewVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView pictureLeftBack;

  @NonNull
  public final com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer sgvp;

  /**
   * The subclass constructor supplies both views from its bindings array, and they never change
   * afterwards.
   */
  protected MaterialFragmentPreviewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView pictureLeftBack, com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer sgvp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pictureLeftBack = pictureLeftBack;
    this.sgvp = sgvp;
  }

  @NonNull
  public static MaterialFragmentPreviewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; root may be null, and attachToRoot
    // follows LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialFragmentPreviewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaterialFragmentPreviewVideoBinding>inflateInternal(inflater, R.layout.material_fragment_preview_video, root, attachToRoot, component);
  }

  @NonNull
  public static MaterialFragmentPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialFragmentPreviewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<MaterialFragmentPreviewVideoBinding>inflateInternal(inflater, R.layout.material_fragment_preview_video, null, false, component);
  }

  public static MaterialFragmentPreviewVideoBinding bind(@NonNull View view) {
    // Expects a view that was inflated from material_fragment_preview_video.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialFragmentPreviewVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching the view's layout.
    return (MaterialFragmentPreviewVideoBinding)bind(component, view, R.layout.material_fragment_preview_video);
  }

}
