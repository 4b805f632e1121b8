/*
 * Fills the info panel of the sample detail screen. Three text views show a string resource prefix
 * followed by an entity value, the paper name shows the entity title, and tapping the paper name
 * calls the activity's showDyps. Setters record a dirty bit and request a rebind; executeBindings
 * consumes the bits and rewrites only the views whose masks match. It observes no fields of its
 * own, so updates arrive only through the setters or invalidateAll.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class SampleDetailInfoLayoutBindingImpl extends SampleDetailInfoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views; each of the five views is found
        // through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActivityShowDypsAndroidViewViewOnClickListener;

    public SampleDetailInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the ConstraintLayout root and slots 1 to 4 are the text views. They are passed
        // to the parent in the order opUser 4, paperName 1, signatureStatus 2, updateTime 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SampleDetailInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOpUser.setTag(null);
        this.tvPaperName.setTag(null);
        this.tvSignatureStatus.setTag(null);
        this.tvUpdateTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x5 and 0x6, so this one assignment makes the next pass
                // redo all four texts and the listener.
                mDirtyFlags = 0x4L;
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
        // Same routing as the enclosing screen's binding: id 17 is the entity, id 1 the activity,
        // and anything else returns false.
        if (17 == variableId) {
            setEntity((com.calbedor.mediacloud.edit.sample.entity.ComposePageEntity) variable);
        }
        else if (1 == variableId) {
            setActivity((com.calbedor.mediacloud.edit.sample.SampleDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.calbedor.mediacloud.edit.sample.entity.ComposePageEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x1 feeds only mask 0x5, so a new entity rewrites the four texts and leaves the
            // listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.calbedor.mediacloud.edit.sample.SampleDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 feeds only mask 0x6, which covers the click listener on the paper name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
        java.lang.String EntityGetOperUserNameTvOpUserAndroidStringSignatureOpUser = null;
        com.calbedor.mediacloud.edit.sample.entity.ComposePageEntity Entity = mEntity;
        com.calbedor.mediacloud.edit.sample.SampleDetailActivity Activity = mActivity;
        java.lang.String EntityGetSingStatusTvSignatureStatusAndroidStringSignatureStatusLite = null;
        java.lang.String EntityGetTitle = null;
        java.lang.String EntityGetUpdateTime = null;
        java.lang.String EntityGetSingStatus = null;
        java.lang.String EntityGetUpdateTimeTvUpdateTimeAndroidStringSignatureUpdateTime = null;
        java.lang.String EntityGetOperUserName = null;
        OnClickListenerImpl ActivityShowDypsAndroidViewViewOnClickListener = null;

        // With a null Entity all four values stay null, and Java string concatenation appends the
        // text null; for example, the update time line becomes its resource prefix followed by
        // null.
        if ((dirtyFlags & 0x5L) != 0) {



                // Each getter is read once per pass, and the prefixes are looked up again each
                // pass from the target view's resources.
                if (Entity != null) {
                    // read Entity.title
                    EntityGetTitle = Entity.getTitle();
                    // read Entity.updateTime
                    EntityGetUpdateTime = Entity.getUpdateTime();
                    // read Entity.singStatus
                    EntityGetSingStatus = Entity.getSingStatus();
                    // read Entity.operUserName
                    EntityGetOperUserName = Entity.getOperUserName();
                }


                // read (tvUpdateTime.getResources().getString(R.string.signature_update_time)) + (Entity.getUpdateTime())
                EntityGetUpdateTimeTvUpdateTimeAndroidStringSignatureUpdateTime = (tvUpdateTime.getResources().getString(R.string.signature_update_time)) + (EntityGetUpdateTime);

                // read (tvSignatureStatus.getResources().getString(R.string.signature_status_lite)) + (Entity.getSingStatus())
                EntityGetSingStatusTvSignatureStatusAndroidStringSignatureStatusLite = (tvSignatureStatus.getResources().getString(R.string.signature_status_lite)) + (EntityGetSingStatus);

                // read (tvOpUser.getResources().getString(R.string.signature_op_user)) + (Entity.getOperUserName())
                EntityGetOperUserNameTvOpUserAndroidStringSignatureOpUser = (tvOpUser.getResources().getString(R.string.signature_op_user)) + (EntityGetOperUserName);
        }

        // Mask 0x6 is Activity or invalidateAll. A null Activity leaves the listener local null,
        // which clears the paper name's click handler below.
        if ((dirtyFlags & 0x6L) != 0) {

            if (Activity != null) {
                    // read Activity::showDyps
                    ActivityShowDypsAndroidViewViewOnClickListener = (((mActivityShowDypsAndroidViewViewOnClickListener == null) ? (mActivityShowDypsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityShowDypsAndroidViewViewOnClickListener).setValue(Activity));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text matches what the
            // view already shows, so unchanged fields cost no relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpUser, EntityGetOperUserNameTvOpUserAndroidStringSignatureOpUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaperName, EntityGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignatureStatus, EntityGetSingStatusTvSignatureStatusAndroidStringSignatureStatusLite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateTime, EntityGetUpdateTimeTvUpdateTimeAndroidStringSignatureUpdateTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the paper name is clickable; the other three text views never receive a
            // listener.
            this.tvPaperName.setOnClickListener(ActivityShowDypsAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.sample.SampleDetailActivity value;
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.edit.sample.SampleDetailActivity value) {
            this.value = value;
            // Returning null for a null activity keeps the paper name from holding a listener with
            // no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the listener is attached only after setValue with a
            // non-null activity.
            value.showDyps(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Entity
        flag 1 (0x2L): Activity
        flag 2 (0x4L): null
    flag mapping end*/
}
