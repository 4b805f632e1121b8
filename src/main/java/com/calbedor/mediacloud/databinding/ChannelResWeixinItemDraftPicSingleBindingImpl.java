/*
 * Binds one draft item to a row with a cover image, a summary text and an included bottom bar, and
 * keeps that row in step with the item. setItem or invalidateAll sets dirty bits under the
 * object's lock and asks for a rebind. executeBindings later takes and clears those bits, reads
 * the item's summary and image list, and writes the cover's visibility and URL and the summary's
 * line limit. The included bottom binding is invalidated, given the lifecycle owner and executed
 * along with this one, and its own changes set a separate dirty bit.
 */
package com.calbedor.mediacloud.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.library.databinding.LibBindingAdapter;
import com.calbedor.mediacloud.base.util.TitleUtil;

import java.util.List;

public class ChannelResWeixinItemDraftPicSingleBindingImpl extends ChannelResWeixinItemDraftPicSingleBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Slot 2, the content layout, holds the bottom-bar include, and that include's binding is
        // stored in slot 4 of the six-slot bindings array.
        sIncludes.setIncludes(2, 
            new String[] {"draft_item_bottom"},
            new int[] {4},
            new int[] { com.calbedor.mediacloud.R.layout.draft_item_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        // The check view is found by its id rather than by a binding tag, and it goes into slot 5.
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.cb_check, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public ChannelResWeixinItemDraftPicSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a six-slot array. The private
        // constructor then reads views from it by index, so these indexes must match the static
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChannelResWeixinItemDraftPicSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the one observed field is the include, which
        // onFieldChange receives as localFieldId 0. The views passed on come from slots 5 (check),
        // 1 (cover), 4 (include) and 3 (summary).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (com.calbedor.mediacloud.view.RoundImageView) bindings[1]
            , (com.calbedor.mediacloud.databinding.DraftItemBottomBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Each setTag(null) removes the marker that mapBindings used to find that view.
        this.draftToutiaoCover.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.tvSummary.setTag(null);
        // Links this binding to its root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after every field is assigned. It replaces the all-ones starting value of the dirty
        // flags with the single full-refresh bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending include bit 0x1 is dropped. 0x4 alone
                // reaches every item-derived view through the 0x6 test in executeBindings, and the
                // include is refreshed by its own invalidateAll below.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or the included binding still has
        // work; the include is checked outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the same id that setItem passes to notifyPropertyChanged. Any other id is ignored
        // and false is returned; a value of the wrong type fails the cast.
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.resource.entity.ResourceXJRBItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calbedor.mediacloud.resource.entity.ResourceXJRBItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings reread every value derived from the item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include registered in the base constructor, is observed. Any
        // other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.calbedor.mediacloud.databinding.DraftItemBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.calbedor.mediacloud.databinding.DraftItemBottomBinding Include, int fieldId) {
        // Only field 0 of the include marks this binding dirty, using bit 0x1. executeBindings
        // does not test that bit, so a pass started by it alone just runs the include's bindings.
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
        // Reading and zeroing the flags in one locked step means a setItem that arrives during a
        // pass sets new bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.resource.entity.ResourceXJRBItem Item = mItem;
        java.lang.String ItemDraftSummary = null;
        List<java.lang.String> ItemDraftImages = null;
        java.lang.String ItemDraftSummaryTitleUtilDeleteSpecialEmpty = null;
        int ItemDraftImagesSize = 0;
        boolean ItemDraftImagesSizeEq0 = false;
        boolean ItemDraftImagesSizeGt0 = false;
        int draftToutiaoCoverVisibility = 0;
        int tvSummaryMaxLines = 0;
        java.lang.String ItemDraftImagesGet0 = null;
        java.lang.String draftToutiaoCoverUrl = null;

        // 0x6 is the item bit 0x2 or the full-refresh bit 0x4. With neither bit set, every local
        // keeps its default and no view is written. A null item leaves the summary and the list
        // null, so the size stays 0.
        if ((dirtyFlags & 0x6L) != 0) {
                if (Item != null) {
                    // read Item.draftSummary
                    ItemDraftSummary = Item.getDraftSummary();
                    // read Item.draftImages
                    ItemDraftImages = Item.getDraftImages();
                }

                // read TitleUtil.deleteSpecialEmpty(Item.draftSummary)
                ItemDraftSummaryTitleUtilDeleteSpecialEmpty = TitleUtil.deleteSpecialEmpty(ItemDraftSummary);
                if (ItemDraftImages != null) {
                    // read Item.draftImages.size()
                    ItemDraftImagesSize = ItemDraftImages.size();
                }
                // Example: three images give size 3, so Eq0 is false and Gt0 is true. An empty or
                // null list gives size 0 and the reverse.
                ItemDraftImagesSizeEq0 = ItemDraftImagesSize == 0;
                ItemDraftImagesSizeGt0 = ItemDraftImagesSize > 0;
            // These branch bits are set only in the local copy. They record which side of each
            // condition holds, for the steps below.
            if((dirtyFlags & 0x6L) != 0) {
                if(ItemDraftImagesSizeEq0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(ItemDraftImagesSizeGt0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
            // read (Item.draftImages.size() == 0) ? View.GONE : View.VISIBLE
            draftToutiaoCoverVisibility = ((ItemDraftImagesSizeEq0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read (Item.draftImages.size() > 0) ? 1 : 2
            tvSummaryMaxLines = ((ItemDraftImagesSizeGt0) ? (1) : (2));
        }
        // 0x10 is set only when the list has at least one entry, so get(0) never runs on an empty
        // list here.
        if ((dirtyFlags & 0x10L) != 0) {
                if (ItemDraftImages != null) {
                    // read Item.draftImages.get(0)
                    ItemDraftImagesGet0 = ItemDraftImages.get(0);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With no images the URL is the empty string, not null. With three images it is the
            // first image's entry.
            draftToutiaoCoverUrl = ((ItemDraftImagesSizeGt0) ? (ItemDraftImagesGet0) : (""));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: with no images the cover is GONE and the summary may use two lines. With
            // one or more images the cover is VISIBLE and the summary is cut to one line.
            this.draftToutiaoCover.setVisibility(draftToutiaoCoverVisibility);
            LibBindingAdapter.setImageViewUrl(this.draftToutiaoCover, draftToutiaoCoverUrl, (Drawable) null, (Drawable) null);
            this.tvSummary.setMaxLines(tvSummaryMaxLines);
            TitleUtil.setSpannableSummary(this.tvSummary, ItemDraftSummaryTitleUtilDeleteSpecialEmpty);
        }
        // Runs on every pass, even one with no item change, so the included bottom bar binds its
        // own pending values.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
