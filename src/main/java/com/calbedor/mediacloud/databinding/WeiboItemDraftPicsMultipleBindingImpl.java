/*
 * Binds a ManuscriptEntity to a draft row that shows up to three picture thumbnails, a "more"
 * marker when there are more than three images, a tagged text line and an included bottom section.
 * setItem and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes the flags, resets them to zero under the lock, reads the item once and pushes visibility,
 * image URLs, text and the item into the views. Changes reported by the included bottom binding
 * arrive through onFieldChange and set their own bit. Every read and write of the flag word
 * happens inside synchronized(this), because setters and the binding pass share it.
 */
package com.calbedor.mediacloud.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.calbedor.library.databinding.LibBindingAdapter;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.util.TitleUtil;
import com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity;

import java.util.List;

public class WeiboItemDraftPicsMultipleBindingImpl extends WeiboItemDraftPicsMultipleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 9 is the size of the bindings array. Index 1, the inner LinearLayout, holds the
        // included draft_item_bottom_with_status, which lands in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"draft_item_bottom_with_status"},
            new int[] {7},
            new int[] {com.calbedor.mediacloud.R.layout.draft_item_bottom_with_status});
        // cb_check has no expression bound to it, but mapping its id to slot 8 lets the
        // constructor pull it out of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.cb_check, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public WeiboItemDraftPicsMultipleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 9-slot array. Its slot numbers
        // match the static tables above and the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WeiboItemDraftPicsMultipleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Its only entry is the included bottom
        // binding, which onFieldChange handles as local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.calbedor.mediacloud.databinding.DraftItemBottomWithStatusBinding) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.draftPicFirst.setTag(null);
        this.draftPicMore.setTag(null);
        this.draftPicSecond.setTag(null);
        this.draftPicThird.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.weiboContent.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the row is never left showing only the layout's defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than OR-ing into them. Bit 0x4 alone passes the
                // 0x6 test in executeBindings, so every view update runs. The included binding
                // keeps its own flags and is invalidated separately.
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
        // The row counts as pending if either this binding or the included bottom binding still
        // has unrun work.
        if (llBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the id of the item variable. Any other id returns false, which tells the caller
        // this layout has no such variable.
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
        // The field is written before the dirty bit is set, so the pass that the bit triggers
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
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is not part of the 0x6 mask. A change inside the bottom binding
                    // therefore skips this row's own view writes and is handled only by
                    // executeBindingsOn(llBottom).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setItem that arrives during
            // the pass sets fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ManuscriptEntity Item = mItem;
        String itemContent = null;
        String itemDraftTag = null;
        int itemDraftTagRadiusColor = 0;
        List<String> itemDraftImages = null;
        int itemDraftImagesSize = 0;
        boolean itemContentIsNotEmpty = false;
        int draftPicFirstVisibility = 0;
        int draftPicSecondVisibility = 0;
        int draftPicThirdVisibility = 0;
        int draftPicMoreVisibility = 0;
        String draftImagesGet = null;
        String draftImagesGet1 = null;
        String draftImagesGet2 = null;
        String weiboContentText = null;

        // 0x6 covers the item bit (0x2) and the full-invalidate bit (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                if (Item != null) {
                    // read Item.draftTag
                    itemDraftTag = Item.getDraftTag();
                    // read Item.content
                    itemContent = Item.getContent();
                    // read Item.draftTagRadiusColor
                    itemDraftTagRadiusColor = Item.getDraftTagRadiusColor();
                    // read Item.draftImages
                    itemDraftImages = Item.getDraftImages();
                }

                // With a null Item every local keeps its default: empty content, size 0, no tag
                // and colour 0. All pictures are then hidden and the text falls back to a null
                // title. Only isEmpty is checked here, so content made only of spaces still counts
                // as present.
                itemContentIsNotEmpty = !TextUtils.isEmpty(itemContent);
                // The size stays 0 for a null list. 0 and 8 are View.VISIBLE and View.GONE. With 2
                // images, the first and second pictures are visible and the third and "more" are
                // gone. Unused slots get an empty URL, so get is never called past the end of the
                // list. With 5 images, all three pictures and "more" are shown, and images past
                // index 2 are never loaded.
                if (itemDraftImages != null) {
                    // read Item.draftImages.size()
                    itemDraftImagesSize = itemDraftImages.size();
                }

                // read Item.draftImages.size() > 3
                draftPicMoreVisibility = (itemDraftImagesSize > 3) ? 0 : 8;
                // read Item.draftImages.size() > 0
                draftPicFirstVisibility = (itemDraftImagesSize > 0) ? 0 : 8;
                // read Item.draftImages.size() > 1
                draftPicSecondVisibility = (itemDraftImagesSize > 1) ? 0 : 8;
                // read Item.draftImages.size() > 2
                draftPicThirdVisibility = (itemDraftImagesSize > 2) ? 0 : 8;

                // read Item.draftImages.get(0)
                draftImagesGet = (itemDraftImagesSize > 0) ? itemDraftImages.get(0) : "";
                // read Item.draftImages.get(1)
                draftImagesGet1 = (itemDraftImagesSize > 1) ? itemDraftImages.get(1) : "";
                // read Item.draftImages.get(2)
                draftImagesGet2 = (itemDraftImagesSize > 2) ? itemDraftImages.get(2) : "";

                // the content is shown when present, otherwise the draft title
                if (itemContentIsNotEmpty) {
                    weiboContentText = TitleUtil.deleteSpecialEmpty(itemContent);
                }
                else {
                    // Item can be null on this branch, so the title argument becomes null.
                    weiboContentText = TitleUtil.deleteSpecialEmpty(Item != null ? Item.getDraftTitle() : null);
                }
        }

        // The same mask as above. A pass caused only by bit 0x1 skips every write in this block.
        if ((dirtyFlags & 0x6L) != 0) {
                Drawable draftPicAndroidDrawableNull = (Drawable) null;
                this.draftPicFirst.setVisibility(draftPicFirstVisibility);
                // Each picture uses the same placeholder drawable, resolved from that view's own
                // context. Hidden slots still go through the adapter, with an empty URL.
                LibBindingAdapter.setImageViewUrl(this.draftPicFirst, draftImagesGet, AppCompatResources.getDrawable(this.draftPicFirst.getContext(), R.drawable.base_ic_img_place_holder_z), draftPicAndroidDrawableNull);
                this.draftPicMore.setVisibility(draftPicMoreVisibility);
                this.draftPicSecond.setVisibility(draftPicSecondVisibility);
                LibBindingAdapter.setImageViewUrl(this.draftPicSecond, draftImagesGet1, AppCompatResources.getDrawable(this.draftPicSecond.getContext(), R.drawable.base_ic_img_place_holder_z), draftPicAndroidDrawableNull);
                this.draftPicThird.setVisibility(draftPicThirdVisibility);
                LibBindingAdapter.setImageViewUrl(this.draftPicThird, draftImagesGet2, AppCompatResources.getDrawable(this.draftPicThird.getContext(), R.drawable.base_ic_img_place_holder_z), draftPicAndroidDrawableNull);
                // The bottom section gets the same item, possibly null. Its own views update when
                // executeBindingsOn runs below.
                this.llBottom.setItem(Item);
                // The tag, the chosen text, the tag colour and the dp_24 dimension in pixels are
                // handed to setSpannableTitle, which builds the single text line.
                TitleUtil.setSpannableTitle(this.weiboContent, itemDraftTag, weiboContentText, itemDraftTagRadiusColor, this.weiboContent.getResources().getDimension(R.dimen.dp_24));
        }
        // Runs on every pass, including passes triggered only by the bottom binding's bit.
        executeBindingsOn(llBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llBottom
        flag 1 (0x2L): Item
        flag 2 (0x4L): null
    flag mapping end*/
}
