/*
 * Declares typed view handles and a bindable manuscript entity for the video-draft row layout,
 * with static factories that inflate weibo_item_draft_video or bind an existing view to it. The
 * non-deprecated inflate and bind overloads pass the default binding component to the deprecated
 * ones. Those reach the layout through ViewDataBinding.inflateInternal or bind, and a concrete
 * subclass supplies setItem and the binding pass.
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
import com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity;

public abstract class WeiboItemDraftVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView cbCheck;

  @NonNull
  public final ImageView draftVideoCover;

  @NonNull
  public final TextView draftVideoDuration;

  /**
   * The constructor registers this included bottom-with-status binding through
   * setContainedBinding, which ties it to this binding as its container.
   */
  @NonNull
  public final DraftItemBottomWithStatusBinding llBottom;

  @NonNull
  public final TextView tvSummary;

  /**
   * Written by the concrete setItem; getItem returns whatever was stored last, which may be null.
   */
  @Bindable
  protected ManuscriptEntity mItem;

  protected WeiboItemDraftVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cbCheck, ImageView draftVideoCover, TextView draftVideoDuration,
      DraftItemBottomWithStatusBinding llBottom, TextView tvSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.draftVideoCover = draftVideoCover;
    this.draftVideoDuration = draftVideoDuration;
    this.llBottom = llBottom;
    setContainedBinding(this.llBottom);
    this.tvSummary = tvSummary;
  }

  public abstract void setItem(@Nullable ManuscriptEntity item);

  @Nullable
  public ManuscriptEntity getItem() {
    return mItem;
  }

  @NonNull
  public static WeiboItemDraftVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeiboItemDraftVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, so with attachToRoot true the row is added to
    // root during inflation.
    return ViewDataBinding.<WeiboItemDraftVideoBinding>inflateInternal(inflater, R.layout.weibo_item_draft_video, root, attachToRoot, component);
  }

  @NonNull
  public static WeiboItemDraftVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeiboItemDraftVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned row is not added to any view.
    return ViewDataBinding.<WeiboItemDraftVideoBinding>inflateInternal(inflater, R.layout.weibo_item_draft_video, null, false, component);
  }

  @NonNull
  public static WeiboItemDraftVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeiboItemDraftVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view, and the result is
    // cast to this type.
    return (WeiboItemDraftVideoBinding)bind(component, view, R.layout.weibo_item_draft_video);
  }
}
