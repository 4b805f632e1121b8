/*
 * Holds typed references to one category block of the duplicate report: a header text and the list
 * that shows its drafts. Static factories inflate the block layout or wrap a view already
 * inflated. Both fields are set once in the constructor.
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
 * One category of the duplicate report with its similar drafts.
 */
public abstract class EditItemShareSameListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Takes the two views the implementation found in the tree; the local field count goes to the
   * base class as the number of observable fields to track.
   */
  protected EditItemShareSameListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvText, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static EditItemShareSameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditItemShareSameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the block is added to root; with false, root only shapes its layout
    // parameters.
    return ViewDataBinding.<EditItemShareSameListBinding>inflateInternal(inflater, R.layout.edit_item_share_same_list, root, attachToRoot, component);
  }

  @NonNull
  public static EditItemShareSameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditItemShareSameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditItemShareSameListBinding>inflateInternal(inflater, R.layout.edit_item_share_same_list, null, false, component);
  }

  public static EditItemShareSameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditItemShareSameListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding lookup which binding class to build; the cast relies on
    // it returning this type.
    return (EditItemShareSameListBinding)bind(component, view, R.layout.edit_item_share_same_list);
  }
}
