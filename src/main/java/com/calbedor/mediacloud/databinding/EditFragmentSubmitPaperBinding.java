/*
 * Holds typed references to the views of the edit_fragment_submit_paper layout and a bindable
 * EditSubmitPaperFragment. It also offers static factories that either inflate that layout or bind
 * a view already inflated from it. Every factory ends in the data binding library's
 * inflateInternal or bind with this layout's resource id, which yields the concrete
 * EditFragmentSubmitPaperBindingImpl. That subclass implements setFragment and turns the fragment
 * into the calendar row's click listener.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.operation.submit.EditSubmitPaperFragment;

public abstract class EditFragmentSubmitPaperBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flListRoot;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCalendar;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDateTitle;

  @NonNull
  public final AppCompatTextView tvNotice;

  /**
   * getFragment reads this field and the subclass's setFragment writes it, which also schedules a
   * rebind. Null is allowed and leaves the calendar row without a click listener.
   */
  @Bindable
  protected EditSubmitPaperFragment mFragment;

  /**
   * Receives views the subclass has already resolved from its bindings array. _localFieldCount
   * goes straight to ViewDataBinding, and the subclass passes 0 because nothing observable is
   * tracked.
   */
  protected EditFragmentSubmitPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flListRoot, ImageView ivCalendar, ImageView ivRight, SmartRefreshLayout ptr,
      RecyclerView recyclerView, RelativeLayout rlCalendar, AppCompatTextView tvDate,
      AppCompatTextView tvDateTitle, AppCompatTextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flListRoot = flListRoot;
    this.ivCalendar = ivCalendar;
    this.ivRight = ivRight;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
    this.rlCalendar = rlCalendar;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvNotice = tvNotice;
  }

  /**
   * Implementations store the fragment, mark it dirty and request a rebind. Passing null removes
   * the calendar click handler on the next bind.
   */
  public abstract void setFragment(@Nullable EditSubmitPaperFragment fragment);

  @Nullable
  public EditSubmitPaperFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static EditFragmentSubmitPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the caller must add getRoot()
    // to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentSubmitPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditFragmentSubmitPaperBinding>inflateInternal(inflater, R.layout.edit_fragment_submit_paper, root, attachToRoot, component);
  }

  @NonNull
  public static EditFragmentSubmitPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentSubmitPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached.
    return ViewDataBinding.<EditFragmentSubmitPaperBinding>inflateInternal(inflater, R.layout.edit_fragment_submit_paper, null, false, component);
  }

  public static EditFragmentSubmitPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentSubmitPaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an edit_fragment_submit_paper layout, or the cast to this type
    // fails.
    return (EditFragmentSubmitPaperBinding)bind(component, view, R.layout.edit_fragment_submit_paper);
  }
}
