/*
 * Declares the typed handle for the draft_item_bottom_with_status layout: five TextView references
 * plus a bindable ManuscriptEntity slot that a concrete subclass fills and renders. Callers get an
 * instance from one of the inflate overloads, or from bind on an already inflated view, and then
 * call setItem to push data into the views. Each non-deprecated factory forwards to its deprecated
 * twin with the default binding component, and that twin asks ViewDataBinding to inflate or bind
 * the fixed layout resource.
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

public abstract class DraftItemBottomWithStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivPaper;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvVerify;

  /**
   * Written by the subclass's setItem. getItem returns it unchanged, and it is null until an item
   * is set.
   */
  @Bindable
  protected ManuscriptEntity mItem;

  /**
   * Receives view references the subclass has already resolved. The order of the TextView
   * arguments decides which field each view lands in.
   */
  protected DraftItemBottomWithStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivPaper, TextView tvCreator, TextView tvModify,
      TextView tvPass, TextView tvVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaper = ivPaper;
    this.tvCreator = tvCreator;
    this.tvModify = tvModify;
    this.tvPass = tvPass;
    this.tvVerify = tvVerify;
  }

  /**
   * The shown implementation stores the item, marks it dirty and schedules a rebind. A null item
   * gives null texts and hidden text views.
   */
  public abstract void setItem(@Nullable ManuscriptEntity item);

  @Nullable
  public ManuscriptEntity getItem() {
    return mItem;
  }

  @NonNull
  public static DraftItemBottomWithStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DraftItemBottomWithStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DraftItemBottomWithStatusBinding>inflateInternal(inflater, R.layout.draft_item_bottom_with_status, root, attachToRoot, component);
  }

  @NonNull
  public static DraftItemBottomWithStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DraftItemBottomWithStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to any container.
    return ViewDataBinding.<DraftItemBottomWithStatusBinding>inflateInternal(inflater, R.layout.draft_item_bottom_with_status, null, false, component);
  }

  public static DraftItemBottomWithStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DraftItemBottomWithStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for a view already inflated from draft_item_bottom_with_status and
    // narrows it to this type.
    return (DraftItemBottomWithStatusBinding)bind(component, view, R.layout.draft_item_bottom_with_status);
  }
}
