/*
 * Holds the one text view of the signature_fail_reson_item layout and offers static inflate and
 * bind entry points. Non-deprecated overloads add the default binding component and delegate to
 * deprecated ones that call ViewDataBinding with the layout id. The concrete subclass supplies
 * tvContent through the protected constructor.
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
 * One failure reason row of an operation result list.
 */
public abstract class SignatureFailResonItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  protected SignatureFailResonItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // tvContent is final and is set only here.
    this.tvContent = tvContent;
  }

  @NonNull
  public static SignatureFailResonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true and root is non-null, the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignatureFailResonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignatureFailResonItemBinding>inflateInternal(inflater, R.layout.signature_fail_reson_item, root, attachToRoot, component);
  }

  @NonNull
  public static SignatureFailResonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignatureFailResonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attachToRoot give a detached view with no parent layout params.
    return ViewDataBinding.<SignatureFailResonItemBinding>inflateInternal(inflater, R.layout.signature_fail_reson_item, null, false, component);
  }

  public static SignatureFailResonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignatureFailResonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from signature_fail_reson_item.
    return (SignatureFailResonItemBinding)bind(component, view, R.layout.signature_fail_reson_item);
  }
}
