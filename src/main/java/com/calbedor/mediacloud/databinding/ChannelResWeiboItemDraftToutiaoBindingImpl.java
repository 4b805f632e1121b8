/*
 * Fills one draft list row from a ResourceXJRBItem: a cover image, a title line and a summary
 * line, and keeps an included bottom bar binding in step. Callers hand over the item through
 * setItem or setVariable. Either path records a dirty bit and requests a rebind. Later,
 * executeBindings takes and clears the bits under the lock, derives each text and URL, and writes
 * them to the views. The bits shared across methods are 0x1 for a change in the include, 0x2 for a
 * new item and 0x4 for a full refresh; higher bits are only set locally, within one pass, to pick
 * which values to compute.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChannelResWeiboItemDraftToutiaoBindingImpl extends ChannelResWeiboItemDraftToutiaoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. Slots 0 and 1 are the two LinearLayouts, slot 3 the cover
        // ImageView, slots 2 and 4 the two text views, and slot 5 the bottom bar included inside
        // slot 1. Slot 6 is the checkbox text, found by its id rather than by a binding tag.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"draft_item_bottom"},
            new int[] {5},
            new int[] {com.calbedor.mediacloud.R.layout.draft_item_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.cb_check, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ChannelResWeiboItemDraftToutiaoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the seven-slot array that the private
        // constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChannelResWeiboItemDraftToutiaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field; onFieldChange reports it as local field id 0,
        // which is the included bottom bar.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.calbedor.mediacloud.databinding.DraftItemBottomBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Binding tags are cleared on the views bound here; cbCheck is found by id, so its tag is
        // not touched.
        this.draftToutiaoCover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSummary.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then marks everything
        // dirty so the first pass binds every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: the 0x4 bit alone passes every 0x6 test in
                // executeBindings, and it replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so a full refresh also redraws the bottom bar.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any bit set or the include still has work of its
            // own.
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
        // 26 is the same id that setItem announces through notifyPropertyChanged. Any other id is
        // not handled and returns false. A value of any other type than ResourceXJRBItem fails the
        // cast.
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.resource.entity.ResourceXJRBItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calbedor.mediacloud.resource.entity.ResourceXJRBItem Item) {
        // The field is written before the dirty bit is set, so a bind pass started by that bit
        // reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its own bindings follow the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.calbedor.mediacloud.databinding.DraftItemBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.calbedor.mediacloud.databinding.DraftItemBottomBinding Include, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the include marks this binding dirty, with 0x1; any other field
            // id returns false and triggers nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setItem arriving mid-bind sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String coverUrl = null;
        com.calbedor.mediacloud.resource.entity.ResourceXJRBItem item = mItem;
        java.lang.String titleText = null;
        java.lang.String summaryText = null;
        java.lang.String draftTitleText = null;
        boolean itemTITLEEmpty = false;
        boolean itemDraftSummaryEmpty = false;
        boolean itemDraftImagesEmpty = false;
        java.lang.String itemDraftSummary = null;
        java.lang.String itemTITLE = null;
        java.util.List<java.lang.String> itemDraftImages = null;

        // 0x6 means a new item (0x2) or a full refresh (0x4). A null item leaves every read null,
        // so the title and summary count as empty and the image list as size zero.
        if ((dirtyFlags & 0x6L) != 0) {


                if (item != null) {
                    // read item.TITLE
                    itemTITLE = item.getTITLE();
                    // read item.draftSummary
                    itemDraftSummary = item.getDraftSummary();
                    // read item.draftImages
                    itemDraftImages = item.getDraftImages();
                }


                // read android.text.TextUtils.isEmpty(item.getTITLE())
                itemTITLEEmpty = android.text.TextUtils.isEmpty(itemTITLE);
                // read android.text.TextUtils.isEmpty(item.getDraftSummary())
                itemDraftSummaryEmpty = android.text.TextUtils.isEmpty(itemDraftSummary);
            // Each emptiness test sets one bit of a pair: 0x40 or 0x20 for the title, 0x100 or
            // 0x80 for the summary, and 0x10 or 0x8 for the images.
            if((dirtyFlags & 0x6L) != 0) {
                if(itemTITLEEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemDraftSummaryEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read item.draftImages.size() == 0
                itemDraftImagesEmpty = (itemDraftImages != null ? itemDraftImages.size() : 0) == 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(itemDraftImagesEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            titleText = com.calbedor.mediacloud.base.util.TitleUtil.deleteSpecialEmpty(itemTITLE);
        }
        // 0xc0 cleans the summary in two cases: when the title is empty, because the summary is
        // then its fallback, or when the summary itself has text.
        if ((dirtyFlags & 0xc0L) != 0) {
            summaryText = com.calbedor.mediacloud.base.util.TitleUtil.deleteSpecialEmpty(itemDraftSummary);
        }
        // The draft title is read and cleaned only when the summary is empty.
        if ((dirtyFlags & 0x100L) != 0) {
            draftTitleText = com.calbedor.mediacloud.base.util.TitleUtil.deleteSpecialEmpty(item != null ? item.getDraftTitle() : null);
        }

        if ((dirtyFlags & 0x8L) != 0) {

                    // With a non-empty list, the first entry is the cover URL.
                    if (itemDraftImages != null) {
                        // read item.draftImages.get(0)
                        coverUrl = itemDraftImages.get(0);
                    }
        }
        // Example: an empty title, summary "Hello" and no images set 0x40, 0x80 and 0x10. Both
        // lines then show the cleaned "Hello" and the cover URL is "". If title and summary are
        // both empty, the title gets the cleaned empty summary and the summary gets the cleaned
        // draft title.
        if ((dirtyFlags & 0x6L) != 0) {
            if(itemDraftImagesEmpty) {
                coverUrl = ("");
            }
            // an empty title falls back to the summary, an empty summary to the draft title
            if(itemTITLEEmpty) {
                titleText = summaryText;
            }
            if(itemDraftSummaryEmpty) {
                summaryText = draftTitleText;
            }
        }
        // Views are written only on a new item or a full refresh; a change in the include alone
        // (0x1) skips them.
        if ((dirtyFlags & 0x6L) != 0) {
            com.calbedor.library.databinding.LibBindingAdapter.setImageViewUrl(this.draftToutiaoCover, coverUrl, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null);
            com.calbedor.mediacloud.base.util.TitleUtil.setSpannableSummary(this.tvSummary, summaryText);
            this.tvTitle.setText(titleText);
        }
        // The include is rebound on every pass, whatever bits were set here.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
