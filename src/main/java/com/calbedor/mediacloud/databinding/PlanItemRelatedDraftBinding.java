/*
 * Declares the binding for the plan_item_related_draft row. It exposes the check icon, content
 * container, time and title text views, and a bindable RelatedDraft item. setItem is abstract so
 * that the concrete class can mark its flags and schedule a rebind, while getItem returns whatever
 * item was stored last. The inflate and bind helpers go through ViewDataBinding with this layout
 * id, using DataBindingUtil's default component when none is passed.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.plan.entity.RelatedDraft;

public abstract class PlanItemRelatedDraftBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCb;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected RelatedDraft mItem;

  protected PlanItemRelatedDraftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivCb, LinearLayout llContent, TextView tvTime,
      TextView tvTitle) {
    // The views arrive already cast by the concrete constructor, in slot order chosen there, so
    // the parameter order here must stay in step with it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCb = ivCb;
    this.llContent = llContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * An implementation stores the item and schedules a rebind. A null item binds null text to both
   * text views.
   */
  public abstract void setItem(@Nullable RelatedDraft item);

  @Nullable
  public RelatedDraft getItem() {
    // This is null until setItem or setVariable has been called.
    return mItem;
  }

  @NonNull
  public static PlanItemRelatedDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanItemRelatedDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates plan_item_related_draft under the given parent and returns its binding.
    return ViewDataBinding.<PlanItemRelatedDraftBinding>inflateInternal(inflater, R.layout.plan_item_related_draft, root, attachToRoot, component);
  }

  @NonNull
  public static PlanItemRelatedDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanItemRelatedDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, as a caller such as a list adapter needs
    // before attaching the row itself.
    return ViewDataBinding.<PlanItemRelatedDraftBinding>inflateInternal(inflater, R.layout.plan_item_related_draft, null, false, component);
  }

  public static PlanItemRelatedDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanItemRelatedDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from plan_item_related_draft.
    return (PlanItemRelatedDraftBinding)bind(component, view, R.layout.plan_item_related_draft);
  }
}
