/*
 * Shows a RELATETASK in a row by copying five of its strings, title, status name, executors, time
 * and creator, into text views. The constructor maps the views, clears their tags and marks all
 * dirty. setItem stores the task and sets a dirty bit. executeBindings, scheduled by the
 * framework, takes the bits under lock and writes all five views at once. The menu views are
 * exposed for outside handlers but are not bound here.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * Binds report_item_detail_task: item drives tvTitle, tvStatus, tvExecutor, tvTime, tvCreator.
 */
public class ReportItemDetailTaskBindingImpl extends ReportItemDetailTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_menu and iv_menu are found by id in slots 6 and 7; slots 1 to 5 are the tagged text
        // views, so there are 8 slots.
        sViewsWithIds.put(R.id.rl_menu, 6);
        sViewsWithIds.put(R.id.iv_menu, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReportItemDetailTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ReportItemDetailTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 7 to ivMenu, 6 to rlMenu, 5 to tvCreator, 3 to tvExecutor, 2 to tvStatus, 4
        // to tvTime and 1 to tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvStatus.setTag(null);
        this.tvExecutor.setTag(null);
        this.tvTime.setTag(null);
        // Only the five expression views had tags to clear; the menu views were found by id
        // instead.
        this.tvCreator.setTag(null);
        setRootTag(root);
        // Swaps the all-ones initial flags for 0x2, so the first pass writes all five views even
        // with no task set.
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
        // Other variable ids are refused with false; this binding knows only the task.
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.plan.report.entity.RELATETASK) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calbedor.mediacloud.plan.report.entity.RELATETASK Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records a new task; OR keeps any pending full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        // Schedules the pass, so several setItem calls before the next frame cause one update.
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
            // Zeroing the flags in the same locked step lets a setter that runs during the writes
            // schedule another pass.
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.plan.report.entity.RELATETASK item = mItem;
        java.lang.String itemTvTitle = null;
        java.lang.String itemTvStatus = null;
        java.lang.String itemTvExecutor = null;
        java.lang.String itemTvTime = null;
        java.lang.String itemTvCreator = null;

        // Example: with flags 0x1 from setItem, 0x1 & 0x3 is 0x1, so the five getters run; both
        // bits lie in mask 0x3, so either one triggers the same work.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null task all five strings stay null and each view is emptied, so a reused
            // row shows nothing stale.
            if (item != null) {
                itemTvTitle = item.getItemTitle();
                itemTvStatus = item.getSTATUSNAME();
                itemTvExecutor = item.getExecutors();
                itemTvTime = item.getTime();
                itemTvCreator = item.getCreate();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTvTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemTvStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExecutor, itemTvExecutor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemTvTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreator, itemTvCreator);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
