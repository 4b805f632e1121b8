/*
 * Renders a MEETINGSUMMARY into two text views: the content as it is, and a creator line built
 * from the user's true name, a space, the creation time and a fixed suffix. setItem sets dirty bit
 * 0x1 and invalidateAll sets bit 0x2, and each requests a rebind. executeBindings takes and clears
 * the bits under the lock, builds the strings in one pass and applies them in a second check of
 * the same 0x3 mask.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReportItemDetailMeetingSummaryBindingImpl extends ReportItemDetailMeetingSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because both bound views and the root are reached through layout tags, so no id map
        // is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReportItemDetailMeetingSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the creator text and 2 the content text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReportItemDetailMeetingSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes content before creator, so slot 2 is passed ahead of slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both text views were found by tag, so both have their tags cleared.
        this.tvContent.setTag(null);
        this.tvCreator.setTag(null);
        setRootTag(root);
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
        // Only id 26 is accepted; any other id returns false and leaves the item unchanged.
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.plan.report.entity.MEETINGSUMMARY) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calbedor.mediacloud.plan.report.entity.MEETINGSUMMARY Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 26 are told first, and the texts change only when the scheduled bind
        // runs.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setItem that arrives after this snapshot sets a fresh bit, which triggers another
            // pass.
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.plan.report.entity.MEETINGSUMMARY item = mItem;
        // The creator text is built in two steps: first name plus a space plus time, then that
        // result plus the suffix.
        java.lang.String itemUSERTRUENAMESpaceItemCRTimeSpaceSubmit = null;
        java.lang.String itemCONTENT = null;
        java.lang.String itemUSERTRUENAME = null;
        java.lang.String itemCRTime = null;
        java.lang.String itemUSERTRUENAMESpaceItemCRTime = null;

        // Example: a name X and a time Y give "X Y", and the suffix, which starts with its own
        // space, is then appended.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null, and Java string concatenation renders
                // each null as the word null, so the creator view then reads "null null" followed
                // by the suffix while the content view is cleared.
                if (item != null) {
                    // read item.CONTENT
                    itemCONTENT = item.getCONTENT();
                    // read item.USERTRUENAME
                    itemUSERTRUENAME = item.getUSERTRUENAME();
                    // read item.CRTIME
                    itemCRTime = item.getCRTIME();
                }


                // read item.USERTRUENAME + " " + item.CRTIME
                itemUSERTRUENAMESpaceItemCRTime = itemUSERTRUENAME + " " + itemCRTime;


                // read (item.USERTRUENAME + " " + item.CRTIME) + " 提交"
                itemUSERTRUENAMESpaceItemCRTimeSpaceSubmit = itemUSERTRUENAMESpaceItemCRTime + " 提交";
        }
        // Same mask as the block above, so views are written only in a pass that has just computed
        // their strings.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemCONTENT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreator, itemUSERTRUENAMESpaceItemCRTimeSpaceSubmit);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so a field
        // change never causes a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
