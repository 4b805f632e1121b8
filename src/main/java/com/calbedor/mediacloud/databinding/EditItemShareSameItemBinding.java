/*
 * Holds typed references to the six views of one row in the share duplicate list, plus static
 * factories that either inflate the row layout or wrap a view already inflated. Instances come
 * only through inflate or bind. Each field is final and set once in the constructor, so the set of
 * views never changes after creation.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * One similar draft found by the share duplicate check.
 */
public abstract class EditItemShareSameItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvLib;

  @NonNull
  public final android.widget.TextView tvReason;

  @NonNull
  public final android.widget.TextView tvUpdateTime;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.view.View dashLine;

  /**
   * Receives the views the implementation already found in the inflated tree; the local field
   * count tells the base class how many observable fields to watch, and the implementation passes
   * zero.
   */
  protected EditItemShareSameItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvLib, android.widget.TextView tvReason, android.widget.TextView tvUpdateTime, android.widget.TextView tvCount, android.view.View dashLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvLib = tvLib;
    this.tvReason = tvReason;
    this.tvUpdateTime = tvUpdateTime;
    this.tvCount = tvCount;
    this.dashLine = dashLine;
  }

  @NonNull
  public static EditItemShareSameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditItemShareSameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is also added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<EditItemShareSameItemBinding>inflateInternal(inflater, R.layout.edit_item_share_same_item, root, attachToRoot, component);
  }

  @NonNull
  public static EditItemShareSameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditItemShareSameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<EditItemShareSameItemBinding>inflateInternal(inflater, R.layout.edit_item_share_same_item, null, false, component);
  }

  public static EditItemShareSameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditItemShareSameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding lookup which binding class to build for the view; the
    // cast relies on that lookup returning this type for this id.
    return (EditItemShareSameItemBinding)bind(component, view, R.layout.edit_item_share_same_item);
  }
}
