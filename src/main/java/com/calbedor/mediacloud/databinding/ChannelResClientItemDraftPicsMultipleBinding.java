/*
 * Declares the abstract binding for a draft row with several pictures. It exposes only the
 * cb_check view and the embedded draft_item_bottom binding as fields and holds the bound item in
 * mItem. Callers obtain it through static factories that inflate
 * channel_res_client_item_draft_pics_multiple or bind an existing view. Each overload without a
 * component passes DataBindingUtil's default. A concrete subclass must implement setItem.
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

public abstract class ChannelResClientItemDraftPicsMultipleBinding extends ViewDataBinding {
  @NonNull
  public final DraftItemBottomBinding include;

  @NonNull
  public final TextView cbCheck;

  @Bindable
  protected ResourceXJRBItem mItem;

  protected ChannelResClientItemDraftPicsMultipleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cbCheck, DraftItemBottomBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.include = include;
    // Registers the nested bottom-bar binding with this one so the pair is treated as parent and
    // child.
    setContainedBinding(this.include);
  }

  public abstract void setItem(@Nullable ResourceXJRBItem item);

  /**
   * Returns mItem as last assigned; it stays null until an implementation of setItem stores an
   * item.
   */
  @Nullable
  public ResourceXJRBItem getItem() {
    return mItem;
  }

  @NonNull
  public static ChannelResClientItemDraftPicsMultipleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChannelResClientItemDraftPicsMultipleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChannelResClientItemDraftPicsMultipleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate overloads end here or in the two-argument form, both fixed to the same layout
    // resource.
    return ViewDataBinding.<ChannelResClientItemDraftPicsMultipleBinding>inflateInternal(inflater, R.layout.channel_res_client_item_draft_pics_multiple, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChannelResClientItemDraftPicsMultipleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChannelResClientItemDraftPicsMultipleBinding>inflateInternal(inflater, R.layout.channel_res_client_item_draft_pics_multiple, null, false, component);
  }

  public static ChannelResClientItemDraftPicsMultipleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelResClientItemDraftPicsMultipleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast needs the view to come from this same layout.
    return (ChannelResClientItemDraftPicsMultipleBinding)bind(component, view, R.layout.channel_res_client_item_draft_pics_multiple);
  }
}
