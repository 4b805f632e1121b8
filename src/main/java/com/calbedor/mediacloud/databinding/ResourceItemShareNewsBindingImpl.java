/*
 * Binds a Draft to the news list row, which includes the news content layout alongside the channel
 * and oper layouts. The view tree is walked once by mapBindings into an 11-slot array, which the
 * private constructor casts into fields. setItem and the include change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then reads the Draft only when the item or
 * invalidate-all bit is set. It passes that Draft to each include and runs the include bindings
 * after its own views.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

@SuppressWarnings("unchecked")
public class ResourceItemShareNewsBindingImpl extends ResourceItemShareNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0–4 are tagged views here, 5–7 the included bindings and 8–10 the views found by
        // id. The private constructor reads exactly these indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The content and channel includes (slots 5, 6) sit in the container at index 1; the oper
        // include (slot 7) sits in the container at index 3.
        sIncludes.setIncludes(1,
                new String[] {"base_layout_draft_news", "resource_layout_channel"},
                new int[] {5, 6},
                new int[] {R.layout.base_layout_draft_news, R.layout.resource_layout_channel});
        sIncludes.setIncludes(3,
                new String[] {"resource_layout_oper"},
                new int[] {7},
                new int[] {R.layout.resource_layout_oper});
        // Views that have ids but no expressions are placed into slots 8–10 so they still get
        // fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_cb, 8);
        sViewsWithIds.put(R.id.iv_cb_draft, 9);
        sViewsWithIds.put(R.id.divider, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ResourceItemShareNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All casts in the private constructor depend on this array following sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ResourceItemShareNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the observed local field count, matching onFieldChange cases 0–2.
        super(bindingComponent, root, 3
                , (android.view.View) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (com.calbedor.mediacloud.databinding.ResourceLayoutChannelBinding) bindings[6]
                , (com.calbedor.mediacloud.databinding.ResourceLayoutOperBinding) bindings[7]
                , (com.calbedor.mediacloud.databinding.BaseLayoutDraftNewsBinding) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                );
        // Clears the tags used by mapBindings, and setRootTag ties the root view to this binding.
        this.llItem.setTag(null);
        this.llLayout.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvClient.setTag(null);
        this.tvCreator.setTag(null);
        setRootTag(root);
        // Leaves only 0x10 set, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x10 alone already passes the 0x18 check, so dropped
                // bits do not matter.
                mDirtyFlags = 0x10L;
        }
        // Each include holds its own flags and must be invalidated on its own.
        llContent.invalidateAll();
        layoutChannel.invalidateAll();
        layoutOper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that guards writes; the includes are consulted afterwards and
            // any pending one returns true.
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
        // Only id 26 is accepted; other ids return false. A non-Draft value under id 26 throws
        // ClassCastException at the cast.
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
        // Stored first, then bit 0x8 is set under the lock, and the change is announced with id
        // 26.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to all three includes.
        super.setLifecycleOwner(lifecycleOwner);
        llContent.setLifecycleOwner(lifecycleOwner);
        layoutChannel.setLifecycleOwner(lifecycleOwner);
        layoutOper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is channel, 1 is oper, 2 is content; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutChannel((com.calbedor.mediacloud.databinding.ResourceLayoutChannelBinding) object, fieldId);
            case 1 :
                return onChangeLayoutOper((com.calbedor.mediacloud.databinding.ResourceLayoutOperBinding) object, fieldId);
            case 2 :
                return onChangeLlContent((com.calbedor.mediacloud.databinding.BaseLayoutDraftNewsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutChannel(com.calbedor.mediacloud.databinding.ResourceLayoutChannelBinding LayoutChannel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets 0x1. This bit alone fails the 0x18 check, so the pass only runs
            // the include bindings.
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
    private boolean onChangeLlContent(com.calbedor.mediacloud.databinding.BaseLayoutDraftNewsBinding llContent, int fieldId) {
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
            // Copying and zeroing together under the lock means bits set during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.base.entity.Draft item = mItem;
        java.lang.String itemDraftSourceSite = null;
        java.lang.String itemOperTime = null;
        int itemDraftSourceSiteEmptyViewGone = 0;
        boolean itemDraftSourceSiteEmpty = false;

        // For example, flags of 0x10 after the constructor give 0x10 & 0x18 = 0x10, so everything
        // is set. Flags of 0x4 after a content change give 0, so the item reads are skipped.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null item both strings remain null, which counts as empty below.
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
        // For example, draftSourceSite "Web" gives VISIBLE with that text, while an empty or null
        // site gives GONE. tvCreator always receives operTime, even when it is null.
        if ((dirtyFlags & 0x18L) != 0) {

            // The same Draft, possibly null, goes to every include before they are executed.
            this.layoutChannel.setItem(item);
            this.layoutOper.setItem(item);
            this.llContent.setItem(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClient, itemDraftSourceSite);
            this.tvClient.setVisibility(itemDraftSourceSiteEmptyViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreator, itemOperTime);
        }
        // Runs each include on every pass, after this binding's views, in the order content,
        // channel, oper.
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
