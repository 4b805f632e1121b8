/*
 * Drives a document message item's check mark from the showCheckBox variable. setShowCheckBox
 * stores the value, marks flag 0x1 and schedules a rebind. executeBindings then copies and clears
 * the flags under the lock; if bit 0x1 or 0x2 is set, it shows cbCheck when the value is true and
 * sets it to GONE otherwise. Variable id 39 routes setVariable to the same setter.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.mediacloud.R;

public class ImMessageDocItemBindingImpl extends ImMessageDocItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // cbCheck is not listed, yet it still lands in slot 1 of the six-entry array; the
        // constructor clears its tag once it is mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_large, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_extro, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ImMessageDocItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ImMessageDocItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag that identified cbCheck during mapping, leaving the view's tag free.
        this.cbCheck.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 covers the whole layout. executeBindings tests 0x3, so this forces a
                // visibility update even if showCheckBox was never set.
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
        // Id 39 is the only one accepted; other ids return false, and a non-Boolean value throws
        // at the cast.
        if (39 == variableId) {
            setShowCheckBox((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowCheckBox(@Nullable java.lang.Boolean ShowCheckBox) {
        this.mShowCheckBox = ShowCheckBox;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so both bits survive until
            // executeBindings clears them together.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 39 are told of the change first; then requestRebind queues
        // executeBindings.
        notifyPropertyChanged(39);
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
            // The flags are copied and zeroed under the lock, so a setter call that races with
            // this method sets fresh bits, and a later pass picks them up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showCheckBox = mShowCheckBox;
        int showCheckBoxCbCheckAndroidViewViewVISIBLEAndroidViewViewGONE = 0;

        // Example: right after construction the flags are 0x2 and showCheckBox is null, so
        // safeUnbox gives false and the result is View.GONE; Boolean.TRUE gives View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(showCheckBox)
                boolean showCheckBoxJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showCheckBox);


                // read androidx.databinding.ViewDataBinding.safeUnbox(showCheckBox) ? android.view.View.VISIBLE : android.view.View.GONE
                showCheckBoxCbCheckAndroidViewViewVISIBLEAndroidViewViewGONE = ((showCheckBoxJavaLangBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs only when the same bits are set, so a pass with no relevant change leaves the
            // visibility alone.
            this.cbCheck.setVisibility(showCheckBoxCbCheckAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showCheckBox
        flag 1 (0x2L): null
    flag mapping end*/
}
