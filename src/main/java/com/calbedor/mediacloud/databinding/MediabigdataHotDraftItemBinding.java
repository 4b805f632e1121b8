/*
 * Binds the mediabigdata_hot_draft_item row, exposing its source, time and title text views plus a
 * divider view, and carries three bindable variables: a DraftItem, a Context and a title String.
 * Instances come from the static inflate or bind methods, which pass the layout id to
 * ViewDataBinding, while a subclass implements the three setters. Each getter returns the stored
 * field, so it reads null until its setter has stored a value.
 */
package com.calbedor.mediacloud.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.mediabigdata.hot.bean.DraftItem;

public abstract class MediabigdataHotDraftItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvSource;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final TextView tvTitleDraft;

  @NonNull
  public final View vDivider;

  @Bindable
  protected DraftItem mItem;

  @Bindable
  protected Context mCtx;

  @Bindable
  protected String mTitle;

  /**
   * Views arrive in field order. tvSource and tvTime are both AppCompatTextView while tvTitleDraft
   * is a TextView, so the types catch a title/source swap at the call site but not a source/time
   * swap.
   */
  protected MediabigdataHotDraftItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvSource, AppCompatTextView tvTime,
      TextView tvTitleDraft, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitleDraft = tvTitleDraft;
    this.vDivider = vDivider;
  }

  /**
   * No body here. getItem, getCtx and getTitle return only what the implementations store in
   * mItem, mCtx and mTitle.
   */
  public abstract void setItem(@Nullable DraftItem Item);

  @Nullable
  public DraftItem getItem() {
    return mItem;
  }

  public abstract void setCtx(@Nullable Context Ctx);

  @Nullable
  public Context getCtx() {
    return mCtx;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * With a parent and attachToRoot false, the row takes its layout params from the parent without
   * being added to it.
   */
  @NonNull
  public static MediabigdataHotDraftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static MediabigdataHotDraftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MediabigdataHotDraftItemBinding>inflateInternal(inflater, R.layout.mediabigdata_hot_draft_item, root, attachToRoot, component);
  }

  @NonNull
  public static MediabigdataHotDraftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static MediabigdataHotDraftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MediabigdataHotDraftItemBinding>inflateInternal(inflater, R.layout.mediabigdata_hot_draft_item, null, false, component);
  }

  /**
   * For a view already inflated from mediabigdata_hot_draft_item; the cast below narrows the base
   * ViewDataBinding result.
   */
  @NonNull
  public static MediabigdataHotDraftItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static MediabigdataHotDraftItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MediabigdataHotDraftItemBinding)bind(component, view, R.layout.mediabigdata_hot_draft_item);
  }
}
