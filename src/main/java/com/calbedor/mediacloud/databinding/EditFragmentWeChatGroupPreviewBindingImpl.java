/*
 * Binds edit_fragment_we_chat_group_preview, a layout whose only observed part is the included top
 * bar at local field 0, while the view model is merely stored. mDirtyFlags uses 0x1 for a change
 * reported by the top bar and 0x4 for a full invalidation. Each of invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings also acts on rlTop, so the nested
 * binding stays in step with this one. Construction maps the views into slots, tags the root and
 * ends with invalidateAll.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calbedor.mediacloud.R;

public class EditFragmentWeChatGroupPreviewBindingImpl extends EditFragmentWeChatGroupPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The top bar is included under the root at index 0 and placed in binding slot 1, and the
        // table has one entry for each of the 4 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_top_bar"},
            new int[] {1},
            new int[] {R.layout.base_layout_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_wechat_account, 2);
        sViewsWithIds.put(R.id.rv_draft, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EditFragmentWeChatGroupPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are: root 0, top bar 1, et_wechat_account 2 and rv_draft 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EditFragmentWeChatGroupPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the top bar, watched as id 0, and the casts take the array
        // slots listed in the static block.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets the full-invalidation bit 0x4 and drops any pending 0x1, since a full
                // pass covers the top bar change as well.
                mDirtyFlags = 0x4L;
        }
        // Without this call the nested binding could still report nothing pending when this
        // binding executes it.
        rlTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar also makes this binding report pending work.
        if (rlTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A null value with id 49 still counts as set, and every other id returns false.
        if (49 == variableId) {
            setViewModel((com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel ViewModel) {
        // Only the reference is kept: no flag is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed to the top bar so that both observe under one lifecycle.
        rlTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, and any other id returns false, which means no
                // rebind.
                return onChangeRlTop((com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlTop(com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding RlTopObj, int fieldId) {
        // Field id 0 from the top bar sets bit 0x1 and returns true so the base class schedules a
        // rebind. Any other field id changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, so changes raised while the top bar executes are kept for
        // the next pass.
        executeBindingsOn(rlTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlTop
    flag mapping end*/
}
