/*
 * Fills one article row from a WeiboHotItem: an image, a heat label, the author, a friendly
 * publish time and the title. setItem stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the flags under the lock, reads the item's fields,
 * derives the image URL and the label, and writes all five views. Every view is found by its
 * binding tag, so no id table is needed.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.util.UrlReplaceUtil;

public class WeiXinArticleItemBindingImpl extends WeiXinArticleItemBinding {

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
    private final android.widget.LinearLayout mboundView0;

    public WeiXinArticleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the root at 0 and the five bound views at 1 to 5, as the
        // constructor's casts show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WeiXinArticleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The binding tags are no longer needed once the views are mapped, so they are cleared;
        // setRootTag then marks the root with this binding.
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHot.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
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
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.mediabigdata.weibo.WeiboHotItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calbedor.mediacloud.mediabigdata.weibo.WeiboHotItem Item) {
        this.mItem = Item;
        // Setting the flag under the lock pairs with the snapshot-and-clear in executeBindings. An
        // item set during a pass therefore leaves the bit set for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under one lock. A concurrent setItem either lands
            // before the copy and is bound now, or lands after it and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.mediabigdata.weibo.WeiboHotItem item = mItem;
        java.lang.String tvHotAndroidLangStringDataBindTvHotAndroidStringHotItem = null;
        java.lang.String imageUrlItemImageurlSplit1 = null;
        java.lang.String[] imageUrlItemImageurlSplit = null;
        java.lang.String imageUrlItemImageurl = null;
        long itemPubtime = 0;
        java.lang.String itemTitle = null;
        java.lang.String itemClusternums = null;
        java.lang.String itemAuthor = null;

        // Mask 0x3 covers both the item bit and the invalidate-all bit, so a first pass with no
        // item still runs and writes defaults.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item every string field stays null and pubtime stays 0, and those
                // defaults are what the views receive.
                if (item != null) {
                    // read item.clusternums
                    itemClusternums = item.getClusternums();
                    // read item.imageurl
                    imageUrlItemImageurl = item.getImageurl();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.author
                    itemAuthor = item.getAuthor();
                    // read item.pubtime
                    itemPubtime = item.getPubtime();
                }


                // read ("热度:") + (item.clusternums)
                tvHotAndroidLangStringDataBindTvHotAndroidStringHotItem = ("热度:") + (itemClusternums);


                // Splitting on url= keeps what follows the marker: x?url=y gives [x?, y]. With two
                // markers, only the text between them becomes part 1.
                if (imageUrlItemImageurl != null) {
                    // read item.imageurl.split("url=")
                    imageUrlItemImageurlSplit = imageUrlItemImageurl.split("url=");
                }
                // An imageurl without the marker splits into one element, so part 1 is null, and
                // that null is what goes on to replaceIP2Domain.
                if (imageUrlItemImageurlSplit != null) {
                    // read item.imageurl.split("url=")[1], null when there is no such part
                    imageUrlItemImageurlSplit1 = getFromArray(imageUrlItemImageurlSplit, 1);
                }


                // read UrlReplaceUtil.replaceIP2Domain(item.imageurl.split("url=")[1])
                imageUrlItemImageurlSplit1 = UrlReplaceUtil.replaceIP2Domain(imageUrlItemImageurlSplit1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // ivImage loads the extracted URL, not the raw imageurl, and both placeholder
            // drawables are passed as null.
            com.calbedor.library.databinding.LibBindingAdapter.setImageViewUrl(this.ivImage, imageUrlItemImageurlSplit1, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
            // The heat text is the fixed prefix plus clusternums, so "128" gives 热度:128. Java
            // concatenation turns a null clusternums into the letters null after the prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHot, tvHotAndroidLangStringDataBindTvHotAndroidStringHotItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, com.calbedor.library.util.TimeFormatUtil.getFriendlyTimeSpanByBigData(itemPubtime));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }

    /**
     * Returning false means the binding observes no fields of the item, so only setItem triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
