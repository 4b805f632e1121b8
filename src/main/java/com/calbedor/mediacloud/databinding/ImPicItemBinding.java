/*
 * Declares the typed holder for im_pic_item rows. It holds public final references to a check
 * view, two images and three text views, plus a bindable nullable Boolean, showCheckBox, that a
 * subclass turns into view state. Callers create it through the static inflate overloads or attach
 * it to an existing view through bind. The shorter overloads fill in DataBindingUtil's default
 * component and forward to the deprecated ones that do the work.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public abstract class ImPicItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView cbCheck;
    @NonNull
    public final AppCompatImageView ivPaper;
    @NonNull
    public final AppCompatImageView ivPlay;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvVideoLong;


    /**
     * Null until set. getShowCheckBox returns it as is, so callers must handle null, while the
     * concrete rebind treats null as false.
     */
    @Bindable
    protected Boolean mShowCheckBox;

    protected ImPicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cbCheck, AppCompatImageView ivPaper, AppCompatImageView ivPlay,
            TextView tvNumber, TextView tvTitle, TextView tvVideoLong) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCheck = cbCheck;
        this.ivPaper = ivPaper;
        this.ivPlay = ivPlay;
        this.tvNumber = tvNumber;
        this.tvTitle = tvTitle;
        this.tvVideoLong = tvVideoLong;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind rather than changing
     * cbCheck directly.
     */
    public abstract void setShowCheckBox(@Nullable Boolean ShowCheckBox);
    @Nullable
    public Boolean getShowCheckBox() {
        return mShowCheckBox;
    }

    @NonNull
    public static ImPicItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImPicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates im_pic_item with the given parent and attach flag and returns its binding.
        return ViewDataBinding.<ImPicItemBinding>inflateInternal(inflater, R.layout.im_pic_item, root, attachToRoot, component);
    }

    @NonNull
    public static ImPicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImPicItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root to a
        // hierarchy.
        return ViewDataBinding.<ImPicItemBinding>inflateInternal(inflater, R.layout.im_pic_item, null, false, component);
    }

    public static ImPicItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImPicItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an im_pic_item layout.
        return (ImPicItemBinding)bind(component, view, R.layout.im_pic_item);
    }
}
