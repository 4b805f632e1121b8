/*
 * Binds the agenda layout to an AgendaFragment so that a tap on rlMore calls the fragment's
 * onMoreToggle. The constructor finds the views in the inflated tree, hands them to the superclass
 * and marks a full rebind. setFragment stores the fragment and sets a second dirty bit.
 * executeBindings later reads and clears those bits under the object lock, then installs, replaces
 * or removes the click listener. One cached OnClickListenerImpl is reused across passes, and only
 * its target fragment changes.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class ToolAgendaFragmentBindingImpl extends ToolAgendaFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // This layout has no included sub-layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 have no entry because the
        // root and rlMore are found through their layout tags instead of ids.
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

    public ToolAgendaFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers slots 0 through 9, used by the id table and the two tagged
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ToolAgendaFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the base class there are no observable fields to watch, which is why
        // onFieldChange has nothing to handle. Arguments follow the superclass parameter order,
        // not slot order; for example, slot 1 becomes rlMore.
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
        // The tags were only needed to locate these views during mapping and are cleared once
        // mapping has used them.
        this.mboundView0.setTag(null);
        this.rlMore.setTag(null);
        // Records this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Ensures the first executeBindings pass runs the listener step even if setFragment is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending fragment bit is dropped. Bit 0x2
                // alone still passes every 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether the fragment bit or the full invalidation, means a rebind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for unknown ids so callers can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // id of the fragment variable
        if (19 == variableId) {
            setFragment((com.calbedor.mediacloud.tool.agenda.AgendaFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.calbedor.mediacloud.tool.agenda.AgendaFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // ORs in bit 0x1 so that a full-invalidate bit set earlier is kept. Example: after the
            // constructor the flags are 0x2, and this makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable fragment property before the rebind is requested.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock. A setFragment that
            // arrives mid-pass therefore sets a fresh bit and gets another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fragment once so the whole pass works with one value.
        com.calbedor.mediacloud.tool.agenda.AgendaFragment Fragment = mFragment;
        android.view.View.OnClickListener FragmentOnMoreToggleAndroidViewViewOnClickListener = null;

        // The 0x3 mask covers both the fragment bit and the full-invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null fragment the listener stays null, and the step below removes any
                // earlier click listener from rlMore.
                if (Fragment != null) {
                    // read Fragment::onMoreToggle
                    FragmentOnMoreToggleAndroidViewViewOnClickListener = (((mFragmentOnMoreToggleAndroidViewViewOnClickListener == null) ? (mFragmentOnMoreToggleAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnMoreToggleAndroidViewViewOnClickListener).setValue(Fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same mask, so a pass with no dirty bits leaves the existing listener in
            // place.
            this.rlMore.setOnClickListener(FragmentOnMoreToggleAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to; setValue replaces it on each pass.
         */
        private com.calbedor.mediacloud.tool.agenda.AgendaFragment value;
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.tool.agenda.AgendaFragment value) {
            this.value = value;
            // Returning null for a null fragment makes the caller install no listener at all, so
            // onClick is only reachable with a non-null target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the fragment.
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
