/*
 * Binds a METADATAINFO to the draft-detail row by writing its title, and the edit, audit and take
 * names held in its METADATASTATE bean, into four text views. setItem stores the item, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and
 * clears those bits under the lock and refreshes all four texts when either bit is set. The other
 * sixteen views, including the submit and sign status texts, are only handed to the base class and
 * are never written here.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class ReportItemDetailDraftBindingImpl extends ReportItemDetailDraftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Sixteen views are found by id in slots 5 to 20; slots 1 to 4 hold the title and the
        // write, audit and take status texts, which are found by layout tag, and slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_menu, 5);
        sViewsWithIds.put(R.id.iv_menu, 6);
        sViewsWithIds.put(R.id.iv_write, 7);
        sViewsWithIds.put(R.id.tv_write, 8);
        sViewsWithIds.put(R.id.iv_audit, 9);
        sViewsWithIds.put(R.id.tv_audit, 10);
        sViewsWithIds.put(R.id.iv_take, 11);
        sViewsWithIds.put(R.id.tv_take, 12);
        sViewsWithIds.put(R.id.iv_submit, 13);
        sViewsWithIds.put(R.id.tv_submit, 14);
        sViewsWithIds.put(R.id.ll_submit, 15);
        sViewsWithIds.put(R.id.tv_submit_status, 16);
        sViewsWithIds.put(R.id.iv_sign, 17);
        sViewsWithIds.put(R.id.tv_sign, 18);
        sViewsWithIds.put(R.id.ll_sign, 19);
        sViewsWithIds.put(R.id.tv_sign_status, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReportItemDetailDraftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots are mapped, indices 0 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ReportItemDetailDraftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: for example
        // tvAuditStatus receives slot 3 and tvTitle receives slot 1. Reordering either side wires
        // the wrong view into a field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the four tag-located text views have their tags cleared; the id-located views keep
        // whatever tag the layout gives them.
        this.tvAuditStatus.setTag(null);
        this.tvTakeStatus.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWriteStatus.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the four texts are set even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value, leaving only the invalidate bit pending
                // after construction.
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
        // Id 26 is the only variable this layout accepts; every other id returns false.
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.plan.entity.METADATAINFO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calbedor.mediacloud.plan.entity.METADATAINFO Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        // Observers are notified before the rebind is requested, and the views change only when
        // executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the bits inside the lock means a setItem that arrives mid-bind sets bit 0x1
            // again and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.plan.entity.METADATAINFO item = mItem;
        java.lang.String itemTITLE = null;
        java.lang.String itemMETADATASTATETAKEBY = null;
        java.lang.String itemMETADATASTATEAUDITBY = null;
        java.lang.String itemMETADATASTATEEDITBY = null;
        // Mask 0x3 makes a new item and a full invalidation refresh the same four views.
        if ((dirtyFlags & 0x3L) != 0) {
                // The bean is only needed for the three getters below, so it stays local to this
                // block.
                com.calbedor.mediacloud.plan.entity.METADATAINFO.METADATASTATEBean itemMETADATASTATE = null;


                // With a null item, the title and the bean both stay null.
                if (item != null) {
                    // read item.TITLE
                    itemTITLE = item.getTITLE();
                    // read item.METADATASTATE
                    itemMETADATASTATE = item.getMETADATASTATE();
                }


                // Nested null check: with a null item every string stays null and all four views
                // are cleared, while an item whose bean is null still shows its title but clears
                // the three status texts.
                if (itemMETADATASTATE != null) {
                    // read item.METADATASTATE.TAKEBY
                    itemMETADATASTATETAKEBY = itemMETADATASTATE.getTAKEBY();
                    // read item.METADATASTATE.AUDITBY
                    itemMETADATASTATEAUDITBY = itemMETADATASTATE.getAUDITBY();
                    // read item.METADATASTATE.EDITBY
                    itemMETADATASTATEEDITBY = itemMETADATASTATE.getEDITBY();
                }

                // Passing null to setText empties the view rather than keeping its old text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuditStatus, itemMETADATASTATEAUDITBY);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTakeStatus, itemMETADATASTATETAKEBY);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTITLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWriteStatus, itemMETADATASTATEEDITBY);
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
