/*
 * Declares the views and the item variable for the patternless draft row, which exposes only a
 * check view and an included bottom bar, and provides ways to inflate that layout or bind an
 * existing view to it. The constructor registers the include as a child binding, and setting the
 * item is left to a subclass.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity;

public abstract class ClientItemDraftPatternlessBinding extends ViewDataBinding {
    @NonNull
    public final TextView cbCheck;
    @NonNull
    public final DraftItemBottomBinding include;

    @Bindable
    protected ManuscriptEntity mItem;

    protected ClientItemDraftPatternlessBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView cbCheck, DraftItemBottomBinding include) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCheck = cbCheck;
        this.include = include;
        // Registering the include as a contained binding lets its changes reach this binding and
        // ties its bind passes to this one's.
        setContainedBinding(this.include);
    }

    public abstract void setItem(@Nullable ManuscriptEntity Item);

    @Nullable
    public ManuscriptEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ClientItemDraftPatternlessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClientItemDraftPatternlessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the patternless draft layout under the given parent. It attaches the result
        // only when attachToRoot is true.
        return ViewDataBinding.<ClientItemDraftPatternlessBinding>inflateInternal(inflater, R.layout.client_item_draft_patternless, root, attachToRoot, component);
    }

    @NonNull
    public static ClientItemDraftPatternlessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClientItemDraftPatternlessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attach, no parent layout params are applied to the inflated root.
        return ViewDataBinding.<ClientItemDraftPatternlessBinding>inflateInternal(inflater, R.layout.client_item_draft_patternless, null, false, component);
    }

    public static ClientItemDraftPatternlessBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClientItemDraftPatternlessBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Resolves the binding for a view inflated from the patternless draft layout, and casts it
        // to this type.
        return (ClientItemDraftPatternlessBinding)bind(component, view, R.layout.client_item_draft_patternless);
    }
}
