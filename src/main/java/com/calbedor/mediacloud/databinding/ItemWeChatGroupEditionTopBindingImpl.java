/*
 * Binds cover, showDelete and title onto a top-of-list item with the same picture, delete icon and
 * title views as the plain item binding. Here the bits differ: cover uses 0x1, showDelete 0x2 and
 * title 0x4. When showDelete is not true, the delete icon is removed from the layout (GONE)
 * instead of being hidden. Setters record their bit under the lock, notify the property id and
 * request a rebind. executeBindings copies and clears the bits and touches only the views whose
 * masks match, and bit 0x8 from invalidateAll matches all of them.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class ItemWeChatGroupEditionTopBindingImpl extends ItemWeChatGroupEditionTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Four bindings: index 0 is the root ConstraintLayout, 1 and 2 are the two image views, and 3
     * is the title.
     */
    public ItemWeChatGroupEditionTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWeChatGroupEditionTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // After the mapping tags are cleared and the root is tagged with this binding,
        // invalidateAll queues the first full bind, so the views are filled before any setter is
        // called.
        this.draftPic.setTag(null);
        this.draftPicDelete.setTag(null);
        this.draftPicTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the bits with 0x8 instead of adding to them. Since 0x8 lies inside 0x9, 0xa and
     * 0xc, the next pass recomputes cover, delete visibility and title together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any bit left over means a pass is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same ids as the plain item binding (13 cover, 40 showDelete, 43 title), tested in a
     * different order. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setCover((String) variable);
        }
        else if (40 == variableId) {
            setShowDelete((Boolean) variable);
        }
        else if (43 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter writes its field before raising its bit in the lock. executeBindings reads the
     * fields after taking the bits, so it sees the value that raised the bit.
     */
    @Override
    public void setCover(@Nullable String Cover) {
        this.mCover = Cover;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setShowDelete(@Nullable Boolean ShowDelete) {
        this.mShowDelete = ShowDelete;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * With no observable fields registered there is nothing to rebind on, so this returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after setShowDelete(null) the pass sees bit 0x2. Since 0x2 & 0xa is non-zero,
     * safeUnbox(null) gives false and its negation gives true, so the delete icon becomes GONE.
     * The cover and title masks 0x9 and 0xc miss, and those views stay as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cover = mCover;
        boolean coverNull = false;
        int coverNullViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean showDelete = mShowDelete;
        int showDeleteViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowDelete = false;
        java.lang.String titleString = null;
        java.lang.String title = mTitle;

        // A null cover gives INVISIBLE, so the picture still holds its space. A non-null cover
        // gives VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read (cover) != (null)
                    coverNull = (cover) != (null);
                if((dirtyFlags & 0x9L) != 0) {
                    if(coverNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read (cover) != (null) ? View.VISIBLE : View.INVISIBLE
                    coverNullViewVISIBLEViewINVISIBLE = ((coverNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Note the negation: a true showDelete gives VISIBLE, while false or null gives GONE and
        // frees the icon's space.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read !androidx.databinding.ViewDataBinding.safeUnbox(showDelete)
                    androidxDatabindingViewDataBindingSafeUnboxShowDelete = !androidx.databinding.ViewDataBinding.safeUnbox(showDelete);
                if((dirtyFlags & 0xaL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShowDelete) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(showDelete) ? View.GONE : View.VISIBLE
                    showDeleteViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowDelete) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // TitleUtil.deleteSpecialEmpty cleans the title only when bit 0x4 or 0x8 is set. Otherwise
        // titleString stays null but is never applied, because the same mask guards setText.
        if ((dirtyFlags & 0xcL) != 0) {


                // read com.calbedor.mediacloud.base.util.TitleUtil.deleteSpecialEmpty(title)
                titleString = com.calbedor.mediacloud.base.util.TitleUtil.deleteSpecialEmpty(title);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Each time the cover bit or the full-refresh bit is present, the cover URL (or null)
            // goes to LibBindingAdapter.setImageViewUrl with the shared placeholder drawable.
            this.draftPic.setVisibility(coverNullViewVISIBLEViewINVISIBLE);
            com.calbedor.library.databinding.LibBindingAdapter.setImageViewUrl(this.draftPic, cover, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.draftPic.getContext(), R.drawable.base_ic_img_place_holder), (android.graphics.drawable.Drawable)null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.draftPicDelete.setVisibility(showDeleteViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full refresh reaches this: the delete icon is loaded through
            // setImageViewCirCleUrl with a null URL and the placeholder.
            com.calbedor.library.databinding.LibBindingAdapter.setImageViewCirCleUrl(this.draftPicDelete, (java.lang.String) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.draftPicDelete.getContext(), R.drawable.base_ic_img_place_holder), (android.graphics.drawable.Drawable)null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.draftPicTitle, titleString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cover
        flag 1 (0x2L): showDelete
        flag 2 (0x4L): title
        flag 3 (0x8L): null
        flag 4 (0x10L): (cover) != (null) ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): (cover) != (null) ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): !androidx.databinding.ViewDataBinding.safeUnbox(showDelete) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): !androidx.databinding.ViewDataBinding.safeUnbox(showDelete) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
