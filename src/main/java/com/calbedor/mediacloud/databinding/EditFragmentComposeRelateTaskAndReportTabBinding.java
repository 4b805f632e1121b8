/*
 * Exposes the five views of one layout (a tab indicator, a top bar, two text views and a pager) as
 * final fields. It also offers static factories that either inflate that layout or attach to a
 * view that is already inflated. Every factory without a component argument fetches the default
 * component from DataBindingUtil and forwards to its deprecated twin. As a result, all inflation
 * goes through inflateInternal and all attaching goes through ViewDataBinding.bind, both with the
 * same layout resource.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calbedor.mediacloud.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * com.calbedor.mediacloud.databinding
 */
public abstract class EditFragmentComposeRelateTaskAndReportTabBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator mi;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final AppCompatTextView tvEnd;
    @NonNull
    public final AppCompatTextView tvStart;
    @NonNull
    public final ViewPager viewPager;
    /**
     * A concrete subclass calls this once it has located the views, and the views are stored as
     * given. The super call hands over the root and the number of observed fields.
     */
    protected EditFragmentComposeRelateTaskAndReportTabBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MagicIndicator mi, RelativeLayout rlTop, AppCompatTextView tvEnd,
            AppCompatTextView tvStart, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mi = mi;
        this.rlTop = rlTop;
        this.tvEnd = tvEnd;
        this.tvStart = tvStart;
        this.viewPager = viewPager;
    }

    @NonNull
    public static EditFragmentComposeRelateTaskAndReportTabBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated hierarchy is added to root. With false, root only
        // supplies layout parameters and the caller adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.edit_fragment_compose_relate_task_and_report_tab, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static EditFragmentComposeRelateTaskAndReportTabBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The explicit type argument lets the generic result of inflateInternal be returned
        // without a cast.
        return ViewDataBinding.<EditFragmentComposeRelateTaskAndReportTabBinding>inflateInternal(inflater, R.layout.edit_fragment_compose_relate_task_and_report_tab, root, attachToRoot, component);
    }

    @NonNull
    public static EditFragmentComposeRelateTaskAndReportTabBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the same as passing a null root and false, as the overload below shows.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.edit_fragment_compose_relate_task_and_report_tab, null, false, component)
     */
    @NonNull
    @Deprecated
    public static EditFragmentComposeRelateTaskAndReportTabBinding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable Object component) {
        return ViewDataBinding.<EditFragmentComposeRelateTaskAndReportTabBinding>inflateInternal(inflater, R.layout.edit_fragment_compose_relate_task_and_report_tab, null, false, component);
    }

    public static EditFragmentComposeRelateTaskAndReportTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static EditFragmentComposeRelateTaskAndReportTabBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The static bind returns a plain ViewDataBinding, hence the cast to this type.
        return (EditFragmentComposeRelateTaskAndReportTabBinding)bind(component, view, R.layout.edit_fragment_compose_relate_task_and_report_tab);
    }
}
