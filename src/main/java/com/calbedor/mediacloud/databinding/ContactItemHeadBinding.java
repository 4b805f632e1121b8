/*
 * Abstract binding for the contact_item_head layout. It holds that layout's single header text
 * view and a bindable ContactHeader item whose setter a subclass implements. The static inflate
 * and bind methods build an instance from the layout resource. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated forms that take one.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.calbedor.mediacloud.contact.entity.ContactHeader;

public abstract class ContactItemHeadBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set only through setItem. Subclasses read it when binding the header text.
     */
    @Bindable
    protected ContactHeader mItem;
    @NonNull
    public final android.widget.TextView tvHeader;

    /**
     * _localFieldCount is passed to the base class as the number of observables the subclass
     * tracks.
     */
    protected ContactItemHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvHeader
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHeader = tvHeader;
    }
    /**
     * Implementations store the item and schedule a rebind. Passing null clears it.
     */
    public abstract void setItem(@Nullable ContactHeader item);
    @Nullable
    public ContactHeader getItem() {
        return mItem;
    }
    @NonNull
    public static ContactItemHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactItemHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates contact_item_head and returns its binding. When attachToRoot is true, the view
        // is added to root.
        return androidx.databinding.ViewDataBinding.<ContactItemHeadBinding>inflateInternal(inflater, com.calbedor.mediacloud.R.layout.contact_item_head, root, attachToRoot, component);
    }
    @NonNull
    public static ContactItemHeadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactItemHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent. The caller must attach the returned root view itself.
        return androidx.databinding.ViewDataBinding.<ContactItemHeadBinding>inflateInternal(inflater, com.calbedor.mediacloud.R.layout.contact_item_head, null, false, component);
    }
    @NonNull
    public static ContactItemHeadBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactItemHeadBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of a contact_item_head layout, or the cast fails.
        return (ContactItemHeadBinding)bind(component, view, com.calbedor.mediacloud.R.layout.contact_item_head);
    }
}
