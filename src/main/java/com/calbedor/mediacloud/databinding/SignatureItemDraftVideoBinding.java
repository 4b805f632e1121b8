/*
 * Provides the typed view handle for the signature_item_draft_video layout. It exposes a checkbox,
 * a divider, ivPaper and tvCreator text views, an included video content binding and a bindable
 * ManuscriptEntity item. Every static inflate and bind factory routes through ViewDataBinding with
 * this one layout resource. The concrete subclass implements setItem and pushes the item into the
 * views during a rebind.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity;

public abstract class SignatureItemDraftVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbCheck;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView ivPaper;

  @NonNull
  public final BaseLayoutDraftVideoBinding llContent;

  @Bindable
  protected ManuscriptEntity mItem;

  @NonNull
  public final TextView tvCreator;

  protected SignatureItemDraftVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbCheck, View divider, TextView ivPaper,
      BaseLayoutDraftVideoBinding llContent, TextView tvCreator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.divider = divider;
    this.ivPaper = ivPaper;
    this.llContent = llContent;
    // Registers the included video layout binding as a child, so its rebind requests are handled
    // through this binding.
    setContainedBinding(this.llContent);
    this.tvCreator = tvCreator;
  }

  /**
   * The implementation records the item, marks it dirty and requests a rebind that copies its
   * fields into the views.
   */
  public abstract void setItem(@Nullable ManuscriptEntity item);

  @Nullable
  public ManuscriptEntity getItem() {
    return mItem;
  }

  @NonNull
  public static SignatureItemDraftVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which is null unless the application has
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignatureItemDraftVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignatureItemDraftVideoBinding>inflateInternal(inflater, R.layout.signature_item_draft_video, root, attachToRoot, component);
  }

  @NonNull
  public static SignatureItemDraftVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignatureItemDraftVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the root comes back detached and without
    // container layout params.
    return ViewDataBinding.<SignatureItemDraftVideoBinding>inflateInternal(inflater, R.layout.signature_item_draft_video, null, false, component);
  }

  public static SignatureItemDraftVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignatureItemDraftVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from signature_item_draft_video, because bind
    // chooses the binding class from that layout id.
    return (SignatureItemDraftVideoBinding)bind(component, view, R.layout.signature_item_draft_video);
  }
}
