/*
 * Concrete binding for resource_layout_two_calendar: it locates six views (root LinearLayout,
 * inner layout, three TextViews and the radio group) and binds no data. The constructor fills the
 * slot array, clears the root's binding tag and marks everything dirty. executeBindings only
 * clears the dirty bits, so all content of these views is set from outside the binding.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class ResourceLayoutTwoCalendarBindingImpl extends ResourceLayoutTwoCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are found by id; slot 0 is the root LinearLayout, found by its tag.
        sViewsWithIds.put(R.id.timelayout, 1);
        sViewsWithIds.put(R.id.timefrom, 2);
        sViewsWithIds.put(R.id.timeand, 3);
        sViewsWithIds.put(R.id.timeto, 4);
        sViewsWithIds.put(R.id.dateRG, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ResourceLayoutTwoCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ResourceLayoutTwoCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers are reordered to match the parent constructor: 5 for dateRG, 3 for timeand,
        // 2 for timefrom, 1 for timelayout and 4 for timeto.
        super(bindingComponent, root, 0
            , (com.calbedor.mediacloud.base.widget.radiogroup.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carried a binding tag, so it is the only view whose tag needs clearing.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single invalidate bit so hasPendingBindings is true until the next
                // pass.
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


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as accepted, although no variable is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only resets the bits.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
