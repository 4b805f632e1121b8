/*
 * Binds one Draft to a live-draft row: a title built from the draft's tag, title and tag color,
 * and a red dot shown while the draft is unread. setItem marks bit 0x1 and asks for a rebind, and
 * invalidateAll marks bit 0x2. executeBindings later takes and clears the flags under the object
 * lock and, when either bit is set, reads the draft and writes both views. The row watches no
 * fields of its own, so only those two calls start a rebind.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * 直播稿布局
 */
public class BaseLayoutDraftLiveBindingImpl extends BaseLayoutDraftLiveBinding {

    /**
     * Both stay null: the layout has no included layouts and no views mapped by id alone, so
     * mapBindings finds every view through its binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public BaseLayoutDraftLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 is the root, 1 is the red dot and 2 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BaseLayoutDraftLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[1]
                );
        // Slot 0 of the mapped views is the root LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings read to place each view, so the views no longer carry
        // layout markers.
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.vRedPointList.setTag(null);
        // Links the root view to this binding so a later bind on that view finds it.
        setRootTag(root);
        // Sets 0x2 so the first executeBindings fills the views even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still passes
                // the 0x3 test in executeBindings and nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is waiting; executeBindings resets the word to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 26 is the one variable id this binding accepts; any other id leaves the item alone
            // and returns false so the caller knows it was not used.
            if (26 == variableId) {
                    setItem((com.calbedor.mediacloud.base.entity.Draft) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

        @Override
        public void setItem(@Nullable com.calbedor.mediacloud.base.entity.Draft Item) {
            this.mItem = Item;
            synchronized(this) {
                // Marked under the lock so the bit cannot be lost while executeBindings swaps the
                // flags out.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(26);
            super.requestRebind();
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields to the superclass, so no field change is
        // expected here and false asks for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared in one locked step: a setItem that lands while the views are being
        // filled sets a fresh bit and brings another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.base.entity.Draft item = mItem;
        int itemDraftTagRadiusColor = 0;
        java.lang.String itemDraftTag = null;
        int itemVRedPointListVisibleGoneIsRead = 0;
        java.lang.String itemDraftTitle = null;
        int itemIsRead = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the defaults stay: isRead is 0, so the red dot shows.
                if (item != null) {
                    itemDraftTagRadiusColor = item.getDraftTagRadiusColor();
                    itemDraftTag = item.getDraftTag();
                    itemIsRead = item.isRead;
                    itemDraftTitle = item.getDraftTitle();
                }
                // read item.isRead == 0 ? View.VISIBLE : View.GONE
                itemVRedPointListVisibleGoneIsRead = ((itemIsRead == 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The views are written only after every value is worked out; e.g. isRead 2 gives GONE for
        // the dot, since only 0 shows it.
        if ((dirtyFlags & 0x3L) != 0) {
            com.calbedor.mediacloud.base.util.TitleUtil.setSpannableTitle(this.tvTitle, itemDraftTag, itemDraftTitle, itemDraftTagRadiusColor);
            this.vRedPointList.setVisibility(itemVRedPointListVisibleGoneIsRead);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
