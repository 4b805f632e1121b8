/*
 * Binds a draft list item that shows a tagged title, an optional summary and up to three image
 * thumbnails, plus an included bottom status section. Setting the item or invalidating sets bits
 * in a dirty mask and schedules a rebind. executeBindings later takes a snapshot of that mask,
 * reads the item once, works out visibilities and image URLs, pushes them to the views, then runs
 * the included binding. The mask is shared between the setters and the binding pass and is read
 * and written inside synchronized blocks. The included bottom binding receives the same item and
 * lifecycle owner, so both halves stay in step.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The llBottom and mItem members used here are inherited from the parent binding.
 */
public class ClientItemDraftPicsMultipleBindingImpl extends ClientItemDraftPicsMultipleBinding {

    /**
     * Slot 1's container holds one included layout, whose binding lands in slot 8 of the binding
     * array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 is the total number of binding slots and matches the count passed to mapBindings in
        // the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"draft_item_bottom_with_status"},
            new int[] {8},
            new int[] {com.calbedor.mediacloud.R.layout.draft_item_bottom_with_status});
        // Views that have an id but no binding expression: cb_check is stored in slot 9 and handed
        // to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.cb_check, 9);
    }
    /**
     * Views in slots 0 to 7 that are bound directly: 2 gets the title, 3 the summary, 4 is the
     * image row and 5 to 7 are the three thumbnails.
     */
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
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;

    /**
     * mapBindings scans the inflated tree once and fills a 10-slot array from view tags, the
     * include table and the id table, then the private constructor takes that array.
     */
    public ClientItemDraftPicsMultipleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ClientItemDraftPicsMultipleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the included bottom binding; it
        // comes back to onFieldChange as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (com.calbedor.mediacloud.databinding.DraftItemBottomWithStatusBinding) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view has been picked out of the array.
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
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view; this replaces the field's
        // all-ones starting value with the single 0x4 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything, 0x2 means the item changed and 0x1 means the
                // included binding reported a change; executeBindings treats 0x6 as "item-driven
                // views need updating".
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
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
        // The included binding is checked outside this binding's lock.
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
            // Any other variable id returns false, so the caller can tell that the id does not
            // belong to this layout.
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity Item) {
        // The field is written before the dirty bit is set; executeBindings reads mItem after
        // taking its snapshot of the mask.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear about property 26 before the rebind is queued.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down makes the included binding follow the same lifecycle.
        llBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included bottom binding; no other local field is observed, so any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlBottom((com.calbedor.mediacloud.databinding.DraftItemBottomWithStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlBottom(com.calbedor.mediacloud.databinding.DraftItemBottomWithStatusBinding LlBottom, int fieldId) {
        // Only field id 0 counts. It sets bit 0x1, which on its own updates no view here apart
        // from the final executeBindingsOn call.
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
        // Copying and clearing the mask in one locked step means a setItem that runs during the
        // pass sets its bits again and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String draftSummary = null;
        int mItemDraftTagRadiusColor = 0;
        com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity Item = mItem;
        java.util.List<java.lang.String> mItemDraftImages = null;
        java.lang.String mItemDraftTag = null;
        java.lang.String itemDraftImagesGetImage0Url = null;
        boolean android_text_TextUtils_isEmpty_itemDraftSummary = false;
        java.lang.String itemDraftTitle = null;
        java.lang.String itemDraftImagesGetImage1Url = null;
        java.lang.String itemDraftImagesGetImage2Url = null;
        java.lang.String titleUtilDeleteSpecialEmptyItemDraftSummary1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemDraftImagesSize = 0;
        java.lang.String titleUtilDeleteSpecialEmptyItemDraftTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemDraftImagesSizeGreaterThan1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemDraftImagesSizeGreaterThan2 = false;
        int androidxDatabindingViewDataBindingSafeUnboxAndroidTextTextUtilsIsEmptyitemDraftSummary = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemDraftImagesSizeGreaterThan0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxItemDraftImagesSizeGreaterThan1View_VISIBLEView_GONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxItemDraftImagesSizeGreaterThan0View_VISIBLEView_GONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxItemDraftImagesSizeGreaterThan2View_VISIBLEView_GONE = 0;

        // Item-dependent values are recomputed only when the item changed (0x2) or a full rebind
        // is due (0x4); a change in the bottom binding alone skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null item every read keeps its default: null strings, a null image list and
            // colour 0. safeUnbox then turns the missing size into 0, so all thumbnails are
            // hidden, and the summary view is GONE because TextUtils.isEmpty(null) is true.
            if (Item != null) {
                // read item.draftTag
                mItemDraftTag = Item.getDraftTag();
                // read item.draftSummary
                draftSummary = Item.getDraftSummary();
                // read item.draftTitle
                itemDraftTitle = Item.getDraftTitle();
                // read item.draftImages
                mItemDraftImages = Item.getDraftImages();
                // read item.draftTagRadiusColor
                mItemDraftTagRadiusColor = Item.getDraftTagRadiusColor();
            }


            // read TitleUtil.deleteSpecialEmpty(item.draftSummary)
            titleUtilDeleteSpecialEmptyItemDraftSummary1 = com.calbedor.mediacloud.base.util.TitleUtil.deleteSpecialEmpty(draftSummary);
            // read TextUtils.isEmpty(item.draftSummary)
            android_text_TextUtils_isEmpty_itemDraftSummary = android.text.TextUtils.isEmpty(draftSummary);
            // read TitleUtil.deleteSpecialEmpty(item.draftTitle)
            titleUtilDeleteSpecialEmptyItemDraftTitle = com.calbedor.mediacloud.base.util.TitleUtil.deleteSpecialEmpty(itemDraftTitle);
            // Records the summary branch in the local copy only: 0x100 when the summary is empty,
            // 0x80 otherwise. These higher bits never reach mDirtyFlags.
            if((dirtyFlags & 0x6L) != 0) {
                if(android_text_TextUtils_isEmpty_itemDraftSummary) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read safeUnbox(item.draftImages.size())
            androidxDatabindingViewDataBindingSafeUnboxItemDraftImagesSize = androidx.databinding.ViewDataBinding.safeUnbox(mItemDraftImages!= null ? mItemDraftImages.size() : null);


            // read safeUnbox(TextUtils.isEmpty(item.draftSummary)) ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxAndroidTextTextUtilsIsEmptyitemDraftSummary = (android_text_TextUtils_isEmpty_itemDraftSummary) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read safeUnbox(item.draftImages.size()) > 1
            androidxDatabindingViewDataBindingSafeUnboxItemDraftImagesSizeGreaterThan1 = (androidxDatabindingViewDataBindingSafeUnboxItemDraftImagesSize) > (1);
            // read safeUnbox(item.draftImages.size()) > 2
            androidxDatabindingViewDataBindingSafeUnboxItemDraftImagesSizeGreaterThan2 = (androidxDatabindingViewDataBindingSafeUnboxItemDraftImagesSize) > (2);
            // read safeUnbox(item.draftImages.size()) > 0
            androidxDatabindingViewDataBindingSafeUnboxItemDraftImagesSizeGreaterThan0 = (androidxDatabindingViewDataBindingSafeUnboxItemDraftImagesSize) > (0);
            // Branch bits per image: 0x40 and 0x4000 mean a second image exists and 0x20 and
            // 0x2000 mean it does not. 0x1000 and 0x10000 versus 0x800 and 0x8000 do the same for
            // a third image, and 0x10 and 0x400 versus 0x8 and 0x200 for a first image.
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemDraftImagesSizeGreaterThan1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemDraftImagesSizeGreaterThan2) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemDraftImagesSizeGreaterThan0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }


            // read item.draftImages.size() > 0 ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxItemDraftImagesSizeGreaterThan0View_VISIBLEView_GONE = (androidxDatabindingViewDataBindingSafeUnboxItemDraftImagesSizeGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read item.draftImages.size() > 1 ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxItemDraftImagesSizeGreaterThan1View_VISIBLEView_GONE = (androidxDatabindingViewDataBindingSafeUnboxItemDraftImagesSizeGreaterThan1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read item.draftImages.size() > 2 ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxItemDraftImagesSizeGreaterThan2View_VISIBLEView_GONE = (androidxDatabindingViewDataBindingSafeUnboxItemDraftImagesSizeGreaterThan2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // get(1) is guarded by bit 0x40, which is set only when the list holds more than one
        // element, so the index stays in range. For example, a list of 2 sets 0x10 and 0x40 but
        // not 0x1000, so indexes 0 and 1 are read and index 2 is not.
        if ((dirtyFlags & 0x40L) != 0 && mItemDraftImages != null) {
            // read item.draftImages.get(1)
            itemDraftImagesGetImage1Url = mItemDraftImages.get(1);
        }
        if ((dirtyFlags & 0x1000L) != 0 && mItemDraftImages != null) {
            // read item.draftImages.get(2)
            itemDraftImagesGetImage2Url = mItemDraftImages.get(2);
        }
        if ((dirtyFlags & 0x10L) != 0 && mItemDraftImages != null) {
            // read item.draftImages.get(0)
            itemDraftImagesGetImage0Url = mItemDraftImages.get(0);
        }
        // A thumbnail slot past the list's size gets an empty string instead of a URL. With 2
        // images this gives url0 = get(0), url1 = get(1) and url2 = "", and the third thumbnail is
        // GONE.
        if((dirtyFlags & 0x6L) != 0) {
            if (!androidxDatabindingViewDataBindingSafeUnboxItemDraftImagesSizeGreaterThan0) {
                itemDraftImagesGetImage0Url = "";
            }
            if (!androidxDatabindingViewDataBindingSafeUnboxItemDraftImagesSizeGreaterThan1) {
                itemDraftImagesGetImage1Url = "";
            }
            if (!androidxDatabindingViewDataBindingSafeUnboxItemDraftImagesSizeGreaterThan2) {
                itemDraftImagesGetImage2Url = "";
            }
        }
        else {
            // Without 0x6 the URLs are reset to null, but they are used only inside the 0x6 block
            // below, so no view changes.
            itemDraftImagesGetImage0Url = null;
            itemDraftImagesGetImage2Url = null;
            itemDraftImagesGetImage1Url = null;
        }


        // Every view setter sits under the same 0x6 test that produced its values.
        if ((dirtyFlags & 0x6L) != 0) {
            // The same item, possibly null, goes to the included binding, which applies it during
            // executeBindingsOn below.
            llBottom.setItem(Item);
            // The title is built from the tag, the tag's radius colour and the cleaned title.
            com.calbedor.mediacloud.base.util.TitleUtil.setSpannableTitle(this.mboundView2, mItemDraftTag, titleUtilDeleteSpecialEmptyItemDraftTitle, mItemDraftTagRadiusColor);
            // Both summary steps use the same summary: visibility comes from the isEmpty test on
            // the raw text, and the displayed text comes from deleteSpecialEmpty.
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAndroidTextTextUtilsIsEmptyitemDraftSummary);
            com.calbedor.mediacloud.base.util.TitleUtil.setSpannableSummary(this.mboundView3, titleUtilDeleteSpecialEmptyItemDraftSummary1);
            // The image row and the first thumbnail share the size > 0 visibility, so an empty or
            // null list hides the whole row.
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemDraftImagesSizeGreaterThan0View_VISIBLEView_GONE);
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemDraftImagesSizeGreaterThan0View_VISIBLEView_GONE);
            com.calbedor.library.databinding.LibBindingAdapter.setImageViewUrl(this.mboundView5, itemDraftImagesGetImage0Url, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemDraftImagesSizeGreaterThan1View_VISIBLEView_GONE);
            com.calbedor.library.databinding.LibBindingAdapter.setImageViewUrl(this.mboundView6, itemDraftImagesGetImage1Url, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
            this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemDraftImagesSizeGreaterThan2View_VISIBLEView_GONE);
            com.calbedor.library.databinding.LibBindingAdapter.setImageViewUrl(this.mboundView7, itemDraftImagesGetImage2Url, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
        }
        // The included binding's pending work runs on every pass, including passes triggered only
        // by bit 0x1.
        executeBindingsOn(llBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
