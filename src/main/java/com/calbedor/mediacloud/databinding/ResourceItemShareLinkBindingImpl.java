/*
 * Binds one Draft into the share-link row and its three nested bindings. setItem, a full
 * invalidation, or a change reported by a nested binding each set a bit in a guarded dirty mask
 * and request a rebind. executeBindings then copies the draft's source site and operation time
 * into the two text views and hides the client text when the site is null or empty. It also hands
 * the same draft to the nested bindings before running their pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also pass on to the nested bindings, keeping the
 * sections in step with the row.
 */
package com.calbedor.mediacloud.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class ResourceItemShareLinkBindingImpl extends ResourceItemShareLinkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots. Index 1 (llItem) holds the link-content and channel layouts at
        // slots 5 and 6, and index 3 holds the operation layout at slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
            sIncludes.setIncludes(1, 
                new String[] { "base_layout_draft_link", "resource_layout_channel" },
                new int[] { 5, 6 },
                new int[] { com.calbedor.mediacloud.R.layout.base_layout_draft_link, com.calbedor.mediacloud.R.layout.resource_layout_channel });
            sIncludes.setIncludes(3, 
                new String[] { "resource_layout_oper" },
                new int[] { 7 },
                new int[] { com.calbedor.mediacloud.R.layout.resource_layout_oper });
        // These three views are found only by their id and are placed at slots 8 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_cb, 8);
        sViewsWithIds.put(R.id.iv_cb_draft, 9);
        sViewsWithIds.put(R.id.divider, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ResourceItemShareLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ResourceItemShareLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local fields, one for each nested binding, matching the cases in
        // onFieldChange. Slot 0 is the root llLayout, 2 is tvClient and 4 is tvCreator.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.calbedor.mediacloud.databinding.ResourceLayoutChannelBinding) bindings[6]
            , (com.calbedor.mediacloud.databinding.ResourceLayoutOperBinding) bindings[7]
            , (com.calbedor.mediacloud.databinding.BaseLayoutDraftLinkBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.llItem.setTag(null);
        this.llLayout.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvClient.setTag(null);
        this.tvCreator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone forces all of this row's own views to rebind. Each nested binding is
                // then invalidated separately, because this mask does not cover their views.
                mDirtyFlags = 0x10L;
        }
        llContent.invalidateAll();
        layoutChannel.invalidateAll();
        layoutOper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // These checks come after the row's own mask, so a row with nothing dirty still reports
        // work pending in any nested section.
        if (llContent.hasPendingBindings()) {
            return true;
        }
        if (layoutChannel.hasPendingBindings()) {
            return true;
        }
        if (layoutOper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 26 is accepted and sent to setItem; other ids return false.
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.base.entity.Draft) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calbedor.mediacloud.base.entity.Draft Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        // The views and nested bindings get the draft only when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the nested bindings observe against the same lifecycle as this
        // row.
        llContent.setLifecycleOwner(lifecycleOwner);
        layoutChannel.setLifecycleOwner(lifecycleOwner);
        layoutOper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 maps to the channel binding, 1 to the operation binding and 2 to the
        // link-content binding; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutChannel((com.calbedor.mediacloud.databinding.ResourceLayoutChannelBinding) object, fieldId);
            case 1 :
                return onChangeLayoutOper((com.calbedor.mediacloud.databinding.ResourceLayoutOperBinding) object, fieldId);
            case 2 :
                return onChangeLlContent((com.calbedor.mediacloud.databinding.BaseLayoutDraftLinkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutChannel(com.calbedor.mediacloud.databinding.ResourceLayoutChannelBinding LayoutChannel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 marks the row dirty and returns true. These bits (0x1,
                        // 0x2, 0x4) fall outside the 0x18 mask, so they never rewrite this row's
                        // own views; executeBindingsOn at the end of the pass picks up the nested
                        // work.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutOper(com.calbedor.mediacloud.databinding.ResourceLayoutOperBinding LayoutOper, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLlContent(com.calbedor.mediacloud.databinding.BaseLayoutDraftLinkBinding LlContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock; bits that setters set during this pass
            // wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.base.entity.Draft item = mItem;
        java.lang.String itemDraftSourceSite = null;
        boolean ifCond1 = false;
        boolean ifCond = false;
        boolean TextViewAndroidTextEmpty = false;
        java.lang.String itemOperTime = null;
        java.lang.String itemDraftSourceSite1 = null;
        int ifCond1Int = 0;

        // 0x18 means a new item or a full invalidation, and only then are the draft's fields read.
        if ((dirtyFlags & 0x18L) != 0) {



                // A null item leaves the site and time null, and the steps below treat a null site
                // as empty, so tvClient is hidden.
                if (item != null) {
                    // read Item.draftSourceSite
                    itemDraftSourceSite = item.getDraftSourceSite();
                    // read Item.operTime
                    itemOperTime = item.getOperTime();
                    // read Item.draftSourceSite
                    itemDraftSourceSite1 = item.getDraftSourceSite();
                }


                // read Item.draftSourceSite == null
                ifCond = (itemDraftSourceSite1) == (null);
                // The local copy of the mask gets extra bits that record a branch: 0x100 when the
                // site is null and 0x80 when it is not. These bits are never written back to
                // mDirtyFlags.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (ifCond) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }

        // read Item.draftSourceSite.empty
        ifCond1 = (((dirtyFlags & 0x80L) != 0) ? TextUtils.isEmpty(itemDraftSourceSite1) : false);
        if ((dirtyFlags & 0x18L) != 0) {

                // read Item.draftSourceSite == null ? true : Item.draftSourceSite.empty
                TextViewAndroidTextEmpty = ((ifCond) ? (true) : (ifCond1));
                if ((dirtyFlags & 0x18L) != 0) {
                    if (TextViewAndroidTextEmpty) {
                            // 0x40 records the hidden branch and 0x20 the shown branch, only in
                            // the local copy.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read Item.draftSourceSite == null ? true : Item.draftSourceSite.empty ? @android:integer/GONE : @android:integer/VISIBLE
                ifCond1Int = ((TextViewAndroidTextEmpty) ? (8) : (0));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // All three nested bindings receive the same draft before their bindings run below.
            this.layoutChannel.setItem(item);
            this.layoutOper.setItem(item);
            this.llContent.setItem(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClient, itemDraftSourceSite);
            this.tvClient.setVisibility(ifCond1Int);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreator, itemOperTime);
        }
        // These run after the nested bindings got the new draft, so they apply it in this same
        // pass.
        executeBindingsOn(llContent);
        executeBindingsOn(layoutChannel);
        executeBindingsOn(layoutOper);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutChannel
        flag 1 (0x2L): layoutOper
        flag 2 (0x4L): llContent
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
