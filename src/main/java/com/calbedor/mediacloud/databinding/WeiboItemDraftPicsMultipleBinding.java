/*
 * Declares the views of the weibo_item_draft_pics_multiple layout and its bindable
 * ManuscriptEntity item. The views are a content TextView, three ImageViews, a TextView named
 * draftPicMore, a TextView named cbCheck, and an included bottom section with its own binding.
 * Static inflate and bind methods create or attach the concrete binding through ViewDataBinding.
 * setItem is left to that concrete class.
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

public abstract class WeiboItemDraftPicsMultipleBinding extends ViewDataBinding {
  @NonNull
  public final TextView cbCheck;

  @NonNull
  public final ImageView draftPicFirst;

  @NonNull
  public final TextView draftPicMore;

  @NonNull
  public final ImageView draftPicSecond;

  @NonNull
  public final ImageView draftPicThird;

  @NonNull
  public final DraftItemBottomWithStatusBinding llBottom;

  @NonNull
  public final TextView weiboContent;

  /**
   * Null is accepted, and getItem returns whatever was last stored, including null.
   */
  @Bindable
  protected ManuscriptEntity mItem;

  protected WeiboItemDraftPicsMultipleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cbCheck, ImageView draftPicFirst, TextView draftPicMore,
      ImageView draftPicSecond, ImageView draftPicThird, DraftItemBottomWithStatusBinding llBottom,
      TextView weiboContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.draftPicFirst = draftPicFirst;
    this.draftPicMore = draftPicMore;
    this.draftPicSecond = draftPicSecond;
    this.draftPicThird = draftPicThird;
    this.llBottom = llBottom;
    // Registering the included binding as contained means a rebind request or
    // executePendingBindings on it is forwarded to this parent binding. This call must come after
    // llBottom is assigned, since it registers that field's value.
    setContainedBinding(this.llBottom);
    this.weiboContent = weiboContent;
  }

  public abstract void setItem(@Nullable ManuscriptEntity item);

  @Nullable
  public ManuscriptEntity getItem() {
    return mItem;
  }

  @NonNull
  public static WeiboItemDraftPicsMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeiboItemDraftPicsMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form below, and both name the same
    // layout.
    return ViewDataBinding.<WeiboItemDraftPicsMultipleBinding>inflateInternal(inflater, R.layout.weibo_item_draft_pics_multiple, root, attachToRoot, component);
  }

  @NonNull
  public static WeiboItemDraftPicsMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeiboItemDraftPicsMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WeiboItemDraftPicsMultipleBinding>inflateInternal(inflater, R.layout.weibo_item_draft_pics_multiple, null, false, component);
  }

  public static WeiboItemDraftPicsMultipleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeiboItemDraftPicsMultipleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is weibo_item_draft_pics_multiple.
    return (WeiboItemDraftPicsMultipleBinding)bind(component, view, R.layout.weibo_item_draft_pics_multiple);
  }
}
