/*
 * Base binding for the im_remind_xcb_item row, holding six view handles and the WorkRemindEntity
 * variable. The concrete subclass passes the views to the protected constructor and implements
 * setItem. setItem stores the entity into mItem, the field getItem returns. The static inflate and
 * bind overloads all resolve to the layout im_remind_xcb_item. Overloads without a component hand
 * DataBindingUtil's default component to the deprecated forms, which do the actual work.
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
import com.calbedor.mediacloud.im.workremind.WorkRemindEntity;

public abstract class ImRemindXcbItemBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected WorkRemindEntity mItem;

  // views
  @NonNull
  public final View divider;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvMore;
  @NonNull
  public final TextView tvRemindTitle;
  @NonNull
  public final View viewHasRead;


  protected ImRemindXcbItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView icon, TextView tvContent, TextView tvMore,
      TextView tvRemindTitle, View viewHasRead) {
    // _localFieldCount tells the base type how many observable fields the subclass may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.icon = icon;
    this.tvContent = tvContent;
    this.tvMore = tvMore;
    this.tvRemindTitle = tvRemindTitle;
    this.viewHasRead = viewHasRead;
  }

  // getters and setters
  public abstract void setItem(@Nullable WorkRemindEntity Item);

  // getters...
  @Nullable
  public WorkRemindEntity getItem() {
    // Returns whatever setItem last stored, null before the first call.
    return mItem;
  }

  /**
   * 默认绑定
   */
  @NonNull
  public static ImRemindXcbItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root,
      boolean attachToRoot) {
    // root is marked non-null here although the overload it forwards to accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImRemindXcbItemBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding
        .<ImRemindXcbItemBinding>inflateInternal(
            inflater, R.layout.im_remind_xcb_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImRemindXcbItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImRemindXcbItemBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row root's layout parameters have no container to be resolved
    // against.
    return ViewDataBinding
        .<ImRemindXcbItemBinding>inflateInternal(
            inflater, R.layout.im_remind_xcb_item, null, false, component);
  }

  /**
   * 默认绑定
   */
  public static ImRemindXcbItemBinding bind(@NonNull View view) {
    // Forwards with the default component DataBindingUtil currently holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImRemindXcbItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an im_remind_xcb_item inflation.
    return (ImRemindXcbItemBinding) bind(component, view, R.layout.im_remind_xcb_item);
  }
}
