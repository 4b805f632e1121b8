/*
 * Binds one ChuanLianDanRelated to a row: title, intro, content, total and author text come from
 * the item's getters, while the index, sound and container views are only located. setItem stores
 * the item, sets bit 0x1, notifies property 26 and requests a rebind, and invalidateAll sets bit
 * 0x2. executeBindings takes and clears the flags under the lock, then rewrites all five texts
 * when either bit is set. Before the first item arrives, or with a null item, those texts are set
 * to null, which shows them empty.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class EditItemChuanLianDanRelatedBindingImpl extends EditItemChuanLianDanRelatedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views with no binding expression need ids here, in slots 6 to 8. The five bound
        // text views get slots 1 to 5 through the tags the layout gives them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.tv_index, 7);
        sViewsWithIds.put(R.id.tv_sound, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public EditItemChuanLianDanRelatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: root 0, five bound text views 1 to 5 and the three views with ids
        // 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EditItemChuanLianDanRelatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot mapping is: 1 title, 2 intro, 3 content, 4 total, 5 author, 6 container, 7
        // index and 8 sound.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding tags on the five bound text views were only needed to place them in slots,
        // so they are cleared here; the index and sound views carried no such tag.
        this.tvAuthor.setTag(null);
        this.tvContent.setTag(null);
        this.tvIntro.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        // Construction ends dirty, so the first pass runs even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, kept apart from bit 0x1, which setItem uses.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An item with id 26 is accepted even when it is null, and every other id returns false.
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.edit.entity.ChuanLianDanRelated) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calbedor.mediacloud.edit.entity.ChuanLianDanRelated Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is ORed in under the same lock that executeBindings uses, so a pass that is
            // already running cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        // The item's property id is announced to observers before the rebind is scheduled.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setItem call during this pass sets
        // fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTITLE = null;
        java.lang.String itemTotalDuration = null;
        java.lang.String itemContentDuration = null;
        // The item is read once into a local, so every getter in this pass works on the same
        // object even if setItem replaces it meanwhile.
        com.calbedor.mediacloud.edit.entity.ChuanLianDanRelated item = mItem;
        java.lang.String itemIntroDuration = null;
        java.lang.String itemAuthor = null;

        // The mask 0x3 covers both bits. For example, a fresh setItem gives 0x1 & 0x3 = 0x1, and
        // construction gives 0x2 & 0x3 = 0x2, so both read the item.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the five strings stay null.
                if (item != null) {
                    // read item.TITLE
                    itemTITLE = item.getTITLE();
                    // read item.totalDuration
                    itemTotalDuration = item.getTotalDuration();
                    // read item.contentDuration
                    itemContentDuration = item.getContentDuration();
                    // read item.introDuration
                    itemIntroDuration = item.getIntroDuration();
                    // read item.author
                    itemAuthor = item.getAuthor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same mask guards the writes, so the reads and the writes always run together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, itemAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemContentDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntro, itemIntroDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTITLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, itemTotalDuration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
    flag mapping end*/
}
