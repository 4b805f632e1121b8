/*
 * Declares the views and the bound ManuscriptEntity for the single-picture draft row, and provides
 * the ways to obtain an instance for the client_item_draft_pic_single layout. The inflate and bind
 * overloads resolve to ViewDataBinding.inflateInternal or bind with that layout id. They use
 * DataBindingUtil's default component when none is given. The concrete subclass that results
 * implements setItem and does the actual view updates.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity;

public abstract class ClientItemDraftPicSingleBinding extends ViewDataBinding {
    public final TextView cbCheck;
    public final ImageView draftPic;
    public final TextView draftPicContent;
    public final TextView draftPicTitle;
    public final ImageView ivTime;
    public final DraftItemBottomWithStatusBinding llBottom;
    public final LinearLayout llVideoView;
    @Bindable
    protected ManuscriptEntity mItem;

    protected ClientItemDraftPicSingleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cbCheck, ImageView draftPic, TextView draftPicContent, TextView draftPicTitle, ImageView ivTime, DraftItemBottomWithStatusBinding llBottom, LinearLayout llVideoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCheck = cbCheck;
        this.draftPic = draftPic;
        this.draftPicContent = draftPicContent;
        this.draftPicTitle = draftPicTitle;
        this.ivTime = ivTime;
        this.llBottom = llBottom;
        // Registers the nested bottom binding as contained in this one, so its work is driven from
        // this binding.
        setContainedBinding(llBottom);
        this.llVideoView = llVideoView;
    }

    public ManuscriptEntity getItem() {
        return this.mItem;
    }

    public static ClientItemDraftPicSingleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClientItemDraftPicSingleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated row is added to root, following the usual
        // LayoutInflater rules.
        return (ClientItemDraftPicSingleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.client_item_draft_pic_single, root, attachToRoot, component);
    }

    public static ClientItemDraftPicSingleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClientItemDraftPicSingleBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the row is inflated detached.
        return (ClientItemDraftPicSingleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.client_item_draft_pic_single, null, false, component);
    }

    public static ClientItemDraftPicSingleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClientItemDraftPicSingleBinding bind(View view, Object component) {
        // The view must come from the client_item_draft_pic_single layout; the layout id lets data
        // binding build the matching binding class.
        return (ClientItemDraftPicSingleBinding) bind(component, view, R.layout.client_item_draft_pic_single);
    }

    public abstract void setItem(ManuscriptEntity item);
}
