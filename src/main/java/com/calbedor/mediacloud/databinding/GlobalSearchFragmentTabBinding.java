/*
 * Declares typed handles for the global_search_fragment_tab views: the search box, content
 * container, MagicIndicator, type spinner and ViewPager. It also provides the static entry points
 * that create a binding or attach one to a view that is already inflated. Each overload without a
 * component passes DataBindingUtil's default component to its deprecated twin. That twin calls
 * ViewDataBinding.inflateInternal or bind with this layout id. A concrete subclass passes the view
 * instances to the protected constructor in its parameter order.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * Binding for global_search_fragment_tab. Every view field is final and set once from the subclass constructor.
 */
public abstract class GlobalSearchFragmentTabBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator mi;

  @NonNull
  public final androidx.appcompat.widget.AppCompatSpinner tvType;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected GlobalSearchFragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etSearch, android.widget.LinearLayout llContent, net.lucode.hackware.magicindicator.MagicIndicator mi, androidx.appcompat.widget.AppCompatSpinner tvType, androidx.viewpager.widget.ViewPager viewPager) {
    // _localFieldCount sizes the base type's table of observed fields; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llContent = llContent;
    this.mi = mi;
    this.tvType = tvType;
    this.viewPager = viewPager;
  }

  @NonNull
  public static GlobalSearchFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with whatever default component DataBindingUtil currently holds, which can be null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalSearchFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only lends
    // layout parameters.
    return ViewDataBinding.<GlobalSearchFragmentTabBinding>inflateInternal(inflater, R.layout.global_search_fragment_tab, root, attachToRoot, component);
  }

  @NonNull
  public static GlobalSearchFragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalSearchFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<GlobalSearchFragmentTabBinding>inflateInternal(inflater, R.layout.global_search_fragment_tab, null, false, component);
  }

  public static GlobalSearchFragmentTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GlobalSearchFragmentTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a global_search_fragment_tab inflation.
    return (GlobalSearchFragmentTabBinding)bind(component, view, R.layout.global_search_fragment_tab);
  }

}
