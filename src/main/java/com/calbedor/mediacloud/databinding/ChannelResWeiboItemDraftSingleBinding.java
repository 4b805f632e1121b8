/*
 * Declares the views and the item field for a draft row: a check view, two wide cover images, a
 * content text view and an included bottom binding, plus the static ways to create it. The inflate
 * methods inflate the channel_res_weibo_item_draft_single layout, and bind attaches to a view that
 * already exists. The concrete subclass implements setItem and fills the views from mItem.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.resource.entity.ResourceXJRBItem;

public abstract class ChannelResWeiboItemDraftSingleBinding extends ViewDataBinding {
    @NonNull
    public final TextView cbCheck;
    @NonNull
    public final ImageView draftPicWideCoverHor;
    @NonNull
    public final ImageView draftPicWideCoverVer;
    @NonNull
    public final DraftItemBottomBinding include;
    @NonNull
    public final TextView weiboContent;
    @Bindable
    protected ResourceXJRBItem mItem;
    protected ChannelResWeiboItemDraftSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cbCheck, ImageView draftPicWideCoverHor, ImageView draftPicWideCoverVer,
        DraftItemBottomBinding include, TextView weiboContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCheck = cbCheck;
        this.draftPicWideCoverHor = draftPicWideCoverHor;
        this.draftPicWideCoverVer = draftPicWideCoverVer;
        this.include = include;
        // The included bottom binding is registered as contained in this one, so it is tied to
        // this binding instead of standing alone.
        setContainedBinding(this.include);
        this.weiboContent = weiboContent;
    }
    public abstract void setItem(@Nullable ResourceXJRBItem Item);
    @Nullable
    public ResourceXJRBItem getItem() {
        return mItem;
    }
    @NonNull
    public static ChannelResWeiboItemDraftSingleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The deprecated overload takes the component
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChannelResWeiboItemDraftSingleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChannelResWeiboItemDraftSingleBinding>inflateInternal(inflater, R.layout.channel_res_weibo_item_draft_single, root, attachToRoot, component);
    }
    @NonNull
    public static ChannelResWeiboItemDraftSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChannelResWeiboItemDraftSingleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the layout is inflated unattached, using a null root and attachToRoot
        // set to false.
        return ViewDataBinding.<ChannelResWeiboItemDraftSingleBinding>inflateInternal(inflater, R.layout.channel_res_weibo_item_draft_single, null, false, component);
    }
    @NonNull
    public static ChannelResWeiboItemDraftSingleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChannelResWeiboItemDraftSingleBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind result is cast, so the view must come from
        // channel_res_weibo_item_draft_single.
        return (ChannelResWeiboItemDraftSingleBinding)bind(component, view, R.layout.channel_res_weibo_item_draft_single);
    }
}
