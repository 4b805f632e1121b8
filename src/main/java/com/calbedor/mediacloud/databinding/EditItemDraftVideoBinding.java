/*
 * Abstract binding for edit_item_draft_video. It keeps final references to the row's views and to
 * the included video binding, holds the bound Draft in mItem, and offers static inflate and bind
 * factories. The overloads without a component fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * this layout id, and DataBindingUtil supplies the concrete subclass that implements setItem.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * Draft row for edit_item_draft_video. Wraps an included base_layout_draft_video binding as
 * llContent, plus checkbox, upload icon and update-time views.
 */
public abstract class EditItemDraftVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCbDraft;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final BaseLayoutDraftVideoBinding llContent;

  @NonNull
  public final RelativeLayout rlCb;

  @NonNull
  public final TextView tvUpdateTime;

  @Bindable
  protected Draft mItem;

  protected EditItemDraftVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCbDraft, ImageView ivUpload, BaseLayoutDraftVideoBinding llContent,
      RelativeLayout rlCb, TextView tvUpdateTime) {
    // The subclass shown passes 1 here: one observed local field, the included llContent.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCbDraft = ivCbDraft;
    this.ivUpload = ivUpload;
    this.llContent = llContent;
    // Registers llContent as contained in this binding, so the subclass can drive the child's
    // rebinds from its own executeBindings.
    setContainedBinding(this.llContent);
    this.rlCb = rlCb;
    this.tvUpdateTime = tvUpdateTime;
  }

  /**
   * The subclass stores the draft in mItem, marks it dirty and schedules a rebind; a null draft is
   * allowed.
   */
  public abstract void setItem(@Nullable Draft item);

  @Nullable
  public Draft getItem() {
    // Returns whatever setItem stored last, or null if it has not been called.
    return mItem;
  }

  @NonNull
  public static EditItemDraftVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated row is added to root; root may
    // be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditItemDraftVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditItemDraftVideoBinding>inflateInternal(inflater, R.layout.edit_item_draft_video, root, attachToRoot, component);
  }

  @NonNull
  public static EditItemDraftVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The layout parameters of the row's root
    // therefore come from no parent, and the caller must add the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditItemDraftVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditItemDraftVideoBinding>inflateInternal(inflater, R.layout.edit_item_draft_video, null, false, component);
  }

  @NonNull
  public static EditItemDraftVideoBinding bind(@NonNull View view) {
    // The view must be the root of edit_item_draft_video.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditItemDraftVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view belongs to a layout whose binding is of another type.
    return (EditItemDraftVideoBinding)bind(component, view, R.layout.edit_item_draft_video);
  }
}
