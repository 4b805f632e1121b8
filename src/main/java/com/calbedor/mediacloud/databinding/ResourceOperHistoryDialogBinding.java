/*
 * Exposes, for the resource_oper_history_dialog layout, a MagicIndicator, a title TextView and a
 * ViewPager as public fields, together with a bindable Draft. getItem returns whatever the
 * concrete subclass last stored through setItem. Each inflate or bind overload that takes no
 * component supplies DataBindingUtil.getDefaultComponent(). The overloads that take a component
 * pass the layout id to ViewDataBinding, which builds the concrete subclass.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.entity.Draft;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ResourceOperHistoryDialogBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator mi;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Marked bindable so the item can be observed; it is protected so the subclass's setItem can
   * write it before asking for a rebind.
   */
  @Bindable
  protected Draft mItem;

  /**
   * The concrete subclass supplies the three views; _localFieldCount is passed through to the base
   * class.
   */
  protected ResourceOperHistoryDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator mi, TextView tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mi = mi;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the concrete subclass, which stores the draft and schedules a rebind.
   */
  public abstract void setItem(@Nullable Draft Item);

  @Nullable
  public Draft getItem() {
    // May return null when no draft has been set.
    return mItem;
  }

  @NonNull
  public static ResourceOperHistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResourceOperHistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters; the view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ResourceOperHistoryDialogBinding>inflateInternal(inflater, R.layout.resource_oper_history_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ResourceOperHistoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResourceOperHistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means nothing is attached.
    return ViewDataBinding.<ResourceOperHistoryDialogBinding>inflateInternal(inflater, R.layout.resource_oper_history_dialog, null, false, component);
  }

  public static ResourceOperHistoryDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResourceOperHistoryDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for resource_oper_history_dialog's id and casts it to this type.
    return (ResourceOperHistoryDialogBinding)bind(component, view, R.layout.resource_oper_history_dialog);
  }
}
