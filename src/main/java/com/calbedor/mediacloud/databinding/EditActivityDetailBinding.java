/*
 * Abstract binding for the edit_activity_detail layout. It holds typed references to the detail
 * screen's views: text fields, a flow-info list, a bottom operation bar and the nested binding of
 * an included top bar. It also holds ViewStubProxy handles for content sections inflated on
 * demand. A subclass supplies every view through the protected constructor. The static inflate and
 * bind methods resolve to that layout, using either the default component or one the caller
 * passes.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.operationbar.OperationBarBottom;
import com.calbedor.mediacloud.edit.detail.EditDetailExtraInfoView;

public abstract class EditActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLocalDraftUploadState;

  @NonNull
  public final View divider;

  @NonNull
  public final EditDetailExtraInfoView editDetailExtraInfo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDraftInfo;

  @NonNull
  public final LinearLayout llDraftInfoContent;

  @NonNull
  public final LinearLayout llFlowInfo;

  @NonNull
  public final LinearLayout llTopAnchor;

  @NonNull
  public final OperationBarBottom obb;

  /**
   * A nested binding, not a view; it is registered as a contained binding in the constructor.
   */
  @NonNull
  public final BaseLayoutTopBarBinding rlTop;

  @NonNull
  public final RecyclerView rvFlowInfo;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final View topHolder;

  @NonNull
  public final TextView tvAnchor;

  @NonNull
  public final TextView tvFlowRecord;

  @NonNull
  public final TextView tvFontCount;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvOpRecord;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final TextView tvToTop;

  @NonNull
  public final TextView tvVerifyDoc;

  /**
   * Each ViewStubProxy stands in for a stub whose content is inflated only when needed; until then
   * its inflated view is not available.
   */
  @NonNull
  public final ViewStubProxy vsAudio;

  @NonNull
  public final ViewStubProxy vsChuanLianDan;

  @NonNull
  public final ViewStubProxy vsLink;

  @NonNull
  public final ViewStubProxy vsListInfo;

  @NonNull
  public final ViewStubProxy vsNews;

  @NonNull
  public final ViewStubProxy vsPics;

  @NonNull
  public final ViewStubProxy vsSpecial;

  @NonNull
  public final ViewStubProxy vsVideo;

  @NonNull
  public final ViewStubProxy vsWebsiteCoverInfo;

  @NonNull
  public final ViewStubProxy vsWechatCoverInfo;

  @NonNull
  public final ViewStubProxy vsWeiBo;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments are
   * stored as given.
   */
  protected EditActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLocalDraftUploadState, View divider, EditDetailExtraInfoView editDetailExtraInfo,
      LinearLayout llContent, LinearLayout llDraftInfo, LinearLayout llDraftInfoContent,
      LinearLayout llFlowInfo, LinearLayout llTopAnchor, OperationBarBottom obb,
      BaseLayoutTopBarBinding rlTop, RecyclerView rvFlowInfo, NestedScrollView sv, View topHolder,
      TextView tvAnchor, TextView tvFlowRecord, TextView tvFontCount, TextView tvModify,
      TextView tvOpRecord, TextView tvOwner, TextView tvSubtitle, TextView tvTitle,
      TextView tvTitleTop, TextView tvToTop, TextView tvVerifyDoc, ViewStubProxy vsAudio,
      ViewStubProxy vsChuanLianDan, ViewStubProxy vsLink, ViewStubProxy vsListInfo,
      ViewStubProxy vsNews, ViewStubProxy vsPics, ViewStubProxy vsSpecial, ViewStubProxy vsVideo,
      ViewStubProxy vsWebsiteCoverInfo, ViewStubProxy vsWechatCoverInfo, ViewStubProxy vsWeiBo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLocalDraftUploadState = btnLocalDraftUploadState;
    this.divider = divider;
    this.editDetailExtraInfo = editDetailExtraInfo;
    this.llContent = llContent;
    this.llDraftInfo = llDraftInfo;
    this.llDraftInfoContent = llDraftInfoContent;
    this.llFlowInfo = llFlowInfo;
    this.llTopAnchor = llTopAnchor;
    this.obb = obb;
    this.rlTop = rlTop;
    // Links the included top-bar binding to this one, so rebind requests from it are routed
    // through this binding.
    setContainedBinding(this.rlTop);
    this.rvFlowInfo = rvFlowInfo;
    this.sv = sv;
    this.topHolder = topHolder;
    this.tvAnchor = tvAnchor;
    this.tvFlowRecord = tvFlowRecord;
    this.tvFontCount = tvFontCount;
    this.tvModify = tvModify;
    this.tvOpRecord = tvOpRecord;
    this.tvOwner = tvOwner;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTitleTop = tvTitleTop;
    this.tvToTop = tvToTop;
    this.tvVerifyDoc = tvVerifyDoc;
    this.vsAudio = vsAudio;
    this.vsChuanLianDan = vsChuanLianDan;
    this.vsLink = vsLink;
    this.vsListInfo = vsListInfo;
    this.vsNews = vsNews;
    this.vsPics = vsPics;
    this.vsSpecial = vsSpecial;
    this.vsVideo = vsVideo;
    this.vsWebsiteCoverInfo = vsWebsiteCoverInfo;
    this.vsWechatCoverInfo = vsWechatCoverInfo;
    this.vsWeiBo = vsWeiBo;
  }

  @NonNull
  public static EditActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates edit_activity_detail under root, attaching it only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<EditActivityDetailBinding>inflateInternal(inflater, R.layout.edit_activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static EditActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditActivityDetailBinding>inflateInternal(inflater, R.layout.edit_activity_detail, null, false, component);
  }

  /**
   * For a view already inflated from edit_activity_detail; binds it with the default component.
   */
  public static EditActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from edit_activity_detail for the cast to this binding type to hold.
    return (EditActivityDetailBinding)bind(component, view, R.layout.edit_activity_detail);
  }
}
