/*
 * Concrete binding for the detail reply compose layout that pushes the view model's reply content
 * into the RichEditor. The constructor resolves the editor and the included top bar from the slots
 * that mapBindings fills. A dirty-flag word records which inputs changed: the view model, its
 * reply LiveData, the top bar, or a full invalidation. setViewModel and LiveData notifications
 * through onFieldChange set flags and request a pass. executeBindings then re-reads reply,
 * re-registers the LiveData observer, calls ReportComposeActivity.setReContent, and finally
 * rebinds the top bar.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReportFragmentDetailReplyComposeBindingImpl extends ReportFragmentDetailReplyComposeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the editor and 2 the included top bar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_top_bar"},
            new int[] {2},
            new int[] {com.calbedor.mediacloud.R.layout.base_layout_top_bar});
        // No views are located by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReportFragmentDetailReplyComposeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReportFragmentDetailReplyComposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives id 0 to viewModel.reply and id 1 to the top bar, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (jp.wasabeef.richeditor.RichEditor) bindings[1]
            , (com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.re.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation flag. It falls inside the 0xd mask, so the first
                // pass reads the reply.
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
        if (rlTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false.
        if (49 == variableId) {
            setViewModel((com.calbedor.mediacloud.plan.report.detail.ReportDetailReplyComposeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calbedor.mediacloud.plan.report.detail.ReportDetailReplyComposeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 makes the next pass re-read reply from the new model, even when the model
            // is null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReply((androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.plan.report.entity.REPLIESINFO>) object, fieldId);
            case 1 :
                return onChangeRlTop((com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReply(androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.plan.report.entity.REPLIESINFO> ViewModelReply, int fieldId) {
        // Only field id 0 counts as a change of the LiveData value; returning true makes the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlTop(com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding RlTop, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.plan.report.detail.ReportDetailReplyComposeViewModel viewModel = mViewModel;
        java.lang.String viewModelReplyADDCONTENT = null;
        com.calbedor.mediacloud.plan.report.entity.REPLIESINFO viewModelReplyValue = null;
        androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.plan.report.entity.REPLIESINFO> viewModelReply = null;

        // 0xd is 0x1 | 0x4 | 0x8, meaning the reply, the view model or a full invalidation. A
        // change to the top bar alone (0x2) gives 0x2 & 0xd = 0, so the editor is left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                // A null view model leaves reply null, which unregisters any LiveData observer and
                // passes null content to setReContent.
                if (viewModel != null) {
                    // read viewModel.reply
                    viewModelReply = viewModel.getReply();
                }
                // Registering on every pass keeps local field 0 attached to the current reply
                // LiveData, so a new model's LiveData replaces the old observer.
                updateLiveDataRegistration(0, viewModelReply);


                if (viewModelReply != null) {
                    // read viewModel.reply.value
                    viewModelReplyValue = viewModelReply.getValue();
                }


                // The editor receives getADDCONTENTWithHost rather than the raw value, and a null
                // reply value yields null content.
                if (viewModelReplyValue != null) {
                    // read viewModel.reply.value.ADDCONTENTWithHost()
                    viewModelReplyADDCONTENT = viewModelReplyValue.getADDCONTENTWithHost();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.calbedor.mediacloud.plan.report.compose.ReportComposeActivity.setReContent(this.re, viewModelReplyADDCONTENT);
        }
        // This runs even when the mask test fails, so top-bar changes are still applied.
        executeBindingsOn(rlTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reply
        flag 1 (0x2L): rlTop
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
