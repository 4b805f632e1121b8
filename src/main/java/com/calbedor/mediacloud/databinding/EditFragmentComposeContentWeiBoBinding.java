/*
 * Holds typed handles to the views of a compose layout, together with one bindable view model. The
 * views include two text inputs, several video icons and labels, an embedded video player, a
 * picture RecyclerView and a location label. Static inflate and bind methods pass
 * R.layout.edit_fragment_compose_content_wei_bo to ViewDataBinding, and that call builds the
 * concrete binding. That concrete binding implements setViewModel and hands the resolved views to
 * the protected constructor. Callers inflate or bind first and then set the view model.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;

public abstract class EditFragmentComposeContentWeiBoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etWeiBoContent;

  @NonNull
  public final EditText etWeiBoVideoTitle;

  @NonNull
  public final ImageView ivVideoDelete;

  @NonNull
  public final ImageView ivVideoThumbPic;

  @NonNull
  public final ImageView ivVideoTimeTag;

  @NonNull
  public final LinearLayout llPics;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final StandardGSYVideoPlayer sgvp;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvVideoEdit;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final TextView tvVideoUpdate;

  /**
   * Only a view model is bindable here; unlike the video binding there is no fragment variable.
   */
  @Bindable
  protected EditComposeDraftViewModel mViewModel;

  /**
   * Each view arrives already resolved by the subclass; the constructor only stores them, and
   * because the fields are final they keep pointing at the hierarchy this binding was built for.
   */
  protected EditFragmentComposeContentWeiBoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etWeiBoContent, EditText etWeiBoVideoTitle,
      ImageView ivVideoDelete, ImageView ivVideoThumbPic, ImageView ivVideoTimeTag,
      LinearLayout llPics, LinearLayout llVideo, RelativeLayout rlVideo, RecyclerView rvPictures,
      StandardGSYVideoPlayer sgvp, TextView tvLocation, TextView tvVideoEdit, TextView tvVideoTime,
      TextView tvVideoUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWeiBoContent = etWeiBoContent;
    this.etWeiBoVideoTitle = etWeiBoVideoTitle;
    this.ivVideoDelete = ivVideoDelete;
    this.ivVideoThumbPic = ivVideoThumbPic;
    this.ivVideoTimeTag = ivVideoTimeTag;
    this.llPics = llPics;
    this.llVideo = llVideo;
    this.rlVideo = rlVideo;
    this.rvPictures = rvPictures;
    this.sgvp = sgvp;
    this.tvLocation = tvLocation;
    this.tvVideoEdit = tvVideoEdit;
    this.tvVideoTime = tvVideoTime;
    this.tvVideoUpdate = tvVideoUpdate;
  }

  /**
   * Implemented by the concrete subclass; getViewModel returns whatever was last passed here, or
   * null before the first call.
   */
  public abstract void setViewModel(@Nullable EditComposeDraftViewModel viewModel);

  @Nullable
  public EditComposeDraftViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EditFragmentComposeContentWeiBoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default binding component, which is null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentComposeContentWeiBoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true and returns the
    // binding built for the layout's root view.
    return ViewDataBinding.<EditFragmentComposeContentWeiBoBinding>inflateInternal(inflater, R.layout.edit_fragment_compose_content_wei_bo, root, attachToRoot, component);
  }

  @NonNull
  public static EditFragmentComposeContentWeiBoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentComposeContentWeiBoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root-less form: the view is neither attached to a parent nor given a parent's layout params.
    return ViewDataBinding.<EditFragmentComposeContentWeiBoBinding>inflateInternal(inflater, R.layout.edit_fragment_compose_content_wei_bo, null, false, component);
  }

  public static EditFragmentComposeContentWeiBoBinding bind(@NonNull View view) {
    // Uses the default binding component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentComposeContentWeiBoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for a view that is the root of this layout; the cast then matches the binding
    // built for it.
    return (EditFragmentComposeContentWeiBoBinding)bind(component, view, R.layout.edit_fragment_compose_content_wei_bo);
  }
}
