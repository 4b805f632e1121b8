/*
 * Declares the binding for the pinned header of the place-label list: one TextView, tvHeader, and
 * a bindable LabelHeader item. A subclass supplies setItem and does the binding work; this class
 * holds the view reference and creates instances. The inflate overloads that take no component
 * fall back to DataBindingUtil's default component. Each of them loads the
 * edit_fragment_edit_picture_item_place_label_header layout, while bind wraps a view already
 * inflated from that layout.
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
public abstract class EditFragmentEditPictureItemPlaceLabelHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvHeader;
    @Bindable
    protected com.calbedor.mediacloud.edit.compose.content.picture_label.LabelHeader mItem;

    protected EditFragmentEditPictureItemPlaceLabelHeaderBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView tvHeader
    ) {
        // The concrete class passes a local field count of 0, since it watches no observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHeader = tvHeader;
    }

    public abstract void setItem(@Nullable com.calbedor.mediacloud.edit.compose.content.picture_label.LabelHeader item);

    @Nullable
    public com.calbedor.mediacloud.edit.compose.content.picture_label.LabelHeader getItem() {
        return mItem;
    }

    @NonNull
    public static EditFragmentEditPictureItemPlaceLabelHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot set to false, the root supplies layout params but
        // the view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditFragmentEditPictureItemPlaceLabelHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<EditFragmentEditPictureItemPlaceLabelHeaderBinding>inflateInternal(inflater, com.calbedor.mediacloud.R.layout.edit_fragment_edit_picture_item_place_label_header, root, attachToRoot, component);
    }
    @NonNull
    public static EditFragmentEditPictureItemPlaceLabelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditFragmentEditPictureItemPlaceLabelHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<EditFragmentEditPictureItemPlaceLabelHeaderBinding>inflateInternal(inflater, com.calbedor.mediacloud.R.layout.edit_fragment_edit_picture_item_place_label_header, null, false, component);
    }

    public static EditFragmentEditPictureItemPlaceLabelHeaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EditFragmentEditPictureItemPlaceLabelHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the view was inflated from the header layout whose id is passed
        // here.
        return (EditFragmentEditPictureItemPlaceLabelHeaderBinding)bind(component, view, com.calbedor.mediacloud.R.layout.edit_fragment_edit_picture_item_place_label_header);
    }
}
