/*
 * Binds a Draft item to the share video row and drives three included bindings (video draft
 * content, channel, operation) from the same item. A long of dirty bits collects changes from
 * setItem, invalidateAll and the included bindings' callbacks. executeBindings swaps those bits
 * out under the lock, derives the client text and its visibility from the item's source site, sets
 * the operation time text and passes the item down. Each pass finishes by executing whatever the
 * included bindings still have pending.
 */
package com.calbedor.mediacloud.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.calbedor.mediacloud.R;

public class ResourceItemShareVideoBindingImpl extends ResourceItemShareVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1's view hosts the video content and channel layouts in slots 5 and 6, and slot 3's
        // view hosts the operation layout in slot 7, out of eleven slots in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"base_layout_draft_video", "resource_layout_channel"},
            new int[] {5, 6},
            new int[] {R.layout.base_layout_draft_video, R.layout.resource_layout_channel});
        sIncludes.setIncludes(3, 
            new String[] {"resource_layout_oper"},
            new int[] {7},
            new int[] {R.layout.resource_layout_oper});
        // Plain views found by id fill slots 8 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_cb, 8);
        sViewsWithIds.put(R.id.iv_cb_draft, 9);
        sViewsWithIds.put(R.id.divider, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Builds the eleven-slot view array from the inflated root and hands it to the private
     * constructor.
     */
    public ResourceItemShareVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ResourceItemShareVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's field order. The 3 observed local fields
        // are the included bindings numbered 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.calbedor.mediacloud.databinding.ResourceLayoutChannelBinding) bindings[6]
            , (com.calbedor.mediacloud.databinding.ResourceLayoutOperBinding) bindings[7]
            , (com.calbedor.mediacloud.databinding.BaseLayoutDraftVideoBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the tags used during mapping from each bound view.
        this.llItem.setTag(null);
        this.llLayout.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvClient.setTag(null);
        this.tvCreator.setTag(null);
        // Lets later lookups on the root view find this binding.
        setRootTag(root);
        // Requests an initial full bind, with the item still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the full-refresh bit 0x10.
                mDirtyFlags = 0x10L;
        }
        // Each included binding is fully invalidated as well before the rebind is requested.
        llContent.invalidateAll();
        layoutChannel.invalidateAll();
        layoutOper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this binding or any included one has pending work, checking
            // this binding first.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Returns false for ids other than 26. A value of the wrong type for id 26 throws on the
        // cast.
        boolean variableSet = true;
        // 26 is the id of the "item" variable
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.base.entity.Draft) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item and marks bit 0x8. Views update only in the later executeBindings pass, and
     * property 26 is reported to any change listeners.
     */
    public void setItem(@Nullable com.calbedor.mediacloud.base.entity.Draft Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Keeps the included bindings on the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        llContent.setLifecycleOwner(lifecycleOwner);
        layoutChannel.setLifecycleOwner(lifecycleOwner);
        layoutOper.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change callbacks by local field id. Ids outside 0 to 2 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutChannel((com.calbedor.mediacloud.databinding.ResourceLayoutChannelBinding) object, fieldId);
            case 1 :
                return onChangeLayoutOper((com.calbedor.mediacloud.databinding.ResourceLayoutOperBinding) object, fieldId);
            case 2 :
                return onChangeLlContent((com.calbedor.mediacloud.databinding.BaseLayoutDraftVideoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutChannel(com.calbedor.mediacloud.databinding.ResourceLayoutChannelBinding LayoutChannel, int fieldId) {
        // A change with field id 0 marks bit 0x1 and asks for a rebind by returning true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOper(com.calbedor.mediacloud.databinding.ResourceLayoutOperBinding LayoutOper, int fieldId) {
        // Marks bit 0x2 for the operation binding under the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlContent(com.calbedor.mediacloud.databinding.BaseLayoutDraftVideoBinding LlContent, int fieldId) {
        // Marks bit 0x4 for the content binding under the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock keeps concurrent setItem calls from being dropped,
            // because their bits land after the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.base.entity.Draft item = mItem;
        java.lang.String itemDraftSourceSite1 = null;
        java.lang.String itemDraftSourceSite = null;
        java.lang.String itemOperTime = null;
        boolean itemDraftSourceSiteNull = false;
        boolean itemDraftSourceSiteIsEmpty = false;
        boolean hideClient = true;
        int tvClientVisibility = 0;

        // Local work happens only for bit 0x8 or 0x10. A null item leaves the site and time
        // strings null.
        if ((dirtyFlags & 0x18L) != 0) {
                if (item != null) {
                    // read item.draftSourceSite
                    itemDraftSourceSite = item.getDraftSourceSite();
                    // read item.operTime
                    itemOperTime = item.getOperTime();
                    // read item.draftSourceSite
                    itemDraftSourceSite1 = item.getDraftSourceSite();
                }

                // read item.draftSourceSite == null
                itemDraftSourceSiteNull = itemDraftSourceSite1 == null;
            // Branch bits record the null outcome: 0x100 if the site is null, 0x80 otherwise.
            if((dirtyFlags & 0x18L) != 0) {
                if(itemDraftSourceSiteNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // Only a non-null site is tested, so, for example, "" gives true and "Web" gives false.
        if ((dirtyFlags & 0x80L) != 0) {
                // read TextUtils.isEmpty(item.draftSourceSite)
                itemDraftSourceSiteIsEmpty = TextUtils.isEmpty(itemDraftSourceSite1);
        }
        // With a null site hideClient stays true. Otherwise it equals the emptiness result, giving
        // View.GONE (8) when hidden and View.VISIBLE (0) when shown.
        if ((dirtyFlags & 0x18L) != 0) {
                if (!itemDraftSourceSiteNull) {
                    hideClient = itemDraftSourceSiteIsEmpty;
                }
            if((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= hideClient ? 0x40L : 0x20L;
            }
                tvClientVisibility = (hideClient) ? (8) : (0);
        }
        // Included bindings receive the item first. tvClient gets the site text even when it is
        // about to be hidden.
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutChannel.setItem(item);
            this.layoutOper.setItem(item);
            this.llContent.setItem(item);

            TextViewBindingAdapter.setText(this.tvClient, itemDraftSourceSite);
            this.tvClient.setVisibility(tvClientVisibility);
            TextViewBindingAdapter.setText(this.tvCreator, itemOperTime);
        }
        // Always executed, so changes reported only by included bindings are applied here.
        executeBindingsOn(llContent);
        executeBindingsOn(layoutChannel);
        executeBindingsOn(layoutOper);
    }
}
