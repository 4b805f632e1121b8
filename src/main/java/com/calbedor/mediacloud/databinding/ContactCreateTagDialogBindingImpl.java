/*
 * Concrete binding that maps seven ids into slots 1 to 7 and the root LinearLayout into slot 0,
 * then passes the views to the parent in its alphabetical parameter order. The clicker is the one
 * variable: setClicker, or setVariable with id 9, stores it, sets bit 0x1, notifies observers of
 * property 9 and requests a rebind. On the binding pass that follows, executeBindings clears the
 * flags and, if a clicker is present, binds five click listeners to its methods.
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
 * Binds the tag dialog. Its clicker handles the cancel, member, submit and delete taps.
 */
public class ContactCreateTagDialogBindingImpl extends ContactCreateTagDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root, so mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.et_title, 2);
        sViewsWithIds.put(R.id.rl_add, 3);
        sViewsWithIds.put(R.id.rl_motify, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.btn_submit, 6);
        sViewsWithIds.put(R.id.btn_delete, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // status
    private long mDirtyFlags = -1L;

    public ContactCreateTagDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContactCreateTagDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked case: btn_delete was put at 7, so bindings[7] is cast to Button and becomes the
        // first argument, btnDelete; tv_cancel at 1 goes last as tvCancel.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 the clicker bit. After construction the
                // flags read 0x2; a setClicker raises them to 0x3 until the next pass.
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
        // Id 9 is the same id setClicker passes to notifyPropertyChanged. Other ids return false
        // and change nothing.
        if (9 == variableId) {
            setClicker((com.calbedor.mediacloud.im.contact.CreactTagDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClicker(@Nullable com.calbedor.mediacloud.im.contact.CreactTagDialogFragment Clicker) {
        this.mClicker = Clicker;
        synchronized(this) {
            // The bit is set under the lock, but requestRebind runs outside it, so executeBindings
            // can take the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before mClicker is read, so a setClicker that lands during this
            // pass sets 0x1 again and its own rebind request brings a further pass.
            mDirtyFlags = 0;
        }
        // Reading mClicker once means all five listeners bind to the same instance, even if
        // setClicker runs while they are being set.
        com.calbedor.mediacloud.im.contact.CreactTagDialogFragment clicker = mClicker;
        // A null clicker leaves whatever listeners the views already have.
        if (clicker != null) {
            // Each method reference becomes a View.OnClickListener, so doDismiss, addMember,
            // doSubmit and doDelete must each accept a View. Both rlAdd and rlMotify route to
            // addMember.
            this.tvCancel.setOnClickListener(clicker::doDismiss);
            this.rlAdd.setOnClickListener(clicker::addMember);
            this.rlMotify.setOnClickListener(clicker::addMember);
            this.btnSubmit.setOnClickListener(clicker::doSubmit);
            this.btnDelete.setOnClickListener(clicker::doDelete);
        }
    }

    /* flag mapping
        flag 0 (0x1L): clicker
        flag 1 (0x2L): null
    flag mapping end*/
}
