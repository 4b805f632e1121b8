/*
 * Declares the views and the item field for a draft row with a title, a summary, a cover image, a
 * check view and an included bottom binding. It also holds the static inflate and bind methods for
 * the channel_res_weibo_item_draft_toutiao layout. Subclasses provide setItem, and getItem returns
 * the last item stored in mItem.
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

public abstract class ChannelResWeiboItemDraftToutiaoBinding extends ViewDataBinding {
    @NonNull
    public final TextView cbCheck;
    @NonNull
    public final ImageView draftToutiaoCover;
    @NonNull
    public final DraftItemBottomBinding include;
    @NonNull
    public final TextView tvSummary;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected ResourceXJRBItem mItem;
    protected ChannelResWeiboItemDraftToutiaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cbCheck, ImageView draftToutiaoCover, DraftItemBottomBinding include, TextView tvSummary,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCheck = cbCheck;
        this.draftToutiaoCover = draftToutiaoCover;
        this.include = include;
        // The included binding is registered as contained by this one, so it is tied to this row's
        // binding.
        setContainedBinding(this.include);
        this.tvSummary = tvSummary;
        this.tvTitle = tvTitle;
    }
    public abstract void setItem(@Nullable ResourceXJRBItem Item);
    @Nullable
    public ResourceXJRBItem getItem() {
        return mItem;
    }
    @NonNull
    public static ChannelResWeiboItemDraftToutiaoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The deprecated overload takes the component as an
        // argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChannelResWeiboItemDraftToutiaoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChannelResWeiboItemDraftToutiaoBinding>inflateInternal(inflater, R.layout.channel_res_weibo_item_draft_toutiao, root, attachToRoot, component);
    }
    @NonNull
    public static ChannelResWeiboItemDraftToutiaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChannelResWeiboItemDraftToutiaoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // This overload inflates with no parent and never attaches the view.
        return ViewDataBinding.<ChannelResWeiboItemDraftToutiaoBinding>inflateInternal(inflater, R.layout.channel_res_weibo_item_draft_toutiao, null, false, component);
    }
    @NonNull
    public static ChannelResWeiboItemDraftToutiaoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChannelResWeiboItemDraftToutiaoBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind result is cast, so the view passed in must have been inflated from this
        // layout.
        return (ChannelResWeiboItemDraftToutiaoBinding)bind(component, view, R.layout.channel_res_weibo_item_draft_toutiao);
    }
}
