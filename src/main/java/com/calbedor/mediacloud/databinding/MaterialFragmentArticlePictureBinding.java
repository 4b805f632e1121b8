/*
 * Holds the two view references of the material_fragment_article_picture layout, a list container
 * and its RecyclerView, plus a bindable MaterialListFragment variable. The static inflate and bind
 * factories forward to ViewDataBinding with that layout id, substituting DataBindingUtil's default
 * component where none is given.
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

public abstract class MaterialFragmentArticlePictureBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flListRoot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Nullable
    @Bindable
    protected com.calbedor.mediacloud.edit.materials.ui.MaterialListFragment mFragment;

    protected MaterialFragmentArticlePictureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flListRoot
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flListRoot = flListRoot;
        this.recyclerView = recyclerView;
    }

    /**
     * Implemented by MaterialFragmentArticlePictureBindingImpl, which only stores the value.
     */
    public abstract void setFragment(@Nullable com.calbedor.mediacloud.edit.materials.ui.MaterialListFragment Fragment);
    @Nullable
    public com.calbedor.mediacloud.edit.materials.ui.MaterialListFragment getFragment() {
        return mFragment;
    }
    @NonNull
    public static MaterialFragmentArticlePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root is used only
        // for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MaterialFragmentArticlePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MaterialFragmentArticlePictureBinding>inflateInternal(inflater, R.layout.material_fragment_article_picture, root, attachToRoot, component);
    }
    @NonNull
    public static MaterialFragmentArticlePictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MaterialFragmentArticlePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the returned root view belongs to no container.
        return ViewDataBinding.<MaterialFragmentArticlePictureBinding>inflateInternal(inflater, R.layout.material_fragment_article_picture, null, false, component);
    }
    public static MaterialFragmentArticlePictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MaterialFragmentArticlePictureBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class for the given view, and the cast expects it to
        // be this type.
        return (MaterialFragmentArticlePictureBinding)bind(component, view, R.layout.material_fragment_article_picture);
    }
}
