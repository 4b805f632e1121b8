/*
 * Declares the three text views of a draft row's bottom line and the ManuscriptEntity they show,
 * which is kept in mItem. The concrete binding stores the entity through setItem and copies its
 * fields into the views on the next rebind. getItem returns whatever was last set, or null. The
 * factories inflate R.layout.draft_item_bottom, or attach to a view already inflated from it,
 * through the data binding runtime; they use DataBindingUtil's default component unless one is
 * passed.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * Bottom line of a draft row: where it stands, who made it and when.
 */
public abstract class DraftItemBottomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView ivPaper;

  @NonNull
  public final android.widget.TextView tvCreator;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Marked bindable so that setItem can announce changes under the item's property id; setItem is
   * where it is written.
   */
  @Bindable
  protected com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity mItem;

  protected DraftItemBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView ivPaper, android.widget.TextView tvCreator, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaper = ivPaper;
    this.tvCreator = tvCreator;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the entity and schedule a rebind. null is accepted, and the
   * implementation then leaves the views' text as it was.
   */
  public abstract void setItem(@Nullable com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity item);

  @Nullable
  public com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity getItem() {
    // Returns the stored reference itself. Edits made to the entity through it reach the views
    // only on a later rebind.
    return mItem;
  }

  @NonNull
  public static DraftItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DraftItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DraftItemBottomBinding>inflateInternal(inflater, R.layout.draft_item_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DraftItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DraftItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Created with no parent and not attached; the caller adds the root view.
    return ViewDataBinding.<DraftItemBottomBinding>inflateInternal(inflater, R.layout.draft_item_bottom, null, false, component);
  }

  public static DraftItemBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DraftItemBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from R.layout.draft_item_bottom, cast to
    // this type.
    return (DraftItemBottomBinding)bind(component, view, R.layout.draft_item_bottom);
  }
}
