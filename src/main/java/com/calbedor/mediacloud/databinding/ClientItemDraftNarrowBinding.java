/*
 * Declares the views and the item variable for the narrow draft row layout, and supplies ways to
 * inflate that layout or to bind a view already inflated from it. The constructor registers the
 * included bottom bar as a child binding. setItem is left abstract for the class that holds the
 * binding logic.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity;

public abstract class ClientItemDraftNarrowBinding extends ViewDataBinding {
    @NonNull
    public final TextView cbCheck;
    @NonNull
    public final ImageView draftPic;
    @NonNull
    public final DraftItemBottomBinding include;
    @NonNull
    public final ImageView ivTime;
    @NonNull
    public final ConstraintLayout rlImage;

    @Bindable
    protected ManuscriptEntity mItem;

    protected ClientItemDraftNarrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cbCheck, ImageView draftPic, DraftItemBottomBinding include, ImageView ivTime,
        ConstraintLayout rlImage) {
        // The local field count tells the base class how many observable fields to track. The
        // narrow implementation passes 1, for the include.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCheck = cbCheck;
        this.draftPic = draftPic;
        this.include = include;
        // Registering the include as a contained binding lets its changes reach this binding and
        // ties its bind passes to this one's.
        setContainedBinding(this.include);
        this.ivTime = ivTime;
        this.rlImage = rlImage;
    }

    public abstract void setItem(@Nullable ManuscriptEntity Item);

    @Nullable
    public ManuscriptEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ClientItemDraftNarrowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClientItemDraftNarrowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the narrow draft layout under the given parent. It attaches the result only
        // when attachToRoot is true.
        return ViewDataBinding.<ClientItemDraftNarrowBinding>inflateInternal(inflater, R.layout.client_item_draft_narrow, root, attachToRoot, component);
    }

    @NonNull
    public static ClientItemDraftNarrowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClientItemDraftNarrowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attach, the inflater does not create layout params from a parent,
        // so the caller must set them before adding the view.
        return ViewDataBinding.<ClientItemDraftNarrowBinding>inflateInternal(inflater, R.layout.client_item_draft_narrow, null, false, component);
    }

    public static ClientItemDraftNarrowBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClientItemDraftNarrowBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view inflated from the narrow draft layout, and
        // casts it to this type.
        return (ClientItemDraftNarrowBinding)bind(component, view, R.layout.client_item_draft_narrow);
    }
}
