/*
 * Fills a hot-site list row from a DraftItem and sends row clicks to
 * ViewClickProvider.clickHotDraftItem. setItem and setCtx raise dirty bits 0x1 and 0x2 and request
 * a rebind. When the item bit or the full-refresh bit 0x8 is set, executeBindings copies the
 * item's title, pubtime, online state and site name into the four text views, formatting pubtime
 * with TimeFormatUtil.getFriendlyTimeSpanInList. Row clicks go through a single callback with id
 * 1, attached only on a full refresh, which reads mCtx and mItem at click time.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.generated.callback.OnClickListener;
import com.calbedor.mediacloud.mediabigdata.hot.ViewClickProvider;

public class MediabigdataSiteHotItemBindingImpl extends MediabigdataSiteHotItemBinding implements com.calbedor.mediacloud.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 hold the point and divider views, found by id; slots 0 to 4 are the root
        // and the four text views whose tags the constructor clears.
        sViewsWithIds.put(R.id.v_point, 5);
        sViewsWithIds.put(R.id.v_divider, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MediabigdataSiteHotItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, for indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MediabigdataSiteHotItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHotCoreFirst.setTag(null);
        this.tvTimeHot.setTag(null);
        this.tvTimeOnline.setTag(null);
        this.tvTitleHot.setTag(null);
        setRootTag(root);
        // Created once with source id 1 and this binding as its listener, so a click reaches
        // _internalCallbackOnClick with that id.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit: it makes executeBindings attach mCallback1 and also
                // refill the texts, since 0x8 & 0x9 is nonzero.
                mDirtyFlags = 0x8L;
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
        // Ids 26, 14 and 43 route to setItem, setCtx and setTitle; any other id returns false.
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.mediabigdata.hot.bean.DraftItem) variable);
        }
        else if (14 == variableId) {
            setCtx((android.content.Context) variable);
        }
        else if (43 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calbedor.mediacloud.mediabigdata.hot.bean.DraftItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setCtx(@Nullable android.content.Context Ctx) {
        this.mCtx = Ctx;
        synchronized(this) {
            // Bit 0x2 is outside both masks tested in executeBindings, so a ctx change alone
            // writes nothing to the views; the new context is read at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Stores the title only; no dirty bit, notification or rebind follows, and executeBindings
        // never reads mTitle.
        this.mTitle = Title;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.mediabigdata.hot.bean.DraftItem item = mItem;
        java.lang.String itemSitename = null;
        android.content.Context ctx = mCtx;
        java.lang.String itemOnlinestate = null;
        java.lang.String itemTitle = null;
        java.lang.String timeUtilGetFriendlyTimeSpanInListItemPubtime = null;
        long itemPubtime = 0;

        // 0x9 is the item bit 0x1 plus the full-refresh bit 0x8; after setItem alone the flags are
        // 0x1, and 0x1 & 0x9 = 1, so the texts are refreshed but the click listener is not
        // attached again.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item the three strings stay null and pubtime stays 0, and that 0 is
                // still passed to the formatter below.
                if (item != null) {
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                    // read item.getPubtime()
                    itemPubtime = item.getPubtime();
                    // read item.getOnlinestate()
                    itemOnlinestate = item.getOnlinestate();
                    // read item.getSitename()
                    itemSitename = item.getSitename();
                }


                // read com.calbedor.library.util.TimeFormatUtil.getFriendlyTimeSpanInList(itemPubtime)
                timeUtilGetFriendlyTimeSpanInListItemPubtime = com.calbedor.library.util.TimeFormatUtil.getFriendlyTimeSpanInList(itemPubtime);
        }
        // This runs only on a full refresh; the callback reads its data when clicked, so a change
        // of item or ctx needs no new listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The library adapter skips setText when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotCoreFirst, itemSitename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeHot, timeUtilGetFriendlyTimeSpanInListItemPubtime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeOnline, itemOnlinestate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleHot, itemTitle);
        }
    }
    /**
     * sourceId is always 1, since mCallback1 is the only callback; mItem is read into a local once
     * so the call gets one reference even if setItem runs meanwhile.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calbedor.mediacloud.mediabigdata.hot.bean.DraftItem item = mItem;
        ViewClickProvider.clickHotDraftItem(mCtx, item);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * All bits are set until the constructor's invalidateAll assigns 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): ctx
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
