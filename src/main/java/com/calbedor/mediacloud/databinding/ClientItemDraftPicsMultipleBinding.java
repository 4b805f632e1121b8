/*
 * Declares the exposed views and the bound ManuscriptEntity for the multi-picture draft row, and
 * creates instances for the client_item_draft_pics_multiple layout. Only the check view and the
 * nested bottom-with-status binding are exposed as fields. The inflate and bind overloads default
 * to DataBindingUtil's default component and resolve through inflateInternal or bind. The
 * resulting subclass implements setItem.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity;

public abstract class ClientItemDraftPicsMultipleBinding extends ViewDataBinding {
    public final TextView cbCheck;
    public final DraftItemBottomWithStatusBinding llBottom;
    @Bindable
    protected ManuscriptEntity mItem;

    protected ClientItemDraftPicsMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cbCheck, DraftItemBottomWithStatusBinding llBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCheck = cbCheck;
        this.llBottom = llBottom;
        // Registers the nested bottom binding as contained in this one, so its work is driven from
        // this binding.
        setContainedBinding(llBottom);
    }

    public ManuscriptEntity getItem() {
        return this.mItem;
    }

    public static ClientItemDraftPicsMultipleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClientItemDraftPicsMultipleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id tells data binding which concrete binding class to build for the inflated
        // row.
        return (ClientItemDraftPicsMultipleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.client_item_draft_pics_multiple, root, attachToRoot, component);
    }

    public static ClientItemDraftPicsMultipleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClientItemDraftPicsMultipleBinding inflate(LayoutInflater inflater, Object component) {
        return (ClientItemDraftPicsMultipleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.client_item_draft_pics_multiple, null, false, component);
    }

    public static ClientItemDraftPicsMultipleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClientItemDraftPicsMultipleBinding bind(View view, Object component) {
        // The view must be the root of a client_item_draft_pics_multiple layout.
        return (ClientItemDraftPicsMultipleBinding) bind(component, view, R.layout.client_item_draft_pics_multiple);
    }

    public abstract void setItem(ManuscriptEntity item);
}
