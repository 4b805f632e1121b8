/*
 * Binds the task compose screen's views to a TaskComposeViewModel. It pushes the current Task's
 * name, content, executor names, address detail and time into text views, and writes edits of the
 * two editable fields back into that Task. setViewModel and changes of the observed task LiveData
 * raise bits in mDirtyFlags and request a rebind; executeBindings later clears the bits and
 * applies the text. invalidateAll, called from the constructor, raises the only bit that also
 * installs the text watchers, so the two-way path exists only after a full rebind. Every read
 * walks viewModel, task and task value with null checks, so any missing link yields null text
 * rather than an exception.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class TaskActivityComposeBindingImpl extends TaskActivityComposeBinding  {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings fills slots only
     * from binding tags and sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids of views that carry no expressions to their slot in the bindings array;
        // slots 6 to 16 are filled this way, while the root and slots 1 to 5 are found by their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_shadow, 6);
        sViewsWithIds.put(R.id.ll_executor_and_time, 7);
        sViewsWithIds.put(R.id.ll_bottom_bar, 8);
        sViewsWithIds.put(R.id.ll_task, 9);
        sViewsWithIds.put(R.id.tv_cancel, 10);
        sViewsWithIds.put(R.id.tv_save, 11);
        sViewsWithIds.put(R.id.tv_confirm, 12);
        sViewsWithIds.put(R.id.rl_command, 13);
        sViewsWithIds.put(R.id.tv_command_confirm, 14);
        sViewsWithIds.put(R.id.tv_command_cancel, 15);
        sViewsWithIds.put(R.id.iv_tip, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of etContent once setTextWatcher has installed it, copying the
        // new text into the Task's content; if the view model, its task LiveData or the current
        // Task is null, the edit is dropped without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.task.getValue().CONTENT
            //         is viewModel.task.getValue().setCONTENT((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.task.getValue()
            com.calbedor.mediacloud.plan.task.entity.Task viewModelTaskValue = null;
            // viewModel.task
            androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.plan.task.entity.Task> viewModelTask = null;
            // viewModel.task != null
            boolean viewModelTaskJavaLangObjectNull = false;
            // viewModel.task.getValue() != null
            boolean viewModelTaskValueJavaLangObjectNull = false;
            // viewModel
            com.calbedor.mediacloud.plan.task.compose.TaskComposeViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTask = viewModel.getTask();

                viewModelTaskJavaLangObjectNull = (viewModelTask) != (null);
                if (viewModelTaskJavaLangObjectNull) {




                    viewModelTaskValue = viewModelTask.getValue();

                    viewModelTaskValueJavaLangObjectNull = (viewModelTaskValue) != (null);
                    if (viewModelTaskValueJavaLangObjectNull) {




                        // Mutates the Task held by the LiveData in place; this path calls no
                        // setValue, so observers of the LiveData, this binding's own task listener
                        // among them, get no change event from the edit.
                        viewModelTaskValue.setCONTENT(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Mirror of the content listener for etTitle: it writes the text into the Task's name under
     * the same three null checks, and a missing link drops the edit.
     */
    private androidx.databinding.InverseBindingListener etTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.task.getValue().TASKNAME
            //         is viewModel.task.getValue().setTASKNAME((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.task.getValue()
            com.calbedor.mediacloud.plan.task.entity.Task viewModelTaskValue = null;
            // viewModel.task
            androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.plan.task.entity.Task> viewModelTask = null;
            // viewModel.task != null
            boolean viewModelTaskJavaLangObjectNull = false;
            // viewModel.task.getValue() != null
            boolean viewModelTaskValueJavaLangObjectNull = false;
            // viewModel
            com.calbedor.mediacloud.plan.task.compose.TaskComposeViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTask = viewModel.getTask();

                viewModelTaskJavaLangObjectNull = (viewModelTask) != (null);
                if (viewModelTaskJavaLangObjectNull) {




                    viewModelTaskValue = viewModelTask.getValue();

                    viewModelTaskValueJavaLangObjectNull = (viewModelTaskValue) != (null);
                    if (viewModelTaskValueJavaLangObjectNull) {




                        viewModelTaskValue.setTASKNAME(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };


    /**
     * mapBindings walks the inflated root and returns a 17-slot array, indices 0 to 16, of the
     * views found by tag or through sViewsWithIds, which the private constructor unpacks.
     */
    public TaskActivityComposeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TaskActivityComposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the number of observed local fields: only slot 0, the task
        // LiveData, is registered here.
        super(bindingComponent, root, 1
            , (com.calbedor.mediacloud.base.widget.EditTextInScrollView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so the tags
        // are free for other use.
        this.etContent.setTag(null);
        this.etTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExecutor.setTag(null);
        this.tvLocation.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root view so the framework can find it again from that view.
        setRootTag(root);
        // Must run last, after every view field is assigned, so the first pass sees the
        // full-refresh flag and touches every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2 (0x4), which passes the 0x7 mask and is the one bit that
                // reinstalls the text watchers; assigning instead of OR-ing drops pending bits,
                // since 0x4 already causes all text to be re-read.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit waits for executeBindings, reading under the same lock
        // that setters and listeners use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 49 is accepted and routed to setViewModel; any other id returns false
        // and changes nothing, while an object of another type under id 49 fails the cast with a
        // ClassCastException.
        if (49 == variableId) {
            setViewModel((com.calbedor.mediacloud.plan.task.compose.TaskComposeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, marks flag 1 (0x2) so the next pass re-reads viewModel.task, notifies
     * listeners of property 49 and schedules a rebind; null is allowed and ends with every bound
     * text cleared and the task LiveData unregistered.
     */
    public void setViewModel(@Nullable com.calbedor.mediacloud.plan.task.compose.TaskComposeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the task LiveData registered in executeBindings; a true result makes
        // the framework schedule a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTask((androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.plan.task.entity.Task>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTask(androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.plan.task.entity.Task> ViewModelTask, int fieldId) {
        // Only field id 0, the whole-object change that the LiveData listener reports, sets flag 0
        // (0x1); other ids return false so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the dirty bits under the lock before reading anything, so changes that
        // arrive during the pass set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTaskGetValueCONTENT = null;
        java.lang.String viewModelTaskGetValueTASKNAME = null;
        com.calbedor.mediacloud.plan.task.compose.TaskComposeViewModel viewModel = mViewModel;
        java.lang.String viewModelTaskGetValueTASKTIME = null;
        com.calbedor.mediacloud.plan.task.entity.Task viewModelTaskValue = null;
        androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.plan.task.entity.Task> viewModelTask = null;
        java.lang.String viewModelTaskGetValueExecutorNames = null;
        java.lang.String viewModelTaskGetValueTaskAddressDetail = null;

        // Any of the three flags re-reads the whole chain, since each of them can change which
        // Task is shown.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.task
                    viewModelTask = viewModel.getTask();
                }
            // Observes the current task LiveData as local field 0, replacing any earlier
            // registration; a null LiveData only drops the old one. LiveData changes reach the
            // binding only after a lifecycle owner has been set on it.
            updateLiveDataRegistration(0, viewModelTask);


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModelTask != null) {
                        // read viewModel.task.getValue()
                        viewModelTaskValue = viewModelTask.getValue();
                    }


                    // With no Task every string stays null, so the text views below are cleared.
                    if (viewModelTaskValue != null) {
                        // read viewModel.task.getValue().TASKTIME
                        viewModelTaskGetValueTASKTIME = viewModelTaskValue.getTASKTIME();
                        // read viewModel.task.getValue().executorNames
                        viewModelTaskGetValueExecutorNames = viewModelTaskValue.getExecutorNames();
                        // read viewModel.task.getValue().CONTENT
                        viewModelTaskGetValueCONTENT = viewModelTaskValue.getCONTENT();
                        // read viewModel.task.getValue().taskAddressDetail
                        viewModelTaskGetValueTaskAddressDetail = viewModelTaskValue.getTaskAddressDetail();
                        // read viewModel.task.getValue().TASKNAME
                        viewModelTaskGetValueTASKNAME = viewModelTaskValue.getTASKNAME();
                    }
            }
        }
        // The library's setText adapter leaves a view alone when its text already equals the new
        // value, so a rebind does not rewrite an edit field whose text already matches.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewModelTaskGetValueCONTENT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, viewModelTaskGetValueTASKNAME);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExecutor, viewModelTaskGetValueExecutorNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, viewModelTaskGetValueTaskAddressDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTaskGetValueTASKTIME);
        }
        // Only flag 2 attaches the inverse listeners, so they are set once per invalidateAll
        // rather than on every task or view model change; the three null callbacks mean only the
        // inverse listener is told of edits.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.task
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
