/*
 * Binds the report detail screen's views to a ReportDetailViewModel. The binding observes four
 * LiveData values from the view model: the report under local field id 0, the approve right under
 * 1, the create-task right under 3 and the revoke right under 4. The included top bar is observed
 * under id 2. Each change sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes those bits, re-reads only the sources whose masks match, and pushes text, the rich-text
 * body and visibility into the views. It runs the top bar's own bindings last. A view model has to
 * be supplied through setViewModel or setVariable, and LiveData is observed only once a lifecycle
 * owner is set.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.mediacloud.R;

/**
 * Slots in the bindings array: 0 is the root, 1 to 12 are views driven by expressions, 13 is the
 * included top bar, and 14 to 31 are views found only by their id.
 */
public class ReportActivityDetailBindingImpl extends ReportActivityDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table holds 32 slots in total, and one include: the top bar sits inside the view at
        // slot 9 (the toolbar) and its binding is stored in slot 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(9, 
            new String[] {"base_layout_top_bar"},
            new int[] {13},
            new int[] {R.layout.base_layout_top_bar});
        // Maps the resource id of each view that has no bound expression to its slot, so
        // mapBindings can place it by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl, 14);
        sViewsWithIds.put(R.id.abl, 15);
        sViewsWithIds.put(R.id.ctl, 16);
        sViewsWithIds.put(R.id.tv_wv_expand, 17);
        sViewsWithIds.put(R.id.tv_channel, 18);
        sViewsWithIds.put(R.id.ll_channel, 19);
        sViewsWithIds.put(R.id.mi, 20);
        sViewsWithIds.put(R.id.viewPager, 21);
        sViewsWithIds.put(R.id.ll_bottom, 22);
        sViewsWithIds.put(R.id.rl_draft, 23);
        sViewsWithIds.put(R.id.tv_draft, 24);
        sViewsWithIds.put(R.id.rl_reply, 25);
        sViewsWithIds.put(R.id.tv_comment, 26);
        sViewsWithIds.put(R.id.rl_send, 27);
        sViewsWithIds.put(R.id.tv_send, 28);
        sViewsWithIds.put(R.id.tv_task, 29);
        sViewsWithIds.put(R.id.tv_approve, 30);
        sViewsWithIds.put(R.id.tv_revoke, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ReportActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 32-entry array using the two
        // tables above; the private constructor then casts each entry to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ReportActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable local fields, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[20]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (androidx.viewpager.widget.ViewPager) bindings[21]
            , (jp.wasabeef.richeditor.RichEditor) bindings[3]
            );
        // Clears the tags that mapBindings used to find the expression-bound views.
        this.ivPass.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlApprove.setTag(null);
        this.rlRevoke.setTag(null);
        this.rlTask.setTag(null);
        this.toolbar.setTag(null);
        this.tvCreator.setTag(null);
        this.tvExecutor.setTag(null);
        this.tvGroup.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTopic.setTag(null);
        this.wv.setTag(null);
        // Attaches this binding to the root view; invalidateAll then schedules the first full
        // bind, replacing the all-ones initial flags with 0x40.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 is part of every mask in executeBindings.
                // That one bit alone forces every source to be re-read and every view to be set.
                mDirtyFlags = 0x40L;
        }
        // The included bar keeps its own flags, so it must be invalidated separately.
        rlTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding has dirty bits, or when the included bar has pending work
            // of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 49 is handled. Any other id returns false and leaves the binding unchanged.
        if (49 == variableId) {
            setViewModel((com.calbedor.mediacloud.plan.report.detail.ReportDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calbedor.mediacloud.plan.report.detail.ReportDetailViewModel ViewModel) {
        // The new view model is read only on the next executeBindings pass. Because 0x20 is in
        // every mask, that pass re-reads all four LiveData and moves the observers onto them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Listeners on this binding are told about the change under the same id 49.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on, so the top bar can observe its own LiveData as well.
        super.setLifecycleOwner(lifecycleOwner);
        rlTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration calls in executeBindings: 0 report, 1
        // approve right, 3 create-task right, 4 revoke right; 2 is the included bar. Unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReport((androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.plan.report.entity.Report>) object, fieldId);
            case 1 :
                return onChangeViewModelHasApproveRight((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeRlTop((com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelHasCreateTaskRight((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelHasRevokeRight((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReport(androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.plan.report.entity.Report> ViewModelReport, int fieldId) {
        // fieldId 0 means the whole value changed, which is what a LiveData update reports.
        // Returning true makes the runtime request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasApproveRight(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasApproveRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 is in none of the masks in executeBindings. It only causes a rebind, and that rebind's
     * last step runs the bar's bindings.
     */
    private boolean onChangeRlTop(com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding RlTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasCreateTaskRight(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasCreateTaskRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasRevokeRight(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasRevokeRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives while binding is in
        // progress then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReportValueGetTOPICNAME = null;
        androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.plan.report.entity.Report> viewModelReport = null;
        java.lang.String stringFormatTopic = null;
        com.calbedor.mediacloud.plan.report.entity.Report viewModelReportValue = null;
        java.lang.String viewModelReportValueGetCRUSERNAME = null;
        java.lang.String stringFormatGroup = null;
        java.lang.String stringFormatTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasApproveRight = null;
        int viewModelReportValueGetItemTailRadiusColor = 0;
        java.lang.String viewModelReportValueGetGROUPNAME = null;
        java.lang.String viewModelReportValueGetItemTitle = null;
        com.calbedor.mediacloud.plan.report.detail.ReportDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelReportValueGetTimeRange = null;
        int boxViewModelReportValueIsPass = 0;
        java.lang.String viewModelReportValueGetItemTag = null;
        int viewModelReportValueGetItemTailTextColor = 0;
        boolean viewModelReportValueIsPass = false;
        boolean safeUnboxViewModelHasApproveRightGet = false;
        java.lang.String viewModelReportValueGetCRTIME = null;
        int boxViewModelHasApproveRightGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasCreateTaskRight = null;
        boolean safeUnboxViewModelHasCreateTaskRightGet = false;
        boolean viewModelHasCreateTaskRightAndReportIsPass = false;
        int boxViewModelHasCreateTaskRightGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasRevokeRight = null;
        java.lang.String viewModelReportValueGetExecutorNamesWithPrefix = null;
        java.lang.String viewModelReportValueGetCONTENT = null;
        boolean safeUnboxViewModelHasRevokeRightGet = false;
        int boxViewModelHasRevokeRightGet = 0;
        java.lang.String viewModelReportValueGetItemTail = null;
        int viewModelReportValueGetItemTagRadiusColor = 0;

        // 0x7b covers every source bit except the top bar's 0x4, so when only 0x4 is set all of
        // these reads are skipped.
        if ((dirtyFlags & 0x7bL) != 0) {


            // 0x61 means a forced refresh, a new view model or a report change. Example: a report
            // change alone sets 0x1, which matches 0x61 and 0x69 but not 0x62 or 0x70, so only the
            // texts, the pass icon and the task entry are refreshed.
            if ((dirtyFlags & 0x61L) != 0) {

                    // The getter is called on every matching pass, so if the view model hands out
                    // a different LiveData, the observer follows it.
                    if (viewModel != null) {
                        // read viewModel.report
                        viewModelReport = viewModel.getReport();
                    }
                    // Registers an observer on the current report LiveData under id 0, replacing
                    // any earlier one; a null LiveData leaves id 0 unobserved.
                    updateLiveDataRegistration(0, viewModelReport);


                    if (viewModelReport != null) {
                        // read viewModel.report.getValue()
                        viewModelReportValue = viewModelReport.getValue();
                    }


                    // With no view model, LiveData or value, every field below keeps its default:
                    // null strings, 0 for colors and false for isPass.
                    if (viewModelReportValue != null) {
                        // read viewModel.report.value.TOPICNAME
                        viewModelReportValueGetTOPICNAME = viewModelReportValue.getTOPICNAME();
                        // read viewModel.report.value.timeRange
                        viewModelReportValueGetTimeRange = viewModelReportValue.getTimeRange();
                        // read viewModel.report.value.CONTENT
                        viewModelReportValueGetCONTENT = viewModelReportValue.getCONTENT();
                        // read viewModel.report.value.isPass
                        viewModelReportValueIsPass = viewModelReportValue.getIsPass();
                        // read viewModel.report.value.itemTag
                        viewModelReportValueGetItemTag = viewModelReportValue.getItemTag();
                        // read viewModel.report.value.CRTIME
                        viewModelReportValueGetCRTIME = viewModelReportValue.getCRTIME();
                        // read viewModel.report.value.itemTitle
                        viewModelReportValueGetItemTitle = viewModelReportValue.getItemTitle();
                        // read viewModel.report.value.itemTail
                        viewModelReportValueGetItemTail = viewModelReportValue.getItemTail();
                        // read viewModel.report.value.itemTailTextColor
                        viewModelReportValueGetItemTailTextColor = viewModelReportValue.getItemTailTextColor();
                        // read viewModel.report.value.itemTagRadiusColor
                        viewModelReportValueGetItemTagRadiusColor = viewModelReportValue.getItemTagRadiusColor();
                        // read viewModel.report.value.executorNamesWithPrefix
                        viewModelReportValueGetExecutorNamesWithPrefix = viewModelReportValue.getExecutorNamesWithPrefix();
                        // read viewModel.report.value.itemTailRadiusColor
                        viewModelReportValueGetItemTailRadiusColor = viewModelReportValue.getItemTailRadiusColor();
                        // read viewModel.report.value.GROUPNAME
                        viewModelReportValueGetGROUPNAME = viewModelReportValue.getGROUPNAME();
                        // read viewModel.report.value.CRUSERNAME
                        viewModelReportValueGetCRUSERNAME = viewModelReportValue.getCRUSERNAME();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelReportValueIsPass) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read ("主题: ") + (viewModelReportValueGetTOPICNAME)
                    stringFormatTopic = "主题: " + viewModelReportValueGetTOPICNAME;
                    // read ("时间: ") + (viewModelReportValueGetTimeRange)
                    stringFormatTime = "时间: " + viewModelReportValueGetTimeRange;
                    // Builds the creator line in two steps: the name plus a space, then the
                    // creation time, another space and a fixed suffix. For name A and time T this
                    // gives "A T " followed by the suffix. A null name or time is concatenated as
                    // the text null, as happens for the prefixed topic, time and group strings.
                    viewModelReportValueGetCRUSERNAME = ((viewModelReportValueGetCRUSERNAME) + (" "));
                    // read ("创建")
                    viewModelReportValueGetCRTIME = ((((viewModelReportValueGetCRUSERNAME) + (viewModelReportValueGetCRTIME))
                        + (" "))
                        + ("创建"));
                    // read viewModelReportValueIsPass ? View.VISIBLE : View.GONE
                    boxViewModelReportValueIsPass = (viewModelReportValueIsPass) ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read ("分组: ") + (viewModelReportValueGetGROUPNAME)
                    stringFormatGroup = "分组: " + viewModelReportValueGetGROUPNAME;
            }
            // 0x62 means a forced refresh, a new view model or a change to the approve right.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasApproveRight
                    viewModelHasApproveRight = viewModel.getHasApproveRight();
                }
                updateLiveDataRegistration(1, viewModelHasApproveRight);


                // safeUnbox turns a null Boolean into false, so a missing or unset right hides the
                // approve entry.
                if (viewModelHasApproveRight != null) {
                    // read viewModel.hasApproveRight.getValue()
                    safeUnboxViewModelHasApproveRightGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasApproveRight.getValue());
                }


                if((dirtyFlags & 0x62L) != 0) {
                    if(safeUnboxViewModelHasApproveRightGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read safeUnboxViewModelHasApproveRightGet ? View.VISIBLE : View.GONE
                boxViewModelHasApproveRightGet = (safeUnboxViewModelHasApproveRightGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x69 includes the report bit 0x1 because the task entry's visibility depends on both
            // this right and the report's isPass.
            if ((dirtyFlags & 0x69L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasCreateTaskRight
                    viewModelHasCreateTaskRight = viewModel.getHasCreateTaskRight();
                }
                updateLiveDataRegistration(3, viewModelHasCreateTaskRight);


                if (viewModelHasCreateTaskRight != null) {
                    // read viewModel.hasCreateTaskRight.getValue()
                    safeUnboxViewModelHasCreateTaskRightGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasCreateTaskRight.getValue());
                }


                // 0x10000 marks the right as true and drives the extra isPass read below, for
                // passes where the report block above did not run.
                if((dirtyFlags & 0x69L) != 0) {
                    if(safeUnboxViewModelHasCreateTaskRightGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // 0x70 means a forced refresh, a new view model or a change to the revoke right; it is
            // handled in the same way as the approve right.
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasRevokeRight
                    viewModelHasRevokeRight = viewModel.getHasRevokeRight();
                }
                updateLiveDataRegistration(4, viewModelHasRevokeRight);


                if (viewModelHasRevokeRight != null) {
                    // read viewModel.hasRevokeRight.getValue()
                    safeUnboxViewModelHasRevokeRightGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasRevokeRight.getValue());
                }


                if((dirtyFlags & 0x70L) != 0) {
                    if(safeUnboxViewModelHasRevokeRightGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read safeUnboxViewModelHasRevokeRightGet ? View.VISIBLE : View.GONE
                boxViewModelHasRevokeRightGet = (safeUnboxViewModelHasRevokeRightGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // the task entry also depends on report.value.isPass, read only when hasCreateTaskRight is true
        if ((dirtyFlags & 0x10000L) != 0) {

                // Example: only the create-task right changes (0x8). The 0x61 block is skipped and
                // isPass is still false, so when the right is now true this block re-reads the
                // report, letting the AND below see the real isPass.
                if (viewModel != null) {
                    // read viewModel.report
                    viewModelReport = viewModel.getReport();
                }
                // Uses the same id 0 as the report block, so the report stays observed on passes
                // where that block did not run.
                updateLiveDataRegistration(0, viewModelReport);


                if (viewModelReport != null) {
                    // read viewModel.report.getValue()
                    viewModelReportValue = viewModelReport.getValue();
                }


                if (viewModelReportValue != null) {
                    // read viewModel.report.value.isPass
                    viewModelReportValueIsPass = viewModelReportValue.getIsPass();
                }
            if((dirtyFlags & 0x61L) != 0) {
                if(viewModelReportValueIsPass) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        // The task entry is visible only when the right and isPass are both true. When the right
        // is false, isPass is never consulted and the entry is GONE.
        if ((dirtyFlags & 0x69L) != 0) {

                // read safeUnboxViewModelHasCreateTaskRightGet ? viewModelReportValueIsPass : false
                viewModelHasCreateTaskRightAndReportIsPass = ((safeUnboxViewModelHasCreateTaskRightGet) ? (viewModelReportValueIsPass) : (false));
            if((dirtyFlags & 0x69L) != 0) {
                if(viewModelHasCreateTaskRightAndReportIsPass) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModelHasCreateTaskRightAndReportIsPass ? View.VISIBLE : View.GONE
                boxViewModelHasCreateTaskRightGet = (viewModelHasCreateTaskRightAndReportIsPass) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Each group of view updates runs under the same mask as the values it uses, so views
        // whose sources did not change are not touched.
        if ((dirtyFlags & 0x61L) != 0) {

            // The pass icon is VISIBLE only when isPass is true, and GONE when it is false or the
            // report is absent.
            this.ivPass.setVisibility(boxViewModelReportValueIsPass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreator, viewModelReportValueGetCRTIME);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExecutor, viewModelReportValueGetExecutorNamesWithPrefix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroup, stringFormatGroup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, stringFormatTime);
            // Hands the report's tag, title and tail, with their colors, to TitleUtil together
            // with a fixed true flag.
            com.calbedor.mediacloud.base.util.TitleUtil.setSpannableTitle(this.tvTitle, viewModelReportValueGetItemTag, viewModelReportValueGetItemTitle,
                        viewModelReportValueGetItemTagRadiusColor, true, viewModelReportValueGetItemTail,
                        viewModelReportValueGetItemTailRadiusColor, viewModelReportValueGetItemTailTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopic, stringFormatTopic);
            // The report's CONTENT goes to ReportComposeActivity.setReContent for the rich-text
            // view.
            com.calbedor.mediacloud.plan.report.compose.ReportComposeActivity.setReContent(this.wv, viewModelReportValueGetCONTENT);
        }
        // The approve, revoke and task entries each change visibility only when their own mask
        // matched.
        if ((dirtyFlags & 0x62L) != 0) {

            this.rlApprove.setVisibility(boxViewModelHasApproveRightGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.rlRevoke.setVisibility(boxViewModelHasRevokeRightGet);
        }
        if ((dirtyFlags & 0x69L) != 0) {

            this.rlTask.setVisibility(boxViewModelHasCreateTaskRightGet);
        }
        // Runs last and unconditionally; the included bar decides from its own flags whether
        // anything changes.
        executeBindingsOn(rlTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.report
        flag 1 (0x2L): viewModel.hasApproveRight
        flag 2 (0x4L): rlTop
        flag 3 (0x8L): viewModel.hasCreateTaskRight
        flag 4 (0x10L): viewModel.hasRevokeRight
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.hasCreateTaskRight && viewModel.report.value.isPass is false
        flag 8 (0x100L): viewModel.hasCreateTaskRight && viewModel.report.value.isPass is true
        flag 9 (0x200L): viewModel.hasApproveRight is false
        flag 10 (0x400L): viewModel.hasApproveRight is true
        flag 11 (0x800L): viewModel.hasRevokeRight is false
        flag 12 (0x1000L): viewModel.hasRevokeRight is true
        flag 13 (0x2000L): viewModel.report.value.isPass is false
        flag 14 (0x4000L): viewModel.report.value.isPass is true
        flag 15 (0x8000L): viewModel.hasCreateTaskRight is false
        flag 16 (0x10000L): viewModel.hasCreateTaskRight is true
    flag mapping end*/
}
