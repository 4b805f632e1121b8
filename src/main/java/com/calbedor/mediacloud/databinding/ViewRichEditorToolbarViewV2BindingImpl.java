/*
 * Wires the rich editor toolbar views into the base binding without binding any data. The
 * constructor collects the views from the inflated tree into slots, passes them to the base class
 * and requests an initial pass. With no variables or observed fields, executeBindings only clears
 * the dirty flag. hasPendingBindings therefore reports true from construction until that first
 * pass.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class ViewRichEditorToolbarViewV2BindingImpl extends ViewRichEditorToolbarViewV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts.
        sIncludes = null;
        // Slots 1 to 10 are located by view id; slot 0 is the root, found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editor_toolbar_container, 1);
        sViewsWithIds.put(R.id.re_toolbar_keyboard, 2);
        sViewsWithIds.put(R.id.re_toolbar_pic, 3);
        sViewsWithIds.put(R.id.re_toolbar_video, 4);
        sViewsWithIds.put(R.id.re_toolbar_emoji, 5);
        sViewsWithIds.put(R.id.re_toolbar_topic, 6);
        sViewsWithIds.put(R.id.re_toolbar_location, 7);
        sViewsWithIds.put(R.id.ll_face, 8);
        sViewsWithIds.put(R.id.face_viewPager, 9);
        sViewsWithIds.put(R.id.face_indicator, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewRichEditorToolbarViewV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, numbered 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewRichEditorToolbarViewV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable fields. The slot numbers in the casts must match the id table
        // above; for example, slot 10 is the emoji indicator and slot 2 the keyboard button.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.tencent.qcloud.tim.uikit.component.face.EmojiIndicatorView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it just marks that a pass is owed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to apply, a pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
