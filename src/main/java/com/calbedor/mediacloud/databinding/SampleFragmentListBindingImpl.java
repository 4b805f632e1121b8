/*
 * Binds a layout rooted in a ConstraintLayout to a PaperSampleListFragment held as the variable
 * named activity, and wires four click handlers to it: the left and right calendar images call
 * leftDay and rightDay, the current-day text calls showCalender, and the paper-type text calls
 * showSelector. setActivity or invalidateAll marks bits in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits under the same lock, then hands the listeners
 * to the views. Each listener stub is created on first use and kept, and setValue only swaps the
 * fragment it calls into.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class SampleFragmentListBindingImpl extends SampleFragmentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These id-only views fill slots 5 to 7 of the bindings array, after the tagged root and
        // four tagged views in slots 0 to 4. That is why mapBindings is asked for eight slots.
        sViewsWithIds.put(R.id.v_divider, 5);
        sViewsWithIds.put(R.id.ptr, 6);
        sViewsWithIds.put(R.id.rl_papers, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActivityShowSelectorAndroidViewViewOnClickListener;
    /**
     * Like the showSelector stub before it, this stub stays null until executeBindings first sees
     * a non-null fragment. It is then reused on every later pass.
     */
    private OnClickListenerImpl1 mActivityShowCalenderAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivityLeftDayAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActivityRightDayAndroidViewViewOnClickListener;

    public SampleFragmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns one object per slot, found by
        // binding tag or by the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SampleFragmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 0 means no observable fields are watched, so onFieldChange has nothing to
        // react to. The views are passed in the superclass parameter order, not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // mapBindings found these views by tag, so the tags are cleared afterwards to leave them
        // free for other use.
        this.ivCalendarLeft.setTag(null);
        this.ivCalendarRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCurrentDay.setTag(null);
        this.tvPaperType.setTag(null);
        // Storing this binding on the root view is what lets a later bind or lookup on that view
        // return this instance.
        setRootTag(root);
        // The first pass is forced here, so the views get their listeners, or null ones if no
        // fragment is set, without waiting for setActivity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so it also replaces the all-ones starting value of
                // mDirtyFlags with just bit 0x2, the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings exist, so any set bit alone decides whether a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts. Any other id leaves everything unchanged
        // and returns false. A value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setActivity((com.calbedor.mediacloud.edit.sample.PaperSampleListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.calbedor.mediacloud.edit.sample.PaperSampleListFragment Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // OR keeps a pending 0x2 full-rebind bit rather than overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 1 are told before the rebind is scheduled.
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
        synchronized(this) {
            // The bits are cleared while still under the lock. A setActivity that arrives during
            // this pass then sets them again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.edit.sample.PaperSampleListFragment activity = mActivity;
        android.view.View.OnClickListener activityShowSelectorAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityShowCalenderAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityLeftDayAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityRightDayAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the fragment bit and the full-rebind bit. For example, after
        // invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null fragment the four locals stay null, so the views below lose their
                // click listeners. The cached stubs keep their old target because setValue is not
                // called.
                if (activity != null) {
                    // read activity::showSelector
                    activityShowSelectorAndroidViewViewOnClickListener = (((mActivityShowSelectorAndroidViewViewOnClickListener == null) ? (mActivityShowSelectorAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityShowSelectorAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::showCalender
                    activityShowCalenderAndroidViewViewOnClickListener = (((mActivityShowCalenderAndroidViewViewOnClickListener == null) ? (mActivityShowCalenderAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityShowCalenderAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::leftDay
                    activityLeftDayAndroidViewViewOnClickListener = (((mActivityLeftDayAndroidViewViewOnClickListener == null) ? (mActivityLeftDayAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityLeftDayAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::rightDay
                    activityRightDayAndroidViewViewOnClickListener = (((mActivityRightDayAndroidViewViewOnClickListener == null) ? (mActivityRightDayAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityRightDayAndroidViewViewOnClickListener).setValue(activity));
                }

        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view's listener is replaced on every pass that sets a relevant bit, including
            // with null.
            this.ivCalendarLeft.setOnClickListener(activityLeftDayAndroidViewViewOnClickListener);
            this.ivCalendarRight.setOnClickListener(activityRightDayAndroidViewViewOnClickListener);
            this.tvCurrentDay.setOnClickListener(activityShowCalenderAndroidViewViewOnClickListener);
            this.tvPaperType.setOnClickListener(activityShowSelectorAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.sample.PaperSampleListFragment value;
        /**
         * The stub returns itself only for a non-null fragment, so a caller that assigns the
         * result never registers a stub with no target.
         */
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.edit.sample.PaperSampleListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The clicked view is passed straight on to the fragment set by the most recent
            // setValue.
            this.value.showSelector(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.sample.PaperSampleListFragment value;
        public OnClickListenerImpl1 setValue(com.calbedor.mediacloud.edit.sample.PaperSampleListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.showCalender(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.sample.PaperSampleListFragment value;
        public OnClickListenerImpl2 setValue(com.calbedor.mediacloud.edit.sample.PaperSampleListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.leftDay(view); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.sample.PaperSampleListFragment value;
        public OnClickListenerImpl3 setValue(com.calbedor.mediacloud.edit.sample.PaperSampleListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.rightDay(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
