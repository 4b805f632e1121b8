/*
 * Binds one Draft to a draft row with a title built from tag, title and tag color, a summary line
 * and a red dot for unread drafts. Two bits drive it: 0x1 from setItem and 0x2 from invalidateAll.
 * executeBindings takes the flag word under the lock, and if either bit is set it reads the draft
 * once, decides the two visibilities and writes four view updates. With no observable fields,
 * nothing else starts a rebind.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * 链接稿布局
 */
public class BaseLayoutDraftVideoBindingImpl extends BaseLayoutDraftVideoBinding {

    /**
     * Null: no included layouts and no views mapped by id alone.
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

    public BaseLayoutDraftVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four slots: the root and the three views passed up to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BaseLayoutDraftVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[1]
                );
        // Slot 0 is the root LinearLayout, held so its tag can be cleared.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the tags the layout used to mark views for mapBindings.
        this.rootLayout.setTag(null);
        this.tvSummary.setTag(null);
        this.tvTitle.setTag(null);
        this.vRedPointList.setTag(null);
        setRootTag(root);
        // Gives the first executeBindings bit 0x2, so views fill even while the item is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns, so a pending 0x1 goes away; 0x2 still passes the 0x3 test, so the item
                // is read anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero word means a rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The one accepted variable id is 26; others return false and change nothing.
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
                // Under the lock so the bit survives a concurrent swap in executeBindings.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(26);
            super.requestRebind();
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable fields, so there are no changes to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared in one locked step; a setItem during binding sets a new bit and a
            // further pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.base.entity.Draft item = mItem;
        int itemDraftTagRadiusColor = 0;
        java.lang.String itemDraftTag = null;
        int itemVRedPointListVisibleGoneIsRead = 0;
        int tvSummaryVisibility = 0;
        java.lang.String itemDraftSummary = null;
        boolean tvSummaryAndroidVisibleTextUtilsIsEmptyItemDraftSummary = false;
        java.lang.String itemDraftTitle = null;
        int itemIsRead = 0;
        boolean itemIsReadBoolean0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the defaults: a null summary is hidden, isRead 0 shows the
                // dot, and the title gets null tag, null title and color 0.
                if (item != null) {
                    // read item.draftTagRadiusColor
                    itemDraftTagRadiusColor = item.getDraftTagRadiusColor();
                    // read item.draftTag
                    itemDraftTag = item.getDraftTag();
                    // read item.isRead
                    itemIsRead = item.isRead;
                    // read item.draftSummary
                    itemDraftSummary = item.getDraftSummary();
                    // read item.draftTitle
                    itemDraftTitle = item.getDraftTitle();
                }


                // read item.isRead == 0
                itemIsReadBoolean0 = (itemIsRead) == (0);
                // read TextUtils.isEmpty(item.draftSummary)
                tvSummaryAndroidVisibleTextUtilsIsEmptyItemDraftSummary = android.text.TextUtils.isEmpty(itemDraftSummary);
            // Bit 0x20 for unread, 0x10 for read, set only on the local copy and never stored
            // back.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsReadBoolean0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Bit 0x8 for an empty summary, 0x4 for one with text, also local only.
            if((dirtyFlags & 0x3L) != 0) {
                if(tvSummaryAndroidVisibleTextUtilsIsEmptyItemDraftSummary) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.isRead == 0 ? View.VISIBLE : View.GONE
                itemVRedPointListVisibleGoneIsRead = ((itemIsReadBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(item.draftSummary) ? View.GONE : View.VISIBLE
                tvSummaryVisibility = ((tvSummaryAndroidVisibleTextUtilsIsEmptyItemDraftSummary) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Writes happen after all values are known; e.g. summary "x" with isRead 0 shows both the
        // summary and the dot.
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is set before the text, and the text is passed even when hidden, so
            // setSpannableSummary also sees null or "".
            this.tvSummary.setVisibility(tvSummaryVisibility);
            com.calbedor.mediacloud.base.util.TitleUtil.setSpannableSummary(this.tvSummary, itemDraftSummary);
            com.calbedor.mediacloud.base.util.TitleUtil.setSpannableTitle(this.tvTitle, itemDraftTag, itemDraftTitle, itemDraftTagRadiusColor);
            this.vRedPointList.setVisibility(itemVRedPointListVisibleGoneIsRead);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
