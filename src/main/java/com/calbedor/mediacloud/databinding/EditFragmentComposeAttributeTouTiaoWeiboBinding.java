/*
 * Exposes the views of the edit_fragment_compose_attribute_tou_tiao_weibo layout together with two
 * bindable variables, a draft view model and the owning fragment. Unlike the Live binding, it adds
 * views for weibo text and a weibo cover and has no PersonalRightsHolder variable. An instance
 * comes from the static inflate overloads, which inflate the layout, or from bind, which wraps a
 * view already inflated from it. All of these paths pass the same layout id, and the overloads
 * without a component argument use the default DataBindingComponent. The views are fixed at
 * construction, while the variables change only through the abstract setters and are read back
 * through the getters.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;
import com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeTouTiaoWeiboFragment;

/**
 * Because the class is abstract, callers always work with the concrete subclass that the library
 * returns for this layout id.
 */
public abstract class EditFragmentComposeAttributeTouTiaoWeiboBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etWeiBoContent;

  /**
   * This is typed FrameLayout here but LinearLayout in the Live binding, so logic that handles
   * both screens must not cast it to either specific type.
   */
  @NonNull
  public final FrameLayout flFaGaoDan;

  @NonNull
  public final ImageView ivDraftBgAttachment;

  @NonNull
  public final ImageView ivWeiBoCover;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCommentAndBg;

  @NonNull
  public final LinearLayout llDraftSourceInside;

  @NonNull
  public final LinearLayout llDraftSourceOutside;

  @NonNull
  public final LinearLayout llMoreContent;

  @NonNull
  public final LinearLayout llWeiBoCover;

  @NonNull
  public final RadioButton rbOriginalSource;

  @NonNull
  public final RadioButton rbSpecialSource;

  @NonNull
  public final RadioGroup rgDraftSource;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RecyclerView rvDraftBg;

  @NonNull
  public final AppCompatTextView tvMore;

  @Bindable
  protected EditComposeDraftViewModel mViewModel;

  /**
   * This is the only other bindable variable in this binding; expressions in this layout cannot
   * read a PersonalRightsHolder the way the Live layout can.
   */
  @Bindable
  protected EditComposeDraftAttributeTouTiaoWeiboFragment mFragment;

  /**
   * The super call must come first; ViewDataBinding uses _localFieldCount to size its
   * observed-field table, and each view argument is then stored once in its final field.
   */
  protected EditFragmentComposeAttributeTouTiaoWeiboBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etComment, EditText etWeiBoContent, FrameLayout flFaGaoDan,
      ImageView ivDraftBgAttachment, ImageView ivWeiBoCover, LinearLayout llComment,
      LinearLayout llCommentAndBg, LinearLayout llDraftSourceInside,
      LinearLayout llDraftSourceOutside, LinearLayout llMoreContent, LinearLayout llWeiBoCover,
      RadioButton rbOriginalSource, RadioButton rbSpecialSource, RadioGroup rgDraftSource,
      RelativeLayout rlMore, RecyclerView rvDraftBg, AppCompatTextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.etWeiBoContent = etWeiBoContent;
    this.flFaGaoDan = flFaGaoDan;
    this.ivDraftBgAttachment = ivDraftBgAttachment;
    this.ivWeiBoCover = ivWeiBoCover;
    this.llComment = llComment;
    this.llCommentAndBg = llCommentAndBg;
    this.llDraftSourceInside = llDraftSourceInside;
    this.llDraftSourceOutside = llDraftSourceOutside;
    this.llMoreContent = llMoreContent;
    this.llWeiBoCover = llWeiBoCover;
    this.rbOriginalSource = rbOriginalSource;
    this.rbSpecialSource = rbSpecialSource;
    this.rgDraftSource = rgDraftSource;
    this.rlMore = rlMore;
    this.rvDraftBg = rvDraftBg;
    this.tvMore = tvMore;
  }

  public abstract void setViewModel(@Nullable EditComposeDraftViewModel viewModel);

  @Nullable
  public EditComposeDraftViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * There is no body here, so how the fragment is stored in mFragment and which expressions rebind
   * is left to the concrete subclass.
   */
  public abstract void setFragment(
      @Nullable EditComposeDraftAttributeTouTiaoWeiboFragment fragment);

  @Nullable
  public EditComposeDraftAttributeTouTiaoWeiboFragment getFragment() {
    return mFragment;
  }

  /**
   * This overload fills in DataBindingUtil's default component, which is null unless one was
   * registered, before delegating to the four-argument form.
   */
  @NonNull
  public static EditFragmentComposeAttributeTouTiaoWeiboBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentComposeAttributeTouTiaoWeiboBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding for its top view;
    // when attachToRoot is false, root is still used for layout parameters.
    return ViewDataBinding.<EditFragmentComposeAttributeTouTiaoWeiboBinding>inflateInternal(inflater, R.layout.edit_fragment_compose_attribute_tou_tiao_weibo, root, attachToRoot, component);
  }

  @NonNull
  public static EditFragmentComposeAttributeTouTiaoWeiboBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentComposeAttributeTouTiaoWeiboBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because no parent is given, the returned top view has no layout parameters from a container
    // until a caller attaches it.
    return ViewDataBinding.<EditFragmentComposeAttributeTouTiaoWeiboBinding>inflateInternal(inflater, R.layout.edit_fragment_compose_attribute_tou_tiao_weibo, null, false, component);
  }

  public static EditFragmentComposeAttributeTouTiaoWeiboBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentComposeAttributeTouTiaoWeiboBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The protected ViewDataBinding.bind resolves the binding for this layout id on an existing
    // view, and the cast assumes that id belongs to this class.
    return (EditFragmentComposeAttributeTouTiaoWeiboBinding)bind(component, view, R.layout.edit_fragment_compose_attribute_tou_tiao_weibo);
  }
}
