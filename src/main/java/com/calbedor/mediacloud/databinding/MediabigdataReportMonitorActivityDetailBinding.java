/*
 * Holds typed references to the views of mediabigdata_report_monitor_activity_detail and to the
 * binding of an included title bar. The views include a NestedScrollView content area, text views,
 * and three attachment containers that each have their own RecyclerView. No variable is declared,
 * so callers work on the views directly through these fields. The static inflate and bind methods
 * delegate to ViewDataBinding with this layout's id. The forms without a component use
 * DataBindingUtil's default one.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;

/**
 * Base type for the mediabigdata_report_monitor_activity_detail layout. The view fields are set once in the constructor.
 */
public abstract class MediabigdataReportMonitorActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAudioAttachmentContainer;

  @NonNull
  public final FrameLayout flPictureAttachmentContainer;

  @NonNull
  public final FrameLayout flVideoAttachmentContainer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlIcTenant;

  @NonNull
  public final RecyclerView rvAudio;

  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final NestedScrollView svContent;

  /**
   * A nested binding for the included mediabigdata_hot_title_bar_layout rather than a view; its
   * views are reached through its own fields.
   */
  @NonNull
  public final MediabigdataHotTitleBarLayoutBinding titleBarDetail;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPictureAttachmentCount;

  @NonNull
  public final TextView tvReleaseChannel;

  @NonNull
  public final TextView tvSuffix;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters are in alphabetical order of field name, not in layout order; the subclass casts
   * each slot accordingly.
   */
  protected MediabigdataReportMonitorActivityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAudioAttachmentContainer,
      FrameLayout flPictureAttachmentContainer, FrameLayout flVideoAttachmentContainer,
      LinearLayout llContent, RelativeLayout rlIcTenant, RecyclerView rvAudio,
      RecyclerView rvPictures, RecyclerView rvVideo, NestedScrollView svContent,
      MediabigdataHotTitleBarLayoutBinding titleBarDetail, TextView tvContent,
      TextView tvPictureAttachmentCount, TextView tvReleaseChannel, TextView tvSuffix,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAudioAttachmentContainer = flAudioAttachmentContainer;
    this.flPictureAttachmentContainer = flPictureAttachmentContainer;
    this.flVideoAttachmentContainer = flVideoAttachmentContainer;
    this.llContent = llContent;
    this.rlIcTenant = rlIcTenant;
    this.rvAudio = rvAudio;
    this.rvPictures = rvPictures;
    this.rvVideo = rvVideo;
    this.svContent = svContent;
    this.titleBarDetail = titleBarDetail;
    // Links the title bar binding to this one, so its rebind requests are routed through this
    // binding; this must follow the assignment above.
    setContainedBinding(this.titleBarDetail);
    this.tvContent = tvContent;
    this.tvPictureAttachmentCount = tvPictureAttachmentCount;
    this.tvReleaseChannel = tvReleaseChannel;
    this.tvSuffix = tvSuffix;
    this.tvTime = tvTime;
  }

  @NonNull
  public static MediabigdataReportMonitorActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut; a root with attachToRoot false only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataReportMonitorActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MediabigdataReportMonitorActivityDetailBinding>inflateInternal(inflater, R.layout.mediabigdata_report_monitor_activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MediabigdataReportMonitorActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataReportMonitorActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<MediabigdataReportMonitorActivityDetailBinding>inflateInternal(inflater, R.layout.mediabigdata_report_monitor_activity_detail, null, false, component);
  }

  public static MediabigdataReportMonitorActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediabigdataReportMonitorActivityDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was laid out from mediabigdata_report_monitor_activity_detail, the
    // id used for lookup.
    return (MediabigdataReportMonitorActivityDetailBinding)bind(component, view, R.layout.mediabigdata_report_monitor_activity_detail);
  }
}
