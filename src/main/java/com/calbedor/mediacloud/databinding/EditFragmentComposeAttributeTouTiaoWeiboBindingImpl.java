/*
 * Keeps a scrollable draft-attribute form in step with a view model and a fragment through
 * AndroidX data binding. Setting either variable, or a change in the view model's comment or
 * attribute LiveData, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the instance lock and refreshes only the views whose inputs changed.
 * Text edits flow back the other way through four InverseBindingListener fields, which write the
 * comment LiveData or the current DraftAttribute. Four cached click listeners forward taps to the
 * fragment, and the draft source enum decides which of three radio buttons is checked.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute;

/**
 * Bit layout of mDirtyFlags: 0x1 is the comment LiveData, 0x2 the attribute LiveData, 0x4 the
 * fragment, 0x8 the view model and 0x10 a full rebind. Higher bits only appear in the local copy
 * inside executeBindings, where they record which branch of a conditional was taken.
 */
public class EditFragmentComposeAttributeTouTiaoWeiboBindingImpl extends EditFragmentComposeAttributeTouTiaoWeiboBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are views with an id but no binding expression, each mapped to its slot in the
        // bindings array. Slots 10 to 20 follow the ten tagged views in slots 0 to 9, giving the
        // 21 slots requested in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg_draft_source, 10);
        sViewsWithIds.put(R.id.ll_draft_source_outside, 11);
        sViewsWithIds.put(R.id.ll_more_content, 12);
        sViewsWithIds.put(R.id.ll_draft_source_inside, 13);
        sViewsWithIds.put(R.id.ll_wei_bo_cover, 14);
        sViewsWithIds.put(R.id.iv_wei_bo_cover, 15);
        sViewsWithIds.put(R.id.ll_comment_and_bg, 16);
        sViewsWithIds.put(R.id.ll_comment, 17);
        sViewsWithIds.put(R.id.rv_draft_bg, 18);
        sViewsWithIds.put(R.id.fl_fa_gao_dan, 19);
        sViewsWithIds.put(R.id.tv_more, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Checked when the draft source is null or UNKNOWN; it is the third state beside
     * rbOriginalSource and rbSpecialSource.
     */
    @NonNull
    private final android.widget.RadioButton mboundView1;
    /**
     * mboundView4 and mboundView5 both display and write draftCustomSource, so an edit in either
     * lands in the same DraftAttribute field.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    // listeners
    private OnClickListenerImpl mFragmentOnPickDraftBgAttachmentAndroidViewViewOnClickListener;
    /**
     * Each listener instance is created on first use and then reused across rebinds; a rebind only
     * swaps in the current fragment.
     */
    private OnClickListenerImpl2 mFragmentOnSelectSpecialSourceAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentOnSelectOriginalSourceAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mFragmentOnMoreToggleAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root once and fills a 21-slot array with the tagged views and
     * the id-mapped views from sViewsWithIds.
     */
    public EditFragmentComposeAttributeTouTiaoWeiboBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private EditFragmentComposeAttributeTouTiaoWeiboBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two LiveData registrations
        // (ids 0 and 1) made in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            );
        // The tags that mapBindings used to find these views are cleared now that each view is
        // held in a field.
        this.etComment.setTag(null);
        this.etWeiBoContent.setTag(null);
        this.ivDraftBgAttachment.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.rbOriginalSource.setTag(null);
        this.rbSpecialSource.setTag(null);
        this.rlMore.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind of every view, listener and text watcher.
        invalidateAll();
    }

    /**
     * Assigning 0x10 rather than ORing is enough, because 0x10 alone satisfies every mask tested
     * in executeBindings, so all views, listeners and text watchers are rebuilt. When called from
     * the constructor, this replaces the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit, including the 0x10 set at construction, is still waiting for
     * executeBindings to clear it.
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
     * Ids 19 and 49 are the fragment and viewModel variables. Any other id is reported by
     * returning false, and its value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19: fragment
        if (19 == variableId) {
            setFragment((com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeTouTiaoWeiboFragment) variable);
        }
        // 49: viewModel
        else if (49 == variableId) {
            setViewModel((com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment and marks bit 0x4, so the next pass rebuilds the four click listeners;
     * passing null removes them from the views.
     */
    @Override
    public void setFragment(@Nullable com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeTouTiaoWeiboFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Property-change callbacks on this binding hear about the new fragment under id 19, the
        // same id that setVariable accepts.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Marks 0x8, which is part of both the comment mask 0x19 and the attribute mask 0x1a. A new
     * view model therefore re-reads and re-registers both LiveData objects.
     */
    @Override
    public void setViewModel(@Nullable com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Likewise, id 49 announces the new view model.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Local field ids match the updateLiveDataRegistration calls: 0 is the comment LiveData and 1
     * the attribute LiveData. Returning true tells the base class a rebind is needed; unknown ids
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommentLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAttributeLiveData((androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute>) object, fieldId);
        }
        return false;
    }
    /**
     * An emission of the comment LiveData arrives with fieldId 0 and sets 0x1, so only the
     * etComment text is refreshed.
     */
    private boolean onChangeViewModelCommentLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCommentLiveData, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, so the next pass recomputes the content text, both custom-source fields and all
     * three radio buttons.
     */
    private boolean onChangeViewModelAttributeLiveData(androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute> ViewModelAttributeLiveData, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Values are computed first, tagging the local dirtyFlags with branch bits. The views are
     * written afterwards under the same masks, so views whose inputs did not change are left
     * alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a change arriving during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so a setter called mid-pass cannot mix old and new
        // objects within one pass.
        com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel viewModel = mViewModel;
        com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeTouTiaoWeiboFragment fragment = mFragment;
        OnClickListenerImpl fragmentOnPickDraftBgAttachmentAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentOnSelectOriginalSourceAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 fragmentOnSelectSpecialSourceAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 fragmentOnMoreToggleAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCommentLiveData = null;
        java.lang.String viewModelCommentLiveDataGetValue = null;
        androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute> viewModelAttributeLiveData = null;
        com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute viewModelAttribute = null;
        java.lang.String viewModelAttributeText = null;
        java.lang.String attributeDraftCustomSource = null;
        com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute.Source attributeDraftSource = null;
        boolean attributeDraftSourceNull = false;
        boolean attributeDraftSourceSpecial = false;
        boolean attributeDraftSourceUnknown = false;
        boolean attributeDraftSourceNullOrUnknown = false;
        boolean attributeDraftSourceSpecialOrUnknown = false;
        boolean attributeDraftSourceSpecialOrUnknownOrNull = false;
        boolean originalSourceChecked = false;

        // Mask 0x14: either the fragment changed or a full rebind was requested.
        if ((dirtyFlags & 0x14L) != 0) {


                // With a null fragment, all four locals stay null, and the final block sets null
                // click listeners, detaching the views from any earlier fragment.
                if (fragment != null) {
                    // read fragment::onPickDraftBgAttachment
                    fragmentOnPickDraftBgAttachmentAndroidViewViewOnClickListener = (((mFragmentOnPickDraftBgAttachmentAndroidViewViewOnClickListener == null) ? (mFragmentOnPickDraftBgAttachmentAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnPickDraftBgAttachmentAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onSelectOriginalSource
                    fragmentOnSelectOriginalSourceAndroidViewViewOnClickListener = (((mFragmentOnSelectOriginalSourceAndroidViewViewOnClickListener == null) ? (mFragmentOnSelectOriginalSourceAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnSelectOriginalSourceAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onSelectSpecialSource
                    fragmentOnSelectSpecialSourceAndroidViewViewOnClickListener = (((mFragmentOnSelectSpecialSourceAndroidViewViewOnClickListener == null) ? (mFragmentOnSelectSpecialSourceAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnSelectSpecialSourceAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onMoreToggle
                    fragmentOnMoreToggleAndroidViewViewOnClickListener = (((mFragmentOnMoreToggleAndroidViewViewOnClickListener == null) ? (mFragmentOnMoreToggleAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentOnMoreToggleAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // Mask 0x1b covers every input that feeds a LiveData value: either LiveData, the view
        // model, or a full rebind. A fragment change alone skips all of this.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Runs again for a comment change, a new view model or a full rebind, but not for
            // attribute changes.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentLiveData
                        viewModelCommentLiveData = viewModel.getCommentLiveData();
                    }
                    // Called even with null, so switching to a view model without a comment
                    // LiveData drops the old observer. Field id 0 is the id onFieldChange later
                    // receives.
                    updateLiveDataRegistration(0, viewModelCommentLiveData);


                    if (viewModelCommentLiveData != null) {
                        // read viewModel.commentLiveData.getValue()
                        viewModelCommentLiveDataGetValue = viewModelCommentLiveData.getValue();
                    }
            }
            // In the attribute half, the DraftAttribute values stay null when the view model, the
            // LiveData or its value is null.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.attributeLiveData
                        viewModelAttributeLiveData = viewModel.getAttributeLiveData();
                    }
                    // Observes the attribute LiveData under field id 1, replacing any earlier
                    // registration.
                    updateLiveDataRegistration(1, viewModelAttributeLiveData);


                    if (viewModelAttributeLiveData != null) {
                        // read viewModel.attributeLiveData.getValue()
                        viewModelAttribute = viewModelAttributeLiveData.getValue();
                    }


                    // With no current DraftAttribute, the text and custom source become null and
                    // draftSource is null, which checks mboundView1 below.
                    if (viewModelAttribute != null) {
                        // read viewModel.attributeLiveData.getValue().TEXT
                        viewModelAttributeText = viewModelAttribute.getTEXT();
                        // read viewModel.attributeLiveData.getValue().draftCustomSource
                        attributeDraftCustomSource = viewModelAttribute.getDraftCustomSource();
                        // read viewModel.attributeLiveData.getValue().draftSource
                        attributeDraftSource = viewModelAttribute.getDraftSource();
                    }


                    // read viewModel.attributeLiveData.getValue().draftSource == null
                    attributeDraftSourceNull = (attributeDraftSource) == (null);
                    // read viewModel.attributeLiveData.getValue().draftSource == DraftAttribute.Source.SPECIAL
                    attributeDraftSourceSpecial = (attributeDraftSource) == (DraftAttribute.Source.SPECIAL);
                // Branch bits for the null test: 0x100 marks null and 0x80 non-null.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(attributeDraftSourceNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // 0x40 together with 0x10000 marks SPECIAL, and 0x20 together with 0x8000 marks
                // any other value. The UNKNOWN comparison that follows runs when 0x80 or 0x8000 is
                // set. Since null is never SPECIAL, one of the two is set on every pass through
                // this attribute block.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(attributeDraftSourceSpecial) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8080L) != 0) {

                // read viewModel.attributeLiveData.getValue().draftSource == DraftAttribute.Source.UNKNOWN
                attributeDraftSourceUnknown = (attributeDraftSource) == (DraftAttribute.Source.UNKNOWN);
        }
        // Example: a null draftSource gives NullOrUnknown true and SpecialOrUnknown false. UNKNOWN
        // gives true for both. SPECIAL gives false and true.
        if ((dirtyFlags & 0x1aL) != 0) {

                // draftSource == null ? true : draftSource == UNKNOWN
                attributeDraftSourceNullOrUnknown = (attributeDraftSourceNull) ? (true) : (attributeDraftSourceUnknown);
                // draftSource == SPECIAL ? true : draftSource == UNKNOWN
                attributeDraftSourceSpecialOrUnknown = (attributeDraftSourceSpecial) ? (true) : (attributeDraftSourceUnknown);
            // 0x4000 and 0x2000 record the two outcomes of the null-or-UNKNOWN test.
            if((dirtyFlags & 0x1aL) != 0) {
                if(attributeDraftSourceNullOrUnknown) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // 0x400 and 0x200 record the two outcomes of the SPECIAL-or-UNKNOWN test.
            if((dirtyFlags & 0x1aL) != 0) {
                if(attributeDraftSourceSpecialOrUnknown) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

                // (draftSource == SPECIAL || draftSource == UNKNOWN) ? true : draftSource == null
                attributeDraftSourceSpecialOrUnknownOrNull = (attributeDraftSourceSpecialOrUnknown) ? (true) : (attributeDraftSourceNull);
            // 0x1000 is set when the source is SPECIAL, UNKNOWN or null, and 0x800 for any other
            // value; only the 0x800 case leaves originalSourceChecked true. Example: a source that
            // is none of those three checks rbOriginalSource and unchecks the other two.
            if((dirtyFlags & 0x1aL) != 0) {
                if(attributeDraftSourceSpecialOrUnknownOrNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // the original source is checked for any other known source
                originalSourceChecked = !attributeDraftSourceSpecialOrUnknownOrNull;
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // etComment shows the comment LiveData value, or null when there is no view model or
            // no LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etComment, viewModelCommentLiveDataGetValue);
        }
        // Only a full rebind attaches the text watchers that drive the inverse listeners below;
        // ordinary data changes skip this step.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCommentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWeiBoContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWeiBoContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        // All attribute-driven views are written together, since any change to the DraftAttribute
        // can change the source state.
        if ((dirtyFlags & 0x1aL) != 0) {

            // etWeiBoContent shows the DraftAttribute TEXT, or null when no attribute is present.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWeiBoContent, viewModelAttributeText);
            // Exactly one of the three radio buttons ends up checked for any draftSource:
            // mboundView1 for null or UNKNOWN, rbSpecialSource for SPECIAL, and rbOriginalSource
            // for every other value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, attributeDraftSourceNullOrUnknown);
            // Both custom-source fields are given the same string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, attributeDraftCustomSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, attributeDraftCustomSource);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbOriginalSource, originalSourceChecked);
            // rbSpecialSource is checked only for SPECIAL.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSpecialSource, attributeDraftSourceSpecial);
        }
        // Uses the locals built in the first block; with a null fragment they are null and the
        // views lose their click handling.
        if ((dirtyFlags & 0x14L) != 0) {

            this.ivDraftBgAttachment.setOnClickListener(fragmentOnPickDraftBgAttachmentAndroidViewViewOnClickListener);
            this.rbOriginalSource.setOnClickListener(fragmentOnSelectOriginalSourceAndroidViewViewOnClickListener);
            this.rbSpecialSource.setOnClickListener(fragmentOnSelectSpecialSourceAndroidViewViewOnClickListener);
            this.rlMore.setOnClickListener(fragmentOnMoreToggleAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment to call. Each setValue replaces it, so the cached instance targets the most
         * recently bound fragment.
         */
        private com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeTouTiaoWeiboFragment value;
        /**
         * Returns null for a null fragment, so the view gets no listener rather than one that
         * would dereference null. executeBindings only calls this with a non-null fragment.
         */
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeTouTiaoWeiboFragment value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the fragment's handler.
            value.onPickDraftBgAttachment(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl, forwarding taps on rbOriginalSource to
     * onSelectOriginalSource.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeTouTiaoWeiboFragment value;
        public OnClickListenerImpl1 setValue(com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeTouTiaoWeiboFragment value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSelectOriginalSource(arg0); 
        }
    }
    /**
     * Forwards taps on rbSpecialSource to onSelectSpecialSource.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeTouTiaoWeiboFragment value;
        public OnClickListenerImpl2 setValue(com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeTouTiaoWeiboFragment value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSelectSpecialSource(arg0); 
        }
    }
    /**
     * Forwards taps on rlMore to onMoreToggle.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeTouTiaoWeiboFragment value;
        public OnClickListenerImpl3 setValue(com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeTouTiaoWeiboFragment value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onMoreToggle(arg0); 
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCommentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires after each text change in etComment. Writing through setValue makes the new string
        // visible to the comment LiveData's observers.
        @Override
        public void onChange() {
            // Inverse of viewModel.commentLiveData.getValue()
            //         is viewModel.commentLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etComment);
            // localize variables for thread safety
            // viewModelCommentLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCommentLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel viewModel = mViewModel;
            // viewModel.commentLiveData != null
            boolean viewModelCommentLiveDataJavaLangObjectNull = false;



            // Nothing is written when there is no view model or it has no comment LiveData; the
            // typed text then exists only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // mViewModel is read at edit time, so a view model set after binding still
                // receives edits.
                viewModelCommentLiveData = viewModel.getCommentLiveData();

                viewModelCommentLiveDataJavaLangObjectNull = (viewModelCommentLiveData) != (null);
                if (viewModelCommentLiveDataJavaLangObjectNull) {




                    // viewModelCommentLiveData.setValue(((java.lang.String) callbackArg_0))
                    viewModelCommentLiveData.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the text of etWeiBoContent into TEXT of the current DraftAttribute through its
     * setter. The attribute LiveData itself is not given a new value here.
     */
    private androidx.databinding.InverseBindingListener etWeiBoContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.attributeLiveData.getValue().TEXT
            //         is viewModel.attributeLiveData.getValue().setTEXT((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etWeiBoContent);
            // localize variables for thread safety
            // viewModelAttributeLiveData
            androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute> viewModelAttributeLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModelAttribute
            com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute viewModelAttribute = null;
            // viewModel
            com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel viewModel = mViewModel;
            // viewModel.attributeLiveData != null
            boolean viewModelAttributeLiveDataJavaLangObjectNull = false;
            // viewModelAttributeLiveData.getValue() != null
            boolean viewModelAttributeLiveDataGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAttributeLiveData = viewModel.getAttributeLiveData();

                viewModelAttributeLiveDataJavaLangObjectNull = (viewModelAttributeLiveData) != (null);
                if (viewModelAttributeLiveDataJavaLangObjectNull) {




                    // The edit is dropped when the attribute LiveData has no value yet.
                    viewModelAttribute = viewModelAttributeLiveData.getValue();

                    viewModelAttributeLiveDataGetValueJavaLangObjectNull = (viewModelAttribute) != (null);
                    if (viewModelAttributeLiveDataGetValueJavaLangObjectNull) {




                        // viewModelAttribute.setTEXT(((java.lang.String) callbackArg_0))
                        viewModelAttribute.setTEXT(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Writes mboundView4's text into draftCustomSource. mboundView5 writes the same field, so
     * whichever of the two was edited last wins.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.attributeLiveData.getValue().draftCustomSource
            //         is viewModel.attributeLiveData.getValue().setDraftCustomSource((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModelAttributeLiveData
            androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute> viewModelAttributeLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModelAttribute
            com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute viewModelAttribute = null;
            // viewModel
            com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel viewModel = mViewModel;
            // viewModel.attributeLiveData != null
            boolean viewModelAttributeLiveDataJavaLangObjectNull = false;
            // viewModelAttributeLiveData.getValue() != null
            boolean viewModelAttributeLiveDataGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAttributeLiveData = viewModel.getAttributeLiveData();

                viewModelAttributeLiveDataJavaLangObjectNull = (viewModelAttributeLiveData) != (null);
                if (viewModelAttributeLiveDataJavaLangObjectNull) {




                    // The attribute is read at edit time, so a value posted to the LiveData after
                    // the last bind is the one modified.
                    viewModelAttribute = viewModelAttributeLiveData.getValue();

                    viewModelAttributeLiveDataGetValueJavaLangObjectNull = (viewModelAttribute) != (null);
                    if (viewModelAttributeLiveDataGetValueJavaLangObjectNull) {




                        // viewModelAttribute.setDraftCustomSource(((java.lang.String) callbackArg_0))
                        viewModelAttribute.setDraftCustomSource(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Mirrors the mboundView4 listener, reading from mboundView5 instead.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.attributeLiveData.getValue().draftCustomSource
            //         is viewModel.attributeLiveData.getValue().setDraftCustomSource((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModelAttributeLiveData
            androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute> viewModelAttributeLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModelAttribute
            com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute viewModelAttribute = null;
            // viewModel
            com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel viewModel = mViewModel;
            // viewModel.attributeLiveData != null
            boolean viewModelAttributeLiveDataJavaLangObjectNull = false;
            // viewModelAttributeLiveData.getValue() != null
            boolean viewModelAttributeLiveDataGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAttributeLiveData = viewModel.getAttributeLiveData();

                viewModelAttributeLiveDataJavaLangObjectNull = (viewModelAttributeLiveData) != (null);
                if (viewModelAttributeLiveDataJavaLangObjectNull) {




                    viewModelAttribute = viewModelAttributeLiveData.getValue();

                    viewModelAttributeLiveDataGetValueJavaLangObjectNull = (viewModelAttribute) != (null);
                    if (viewModelAttributeLiveDataGetValueJavaLangObjectNull) {




                        // viewModelAttribute.setDraftCustomSource(((java.lang.String) callbackArg_0))
                        viewModelAttribute.setDraftCustomSource(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
}
