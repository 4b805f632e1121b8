/*
 * Gives typed references to the four views of net_focus_item: a number TextView, a text container,
 * and title and time TextViews. The layout has no variables or includes, so the class only carries
 * views. The static inflate overloads and bind all resolve to the net_focus_item layout id and
 * return the subclass chosen by the data binding library. That subclass sets each final field once
 * in the constructor.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * Base type for the net_focus_item layout. The view fields are set once in the constructor.
 */
public abstract class NetFocusItemBinding extends ViewDataBinding {
  /**
   * The container view for the title and time texts, going by the ids mapped in the concrete
   * binding.
   */
  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Every field is final and non-null, so the concrete binding must supply each of the four views.
   */
  protected NetFocusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llText, TextView tvNumber, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llText = llText;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static NetFocusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the four-argument overload, so both
    // public paths inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetFocusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the item view is added to root at once. Passing false gives the
    // caller control over when the view is added.
    return ViewDataBinding.<NetFocusItemBinding>inflateInternal(inflater, R.layout.net_focus_item, root, attachToRoot, component);
  }

  @NonNull
  public static NetFocusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetFocusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the item root gets no parent layout
    // params.
    return ViewDataBinding.<NetFocusItemBinding>inflateInternal(inflater, R.layout.net_focus_item, null, false, component);
  }

  public static NetFocusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NetFocusItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's result. The view must come from the net_focus_item layout.
    return (NetFocusItemBinding)bind(component, view, R.layout.net_focus_item);
  }
}
