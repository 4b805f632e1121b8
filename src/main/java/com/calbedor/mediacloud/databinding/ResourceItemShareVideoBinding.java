/*
 * Declares the typed view fields of the share video row and the Draft item it shows, plus static
 * factories that inflate that layout or bind to a view already made from it. The constructor
 * receives views already located by a subclass, stores them and links the three included bindings
 * to this one. setItem is left to the subclass, which stores the item that getItem returns.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.entity.Draft;

public abstract class ResourceItemShareVideoBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivCbDraft;

  /**
   * The included layouts are typed as their own binding classes, so their views and item are
   * reached through them.
   */
  @NonNull
  public final ResourceLayoutChannelBinding layoutChannel;

  @NonNull
  public final ResourceLayoutOperBinding layoutOper;

  /**
   * The content part uses the video draft layout's binding here, where the pictures row uses the
   * news draft one.
   */
  @NonNull
  public final BaseLayoutDraftVideoBinding llContent;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RelativeLayout rlCb;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvCreator;

  /**
   * Holds the last item given to setItem by the subclass, and is null until one is set.
   */
  @Bindable
  protected Draft mItem;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks.
   */
  protected ResourceItemShareVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView ivCbDraft, ResourceLayoutChannelBinding layoutChannel,
      ResourceLayoutOperBinding layoutOper, BaseLayoutDraftVideoBinding llContent,
      LinearLayout llItem, LinearLayout llLayout, RelativeLayout rlCb, TextView tvClient,
      TextView tvCreator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivCbDraft = ivCbDraft;
    this.layoutChannel = layoutChannel;
    // Links the included binding to this one so that its rebinds are driven from this binding.
    setContainedBinding(this.layoutChannel);
    this.layoutOper = layoutOper;
    setContainedBinding(this.layoutOper);
    this.llContent = llContent;
    setContainedBinding(this.llContent);
    this.llItem = llItem;
    this.llLayout = llLayout;
    this.rlCb = rlCb;
    this.tvClient = tvClient;
    this.tvCreator = tvCreator;
  }

  /**
   * Implementations store the item and schedule a rebind, so the views are not updated at call
   * time.
   */
  public abstract void setItem(@Nullable Draft item);

  @Nullable
  public Draft getItem() {
    // Returns the stored field, which may be null.
    return mItem;
  }

  @NonNull
  public static ResourceItemShareVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceItemShareVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root is used for the inflated row's layout parameters even when attachToRoot is
    // false.
    return ViewDataBinding.<ResourceItemShareVideoBinding>inflateInternal(inflater, R.layout.resource_item_share_video, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ResourceItemShareVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceItemShareVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // somewhere.
    return ViewDataBinding.<ResourceItemShareVideoBinding>inflateInternal(inflater, R.layout.resource_item_share_video, null, false, bindingComponent);
  }

  public static ResourceItemShareVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResourceItemShareVideoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from this same layout, and the result is cast to this type.
    return (ResourceItemShareVideoBinding)bind(bindingComponent, view, R.layout.resource_item_share_video);
  }
}
