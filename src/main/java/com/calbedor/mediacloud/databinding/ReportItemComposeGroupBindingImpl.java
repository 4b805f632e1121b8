/*
 * Shows a ReportGroup as a check box state and a name. The constructor maps the root and the two
 * tagged views, then marks everything dirty. setGroup stores the group and sets a dirty bit.
 * executeBindings reads isSelected and getGNAME and writes them into the views. Only this one-way
 * path exists here: no listener is set, so ticking the box does not update the group through this
 * class.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * Binds report_item_compose_group: group drives cbGroup, tvName.
 */
public class ReportItemComposeGroupBindingImpl extends ReportItemComposeGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all three slots come from tags, so the map is null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReportItemComposeGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReportItemComposeGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes cbGroup and slot 2 tvName, so the array needs 3 slots with the root in
        // slot 0.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cbGroup.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass always sets the box and
        // the name.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other variable ids are rejected with false and leave the group unchanged.
        if (20 == variableId) {
            setGroup((com.calbedor.mediacloud.plan.report.entity.ReportGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroup(@Nullable com.calbedor.mediacloud.plan.report.entity.ReportGroup Group) {
        this.mGroup = Group;
        synchronized(this) {
            // Bit 0x1 flags a new group; OR keeps a pending full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
            // Taking and zeroing the flags under one lock lets a setter that runs during the pass
            // schedule another one.
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.plan.report.entity.ReportGroup group = mGroup;
        boolean groupCbGroup = false;
        java.lang.String groupTvName = null;

        // Example: the flags are 0x2 after construction, and 0x2 & 0x3 is non-zero, so the views
        // are written even while the group is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null group leaves the box unchecked and the name null, so a reused row shows no
            // stale group.
            if (group != null) {
                groupCbGroup = group.isSelected();
                groupTvName = group.getGNAME();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbGroup, groupCbGroup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, groupTvName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
