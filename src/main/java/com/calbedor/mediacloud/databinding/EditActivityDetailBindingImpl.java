/*
 * Binds the views of one screen's layout: a static table gives each view id and the included
 * top-bar layout a fixed slot in a 37-entry array. The constructor walks the inflated view tree
 * once to fill that array, then casts each slot into the matching field of the parent binding. The
 * only thing it observes is the included top-bar binding, through dirty bits. Each binding pass
 * clears the bits and runs the top bar and every content stub that has already been inflated.
 * invalidateAll is called from the constructor so that the first pass gets scheduled.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EditActivityDetailBindingImpl extends EditActivityDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // The view at slot 1 includes the top-bar layout, and that layout's binding is placed at
        // slot 2. The 37 is the size of the slot array, which covers slots 0 to 36.
        sIncludes.setIncludes(1, 
            new String[] {"base_layout_top_bar"},
            new int[] {2},
            new int[] {com.calbedor.mediacloud.R.layout.base_layout_top_bar});
        // Each id maps to the slot its view lands in. For example, tv_title goes to slot 9, and
        // the constructor casts slot 9 to TextView and passes it as the title argument. Changing a
        // number here means changing the matching index in the constructor's argument list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.top_holder, 3);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_verify_doc, 4);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_modify, 5);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.sv, 6);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.ll_top_anchor, 7);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_title_top, 8);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_title, 9);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_subtitle, 10);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_font_count, 11);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_owner, 12);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.divider, 13);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.ll_content, 14);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.vs_news, 15);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.vs_pics, 16);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.vs_wei_bo, 17);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.vs_video, 18);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.vs_link, 19);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.vs_chuan_lian_dan, 20);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.vs_audio, 21);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.vs_special, 22);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.edit_detail_extra_info, 23);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.ll_draft_info, 24);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.ll_draft_info_content, 25);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.vs_list_info, 26);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.vs_wechat_cover_info, 27);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.vs_website_cover_info, 28);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.ll_flow_info, 29);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_flow_record, 30);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.rv_flow_info, 31);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_anchor, 32);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_op_record, 33);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_to_top, 34);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.obb, 35);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.btn_local_draft_upload_state, 36);
    }
    /**
     * The root (slot 0) and the top-bar container (slot 1) are not in the id table. They are kept
     * only so their layout tags can be cleared after mapping.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public EditActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns the 37-slot array filled according to
        // sIncludes and sViewsWithIds. The views must exist before super can receive them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private EditActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only rlTop, watched as field 0. Arguments
        // follow the parent's parameter order, not slot order, so each cast pairs a slot with the
        // parameter of that role. Each stub slot is wrapped in a ViewStubProxy so its layout is
        // inflated later, on demand.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[36]
            , (android.view.View) bindings[13]
            , (com.calbedor.mediacloud.edit.detail.EditDetailExtraInfoView) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[7]
            , (com.calbedor.mediacloud.base.widget.operationbar.OperationBarBottom) bindings[35]
            , (com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[21])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[20])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[19])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[26])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[15])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[16])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[22])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[18])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[28])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[27])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[17])
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that marked this view while the slots were being mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Every stub proxy is linked back to this binding before any stub inflates, so a stub
        // inflated later builds its binding under this one. executeBindings then reaches that
        // binding through getBinding.
        vsAudio.setContainingBinding(this);
        vsChuanLianDan.setContainingBinding(this);
        vsLink.setContainingBinding(this);
        vsListInfo.setContainingBinding(this);
        vsNews.setContainingBinding(this);
        vsPics.setContainingBinding(this);
        vsSpecial.setContainingBinding(this);
        vsVideo.setContainingBinding(this);
        vsWebsiteCoverInfo.setContainingBinding(this);
        vsWechatCoverInfo.setContainingBinding(this);
        vsWeiBo.setContainingBinding(this);
        // Tags the root with this binding so lookups starting from the view return this object.
        setRootTag(root);
        // Replaces the all-ones initial dirty value with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any rlTop bit (0x1). That bit is not needed,
                // because rlTop is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        rlTop.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set here means a pass is pending; for example, flags are 0x3 after
            // invalidateAll followed by a top-bar change. With no bits set, the included binding
            // is asked as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored: every id and value is accepted and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included top bar observes the same lifecycle as this binding.
        rlTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the rlTop binding registered by the parent constructor, is the only
        // observed field. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRlTop((com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field 0) sets bit 0x1 and returns true, which lets a rebind be
     * requested. A change to any specific top-bar field returns false and leaves the flags alone.
     */
    private boolean onChangeRlTop(com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding RlTop, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child passes run. A change raised while
            // they run therefore sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The top bar is bound on every pass, regardless of which bit was set.
        executeBindingsOn(rlTop);
        // getBinding stays null until its stub is inflated, so stubs never shown are skipped. The
        // same check repeats for each of the eleven content stubs.
        if (this.vsAudio.getBinding() != null) {
            executeBindingsOn(vsAudio.getBinding());
        }
        if (this.vsChuanLianDan.getBinding() != null) {
            executeBindingsOn(vsChuanLianDan.getBinding());
        }
        if (this.vsLink.getBinding() != null) {
            executeBindingsOn(vsLink.getBinding());
        }
        if (this.vsListInfo.getBinding() != null) {
            executeBindingsOn(vsListInfo.getBinding());
        }
        if (this.vsNews.getBinding() != null) {
            executeBindingsOn(vsNews.getBinding());
        }
        if (this.vsPics.getBinding() != null) {
            executeBindingsOn(vsPics.getBinding());
        }
        if (this.vsSpecial.getBinding() != null) {
            executeBindingsOn(vsSpecial.getBinding());
        }
        if (this.vsVideo.getBinding() != null) {
            executeBindingsOn(vsVideo.getBinding());
        }
        if (this.vsWebsiteCoverInfo.getBinding() != null) {
            executeBindingsOn(vsWebsiteCoverInfo.getBinding());
        }
        if (this.vsWechatCoverInfo.getBinding() != null) {
            executeBindingsOn(vsWechatCoverInfo.getBinding());
        }
        if (this.vsWeiBo.getBinding() != null) {
            executeBindingsOn(vsWeiBo.getBinding());
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlTop
        flag 1 (0x2L): null
    flag mapping end*/
}
