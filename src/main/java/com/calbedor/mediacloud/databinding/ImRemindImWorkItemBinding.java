/*
 * Declares the typed holder for im_remind_im_work_item rows. It holds public final references to
 * the divider, two images, three text views and viewHasRead, plus a bindable WorkRemindEntity that
 * a subclass maps onto those views. Instances come from the static inflate overloads, which
 * inflate the layout, or from bind, which wraps a view already inflated from it. Overloads without
 * a component argument forward with DataBindingUtil's default component.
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
import com.calbedor.mediacloud.im.workremind.WorkRemindEntity;

public abstract class ImRemindImWorkItemBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView ivLarge;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvRemindTitle;
    /**
     * A plain View; the concrete binding changes only its visibility, from the item's unread
     * state.
     */
    @NonNull
    public final View viewHasRead;


    /**
     * Null until setItem runs. When it is null, the concrete rebind sets null texts and hides both
     * indicator views.
     */
    @Bindable
    protected WorkRemindEntity mItem;

    protected ImRemindImWorkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider, ImageView icon, ImageView ivLarge, TextView tvContent, TextView tvMore,
            TextView tvRemindTitle, View viewHasRead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.icon = icon;
        this.ivLarge = ivLarge;
        this.tvContent = tvContent;
        this.tvMore = tvMore;
        this.tvRemindTitle = tvRemindTitle;
        this.viewHasRead = viewHasRead;
    }

    /**
     * Implementations store the entity, mark it dirty and request a rebind. The views change on
     * the next binding pass, not inside this call.
     */
    public abstract void setItem(@Nullable WorkRemindEntity Item);
    @Nullable
    public WorkRemindEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ImRemindImWorkItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImRemindImWorkItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates with the given parent and attach flag.
        return ViewDataBinding.<ImRemindImWorkItemBinding>inflateInternal(inflater, R.layout.im_remind_im_work_item, root, attachToRoot, component);
    }

    @NonNull
    public static ImRemindImWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImRemindImWorkItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller must place the root.
        return ViewDataBinding.<ImRemindImWorkItemBinding>inflateInternal(inflater, R.layout.im_remind_im_work_item, null, false, component);
    }

    public static ImRemindImWorkItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImRemindImWorkItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an im_remind_im_work_item layout.
        return (ImRemindImWorkItemBinding)bind(component, view, R.layout.im_remind_im_work_item);
    }
}
