/*
 * Holds five ImageViews and a LinearLayout of the resource_layout_oper layout, plus the Draft the
 * layout shows, and offers static inflate and bind entry points. The subclass implements setItem,
 * and getItem reads back mItem. Non-deprecated overloads add the default binding component and
 * delegate to deprecated ones that call ViewDataBinding with the layout id.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.entity.Draft;

/**
 * Base type for the resource_layout_oper layout. The view fields are set once in the constructor.
 */
public abstract class ResourceLayoutOperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivGet;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivTui;

  @NonNull
  public final LinearLayout layout;

  /**
   * Marked Bindable so the item can take part in change notifications; it is null until setItem
   * stores a value.
   */
  @Bindable
  protected Draft mItem;

  protected ResourceLayoutOperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, ImageView ivGet, ImageView ivMore, ImageView ivSign, ImageView ivTui,
      LinearLayout layout) {
    // The views are stored once, in the order the subclass passes them, and the final fields are
    // never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivGet = ivGet;
    this.ivMore = ivMore;
    this.ivSign = ivSign;
    this.ivTui = ivTui;
    this.layout = layout;
  }

  /**
   * Left abstract, so the concrete binding decides how a new draft reaches the views.
   */
  public abstract void setItem(@Nullable Draft item);

  @Nullable
  public Draft getItem() {
    // Returns whatever was last stored, which may be null.
    return mItem;
  }

  @NonNull
  public static ResourceLayoutOperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true and root is non-null, the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceLayoutOperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResourceLayoutOperBinding>inflateInternal(inflater, R.layout.resource_layout_oper, root, attachToRoot, component);
  }

  @NonNull
  public static ResourceLayoutOperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceLayoutOperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attachToRoot give a detached view.
    return ViewDataBinding.<ResourceLayoutOperBinding>inflateInternal(inflater, R.layout.resource_layout_oper, null, false, component);
  }

  public static ResourceLayoutOperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResourceLayoutOperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from resource_layout_oper.
    return (ResourceLayoutOperBinding)bind(component, view, R.layout.resource_layout_oper);
  }
}
