/*
 * Shows a selected ReportExecutor by writing its name suffix and user name into two text views.
 * The constructor maps the views, clears their tags and marks all dirty. setExecutor stores the
 * executor and sets a dirty bit. executeBindings later takes the bits under lock and pushes both
 * strings, or nulls when no executor is set.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * Binds report_item_compose_executor_selected: executor drives tvNameSuffix, tvName.
 */
public class ReportItemComposeExecutorSelectedBindingImpl extends ReportItemComposeExecutorSelectedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_name is the only view found by id, in slot 3; slots 1 and 2 are the tagged text
        // views, so the array has 4 slots.
        sViewsWithIds.put(R.id.rl_name, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReportItemComposeExecutorSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReportItemComposeExecutorSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes rlName, slot 2 tvName and slot 1 tvNameSuffix; a change to the slot
        // numbers above must keep this order in step.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNameSuffix.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x2, so the first pass writes both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the executor variable is known here; any other id returns false without touching
        // the binding.
        if (18 == variableId) {
            setExecutor((com.calbedor.mediacloud.plan.report.entity.ReportExecutor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExecutor(@Nullable com.calbedor.mediacloud.plan.report.entity.ReportExecutor Executor) {
        this.mExecutor = Executor;
        synchronized(this) {
            // Bit 0x1 marks a new executor, and OR keeps any 0x2 already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // Schedules the pass instead of running it, so several setter calls before the next frame
        // lead to a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a setter that runs during the view writes set a new bit
            // and schedule another pass.
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.plan.report.entity.ReportExecutor executor = mExecutor;
        java.lang.String executorTvNameSuffix = null;
        java.lang.String executorTvName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null executor leaves both strings null, so the two views are emptied.
            if (executor != null) {
                executorTvNameSuffix = executor.getNameSuffix();
                executorTvName = executor.getUSERNAME();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameSuffix, executorTvNameSuffix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, executorTvName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
