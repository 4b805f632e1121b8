/*
 * Abstract binding for the edit_fragment_compose_content_atlas_pic layout: it exposes its
 * RecyclerView and three AppCompatTextViews and holds a bindable fragment and view model. The
 * setters are abstract and are left to a concrete subclass, while the getters read the protected
 * fields. The inflate overloads all end in inflateInternal with this layout id. The ones without a
 * component argument pass the default component. bind attaches to a view that is already inflated.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;
import com.calbedor.mediacloud.edit.compose.content.AtlasPicturesSlidFragment;

/**
 * Atlas Pictures List for Atlas Type Doc
 */
public abstract class EditFragmentComposeContentAtlasPicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final AppCompatTextView tvCenter;

  @NonNull
  public final AppCompatTextView tvEnd;

  @NonNull
  public final AppCompatTextView tvStart;

  /**
   * Written by the subclass setters and returned as-is by the getters; null until a setter runs.
   */
  @Bindable
  protected AtlasPicturesSlidFragment mFragment;

  @Bindable
  protected EditComposeDraftViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will watch.
   */
  protected EditFragmentComposeContentAtlasPicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPicture, AppCompatTextView tvCenter,
      AppCompatTextView tvEnd, AppCompatTextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPicture = rvPicture;
    this.tvCenter = tvCenter;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  public abstract void setFragment(@Nullable AtlasPicturesSlidFragment fragment);

  @Nullable
  public AtlasPicturesSlidFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable EditComposeDraftViewModel viewModel);

  @Nullable
  public EditComposeDraftViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EditFragmentComposeContentAtlasPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which keeps the deprecated overload below as the
    // single place that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentComposeContentAtlasPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditFragmentComposeContentAtlasPicBinding>inflateInternal(inflater, R.layout.edit_fragment_compose_content_atlas_pic, root, attachToRoot, component);
  }

  @NonNull
  public static EditFragmentComposeContentAtlasPicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentComposeContentAtlasPicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<EditFragmentComposeContentAtlasPicBinding>inflateInternal(inflater, R.layout.edit_fragment_compose_content_atlas_pic, null, false, component);
  }

  public static EditFragmentComposeContentAtlasPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentComposeContentAtlasPicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view of this layout, then casts it
    // to this type.
    return (EditFragmentComposeContentAtlasPicBinding)bind(component, view, R.layout.edit_fragment_compose_content_atlas_pic);
  }
}
