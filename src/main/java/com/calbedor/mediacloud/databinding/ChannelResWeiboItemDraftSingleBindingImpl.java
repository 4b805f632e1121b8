/*
 * Fills the single-image draft row's content text from an item and passes binding on to the
 * included bottom layout. setItem or setVariable sets a dirty bit and requests a rebind.
 * executeBindings then shows the cleaned summary, or the cleaned title when the summary is empty,
 * before running the included binding. The check view and the two cover images are only mapped
 * into fields, and no expression here sets them.
 */
package com.calbedor.mediacloud.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.util.TitleUtil;
import com.calbedor.mediacloud.resource.entity.ResourceXJRBItem;

public class ChannelResWeiboItemDraftSingleBindingImpl extends ChannelResWeiboItemDraftSingleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots. Slot 1 includes draft_item_bottom into slot 3, and cb_check and
        // the two cover images are found by id and stored in slots 4 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[]{"draft_item_bottom"},
            new int[]{3},
            new int[]{R.layout.draft_item_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_check, 4);
        sViewsWithIds.put(R.id.draft_pic_wide_cover_hor, 5);
        sViewsWithIds.put(R.id.draft_pic_wide_cover_ver, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Bit 0x1 is set by the included binding, 0x2 by setItem and 0x4 by a full refresh. Bits 0x8
     * and 0x10 are set only on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ChannelResWeiboItemDraftSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChannelResWeiboItemDraftSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order passed here must match the constructor order of the superclass: the check
        // view, the horizontal and vertical covers, the include, then the content text.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (com.calbedor.mediacloud.databinding.DraftItemBottomBinding) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Of the views given to the superclass, only weiboContent has its lookup tag cleared here.
        // The other three are found by id instead.
        this.weiboContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full refresh is stored as 0x4 alone, which falls inside the 0x6 mask that
            // executeBindings tests.
            mDirtyFlags = 0x4L;
        }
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
        // Pending work in the included layout also counts, even when this binding's flags are
        // zero.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 26, the one setItem reports, is accepted. Other ids return false.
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
            // The bit is set even when the same item is set again, so the text is always
            // recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the included binding observes under the same lifecycle.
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
    private boolean onChangeInclude(DraftItemBottomBinding Include, int fieldId) {
        // A change to field 0 of the include marks 0x1, which does not reach the 0x6 branches and
        // only leads to the include being rebound.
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
        // The flags are copied and reset under the lock, so updates during the pass start a new
        // one instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String draftSummary = null;
        String content = null;
        boolean textViewIsEmptyDraftSummary = false;
        ResourceXJRBItem item = mItem;
        // Example: a summary of "abc" sets bit 0x8, so only the summary is cleaned. An empty or
        // null summary, or a null item, sets 0x10 and the title is used instead.
        if ((dirtyFlags & 0x6L) != 0) {

            if (item != null) {
                // read item.draftSummary
                draftSummary = item.getDraftSummary();
            }

            // read TextUtils.isEmpty(item.draftSummary)
            textViewIsEmptyDraftSummary = TextUtils.isEmpty(draftSummary);
            // This uses the same mask as the enclosing test, so exactly one of the two bits is set
            // whenever this block runs.
            if ((dirtyFlags & 0x6L) != 0) {
                if(textViewIsEmptyDraftSummary) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

        }
        // These calls are made only when their bit is set, which avoids cleaning a string that
        // will not be shown.
        String titleText = (dirtyFlags & 0x10L) != 0
                ? TitleUtil.deleteSpecialEmpty(item != null ? item.getTITLE() : null) : null;
        String summaryText = (dirtyFlags & 0x8L) != 0 ? TitleUtil.deleteSpecialEmpty(draftSummary) : null;
        // The view is changed only when the item changed or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {
            // an empty summary falls back to the title
            content = ((textViewIsEmptyDraftSummary) ? titleText : summaryText);

            TitleUtil.setSpannableSummary(this.weiboContent, content);
        }
        // This always runs, so the included layout is bound even when this binding had nothing to
        // change.
        executeBindingsOn(include);
    }
}
