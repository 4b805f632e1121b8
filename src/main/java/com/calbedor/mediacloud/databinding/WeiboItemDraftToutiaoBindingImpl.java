package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class WeiboItemDraftToutiaoBindingImpl extends WeiboItemDraftToutiaoBinding {

    /**
     * The draft_item_bottom include sits inside the view at index 1 (contentLayout), and its
     * binding is stored at index 5 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * cb_check is found by id, not by binding tag, and is stored at index 6, which the constructor
     * passes as the first view to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the count given to mapBindings: indexes 0 to 4 are tagged views, 5 is
        // the include and 6 is the id-only view.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[] {"draft_item_bottom"},
                new int[] {5},
                new int[] {R.layout.draft_item_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_check, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    /**
     * mapBindings walks the inflated tree once and fills the seven-element array that the private
     * constructor unpacks by index.
     */
    public WeiboItemDraftToutiaoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WeiboItemDraftToutiaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field slot, which onFieldChange treats as the included bottom
        // binding (slot 0).
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (com.calbedor.mediacloud.databinding.DraftItemBottomBinding) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                );
        // The tags used to find views during mapping are reset to null, and setRootTag then
        // attaches this binding to the root view.
        this.draftToutiaoCover.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.tvSummary.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so a new row shows its item even before any setter is
        // called.
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting mask with bit 0x4 alone. executeBindings tests 0x6, so this
     * bit or the item bit triggers every view update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated separately because its state is not tracked in this binding's
        // own bits.
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any own bit is set or the include has work of its own; the lock is
     * released before the include is asked.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Variable id 26 is routed to setItem, and any other id returns false, meaning this layout did
     * not take the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the entity before raising bit 0x2, so the next pass reads the new value. With a null
     * item every read stays null: the cover URL becomes "" and both text views get
     * TitleUtil.deleteSpecialEmpty(null).
     */
    public void setItem(@Nullable com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity Item) {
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
                return onChangeDraftItemBottom((com.calbedor.mediacloud.databinding.DraftItemBottomBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 from the included binding raises bit 0x1 and returns true; any other field id is
     * reported as not handled.
     */
    private boolean onChangeDraftItemBottom(com.calbedor.mediacloud.databinding.DraftItemBottomBinding DraftItemBottom, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works in two phases. Under bit 0x2 or 0x4 it reads the item and adds derived bits 0x8 to
     * 0x100 to its local copy of the mask. Later blocks compute only the strings those bits
     * select, and the last blocks write the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so setter calls made during this pass
        // raise fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemDraftTagRadiusColor = 0;
        java.lang.String itemDraftTitle = null;
        boolean contentIsEmpty = false;
        java.lang.String itemDraftTag = null;
        com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity item = mItem;
        java.lang.String itemTITLE = null;
        java.util.List<java.lang.String> itemDraftImages = null;
        java.lang.String itemDraftSummary = null;
        int itemDraftImagesSizeInt = 0;
        java.lang.String itemContent = null;
        boolean itemDraftImagesSizeIntInt0boolean = false;
        boolean itemTITLEIsEmtpy = false;

        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                // read item.draftTag
                itemDraftTag = item.getDraftTag();
                // read item.TITLE
                itemTITLE = item.getTITLE();
                // read item.draftImages
                itemDraftImages = item.getDraftImages();
                // read item.content
                itemContent = item.getContent();
                // read item.draftTagRadiusColor
                itemDraftTagRadiusColor = item.getDraftTagRadiusColor();
            }


            // read TextUtils.isEmpty(item.TITLE)
            itemTITLEIsEmtpy = android.text.TextUtils.isEmpty(itemTITLE);
            // read TextUtils.isEmpty(item.content)
            contentIsEmpty = android.text.TextUtils.isEmpty(itemContent);
            // When this block runs, exactly one of 0x80 and 0x100 is set. For example, TITLE ""
            // with draftSummary "Notes" sets 0x100, and tvTitle gets deleteSpecialEmpty("Notes").
            if((dirtyFlags & 0x6L) != 0) {
                if(itemTITLEIsEmtpy) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // A null image list counts as size 0, which leads to the empty-cover branch instead of
            // a get(0) call.
            if (itemDraftImages != null) {
                // read item.draftImages.size()
                itemDraftImagesSizeInt = itemDraftImages.size();
            }


            // read item.draftImages.size() > 0
            itemDraftImagesSizeIntInt0boolean = itemDraftImagesSizeInt > 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(!contentIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read !(item.draftImages.size() > 0)
            itemDraftImagesSizeIntInt0boolean = itemDraftImagesSizeIntInt0boolean ? false : true;
            if((dirtyFlags & 0x6L) != 0) {
                if(itemDraftImagesSizeIntInt0boolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        java.lang.String javaLangStringDeleteSpecialEmptyItemTITLE = null;
        java.lang.String javaLangStringDeleteSpecialEmptyItemDraftSummary = null;
        java.lang.String tvSummaryText = null;
        java.lang.String tvTitleText = null;
        java.lang.String javaLangStringDeleteSpecialEmptyContent = null;
        java.lang.String javaLangStringDeleteSpecialEmptyItemDraftTitle = null;
        java.lang.String nullOrItemDraftImagesGet0 = null;

        if ((dirtyFlags & 0x80L) != 0) {
            // read TitleUtil.deleteSpecialEmpty(item.TITLE)
            javaLangStringDeleteSpecialEmptyItemTITLE = com.calbedor.mediacloud.base.util.TitleUtil.deleteSpecialEmpty(itemTITLE);
        }
        // draftSummary is fetched only here, when TITLE is empty, so rows that show their TITLE
        // never read it.
        if ((dirtyFlags & 0x100L) != 0) {
            if (item != null) {
                // read item.draftSummary
                itemDraftSummary = item.getDraftSummary();
            }
            // read TitleUtil.deleteSpecialEmpty(item.draftSummary)
            javaLangStringDeleteSpecialEmptyItemDraftSummary = com.calbedor.mediacloud.base.util.TitleUtil.deleteSpecialEmpty(itemDraftSummary);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // read TitleUtil.deleteSpecialEmpty(item.content)
            javaLangStringDeleteSpecialEmptyContent = com.calbedor.mediacloud.base.util.TitleUtil.deleteSpecialEmpty(itemContent);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            if (item != null) {
                // read item.draftTitle
                itemDraftTitle = item.getDraftTitle();
            }
            // read TitleUtil.deleteSpecialEmpty(item.draftTitle)
            javaLangStringDeleteSpecialEmptyItemDraftTitle = com.calbedor.mediacloud.base.util.TitleUtil.deleteSpecialEmpty(itemDraftTitle);
        }
        // Index 0 exists because 0x20 is set only when the list size is above zero; with a list of
        // two URLs, the first one is bound.
        if ((dirtyFlags & 0x20L) != 0) {
            if(itemDraftImages != null) {
                // read item.draftImages.get(0)
                nullOrItemDraftImagesGet0 = itemDraftImages.get(0);
            }
        }

        // Summary text is the cleaned content, or the cleaned draftTitle when content is empty.
        // Title text is the cleaned TITLE, or the cleaned draftSummary when TITLE is empty. The
        // cover URL becomes "" when there are no images.
        if ((dirtyFlags & 0x6L) != 0) {

                if(contentIsEmpty) {
                        tvSummaryText = javaLangStringDeleteSpecialEmptyItemDraftTitle;
                }
                else {
                        tvSummaryText = javaLangStringDeleteSpecialEmptyContent;
                }
                if(itemDraftImagesSizeIntInt0boolean) {
                        nullOrItemDraftImagesGet0 = "";
                }
                if(itemTITLEIsEmtpy) {
                        tvTitleText = javaLangStringDeleteSpecialEmptyItemDraftSummary;
                }
                else {
                        tvTitleText = javaLangStringDeleteSpecialEmptyItemTITLE;
                }
        }
        // The summary is built by TitleUtil.setSpannableTitle from the draft tag, the chosen text,
        // the tag radius color and the dp_24 dimension.
        if ((dirtyFlags & 0x6L) != 0) {
            com.calbedor.library.databinding.LibBindingAdapter.setImageViewUrl(this.draftToutiaoCover, nullOrItemDraftImagesGet0, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
            com.calbedor.mediacloud.base.util.TitleUtil.setSpannableTitle(this.tvSummary, itemDraftTag, tvSummaryText, itemDraftTagRadiusColor, this.tvSummary.getResources().getDimension(R.dimen.dp_24));
            this.tvTitle.setText(tvTitleText);
        }
        // The included bottom binding's pending work runs inside this pass, after this row's own
        // views are set.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): summary text from item.draftTitle
        flag 4 (0x10L): summary text from item.content
        flag 5 (0x20L): cover from item.draftImages.get(0)
        flag 6 (0x40L): empty cover, no draft images
        flag 7 (0x80L): title text from item.TITLE
        flag 8 (0x100L): title text from item.draftSummary
    flag mapping end*/
}
