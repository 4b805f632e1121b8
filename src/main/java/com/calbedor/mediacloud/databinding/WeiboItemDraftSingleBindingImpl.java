/*
 * Binds a ManuscriptEntity to the single-draft row. It updates only the included bottom section
 * and the text line. The check text and the two cover images are located by id but never written
 * here. It uses the same scheme as the multiple-pictures row: setItem and invalidateAll set bits
 * in mDirtyFlags, and executeBindings clears them under the lock and applies the item. Changes
 * from the bottom binding are handled as local field 0. The text line shows the content when it
 * has non-blank characters, and otherwise the draft title.
 */
package com.calbedor.mediacloud.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.util.TitleUtil;
import com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity;

public class WeiboItemDraftSingleBindingImpl extends WeiboItemDraftSingleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all. Index 1 includes the bottom layout at slot 3. Slots 4 to 6 hold the
        // views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"draft_item_bottom_with_status"},
            new int[] {3},
            new int[] {R.layout.draft_item_bottom_with_status});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_check, 4);
        sViewsWithIds.put(R.id.draft_pic_wide_cover_hor, 5);
        sViewsWithIds.put(R.id.draft_pic_wide_cover_ver, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public WeiboItemDraftSingleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 7 slots once. The private constructor then casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WeiboItemDraftSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (DraftItemBottomWithStatusBinding) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Only the text view, among the base class fields, has its layout tag cleared here.
        this.weiboContent.setTag(null);
        setRootTag(root);
        // Queues the first full bind as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough to pass the 0x6 test, so the next pass rewrites
                // everything. llBottom is invalidated separately because it keeps its own flags.
                mDirtyFlags = 0x4L;
        }
        llBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the id of the item variable. Every other id returns false.
        if (26 == variableId) {
            setItem((ManuscriptEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ManuscriptEntity Item) {
        // The item is stored before bit 0x2 is set, so the scheduled pass sees it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the included binding observes with the same owner as
        // this row.
        llBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlBottom((DraftItemBottomWithStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlBottom(DraftItemBottomWithStatusBinding LlBottom, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is outside the 0x6 mask, so a bottom-only change never rewrites the
                    // text line.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so bits set during the pass trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemDraftTagRadiusColor = 0;
        java.lang.String itemDraftTag = null;
        java.lang.String itemContent = null;
        ManuscriptEntity Item = mItem;
        java.lang.String itemDraftTitleDeleteSpecialEmpty = null;
        java.lang.String itemContentDeleteSpecialEmpty = null;
        java.lang.String weiboContentText = null;
        boolean itemContentIsNotEmpty = false;

        // 0x6 means either the item changed (0x2) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                if (Item != null) {
                    // read Item.draftTag
                    itemDraftTag = Item.getDraftTag();
                    // read Item.content
                    itemContent = Item.getContent();
                    // read Item.draftTagRadiusColor
                    itemDraftTagRadiusColor = Item.getDraftTagRadiusColor();
                }

                // read !TextUtils.isEmpty(Item.content.trim())
                itemContentIsNotEmpty = !TextUtils.isEmpty(itemContent != null ? itemContent.trim() : null);

                // The check uses trimmed content. For example, content "   " trims to "", counts
                // as empty, and the title is shown instead. Content " hi " is non-blank, and the
                // untrimmed string is what gets passed on.
                if (itemContentIsNotEmpty) {
                    // read TitleUtil.deleteSpecialEmpty(Item.content)
                    itemContentDeleteSpecialEmpty = TitleUtil.deleteSpecialEmpty(itemContent);
                }
                else {
                    // read TitleUtil.deleteSpecialEmpty(Item.draftTitle)
                    itemDraftTitleDeleteSpecialEmpty = TitleUtil.deleteSpecialEmpty(Item != null ? Item.getDraftTitle() : null);
                }
                // Only one of the two cleaned strings is ever computed. The other stays null and
                // is not used.
                weiboContentText = itemContentIsNotEmpty ? itemContentDeleteSpecialEmpty : itemDraftTitleDeleteSpecialEmpty;
        }

        if ((dirtyFlags & 0x6L) != 0) {
                // Runs when the item changed or everything was invalidated, including when Item is
                // null.
                llBottom.setItem(Item);
                TitleUtil.setSpannableTitle(this.weiboContent, itemDraftTag, weiboContentText, itemDraftTagRadiusColor, this.weiboContent.getResources().getDimension(R.dimen.dp_24));
        }
        // The bottom binding's own pending work runs on every pass.
        executeBindingsOn(llBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llBottom
        flag 1 (0x2L): Item
        flag 2 (0x4L): null
    flag mapping end*/
}
