/*
 * Concrete binding for the conversation-based selected item. It maps the layout's three views and
 * stores the ConversationInfo given to setContact, but no view receives data from it. Dirty bits
 * are still kept so hasPendingBindings and invalidateAll behave like the other bindings, and
 * executeBindings only resets them.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class ContactItemSelectedNBindingImpl extends ContactItemSelectedNBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rl_name goes to slot 1 and iv_del to slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.rl_name, 1);
        sViewsWithIds.put(R.id.iv_del, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ContactItemSelectedNBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContactItemSelectedNBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView) bindings[1]
            );
        // The root comes from slot 0 after super returns and is kept only to clear its tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes hasPendingBindings true until the next pass sets the word back to
                // 0.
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
        // Any id other than this one returns false.
        if (10 == variableId) {
            setContact((com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContact(@Nullable com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo Contact) {
        // Only stores the value. No dirty bit is set and no property change is sent, so
        // hasPendingBindings and property observers see no change.
        this.mContact = Contact;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout binds no expressions, so only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
