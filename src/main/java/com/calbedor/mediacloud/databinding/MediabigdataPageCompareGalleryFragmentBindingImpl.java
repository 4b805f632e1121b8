/*
 * Connects the page compare gallery layout to a page object: the page's name and bc value become
 * the text of tvName, and its image URL is loaded into ivPage with Glide. setVariable or setPage
 * stores the page, sets dirty bit 0 and requests a rebind, while invalidateAll sets bit 1. On the
 * next pass executeBindings takes and clears the bits under the lock. If either bit is set, it
 * refreshes both views from the page held at that moment.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.BR;

/**
 * Binding of mediabigdata_page_compare_gallery_fragment: finds its views, and binds page.
 */
public class MediabigdataPageCompareGalleryFragmentBindingImpl extends MediabigdataPageCompareGalleryFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layout, so mapBindings gets null here.
        sIncludes = null;
        // Slot 0 is the root, 1 the image and 2 the text, which gives the count of 3 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.iv_page, 1);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_name, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MediabigdataPageCompareGalleryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MediabigdataPageCompareGalleryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the page is a plain variable, not an observed object, so changes
        // inside it trigger no rebind and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 alone, which makes hasPendingBindings true and passes the 0x3 test in
                // executeBindings.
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
        // BR.page is the id of the page variable; any other id returns false, so a caller setting
        // variables by id can tell the value was ignored.
        if (BR.page == variableId) {
            // A value of another type fails here with a ClassCastException.
            setPage((com.calbedor.mediacloud.mediabigdata.clues_found.page_compare.MediabigDataPage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPage(@Nullable com.calbedor.mediacloud.mediabigdata.clues_found.page_compare.MediabigDataPage Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for the page property are told of the change before the rebind is
        // requested.
        notifyPropertyChanged(BR.page);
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
        final com.calbedor.mediacloud.mediabigdata.clues_found.page_compare.MediabigDataPage page = mPage;
        // 0x3 covers both bits, so a new page or a full invalidate each refresh the views.
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, name "A" and bc "12" show "A 12"; a null page clears the text, and a
            // null name inside a page is written as the word null by string concatenation.
            this.tvName.setText(page == null ? null : page.getName() + " " + page.getBc());
            // Glide runs only for a non-null page, so setting the page to null leaves the last
            // loaded image in ivPage.
            if (page != null) {
                com.bumptech.glide.Glide.with(this.ivPage).load(page.getImage_url()).into(this.ivPage);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}
