/*
 * Gives typed access to the mine_fragment_qr_code layout: an ImageView that shows the QR image,
 * and an included top bar exposed as its own BaseLayoutTopBarBinding. Every inflate and bind
 * overload resolves to the same layout id. The concrete subclass passes the found view and the
 * nested binding into the constructor, which registers the top bar as a contained binding so the
 * two move together.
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
 * Binding for mine_fragment_qr_code. Every view field is final and set once from the subclass constructor.
 */
public abstract class MineFragmentQrCodeBinding extends ViewDataBinding {
  /**
   * The ImageView that holds the QR image. It is final and non-null, so it is set exactly once
   * when the binding is built.
   */
  @NonNull
  public final android.widget.ImageView qrimage;

  /**
   * This field is a nested binding, not a view. The top bar comes from an included layout and
   * keeps its own views and state, reached through this field.
   */
  @NonNull
  public final com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding rlTop;

  protected MineFragmentQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView qrimage, com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding rlTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrimage = qrimage;
    this.rlTop = rlTop;
    // Registers the include as a child of this binding, so rebinds requested by the top bar are
    // routed through this one. It must run after the field is assigned, because it reads
    // this.rlTop.
    setContainedBinding(this.rlTop);
  }

  @NonNull
  public static MineFragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the four-argument overload, so both
    // public paths inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentQrCodeBinding>inflateInternal(inflater, R.layout.mine_fragment_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and does not attach, so placing the root view is left to the
    // caller.
    return ViewDataBinding.<MineFragmentQrCodeBinding>inflateInternal(inflater, R.layout.mine_fragment_qr_code, null, false, component);
  }

  public static MineFragmentQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's result. The view must have been inflated from
    // mine_fragment_qr_code.
    return (MineFragmentQrCodeBinding)bind(component, view, R.layout.mine_fragment_qr_code);
  }

}
