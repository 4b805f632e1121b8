/*
 * Holds a typed reference to each view of the workbench_fragment layout that code works with, plus
 * two bindable variables: a WorkbenchFragment and a WorkbenchViewModel. Callers get an instance
 * through the static inflate or bind methods, which pass the layout id to the ViewDataBinding
 * machinery. Because this class is abstract, the object returned is a subclass instance, and that
 * subclass's constructor hands every view to the constructor here in a fixed order. The setters
 * are abstract, so the subclass decides how a new fragment or view model is stored and which views
 * react to it. The getters here only return the stored fields.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * Instances exist only as subclasses, which supply setFragment, setViewModel and whatever binding
 * work ViewDataBinding runs for this layout.
 */
public abstract class WorkbenchFragmentBinding extends ViewDataBinding {
    /**
     * The fields are listed in alphabetical order of name, and the constructor parameters follow
     * that same order. Keep both in step when adding or removing a view.
     */
    @NonNull
    public final android.widget.RelativeLayout flSearch;
    /**
     * The ImageView references run from here to ivXinjiangDailyRepo. Their concrete type lets
     * callers set images on them without casting.
     */
    @NonNull
    public final android.widget.ImageView ivAdd;
    @NonNull
    public final android.widget.ImageView ivAgenda;
    @NonNull
    public final android.widget.ImageView ivAiAudit;
    @NonNull
    public final android.widget.ImageView ivAiCheck;
    @NonNull
    public final android.widget.ImageView ivCountyFusionRepo;
    @NonNull
    public final android.widget.ImageView ivDaYangAudit;
    @NonNull
    public final android.widget.ImageView ivDraftArchives;
    @NonNull
    public final android.widget.ImageView ivDraftAudit;
    @NonNull
    public final android.widget.ImageView ivDraftDaibian;
    @NonNull
    public final android.widget.ImageView ivLive;
    @NonNull
    public final android.widget.ImageView ivMaterialRepo;
    @NonNull
    public final android.widget.ImageView ivMediaRepo;
    @NonNull
    public final android.widget.ImageView ivMyDept;
    @NonNull
    public final android.widget.ImageView ivMySubscribe;
    @NonNull
    public final android.widget.ImageView ivPersonalDraftRepo;
    @NonNull
    public final android.widget.ImageView ivPresentReport;
    @NonNull
    public final android.widget.ImageView ivProductRepo;
    @NonNull
    public final android.widget.ImageView ivPushManagement;
    @NonNull
    public final android.widget.ImageView ivQuickWriting;
    @NonNull
    public final android.widget.ImageView ivReceivedDraftRepo;
    @NonNull
    public final android.widget.ImageView ivReport;
    @NonNull
    public final android.widget.ImageView ivShareRepo;
    @NonNull
    public final android.widget.ImageView ivSignRepo;
    @NonNull
    public final android.widget.ImageView ivTask;
    /**
     * Several names share a suffix across types, such as ivTop, llTop and rlTop. They are separate
     * views held in separate fields, each with its own declared type.
     */
    @NonNull
    public final android.widget.ImageView ivTop;
    @NonNull
    public final android.widget.ImageView ivWechatGroupEdition;
    @NonNull
    public final android.widget.ImageView ivXinHuaRepo;
    @NonNull
    public final android.widget.ImageView ivXinjiangDailyRepo;
    /**
     * The LinearLayout references run from here to llXinjiangDailyRepo. They are read through the
     * binding instead of being looked up by id on each use.
     */
    @NonNull
    public final android.widget.LinearLayout llAgenda;
    @NonNull
    public final android.widget.LinearLayout llAiAudit;
    @NonNull
    public final android.widget.LinearLayout llAiCheck;
    @NonNull
    public final android.widget.LinearLayout llDaYangAudit;
    @NonNull
    public final android.widget.LinearLayout llDraftAudit;
    @NonNull
    public final android.widget.LinearLayout llDraftDaibian;
    @NonNull
    public final android.widget.LinearLayout llLive;
    @NonNull
    public final android.widget.LinearLayout llMaterialRepo;
    @NonNull
    public final android.widget.LinearLayout llMediaRepo;
    @NonNull
    public final android.widget.LinearLayout llMyDeptRepo;
    @NonNull
    public final android.widget.LinearLayout llMySubscribeRepo;
    @NonNull
    public final android.widget.LinearLayout llPresentReport;
    @NonNull
    public final android.widget.LinearLayout llProductRepo;
    @NonNull
    public final android.widget.LinearLayout llPushManagement;
    @NonNull
    public final android.widget.LinearLayout llReport;
    @NonNull
    public final android.widget.LinearLayout llShareRepo;
    @NonNull
    public final android.widget.LinearLayout llSignRepo;
    @NonNull
    public final android.widget.LinearLayout llTask;
    @NonNull
    public final android.widget.LinearLayout llTop;
    @NonNull
    public final android.widget.LinearLayout llWechatGroupEdition;
    /**
     * This field is spelled llXianRongRepo, and no ImageView shares that stem; the ImageView list
     * has ivCountyFusionRepo instead.
     */
    @NonNull
    public final android.widget.LinearLayout llXianRongRepo;
    @NonNull
    public final android.widget.LinearLayout llXinHuaRepo;
    @NonNull
    public final android.widget.LinearLayout llXinjiangDailyRepo;
    /**
     * The RelativeLayout references run from here to rlWechatGroupEditionCount. Many come in
     * pairs, a name and the same name ending in Count, such as rlAgenda and rlAgendaCount.
     */
    @NonNull
    public final android.widget.RelativeLayout rlAgenda;
    @NonNull
    public final android.widget.RelativeLayout rlAgendaCount;
    @NonNull
    public final android.widget.RelativeLayout rlDaYangAudit;
    @NonNull
    public final android.widget.RelativeLayout rlDaYangAuditCount;
    @NonNull
    public final android.widget.RelativeLayout rlDraftAudit;
    @NonNull
    public final android.widget.RelativeLayout rlDraftAuditCount;
    @NonNull
    public final android.widget.RelativeLayout rlDraftDaibian;
    @NonNull
    public final android.widget.RelativeLayout rlDraftDaibianCount;
    @NonNull
    public final android.widget.RelativeLayout rlPresentReport;
    @NonNull
    public final android.widget.RelativeLayout rlPresentReportCount;
    @NonNull
    public final android.widget.RelativeLayout rlPushManagement;
    @NonNull
    public final android.widget.RelativeLayout rlPushManagementCount;
    /**
     * rlReleasePlanning has no RelativeLayout partner ending in Count, yet a TextView named
     * tvReleasePlanCount exists. Do not assume every Count TextView has a Count container.
     */
    @NonNull
    public final android.widget.RelativeLayout rlReleasePlanning;
    @NonNull
    public final android.widget.RelativeLayout rlReport;
    @NonNull
    public final android.widget.RelativeLayout rlReportCount;
    /**
     * rlRevised likewise has no rlRevisedCount partner, while tvRevisedCount is declared among the
     * TextViews.
     */
    @NonNull
    public final android.widget.RelativeLayout rlRevised;
    @NonNull
    public final android.widget.RelativeLayout rlTask;
    @NonNull
    public final android.widget.RelativeLayout rlTaskCount;
    @NonNull
    public final android.widget.RelativeLayout rlToRevise;
    @NonNull
    public final android.widget.RelativeLayout rlToReviseCount;
    @NonNull
    public final android.widget.RelativeLayout rlTop;
    @NonNull
    public final android.widget.RelativeLayout rlWechatGroupEdition;
    @NonNull
    public final android.widget.RelativeLayout rlWechatGroupEditionCount;
    /**
     * Typed only as View, so just View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View topHolder;
    /**
     * The TextView references run from here to tvWechatGroupEditionCount. Most names end in Count
     * and share a prefix with a RelativeLayout above.
     */
    @NonNull
    public final android.widget.TextView tvAgendaCount;
    /**
     * tvBianshen, tvDailyRepo, tvGaoku, tvOther and tvShareTitle are the TextViews without the
     * Count suffix.
     */
    @NonNull
    public final android.widget.TextView tvBianshen;
    @NonNull
    public final android.widget.TextView tvDaYangAuditCount;
    @NonNull
    public final android.widget.TextView tvDailyRepo;
    @NonNull
    public final android.widget.TextView tvDraftAuditCount;
    @NonNull
    public final android.widget.TextView tvDraftDaibianCount;
    @NonNull
    public final android.widget.TextView tvGaoku;
    @NonNull
    public final android.widget.TextView tvOther;
    @NonNull
    public final android.widget.TextView tvPresentReportCount;
    @NonNull
    public final android.widget.TextView tvPushManagementCount;
    @NonNull
    public final android.widget.TextView tvReleasePlanCount;
    @NonNull
    public final android.widget.TextView tvReportCount;
    @NonNull
    public final android.widget.TextView tvRevisedCount;
    @NonNull
    public final android.widget.TextView tvShareTitle;
    @NonNull
    public final android.widget.TextView tvTaskCount;
    @NonNull
    public final android.widget.TextView tvToReviseCount;
    @NonNull
    public final android.widget.TextView tvWechatGroupEditionCount;
    /**
     * vPointDept and vPointReceive are typed only as View, like topHolder.
     */
    @NonNull
    public final android.view.View vPointDept;
    @NonNull
    public final android.view.View vPointReceive;
    @Bindable
    protected com.calbedor.mediacloud.workbench.WorkbenchFragment mFragment;
    /**
     * Same pattern as mFragment: written by the subclass's setViewModel and null before that.
     */
    @Bindable
    protected com.calbedor.mediacloud.workbench.WorkbenchViewModel mViewModel;

    /**
     * Many parameters share a type, so passing two in the wrong positions still compiles and
     * silently stores the wrong view. For example, swapping ivAdd and ivAgenda would go unnoticed
     * by the compiler. The subclass must pass the views in exactly this order.
     */
    protected WorkbenchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout flSearch
        , android.widget.ImageView ivAdd
        , android.widget.ImageView ivAgenda
        , android.widget.ImageView ivAiAudit
        , android.widget.ImageView ivAiCheck
        , android.widget.ImageView ivCountyFusionRepo
        , android.widget.ImageView ivDaYangAudit
        , android.widget.ImageView ivDraftArchives
        , android.widget.ImageView ivDraftAudit
        , android.widget.ImageView ivDraftDaibian
        , android.widget.ImageView ivLive
        , android.widget.ImageView ivMaterialRepo
        , android.widget.ImageView ivMediaRepo
        , android.widget.ImageView ivMyDept
        , android.widget.ImageView ivMySubscribe
        , android.widget.ImageView ivPersonalDraftRepo
        , android.widget.ImageView ivPresentReport
        , android.widget.ImageView ivProductRepo
        , android.widget.ImageView ivPushManagement
        , android.widget.ImageView ivQuickWriting
        , android.widget.ImageView ivReceivedDraftRepo
        , android.widget.ImageView ivReport
        , android.widget.ImageView ivShareRepo
        , android.widget.ImageView ivSignRepo
        , android.widget.ImageView ivTask
        , android.widget.ImageView ivTop
        , android.widget.ImageView ivWechatGroupEdition
        , android.widget.ImageView ivXinHuaRepo
        , android.widget.ImageView ivXinjiangDailyRepo
        , android.widget.LinearLayout llAgenda
        , android.widget.LinearLayout llAiAudit
        , android.widget.LinearLayout llAiCheck
        , android.widget.LinearLayout llDaYangAudit
        , android.widget.LinearLayout llDraftAudit
        , android.widget.LinearLayout llDraftDaibian
        , android.widget.LinearLayout llLive
        , android.widget.LinearLayout llMaterialRepo
        , android.widget.LinearLayout llMediaRepo
        , android.widget.LinearLayout llMyDeptRepo
        , android.widget.LinearLayout llMySubscribeRepo
        , android.widget.LinearLayout llPresentReport
        , android.widget.LinearLayout llProductRepo
        , android.widget.LinearLayout llPushManagement
        , android.widget.LinearLayout llReport
        , android.widget.LinearLayout llShareRepo
        , android.widget.LinearLayout llSignRepo
        , android.widget.LinearLayout llTask
        , android.widget.LinearLayout llTop
        , android.widget.LinearLayout llWechatGroupEdition
        , android.widget.LinearLayout llXianRongRepo
        , android.widget.LinearLayout llXinHuaRepo
        , android.widget.LinearLayout llXinjiangDailyRepo
        , android.widget.RelativeLayout rlAgenda
        , android.widget.RelativeLayout rlAgendaCount
        , android.widget.RelativeLayout rlDaYangAudit
        , android.widget.RelativeLayout rlDaYangAuditCount
        , android.widget.RelativeLayout rlDraftAudit
        , android.widget.RelativeLayout rlDraftAuditCount
        , android.widget.RelativeLayout rlDraftDaibian
        , android.widget.RelativeLayout rlDraftDaibianCount
        , android.widget.RelativeLayout rlPresentReport
        , android.widget.RelativeLayout rlPresentReportCount
        , android.widget.RelativeLayout rlPushManagement
        , android.widget.RelativeLayout rlPushManagementCount
        , android.widget.RelativeLayout rlReleasePlanning
        , android.widget.RelativeLayout rlReport
        , android.widget.RelativeLayout rlReportCount
        , android.widget.RelativeLayout rlRevised
        , android.widget.RelativeLayout rlTask
        , android.widget.RelativeLayout rlTaskCount
        , android.widget.RelativeLayout rlToRevise
        , android.widget.RelativeLayout rlToReviseCount
        , android.widget.RelativeLayout rlTop
        , android.widget.RelativeLayout rlWechatGroupEdition
        , android.widget.RelativeLayout rlWechatGroupEditionCount
        , android.view.View topHolder
        , android.widget.TextView tvAgendaCount
        , android.widget.TextView tvBianshen
        , android.widget.TextView tvDaYangAuditCount
        , android.widget.TextView tvDailyRepo
        , android.widget.TextView tvDraftAuditCount
        , android.widget.TextView tvDraftDaibianCount
        , android.widget.TextView tvGaoku
        , android.widget.TextView tvOther
        , android.widget.TextView tvPresentReportCount
        , android.widget.TextView tvPushManagementCount
        , android.widget.TextView tvReleasePlanCount
        , android.widget.TextView tvReportCount
        , android.widget.TextView tvRevisedCount
        , android.widget.TextView tvShareTitle
        , android.widget.TextView tvTaskCount
        , android.widget.TextView tvToReviseCount
        , android.widget.TextView tvWechatGroupEditionCount
        , android.view.View vPointDept
        , android.view.View vPointReceive
    ) {
        // _localFieldCount is passed up unchanged; it sizes the base class's table of observed
        // local fields for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        // Each parameter is stored as received. The subclass must pass non-null views, because
        // nothing here checks them against the @NonNull annotations.
        this.flSearch = flSearch;
        this.ivAdd = ivAdd;
        this.ivAgenda = ivAgenda;
        this.ivAiAudit = ivAiAudit;
        this.ivAiCheck = ivAiCheck;
        this.ivCountyFusionRepo = ivCountyFusionRepo;
        this.ivDaYangAudit = ivDaYangAudit;
        this.ivDraftArchives = ivDraftArchives;
        this.ivDraftAudit = ivDraftAudit;
        this.ivDraftDaibian = ivDraftDaibian;
        this.ivLive = ivLive;
        this.ivMaterialRepo = ivMaterialRepo;
        this.ivMediaRepo = ivMediaRepo;
        this.ivMyDept = ivMyDept;
        this.ivMySubscribe = ivMySubscribe;
        this.ivPersonalDraftRepo = ivPersonalDraftRepo;
        this.ivPresentReport = ivPresentReport;
        this.ivProductRepo = ivProductRepo;
        this.ivPushManagement = ivPushManagement;
        this.ivQuickWriting = ivQuickWriting;
        this.ivReceivedDraftRepo = ivReceivedDraftRepo;
        this.ivReport = ivReport;
        this.ivShareRepo = ivShareRepo;
        this.ivSignRepo = ivSignRepo;
        this.ivTask = ivTask;
        this.ivTop = ivTop;
        this.ivWechatGroupEdition = ivWechatGroupEdition;
        this.ivXinHuaRepo = ivXinHuaRepo;
        this.ivXinjiangDailyRepo = ivXinjiangDailyRepo;
        this.llAgenda = llAgenda;
        this.llAiAudit = llAiAudit;
        this.llAiCheck = llAiCheck;
        this.llDaYangAudit = llDaYangAudit;
        this.llDraftAudit = llDraftAudit;
        this.llDraftDaibian = llDraftDaibian;
        this.llLive = llLive;
        this.llMaterialRepo = llMaterialRepo;
        this.llMediaRepo = llMediaRepo;
        this.llMyDeptRepo = llMyDeptRepo;
        this.llMySubscribeRepo = llMySubscribeRepo;
        this.llPresentReport = llPresentReport;
        this.llProductRepo = llProductRepo;
        this.llPushManagement = llPushManagement;
        this.llReport = llReport;
        this.llShareRepo = llShareRepo;
        this.llSignRepo = llSignRepo;
        this.llTask = llTask;
        this.llTop = llTop;
        this.llWechatGroupEdition = llWechatGroupEdition;
        this.llXianRongRepo = llXianRongRepo;
        this.llXinHuaRepo = llXinHuaRepo;
        this.llXinjiangDailyRepo = llXinjiangDailyRepo;
        this.rlAgenda = rlAgenda;
        this.rlAgendaCount = rlAgendaCount;
        this.rlDaYangAudit = rlDaYangAudit;
        this.rlDaYangAuditCount = rlDaYangAuditCount;
        this.rlDraftAudit = rlDraftAudit;
        this.rlDraftAuditCount = rlDraftAuditCount;
        this.rlDraftDaibian = rlDraftDaibian;
        this.rlDraftDaibianCount = rlDraftDaibianCount;
        this.rlPresentReport = rlPresentReport;
        this.rlPresentReportCount = rlPresentReportCount;
        this.rlPushManagement = rlPushManagement;
        this.rlPushManagementCount = rlPushManagementCount;
        this.rlReleasePlanning = rlReleasePlanning;
        this.rlReport = rlReport;
        this.rlReportCount = rlReportCount;
        this.rlRevised = rlRevised;
        this.rlTask = rlTask;
        this.rlTaskCount = rlTaskCount;
        this.rlToRevise = rlToRevise;
        this.rlToReviseCount = rlToReviseCount;
        this.rlTop = rlTop;
        this.rlWechatGroupEdition = rlWechatGroupEdition;
        this.rlWechatGroupEditionCount = rlWechatGroupEditionCount;
        this.topHolder = topHolder;
        this.tvAgendaCount = tvAgendaCount;
        this.tvBianshen = tvBianshen;
        this.tvDaYangAuditCount = tvDaYangAuditCount;
        this.tvDailyRepo = tvDailyRepo;
        this.tvDraftAuditCount = tvDraftAuditCount;
        this.tvDraftDaibianCount = tvDraftDaibianCount;
        this.tvGaoku = tvGaoku;
        this.tvOther = tvOther;
        this.tvPresentReportCount = tvPresentReportCount;
        this.tvPushManagementCount = tvPushManagementCount;
        this.tvReleasePlanCount = tvReleasePlanCount;
        this.tvReportCount = tvReportCount;
        this.tvRevisedCount = tvRevisedCount;
        this.tvShareTitle = tvShareTitle;
        this.tvTaskCount = tvTaskCount;
        this.tvToReviseCount = tvToReviseCount;
        this.tvWechatGroupEditionCount = tvWechatGroupEditionCount;
        this.vPointDept = vPointDept;
        this.vPointReceive = vPointReceive;
    }

    /**
     * Left abstract so the subclass decides how the fragment is stored and which bindings are
     * marked dirty.
     */
    public abstract void setFragment(@Nullable com.calbedor.mediacloud.workbench.WorkbenchFragment Fragment);

    @Nullable
    public com.calbedor.mediacloud.workbench.WorkbenchFragment getFragment() {
        // Returns whatever the subclass last stored, which is null before the first setFragment
        // call or after setFragment(null).
        return mFragment;
    }

    /**
     * Left abstract for the same reason as setFragment.
     */
    public abstract void setViewModel(@Nullable com.calbedor.mediacloud.workbench.WorkbenchViewModel ViewModel);

    @Nullable
    public com.calbedor.mediacloud.workbench.WorkbenchViewModel getViewModel() {
        // Returns the stored view model, null until set.
        return mViewModel;
    }

    @NonNull
    public static WorkbenchFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil. root supplies layout
        // params, and the inflated view is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkbenchFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.workbench_fragment and returns its binding; the cast
        // narrows the result to this abstract type.
        return (WorkbenchFragmentBinding)androidx.databinding.ViewDataBinding.<WorkbenchFragmentBinding>inflateInternal(inflater, R.layout.workbench_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static WorkbenchFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The variant for inflating without a parent, passing the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkbenchFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root and false mean the inflated view gets no parent layout params and is not
        // attached; the caller must add binding's root to a hierarchy.
        return (WorkbenchFragmentBinding)androidx.databinding.ViewDataBinding.<WorkbenchFragmentBinding>inflateInternal(inflater, R.layout.workbench_fragment, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from workbench_fragment, instead of inflating a new
     * one.
     */
    public static WorkbenchFragmentBinding bind(@NonNull android.view.View view) {
        // Delegates with the default component, as the inflate overloads do.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WorkbenchFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passes the layout id so the base bind method can match the view against
        // workbench_fragment and return the binding for it.
        return (WorkbenchFragmentBinding)bind(component, view, R.layout.workbench_fragment);
    }
}
