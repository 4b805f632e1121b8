/*
 * Finds the five identified views of the post layout in one walk of the inflated tree and passes
 * them to the parent class, keeping the root container privately. A dirty-flag word records
 * whether a binding pass is due. With no variables in the layout, a pass only resets that word,
 * and the constructor schedules the first pass.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class EditLayoutContentWeiBoBindingImpl extends EditLayoutContentWeiBoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids get slots 1 to 5 in the mapped array, with slot 0 being the root.
        sViewsWithIds.put(R.id.et_wei_bo_content, 1);
        sViewsWithIds.put(R.id.ll_pics, 2);
        sViewsWithIds.put(R.id.rv_pictures, 3);
        sViewsWithIds.put(R.id.ll_video, 4);
        sViewsWithIds.put(R.id.sgvp, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EditLayoutContentWeiBoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EditLayoutContentWeiBoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes llVideo before rvPictures, so slot 4 is read before slot 3; each cast
        // must match the view that id names in the layout, or construction throws.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // With the old tag cleared, setRootTag lets the root view carry this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 alone marks a pass as due; executeBindings resets it to zero.
                mDirtyFlags = 0x1L;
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
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock keeps a racing invalidateAll from being
        // lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
