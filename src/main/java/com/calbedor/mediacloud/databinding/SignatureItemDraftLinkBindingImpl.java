/*
 * Binds a draft-link list row to a ManuscriptEntity, with the check state bound both ways. setItem
 * stores the entity, sets dirty bit 0x2 and schedules a rebind. executeBindings then copies the
 * item's check state and media type name into the check box and ivPaper, hands the same item to
 * the included llContent binding, and finally runs that child's own pending bindings. Check box
 * toggles flow back through an inverse listener into item.setCheck. The setters, onChangeLlContent
 * and executeBindings share the dirty bits under synchronized(this), and executeBindings reads and
 * clears them in one step.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class SignatureItemDraftLinkBindingImpl extends SignatureItemDraftLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots in all. The include sits inside the view at slot 2 and its binding
        // lands in slot 4, while slots 1 and 3 are located by tag rather than by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"base_layout_draft_link"},
            new int[] {4},
            new int[] {com.calbedor.mediacloud.R.layout.base_layout_draft_link});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_creator, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Item.check
            //         is item.setCheck((boolean) callbackArg_0)
            boolean callbackArg_0 = cbCheck.isChecked();
            // item
            com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            // With a null item there is nowhere to store the toggle, so only the check box itself
            // reflects it.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setCheck(((boolean) callbackArg_0));
            }
        }
    };

    public SignatureItemDraftLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SignatureItemDraftLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing llContent, which onFieldChange
        // dispatches.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.calbedor.mediacloud.databinding.BaseLayoutDraftLinkBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.cbCheck.setTag(null);
        this.ivPaper.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that reattaches the check box listener. The included binding is
                // invalidated as well, so both layouts rebind.
                mDirtyFlags = 0x4L;
        }
        llContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout also counts, even when this binding's own bits
        // are clear.
        if (llContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: after the first bind, setItem leaves the dirty bits at 0x2, so
            // executeBindings refreshes the views and llContent but skips reattaching the
            // listener, which needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner, so any lifecycle-aware observation inside
        // it follows this row.
        llContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlContent((com.calbedor.mediacloud.databinding.BaseLayoutDraftLinkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlContent(com.calbedor.mediacloud.databinding.BaseLayoutDraftLinkBinding LlContent, int fieldId) {
        // Field id 0 signals a whole-object change of llContent. Bit 0x1 alone falls outside mask
        // 0x6, so the rebind it triggers reaches only executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemCheck = false;
        com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity item = mItem;
        java.lang.String itemMediaTypeName = null;

        // Mask 0x6 covers the item bit and the invalidate-all bit. With a null item the check box
        // ends up unchecked and ivPaper gets null text.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.mediaTypeName
                    itemMediaTypeName = item.getMediaTypeName();
                    // read item.check
                    itemCheck = item.isCheck();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCheck, itemCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivPaper, itemMediaTypeName);
            this.llContent.setItem(item);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The plain change listener is null. The inverse listener is installed only on a full
            // invalidation, not on every item change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbCheckandroidCheckedAttrChanged);
        }
        // This runs after llContent.setItem, so the child binds the item just handed to it.
        executeBindingsOn(llContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llContent
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
