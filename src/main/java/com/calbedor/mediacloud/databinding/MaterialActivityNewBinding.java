/*
 * Declares the typed view references and the bindable MaterialsSelectActivity variable for the
 * material_activity_new layout. It supplies static factories that create a binding either by
 * inflating that layout or by attaching to an already inflated view. Each factory without a
 * component argument passes DataBindingUtil's default component to its deprecated counterpart,
 * which hands the layout id to ViewDataBinding. The concrete subclass fills the view fields
 * through the constructor and implements setActivity, while getActivity reads the shared mActivity
 * field.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * Abstract: setActivity and the view update logic live in MaterialActivityNewBindingImpl.
 */
public abstract class MaterialActivityNewBinding extends ViewDataBinding {

    /**
     * Final, non-null view references assigned once in the constructor from the subclass's slot
     * array, so each points at a view inside the root passed there.
     */
    @NonNull
    public final com.calbedor.mediacloud.edit.materials.ui.MaterialNavigationBar bnb;
    @NonNull
    public final android.widget.FrameLayout frameContent;
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final android.widget.TextView pictureIdFolder;
    @NonNull
    public final android.widget.TextView pictureIdPreview;
    @NonNull
    public final android.widget.RelativeLayout rlBack;
    @NonNull
    public final android.widget.RelativeLayout rlBottom;
    @NonNull
    public final android.widget.RelativeLayout rlTop;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEnd;
    @Nullable
    @Bindable
    protected com.calbedor.mediacloud.edit.file.MaterialsSelectActivity mActivity;

    protected MaterialActivityNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.calbedor.mediacloud.edit.materials.ui.MaterialNavigationBar bnb
        , android.widget.FrameLayout frameContent
        , android.widget.ImageView ivArrow
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , android.widget.TextView pictureIdFolder
        , android.widget.TextView pictureIdPreview
        , android.widget.RelativeLayout rlBack
        , android.widget.RelativeLayout rlBottom
        , android.widget.RelativeLayout rlTop
        , androidx.appcompat.widget.AppCompatTextView tvEnd
    ) {
        // The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.bnb = bnb;
        this.frameContent = frameContent;
        this.ivArrow = ivArrow;
        this.ivBack = ivBack;
        this.pictureIdFolder = pictureIdFolder;
        this.pictureIdPreview = pictureIdPreview;
        this.rlBack = rlBack;
        this.rlBottom = rlBottom;
        this.rlTop = rlTop;
        this.tvEnd = tvEnd;
    }

    public abstract void setActivity(@Nullable com.calbedor.mediacloud.edit.file.MaterialsSelectActivity Activity);
    @Nullable
    public com.calbedor.mediacloud.edit.file.MaterialsSelectActivity getActivity() {
        return mActivity;
    }
    @NonNull
    public static MaterialActivityNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates material_activity_new under root. With attachToRoot false, root only supplies
        // layout parameters and the new view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MaterialActivityNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MaterialActivityNewBinding>inflateInternal(inflater, R.layout.material_activity_new, root, attachToRoot, component);
    }
    @NonNull
    public static MaterialActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MaterialActivityNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned binding's root view
        // is not attached to any container.
        return ViewDataBinding.<MaterialActivityNewBinding>inflateInternal(inflater, R.layout.material_activity_new, null, false, component);
    }
    public static MaterialActivityNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MaterialActivityNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from material_activity_new. The layout id lets
        // ViewDataBinding choose the matching binding class, and the cast expects that choice to
        // be this type.
        return (MaterialActivityNewBinding)bind(component, view, R.layout.material_activity_new);
    }
}
