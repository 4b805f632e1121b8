/*
 * Binds a live-draft attribute form to a view model and a fragment. Views are looked up once from
 * the inflated layout; each rebind then copies values from four observed LiveData objects into
 * text fields, a switch, radio buttons and visibility, and routes sixteen click targets to
 * fragment methods. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits and refreshes just the views whose
 * inputs changed. Six inverse listeners run the other way, copying what the user types or toggles
 * into the comment LiveData or into the current DraftAttribute object.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.main.PersonalRightsHolder;

/**
 * Concrete binding for the live-draft attribute layout. The superclass holds the view fields
 * passed to its constructor (etComment, the radio buttons, rlMore, tvDraftGenre and the rest) and
 * the variable fields mFragment, mViewModel and mPersonalRightsHolder, which this class assigns
 * and reads.
 */
public class EditFragmentComposeAttributeLiveBindingImpl extends EditFragmentComposeAttributeLiveBinding  {

    /**
     * Left null, so mapBindings is given no included-layout descriptions to resolve and treats
     * every slot as a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by a
     * binding tag. Slots 0 to 34 are filled from tags; slots 35 to 47 come from this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These id-mapped views carry no binding expressions here; they are only handed to the
        // superclass, which is why the constructor clears no tag on them.
        sViewsWithIds.put(R.id.rg_draft_source, 35);
        sViewsWithIds.put(R.id.iv_list_image, 36);
        sViewsWithIds.put(R.id.sw_focus_image, 37);
        sViewsWithIds.put(R.id.iv_focus_image, 38);
        sViewsWithIds.put(R.id.ll_more_content, 39);
        sViewsWithIds.put(R.id.sw_like, 40);
        sViewsWithIds.put(R.id.ll_comment_and_bg, 41);
        sViewsWithIds.put(R.id.ll_comment, 42);
        sViewsWithIds.put(R.id.rv_draft_bg, 43);
        sViewsWithIds.put(R.id.tv_author, 44);
        sViewsWithIds.put(R.id.tv_editor, 45);
        sViewsWithIds.put(R.id.sw_need_pay, 46);
        // Slot 47 is the highest index in use, which is why the public constructor asks
        // mapBindings for 48 slots.
        sViewsWithIds.put(R.id.tv_more, 47);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds the view from slot N of the bindings array. These views take
     * part in bindings but are not passed to the superclass, so this class keeps its own final
     * reference to each.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.EditText mboundView12;
    @NonNull
    private final android.widget.EditText mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.FrameLayout mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.EditText mboundView23;
    @NonNull
    private final android.widget.ImageView mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView29;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView30;
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView33;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private OnClickListenerImpl mFragmentOnAddFocusImageAndroidViewViewOnClickListener;
    /**
     * Like the field above, each of these caches one click-listener object per fragment method. An
     * object is created the first time a non-null fragment is bound, and afterwards it is only
     * re-pointed through setValue. Binding a new fragment therefore allocates no new listeners.
     */
    private OnClickListenerImpl1 mFragmentOnChooseAuthorAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentOnPickDraftBgAttachmentAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mFragmentOnListStyleAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mFragmentOnCommentSettingAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mFragmentOnChooseDraftGenreAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mFragmentOnSelectOriginalSourceAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mFragmentOnLiveStatusAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mFragmentOnSelectSpecialSourceAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mFragmentOnMoreToggleAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mFragmentOnDeleteListPicAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mFragmentOnLiveTagAndroidViewViewOnClickListener;
    private OnClickListenerImpl12 mFragmentOnDeleteFocusImageAndroidViewViewOnClickListener;
    private OnClickListenerImpl13 mFragmentOnAddListPicAndroidViewViewOnClickListener;
    private OnClickListenerImpl14 mFragmentOnRelateAndroidViewViewOnClickListener;
    private OnClickListenerImpl15 mFragmentOnChooseEditorAndroidViewViewOnClickListener;
    /**
     * Inverse binding for etComment. It runs when the comment text changes and writes the whole
     * text into the view model's comment MutableLiveData. The watcher that calls it is attached
     * only during a full invalidation (bit 0x80).
     */
    private InverseBindingListener etCommentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         is viewModel.getCommentLiveData().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etComment);
            // localize variables for thread safety
            // viewModel
            com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCommentLiveData()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCommentLiveData = null;
            // viewModel.getCommentLiveData() != null
            boolean viewModelCommentLiveDataJavaLangObjectNull = false;



            // Each link of the chain is tested before use. With no view model, or a view model
            // whose getCommentLiveData() returns null, the typed text is simply dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCommentLiveData = viewModel.getCommentLiveData();

                viewModelCommentLiveDataJavaLangObjectNull = (viewModelCommentLiveData) != (null);
                if (viewModelCommentLiveDataJavaLangObjectNull) {




                    // setValue notifies the observer registered in slot 0, which sets bit 0x1 and
                    // schedules a rebind that writes the same text back through
                    // TextViewBindingAdapter.setText. That adapter skips text whose contents have
                    // not changed, so the cursor stays in place and the two directions do not feed
                    // each other.
                    viewModelCommentLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse binding for mboundView12. It walks from the view model to its attribute LiveData,
     * then to the DraftAttribute currently held and its LiveDraftExtraAttr, and stores the typed
     * text with setFocusImageTitle.
     */
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         is attributeLiveDraftExtraAttr.setFocusImageTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel viewModel = mViewModel;
            // viewModel.getAttributeLiveData().getValue().getLiveDraftExtraAttr()
            com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute.LiveDraftExtraAttr viewModelGetAttributeLiveDataGetValueGetLiveDraftExtraAttr = null;
            // attributeLiveDraftExtraAttr != null
            boolean attributeLiveDraftExtraAttrJavaLangObjectNull = false;
            // viewModel.getAttributeLiveData().getValue()
            com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute viewModelGetAttributeLiveDataGetValue_1 = null;
            // viewModel.getAttributeLiveData() != null
            boolean viewModelGetAttributeLiveDataJavaLangObjectNull_1 = false;
            // viewModel.getAttributeLiveData()
            androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute> viewModelGetAttributeLiveData_1 = null;
            // viewModel.getAttributeLiveData().getValue() != null
            boolean viewModelGetAttributeLiveDataGetValueJavaLangObjectNull = false;



            // The view model is read from mViewModel at the moment the text changes, so a view
            // model set after the watcher was attached is still the one written to.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelGetAttributeLiveData_1 = viewModel.getAttributeLiveData();

                viewModelGetAttributeLiveDataJavaLangObjectNull_1 = (viewModelGetAttributeLiveData_1) != (null);
                if (viewModelGetAttributeLiveDataJavaLangObjectNull_1) {


                    // getValue() returns the object currently held, and the text is written into
                    // that instance in place. No LiveData observer is notified, so this write by
                    // itself schedules no rebind.
                    viewModelGetAttributeLiveDataGetValue_1 = viewModelGetAttributeLiveData_1.getValue();

                    viewModelGetAttributeLiveDataGetValueJavaLangObjectNull = (viewModelGetAttributeLiveDataGetValue_1) != (null);
                    if (viewModelGetAttributeLiveDataGetValueJavaLangObjectNull) {


                        viewModelGetAttributeLiveDataGetValueGetLiveDraftExtraAttr = viewModelGetAttributeLiveDataGetValue_1.getLiveDraftExtraAttr();

                        attributeLiveDraftExtraAttrJavaLangObjectNull = (viewModelGetAttributeLiveDataGetValueGetLiveDraftExtraAttr) != (null);
                        if (attributeLiveDraftExtraAttrJavaLangObjectNull) {




                            // If any link is null (view model, LiveData, its value or the extra
                            // attribute), the title the user typed is not stored anywhere.
                            viewModelGetAttributeLiveDataGetValueGetLiveDraftExtraAttr.setFocusImageTitle(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Same chain as the listener above, but it stores the text of mboundView13 with
     * setFocusImageDesc.
     */
    private InverseBindingListener mboundView13androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         is attributeLiveDraftExtraAttr.setFocusImageDesc((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel viewModel = mViewModel;
            // viewModel.getAttributeLiveData().getValue().getLiveDraftExtraAttr()
            com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute.LiveDraftExtraAttr viewModelGetAttributeLiveDataGetValueGetLiveDraftExtraAttr = null;
            // attributeLiveDraftExtraAttr != null
            boolean attributeLiveDraftExtraAttrJavaLangObjectNull = false;
            // viewModel.getAttributeLiveData().getValue()
            com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute viewModelGetAttributeLiveDataGetValue_1 = null;
            // viewModel.getAttributeLiveData() != null
            boolean viewModelGetAttributeLiveDataJavaLangObjectNull_1 = false;
            // viewModel.getAttributeLiveData()
            androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute> viewModelGetAttributeLiveData_1 = null;
            // viewModel.getAttributeLiveData().getValue() != null
            boolean viewModelGetAttributeLiveDataGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The attribute LiveData is fetched again on every keystroke rather than cached,
                // so a view model that swaps its LiveData is still followed.
                viewModelGetAttributeLiveData_1 = viewModel.getAttributeLiveData();

                viewModelGetAttributeLiveDataJavaLangObjectNull_1 = (viewModelGetAttributeLiveData_1) != (null);
                if (viewModelGetAttributeLiveDataJavaLangObjectNull_1) {


                    viewModelGetAttributeLiveDataGetValue_1 = viewModelGetAttributeLiveData_1.getValue();

                    viewModelGetAttributeLiveDataGetValueJavaLangObjectNull = (viewModelGetAttributeLiveDataGetValue_1) != (null);
                    if (viewModelGetAttributeLiveDataGetValueJavaLangObjectNull) {


                        viewModelGetAttributeLiveDataGetValueGetLiveDraftExtraAttr = viewModelGetAttributeLiveDataGetValue_1.getLiveDraftExtraAttr();

                        attributeLiveDraftExtraAttrJavaLangObjectNull = (viewModelGetAttributeLiveDataGetValueGetLiveDraftExtraAttr) != (null);
                        if (attributeLiveDraftExtraAttrJavaLangObjectNull) {




                            // Mutates the extra attribute in place. Other views showing the
                            // focus-image description refresh only when bit 0x8 or a full
                            // invalidation is next processed.
                            viewModelGetAttributeLiveDataGetValueGetLiveDraftExtraAttr.setFocusImageDesc(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Inverse binding for mboundView23. The chain stops one level higher than in the focus-image
     * listeners and writes directly onto the DraftAttribute with setDraftCustomSource.
     */
    private InverseBindingListener mboundView23androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         is viewModel.getAttributeLiveData().getValue().setDraftCustomSource((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView23);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getAttributeLiveData() != null
            boolean viewModelGetAttributeLiveDataJavaLangObjectNull = false;
            // viewModel
            com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel viewModel = mViewModel;
            // viewModel.getAttributeLiveData().getValue()
            com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute viewModelGetAttributeLiveDataGetValue_1 = null;
            // viewModel.getAttributeLiveData()
            androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute> viewModelGetAttributeLiveData_1 = null;
            // viewModel.getAttributeLiveData().getValue() != null
            boolean viewModelGetAttributeLiveDataGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // A null view model ends the walk here, and the custom source text stays only in
                // the EditText.
                viewModelGetAttributeLiveData_1 = viewModel.getAttributeLiveData();

                viewModelGetAttributeLiveDataJavaLangObjectNull = (viewModelGetAttributeLiveData_1) != (null);
                if (viewModelGetAttributeLiveDataJavaLangObjectNull) {


                    viewModelGetAttributeLiveDataGetValue_1 = viewModelGetAttributeLiveData_1.getValue();

                    viewModelGetAttributeLiveDataGetValueJavaLangObjectNull = (viewModelGetAttributeLiveDataGetValue_1) != (null);
                    if (viewModelGetAttributeLiveDataGetValueJavaLangObjectNull) {




                        // The write goes into the held DraftAttribute without a setValue call, so
                        // views bound to getDraftCustomSource() are not refreshed until something
                        // else sets bit 0x8.
                        viewModelGetAttributeLiveDataGetValue_1.setDraftCustomSource(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Inverse binding for the SwitchCompat in slot 33. After each toggle it reads isChecked() and
     * copies the value into the DraftAttribute with setNeedPay.
     */
    private InverseBindingListener mboundView33androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of attributeNeedPay
            //         is viewModel.getAttributeLiveData().getValue().setNeedPay((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView33.isChecked();
            // localize variables for thread safety
            // viewModel.getAttributeLiveData().getValue() != null
            boolean viewModelGetAttributeLiveDataGetValueJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getAttributeLiveData() != null
            boolean viewModelGetAttributeLiveDataJavaLangObjectNull = false;
            // viewModel
            com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel viewModel = mViewModel;
            // viewModel.getAttributeLiveData().getValue()
            com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute viewModelGetAttributeLiveDataGetValue_1 = null;
            // viewModel.getAttributeLiveData()
            androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute> viewModelGetAttributeLiveData_1 = null;


            // As in the text listeners, a missing view model, attribute LiveData or attribute
            // value leaves the switch's new state unsaved.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelGetAttributeLiveData_1 = viewModel.getAttributeLiveData();

                viewModelGetAttributeLiveDataJavaLangObjectNull = (viewModelGetAttributeLiveData_1) != (null);
                if (viewModelGetAttributeLiveDataJavaLangObjectNull) {


                    viewModelGetAttributeLiveDataGetValue_1 = viewModelGetAttributeLiveData_1.getValue();

                    viewModelGetAttributeLiveDataGetValueJavaLangObjectNull = (viewModelGetAttributeLiveDataGetValue_1) != (null);
                    if (viewModelGetAttributeLiveDataGetValueJavaLangObjectNull) {




                        // When a later pass handles bit 0x8,
                        // CompoundButtonBindingAdapter.setChecked receives this same value and
                        // leaves the switch alone, because that adapter calls setChecked only when
                        // the state differs.
                        viewModelGetAttributeLiveDataGetValue_1.setNeedPay(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Inverse binding for mboundView5. It stores the text with setListTitle on the
     * LiveDraftExtraAttr of the current DraftAttribute.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         is attributeLiveDraftExtraAttr.setListTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel viewModel = mViewModel;
            // viewModel.getAttributeLiveData().getValue().getLiveDraftExtraAttr()
            com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute.LiveDraftExtraAttr viewModelGetAttributeLiveDataGetValueGetLiveDraftExtraAttr = null;
            // attributeLiveDraftExtraAttr != null
            boolean attributeLiveDraftExtraAttrJavaLangObjectNull = false;
            // viewModel.getAttributeLiveData().getValue()
            com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute viewModelGetAttributeLiveDataGetValue_1 = null;
            // viewModel.getAttributeLiveData() != null
            boolean viewModelGetAttributeLiveDataJavaLangObjectNull_1 = false;
            // viewModel.getAttributeLiveData()
            androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute> viewModelGetAttributeLiveData_1 = null;
            // viewModel.getAttributeLiveData().getValue() != null
            boolean viewModelGetAttributeLiveDataGetValueJavaLangObjectNull = false;



            // As in the other attribute listeners, a null at any step (view model, LiveData, value
            // or extra attribute) makes the edit a no-op for the model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelGetAttributeLiveData_1 = viewModel.getAttributeLiveData();

                viewModelGetAttributeLiveDataJavaLangObjectNull_1 = (viewModelGetAttributeLiveData_1) != (null);
                if (viewModelGetAttributeLiveDataJavaLangObjectNull_1) {


                    viewModelGetAttributeLiveDataGetValue_1 = viewModelGetAttributeLiveData_1.getValue();

                    viewModelGetAttributeLiveDataGetValueJavaLangObjectNull = (viewModelGetAttributeLiveDataGetValue_1) != (null);
                    if (viewModelGetAttributeLiveDataGetValueJavaLangObjectNull) {


                        viewModelGetAttributeLiveDataGetValueGetLiveDraftExtraAttr = viewModelGetAttributeLiveDataGetValue_1.getLiveDraftExtraAttr();

                        attributeLiveDraftExtraAttrJavaLangObjectNull = (viewModelGetAttributeLiveDataGetValueGetLiveDraftExtraAttr) != (null);
                        if (attributeLiveDraftExtraAttrJavaLangObjectNull) {




                            // The list title is changed in place on the held object; mboundView5's
                            // own text is what the user already sees, so no refresh is needed for
                            // it.
                            viewModelGetAttributeLiveDataGetValueGetLiveDraftExtraAttr.setListTitle(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };

    /**
     * Pending-change bits: 0x1 comment LiveData, 0x2 load-detail LiveData, 0x4 relate-info
     * LiveData, 0x8 attribute LiveData, 0x20 fragment, 0x40 view model, 0x80 full invalidation.
     * Higher bits appear only on the local copy inside executeBindings. Starting at -1L means
     * every bit is set until the constructor's invalidateAll replaces the value with 0x80.
     */
    private long mDirtyFlags = -1L;
    /**
     * Public entry for a view tree being bound. mapBindings walks root and returns an Object array
     * of 48 slots, with each tagged or id-mapped view placed at its index and null where nothing
     * was found.
     */
    public EditFragmentComposeAttributeLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the private constructor so the mapped array can feed both the super call
        // and this class's own fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array and casts each slot to its expected view type. A view of a different
     * type in a slot throws ClassCastException here.
     */
    private EditFragmentComposeAttributeLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves four LiveData observer slots in the base class, matching local field ids
        // 0 to 3 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[35]
            , (android.widget.RelativeLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[37]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[40]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            );
        // Clears the binding marker tags from the views found by tag, now that each one is held in
        // a field.
        this.etComment.setTag(null);
        this.flFaGaoDan.setTag(null);
        // Slot 0 is the root LinearLayout of the layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.EditText) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (androidx.appcompat.widget.SwitchCompat) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // The radio buttons, rlMore and tvDraftGenre were assigned by the super call, so only
        // their tags are cleared here.
        this.rbOriginalSource.setTag(null);
        this.rbSpecialSource.setTag(null);
        this.rlMore.setTag(null);
        this.tvDraftGenre.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding for root
        // returns this instance.
        setRootTag(root);
        // Forces the first executeBindings to run every branch. This includes the text watchers
        // and the flFaGaoDan visibility, which are applied only under bit 0x80.
        invalidateAll();
    }

    /**
     * Schedules a full refresh of every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x80 instead of OR-ing it in. Every mask that
                // executeBindings tests against the snapshot includes 0x80, so anything the
                // dropped bits would have refreshed is refreshed anyway.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations in a row collapse into one pass.
        requestRebind();
    }

    /**
     * Reports true while any bit is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // executeBindings clears mDirtyFlags at its start, so this turns false as soon as a
            // pass begins, even before the views are written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a generic variable id to the typed setter: 36 for the personal-rights holder, 19
     * for the fragment, 49 for the view model. The result tells the caller whether this layout
     * declares the variable. An object of the wrong type for a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setPersonalRightsHolder((com.calbedor.mediacloud.main.PersonalRightsHolder) variable);
        }
        else if (19 == variableId) {
            setFragment((com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeLiveFragment) variable);
        }
        else if (49 == variableId) {
            setViewModel((com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel) variable);
        }
        else {
            // Unknown ids are reported with false and change no state.
            variableSet = false;
        }
            // Callers that set variables by id can use this flag to try another binding or skip
            // the value.
            return variableSet;
    }

    /**
     * Stores the holder without setting a dirty bit or requesting a rebind, so calling this alone
     * refreshes no view.
     */
    @Override
    public void setPersonalRightsHolder(@Nullable com.calbedor.mediacloud.main.PersonalRightsHolder PersonalRightsHolder) {
        this.mPersonalRightsHolder = PersonalRightsHolder;
    }
    /**
     * Stores the fragment that all sixteen click listeners forward to.
     */
    @Override
    public void setFragment(@Nullable com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeLiveFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // OR-ing bit 0x20 keeps any bits already pending from LiveData callbacks.
            mDirtyFlags |= 0x20L;
        }
        // Property id 19 is the same id setVariable accepts for the fragment.
        notifyPropertyChanged(19);
        // With only 0x20 pending, executeBindings enters just the two 0xa0 branches and re-points
        // or clears the click listeners; text, visibility and checked states are left alone.
        super.requestRebind();
    }
    /**
     * Stores the view model that both the bindings and the inverse listeners read from.
     */
    @Override
    public void setViewModel(@Nullable com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 belongs to every LiveData mask (0xc1, 0xc2, 0xc4, 0xc8), so a new view
            // model causes all four LiveData objects to be fetched again and re-registered.
            mDirtyFlags |= 0x40L;
        }
        // Property id 49 matches the view-model id in setVariable.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed LiveData in local slot 0 to 3 emits. The slot
     * picks the handler, and a true result makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommentLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadDetailCompleteLiveData((androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.entity.EditDetail>) object, fieldId);
            case 2 :
                return onChangeViewModelRelateInfoLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAttributeLiveData((androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute>) object, fieldId);
        }
        // Only slots 0 to 3 are ever registered, so any other slot reports no change.
        return false;
    }
    /**
     * Slot 0 handler for the comment LiveData; bit 0x1 is tested by the comment-text branch
     * through mask 0xc1.
     */
    private boolean onChangeViewModelCommentLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCommentLiveData, int fieldId) {
        // Field id 0 means the whole observed object changed, which is what an observed LiveData
        // reports; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 handler for the load-detail LiveData. Bit 0x2 drives the MEDIATYPES comparison and
     * the visibility of mboundView19 and mboundView22.
     */
    private boolean onChangeViewModelLoadDetailCompleteLiveData(androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.entity.EditDetail> ViewModelLoadDetailCompleteLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 handler for the relate-info LiveData; bit 0x4 refreshes only mboundView27's text.
     */
    private boolean onChangeViewModelRelateInfoLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRelateInfoLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 handler for the attribute LiveData. Bit 0x8 recomputes every value read from
     * DraftAttribute and its LiveDraftExtraAttr.
     */
    private boolean onChangeViewModelAttributeLiveData(androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute> ViewModelAttributeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * For each pending bit, reads the inputs it needs, derives visibility and checked states, then
     * writes only the view properties whose masks meet the snapshot. Example: if only the comment
     * LiveData emitted, the snapshot is 0x1. It meets masks 0xcf and 0xc1 but no others, so
     * etComment's text is the single view updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear happen under the lock. A change that arrives while views are
            // being written sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0. A default is never written to a view, because
        // each view write below uses the same mask as the branch that computes its input.
        java.lang.String attributeSelectedGenre = null;
        boolean boolViewPersonalRightsHolderHasEdFAGAODANViewVISIBLEViewGONE = false;
        com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeLiveFragment fragment = mFragment;
        int attributeListPicSizeIntViewVISIBLEViewGONE = 0;
        int attributeFocusImageSizeIntViewVISIBLEViewGONE = 0;
        java.lang.String commentLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCommentLiveData = null;
        int attributeEnableFocusImageViewVISIBLEViewGONE = 0;
        java.util.List<com.calbedor.mediacloud.edit.compose.entity.PictureInfo> attributeLiveDraftExtraAttrListPic = null;
        java.util.List<com.calbedor.mediacloud.edit.compose.entity.PictureInfo> attributeFocusImage = null;
        java.lang.String viewModelRelateInfoLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRelateInfoLiveData = null;
        android.view.View.OnClickListener fragmentOnMoreToggleAndroidViewViewOnClickListener = null;
        com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel viewModel = mViewModel;
        android.view.View.OnClickListener fragmentOnLiveTagAndroidViewViewOnClickListener = null;
        java.lang.String mediaTypeAPPGetId = null;
        androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.entity.EditDetail> viewModelLoadDetailCompleteLiveData = null;
        java.lang.String viewModelLoadDetailCompleteLiveDataValueMEDIATYPES = null;
        boolean viewModelLoadDetailCompleteLiveDataValueMEDIATYPESEqualsMediaTypeAPPGetId = false;
        boolean attributeLiveDraftExtraAttrEnableFocusImage = false;
        android.view.View.OnClickListener fragmentOnDeleteFocusImageAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnAddListPicAndroidViewViewOnClickListener = null;
        int attributeListPicSize = 0;
        android.view.View.OnClickListener fragmentOnRelateAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnChooseEditorAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute> viewModelAttributeLiveData = null;
        com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute viewModelAttributeLiveDataValue = null;
        com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute.LiveDraftExtraAttr attributeLiveDraftExtraAttr = null;
        int attributeFocusImageSize = 0;
        java.lang.String attributeLiveDraftExtraAttrFocusImageTitle = null;
        android.view.View.OnClickListener fragmentOnAddFocusImageAndroidViewViewOnClickListener = null;
        java.lang.String attributeLiveDraftExtraAttrLiveTag = null;
        android.view.View.OnClickListener fragmentOnChooseAuthorAndroidViewViewOnClickListener = null;
        boolean attributeDraftSourceEqualsDraftSourceSpecial = false;
        java.lang.String attributeLiveDraftExtraAttrFocusImageDesc = null;
        android.view.View.OnClickListener fragmentOnCommentSettingAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnPickDraftBgAttachmentAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnListStyleAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnChooseDraftGenreAndroidViewViewOnClickListener = null;
        boolean attributeDraftSourceEqualsDraftSourceSpecialJavaLangObjectNull = false;
        boolean attributeDraftSourceEqualsDraftSourceOriginalJavaLangObjectNull = false;
        java.lang.String attributeLiveDraftExtraAttrLiveCommentSetting = null;
        java.lang.String attributeLiveDraftExtraAttrListStyle = null;
        java.lang.String attributeLiveDraftExtraAttrLiveStatus = null;
        com.calbedor.mediacloud.edit.entity.EditDetail viewModelLoadDetailCompleteLiveDataValue = null;
        android.view.View.OnClickListener fragmentOnLiveStatusAndroidViewViewOnClickListener = null;
        int boolViewVISIBLEViewGONE = 0;
        boolean attributeFocusImageSizeInt = false;
        int boolViewPersonalRightsHolderHasEdFAGAODANViewVISIBLEViewGONE1 = 0;
        java.lang.String attributeDraftCustomSource = null;
        com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute.Source attributeDraftSource = null;
        android.view.View.OnClickListener fragmentOnDeleteListPicAndroidViewViewOnClickListener = null;
        boolean attributeListPicSizeInt = false;
        android.view.View.OnClickListener fragmentOnSelectSpecialSourceAndroidViewViewOnClickListener = null;
        boolean attributeNeedPay = false;
        android.view.View.OnClickListener fragmentOnSelectOriginalSourceAndroidViewViewOnClickListener = null;
        boolean attributeDraftSourceEqualsDraftSourceOriginal = false;
        java.lang.String attributeLiveDraftExtraAttrListTitle = null;

        // Runs for a fragment change or a full invalidation. With a null fragment the block is
        // skipped and every listener local stays null, so the writes under the same mask remove
        // the click listeners from all sixteen views.
        if ((dirtyFlags & 0xa0L) != 0) {

                // Each ternary creates its listener on first use and otherwise reuses the cached
                // one, re-pointing it at the current fragment.
                if (fragment != null) {
                    // read fragment::onAddFocusImage
                    fragmentOnAddFocusImageAndroidViewViewOnClickListener = (((mFragmentOnAddFocusImageAndroidViewViewOnClickListener == null) ? (mFragmentOnAddFocusImageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnAddFocusImageAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onChooseAuthor
                    fragmentOnChooseAuthorAndroidViewViewOnClickListener = (((mFragmentOnChooseAuthorAndroidViewViewOnClickListener == null) ? (mFragmentOnChooseAuthorAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnChooseAuthorAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onPickDraftBgAttachment
                    fragmentOnPickDraftBgAttachmentAndroidViewViewOnClickListener = (((mFragmentOnPickDraftBgAttachmentAndroidViewViewOnClickListener == null) ? (mFragmentOnPickDraftBgAttachmentAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnPickDraftBgAttachmentAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onListStyle
                    fragmentOnListStyleAndroidViewViewOnClickListener = (((mFragmentOnListStyleAndroidViewViewOnClickListener == null) ? (mFragmentOnListStyleAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentOnListStyleAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onCommentSetting
                    fragmentOnCommentSettingAndroidViewViewOnClickListener = (((mFragmentOnCommentSettingAndroidViewViewOnClickListener == null) ? (mFragmentOnCommentSettingAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mFragmentOnCommentSettingAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onChooseDraftGenre
                    fragmentOnChooseDraftGenreAndroidViewViewOnClickListener = (((mFragmentOnChooseDraftGenreAndroidViewViewOnClickListener == null) ? (mFragmentOnChooseDraftGenreAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mFragmentOnChooseDraftGenreAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onSelectOriginalSource
                    fragmentOnSelectOriginalSourceAndroidViewViewOnClickListener = (((mFragmentOnSelectOriginalSourceAndroidViewViewOnClickListener == null) ? (mFragmentOnSelectOriginalSourceAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mFragmentOnSelectOriginalSourceAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onLiveStatus
                    fragmentOnLiveStatusAndroidViewViewOnClickListener = (((mFragmentOnLiveStatusAndroidViewViewOnClickListener == null) ? (mFragmentOnLiveStatusAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mFragmentOnLiveStatusAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onSelectSpecialSource
                    fragmentOnSelectSpecialSourceAndroidViewViewOnClickListener = (((mFragmentOnSelectSpecialSourceAndroidViewViewOnClickListener == null) ? (mFragmentOnSelectSpecialSourceAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mFragmentOnSelectSpecialSourceAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onMoreToggle
                    fragmentOnMoreToggleAndroidViewViewOnClickListener = (((mFragmentOnMoreToggleAndroidViewViewOnClickListener == null) ? (mFragmentOnMoreToggleAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mFragmentOnMoreToggleAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onDeleteListPic
                    fragmentOnDeleteListPicAndroidViewViewOnClickListener = (((mFragmentOnDeleteListPicAndroidViewViewOnClickListener == null) ? (mFragmentOnDeleteListPicAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mFragmentOnDeleteListPicAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onLiveTag
                    fragmentOnLiveTagAndroidViewViewOnClickListener = (((mFragmentOnLiveTagAndroidViewViewOnClickListener == null) ? (mFragmentOnLiveTagAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mFragmentOnLiveTagAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onDeleteFocusImage
                    fragmentOnDeleteFocusImageAndroidViewViewOnClickListener = (((mFragmentOnDeleteFocusImageAndroidViewViewOnClickListener == null) ? (mFragmentOnDeleteFocusImageAndroidViewViewOnClickListener = new OnClickListenerImpl12()) : mFragmentOnDeleteFocusImageAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onAddListPic
                    fragmentOnAddListPicAndroidViewViewOnClickListener = (((mFragmentOnAddListPicAndroidViewViewOnClickListener == null) ? (mFragmentOnAddListPicAndroidViewViewOnClickListener = new OnClickListenerImpl13()) : mFragmentOnAddListPicAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onRelate
                    fragmentOnRelateAndroidViewViewOnClickListener = (((mFragmentOnRelateAndroidViewViewOnClickListener == null) ? (mFragmentOnRelateAndroidViewViewOnClickListener = new OnClickListenerImpl14()) : mFragmentOnRelateAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onChooseEditor
                    fragmentOnChooseEditorAndroidViewViewOnClickListener = (((mFragmentOnChooseEditorAndroidViewViewOnClickListener == null) ? (mFragmentOnChooseEditorAndroidViewViewOnClickListener = new OnClickListenerImpl15()) : mFragmentOnChooseEditorAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // MediaType.APP.getId() is read only when the load-detail comparison below will run, since
        // both sit under mask 0xc2.
        if ((dirtyFlags & 0xc2L) != 0) {

                // read MediaType.APP.getId()
                mediaTypeAPPGetId = com.calbedor.mediacloud.base.entity.MediaType.APP.getId();
        }
        // Only a full invalidation re-reads the static hasEdFAGAODAN(). No setter or LiveData bit
        // reaches this branch, so a change in its result shows only after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
                // read PersonalRightsHolder.hasEdFAGAODAN()
                boolViewPersonalRightsHolderHasEdFAGAODANViewVISIBLEViewGONE = PersonalRightsHolder.hasEdFAGAODAN();
            if((dirtyFlags & 0x80L) != 0) {
                if(boolViewPersonalRightsHolderHasEdFAGAODANViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read PersonalRightsHolder.hasEdFAGAODAN() ? View.VISIBLE : View.GONE
                boolViewPersonalRightsHolderHasEdFAGAODANViewVISIBLEViewGONE1 = ((boolViewPersonalRightsHolderHasEdFAGAODANViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Enters when any LiveData bit, the view-model bit or the full-invalidation bit is set;
        // 0xcf is the union of the four masks tested inside.
        if ((dirtyFlags & 0xcfL) != 0) {

                // Each inner block fetches its LiveData again from the current view model. After a
                // view-model change (bit 0x40), the object observed earlier may no longer be the
                // right one.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getCommentLiveData()
                            viewModelCommentLiveData = viewModel.getCommentLiveData();
                        }
                        // Registers this binding as observer of the comment LiveData in slot 0,
                        // replacing any earlier registration. Passing null, when the view model or
                        // its LiveData is missing, drops the observation.
                        updateLiveDataRegistration(0, viewModelCommentLiveData);


                        if (viewModelCommentLiveData != null) {
                            // read viewModel.getCommentLiveData().getValue()
                            commentLiveDataValue = viewModelCommentLiveData.getValue();
                        }
                }
                // The MEDIATYPES check below decides whether mboundView19 and mboundView22 are
                // shown.
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getLoadDetailCompleteLiveData()
                            viewModelLoadDetailCompleteLiveData = viewModel.getLoadDetailCompleteLiveData();
                        }
                        // Slot 1 registration, so a load-detail emission reaches
                        // onChangeViewModelLoadDetailCompleteLiveData and sets bit 0x2.
                        updateLiveDataRegistration(1, viewModelLoadDetailCompleteLiveData);


                        if (viewModelLoadDetailCompleteLiveData != null) {
                            // read viewModel.getLoadDetailCompleteLiveData().getValue()
                            viewModelLoadDetailCompleteLiveDataValue = viewModelLoadDetailCompleteLiveData.getValue();
                        }


                        // With no loaded detail, MEDIATYPES stays null, and equals(null) on the id
                        // string is false. Both views then become GONE.
                        if (viewModelLoadDetailCompleteLiveDataValue != null) {
                            // read viewModel.getLoadDetailCompleteLiveData().getValue().MEDIATYPES
                            viewModelLoadDetailCompleteLiveDataValueMEDIATYPES = viewModelLoadDetailCompleteLiveDataValue.getMEDIATYPES();
                        }


                            // read MediaType.APP.getId().equals(viewModel.getLoadDetailCompleteLiveData().getValue().MEDIATYPES)
                        viewModelLoadDetailCompleteLiveDataValueMEDIATYPESEqualsMediaTypeAPPGetId = (mediaTypeAPPGetId) != null && (mediaTypeAPPGetId).equals(viewModelLoadDetailCompleteLiveDataValueMEDIATYPES);
                        if((dirtyFlags & 0xc2L) != 0) {
                            if(viewModelLoadDetailCompleteLiveDataValueMEDIATYPESEqualsMediaTypeAPPGetId) {
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000L;
                            }
                        }


                            // read MediaType.APP.getId().equals(viewModel.getLoadDetailCompleteLiveData().getValue().MEDIATYPES) ? View.VISIBLE : View.GONE
                        boolViewVISIBLEViewGONE = ((viewModelLoadDetailCompleteLiveDataValueMEDIATYPESEqualsMediaTypeAPPGetId) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Relate-info text is copied as is; a null LiveData or null value leaves the local
                // at null, which clears mboundView27's text.
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getRelateInfoLiveData()
                            viewModelRelateInfoLiveData = viewModel.getRelateInfoLiveData();
                        }
                        // Slot 2 registration, so an emission sets bit 0x4 through
                        // onChangeViewModelRelateInfoLiveData.
                        updateLiveDataRegistration(2, viewModelRelateInfoLiveData);


                        if (viewModelRelateInfoLiveData != null) {
                            // read viewModel.getRelateInfoLiveData().getValue()
                            viewModelRelateInfoLiveDataValue = viewModelRelateInfoLiveData.getValue();
                        }
                }
                // Reads every value derived from DraftAttribute in one go. When the view model,
                // its LiveData or the value is null, all of them keep their defaults: text fields
                // clear, the switch and both radio buttons uncheck, and the focus and list-picture
                // containers become GONE.
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getAttributeLiveData()
                            viewModelAttributeLiveData = viewModel.getAttributeLiveData();
                        }
                        // Slot 3 registration, so a setValue on the attribute LiveData sets bit
                        // 0x8 through onChangeViewModelAttributeLiveData.
                        updateLiveDataRegistration(3, viewModelAttributeLiveData);


                        if (viewModelAttributeLiveData != null) {
                            // read viewModel.getAttributeLiveData().getValue()
                            viewModelAttributeLiveDataValue = viewModelAttributeLiveData.getValue();
                        }


                        // All five DraftAttribute getters are read together whenever bit 0x8 is
                        // processed. A change made inside the held object shows only once the
                        // LiveData emits or a pass is forced.
                        if (viewModelAttributeLiveDataValue != null) {
                            // read viewModel.getAttributeLiveData().getValue().getLiveDraftExtraAttr()
                            attributeLiveDraftExtraAttr = viewModelAttributeLiveDataValue.getLiveDraftExtraAttr();
                            // read viewModel.getAttributeLiveData().getValue().isNeedPay()
                            attributeNeedPay = viewModelAttributeLiveDataValue.isNeedPay();
                            // read viewModel.getAttributeLiveData().getValue().getDraftCustomSource()
                            attributeDraftCustomSource = viewModelAttributeLiveDataValue.getDraftCustomSource();
                            // read viewModel.getAttributeLiveData().getValue().getDraftSource()
                            attributeDraftSource = viewModelAttributeLiveDataValue.getDraftSource();
                            // read viewModel.getAttributeLiveData().getValue().getSelectedGenre()
                            attributeSelectedGenre = viewModelAttributeLiveDataValue.getSelectedGenre();
                        }


                            // read viewModel.getAttributeLiveData().getValue().getDraftSource() == com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute.Source.SPECIAL
                        attributeDraftSourceEqualsDraftSourceSpecial = (attributeDraftSource) == (com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute.Source.SPECIAL);
                        // Example: a SPECIAL source sets the 0x200 and 0x8000 bits and checks
                        // rbSpecialSource. Any other outcome sets 0x4000, which the later block
                        // needs before it can tell a null source from a non-null one.
                        if((dirtyFlags & 0xc8L) != 0) {
                            if(attributeDraftSourceEqualsDraftSourceSpecial) {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x4000L;
                            }
                        }



                        // Without a LiveDraftExtraAttr, titles, tag, status, comment setting and
                        // list style stay null, and both picture lists stay null, so their sizes
                        // remain 0.
                        if (attributeLiveDraftExtraAttr != null) {
                            // read viewModel.getAttributeLiveData().getValue().getLiveDraftExtraAttr().getListTitle()
                            attributeLiveDraftExtraAttrListTitle = attributeLiveDraftExtraAttr.getListTitle();
                            // read viewModel.getAttributeLiveData().getValue().getLiveDraftExtraAttr().isEnableFocusImage()
                            attributeLiveDraftExtraAttrEnableFocusImage = attributeLiveDraftExtraAttr.isEnableFocusImage();
                            // read viewModel.getAttributeLiveData().getValue().getLiveDraftExtraAttr().getFocusImageTitle()
                            attributeLiveDraftExtraAttrFocusImageTitle = attributeLiveDraftExtraAttr.getFocusImageTitle();
                            // read viewModel.getAttributeLiveData().getValue().getLiveDraftExtraAttr().getLiveTag()
                            attributeLiveDraftExtraAttrLiveTag = attributeLiveDraftExtraAttr.getLiveTag();
                            // read viewModel.getAttributeLiveData().getValue().getLiveDraftExtraAttr().getFocusImageDesc()
                            attributeLiveDraftExtraAttrFocusImageDesc = attributeLiveDraftExtraAttr.getFocusImageDesc();
                            // read viewModel.getAttributeLiveData().getValue().getLiveDraftExtraAttr().getLiveCommentSetting()
                            attributeLiveDraftExtraAttrLiveCommentSetting = attributeLiveDraftExtraAttr.getLiveCommentSetting();
                            // read viewModel.getAttributeLiveData().getValue().getLiveDraftExtraAttr().getLiveStatus()
                            attributeLiveDraftExtraAttrLiveStatus = attributeLiveDraftExtraAttr.getLiveStatus();
                            // read viewModel.getAttributeLiveData().getValue().getLiveDraftExtraAttr().getFocusImage()
                            attributeFocusImage = attributeLiveDraftExtraAttr.getFocusImage();
                            // read viewModel.getAttributeLiveData().getValue().getLiveDraftExtraAttr().getListPic()
                            attributeLiveDraftExtraAttrListPic = attributeLiveDraftExtraAttr.getListPic();
                            // read viewModel.getAttributeLiveData().getValue().getLiveDraftExtraAttr().getListStyle()
                            attributeLiveDraftExtraAttrListStyle = attributeLiveDraftExtraAttr.getListStyle();
                        }
                        if((dirtyFlags & 0xc8L) != 0) {
                            if(attributeLiveDraftExtraAttrEnableFocusImage) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }


                            // read viewModel.getAttributeLiveData().getValue().getLiveDraftExtraAttr().isEnableFocusImage() ? View.VISIBLE : View.GONE
                        attributeEnableFocusImageViewVISIBLEViewGONE = ((attributeLiveDraftExtraAttrEnableFocusImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                        // Example: a focus-image list of two entries gives size 2, which is
                        // greater than 0, so mboundView15 is VISIBLE; an empty or null list keeps
                        // size 0 and hides it.
                        if (attributeFocusImage != null) {
                            // read viewModel.getAttributeLiveData().getValue().getLiveDraftExtraAttr().getFocusImage().size()
                            attributeFocusImageSize = attributeFocusImage.size();
                        }


                        // The list-picture count controls mboundView7 the same way, independently
                        // of the focus-image list.
                        if (attributeLiveDraftExtraAttrListPic != null) {
                            // read viewModel.getAttributeLiveData().getValue().getLiveDraftExtraAttr().getListPic().size()
                            attributeListPicSize = attributeLiveDraftExtraAttrListPic.size();
                        }


                            // read viewModel.getAttributeLiveData().getValue().getLiveDraftExtraAttr().getFocusImage().size() > 0
                        attributeFocusImageSizeInt = (attributeFocusImageSize) > (0);


                            // read viewModel.getAttributeLiveData().getValue().getLiveDraftExtraAttr().getListPic().size() > 0
                        attributeListPicSizeInt = (attributeListPicSize) > (0);
                        if((dirtyFlags & 0xc8L) != 0) {
                            if(attributeFocusImageSizeInt) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }
                        if((dirtyFlags & 0xc8L) != 0) {
                            if(attributeListPicSizeInt) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }


                            // read viewModel.getAttributeLiveData().getValue().getLiveDraftExtraAttr().getFocusImage().size() > 0 ? View.VISIBLE : View.GONE
                        attributeFocusImageSizeIntViewVISIBLEViewGONE = ((attributeFocusImageSizeInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                            // read viewModel.getAttributeLiveData().getValue().getLiveDraftExtraAttr().getListPic().size() > 0 ? View.VISIBLE : View.GONE
                        attributeListPicSizeIntViewVISIBLEViewGONE = ((attributeListPicSizeInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Bit 0x4000 is set only on the non-SPECIAL path, so the null test runs only when its
        // result matters. For SPECIAL the default false is left, and the ternary below never reads
        // it.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read viewModel.getAttributeLiveData().getValue().getDraftSource() == null
                attributeDraftSourceEqualsDraftSourceOriginalJavaLangObjectNull = (attributeDraftSource) == (null);
        }

        // True when the source is SPECIAL or null, false for any other source. Traces: SPECIAL
        // gives true at once; null gives special false, null test true, so true; a different
        // non-null source gives false and false, so false.
        if ((dirtyFlags & 0xc8L) != 0) {

                // read viewModel.getAttributeLiveData().getValue().getDraftSource() == com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute.Source.SPECIAL ? true : viewModel.getAttributeLiveData().getValue().getDraftSource() == null
                attributeDraftSourceEqualsDraftSourceSpecialJavaLangObjectNull = ((attributeDraftSourceEqualsDraftSourceSpecial) ? (true) : (attributeDraftSourceEqualsDraftSourceOriginalJavaLangObjectNull));
            if((dirtyFlags & 0xc8L) != 0) {
                if(attributeDraftSourceEqualsDraftSourceSpecialJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // the original source is checked only when a source is set and it is not SPECIAL
                attributeDraftSourceEqualsDraftSourceOriginal = !attributeDraftSourceEqualsDraftSourceSpecialJavaLangObjectNull;
        }

        // Comment text is written when the comment LiveData, view-model or full-invalidation bit
        // is set.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etComment, commentLiveDataValue);
        }
        // The watchers and the switch listener are attached only on full invalidation. They read
        // mViewModel when they fire, so later view-model changes need no new attachment.
        if ((dirtyFlags & 0x80L) != 0) {

            // The adapter tracks the watcher it installed and replaces it, so repeated full
            // invalidations do not stack watchers on etComment.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCommentandroidTextAttrChanged);
            // flFaGaoDan is VISIBLE when the static check returned true and GONE otherwise.
            this.flFaGaoDan.setVisibility(boolViewPersonalRightsHolderHasEdFAGAODANViewVISIBLEViewGONE1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView23, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView23androidTextAttrChanged);
            // The switch gets no plain change listener here, only the inverse listener that copies
            // its checked state into setNeedPay.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView33, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView33androidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        // Writes every view fed by the attribute LiveData; the view model or a full invalidation
        // also reaches here through mask 0xc8.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, attributeLiveDraftExtraAttrLiveTag);
            // mboundView11 follows isEnableFocusImage(): VISIBLE when true, GONE when false or
            // when no extra attribute exists.
            this.mboundView11.setVisibility(attributeEnableFocusImageViewVISIBLEViewGONE);
            // Writing mboundView12's text fires its own watcher when the text actually changes,
            // and the inverse listener then stores that same title, so the model ends with the
            // value it already had.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, attributeLiveDraftExtraAttrFocusImageTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, attributeLiveDraftExtraAttrFocusImageDesc);
            this.mboundView15.setVisibility(attributeFocusImageSizeIntViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, attributeLiveDraftExtraAttrLiveStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, attributeLiveDraftExtraAttrLiveCommentSetting);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, attributeDraftCustomSource);
            // The checked state follows isNeedPay() and is unchecked when no attribute value
            // exists.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView33, attributeNeedPay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, attributeLiveDraftExtraAttrListStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, attributeLiveDraftExtraAttrListTitle);
            this.mboundView7.setVisibility(attributeListPicSizeIntViewVISIBLEViewGONE);
            // The two radio buttons get complementary states when the source is non-null, and both
            // are unchecked when it is null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbOriginalSource, attributeDraftSourceEqualsDraftSourceOriginal);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSpecialSource, attributeDraftSourceEqualsDraftSourceSpecial);
            // tvDraftGenre shows the selected genre string as returned; null clears it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDraftGenre, attributeSelectedGenre);
        }
        // Uses the same 0xa0 mask as the block that built the listeners, so a fragment change
        // alone updates only click handling.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView14.setOnClickListener(fragmentOnAddFocusImageAndroidViewViewOnClickListener);
            this.mboundView16.setOnClickListener(fragmentOnDeleteFocusImageAndroidViewViewOnClickListener);
            this.mboundView17.setOnClickListener(fragmentOnLiveStatusAndroidViewViewOnClickListener);
            this.mboundView20.setOnClickListener(fragmentOnCommentSettingAndroidViewViewOnClickListener);
            this.mboundView25.setOnClickListener(fragmentOnPickDraftBgAttachmentAndroidViewViewOnClickListener);
            this.mboundView26.setOnClickListener(fragmentOnRelateAndroidViewViewOnClickListener);
            this.mboundView29.setOnClickListener(fragmentOnChooseAuthorAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(fragmentOnListStyleAndroidViewViewOnClickListener);
            this.mboundView30.setOnClickListener(fragmentOnChooseEditorAndroidViewViewOnClickListener);
            this.mboundView31.setOnClickListener(fragmentOnChooseDraftGenreAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(fragmentOnAddListPicAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(fragmentOnDeleteListPicAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(fragmentOnLiveTagAndroidViewViewOnClickListener);
            // Clicking a source radio button lets its RadioGroup check it at once, while the bound
            // checked state is computed again from getDraftSource() only when bit 0x8 or a full
            // invalidation is next processed.
            this.rbOriginalSource.setOnClickListener(fragmentOnSelectOriginalSourceAndroidViewViewOnClickListener);
            this.rbSpecialSource.setOnClickListener(fragmentOnSelectSpecialSourceAndroidViewViewOnClickListener);
            this.rlMore.setOnClickListener(fragmentOnMoreToggleAndroidViewViewOnClickListener);
        }
        // Both views share one visibility, so load-detail data whose MEDIATYPES equals
        // MediaType.APP.getId() shows them together and anything else hides both.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView19.setVisibility(boolViewVISIBLEViewGONE);
            this.mboundView22.setVisibility(boolViewVISIBLEViewGONE);
        }
        // Relate-info text changes only through bit 0x4, the view-model bit or a full
        // invalidation.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, viewModelRelateInfoLiveDataValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment this listener forwards to; it is replaced on each setValue rather than a
         * new listener being created.
         */
        private com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeLiveFragment value;
        /**
         * Sets the field in every case, then returns this for a fragment and null otherwise, so
         * the result can go straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeLiveFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onAddFocusImage; executeBindings attaches this object
            // to mboundView14 only after setValue with a non-null fragment.
            value.onAddFocusImage(arg0);
        }
    }
    /**
     * Same pattern as the class above, forwarding clicks on mboundView29 to onChooseAuthor.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeLiveFragment value;
        public OnClickListenerImpl1 setValue(com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeLiveFragment value) {
            this.value = value;
            // A null fragment yields null, which executeBindings never passes because it checks
            // the fragment first.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onChooseAuthor(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks on the ImageView mboundView25 to onPickDraftBgAttachment.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeLiveFragment value;
        public OnClickListenerImpl2 setValue(com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeLiveFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onPickDraftBgAttachment(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks on the LinearLayout mboundView3 to onListStyle.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeLiveFragment value;
        public OnClickListenerImpl3 setValue(com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeLiveFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onListStyle(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks on mboundView20 to onCommentSetting.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeLiveFragment value;
        public OnClickListenerImpl4 setValue(com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeLiveFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onCommentSetting(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks on mboundView31 to onChooseDraftGenre.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeLiveFragment value;
        public OnClickListenerImpl5 setValue(com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeLiveFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onChooseDraftGenre(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks on rbOriginalSource to onSelectOriginalSource.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeLiveFragment value;
        public OnClickListenerImpl6 setValue(com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeLiveFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSelectOriginalSource(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks on mboundView17 to onLiveStatus.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeLiveFragment value;
        public OnClickListenerImpl7 setValue(com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeLiveFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onLiveStatus(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks on rbSpecialSource to onSelectSpecialSource.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeLiveFragment value;
        public OnClickListenerImpl8 setValue(com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeLiveFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSelectSpecialSource(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks on rlMore to onMoreToggle.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeLiveFragment value;
        public OnClickListenerImpl9 setValue(com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeLiveFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onMoreToggle(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks on the ImageView mboundView8 to onDeleteListPic; that view
     * sits inside mboundView7, which is GONE while the list-picture list is empty.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeLiveFragment value;
        public OnClickListenerImpl10 setValue(com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeLiveFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onDeleteListPic(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks on mboundView9 to onLiveTag.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeLiveFragment value;
        public OnClickListenerImpl11 setValue(com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeLiveFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onLiveTag(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks on the ImageView mboundView16 to onDeleteFocusImage.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeLiveFragment value;
        public OnClickListenerImpl12 setValue(com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeLiveFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onDeleteFocusImage(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks on the ImageView mboundView6 to onAddListPic.
     */
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeLiveFragment value;
        public OnClickListenerImpl13 setValue(com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeLiveFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onAddListPic(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks on mboundView26 to onRelate.
     */
    public static class OnClickListenerImpl14 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeLiveFragment value;
        public OnClickListenerImpl14 setValue(com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeLiveFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onRelate(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks on mboundView30 to onChooseEditor.
     */
    public static class OnClickListenerImpl15 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeLiveFragment value;
        public OnClickListenerImpl15 setValue(com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeLiveFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // As in every listener here, the clicked view is passed through unchanged.
            value.onChooseEditor(arg0);
        }
    }
}
