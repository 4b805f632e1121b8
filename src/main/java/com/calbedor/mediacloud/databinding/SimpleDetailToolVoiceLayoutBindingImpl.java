/*
 * Makes the voice layout's ImageView call PZToolBar.toMain on click, for whichever toolbar was
 * last set. setToolbar or setVariable stores the toolbar and raises a dirty bit under lock.
 * executeBindings later takes the bits, retargets one reused listener and installs it, or installs
 * null when no toolbar is set. The RecordButton is only exposed as a handle and gets no listener.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class SimpleDetailToolVoiceLayoutBindingImpl extends SimpleDetailToolVoiceLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // btnAudio is located by id into slot 2 of a three-slot array; slot 0 is the root
        // LinearLayout and slot 1 the ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAudio, 2);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mToolbarToMainAndroidViewViewOnClickListener;
    // 0x1: toolbar changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public SimpleDetailToolVoiceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SimpleDetailToolVoiceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calbedor.mediacloud.dyps.widget.RecordButton) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Only layoutOper and the ImageView have their tags cleared; btnAudio, found through the
        // id table, is left untouched.
        this.layoutOper.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starting from -1 and then set to 0x2, the flags guarantee one binding pass after
        // construction, even with no toolbar.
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
            // Any id other than the toolbar's is rejected with false, and the value is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbar(@Nullable com.calbedor.mediacloud.edit.sample.view.PZToolBar Toolbar) {
        // The toolbar is written before the bit is raised, so the scheduled pass reads it.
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
        synchronized(this) {
            // Clearing the flags inside the lock keeps a setToolbar made during this pass as a new
            // dirty bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.edit.sample.view.PZToolBar toolbar = mToolbar;
        OnClickListenerImpl toolbarToMainAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null toolbar leaves the local null, so the ImageView loses its click listener
            // below.
            if (toolbar != null) {
                // the cached listener is reused and pointed at the current toolbar
                if (mToolbarToMainAndroidViewViewOnClickListener == null) {
                    mToolbarToMainAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                toolbarToMainAndroidViewViewOnClickListener = mToolbarToMainAndroidViewViewOnClickListener.setValue(toolbar);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(toolbarToMainAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.sample.view.PZToolBar value;
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.edit.sample.view.PZToolBar value) {
            this.value = value;
            // Null in, null out. The return value is what setOnClickListener receives, so a
            // listener installed by executeBindings always has a toolbar to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toMain(arg0); 
        }
    }
}
