/*
 * Declares the binding for the toutiao-style draft row. It holds final references to the check
 * text, the cover image, the included DraftItemBottomBinding named include, and the summary and
 * title texts, plus the bound ManuscriptEntity. Every static inflate and bind helper resolves to
 * weibo_item_draft_toutiao, using the default DataBindingComponent unless one is supplied.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity;

public abstract class WeiboItemDraftToutiaoBinding extends ViewDataBinding {
  @NonNull
  public final TextView cbCheck;

  @NonNull
  public final ImageView draftToutiaoCover;

  @NonNull
  public final DraftItemBottomBinding include;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ManuscriptEntity mItem;

  protected WeiboItemDraftToutiaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cbCheck, ImageView draftToutiaoCover, DraftItemBottomBinding include,
      TextView tvSummary, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.draftToutiaoCover = draftToutiaoCover;
    this.include = include;
    // Links include to this binding as its container, so both are handled as one unit.
    setContainedBinding(this.include);
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete subclass decides how the item reaches the views.
   */
  public abstract void setItem(@Nullable ManuscriptEntity item);

  @Nullable
  public ManuscriptEntity getItem() {
    // Returns the item most recently set, or null before any setItem call.
    return mItem;
  }

  @NonNull
  public static WeiboItemDraftToutiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeiboItemDraftToutiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path yields this row layout.
    return ViewDataBinding.<WeiboItemDraftToutiaoBinding>inflateInternal(inflater, R.layout.weibo_item_draft_toutiao, root, attachToRoot, component);
  }

  @NonNull
  public static WeiboItemDraftToutiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeiboItemDraftToutiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<WeiboItemDraftToutiaoBinding>inflateInternal(inflater, R.layout.weibo_item_draft_toutiao, null, false, component);
  }

  public static WeiboItemDraftToutiaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeiboItemDraftToutiaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view is the root of a weibo_item_draft_toutiao layout.
    return (WeiboItemDraftToutiaoBinding)bind(component, view, R.layout.weibo_item_draft_toutiao);
  }
}
