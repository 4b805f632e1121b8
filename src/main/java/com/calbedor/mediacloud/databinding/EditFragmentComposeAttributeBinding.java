/*
 * Holds typed references to the views of the edit_fragment_compose_attribute layout that code
 * reads directly, plus three bindable variables: a view model, a PersonalRightsHolder and the
 * owning EditComposeDraftAttributeFragment. Every static inflate and bind method funnels into
 * ViewDataBinding. ViewDataBinding creates the views and hands them to the protected constructor,
 * which stores each one once in a final field. Callers then set the three variables through the
 * abstract setters, and the getters only read back what was stored. The overloads without a
 * component pass DataBindingUtil's default component and are the ones not marked deprecated.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;
import com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttrListStyleView;
import com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeFragment;
import com.calbedor.mediacloud.main.PersonalRightsHolder;

/**
 * Abstract so the variable setters are supplied by the concrete binding; outside code holds this
 * type and gets an instance from inflate or bind.
 */
public abstract class EditFragmentComposeAttributeBinding extends ViewDataBinding {
  /**
   * Every view field is final and is assigned exactly once in the constructor from the inflated
   * layout, so it refers to the same view for the binding's whole lifetime.
   */
  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etFocusDescribe;

  @NonNull
  public final EditText etFocusTitle;

  @NonNull
  public final LinearLayout flFaGaoDan;

  @NonNull
  public final ImageView ivDraftAttachment;

  @NonNull
  public final ImageView ivDraftBgAttachment;

  @NonNull
  public final ImageView ivFocusImage;

  @NonNull
  public final ImageView ivWxShare;

  /**
   * A custom view from the attribute package, kept with its own type so its methods can be called
   * without a cast.
   */
  @NonNull
  public final EditComposeDraftAttrListStyleView listSytleView;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCommentAndBg;

  @NonNull
  public final LinearLayout llCommentSetting;

  @NonNull
  public final LinearLayout llDraftSourceInside;

  @NonNull
  public final LinearLayout llDraftSourceOutside;

  @NonNull
  public final LinearLayout llFirstChannel;

  @NonNull
  public final LinearLayout llListStyle;

  @NonNull
  public final LinearLayout llMoreContent;

  @NonNull
  public final LinearLayout llNeedFocus;

  @NonNull
  public final LinearLayout llRecommendChannel;

  @NonNull
  public final LinearLayout llRecommendTag;

  @NonNull
  public final LinearLayout llRelatedAttachment;

  @NonNull
  public final RadioButton rbBigPic;

  @NonNull
  public final RadioButton rbClose;

  @NonNull
  public final RadioButton rbFaShen;

  @NonNull
  public final RadioButton rbFourPics;

  @NonNull
  public final RadioButton rbMuiltePic;

  @NonNull
  public final RadioButton rbOriginalSource;

  @NonNull
  public final RadioButton rbPicText;

  @NonNull
  public final RadioButton rbShenFa;

  @NonNull
  public final RadioButton rbSmallPic;

  @NonNull
  public final RadioButton rbSpecialSource;

  @NonNull
  public final RadioButton rbText;

  @NonNull
  public final RadioGroup rgComment;

  @NonNull
  public final RadioGroup rgDraftSource;

  @NonNull
  public final RadioGroup rgListStyle;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RecyclerView rvDraftAttachment;

  @NonNull
  public final RecyclerView rvDraftBg;

  /**
   * SwitchButton comes from the kyleduo switchbutton library rather than the platform, so its
   * checked-state API is that library's.
   */
  @NonNull
  public final SwitchButton swNeedAsFoucus;

  @NonNull
  public final SwitchButton swNeedDianZan;

  @NonNull
  public final SwitchButton swNeedPay;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDraftGenre;

  @NonNull
  public final TextView tvEditor;

  @NonNull
  public final TextView tvFirstChannel;

  @NonNull
  public final TextView tvFocusReplace;

  /**
   * Typed as AppCompatTextView rather than TextView, unlike the other text fields; it can still be
   * used wherever a TextView is expected, since AppCompatTextView extends it.
   */
  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final TextView tvRecommendChannel;

  @NonNull
  public final TextView tvRecommendTag;

  @NonNull
  public final TextView tvWxShareReplace;

  @NonNull
  public final TextView wxShareLabel;

  @Bindable
  protected EditComposeDraftViewModel mViewModel;

  /**
   * Written only through setPersonalRightsHolder and read back by getPersonalRightsHolder; also
   * null until set.
   */
  @Bindable
  protected PersonalRightsHolder mPersonalRightsHolder;

  /**
   * Null until setFragment is called; from then on the binding holds a reference to that fragment
   * for as long as the value is set.
   */
  @Bindable
  protected EditComposeDraftAttributeFragment mFragment;

  /**
   * _bindingComponent and _root go straight to ViewDataBinding; _localFieldCount tells it how many
   * observable fields to track for change callbacks; the remaining arguments are the views found
   * in the inflated layout.
   */
  protected EditFragmentComposeAttributeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etComment, EditText etFocusDescribe, EditText etFocusTitle,
      LinearLayout flFaGaoDan, ImageView ivDraftAttachment, ImageView ivDraftBgAttachment,
      ImageView ivFocusImage, ImageView ivWxShare, EditComposeDraftAttrListStyleView listSytleView,
      LinearLayout llComment, LinearLayout llCommentAndBg, LinearLayout llCommentSetting,
      LinearLayout llDraftSourceInside, LinearLayout llDraftSourceOutside,
      LinearLayout llFirstChannel, LinearLayout llListStyle, LinearLayout llMoreContent,
      LinearLayout llNeedFocus, LinearLayout llRecommendChannel, LinearLayout llRecommendTag,
      LinearLayout llRelatedAttachment, RadioButton rbBigPic, RadioButton rbClose,
      RadioButton rbFaShen, RadioButton rbFourPics, RadioButton rbMuiltePic,
      RadioButton rbOriginalSource, RadioButton rbPicText, RadioButton rbShenFa,
      RadioButton rbSmallPic, RadioButton rbSpecialSource, RadioButton rbText, RadioGroup rgComment,
      RadioGroup rgDraftSource, RadioGroup rgListStyle, RelativeLayout rlMore,
      RecyclerView rvDraftAttachment, RecyclerView rvDraftBg, SwitchButton swNeedAsFoucus,
      SwitchButton swNeedDianZan, SwitchButton swNeedPay, TextView tvAuthor, TextView tvDraftGenre,
      TextView tvEditor, TextView tvFirstChannel, TextView tvFocusReplace, AppCompatTextView tvMore,
      TextView tvRecommendChannel, TextView tvRecommendTag, TextView tvWxShareReplace,
      TextView wxShareLabel) {
    // The superclass is set up first so the binding is tied to its root view and component before
    // any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments; no listener, tag or state is attached to any view here.
    this.etComment = etComment;
    this.etFocusDescribe = etFocusDescribe;
    this.etFocusTitle = etFocusTitle;
    this.flFaGaoDan = flFaGaoDan;
    this.ivDraftAttachment = ivDraftAttachment;
    this.ivDraftBgAttachment = ivDraftBgAttachment;
    this.ivFocusImage = ivFocusImage;
    this.ivWxShare = ivWxShare;
    this.listSytleView = listSytleView;
    this.llComment = llComment;
    this.llCommentAndBg = llCommentAndBg;
    this.llCommentSetting = llCommentSetting;
    this.llDraftSourceInside = llDraftSourceInside;
    this.llDraftSourceOutside = llDraftSourceOutside;
    this.llFirstChannel = llFirstChannel;
    this.llListStyle = llListStyle;
    this.llMoreContent = llMoreContent;
    this.llNeedFocus = llNeedFocus;
    this.llRecommendChannel = llRecommendChannel;
    this.llRecommendTag = llRecommendTag;
    this.llRelatedAttachment = llRelatedAttachment;
    this.rbBigPic = rbBigPic;
    this.rbClose = rbClose;
    this.rbFaShen = rbFaShen;
    this.rbFourPics = rbFourPics;
    this.rbMuiltePic = rbMuiltePic;
    this.rbOriginalSource = rbOriginalSource;
    this.rbPicText = rbPicText;
    this.rbShenFa = rbShenFa;
    this.rbSmallPic = rbSmallPic;
    this.rbSpecialSource = rbSpecialSource;
    this.rbText = rbText;
    this.rgComment = rgComment;
    this.rgDraftSource = rgDraftSource;
    this.rgListStyle = rgListStyle;
    this.rlMore = rlMore;
    this.rvDraftAttachment = rvDraftAttachment;
    this.rvDraftBg = rvDraftBg;
    this.swNeedAsFoucus = swNeedAsFoucus;
    this.swNeedDianZan = swNeedDianZan;
    this.swNeedPay = swNeedPay;
    this.tvAuthor = tvAuthor;
    this.tvDraftGenre = tvDraftGenre;
    this.tvEditor = tvEditor;
    this.tvFirstChannel = tvFirstChannel;
    this.tvFocusReplace = tvFocusReplace;
    this.tvMore = tvMore;
    this.tvRecommendChannel = tvRecommendChannel;
    this.tvRecommendTag = tvRecommendTag;
    this.tvWxShareReplace = tvWxShareReplace;
    this.wxShareLabel = wxShareLabel;
  }

  /**
   * Abstract, so the concrete binding decides how a new value reaches the layout's expressions;
   * null is accepted, as the annotation states.
   */
  public abstract void setViewModel(@Nullable EditComposeDraftViewModel viewModel);

  /**
   * Returns mViewModel as last stored; it does not consult the views.
   */
  @Nullable
  public EditComposeDraftViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPersonalRightsHolder(@Nullable PersonalRightsHolder personalRightsHolder);

  @Nullable
  public PersonalRightsHolder getPersonalRightsHolder() {
    return mPersonalRightsHolder;
  }

  public abstract void setFragment(@Nullable EditComposeDraftAttributeFragment fragment);

  @Nullable
  public EditComposeDraftAttributeFragment getFragment() {
    return mFragment;
  }

  /**
   * Fills in DataBindingUtil's default component; root supplies layout params and, only when
   * attachToRoot is true, also receives the inflated view as a child.
   */
  @NonNull
  public static EditFragmentComposeAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.edit_fragment_compose_attribute through inflateInternal, which returns the
   * binding already constructed for that layout; marked deprecated in favour of the overload
   * without a component.
   */
  @NonNull
  @Deprecated
  public static EditFragmentComposeAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditFragmentComposeAttributeBinding>inflateInternal(inflater, R.layout.edit_fragment_compose_attribute, root, attachToRoot, component);
  }

  /**
   * With no root, the layout's root view is not attached and gets no parent layout params; the
   * caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static EditFragmentComposeAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentComposeAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload with a root, but with root fixed to null and attachToRoot fixed to
    // false.
    return ViewDataBinding.<EditFragmentComposeAttributeBinding>inflateInternal(inflater, R.layout.edit_fragment_compose_attribute, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static EditFragmentComposeAttributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentComposeAttributeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type; the layout
    // id selects which binding class is built for the view.
    return (EditFragmentComposeAttributeBinding)bind(component, view, R.layout.edit_fragment_compose_attribute);
  }
}
