/*
 * Holds typed references to the views of the edit_fragment_compose_attribute_wechat layout, plus
 * two bindable variables: a fragment and an EditComposeDraftViewModel. Callers get an instance in
 * one of two ways: inflate, which inflates the layout and binds it, or bind, for a view tree that
 * is already inflated. Both paths end in the concrete subclass, which passes every view to the
 * constructor once. After creation the caller supplies the fragment and view model through the
 * abstract setters, and the getters return whatever was last stored.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;
import com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeWechatFragment;

/**
 * Abstract so that only the subclass decides how a variable change marks dirty state and schedules
 * a rebind; this class keeps no dirty-state logic of its own.
 */
public abstract class EditFragmentComposeAttributeWechatBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned once in the constructor, so they stay the same objects for
   * the life of this binding.
   */
  @NonNull
  public final EditText etSourceLink;

  @NonNull
  public final EditText etWechatAbstract;

  @NonNull
  public final FrameLayout flFaGaoDan;

  @NonNull
  public final ImageView ivNormalCover;

  @NonNull
  public final ImageView ivTopCover;

  @NonNull
  public final LinearLayout llDraftSourceLink;

  @NonNull
  public final LinearLayout llMoreContent;

  @NonNull
  public final LinearLayout llWechatCover;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlNormalCover;

  @NonNull
  public final RelativeLayout rlTopCover;

  @NonNull
  public final SwitchButton swNeedJump;

  @NonNull
  public final TextView tvGetAbstract;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final TextView tvNormalCover;

  @NonNull
  public final TextView tvNormalReplace;

  @NonNull
  public final TextView tvTopCover;

  @NonNull
  public final TextView tvTopReplace;

  /**
   * Last fragment passed to setFragment, null until one is set; the subclass reads it when it
   * builds the click listener for the more row.
   */
  @Bindable
  protected EditComposeDraftAttributeWechatFragment mFragment;

  /**
   * Last view model passed to setViewModel; the subclass reads its attributeLiveData to fill the
   * abstract text box.
   */
  @Bindable
  protected EditComposeDraftViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the base class tracks; the subclass passes 1,
   * for the attribute LiveData.
   */
  protected EditFragmentComposeAttributeWechatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSourceLink, EditText etWechatAbstract,
      FrameLayout flFaGaoDan, ImageView ivNormalCover, ImageView ivTopCover,
      LinearLayout llDraftSourceLink, LinearLayout llMoreContent, LinearLayout llWechatCover,
      RelativeLayout rlMore, RelativeLayout rlNormalCover, RelativeLayout rlTopCover,
      SwitchButton swNeedJump, TextView tvGetAbstract, AppCompatTextView tvMore,
      TextView tvNormalCover, TextView tvNormalReplace, TextView tvTopCover,
      TextView tvTopReplace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSourceLink = etSourceLink;
    this.etWechatAbstract = etWechatAbstract;
    this.flFaGaoDan = flFaGaoDan;
    this.ivNormalCover = ivNormalCover;
    this.ivTopCover = ivTopCover;
    this.llDraftSourceLink = llDraftSourceLink;
    this.llMoreContent = llMoreContent;
    this.llWechatCover = llWechatCover;
    this.rlMore = rlMore;
    this.rlNormalCover = rlNormalCover;
    this.rlTopCover = rlTopCover;
    this.swNeedJump = swNeedJump;
    this.tvGetAbstract = tvGetAbstract;
    this.tvMore = tvMore;
    this.tvNormalCover = tvNormalCover;
    this.tvNormalReplace = tvNormalReplace;
    this.tvTopCover = tvTopCover;
    this.tvTopReplace = tvTopReplace;
  }

  /**
   * Implemented in the subclass, which also marks the binding dirty and requests a rebind;
   * assigning mViewModel directly would skip both.
   */
  public abstract void setViewModel(@Nullable EditComposeDraftViewModel viewModel);

  /**
   * Returns the stored reference only; it does not run pending bindings.
   */
  @Nullable
  public EditComposeDraftViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented in the subclass, which marks the click listener for rebinding.
   */
  public abstract void setFragment(@Nullable EditComposeDraftAttributeWechatFragment fragment);

  @Nullable
  public EditComposeDraftAttributeWechatFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static EditFragmentComposeAttributeWechatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers without a custom component use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentComposeAttributeWechatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns its
    // binding; the component is passed through unchanged.
    return ViewDataBinding.<EditFragmentComposeAttributeWechatBinding>inflateInternal(inflater, R.layout.edit_fragment_compose_attribute_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static EditFragmentComposeAttributeWechatBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentComposeAttributeWechatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<EditFragmentComposeAttributeWechatBinding>inflateInternal(inflater, R.layout.edit_fragment_compose_attribute_wechat, null, false, component);
  }

  public static EditFragmentComposeAttributeWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentComposeAttributeWechatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // came from this layout.
    return (EditFragmentComposeAttributeWechatBinding)bind(component, view, R.layout.edit_fragment_compose_attribute_wechat);
  }
}
