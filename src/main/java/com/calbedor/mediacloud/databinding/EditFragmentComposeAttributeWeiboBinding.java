/*
 * Declares a typed handle to the views of the Weibo attribute edit layout, plus two bindable
 * variables: the fragment and the shared draft view model. Callers get an instance from one of the
 * inflate overloads, or from bind on a view that already exists. Each of these ends in
 * ViewDataBinding's inflateInternal or bind with the edit_fragment_compose_attribute_weibo layout,
 * and the concrete binding returned fills the public view fields. Setting the variables is
 * abstract so the subclass can mark them dirty and schedule a rebind, while the getters only
 * return the stored fields.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;
import com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeWeiboFragment;

public abstract class EditFragmentComposeAttributeWeiboBinding extends ViewDataBinding {
  /**
   * Its text is kept in two-way sync with the view model's comment LiveData by the subclass.
   */
  @NonNull
  public final EditText etComment;

  @NonNull
  public final FrameLayout flFaGaoDan;

  @NonNull
  public final ImageView ivDraftBgAttachment;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCommentAndBg;

  @NonNull
  public final LinearLayout llMoreContent;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RecyclerView rvDraftBg;

  @NonNull
  public final AppCompatTextView tvMore;

  /**
   * The subclass reads this to attach click handlers on rlMore and ivDraftBgAttachment; when it is
   * null those handlers are cleared.
   */
  @Bindable
  protected EditComposeDraftAttributeWeiboFragment mFragment;

  /**
   * Source of the comment LiveData; assigning a new model moves the observation to that model's
   * LiveData.
   */
  @Bindable
  protected EditComposeDraftViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks (the subclass passes 1, for
   * the comment LiveData); the view arguments are only stored.
   */
  protected EditFragmentComposeAttributeWeiboBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etComment, FrameLayout flFaGaoDan,
      ImageView ivDraftBgAttachment, LinearLayout llComment, LinearLayout llCommentAndBg,
      LinearLayout llMoreContent, RelativeLayout rlMore, RecyclerView rvDraftBg,
      AppCompatTextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.flFaGaoDan = flFaGaoDan;
    this.ivDraftBgAttachment = ivDraftBgAttachment;
    this.llComment = llComment;
    this.llCommentAndBg = llCommentAndBg;
    this.llMoreContent = llMoreContent;
    this.rlMore = rlMore;
    this.rvDraftBg = rvDraftBg;
    this.tvMore = tvMore;
  }

  public abstract void setFragment(@Nullable EditComposeDraftAttributeWeiboFragment fragment);

  @Nullable
  public EditComposeDraftViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable EditComposeDraftViewModel viewModel);

  @Nullable
  public EditComposeDraftAttributeWeiboFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component set through DataBindingUtil; with attachToRoot true the
   * inflated root is also added to root.
   */
  @NonNull
  public static EditFragmentComposeAttributeWeiboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentComposeAttributeWeiboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditFragmentComposeAttributeWeiboBinding>inflateInternal(inflater, R.layout.edit_fragment_compose_attribute_weibo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static EditFragmentComposeAttributeWeiboBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentComposeAttributeWeiboBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EditFragmentComposeAttributeWeiboBinding>inflateInternal(inflater, R.layout.edit_fragment_compose_attribute_weibo, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default binding component.
   */
  public static EditFragmentComposeAttributeWeiboBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentComposeAttributeWeiboBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EditFragmentComposeAttributeWeiboBinding)bind(component, view, R.layout.edit_fragment_compose_attribute_weibo);
  }
}
