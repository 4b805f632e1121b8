/*
 * Links the month agenda layout to an AgendaListFragment so that a tap on rlMore reaches the
 * fragment's onMoreToggle. Construction finds the views, passes them to the abstract base and
 * marks a full rebind. setFragment records the fragment and raises a dirty bit. executeBindings
 * takes and clears the bits under the lock, then sets, replaces or removes the click listener. The
 * dirty bits live in one long guarded by the instance monitor.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class ToolAgendaMonthFragmentBindingImpl extends ToolAgendaMonthFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // This layout has no includes.
        sIncludes = null;
        // Id-to-slot table for mapBindings. Slot 0 (the root) and slot 1 (rlMore) have no entry
        // because those views are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_current_month, 2);
        sViewsWithIds.put(R.id.calendarLayout, 3);
        sViewsWithIds.put(R.id.calendarView, 4);
        sViewsWithIds.put(R.id.fl_list_root, 5);
        sViewsWithIds.put(R.id.tv_more, 6);
        sViewsWithIds.put(R.id.tv_current_date, 7);
        sViewsWithIds.put(R.id.ptr, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mFragmentOnMoreToggleAndroidViewViewOnClickListener;

    public ToolAgendaMonthFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, numbered 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ToolAgendaMonthFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable fields. Views are passed in the base constructor's parameter
        // order; for example, slot 8 goes to ptr and slot 1 to rlMore.
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarLayout) bindings[3]
            , (com.haibin.calendarview.CalendarView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags used to locate these views during mapping are reset now that mapping is done.
        this.rlMore.setTag(null);
        // Stores this binding on the root so that a later bind on that view returns it.
        setRootTag(root);
        // Requests an initial pass, which applies the listener step because of bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all pending bits with 0x2, which alone still satisfies every 0x3
                // check below.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ends up true only when the id matched; otherwise the variable is ignored and false is
        // returned.
        boolean variableSet = true;
        // id of the fragment variable
        if (19 == variableId) {
            // The cast throws ClassCastException if a non-null variable is of another type.
            setFragment((com.calbedor.mediacloud.tool.agenda.AgendaListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.calbedor.mediacloud.tool.agenda.AgendaListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The OR keeps bit 0x2 if a full rebind is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        // Asks the base class to schedule a pass that will apply the new fragment.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them in one locked block means that changes arriving
            // afterward produce a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.tool.agenda.AgendaListFragment Fragment = mFragment;
        // Stays null unless a fragment is present.
        android.view.View.OnClickListener FragmentOnMoreToggleAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: with flags 0x3 and a non-null fragment, this creates the listener on
                // first use, points it at the fragment and returns it; with a null fragment the
                // step is skipped.
                if (Fragment != null) {
                    // read Fragment::onMoreToggle
                    FragmentOnMoreToggleAndroidViewViewOnClickListener = (((mFragmentOnMoreToggleAndroidViewViewOnClickListener == null) ? (mFragmentOnMoreToggleAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnMoreToggleAndroidViewViewOnClickListener).setValue(Fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Setting null here clears a listener left over from an earlier fragment.
            this.rlMore.setOnClickListener(FragmentOnMoreToggleAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The current click target, replaced on each pass through setValue.
         */
        private com.calbedor.mediacloud.tool.agenda.AgendaListFragment value;
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.tool.agenda.AgendaListFragment value) {
            this.value = value;
            // A null result tells executeBindings to set no listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setValue having received a non-null fragment, which is the only case in
            // which this listener is installed.
            this.value.onMoreToggle(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
