/*
 * Wires the text layout's ImageView and send button to a PZToolBar: a click on the image calls
 * toMain and a click on the button calls doSendTxt. setToolbar or setVariable stores the toolbar
 * and raises a dirty bit under lock. executeBindings later consumes the bits and installs reused
 * listeners pointed at that toolbar, or null listeners when it is absent. The EditText is only
 * exposed as a handle and gets no listener.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class SimpleDetailToolTxtLayoutBindingImpl extends SimpleDetailToolTxtLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only et_content is looked up by id, landing in slot 3 of the four-slot bindings array;
        // the other slots come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_content, 3);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mToolbarToMainAndroidViewViewOnClickListener;
    /**
     * Both listener fields are created on the first pass with a non-null toolbar and reused on
     * every later pass.
     */
    @Nullable
    private OnClickListenerImpl1 mToolbarDoSendTxtAndroidViewViewOnClickListener;
    // 0x1: toolbar changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public SimpleDetailToolTxtLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SimpleDetailToolTxtLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 0 go to the base class. Slot 1, the ImageView, is kept here as
        // mboundView1 and has no public handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Tags are cleared after mapping. The root is then tagged with this binding before
        // invalidateAll requests the first pass.
        this.btnSendTxt.setTag(null);
        this.layoutOper.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1 and invalidateAll narrows it to 0x2, which still passes the 0x3
        // mask, so a first pass always runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 44 is the variable id of "toolbar"
        if (44 == variableId) {
            setToolbar((com.calbedor.mediacloud.edit.sample.view.PZToolBar) variable);
        }
        else {
            variableSet = false;
        }
            // False means the id is not the toolbar's, and the value is ignored.
            return variableSet;
    }

    @Override
    public void setToolbar(@Nullable com.calbedor.mediacloud.edit.sample.view.PZToolBar Toolbar) {
        // The toolbar is stored before the bit is raised, so the rebind this call schedules sees
        // it.
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a setToolbar arriving mid-pass raises a new
        // bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.edit.sample.view.PZToolBar toolbar = mToolbar;
        OnClickListenerImpl toolbarToMainAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 toolbarDoSendTxtAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null toolbar leaves both locals null, so the block below removes the click
            // listeners from the button and the image.
            if (toolbar != null) {
                // cached listeners are reused and pointed at the current toolbar
                if (mToolbarToMainAndroidViewViewOnClickListener == null) {
                    mToolbarToMainAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                toolbarToMainAndroidViewViewOnClickListener = mToolbarToMainAndroidViewViewOnClickListener.setValue(toolbar);

                if (mToolbarDoSendTxtAndroidViewViewOnClickListener == null) {
                    mToolbarDoSendTxtAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                toolbarDoSendTxtAndroidViewViewOnClickListener = mToolbarDoSendTxtAndroidViewViewOnClickListener.setValue(toolbar);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnSendTxt.setOnClickListener(toolbarDoSendTxtAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(toolbarToMainAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.sample.view.PZToolBar value;
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.edit.sample.view.PZToolBar value) {
            this.value = value;
            // For a null toolbar this returns null, so the caller installs no listener at all. An
            // installed listener from executeBindings therefore holds a non-null toolbar.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toMain(arg0); 
        }
    }
    /**
     * Same shape as the listener above, but a click calls doSendTxt, and executeBindings installs
     * it on btnSendTxt.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.sample.view.PZToolBar value;
        public OnClickListenerImpl1 setValue(com.calbedor.mediacloud.edit.sample.view.PZToolBar value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doSendTxt(arg0); 
        }
    }
}
