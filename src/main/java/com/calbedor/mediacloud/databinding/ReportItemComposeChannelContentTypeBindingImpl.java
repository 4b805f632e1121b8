/*
 * Shows one channel content type by putting its name into tvText, which is also the layout's root.
 * setVariable routes id 46 to setType, which stores the type, raises dirty bit 0x1 and requests a
 * rebind; invalidateAll raises bit 0x2. On either bit, executeBindings reads the name and writes
 * it through TextViewBindingAdapter, so a null type leaves the text empty.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * Binds one content type of a channel: its name in tvText, the layout's root.
 */
public class ReportItemComposeChannelContentTypeBindingImpl extends ReportItemComposeChannelContentTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed, because the root is the only view and mapBindings needs just one
        // slot.
        sViewsWithIds = null;
    }
    public ReportItemComposeChannelContentTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ReportItemComposeChannelContentTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        // The root and tvText are the same view, so this clears the root's tag too.
        this.tvText.setTag(null);
        setRootTag(root);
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
        // Only id 46 is accepted. Any other id returns false.
        if (46 == variableId) {
            setType((com.calbedor.mediacloud.plan.report.entity.ReportChannel.ContentType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setType(@Nullable com.calbedor.mediacloud.plan.report.entity.ReportChannel.ContentType Type) {
        this.mType = Type;
        synchronized(this) {
            // Example: after construction the flags are 0x2, and setType makes them 0x3. The next
            // pass then matches mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.plan.report.entity.ReportChannel.ContentType type = mType;
        java.lang.String typeTvText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null type yields null text, so getName is never called on null.
            if (type != null) {
                typeTvText = type.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter skips the write when the text has not changed, so repeated
            // passes do not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, typeTvText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
