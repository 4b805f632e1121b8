/*
 * Declares the typed binding for the draft_sign_tab_fragment layout. It exposes the tab indicator
 * and view pager as fields, plus one bindable filter-mode flag. The static inflate and bind
 * overloads all end in the base class with this layout's resource id, and the subclass implements
 * the abstract setter.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calbedor.mediacloud.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class DraftSignTabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator mi;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A nullable Boolean. The getter returns it as last set, with no default applied.
   */
  @Bindable
  protected Boolean mIsFilterModel;

  /**
   * Invoked by subclasses once the views are resolved; both views are stored as given.
   */
  protected DraftSignTabFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator mi, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mi = mi;
    this.viewPager = viewPager;
  }

  public abstract void setIsFilterModel(@Nullable Boolean isFilterModel);

  @Nullable
  public Boolean getIsFilterModel() {
    return mIsFilterModel;
  }

  @NonNull
  public static DraftSignTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DraftSignTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, and the caller adds the
    // returned root view.
    return ViewDataBinding.<DraftSignTabFragmentBinding>inflateInternal(inflater, R.layout.draft_sign_tab_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DraftSignTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DraftSignTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without container layout parameters.
    return ViewDataBinding.<DraftSignTabFragmentBinding>inflateInternal(inflater, R.layout.draft_sign_tab_fragment, null, false, component);
  }

  public static DraftSignTabFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DraftSignTabFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout's id through the base class and narrows it to this
    // type.
    return (DraftSignTabFragmentBinding)bind(component, view, R.layout.draft_sign_tab_fragment);
  }
}
