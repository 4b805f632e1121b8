/*
 * Base binding for one row of recent contacts. It holds the avatar image, the name container, the
 * full name text and the short name text, plus the bindable contact that the subclass renders.
 * Static factories inflate recently_concat_item or bind an existing view. The short overloads use
 * the default component from DataBindingUtil, and all paths end in ViewDataBinding with that
 * layout id.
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
 * A recently chosen contact in the reviewer picker.
 */
public abstract class RecentlyConcatItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivContact;

  @NonNull
  public final android.widget.RelativeLayout rlName;

  @NonNull
  public final android.widget.TextView tvNameSuffix;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Written by the subclass's setContact; getContact returns it as is, and it is null until a
   * contact is set.
   */
  @Bindable
  protected com.calbedor.mediacloud.edit.sign.entity.RecentContact mContact;

  protected RecentlyConcatItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivContact, android.widget.RelativeLayout rlName, android.widget.TextView tvNameSuffix, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContact = ivContact;
    this.rlName = rlName;
    this.tvNameSuffix = tvNameSuffix;
    this.tvName = tvName;
  }

  /**
   * The implementation stores the contact and schedules a rebind. The name texts change on that
   * later pass, not at once.
   */
  public abstract void setContact(@Nullable com.calbedor.mediacloud.edit.sign.entity.RecentContact contact);

  @Nullable
  public com.calbedor.mediacloud.edit.sign.entity.RecentContact getContact() {
    return mContact;
  }

  @NonNull
  public static RecentlyConcatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentlyConcatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. For list rows the caller usually passes
    // false and lets the list attach it.
    return ViewDataBinding.<RecentlyConcatItemBinding>inflateInternal(inflater, R.layout.recently_concat_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecentlyConcatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentlyConcatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is not attached to anything.
    return ViewDataBinding.<RecentlyConcatItemBinding>inflateInternal(inflater, R.layout.recently_concat_item, null, false, component);
  }

  public static RecentlyConcatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentlyConcatItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from recently_concat_item.
    return (RecentlyConcatItemBinding)bind(component, view, R.layout.recently_concat_item);
  }
}
