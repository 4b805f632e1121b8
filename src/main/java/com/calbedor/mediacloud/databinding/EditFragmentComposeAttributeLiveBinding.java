/*
 * Holds typed references to the views of the edit_fragment_compose_attribute_live layout, plus the
 * three bindable variables that layout reads: a draft view model, a PersonalRightsHolder and the
 * owning fragment. Callers get an instance from one of the static inflate overloads, which inflate
 * the layout, or from bind, which attaches to a view already inflated from it. Every path resolves
 * to the same layout id. When no component is passed, each path uses the default
 * DataBindingComponent. The view references are fixed at construction, while the variables are
 * written through the abstract setters and read back through the plain getters.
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
import com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeLiveFragment;
import com.calbedor.mediacloud.main.PersonalRightsHolder;

/**
 * Because the class is abstract, any instance in use is the concrete subclass that inflateInternal
 * or bind returns for this layout id.
 */
public abstract class EditFragmentComposeAttributeLiveBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComment;

  /**
   * Here this is a LinearLayout, whereas the TouTiaoWeibo binding types the view of the same name
   * as a FrameLayout, so code shared by both screens can only treat it as a ViewGroup.
   */
  @NonNull
  public final LinearLayout flFaGaoDan;

  @NonNull
  public final ImageView ivFocusImage;

  @NonNull
  public final ImageView ivListImage;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCommentAndBg;

  @NonNull
  public final LinearLayout llMoreContent;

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
  public final SwitchButton swFocusImage;

  @NonNull
  public final SwitchButton swLike;

  @NonNull
  public final SwitchButton swNeedPay;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDraftGenre;

  @NonNull
  public final TextView tvEditor;

  @NonNull
  public final AppCompatTextView tvMore;

  @Bindable
  protected EditComposeDraftViewModel mViewModel;

  @Bindable
  protected PersonalRightsHolder mPersonalRightsHolder;

  @Bindable
  protected EditComposeDraftAttributeLiveFragment mFragment;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed local fields from
   * it; the remaining arguments are the layout's views, copied one to one into the final fields.
   */
  protected EditFragmentComposeAttributeLiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etComment, LinearLayout flFaGaoDan, ImageView ivFocusImage,
      ImageView ivListImage, LinearLayout llComment, LinearLayout llCommentAndBg,
      LinearLayout llMoreContent, RadioButton rbOriginalSource, RadioButton rbSpecialSource,
      RadioGroup rgDraftSource, RelativeLayout rlMore, RecyclerView rvDraftBg,
      SwitchButton swFocusImage, SwitchButton swLike, SwitchButton swNeedPay, TextView tvAuthor,
      TextView tvDraftGenre, TextView tvEditor, AppCompatTextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.flFaGaoDan = flFaGaoDan;
    this.ivFocusImage = ivFocusImage;
    this.ivListImage = ivListImage;
    this.llComment = llComment;
    this.llCommentAndBg = llCommentAndBg;
    this.llMoreContent = llMoreContent;
    this.rbOriginalSource = rbOriginalSource;
    this.rbSpecialSource = rbSpecialSource;
    this.rgDraftSource = rgDraftSource;
    this.rlMore = rlMore;
    this.rvDraftBg = rvDraftBg;
    this.swFocusImage = swFocusImage;
    this.swLike = swLike;
    this.swNeedPay = swNeedPay;
    this.tvAuthor = tvAuthor;
    this.tvDraftGenre = tvDraftGenre;
    this.tvEditor = tvEditor;
    this.tvMore = tvMore;
  }

  /**
   * There is no body here; the concrete subclass decides how the value reaches mViewModel and
   * which binding expressions are refreshed.
   */
  public abstract void setViewModel(@Nullable EditComposeDraftViewModel viewModel);

  @Nullable
  public EditComposeDraftViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPersonalRightsHolder(@Nullable PersonalRightsHolder personalRightsHolder);

  @Nullable
  public PersonalRightsHolder getPersonalRightsHolder() {
    return mPersonalRightsHolder;
  }

  public abstract void setFragment(@Nullable EditComposeDraftAttributeLiveFragment fragment);

  @Nullable
  public EditComposeDraftAttributeLiveFragment getFragment() {
    return mFragment;
  }

  /**
   * DataBindingUtil.getDefaultComponent returns null unless a component was registered with
   * setDefaultComponent, and the inflation still proceeds with that null.
   */
  @NonNull
  public static EditFragmentComposeAttributeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentComposeAttributeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and returns the binding for its
    // top view; root still supplies layout parameters when attachToRoot is false.
    return ViewDataBinding.<EditFragmentComposeAttributeLiveBinding>inflateInternal(inflater, R.layout.edit_fragment_compose_attribute_live, root, attachToRoot, component);
  }

  @NonNull
  public static EditFragmentComposeAttributeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentComposeAttributeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the top view gets no parent layout parameters until
    // a caller adds it to a container.
    return ViewDataBinding.<EditFragmentComposeAttributeLiveBinding>inflateInternal(inflater, R.layout.edit_fragment_compose_attribute_live, null, false, component);
  }

  public static EditFragmentComposeAttributeLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentComposeAttributeLiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's protected bind looks up a binding for this layout id on an existing view;
    // the cast relies on that id mapping to this class.
    return (EditFragmentComposeAttributeLiveBinding)bind(component, view, R.layout.edit_fragment_compose_attribute_live);
  }
}
