/*
 * Resolves the charts of the draft-compare layout from an inflated tree and tracks a single dirty
 * bit, because the layout has no variables or expressions. The public constructor walks the tree
 * once through mapBindings into a three-slot array. The private constructor casts those slots into
 * the parent's fields, and invalidateAll then schedules a rebind. executeBindings only clears the
 * flags, and every read or write of mDirtyFlags holds the instance lock.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.mediacloud.R;

public class MediabigdataDraftCompareFragmentBindingImpl extends MediabigdataDraftCompareFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is kept for the root ScrollView, so
        // the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inner_bar_chart, 1);
        sViewsWithIds.put(R.id.compare_bar_chart, 2);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public MediabigdataDraftCompareFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: the root plus the two charts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MediabigdataDraftCompareFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to compareBarChart and slot 1 to innerBarChart, as in sViewsWithIds. The 0
        // means no observable fields.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.RoundBarChart) bindings[2]
            , (com.github.mikephil.charting.charts.RoundBarChart) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag read during mapping; setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the lone flag, so hasPendingBindings reports true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
