/*
 * Binds an OriginalManuscript to the list-item views and routes taps on the item's root to
 * ViewClickProvider. Each setter records a dirty bit in mDirtyFlags under a lock and requests a
 * rebind; executeBindings later takes and clears those bits and updates only the views the bits
 * touch. setItem sets 0x1, setCtx sets 0x2 and invalidateAll sets 0x8, which the constructor
 * installs. The click path reads item and ctx at tap time, so changes to either reach it without a
 * rebind.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class MediabigdataOriginalManuscriptListItemBindingImpl extends MediabigdataOriginalManuscriptListItemBinding implements com.calbedor.mediacloud.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id-only view its slot in the bindings array. The three text views with
        // expressions fill slots 1 to 3 and the root fills slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 4);
        sViewsWithIds.put(R.id.fl_number_hot, 5);
        sViewsWithIds.put(R.id.iv_number, 6);
        sViewsWithIds.put(R.id.tv_number, 7);
        sViewsWithIds.put(R.id.ll_core_hot, 8);
        sViewsWithIds.put(R.id.progress_view, 9);
        sViewsWithIds.put(R.id.v_divider, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback5;

    public MediabigdataOriginalManuscriptListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into 11 slots, indices 0 to 10, which matches the
        // highest slot used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MediabigdataOriginalManuscriptListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: flNumberHot
        // comes from slot 5 while tvTitleHot comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.calbedor.mediacloud.mediabigdata.hot.view.HorizontalProgressView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the tags on the root and on the three text views the binding writes to, once
        // mapBindings has located them.
        this.mboundView0.setTag(null);
        this.tvHotCoreFirst.setTag(null);
        this.tvTimeHot.setTag(null);
        this.tvTitleHot.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.calbedor.mediacloud.generated.callback.OnClickListener(this, 1);
        // Starts from a full invalidation, so the first executeBindings pass attaches the click
        // listener and fills the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping pending item or ctx bits. Nothing is lost,
                // because 0x8 sits inside both masks executeBindings tests and bit 0x2 is tested
                // by neither.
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
        // Returns false for any id other than these three. A value of the wrong type fails the
        // cast with ClassCastException.
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.mediabigdata.spread.bean.OriginalManuscript) variable);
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
    public void setItem(@Nullable com.calbedor.mediacloud.mediabigdata.spread.bean.OriginalManuscript Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 lies inside the 0x9 mask, so the next pass rewrites all three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setCtx(@Nullable android.content.Context Ctx) {
        this.mCtx = Ctx;
        synchronized(this) {
            // No branch of executeBindings tests 0x2: the triggered pass changes no view, and the
            // new ctx is used at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Only stores the value: it sets no dirty bit, sends no property notification and requests
        // no rebind.
        this.mTitle = Title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the local field count of 0 passed to the base constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter that runs during this pass
        // marks bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.mediabigdata.spread.bean.OriginalManuscript item = mItem;
        android.content.Context ctx = mCtx;
        java.lang.String itemPublishTime = null;
        java.lang.String timeText = null;
        java.lang.String itemTitle = null;
        java.lang.String itemSitename = null;

        // For example, after setItem alone the flags are 0x1. Since 0x1 & 0x9 is nonzero the texts
        // are rebuilt, while 0x1 & 0x8 is zero, so the listener is not reattached.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item all three strings stay null, and the time formatter is still
                // called with that null.
                if (item != null) {
                    // read item.publish_time
                    itemPublishTime = item.getPublish_time();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.sitename
                    itemSitename = item.getSitename();
                }


                // read TimeFormatUtil.getFriendlyTimeSpanInList(item.publish_time)
                timeText = com.calbedor.library.util.TimeFormatUtil.getFriendlyTimeSpanInList(itemPublishTime);
        }
        // The listener object never changes, so it is attached only on the first pass or after
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotCoreFirst, itemSitename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeHot, timeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleHot, itemTitle);
        }
    }
    /**
     * Reached through mCallback5, which was built with source id 1. The id is not consulted
     * because the root is the only view given this listener.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        com.calbedor.mediacloud.mediabigdata.spread.bean.OriginalManuscript item = mItem;
        android.content.Context ctx = mCtx;

        // Passes the current fields rather than values from the last bind. Either may be null if
        // never set, and neither is checked here.
        com.calbedor.mediacloud.mediabigdata.hot.ViewClickProvider.clickOriginalManuscriptItem(ctx, item);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
