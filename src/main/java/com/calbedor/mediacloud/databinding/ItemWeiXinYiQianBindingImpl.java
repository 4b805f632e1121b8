/*
 * Binds a manuscript row: a ManuscriptEntity supplies the cover image, a tagged and cleaned title
 * and the modify text, while an included draft_item_bottom binding is kept in step with this one.
 * Invalidation, pending-binding checks and the lifecycle owner are all passed on to the included
 * binding, and executeBindings ends by running it. Bit 0x1 marks a change in the included binding,
 * 0x2 the item and 0x4 a full refresh, so the 0x6 mask covers item or full refresh.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class ItemWeiXinYiQianBindingImpl extends ItemWeiXinYiQianBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots in all: the include sits inside view 3 and takes slot 5, and
        // cb_check, which has no expression, takes slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(3, 
            new String[] {"draft_item_bottom"},
            new int[] {5},
            new int[] {R.layout.draft_item_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_check, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ItemWeiXinYiQianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWeiXinYiQianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: field 0 is the included binding, watched so that its changes reach
        // onChangeInclude.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.calbedor.mediacloud.databinding.DraftItemBottomBinding) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.draftPic.setTag(null);
        this.draftPicTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvModify.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes a full refresh redraw the bottom bar, not only this
        // row's own views.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A row counts as pending while its included bar still has changes it has not applied.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 26 is the only variable this layout accepts; any other id returns false.
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x2 is set, so the next pass rereads every item field and rewrites all four of this
     * row's views.
     */
    public void setItem(@Nullable com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.calbedor.mediacloud.databinding.DraftItemBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.calbedor.mediacloud.databinding.DraftItemBottomBinding include, int fieldId) {
        switch (fieldId) {
            // the whole included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true asks for a rebind; only fieldId 0 counts, and any other id
                // returns false.
                return true;
            }
        }
        return false;
    }

    /**
     * Reads all item fields in one pass when 0x2 or 0x4 is set; a null item leaves the strings
     * null and the color 0, and deleteSpecialEmpty still receives the null title.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity item = mItem;
        java.lang.String draftCoverS = null;
        int draftTagRadiusColor = 0;
        int boolean1Reactivereactive = 0;
        boolean boolean1 = false;
        java.lang.String modifyDocStr = null;
        java.lang.String tITLEUtilDeleteSpecialEmptyItemTITLE = null;
        java.lang.String draftTag = null;

        if ((dirtyFlags & 0x6L) != 0) {
                java.lang.String itemTITLE = null;

                // All five reads need a non-null item; otherwise the defaults declared above stay
                // in place.
                if (item != null) {
                    // read item.draftTag
                    draftTag = item.getDraftTag();
                    // read item.TITLE
                    itemTITLE = item.getTITLE();
                    // read item.modifyDocStr
                    modifyDocStr = item.getModifyDocStr();
                    // read item.draftCoverS
                    draftCoverS = item.getDraftCoverS();
                    // read item.draftTagRadiusColor
                    draftTagRadiusColor = item.getDraftTagRadiusColor();
                }

                // read TitleUtil.deleteSpecialEmpty(item.TITLE)
                tITLEUtilDeleteSpecialEmptyItemTITLE = com.calbedor.mediacloud.base.util.TitleUtil.deleteSpecialEmpty(itemTITLE);

                // read !TextUtils.isEmpty(item.draftCoverS)
                boolean1 = !android.text.TextUtils.isEmpty(draftCoverS);
            // Example: a null or empty draftCoverS gives INVISIBLE, so the cover keeps its space
            // but shows nothing; any non-empty string gives VISIBLE.
            if((dirtyFlags & 0x6L) != 0) {
                if(boolean1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read !TextUtils.isEmpty(item.draftCoverS) ? View.VISIBLE : View.INVISIBLE
                boolean1Reactivereactive = ((boolean1) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            this.draftPic.setVisibility(boolean1Reactivereactive);
            // The placeholder drawable is fetched from resources on every bind and passed as the
            // third argument of the image adapter, with null as the fourth.
            com.calbedor.library.databinding.LibBindingAdapter.setImageViewUrl(this.draftPic, draftCoverS, androidx.appcompat.content.res.AppCompatResources.getDrawable(draftPic.getContext(), R.drawable.base_ic_img_place_holder), null);
            // TitleUtil combines the tag text, the cleaned title and the tag color in the title
            // view.
            com.calbedor.mediacloud.base.util.TitleUtil.setSpannableTitle(this.draftPicTitle, draftTag, tITLEUtilDeleteSpecialEmptyItemTITLE, draftTagRadiusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModify, modifyDocStr);
        }
        // This runs outside the flag checks, so the included bar gets its own pass every time this
        // method runs.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): !TextUtils.isEmpty(item.draftCoverS) ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): !TextUtils.isEmpty(item.draftCoverS) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
