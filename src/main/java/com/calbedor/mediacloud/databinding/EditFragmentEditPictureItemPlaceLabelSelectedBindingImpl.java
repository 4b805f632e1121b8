/*
 * Implements the selected-label chip binding on a RelativeLayout root. The two inputs share
 * mDirtyFlags: setLabel sets bit 0x1, setCanEdit sets 0x2 and invalidateAll sets 0x4, and each of
 * them requests a rebind. executeBindings takes the bits under the lock and updates only what
 * changed, with mask 0x5 covering the name text and mask 0x6 covering the delete icon's
 * visibility. For example, setCanEdit(null) leaves only bit 0x2 set, so ivDel becomes GONE while
 * tvName keeps its text.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.mediacloud.R;

/**
 * 编辑照片 放置预设名称
 */
public class EditFragmentEditPictureItemPlaceLabelSelectedBindingImpl extends EditFragmentEditPictureItemPlaceLabelSelectedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rl_name is found by id, and it goes into slot 3; slots 0 to 2 hold the root, tvName
        // and ivDel.
        sViewsWithIds.put(R.id.rl_name, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public EditFragmentEditPictureItemPlaceLabelSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EditFragmentEditPictureItemPlaceLabelSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.ivDel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It matches both the 0x5 and 0x6 masks, so the text
                // and the visibility are both rewritten.
                mDirtyFlags = 0x4L;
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
            // 27: variable id of "label", 6: variable id of "canEdit"
            if (27 == variableId) {
                setLabel((com.calbedor.mediacloud.edit.materials.entity.MaterialEntity.Label) variable);
            }
            else if (6 == variableId) {
                setCanEdit((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLabel(@Nullable com.calbedor.mediacloud.edit.materials.entity.MaterialEntity.Label Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setCanEdit(@Nullable Boolean CanEdit) {
        this.mCanEdit = CanEdit;
        synchronized(this) {
            // Only the canEdit bit is set, so the next pass updates ivDel and leaves the text
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
            // Zeroing the flags under the lock means a setter called during the pass marks new
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String labelLabelname = null;
        com.calbedor.mediacloud.edit.materials.entity.MaterialEntity.Label label = mLabel;
        java.lang.Boolean canEdit = mCanEdit;
        int canEditViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null label leaves the name null, so the 0x5 branch below clears tvName.
                if (label != null) {
                    // read label.labelname
                    labelLabelname = label.getLabelname();
                }
        }
        // read safeUnbox(canEdit)
        boolean canEditBoolean = androidx.databinding.ViewDataBinding.safeUnbox(canEdit);
        if ((dirtyFlags & 0x6L) != 0) {
            if(canEditBoolean) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // The icon is VISIBLE when editing is allowed and GONE otherwise, so a hidden icon takes
        // no space in the row.
        if ((dirtyFlags & 0x6L) != 0) {

            // read canEdit ? View.VISIBLE : View.GONE
            canEditViewVISIBLEViewGONE = ((canEditBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivDel.setVisibility(canEditViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs only for a label change or a full refresh, so a canEdit change alone never
            // rewrites the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, labelLabelname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
