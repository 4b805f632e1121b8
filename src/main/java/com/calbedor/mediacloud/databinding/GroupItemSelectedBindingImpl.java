/*
 * Shows a ContactGroup's GNAME in tvName inside a RelativeLayout row that also holds ivDel.
 * setContactGroup sets bit 0x1 and invalidateAll sets bit 0x2, and each requests a rebind.
 * executeBindings copies and clears the bits and refreshes tvName when either bit is set. No
 * fields are observed, so nothing but these two calls triggers a rebind.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class GroupItemSelectedBindingImpl extends GroupItemSelectedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivDel is found by its id and placed in slot 2, so it carries no binding tag and is never
        // written by executeBindings.
        sViewsWithIds.put(R.id.iv_del, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public GroupItemSelectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Three slots: slot 0 is the root, slot 1 is tvName, found by tag, and slot 2 is ivDel.
     * localFieldCount 0 means no observed fields.
     */
    private GroupItemSelectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 so that the first pass sets tvName.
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

    /**
     * Only variable id 11 is accepted, and it goes to setContactGroup. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setContactGroup((com.calbedor.mediacloud.contact.entity.ContactGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Records the group and bit 0x1 and requests a rebind. tvName changes in the next
     * executeBindings pass.
     */
    public void setContactGroup(@Nullable com.calbedor.mediacloud.contact.entity.ContactGroup ContactGroup) {
        this.mContactGroup = ContactGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * The switch has no cases, so this method returns false for every field.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Reads and zeroes the flags under the lock, so a setter that runs during the pass leaves its
     * bit for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.contact.entity.ContactGroup contactGroup = mContactGroup;
        java.lang.String contactGroupGNAME = null;

        // 0x3 covers both the group bit and the refresh bit. A null contactGroup leaves GNAME
        // null, and that null is passed to the text adapter.
        if ((dirtyFlags & 0x3L) != 0) {

                if (contactGroup != null) {
                    // read contactGroup.GNAME
                    contactGroupGNAME = contactGroup.getGNAME();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, contactGroupGNAME);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactGroup
        flag 1 (0x2L): null
    flag mapping end*/
}
