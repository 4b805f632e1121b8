/*
 * Abstract data-binding holder for the signature_fail_reson_list layout: it exposes a RecyclerView
 * and a TextView as final fields and holds one bindable variable typed as PaperSampleListFragment.
 * Every static inflate and bind overload reaches ViewDataBinding with this layout id, which builds
 * the concrete subclass. The non-deprecated forms only add the default binding component before
 * delegating.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * Result notice with the list of documents an operation failed on.
 */
public abstract class SignatureFailResonListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlPapers;

  @NonNull
  public final android.widget.TextView tvNotice;

  @Bindable
  protected com.calbedor.mediacloud.edit.sample.PaperSampleListFragment mActivity;

  protected SignatureFailResonListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rlPapers, android.widget.TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlPapers = rlPapers;
    this.tvNotice = tvNotice;
  }

  /**
   * A concrete subclass stores the value and decides how the views refresh when it changes.
   */
  public abstract void setActivity(@Nullable com.calbedor.mediacloud.edit.sample.PaperSampleListFragment activity);

  @Nullable
  public com.calbedor.mediacloud.edit.sample.PaperSampleListFragment getActivity() {
    return mActivity;
  }

  @NonNull
  public static SignatureFailResonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignatureFailResonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout params either way; the inflated view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<SignatureFailResonListBinding>inflateInternal(inflater, R.layout.signature_fail_reson_list, root, attachToRoot, component);
  }

  @NonNull
  public static SignatureFailResonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignatureFailResonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent and no container
    // layout params, so the caller attaches it.
    return ViewDataBinding.<SignatureFailResonListBinding>inflateInternal(inflater, R.layout.signature_fail_reson_list, null, false, component);
  }

  public static SignatureFailResonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignatureFailResonListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the view under this layout id, and the cast expects that id to
    // yield this type.
    return (SignatureFailResonListBinding)bind(component, view, R.layout.signature_fail_reson_list);
  }
}
