/*
 * Base binding type for the selected-contact item layout. It keeps final references to the item's
 * six views and the bindable Contact, and provides static inflate and bind factories for
 * contact_item_selected. The concrete subclass supplies setContact and fills the two name
 * TextViews. The avatar, the delete icon and the two RelativeLayouts are exposed for the caller to
 * handle directly.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.contact.entity.Contact;

public abstract class ContactItemSelectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlNameImage;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvNameSuffix;

  /**
   * Set by the subclass's setContact and returned as is by getContact.
   */
  @Bindable
  protected Contact mContact;

  /**
   * The subclass passes array slots positionally, so these parameters must stay in exactly this
   * order.
   */
  protected ContactItemSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, AppCompatImageView ivDel, RelativeLayout rlName,
      RelativeLayout rlNameImage, AppCompatTextView tvName, TextView tvNameSuffix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivDel = ivDel;
    this.rlName = rlName;
    this.rlNameImage = rlNameImage;
    this.tvName = tvName;
    this.tvNameSuffix = tvNameSuffix;
  }

  public abstract void setContact(@Nullable Contact contact);

  @Nullable
  public Contact getContact() {
    return mContact;
  }

  @NonNull
  public static ContactItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component; attachToRoot decides whether the inflated item is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactItemSelectedBinding>inflateInternal(inflater, R.layout.contact_item_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ContactItemSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent supplying layout parameters.
    return ViewDataBinding.<ContactItemSelectedBinding>inflateInternal(inflater, R.layout.contact_item_selected, null, false, component);
  }

  @NonNull
  public static ContactItemSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactItemSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from contact_item_selected.
    return (ContactItemSelectedBinding)bind(component, view, R.layout.contact_item_selected);
  }
}
