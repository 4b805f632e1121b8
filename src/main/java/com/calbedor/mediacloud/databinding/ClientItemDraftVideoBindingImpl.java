/*
 * Binds a draft video list item: a tagged title that falls back to the summary, a cover image, a
 * duration label and an included bottom status section. Setters set bits in a shared dirty mask
 * under a lock and request a rebind. executeBindings takes a snapshot of the mask, clears it,
 * reads the item's fields once, and picks the title, cover URL and duration text. It then sets
 * visibilities from the sizes of the image and video lists and runs the included binding, which
 * gets the same item and lifecycle owner and is invalidated together with this one.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ClientItemDraftVideoBindingImpl extends ClientItemDraftVideoBinding {

    /**
     * There are 9 binding slots; slot 1's container includes the bottom status layout, whose
     * binding goes to slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"draft_item_bottom_with_status"},
            new int[] {6},
            new int[] {com.calbedor.mediacloud.R.layout.draft_item_bottom_with_status});
        // Views with ids but no expressions: cb_check in slot 7 and iv_time in slot 8. Both are
        // passed to the parent, and neither is updated in this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.cb_check, 7);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.iv_time, 8);
    }
    /**
     * Directly bound views: slot 2 gets the title and slot 5 the duration text, while slots 0 and
     * 1 only have their tags cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ClientItemDraftVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ClientItemDraftVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included binding. Slots 3 and 4 become the cover image and
        // the video row, which the parent exposes by name.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.calbedor.mediacloud.databinding.DraftItemBottomWithStatusBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            );
        // These two parent fields are bound as well, so their tags are cleared like the local
        // views.
        this.draftPicWideCover.setTag(null);
        this.llVideoView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets the mask to the single 0x4 bit so that the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 means the bottom binding changed, 0x2 the item changed and 0x4
                // a full rebind; item-driven views update when 0x2 or 0x4 is set.
                mDirtyFlags = 0x4L;
        }
        llBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending state is checked outside this binding's lock.
        if (llBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the id of the "item" variable
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 is set under the lock after mItem is written, so the next pass sees the new
            // item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlBottom((com.calbedor.mediacloud.databinding.DraftItemBottomWithStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlBottom(com.calbedor.mediacloud.databinding.DraftItemBottomWithStatusBinding LlBottom, int fieldId) {
        // Field id 0 of the included binding sets 0x1; any other field id returns false.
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
        // Taking and clearing the mask together means changes made during this pass mark a fresh
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mItemDraftTagRadiusColor = 0;
        com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity Item = mItem;
        boolean itemTITLEEmpty = false;
        java.util.List<java.lang.String> mItemDraftVideosDur = null;
        java.lang.String mItemDraftTag = null;
        java.util.List<java.lang.String> mItemDraftImages = null;
        java.lang.String itemTITLE = null;
        java.util.List<java.lang.String> itemDraftVideos = null;
        int itemDraftVideosSize = 0;
        int itemDraftVideosDurSize = 0;
        int itemDraftImagesSize = 0;
        int androidxDatabindingViewDataBindingSafeUnboxItemDraftVideosSizeGreaterThan0View_VISIBLEView_GONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxItemDraftImagesSizeGreaterThan0View_VISIBLEView_GONE = 0;
        java.lang.String titleUtilDeleteSpecialEmptyItemTITLE = null;
        java.lang.String titleUtilDeleteSpecialEmptyItemDraftSummary = null;
        java.lang.String itemDraftImagesGetImage0Url = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemDraftVideosSizeGreaterThan0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemDraftImagesSizeGreaterThan0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemDraftVideosDurSizeGreaterThan0 = false;
        java.lang.String videodurUrl = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null item leaves every list and string null and the colour 0. The sizes then count
            // as 0, so the cover and video row are GONE, the duration reads "00:00", and the title
            // comes from a null summary.
            if (Item != null) {
                // read item.draftVideosDur
                mItemDraftVideosDur = Item.getDraftVideosDur();
                // read item.draftTag
                mItemDraftTag = Item.getDraftTag();
                // read item.TITLE
                itemTITLE = Item.getTITLE();
                // read item.draftImages
                mItemDraftImages = Item.getDraftImages();
                // read item.draftTagRadiusColor
                mItemDraftTagRadiusColor = Item.getDraftTagRadiusColor();
                // read item.draftVideos
                itemDraftVideos = Item.getDraftVideos();
            }


            // read item.draftVideosDur.size()
            itemDraftVideosDurSize = mItemDraftVideosDur != null ? mItemDraftVideosDur.size() : 0;
            // read TextUtils.isEmpty(item.TITLE)
            itemTITLEEmpty = android.text.TextUtils.isEmpty(itemTITLE);
            // Title branch: 0x1000 when TITLE is empty, so the summary is cleaned and used
            // instead, and 0x800 when it is not, so TITLE itself is cleaned.
            if((dirtyFlags & 0x6L) != 0) {
                if(itemTITLEEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read item.draftImages.size()
            itemDraftImagesSize = mItemDraftImages != null ? mItemDraftImages.size() : 0;
            // read item.draftVideos.size()
            itemDraftVideosSize = itemDraftVideos != null ? itemDraftVideos.size() : 0;


            // read item.draftVideosDur.size() > 0
            androidxDatabindingViewDataBindingSafeUnboxItemDraftVideosDurSizeGreaterThan0 = (itemDraftVideosDurSize) > (0);
            // read item.draftImages.size() > 0
            androidxDatabindingViewDataBindingSafeUnboxItemDraftImagesSizeGreaterThan0 = (itemDraftImagesSize) > (0);
            // read item.draftVideos.size() > 0
            androidxDatabindingViewDataBindingSafeUnboxItemDraftVideosSizeGreaterThan0 = (itemDraftVideosSize) > (0);
            // A null list counts as size 0. Duration branch bits are 0x100 when at least one
            // duration exists and 0x80 otherwise.
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemDraftVideosDurSizeGreaterThan0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // 0x10 and 0x40 mark a non-empty image list; 0x8 and 0x20 mark an empty one.
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemDraftImagesSizeGreaterThan0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // 0x400 marks at least one video and 0x200 none.
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemDraftVideosSizeGreaterThan0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read item.draftVideos.size() > 0 ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxItemDraftVideosSizeGreaterThan0View_VISIBLEView_GONE = (androidxDatabindingViewDataBindingSafeUnboxItemDraftVideosSizeGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read item.draftImages.size() > 0 ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxItemDraftImagesSizeGreaterThan0View_VISIBLEView_GONE = (androidxDatabindingViewDataBindingSafeUnboxItemDraftImagesSizeGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // get(0) is reached only under 0x100, which is set only when the duration list is
        // non-empty.
        if ((dirtyFlags & 0x100L) != 0 && mItemDraftVideosDur != null) {
            // read item.draftVideosDur.get(0)
            videodurUrl = mItemDraftVideosDur.get(0);
        }
        // Only the title branch chosen above is computed. For example, an empty TITLE sets 0x1000
        // and not 0x800, so this step is skipped and the cleaned summary is used instead.
        if ((dirtyFlags & 0x800L) != 0) {
            // read TitleUtil.deleteSpecialEmpty(item.TITLE)
            titleUtilDeleteSpecialEmptyItemTITLE = com.calbedor.mediacloud.base.util.TitleUtil.deleteSpecialEmpty(itemTITLE);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // read TitleUtil.deleteSpecialEmpty(item.draftSummary)
            titleUtilDeleteSpecialEmptyItemDraftSummary = com.calbedor.mediacloud.base.util.TitleUtil.deleteSpecialEmpty(Item != null ? Item.getDraftSummary() : null);
        }
        if ((dirtyFlags & 0x10L) != 0 && mItemDraftImages != null) {
            // read item.draftImages.get(0)
            itemDraftImagesGetImage0Url = mItemDraftImages.get(0);
        }
        // Fallbacks: an empty image list gives an empty cover URL, no durations gives "00:00", and
        // an empty TITLE swaps in the cleaned summary.
        if((dirtyFlags & 0x6L) != 0) {
            if (!androidxDatabindingViewDataBindingSafeUnboxItemDraftImagesSizeGreaterThan0) {
                itemDraftImagesGetImage0Url = "";
            }
            if (!androidxDatabindingViewDataBindingSafeUnboxItemDraftVideosDurSizeGreaterThan0) {
                videodurUrl = "00:00";
            }
            if(itemTITLEEmpty) {
                    titleUtilDeleteSpecialEmptyItemTITLE = titleUtilDeleteSpecialEmptyItemDraftSummary;
            }
        }
        else {
            // These cleared values go unused, because the view updates below need the same 0x6
            // bits.
            itemDraftImagesGetImage0Url = null;
            videodurUrl = null;
            titleUtilDeleteSpecialEmptyItemTITLE = null;
        }


        if ((dirtyFlags & 0x6L) != 0) {
            // Cover visibility follows draftImages, while the video row's visibility follows
            // draftVideos. The duration label is always given text, whichever list is empty.
            this.draftPicWideCover.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemDraftImagesSizeGreaterThan0View_VISIBLEView_GONE);
            com.calbedor.library.databinding.LibBindingAdapter.setImageViewUrl(this.draftPicWideCover, itemDraftImagesGetImage0Url, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
            llBottom.setItem(Item);
            this.llVideoView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemDraftVideosSizeGreaterThan0View_VISIBLEView_GONE);
            com.calbedor.mediacloud.base.util.TitleUtil.setSpannableTitle(this.mboundView2, mItemDraftTag, titleUtilDeleteSpecialEmptyItemTITLE, mItemDraftTagRadiusColor);
            // The duration text goes through the standard TextViewBindingAdapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, videodurUrl);
        }
        // The bottom binding's pending work runs on every pass, even when only bit 0x1 was set.
        executeBindingsOn(llBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
