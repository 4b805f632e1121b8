/*
 * Declares the typed view holder for the edit_fragment_share_scope layout: a FrameLayout list
 * container, a SmartRefreshLayout wrapping a RecyclerView, and an included top bar binding, with
 * an EditShareFragment as its bindable variable. Callers obtain an instance through inflate or
 * bind, which resolve the layout id through ViewDataBinding and return the subclass that
 * implements setFragment.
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
import com.calbedor.mediacloud.edit.operation.share.EditShareFragment;

public abstract class EditFragmentShareScopeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flListRoot;

  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseLayoutTopBarBinding rlTop;

  /**
   * Set by the subclass setter and read back unchanged by getFragment; null until then.
   */
  @Bindable
  protected EditShareFragment mFragment;

  protected EditFragmentShareScopeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flListRoot, SmartRefreshLayout ptr,
      RecyclerView recyclerView, BaseLayoutTopBarBinding rlTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flListRoot = flListRoot;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    // Registered as a contained binding so that executing and invalidating this binding also cover
    // the top bar.
    setContainedBinding(this.rlTop);
  }

  public abstract void setFragment(@Nullable EditShareFragment fragment);

  @Nullable
  public EditShareFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static EditFragmentShareScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each non-deprecated overload supplies DataBindingUtil's default component and delegates to
    // its deprecated twin.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentShareScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditFragmentShareScopeBinding>inflateInternal(inflater, R.layout.edit_fragment_share_scope, root, attachToRoot, component);
  }

  @NonNull
  public static EditFragmentShareScopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentShareScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<EditFragmentShareScopeBinding>inflateInternal(inflater, R.layout.edit_fragment_share_scope, null, false, component);
  }

  public static EditFragmentShareScopeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentShareScopeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from edit_fragment_share_scope; the result is cast to this type.
    return (EditFragmentShareScopeBinding)bind(component, view, R.layout.edit_fragment_share_scope);
  }
}
