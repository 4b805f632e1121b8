/*
 * Base binding for the video draft row. It holds summary, title and red-dot views, which
 * BaseLayoutDraftVideoBindingImpl maps from base_layout_draft_video. Each inflate or bind factory
 * resolves to that layout resource. The non-deprecated overloads forward DataBindingUtil's default
 * component to the deprecated overloads, which take a component explicitly. Callers set the draft
 * with setItem and read it back with getItem.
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
import com.calbedor.mediacloud.base.entity.Draft;

/**
 * 链接稿布局
 */
public abstract class BaseLayoutDraftVideoBinding extends ViewDataBinding {
    /**
     * Public so callers use the views directly; the Impl fills tvSummary, tvTitle and
     * vRedPointList from mapped slots 3, 2 and 1.
     */
    @NonNull
    public final TextView tvSummary;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vRedPointList;
    /**
     * Current draft. It is written only through setItem and may be null.
     */
    @Bindable
    protected Draft mItem;

    /**
     * Views are handed in already mapped from the layout and never change after construction.
     */
    protected BaseLayoutDraftVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvSummary
        , TextView tvTitle
        , View vRedPointList
    ) {
        // The Impl passes 0 local fields, since no observable fields are watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSummary = tvSummary;
        this.tvTitle = tvTitle;
        this.vRedPointList = vRedPointList;
    }
    /**
     * Implementations store the draft and schedule a rebind. Null is allowed.
     */
    public abstract void setItem(@Nullable Draft Item);

    @Nullable
    public Draft getItem() {
        // Returns the last value given to setItem, or null before any call.
        return mItem;
    }
    @NonNull
    public static BaseLayoutDraftVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; otherwise root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BaseLayoutDraftVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding registered for
        // base_layout_draft_video.
        return (BaseLayoutDraftVideoBinding)inflateInternal(inflater, R.layout.base_layout_draft_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BaseLayoutDraftVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BaseLayoutDraftVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root's layout params from the XML are not applied.
        return (BaseLayoutDraftVideoBinding)inflateInternal(inflater, R.layout.base_layout_draft_video, null, false, bindingComponent);
    }
    @NonNull
    public static BaseLayoutDraftVideoBinding bind(@NonNull View view) {
        // Wraps a view already inflated from base_layout_draft_video instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BaseLayoutDraftVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (BaseLayoutDraftVideoBinding)bind(bindingComponent, view, R.layout.base_layout_draft_video);
    }
}
