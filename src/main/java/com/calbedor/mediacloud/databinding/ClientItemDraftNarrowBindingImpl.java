/*
 * Binds one manuscript entity to a narrow draft row: a tagged title, a summary, an optional
 * first-image thumbnail inside its frame, an optional duration label, and an included bottom bar.
 * Setting the item or invalidating sets dirty bits under the object's lock and requests a rebind.
 * executeBindings then takes and clears those bits and reads the title, tag, tag color, summary
 * and the image, video and duration lists. From these it derives visibilities, an image URL and
 * the duration text, then writes every view. The included bottom binding is invalidated, given the
 * lifecycle owner and executed along with this one.
 */
package com.calbedor.mediacloud.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calbedor.library.databinding.LibBindingAdapter;
import com.calbedor.mediacloud.base.util.TitleUtil;

import java.util.List;

public class ClientItemDraftNarrowBindingImpl extends ClientItemDraftNarrowBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The bottom-bar include sits inside slot 1, the content layout, and its binding goes into
        // slot 8 of the eleven-slot array.
        sIncludes.setIncludes(1, 
            new String[] {"draft_item_bottom"},
            new int[] {8},
            new int[] { com.calbedor.mediacloud.R.layout.draft_item_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        // The check view and the time icon are found by id rather than by binding tags, and they
        // go into slots 9 and 10.
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.cb_check, 9);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.iv_time, 10);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.TextView tvSummary;
    @NonNull
    private final android.widget.LinearLayout layoutDuration;
    @NonNull
    private final android.widget.TextView tvDuration;

    public ClientItemDraftNarrowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eleven-slot array in one pass over the tree. The indexes read in
        // the private constructor must match the static tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ClientItemDraftNarrowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base fields come from fixed slots: 9 check, 5 picture, 8 include, 10 time icon, 4 image
        // frame. The 1 is the single observed field, the include.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.calbedor.mediacloud.databinding.DraftItemBottomBinding) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Each setTag(null) removes the marker that mapBindings used to find that view. The check
        // view and the time icon are not cleared.
        this.draftPic.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvSummary = (android.widget.TextView) bindings[3];
        this.tvSummary.setTag(null);
        this.layoutDuration = (android.widget.LinearLayout) bindings[6];
        this.layoutDuration.setTag(null);
        this.tvDuration = (android.widget.TextView) bindings[7];
        this.tvDuration.setTag(null);
        this.rlImage.setTag(null);
        setRootTag(root);
        // Called after every field is assigned. It replaces the all-ones starting value of the
        // dirty flags with the full-refresh bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any pending include bit 0x1. The include refreshes itself
                // through its own invalidateAll next, and 0x4 alone reaches every item-derived
                // view through the 0x6 test.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding's flags or the included binding has work
        // left; the include is checked outside the lock.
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
        // Only id 26, the one setItem reports through notifyPropertyChanged, is accepted. Other
        // ids return false.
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
            // Bit 0x2 makes the next pass recompute every value taken from the item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes LiveData under the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include registered in the base constructor. No other local field
        // exists, so anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.calbedor.mediacloud.databinding.DraftItemBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.calbedor.mediacloud.databinding.DraftItemBottomBinding Include, int fieldId) {
        // Sets bit 0x1, which executeBindings never tests. It only keeps hasPendingBindings true
        // until a pass runs, and every pass executes the include.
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
        // Reading and zeroing the flags together under the lock means an item set during a pass
        // triggers a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity Item = mItem;
        List<java.lang.String> ItemDraftVideosDur = null;
        java.lang.String ItemDraftTag = null;
        java.lang.String ItemDraftSummary = null;
        java.lang.String ItemDraftTitle = null;
        List<java.lang.String> ItemDraftImages = null;
        int ItemDraftTagRadiusColor = 0;
        List<java.lang.String> ItemDraftVideos = null;
        int ItemDraftVideosDurSize = 0;
        int ItemDraftImagesSize = 0;
        int ItemDraftVideosSize = 0;
        java.lang.String TitleUtilDeleteSpecialEmptyItemDraftSummary = null;
        java.lang.String TitleUtilDeleteSpecialEmptyItemDraftTitle = null;
        boolean TextUtilsIsEmptyItemDraftSummary = false;
        boolean ItemDraftVideosDurSizeGt0 = false;
        boolean ItemDraftImagesSizeGt0 = false;
        boolean ItemDraftVideosSizeGt0 = false;
        int imageVisibility = 0;
        int summaryVisibility = 0;
        int durationVisibility = 0;
        java.lang.String ItemDraftVideosDurGet0 = null;
        java.lang.String ItemDraftImagesGet0 = null;
        java.lang.String durationText = null;
        java.lang.String imageUrl = null;

        // Item values are recomputed only when the item bit 0x2 or the full-refresh bit 0x4 is
        // set. A null item leaves every read at its default: null strings and lists, tag color 0,
        // and so sizes of 0.
        if ((dirtyFlags & 0x6L) != 0) {
                if (Item != null) {
                    // read Item.draftVideosDur
                    ItemDraftVideosDur = Item.getDraftVideosDur();
                    // read Item.draftTag
                    ItemDraftTag = Item.getDraftTag();
                    // read Item.draftSummary
                    ItemDraftSummary = Item.getDraftSummary();
                    // read Item.draftTitle
                    ItemDraftTitle = Item.getDraftTitle();
                    // read Item.draftImages
                    ItemDraftImages = Item.getDraftImages();
                    // read Item.draftTagRadiusColor
                    ItemDraftTagRadiusColor = Item.getDraftTagRadiusColor();
                    // read Item.draftVideos
                    ItemDraftVideos = Item.getDraftVideos();
                }

                if (ItemDraftVideosDur != null) {
                    // read Item.draftVideosDur.size()
                    ItemDraftVideosDurSize = ItemDraftVideosDur.size();
                }
                // read TitleUtil.deleteSpecialEmpty(Item.draftSummary)
                TitleUtilDeleteSpecialEmptyItemDraftSummary = TitleUtil.deleteSpecialEmpty(ItemDraftSummary);
                // read TextUtils.isEmpty(Item.draftSummary)
                TextUtilsIsEmptyItemDraftSummary = TextUtils.isEmpty(ItemDraftSummary);
                // read TitleUtil.deleteSpecialEmpty(Item.draftTitle)
                TitleUtilDeleteSpecialEmptyItemDraftTitle = TitleUtil.deleteSpecialEmpty(ItemDraftTitle);
            // Summary visibility tests the raw summary with TextUtils.isEmpty, so a null or
            // zero-length summary is hidden. The text given to the view is the deleteSpecialEmpty
            // result instead.
            if((dirtyFlags & 0x6L) != 0) {
                if(TextUtilsIsEmptyItemDraftSummary) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if (ItemDraftImages != null) {
                    // read Item.draftImages.size()
                    ItemDraftImagesSize = ItemDraftImages.size();
                }
                if (ItemDraftVideos != null) {
                    // read Item.draftVideos.size()
                    ItemDraftVideosSize = ItemDraftVideos.size();
                }
                // The duration text depends on the duration list, but the duration visibility
                // depends on the video list, so the two are decided separately.
                ItemDraftVideosDurSizeGt0 = ItemDraftVideosDurSize > 0;
                // read TextUtils.isEmpty(Item.draftSummary) ? View.GONE : View.VISIBLE
                summaryVisibility = ((TextUtilsIsEmptyItemDraftSummary) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                ItemDraftImagesSizeGt0 = ItemDraftImagesSize > 0;
                ItemDraftVideosSizeGt0 = ItemDraftVideosSize > 0;
            // Branch bits set only in the local copy: 0x400 or 0x200 for a non-empty or empty
            // duration list, 0x10 with 0x100 or 0x8 with 0x80 for images, and 0x1000 or 0x800 for
            // videos.
            if((dirtyFlags & 0x6L) != 0) {
                if(ItemDraftVideosDurSizeGt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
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
            if((dirtyFlags & 0x6L) != 0) {
                if(ItemDraftVideosSizeGt0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read Item.draftImages.size() > 0 ? View.VISIBLE : View.GONE
            imageVisibility = ((ItemDraftImagesSizeGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read Item.draftVideos.size() > 0 ? View.VISIBLE : View.GONE
            durationVisibility = ((ItemDraftVideosSizeGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x400 is set only for a non-empty duration list, so get(0) here never meets an empty
        // list.
        if ((dirtyFlags & 0x400L) != 0) {
                if (ItemDraftVideosDur != null) {
                    // read Item.draftVideosDur.get(0)
                    ItemDraftVideosDurGet0 = ItemDraftVideosDur.get(0);
                }
        }
        // Likewise, 0x10 guarantees at least one image before get(0).
        if ((dirtyFlags & 0x10L) != 0) {
                if (ItemDraftImages != null) {
                    // read Item.draftImages.get(0)
                    ItemDraftImagesGet0 = ItemDraftImages.get(0);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: images [a, b] give URL a; no images give the empty string, not null.
            imageUrl = ((ItemDraftImagesSizeGt0) ? (ItemDraftImagesGet0) : (""));
            // Example: videos [v] with an empty duration list show the duration row reading 00:00.
            // An empty video list with durations [03:15] sets the text to 03:15 but hides the row.
            durationText = ((ItemDraftVideosDurSizeGt0) ? (ItemDraftVideosDurGet0) : ("00:00"));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same image visibility goes to the picture and to its frame rlImage, so the two
            // always show or hide together.
            this.draftPic.setVisibility(imageVisibility);
            LibBindingAdapter.setImageViewUrl(this.draftPic, imageUrl, (Drawable) null, (Drawable) null);
            // The title receives the raw tag text and tag color together with the cleaned title.
            TitleUtil.setSpannableTitle(this.tvTitle, ItemDraftTag, TitleUtilDeleteSpecialEmptyItemDraftTitle, ItemDraftTagRadiusColor);
            this.tvSummary.setVisibility(summaryVisibility);
            TitleUtil.setSpannableSummary(this.tvSummary, TitleUtilDeleteSpecialEmptyItemDraftSummary);
            // The duration row and its text view both take the visibility based on the video list.
            this.layoutDuration.setVisibility(durationVisibility);
            TextViewBindingAdapter.setText(this.tvDuration, durationText);
            this.tvDuration.setVisibility(durationVisibility);
            this.rlImage.setVisibility(imageVisibility);
        }
        // Runs on every pass, even one without an item change, so the bottom bar applies its own
        // pending values.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
