/*
 * Holds the two view references of the material_fragment_container layout, a MagicIndicator and a
 * ViewPager. It provides static inflate and bind factories that pass that layout id to
 * ViewDataBinding. Unlike the other bindings here, it declares no bindable variable.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public abstract class MaterialFragmentContainerBinding extends ViewDataBinding {

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator mi;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    protected MaterialFragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.lucode.hackware.magicindicator.MagicIndicator mi
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        // Views are assigned once and never reassigned, giving callers direct access to the
        // indicator and the pager.
        super(_bindingComponent, _root, _localFieldCount);
        this.mi = mi;
        this.viewPager = viewPager;
    }

    @NonNull
    public static MaterialFragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot decides whether the new view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MaterialFragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MaterialFragmentContainerBinding>inflateInternal(inflater, R.layout.material_fragment_container, root, attachToRoot, component);
    }
    @NonNull
    public static MaterialFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MaterialFragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attachment.
        return ViewDataBinding.<MaterialFragmentContainerBinding>inflateInternal(inflater, R.layout.material_fragment_container, null, false, component);
    }
    public static MaterialFragmentContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MaterialFragmentContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the view to have been inflated from material_fragment_container; the cast
        // expects the binding returned for that layout id to be this type.
        return (MaterialFragmentContainerBinding)bind(component, view, R.layout.material_fragment_container);
    }
}
