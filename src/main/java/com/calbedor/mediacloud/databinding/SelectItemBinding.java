/*
 * Abstract binding for the select_item layout, exposing a check-box image, an item container, a
 * more icon and a name text, plus a bindable SelectItem. The item is stored in mItem by the
 * subclass setter and read back by getItem. The static inflate and bind overloads all resolve to
 * R.layout.select_item, using the default component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.resource.entity.SelectItem;

public abstract class SelectItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView filterCheckBox;

  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvChannelName;

  @Bindable
  protected SelectItem mItem;

  /**
   * All view fields are final and filled once from the views the subclass maps out of the layout.
   */
  protected SelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView filterCheckBox, RelativeLayout itemView, ImageView ivMore, TextView tvChannelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterCheckBox = filterCheckBox;
    this.itemView = itemView;
    this.ivMore = ivMore;
    this.tvChannelName = tvChannelName;
  }

  /**
   * The subclass stores the item, marks it dirty and requests a rebind, so the displayed text
   * follows the last item set.
   */
  public abstract void setItem(@Nullable SelectItem Item);

  @Nullable
  public SelectItem getItem() {
    return mItem;
  }

  @NonNull
  public static SelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.select_item, optionally attaching it to root, and returns
    // its binding.
    return ViewDataBinding.<SelectItemBinding>inflateInternal(inflater, R.layout.select_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and left unattached.
    return ViewDataBinding.<SelectItemBinding>inflateInternal(inflater, R.layout.select_item, null, false, component);
  }

  public static SelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind checks the view against select_item and returns its binding. The cast narrows the
    // result type.
    return (SelectItemBinding)bind(component, view, R.layout.select_item);
  }
}
