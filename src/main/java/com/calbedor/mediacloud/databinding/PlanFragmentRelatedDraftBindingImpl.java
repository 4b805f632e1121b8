/*
 * Concrete binding for plan_fragment_related_draft. It finds six views by slot index and tracks
 * pending work in a two-bit dirty mask. On each rebind it sets a click listener on rlSearch that
 * forwards clicks to the fragment's onSearch. setFragment sets bit 0x1 and invalidateAll sets bit
 * 0x2. executeBindings takes and clears the mask, then reapplies the listener when either bit was
 * set. One OnClickListenerImpl is created lazily and then reused, repointed at whichever fragment
 * is current.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class PlanFragmentRelatedDraftBindingImpl extends PlanFragmentRelatedDraftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root and slot 1 is rlSearch;
        // neither is listed here, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_search, 2);
        sViewsWithIds.put(R.id.fl_list_root, 3);
        sViewsWithIds.put(R.id.ptr, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mFragmentOnSearchAndroidViewViewOnClickListener;

    public PlanFragmentRelatedDraftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 6 because slots 0 through 5 hold the root plus the five views passed
        // to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PlanFragmentRelatedDraftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the slot numbers above. If the layout changes a view's type,
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tags on the root and rlSearch once they have been resolved, so those
        // tags do not stay on the views.
        this.mboundView0.setTag(null);
        this.rlSearch.setTag(null);
        // Stores this binding on the root view, so a later bind(root) returns this same instance.
        setRootTag(root);
        // Schedules the first binding pass. That pass sets the listener from whatever mFragment
        // holds at that time, which may still be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops any earlier bits. 0x2 alone still
                // passes the 0x3 test in executeBindings, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. The check is done under the
            // same lock that the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the binding id of the "fragment" variable
        if (19 == variableId) {
            // A variable of the wrong type with id 19 throws a ClassCastException. Any other id
            // returns false, so the caller knows the variable was not accepted.
            setFragment((com.calbedor.mediacloud.plan.relateddraft.RelatedDraftFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.calbedor.mediacloud.plan.relateddraft.RelatedDraftFragment Fragment) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 19 (fragment) changed.
        notifyPropertyChanged(19);
        // Only schedules executeBindings. Several setFragment calls in a row lead to a single pass
        // that uses the last fragment.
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
            // The mask is copied and cleared under the lock, so a setFragment that runs during
            // this pass sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.plan.relateddraft.RelatedDraftFragment fragment = mFragment;
        OnClickListenerImpl fragmentOnSearchAndroidViewViewOnClickListener = null;

        // 0x3 covers both bits. Example: setFragment only gives a mask of 0x1, and 0x1 & 0x3 = 1,
        // so the listener is rebuilt. A mask of 0 skips all the work.
        if ((dirtyFlags & 0x3L) != 0) {



                if (fragment != null) {
                    // reuse the cached click listener, pointed at the current fragment
                    fragmentOnSearchAndroidViewViewOnClickListener = (((mFragmentOnSearchAndroidViewViewOnClickListener == null) ? (mFragmentOnSearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnSearchAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // When fragment is null the value passed here is null, which removes any earlier click
            // listener from rlSearch.
            this.rlSearch.setOnClickListener(fragmentOnSearchAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private com.calbedor.mediacloud.plan.relateddraft.RelatedDraftFragment value;
        /**
         * Returns null when given null, so the result can be passed straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.plan.relateddraft.RelatedDraftFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the clicked view to the fragment that was current at the last rebind.
            this.value.onSearch(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
        flag mapping end*/
}
