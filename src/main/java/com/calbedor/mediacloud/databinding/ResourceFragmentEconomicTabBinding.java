/*
 * Abstract view binding for the layout resource_fragment_economic_tab. It holds final references
 * to a top RelativeLayout, five AppCompatTextView labels and a FrameLayout content container, plus
 * one bindable ResourceTabFragment variable. Callers get an instance through the static inflate or
 * bind factories, all of which delegate to the ViewDataBinding base with this layout's resource
 * id. The concrete subclass supplies the view references and implements setFragment. The views are
 * assigned once in the constructor and never change, so a caller can keep them for the binding's
 * whole lifetime.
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

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.resource.base.ResourceTabFragment;

public abstract class ResourceFragmentEconomicTabBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final AppCompatTextView tvCenter;

  @NonNull
  public final AppCompatTextView tvChange;

  @NonNull
  public final AppCompatTextView tvEnd;

  @NonNull
  public final AppCompatTextView tvFilter;

  @NonNull
  public final AppCompatTextView tvStart;

  /**
   * Last fragment passed to setFragment; the subclass writes it, getFragment reads it back, and it
   * is null until set.
   */
  @Bindable
  protected ResourceTabFragment mFragment;

  /**
   * Receives view references the subclass has already looked up; _localFieldCount goes to the base
   * unchanged so it knows how many observed fields the subclass tracks.
   */
  protected ResourceFragmentEconomicTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fmContent, RelativeLayout rlTop, AppCompatTextView tvCenter,
      AppCompatTextView tvChange, AppCompatTextView tvEnd, AppCompatTextView tvFilter,
      AppCompatTextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmContent = fmContent;
    this.rlTop = rlTop;
    this.tvCenter = tvCenter;
    this.tvChange = tvChange;
    this.tvEnd = tvEnd;
    this.tvFilter = tvFilter;
    this.tvStart = tvStart;
  }

  public abstract void setFragment(@Nullable ResourceTabFragment fragment);

  @Nullable
  public ResourceTabFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static ResourceFragmentEconomicTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component, which is null when none was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ResourceFragmentEconomicTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root is not
    // added to it.
    return ViewDataBinding.<ResourceFragmentEconomicTabBinding>inflateInternal(inflater, R.layout.resource_fragment_economic_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ResourceFragmentEconomicTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ResourceFragmentEconomicTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the inflated root has no parent and no parent
    // layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<ResourceFragmentEconomicTabBinding>inflateInternal(inflater, R.layout.resource_fragment_economic_tab, null, false, component);
  }

  @NonNull
  public static ResourceFragmentEconomicTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ResourceFragmentEconomicTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base bind with this layout's id and casts the result to this type.
    return (ResourceFragmentEconomicTabBinding)bind(component, view, R.layout.resource_fragment_economic_tab);
  }
}
