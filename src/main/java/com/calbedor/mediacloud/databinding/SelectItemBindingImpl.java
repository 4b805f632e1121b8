/*
 * Concrete select_item binding that shows the des text of a SelectItem in tvChannelName. setItem
 * stores the item, sets bit 0x1 and requests a rebind. executeBindings then copies and clears the
 * flags under the lock, reads des, and passes it to the text view. The other three views are only
 * mapped, and no expression touches them.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class SelectItemBindingImpl extends SelectItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These id views take slots 2 to 4. Slot 1 is the tagged tvChannelName and slot 0 the
        // root, making five slots.
        sViewsWithIds.put(R.id.item_view, 2);
        sViewsWithIds.put(R.id.filter_check_box, 3);
        sViewsWithIds.put(R.id.iv_more, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SelectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SelectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so the slot numbers appear out of
        // order: 3, 2, 4, 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and tvChannelName carried binding tags, so only they are cleared.
        this.tvChannelName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Assigning it drops the all-ones starting value.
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
        // 26 is the only variable id handled. Any other id changes nothing and returns false.
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.resource.entity.SelectItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calbedor.mediacloud.resource.entity.SelectItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any pending 0x2 bit, so a full rebind already queued is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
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
            // The flags are cleared inside the lock, so a setItem during this pass sets them again
            // and schedules a new pass.
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.resource.entity.SelectItem item = mItem;
        java.lang.String itemDes = null;

        // Either bit triggers the text update. For example, setItem alone gives 0x1 & 0x3 = 1, and
        // invalidateAll gives 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemDes null, and that null is still passed to the text view
                // below.
                if (item != null) {
                    // read item.des
                    itemDes = item.getDes();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The text comes from the item's getDes, not from any name field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannelName, itemDes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
