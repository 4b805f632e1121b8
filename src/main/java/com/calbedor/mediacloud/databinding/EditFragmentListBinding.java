/*
 * Declares the data binding for the edit_fragment_list layout: each view that the binding needs is
 * held as a public final field, and the EditListFragment is held as the bindable variable. The
 * static inflate and bind factories all pass this layout resource to ViewDataBinding, which builds
 * the concrete subclass. That subclass fills the fields through the protected constructor and
 * implements setFragment, which wires the fragment into the views. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.operationbar.OperationBarBottom;
import com.calbedor.mediacloud.edit.list.EditListFragment;

public abstract class EditFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flListRoot;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivPlus;

  @NonNull
  public final AppCompatImageView ivQuGangChuan;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final OperationBarBottom obb;

  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RelativeLayout rlPlus;

  @NonNull
  public final RelativeLayout rlQuGangChuan;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCancelMultiple;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vFilterHolder;

  /**
   * The fragment variable can be read through getFragment, but it is written only by the
   * subclass's setFragment, which also schedules the rebind that applies it.
   */
  @Bindable
  protected EditListFragment mFragment;

  /**
   * The subclass locates every view and passes it in; _localFieldCount tells the base class how
   * many observable fields it has to track.
   */
  protected EditFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flListRoot, AppCompatImageView ivBack, AppCompatImageView ivFilter,
      AppCompatImageView ivPlus, AppCompatImageView ivQuGangChuan, LinearLayout llStart,
      OperationBarBottom obb, SmartRefreshLayout ptr, RecyclerView recyclerView,
      RelativeLayout rlBack, RelativeLayout rlFilter, RelativeLayout rlPlus,
      RelativeLayout rlQuGangChuan, RelativeLayout rlSearch, RelativeLayout rlTop, TextView tvAll,
      TextView tvCancelMultiple, AppCompatTextView tvSearch, TextView tvTitle,
      View vFilterHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flListRoot = flListRoot;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.ivPlus = ivPlus;
    this.ivQuGangChuan = ivQuGangChuan;
    this.llStart = llStart;
    this.obb = obb;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
    this.rlBack = rlBack;
    this.rlFilter = rlFilter;
    this.rlPlus = rlPlus;
    this.rlQuGangChuan = rlQuGangChuan;
    this.rlSearch = rlSearch;
    this.rlTop = rlTop;
    this.tvAll = tvAll;
    this.tvCancelMultiple = tvCancelMultiple;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.vFilterHolder = vFilterHolder;
  }

  @Nullable
  public EditListFragment getFragment() {
    return mFragment;
  }

  /**
   * Implementations store the fragment and rebind; passing null is allowed by the annotation.
   */
  public abstract void setFragment(@Nullable EditListFragment fragment);

  @NonNull
  public static EditFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like LayoutInflater.inflate: with attachToRoot false, root only supplies layout
    // parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<com.calbedor.mediacloud.databinding.EditFragmentListBinding>inflateInternal(inflater, R.layout.edit_fragment_list, root, attachToRoot, component);
  }

  @NonNull
  public static EditFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned binding's
    // root view to the hierarchy itself.
    return ViewDataBinding.<com.calbedor.mediacloud.databinding.EditFragmentListBinding>inflateInternal(inflater, R.layout.edit_fragment_list, null, false, component);
  }

  @NonNull
  public static EditFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the view is expected to be the root of edit_fragment_list,
    // since the result is cast to this binding type.
    return (EditFragmentListBinding)bind(component, view, R.layout.edit_fragment_list);
  }
}
