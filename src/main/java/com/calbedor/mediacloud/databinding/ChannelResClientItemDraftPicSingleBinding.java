/*
 * Declares the abstract binding for a draft row with a single picture. It exposes the picture, its
 * title and content text views, the cb_check view and the embedded draft_item_bottom binding as
 * public fields. Static factories inflate the channel_res_client_item_draft_pic_single layout or
 * bind an existing view, falling back to DataBindingUtil's default component when none is given.
 * The concrete subclass implements setItem, which feeds mItem for getItem.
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
import com.calbedor.mediacloud.resource.entity.ResourceXJRBItem;

public abstract class ChannelResClientItemDraftPicSingleBinding extends ViewDataBinding {
  @NonNull
  public final DraftItemBottomBinding include;

  @NonNull
  public final TextView cbCheck;

  @NonNull
  public final ImageView draftPic;

  @NonNull
  public final TextView draftPicContent;

  @NonNull
  public final TextView draftPicTitle;

  @Bindable
  protected ResourceXJRBItem mItem;

  protected ChannelResClientItemDraftPicSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cbCheck, ImageView draftPic, TextView draftPicContent,
      TextView draftPicTitle, DraftItemBottomBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.draftPic = draftPic;
    this.draftPicContent = draftPicContent;
    this.draftPicTitle = draftPicTitle;
    this.include = include;
    // Registers include as a nested binding of this one before any subclass constructor code runs.
    setContainedBinding(this.include);
  }

  public abstract void setItem(@Nullable ResourceXJRBItem item);

  @Nullable
  public ResourceXJRBItem getItem() {
    return mItem;
  }

  @NonNull
  public static ChannelResClientItemDraftPicSingleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, so the row is inflated
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChannelResClientItemDraftPicSingleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true the inflated row is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChannelResClientItemDraftPicSingleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ChannelResClientItemDraftPicSingleBinding>inflateInternal(inflater, R.layout.channel_res_client_item_draft_pic_single, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChannelResClientItemDraftPicSingleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied and the caller attaches
    // the root itself.
    return ViewDataBinding.<ChannelResClientItemDraftPicSingleBinding>inflateInternal(inflater, R.layout.channel_res_client_item_draft_pic_single, null, false, component);
  }

  public static ChannelResClientItemDraftPicSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelResClientItemDraftPicSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the single-picture layout.
    return (ChannelResClientItemDraftPicSingleBinding)bind(component, view, R.layout.channel_res_client_item_draft_pic_single);
  }
}
