/*
 * Binds a message-file list row whose only changing state is whether the cbCheck view is shown,
 * driven by a nullable Boolean. The constructor locates ten views through mapBindings, passes nine
 * of them to the superclass, and marks everything dirty. setShowCheckBox, or setVariable with id
 * 39, stores the value, sets a dirty bit and asks for a rebind. executeBindings later turns that
 * Boolean into a visibility. The dirty bits are shared between those callers and the rebind pass
 * and are only read or written under the object's lock.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class ImMessageFileItemBindingImpl extends ImMessageFileItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 0 and 1 have no entry here, so they
        // are found through the tags the layout puts on those views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_back, 2);
        sViewsWithIds.put(R.id.iv_tag, 3);
        sViewsWithIds.put(R.id.tv_type, 4);
        sViewsWithIds.put(R.id.tv_extro_time, 5);
        sViewsWithIds.put(R.id.iv_large, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.tv_extro, 8);
        sViewsWithIds.put(R.id.tv_extro_sender, 9);
    }
    /**
     * Starts with every bit set, so the object counts as dirty until the constructor's
     * invalidateAll replaces the bits. Bit 0x1 means showCheckBox changed; bit 0x2 means a full
     * refresh was requested.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ImMessageFileItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ImMessageFileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The tags on cbCheck and the root were only needed to locate them during mapping, so they
        // are cleared here.
        this.cbCheck.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so cbCheck gets a visibility even if setShowCheckBox is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them, so a pending 0x1 is dropped. Nothing
                // is lost, because the 0x3 mask in executeBindings treats 0x2 alone as reason to
                // push every value.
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
        if (39 == variableId) {
            setShowCheckBox((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowCheckBox(@Nullable Boolean ShowCheckBox) {
        // The field is written before the flag is raised, so the rebind pass, which reads
        // mShowCheckBox after clearing the flags, sees the new value.
        this.mShowCheckBox = ShowCheckBox;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Flags are copied and cleared together under the lock. A setter that runs after this
            // point sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showCheckBox = mShowCheckBox;
        int showCheckBoxViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox maps null to false. So setShowCheckBox(null) ends with cbCheck at 8
            // (GONE), and TRUE gives 0 (VISIBLE).
            boolean showCheckBoxUnboxed = ViewDataBinding.safeUnbox(showCheckBox);
            if (showCheckBoxUnboxed) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }

                // visible when checked boxes are shown, gone otherwise
                showCheckBoxViewVISIBLEViewGONE = showCheckBoxUnboxed ? 0 : 8;
        }
        // Visibility is pushed only when 0x1 or 0x2 was pending, so a pass with no change leaves
        // cbCheck alone.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cbCheck.setVisibility(showCheckBoxViewVISIBLEViewGONE);
        }
    }
}
