/*
 * Holds the contact picker screen's views, found once in the inflated layout, and passes binding
 * work on to the included top bar. The top bar's binding is the only field this binding observes.
 * A change reported by the top bar, a new view model or a full invalidation each sets a bit in
 * mDirtyFlags and asks for a rebind. The rebind clears the bits and runs the top bar's pending
 * bindings. Invalidation, pending-binding checks and the lifecycle owner are all passed on to the
 * top bar, so the two bindings stay in step.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * Binds the contact picker's conversation list. Its viewModel is only held; the included top bar is rebound with it.
 */
public class ContactSelectFragmentBindingImpl extends ContactSelectFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots match the count handed to mapBindings: slot 0 is the root, slot 1 the
        // included top bar, and slots 2 to 13 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The root, slot 0, includes base_layout_top_bar, and that layout's binding is placed in
        // slot 1.
        sIncludes.setIncludes(0,
            new String[] {"base_layout_top_bar"},
            new int[] {1},
            new int[] {R.layout.base_layout_top_bar});
        // Each id maps to the slot that mapBindings fills with the view carrying it; for example,
        // the view with R.id.rv_dept lands in slot 9 and reaches the parent as one of the four
        // RecyclerViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_holder, 2);
        sViewsWithIds.put(R.id.rl_search, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.tv_tenant, 5);
        sViewsWithIds.put(R.id.tv_select_person, 6);
        sViewsWithIds.put(R.id.rv_selected, 7);
        sViewsWithIds.put(R.id.ll_contact_dept, 8);
        sViewsWithIds.put(R.id.rv_dept, 9);
        sViewsWithIds.put(R.id.rv_contact_dept, 10);
        sViewsWithIds.put(R.id.ll_contact_person, 11);
        sViewsWithIds.put(R.id.rl_contact_person_top, 12);
        sViewsWithIds.put(R.id.rv_contact_person, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // status
    private long mDirtyFlags = -1L;

    public ContactSelectFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ContactSelectFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: field 0 is the top bar binding, watched through
        // onFieldChange. Slots go in the parent constructor's parameter order, not slot order, so
        // slot 4 comes first and slot 1 is sixth.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the layout put on the root for binding; setRootTag then stores
        // this binding on the root so it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single full-rebind bit, which
        // keeps a pass pending until the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind; the top bar is invalidated too, because its
                // bindings are run from this binding's pass.
                mDirtyFlags = 0x4L;
        }
        rlTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first under the lock; the included binding can
            // still have pending work when this one has none.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the top bar observes with the same lifecycle as this screen.
        rlTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the id of the viewModel variable; any other id returns false so the caller can
        // tell the value was not taken.
        if (49 == variableId) {
            setViewModel((com.calbedor.mediacloud.contact.ContactSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calbedor.mediacloud.contact.ContactSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model; the rebind it asks for still runs only the top bar's
            // bindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the top bar binding, is registered; any other field id reports
            // no change.
            case 0 :
                return onChangeRlTop((com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlTop(com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding RlTop, int fieldId) {
        // Only property id 0 from the top bar marks this binding dirty, with bit 0x1; other
        // property ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before binding, so a change that arrives during the pass sets new
            // bits and leads to another pass.
            mDirtyFlags = 0;
        }
        // Runs the top bar's pending bindings now, inside this pass, rather than leaving them to a
        // separate rebind of its own.
        executeBindingsOn(rlTop);
    }

    /* flag mapping
        flag 0 (0x1L): rlTop
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
