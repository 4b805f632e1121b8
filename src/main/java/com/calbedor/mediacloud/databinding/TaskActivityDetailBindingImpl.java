/*
 * Binds the task detail screen to a TaskDetailViewModel, reading the current Task from the view
 * model's task StateLiveData and formatting its creator line, executor names, finish time, address
 * name, task time, title and rich content into the views. It also owns the binding of an included
 * top bar, rlTop, forwarding invalidation, pending-binding checks, the lifecycle owner and each
 * rebind to it. setViewModel, a task update or invalidateAll raise bits in mDirtyFlags;
 * executeBindings clears them, writes the views when flag 0x1, 0x4 or 0x8 is set, then always runs
 * the top bar's pending bindings. Nothing flows back from the views into the Task.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

@SuppressWarnings("unchecked")
public class TaskActivityDetailBindingImpl extends TaskActivityDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the total slot count, matching mapBindings below; the include entry says the view
        // in slot 8, the toolbar, holds a base_layout_top_bar include whose binding is stored in
        // slot 9 and becomes rlTop.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(8
            , new String[] {"base_layout_top_bar"}
            , new int[] {9}
            , new int[] {R.layout.base_layout_top_bar});
        // Id-only views land in slots 10 to 27; slot 0 is the root and slots 1 to 8 are found by
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl, 10);
        sViewsWithIds.put(R.id.abl, 11);
        sViewsWithIds.put(R.id.ctl, 12);
        sViewsWithIds.put(R.id.tv_wv_expand, 13);
        sViewsWithIds.put(R.id.mi, 14);
        sViewsWithIds.put(R.id.viewPager, 15);
        sViewsWithIds.put(R.id.ll_bottom, 16);
        sViewsWithIds.put(R.id.tv_send_to_audit, 17);
        sViewsWithIds.put(R.id.tv_reject, 18);
        sViewsWithIds.put(R.id.tv_permit, 19);
        sViewsWithIds.put(R.id.tv_draft, 20);
        sViewsWithIds.put(R.id.tv_report, 21);
        sViewsWithIds.put(R.id.tv_finish, 22);
        sViewsWithIds.put(R.id.tv_write_atlas_draft, 23);
        sViewsWithIds.put(R.id.tv_write_video_draft, 24);
        sViewsWithIds.put(R.id.tv_write_news_draft, 25);
        sViewsWithIds.put(R.id.tv_relate, 26);
        sViewsWithIds.put(R.id.tv_send, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;


    /**
     * Walks the root once to collect 28 slots, indices 0 to 27, including the nested top-bar
     * binding, then hands the array to the private constructor.
     */
    public TaskActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private TaskActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to super reserves two observed local fields: 0 for the task StateLiveData
        // and 1 for rlTop, as the onFieldChange switch shows.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[14]
            , (com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            , (jp.wasabeef.richeditor.RichEditor) bindings[4]
            );
        // Tags are cleared only on slots 0 to 8, the views found by tag, so those markers play no
        // further part.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        this.tvCreator.setTag(null);
        this.tvExecutor.setTag(null);
        this.tvFinishTime.setTag(null);
        this.tvLocation.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.wv.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first pass binds everything, including
        // the top bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 3 (0x8), which passes the 0xd mask and forces a full pass; the
                // included top bar is invalidated too, so both are redrawn on the next pass.
                mDirtyFlags = 0x8L;
        }
        rlTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true when only the top bar has work pending, since this binding's executeBindings
        // is what runs the top bar's bindings.
        if (rlTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 49 is accepted and routed to setViewModel; any other id returns false
        // and changes nothing.
        if (49 == variableId) {
            setViewModel((com.calbedor.mediacloud.plan.task.detail.TaskDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks flag 2 (0x4) so the next pass re-reads viewModel.task and moves the LiveData
     * registration; a null view model unregisters the task, clears the bound texts and hides
     * tvFinishTime.
     */
    public void setViewModel(@Nullable com.calbedor.mediacloud.plan.task.detail.TaskDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the top bar as well, so LiveData in that included binding is observed
     * under the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the task StateLiveData registered in executeBindings and local field 1
        // is the included top bar; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTask((com.calbedor.mediacloud.base.net.load.state.livedata.StateLiveData<com.calbedor.mediacloud.plan.task.entity.Task>) object, fieldId);
            case 1 :
                return onChangeRlTop((com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTask(com.calbedor.mediacloud.base.net.load.state.livedata.StateLiveData<com.calbedor.mediacloud.plan.task.entity.Task> ViewModelTask, int fieldId) {
        // Field id 0 is the whole-object change; it sets flag 0 (0x1), which lies inside the 0xd
        // mask and so refreshes every task-derived view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlTop(com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding RlTop, int fieldId) {
        // Sets flag 1 (0x2), outside the 0xd mask: a top-bar change makes hasPendingBindings true
        // and schedules a pass, but that pass only reaches executeBindingsOn(rlTop) and leaves
        // this screen's views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the dirty bits under the lock before reading, so updates that
        // arrive mid-pass set new bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTaskValueGetCRTIME = null;
        boolean viewModelTaskValueIsFinished = false;
        com.calbedor.mediacloud.plan.task.detail.TaskDetailViewModel viewModel = mViewModel;
        com.calbedor.mediacloud.map.LocationEntity viewModelTaskValueGetTASKADDRESS = null;
        java.lang.String stringBuilderToStringTvCreatorAndroidStringCrtime = null;
        java.lang.String stringBuilderToString2 = null;
        com.calbedor.mediacloud.base.net.load.state.livedata.StateLiveData<com.calbedor.mediacloud.plan.task.entity.Task> viewModelTask = null;
        com.calbedor.mediacloud.plan.task.entity.Task viewModelTaskValue = null;
        java.lang.String stringBuilderToString1 = null;
        java.lang.String stringBuilder2 = null;
        java.lang.String stringBuilder1 = null;
        java.lang.String stringBuilderToString3 = null;
        java.lang.String viewModelTaskValueGetCONTENT = null;
        int viewModelTaskValueGetItemTagRadiusColor = 0;
        java.lang.String viewModelTaskValueGetTASKTIME = null;
        java.lang.String viewModelTaskValueGetCRUSERNAME = null;
        int tvFinishTimeAndroidViewVISIBLETvFinishTimeAndroidViewGONE = 0;
        java.lang.String viewModelTaskValueGetExecutorNamesWithPrefix = null;
        java.lang.String viewModelTaskValueGetItemTag = null;
        java.lang.String viewModelTaskValueGetLASTMODIFYTIME = null;
        java.lang.String viewModelTaskAddressName = null;
        java.lang.String viewModelTaskValueGetItemTitle = null;
        java.lang.String stringBuilder = null;

        // 0xd covers flags 0, 2 and 3 (task, view model, full refresh); flag 1, the top bar, is
        // left out, so its changes skip this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.task
                    viewModelTask = viewModel.getTask();
                }
            // Observes the current task LiveData as local field 0, dropping any earlier one; a
            // null LiveData only unregisters, and updates arrive only once a lifecycle owner is
            // set.
            updateLiveDataRegistration(0, viewModelTask);


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModelTask != null) {
                        // read viewModel.task.getValue()
                        viewModelTaskValue = viewModelTask.getValue();
                    }


                    // When the LiveData holds no Task, every field keeps its default: strings
                    // null, color 0 and isFinished false, so tvFinishTime ends up GONE.
                    if (viewModelTaskValue != null) {
                        // read viewModel.task.getValue().CRTIME
                        viewModelTaskValueGetCRTIME = viewModelTaskValue.getCRTIME();
                        // read viewModel.task.getValue().itemTagRadiusColor
                        viewModelTaskValueGetItemTagRadiusColor = viewModelTaskValue.getItemTagRadiusColor();
                        // read viewModel.task.getValue().TASKADDRESS
                        viewModelTaskValueGetTASKADDRESS = viewModelTaskValue.getTASKADDRESS();
                        // read viewModel.task.getValue().executorNamesWithPrefix
                        viewModelTaskValueGetExecutorNamesWithPrefix = viewModelTaskValue.getExecutorNamesWithPrefix();
                        // read viewModel.task.getValue().itemTag
                        viewModelTaskValueGetItemTag = viewModelTaskValue.getItemTag();
                        // read viewModel.task.getValue().isFinished()
                        viewModelTaskValueIsFinished = viewModelTaskValue.isFinished();
                        // read viewModel.task.getValue().CONTENT
                        viewModelTaskValueGetCONTENT = viewModelTaskValue.getCONTENT();
                        // read viewModel.task.getValue().itemTitle
                        viewModelTaskValueGetItemTitle = viewModelTaskValue.getItemTitle();
                        // read viewModel.task.getValue().LASTMODIFYTIME
                        viewModelTaskValueGetLASTMODIFYTIME = viewModelTaskValue.getLASTMODIFYTIME();
                        // read viewModel.task.getValue().TASKTIME
                        viewModelTaskValueGetTASKTIME = viewModelTaskValue.getTASKTIME();
                        // read viewModel.task.getValue().CRUSERNAME
                        viewModelTaskValueGetCRUSERNAME = viewModelTaskValue.getCRUSERNAME();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelTaskValueIsFinished) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }



                    // read viewModel.task.getValue().TASKADDRESS.name
                    viewModelTaskAddressName = (viewModelTaskValueGetTASKADDRESS != null) ? viewModelTaskValueGetTASKADDRESS.getName() : null;
                    // read viewModel.task.getValue().isFinished() ? View.VISIBLE : View.GONE
                    tvFinishTimeAndroidViewVISIBLETvFinishTimeAndroidViewGONE = ((viewModelTaskValueIsFinished) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.task.getValue().LASTMODIFYTIME + " "
                    stringBuilder2 = (viewModelTaskValueGetLASTMODIFYTIME) + (" ");
                    // read viewModel.task.getValue().LASTMODIFYTIME + " " + "完成"
                    stringBuilderToString3 = (stringBuilder2) + ("完成");
                    // read "任务时间: " + viewModel.task.getValue().TASKTIME
                    stringBuilder1 = ("任务时间: ") + (viewModelTaskValueGetTASKTIME);
                    // read viewModel.task.getValue().CRUSERNAME + " "
                    stringBuilder = (viewModelTaskValueGetCRUSERNAME) + (" ");
                    // read viewModel.task.getValue().CRUSERNAME + " " + viewModel.task.getValue().CRTIME
                    stringBuilderToStringTvCreatorAndroidStringCrtime = (stringBuilder) + (viewModelTaskValueGetCRTIME);
                    // read viewModel.task.getValue().CRUSERNAME + " " + viewModel.task.getValue().CRTIME + " "
                    stringBuilderToString2 = (stringBuilderToStringTvCreatorAndroidStringCrtime) + (" ");
                    // read viewModel.task.getValue().CRUSERNAME + " " + viewModel.task.getValue().CRTIME + " " + "创建"
                    stringBuilderToString1 = (stringBuilderToString2) + ("创建");
            }
        }
        // The texts come from plain + concatenation, which writes a null field as the word null:
        // CRUSERNAME u1 and CRTIME t1 give "u1 t1 " plus the fixed suffix, while a missing Task
        // gives "null null " plus the suffix, and the task time gets a fixed label in front.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreator, stringBuilderToString1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExecutor, viewModelTaskValueGetExecutorNamesWithPrefix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinishTime, stringBuilderToString3);
            // Visibility is applied on every pass, so a task that stops being finished hides the
            // finish line again.
            this.tvFinishTime.setVisibility(tvFinishTimeAndroidViewVISIBLETvFinishTimeAndroidViewGONE);
            // A null address leaves the location name null, which clears the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, viewModelTaskAddressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, stringBuilder1);
            // Tag, title and tag color go to TitleUtil together, so all three always come from the
            // same Task.
            com.calbedor.mediacloud.base.util.TitleUtil.setSpannableTitle(this.tvTitle, viewModelTaskValueGetItemTag, viewModelTaskValueGetItemTitle, viewModelTaskValueGetItemTagRadiusColor);
            // The rich editor gets the Task's CONTENT through a static helper on
            // ReportComposeActivity, with null passed when there is no Task.
            com.calbedor.mediacloud.plan.report.compose.ReportComposeActivity.setReContent(this.wv, viewModelTaskValueGetCONTENT);
        }
        // Sits outside the flag checks, so the included top bar is flushed on every pass,
        // including passes caused only by its own change.
        executeBindingsOn(rlTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.task
        flag 1 (0x2L): rlTop
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.task.getValue().isFinished() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.task.getValue().isFinished() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
