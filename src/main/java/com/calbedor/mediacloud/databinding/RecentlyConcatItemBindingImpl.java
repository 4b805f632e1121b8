/*
 * Shows one recent contact. setContact, or setVariable with id 10, stores the contact, sets a
 * dirty bit and schedules a pass. executeBindings then writes the contact's OPERUSER value into
 * tvName and the last two characters of that value into tvNameSuffix. Every pass redraws both
 * texts whichever bit was set.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class RecentlyConcatItemBindingImpl extends RecentlyConcatItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slots 1 to 4 are these views, which matches the size 5 given to
        // mapBindings.
        sViewsWithIds.put(R.id.iv_contact, 1);
        sViewsWithIds.put(R.id.rl_name, 2);
        sViewsWithIds.put(R.id.tv_name_suffix, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecentlyConcatItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecentlyConcatItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full refresh and bit 0x1 is set by setContact. Both lead to the
                // same pass.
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
        // 10 is the id that setContact reports with notifyPropertyChanged. Other ids return false
        // and change nothing.
        if (10 == variableId) {
            setContact((com.calbedor.mediacloud.edit.sign.entity.RecentContact) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContact(@Nullable com.calbedor.mediacloud.edit.sign.entity.RecentContact contact) {
        // The contact is stored before the flag is set, so the scheduled pass reads the new one.
        // null is allowed.
        this.mContact = contact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before mContact is read, so a setContact that arrives during
            // the pass schedules another one.
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.edit.sign.entity.RecentContact contact = mContact;
        // A null contact yields a null name, and the suffix line below turns that into an empty
        // string.
        String name = contact != null ? contact.OPERUSER : null;
        this.tvName.setText(name);
        // Worked through: a name of length 5 gives substring(3), its last two characters. A name
        // of length 2 comes out whole from substring(0), and a name of length 1 is shown as is.
        this.tvNameSuffix.setText(name == null ? "" : name.length() >= 2 ? name.substring(name.length() - 2) : name);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
