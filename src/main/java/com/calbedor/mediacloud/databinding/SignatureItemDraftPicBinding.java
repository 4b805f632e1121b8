/*
 * Provides the typed view handle for the signature_item_draft_pic layout. It exposes a checkbox, a
 * divider, two text views (ivPaper and tvCreator), one included content binding and a bindable
 * ManuscriptEntity item. The static inflate and bind factories all resolve through ViewDataBinding
 * with this single layout resource. The concrete subclass implements setItem and decides which of
 * these views receive item data during a rebind.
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

public abstract class SignatureItemDraftPicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbCheck;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView ivPaper;

  @NonNull
  public final BaseLayoutDraftNewsBinding llContent;

  @Bindable
  protected ManuscriptEntity mItem;

  @NonNull
  public final TextView tvCreator;

  protected SignatureItemDraftPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbCheck, View divider, TextView ivPaper,
      BaseLayoutDraftNewsBinding llContent, TextView tvCreator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.divider = divider;
    this.ivPaper = ivPaper;
    this.llContent = llContent;
    // Registers llContent as a child binding, so rebind requests from it are handled through this
    // binding.
    setContainedBinding(this.llContent);
    this.tvCreator = tvCreator;
  }

  /**
   * The implementation stores the item, marks it dirty and schedules a rebind that copies its
   * values into the views.
   */
  public abstract void setItem(@Nullable ManuscriptEntity item);

  @Nullable
  public ManuscriptEntity getItem() {
    return mItem;
  }

  @NonNull
  public static SignatureItemDraftPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one has
    // been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignatureItemDraftPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignatureItemDraftPicBinding>inflateInternal(inflater, R.layout.signature_item_draft_pic, root, attachToRoot, component);
  }

  @NonNull
  public static SignatureItemDraftPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignatureItemDraftPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root carries no container
    // layout params.
    return ViewDataBinding.<SignatureItemDraftPicBinding>inflateInternal(inflater, R.layout.signature_item_draft_pic, null, false, component);
  }

  public static SignatureItemDraftPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignatureItemDraftPicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from signature_item_draft_pic, because bind resolves
    // the binding class from that layout id.
    return (SignatureItemDraftPicBinding)bind(component, view, R.layout.signature_item_draft_pic);
  }
}
