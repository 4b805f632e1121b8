/*
 * Connects the views of a sign layout to a SignSmartFragment by giving four views the fragment's
 * onBack, onAll, onMultiple and onForceSign methods as click listeners. The constructor gathers
 * the views into a slot array, passes them to the superclass fields and calls invalidateAll, so a
 * first pass is pending. setFragment and invalidateAll each set a bit in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings then snapshots and clears the bits and
 * reattaches the listeners if either bit was set.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class EditFragmentSignSmartBindingImpl extends EditFragmentSignSmartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, so
        // the ids take slots 1 to 14, which the constructor casts to their view types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_list_root, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.ll_start, 3);
        sViewsWithIds.put(R.id.ptr, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.rl_back, 6);
        sViewsWithIds.put(R.id.rl_force_sign, 7);
        sViewsWithIds.put(R.id.rl_top, 8);
        sViewsWithIds.put(R.id.tv_all, 9);
        sViewsWithIds.put(R.id.tv_cancel_multiple, 10);
        sViewsWithIds.put(R.id.tv_force_sign, 11);
        sViewsWithIds.put(R.id.tv_notice, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.v_filter_holder, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EditFragmentSignSmartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EditFragmentSignSmartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit, and the 0x3 mask in executeBindings covers it.
                // With no fragment set yet, that pass sets null listeners.
                mDirtyFlags = 0x2L;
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
        // 19 is the variable id for the fragment. Any other id returns false, telling the caller
        // the variable does not belong to this layout.
        if (19 == variableId) {
            setFragment((com.calbedor.mediacloud.edit.sign.fragment.SignSmartFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable com.calbedor.mediacloud.edit.sign.fragment.SignSmartFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // Bit 0x1 marks the fragment as changed. For example, setFragment(f) leaves the flags
            // at 0x1, and 0x1 & 0x3 = 1, so the next pass rebinds all four listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the count passed to super is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock the setters use, so a setFragment made during
        // this pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.edit.sign.fragment.SignSmartFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentOnBack = null;
        android.view.View.OnClickListener fragmentOnAll = null;
        android.view.View.OnClickListener fragmentOnMultiple = null;
        android.view.View.OnClickListener fragmentOnForceSign = null;
        // Each method reference makes a new listener bound to the fragment read at this moment, so
        // a later setFragment only takes effect after another pass.
        if ((dirtyFlags & 0x3L) != 0 && fragment != null) {
            // read fragment::onBack, fragment::onAll, fragment::onMultiple, fragment::onForceSign
            fragmentOnBack = fragment::onBack;
            fragmentOnAll = fragment::onAll;
            fragmentOnMultiple = fragment::onMultiple;
            fragmentOnForceSign = fragment::onForceSign;
        }
        // Runs even when the fragment is null, so clearing the fragment sets all four click
        // listeners to null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rlBack.setOnClickListener(fragmentOnBack);
            this.tvAll.setOnClickListener(fragmentOnAll);
            this.tvCancelMultiple.setOnClickListener(fragmentOnMultiple);
            this.tvForceSign.setOnClickListener(fragmentOnForceSign);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
