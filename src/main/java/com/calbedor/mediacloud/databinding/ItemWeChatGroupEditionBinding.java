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
 * Binding for R.layout.item_we_chat_group_edition. It holds the three child views plus the cover,
 * title and delete-flag values, and the Impl subclass turns those values into view state.
 */
public abstract class ItemWeChatGroupEditionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView draftPic;

  @NonNull
  public final ImageView draftPicDelete;

  @NonNull
  public final TextView draftPicTitle;

  @Bindable
  protected String mCover;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mShowDelete;

  /**
   * The views come in the order the Impl takes them from its bindings array, indices 1 to 3.
   */
  protected ItemWeChatGroupEditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView draftPic, ImageView draftPicDelete, TextView draftPicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.draftPic = draftPic;
    this.draftPicDelete = draftPicDelete;
    this.draftPicTitle = draftPicTitle;
  }

  /**
   * The setters are abstract so the subclass can mark a dirty bit and schedule a rebind. The
   * getters only return the last value set, which is null before any set.
   */
  public abstract void setCover(@Nullable String cover);

  @Nullable
  public String getCover() {
    return mCover;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setShowDelete(@Nullable Boolean showDelete);

  @Nullable
  public Boolean getShowDelete() {
    return mShowDelete;
  }

  @NonNull
  public static ItemWeChatGroupEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. The four-argument overload is the one that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  @NonNull
  public static ItemWeChatGroupEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeChatGroupEditionBinding>inflateInternal(inflater, R.layout.item_we_chat_group_edition, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeChatGroupEditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  @NonNull
  public static ItemWeChatGroupEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the result is not attached, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemWeChatGroupEditionBinding>inflateInternal(inflater, R.layout.item_we_chat_group_edition, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static ItemWeChatGroupEditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static ItemWeChatGroupEditionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWeChatGroupEditionBinding)bind(component, view, R.layout.item_we_chat_group_edition);
  }
}
