/*
 * Declares the binding type for the agenda compose screen. It holds typed references to the
 * content editor, the time and alert rows, the alert switch, the bottom bar with its cancel and
 * save texts, and an AgendaComposeViewModel variable. A subclass supplies setViewModel and the
 * binding logic. Every static inflate and bind method resolves to the tool_agenda_activity_compose
 * layout, and the shorter overloads fill in the default DataBindingComponent.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.tool.agenda.compose.AgendaComposeViewModel;

public abstract class ToolAgendaActivityComposeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llAlert;

  @NonNull
  public final RelativeLayout llBottomBar;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Typed as SwitchButton, so the layout must declare that widget for this reference to be valid.
   */
  @NonNull
  public final SwitchButton swNeedAlert;

  @NonNull
  public final View topShadow;

  @NonNull
  public final AppCompatTextView tvAlertTime;

  @NonNull
  public final AppCompatTextView tvAlertType;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It is null until set.
   */
  @Bindable
  protected AgendaComposeViewModel mViewModel;

  /**
   * Stores each view passed in by the subclass. The parameter order fixes the order in which the
   * subclass must pass the views, so reordering either side mismatches them.
   */
  protected ToolAgendaActivityComposeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, LinearLayout llAlert, RelativeLayout llBottomBar,
      LinearLayout llTime, SwitchButton swNeedAlert, View topShadow, AppCompatTextView tvAlertTime,
      AppCompatTextView tvAlertType, AppCompatTextView tvCancel, AppCompatTextView tvSave,
      AppCompatTextView tvTime) {
    // _localFieldCount tells the base class how many observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.llAlert = llAlert;
    this.llBottomBar = llBottomBar;
    this.llTime = llTime;
    this.swNeedAlert = swNeedAlert;
    this.topShadow = topShadow;
    this.tvAlertTime = tvAlertTime;
    this.tvAlertType = tvAlertType;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
  }

  /**
   * Abstract so that the layout-specific subclass does the storing and the rebinding. getViewModel
   * only reads mViewModel.
   */
  public abstract void setViewModel(@Nullable AgendaComposeViewModel viewModel);

  @Nullable
  public AgendaComposeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolAgendaActivityComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ToolAgendaActivityComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolAgendaActivityComposeBinding>inflateInternal(inflater, R.layout.tool_agenda_activity_compose, root, attachToRoot, component);
  }

  @NonNull
  public static ToolAgendaActivityComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ToolAgendaActivityComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ToolAgendaActivityComposeBinding>inflateInternal(inflater, R.layout.tool_agenda_activity_compose, null, false, component);
  }

  public static ToolAgendaActivityComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolAgendaActivityComposeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding of an existing view. The cast assumes the view was inflated from this
    // layout.
    return (ToolAgendaActivityComposeBinding)bind(component, view, R.layout.tool_agenda_activity_compose);
  }
}
