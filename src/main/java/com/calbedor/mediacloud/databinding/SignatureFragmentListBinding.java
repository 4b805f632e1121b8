/*
 * Declares the binding type for the signature_fragment_list layout, with four views as public
 * final fields and a bindable ManuscriptSignatureListFragment variable whose setter a subclass
 * supplies. Every inflate overload ends in ViewDataBinding.inflateInternal, and both bind
 * overloads end in ViewDataBinding.bind, always with R.layout.signature_fragment_list. Callers
 * therefore get the concrete subclass back, typed as this class. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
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
import com.calbedor.mediacloud.base.widget.operationbar.OperationBarBottom;
import com.calbedor.mediacloud.edit.sign.fragment.ManuscriptSignatureListFragment;

public abstract class SignatureFragmentListBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected ManuscriptSignatureListFragment mFragment;

  @NonNull
  public final FrameLayout flListRoot;

  @NonNull
  public final OperationBarBottom llOperate;

  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass resolves each view from its mapped bindings array and passes it here. The count
   * tells the base class how many observable local fields it must track.
   */
  protected SignatureFragmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flListRoot, OperationBarBottom llOperate,
      SmartRefreshLayout ptr, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flListRoot = flListRoot;
    this.llOperate = llOperate;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
  }

  public abstract void setFragment(@Nullable ManuscriptSignatureListFragment Fragment);

  @Nullable
  public ManuscriptSignatureListFragment getFragment() {
    // Returns the fragment most recently passed to the subclass's setFragment, or null if none has
    // been set.
    return mFragment;
  }

  @NonNull
  public static SignatureFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignatureFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignatureFragmentListBinding>inflateInternal(inflater, R.layout.signature_fragment_list, root, attachToRoot, component);
  }

  @NonNull
  public static SignatureFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignatureFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<SignatureFragmentListBinding>inflateInternal(inflater, R.layout.signature_fragment_list, null, false, component);
  }

  public static SignatureFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignatureFragmentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SignatureFragmentListBinding)bind(component, view, R.layout.signature_fragment_list);
  }
}
