/*
 * Binds a layout with a LinearLayout root to an AtlasPicturesSlidFragment and wires two text views
 * to the fragment's onBack and onSave handlers. Setting the fragment sets a dirty bit and requests
 * a rebind. executeBindings later takes and clears the bits under the object lock, and reattaches
 * the click listeners when the fragment bit or the initial-bind bit is set. The listener objects
 * are created once and reused, each pointed at the current fragment. The view model is stored, but
 * executeBindings never reads it.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.content.AtlasPicturesSlidFragment;

public class EditFragmentComposeContentAtlasPicBindingImpl extends EditFragmentComposeContentAtlasPicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: tv_center goes to slot 3 and rv_picture to
        // slot 4. Slots 0 to 2 are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_center, 3);
        sViewsWithIds.put(R.id.rv_picture, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Cached listener instances, created on the first bind with a non-null fragment and reused
     * afterwards so rebinding does not allocate new ones.
     */
    private EditFragmentComposeContentAtlasPicBindingImpl.OnClickListenerImpl mFragmentOnBackAndroidViewViewOnClickListener;
    private EditFragmentComposeContentAtlasPicBindingImpl.OnClickListenerImpl1 mFragmentOnSaveAndroidViewViewOnClickListener;

    public EditFragmentComposeContentAtlasPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots, index 0 to 4, one for each view the constructor passes to the
        // superclass or keeps as mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EditFragmentComposeContentAtlasPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views, so the tags no
        // longer mark them.
        this.mboundView0.setTag(null);
        this.tvEnd.setTag(null);
        this.tvStart.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the listeners are attached even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only the initial-bind bit.
                // executeBindings treats 0x4 as "bind everything", because both of its masks
                // include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit remains, meaning from a setter call until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 19 selects the fragment and 49 the view model. 19 is the same id that
        // setFragment passes to notifyPropertyChanged. Any other id returns false so the caller
        // knows it was not applied.
        if (19 == variableId) {
            setFragment((AtlasPicturesSlidFragment) variable);
        }
        else if (49 == variableId) {
            setViewModel((com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable AtlasPicturesSlidFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 marks the fragment as changed. It is set under the lock because
            // executeBindings reads and clears the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel ViewModel) {
        // Only stores the reference. No bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields (the local field count passed to super is 0), so no
        // field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and resets them atomically, so a setter call that arrives during
            // this bind sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.edit.compose.content.AtlasPicturesSlidFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentOnBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnSaveAndroidViewViewOnClickListener = null;

        // 0x5 covers the fragment bit 0x1 and the initial bit 0x4. For example, after the
        // constructor the flags are 0x4, 0x4 & 0x5 is nonzero, and the listeners are built.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null fragment both listeners stay null, so the views below lose their
                // click handlers.
                if (fragment != null) {
                    // read fragment::onBack
                    fragmentOnBackAndroidViewViewOnClickListener = (((mFragmentOnBackAndroidViewViewOnClickListener == null) ? (mFragmentOnBackAndroidViewViewOnClickListener = new EditFragmentComposeContentAtlasPicBindingImpl.OnClickListenerImpl()) : mFragmentOnBackAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onSave
                    fragmentOnSaveAndroidViewViewOnClickListener = (((mFragmentOnSaveAndroidViewViewOnClickListener == null) ? (mFragmentOnSaveAndroidViewViewOnClickListener = new EditFragmentComposeContentAtlasPicBindingImpl.OnClickListenerImpl1()) : mFragmentOnSaveAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // tvEnd triggers onSave and tvStart triggers onBack.
            this.tvEnd.setOnClickListener(fragmentOnSaveAndroidViewViewOnClickListener);
            this.tvStart.setOnClickListener(fragmentOnBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that receives clicks. It is replaced on every bind that has a non-null
         * fragment.
         */
        private AtlasPicturesSlidFragment value;
        public OnClickListenerImpl setValue(AtlasPicturesSlidFragment value) {
            this.value = value;
            // Returns null for a null fragment, so a view gets no listener rather than one that
            // would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's onBack handler.
            this.value.onBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AtlasPicturesSlidFragment value;
        public OnClickListenerImpl1 setValue(AtlasPicturesSlidFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's onSave handler.
            this.value.onSave(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
