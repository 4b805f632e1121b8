/*
 * Keeps three views of a list item in step with three variables. The cover URL drives the picture
 * and whether it shows, showDelete decides whether the delete icon is visible, and title fills the
 * text view after TitleUtil.deleteSpecialEmpty cleans it. Each setter stores its value, sets its
 * own bit in mDirtyFlags under the object lock, notifies its property id and asks for a rebind.
 * executeBindings later copies the bits, clears them and updates only the views whose inputs
 * changed. Bit 0x8, set by invalidateAll, stands for a full refresh and matches every mask used
 * there.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class ItemWeChatGroupEditionBindingImpl extends ItemWeChatGroupEditionBinding  {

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
     * mapBindings walks the root with a count of 4, giving index 0 to the root layout and 1 to 3
     * to the picture, the delete icon and the title. No included layouts or id-only views are
     * passed.
     */
    public ItemWeChatGroupEditionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWeChatGroupEditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that located each view during mapping, then links this binding to the
        // root and schedules a first full refresh.
        this.draftPic.setTag(null);
        this.draftPicDelete.setTag(null);
        this.draftPicTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the bits with 0x8 instead of adding to it, so the next pass rebuilds every view,
     * including the delete icon's placeholder image, which no other bit reaches.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, from a setter or invalidateAll call until
     * executeBindings clears the bits.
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
     * Maps variable ids 40, 43 and 13 to showDelete, title and cover. An unknown id returns false
     * and changes nothing, while a value of the wrong type for a known id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setShowDelete((Boolean) variable);
        }
        else if (43 == variableId) {
            setTitle((String) variable);
        }
        else if (13 == variableId) {
            setCover((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is raised inside the lock, so a pass that later takes
     * that bit under the same lock also reads the new value.
     */
    @Override
    public void setShowDelete(@Nullable Boolean ShowDelete) {
        this.mShowDelete = ShowDelete;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setCover(@Nullable String Cover) {
        this.mCover = Cover;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * No observable objects are tracked (local field count 0), so there is no field change to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the shared bits inside the lock, so a setter running during this pass
     * raises a fresh bit for the next pass instead of being lost. Example: after setTitle only 0x2
     * is set, so 0x2 & 0x9 and 0x2 & 0xc are both 0 and only the title text is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showDelete = mShowDelete;
        java.lang.String title = mTitle;
        java.lang.String cover = mCover;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowDelete = false;
        int androidxDatabindingViewDataBindingSafeUnboxShowDeleteViewVISIBLEViewINVISIBLE = 0;
        java.lang.String titleString = null;
        boolean coverNull = false;
        int coverNullViewVISIBLEViewINVISIBLE = 0;

        // safeUnbox turns a null showDelete into false, so a missing flag hides the icon with
        // INVISIBLE, which keeps its space in the layout.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(showDelete)
                    androidxDatabindingViewDataBindingSafeUnboxShowDelete = androidx.databinding.ViewDataBinding.safeUnbox(showDelete);
                if((dirtyFlags & 0x9L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShowDelete) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(showDelete) ? View.VISIBLE : View.INVISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxShowDeleteViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowDelete) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Title work runs on bit 0x2 or on the full-refresh bit 0x8, which together make mask 0xa.
        if ((dirtyFlags & 0xaL) != 0) {


                // read com.calbedor.mediacloud.base.util.TitleUtil.deleteSpecialEmpty(title)
                titleString = com.calbedor.mediacloud.base.util.TitleUtil.deleteSpecialEmpty(title);
        }
        // A null cover makes the picture INVISIBLE, and any non-null value makes it VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {


                // read (cover) != (null)
                coverNull = (cover) != (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(coverNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (cover) != (null) ? View.VISIBLE : View.INVISIBLE
                coverNullViewVISIBLEViewINVISIBLE = ((coverNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Visibility and image loading share the cover mask, so each time cover changes, even
            // to null, the URL goes to LibBindingAdapter.setImageViewUrl along with the
            // placeholder drawable.
            this.draftPic.setVisibility(coverNullViewVISIBLEViewINVISIBLE);
            com.calbedor.library.databinding.LibBindingAdapter.setImageViewUrl(this.draftPic, cover, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.draftPic.getContext(), R.drawable.base_ic_img_place_holder), (android.graphics.drawable.Drawable)null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.draftPicDelete.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowDeleteViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full refresh: the delete icon gets a null URL and the same
            // placeholder drawable through setImageViewCirCleUrl.
            com.calbedor.library.databinding.LibBindingAdapter.setImageViewCirCleUrl(this.draftPicDelete, (java.lang.String) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.draftPicDelete.getContext(), R.drawable.base_ic_img_place_holder), (android.graphics.drawable.Drawable)null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.draftPicTitle, titleString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showDelete
        flag 1 (0x2L): title
        flag 2 (0x4L): cover
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(showDelete) ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(showDelete) ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): (cover) != (null) ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): (cover) != (null) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
