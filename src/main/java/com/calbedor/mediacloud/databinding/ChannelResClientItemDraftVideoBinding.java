/*
 * Declares the view references and item variable for the single-video draft item layout, along
 * with static factories that inflate or bind that layout. Each overload without a component
 * delegates with DataBindingUtil.getDefaultComponent(). Every route goes through the layout id
 * channel_res_client_item_draft_video, so the data binding library picks the concrete binding
 * rather than this class constructing it.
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

public abstract class ChannelResClientItemDraftVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView cbCheck;

  @NonNull
  public final ImageView draftPicWideCover;

  @NonNull
  public final DraftItemBottomBinding include;

  /**
   * Holds the item last stored by the subclass's setItem, and getItem returns it unchanged.
   */
  @Bindable
  protected ResourceXJRBItem mItem;

  protected ChannelResClientItemDraftVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cbCheck, ImageView draftPicWideCover,
      DraftItemBottomBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.draftPicWideCover = draftPicWideCover;
    this.include = include;
    // Registering the included bottom binding as contained links it to this binding, so this call
    // must follow the assignment of include.
    setContainedBinding(this.include);
  }

  /**
   * ChannelResClientItemDraftVideoBindingImpl stores the item, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setItem(@Nullable ResourceXJRBItem item);

  @Nullable
  public ResourceXJRBItem getItem() {
    return mItem;
  }

  @NonNull
  public static ChannelResClientItemDraftVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelResClientItemDraftVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChannelResClientItemDraftVideoBinding>inflateInternal(inflater, R.layout.channel_res_client_item_draft_video, root, attachToRoot, component);
  }

  @NonNull
  public static ChannelResClientItemDraftVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelResClientItemDraftVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ChannelResClientItemDraftVideoBinding>inflateInternal(inflater, R.layout.channel_res_client_item_draft_video, null, false, component);
  }

  @NonNull
  public static ChannelResClientItemDraftVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelResClientItemDraftVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of the channel_res_client_item_draft_video layout.
    return (ChannelResClientItemDraftVideoBinding)bind(component, view, R.layout.channel_res_client_item_draft_video);
  }
}
