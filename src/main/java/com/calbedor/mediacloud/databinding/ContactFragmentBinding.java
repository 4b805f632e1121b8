/*
 * Binds the contact_fragment layout: each view with an id is kept in a final field, the included
 * top bar is kept as its own nested binding, and two bindable variables, hideView and viewModel,
 * feed the layout's expressions. Instances come from the static inflate and bind factories, which
 * pass the layout id to the data binding runtime. The runtime creates the concrete subclass, which
 * implements the two setters and keeps the fields in step with the variables. Factories without a
 * component argument use the default component from DataBindingUtil.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.contact.ContactViewModel;
import com.calbedor.mediacloud.contact.entity.ContactShowViewData;

public abstract class ContactFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flContactPerson;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final LinearLayout llContactGroup;

  @NonNull
  public final LinearLayout llContactPerson;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlContactGroupTop;

  @NonNull
  public final RelativeLayout rlContactPersonTop;

  @NonNull
  public final RelativeLayout rlContactTab;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final ImageView rlIcGroup;

  @NonNull
  public final ImageView rlIcOrg;

  @NonNull
  public final ImageView rlIcTab;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * A nested binding for the included top bar layout, not a view, so the top bar's own views are
   * reached through this object.
   */
  @NonNull
  public final BaseLayoutTopBarBinding rlTop;

  @NonNull
  public final RecyclerView rvContactPerson;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final RecyclerView rvSelectedGroup;

  @NonNull
  public final View topHolder;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final TextView tvTenant;

  /**
   * Holds the last value passed to setHideView, which is read when bindings run. It is null until
   * set, and the bindings treat null as hiding nothing.
   */
  @Bindable
  protected ContactShowViewData mHideView;

  /**
   * Holds the last value passed to setViewModel. Its LiveData fields drive visibility and text in
   * the layout once bound.
   */
  @Bindable
  protected ContactViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers. The
   * views arrive already located and cast by the subclass, in this fixed order.
   */
  protected ContactFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, FrameLayout flContactPerson, ImageView ivGroup,
      LinearLayout llContactGroup, LinearLayout llContactPerson, LinearLayout llHistory,
      LinearLayout llMain, RelativeLayout rlContactGroupTop, RelativeLayout rlContactPersonTop,
      RelativeLayout rlContactTab, RelativeLayout rlGroup, ImageView rlIcGroup, ImageView rlIcOrg,
      ImageView rlIcTab, RelativeLayout rlSearch, BaseLayoutTopBarBinding rlTop,
      RecyclerView rvContactPerson, RecyclerView rvHistory, RecyclerView rvSelected,
      RecyclerView rvSelectedGroup, View topHolder, TextView tvDept, TextView tvGroup,
      TextView tvHistoryTitle, AppCompatTextView tvSearch, TextView tvTab, TextView tvTenant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flContactPerson = flContactPerson;
    this.ivGroup = ivGroup;
    this.llContactGroup = llContactGroup;
    this.llContactPerson = llContactPerson;
    this.llHistory = llHistory;
    this.llMain = llMain;
    this.rlContactGroupTop = rlContactGroupTop;
    this.rlContactPersonTop = rlContactPersonTop;
    this.rlContactTab = rlContactTab;
    this.rlGroup = rlGroup;
    this.rlIcGroup = rlIcGroup;
    this.rlIcOrg = rlIcOrg;
    this.rlIcTab = rlIcTab;
    this.rlSearch = rlSearch;
    this.rlTop = rlTop;
    // Registers the included binding as a child of this one. It must follow the assignment,
    // because the field is what gets registered.
    setContainedBinding(this.rlTop);
    this.rvContactPerson = rvContactPerson;
    this.rvHistory = rvHistory;
    this.rvSelected = rvSelected;
    this.rvSelectedGroup = rvSelectedGroup;
    this.topHolder = topHolder;
    this.tvDept = tvDept;
    this.tvGroup = tvGroup;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvSearch = tvSearch;
    this.tvTab = tvTab;
    this.tvTenant = tvTenant;
  }

  /**
   * The subclass implements this and also marks the dependent bindings dirty and schedules a
   * rebind, so the screen changes only when that rebind runs.
   */
  public abstract void setHideView(@Nullable ContactShowViewData hideView);

  /**
   * Returns whatever was last set, with no copy, or null before any call.
   */
  @Nullable
  public ContactShowViewData getHideView() {
    return mHideView;
  }

  /**
   * The subclass implementation makes every LiveData the view model exposes be read and observed
   * again on the next pass.
   */
  public abstract void setViewModel(@Nullable ContactViewModel viewModel);

  @Nullable
  public ContactViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated views are added to root. With
   * attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactFragmentBinding>inflateInternal(inflater, R.layout.contact_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a
   * container.
   */
  @NonNull
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactFragmentBinding>inflateInternal(inflater, R.layout.contact_fragment, null, false, component);
  }

  /**
   * Expects a view that was inflated from contact_fragment. The result is cast to this type.
   */
  public static ContactFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the runtime creates for the view.
    return (ContactFragmentBinding)bind(component, view, R.layout.contact_fragment);
  }
}
