/*
 * Binds a ReportChannel two ways: each pass writes the channel name and other-info text into the
 * views, and a text listener on the edit field writes typed text back through setOtherInfo.
 * setChannel stores the channel and sets dirty bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings reads and clears them under the lock. The listener is attached only in a pass
 * that carries bit 0x2, which the constructor's invalidateAll provides for the first pass.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class ReportItemComposeChannelBindingImpl extends ReportItemComposeChannelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids fill slots 3 and 4 of the array. Slots 0 to 2 are the root, the channel name and the
        // edit field, which gives the size of 5.
        sViewsWithIds.put(R.id.rv_content_type, 3);
        sViewsWithIds.put(R.id.rl_other, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etOandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of etOther. mChannel is copied into a local first so the null
        // check and the write use the same object even if setChannel runs meanwhile; with no
        // channel, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of Channel.OtherInfo
            //         is Channel.setOtherInfo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOther);
            // localize variables for thread safety
            // Channel != null
            boolean channelJavaLangObjectNull = false;
            // Channel
            com.calbedor.mediacloud.plan.report.entity.ReportChannel channel = mChannel;
            // Channel != null
            channelJavaLangObjectNull = (channel) != (null);
            if (channelJavaLangObjectNull) {
                channel.setOtherInfo(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ReportItemComposeChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReportItemComposeChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Only the edit field, the root and the name view lose their tags; the list and the
        // container in slots 3 and 4 are used by id alone.
        this.etOther.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChannelName.setTag(null);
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
        // The channel variable's id is the only one accepted; any other id returns false.
        if (7 == variableId) {
            setChannel((com.calbedor.mediacloud.plan.report.entity.ReportChannel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChannel(@Nullable com.calbedor.mediacloud.plan.report.entity.ReportChannel Channel) {
        // Stored before the dirty bit is set, so the rebind that follows sees the new channel. At
        // that pass the edit field is refilled from the new channel's other-info, replacing what
        // was shown.
        this.mChannel = Channel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a setOtherInfo call made outside the listener
        // shows in the field only after setChannel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.plan.report.entity.ReportChannel Channel = mChannel;
        java.lang.String channelOtherInfo = null;
        java.lang.String channelNAME = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null channel sets both texts to null.
                if (Channel != null) {
                    // read Channel.OtherInfo
                    channelOtherInfo = Channel.getOtherInfo();
                    // read Channel.NAME
                    channelNAME = Channel.getNAME();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is written before the watcher is attached, so in the first pass setting the
            // other-info text does not call the listener back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOther, channelOtherInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannelName, channelNAME);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Passing null for the three plain callbacks leaves only the inverse listener. Because
            // this runs only on bit 0x2, setChannel alone does not attach it again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOther, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
