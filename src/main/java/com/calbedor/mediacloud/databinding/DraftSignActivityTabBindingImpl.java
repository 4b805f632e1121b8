/*
 * Implements the draft sign tab binding. It maps the layout's twelve views into an array, hands
 * them to the parent constructor and keeps a dirty-flag bitmask of the variables that changed.
 * Each setter stores its value, sets one bit, notifies observers and requests a rebind.
 * executeBindings later snapshots and clears the mask under the object lock, then recomputes only
 * the visibilities and click listeners whose bits are set. Check mode swaps the back icon for the
 * select-all box and cancel text. Filter mode shows or hides the filter and search containers. The
 * activity supplies the click targets through three reusable listener holders.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.sign.DraftSignTabActivity;

public class DraftSignActivityTabBindingImpl extends DraftSignActivityTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expression get fixed slots 7 to 11. Slots 0 to 6 hold
        // the root and the views that expressions write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 7);
        sViewsWithIds.put(R.id.mi, 8);
        sViewsWithIds.put(R.id.iv_search, 9);
        sViewsWithIds.put(R.id.iv_filter, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private DraftSignActivityTabBindingImpl.OnClickListenerImpl mActivityOnSearchAndroidViewViewOnClickListener;
    @Nullable
    private DraftSignActivityTabBindingImpl.OnClickListenerImpl1 mActivityOnBackAndroidViewViewOnClickListener;
    @Nullable
    private DraftSignActivityTabBindingImpl.OnClickListenerImpl2 mActivityOnFilterAndroidViewViewOnClickListener;

    public DraftSignActivityTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, covering slots 0 to 11. mapBindings walks the view tree and fills
        // each slot either from the view's binding tag or from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DraftSignActivityTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the slot layout: slot 3 must be the select-all checkbox and slot 1
        // the back container. Changing the layout's tags or the id table therefore means changing
        // these indices too. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.checkAll.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBack.setTag(null);
        this.rlFilter.setTag(null);
        this.rlSearch.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass pushes the initial all-null state to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means invalidate-all. It is part of every mask tested in executeBindings
                // (0x9, 0xa, 0xc), so the next pass runs every block. The field's all-ones initial
                // value is narrowed to this in the constructor.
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
        // 24, 25 and 1 are the generated ids for isCheckModel, isFilterModel and activity. An
        // unknown id returns false, and a value of the wrong type throws ClassCastException.
        if (24 == variableId) {
            setIsCheckModel((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setIsFilterModel((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setActivity((com.calbedor.mediacloud.edit.sign.DraftSignTabActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsCheckModel(@Nullable Boolean IsCheckModel) {
        this.mIsCheckModel = IsCheckModel;
        synchronized(this) {
            // Bit 0x1 marks isCheckModel. It is set under the same lock that executeBindings holds
            // while it reads and clears the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // Only schedules the rebind; the views change when executeBindings runs.
        super.requestRebind();
    }
    public void setIsFilterModel(@Nullable Boolean IsFilterModel) {
        this.mIsFilterModel = IsFilterModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setActivity(@Nullable DraftSignTabActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 marks activity and drives only the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the mask atomically. A setter that runs concurrently then sets its bit
        // afresh and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isCheckModel = mIsCheckModel;
        java.lang.Boolean isFilterModel = mIsFilterModel;
        com.calbedor.mediacloud.edit.sign.DraftSignTabActivity activity = mActivity;
        int isCheckModelViewGONEViewVISIBLE = 0;
        int isCheckModelViewVISIBLEViewGONE = 0;
        int isFilterModelViewVISIBLEViewGONE = 0;
        DraftSignActivityTabBindingImpl.OnClickListenerImpl activityOnSearchAndroidViewViewOnClickListener = null;
        DraftSignActivityTabBindingImpl.OnClickListenerImpl1 activityOnBackAndroidViewViewOnClickListener = null;
        DraftSignActivityTabBindingImpl.OnClickListenerImpl2 activityOnFilterAndroidViewViewOnClickListener = null;

        // Runs when isCheckModel changed or everything was invalidated. safeUnbox turns a null
        // Boolean into false, so an unset flag leaves check mode off.
        if ((dirtyFlags & 0x9L) != 0) {
                // read ViewDataBinding.safeUnbox(isCheckModel)
                boolean isCheckModelUnboxed = ViewDataBinding.safeUnbox(isCheckModel);
            if((dirtyFlags & 0x9L) != 0) {
                if(isCheckModelUnboxed) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read ViewDataBinding.safeUnbox(isCheckModel) ? View.GONE : View.VISIBLE
                isCheckModelViewGONEViewVISIBLE = ((isCheckModelUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ViewDataBinding.safeUnbox(isCheckModel) ? View.VISIBLE : View.GONE
                isCheckModelViewVISIBLEViewGONE = ((isCheckModelUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same pattern for isFilterModel: true shows both the filter and search containers, while
        // false or null hides both.
        if ((dirtyFlags & 0xaL) != 0) {
                // read ViewDataBinding.safeUnbox(isFilterModel)
                boolean isFilterModelUnboxed = ViewDataBinding.safeUnbox(isFilterModel);
            if((dirtyFlags & 0xaL) != 0) {
                if(isFilterModelUnboxed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read ViewDataBinding.safeUnbox(isFilterModel) ? View.VISIBLE : View.GONE
                isFilterModelViewVISIBLEViewGONE = ((isFilterModelUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The three holders are created once and reused; only their target changes.
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null activity the locals stay null, so the later block clears all three click
            // listeners rather than leaving them bound to the previous activity.
            if(activity != null) {
                    // read (activity)::onSearch
                if (mActivityOnSearchAndroidViewViewOnClickListener == null) {
                    mActivityOnSearchAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                activityOnSearchAndroidViewViewOnClickListener = mActivityOnSearchAndroidViewViewOnClickListener.setValue(activity);
                    // read (activity)::onBack
                if (mActivityOnBackAndroidViewViewOnClickListener == null) {
                    mActivityOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                activityOnBackAndroidViewViewOnClickListener = mActivityOnBackAndroidViewViewOnClickListener.setValue(activity);
                    // read (activity)::onFilter
                if (mActivityOnFilterAndroidViewViewOnClickListener == null) {
                    mActivityOnFilterAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                activityOnFilterAndroidViewViewOnClickListener = mActivityOnFilterAndroidViewViewOnClickListener.setValue(activity);
            }
        }
        // Example: with isCheckModel true, checkAll and tvCancel are VISIBLE and ivBack is GONE;
        // false or null gives the reverse.
        if ((dirtyFlags & 0x9L) != 0) {
            this.checkAll.setVisibility(isCheckModelViewVISIBLEViewGONE);
            this.ivBack.setVisibility(isCheckModelViewGONEViewVISIBLE);
            this.tvCancel.setVisibility(isCheckModelViewVISIBLEViewGONE);
        }
        // Only the containers get listeners; the search and filter icons inside them get none
        // here.
        if ((dirtyFlags & 0xcL) != 0) {
            this.rlBack.setOnClickListener(activityOnBackAndroidViewViewOnClickListener);
            this.rlFilter.setOnClickListener(activityOnFilterAndroidViewViewOnClickListener);
            this.rlSearch.setOnClickListener(activityOnSearchAndroidViewViewOnClickListener);
        }
        // The filter and search containers share one visibility value, so they always appear or
        // disappear together.
        if ((dirtyFlags & 0xaL) != 0) {
            this.rlFilter.setVisibility(isFilterModelViewVISIBLEViewGONE);
            this.rlSearch.setVisibility(isFilterModelViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DraftSignTabActivity value;
        public OnClickListenerImpl setValue(DraftSignTabActivity value) {
            this.value = value;
            // Returns null for a null target, so the result can go straight to setOnClickListener
            // and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity. The holder is installed only while value
            // is non-null.
            value.onSearch(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private DraftSignTabActivity value;
        public OnClickListenerImpl1 setValue(DraftSignTabActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onBack(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private DraftSignTabActivity value;
        public OnClickListenerImpl2 setValue(DraftSignTabActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onFilter(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
