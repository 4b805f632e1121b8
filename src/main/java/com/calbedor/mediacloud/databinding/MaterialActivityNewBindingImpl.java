/*
 * Connects the material_activity_new views to a MaterialsSelectActivity and installs one click
 * handler, on rlBack, that forwards to the activity's onBtnBackClick. The constructor maps the
 * inflated tree into an eleven-slot array, gives the typed views to the base class and marks the
 * binding dirty. setActivity stores the activity, sets a flag bit and asks for a rebind.
 * executeBindings then snapshots and clears the flags and sets or clears the listener. Bit 0x1
 * tracks the activity variable and bit 0x2 a full invalidation.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.mediacloud.R;

public class MaterialActivityNewBindingImpl extends MaterialActivityNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 10 are found by these ids; slot 0 (the root) and slot 1 (rlBack) are located
        // by their binding tags.
        sViewsWithIds.put(R.id.rl_top, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.bnb, 4);
        sViewsWithIds.put(R.id.tv_end, 5);
        sViewsWithIds.put(R.id.frame_content, 6);
        sViewsWithIds.put(R.id.rl_bottom, 7);
        sViewsWithIds.put(R.id.picture_id_folder, 8);
        sViewsWithIds.put(R.id.ivArrow, 9);
        sViewsWithIds.put(R.id.picture_id_preview, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActivityOnBtnBackClickAndroidViewViewOnClickListener;

    public MaterialActivityNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indices 0 to 10, which is the largest slot number in sViewsWithIds plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MaterialActivityNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calbedor.mediacloud.edit.materials.ui.MaterialNavigationBar) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on the root and rlBack are cleared after mapping, and setRootTag then links this
        // binding to root.
        this.rlBack.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag value with 0x2, so the first executeBindings pass
        // installs or clears the rlBack listener.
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
        // 1 is the id of the "activity" variable
        if (1 == variableId) {
            setActivity((com.calbedor.mediacloud.edit.file.MaterialsSelectActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.calbedor.mediacloud.edit.file.MaterialsSelectActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // OR keeps bit 0x2 from a pending invalidation, so a call right after construction
            // leaves 0x3 for the next pass.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under one lock means a setActivity that runs during this pass
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.edit.file.MaterialsSelectActivity activityGetClass = null;
        android.view.View.OnClickListener activityOnBtnBackClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // read activity
                    activityGetClass = mActivity;


            // If the activity is null, the listener stays null and rlBack's handler is cleared
            // below. Otherwise the single cached OnClickListenerImpl is created on first use and
            // pointed at the current activity.
            if (activityGetClass != null) {
                // activity::onBtnBackClick
                activityOnBtnBackClickAndroidViewViewOnClickListener = (((mActivityOnBtnBackClickAndroidViewViewOnClickListener == null) ? (mActivityOnBtnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnBtnBackClickAndroidViewViewOnClickListener).setValue(activityGetClass));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.rlBack.setOnClickListener(activityOnBtnBackClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.file.MaterialsSelectActivity value;
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.edit.file.MaterialsSelectActivity value) {
            this.value = value;
            // A null activity yields null rather than this, so the path through executeBindings
            // never installs a listener whose onClick would call a null target.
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
