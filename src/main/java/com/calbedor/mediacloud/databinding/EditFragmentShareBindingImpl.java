/*
 * Builds the share binding: it locates the views, including a nested binding for the included top
 * bar, and routes taps on tvModify to the fragment's onShareScope. Three dirty bits are used: 0x1
 * for a change reported by the top bar, 0x2 for a new fragment and 0x4 for a full refresh.
 * setFragment, invalidateAll and onFieldChange only set bits. executeBindings clears them under
 * the lock, rewires the listener when bit 0x2 or 0x4 is set, and then always runs the top bar's
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the
 * nested binding.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.operation.share.EditShareFragment;

public class EditFragmentShareBindingImpl extends EditFragmentShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots in total. The include entry says the root, slot 0, holds one
        // base_layout_top_bar include whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0
            , new String[] {"base_layout_top_bar"}
            , new int[] {2}
            , new int[] {R.layout.base_layout_top_bar});
        // Slots 3 to 10 come from these ids. Slot 1, tvModify, has no entry here; it is the view
        // whose tag the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_list_root, 3);
        sViewsWithIds.put(R.id.ptr, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.rl_scope, 6);
        sViewsWithIds.put(R.id.tv_share_title, 7);
        sViewsWithIds.put(R.id.tv_share_scope, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.rv_selected, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mFragmentOnShareScopeAndroidViewViewOnClickListener;

    public EditFragmentShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EditFragmentShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, and onFieldChange treats local field 0 as the top-bar
        // binding.
        super(bindingComponent, root, 1
            , (View) bindings[9]
            , (FrameLayout) bindings[3]
            , (SmartRefreshLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (RelativeLayout) bindings[6]
            , (BaseLayoutTopBarBinding) bindings[2]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvModify.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 and also invalidates the top bar, so both get a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4. The top bar then resets its own flags the same
                // way.
                mDirtyFlags = 0x4L;
        }
        rlTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the top bar counts as pending here, since executeBindings runs it.
        if (rlTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is accepted; any other id returns false with no change, and a value of the
        // wrong type makes the cast throw.
        if (19 == variableId) {
            setFragment((EditShareFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable EditShareFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Example: after construction the flags are 0x4, and this makes them 0x6, so the next
            // pass attaches the listener to tvModify.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included top bar gets the same lifecycle owner as this binding.
        rlTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the top-bar binding; any other local field id returns false.
            case 0 :
                return onChangeRlTop((BaseLayoutTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlTop(BaseLayoutTopBarBinding RlTop, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other field id reports no change.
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
        long dirtyFlags = 0;
        // Copying and clearing in one locked step keeps bits set during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dirty flag synced 

        
        // read fragment
        EditShareFragment fragment = mFragment;
        // Without a bound fragment this stays null, and tvModify then loses any earlier click
        // listener.
        View.OnClickListener fragmentOnShareScopeAndroidViewViewOnClickListener = null;

        // the listener stays null while no fragment is bound
        if ((dirtyFlags & 0x6L) != 0 && fragment != null) {

                // read OnClickFragment to fragmentOnShareScopeAndroidViewViewOnClickListener
        fragmentOnShareScopeAndroidViewViewOnClickListener = (((mFragmentOnShareScopeAndroidViewViewOnClickListener == null) ? (mFragmentOnShareScopeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnShareScopeAndroidViewViewOnClickListener).setValue(fragment));
        }
        // Mask 0x6 leaves out bit 0x1. Example: flags of 0x1 from a top-bar change give 0x1 & 0x6
        // = 0, so tvModify is not touched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvModify.setOnClickListener(fragmentOnShareScopeAndroidViewViewOnClickListener);
        }
        // This sits outside the mask checks, so the top bar's pending bindings run on every pass
        // of this binding.
        executeBindingsOn(rlTop);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.operation.share.EditShareFragment value;
        /**
         * Returns this listener, or null when the fragment is null, so the result can go straight
         * to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.edit.operation.share.EditShareFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings attaches this listener only after passing a non-null fragment to
            // setValue, which is why value is used without a check.
            this.value.onShareScope(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
