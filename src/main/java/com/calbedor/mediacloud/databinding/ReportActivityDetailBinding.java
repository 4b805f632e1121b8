/*
 * Holds typed references to the views of the report_activity_detail layout, together with the
 * ReportDetailViewModel bound to it. The static inflate and bind methods create or attach an
 * instance for that layout; the forms without a component pass DataBindingUtil's default
 * component. A subclass implements setViewModel, and the constructor stores each view once and
 * registers the included top bar's binding as a contained binding.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.plan.report.detail.ReportDetailViewModel;

import jp.wasabeef.richeditor.RichEditor;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract: instances come from inflate or bind, which return a concrete subclass. All view fields
 * are final and are set once in the constructor.
 */
public abstract class ReportActivityDetailBinding extends ViewDataBinding {
    @Nullable
    @Bindable
    protected ReportDetailViewModel mViewModel;
    @NonNull
    public final AppBarLayout abl;
    @NonNull
    public final CoordinatorLayout cl;
    @NonNull
    public final CollapsingToolbarLayout ctl;
    @NonNull
    public final ImageView ivPass;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llChannel;
    @NonNull
    public final MagicIndicator mi;
    @NonNull
    public final RelativeLayout rlApprove;
    @NonNull
    public final RelativeLayout rlDraft;
    @NonNull
    public final RelativeLayout rlReply;
    @NonNull
    public final RelativeLayout rlRevoke;
    @NonNull
    public final RelativeLayout rlSend;
    @NonNull
    public final RelativeLayout rlTask;
    /**
     * A binding of its own for the included top bar layout rather than a plain view, so its inner
     * views are reached through rlTop's fields.
     */
    @NonNull
    public final BaseLayoutTopBarBinding rlTop;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView tvApprove;
    @NonNull
    public final TextView tvChannel;
    @NonNull
    public final AppCompatTextView tvComment;
    @NonNull
    public final TextView tvCreator;
    @NonNull
    public final AppCompatTextView tvDraft;
    @NonNull
    public final TextView tvExecutor;
    @NonNull
    public final TextView tvGroup;
    @NonNull
    public final AppCompatTextView tvRevoke;
    @NonNull
    public final AppCompatTextView tvSend;
    @NonNull
    public final AppCompatTextView tvTask;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTopic;
    @NonNull
    public final TextView tvWvExpand;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final RichEditor wv;
    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observed fields the
     * subclass may register.
     */
    protected ReportActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout abl, CoordinatorLayout cl, CollapsingToolbarLayout ctl, ImageView ivPass,
        LinearLayout llBottom, LinearLayout llChannel, MagicIndicator mi, RelativeLayout rlApprove,
        RelativeLayout rlDraft, RelativeLayout rlReply, RelativeLayout rlRevoke,
        RelativeLayout rlSend, RelativeLayout rlTask, BaseLayoutTopBarBinding rlTop,
        Toolbar toolbar, AppCompatTextView tvApprove, TextView tvChannel, AppCompatTextView tvComment,
        TextView tvCreator, AppCompatTextView tvDraft, TextView tvExecutor, TextView tvGroup,
        AppCompatTextView tvRevoke, AppCompatTextView tvSend, AppCompatTextView tvTask,
        TextView tvTime, TextView tvTitle, TextView tvTopic, TextView tvWvExpand,
        ViewPager viewPager, RichEditor wv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.abl = abl;
        this.cl = cl;
        this.ctl = ctl;
        this.ivPass = ivPass;
        this.llBottom = llBottom;
        this.llChannel = llChannel;
        this.mi = mi;
        this.rlApprove = rlApprove;
        this.rlDraft = rlDraft;
        this.rlReply = rlReply;
        this.rlRevoke = rlRevoke;
        this.rlSend = rlSend;
        this.rlTask = rlTask;
        this.rlTop = rlTop;
        // Registers the top bar's binding as contained in this one so that it is handled together
        // with it. This must come after the assignment above, because it uses the field.
        setContainedBinding(this.rlTop);
        this.toolbar = toolbar;
        this.tvApprove = tvApprove;
        this.tvChannel = tvChannel;
        this.tvComment = tvComment;
        this.tvCreator = tvCreator;
        this.tvDraft = tvDraft;
        this.tvExecutor = tvExecutor;
        this.tvGroup = tvGroup;
        this.tvRevoke = tvRevoke;
        this.tvSend = tvSend;
        this.tvTask = tvTask;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTopic = tvTopic;
        this.tvWvExpand = tvWvExpand;
        this.viewPager = viewPager;
        this.wv = wv;
    }
    /**
     * Abstract because storing the model and scheduling the rebind belong to the subclass.
     */
    public abstract void setViewModel(@Nullable ReportDetailViewModel ViewModel);
    @Nullable
    public ReportDetailViewModel getViewModel() {
        // Returns the last model stored by setViewModel, or null before the first call.
        return mViewModel;
    }
    @NonNull
    public static ReportActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReportActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates report_activity_detail. When attachToRoot is false, root serves only to supply
        // layout parameters and the view is not added to it.
        return ViewDataBinding.<ReportActivityDetailBinding>inflateInternal(inflater, R.layout.report_activity_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ReportActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReportActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ReportActivityDetailBinding>inflateInternal(inflater, R.layout.report_activity_detail, null, false, component);
    }
    public static ReportActivityDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReportActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of a report_activity_detail layout, since that
        // layout id is what bind is given; the result is cast to this type.
        return (ReportActivityDetailBinding)bind(component, view, R.layout.report_activity_detail);
    }
}
