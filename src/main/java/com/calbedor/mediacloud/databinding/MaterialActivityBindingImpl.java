/*
 * Connects the views of an activity layout to a MaterialsActivity variable and wires two click
 * handlers. The constructor maps the inflated tree into a slot array, hands the typed views to the
 * base class and marks everything dirty. setActivity records the activity, sets a flag bit and
 * asks for a rebind. The framework later calls executeBindings, which snapshots and clears the
 * flags and installs or clears listeners on btnSubmit and rlBack. Bit 0x1 stands for the activity
 * variable and bit 0x2 for a full invalidation, so the mask 0x3 covers both.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.mediacloud.R;

public class MaterialActivityBindingImpl extends MaterialActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps layout ids to slots in the binding array. Slots 0 to 2 are absent from this table,
        // so mapBindings finds those views by their binding tags instead of by id.
        sViewsWithIds.put(R.id.rl_top, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.bnb, 5);
        sViewsWithIds.put(R.id.frame_content, 6);
        sViewsWithIds.put(R.id.rl_bottom, 7);
        sViewsWithIds.put(R.id.tv_preview, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActivityOnReturnAndroidViewViewOnClickListener;
    /**
     * Like the listener field above, this is created lazily on the first pass that has a non-null
     * activity and reused afterward; setValue only retargets it.
     */
    private OnClickListenerImpl1 mActivityOnBtnBackClickAndroidViewViewOnClickListener;

    public MaterialActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root, 1 and 2 are the tagged rlBack and btnSubmit, and 3 to 8
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MaterialActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calbedor.mediacloud.edit.materials.ui.MaterialNavigationBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // The views found through their tags have those tags cleared once mapped, and setRootTag
        // then links this binding to the root view.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBack.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag value with 0x2, so the first executeBindings pass
        // runs the listener branch even if no activity is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any earlier bits are replaced by the single
                // full-invalidation bit, which the 0x3 mask in executeBindings still matches.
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
        // Only id 1 is recognized; for any other id nothing is stored and false is returned.
        boolean variableSet = true;
        // 1 is the id of the "activity" variable
        if (1 == variableId) {
            setActivity((com.calbedor.mediacloud.edit.materials.ui.MaterialsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.calbedor.mediacloud.edit.materials.ui.MaterialsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Setting bit 0x1 under the lock means a concurrent executeBindings either sees it in
            // its snapshot or leaves it for the next pass, so the change is not dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // notifyPropertyChanged informs observers of variable id 1; requestRebind then schedules
        // executeBindings instead of updating the views immediately.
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
            // Snapshot and reset happen together under the lock, so bits set while the views are
            // being updated survive for the following pass. Example: construction followed by
            // setActivity gives a snapshot of 0x2 | 0x1 = 0x3.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener activityOnReturnAndroidViewViewOnClickListener = null;
        com.calbedor.mediacloud.edit.materials.ui.MaterialsActivity activityGetClass = null;
        android.view.View.OnClickListener activityOnBtnBackClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // read activity
                    activityGetClass = mActivity;


            // With a null activity both listeners stay null, and the setOnClickListener calls
            // below clear any earlier handlers. With an activity, the cached listener objects are
            // created once and pointed at it through setValue.
            if (activityGetClass != null) {
                // activity::onReturn
                activityOnReturnAndroidViewViewOnClickListener = (((mActivityOnReturnAndroidViewViewOnClickListener == null) ? (mActivityOnReturnAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnReturnAndroidViewViewOnClickListener).setValue(activityGetClass));


                // activity::onBtnBackClick
                activityOnBtnBackClickAndroidViewViewOnClickListener = (((mActivityOnBtnBackClickAndroidViewViewOnClickListener == null) ? (mActivityOnBtnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnBtnBackClickAndroidViewViewOnClickListener).setValue(activityGetClass));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are reassigned on every pass that has any dirty bit, including a pass
            // where the activity became null.
            this.btnSubmit.setOnClickListener(activityOnReturnAndroidViewViewOnClickListener);
            this.rlBack.setOnClickListener(activityOnBtnBackClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.materials.ui.MaterialsActivity value;
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.edit.materials.ui.MaterialsActivity value) {
            this.value = value;
            // Returns null for a null activity, so executeBindings never installs a listener
            // without a target and onClick can call it directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click, with the clicked view, to the activity's onReturn.
            this.value.onReturn(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl but forwarding to onBtnBackClick; this is the listener
     * placed on rlBack.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.materials.ui.MaterialsActivity value;
        public OnClickListenerImpl1 setValue(com.calbedor.mediacloud.edit.materials.ui.MaterialsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onBtnBackClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
