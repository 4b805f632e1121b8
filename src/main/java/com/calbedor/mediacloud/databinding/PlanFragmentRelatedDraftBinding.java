/*
 * Gives typed access to the views of the plan_fragment_related_draft layout and holds the fragment
 * that the layout binds to. The static inflate and bind methods pass this layout id to the data
 * binding library and return the concrete PlanFragmentRelatedDraftBindingImpl, which finds the
 * views and reads mFragment. A caller inflates or binds first and then calls setFragment. The
 * click handler on the search row is only attached on the rebind that follows that call.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.calbedor.mediacloud.plan.relateddraft.RelatedDraftFragment;

public abstract class PlanFragmentRelatedDraftBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flListRoot;

  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * Only setFragment in the subclass writes this field. executeBindings reads it, and a null value
   * means rlSearch gets no click listener.
   */
  @Bindable
  protected RelatedDraftFragment mFragment;

  /**
   * The subclass finds the views by slot index and passes them in already cast. _localFieldCount
   * is the number of observable fields the base class must track, which is zero for this layout.
   */
  protected PlanFragmentRelatedDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flListRoot, SmartRefreshLayout ptr, RecyclerView recyclerView,
      RelativeLayout rlSearch, AppCompatTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flListRoot = flListRoot;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
    this.rlSearch = rlSearch;
    this.tvSearch = tvSearch;
  }

  /**
   * Implementations store the fragment, mark it dirty and schedule a rebind, so the view does not
   * change until the pending bindings run.
   */
  public abstract void setFragment(@Nullable RelatedDraftFragment fragment);

  @Nullable
  public RelatedDraftFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static PlanFragmentRelatedDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanFragmentRelatedDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id under root and returns the binding created for it.
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<PlanFragmentRelatedDraftBinding>inflateInternal(inflater, R.layout.plan_fragment_related_draft, root, attachToRoot, component);
  }

  @NonNull
  public static PlanFragmentRelatedDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanFragmentRelatedDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere and has no
    // parent layout parameters.
    return ViewDataBinding.<PlanFragmentRelatedDraftBinding>inflateInternal(inflater, R.layout.plan_fragment_related_draft, null, false, component);
  }

  public static PlanFragmentRelatedDraftBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanFragmentRelatedDraftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view whose layout is plan_fragment_related_draft and casts the base lookup result
    // to this type.
    return (PlanFragmentRelatedDraftBinding)bind(component, view, R.layout.plan_fragment_related_draft);
  }
}
