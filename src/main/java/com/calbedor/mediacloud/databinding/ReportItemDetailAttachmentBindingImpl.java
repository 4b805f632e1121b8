/*
 * Fills the attachment row: setItem stores an APPENDIXINFO and schedules a rebind, and
 * executeBindings copies its REPORTAPPDESC text into the file-name view. The image view is only
 * handed to the base class and is never written here. Dirty bit 0x1 marks a new item and bit 0x2 a
 * full invalidation. Both bits are read and reset together inside a synchronized block, so a
 * change that arrives during a bind sets a fresh bit rather than being lost.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class ReportItemDetailAttachmentBindingImpl extends ReportItemDetailAttachmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image view is found by id, in slot 2; slot 1, the file-name view, and slot 0,
        // the root, are reached through their layout tags.
        sViewsWithIds.put(R.id.iv_attachment, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ReportItemDetailAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReportItemDetailAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, image view then text view, so slot 2
        // comes before slot 1 here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag on the tag-located file-name view so no binding marker is left on it.
        this.tvFileName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value, so right after construction only bit 0x2
                // is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed, whether it comes from a new item or from a
            // full invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 26 is accepted; any other id returns false and the item is left unchanged.
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.plan.report.entity.APPENDIXINFO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calbedor.mediacloud.plan.report.entity.APPENDIXINFO Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        // Observers of id 26 hear of the change first, and the view text is updated only when the
        // scheduled bind runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.plan.report.entity.APPENDIXINFO item = mItem;
        java.lang.String itemREPORTAPPDESC = null;
        // Either bit in mask 0x3 causes the text to be rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the description null, so setText clears the file name.
                if (item != null) {
                    // read item.REPORTAPPDESC
                    itemREPORTAPPDESC = item.getREPORTAPPDESC();
                }

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, itemREPORTAPPDESC);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
