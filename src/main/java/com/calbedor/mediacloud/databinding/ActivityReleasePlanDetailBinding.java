/*
 * Holds typed references for activity_release_plan_detail: a RichEditor, the top RelativeLayout,
 * an ImageView and a subtitle TextView. It also carries three bindable variables: the detail
 * activity, its view model and a ReleasePlanItem. The static inflate overloads create the layout
 * through ViewDataBinding, and the bind overloads wrap a view that is already inflated. Without a
 * component argument, DataBindingUtil's default component is used. The variables are set through
 * abstract setters that a concrete subclass implements, and each getter returns the stored
 * protected field, which is null until it is set.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.plan.releaseplan.DetailReleasePlanActivity;
import com.calbedor.mediacloud.plan.releaseplan.DetailReleasePlanViewModel;
import com.calbedor.mediacloud.plan.releaseplan.ReleasePlanItem;

import jp.wasabeef.richeditor.RichEditor;

public abstract class ActivityReleasePlanDetailBinding extends ViewDataBinding {
  @Bindable
  protected DetailReleasePlanActivity mActivity;

  @Bindable
  protected DetailReleasePlanViewModel mViewModel;

  /**
   * Held apart from the view model, so it can be set or replaced on its own through setItem.
   */
  @Bindable
  protected ReleasePlanItem mItem;

  @NonNull
  public final RichEditor richEditor;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * The local field count comes from the concrete subclass, which passes in the number of
   * observable slots it tracks.
   */
  protected ActivityReleasePlanDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RichEditor richEditor, RelativeLayout top, ImageView tvBack,
      TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.richEditor = richEditor;
    this.top = top;
    this.tvBack = tvBack;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * Setters are abstract, so this class stores no variable by itself; the subclass writes the
   * protected fields.
   */
  public abstract void setActivity(DetailReleasePlanActivity activity);

  @Nullable
  public DetailReleasePlanActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(DetailReleasePlanViewModel viewModel);

  @Nullable
  public DetailReleasePlanViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Each of the three setters is separate, so callers can supply the variables in any order.
   */
  public abstract void setItem(ReleasePlanItem item);

  @Nullable
  public ReleasePlanItem getItem() {
    // Returns null until setItem has been called.
    return mItem;
  }

  @NonNull
  public static ActivityReleasePlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleasePlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.<ActivityReleasePlanDetailBinding>inflateInternal(inflater, R.layout.activity_release_plan_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReleasePlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleasePlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<ActivityReleasePlanDetailBinding>inflateInternal(inflater, R.layout.activity_release_plan_detail, null, false, component);
  }

  public static ActivityReleasePlanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleasePlanDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view of this layout. The cast assumes the view was
    // inflated from activity_release_plan_detail.
    return (ActivityReleasePlanDetailBinding)bind(component, view, R.layout.activity_release_plan_detail);
  }
}
