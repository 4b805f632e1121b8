/*
 * Implements the row binding: setLocation stores the entity, sets dirty bit 0x1 and requests a
 * rebind, and executeBindings then writes the location's name into tvTitle and shows ivPoiSelected
 * only when the location is selected. No fields are observed, so changes inside the entity reach
 * the views only when setLocation or invalidateAll is called again. The constructor's
 * invalidateAll makes sure one full pass runs before any variable is set.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.map.LocationEntity;

public class MapItemPoiBindingImpl extends MapItemPoiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 tvTitle and 2 ivPoiSelected are bound, while 3, 4 and 5 are
        // found only by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.tv_subtitle, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public MapItemPoiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MapItemPoiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.ivPoiSelected.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-inputs bit; together with 0x1 for location it forms the 0x3 mask
                // that every block in executeBindings tests.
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
        // 29 is the only variable id handled; any other id returns false.
        if (29 == variableId) {
            setLocation((LocationEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLocation(@Nullable LocationEntity Location) {
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields: the 0 passed to the base constructor means no slot ever reports a
        // change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a setLocation during this pass leaves its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        String locationName = null;
        boolean locationIsSelected = false;
        int locationIsSelectedInvisible0VISIBLE = 0;
        LocationEntity location = mLocation;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null location keeps the defaults: a null title and isSelected false.
                if (location != null) {
                    // read location.name
                    locationName = location.getName();
                    // read location::isSelected
                    locationIsSelected = location.isSelected();
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(locationIsSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read location::isSelected ? View.VISIBLE : View.INVISIBLE
                locationIsSelectedInvisible0VISIBLE = ((locationIsSelected) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Both views are written on every pass that reaches here, so a null location clears the
        // title and hides the mark.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivPoiSelected.setVisibility(locationIsSelectedInvisible0VISIBLE);
            TextViewBindingAdapter.setText(this.tvTitle, locationName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
