/*
 * Declares the view fields and the item variable for the client_item_draft_video layout and offers
 * static ways to inflate or bind it through DataBindingUtil. A concrete subclass fills the fields
 * through the constructor and implements setItem, while getItem returns whatever was last stored
 * in mItem.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity;

public abstract class ClientItemDraftVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView cbCheck;

  @NonNull
  public final ImageView draftPicWideCover;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final DraftItemBottomWithStatusBinding llBottom;

  @NonNull
  public final LinearLayout llVideoView;

  /**
   * Holds the current item; the subclass's setItem writes it and its binding pass reads it.
   */
  @Bindable
  protected ManuscriptEntity mItem;

  protected ClientItemDraftVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cbCheck, ImageView draftPicWideCover, ImageView ivTime,
      DraftItemBottomWithStatusBinding llBottom, LinearLayout llVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.draftPicWideCover = draftPicWideCover;
    this.ivTime = ivTime;
    this.llBottom = llBottom;
    // Links the included bottom binding to this one as its container, so it is treated as a child
    // binding.
    setContainedBinding(this.llBottom);
    this.llVideoView = llVideoView;
  }

  /**
   * The concrete binding implements this and is responsible for flagging the change and scheduling
   * a rebind.
   */
  public abstract void setItem(@Nullable ManuscriptEntity item);

  @Nullable
  public ManuscriptEntity getItem() {
    return mItem;
  }

  /**
   * Uses DataBindingUtil's default component; the overloads that take an explicit component are
   * deprecated.
   */
  @NonNull
  public static ClientItemDraftVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientItemDraftVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates client_item_draft_video into root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<ClientItemDraftVideoBinding>inflateInternal(inflater, R.layout.client_item_draft_video, root, attachToRoot, component);
  }

  @NonNull
  public static ClientItemDraftVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientItemDraftVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the new view is never attached.
    return ViewDataBinding.<ClientItemDraftVideoBinding>inflateInternal(inflater, R.layout.client_item_draft_video, null, false, component);
  }

  @NonNull
  public static ClientItemDraftVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientItemDraftVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // client_item_draft_video.
    return (ClientItemDraftVideoBinding)bind(component, view, R.layout.client_item_draft_video);
  }
}
