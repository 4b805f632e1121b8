/*
 * Binds a draft to the title line of an operation-history dialog. setItem stores the draft, sets
 * dirty bit 0x1 and schedules a rebind. executeBindings then reads the draft's tag, title and tag
 * color and passes them to TitleUtil.setSpannableTitle for tvTitle. The indicator and pager are
 * only located; other code fills them.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.util.TitleUtil;

public class ResourceOperHistoryDialogBindingImpl extends ResourceOperHistoryDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The indicator lands in slot 2 and the pager in slot 3 by id; the root (slot 0) and title
        // (slot 1) are found by their binding tags.
        sViewsWithIds.put(R.id.mi, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ResourceOperHistoryDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root, the title, the indicator and the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ResourceOperHistoryDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the parent's parameter order: 2 for mi, 1 for tvTitle, 3 for
        // viewPager.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title carried a binding tag to be found, so its tag is cleared along with the
        // root's.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; together with 0x1 it makes the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones initial value counts as pending before the first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the item variable id; any other id returns false.
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.base.entity.Draft) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted; the next pass then passes null tag, null title and color 0 to TitleUtil.
     */
    public void setItem(@Nullable com.calbedor.mediacloud.base.entity.Draft Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is set after the field is written, so the scheduled pass sees the new draft.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 26 are told first, then executeBindings is scheduled.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared in one locked step, so a setItem that arrives during this
        // pass sets a new bit and is handled on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.base.entity.Draft item = mItem;
        java.lang.String itemDraftTag = null;
        java.lang.String itemDraftTitle = null;
        int itemDraftTagRadiusColor = 0;

        // The getters are read only when the item changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.draftTag
                    itemDraftTag = item.getDraftTag();
                    // read item.draftTitle
                    itemDraftTitle = item.getDraftTitle();
                    // read item.draftTagRadiusColor
                    itemDraftTagRadiusColor = item.getDraftTagRadiusColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three values go in one call, so TitleUtil handles the tag and title together.
            TitleUtil.setSpannableTitle(this.tvTitle, itemDraftTag, itemDraftTitle, itemDraftTagRadiusColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
