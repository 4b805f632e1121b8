/*
 * Binds a draft list item that shows a tagged title, an optional summary and up to three image
 * thumbnails, plus an included bottom-bar layout. The constructor resolves views into a ten-slot
 * array through mapBindings, then calls invalidateAll to schedule the first pass. setItem and
 * changes reported by the include set bits in mDirtyFlags under the instance lock. executeBindings
 * later takes and clears those bits, recomputes values from the item, pushes them to the views and
 * finishes by rebinding the include. Bit 0x1 means the include changed, 0x2 the item changed and
 * 0x4 everything is invalid.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class ChannelResClientItemDraftPicsMultipleBindingImpl extends ChannelResClientItemDraftPicsMultipleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots. The draft_item_bottom layout is included inside the view at
        // slot 1, and its binding is stored in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"draft_item_bottom"},
            new int[] {8},
            new int[] {R.layout.draft_item_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        // cb_check is found by its id rather than by a binding tag, so it is mapped to slot 9,
        // which the constructor hands to the parent as cbCheck.
        sViewsWithIds.put(R.id.cb_check, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Slots 5, 6 and 7 hold the first, second and third thumbnail. Slot 4 is the row that contains
     * them, and it always shares the first thumbnail's visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public ChannelResClientItemDraftPicsMultipleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array in one walk of the view tree, so the private constructor
        // only casts slots. The count 10 must match the slots used: 0–7 for views, 8 for the
        // include and 9 for cb_check.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChannelResClientItemDraftPicsMultipleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The include is local field 0, which is why
        // onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (com.calbedor.mediacloud.databinding.DraftItemBottomBinding) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tags only served to locate views during mapping, so each one is cleared once
        // its view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag lets this binding be looked up from the root view. invalidateAll comes last
        // so the first pass runs with every field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with the invalidate-all bit, which
                // covers every value computed in executeBindings. The include keeps its own flags,
                // so it is invalidated separately.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or the include has its own, so
            // both are checked.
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
        // Only variable id 26 is accepted. Any other id leaves state untouched and returns false.
        boolean variableSet = true;
        // 26 is the binding id of the item variable
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.resource.entity.ResourceXJRBItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calbedor.mediacloud.resource.entity.ResourceXJRBItem Item) {
        // The field is written before the bit is set, so the next executeBindings pass reads this
        // item. Bit 0x2 alone is enough to recompute every item-derived value.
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
        // The include has its own lifecycle owner, so the owner is forwarded to it explicitly.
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
            // A change with field id 0 sets bit 0x1 and returns true, so a rebind is requested;
            // other field ids are ignored. Bit 0x1 lies outside the 0x6 mask, so this kind of
            // change rebinds only the include.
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
        // The bits are copied and cleared in one locked step. A setItem arriving mid-pass
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDraftTag = null;
        java.lang.String itemDraftSummary = null;
        java.lang.String itemDraftTitle = null;
        android.graphics.drawable.Drawable mboundView1AndroidDrawableTrs2Drawable = null;
        java.lang.String stringTmpItemDraftSummaryEmp = null;
        java.util.List<java.lang.String> itemDraftImages = null;
        com.calbedor.mediacloud.resource.entity.ResourceXJRBItem item = mItem;
        int itemDraftTagRadiusColor = 0;
        int itemDraftImagesSize = 0;
        int viewVISIBLEViewGONE = 0;
        java.lang.String stringTmpItemDraftTitleEmp = null;
        boolean itemDraftSummaryEmpty = false;
        boolean itemDraftImagesSizeInt1 = false;
        boolean itemDraftImagesSizeInt2 = false;
        int viewVISIBLEViewGONE1 = 0;
        int viewVISIBLEViewGONE2 = 0;
        int viewVISIBLEViewGONE3 = 0;
        boolean itemDraftImagesSizeInt0 = false;

        // The 0x6 mask means the item changed or everything is invalid. An include-only change
        // skips every view update in this method.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null item every getter value stays null or 0. The list size becomes 0 and
                // the summary counts as empty, so all three thumbnails and the summary end up GONE
                // with empty image strings.
                if (item != null) {
                    itemDraftTag = item.getDraftTag();
                    itemDraftSummary = item.getDraftSummary();
                    itemDraftTitle = item.getDraftTitle();
                    itemDraftImages = item.getDraftImages();
                    itemDraftTagRadiusColor = item.getDraftTagRadiusColor();
                }
                // read TitleUtil.deleteSpecialEmpty(itemDraftSummary)
                stringTmpItemDraftSummaryEmp = com.calbedor.mediacloud.base.util.TitleUtil.deleteSpecialEmpty(itemDraftSummary);
                // read TextUtils.isEmpty(itemDraftSummary)
                itemDraftSummaryEmpty = android.text.TextUtils.isEmpty(itemDraftSummary);
                // read TitleUtil.deleteSpecialEmpty(itemDraftTitle)
                stringTmpItemDraftTitleEmp = com.calbedor.mediacloud.base.util.TitleUtil.deleteSpecialEmpty(itemDraftTitle);
            if((dirtyFlags & 0x6L) != 0) {
                if(itemDraftSummaryEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read item.draftImages.size()
                itemDraftImagesSize = (itemDraftImages != null) ? itemDraftImages.size() : 0;
                // read (TextUtils.isEmpty(itemDraftSummary)) ? View.GONE : View.VISIBLE
                viewVISIBLEViewGONE3 = (itemDraftSummaryEmpty) ? View.GONE : View.VISIBLE;
                // Example: a list of two URLs gives size 2, so the first two flags are true and
                // the third is false. Thumbnails one and two become VISIBLE and the third becomes
                // GONE.
                itemDraftImagesSizeInt1 = ((itemDraftImagesSize) > (1));
                itemDraftImagesSizeInt2 = ((itemDraftImagesSize) > (2));
                itemDraftImagesSizeInt0 = ((itemDraftImagesSize) > (0));
            // 0x40, 0x1000 and 0x10 mark the second, third and first image as present
            if((dirtyFlags & 0x6L) != 0) {
                if(itemDraftImagesSizeInt1) {
                        dirtyFlags = dirtyFlags | 0x40L | 0x4000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x20L | 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemDraftImagesSizeInt2) {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x10000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x800L | 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemDraftImagesSizeInt0) {
                        dirtyFlags = dirtyFlags | 0x10L | 0x400L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x8L | 0x200L;
                }
            }
                // read getListSize(itemDraftImages) > 0 ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((itemDraftImagesSizeInt0) ? (View.VISIBLE) : (View.GONE));
                // read getListSize(itemDraftImages) > 1 ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE1 = ((itemDraftImagesSizeInt1) ? (View.VISIBLE) : (View.GONE));
                // read getListSize(itemDraftImages) > 2 ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE2 = ((itemDraftImagesSizeInt2) ? (View.VISIBLE) : (View.GONE));
        }
        // Each get is reached only when its bit was set by the matching size test, so the index is
        // always within the list. For two URLs, get(2) is never called.
        java.lang.String itemDraftImage1 = ((dirtyFlags & 0x40L) != 0 && itemDraftImages != null) ? itemDraftImages.get(1) : null;
        java.lang.String itemDraftImage2 = ((dirtyFlags & 0x1000L) != 0 && itemDraftImages != null) ? itemDraftImages.get(2) : null;
        java.lang.String itemDraftImage0 = ((dirtyFlags & 0x10L) != 0 && itemDraftImages != null) ? itemDraftImages.get(0) : null;
        // Absent thumbnails get an empty string instead of a URL.
        if ((dirtyFlags & 0x6L) != 0) {
            if (!itemDraftImagesSizeInt0) {
                itemDraftImage0 = "";
            }
            if (!itemDraftImagesSizeInt1) {
                itemDraftImage1 = "";
            }
            if (!itemDraftImagesSizeInt2) {
                itemDraftImage2 = "";
            }
        }
        else {
            // Outside an item change or full rebind the image values stay null, but they are not
            // applied, because the view block below tests the same mask.
            itemDraftImage0 = null;
            itemDraftImage2 = null;
            itemDraftImage1 = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The tag, the cleaned title and the tag color go to TitleUtil.setSpannableTitle
            // together. The summary's visibility is set before its text.
            com.calbedor.mediacloud.base.util.TitleUtil.setSpannableTitle(this.mboundView2, itemDraftTag, stringTmpItemDraftTitleEmp, itemDraftTagRadiusColor);
            this.mboundView3.setVisibility(viewVISIBLEViewGONE3);
            com.calbedor.mediacloud.base.util.TitleUtil.setSpannableSummary(this.mboundView3, stringTmpItemDraftSummaryEmp);
            // Row 4 and the first thumbnail share one visibility, so the whole image row
            // disappears when the list is empty.
            this.mboundView4.setVisibility(viewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewVISIBLEViewGONE);
            // The drawable variable is never assigned, so null is passed for both drawable
            // parameters of each image call.
            com.calbedor.library.databinding.LibBindingAdapter.setImageViewUrl(this.mboundView5, itemDraftImage0, mboundView1AndroidDrawableTrs2Drawable, mboundView1AndroidDrawableTrs2Drawable);
            this.mboundView6.setVisibility(viewVISIBLEViewGONE1);
            com.calbedor.library.databinding.LibBindingAdapter.setImageViewUrl(this.mboundView6, itemDraftImage1, mboundView1AndroidDrawableTrs2Drawable, mboundView1AndroidDrawableTrs2Drawable);
            this.mboundView7.setVisibility(viewVISIBLEViewGONE2);
            com.calbedor.library.databinding.LibBindingAdapter.setImageViewUrl(this.mboundView7, itemDraftImage2, mboundView1AndroidDrawableTrs2Drawable, mboundView1AndroidDrawableTrs2Drawable);
        }
        // The include is rebound on every pass, including passes triggered only by bit 0x1.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
