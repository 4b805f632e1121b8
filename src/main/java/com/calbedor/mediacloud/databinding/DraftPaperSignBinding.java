/*
 * Declares the views and two bindable variables, a view model and a fragment, for the
 * draft_paper_sign layout, plus static factories that produce the binding. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.draft_paper_sign. The overloads without a
 * component pass DataBindingUtil's default component. The setters are abstract, and the getters
 * return the protected mVm and mFragment fields as they were last assigned.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.sign.fragment.DraftPaperSignFragment;
import com.calbedor.mediacloud.edit.sign.fragment.DraftPaperSignViewModel;

public abstract class DraftPaperSignBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etAdvice;

  @NonNull
  public final LinearLayout llBanMian;

  @NonNull
  public final LinearLayout llDeiCi;

  @NonNull
  public final LinearLayout llLanMu;

  /**
   * A nested binding for the included top bar, registered with this binding in the constructor.
   */
  @NonNull
  public final BaseLayoutTopBarBinding rlTop;

  @NonNull
  public final View topHolder;

  @NonNull
  public final TextView tvBanMian;

  @NonNull
  public final TextView tvLanMu;

  @NonNull
  public final TextView tvTargetDieCi;

  @Bindable
  protected DraftPaperSignViewModel mVm;

  @Bindable
  protected DraftPaperSignFragment mFragment;

  protected DraftPaperSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etAdvice, LinearLayout llBanMian, LinearLayout llDeiCi,
      LinearLayout llLanMu, BaseLayoutTopBarBinding rlTop, View topHolder, TextView tvBanMian,
      TextView tvLanMu, TextView tvTargetDieCi) {
    // _localFieldCount is the number of observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAdvice = etAdvice;
    this.llBanMian = llBanMian;
    this.llDeiCi = llDeiCi;
    this.llLanMu = llLanMu;
    this.rlTop = rlTop;
    // Registering the nested binding makes it rebind together with this one instead of on its own.
    setContainedBinding(this.rlTop);
    this.topHolder = topHolder;
    this.tvBanMian = tvBanMian;
    this.tvLanMu = tvLanMu;
    this.tvTargetDieCi = tvTargetDieCi;
  }

  public abstract void setVm(@Nullable DraftPaperSignViewModel vm);

  @Nullable
  public DraftPaperSignViewModel getVm() {
    return mVm;
  }

  public abstract void setFragment(@Nullable DraftPaperSignFragment fragment);

  @Nullable
  public DraftPaperSignFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static DraftPaperSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and
   * is used by the DataBinding Library to provide the DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DraftPaperSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding created for the inflated view.
    return ViewDataBinding.<DraftPaperSignBinding>inflateInternal(inflater, R.layout.draft_paper_sign, root, attachToRoot, component);
  }

  @NonNull
  public static DraftPaperSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and
   * is used by the DataBinding Library to provide the DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DraftPaperSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false for attaching inflates the view detached, with no parent
    // layout params applied.
    return ViewDataBinding.<DraftPaperSignBinding>inflateInternal(inflater, R.layout.draft_paper_sign, null, false, component);
  }

  public static DraftPaperSignBinding bind(@NonNull View view) {
    // Uses the default component for a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and
   * is used by the DataBinding Library to provide the DataBindingComponent.
   */
  @Deprecated
  public static DraftPaperSignBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from draft_paper_sign, then casts it to
    // this type.
    return (DraftPaperSignBinding)bind(component, view, R.layout.draft_paper_sign);
  }
}
