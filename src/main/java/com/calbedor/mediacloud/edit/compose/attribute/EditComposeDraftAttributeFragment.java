/*
 * Shows and edits a news draft's attributes: editors, authors, source, genre, list style and its
 * pictures, comment and like settings, focus image, WeChat share image, background materials,
 * attachments, recommend channels and tags, and first-publish channel. State lives in an
 * EditComposeDraftViewModel obtained with the hosting activity as scope. Observers in
 * observeLiveData redraw the form from it, and widget listeners and picker results write back
 * through the view model's update methods. Picker screens are started for a result, and
 * onActivityResult routes each reply by its request code. A picture goes through three steps: it
 * is picked from materials, then cropped with UCrop, then uploaded. currentClickImageViewId,
 * recorded when the target view is tapped, decides where the uploaded image lands.
 */
package com.calbedor.mediacloud.edit.compose.attribute;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialog.v3.MessageDialog;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.calbedor.library.GlideApp;
import com.calbedor.library.application.BaseApplication;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.databinding.EditFragmentComposeAttributeBinding;
import com.calbedor.mediacloud.edit.compose.EditComposeAttrSingleChoiceFragment;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;
import com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute.Source;
import com.calbedor.mediacloud.edit.compose.choose_author.EditComposeAuthorChooseFragment;
import com.calbedor.mediacloud.edit.compose.choose_editor.EditComposeEditorChooseFragment;
import com.calbedor.mediacloud.edit.compose.choose_recommend_channel.EditComposeChooseRecommendChannelFragment;
import com.calbedor.mediacloud.edit.compose.choose_recommend_channel.RecommendChannelEntity;
import com.calbedor.mediacloud.edit.compose.chose_channels.EditComposeChooseFirstChannelFragment;
import com.calbedor.mediacloud.edit.compose.chose_channels.FirstChannelBean;
import com.calbedor.mediacloud.edit.compose.chose_tags.EditComposeChooseTagsFragment;
import com.calbedor.mediacloud.edit.compose.chose_tags.EditTagBean;
import com.calbedor.mediacloud.edit.compose.entity.DraftBgAttachment;
import com.calbedor.mediacloud.edit.compose.entity.PictureInfo;
import com.calbedor.mediacloud.edit.compose.entity.PictureSizeConfig;
import com.calbedor.mediacloud.edit.compose.entity.Staff;
import com.calbedor.mediacloud.edit.compose.relate_task_and_report.EditComposeRelateTaskAndReportFragment;
import com.calbedor.mediacloud.edit.compose.widget.EditComposeAttrSingleChoiceBottomSheet;
import com.calbedor.mediacloud.edit.file.CropUtils;
import com.calbedor.mediacloud.edit.file.FileAndMaterialResultTool;
import com.calbedor.mediacloud.edit.file.MaterialSelectWithArticlePicActivity;
import com.calbedor.mediacloud.edit.file.MaterialsSelectActivity;
import com.calbedor.mediacloud.edit.materials.entity.MaterialEntity;
import com.calbedor.mediacloud.edit.util.HtmlSrcHostReplaceUtil;
import com.calbedor.mediacloud.fileopener.FileOpener;
import com.calbedor.mediacloud.filepicker.FileEntity;
import com.calbedor.mediacloud.filepicker.FilePicker;
import com.calbedor.mediacloud.login.entity.ImageInfo;
import com.calbedor.mediacloud.plan.report.entity.Report;
import com.calbedor.mediacloud.plan.task.entity.TaskList;
import com.calbedor.mediacloud.upload.UploadEntity;
import com.calbedor.mediacloud.upload.UploadManager;
import com.calbedor.mediacloud.upload.UploadObserver;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.model.CutInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Fragment whose generic arguments fix the view model class and the generated binding for
 * edit_fragment_compose_attribute. The base class supplies the viewModel and binding fields used
 * throughout.
 */
public class EditComposeDraftAttributeFragment extends DataBindingFragment<EditComposeDraftViewModel, EditFragmentComposeAttributeBinding> {

    /**
     * Request codes for the picker screens started from this fragment. onActivityResult matches
     * against them in one if/else chain alongside FilePicker.REQUEST_LOCAL_FILE, so each must
     * differ from those other codes or a reply is routed to the wrong branch.
     */
    private static final int REQUEST_EDIT_COMPOSE_EDITOR = 1000;
    private static final int REQUEST_EDIT_COMPOSE_AUTHOR = 1001;
    private static final int REQUEST_EDIT_COMPOSE_RELATE_REPORT_AND_TASK = 1002;
    private static final int REQUEST_EDIT_COMPOSE_DRAFT_GENRE = 1003;
    private static final int REQUEST_EDIT_COMPOSE_CHOOSE_RECOMMEND_CHANNEL = 1004;
    private static final int REQUEST_EDIT_COMPOSE_CHOOSE_RECOMMEND_CHANNEL_TAG = 1005;
    private static final int REQUEST_EDIT_COMPOSE_CHOOSE_FIRST_CHANNEL = 1006;

    /**
     * Two instances of the same adapter type. The first holds background materials (rvDraftBg) and
     * the second holds draft attachments (rvDraftAttachment). Both are created in onViewCreated,
     * and the LiveData observers write into them.
     */
    private EditComposeDraftBgAttachmentListAdapter draftBgAttachmentListAdapter, draftAttachmentListAdapter;
    /**
     * Id of the view that last opened the local file picker. Both pick handlers share one request
     * code, so onActivityResult compares this id against ivDraftBgAttachment to choose the target
     * list. It is -1 until the first pick.
     */
    private int currentAttactmentViewId = -1;
    /**
     * Id of the image slot the user last acted on: one of the list-style image views, ivFocusImage
     * or ivWxShare. addPicture, deletePicture and the crop callback set it. The crop and upload
     * steps read it later to choose aspect sizes and the destination. Only the latest tap is
     * remembered, so the value must still name the same view when the asynchronous results arrive.
     */
    private int currentClickImageViewId = -1;
    /**
     * Keeps the preview popup so that its replace callback can dismiss it after opening the
     * picker.
     */
    BasePopupView editListFilter;
    /**
     * Images found in the draft's HTML body. getArticlePictures refills it just before addPicture
     * passes it to the material picker.
     */
    private ArrayList<MaterialEntity> articlePictures = new ArrayList<>();

    @Override
    protected Class<EditComposeDraftViewModel> getViewModelClass() {
        // Lets the base class create the view model of this exact type.
        return EditComposeDraftViewModel.class;
    }

    @Override
    protected Object getViewModelActionScope() {
        // Hands the hosting activity, not this fragment, to the base class as the view model's
        // scope.
        return getActivity();
    }

    @Override
    protected void observeLiveData() {
        // Redraws the whole attribute form whenever the draft attribute changes. A null value is
        // ignored, so the previous screen content stays.
        viewModel.getAttributeLiveData().observe(this, EditDraftAttribute -> {
            if (EditDraftAttribute == null) {
                return;
            }

            // Labels are written only when non-empty, so an empty value leaves whatever text the
            // tag row already shows.
            if (!TextUtils.isEmpty(EditDraftAttribute.getLabels())) {
                binding.tvRecommendTag.setText(EditDraftAttribute.getLabels());
            }

            // A null source or Source.SPECIAL gives the bare label. Any other source is appended
            // in parentheses; for example, a source named X shows as 原创稿(X).
            if (EditDraftAttribute.getDraftSource() != null && EditDraftAttribute.getDraftSource() != Source.SPECIAL) {
                binding.rbOriginalSource.setText("原创稿(" + EditDraftAttribute.getDraftSource().getName() + ")");
            } else {
                binding.rbOriginalSource.setText("原创稿");
            }

            // Joins editor names with a full-width semicolon, then deletes the last character to
            // drop the trailing separator. For example, editors A and B give "A；B". A null or
            // empty list gives an empty string, so the loop and deleteCharAt are skipped.
            StringBuilder sb = new StringBuilder();
            if (EditDraftAttribute.getEditor() != null && EditDraftAttribute.getEditor().size() > 0) {
                for (Staff staff : EditDraftAttribute.getEditor()) {
                    sb.append(staff.getName());
                    sb.append("；");
                }
                sb.deleteCharAt(sb.length() - 1);
            }
            getBinding().tvEditor.setText(sb.toString());

            // Same join as for editors, applied to the author list.
            StringBuilder mSB = new StringBuilder();
            if (EditDraftAttribute.getAuthor() != null && EditDraftAttribute.getAuthor().size() > 0) {
                for (Staff staff : EditDraftAttribute.getAuthor()) {
                    mSB.append(staff.getName());
                    mSB.append("；");
                }
                mSB.deleteCharAt(mSB.length() - 1);
            }
            getBinding().tvAuthor.setText(mSB.toString());

            // Reads from viewModel.getAttribute() rather than from the emitted value. If the state
            // changes, the swNeedPay listener set in onViewCreated passes the same value back to
            // updateIsNeedPay.
            getBinding().swNeedPay.setChecked(viewModel.getAttribute().isNeedPay());

            // Joins the media type of each recommend channel with "、". PAPER is shown as the fixed
            // text 纸媒, and every other type shows its name field. The final deleteCharAt removes
            // the trailing separator.
            StringBuilder tSB = new StringBuilder();
            if (EditDraftAttribute.getRecommendChannels() != null && EditDraftAttribute.getRecommendChannels().size() > 0) {
                for (RecommendChannelEntity entity : EditDraftAttribute.getRecommendChannels()) {
                    tSB.append(MediaType.PAPER == entity.getMediaType() ?
                            "纸媒" : entity.getMediaType().name);
                    tSB.append("、");
                }
                tSB.deleteCharAt(tSB.length() - 1);
            }
            getBinding().tvRecommendChannel.setText(tSB.toString());

            // The list title field is refilled from the live extra attributes on every attribute
            // change, which overwrites any unsaved typing in it.
            getBinding().listSytleView.mBinding.etTitle.setText(viewModel.getAttribute().getLiveDraftExtraAttr().getListTitle());
            // The list style string chooses the radio button. A string switch dereferences its
            // value, so getListStyle must not return null here.
            String listStyle = viewModel.getAttribute().getLiveDraftExtraAttr().getListStyle();
            switch (listStyle) {
                case "图文":
                    getBinding().rgListStyle.check(R.id.rb_pic_text);
                    break;
                case "大图":
                    getBinding().rgListStyle.check(R.id.rb_big_pic);
                    break;
                case "窄图":
                    getBinding().rgListStyle.check(R.id.rb_small_pic);
                    break;
                case "多图":
                    getBinding().rgListStyle.check(R.id.rb_muilte_pic);
                    break;
                case "四图":
                    getBinding().rgListStyle.check(R.id.rb_four_pics);
                    break;
                case "文字":
                // Both "文字" and any unknown style end here. When the global flag
                // IsShowListStyleInCreateDraft is 1 and the draft type is 7, 图文 is checked;
                // otherwise 文字 is checked. For example, flag 1 with draft type 3 gives rb_text.
                default:
                    if (BaseApplication.appConfig.getGlobal().getIsShowListStyleInCreateDraft() == 1) {
                        // A draft type that has not loaded yet is read as -1, which never equals
                        // 7.
                        if ((viewModel.getDraftTypeLiveData().getValue() == null ? -1 : viewModel.getDraftTypeLiveData().getValue()) == 7) {
                            getBinding().rgListStyle.check(R.id.rb_pic_text);
                        }else{
                            getBinding().rgListStyle.check(R.id.rb_text);
                        }
                    }else{
                        getBinding().rgListStyle.check(R.id.rb_text);
                    }
                    break;
            }

            // Maps the comment moderation string to its radio button. Unknown values, like "关闭",
            // check rb_close. The string must not be null for the switch.
            String liveCommentSetting = viewModel.getAttribute().getLiveDraftExtraAttr().getLiveCommentSetting();

            switch (liveCommentSetting) {
                case "先审后发":
                    getBinding().rgComment.check(R.id.rb_shen_fa);
                    break;
                case "先发后审":
                    getBinding().rgComment.check(R.id.rb_fa_shen);
                    break;
                case "关闭":
                    getBinding().rgComment.check(R.id.rb_close);
                    break;
                default:
                    getBinding().rgComment.check(R.id.rb_close);
                    break;
            }

            // The switch listeners set in onViewCreated fire when these states change, so
            // restoring them also updates focus row visibility and the view model.
            getBinding().swNeedAsFoucus.setChecked(viewModel.getAttribute().getLiveDraftExtraAttr().isEnableFocusImage());

            getBinding().swNeedDianZan.setChecked(viewModel.getAttribute().getLiveDraftExtraAttr().isEnableLikeOper());

            // The list-style picture view is filled only when there are pictures. An empty list
            // does not clear what it already shows.
            List<PictureInfo> listPic = viewModel.getAttribute().getLiveDraftExtraAttr().getListPic();

            if (listPic.size() > 0) {
                getBinding().listSytleView.initPicture(listPic);
            }

            // Only the first focus image is displayed, loaded from its thumb. With none, the image
            // is cleared and the replace link is hidden.
            List<PictureInfo> focusIamge = viewModel.getAttribute().getLiveDraftExtraAttr().getFocusImage();
            if (focusIamge.size() > 0) {
                ImageView ivFocusImage = getBinding().ivFocusImage;
                GlideApp.with(getContext()).load(focusIamge.get(0).getThumb()).into(ivFocusImage);
                getBinding().tvFocusReplace.setVisibility(View.VISIBLE);
            } else {
                getBinding().ivFocusImage.setImageDrawable(null);
                getBinding().tvFocusReplace.setVisibility(View.GONE);
            }

            // The share image's height is set to the screen width in pixels, while its width comes
            // from the layout.
            RelativeLayout.LayoutParams wxShareLP = (RelativeLayout.LayoutParams) binding.ivWxShare.getLayoutParams();

            // Unlike the list and focus picture lists, the share picture list is null-checked. Its
            // first entry is loaded from its url rather than its thumb.
            List<PictureInfo> wechatSharePics = viewModel.getAttribute().getWECHATSHAREPICS();
            wxShareLP.height = ScreenUtils.getScreenWidth(getContext());
            if (wechatSharePics != null && wechatSharePics.size() > 0) {
                ImageView ivWxShare = getBinding().ivWxShare;
                GlideApp.with(getContext()).load(wechatSharePics.get(0).getUrl()).into(ivWxShare);
                getBinding().tvWxShareReplace.setVisibility(View.VISIBLE);
            } else {
                getBinding().ivWxShare.setImageDrawable(getResources().getDrawable(R.drawable.edit_ic_compose_attr_add_pic));
                getBinding().tvWxShareReplace.setVisibility(View.GONE);
            }
        });

        // Shows the comment and background-material section only while the view model enables it.
        viewModel.getIsEnableDraftBgAndComment().observe(this, aBoolean -> {
            binding.llCommentAndBg.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
        });

        // Replaces the background material list wholesale. It relies on
        // draftBgAttachmentListAdapter having been created in onViewCreated before a value
        // arrives.
        viewModel.getDraftBgLiveData().observe(this, draftBgAttachments -> {
            if (draftBgAttachments != null) {
                draftBgAttachmentListAdapter.setNewData(draftBgAttachments);
                draftBgAttachmentListAdapter.notifyDataSetChanged();
            }
        });

        // The same for draft attachments, using the second adapter.
        viewModel.getDraftAttachmentLiveData().observe(this, draftBgAttachments -> {
            if (draftBgAttachments != null) {
                draftAttachmentListAdapter.setNewData(draftBgAttachments);
                draftAttachmentListAdapter.notifyDataSetChanged();
            }
        });

        // Runs once the draft detail has loaded. For list type 11 both source radios are made
        // unclickable and shown with the disabled check-box drawable; other list types get the
        // normal drawable. First channels are fetched only when the detail records a first-publish
        // type.
        viewModel.getLoadDetailCompleteLiveData().observe(this, editDetail -> {
            if (editDetail != null) {
                if (viewModel.getAttribute().getEditComposeArgs().getListType() == 11) {
                    binding.rbOriginalSource.setClickable(false);
                    binding.rbSpecialSource.setClickable(false);
                    binding.rbOriginalSource.setButtonDrawable(getResources().getDrawable(R.drawable.base_selector_check_box_unable));
                    binding.rbSpecialSource.setButtonDrawable(getResources().getDrawable(R.drawable.base_selector_check_box_unable));
                } else {
                    binding.rbOriginalSource.setButtonDrawable(getResources().getDrawable(R.drawable.base_selector_check_box));
                    binding.rbSpecialSource.setButtonDrawable(getResources().getDrawable(R.drawable.base_selector_check_box));
                }
                if (!TextUtils.isEmpty(editDetail.getFIRSTPUBLISHTYPE())) {
                    viewModel.loadFirstChannels();
                }
            }

            // This block runs even when the detail is null. The recommend channel row is visible
            // only when the global IsEnableRecommendChannel flag is 1 and the draft's channel
            // media type id equals MediaType.IWO's id.
            if (BaseApplication.appConfig.getGlobal().getIsEnableRecommendChannel() == 1) {
                if (MediaType.IWO.id.equals(viewModel.getAttribute().getEditComposeArgs().getChannelDraftMediaType())) {
                    getBinding().llRecommendChannel.setVisibility(View.VISIBLE);
                } else {
                    getBinding().llRecommendChannel.setVisibility(View.GONE);
                }
            } else {
                getBinding().llRecommendChannel.setVisibility(View.GONE);
            }
        });

        // Finds the first-publish channel name by comparing each channel's numeric index, turned
        // into a string, with FIRSTPUBLISHTYPE. For example, index 3 matches "3". When several
        // match, the last one wins. When none match, the text is left unchanged.
        viewModel.firstChannels.observe(this, firstChannelBeans -> {
            for (FirstChannelBean f : firstChannelBeans) {
                if (String.valueOf(f.getIndex()).equals(viewModel.getEditDetail().getFIRSTPUBLISHTYPE())) {
                    binding.tvFirstChannel.setText(f.getName());
                }
            }
        });

        // The related-attachment row is shown only for draft type 1 combined with list type 11.
        // Every other combination hides it.
        viewModel.getDraftTypeLiveData().observe(this, draftType -> {
            if (draftType == 1) {
                if (viewModel.getAttribute() != null && viewModel.getAttribute().getEditComposeArgs().getListType() == 11) {
                    binding.llRelatedAttachment.setVisibility(View.VISIBLE);
                } else {
                    binding.llRelatedAttachment.setVisibility(View.GONE);
                }
            } else {
                binding.llRelatedAttachment.setVisibility(View.GONE);
            }
        });

        // Passes the server's picture size settings to the list-style view. The crop methods read
        // the same LiveData value again when they compute aspect sizes.
        viewModel.pictureSizeConfigMutableLiveData.observe(this, new Observer<PictureSizeConfig>() {
            @Override
            public void onChanged(PictureSizeConfig pictureSizeConfig) {
                binding.listSytleView.setSizeConfig(pictureSizeConfig);
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Exposes this fragment and the view model to the layout binding, and the nested
        // list-style view's binding gets the same view model.
        getBinding().setFragment(this);
        getBinding().setViewModel(viewModel);
        getBinding().listSytleView.mBinding.setViewModel(viewModel);

        // A source radio is shown in black while checked and grey otherwise. The same listener
        // instance serves both radios.
        CompoundButton.OnCheckedChangeListener sourceCheckedChange = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    buttonView.setTextColor(ColorUtils.string2Int("#000000"));
                } else {
                    buttonView.setTextColor(ColorUtils.string2Int("#666666"));
                }
            }
        };

        getBinding().rbOriginalSource.setOnCheckedChangeListener(sourceCheckedChange);
        getBinding().rbSpecialSource.setOnCheckedChangeListener(sourceCheckedChange);

        getBinding().swNeedPay.setOnCheckedChangeListener((buttonView, isChecked) -> viewModel.updateIsNeedPay(isChecked));

        // Turning the focus switch on shows the focus image row and records the flag. Turning it
        // off hides the row.
        getBinding().swNeedAsFoucus.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                getBinding().llNeedFocus.setVisibility(View.VISIBLE);
            } else {
                getBinding().llNeedFocus.setVisibility(View.GONE);
            }
            viewModel.updateLiveFocusImageEnableStatus(isChecked);
        });

        getBinding().swNeedDianZan.setOnCheckedChangeListener((buttonView, isChecked) -> viewModel.updateLiveLikeEnableStatus(isChecked));

        // On every style change the title field is first reset from the stored title. Then the
        // checked id is mapped both to the style string saved in the view model and to the
        // matching page constant of the list-style view. Ids outside the six known radios change
        // nothing.
        getBinding().rgListStyle.setOnCheckedChangeListener((group, checkedId) -> {
            getBinding().listSytleView.mBinding.etTitle.setText(viewModel.getAttribute().getLiveDraftExtraAttr().getListTitle());
            switch (checkedId) {
                case R.id.rb_muilte_pic:
                    viewModel.updateLiveListStyle("多图");
                    getBinding().listSytleView.updatePage(EditComposeDraftAttrListStyleView.DUO_TU);
                    break;
                case R.id.rb_pic_text:
                    viewModel.updateLiveListStyle("图文");
                    getBinding().listSytleView.updatePage(EditComposeDraftAttrListStyleView.TU_WEN);
                    break;
                case R.id.rb_big_pic:
                    viewModel.updateLiveListStyle("大图");
                    getBinding().listSytleView.updatePage(EditComposeDraftAttrListStyleView.DA_TU);
                    break;
                case R.id.rb_small_pic:
                    viewModel.updateLiveListStyle("窄图");
                    getBinding().listSytleView.updatePage(EditComposeDraftAttrListStyleView.ZAI_TU);
                    break;
                case R.id.rb_text:
                    viewModel.updateLiveListStyle("文字");
                    getBinding().listSytleView.updatePage(EditComposeDraftAttrListStyleView.WEN_ZI);
                    break;
                case R.id.rb_four_pics:
                    viewModel.updateLiveListStyle("四图");
                    getBinding().listSytleView.updatePage(EditComposeDraftAttrListStyleView.FOUR_PICS);
                    break;
                default:
                    break;
            }
        });

        // Callbacks from the list-style view's image slots. Add and delete go through the same
        // methods as the other image views. Crop records the slot id first, so the single-crop
        // result returns to that slot, and then crops the picture that slot currently holds.
        getBinding().listSytleView.setOnAddPictureListener(new EditComposeDraftAttrListStyleView.onAddPictureListener() {
            @Override
            public void onAddPicture(View view) {
                addPicture(view);
            }

            @Override
            public void onDeletePicture(View view) {
                deletePicture(view);
            }

            @Override
            public void onCrop(View view) {
                currentClickImageViewId = view.getId();
                cropListStyle(getBinding().listSytleView.getSelectPicById(view.getId()));
            }

        });

        // Writes the comment moderation string for the checked radio. Other ids are ignored.
        getBinding().rgComment.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_close:
                    viewModel.updateLiveCommentSetting("关闭");
                    break;
                case R.id.rb_fa_shen:
                    viewModel.updateLiveCommentSetting("先发后审");
                    break;
                case R.id.rb_shen_fa:
                    viewModel.updateLiveCommentSetting("先审后发");
                    break;
            }
        });

        // With an existing focus image, tapping opens a side preview popup. Its edit action crops
        // the stored image again at FOCUSIMAGESIZE, and its replace action opens the picker for
        // ivFocusImage and closes the popup. With no focus image, the tap goes straight to the
        // picker.
        getBinding().ivFocusImage.setOnClickListener(v -> {
            if (viewModel.getAttribute().getLiveDraftExtraAttr().getFocusImage().size() > 0) {
                editListFilter = new XPopup.Builder(getContext()).popupPosition(PopupPosition.Right)
                        .hasStatusBarShadow(true) // 启用状态栏阴影
                        .dismissOnBackPressed(true).asCustom(new EditComposeDraftAttributePicPreview(getContext(),
                                viewModel.getAttribute().getLiveDraftExtraAttr().getFocusImage().get(0), edit -> {
                                    // FOCUSIMAGESIZE is a "width,height" string; for example,
                                    // "750,500" gives a 750 by 500 crop. The size config must
                                    // already be loaded, and the string must contain a comma with
                                    // two integers.
                                    String[] childPictureSize = viewModel.pictureSizeConfigMutableLiveData.getValue().getFOCUSIMAGESIZE().split(",");
                                    startSingleCropActivity(
                                            viewModel.getAttribute().getLiveDraftExtraAttr().getFocusImage().get(0).getUrl(),
                                            "image/jpeg",
                                            Integer.parseInt(childPictureSize[0]),
                                            Integer.parseInt(childPictureSize[1]));
                                }, back -> {
                            addPicture(getBinding().ivFocusImage);
                            editListFilter.dismiss();
                        }, null));
                editListFilter.show();
            } else {
                addPicture(v);
            }
        });

        // The replace link always targets ivFocusImage, so the resulting upload is routed as a
        // focus image.
        getBinding().tvFocusReplace.setOnClickListener(v -> addPicture(getBinding().ivFocusImage));

        // Same preview flow for the WeChat share image, except that its crop size is always 500 by
        // 500.
        getBinding().ivWxShare.setOnClickListener(v -> {
            if (viewModel.getAttribute().getWECHATSHAREPICS() != null && viewModel.getAttribute().getWECHATSHAREPICS().size() > 0) {
                editListFilter = new XPopup.Builder(getContext()).popupPosition(PopupPosition.Right)
                        .hasStatusBarShadow(true) // 启用状态栏阴影
                        .dismissOnBackPressed(true).asCustom(new EditComposeDraftAttributePicPreview(getContext(),
                                viewModel.getAttribute().getWECHATSHAREPICS().get(0), edit -> {
                                    String[] childPictureSize = {"500", "500"};
                                    startSingleCropActivity(
                                            viewModel.getAttribute().getWECHATSHAREPICS().get(0).getUrl(),
                                            "image/jpeg",
                                            Integer.parseInt(childPictureSize[0]),
                                            Integer.parseInt(childPictureSize[1]));
                                }, back -> {
                            addPicture(getBinding().ivWxShare);
                            editListFilter.dismiss();
                        }, null));
                editListFilter.show();
            } else {
                addPicture(v);
            }
        });

        // The replace link always targets ivWxShare, so the crop result is uploaded through
        // doUploadWxShare.
        getBinding().tvWxShareReplace.setOnClickListener(v -> addPicture(getBinding().ivWxShare));

        {
            // Sets up the background material list. Tapping a row opens the local copy when one
            // exists, and otherwise the server URL stored in SRCPICURL. Animations are disabled to
            // avoid change animations when the whole list is replaced.
            draftBgAttachmentListAdapter = new EditComposeDraftBgAttachmentListAdapter(true);
            getBinding().rvDraftBg.setLayoutManager(new LinearLayoutManager(getContext()));
            getBinding().rvDraftBg.setItemAnimator(null);
            getBinding().rvDraftBg.setAdapter(draftBgAttachmentListAdapter);
            draftBgAttachmentListAdapter.setOnItemClickListener((adapter, view1, position) -> {
                DraftBgAttachment da = (DraftBgAttachment) adapter.getData().get(position);
                FileOpener.with().path(TextUtils.isEmpty(da.getLocalPath()) ? da.getSRCPICURL() : da.getLocalPath()).fileName(da.getAPPFILE()).go(getActivity());
            });
            draftBgAttachmentListAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
                MessageDialog.show((AppCompatActivity) getActivity(), "确定删除该文件?", "")
                        .setOkButton("确定", (baseDialog, v) -> {
                            // The copy is taken before the row is removed, so the view model
                            // receives the list as it was before deletion alongside the adapter's
                            // current list.
                            ArrayList<DraftBgAttachment> oldBackgroundPictures = new ArrayList<>(draftBgAttachmentListAdapter.getData());
                            adapter.getData().remove(position);
                            updateDraftBgAttachment(oldBackgroundPictures);
                            return false;
                        })
                        .setCancelButton("再想想", (baseDialog, v) -> false);
            });
        }

        {
            // Same setup for the attachment list. Deletion goes through updateDraftAttachment,
            // which also hands over the attachment LiveData.
            draftAttachmentListAdapter = new EditComposeDraftBgAttachmentListAdapter(true);
            getBinding().rvDraftAttachment.setLayoutManager(new LinearLayoutManager(getContext()));
            getBinding().rvDraftAttachment.setItemAnimator(null);
            getBinding().rvDraftAttachment.setAdapter(draftAttachmentListAdapter);
            draftAttachmentListAdapter.setOnItemClickListener((adapter, view1, position) -> {
                DraftBgAttachment da = (DraftBgAttachment) adapter.getData().get(position);
                FileOpener.with().path(TextUtils.isEmpty(da.getLocalPath()) ? da.getSRCPICURL() : da.getLocalPath()).fileName(da.getAPPFILE()).go(getActivity());
            });

            draftAttachmentListAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
                MessageDialog.show((AppCompatActivity) getActivity(), "确定删除该文件?", "")
                        .setOkButton("确定", (baseDialog, v) -> {
                            ArrayList<DraftBgAttachment> oldBackgroundPictures = new ArrayList<>(draftAttachmentListAdapter.getData());
                            adapter.getData().remove(position);
                            updateDraftAttachment(oldBackgroundPictures);
                            return false;
                        })
                        .setCancelButton("再想想", (baseDialog, v) -> false);
            });
        }
    }

    public void onRecommendChannel(View v) {
        // Opens the recommend channel chooser with the current channels preselected. The reply
        // comes back under REQUEST_EDIT_COMPOSE_CHOOSE_RECOMMEND_CHANNEL.
        EditComposeChooseRecommendChannelFragment.toChoose(this, viewModel.getAttribute().getRecommendChannels(), REQUEST_EDIT_COMPOSE_CHOOSE_RECOMMEND_CHANNEL);
    }

    public void onRecommendTag(View v) {
        // The tag chooser also receives the draft's site id from the loaded detail, so the detail
        // must be loaded before this runs.
        EditComposeChooseTagsFragment.toChoose(this, viewModel.getAttribute().getLabels(), REQUEST_EDIT_COMPOSE_CHOOSE_RECOMMEND_CHANNEL_TAG, viewModel.getEditDetail().getSITEID());
    }

    public void onFirstChannel(View v) {
        // Opens the first-channel chooser with the current first-publish type preselected.
        EditComposeChooseFirstChannelFragment.toChoose(this, viewModel.getAttribute().getFirstPublishType(), REQUEST_EDIT_COMPOSE_CHOOSE_FIRST_CHANNEL);
    }

    /**
     * Passes the current related report and task as JSON under their simple class names, "Report"
     * and "TaskList". The reply is read under the plural keys "Reports" and "TaskLists".
     */
    public void onRelate(View v) {
        Bundle args = new Bundle();
        args.putString(Report.class.getSimpleName(), GsonUtils.toJson(viewModel.getRelatedReport()));
        args.putString(TaskList.class.getSimpleName(), GsonUtils.toJson(viewModel.getRelatedTask()));
        WrapperActivity.go(this, EditComposeRelateTaskAndReportFragment.class.getName(), args, REQUEST_EDIT_COMPOSE_RELATE_REPORT_AND_TASK, false);
    }

    public void onChooseAuthor(View v) {
        Bundle args = new Bundle();
        // Authors go out as JSON under the key "Staffs", and the reply is read back under that
        // same key.
        args.putString(Staff.class.getSimpleName() + "s", GsonUtils.toJson(viewModel.getAttribute().getAuthor()));
        WrapperActivity.go(this, EditComposeAuthorChooseFragment.class.getName(), args, REQUEST_EDIT_COMPOSE_AUTHOR, true);
    }

    public void onChooseEditor(View v) {
        Bundle args = new Bundle();
        // Editors are converted from Staff to Contact before sending, and come back as Contacts,
        // which updateEditors takes.
        args.putString(Contact.class.getSimpleName() + "s", GsonUtils.toJson(viewModel.convertStaffToContact(viewModel.getAttribute().getEditor())));
        WrapperActivity.go(this, EditComposeEditorChooseFragment.class.getName(), args, REQUEST_EDIT_COMPOSE_EDITOR, false);
    }

    public void onChooseDraftGenre(View v) {
        // Opens a single-choice screen listing DraftAttribute.sDraftGenreArr with the current
        // genre selected. The chosen name comes back under REQUEST_EDIT_COMPOSE_DRAFT_GENRE.
        EditComposeAttrSingleChoiceFragment.toSelect(EditComposeDraftAttributeFragment.this,
                REQUEST_EDIT_COMPOSE_DRAFT_GENRE,
                "选择体裁",
                DraftAttribute.sDraftGenreArr,
                viewModel.getAttribute().getSelectedGenre());
    }

    /**
     * Choosing an original source shows the inside-source panel and clears any custom source text
     * typed for the outside option. It then lets the user pick one of six internal source kinds.
     */
    public void onSelectOriginalSource(View v) {
        getBinding().llDraftSourceOutside.setVisibility(View.GONE);
        getBinding().llDraftSourceInside.setVisibility(View.VISIBLE);
        if (viewModel.getAttributeLiveData().getValue() != null) {
            viewModel.getAttributeLiveData().getValue().setDraftCustomSource("");
        }
        String[] items = {Source.INTERNAL.getName(),
                Source.INTEGRATION.getName(),
                Source.SPECIAL_CONTRIBUTION_DRAFT.getName(),
                Source.CORRESPONDENT_DRAFT.getName(),
                Source.REPORT_TEAM_DRAFT.getName(),
                Source.OTHER.getName()};

        DraftAttribute form = viewModel.getAttribute();
        String selectedValue;

        // The bottom sheet takes an ArrayList, so the array is copied into one in order.
        ArrayList<String> data = new ArrayList<>();
        for (String item : items) {
            data.add(item);
        }

        KeyboardUtils.hideSoftInput(getBinding().rbOriginalSource);
        // A current non-special source is preselected. When there is no source, or it is SPECIAL,
        // INTERNAL is preselected and also saved immediately, so the draft holds a valid internal
        // source even if the sheet is dismissed.
        if (form != null && form.getDraftSource() != null && form.getDraftSource() != Source.SPECIAL) {
            selectedValue = form.getDraftSource().getName();
        } else {
            selectedValue = Source.INTERNAL.getName();
            viewModel.updateOriginalType(Source.INTERNAL);
        }

        // The chosen display name is turned back into its Source through Source.valueOfName before
        // it is saved.
        EditComposeAttrSingleChoiceBottomSheet
                .show(getChildFragmentManager(), data, selectedValue)
                .setOnItemSelectedListener(s -> viewModel.updateOriginalType(Source.valueOfName(s)));
    }

    /**
     * Choosing the special source shows the outside-source panel, clears the custom source text
     * and saves Source.SPECIAL.
     */
    public void onSelectSpecialSource(View v) {
        getBinding().llDraftSourceOutside.setVisibility(View.VISIBLE);
        getBinding().llDraftSourceInside.setVisibility(View.GONE);
        if (viewModel.getAttributeLiveData().getValue() != null) {
            viewModel.getAttributeLiveData().getValue().setDraftCustomSource("");
        }
        viewModel.updateOriginalType(Source.SPECIAL);
    }

    public void onMoreToggle(View v) {
        // The link's own text holds the expanded state: "更多信息" means collapsed. Changing either
        // label string in one place only would break the toggle.
        if (getBinding().tvMore.getText().toString().equals("更多信息")) {
            getBinding().tvMore.setText("收起更多");
            getBinding().tvMore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.report_ic_compose_collapse, 0, 0, 0);
            getBinding().llMoreContent.setVisibility(View.VISIBLE);
        } else {
            getBinding().tvMore.setText("更多信息");
            getBinding().tvMore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.report_ic_compose_expand, 0, 0, 0);
            getBinding().llMoreContent.setVisibility(View.GONE);
        }
    }

    /**
     * Both pick handlers start the same picker with the same request code. Only the saved view id
     * tells onActivityResult which list the files belong to.
     */
    public void onPickDraftBgAttachment(View v) {
        currentAttactmentViewId = v.getId();
        FilePicker.with().type(FilePicker.REQUEST_LOCAL_FILE).go(this);
    }

    public void onPickDraftAttachment(View v) {
        currentAttactmentViewId = v.getId();
        FilePicker.with().type(FilePicker.REQUEST_LOCAL_FILE).go(this);
    }

    private void updateDraftBgAttachment(List<DraftBgAttachment> oldList) {
        // Passes the list as it was before the change together with the adapter's current list.
        viewModel.updateDraftBgAttachments(oldList, draftBgAttachmentListAdapter.getData());
    }

    private void updateDraftAttachment(List<DraftBgAttachment> oldList) {
        // The attachment version uses the three-argument overload and passes the attachment
        // LiveData as its target.
        viewModel.updateDraftBgAttachments(oldList, draftAttachmentListAdapter.getData(), viewModel.getDraftAttachmentLiveData());
    }

    /**
     * Builds one attachment entry per picked local file. APPFILE is the file name with its
     * extension and APPDESC is the name without it; for example, /sdcard/a/report.pdf gives
     * "report.pdf" and "report". The snapshot is taken before addData so the view model sees both
     * the old and the new list. A null or empty pick does nothing.
     */
    private void addDraftBgAttachmentToList(List<FileEntity> fileEntities) {
        if (fileEntities != null && fileEntities.size() > 0) {
            ArrayList<DraftBgAttachment> oldBackgroundPictures = new ArrayList<>(draftBgAttachmentListAdapter.getData());
            List<DraftBgAttachment> pics = new ArrayList<>();
            for (FileEntity f : fileEntities) {
                DraftBgAttachment da = new DraftBgAttachment();
                da.setLocalPath(f.getLocalPath());
                da.setAPPFILE(FileUtils.getFileName(f.getLocalPath()));
                da.setAPPDESC(FileUtils.getFileNameNoExtension(f.getLocalPath()));
                pics.add(da);
            }

            draftBgAttachmentListAdapter.addData(pics);
            updateDraftBgAttachment(oldBackgroundPictures);
        }
    }

    /**
     * Same as for background materials, but adds to and updates the attachment list.
     */
    private void addDraftAttachmentToList(List<FileEntity> fileEntities) {
        if (fileEntities != null && fileEntities.size() > 0) {
            ArrayList<DraftBgAttachment> oldBackgroundPictures = new ArrayList<>(draftAttachmentListAdapter.getData());
            List<DraftBgAttachment> pics = new ArrayList<>();
            for (FileEntity f : fileEntities) {
                DraftBgAttachment da = new DraftBgAttachment();
                da.setLocalPath(f.getLocalPath());
                da.setAPPFILE(FileUtils.getFileName(f.getLocalPath()));
                da.setAPPDESC(FileUtils.getFileNameNoExtension(f.getLocalPath()));
                pics.add(da);
            }

            draftAttachmentListAdapter.addData(pics);
            updateDraftAttachment(oldBackgroundPictures);
        }
    }

    /**
     * Looks up the picture in the tapped slot, removes it from the draft through the view model,
     * and hides that slot's replace button.
     */
    public void deletePicture(View v) {
        currentClickImageViewId = v.getId();
        PictureInfo selectPic = getBinding().listSytleView.getSelectPicById(currentClickImageViewId);
        viewModel.deleteListTypePicture(selectPic);
        getBinding().listSytleView.showReplaceButton(false, currentClickImageViewId);
    }

    /**
     * Parses the draft's HTML body with Jsoup and turns every img tag into a material entry. src
     * becomes both the resource and preview URL, the meiziid attribute becomes the resource id,
     * and oldsrc becomes the file name and description. Missing attributes become empty strings,
     * as Jsoup returns for absent attributes.
     */
    private void getArticlePictures() {
        if (!TextUtils.isEmpty(viewModel.getHtmlContentLiveData().getValue())) {
            org.jsoup.nodes.Document doc = Jsoup.parse(viewModel.getHtmlContentLiveData().getValue());
            Elements elements = doc.getElementsByTag("img");
            articlePictures.clear();
            for (Element element : elements) {
                String src = element.attr("src");
                String meiziid = element.attr("meiziid");
                String relationid = element.attr("relationid");
                String oldsrc = element.attr("oldsrc");
                MaterialEntity materialEntity = new MaterialEntity();
                materialEntity.setResourceurl(src);
                materialEntity.setPreviewurl(src);
                materialEntity.setResourceid(meiziid);
                materialEntity.setFilename(oldsrc);
                materialEntity.setFiledesc(oldsrc);
                articlePictures.add(materialEntity);
            }
        }
    }

    /**
     * Records the target slot, hides the keyboard and refreshes the article images so they can be
     * offered. It then opens the material picker in single-selection mode. The picker's reply is
     * matched by resultCode RESOURCE_UPDATE_REQUEST_PIC, not RESULT_OK.
     */
    public void addPicture(View v) {
        currentClickImageViewId = v.getId();
        KeyboardUtils.hideSoftInput(v);
        getArticlePictures();
        Intent intent = new Intent(getContext(), MaterialSelectWithArticlePicActivity.class);
        intent.putExtra("articlePictures", articlePictures);
        intent.putExtra("SELECT_TYPE", 0);
        intent.putExtra("isSingleModel", true);
        startActivityForResult(intent, MaterialsSelectActivity.RESOURCE_SELECT_REQUEST_PIC);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The first block handles only replies with RESULT_OK and non-null data. The material and
        // crop checks after it run regardless of that block, each with its own conditions.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_EDIT_COMPOSE_EDITOR) {
                // Chooser screens started through WrapperActivity return their data as JSON
                // strings inside the "ResultBundle" extra.
                Bundle bundle = data.getBundleExtra("ResultBundle");
                if (bundle != null) {
                    List<Contact> contacts = (List<Contact>) GsonUtils.fromJson(bundle.getString(Contact.class.getSimpleName() + "s"), new TypeToken<List<Contact>>() {
                    }.getType());
                    viewModel.updateEditors(contacts);
                }
            } else if (requestCode == REQUEST_EDIT_COMPOSE_AUTHOR) {
                Bundle bundle = data.getBundleExtra("ResultBundle");
                if (bundle != null) {
                    List<Staff> editors = (List<Staff>) GsonUtils.fromJson(bundle.getString(Staff.class.getSimpleName() + "s"), new TypeToken<List<Staff>>() {
                    }.getType());
                    viewModel.updateAuthors(editors);
                }
            } else if (requestCode == REQUEST_EDIT_COMPOSE_RELATE_REPORT_AND_TASK) {
                Bundle bundle = data.getBundleExtra("ResultBundle");
                if (bundle != null) {
                    List<Report> reports = (List<Report>) GsonUtils.fromJson(bundle.getString(Report.class.getSimpleName() + "s"), new TypeToken<List<Report>>() {
                    }.getType());
                    // Only the first report and first task are kept. A null or empty list clears
                    // the relation.
                    if (reports != null && reports.size() > 0) {
                        viewModel.setRelatedReport(reports.get(0));
                    } else {
                        viewModel.setRelatedReport(null);
                    }
                    List<TaskList> tasks = (List<TaskList>) GsonUtils.fromJson(bundle.getString(TaskList.class.getSimpleName() + "s"), new TypeToken<List<TaskList>>() {
                    }.getType());
                    if (tasks != null && tasks.size() > 0) {
                        viewModel.setRelatedTask(tasks.get(0));
                    } else {
                        viewModel.setRelatedTask(null);
                    }
                }
            } else if (requestCode == REQUEST_EDIT_COMPOSE_DRAFT_GENRE) {
                String sourceName = EditComposeAttrSingleChoiceFragment.getResultData(data);
                if (!TextUtils.isEmpty(sourceName)) {
                    viewModel.updateGenre(sourceName);
                }
            } else if (requestCode == FilePicker.REQUEST_LOCAL_FILE) {
                // Any id other than ivDraftBgAttachment, including the initial -1, sends the files
                // to the attachment list.
                if (currentAttactmentViewId == getBinding().ivDraftBgAttachment.getId()) {
                    addDraftBgAttachmentToList(FilePicker.obtainResults(FilePicker.REQUEST_LOCAL_FILE, data));
                } else {
                    addDraftAttachmentToList(FilePicker.obtainResults(FilePicker.REQUEST_LOCAL_FILE, data));
                }
            } else if (requestCode == REQUEST_EDIT_COMPOSE_CHOOSE_RECOMMEND_CHANNEL) {
                List<RecommendChannelEntity> entities = EditComposeChooseRecommendChannelFragment.getResultData(data);
                // A null channel list from the chooser is passed through to updateRecommendChannel
                // unchanged.
                viewModel.updateRecommendChannel(entities);
            } else if (requestCode == REQUEST_EDIT_COMPOSE_CHOOSE_RECOMMEND_CHANNEL_TAG) {
                List<EditTagBean> tagBeans = EditComposeChooseTagsFragment.getResultData(data);
                viewModel.updateRecommendTag(tagBeans);
            } else if (requestCode == REQUEST_EDIT_COMPOSE_CHOOSE_FIRST_CHANNEL) {
                FirstChannelBean f = EditComposeChooseFirstChannelFragment.getResultData(data);
                if (f != null) {
                    viewModel.updateFirstChannel(f);
                    binding.tvFirstChannel.setText(f.getName());
                }
            }
        }

        // One picked picture goes to the single crop, sized by the slot recorded in
        // currentClickImageViewId. Several pictures go to the multi crop, using the first one's
        // URL as the source. An empty result does nothing.
        if (resultCode == MaterialsSelectActivity.RESOURCE_UPDATE_REQUEST_PIC && requestCode == MaterialsSelectActivity.RESOURCE_SELECT_REQUEST_PIC) {
            List<PictureInfo> pictures = FileAndMaterialResultTool.obtainResults(data);
            if (pictures.size() == 1) {
                cropListStyle(pictures.get(0));
            } else if (pictures.size() > 1) {
                cropListStyle(pictures, pictures.get(0));
            }
        }
        // Checked on the request code alone. singleCropHandleResult returns early when the data or
        // its output Uri is missing, as after a cancelled crop.
        if (requestCode == UCrop.REQUEST_CROP) {
            singleCropHandleResult(data);
        }
        // The multi-crop reply is handled only with data present, and each cropped image is then
        // uploaded into a numbered slot.
        if (requestCode == UCrop.REQUEST_MULTI_CROP && data != null) {
            MultiCropHandleResult(data);
        }
    }

    /**
     * Crops several list-style pictures in one session, with each CutInfo taking the picture's id
     * and thumb path. The aspect ratio starts at 16:9. A loaded NEWSPICSIZE such as "660,440"
     * replaces it with 660 by 440. Without NEWSPICSIZE, the global list style flag set to 1 gives
     * 3:2. With no size config loaded, 16:9 is kept.
     */
    public void cropListStyle(List<PictureInfo> pictures, PictureInfo pictureInfo) {
        ArrayList<CutInfo> list = new ArrayList<>();
        for (int i = 0; i < pictures.size(); i++) {
            PictureInfo pic = pictures.get(i);
            CutInfo cutInfo = new CutInfo();
            cutInfo.setId(pic.getId());
            cutInfo.setPath(pic.getThumb());
            list.add(cutInfo);
        }
        int width = 16;
        int height = 9;
        if (viewModel.pictureSizeConfigMutableLiveData.getValue() != null) {
            if (viewModel.pictureSizeConfigMutableLiveData.getValue().getNEWSPICSIZE() != null) {
                String[] childPictureSize = viewModel.pictureSizeConfigMutableLiveData.getValue().getNEWSPICSIZE().split(",");
                width = Integer.parseInt(childPictureSize[0]);
                height = Integer.parseInt(childPictureSize[1]);
            } else {
                if (BaseApplication.appConfig.getGlobal().getIsShowListStyleInCreateDraft() == 1) {
                    width = 3;
                    height = 2;
                }
            }
        }
        startMultipleCropActivity(list, pictureInfo.getUrl(), "image/jpeg", width, height);
    }

    /**
     * Works out the single-crop size from the recorded slot, as "width,height" strings. Focus or
     * 500 by 500 defaults are set first. The share image then always gets 500 by 500, and the
     * focus image gets FOCUSIMAGESIZE. A list slot gets 750 by 500 when the global flag is 1;
     * otherwise it is sized by the page type.
     */
    public void cropListStyle(PictureInfo pictureInfo) {
        String[] childPictureSize = {"500", "500"};
        if (viewModel.pictureSizeConfigMutableLiveData.getValue() == null) {
            childPictureSize = new String[]{"500", "500"};
        } else {
            // When the config is loaded, FOCUSIMAGESIZE is read here for every slot, so it must be
            // non-null even when the share or list branches later replace the result.
            childPictureSize = viewModel.pictureSizeConfigMutableLiveData.getValue().getFOCUSIMAGESIZE().split(",");
        }

        if (currentClickImageViewId == getBinding().ivWxShare.getId()) {
            childPictureSize = new String[]{"500", "500"};
        } else if (currentClickImageViewId == getBinding().ivFocusImage.getId()) {
            childPictureSize = viewModel.pictureSizeConfigMutableLiveData.getValue() == null ? new String[]{"500", "500"} : viewModel.pictureSizeConfigMutableLiveData.getValue().getFOCUSIMAGESIZE().split(",");
        } else {
            if (BaseApplication.appConfig.getGlobal().getIsShowListStyleInCreateDraft() == 1) {
                childPictureSize = new String[]{"750", "500"};
            } else {
                // A missing config forces case 3, which keeps the default, so the size getters are
                // called only on a loaded config. Page types 1, 2 and 6 use NEWSPICSIZE, 5 uses
                // NEWSZTPICSIZE and 4 uses NEWSBIGPICSIZE. For example, page type 4 with "690,388"
                // crops to 690 by 388.
                switch (viewModel.pictureSizeConfigMutableLiveData.getValue() == null ? 3 : getBinding().listSytleView.getPageType()) {
                    case 1:
                    case 2:
                        childPictureSize = viewModel.pictureSizeConfigMutableLiveData.getValue().getNEWSPICSIZE().split(",");//新闻图片的尺寸
                        break;
                    case 5:
                        childPictureSize = viewModel.pictureSizeConfigMutableLiveData.getValue().getNEWSZTPICSIZE().split(",");//新闻图片的尺寸
                        break;
                    case 4:
                        childPictureSize = viewModel.pictureSizeConfigMutableLiveData.getValue().getNEWSBIGPICSIZE().split(",");//新闻图片的尺寸
                        break;
                    case 3:
                    default:
                        break;
                    case 6:
                        childPictureSize = viewModel.pictureSizeConfigMutableLiveData.getValue().getNEWSPICSIZE().split(",");//新闻图片的尺寸
                        break;
                }
            }
        }
        startSingleCropActivity(
                pictureInfo.getUrl(),
                "image/jpeg",
                Integer.parseInt(childPictureSize[0]),
                Integer.parseInt(childPictureSize[1]));
    }

    /**
     * Converts each cropped item into a LocalMedia record and uploads its cropped file. A null or
     * empty output list does nothing.
     */
    private void MultiCropHandleResult(Intent data) {
        List<CutInfo> selectList = UCrop.getMultipleOutput(data);
        if (selectList == null) {
            return;
        }
        if (selectList.size() == 0) {
            return;
        }

        int size = selectList.size();
        boolean isAndroidQ = SdkVersionUtils.checkedAndroid_Q();
        List<LocalMedia> localMedias = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            CutInfo media = selectList.get(i);
            LocalMedia newMedia = new LocalMedia();
            newMedia.setCut(!TextUtils.isEmpty(media.getCutPath()));// 是否裁剪
            newMedia.setPath(media.getPath());
            newMedia.setMimeType(media.getMimeType());
            newMedia.setCutPath(media.getCutPath());
            newMedia.setWidth(media.getImageWidth());
            newMedia.setHeight(media.getImageHeight());
            newMedia.setAndroidQToPath(isAndroidQ ? media.getCutPath() : newMedia.getAndroidQToPath());
            // The size is the cropped file's length when a cut path exists; otherwise it keeps the
            // new record's existing size.
            long size1 = TextUtils.isEmpty(media.getCutPath()) ? newMedia.getSize() : new File(media.getCutPath()).length();
            newMedia.setSize(size1);
            localMedias.add(newMedia);

            // Each upload gets the current time in milliseconds as its id, and its local path is
            // the cropped file.
            FileEntity f = new FileEntity();
            f.setId(System.currentTimeMillis());
            f.setLocalPath(newMedia.getCutPath());
            UploadEntity uploadEntity = new UploadEntity(f);

            // Results fill the slots by position: the first goes to ivImage1, the second to
            // ivImage2, the third to ivImage3, and the fourth and any later ones all go to
            // ivImage4.
            if (i == 0) {
                doUpload(uploadEntity, getBinding().listSytleView.mBinding.ivImage1.getId());
            } else if (i == 1) {
                doUpload(uploadEntity, getBinding().listSytleView.mBinding.ivImage2.getId());
            } else if (i == 2) {
                doUpload(uploadEntity, getBinding().listSytleView.mBinding.ivImage3.getId());
            } else {
                doUpload(uploadEntity, getBinding().listSytleView.mBinding.ivImage4.getId());
            }
        }
    }

    /**
     * 单图裁切结果回调处理入口
     *
     * @param data Intent
     */
    private void singleCropHandleResult(Intent data) {
        // A missing Intent or output Uri means there is nothing to upload.
        if (data == null) {
            return;
        }
        Uri resultUri = UCrop.getOutput(data);
        if (resultUri == null) {
            return;
        }
        // 裁剪后存放的地址
        String cutPath = resultUri.getPath();
        LocalMedia media = null;
        // The "selectList" extra is optional. When present, its first entry is updated with the
        // cut path, the size and the crop flag.
        List<LocalMedia> selectList = data.getParcelableArrayListExtra("selectList");
        if (selectList != null && selectList.size() > 0) {
            media = selectList.get(0);
        }

        if (media != null) {
            // 原图地址
            PictureSelectionConfig.getInstance().originalPath = media.getPath();
            media.setCutPath(cutPath);
            media.setChooseModel(PictureSelectionConfig.getInstance().chooseMode);
            boolean isCutEnabled = !TextUtils.isEmpty(cutPath);// 是否裁剪
            boolean isAndroidQ = SdkVersionUtils.checkedAndroid_Q();
            media.setSize(isAndroidQ && PictureMimeType.isContent(media.getPath()) ?
                    isCutEnabled ? new File(cutPath).length() : TextUtils.isEmpty(media.getRealPath()) ?
                            0 : new File(media.getRealPath()).length() : isCutEnabled ? new File(cutPath).length() : 0);
            if (isAndroidQ && PictureMimeType.isContent(media.getPath())) {
                media.setAndroidQToPath(cutPath);
            }
            media.setCut(isCutEnabled);
        }

        // The cropped file becomes the upload source, with the current time in milliseconds as its
        // id.
        FileEntity f = new FileEntity();
        f.setId(System.currentTimeMillis());
        f.setLocalPath(cutPath);
        UploadEntity uploadEntity = new UploadEntity(f);

        // Routes by the slot recorded before cropping. The first three list slots upload straight
        // into that slot, and the share image uses its own uploader. Everything else, including
        // the focus image and ivImage4, passes -1 so that doUpload decides from
        // currentClickImageViewId once the upload succeeds.
        if (currentClickImageViewId == getBinding().listSytleView.mBinding.ivImage1.getId() ||
                currentClickImageViewId == getBinding().listSytleView.mBinding.ivImage2.getId() ||
                currentClickImageViewId == getBinding().listSytleView.mBinding.ivImage3.getId()) {
            doUpload(uploadEntity, currentClickImageViewId);
        } else if (currentClickImageViewId == getBinding().ivWxShare.getId()) {
            doUploadWxShare(uploadEntity, currentClickImageViewId);
        } else {
            doUpload(uploadEntity, -1);
        }
    }

    /**
     * Uploads the cropped share image. Each progress callback shows the waiting dialog again with
     * "上传中...". On success the server JSON becomes an ImageInfo, which is given the local path and
     * shown as the share image. A null parse shows the raw response and closes the dialog. A JSON
     * syntax error shows a toast. Errors and completion close the dialog.
     */
    private void doUploadWxShare(UploadEntity uploadEntity, int id) {
        UploadManager.with((AppCompatActivity) getActivity())
                .uploadIMImage(uploadEntity, new UploadObserver() {
                    @Override
                    public void onProgress(long fileID, int progress) {
                        showWaitingDialog("上传中...");
                    }

                    @Override
                    public void onSuccess(long fileID, String result) {
                        try {
                            ImageInfo imageInfo = GsonUtils.fromJson(result, ImageInfo.class);
                            if (imageInfo != null) {
                                imageInfo.setLocalPath(uploadEntity.getLocalPath());
                                updateWXShareImage(imageInfo);
                            } else {
                                TRSToastUtil.showShort("服务器数据为空：[" + result + "]");
                                dismissWaitingDialog();
                            }
                        } catch (JsonSyntaxException e) {
                            TRSToastUtil.showShort("服务器数据异常：[" + e.getMessage() + "]");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(long fileID, Throwable throwable) {
                        dismissWaitingDialog();
                        MessageDialog.show((AppCompatActivity) EditComposeDraftAttributeFragment.this.getActivity(), "操作结果", throwable.getMessage());
                    }

                    @Override
                    public void onCompleted(long fileID) {
                        dismissWaitingDialog();
                    }
                });
    }

    /**
     * Same upload handling as for the share image, but success is routed by id. With -1, a
     * recorded focus slot updates the focus image and any other slot updates the list slot in
     * currentClickImageViewId. A real id updates that list slot directly.
     */
    private void doUpload(UploadEntity uploadEntity, int id) {
        UploadManager.with((AppCompatActivity) getActivity())
                .uploadIMImage(uploadEntity, new UploadObserver() {
                    @Override
                    public void onProgress(long fileID, int progress) {
                        showWaitingDialog("上传中...");
                    }

                    @Override
                    public void onSuccess(long fileID, String result) {
                        try {
                            ImageInfo imageInfo = GsonUtils.fromJson(result, ImageInfo.class);
                            if (imageInfo != null) {
                                imageInfo.setLocalPath(uploadEntity.getLocalPath());
                                if (id == -1) {
                                    if (currentClickImageViewId == getBinding().ivFocusImage.getId()) {
                                        updateFocusImage(imageInfo);
                                    } else {
                                        updateListStylePics(imageInfo, -1);
                                    }
                                } else {
                                    updateListStylePics(imageInfo, id);
                                }
                            } else {
                                TRSToastUtil.showShort("服务器数据为空：[" + result + "]");
                                dismissWaitingDialog();
                            }
                        } catch (JsonSyntaxException e) {
                            TRSToastUtil.showShort("服务器数据异常：[" + e.getMessage() + "]");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(long fileID, Throwable throwable) {
                        dismissWaitingDialog();
                        MessageDialog.show((AppCompatActivity) EditComposeDraftAttributeFragment.this.getActivity(), "操作结果", throwable.getMessage());
                    }

                    @Override
                    public void onCompleted(long fileID) {
                        dismissWaitingDialog();
                    }
                });
    }

    /**
     * Starts UCrop for one image at the given aspect size. The output suffix comes from the MIME
     * type, so "image/jpeg" gives ".jpeg", except that a .webp source keeps ".webp" and WEBP
     * compression. The output file is a newly named file in the picture cache directory. Content
     * and http sources are parsed as Uris, and any other path becomes a file Uri. The result
     * returns under UCrop.REQUEST_CROP.
     */
    private void startSingleCropActivity(String originalPath, String mimeType, int width, int height) {
        boolean isHttp = PictureMimeType.isHasHttp(originalPath);
        UCrop.Options options = CropUtils.getUCropOptions(getContext(), width, height, false);
        String suffix = mimeType.replace("image/", ".");
        if (originalPath.endsWith(".webp")) {
            suffix = ".webp";
            options.setCompressionFormat(Bitmap.CompressFormat.WEBP);
        }
        File file = new File(PictureFileUtils.getDiskCacheDir(getContext()), DateUtils.getCreateFileName("IMG_CROP_") + suffix);
        Uri fileUri;

        if (PictureMimeType.isContent(originalPath) || isHttp) {
            fileUri = Uri.parse(originalPath);
        } else {
            fileUri = Uri.fromFile(new File(originalPath));
        }

        UCrop.of(fileUri, Uri.fromFile(file))
                .withOptions(options)
                .startAnimationActivity(this, R.anim.picture_anim_enter);

    }

    /**
     * Multi-image variant of the single crop. The CutInfo list goes into the options built by
     * CropUtils, the output naming and source Uri rules are the same, and the result returns under
     * UCrop.REQUEST_MULTI_CROP.
     */
    private void startMultipleCropActivity(ArrayList<CutInfo> list, String originalPath, String mimeType, int width, int height) {
        boolean isHttp = PictureMimeType.isHasHttp(originalPath);
        UCrop.Options options = CropUtils.getUCropOptions(list, getContext(), width, height, false);
        String suffix = mimeType.replace("image/", ".");
        if (originalPath.endsWith(".webp")) {
            suffix = ".webp";
            options.setCompressionFormat(Bitmap.CompressFormat.WEBP);
        }
        File file = new File(PictureFileUtils.getDiskCacheDir(getContext()), DateUtils.getCreateFileName("IMG_CROP_") + suffix);
        Uri fileUri;

        // As in the single crop, content and http sources are parsed directly, and anything else
        // is wrapped as a file Uri.
        if (PictureMimeType.isContent(originalPath) || isHttp) {
            fileUri = Uri.parse(originalPath);
        } else {
            fileUri = Uri.fromFile(new File(originalPath));
        }

        UCrop.of(fileUri, Uri.fromFile(file))
                .withOptions(options)
                .startAnimationMultipleCropActivity(this, R.anim.picture_anim_enter);
    }

    private void updateListStylePics(List<PictureInfo> imageList) {
        if (imageList.size() > 0) {
            PictureInfo pictureInfo = imageList.get(0);
            PictureInfo selectPic = getBinding().listSytleView.getSelectPicById(currentClickImageViewId);
            viewModel.updateClientDraftListImage(selectPic, pictureInfo);
        }

    }

    /**
     * Builds a PictureInfo from an upload result. Name and description come from the image name,
     * the url is the remote source and the thumb is the local file. The picture is placed into the
     * given slot, or into the recorded slot for -1. The list-style view's full picture list is
     * then saved to the view model.
     */
    private void updateListStylePics(ImageInfo imageInfo, int id) {
        if (imageInfo != null) {
            PictureInfo pictureInfo = new PictureInfo();
            pictureInfo.setName(imageInfo.getImgName());
            pictureInfo.setDesc(imageInfo.getImgName());
            pictureInfo.setUrl(imageInfo.getImgSrc());
            pictureInfo.setThumb(imageInfo.getLocalPath());
            if (id == -1) {
                PictureInfo selectPic = getBinding().listSytleView.getSelectPicById(currentClickImageViewId);
                getBinding().listSytleView.addPicture(pictureInfo, currentClickImageViewId, imageInfo.getLocalPath());
            } else {
                PictureInfo selectPic = getBinding().listSytleView.getSelectPicById(id);
                getBinding().listSytleView.addPicture(pictureInfo, id, imageInfo.getLocalPath());
            }
            viewModel.updateClientDraftListTypeImage(getBinding().listSytleView.getPictures());

            // When the draft has no share image yet and the list now holds pictures, the image
            // just uploaded is also used as the share image.
            if (viewModel.getAttribute().getWECHATSHAREPICS() == null || viewModel.getAttribute().getWECHATSHAREPICS().size() == 0) {
                List<PictureInfo> pictures = getBinding().listSytleView.getPictures();
                if (pictures.size() > 0) {
                    updateWXShareImage(imageInfo);
                }
            }
        }

    }

    /**
     * Stores the uploaded focus image with the remote source as both url and thumb. It is
     * displayed after HtmlSrcHostReplaceUtil.replaceHost rewrites that address, and the replace
     * link is shown.
     */
    private void updateFocusImage(ImageInfo imageInfo) {
        if (imageInfo != null) {
            PictureInfo pictureInfo = new PictureInfo();
            pictureInfo.setName(imageInfo.getImgName());
            pictureInfo.setDesc(imageInfo.getImgName());
            pictureInfo.setUrl(imageInfo.getImgSrc());
            pictureInfo.setThumb(imageInfo.getImgSrc());
            ImageView ivFocusImage = getBinding().ivFocusImage;
            GlideApp.with(ivFocusImage).load(HtmlSrcHostReplaceUtil.replaceHost(pictureInfo.getThumb())).into(ivFocusImage);
            getBinding().tvFocusReplace.setVisibility(View.VISIBLE);
            viewModel.updateDraftFocusImage(pictureInfo);
        }

    }

    /**
     * Stores the remote source as url and thumb, but displays the local file path passed through
     * replaceHost, so the preview shows the cropped file.
     */
    private void updateWXShareImage(ImageInfo imageInfo) {
        if (imageInfo != null) {
            PictureInfo pictureInfo = new PictureInfo();
            pictureInfo.setName(imageInfo.getImgName());
            pictureInfo.setDesc(imageInfo.getImgName());
            pictureInfo.setUrl(imageInfo.getImgSrc());
            pictureInfo.setThumb(imageInfo.getImgSrc());
            ImageView ivWxShare = getBinding().ivWxShare;
            GlideApp.with(ivWxShare).load(HtmlSrcHostReplaceUtil.replaceHost(imageInfo.getLocalPath())).into(ivWxShare);
            getBinding().tvWxShareReplace.setVisibility(View.VISIBLE);
            viewModel.updateDraftWXShareImage(pictureInfo);
        }

    }

    private void updateFocusImage(List<PictureInfo> imageList) {
        if (imageList.size() > 0) {
            PictureInfo pictureInfo = imageList.get(0);
            ImageView ivFocusImage = getBinding().ivFocusImage;
            GlideApp.with(ivFocusImage).load(HtmlSrcHostReplaceUtil.replaceHost(pictureInfo.getThumb())).into(ivFocusImage);
            viewModel.updateLiveDraftFocusImage(pictureInfo);
        }
    }

    private void deleteFocusImage() {
        ImageView ivFocusImage = getBinding().ivFocusImage;
        GlideApp.with(ivFocusImage).load(R.drawable.edit_ic_compose_attr_add_pic).into(ivFocusImage);
        viewModel.updateDraftFocusImage(null);
        getBinding().tvFocusReplace.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        // Layout inflated by the base class for the EditFragmentComposeAttributeBinding.
        return R.layout.edit_fragment_compose_attribute;
    }
}
