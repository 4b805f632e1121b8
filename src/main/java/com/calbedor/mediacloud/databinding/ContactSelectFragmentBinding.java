/*
 * Base binding type for the contact selection screen. It holds the search field, the department
 * and person lists, the selected-contacts list, the tenant and selection labels, and an included
 * top-bar binding, along with a bindable ContactSelectViewModel. The factories inflate or attach
 * contact_select_fragment and return the concrete subclass, which implements setViewModel. The
 * four RecyclerViews are only referenced here; their adapters and data come from callers.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.contact.ContactSelectViewModel;

public abstract class ContactSelectFragmentBinding extends ViewDataBinding {
  /**
   * Declared as a plain TextView despite its name.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final LinearLayout llContactDept;

  @NonNull
  public final LinearLayout llContactPerson;

  @NonNull
  public final LinearLayout rlContactPersonTop;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * A nested binding for the included top-bar layout rather than a View; its own views are reached
   * through it.
   */
  @NonNull
  public final BaseLayoutTopBarBinding rlTop;

  @NonNull
  public final RecyclerView rvContactDept;

  @NonNull
  public final RecyclerView rvContactPerson;

  @NonNull
  public final RecyclerView rvDept;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final View topHolder;

  @NonNull
  public final TextView tvSelectPerson;

  @NonNull
  public final TextView tvTenant;

  /**
   * Set through the subclass's setViewModel. getViewModel returns null until it has been set.
   */
  @Bindable
  protected ContactSelectViewModel mViewModel;

  /**
   * Parameter order must match what the subclass passes from its bindings array, since each
   * argument is assigned positionally.
   */
  protected ContactSelectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etSearch, LinearLayout llContactDept, LinearLayout llContactPerson,
      LinearLayout rlContactPersonTop, RelativeLayout rlSearch, BaseLayoutTopBarBinding rlTop,
      RecyclerView rvContactDept, RecyclerView rvContactPerson, RecyclerView rvDept,
      RecyclerView rvSelected, View topHolder, TextView tvSelectPerson, TextView tvTenant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llContactDept = llContactDept;
    this.llContactPerson = llContactPerson;
    this.rlContactPersonTop = rlContactPersonTop;
    this.rlSearch = rlSearch;
    this.rlTop = rlTop;
    // Links the included binding to this one as its containing binding, so a rebind requested by
    // the top bar is routed through this binding.
    setContainedBinding(this.rlTop);
    this.rvContactDept = rvContactDept;
    this.rvContactPerson = rvContactPerson;
    this.rvDept = rvDept;
    this.rvSelected = rvSelected;
    this.topHolder = topHolder;
    this.tvSelectPerson = tvSelectPerson;
    this.tvTenant = tvTenant;
  }

  /**
   * Implementations store the view model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable ContactSelectViewModel viewModel);

  @Nullable
  public ContactSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContactSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component; attachToRoot decides whether the screen's root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactSelectFragmentBinding>inflateInternal(inflater, R.layout.contact_select_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ContactSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent supplying layout parameters.
    return ViewDataBinding.<ContactSelectFragmentBinding>inflateInternal(inflater, R.layout.contact_select_fragment, null, false, component);
  }

  @NonNull
  public static ContactSelectFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactSelectFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from contact_select_fragment.
    return (ContactSelectFragmentBinding)bind(component, view, R.layout.contact_select_fragment);
  }
}
