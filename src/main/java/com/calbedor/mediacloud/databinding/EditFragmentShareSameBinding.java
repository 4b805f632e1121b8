/*
 * Declares the typed view holder for the edit_fragment_share_same layout: a check row, a draft
 * check icon, a list, two action rows and an included top bar, plus a bindable EditShareFragment.
 * The static inflate and bind factories hand the layout id to ViewDataBinding, which builds the
 * concrete subclass and passes the found views into the protected constructor. The constructor
 * registers the top bar binding as contained, so this binding drives the top bar's rebinding.
 * Subclasses must implement setFragment.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.operation.share.EditShareFragment;

public abstract class EditFragmentShareSameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCbDraft;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseLayoutTopBarBinding rlTop;

  @NonNull
  public final LinearLayout tvForceShare;

  @NonNull
  public final LinearLayout tvThink;

  /**
   * Holds the fragment given to setFragment; getFragment returns it unchanged, so it is null until
   * a subclass setter stores a value.
   */
  @Bindable
  protected EditShareFragment mFragment;

  protected EditFragmentShareSameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCbDraft, LinearLayout llCheck, RecyclerView recyclerView,
      BaseLayoutTopBarBinding rlTop, LinearLayout tvForceShare, LinearLayout tvThink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCbDraft = ivCbDraft;
    this.llCheck = llCheck;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    // Marks the included top bar binding as owned by this one, so executing or invalidating this
    // binding can also reach it.
    setContainedBinding(this.rlTop);
    this.tvForceShare = tvForceShare;
    this.tvThink = tvThink;
  }

  public abstract void setFragment(@Nullable EditShareFragment fragment);

  @Nullable
  public EditShareFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static EditFragmentShareSameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is whatever DataBindingUtil currently holds and may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentShareSameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditFragmentShareSameBinding>inflateInternal(inflater, R.layout.edit_fragment_share_same, root, attachToRoot, component);
  }

  @NonNull
  public static EditFragmentShareSameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentShareSameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout parameters from a parent are not
    // applied to the root.
    return ViewDataBinding.<EditFragmentShareSameBinding>inflateInternal(inflater, R.layout.edit_fragment_share_same, null, false, component);
  }

  public static EditFragmentShareSameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentShareSameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from edit_fragment_share_same.
    return (EditFragmentShareSameBinding)bind(component, view, R.layout.edit_fragment_share_same);
  }
}
