/*
 * Binds a ReportTopic to a list row made of a RelativeLayout root, a text view for the topic name,
 * an image view and a divider. setTopic stores the topic, sets dirty bit 0x1 and asks for a
 * rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears these bits
 * under the object's lock and, when either bit is set, writes the topic name into the text view.
 * The dirty-flag field is the one piece of state all these methods share, which is why every read
 * and write of it is synchronized.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class ReportItemComposeTopicBindingImpl extends ReportItemComposeTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image view and the divider are found by id, in slots 2 and 3; slot 0 is the
        // root and slot 1, the name text, is reached through its layout tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_topic, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ReportItemComposeTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped, indices 0 to 3, which is one more than the highest index used
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReportItemComposeTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, matching onFieldChange,
        // which ignores every change.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clearing the tag on the tag-located view leaves it with no leftover binding marker.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the name view is set even if setTopic is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value of the field, so after construction only
                // the invalidate bit is pending.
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
        // Any other id leaves the binding unchanged and returns false, so a caller can tell this
        // layout has no such variable.
        if (45 == variableId) {
            setTopic((com.calbedor.mediacloud.plan.report.entity.ReportTopic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopic(@Nullable com.calbedor.mediacloud.plan.report.entity.ReportTopic Topic) {
        this.mTopic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 45 are notified first; the text view itself changes only when the
        // scheduled executeBindings runs.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock means a setTopic that arrives mid-bind sets
            // a fresh bit and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.plan.report.entity.ReportTopic topic = mTopic;
        java.lang.String topicTOPICNAME = null;
        // Mask 0x3 covers both bits, so a new topic and a full invalidation both rewrite the text.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null topic the name stays null and setText clears the view.
                if (topic != null) {
                    // read topic.TOPICNAME
                    topicTOPICNAME = topic.getTOPICNAME();
                }

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, topicTOPICNAME);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topic
        flag 1 (0x2L): null
    flag mapping end*/
}
