/*
 * Abstract binding for the selector_user_fragment layout, exposing search, navigation and list
 * views plus the binding of an included top bar. Its constructor stores each view and registers
 * the top-bar binding as a child of this one. The static inflate and bind overloads all resolve to
 * R.layout.selector_user_fragment, using the default component when none is passed.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;

public abstract class SelectorUserFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFilterSearch;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * This field holds the binding of an included layout rather than a view, so the top bar's own
   * views are reached through it.
   */
  @NonNull
  public final BaseLayoutTopBarBinding rlTop;

  @NonNull
  public final RecyclerView rvName;

  @NonNull
  public final RelativeLayout rvSearch;

  @NonNull
  public final RelativeLayout rvSearchActive;

  @NonNull
  public final RecyclerView rvSelectlist;

  @NonNull
  public final View topHolder;

  @NonNull
  public final TextView tvSearchSubmit;

  /**
   * The parameter order is fixed and must match what the subclass passes from its mapped bindings
   * array. Swapping two arguments of the same type would silently bind the wrong views.
   */
  protected SelectorUserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivBack, ImageView ivDelete, ImageView ivFilterSearch,
      LinearLayout llSearch, BaseLayoutTopBarBinding rlTop, RecyclerView rvName,
      RelativeLayout rvSearch, RelativeLayout rvSearchActive, RecyclerView rvSelectlist,
      View topHolder, TextView tvSearchSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivFilterSearch = ivFilterSearch;
    this.llSearch = llSearch;
    this.rlTop = rlTop;
    // Registers rlTop as a contained binding of this one, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.rlTop);
    this.rvName = rvName;
    this.rvSearch = rvSearch;
    this.rvSearchActive = rvSearchActive;
    this.rvSelectlist = rvSelectlist;
    this.topHolder = topHolder;
    this.tvSearchSubmit = tvSearchSubmit;
  }

  @NonNull
  public static SelectorUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectorUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.selector_user_fragment, optionally attaching it to root,
    // and returns the binding for the new view.
    return ViewDataBinding.<SelectorUserFragmentBinding>inflateInternal(inflater, R.layout.selector_user_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SelectorUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectorUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view whose root layout params are not applied.
    return ViewDataBinding.<SelectorUserFragmentBinding>inflateInternal(inflater, R.layout.selector_user_fragment, null, false, component);
  }

  public static SelectorUserFragmentBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectorUserFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind checks the view against the selector_user_fragment layout. The cast narrows the general
    // ViewDataBinding it returns.
    return (SelectorUserFragmentBinding)bind(component, view, R.layout.selector_user_fragment);
  }
}
