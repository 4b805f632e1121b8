/*
 * Declares the binding type for the signature_item_draft_link row: a check box, a media-type
 * TextView, a creator TextView, a divider and an included BaseLayoutDraftLinkBinding. It also
 * holds a bindable ManuscriptEntity item whose setter a subclass provides. The inflate and bind
 * factories all resolve to R.layout.signature_item_draft_link through ViewDataBinding,
 * substituting the default component when none is passed.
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

public abstract class SignatureItemDraftLinkBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected ManuscriptEntity mItem;

  @NonNull
  public final AppCompatCheckBox cbCheck;

  @NonNull
  public final View divider;

  @NonNull
  public final BaseLayoutDraftLinkBinding llContent;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView ivPaper;

  /**
   * The parameter order puts ivPaper before llContent, unlike the field order, so the subclass
   * must pass its slots in this sequence.
   */
  protected SignatureItemDraftLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbCheck, View divider, TextView ivPaper,
      BaseLayoutDraftLinkBinding llContent, TextView tvCreator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.divider = divider;
    this.ivPaper = ivPaper;
    this.llContent = llContent;
    // Registers the included binding as a child, so its rebind requests go through this binding
    // instead of running on their own.
    setContainedBinding(llContent);
    this.tvCreator = tvCreator;
  }

  public abstract void setItem(@Nullable ManuscriptEntity Item);

  @Nullable
  public ManuscriptEntity getItem() {
    // Returns the entity the subclass stored in setItem, or null before any item is set.
    return mItem;
  }

  @NonNull
  public static SignatureItemDraftLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignatureItemDraftLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignatureItemDraftLinkBinding>inflateInternal(inflater, R.layout.signature_item_draft_link, root, attachToRoot, component);
  }

  @NonNull
  public static SignatureItemDraftLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignatureItemDraftLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached to a parent here, so the caller must add the returned root view itself.
    return ViewDataBinding.<SignatureItemDraftLinkBinding>inflateInternal(inflater, R.layout.signature_item_draft_link, null, false, component);
  }

  public static SignatureItemDraftLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignatureItemDraftLinkBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SignatureItemDraftLinkBinding)bind(component, view, R.layout.signature_item_draft_link);
  }
}
