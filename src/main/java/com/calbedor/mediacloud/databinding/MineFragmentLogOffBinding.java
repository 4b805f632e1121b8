/*
 * Binding for the account log-off screen. It holds final references to the checkbox, the bottom
 * bar, the included top bar, a spacer view, two text buttons and a web view. Static factories
 * either inflate the layout or attach to a view that already exists. Every factory passes the same
 * layout resource id to the base class, which builds the concrete subclass and hands each view to
 * this constructor.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public abstract class MineFragmentLogOffBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbRead;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final BaseLayoutTopBarBinding rlTop;

  @NonNull
  public final View topHolder;

  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final WebView webView;

  protected MineFragmentLogOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbRead, LinearLayoutCompat llBottom, BaseLayoutTopBarBinding rlTop, View topHolder,
      TextView tvGiveUp, TextView tvNextStep, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRead = cbRead;
    this.llBottom = llBottom;
    this.rlTop = rlTop;
    // Registers the included top bar as a child binding, so its changes and rebinds are tracked
    // together with this binding's.
    setContainedBinding(this.rlTop);
    this.topHolder = topHolder;
    this.tvGiveUp = tvGiveUp;
    this.tvNextStep = tvNextStep;
    this.webView = webView;
  }

  @NonNull
  public static MineFragmentLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with the process-wide default binding component, so any
    // adapters registered there also apply here.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentLogOffBinding>inflateInternal(inflater, R.layout.mine_fragment_log_off, parent, attachToParent, component);
  }

  @NonNull
  public static MineFragmentLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less inflate below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the inflated root gets no layout params from a
    // container and must be added by the caller.
    return ViewDataBinding.<MineFragmentLogOffBinding>inflateInternal(inflater, R.layout.mine_fragment_log_off, null, false, component);
  }

  public static MineFragmentLogOffBinding bind(@NonNull View view) {
    // Wraps a view whose tree was already inflated from this layout, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentLogOffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's resource id.
    return (MineFragmentLogOffBinding)bind(component, view, R.layout.mine_fragment_log_off);
  }
}
