/*
 * Declares the typed view holder for the item_we_chat_group_edition_zuban layout. It holds an
 * avatar, a status icon, a nested RecyclerView, six RelativeLayout action areas and a creator
 * label, all fixed at construction, plus two bindable inputs: a ZuBanBean item and an Integer page
 * type. The static inflate and bind methods resolve the layout id and return the concrete binding.
 * The forms without a component argument fill in DataBindingUtil's default component and delegate
 * to the forms that take it as Object.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.image.CircleImageView;
import com.calbedor.mediacloud.edit.groupedition.bean.ZuBanBean;

/**
 * Abstract: setItem and setPageType are left to a subclass, which decides how those inputs reach
 * the views.
 */
public abstract class ItemWeChatGroupEditionZubanBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlPreview;

  @NonNull
  public final RelativeLayout rlReturn;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final TextView tvCreator;

  /**
   * Holds the item value that getItem returns; it is null until something assigns it.
   */
  @Bindable
  protected ZuBanBean mItem;

  @Bindable
  protected Integer mPageType;

  /**
   * _localFieldCount tells ViewDataBinding how many observable inputs the subclass tracks. The ten
   * views are stored exactly as the subclass passes them in.
   */
  protected ItemWeChatGroupEditionZubanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivAvatar, AppCompatImageView ivStatus,
      RecyclerView recyclerView, RelativeLayout rlDelete, RelativeLayout rlEdit,
      RelativeLayout rlMore, RelativeLayout rlPreview, RelativeLayout rlReturn,
      RelativeLayout rlSend, TextView tvCreator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivStatus = ivStatus;
    this.recyclerView = recyclerView;
    this.rlDelete = rlDelete;
    this.rlEdit = rlEdit;
    this.rlMore = rlMore;
    this.rlPreview = rlPreview;
    this.rlReturn = rlReturn;
    this.rlSend = rlSend;
    this.tvCreator = tvCreator;
  }

  public abstract void setItem(@Nullable ZuBanBean item);

  @Nullable
  public ZuBanBean getItem() {
    return mItem;
  }

  public abstract void setPageType(@Nullable Integer pageType);

  @Nullable
  public Integer getPageType() {
    return mPageType;
  }

  /**
   * attachToRoot has the usual LayoutInflater meaning, and root may be null, in which case the
   * view is inflated on its own.
   */
  @NonNull
  public static ItemWeChatGroupEditionZubanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  @NonNull
  public static ItemWeChatGroupEditionZubanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding built for that view,
    // typed to this class.
    return ViewDataBinding.<ItemWeChatGroupEditionZubanBinding>inflateInternal(inflater, R.layout.item_we_chat_group_edition_zuban, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeChatGroupEditionZubanBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout is inflated detached, with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  @NonNull
  public static ItemWeChatGroupEditionZubanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWeChatGroupEditionZubanBinding>inflateInternal(inflater, R.layout.item_we_chat_group_edition_zuban, null, false, component);
  }

  /**
   * Expects a view already inflated from this layout, and looks up its binding through the layout
   * id.
   */
  public static ItemWeChatGroupEditionZubanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static ItemWeChatGroupEditionZubanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the generic bind is cast to this class, which holds as long as the view came
    // from item_we_chat_group_edition_zuban.
    return (ItemWeChatGroupEditionZubanBinding)bind(component, view, R.layout.item_we_chat_group_edition_zuban);
  }
}
