/*
 * Concrete binding for the material_text_audio_item layout. It maps eight views once and
 * afterwards only toggles rlCheck's visibility from showCheckBox. A change arrives through
 * setShowCheckBox or setVariable, sets bit 0x1 in a dirty mask and requests a rebind.
 * invalidateAll sets bit 0x2 instead. executeBindings reads and clears the mask under the lock and
 * applies visibility when either bit is present. The constructor ends with invalidateAll, so the
 * first pass always sets the container's visibility.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class MaterialTextAudioItemBindingImpl extends MaterialTextAudioItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 2 to 7 are reached by id, leaving slot 0 for the
        // root and slot 1 for rlCheck.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_paper, 2);
        sViewsWithIds.put(R.id.tv_number, 3);
        sViewsWithIds.put(R.id.tv_video_long, 4);
        sViewsWithIds.put(R.id.tv_cover, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.cb_check, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MaterialTextAudioItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MaterialTextAudioItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // rlCheck is found at slot 1 through its layout tag rather than by id. The tag is cleared
        // after mapping.
        this.rlCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit remains set, replacing the all-ones starting value.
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
        // 39 matches the id notified in setShowCheckBox. Unboxing the Boolean means a null
        // variable throws NullPointerException.
        if (39 == variableId) {
            setShowCheckBox((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowCheckBox(@Nullable boolean showCheckBox) {
        this.mShowCheckBox = showCheckBox;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers hear of the change immediately, while the view waits for the
        // scheduled pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean value = mShowCheckBox;
        // Either bit in 0x3 triggers the update. Example: setShowCheckBox(false) leaves the mask
        // at 0x1, 0x1 & 0x3 = 1, so rlCheck is set to GONE on the next pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // GONE removes the container from the item's layout, so it takes no space when hidden.
            this.rlCheck.setVisibility(value ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
