/*
 * Declares the view handles, bindable variables and inflate and bind entry points for the
 * to_edit_activity_audit layout. The static methods give the layout id to ViewDataBinding, which
 * creates the concrete subclass and passes the views it found to the protected constructor, where
 * they are stored in final fields. Two variables, a Boolean flag and a DraftAuditViewModel, are
 * held here, while their setters are left to the subclass. The top bar arrives as its own binding
 * and is registered as contained.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.sign.DraftAuditViewModel;

public abstract class ToEditActivityAuditBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor; the non-null annotations mean the
   * layout must contain every view listed.
   */
  @NonNull
  public final EditText etSuggest;

  @NonNull
  public final RelativeLayout llAuditor;

  @NonNull
  public final RelativeLayout llPaper;

  @NonNull
  public final RelativeLayout llPaperFace;

  @NonNull
  public final LinearLayout llSuggest;

  @NonNull
  public final RelativeLayout llTuigao;

  /**
   * Included layout exposed as its binding, not a view; its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final BaseLayoutTopBarBinding rlTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View topHolder;

  @NonNull
  public final AppCompatTextView tvAuditor;

  @NonNull
  public final AppCompatTextView tvAuditorTips;

  @NonNull
  public final TextView tvDraft;

  @NonNull
  public final AppCompatTextView tvPaperData;

  @NonNull
  public final AppCompatTextView tvPaperDataTips;

  @NonNull
  public final AppCompatTextView tvPaperFace;

  @NonNull
  public final AppCompatTextView tvPaperFaceTips;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final TextView tvTuigao;

  @NonNull
  public final TextView tvTuigaoNegative;

  @NonNull
  public final TextView tvTuigaoPositive;

  /**
   * A boxed Boolean, so it can hold null as well as true or false; getIsCheckModel returns null
   * until it is set.
   */
  @Bindable
  protected Boolean mIsCheckModel;

  /**
   * Read back by getViewModel; null until the subclass setter stores a model.
   */
  @Bindable
  protected DraftAuditViewModel mViewModel;

  /**
   * The parameter order must match the order in which the subclass passes the mapped views,
   * because each slot is cast to one parameter type.
   */
  protected ToEditActivityAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSuggest, RelativeLayout llAuditor, RelativeLayout llPaper,
      RelativeLayout llPaperFace, LinearLayout llSuggest, RelativeLayout llTuigao,
      BaseLayoutTopBarBinding rlTop, RecyclerView rv, View topHolder, AppCompatTextView tvAuditor,
      AppCompatTextView tvAuditorTips, TextView tvDraft, AppCompatTextView tvPaperData,
      AppCompatTextView tvPaperDataTips, AppCompatTextView tvPaperFace,
      AppCompatTextView tvPaperFaceTips, TextView tvSuggest, TextView tvTuigao,
      TextView tvTuigaoNegative, TextView tvTuigaoPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSuggest = etSuggest;
    this.llAuditor = llAuditor;
    this.llPaper = llPaper;
    this.llPaperFace = llPaperFace;
    this.llSuggest = llSuggest;
    this.llTuigao = llTuigao;
    this.rlTop = rlTop;
    // Makes this binding the top bar's container, so rebind requests from the top bar are routed
    // through this parent.
    setContainedBinding(this.rlTop);
    this.rv = rv;
    this.topHolder = topHolder;
    this.tvAuditor = tvAuditor;
    this.tvAuditorTips = tvAuditorTips;
    this.tvDraft = tvDraft;
    this.tvPaperData = tvPaperData;
    this.tvPaperDataTips = tvPaperDataTips;
    this.tvPaperFace = tvPaperFace;
    this.tvPaperFaceTips = tvPaperFaceTips;
    this.tvSuggest = tvSuggest;
    this.tvTuigao = tvTuigao;
    this.tvTuigaoNegative = tvTuigaoNegative;
    this.tvTuigaoPositive = tvTuigaoPositive;
  }

  public abstract void setIsCheckModel(@Nullable Boolean isCheckModel);

  @Nullable
  public Boolean getIsCheckModel() {
    return mIsCheckModel;
  }

  public abstract void setViewModel(@Nullable DraftAuditViewModel viewModel);

  @Nullable
  public DraftAuditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToEditActivityAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which is null if none was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToEditActivityAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToEditActivityAuditBinding>inflateInternal(inflater, R.layout.to_edit_activity_audit, root, attachToRoot, component);
  }

  @NonNull
  public static ToEditActivityAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToEditActivityAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root gets no layout parameters from a container until the
    // caller attaches it.
    return ViewDataBinding.<ToEditActivityAuditBinding>inflateInternal(inflater, R.layout.to_edit_activity_audit, null, false, component);
  }

  public static ToEditActivityAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToEditActivityAuditBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated root of this layout instead of inflating a new
    // tree.
    return (ToEditActivityAuditBinding)bind(component, view, R.layout.to_edit_activity_audit);
  }
}
