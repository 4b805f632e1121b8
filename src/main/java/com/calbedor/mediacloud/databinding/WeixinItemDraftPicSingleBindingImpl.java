/*
 * Binds one draft entry to a row layout made of a rounded cover image, a summary text, an included
 * bottom-status binding and a check view that is found by id. Three things raise dirty bits and
 * schedule a rebind: setItem stores the entry and raises 0x2, invalidateAll raises 0x4, and a
 * change reported by the included binding raises 0x1. executeBindings later takes and clears the
 * bits under the instance lock. It re-reads the entry and updates this row's views only when 0x2
 * or 0x4 is set, and it always runs the included binding's own pending work last.
 */
package com.calbedor.mediacloud.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.mediacloud.R;

/**
 * Concrete binding for the single-picture draft row; the view fields it fills are declared in
 * WeixinItemDraftPicSingleBinding.
 */
public class WeixinItemDraftPicSingleBindingImpl extends WeixinItemDraftPicSingleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots: 0 is the root, 1 the cover, 2 the inner row, 3 the summary,
        // 4 the included bottom binding and 5 the check view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The layout included inside the view at slot 2 has its binding stored in slot 4, so its
        // views are not mapped into this binding's own slots.
        sIncludes.setIncludes(2, 
            new String[] {"draft_item_bottom_with_status"},
            new int[] {4},
            new int[] {R.layout.draft_item_bottom_with_status});
        sViewsWithIds = new android.util.SparseIntArray();
        // The check view has an id but no binding expression, so mapBindings finds it by id and
        // puts it in slot 5.
        sViewsWithIds.put(R.id.cb_check, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public WeixinItemDraftPicSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a six-element array in the slot order declared
        // above; the private constructor then casts each slot by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WeixinItemDraftPicSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Local field 0 is the included bottom
        // binding, which is why onFieldChange handles only case 0. The view arguments must stay in
        // the superclass's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (com.calbedor.mediacloud.view.WechatRoundImageView) bindings[1]
            , (com.calbedor.mediacloud.databinding.DraftItemBottomWithStatusBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views; the root gets its own tag
        // through setRootTag instead.
        this.draftToutiaoCover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSummary.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x4 and schedules the first bind, so the
        // views are filled from a null entry even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because bit 0x4 alone already makes
                // executeBindings re-read everything from the entry.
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
        // Pending work in the included binding counts as well, because executeBindings runs it
        // through executeBindingsOn.
        if (llBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26: item
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity) variable);
        }
        else {
            // Any other id leaves the binding untouched and returns false, reporting that this
            // binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // The field is written before the lock is taken, so a later bind that sees bit 0x2
            // under the same lock also sees the new entry.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        // Only schedules the work; the views change when executeBindings runs, not inside this
        // call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included binding's lifecycle owner in step with this one.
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
    /**
     * Only fieldId 0, meaning the whole included binding changed, is handled; any other id returns
     * false and raises no bit.
     */
    private boolean onChangeLlBottom(com.calbedor.mediacloud.databinding.DraftItemBottomWithStatusBinding LlBottom, int fieldId) {
        // 0: any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is outside the 0x6 mask, so on its own it changes none of this row's
                    // views and only leads to executeBindingsOn.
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
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, a setItem that arrives mid-bind raises
            // a fresh bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String draftTag = null;
        java.lang.String draftTitle = null;
        boolean LlItemIsPic = false;
        boolean itemIsCirle = false;
        // The entry is read once into a local, so the whole pass uses a single entry even if
        // setItem runs meanwhile.
        com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity item = mItem;
        java.lang.String title1 = null;
        java.lang.String content = null;
        int draftTagRadiusColor = 0;
        boolean itemNotHaveImgs = false;
        int tVSummaryMaxLine = 0;
        int Vis_LlItemIsPic = 0;
        java.util.List<java.lang.String> draftImages = null;

        long dirtyFlagsCur = dirtyFlags & 0x6L;
        if (dirtyFlagsCur != 0) {

            if (item != null) {
                // read item.draftTag
                draftTag = item.getDraftTag();
                // read item.draftTitle
                draftTitle = item.getDraftTitle();
                // read item.draftImages
                draftImages = item.getDraftImages();
                // read item.draftTagRadiusColor
                draftTagRadiusColor = item.getDraftTagRadiusColor();
            }

            // read TextUtils.isEmpty(item.draftTitle)
            boolean draftTitle_Empty = TextUtils.isEmpty(draftTitle);
            // read item.draftImages.size()
            int Len_draftImages = draftImages!=null?draftImages.size():0;
            // read !TextUtils.isEmpty(item.draftTitle)
            LlItemIsPic = !draftTitle_Empty;
            // read item.draftImages.size() == 0
            itemNotHaveImgs = (Len_draftImages) == (0);
            // read item.draftImages.size() > 0
            itemIsCirle = (Len_draftImages) > (0);
            // Bits 0x8 to 0x400 exist only in this local copy and decide which of the later reads
            // run. For example, a title of "Hi" sets 0x40, so the title is cleaned and the content
            // is never read.
            if(dirtyFlagsCur != 0) {
                if(LlItemIsPic) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            if ((dirtyFlagsCur & 0x6L) != 0) {
                if(itemNotHaveImgs) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // For example, two images give size 2, setting 0x10 and 0x400, which makes the cover
            // visible with 1 summary line. An empty or null list gives size 0, setting 0x8 and
            // 0x200, which hides the cover and allows 2 lines.
            if ((dirtyFlagsCur & 0x6L) != 0) {
                if(itemIsCirle) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
                }
            }

            // the cover is hidden when there are no images
            Vis_LlItemIsPic = itemNotHaveImgs ? View.GONE : View.VISIBLE;
            // one summary line beside a cover, two without one
            tVSummaryMaxLine = itemIsCirle ? 1 : 2;
        }

        java.lang.String title = null;
        if ((dirtyFlags & 0x40L) != 0) {

                // read TitleUtil.deleteSpecialEmpty(item.draftTitle)
                title1 = com.calbedor.mediacloud.base.util.TitleUtil.deleteSpecialEmpty(draftTitle);
        }
        // The content is read only here, when the title is empty or null, and that includes a null
        // entry.
        if ((dirtyFlags & 0x20L) != 0) {

                // read TitleUtil.deleteSpecialEmpty(item.content)
                content = item != null ? item.getContent() : null;
                title = com.calbedor.mediacloud.base.util.TitleUtil.deleteSpecialEmpty(content);
        }
        java.lang.String item_draftImages = null;
        if ((dirtyFlags & 0x10L) != 0) {

                // get(0) runs only under 0x10, which requires a size above zero, so the index is
                // always in range.
                if (draftImages != null) {
                    // read item.draftImages.get(0)
                    item_draftImages = draftImages.get(0);
                }
        }
        java.lang.String tVSummaryTitle = null;
        java.lang.String imageViewAndChild_itemImage = null;

        // With no images, the cover URL is EMPTY_STRING rather than a first image.
        if ((dirtyFlags & 0x6L) != 0) {

            // read !TextUtils.isEmpty(item.draftTitle) ? title1 : title
            tVSummaryTitle = LlItemIsPic ? title1 : title;
            // read item.draftImages.size() == 0 ? "" : item.draftImages.get(0)
            imageViewAndChild_itemImage = itemNotHaveImgs ? com.calbedor.mediacloud.databinding.WeixinItemDraftPicSingleBindingImpl.EMPTY_STRING : item_draftImages;
        }
        // The views change only when the entry was re-read; a change reported only by the included
        // binding leaves them as they are.
        if ((dirtyFlagsCur & 0x6L) != 0) {

            this.draftToutiaoCover.setVisibility(Vis_LlItemIsPic);
            com.calbedor.mediacloud.view.WechatRoundImageView cover = this.draftToutiaoCover;
            Drawable Drawable_null1 = (Drawable) null;
            Drawable Drawable_null = (Drawable) null;
            // Both drawable arguments are null, so no drawable is passed along with the URL.
            com.calbedor.library.databinding.LibBindingAdapter.setImageViewCirCleUrl(cover, imageViewAndChild_itemImage, Drawable_null1, Drawable_null);
            // The included binding receives the same entry, and its views update when
            // executeBindingsOn runs below.
            this.llBottom.setItem(item);
            this.tvSummary.setMaxLines(tVSummaryMaxLine);
            // getDimension returns the dp_24 size already converted to pixels.
            com.calbedor.mediacloud.base.util.TitleUtil.setSpannableTitle(this.tvSummary, draftTag, tVSummaryTitle, draftTagRadiusColor, this.tvSummary.getResources().getDimension(R.dimen.dp_24));
        }

        // Runs last on every pass, so a change that only raised 0x1 still reaches the included
        // views.
        executeBindingsOn(llBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llBottom
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): item.draftImages.size() > 0 is false
        flag 4 (0x10L): item.draftImages.size() > 0 is true
        flag 5 (0x20L): item.draftTitle is empty
        flag 6 (0x40L): item.draftTitle is not empty
        flag 7 (0x80L): item.draftImages.size() == 0 is false
        flag 8 (0x100L): item.draftImages.size() == 0 is true
        flag 9 (0x200L): item.draftImages.size() > 0 is false
        flag 10 (0x400L): item.draftImages.size() > 0 is true
    flag mapping end*/
    private static final java.lang.String EMPTY_STRING = "";
}
