/*
 * Keeps the draft-attribute form of the compose screen in step with a view model and sends the
 * form's clicks to a fragment. Setting the fragment or the view model, or a change in one of five
 * observed LiveData values, sets a bit in mDirtyFlags and schedules a rebind. executeBindings then
 * takes and clears those bits, and it updates only the views whose mask matches. Edits in five
 * text fields and one switch flow back through inverse listeners into the view model's current
 * objects. Twelve small listener classes each hold the fragment and forward one view's clicks to
 * one fragment method.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.application.BaseApplication;
import com.calbedor.library.data.AppConfig;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;
import com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute;
import com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeFragment;
import com.calbedor.mediacloud.edit.compose.attribute.util.ListStyleViewUtil;
import com.calbedor.mediacloud.edit.entity.EditDetail;
import com.calbedor.mediacloud.main.PersonalRightsHolder;

/**
 * Dirty bits: 0x1 is a draft-type change, 0x2 a comment change, 0x4 a loaded-detail change, 0x8 a
 * relate-info change and 0x10 an attribute LiveData change. 0x40 means the fragment was set, 0x80
 * the view model was set, and 0x100 asks for a full rebind. Higher bits are only set inside
 * executeBindings to record which branch a condition took. A few of them, such as 0x4000, gate
 * later steps in the same pass.
 */
public class EditFragmentComposeAttributeBindingImpl extends EditFragmentComposeAttributeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound here, so mapBindings gets no included-layout table.
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id and stored at slots 37
        // to 67 of the bindings array. These slot numbers must match the indices the constructor
        // casts into superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_first_channel, 37);
        sViewsWithIds.put(R.id.rg_draft_source, 38);
        sViewsWithIds.put(R.id.ll_draft_source_outside, 39);
        sViewsWithIds.put(R.id.ll_more_content, 40);
        sViewsWithIds.put(R.id.ll_draft_source_inside, 41);
        sViewsWithIds.put(R.id.ll_list_style, 42);
        sViewsWithIds.put(R.id.rg_list_style, 43);
        sViewsWithIds.put(R.id.list_sytle_view, 44);
        sViewsWithIds.put(R.id.wx_share_label, 45);
        sViewsWithIds.put(R.id.iv_wx_share, 46);
        sViewsWithIds.put(R.id.tv_wx_share_replace, 47);
        sViewsWithIds.put(R.id.sw_need_dian_zan, 48);
        sViewsWithIds.put(R.id.rg_comment, 49);
        sViewsWithIds.put(R.id.rb_shen_fa, 50);
        sViewsWithIds.put(R.id.rb_fa_shen, 51);
        sViewsWithIds.put(R.id.rb_close, 52);
        sViewsWithIds.put(R.id.ll_related_attachment, 53);
        sViewsWithIds.put(R.id.rv_draft_attachment, 54);
        sViewsWithIds.put(R.id.ll_comment_and_bg, 55);
        sViewsWithIds.put(R.id.ll_comment, 56);
        sViewsWithIds.put(R.id.rv_draft_bg, 57);
        sViewsWithIds.put(R.id.tv_recommend_tag, 58);
        sViewsWithIds.put(R.id.tv_recommend_channel, 59);
        sViewsWithIds.put(R.id.sw_need_as_foucus, 60);
        sViewsWithIds.put(R.id.ll_need_focus, 61);
        sViewsWithIds.put(R.id.iv_focus_image, 62);
        sViewsWithIds.put(R.id.tv_focus_replace, 63);
        sViewsWithIds.put(R.id.tv_author, 64);
        sViewsWithIds.put(R.id.tv_editor, 65);
        sViewsWithIds.put(R.id.sw_need_pay, 66);
        sViewsWithIds.put(R.id.tv_more, 67);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.widget.FrameLayout mboundView17;
    @NonNull
    private final android.view.View mboundView18;
    /**
     * Checked when the draft source is null or UNKNOWN, as worked out by the source logic in
     * executeBindings.
     */
    @NonNull
    private final android.widget.RadioButton mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    @NonNull
    private final android.widget.LinearLayout mboundView33;
    /**
     * Two-way bound to the needPay flag of the current DraftAttribute.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView35;
    /**
     * This field and mboundView6 both show the same draftCustomSource value and both write it
     * back.
     */
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    private OnClickListenerImpl mFragmentOnFirstChannelAndroidViewViewOnClickListener;
    /**
     * Each of these holders belongs to one fragment click handler. It is created the first time a
     * non-null fragment is bound, and on later binds it is reused with only its target replaced.
     */
    private OnClickListenerImpl1 mFragmentOnChooseAuthorAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentOnPickDraftBgAttachmentAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mFragmentOnPickDraftAttachmentAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mFragmentOnChooseDraftGenreAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mFragmentOnSelectOriginalSourceAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mFragmentOnSelectSpecialSourceAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mFragmentOnMoreToggleAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mFragmentOnRecommendTagAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mFragmentOnRelateAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mFragmentOnRecommendChannelAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mFragmentOnChooseEditorAndroidViewViewOnClickListener;
    /**
     * Runs on each text change in etComment and pushes the text into the view model's comment
     * LiveData. When the view model or the LiveData is null, the edit is not stored anywhere.
     */
    private InverseBindingListener etCommentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.commentLiveData.value
            java.lang.String newValue = TextViewBindingAdapter.getTextString(etComment);
            // The view model is read when the change happens, so this listener follows
            // setViewModel without being attached again.
            EditComposeDraftViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCommentLiveData = viewModel.getCommentLiveData();
                if (viewModelCommentLiveData != null) {
                    // setValue notifies the observer registered under local field 1, which sets
                    // bit 0x2 and rebinds etComment. The text adapter skips text that has not
                    // changed, so this round trip does not loop.
                    viewModelCommentLiveData.setValue(newValue);
                }
            }
        }
    };
    /**
     * Writes edits to the focus-image description into the extra-attribute object of the current
     * DraftAttribute. It stops without storing anything at the first null it meets: the view
     * model, the LiveData, its value or the extra attribute.
     */
    private InverseBindingListener etFocusDescribeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.attributeLiveData.value.liveDraftExtraAttr.focusImageDesc
            java.lang.String newValue = TextViewBindingAdapter.getTextString(etFocusDescribe);
            EditComposeDraftViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData<DraftAttribute> viewModelAttributeLiveData = viewModel.getAttributeLiveData();
                if (viewModelAttributeLiveData != null) {
                    DraftAttribute viewModelAttributeValue = viewModelAttributeLiveData.getValue();
                    if (viewModelAttributeValue != null) {
                        DraftAttribute.LiveDraftExtraAttr viewModelAttributeLiveDraftExtraAttr = viewModelAttributeValue.getLiveDraftExtraAttr();
                        if (viewModelAttributeLiveDraftExtraAttr != null) {
                            // The value object is changed in place, and this path calls no
                            // setValue on the attribute LiveData.
                            viewModelAttributeLiveDraftExtraAttr.setFocusImageDesc(newValue);
                        }
                    }
                }
            }
        }
    };
    /**
     * Follows the same path as the description listener, but ends in the focus-image title.
     */
    private InverseBindingListener etFocusTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.attributeLiveData.value.liveDraftExtraAttr.focusImageTitle
            java.lang.String newValue = TextViewBindingAdapter.getTextString(etFocusTitle);
            EditComposeDraftViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData<DraftAttribute> viewModelAttributeLiveData = viewModel.getAttributeLiveData();
                if (viewModelAttributeLiveData != null) {
                    DraftAttribute viewModelAttributeValue = viewModelAttributeLiveData.getValue();
                    if (viewModelAttributeValue != null) {
                        DraftAttribute.LiveDraftExtraAttr viewModelAttributeLiveDraftExtraAttr = viewModelAttributeValue.getLiveDraftExtraAttr();
                        if (viewModelAttributeLiveDraftExtraAttr != null) {
                            viewModelAttributeLiveDraftExtraAttr.setFocusImageTitle(newValue);
                        }
                    }
                }
            }
        }
    };
    /**
     * Copies the switch's checked state into needPay of the current attribute value. Nothing is
     * stored when there is no view model, no LiveData or no value.
     */
    private InverseBindingListener mboundView35androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.attributeLiveData.value.needPay
            boolean newValue = mboundView35.isChecked();
            EditComposeDraftViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData<DraftAttribute> viewModelAttributeLiveData = viewModel.getAttributeLiveData();
                if (viewModelAttributeLiveData != null) {
                    DraftAttribute viewModelAttributeValue = viewModelAttributeLiveData.getValue();
                    if (viewModelAttributeValue != null) {
                        viewModelAttributeValue.setNeedPay(newValue);
                    }
                }
            }
        }
    };
    /**
     * mboundView5 and mboundView6 both write draftCustomSource, so whichever field was edited last
     * decides the stored value.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.attributeLiveData.value.draftCustomSource
            java.lang.String newValue = TextViewBindingAdapter.getTextString(mboundView5);
            EditComposeDraftViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData<DraftAttribute> viewModelAttributeLiveData = viewModel.getAttributeLiveData();
                if (viewModelAttributeLiveData != null) {
                    DraftAttribute viewModelAttributeValue = viewModelAttributeLiveData.getValue();
                    if (viewModelAttributeValue != null) {
                        viewModelAttributeValue.setDraftCustomSource(newValue);
                    }
                }
            }
        }
    };
    /**
     * Mirrors the previous listener for the second custom-source field. On the next attribute
     * rebind, both fields receive the same text.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.attributeLiveData.value.draftCustomSource
            java.lang.String newValue = TextViewBindingAdapter.getTextString(mboundView6);
            EditComposeDraftViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData<DraftAttribute> viewModelAttributeLiveData = viewModel.getAttributeLiveData();
                if (viewModelAttributeLiveData != null) {
                    DraftAttribute viewModelAttributeValue = viewModelAttributeLiveData.getValue();
                    if (viewModelAttributeValue != null) {
                        viewModelAttributeValue.setDraftCustomSource(newValue);
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x100.
     * Every read and write of this field happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree into a 68-slot array. Slots 0 to 36 hold views found
     * through their binding tags, and slots 37 to 67 hold the id-only views listed in
     * sViewsWithIds.
     */
    public EditFragmentComposeAttributeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    private EditFragmentComposeAttributeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields (ids 0 to 4) that updateLiveDataRegistration
        // uses and onFieldChange dispatches on. Each cast must match the type of the view stored
        // in that slot and the superclass constructor's parameter order.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[46]
            , (com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttrListStyleView) bindings[44]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[52]
            , (android.widget.RadioButton) bindings[51]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[50]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[49]
            , (android.widget.RadioGroup) bindings[38]
            , (android.widget.RadioGroup) bindings[43]
            , (android.widget.RelativeLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[60]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[48]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[66]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[45]
            );
        // Clears the binding tags that mapBindings used to locate these views, now that references
        // to them are held in fields.
        this.etComment.setTag(null);
        this.etFocusDescribe.setTag(null);
        this.etFocusTitle.setTag(null);
        this.flFaGaoDan.setTag(null);
        this.ivDraftAttachment.setTag(null);
        this.ivDraftBgAttachment.setTag(null);
        this.llCommentSetting.setTag(null);
        this.llFirstChannel.setTag(null);
        this.llRecommendChannel.setTag(null);
        this.llRecommendTag.setTag(null);
        // Views that have no named superclass field are kept in mboundView fields, each named
        // after its slot in the bindings array.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.FrameLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView35 = (androidx.appcompat.widget.SwitchCompat) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rbBigPic.setTag(null);
        this.rbFourPics.setTag(null);
        this.rbMuiltePic.setTag(null);
        this.rbOriginalSource.setTag(null);
        this.rbPicText.setTag(null);
        this.rbSmallPic.setTag(null);
        this.rbSpecialSource.setTag(null);
        this.rbText.setTag(null);
        this.rlMore.setTag(null);
        this.tvDraftGenre.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Queues the first full bind. Until executeBindings runs, no view shows any view-model
        // data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR'ed, because 0x100 alone is enough: every section mask in
                // executeBindings includes it.
                mDirtyFlags = 0x100L;
        }
        // Schedules the bind instead of running it here, so repeated calls made before the pass
        // runs are served by a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, whether it came from a variable setter, a LiveData change or a full
            // invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 36, 19 and 49 select the rights holder, the fragment and the view model.
        // Any other id returns false, telling the caller this layout has no such variable.
        if (36 == variableId) {
            setPersonalRightsHolder((com.calbedor.mediacloud.main.PersonalRightsHolder) variable);
        }
        else if (19 == variableId) {
            setFragment((com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeFragment) variable);
        }
        else if (49 == variableId) {
            setViewModel((com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonalRightsHolder(@Nullable com.calbedor.mediacloud.main.PersonalRightsHolder PersonalRightsHolder) {
        // Only stores the reference; it sets no dirty bit and requests no rebind. The flFaGaoDan
        // visibility instead calls the static hasEdFAGAODAN during full binds.
        this.mPersonalRightsHolder = PersonalRightsHolder;
    }
    @Override
    public void setFragment(@Nullable com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeFragment Fragment) {
        // Bit 0x40 re-runs the listener section (mask 0x140). That section points all twelve click
        // listeners at the new fragment, or clears them when the fragment is null.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding receive property id 19, the same id that setVariable uses for
        // the fragment.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel ViewModel) {
        // Bit 0x80 is part of every view-model mask. The next pass therefore re-reads all five
        // LiveData objects from the new model and moves the observers onto them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateLiveDataRegistration, and each case maps
        // one LiveData to one dirty bit. Returning true makes the base class request a rebind; an
        // unknown id returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDraftTypeLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCommentLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadDetailCompleteLiveData((androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.entity.EditDetail>) object, fieldId);
            case 3 :
                return onChangeViewModelRelateInfoLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAttributeLiveData((androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is BR._all
    private boolean onChangeViewModelDraftTypeLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDraftTypeLiveData, int fieldId) {
        // Bit 0x1 reaches only the list-style section (mask 0x185). A draft-type change on its own
        // therefore re-evaluates list-style visibility but leaves the app-media views as they
        // were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCommentLiveData, int fieldId) {
        // Bit 0x2 refreshes only the text of etComment.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadDetailCompleteLiveData(androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.entity.EditDetail> ViewModelLoadDetailCompleteLiveData, int fieldId) {
        // Bit 0x4 belongs to both the app-media mask 0x184 and the list-style mask 0x185. A newly
        // loaded detail therefore updates the media-type views and the list-style buttons
        // together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRelateInfoLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRelateInfoLiveData, int fieldId) {
        // Bit 0x8 refreshes only the relate-info text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttributeLiveData(androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute> ViewModelAttributeLiveData, int fieldId) {
        // Bit 0x10 refreshes every view derived from DraftAttribute: the source radios, the
        // custom-source fields, the genre, the needPay switch and the focus-image fields.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so every section in this pass sees the same
        // fragment and view model.
        EditComposeDraftAttributeFragment fragment = this.mFragment;
        EditComposeDraftViewModel viewModel = this.mViewModel;
        AppConfig.GlobalBean appConfigGlobal = null;
        int llFirstChannelAndroidViewGONEVISIBLE = 0;

        // This section runs only on a full bind; the first-channel row's visibility comes from the
        // global app configuration.
        long initialBindingFlags = dirtyFlags & 0x100L;
        if (initialBindingFlags != 0) {
            AppConfig appConfig = BaseApplication.appConfig;
            if (initialBindingFlags != 0) {
                dirtyFlags |= PersonalRightsHolder.hasEdFAGAODAN() ? 0x40000000L : 0x20000000L;
            }
            // If the configuration or its global section is missing, appConfigGlobal stays null
            // and isNeedFirstChannel counts as 0.
            if (appConfig != null) {
                // read appConfig.global
                appConfigGlobal = appConfig.getGlobal();
            }
            // read appConfig.global.isNeedFirstChannel == 1
            boolean needFirstChannel = (appConfigGlobal != null ? appConfigGlobal.getIsNeedFirstChannel() : 0) == 1;
            if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= needFirstChannel ? 0x100000L : 0x80000L;
            }
            // For example, isNeedFirstChannel 1 gives VISIBLE, while 0 or any other value gives
            // GONE. Because this runs only on full binds, a later configuration change shows only
            // after the next invalidateAll.
            llFirstChannelAndroidViewGONEVISIBLE = needFirstChannel ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        android.view.View.OnClickListener fragmentOnFirstChannelAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnChooseAuthorAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnPickDraftBgAttachmentAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnPickDraftAttachmentAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnChooseDraftGenreAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnSelectOriginalSourceAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnSelectSpecialSourceAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnMoreToggleAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnRecommendTagAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnRelateAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnRecommendChannelAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnChooseEditorAndroidViewViewOnClickListener = null;

        // Runs on a fragment change or a full bind. With a null fragment every local below stays
        // null, so the later assignments remove the click listeners from all twelve views.
        if ((dirtyFlags & 0x140L) != 0) {



                // Each holder is created once and then retargeted. setValue returns the holder
                // itself because the fragment is non-null inside this branch.
                if (fragment != null) {
                    // read fragment::onFirstChannel
                    fragmentOnFirstChannelAndroidViewViewOnClickListener = (((mFragmentOnFirstChannelAndroidViewViewOnClickListener == null) ? (mFragmentOnFirstChannelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnFirstChannelAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onChooseAuthor
                    fragmentOnChooseAuthorAndroidViewViewOnClickListener = (((mFragmentOnChooseAuthorAndroidViewViewOnClickListener == null) ? (mFragmentOnChooseAuthorAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnChooseAuthorAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onPickDraftBgAttachment
                    fragmentOnPickDraftBgAttachmentAndroidViewViewOnClickListener = (((mFragmentOnPickDraftBgAttachmentAndroidViewViewOnClickListener == null) ? (mFragmentOnPickDraftBgAttachmentAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnPickDraftBgAttachmentAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onPickDraftAttachment
                    fragmentOnPickDraftAttachmentAndroidViewViewOnClickListener = (((mFragmentOnPickDraftAttachmentAndroidViewViewOnClickListener == null) ? (mFragmentOnPickDraftAttachmentAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentOnPickDraftAttachmentAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onChooseDraftGenre
                    fragmentOnChooseDraftGenreAndroidViewViewOnClickListener = (((mFragmentOnChooseDraftGenreAndroidViewViewOnClickListener == null) ? (mFragmentOnChooseDraftGenreAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mFragmentOnChooseDraftGenreAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onSelectOriginalSource
                    fragmentOnSelectOriginalSourceAndroidViewViewOnClickListener = (((mFragmentOnSelectOriginalSourceAndroidViewViewOnClickListener == null) ? (mFragmentOnSelectOriginalSourceAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mFragmentOnSelectOriginalSourceAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onSelectSpecialSource
                    fragmentOnSelectSpecialSourceAndroidViewViewOnClickListener = (((mFragmentOnSelectSpecialSourceAndroidViewViewOnClickListener == null) ? (mFragmentOnSelectSpecialSourceAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mFragmentOnSelectSpecialSourceAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onMoreToggle
                    fragmentOnMoreToggleAndroidViewViewOnClickListener = (((mFragmentOnMoreToggleAndroidViewViewOnClickListener == null) ? (mFragmentOnMoreToggleAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mFragmentOnMoreToggleAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onRecommendTag
                    fragmentOnRecommendTagAndroidViewViewOnClickListener = (((mFragmentOnRecommendTagAndroidViewViewOnClickListener == null) ? (mFragmentOnRecommendTagAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mFragmentOnRecommendTagAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onRelate
                    fragmentOnRelateAndroidViewViewOnClickListener = (((mFragmentOnRelateAndroidViewViewOnClickListener == null) ? (mFragmentOnRelateAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mFragmentOnRelateAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onRecommendChannel
                    fragmentOnRecommendChannelAndroidViewViewOnClickListener = (((mFragmentOnRecommendChannelAndroidViewViewOnClickListener == null) ? (mFragmentOnRecommendChannelAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mFragmentOnRecommendChannelAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onChooseEditor
                    fragmentOnChooseEditorAndroidViewViewOnClickListener = (((mFragmentOnChooseEditorAndroidViewViewOnClickListener == null) ? (mFragmentOnChooseEditorAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mFragmentOnChooseEditorAndroidViewViewOnClickListener).setValue(fragment));
                }
        }

        // Mask 0x184 means a full bind, a view-model change or a loaded-detail change; only then
        // is the APP id fetched for the media-type comparison.
        long appMediaTypeFlags = dirtyFlags & 0x184L;
        java.lang.String appMediaTypeId = null;
        if (appMediaTypeFlags != 0) {
            // read MediaType.APP.getId()
            appMediaTypeId = MediaType.APP.getId();
        }

        // Each view is written further down under the same mask that computes its value here. When
        // a section is skipped, its views keep their current state instead of receiving these
        // defaults.
        boolean isAppMediaType = false;
        boolean draftSourceNull = false;
        boolean draftSourceSpecial = false;
        boolean rbSpecialSourceChecked = false;
        int appMediaTypeVisibility = 0;
        int listStyleVisibility = 0;
        int textVisibility = 0;
        int muiltePicVisibility = 0;
        int fourPicsVisibility = 0;
        int bigPicVisibility = 0;
        int smallPicVisibility = 0;
        int picTextVisibility = 0;
        java.lang.String ViewModelCommentLiveDataValue = null;
        java.lang.String ViewModelRelateInfoLiveDataValue = null;
        java.lang.String viewModelAttributeSelectedGenre = null;
        java.lang.String viewModelAttributeDraftCustomSource = null;
        java.lang.String viewModelAttributeLiveDraftExtraAttrFocusImageDesc = null;
        java.lang.String viewModelAttributeLiveDraftExtraAttrFocusImageTitle = null;
        boolean viewModelAttributeNeedPay = false;
        DraftAttribute.Source viewModelAttributeDraftSource = null;

        // 0x19f is the union of all LiveData bits with 0x80 and 0x100; when none of them is set,
        // no view-model value is read.
        if ((dirtyFlags & 0x19fL) != 0) {


            // Draft type and loaded detail are read together because the list-style checks need
            // both.
            if ((dirtyFlags & 0x185L) != 0) {
                    LiveData<java.lang.Integer> ViewModelDraftTypeLiveData = null;
                    LiveData<EditDetail> loadDetailCompleteLiveData = null;

                    if (viewModel != null) {
                        // read viewModel.DraftTypeLiveData
                        ViewModelDraftTypeLiveData = viewModel.getDraftTypeLiveData();
                        // read viewModel.LoadDetailCompleteLiveData
                        loadDetailCompleteLiveData = viewModel.getLoadDetailCompleteLiveData();
                    }

                    // Registering under ids 0 and 2 ties these LiveData objects to onFieldChange
                    // cases 0 and 2. Passing null, as happens when there is no view model, drops
                    // any earlier observer for that id.
                    updateLiveDataRegistration(0, ViewModelDraftTypeLiveData);
                    updateLiveDataRegistration(2, loadDetailCompleteLiveData);

                    java.lang.Integer ViewModelDraftTypeLiveDataValue = null;
                    EditDetail loadDetailCompleteLiveDataValue = null;
                    if (ViewModelDraftTypeLiveData != null) {
                        // read viewModel.DraftTypeLiveData.value
                        ViewModelDraftTypeLiveDataValue = ViewModelDraftTypeLiveData.getValue();
                    }
                    if (loadDetailCompleteLiveData != null) {
                        // read viewModel.LoadDetailCompleteLiveData.value
                        loadDetailCompleteLiveDataValue = loadDetailCompleteLiveData.getValue();
                    }

                    // safeUnbox turns a null draft type into 0, and that 0 is what
                    // ListStyleViewUtil receives.
                    int draftType = ViewDataBinding.safeUnbox(ViewModelDraftTypeLiveDataValue);

                    java.lang.String loadDetailCompleteLiveDataValueMEDIATYPES = null;
                    java.lang.String loadDetailCompleteLiveDataValueDOCTYPEID = null;
                    // Without a loaded detail, both MEDIATYPES and DOCTYPEID stay null and are
                    // passed on as null.
                    if (loadDetailCompleteLiveDataValue != null) {
                        // read viewModel.LoadDetailCompleteLiveData.value.MEDIATYPES
                        loadDetailCompleteLiveDataValueMEDIATYPES = loadDetailCompleteLiveDataValue.getMEDIATYPES();
                        // read viewModel.LoadDetailCompleteLiveData.value.DOCTYPEID
                        loadDetailCompleteLiveDataValueDOCTYPEID = loadDetailCompleteLiveDataValue.getDOCTYPEID();
                    }

                    // Skipped when only the draft type changed (bit 0x1 alone), so the media-type
                    // views are not recomputed in that case.
                    if (appMediaTypeFlags != 0) {
                        // read MediaType.APP.getId().equals(MEDIATYPES)
                        isAppMediaType = appMediaTypeId != null ? appMediaTypeId.equals(loadDetailCompleteLiveDataValueMEDIATYPES) : false;
                        if (appMediaTypeFlags != 0) {
                            if (isAppMediaType) {
                                    // Bit 0x4000 records the APP case, and it is what allows the
                                    // WeChat share setting to be read later in this pass.
                                    dirtyFlags |= 0x4000L | 0x100000000000L;
                            }
                            else {
                                    // Non-APP media types, including a null MEDIATYPES, record
                                    // 0x2000 and leave 0x4000 clear, so the share configuration is
                                    // not read.
                                    dirtyFlags |= 0x2000L | 0x80000000000L;
                            }
                        }
                        appMediaTypeVisibility = isAppMediaType ? android.view.View.VISIBLE : android.view.View.GONE;
                    }

                    // The list-style row depends on the media type and the draft type. Each of the
                    // six style buttons depends on DOCTYPEID and the draft type.
                    boolean showListStyle = ListStyleViewUtil.isShowllListStyle(loadDetailCompleteLiveDataValueMEDIATYPES, draftType);
                    boolean showText = ListStyleViewUtil.isShowText(loadDetailCompleteLiveDataValueDOCTYPEID, draftType);
                    boolean showMuiltePic = ListStyleViewUtil.isShowMuiltePic(loadDetailCompleteLiveDataValueDOCTYPEID, draftType);
                    boolean showFourPictures = ListStyleViewUtil.isShowFourPictures(loadDetailCompleteLiveDataValueDOCTYPEID, draftType);
                    boolean showBigPic = ListStyleViewUtil.isShowBigPic(loadDetailCompleteLiveDataValueDOCTYPEID, draftType);
                    boolean showSmallPic = ListStyleViewUtil.isShowSmallPic(loadDetailCompleteLiveDataValueDOCTYPEID, draftType);
                    boolean showPicText = ListStyleViewUtil.isShowPicText(loadDetailCompleteLiveDataValueDOCTYPEID, draftType);

                    if ((dirtyFlags & 0x185L) != 0) {
                        dirtyFlags |= showListStyle ? 0x10000000000L : 0x8000000000L;
                    }
                    if ((dirtyFlags & 0x185L) != 0) {
                        dirtyFlags |= showText ? 0x40000L : 0x20000L;
                    }
                    if ((dirtyFlags & 0x185L) != 0) {
                        dirtyFlags |= showMuiltePic ? 0x4000000L : 0x2000000L;
                    }
                    if ((dirtyFlags & 0x185L) != 0) {
                        dirtyFlags |= showFourPictures ? 0x400L : 0x200L;
                    }
                    if ((dirtyFlags & 0x185L) != 0) {
                        dirtyFlags |= showBigPic ? 0x4000000000L : 0x2000000000L;
                    }
                    if ((dirtyFlags & 0x185L) != 0) {
                        dirtyFlags |= showSmallPic ? 0x1000000L : 0x800000L;
                    }
                    if ((dirtyFlags & 0x185L) != 0) {
                        dirtyFlags |= showPicText ? 0x400000000L : 0x200000000L;
                    }

                    // Each boolean maps straight to VISIBLE or GONE, and the values are applied in
                    // the last section of this method.
                    listStyleVisibility = showListStyle ? android.view.View.VISIBLE : android.view.View.GONE;
                    textVisibility = showText ? android.view.View.VISIBLE : android.view.View.GONE;
                    muiltePicVisibility = showMuiltePic ? android.view.View.VISIBLE : android.view.View.GONE;
                    fourPicsVisibility = showFourPictures ? android.view.View.VISIBLE : android.view.View.GONE;
                    bigPicVisibility = showBigPic ? android.view.View.VISIBLE : android.view.View.GONE;
                    smallPicVisibility = showSmallPic ? android.view.View.VISIBLE : android.view.View.GONE;
                    picTextVisibility = showPicText ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // The comment text is read on a full bind, a view-model change or a comment LiveData
            // change.
            if ((dirtyFlags & 0x182L) != 0) {
                    MutableLiveData<java.lang.String> ViewModelCommentLiveData = null;

                    if (viewModel != null) {
                        // read viewModel.CommentLiveData
                        ViewModelCommentLiveData = viewModel.getCommentLiveData();
                    }

                    // Id 1 ties this LiveData to onChangeViewModelCommentLiveData.
                    updateLiveDataRegistration(1, ViewModelCommentLiveData);


                    if (ViewModelCommentLiveData != null) {
                        // read viewModel.CommentLiveData.value
                        ViewModelCommentLiveDataValue = ViewModelCommentLiveData.getValue();
                    }
            }
            // Relate info follows the same pattern, registered under id 3.
            if ((dirtyFlags & 0x188L) != 0) {
                    MutableLiveData<java.lang.String> ViewModelRelateInfoLiveData = null;

                    if (viewModel != null) {
                        // read viewModel.RelateInfoLiveData
                        ViewModelRelateInfoLiveData = viewModel.getRelateInfoLiveData();
                    }

                    updateLiveDataRegistration(3, ViewModelRelateInfoLiveData);


                    if (ViewModelRelateInfoLiveData != null) {
                        // read viewModel.RelateInfoLiveData.value
                        ViewModelRelateInfoLiveDataValue = ViewModelRelateInfoLiveData.getValue();
                    }
            }
            // Every attribute-derived value comes from one read of the attribute LiveData, which
            // is registered under id 4.
            if ((dirtyFlags & 0x190L) != 0) {
                    LiveData<DraftAttribute> ViewModelAttributeLiveData = null;

                    if (viewModel != null) {
                        // read viewModel.Attribute
                        ViewModelAttributeLiveData = viewModel.getAttributeLiveData();
                    }

                    updateLiveDataRegistration(4, ViewModelAttributeLiveData);

                    DraftAttribute viewModelAttributeValue = null;
                    if (ViewModelAttributeLiveData != null) {
                        // read viewModel.Attribute.value
                        viewModelAttributeValue = ViewModelAttributeLiveData.getValue();
                    }

                    DraftAttribute.LiveDraftExtraAttr viewModelAttributeLiveDraftExtraAttr = null;
                    // With no attribute value, needPay stays false, the texts stay null and the
                    // draft source stays null, which the source logic below treats like a null
                    // source.
                    if (viewModelAttributeValue != null) {
                        // read viewModel.Attribute.value.needPay
                        viewModelAttributeNeedPay = viewModelAttributeValue.isNeedPay();
                        // read viewModel.Attribute.value.draftCustomSource
                        viewModelAttributeDraftCustomSource = viewModelAttributeValue.getDraftCustomSource();
                        // read viewModel.Attribute.value.draftSource
                        viewModelAttributeDraftSource = viewModelAttributeValue.getDraftSource();
                        // read viewModel.Attribute.value.liveDraftExtraAttr
                        viewModelAttributeLiveDraftExtraAttr = viewModelAttributeValue.getLiveDraftExtraAttr();
                        // read viewModel.Attribute.value.selectedGenre
                        viewModelAttributeSelectedGenre = viewModelAttributeValue.getSelectedGenre();
                    }


                        // read viewModel.Attribute.value.draftSource == null
                        draftSourceNull = viewModelAttributeDraftSource == null;
                        // read viewModel.Attribute.value.draftSource == com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute.Source.SPECIAL
                        draftSourceSpecial = (viewModelAttributeDraftSource) == (com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute.Source.SPECIAL);



                    // Records null versus non-null as 0x100000000 or 0x80000000. Records SPECIAL
                    // versus not SPECIAL as 0x10000 with 0x40000000000, or 0x8000 with
                    // 0x20000000000. The non-null and not-SPECIAL bits are what the UNKNOWN check
                    // further down tests.
                    if ((dirtyFlags & 0x190L) != 0) {
                        if (draftSourceNull) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                    if ((dirtyFlags & 0x190L) != 0) {
                        if (draftSourceSpecial) {
                                dirtyFlags |= 0x10000L | 0x40000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L | 0x20000000000L;
                        }
                    }


                    // With no extra-attribute object, both focus texts stay null, so both focus
                    // EditTexts are given null text.
                    if (viewModelAttributeLiveDraftExtraAttr != null) {
                        // read viewModel.Attribute.value.liveDraftExtraAttr.focusImageTitle
                        viewModelAttributeLiveDraftExtraAttrFocusImageTitle = viewModelAttributeLiveDraftExtraAttr.getFocusImageTitle();
                        // read viewModel.Attribute.value.liveDraftExtraAttr.focusImageDesc
                        viewModelAttributeLiveDraftExtraAttrFocusImageDesc = viewModelAttributeLiveDraftExtraAttr.getFocusImageDesc();
                    }
                    // The special-source radio is checked exactly when the source is SPECIAL.
                    rbSpecialSourceChecked = draftSourceSpecial;
            }
        }

        // Starts false and becomes true only for an APP detail whose configuration enables
        // sharing.
        boolean wechatShareEnabled = false;
        // Bit 0x4000 is set in this pass only when the detail's media type is APP, so the
        // configuration is not read otherwise.
        if ((dirtyFlags & 0x4000L) != 0) {
            AppConfig appConfig = BaseApplication.appConfig;
            if (appConfig != null) {
                // read appConfig.global
                appConfigGlobal = appConfig.getGlobal();
            }
            int appConfigGlobalIsEnableShareWechatPicSet = 0;
            if (appConfigGlobal != null) {
                // read appConfig.global.isEnableShareWechatPicSetForHBRB
                appConfigGlobalIsEnableShareWechatPicSet = appConfigGlobal.getIsEnableShareWechatPicSetForHBRB();
            }
            // For example, a configured value of 1 enables sharing, while 0, any other value or a
            // missing configuration disables it.
            wechatShareEnabled = appConfigGlobalIsEnableShareWechatPicSet == 1;
        }

        // read viewModel.Attribute.value.draftSource == com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute.Source.UNKNOWN
        boolean draftSourceUnknown = (dirtyFlags & 0x20080000000L) != 0 && viewModelAttributeDraftSource == DraftAttribute.Source.UNKNOWN;

        int wechatShareVisibility = 0;
        if ((dirtyFlags & 0x184L) != 0) {
                // the wechat share options only apply to app media drafts
                if (!isAppMediaType) {
                    wechatShareEnabled = false;
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    if (wechatShareEnabled) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // For example, APP media type with the flag at 1 gives VISIBLE for both share
                // views. APP with 0, or any other media type, gives GONE.
                wechatShareVisibility = wechatShareEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // True for a null or UNKNOWN source; it drives the checked state of mboundView2.
        boolean draftSourceNullOrUnknown = false;
        if ((dirtyFlags & 0x190L) != 0) {
                draftSourceNullOrUnknown = draftSourceNull ? true : draftSourceUnknown;
                // from here on draftSourceUnknown also covers SPECIAL
                if (draftSourceSpecial) {
                    draftSourceUnknown = true;
                }
                if ((dirtyFlags & 0x190L) != 0) {
                    dirtyFlags |= draftSourceNullOrUnknown ? 0x10000000L : 0x8000000L;
                }
                if ((dirtyFlags & 0x190L) != 0) {
                    dirtyFlags |= draftSourceUnknown ? 0x400000L : 0x200000L;
                }
        }
        else {
                // Without an attribute pass the flag is reset to false, so the next step leaves
                // draftSourceNull unchanged.
                draftSourceUnknown = false;
        }

        // Worked cases: a null or UNKNOWN source checks only mboundView2. SPECIAL checks only
        // rbSpecialSource. Any other source value checks only rbOriginalSource.
        boolean originalSourceChecked = false;
        if ((dirtyFlags & 0x190L) != 0) {
                // from here on draftSourceNull covers null, UNKNOWN and SPECIAL
                if (draftSourceUnknown) {
                    draftSourceNull = true;
                }
                if ((dirtyFlags & 0x190L) != 0) {
                    dirtyFlags |= draftSourceNull ? 0x1000000000L : 0x800000000L;
                }
                // The original-source radio is checked only when the widened draftSourceNull is
                // false.
                originalSourceChecked = !draftSourceNull;
        }

        // Applied only when the comment LiveData, the view model or a full bind triggered this
        // pass.
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etComment, ViewModelCommentLiveDataValue);
        }
        // The text watchers and the switch listener are attached once, on the full bind. They read
        // mViewModel when they fire, so a new view model needs no re-attachment.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCommentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFocusDescribe, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFocusDescribeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFocusTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFocusTitleandroidTextAttrChanged);

            // The rights check is a static call, and it is evaluated only here, on full binds.
            this.flFaGaoDan.setVisibility(PersonalRightsHolder.hasEdFAGAODAN() ? android.view.View.VISIBLE : android.view.View.GONE);

            // Uses the visibility worked out in the full-bind-only section at the top of this
            // method.
            this.llFirstChannel.setVisibility(llFirstChannelAndroidViewGONEVISIBLE);

            // Only the inverse listener is installed; no separate checked-change listener is
            // passed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView35, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView35androidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        // Every attribute-derived view is written together whenever bit 0x10, 0x80 or 0x100 is
        // set.
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFocusDescribe, viewModelAttributeLiveDraftExtraAttrFocusImageDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFocusTitle, viewModelAttributeLiveDraftExtraAttrFocusImageTitle);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, draftSourceNullOrUnknown);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView35, viewModelAttributeNeedPay);
            // Both custom-source fields get the same value, which keeps them in step after either
            // one was edited.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAttributeDraftCustomSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAttributeDraftCustomSource);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbOriginalSource, originalSourceChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSpecialSource, rbSpecialSourceChecked);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDraftGenre, viewModelAttributeSelectedGenre);
        }
        // Null listeners, which come from a null fragment, clear the click handling on these
        // twelve views.
        if ((dirtyFlags & 0x140L) != 0) {
            this.ivDraftAttachment.setOnClickListener(fragmentOnPickDraftAttachmentAndroidViewViewOnClickListener);
            this.ivDraftBgAttachment.setOnClickListener(fragmentOnPickDraftBgAttachmentAndroidViewViewOnClickListener);
            this.llFirstChannel.setOnClickListener(fragmentOnFirstChannelAndroidViewViewOnClickListener);
            this.llRecommendChannel.setOnClickListener(fragmentOnRecommendChannelAndroidViewViewOnClickListener);
            this.llRecommendTag.setOnClickListener(fragmentOnRecommendTagAndroidViewViewOnClickListener);
            // mboundView28 forwards to onRelate; the relate-info text is shown in mboundView29.
            this.mboundView28.setOnClickListener(fragmentOnRelateAndroidViewViewOnClickListener);
            this.mboundView31.setOnClickListener(fragmentOnChooseAuthorAndroidViewViewOnClickListener);
            this.mboundView32.setOnClickListener(fragmentOnChooseEditorAndroidViewViewOnClickListener);
            this.mboundView33.setOnClickListener(fragmentOnChooseDraftGenreAndroidViewViewOnClickListener);
            this.rbOriginalSource.setOnClickListener(fragmentOnSelectOriginalSourceAndroidViewViewOnClickListener);
            this.rbSpecialSource.setOnClickListener(fragmentOnSelectSpecialSourceAndroidViewViewOnClickListener);
            this.rlMore.setOnClickListener(fragmentOnMoreToggleAndroidViewViewOnClickListener);
        }
        // Six views follow the APP media type directly, while mboundView14 and mboundView15 also
        // need the share setting.
        if ((dirtyFlags & 0x184L) != 0) {
            this.llCommentSetting.setVisibility(appMediaTypeVisibility);
            this.llRecommendTag.setVisibility(appMediaTypeVisibility);
            this.mboundView14.setVisibility(wechatShareVisibility);
            this.mboundView15.setVisibility(wechatShareVisibility);
            this.mboundView16.setVisibility(appMediaTypeVisibility);
            this.mboundView17.setVisibility(appMediaTypeVisibility);
            this.mboundView18.setVisibility(appMediaTypeVisibility);
            this.mboundView25.setVisibility(appMediaTypeVisibility);
        }
        // Applied when relate info, the view model or a full bind triggered this pass.
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, ViewModelRelateInfoLiveDataValue);
        }
        // The list-style row and the six style buttons each show or hide according to their own
        // ListStyleViewUtil result.
        if ((dirtyFlags & 0x185L) != 0) {
            this.mboundView7.setVisibility(listStyleVisibility);
            this.rbBigPic.setVisibility(bigPicVisibility);
            this.rbFourPics.setVisibility(fourPicsVisibility);
            this.rbMuiltePic.setVisibility(muiltePicVisibility);
            this.rbPicText.setVisibility(picTextVisibility);
            this.rbSmallPic.setVisibility(smallPicVisibility);
            this.rbText.setVisibility(textVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that receives the click. The class is static, so it holds no reference to
         * the binding.
         */
        private com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeFragment value;
        /**
         * Returns null for a null fragment, so setOnClickListener clears the view's listener
         * rather than installing one with no target.
         */
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to llFirstChannel. value is non-null here because executeBindings installs
            // this holder only after setValue with a non-null fragment.
            this.value.onFirstChannel(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeFragment value;
        /**
         * Same contract as the first holder: null in, null out, otherwise the holder itself.
         */
        public OnClickListenerImpl1 setValue(com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to mboundView31.
            this.value.onChooseAuthor(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeFragment value;
        public OnClickListenerImpl2 setValue(com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to ivDraftBgAttachment.
            this.value.onPickDraftBgAttachment(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeFragment value;
        public OnClickListenerImpl3 setValue(com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to ivDraftAttachment.
            this.value.onPickDraftAttachment(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeFragment value;
        public OnClickListenerImpl4 setValue(com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to mboundView33, the row next to the genre text in tvDraftGenre.
            this.value.onChooseDraftGenre(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeFragment value;
        public OnClickListenerImpl5 setValue(com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to rbOriginalSource. Its checked state is otherwise set from the draft source
            // on each attribute rebind.
            this.value.onSelectOriginalSource(arg0);
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeFragment value;
        public OnClickListenerImpl6 setValue(com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to rbSpecialSource, which is checked only when the draft source is SPECIAL.
            this.value.onSelectSpecialSource(arg0);
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeFragment value;
        public OnClickListenerImpl7 setValue(com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to rlMore.
            this.value.onMoreToggle(arg0);
        }
    }
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeFragment value;
        public OnClickListenerImpl8 setValue(com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to llRecommendTag, which is shown only for drafts whose media type is APP.
            this.value.onRecommendTag(arg0);
        }
    }
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeFragment value;
        public OnClickListenerImpl9 setValue(com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to mboundView28.
            this.value.onRelate(arg0);
        }
    }
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeFragment value;
        public OnClickListenerImpl10 setValue(com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to llRecommendChannel.
            this.value.onRecommendChannel(arg0);
        }
    }
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeFragment value;
        public OnClickListenerImpl11 setValue(com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to mboundView32.
            this.value.onChooseEditor(arg0);
        }
    }
}
