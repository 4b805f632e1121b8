/*
 * Connects five clickable views of a toolbar layout to methods on a PZToolBar supplied through
 * setToolbar or setVariable. A setter stores the toolbar, raises a dirty bit under the object lock
 * and asks for a rebind. executeBindings later takes and clears those bits, points one cached
 * listener per view at the toolbar, and installs those listeners. mDirtyFlags is the state shared
 * between the setter path and the binding pass, which is why each access to it is synchronized.
 * When the toolbar is null, the next pass removes every click listener.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SimpleDetailToolLayoutBindingImpl extends SimpleDetailToolLayoutBinding {

    /**
     * No included layouts and no id table are given, so mapBindings fills all six slots of the
     * bindings array from binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private OnClickListenerImpl mToolbarToSendAndroidViewViewOnClickListener;
    /**
     * Like the field above, each listener field is created on the first pass that sees a non-null
     * toolbar. It is kept afterwards, so later rebinds retarget the same object instead of
     * allocating a new one.
     */
    @Nullable
    private OnClickListenerImpl1 mToolbarToTxtAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mToolbarToDrawAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mToolbarToVoiceAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mToolbarShowConfirmAndroidViewViewOnClickListener;
    // 0x1: toolbar changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public SimpleDetailToolLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 0 means no observable fields are tracked, which is why onFieldChange
     * has nothing to react to.
     */
    private SimpleDetailToolLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared once mapBindings has used them. setRootTag then tags the root with this
        // binding before the first rebind is requested.
        this.fasong.setTag(null);
        this.layoutOper.setTag(null);
        this.pz1.setTag(null);
        this.pz2.setTag(null);
        this.pz3.setTag(null);
        this.tvSignature.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1 with every bit set, and invalidateAll replaces that with 0x2.
        // So the first pass always runs, even if no toolbar is ever supplied, and in that case
        // every listener it installs is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending 0x1. This has no effect, because
                // executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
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
            // False tells the caller that the id names no variable of this layout, and the value
            // is ignored.
            return variableSet;
    }

    @Override
    public void setToolbar(@Nullable com.calbedor.mediacloud.edit.sample.view.PZToolBar Toolbar) {
        // The toolbar is stored before the bit is raised, so the pass this call schedules reads
        // the new value.
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(44) reaches property-change callbacks on this binding.
        // requestRebind then schedules executeBindings rather than running it at once.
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
            // The flags are read and zeroed in one locked step. A setToolbar that lands during
            // this pass therefore raises a fresh bit and earns another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.edit.sample.view.PZToolBar toolbar = mToolbar;
        OnClickListenerImpl toolbarToSendAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 toolbarToTxtAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 toolbarToDrawAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 toolbarToVoiceAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 toolbarShowConfirmAndroidViewViewOnClickListener = null;

        // Example: after setToolbar alone, dirtyFlags is 0x1 and 0x1 & 0x3 = 1, so listeners are
        // rebuilt; after invalidateAll it is 0x2 and 0x2 & 0x3 = 2, with the same result.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null toolbar all five locals stay null, and the block below detaches every
            // click listener. The cached objects keep their old toolbar but are no longer
            // installed.
            if (toolbar != null) {
                // cached listeners are reused and pointed at the current toolbar
                if (mToolbarToSendAndroidViewViewOnClickListener == null) {
                    mToolbarToSendAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                toolbarToSendAndroidViewViewOnClickListener = mToolbarToSendAndroidViewViewOnClickListener.setValue(toolbar);

                if (mToolbarToTxtAndroidViewViewOnClickListener == null) {
                    mToolbarToTxtAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                toolbarToTxtAndroidViewViewOnClickListener = mToolbarToTxtAndroidViewViewOnClickListener.setValue(toolbar);

                if (mToolbarToDrawAndroidViewViewOnClickListener == null) {
                    mToolbarToDrawAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                toolbarToDrawAndroidViewViewOnClickListener = mToolbarToDrawAndroidViewViewOnClickListener.setValue(toolbar);

                if (mToolbarToVoiceAndroidViewViewOnClickListener == null) {
                    mToolbarToVoiceAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                toolbarToVoiceAndroidViewViewOnClickListener = mToolbarToVoiceAndroidViewViewOnClickListener.setValue(toolbar);

                if (mToolbarShowConfirmAndroidViewViewOnClickListener == null) {
                    mToolbarShowConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                toolbarShowConfirmAndroidViewViewOnClickListener = mToolbarShowConfirmAndroidViewViewOnClickListener.setValue(toolbar);
            }
        }
        // This runs on the same condition as the block above, so each view receives either the
        // retargeted listener or null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.fasong.setOnClickListener(toolbarToSendAndroidViewViewOnClickListener);
            this.pz1.setOnClickListener(toolbarToTxtAndroidViewViewOnClickListener);
            this.pz2.setOnClickListener(toolbarToDrawAndroidViewViewOnClickListener);
            this.pz3.setOnClickListener(toolbarToVoiceAndroidViewViewOnClickListener);
            this.tvSignature.setOnClickListener(toolbarShowConfirmAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.sample.view.PZToolBar value;
        /**
         * Returns this for a non-null toolbar and null otherwise. The result goes straight to
         * setOnClickListener, so a null toolbar clears the handler.
         */
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.edit.sample.view.PZToolBar value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // When executeBindings installs this listener, value is non-null, because setValue
            // hands back null for a null toolbar and null is what gets installed.
            this.value.toSend(arg0); 
        }
    }
    /**
     * The remaining listener classes repeat this shape and differ only in the PZToolBar method a
     * click calls: toTxt, toDraw, toVoice or showConfirm.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.sample.view.PZToolBar value;
        public OnClickListenerImpl1 setValue(com.calbedor.mediacloud.edit.sample.view.PZToolBar value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toTxt(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.sample.view.PZToolBar value;
        public OnClickListenerImpl2 setValue(com.calbedor.mediacloud.edit.sample.view.PZToolBar value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toDraw(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.sample.view.PZToolBar value;
        public OnClickListenerImpl3 setValue(com.calbedor.mediacloud.edit.sample.view.PZToolBar value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toVoice(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.sample.view.PZToolBar value;
        public OnClickListenerImpl4 setValue(com.calbedor.mediacloud.edit.sample.view.PZToolBar value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showConfirm(arg0); 
        }
    }
}
