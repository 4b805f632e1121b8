/*
 * Binds the contact_fragment_dept layout: its id-bearing views become final fields and the
 * included top bar becomes a nested binding. The layout has no bindable variables, so this class
 * only holds views. Instances come from the static inflate and bind factories, which pass the
 * layout id to the data binding runtime. Factories without a component use DataBindingUtil's
 * default component.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;

public abstract class ContactFragmentDeptBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * A nested binding for the included top bar, not a view, so the top bar's own views are reached
   * through it.
   */
  @NonNull
  public final BaseLayoutTopBarBinding rlTop;

  @NonNull
  public final RecyclerView rvContactDept;

  @NonNull
  public final RecyclerView rvDept;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final View topHolder;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * The views arrive already located and cast by the subclass, in this fixed order.
   */
  protected ContactFragmentDeptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RelativeLayout rlSearch, BaseLayoutTopBarBinding rlTop,
      RecyclerView rvContactDept, RecyclerView rvDept, RecyclerView rvSelected, View topHolder,
      AppCompatTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rlSearch = rlSearch;
    this.rlTop = rlTop;
    // Registers the included binding as a child. It must follow the assignment, because the field
    // is what gets registered.
    setContainedBinding(this.rlTop);
    this.rvContactDept = rvContactDept;
    this.rvDept = rvDept;
    this.rvSelected = rvSelected;
    this.topHolder = topHolder;
    this.tvSearch = tvSearch;
  }

  /**
   * With a non-null root and attachToRoot true, the views are added to root. Otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static ContactFragmentDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactFragmentDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactFragmentDeptBinding>inflateInternal(inflater, R.layout.contact_fragment_dept, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a
   * container.
   */
  @NonNull
  public static ContactFragmentDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactFragmentDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactFragmentDeptBinding>inflateInternal(inflater, R.layout.contact_fragment_dept, null, false, component);
  }

  /**
   * Expects a view that was inflated from contact_fragment_dept. The result is cast to this type.
   */
  public static ContactFragmentDeptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactFragmentDeptBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContactFragmentDeptBinding)bind(component, view, R.layout.contact_fragment_dept);
  }
}
