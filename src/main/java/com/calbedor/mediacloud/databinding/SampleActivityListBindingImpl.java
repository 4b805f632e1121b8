/*
 * Concrete binding for sample_activity_list that wires the back button. setActivity stores the
 * activity and sets dirty bit 0x1, invalidateAll sets bit 0x2, and each requests a rebind.
 * executeBindings then snapshots and clears mDirtyFlags under the lock. When either bit is set, it
 * installs on rlBack a click listener that forwards to the activity's onBtnBackClick, or clears
 * that listener when the activity is null. One OnClickListenerImpl is created on first need and
 * reused on later passes.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.sample.PaperSampleListActivity;

public class SampleActivityListBindingImpl extends SampleActivityListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array filled by mapBindings; slots 0 and 1, the root and
        // rlBack, have no entry in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.fl_content, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mOnBtnBackClickListener;

    public SampleActivityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 5-slot array: 0 root, 1 rlBack, 2 rlTop, 3 ivBack, 4
        // flContent, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SampleActivityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and rlBack once they are mapped, then setRootTag links root
        // to this binding.
        this.mboundView0.setTag(null);
        this.rlBack.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings, so the listener state
        // is applied even before setActivity is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2; both fall inside
                // the 0x3 mask checked in executeBindings, so the next pass still updates rlBack.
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
        // Variable id 1 is the activity; any other id returns false and leaves the binding
        // unchanged, while a non-activity object with id 1 throws ClassCastException.
        if (1 == variableId) {
            setActivity((com.calbedor.mediacloud.edit.sample.PaperSampleListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.calbedor.mediacloud.edit.sample.PaperSampleListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1, then schedules a rebind; rlBack is not updated
        // until executeBindings runs.
        notifyPropertyChanged(1);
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
            // Snapshot and clear happen in one locked step, so a setActivity arriving during the
            // pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        PaperSampleListActivity activity = mActivity;
        android.view.View.OnClickListener activityOnBtnBackClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // read activity.onBtnBackClick(view)
            if (activity != null) {
                // When activity is null, the listener variable stays null and the next step clears
                // rlBack's listener; otherwise the single shared instance is only retargeted.
                activityOnBtnBackClickAndroidViewViewOnClickListener = (((mOnBtnBackClickListener == null) ? (mOnBtnBackClickListener = new OnClickListenerImpl()) : mOnBtnBackClickListener).setValue(activity));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.rlBack.setOnClickListener(activityOnBtnBackClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
        flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.sample.PaperSampleListActivity value;
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.edit.sample.PaperSampleListActivity value) {
            this.value = value;
            // Returns null for a null value, so the caller gets no listener rather than one
            // without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is the activity set on the last pass; rebinding replaces it, so clicks reach
            // the current activity.
            this.value.onBtnBackClick(view); 
        }
    }
}
