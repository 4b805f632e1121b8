/*
 * Turns an inflated fragment_compare_release tree into the base binding. The id table gives each
 * of eleven view ids a slot from 1 to 11, mapBindings fills a 12-entry array with the root in slot
 * 0, and the private constructor casts the slots into the base's fields. A single dirty bit marks
 * a pending pass, and since the layout has no expressions, a pass only resets it.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * Binds fragment_compare_release; it has no variables.
 */
public class FragmentCompareReleaseBindingImpl extends FragmentCompareReleaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this put order, not the base constructor's alphabetical parameters;
        // compare_iv_change_mode is slot 4, yet it is the first view argument.
        sViewsWithIds.put(R.id.page_title_left_group, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.compare_iv_filter_history, 3);
        sViewsWithIds.put(R.id.compare_iv_change_mode, 4);
        sViewsWithIds.put(R.id.v_filter_holder, 5);
        sViewsWithIds.put(R.id.tv_count, 6);
        sViewsWithIds.put(R.id.mf_wb, 7);
        sViewsWithIds.put(R.id.ll_history_container, 8);
        sViewsWithIds.put(R.id.tv_compare_filter_year, 9);
        sViewsWithIds.put(R.id.iv_close, 10);
        sViewsWithIds.put(R.id.rv_compare_history, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCompareReleaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root's slot 0 plus slots 1 to 11 from sViewsWithIds; a new view needs a new
        // slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCompareReleaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slots to the alphabetical parameters: 4 then 3 for the two compare icons, 10 for
        // ivClose, 8 for llHistoryContainer, 7 for mfWb, then 1, 11, 9, 6, 2 and 5. Swapping two
        // slots of the same type would compile but bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.calbedor.library.widget.webview.MFWebView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout marker tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Lets a binding lookup on the root return this instance.
        setRootTag(root);
        // Replaces the all-ones initial value with 0x1, leaving one pass pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers the pass instead of running executeBindings now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass, because 0x1 is the only bit ever set.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resets the flag under the lock shared with invalidateAll and hasPendingBindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
