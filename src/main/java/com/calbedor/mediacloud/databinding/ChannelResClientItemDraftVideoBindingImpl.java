/*
 * Binds the single-video draft item: a tagged title line, a wide cover image loaded from the first
 * video entry, and an included bottom-bar layout. The constructor resolves six slots through
 * mapBindings and calls invalidateAll. setItem and include changes set bits in mDirtyFlags under
 * the lock, and executeBindings consumes them. When the draft title is empty, the title line shows
 * the cleaned summary instead, and the cover is hidden when there is no video. Bit 0x1 marks an
 * include change, 0x2 an item change and 0x4 a full invalidation.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class ChannelResClientItemDraftVideoBindingImpl extends ChannelResClientItemDraftVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots. Slots 0–2 are the item's own views, 3 is the cover, 4 is the
        // draft_item_bottom binding included inside view 1, and 5 is the cb_check view found by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"draft_item_bottom"},
            new int[] {4},
            new int[] {R.layout.draft_item_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_check, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ChannelResClientItemDraftVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChannelResClientItemDraftVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the include. The cover at slot 3 is passed to the
        // parent as draftPicWideCover, and its tag is then cleared like the others.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.calbedor.mediacloud.databinding.DraftItemBottomBinding) bindings[4]
            );
        this.draftPicWideCover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the invalidate-all bit, and also invalidates the
                // include's own flags.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Dirty bits on either this binding or the include count as pending work.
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
        // Bit 0x2 makes the next pass recompute the title, the cover and its visibility.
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
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the included bottom binding, is observed.
                return onChangeInclude((com.calbedor.mediacloud.databinding.DraftItemBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.calbedor.mediacloud.databinding.DraftItemBottomBinding Include, int fieldId) {
        switch (fieldId) {
            // Field id 0 on the include sets bit 0x1, which lies outside the 0x6 mask, so only the
            // include is rebound.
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
        synchronized(this) {
            // The copy and clear happen in one locked step, so a concurrent setItem lands in the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemDraftTag = null;
        android.graphics.drawable.Drawable mboundView1AndroidDrawableTrs1Drawable = null;
        com.calbedor.mediacloud.resource.entity.ResourceXJRBItem Item = mItem;
        int itemDraftTagRadiusColor = 0;
        java.util.List<java.lang.String> itemDraftVideos = null;
        int viewVISIBLEViewGONE = 0;
        boolean itemDraftVideosSizeInt0 = false;
        java.lang.String itemDraftTitle = null;
        boolean itemDraftTitleEmpty = false;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null item leaves the tag, title and videos null and the color 0. The title
                // then counts as empty, and the summary lookup below also receives null.
                if (Item != null) {
                    ItemDraftTag = Item.getDraftTag();
                    itemDraftTitle = Item.getDraftTitle();
                    itemDraftTagRadiusColor = Item.getDraftTagRadiusColor();
                    itemDraftVideos = Item.getDraftVideos();
                }
                // read TextUtils.isEmpty(itemDraftTitle)
                itemDraftTitleEmpty = android.text.TextUtils.isEmpty(itemDraftTitle);
            // 0x80 selects the title text, 0x100 falls back to the summary
            if((dirtyFlags & 0x6L) != 0) {
                if(itemDraftTitleEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read getListSize(itemDraftVideos) > 0
                itemDraftVideosSizeInt0 = ((itemDraftVideos != null ? itemDraftVideos.size() : 0) > (0));
            if((dirtyFlags & 0x6L) != 0) {
                if(itemDraftVideosSizeInt0) {
                        dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x8L | 0x20L;
                }
            }
                // read getListSize(itemDraftVideos) > 0 ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((itemDraftVideosSizeInt0) ? (View.VISIBLE) : (View.GONE));
        }
        // The title is cleaned only when bit 0x80 marks it non-empty, and the summary is read and
        // cleaned only under 0x100, so each pass does just one of the two. Example: a title ""
        // with summary "abc" sets 0x100, so itemDraftTitleText becomes the cleaned "abc".
        java.lang.String itemDraftTitleText = ((dirtyFlags & 0x80L) != 0) ? com.calbedor.mediacloud.base.util.TitleUtil.deleteSpecialEmpty(itemDraftTitle) : null;
        // get(0) is reached only when bit 0x40 was set by a non-empty list, so the index is in
        // range.
        java.lang.String itemDraftVideo = ((dirtyFlags & 0x40L) != 0 && itemDraftVideos != null) ? itemDraftVideos.get(0) : null;
        java.lang.String itemDraftSummaryText = ((dirtyFlags & 0x100L) != 0)
                ? com.calbedor.mediacloud.base.util.TitleUtil.deleteSpecialEmpty(Item != null ? Item.getDraftSummary() : null) : null;
        if ((dirtyFlags & 0x6L) != 0) {
            // When there is no video, the cover receives an empty string instead of a URL.
            if (!itemDraftVideosSizeInt0) {
                itemDraftVideo = "";
            }
            if (itemDraftTitleEmpty) {
                itemDraftTitleText = itemDraftSummaryText;
            }
        }
        else {
            // Values reset here are not applied, because the view block below tests the same 0x6
            // mask.
            itemDraftVideo = null;
            itemDraftTitleText = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.draftPicWideCover.setVisibility(viewVISIBLEViewGONE);
            // The drawable variable is never assigned, so null goes to both drawable parameters.
            com.calbedor.library.databinding.LibBindingAdapter.setImageViewUrl(this.draftPicWideCover, itemDraftVideo, mboundView1AndroidDrawableTrs1Drawable, mboundView1AndroidDrawableTrs1Drawable);
            com.calbedor.mediacloud.base.util.TitleUtil.setSpannableTitle(this.mboundView2, ItemDraftTag, itemDraftTitleText, itemDraftTagRadiusColor);
        }
        // The include is rebound on every pass, even when only bit 0x1 was set.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
