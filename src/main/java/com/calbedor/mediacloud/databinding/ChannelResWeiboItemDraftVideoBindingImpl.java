/*
 * Fills one draft video row from a ResourceXJRBItem: a cover from the first draft video entry, a
 * duration from the first duration entry, and a summary that falls back to the item title. It also
 * keeps an included bottom bar binding in step. setItem or setVariable stores the item, sets a
 * dirty bit and requests a rebind. Later, executeBindings takes and clears the bits under the lock
 * and writes the views. Bits 0x1, 0x2 and 0x4 mark an include change, a new item and a full
 * refresh; higher bits only choose values within one pass.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChannelResWeiboItemDraftVideoBindingImpl extends ChannelResWeiboItemDraftVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 3 is the cover ImageView, 4 the duration TextView, 2 the summary TextView, and 5
        // the bottom bar included inside slot 1. Slot 6 is the checkbox text, found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"draft_item_bottom"},
            new int[] {5},
            new int[] {com.calbedor.mediacloud.R.layout.draft_item_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.cb_check, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ChannelResWeiboItemDraftVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the seven-slot array, which the private constructor then casts into
        // typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChannelResWeiboItemDraftVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the parent constructor: cbCheck, cover, duration, include and
        // summary, taken from slots 6, 3, 4, 5 and 2. The 1 reserves local field 0 for the
        // include.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.calbedor.mediacloud.databinding.DraftItemBottomBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Binding tags are cleared on the bound views; cbCheck, found by id, keeps its tag.
        this.draftVideoCover.setTag(null);
        this.draftVideoDuration.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSummary.setTag(null);
        setRootTag(root);
        // Starts the first full pass by replacing the all-ones initial flags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes every 0x6 test in executeBindings, so a full refresh recomputes
                // every view.
                mDirtyFlags = 0x4L;
        }
        // The included bottom bar is refreshed together with this row.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending while either this binding or the include has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 26, the id setItem notifies, is accepted. Its value must be a ResourceXJRBItem
        // or null, or the cast throws.
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.resource.entity.ResourceXJRBItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calbedor.mediacloud.resource.entity.ResourceXJRBItem Item) {
        // The item is stored before its bit is set, so the pass that this bit starts reads the new
        // value.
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
        // The include shares the owner, so its observers follow the same lifecycle.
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
    private boolean onChangeInclude(com.calbedor.mediacloud.databinding.DraftItemBottomBinding Include, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the include sets 0x1; that bit alone reaches no view write here, but
            // it keeps work pending until the next pass.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock keeps any bits set during the
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String draftSummaryText = null;
        java.lang.String itemDraftSummary = null;
        com.calbedor.mediacloud.resource.entity.ResourceXJRBItem item = mItem;
        java.lang.String titleText = null;
        java.lang.String durationText = null;
        boolean itemDraftSummaryEmpty = false;
        boolean itemDraftVideosEmpty = false;
        boolean itemDraftVideosDurNotEmpty = false;
        java.util.List<java.lang.String> itemDraftVideos = null;
        java.lang.String summaryText = null;
        java.lang.String coverUrl = null;
        java.util.List<java.lang.String> itemDraftVideosDur = null;

        // A null item leaves all three reads null, which counts as an empty summary and as empty
        // lists.
        if ((dirtyFlags & 0x6L) != 0) {


                if (item != null) {
                    // read item.draftVideosDur
                    itemDraftVideosDur = item.getDraftVideosDur();
                    // read item.draftSummary
                    itemDraftSummary = item.getDraftSummary();
                    // read item.draftVideos
                    itemDraftVideos = item.getDraftVideos();
                }


                // read item.draftVideosDur.size() > 0
                itemDraftVideosDurNotEmpty = (itemDraftVideosDur != null ? itemDraftVideosDur.size() : 0) > 0;
                // read android.text.TextUtils.isEmpty(item.getDraftSummary())
                itemDraftSummaryEmpty = android.text.TextUtils.isEmpty(itemDraftSummary);
            // Bit pairs chosen below: 0x40 or 0x20 for an empty or filled summary, 0x100 or 0x80
            // for filled or empty durations, and 0x10 or 0x8 for empty or filled videos.
            if((dirtyFlags & 0x6L) != 0) {
                if(itemDraftSummaryEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read item.draftVideos.size() == 0
                itemDraftVideosEmpty = (itemDraftVideos != null ? itemDraftVideos.size() : 0) == 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(itemDraftVideosDurNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemDraftVideosEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // A non-empty duration list supplies its first entry as the duration text.
        if ((dirtyFlags & 0x100L) != 0) {

                if (itemDraftVideosDur != null) {
                    // read item.draftVideosDur.get(0)
                    durationText = itemDraftVideosDur.get(0);
                }
        }
        // The title is read and cleaned only when the summary is empty, because it is then the
        // fallback.
        if ((dirtyFlags & 0x40L) != 0) {
            titleText = com.calbedor.mediacloud.base.util.TitleUtil.deleteSpecialEmpty(item != null ? item.getTITLE() : null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            draftSummaryText = com.calbedor.mediacloud.base.util.TitleUtil.deleteSpecialEmpty(itemDraftSummary);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                    // With a non-empty video list, its first entry is used as the cover URL.
                    if (itemDraftVideos != null) {
                        // read item.draftVideos.get(0)
                        coverUrl = itemDraftVideos.get(0);
                    }
        }
        // Example: summary "", title "Clip", videos ["v1"] and durations ["01:20"] set 0x40, 0x8
        // and 0x100. The summary then shows the cleaned "Clip", the cover loads "v1" and the
        // duration reads "01:20". With no durations, the duration text is "".
        if ((dirtyFlags & 0x6L) != 0) {
            if(itemDraftVideosEmpty) {
                coverUrl = ("");
            }
            // an empty summary falls back to the title
            if(itemDraftSummaryEmpty) {
                summaryText = titleText;
            } else {
                summaryText = draftSummaryText;
            }
            if(!itemDraftVideosDurNotEmpty) {
                durationText = ("");
            }
        }
        // Views are written only on a new item or a full refresh; a change in the include alone
        // skips them.
        if ((dirtyFlags & 0x6L) != 0) {
            com.calbedor.library.databinding.LibBindingAdapter.setImageViewUrl(this.draftVideoCover, coverUrl, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.draftVideoDuration, durationText);
            com.calbedor.mediacloud.base.util.TitleUtil.setSpannableSummary(this.tvSummary, summaryText);
        }
        // The include is bound on every pass, after this row's views.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
