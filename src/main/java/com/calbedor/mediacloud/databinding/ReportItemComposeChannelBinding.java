/*
 * Declares the views and the channel variable of the report_item_compose_channel layout, plus the
 * static inflate and bind entry points for it. The views are the editable other-info field, its
 * container, the content-type list and the channel name. Subclasses set these once in the
 * constructor and implement setChannel. The overloads without a component use DataBindingUtil's
 * default component and delegate to the deprecated forms that take one.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.plan.report.entity.ReportChannel;

public abstract class ReportItemComposeChannelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etOther;

  @NonNull
  public final RelativeLayout rlOther;

  /**
   * Nothing in the binding fills this list; without an adapter given by its user it shows no
   * items.
   */
  @NonNull
  public final RecyclerView rvContentType;

  @NonNull
  public final AppCompatTextView tvChannelName;

  /**
   * The subclass's text listener also reads this field to write the edited other-info text back
   * into the channel.
   */
  @Bindable
  protected ReportChannel mChannel;

  protected ReportItemComposeChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etOther, RelativeLayout rlOther,
      RecyclerView rvContentType, AppCompatTextView tvChannelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOther = etOther;
    this.rlOther = rlOther;
    this.rvContentType = rvContentType;
    this.tvChannelName = tvChannelName;
  }

  public abstract void setChannel(@Nullable ReportChannel channel);

  @Nullable
  public ReportChannel getChannel() {
    return mChannel;
  }

  @NonNull
  public static ReportItemComposeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemComposeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates report_item_compose_channel under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ReportItemComposeChannelBinding>inflateInternal(inflater, R.layout.report_item_compose_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ReportItemComposeChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemComposeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportItemComposeChannelBinding>inflateInternal(inflater, R.layout.report_item_compose_channel, null, false, component);
  }

  public static ReportItemComposeChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportItemComposeChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (ReportItemComposeChannelBinding)bind(component, view, R.layout.report_item_compose_channel);
  }
}
