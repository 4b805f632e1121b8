/*
 * Concrete binding for the selected-contact item. It maps the layout's seven views, keeps the root
 * privately, and on each rebind pass writes the contact's TRUENAME and name suffix into the two
 * name TextViews. setContact sets dirty bit 0x1 and requests a rebind, invalidateAll sets bit 0x2,
 * and executeBindings snapshots and clears both under the object lock before reading the contact.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class ContactItemSelectedBindingImpl extends ContactItemSelectedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the four views found by resource id to slots 3 to 6. Slots 0 to 2 are the root and
        // the two bound TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_name, 3);
        sViewsWithIds.put(R.id.rl_name_image, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.iv_del, 6);
    }
    /**
     * The root RelativeLayout has no field in the base class, so it is kept here to clear its
     * lookup tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ContactItemSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContactItemSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Taken from slot 0 after super returns, because the base constructor has no parameter for
        // the root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvNameSuffix.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the names are written even if no contact is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the word rather than ORing, since a full refresh already covers a
                // pending contact change.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted, the same one setContact passes to notifyPropertyChanged; other
        // ids return false.
        if (10 == variableId) {
            setContact((com.calbedor.mediacloud.contact.entity.Contact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContact(@Nullable com.calbedor.mediacloud.contact.entity.Contact Contact) {
        this.mContact = Contact;
        synchronized(this) {
            // Locked because the rebind pass reads and clears this word concurrently.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together, so a contact set during the pass marks a new bit
            // and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactNameSuffix = null;
        java.lang.String contactTRUENAME = null;
        com.calbedor.mediacloud.contact.entity.Contact contact = mContact;

        // Example: only bit 0x2 set, from invalidateAll, still passes the 0x3 mask, so a full
        // refresh re-reads the current contact.
        if ((dirtyFlags & 0x3L) != 0) {
                if (contact != null) {
                    // read contact.nameSuffix
                    contactNameSuffix = contact.getNameSuffix();
                    // read contact.TRUENAME
                    contactTRUENAME = contact.getTRUENAME();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null contact, both TextViews receive null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, contactTRUENAME);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameSuffix, contactNameSuffix);
        }
    }
    /* flag mapping
        flag 0 (0x1L): contact
        flag 1 (0x2L): null
    flag mapping end*/
}
