/*
 * Gives typed access to the plan_fragment_related_draft_tab layout: a MagicIndicator, a ViewPager,
 * and rlTop, which is the nested binding for the included top bar. The constructor registers rlTop
 * as a contained binding, which attaches it to this binding. The static methods inflate or bind
 * using this layout id, and the concrete class then forwards invalidation, lifecycle and execution
 * to rlTop.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calbedor.mediacloud.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class PlanFragmentRelatedDraftTabBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator mi;

  @NonNull
  public final BaseLayoutTopBarBinding rlTop;

  @NonNull
  public final ViewPager viewPager;

  protected PlanFragmentRelatedDraftTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator mi, BaseLayoutTopBarBinding rlTop,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mi = mi;
    this.rlTop = rlTop;
    // Registers the included binding as a child of this one. It must come after the assignment
    // because it reads the field.
    setContainedBinding(this.rlTop);
    this.viewPager = viewPager;
  }

  @NonNull
  public static PlanFragmentRelatedDraftTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanFragmentRelatedDraftTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates plan_fragment_related_draft_tab, including its top bar, and returns the binding.
    return ViewDataBinding.<PlanFragmentRelatedDraftTabBinding>inflateInternal(inflater, R.layout.plan_fragment_related_draft_tab, root, attachToRoot, component);
  }

  @NonNull
  public static PlanFragmentRelatedDraftTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanFragmentRelatedDraftTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached.
    return ViewDataBinding.<PlanFragmentRelatedDraftTabBinding>inflateInternal(inflater, R.layout.plan_fragment_related_draft_tab, null, false, component);
  }

  public static PlanFragmentRelatedDraftTabBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanFragmentRelatedDraftTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base lookup result, so the view must come from plan_fragment_related_draft_tab.
    return (PlanFragmentRelatedDraftTabBinding)bind(component, view, R.layout.plan_fragment_related_draft_tab);
  }
}
