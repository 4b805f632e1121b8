/*
 * Fills one attachment row from an UploadEntity: the file name, a progress bar shown while the
 * upload runs, and a warning icon shown when it failed. setAttachment stores the entity, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings reads and
 * clears these bits under the lock and writes the views when either bit is set. The entity is read
 * only during that pass, so a change made inside it without calling setAttachment or invalidateAll
 * does not reach the views.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class ReportItemComposeAttachmentBindingImpl extends ReportItemComposeAttachmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids here fill slots 4 to 8. Slots 0 to 3 hold the root, the file name, the progress bar
        // and the warning icon, as the casts below show, which gives the array size of 9.
        sViewsWithIds.put(R.id.iv_attachment, 4);
        sViewsWithIds.put(R.id.ll_center, 5);
        sViewsWithIds.put(R.id.ll_tool, 6);
        sViewsWithIds.put(R.id.iv_del, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ReportItemComposeAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReportItemComposeAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Tags are cleared only on the views that receive values; the id-only views in slots 4 to
        // 8 are left as they are.
        this.ivExclamation.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pb.setTag(null);
        this.tvFileName.setTag(null);
        setRootTag(root);
        // Queues the first pass, so before any attachment is set the name gets null and both the
        // bar and the icon are hidden.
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
        // Accepts only this layout's attachment variable id; any other id returns false and leaves
        // the binding unchanged.
        if (4 == variableId) {
            setAttachment((com.calbedor.mediacloud.upload.UploadEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttachment(@Nullable com.calbedor.mediacloud.upload.UploadEntity Attachment) {
        this.mAttachment = Attachment;
        synchronized(this) {
            // The bit is ORed so it can sit beside a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered, so only setAttachment or
        // invalidateAll lead to a new pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String AttachmentName = null;
        boolean Failed = false;
        boolean Uploading = false;
        int ivExclamationAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        com.calbedor.mediacloud.upload.UploadEntity Attachment = mAttachment;
        int pbAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        int AttachmentPercent = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null attachment leaves the defaults: a null name, progress 0, and both flags
                // false.
                if (Attachment != null) {
                    // read Attachment.Name
                    AttachmentName = Attachment.getName();
                    // read Attachment.Failed
                    Failed = Attachment.isFailed();
                    // read Attachment.Uploading
                    Uploading = Attachment.isUploading();
                    // read Attachment.Percent
                    AttachmentPercent = Attachment.getPercent();
                }
            // Failed and Uploading are checked separately, so an entity reporting both shows the
            // bar and the icon together. For example, Uploading true, Failed false and percent 40
            // shows the bar at 40 with the icon hidden.
            if((dirtyFlags & 0x3L) != 0) {
                if(Failed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(Uploading) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read Attachment.Failed ? View.VISIBLE : View.GONE
                ivExclamationAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((Failed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Attachment.Uploading ? View.VISIBLE : View.GONE
                pbAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((Uploading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivExclamation.setVisibility(ivExclamationAndroidVisibilityVISIBLEAndroidVisibilityGONE);
            // Progress is written on every pass regardless of Uploading, so a hidden bar still
            // holds the last percent read.
            this.pb.setProgress(AttachmentPercent);
            this.pb.setVisibility(pbAndroidVisibilityVISIBLEAndroidVisibilityGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, AttachmentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
