/*
 * Abstract binding for signature_item_draft_video_new. It holds final references to the cbCheck
 * text view and to two included bindings, llBottom and llContent, and keeps the bound
 * ManuscriptEntity in mItem. Static inflate and bind factories are provided. The overloads without
 * a component look up DataBindingUtil's default component and delegate to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with this layout id.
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
import com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity;

/**
 * Abstract holder for the views of signature_item_draft_video_new. The concrete subclass supplies
 * the fields and implements setItem; mItem is exposed through getItem.
 */
public abstract class SignatureItemDraftVideoNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView cbCheck;

  @Bindable
  protected ManuscriptEntity mItem;

  @NonNull
  public final DraftItemBottomWithStatusBinding llBottom;

  @NonNull
  public final BaseLayoutDraftVideoBinding llContent;

  protected SignatureItemDraftVideoNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cbCheck, DraftItemBottomWithStatusBinding llBottom, BaseLayoutDraftVideoBinding llContent) {
    // The subclass shown passes 2, one observed local field for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.llBottom = llBottom;
    // Both included bindings are registered as contained, so the subclass can flush them from its
    // own pass.
    setContainedBinding(this.llBottom);
    this.llContent = llContent;
    setContainedBinding(this.llContent);
  }

  /**
   * The subclass stores the entity, sets its dirty bit and requests a rebind; both children then
   * receive it.
   */
  public abstract void setItem(@Nullable ManuscriptEntity item);

  @Nullable
  public ManuscriptEntity getItem() {
    // Null until setItem is called, and afterwards the last value given, which may itself be null.
    return mItem;
  }

  @NonNull
  public static SignatureItemDraftVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignatureItemDraftVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignatureItemDraftVideoNewBinding>inflateInternal(inflater, R.layout.signature_item_draft_video_new, root, attachToRoot, component);
  }

  @NonNull
  public static SignatureItemDraftVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller adds the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignatureItemDraftVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignatureItemDraftVideoNewBinding>inflateInternal(inflater, R.layout.signature_item_draft_video_new, null, false, component);
  }

  public static SignatureItemDraftVideoNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignatureItemDraftVideoNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a signature_item_draft_video_new layout.
    return (SignatureItemDraftVideoNewBinding)bind(component, view, R.layout.signature_item_draft_video_new);
  }
}
