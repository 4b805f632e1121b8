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

/**
 * Binding for R.layout.item_we_chat_group_edition_top, with the same child views and values as the
 * plain item. Its Impl hides the delete icon with GONE rather than INVISIBLE.
 */
public abstract class ItemWeChatGroupEditionTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView draftPic;

  @NonNull
  public final ImageView draftPicDelete;

  @NonNull
  public final TextView draftPicTitle;

  @Bindable
  protected String mCover;

  @Bindable
  protected Boolean mShowDelete;

  @Bindable
  protected String mTitle;

  /**
   * The view order matches indices 1 to 3 of the Impl's bindings array.
   */
  protected ItemWeChatGroupEditionTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView draftPic, ImageView draftPicDelete, TextView draftPicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.draftPic = draftPic;
    this.draftPicDelete = draftPicDelete;
    this.draftPicTitle = draftPicTitle;
  }

  /**
   * The setters are abstract so the subclass can mark a dirty bit and schedule a rebind. The
   * getters return the last value set, which is null before any set.
   */
  public abstract void setCover(@Nullable String cover);

  @Nullable
  public String getCover() {
    return mCover;
  }

  public abstract void setShowDelete(@Nullable Boolean showDelete);

  @Nullable
  public Boolean getShowDelete() {
    return mShowDelete;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemWeChatGroupEditionTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  @NonNull
  public static ItemWeChatGroupEditionTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeChatGroupEditionTopBinding>inflateInternal(inflater, R.layout.item_we_chat_group_edition_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeChatGroupEditionTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  @NonNull
  public static ItemWeChatGroupEditionTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the result is not attached, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemWeChatGroupEditionTopBinding>inflateInternal(inflater, R.layout.item_we_chat_group_edition_top, null, false, component);
  }

  /**
   * Binds an existing view of this layout rather than inflating one.
   */
  public static ItemWeChatGroupEditionTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static ItemWeChatGroupEditionTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemWeChatGroupEditionTopBinding)bind(component, view, R.layout.item_we_chat_group_edition_top);
  }
}
