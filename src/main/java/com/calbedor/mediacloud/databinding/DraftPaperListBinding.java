/*
 * Declares the typed handle for the draft_paper_list layout. It holds the list container, refresh
 * layout, RecyclerView, calendar arrows and day label, a paper type label, a divider and an
 * OperationBarBottom, plus a bindable DraftPaperListFragment slot. A subclass resolves the views,
 * passes them to the constructor and implements setFragment. Callers get an instance from inflate
 * or bind. Every non-deprecated overload forwards to a deprecated one with the default binding
 * component, and that overload passes the fixed layout resource to ViewDataBinding.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.operationbar.OperationBarBottom;
import com.calbedor.mediacloud.edit.sign.fragment.DraftPaperListFragment;

public abstract class DraftPaperListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flListRoot;

  @NonNull
  public final ImageView ivCalendarLeft;

  @NonNull
  public final ImageView ivCalendarRight;

  /**
   * A custom view held directly rather than an included layout binding, so the constructor
   * registers no contained binding.
   */
  @NonNull
  public final OperationBarBottom llInclude;

  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCurrentDay;

  @NonNull
  public final TextView tvPaperType;

  @NonNull
  public final View vDivider;

  /**
   * The last fragment handed to setFragment by the subclass. getFragment returns it unchanged, or
   * null before any fragment is set.
   */
  @Bindable
  protected DraftPaperListFragment mFragment;

  /**
   * Arguments must arrive in this order. Each is assigned to the field of the same name with no
   * null check.
   */
  protected DraftPaperListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flListRoot, ImageView ivCalendarLeft, ImageView ivCalendarRight,
      OperationBarBottom llInclude, SmartRefreshLayout ptr, RecyclerView recyclerView,
      TextView tvCurrentDay, TextView tvPaperType, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flListRoot = flListRoot;
    this.ivCalendarLeft = ivCalendarLeft;
    this.ivCalendarRight = ivCalendarRight;
    this.llInclude = llInclude;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
    this.tvCurrentDay = tvCurrentDay;
    this.tvPaperType = tvPaperType;
    this.vDivider = vDivider;
  }

  public abstract void setFragment(@Nullable DraftPaperListFragment fragment);

  @Nullable
  public DraftPaperListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static DraftPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, so callers never need to supply one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DraftPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. With a null root nothing is
    // attached.
    return ViewDataBinding.<DraftPaperListBinding>inflateInternal(inflater, R.layout.draft_paper_list, root, attachToRoot, component);
  }

  @NonNull
  public static DraftPaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DraftPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<DraftPaperListBinding>inflateInternal(inflater, R.layout.draft_paper_list, null, false, component);
  }

  public static DraftPaperListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DraftPaperListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from draft_paper_list, cast to this type.
    return (DraftPaperListBinding)bind(component, view, R.layout.draft_paper_list);
  }
}
