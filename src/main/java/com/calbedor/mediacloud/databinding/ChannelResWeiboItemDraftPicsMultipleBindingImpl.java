/*
 * Binds a draft item to a row with a text view, up to three thumbnails and a "more" marker, and
 * passes binding on to an included bottom layout. Callers set the item through setItem or
 * setVariable. Each of these sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later reads the item, works out the text and the visibility of each image, pushes them to the
 * views, and then runs the included binding. Changes from the included binding arrive through
 * onFieldChange, and invalidateAll resets both bindings.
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
import com.calbedor.mediacloud.resource.entity.ResourceXJRBItem;

import java.util.List;

public class ChannelResWeiboItemDraftPicsMultipleBindingImpl extends ChannelResWeiboItemDraftPicsMultipleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots. The layout in slot 1 includes draft_item_bottom, and that
        // included binding is stored in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"draft_item_bottom"},
            new int[] {7},
            new int[] {com.calbedor.mediacloud.R.layout.draft_item_bottom});
        // cb_check is looked up by its id and stored in slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.cb_check, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Bit set of pending work: 0x1 when the included binding reports field 0, 0x2 when the item is
     * set, and 0x4 for a full refresh. Higher bits are set only on the local copy inside
     * executeBindings. It starts as all ones until the constructor's invalidateAll replaces it
     * with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ChannelResWeiboItemDraftPicsMultipleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChannelResWeiboItemDraftPicsMultipleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 stands for the included binding, which onFieldChange watches as
        // local field 0. The slot indexes used here must match the ones given in sIncludes and
        // sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.calbedor.mediacloud.databinding.DraftItemBottomBinding) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used to find the bound views are cleared once the views are mapped into fields.
        this.draftPicFirst.setTag(null);
        this.draftPicMore.setTag(null);
        this.draftPicSecond.setTag(null);
        this.draftPicThird.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.weiboContent.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. A full refresh is 0x4 alone, and the 0x6 mask in
        // executeBindings treats it the same as an item change.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so both layouts refresh on the next pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending when the included layout has work, even if this binding's
        // own flags are clear.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 26 is the id setItem reports through notifyPropertyChanged. Any other id returns
        // false, which tells the caller nothing was applied.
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
            // The item bit is set before the rebind is requested, so the next executeBindings
            // reads the item again even when the same object is set twice.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observations follow the same lifecycle.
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
        // Only field 0 of the included binding counts. It sets bit 0x1, which lies outside the 0x6
        // mask, so the views here are left alone and only executeBindingsOn(include) has new work.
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
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResourceXJRBItem item = mItem;
        String draftSummary = null;
        List<String> draftImages = null;
        boolean draftSummaryEmpty = false;
        boolean imagesGt0 = false;
        boolean imagesGt1 = false;
        boolean imagesGt2 = false;
        int firstVisibility = 0;
        int secondVisibility = 0;
        int thirdVisibility = 0;
        int moreVisibility = 0;

        // Item values are worked out again only when the item was set (0x2) or everything was
        // invalidated (0x4). A null item acts like one with no summary and no images.
        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                draftSummary = item.getDraftSummary();
                draftImages = item.getDraftImages();
            }

            // Each condition sets one bit of a pair on the local copy, and those bits later decide
            // which strings are read and cleaned.
            draftSummaryEmpty = TextUtils.isEmpty(draftSummary);
            if (draftSummaryEmpty) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }

            // Example: five images give imageCount 5, so all four tests pass and the first, second
            // and third thumbnails and the more marker are VISIBLE. Two images make only the first
            // and second VISIBLE, while the third and the more marker are GONE.
            int imageCount = draftImages != null ? draftImages.size() : 0;
            boolean imagesGt3 = imageCount > 3;
            imagesGt1 = imageCount > 1;
            imagesGt2 = imageCount > 2;
            imagesGt0 = imageCount > 0;

            if (imagesGt3) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
            if (imagesGt1) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x8000L;
            }
            if (imagesGt2) {
                dirtyFlags |= 0x4000L;
                dirtyFlags |= 0x40000L;
            }
            else {
                dirtyFlags |= 0x2000L;
                dirtyFlags |= 0x20000L;
            }
            if (imagesGt0) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x80L;
            }

            moreVisibility = imagesGt3 ? View.VISIBLE : View.GONE;
            firstVisibility = imagesGt0 ? View.VISIBLE : View.GONE;
            secondVisibility = imagesGt1 ? View.VISIBLE : View.GONE;
            thirdVisibility = imagesGt2 ? View.VISIBLE : View.GONE;
        }

        // image urls are only read when the list is long enough
        String secondImage = ((dirtyFlags & 0x40L) != 0 && draftImages != null) ? draftImages.get(1) : null;
        // Index 2 is read only when bit 0x4000 shows more than two images, and indexes 1 and 0 are
        // guarded the same way, so get stays within the list.
        String thirdImage = ((dirtyFlags & 0x4000L) != 0 && draftImages != null) ? draftImages.get(2) : null;
        // The title is fetched and cleaned only when the summary is empty, and the summary is
        // cleaned only when it is not, so one of the two strings stays null.
        String titleText = (dirtyFlags & 0x1000L) != 0
                ? TitleUtil.deleteSpecialEmpty(item != null ? item.getTITLE() : null) : null;
        String summaryText = (dirtyFlags & 0x800L) != 0 ? TitleUtil.deleteSpecialEmpty(draftSummary) : null;
        String firstImage = ((dirtyFlags & 0x10L) != 0 && draftImages != null) ? draftImages.get(0) : null;

        String content = null;
        if ((dirtyFlags & 0x6L) != 0) {
            // Thumbnails that are hidden get an empty url rather than null. For example, with one
            // image the second and third urls are both "".
            if (!imagesGt0) {
                firstImage = "";
            }
            if (!imagesGt1) {
                secondImage = "";
            }
            if (!imagesGt2) {
                thirdImage = "";
            }
            // an empty summary falls back to the title
            content = draftSummaryEmpty ? titleText : summaryText;

            // Views are changed only inside the 0x6 branch. Each thumbnail gets the same
            // placeholder drawable, with null as the last argument.
            this.draftPicFirst.setVisibility(firstVisibility);
            LibBindingAdapter.setImageViewUrl(this.draftPicFirst, firstImage, AppCompatResources.getDrawable(this.draftPicFirst.getContext(), R.drawable.base_ic_img_place_holder_z), (Drawable) null);
            this.draftPicMore.setVisibility(moreVisibility);
            this.draftPicSecond.setVisibility(secondVisibility);
            LibBindingAdapter.setImageViewUrl(this.draftPicSecond, secondImage, AppCompatResources.getDrawable(this.draftPicSecond.getContext(), R.drawable.base_ic_img_place_holder_z), (Drawable) null);
            this.draftPicThird.setVisibility(thirdVisibility);
            LibBindingAdapter.setImageViewUrl(this.draftPicThird, thirdImage, AppCompatResources.getDrawable(this.draftPicThird.getContext(), R.drawable.base_ic_img_place_holder_z), (Drawable) null);
            TitleUtil.setSpannableSummary(this.weiboContent, content);
        }
        // This runs on every pass, so a change reported only by the included binding still reaches
        // its views.
        executeBindingsOn(include);
    }
}
