/*
 * Binds a Draft to a list row whose container at index 1 holds two included layouts and whose
 * container at index 3 holds a third, plus two text views. mapBindings finds the views once,
 * filling an 11-slot array that the private constructor casts into fields. setItem and the include
 * change callbacks set bits in mDirtyFlags and request a rebind, which leads to executeBindings.
 * That pass reads the Draft only when the item or invalidate-all bit is set. Each include gets the
 * same Draft, is invalidated with this binding, shares its lifecycle owner and runs its own
 * bindings after this one's views are set.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

@SuppressWarnings("unchecked")
public class ResourceItemShareLiveBindingImpl extends ResourceItemShareLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 11 slots are laid out as follows: 0–4 are tagged views of this layout, 5–7 are the
        // included bindings and 8–10 are views found by id. These are the indices the private
        // constructor casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The includes in slots 5 and 6 sit inside the view at index 1 (llItem), and the include
        // in slot 7 sits inside index 3. mapBindings creates their bindings while it walks those
        // containers.
        sIncludes.setIncludes(1,
                new String[] {"base_layout_draft_live", "resource_layout_channel"},
                new int[] {5, 6},
                new int[] {R.layout.base_layout_draft_live, R.layout.resource_layout_channel});
        sIncludes.setIncludes(3,
                new String[] {"resource_layout_oper"},
                new int[] {7},
                new int[] {R.layout.resource_layout_oper});
        // These ids place views that carry no binding expression into slots 8–10 so they still
        // become fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_cb, 8);
        sViewsWithIds.put(R.id.iv_cb_draft, 9);
        sViewsWithIds.put(R.id.divider, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ResourceItemShareLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array before the private constructor
        // unpacks it. sIncludes and sViewsWithIds must agree with the indices cast there, or a
        // cast fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ResourceItemShareLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, which matches cases 0–2 in onFieldChange.
        super(bindingComponent, root, 3
                , (android.view.View) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (com.calbedor.mediacloud.databinding.ResourceLayoutChannelBinding) bindings[6]
                , (com.calbedor.mediacloud.databinding.ResourceLayoutOperBinding) bindings[7]
                , (com.calbedor.mediacloud.databinding.BaseLayoutDraftLiveBinding) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                );
        // Clears the tags mapBindings used to locate the bound views. setRootTag then links the
        // root view back to this binding.
        this.llItem.setTag(null);
        this.llLayout.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvClient.setTag(null);
        this.tvCreator.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings writes every view and every
        // include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so earlier bits are dropped. That loses nothing,
                // because 0x10 alone already passes the 0x18 test in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // Each include keeps its own dirty flags, so each is invalidated separately for a full
        // redraw.
        llContent.invalidateAll();
        layoutChannel.invalidateAll();
        layoutOper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock their writers use. The includes are checked
            // after that, and the first one with pending work returns true.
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
        boolean variableSet = true;
        // 26 is the only id handled. Any other id returns false and changes nothing. A non-Draft
        // value passed with id 26 fails the cast with ClassCastException.
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.base.entity.Draft) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calbedor.mediacloud.base.entity.Draft Item) {
        // The field is written before the lock is taken, then bit 0x8 marks the item dirty.
        // notifyPropertyChanged uses the same id 26 that setVariable accepts.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to all three includes so they observe with the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        llContent.setLifecycleOwner(lifecycleOwner);
        layoutChannel.setLifecycleOwner(lifecycleOwner);
        layoutOper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the include: 0 is channel, 1 is oper, 2 is content. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutChannel((com.calbedor.mediacloud.databinding.ResourceLayoutChannelBinding) object, fieldId);
            case 1 :
                return onChangeLayoutOper((com.calbedor.mediacloud.databinding.ResourceLayoutOperBinding) object, fieldId);
            case 2 :
                return onChangeLlContent((com.calbedor.mediacloud.databinding.BaseLayoutDraftLiveBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutChannel(com.calbedor.mediacloud.databinding.ResourceLayoutChannelBinding LayoutChannel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the channel include dirty (0x1); other field ids return false.
            // Because 0x1 & 0x18 = 0, this bit alone triggers a pass that only runs the include
            // bindings.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutOper(com.calbedor.mediacloud.databinding.ResourceLayoutOperBinding LayoutOper, int fieldId) {
        switch (fieldId) {
            // Same rule for the oper include, using bit 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLlContent(com.calbedor.mediacloud.databinding.BaseLayoutDraftLiveBinding llContent, int fieldId) {
        switch (fieldId) {
            // Same rule for the content include, using bit 0x4.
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
            // The flags are copied and cleared in one locked step. A setItem that arrives during
            // this pass sets a fresh bit and causes another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.base.entity.Draft item = mItem;
        java.lang.String itemDraftSourceSite = null;
        java.lang.String itemOperTime = null;
        int itemDraftSourceSiteEmptyViewGone = 0;
        boolean itemDraftSourceSiteEmpty = false;

        // 0x18 combines the item bit (0x8) and the invalidate-all bit (0x10). After setItem the
        // flags are 0x8, and 0x8 & 0x18 = 0x8, so the Draft is read. After only a channel change
        // the flags are 0x1, and 0x1 & 0x18 = 0, so the reads are skipped.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null item both strings stay null, and TextUtils.isEmpty(null) is true.
                if (item != null) {
                    // read item.draftSourceSite
                    itemDraftSourceSite = item.getDraftSourceSite();
                    // read item.operTime
                    itemOperTime = item.getOperTime();
                    // read item.draftSourceSite
                    itemDraftSourceSite = item.getDraftSourceSite();
                }


                // read TextUtils.isEmpty(item.draftSourceSite)
                itemDraftSourceSiteEmpty = android.text.TextUtils.isEmpty(itemDraftSourceSite);
            if((dirtyFlags & 0x18L) != 0) {
                if(itemDraftSourceSiteEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read TextUtils.isEmpty(item.draftSourceSite) ? View.GONE : View.VISIBLE
                itemDraftSourceSiteEmptyViewGone = ((itemDraftSourceSiteEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, draftSourceSite "abc" shows tvClient with that text. A null item, null or
        // "" hides tvClient with GONE. tvCreator shows operTime whatever its value.
        if ((dirtyFlags & 0x18L) != 0) {

            // All three includes receive the same Draft, including null, before they are executed
            // below.
            this.layoutChannel.setItem(item);
            this.layoutOper.setItem(item);
            this.llContent.setItem(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClient, itemDraftSourceSite);
            this.tvClient.setVisibility(itemDraftSourceSiteEmptyViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreator, itemOperTime);
        }
        // Runs on every pass, even when the 0x18 test failed, so changes inside an include still
        // reach its views. The order is content, channel, oper.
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
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
