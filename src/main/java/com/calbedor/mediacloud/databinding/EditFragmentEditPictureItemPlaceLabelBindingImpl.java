/*
 * Binds one place-label row, a RelativeLayout root whose TextView tvName shows a label's name.
 * setLabel, or setVariable with id 27, stores a MaterialEntity.Label, sets a dirty bit and asks
 * for a rebind. executeBindings later takes and clears the bits under the instance lock and writes
 * the name into tvName. mDirtyFlags is the shared state: bit 0x1 marks a changed label and bit 0x2
 * marks a full refresh.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.mediacloud.R;

/**
 * 编辑照片 放置预设名称
 */
public class EditFragmentEditPictureItemPlaceLabelBindingImpl extends EditFragmentEditPictureItemPlaceLabelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_check and divider have ids but no bindings, so they are found by id and placed in
        // slots 2 and 3 of the four-slot array; slots 0 and 1 hold the root and tvName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_check, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }

    public EditFragmentEditPictureItemPlaceLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EditFragmentEditPictureItemPlaceLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rlLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed. 0x2 alone still matches the 0x3 mask in
                // executeBindings, so the first pass fills tvName even before a label is set.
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
        // Only id 27 is handled; any other id returns false, and a value for 27 that is not a
        // Label fails at the cast.
        boolean variableSet = true;
            // 27: variable id of "label"
            if (27 == variableId) {
                setLabel((com.calbedor.mediacloud.edit.materials.entity.MaterialEntity.Label) variable);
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
        // Observers are told about the label property before the rebind is scheduled; the text
        // itself changes only when executeBindings runs.
        notifyPropertyChanged(27);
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
            // The flags are copied and zeroed together under the lock. A setLabel arriving during
            // the pass then sets a fresh bit and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelLabelname = null;
        com.calbedor.mediacloud.edit.materials.entity.MaterialEntity.Label label = mLabel;

        // Mask 0x3 means either a new label or a full refresh. A null label leaves the name null,
        // so tvName is cleared and does not keep the old text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (label != null) {
                    // read label.labelname
                    labelLabelname = label.getLabelname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, labelLabelname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
