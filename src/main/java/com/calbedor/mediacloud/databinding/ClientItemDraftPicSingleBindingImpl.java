/*
 * Fills the single-picture draft row from a ManuscriptEntity. It shows the title with a tag label,
 * a summary hidden when empty, the first image with a placeholder, and a video badge showing the
 * first duration. setItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, derives each value from the item and
 * writes the views, then hands the item to the nested bottom-with-status binding and runs it. Bit
 * 1 marks a nested change, bit 2 a new item and bit 4 a full refresh, and the row is rewritten
 * only when bit 2 or 4 is set.
 */
package com.calbedor.mediacloud.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.calbedor.library.databinding.LibBindingAdapter;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.util.TitleUtil;
import com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity;

import java.util.List;

public class ClientItemDraftPicSingleBindingImpl extends ClientItemDraftPicSingleBinding {
    /**
     * The ten slots are: 0 root, 1 the content layout hosting the include in slot 7, 2 picture, 3
     * video badge, 4 duration text, 5 title and 6 summary; cb_check and iv_time have no
     * expressions and are placed in slots 8 and 9 by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final TextView mboundView4;

    static {
        sIncludes.setIncludes(1, new String[]{"draft_item_bottom_with_status"}, new int[]{7},
                new int[]{R.layout.draft_item_bottom_with_status});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_check, 8);
        sViewsWithIds.put(R.id.iv_time, 9);
    }

    public ClientItemDraftPicSingleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ClientItemDraftPicSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-to-field mapping must match the layout; each cast throws ClassCastException if
        // a view type in the layout changes.
        super(bindingComponent, root, 1, (TextView) bindings[8], (ImageView) bindings[2], (TextView) bindings[6], (TextView) bindings[5], (ImageView) bindings[9], (DraftItemBottomWithStatusBinding) bindings[7], (LinearLayout) bindings[3]);
        this.mDirtyFlags = -1L;
        this.draftPic.setTag(null);
        this.draftPicContent.setTag(null);
        this.draftPicTitle.setTag(null);
        this.llVideoView.setTag(null);
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        this.mboundView0 = rootLayout;
        rootLayout.setTag(null);
        RelativeLayout contentLayout = (RelativeLayout) bindings[1];
        this.mboundView1 = contentLayout;
        contentLayout.setTag(null);
        TextView textView = (TextView) bindings[4];
        this.mboundView4 = textView;
        textView.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 4, which the mask 6 in executeBindings picks up, so the first
        // pass fills the row before any item is set.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.llBottom.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding keeps this row reported as pending.
        return this.llBottom.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 26 maps to setItem; other ids return false.
        if (26 == variableId) {
            setItem((ManuscriptEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // com.calbedor.mediacloud.databinding.ClientItemDraftPicSingleBinding
    public void setItem(ManuscriptEntity item) {
        // Bit 2 makes the next executeBindings recompute every row view from this item.
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.llBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLlBottom((DraftItemBottomWithStatusBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLlBottom(DraftItemBottomWithStatusBinding llyoutBottom, int fieldId) {
        // Only field id 0 from the nested binding sets bit 1, which reaches executeBindingsOn but
        // not this row's views.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing in one locked step lets a concurrent setItem set fresh bits for
            // another pass instead of having them wiped.
            this.mDirtyFlags = 0L;
        }
        ManuscriptEntity manuscriptEntity = this.mItem;
        boolean videoDurExist;
        boolean imgExist;
        List<String> draftVideosDur;
        List<String> draftImages;
        String draftTag;
        String itemTitle;
        String itemSummary;
        int summaryVisibility;
        int draftTagRadiusColor;
        int videoViewVisibility;
        int picVisibility;
        if ((dirtyFlags & 6) != 0) {
            String title;
            String draftSummary;
            List<String> draftVideos;
            // The title comes from getTITLE, while the summary, tag, media lists and label colour
            // come from their draft getters; a null item yields null lists, counts of 0 and colour
            // 0.
            if (manuscriptEntity != null) {
                draftVideosDur = manuscriptEntity.getDraftVideosDur();
                draftTag = manuscriptEntity.getDraftTag();
                title = manuscriptEntity.getTITLE();
                draftSummary = manuscriptEntity.getDraftSummary();
                draftImages = manuscriptEntity.getDraftImages();
                draftVideos = manuscriptEntity.getDraftVideos();
                draftTagRadiusColor = manuscriptEntity.getDraftTagRadiusColor();
            } else {
                draftVideosDur = null;
                draftTag = null;
                title = null;
                draftSummary = null;
                draftImages = null;
                draftVideos = null;
                draftTagRadiusColor = 0;
            }
            int videoDurCount = draftVideosDur != null ? draftVideosDur.size() : 0;
            itemTitle = TitleUtil.deleteSpecialEmpty(title);
            itemSummary = TitleUtil.deleteSpecialEmpty(draftSummary);
            // The test runs on the raw summary before cleaning, so a null or zero-length summary
            // hides the summary view with 8 (View.GONE).
            boolean textEmpty = TextUtils.isEmpty(draftSummary);
            if ((dirtyFlags & 6) != 0) {
                if (textEmpty) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            int imgCount = draftImages != null ? draftImages.size() : 0;
            int videoCount = draftVideos != null ? draftVideos.size() : 0;
            // The duration list and the video list are counted separately: the badge visibility
            // follows draftVideos, and the badge text follows draftVideosDur.
            videoDurExist = videoDurCount > 0;
            summaryVisibility = textEmpty ? 8 : 0;
            imgExist = imgCount > 0;
            boolean videoExist = videoCount > 0;
            if ((dirtyFlags & 6) != 0) {
                if (videoDurExist) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (imgExist) {
                    // Bit 16 is the bit later checked to pick the first image; bit 1024 likewise
                    // selects the first duration.
                    dirtyFlags |= 16 | 256;
                } else {
                    dirtyFlags |= 8 | 128;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (videoExist) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            videoViewVisibility = videoExist ? 0 : 8;
            picVisibility = imgExist ? 0 : 8;
        } else {
            videoDurExist = false;
            imgExist = false;
            draftVideosDur = null;
            draftImages = null;
            draftTag = null;
            itemTitle = null;
            itemSummary = null;
            summaryVisibility = 0;
            draftTagRadiusColor = 0;
            videoViewVisibility = 0;
            picVisibility = 0;
        }
        // Only the first entry of each list is shown. Example: images [a, b], no videos and no
        // durations give a visible picture loading a, a badge set to 8 (View.GONE) and the text
        // 00:00.
        String draftVideoDur = (dirtyFlags & 1024) != 0 && draftVideosDur != null ? draftVideosDur.get(0) : null;
        String draftImage = (dirtyFlags & 16) != 0 && draftImages != null ? draftImages.get(0) : null;
        if ((dirtyFlags & 6) != 0) {
            if (!imgExist) {
                // With no images, setImageViewUrl receives an empty URL together with the
                // placeholder drawable.
                draftImage = "";
            }
            if (!videoDurExist) {
                draftVideoDur = "00:00";
            }
        } else {
            draftImage = null;
            draftVideoDur = null;
        }
        if ((dirtyFlags & 6) != 0) {
            this.draftPic.setVisibility(picVisibility);
            // The placeholder is resolved from the picture view's own context on each pass, and
            // the last drawable argument is passed as null.
            LibBindingAdapter.setImageViewUrl(this.draftPic, draftImage, AppCompatResources.getDrawable(this.draftPic.getContext(), R.drawable.base_ic_img_place_holder), (Drawable) null);
            this.draftPicContent.setVisibility(summaryVisibility);
            TitleUtil.setSpannableSummary(this.draftPicContent, itemSummary);
            TitleUtil.setSpannableTitle(this.draftPicTitle, draftTag, itemTitle, draftTagRadiusColor, true);
            // The same item goes to the bottom binding before that binding runs below, so its
            // status views reflect this item in the same pass.
            this.llBottom.setItem(manuscriptEntity);
            this.llVideoView.setVisibility(videoViewVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, draftVideoDur);
        }
        // Runs the nested binding's pending work immediately, even when only bit 1 was set.
        executeBindingsOn(this.llBottom);
    }
}
