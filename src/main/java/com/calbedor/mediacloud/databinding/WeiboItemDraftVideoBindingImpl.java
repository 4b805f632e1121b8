/*
 * Binds a draft video entry to a row with a cover image, a duration label, a tagged summary line
 * and an included bottom-with-status section. setItem and invalidateAll raise bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the mask under the lock, derives which
 * entity fields feed each view and writes the views. It then gives the same entity to the bottom
 * section through llBottom.setItem and runs that section's bindings. The included binding also
 * gets the lifecycle owner and is invalidated together with this one.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class WeiboItemDraftVideoBindingImpl extends WeiboItemDraftVideoBinding {

    /**
     * The draft_item_bottom_with_status include sits inside contentLayout (index 1), and its
     * binding is stored at index 5 of the seven-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * cb_check is found by id at index 6 and becomes cbCheck in the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[] {"draft_item_bottom_with_status"},
                new int[] {5},
                new int[] {R.layout.draft_item_bottom_with_status});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_check, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public WeiboItemDraftVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WeiboItemDraftVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes map as 0 root, 1 content layout, 2 summary, 3 cover, 4 duration, 5 include
        // and 6 cb_check. The 1 reserves one local field slot, which onFieldChange treats as
        // llBottom.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.calbedor.mediacloud.databinding.DraftItemBottomWithStatusBinding) bindings[5]
                , (android.widget.TextView) bindings[2]
                );
        this.draftVideoCover.setTag(null);
        this.draftVideoDuration.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.tvSummary.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so a new row is populated before any setter runs.
        invalidateAll();
    }

    /**
     * Sets the mask to bit 0x4 alone; executeBindings treats it like an item change because it
     * tests 0x6. The included section is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        llBottom.invalidateAll();
        requestRebind();
    }

    /**
     * True while any own bit is set or llBottom reports its own pending work.
     */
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

    /**
     * Variable id 26 goes to setItem; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the entity before raising 0x2 so the next pass sees it. The same entity, even when
     * null, is later passed on to llBottom.
     */
    public void setItem(@Nullable com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Passes the same owner to llBottom, so both bindings use one owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlBottom((com.calbedor.mediacloud.databinding.DraftItemBottomWithStatusBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 from llBottom raises bit 0x1 and returns true; other field ids return false.
     */
    private boolean onChangeLlBottom(com.calbedor.mediacloud.databinding.DraftItemBottomWithStatusBinding LlBottom, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * In the first block, under 0x2 or 0x4, it reads the item and adds derived bits 0x8 to 0x400.
     * Later blocks compute only what those bits select, and the final block writes the views and
     * then runs llBottom's bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so bits raised during this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> itemDraftVideosDur = null;
        boolean itemDraftVideosDurInt0boolean = false;
        int itemDraftTagRadiusColor = 0;
        java.lang.String itemDraftTitle = null;
        int itemDraftVideosSizeInt = 0;
        int itemDraftVideosDurSizeInt = 0;
        boolean itemDraftVideosSizeIntInt0 = false;
        boolean isContentEmpty = false;
        java.lang.String itemDraftTag = null;
        com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity item = mItem;
        java.lang.String itemContent = null;
        java.util.List<java.lang.String> itemDraftVideos = null;
        boolean itemDraftVideosSizeIntInt0boolean = false;

        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                // read item.draftVideosDur
                itemDraftVideosDur = item.getDraftVideosDur();
                // read item.draftTag
                itemDraftTag = item.getDraftTag();
                // read item.content
                itemContent = item.getContent();
                // read item.draftTagRadiusColor
                itemDraftTagRadiusColor = item.getDraftTagRadiusColor();
                // read item.draftVideos
                itemDraftVideos = item.getDraftVideos();
            }


            // A null list counts as size 0 for both durations and videos, which steers the pass to
            // an empty duration and an empty cover.
            if (itemDraftVideosDur != null) {
                // read item.draftVideosDur.size()
                itemDraftVideosDurSizeInt = itemDraftVideosDur.size();
            }
            // read TextUtils.isEmpty(item.content)
            isContentEmpty = android.text.TextUtils.isEmpty(itemContent);
            if (itemDraftVideos != null) {
                // read item.draftVideos.size()
                itemDraftVideosSizeInt = itemDraftVideos.size();
            }


            // read item.draftVideosDur.size() > 0
            itemDraftVideosDurInt0boolean = itemDraftVideosDurSizeInt > 0;
            // read item.draftVideos.size() > 0
            itemDraftVideosSizeIntInt0 = itemDraftVideosSizeInt > 0;
            // 0x400 allows the get(0) lookup on durations below; 0x200 leaves the duration text as
            // "".
            if((dirtyFlags & 0x6L) != 0) {
                if(itemDraftVideosDurInt0boolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(!isContentEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read !itemDraftVideosSizeIntInt0
            itemDraftVideosSizeIntInt0boolean = itemDraftVideosSizeIntInt0 ? false : true;
            if((dirtyFlags & 0x6L) != 0) {
                if(itemDraftVideosSizeIntInt0boolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        boolean itemDraftVideosDurGet0Equals0000 = false;
        java.lang.String draftVideoDurationText = null;
        java.lang.String javaLangStringDeleteSpecialEmptyContent = null;
        java.lang.String javaLangStringDeleteSpecialEmptyItemDraftTitle = null;
        java.lang.String nullOrItemDraftVideosGet0 = null;
        java.lang.String nullOrItemDraftVideosDurGet0 = null;

        // 0x408 groups two reads that need more item data: the first duration when durations
        // exist, and draftTitle when content is empty.
        if ((dirtyFlags & 0x408L) != 0) {
            if((dirtyFlags & 0x400L) != 0) {
                // The local list is non-null only if item was non-null when it was read, so the
                // getter call on item below has a non-null receiver.
                if(itemDraftVideosDur != null) {
                    // read item.draftVideosDur.get(0)
                    nullOrItemDraftVideosDurGet0 = item.getDraftVideosDur().get(0);
                }
                // read "00:00".equals(item.draftVideosDur != null ? item.draftVideosDur.get(0) : null)
                itemDraftVideosDurGet0Equals0000 = "00:00".equals(nullOrItemDraftVideosDurGet0);
                // Example: a first element of "00:00" sets 0x100, and any other value, including
                // null, sets 0x80.
                if((dirtyFlags & 0x400L) != 0) {
                    if(itemDraftVideosDurGet0Equals0000) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if((dirtyFlags & 0x8L) != 0) {
                if (item != null) {
                    // read item.draftTitle
                    itemDraftTitle = item.getDraftTitle();
                }
                // read TitleUtil.deleteSpecialEmpty(item.draftTitle)
                javaLangStringDeleteSpecialEmptyItemDraftTitle = com.calbedor.mediacloud.base.util.TitleUtil.deleteSpecialEmpty(itemDraftTitle);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // read TitleUtil.deleteSpecialEmpty(item.content)
            javaLangStringDeleteSpecialEmptyContent = com.calbedor.mediacloud.base.util.TitleUtil.deleteSpecialEmpty(itemContent);
        }
        // Index 0 exists because 0x20 is set only when the video list size is above zero.
        if ((dirtyFlags & 0x20L) != 0) {
            if(itemDraftVideos != null) {
                // read item.draftVideos.get(0)
                nullOrItemDraftVideosGet0 = itemDraftVideos.get(0);
            }
        }
        // When content is empty, the content variable is overwritten with the cleaned draftTitle,
        // so the summary writes below always use one variable.
        if ((dirtyFlags & 0x6L) != 0) {

                if(isContentEmpty) {
                        javaLangStringDeleteSpecialEmptyContent = javaLangStringDeleteSpecialEmptyItemDraftTitle;
                }
                if(itemDraftVideosSizeIntInt0boolean) {
                        nullOrItemDraftVideosGet0 = "";
                }
        }
        if ((dirtyFlags & 0x400L) != 0) {

                // a zero duration is shown as empty text
                if(itemDraftVideosDurGet0Equals0000) {
                        nullOrItemDraftVideosDurGet0 = "";
                }
        }
        // Worked cases: durations ["01:30"] show "01:30", ["00:00"] show "", and a null or empty
        // list shows "".
        if ((dirtyFlags & 0x6L) != 0) {
                // read item.draftVideosDur.size() > 0 ? item.draftVideosDur.get(0) : ""
                draftVideoDurationText = itemDraftVideosDurInt0boolean ? nullOrItemDraftVideosDurGet0 : "";
        }
        // The summary is built by TitleUtil.setSpannableTitle from the draft tag, the chosen text,
        // the tag radius color and the dp_24 dimension.
        if ((dirtyFlags & 0x6L) != 0) {
            com.calbedor.library.databinding.LibBindingAdapter.setImageViewUrl(this.draftVideoCover, nullOrItemDraftVideosGet0, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.draftVideoDuration, draftVideoDurationText);
            this.llBottom.setItem(item);
            com.calbedor.mediacloud.base.util.TitleUtil.setSpannableTitle(this.tvSummary, itemDraftTag, javaLangStringDeleteSpecialEmptyContent, itemDraftTagRadiusColor, this.tvSummary.getResources().getDimension(R.dimen.dp_24));
        }
        // llBottom's pending work, including the item just passed to it, runs inside this pass.
        executeBindingsOn(llBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llBottom
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): summary text from item.draftTitle
        flag 4 (0x10L): summary text from item.content
        flag 5 (0x20L): cover from item.draftVideos.get(0)
        flag 6 (0x40L): empty cover, no draft videos
        flag 7 (0x80L): first duration is not "00:00"
        flag 8 (0x100L): first duration is "00:00"
        flag 9 (0x200L): no durations
        flag 10 (0x400L): durations present
    flag mapping end*/
}
