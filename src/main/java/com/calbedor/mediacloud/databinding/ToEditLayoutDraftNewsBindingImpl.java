/*
 * Implements the draft-news item binding. setItem stores a Draft, marks bit 0x1 and requests a
 * rebind; executeBindings then reads the draft's tag, title and tag colour and passes all three to
 * TitleUtil.setSpannableTitle for the title view. Nothing is observed, so the title refreshes only
 * when setItem or invalidateAll is called again.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ToEditLayoutDraftNewsBindingImpl extends ToEditLayoutDraftNewsBinding  {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings finds both views by their binding
        // tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ToEditLayoutDraftNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root LinearLayout and index 1 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ToEditLayoutDraftNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It replaces the all-ones initial value so that only
                // the known bits remain.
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
        // Only id 26 is accepted and cast to Draft. Any other id returns false.
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.base.entity.Draft) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * notifyPropertyChanged informs listeners on this binding, and requestRebind schedules
     * executeBindings for the next frame.
     */
    public void setItem(@Nullable com.calbedor.mediacloud.base.entity.Draft Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the dirty bits under the lock, so a setItem that arrives during the
        // pass triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDraftTag = null;
        java.lang.String itemDraftTitle = null;
        com.calbedor.mediacloud.base.entity.Draft item = mItem;
        int itemDraftTagRadiusColor = 0;

        // 0x3 covers both the item bit and the full-refresh bit, so either one causes a re-read.
        // With a null item, the tag and title stay null and the colour stays 0 before being passed
        // on.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.draftTag
                    itemDraftTag = item.getDraftTag();
                    // read item.draftTitle
                    itemDraftTitle = item.getDraftTitle();
                    // read item.draftTagRadiusColor
                    itemDraftTagRadiusColor = item.getDraftTagRadiusColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three values go into one helper call rather than separate setters, so the tag,
            // title and colour always update together.
            com.calbedor.mediacloud.base.util.TitleUtil.setSpannableTitle(this.tvTitle, itemDraftTag, itemDraftTitle, itemDraftTagRadiusColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
