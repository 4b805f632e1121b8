/*
 * Declares the abstract binding for a draft list row whose layout embeds a draft_item_bottom
 * sub-layout, and gives callers static factories that inflate or attach it. Every factory ends in
 * inflateInternal or bind with the same layout resource. The overloads without a component pass
 * DataBindingUtil's default. The concrete subclass supplies setItem, and getItem returns whatever
 * that stored in mItem.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.resource.entity.ResourceXJRBItem;

public abstract class ChannelResClientItemDraftNarrowBinding extends ViewDataBinding {
  @NonNull
  public final DraftItemBottomBinding include;

  @NonNull
  public final TextView cbCheck;

  @Bindable
  protected ResourceXJRBItem mItem;

  protected ChannelResClientItemDraftNarrowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cbCheck, DraftItemBottomBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.include = include;
    // Registers the nested binding with this one as its container; the subclass relies on this
    // pairing when it forwards invalidation and the lifecycle owner to include.
    setContainedBinding(this.include);
  }

  public abstract void setItem(@Nullable ResourceXJRBItem item);

  @Nullable
  public ResourceXJRBItem getItem() {
    return mItem;
  }

  @NonNull
  public static ChannelResClientItemDraftNarrowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, so the row is inflated
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChannelResClientItemDraftNarrowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChannelResClientItemDraftNarrowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ChannelResClientItemDraftNarrowBinding>inflateInternal(inflater, R.layout.channel_res_client_item_draft_narrow, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChannelResClientItemDraftNarrowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is inflated detached, and the caller must
    // add the root view to a parent itself.
    return ViewDataBinding.<ChannelResClientItemDraftNarrowBinding>inflateInternal(inflater, R.layout.channel_res_client_item_draft_narrow, null, false, component);
  }

  public static ChannelResClientItemDraftNarrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelResClientItemDraftNarrowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this view against the draft-narrow layout and casts it to this
    // type.
    return (ChannelResClientItemDraftNarrowBinding)bind(component, view, R.layout.channel_res_client_item_draft_narrow);
  }
}
