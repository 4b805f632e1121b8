/*
 * Gives typed access to a selectable share-live draft row. It has the same shape as the share-link
 * row: checkbox area, divider, client and creator text views, and nested bindings for channel,
 * operation and content. Here the content binding is a live-content binding. The static inflate
 * and bind methods all use resource_item_share_live, and setItem, which a subclass implements,
 * takes the Draft for the row.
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

public abstract class ResourceItemShareLiveBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivCbDraft;

  @NonNull
  public final ResourceLayoutChannelBinding layoutChannel;

  @NonNull
  public final ResourceLayoutOperBinding layoutOper;

  /**
   * Nested binding for the live-content section; it is the one section whose binding type differs
   * from the share-link row.
   */
  @NonNull
  public final BaseLayoutDraftLiveBinding llContent;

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
   * The Draft last passed to setItem, or null until then.
   */
  @Bindable
  protected Draft mItem;

  /**
   * _localFieldCount is passed to the base class unchanged.
   */
  protected ResourceItemShareLiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, AppCompatImageView ivCbDraft,
      ResourceLayoutChannelBinding layoutChannel, ResourceLayoutOperBinding layoutOper,
      BaseLayoutDraftLiveBinding llContent, LinearLayout llItem, LinearLayout llLayout,
      RelativeLayout rlCb, TextView tvClient, TextView tvCreator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivCbDraft = ivCbDraft;
    this.layoutChannel = layoutChannel;
    // Marks each nested binding as contained in this one right after its final field is set, so
    // the nested binding's rebind requests go through this parent.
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
   * getItem returns the mItem field, so it sees the draft only after a subclass has stored it
   * there.
   */
  public abstract void setItem(@Nullable Draft item);

  @Nullable
  public Draft getItem() {
    return mItem;
  }

  @NonNull
  public static ResourceItemShareLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceItemShareLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ResourceItemShareLiveBinding>inflateInternal(inflater, R.layout.resource_item_share_live, root, attachToRoot, component);
  }

  @NonNull
  public static ResourceItemShareLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceItemShareLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's XML width and height are not applied until something adds it.
    return ViewDataBinding.<ResourceItemShareLiveBinding>inflateInternal(inflater, R.layout.resource_item_share_live, null, false, component);
  }

  public static ResourceItemShareLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResourceItemShareLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists; the cast assumes it came from resource_item_share_live.
    return (ResourceItemShareLiveBinding)bind(component, view, R.layout.resource_item_share_live);
  }
}
