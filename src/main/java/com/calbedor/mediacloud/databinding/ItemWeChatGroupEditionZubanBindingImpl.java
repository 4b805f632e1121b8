/*
 * Binds one row of a grouped-edition list: a ZuBanBean item and an Integer page type drive the
 * channel avatar, the channel caption, and the visibility of the status icon and action buttons.
 * Each setter stores its value, sets its bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock, derives text and visibility values, and writes
 * only the views whose inputs changed. Bit 0x1 marks the item, 0x2 the page type and 0x4 a full
 * refresh, so the 0x5 mask means item or full refresh, and 0x6 means page type or full refresh.
 */
package com.calbedor.mediacloud.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calbedor.library.databinding.LibBindingAdapter;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.groupedition.bean.ZuBanArticle;
import com.calbedor.mediacloud.edit.groupedition.bean.ZuBanBean;

import java.util.List;

public class ItemWeChatGroupEditionZubanBindingImpl extends ItemWeChatGroupEditionZubanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_creator, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.rl_more, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView4;

    public ItemWeChatGroupEditionZubanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the count of all tracked views, bound and id-only, so every index cast in the
        // private constructor is inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemWeChatGroupEditionZubanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // Zero local fields means no observable is watched here, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (com.calbedor.mediacloud.base.widget.image.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the lookup tags that mapBindings used to find each bound view.
        this.ivAvatar.setTag(null);
        this.ivStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rlDelete.setTag(null);
        this.rlEdit.setTag(null);
        this.rlPreview.setTag(null);
        this.rlReturn.setTag(null);
        this.rlSend.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass fills every view even before any setter
        // has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and 0x6 masks, so every branch of executeBindings
                // runs; it also replaces the all-ones starting value.
                mDirtyFlags = 0x4L;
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
        // Routes a value by its id, 26 to the item and 35 to the page type; returning false tells
        // the caller that the id does not belong to this layout.
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.edit.groupedition.bean.ZuBanBean) variable);
        }
        else if (35 == variableId) {
            setPageType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x1 is set, so a new item refreshes the avatar, caption, mboundView4, rlDelete and
     * rlReturn, but leaves ivStatus, rlEdit, rlPreview and rlSend untouched.
     */
    public void setItem(@Nullable com.calbedor.mediacloud.edit.groupedition.bean.ZuBanBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x2 alone skips the avatar and caption branch; a null page type is unboxed to 0 during
     * binding and so behaves like page type 0.
     */
    public void setPageType(@Nullable java.lang.Integer pageType) {
        this.mPageType = pageType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Works in stages: it reads the article data, then the page type, then the status (only for
     * page type 1), and writes only the groups of views whose mask matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock means a setter called during this pass
        // marks a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZuBanBean item = mItem;
        java.lang.Integer pageType = mPageType;

        List<ZuBanArticle> itemArticle = null;
        boolean itemArticleNotNull = false;
        boolean pageType1 = false;
        boolean itemStatus3 = false;
        boolean itemStatusNot3 = false;
        int pageType1ViewVISIBLEViewGONE = 0;
        int pageType0ViewVISIBLEViewGONE = 0;
        int itemStatus3ViewVISIBLEViewGONE = 0;
        int itemStatusNot3ViewGONEViewVISIBLE = 0;
        String itemArticleGet0ChnlDesc = null;
        String itemArticleGet0ChannelIcon = null;

        // Article data is read only when the item or a full refresh is dirty; bits 0x40 and 0x100
        // mark that the first article's fields will be read, and 0x20 and 0x80 mark that the
        // empty-string fallback will be used.
        if ((dirtyFlags & 0x5L) != 0) {
            // read item.article
            if (item != null) {
                itemArticle = item.getArticle();
            }
            // read !(item.article == null)
            itemArticleNotNull = itemArticle != null;
            if (itemArticleNotNull) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
            }
        }
        // safeUnbox turns a null pageType into 0, so an unset page type hides ivStatus and shows
        // the edit, preview and send buttons, just as page type 0 does.
        if ((dirtyFlags & 0x7L) != 0) {
            // read pageType.intValue
            int pageTypeValue = ViewDataBinding.safeUnbox(pageType);
            // read pageType == 1
            pageType1 = pageTypeValue == 1;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= pageType1 ? 0x10L : 0x8L;
            }
            // Page type 1 sets 0x400 and 0x10000, which request the status reads below; any other
            // page type skips reading the status.
            if (pageType1) {
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x8000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // read pageType == 1 ? View.VISIBLE : View.GONE
                pageType1ViewVISIBLEViewGONE = pageType1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read pageType == 0
                boolean pageType0 = pageTypeValue == 0;
                dirtyFlags |= pageType0 ? 0x4000L : 0x2000L;
                // read pageType == 0 ? View.VISIBLE : View.GONE
                pageType0ViewVISIBLEViewGONE = pageType0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // A null item counts as status 0 here, which is not 3.
        if ((dirtyFlags & 0x10400L) != 0) {
            // read item.status
            int itemStatus = 0;
            if (item != null) {
                itemStatus = item.getStatus();
            }
            if ((dirtyFlags & 0x400L) != 0) {
                // read item.status == 3
                itemStatus3 = itemStatus == 3;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                // read item.status != 3
                itemStatusNot3 = itemStatus != 3;
            }
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // read item.article.get(0)
            ZuBanArticle itemArticleGet0 = null;
            // An empty list gives no first article, so the caption and icon stay null, unlike a
            // null list, which gets empty strings.
            if (itemArticle != null && !itemArticle.isEmpty()) {
                itemArticleGet0 = itemArticle.get(0);
            }
            if ((dirtyFlags & 0x40L) != 0 && itemArticleGet0 != null) {
                // read item.article.get(0).chnlDesc
                itemArticleGet0ChnlDesc = itemArticleGet0.getChnlDesc();
            }
            if ((dirtyFlags & 0x100L) != 0 && itemArticleGet0 != null) {
                // read item.article.get(0).channelIcon
                itemArticleGet0ChannelIcon = itemArticleGet0.getChannelIcon();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // without articles both texts fall back to ""
            if (!itemArticleNotNull) {
                itemArticleGet0ChnlDesc = "";
                itemArticleGet0ChannelIcon = "";
            }
        }
        else {
            itemArticleGet0ChnlDesc = null;
            itemArticleGet0ChannelIcon = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // status only matters when pageType == 1
            if (!pageType1) {
                itemStatus3 = false;
                itemStatusNot3 = false;
            }
            dirtyFlags |= itemStatus3 ? 0x1000L : 0x800L;
            dirtyFlags |= itemStatusNot3 ? 0x40000L : 0x20000L;
            // read pageType == 1 && item.status == 3 ? View.VISIBLE : View.GONE
            itemStatus3ViewVISIBLEViewGONE = itemStatus3 ? android.view.View.VISIBLE : android.view.View.GONE;
            // read pageType == 1 && item.status != 3 ? View.GONE : View.VISIBLE
            itemStatusNot3ViewGONEViewVISIBLE = itemStatusNot3 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The avatar and caption are written from the values computed above; both drawable
            // arguments to the image adapter are null.
            Drawable noDrawable = null;
            LibBindingAdapter.setImageViewUrl(this.ivAvatar, itemArticleGet0ChannelIcon, noDrawable, noDrawable);
            TextViewBindingAdapter.setText(this.mboundView2, itemArticleGet0ChnlDesc);
        }
        // These four views depend on the page type alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivStatus.setVisibility(pageType1ViewVISIBLEViewGONE);
            this.rlEdit.setVisibility(pageType0ViewVISIBLEViewGONE);
            this.rlPreview.setVisibility(pageType0ViewVISIBLEViewGONE);
            this.rlSend.setVisibility(pageType0ViewVISIBLEViewGONE);
        }
        // Example: page type 1 with status 3 makes rlReturn VISIBLE and keeps mboundView4 and
        // rlDelete VISIBLE; status 2 makes all three GONE; page type 0 forces both status flags
        // false, so rlReturn is GONE and the other two are VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView4.setVisibility(itemStatusNot3ViewGONEViewVISIBLE);
            this.rlDelete.setVisibility(itemStatusNot3ViewGONEViewVISIBLE);
            this.rlReturn.setVisibility(itemStatus3ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
