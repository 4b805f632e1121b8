/*
 * Declares the binding for a place-label list item. It exposes the divider, check icon,
 * RelativeLayout and name TextView as final fields and holds a bindable MaterialEntity.Label. A
 * subclass supplies setLabel and the binding logic. The static inflate and bind helpers create or
 * attach a binding for the edit_fragment_edit_picture_item_place_label layout, and the shorter
 * overloads pass DataBindingUtil's default component.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.materials.entity.MaterialEntity;

public abstract class EditFragmentEditPictureItemPlaceLabelBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvName;

  /**
   * Written only through the subclass's setLabel. getLabel returns whatever was last stored, which
   * is null before the first call.
   */
  @Bindable
  protected MaterialEntity.Label mLabel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers; the
   * four views are stored as given.
   */
  protected EditFragmentEditPictureItemPlaceLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, AppCompatImageView ivCheck, RelativeLayout rlLayout,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivCheck = ivCheck;
    this.rlLayout = rlLayout;
    this.tvName = tvName;
  }

  public abstract void setLabel(@Nullable MaterialEntity.Label Label);

  @Nullable
  public MaterialEntity.Label getLabel() {
    return mLabel;
  }

  /**
   * root may be null. When it is not, attachToRoot decides whether the inflated view is added to
   * it.
   */
  @NonNull
  public static EditFragmentEditPictureItemPlaceLabelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentEditPictureItemPlaceLabelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<EditFragmentEditPictureItemPlaceLabelBinding>inflateInternal(inflater, R.layout.edit_fragment_edit_picture_item_place_label, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent's layout params are applied.
   */
  @NonNull
  public static EditFragmentEditPictureItemPlaceLabelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentEditPictureItemPlaceLabelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EditFragmentEditPictureItemPlaceLabelBinding>inflateInternal(inflater, R.layout.edit_fragment_edit_picture_item_place_label, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static EditFragmentEditPictureItemPlaceLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentEditPictureItemPlaceLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EditFragmentEditPictureItemPlaceLabelBinding)bind(component, view, R.layout.edit_fragment_edit_picture_item_place_label);
  }
}
