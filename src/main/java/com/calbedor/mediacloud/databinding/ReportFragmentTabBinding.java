/*
 * Declares the report tab screen's views and its bindable fragment, plus the static ways to
 * inflate or bind report_fragment_tab. The overloads without a component pass DataBindingUtil's
 * default one, and all of them end in inflateInternal or the base bind. The subclass fills the
 * view fields through the protected constructor. It also implements setFragment, which is the only
 * path by which the fragment reaches mFragment.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.plan.report.ReportTabFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base for the report_fragment_tab binding: the report tabs with their top bar; the bound
 * fragment's onBack, onSearch, onFilter and onPlus take the clicks.
 */
public abstract class ReportFragmentTabBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabCreate;

  @NonNull
  public final MagicIndicator mi;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Marked bindable so that changes can be announced by property id. getFragment reads it, and
   * this class never writes it.
   */
  @Bindable
  protected ReportTabFragment mFragment;

  /**
   * The order of the view parameters is fixed by this signature, so the subclass must pass each
   * view in its matching position.
   */
  protected ReportFragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabCreate, MagicIndicator mi, RelativeLayout rlBack,
      RelativeLayout rlFilter, RelativeLayout rlSearch, TextView tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabCreate = fabCreate;
    this.mi = mi;
    this.rlBack = rlBack;
    this.rlFilter = rlFilter;
    this.rlSearch = rlSearch;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * The subclass's implementation determines what happens to the click handlers when the fragment
   * changes.
   */
  public abstract void setFragment(@Nullable ReportTabFragment fragment);

  @Nullable
  public ReportTabFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static ReportFragmentTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and leaves the inflation to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportFragmentTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportFragmentTabBinding>inflateInternal(inflater, R.layout.report_fragment_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ReportFragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<ReportFragmentTabBinding>inflateInternal(inflater, R.layout.report_fragment_tab, null, false, component);
  }

  public static ReportFragmentTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportFragmentTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated report_fragment_tab root view instead of inflating a new one.
    return (ReportFragmentTabBinding)bind(component, view, R.layout.report_fragment_tab);
  }
}
