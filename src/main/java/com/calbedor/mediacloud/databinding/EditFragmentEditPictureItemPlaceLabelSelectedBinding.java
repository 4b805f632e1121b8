/*
 * Declares the binding for a selected place-label chip: tvName inside rlName shows the label's
 * name, and ivDel is a delete icon. Two bindable inputs drive it, a MaterialEntity.Label and a
 * Boolean canEdit. Each input has an abstract setter, implemented by the concrete class, and a
 * plain getter. The static inflate overloads load the
 * edit_fragment_edit_picture_item_place_label_selected layout and use the default binding
 * component when none is given; bind attaches to a view already inflated from that layout.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * 编辑照片 放置预设名称
 */
public abstract class EditFragmentEditPictureItemPlaceLabelSelectedBinding extends ViewDataBinding {
    /**
     * Delete icon; the concrete binding makes it visible only when canEdit unboxes to true.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDel;
    @NonNull
    public final android.widget.RelativeLayout rlName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    /**
     * The Boolean is boxed so it can be null; the concrete binding treats null the same as false.
     */
    @Bindable
    protected Boolean mCanEdit;
    @Bindable
    protected com.calbedor.mediacloud.edit.materials.entity.MaterialEntity.Label mLabel;

    protected EditFragmentEditPictureItemPlaceLabelSelectedBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivDel
        , android.widget.RelativeLayout rlName
        , androidx.appcompat.widget.AppCompatTextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDel = ivDel;
        this.rlName = rlName;
        this.tvName = tvName;
    }

    public abstract void setCanEdit(@Nullable Boolean canEdit);

    @Nullable
    public Boolean getCanEdit() {
        return mCanEdit;
    }
    public abstract void setLabel(@Nullable com.calbedor.mediacloud.edit.materials.entity.MaterialEntity.Label label);

    @Nullable
    public com.calbedor.mediacloud.edit.materials.entity.MaterialEntity.Label getLabel() {
        return mLabel;
    }

    @NonNull
    public static EditFragmentEditPictureItemPlaceLabelSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditFragmentEditPictureItemPlaceLabelSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each overload ends either here or in the two-argument form below, and both load the same
        // layout.
        return androidx.databinding.ViewDataBinding.<EditFragmentEditPictureItemPlaceLabelSelectedBinding>inflateInternal(inflater, com.calbedor.mediacloud.R.layout.edit_fragment_edit_picture_item_place_label_selected, root, attachToRoot, component);
    }
    @NonNull
    public static EditFragmentEditPictureItemPlaceLabelSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditFragmentEditPictureItemPlaceLabelSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no parent layout params until the caller adds
        // it somewhere.
        return androidx.databinding.ViewDataBinding.<EditFragmentEditPictureItemPlaceLabelSelectedBinding>inflateInternal(inflater, com.calbedor.mediacloud.R.layout.edit_fragment_edit_picture_item_place_label_selected, null, false, component);
    }

    public static EditFragmentEditPictureItemPlaceLabelSelectedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EditFragmentEditPictureItemPlaceLabelSelectedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the view came from the selected-label layout.
        return (EditFragmentEditPictureItemPlaceLabelSelectedBinding)bind(component, view, com.calbedor.mediacloud.R.layout.edit_fragment_edit_picture_item_place_label_selected);
    }
}
