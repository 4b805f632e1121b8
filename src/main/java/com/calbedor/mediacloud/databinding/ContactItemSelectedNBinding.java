/*
 * Base binding type for a selected-item layout that shows a conversation icon and a delete icon,
 * with a bindable ConversationInfo held under the name contact. The factories inflate or bind
 * contact_item_selected_n and return the concrete subclass; callers then work with ivDel and
 * rlName directly. Unlike the other item bindings here, the bound value is a conversation, not a
 * Contact.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.calbedor.mediacloud.R;

public abstract class ContactItemSelectedNBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDel;

  /**
   * Despite its name, this field is a ConversationIconView, not a RelativeLayout.
   */
  @NonNull
  public final ConversationIconView rlName;

  /**
   * Holds whatever setContact last stored; the subclass's executeBindings reads nothing from it.
   */
  @Bindable
  protected ConversationInfo mContact;

  protected ContactItemSelectedNBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDel, ConversationIconView rlName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.rlName = rlName;
  }

  public abstract void setContact(@Nullable ConversationInfo contact);

  @Nullable
  public ConversationInfo getContact() {
    return mContact;
  }

  @NonNull
  public static ContactItemSelectedNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactItemSelectedNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactItemSelectedNBinding>inflateInternal(inflater, R.layout.contact_item_selected_n, root, attachToRoot, component);
  }

  @NonNull
  public static ContactItemSelectedNBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactItemSelectedNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ContactItemSelectedNBinding>inflateInternal(inflater, R.layout.contact_item_selected_n, null, false, component);
  }

  @NonNull
  public static ContactItemSelectedNBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactItemSelectedNBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from contact_item_selected_n.
    return (ContactItemSelectedNBinding)bind(component, view, R.layout.contact_item_selected_n);
  }
}
