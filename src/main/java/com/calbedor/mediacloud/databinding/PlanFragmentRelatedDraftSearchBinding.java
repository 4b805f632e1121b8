/*
 * Gives typed access to the views of the plan_fragment_related_draft_search layout: a search
 * EditText, a cancel text, the search row and a refreshable RecyclerView inside a FrameLayout. The
 * layout declares no bindable variables. A binding only inflates the layout, or wraps one already
 * inflated, and hands back direct view references. Text, listeners and list adapters have to be
 * set on these fields by the caller.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbedor.mediacloud.R;

public abstract class PlanFragmentRelatedDraftSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flListRoot;

  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * Receives views that PlanFragmentRelatedDraftSearchBindingImpl has already found and cast, and
   * stores them in final fields.
   */
  protected PlanFragmentRelatedDraftSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, FrameLayout flListRoot, SmartRefreshLayout ptr,
      RecyclerView recyclerView, RelativeLayout rlSearch, AppCompatTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flListRoot = flListRoot;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
    this.rlSearch = rlSearch;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static PlanFragmentRelatedDraftSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanFragmentRelatedDraftSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates plan_fragment_related_draft_search and returns its binding. root only supplies
    // layout parameters unless attachToRoot is true.
    return ViewDataBinding.<PlanFragmentRelatedDraftSearchBinding>inflateInternal(inflater, R.layout.plan_fragment_related_draft_search, root, attachToRoot, component);
  }

  @NonNull
  public static PlanFragmentRelatedDraftSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanFragmentRelatedDraftSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is a detached view tree.
    return ViewDataBinding.<PlanFragmentRelatedDraftSearchBinding>inflateInternal(inflater, R.layout.plan_fragment_related_draft_search, null, false, component);
  }

  public static PlanFragmentRelatedDraftSearchBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanFragmentRelatedDraftSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from plan_fragment_related_draft_search, and the base result is cast to
    // this type.
    return (PlanFragmentRelatedDraftSearchBinding)bind(component, view, R.layout.plan_fragment_related_draft_search);
  }
}
