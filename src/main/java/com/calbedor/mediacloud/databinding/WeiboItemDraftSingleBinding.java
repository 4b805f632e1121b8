/*
 * Declares the binding for the single-draft row layout. It holds final references to the check
 * text, the horizontal and vertical cover images, the included bottom section and the content
 * text, plus the bound ManuscriptEntity. Every inflate and bind helper targets
 * weibo_item_draft_single, using the default DataBindingComponent unless a component is passed.
 * The subclass in WeiboItemDraftSingleBindingImpl supplies setItem and the binding logic.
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

public abstract class WeiboItemDraftSingleBinding extends ViewDataBinding {
  @NonNull
  public final TextView cbCheck;

  @NonNull
  public final ImageView draftPicWideCoverHor;

  @NonNull
  public final ImageView draftPicWideCoverVer;

  @NonNull
  public final DraftItemBottomWithStatusBinding llBottom;

  @NonNull
  public final TextView weiboContent;

  @Bindable
  protected ManuscriptEntity mItem;

  protected WeiboItemDraftSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cbCheck, ImageView draftPicWideCoverHor, ImageView draftPicWideCoverVer,
      DraftItemBottomWithStatusBinding llBottom, TextView weiboContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.draftPicWideCoverHor = draftPicWideCoverHor;
    this.draftPicWideCoverVer = draftPicWideCoverVer;
    this.llBottom = llBottom;
    // Links llBottom to this binding as its container, so the two are treated as one unit.
    setContainedBinding(this.llBottom);
    this.weiboContent = weiboContent;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind.
   */
  public abstract void setItem(@Nullable ManuscriptEntity item);

  @Nullable
  public ManuscriptEntity getItem() {
    // Returns the last item passed to setItem, or null if none has been set.
    return mItem;
  }

  @NonNull
  public static WeiboItemDraftSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeiboItemDraftSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so whatever root is given always receives the single-draft row.
    return ViewDataBinding.<WeiboItemDraftSingleBinding>inflateInternal(inflater, R.layout.weibo_item_draft_single, root, attachToRoot, component);
  }

  @NonNull
  public static WeiboItemDraftSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeiboItemDraftSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false means the root view is not attached. The
    // parent's layout params are not applied to it.
    return ViewDataBinding.<WeiboItemDraftSingleBinding>inflateInternal(inflater, R.layout.weibo_item_draft_single, null, false, component);
  }

  public static WeiboItemDraftSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeiboItemDraftSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a weibo_item_draft_single layout.
    return (WeiboItemDraftSingleBinding)bind(component, view, R.layout.weibo_item_draft_single);
  }
}
