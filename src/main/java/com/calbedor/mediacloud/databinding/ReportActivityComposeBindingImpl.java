/*
 * Keeps the compose-report views in step with a ReportComposeViewModel and sends the title typed
 * by the user back into the report. Dirty bits record what changed: a new view model, a change in
 * the observed report LiveData, or a full invalidation. Each of these schedules a rebind, and
 * executeBindings then reads the report once and writes its strings into the text views and the
 * rich editor. Only the title field writes back: its listener copies the EditText text into the
 * current Report object. All reads and writes of mDirtyFlags happen under the instance lock, so
 * updates from other threads are not lost between rebinds.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

@SuppressWarnings("unchecked")
public class ReportActivityComposeBindingImpl extends ReportActivityComposeBinding {

    /**
     * Nothing is included from other layouts, so there is no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to fixed slots 9 to 18 of the 19-entry
     * bindings array; slots 0 to 8 hold the root and the eight bound views, found by their layout
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_shadow, 9);
        sViewsWithIds.put(R.id.fl_rich_editor_container, 10);
        sViewsWithIds.put(R.id.ll_group_and_executor, 11);
        sViewsWithIds.put(R.id.ll_more_content, 12);
        sViewsWithIds.put(R.id.ll_attachment, 13);
        sViewsWithIds.put(R.id.ll_attachment_title, 14);
        sViewsWithIds.put(R.id.iv_attachment_title, 15);
        sViewsWithIds.put(R.id.rv_attachment, 16);
        sViewsWithIds.put(R.id.rl_more, 17);
        sViewsWithIds.put(R.id.tv_more, 18);
    }
    /**
     * Root LinearLayout, bindings slot 0; its tag is cleared in the constructor like the other
     * bound views.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Invoked through the text watcher installed in executeBindings whenever the title text
     * changes. It follows viewModel, then report, then the report's current value, and stops if
     * any of them is null, so text typed before a report is loaded is not stored anywhere. It
     * changes the Report in place and never sets the LiveData again, so this write does not set
     * dirty bit 0x1 by itself.
     */
    private InverseBindingListener etTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.report.get().tITLE
            //         is mViewModel.report.get().setTITLE((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // localize variables for thread safety
            // mViewModel
            com.calbedor.mediacloud.plan.report.compose.ReportComposeViewModel mViewModel = ReportActivityComposeBindingImpl.this.mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.report != null
            boolean mViewModelReportJavaLangObjectNull = false;
            // mViewModel.report.get()
            com.calbedor.mediacloud.plan.report.entity.Report mViewModelReportGet = null;
            // mViewModel.report
            androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.plan.report.entity.Report> mViewModelReport = null;


            // Each link is captured in a local first, so a view model swapped on another thread
            // mid-callback cannot cause a null dereference partway through the chain.
            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelReport = mViewModel.getReport();

                mViewModelReportJavaLangObjectNull = (mViewModelReport) != (null);
                if (mViewModelReportJavaLangObjectNull) {




                    mViewModelReportGet = mViewModelReport.getValue();


                    // An empty LiveData holds null, which is the case that skips the write.
                    if (mViewModelReportGet != null) {
                        // write back mViewModel.report.get().tITLE
                        mViewModelReportGet.setTITLE(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Bit 0x1 means the report LiveData changed, 0x2 means a new view model, and 0x4 means full
     * invalidation. The all-ones start value makes hasPendingBindings true until the constructor's
     * invalidateAll sets it to exactly 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills a 19-slot array, placing tagged views by their
     * tag index and the others by the sViewsWithIds table.
     */
    public ReportActivityComposeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed fields; slot 0 is the report LiveData, the
     * only one handled in onFieldChange. Each array index must match the type cast on it, for
     * example slot 2 is the RichEditor and slot 18 is tvMore.
     */
    private ReportActivityComposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (jp.wasabeef.richeditor.RichEditor) bindings[2]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views, leaving them free for other
        // code to use.
        this.etTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.re.setTag(null);
        this.tvDate.setTag(null);
        this.tvExecutor.setTag(null);
        this.tvGroup.setTag(null);
        this.tvPriority.setTag(null);
        this.tvReleaseChannel.setTag(null);
        this.tvTopic.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the first rebind sees all the views and also
        // installs the title watcher.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, because 0x4 is already part of the 0x7 mask that refreshes every
     * text, and 0x4 also triggers the watcher setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 49 is taken, and it is routed to setViewModel; any other id returns false
     * so the caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setViewModel((com.calbedor.mediacloud.plan.report.compose.ReportComposeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 rather than 0x4, so the next rebind refreshes the texts but does not install
     * the title watcher a second time.
     */
    @Override
    public void setViewModel(@Nullable com.calbedor.mediacloud.plan.report.compose.ReportComposeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Slot 0 is the report LiveData registered in executeBindings; other slots report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReport((androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.plan.report.entity.Report>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is treated as a change; it sets bit 0x1 and returns true, which tells the
     * base class to schedule a rebind.
     */
    private boolean onChangeViewModelReport(androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.plan.report.entity.Report> ViewModelReport, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock in one step, so a change that arrives during
        // binding sets fresh bits for the next pass and is not wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.report.get()
        com.calbedor.mediacloud.plan.report.entity.Report viewModelReportGet = null;
        // viewModel.report
        androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.plan.report.entity.Report> viewModelReport = null;
        // viewModel
        com.calbedor.mediacloud.plan.report.compose.ReportComposeViewModel viewModel = mViewModel;
        // viewModel.report.get().tITLE
        java.lang.String viewModelReportGetTITLE = null;
        // viewModel.report.get().cONTENT
        java.lang.String viewModelReportGetCONTENT = null;
        // viewModel.report.get().gROUPNAME
        java.lang.String viewModelReportGetGROUPNAME = null;
        // viewModel.report.get().executorNames()
        java.lang.String viewModelReportGetExecutorNames = null;
        // viewModel.report.get().channelString
        java.lang.String viewModelReportGetChannelString = null;
        // viewModel.report.get().statusName
        java.lang.String viewModelReportGetStatusName = null;
        // viewModel.report.get().timeRange
        java.lang.String viewModelReportGetTimeRange = null;
        // viewModel.report.get().tOPICNAME
        java.lang.String viewModelReportGetTOPICNAME = null;

        // Any of the three triggers re-reads the whole chain; for example, flags equal to 0x2
        // after setViewModel give 0x2 & 0x7 = 0x2, so every text is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {





                if (viewModel != null) {
                    // read viewModel.report
                    viewModelReport = viewModel.getReport();
                }
                // Called even when viewModelReport is null, so observation of slot 0 always
                // follows the current view model's LiveData rather than an earlier one.
                updateLiveDataRegistration(0, viewModelReport);


                if (viewModelReport != null) {
                    // read viewModel.report.get()
                    viewModelReportGet = viewModelReport.getValue();
                }


                if (viewModelReportGet != null) {
                    // read viewModel.report.get().tITLE
                    viewModelReportGetTITLE = viewModelReportGet.getTITLE();
                    // read viewModel.report.get().cONTENT
                    viewModelReportGetCONTENT = viewModelReportGet.getCONTENT();
                    // read viewModel.report.get().gROUPNAME
                    viewModelReportGetGROUPNAME = viewModelReportGet.getGROUPNAME();
                    // read viewModel.report.get().executorNames()
                    viewModelReportGetExecutorNames = viewModelReportGet.getExecutorNames();
                    // read viewModel.report.get().channelString
                    viewModelReportGetChannelString = viewModelReportGet.getChannelString();
                    // read viewModel.report.get().statusName
                    viewModelReportGetStatusName = viewModelReportGet.getStatusName();
                    // read viewModel.report.get().timeRange
                    viewModelReportGetTimeRange = viewModelReportGet.getTimeRange();
                    // read viewModel.report.get().tOPICNAME
                    viewModelReportGetTOPICNAME = viewModelReportGet.getTOPICNAME();
                }
        }
        // When the view model, its LiveData or the report value is null, every string is still
        // null here and each view gets null text, which clears what it showed before.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, viewModelReportGetTITLE);
            // The RichEditor's content is set by a static method on the activity instead of a text
            // adapter.
            com.calbedor.mediacloud.plan.report.compose.ReportComposeActivity.setReContent(this.re, viewModelReportGetCONTENT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelReportGetTimeRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExecutor, viewModelReportGetExecutorNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroup, viewModelReportGetGROUPNAME);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriority, viewModelReportGetStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReleaseChannel, viewModelReportGetChannelString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopic, viewModelReportGetTOPICNAME);
        }
        // True only after invalidateAll, so the inverse listener is attached at construction and
        // not again on ordinary rebinds.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
        }
    }

}
