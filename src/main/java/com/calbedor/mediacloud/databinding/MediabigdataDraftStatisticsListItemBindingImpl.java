/*
 * Binds one statistics list item: it shows the item's site name and title, shows the original
 * marker only when the item's original field equals "1", and makes the whole row clickable.
 * Setters record which value changed in a bit mask (0x1 item, 0x2 context, 0x8 index name, 0x10
 * full invalidation) and request a rebind. executeBindings later takes and clears that mask under
 * the lock and updates only the views that depend on the set bits. A click reads the current item,
 * context and index name and passes the item's guid to ViewClickProvider.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.mediacloud.R;

public class MediabigdataDraftStatisticsListItemBindingImpl extends MediabigdataDraftStatisticsListItemBinding implements com.calbedor.mediacloud.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x10 before the
     * first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps ids of views that carry no expressions to their slot in the bindings array; slots 1
        // to 3 hold the views with text or visibility expressions and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 4);
        sViewsWithIds.put(R.id.fl_number_hot, 5);
        sViewsWithIds.put(R.id.iv_number, 6);
        sViewsWithIds.put(R.id.tv_number, 7);
        sViewsWithIds.put(R.id.ll_core_hot, 8);
        sViewsWithIds.put(R.id.tv_time_hot, 9);
        sViewsWithIds.put(R.id.v_divider, 10);
    }

    public MediabigdataDraftStatisticsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 11 views from the layout into an array indexed as in sViewsWithIds, which the
        // private constructor then hands to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MediabigdataDraftStatisticsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate these bound views during mapping.
        this.mboundView0.setTag(null);
        this.tvHotCoreFirst.setTag(null);
        this.tvOriginal.setTag(null);
        this.tvTitleHot.setTag(null);
        setRootTag(root);
        // Wraps this binding as a click listener with source id 1; clicks on the root come back
        // through _internalCallbackOnClick.
        mCallback4 = new com.calbedor.mediacloud.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass shows the current values and installs the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit meaning everything must be rebound; it is tested both for the
                // texts (inside mask 0x11) and for the click listener.
                mDirtyFlags = 0x10L;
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
        // Maps each variable id to its setter; an id this layout does not use returns false, so
        // the caller knows nothing was stored.
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.mediabigdata.hot.bean.DistributionStatistics) variable);
        }
        else if (14 == variableId) {
            setCtx((android.content.Context) variable);
        }
        else if (43 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setIndexName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calbedor.mediacloud.mediabigdata.hot.bean.DistributionStatistics Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 26 and asks for a rebind, which re-reads the item's texts
        // because bit 0x1 falls in the 0x11 mask.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setCtx(@Nullable android.content.Context Ctx) {
        this.mCtx = Ctx;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        // Only stores the value; no bit is set and no rebind is requested.
        this.mTitle = Title;
    }
    public void setIndexName(@Nullable java.lang.String IndexName) {
        this.mIndexName = IndexName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask in one locked step, so a setter running during this pass
            // marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.mediabigdata.hot.bean.DistributionStatistics item = mItem;
        boolean itemOriginalEq1 = false;
        java.lang.String itemOriginal = null;
        android.content.Context ctx = mCtx;
        java.lang.String indexName = mIndexName;
        java.lang.String itemSitename = null;
        java.lang.String itemTitle = null;
        int itemOriginalEq1TvOriginalAndroidVisibi = 0;

        // Bits 0x1 or 0x10 mean the item changed or everything is invalid. After setItem alone the
        // mask is 0x1: 0x1 & 0x11 is nonzero, so the texts update, while 0x1 & 0x10 is zero, so
        // the click listener is not set again.
        if ((dirtyFlags & 0x11L) != 0) {


                // With a null item the three strings stay null, so both texts are cleared and the
                // marker is hidden.
                if (item != null) {
                    // read item.original
                    itemOriginal = item.getOriginal();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.sitename
                    itemSitename = item.getSitename();
                }


                // read "1".equals(item.original)
                itemOriginalEq1 = "1".equals(itemOriginal);
            if((dirtyFlags & 0x11L) != 0) {
                if(itemOriginalEq1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read "1".equals(item.original) ? View.VISIBLE : View.GONE
                itemOriginalEq1TvOriginalAndroidVisibi = ((itemOriginalEq1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The click listener depends on no variable, so it is installed only on a full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotCoreFirst, itemSitename);
            // VISIBLE only when original is exactly "1"; a null original or any other string, such
            // as "0", gives GONE, which also removes the marker's space from the layout.
            this.tvOriginal.setVisibility(itemOriginalEq1TvOriginalAndroidVisibi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleHot, itemTitle);
        }
    }
    /**
     * Runs on a click of the row; the fields are copied to locals so that one click uses a single
     * consistent set of values.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calbedor.mediacloud.mediabigdata.hot.bean.DistributionStatistics item = mItem;
        android.content.Context ctx = mCtx;
        java.lang.String indexName = mIndexName;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // A click before any item is set does nothing, since the guid comes from the item.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {





            com.calbedor.mediacloud.mediabigdata.hot.ViewClickProvider.clickDistributionStatisticsItem(ctx, indexName, item.getGuid());
        }
    }
}
