/*
 * Declares the typed handle for the draft_paper_ban_min_list layout. It exposes the container
 * frame, the SmartRefreshLayout, the RecyclerView, a spacer view and the binding of an included
 * top bar, together with a bindable DraftPaperListFragment slot. Instances come from the inflate
 * overloads or from bind on an inflated view, and each non-deprecated overload forwards to its
 * deprecated twin with the default binding component. The concrete subclass supplies setFragment
 * and the rebinding logic, while this class only stores the references.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.sign.fragment.DraftPaperListFragment;

public abstract class DraftPaperBanMinListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flListRoot;

  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The included top bar is exposed as its own binding rather than as a view, so callers reach its
   * views through rlTop.
   */
  @NonNull
  public final BaseLayoutTopBarBinding rlTop;

  @NonNull
  public final View topHolder;

  @Bindable
  protected DraftPaperListFragment mFragment;

  protected DraftPaperBanMinListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flListRoot, SmartRefreshLayout ptr,
      RecyclerView recyclerView, BaseLayoutTopBarBinding rlTop, View topHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flListRoot = flListRoot;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    // Records this binding as the container of the top bar binding, so rebind requests from the
    // top bar are forwarded here.
    setContainedBinding(this.rlTop);
    this.topHolder = topHolder;
  }

  /**
   * Implemented by the subclass. getFragment returns whatever was last stored, or null before any
   * fragment is stored.
   */
  public abstract void setFragment(@Nullable DraftPaperListFragment fragment);

  @Nullable
  public DraftPaperListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static DraftPaperBanMinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the result matches what the deprecated overload
    // produces when given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DraftPaperBanMinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DraftPaperBanMinListBinding>inflateInternal(inflater, R.layout.draft_paper_ban_min_list, root, attachToRoot, component);
  }

  @NonNull
  public static DraftPaperBanMinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DraftPaperBanMinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation, so the returned root is not attached anywhere.
    return ViewDataBinding.<DraftPaperBanMinListBinding>inflateInternal(inflater, R.layout.draft_paper_ban_min_list, null, false, component);
  }

  public static DraftPaperBanMinListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DraftPaperBanMinListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout, then narrows
    // it to this type.
    return (DraftPaperBanMinListBinding)bind(component, view, R.layout.draft_paper_ban_min_list);
  }
}
