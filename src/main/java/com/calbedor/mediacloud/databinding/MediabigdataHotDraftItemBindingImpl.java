/*
 * Connects the draft item row layout to a DraftItem and keeps its three text views in step with
 * it. The constructor resolves four id-tagged views plus the root LinearLayout into slots, then
 * calls invalidateAll. Each setter stores its value, ORs one bit into mDirtyFlags and asks for a
 * rebind. On the next pass, executeBindings takes and clears the flags under the lock. It then
 * writes the item's title, site name and formatted publish time, but only when the item bit (0x1)
 * or the invalidate-all bit (0x8) is set.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.BR;

/**
 * Binding of mediabigdata_hot_draft_item: finds its views, and binds item and ctx and title.
 */
public class MediabigdataHotDraftItemBindingImpl extends MediabigdataHotDraftItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the slot in the array that mapBindings fills. The constructor reads these
        // slots back, for example bindings[1] for tv_title_draft. Slot 0 is left for the root
        // view.
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_title_draft, 1);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_source, 2);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_time, 3);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.v_divider, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MediabigdataHotDraftItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 covers the root in slot 0 plus the four id slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MediabigdataHotDraftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The casts reorder slots
        // into the base constructor's parameter order: bindings[2] is the source text, [3] the
        // time and [1] the title.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root, so the
        // binding can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting the invalidate-all bit here makes the first executeBindings write all three
        // texts, even if setItem is never called. With a null item they are cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, so bits already pending are replaced by
                // 0x8. Nothing is lost, because 0x8 alone already passes the 0x9 test in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from any setter or invalidateAll call until the next executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare. A value of the wrong type
        // for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.calbedor.mediacloud.mediabigdata.hot.bean.DraftItem) variable);
        }
        else if (BR.ctx == variableId) {
            setCtx((android.content.Context) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.calbedor.mediacloud.mediabigdata.hot.bean.DraftItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item bit takes effect only in the next executeBindings pass; requestRebind
            // schedules that pass instead of running it here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setCtx(@Nullable android.content.Context Ctx) {
        this.mCtx = Ctx;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ctx);
        super.requestRebind();
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock. A setter that runs during the view
            // updates then sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.calbedor.mediacloud.mediabigdata.hot.bean.DraftItem item = mItem;
        // The mask 0x9 is item (0x1) OR invalidate-all (0x8). Example: after only setTitle, the
        // flags are 0x4, and 0x4 & 0x9 = 0, so the views are left as they were.
        if ((dirtyFlags & 0x9L) != 0) {
            this.tvTitleDraft.setText(item == null ? null : item.getTitle());
            this.tvSource.setText(item == null ? null : item.getSitename());
            // A null item clears all three texts. Otherwise getPubtime() is passed to
            // TimeUtils.millis2String, which formats epoch milliseconds as date-time text using
            // that library's default pattern.
            this.tvTime.setText(item == null ? null : com.blankj.utilcode.util.TimeUtils.millis2String(item.getPubtime()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): ctx
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
