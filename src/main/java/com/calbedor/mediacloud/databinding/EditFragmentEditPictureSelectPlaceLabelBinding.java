/*
 * Declares the binding for the place-label picker screen. It holds a search box, two
 * RecyclerViews, a name-index frame, a label container and an included top bar. The bindable
 * inputs are a PlaceLabelSelectViewModel and a ContactShowViewData called hideView, each with an
 * abstract setter and a getter. The inflate overloads load the
 * edit_fragment_edit_picture_select_place_label layout and bind wraps an existing view from it;
 * the overloads that take no component use DataBindingUtil's default.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.contact.entity.ContactShowViewData;
import com.calbedor.mediacloud.edit.compose.content.picture_label.PlaceLabelSelectViewModel;

public abstract class EditFragmentEditPictureSelectPlaceLabelBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flNameIndex;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * Holds the binding of the included top bar layout rather than a plain view, so the top bar's
   * own views are reached through it.
   */
  @NonNull
  public final BaseLayoutTopBarBinding rlTop;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final View topHolder;

  /**
   * Both inputs are null until their setters run, and the getters return whatever reference was
   * stored.
   */
  @Bindable
  protected ContactShowViewData mHideView;

  @Bindable
  protected PlaceLabelSelectViewModel mViewModel;

  protected EditFragmentEditPictureSelectPlaceLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, FrameLayout flNameIndex, LinearLayout llLabel,
      RelativeLayout rlSearch, BaseLayoutTopBarBinding rlTop, RecyclerView rvLabel,
      RecyclerView rvSelected, View topHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flNameIndex = flNameIndex;
    this.llLabel = llLabel;
    this.rlSearch = rlSearch;
    this.rlTop = rlTop;
    // Links the top bar to this binding, so a rebind that the top bar requests is routed through
    // this binding instead of running on its own.
    setContainedBinding(this.rlTop);
    this.rvLabel = rvLabel;
    this.rvSelected = rvSelected;
    this.topHolder = topHolder;
  }

  public abstract void setHideView(@Nullable ContactShowViewData hideView);

  @Nullable
  public ContactShowViewData getHideView() {
    return mHideView;
  }

  public abstract void setViewModel(@Nullable PlaceLabelSelectViewModel viewModel);

  @Nullable
  public PlaceLabelSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EditFragmentEditPictureSelectPlaceLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentEditPictureSelectPlaceLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both of the inflate overloads with a parent end here. When attachToRoot is true, the
    // inflated view is added to root.
    return ViewDataBinding.<EditFragmentEditPictureSelectPlaceLabelBinding>inflateInternal(inflater, R.layout.edit_fragment_edit_picture_select_place_label, root, attachToRoot, component);
  }

  @NonNull
  public static EditFragmentEditPictureSelectPlaceLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentEditPictureSelectPlaceLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller has to attach the returned root view itself.
    return ViewDataBinding.<EditFragmentEditPictureSelectPlaceLabelBinding>inflateInternal(inflater, R.layout.edit_fragment_edit_picture_select_place_label, null, false, component);
  }

  public static EditFragmentEditPictureSelectPlaceLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentEditPictureSelectPlaceLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view was inflated from the picker layout named here.
    return (EditFragmentEditPictureSelectPlaceLabelBinding)bind(component, view, R.layout.edit_fragment_edit_picture_select_place_label);
  }
}
