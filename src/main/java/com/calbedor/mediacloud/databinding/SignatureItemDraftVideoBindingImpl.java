/*
 * Binds a ManuscriptEntity to the signature_item_draft_video layout both ways. A rebind pass
 * writes the item's check flag to cbCheck, its media type name to ivPaper and the whole item to
 * the included video content binding. A checkbox toggle flows back into item.setCheck through an
 * inverse listener. Dirty bits are raised under this object's lock by setItem, invalidateAll and
 * llContent change notices, and executeBindings drains them. tvCreator and divider are only found
 * by id; no value is written to them here.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SignatureItemDraftVideoBindingImpl extends SignatureItemDraftVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 cbCheck, 2 the layout wrapping the include, 3 ivPaper, 4
        // the included video binding, 5 tvCreator and 6 the divider.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"base_layout_draft_video"},
            new int[] {4},
            new int[] {com.calbedor.mediacloud.R.layout.base_layout_draft_video});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_creator, 5);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.divider, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Called on each checked-state change once executeBindings has attached it. The new state is
     * stored only when an item is present; with a null item it is dropped.
     */
    private androidx.databinding.InverseBindingListener cbCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.isCheck()
            //         is item.setCheck(((boolean) callbackArg_0))
            boolean callbackArg_0 = cbCheck.isChecked();
            // item != null
            boolean itemJavaLangObjectNull = false;
            com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity item = mItem;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {

                item.setCheck(((boolean) callbackArg_0));
            }
        }
    };

    public SignatureItemDraftVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SignatureItemDraftVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observed local field, index 0, refers to llContent.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.calbedor.mediacloud.databinding.BaseLayoutDraftVideoBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.cbCheck.setTag(null);
        this.ivPaper.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so that a later bind on that view finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x4, which satisfies both the 0x6 and 0x4 checks,
                // so values are copied and the listener is attached.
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
        if (llContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the item variable id; any other id returns false and leaves the binding unchanged.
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
            // 0x2 triggers the value copy only: 0x2 & 0x6 is 2, while 0x2 & 0x4 is 0, so the
            // listener is not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlContent((com.calbedor.mediacloud.databinding.BaseLayoutDraftVideoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlContent(com.calbedor.mediacloud.databinding.BaseLayoutDraftVideoBinding LlContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is covered by neither mask in executeBindings, so it only makes
                    // hasPendingBindings report true until the next pass clears the bits.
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
            // Snapshotting and clearing under the lock ensures that bits set while the views are
            // updated start a later pass instead of vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity item = mItem;
        boolean itemCheck = false;
        java.lang.String itemMediaTypeName = null;

        if ((dirtyFlags & 0x6L) != 0) {

            // A null item keeps the defaults false and null, so the box is set unchecked and
            // ivPaper gets null text.
            if (item != null) {
                // read item.mediaTypeName
                itemMediaTypeName = item.getMediaTypeName();
                // read item.check
                itemCheck = item.isCheck();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The adapter skips setChecked when the box already matches, which keeps this write
            // from re-triggering the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCheck, itemCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivPaper, itemMediaTypeName);
            this.llContent.setItem(item);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attaches the inverse listener with no extra change listener, and only on full
            // passes; an item change alone keeps the listener attached earlier.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbCheckandroidCheckedAttrChanged);
        }
        // The included video binding runs its pending work after it has received the current item.
        executeBindingsOn(llContent);
    }
    // dirty flags: 0x1 llContent, 0x2 item, 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
