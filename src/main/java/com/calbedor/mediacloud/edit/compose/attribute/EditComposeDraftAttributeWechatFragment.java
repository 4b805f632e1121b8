/*
 * Edits the cover and attribute settings of a draft, such as the top image, the default cover, the
 * abstract, the original link and the skip switch, and writes them into the shared
 * EditComposeDraftViewModel attribute. The two LiveData observers fill the form from loaded data.
 * Taps on the cover slots open either a preview popup or the material picker. A picked material
 * goes through a two-output crop, and a re-crop of an existing cover goes through a single crop.
 * Each cropped file is uploaded, and on success the returned URL becomes a DraftBgAttachment on
 * the view model, with its thumbnail shown. The field currentAttactmentViewId links a tap to its
 * later results, so it must be set before any picker or crop is launched.
 */
package com.calbedor.mediacloud.edit.compose.attribute;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.JsonSyntaxException;
import com.kongzue.dialog.v3.MessageDialog;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.calbedor.library.GlideApp;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.EditFragmentComposeAttributeWechatBinding;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;
import com.calbedor.mediacloud.edit.compose.entity.DraftBgAttachment;
import com.calbedor.mediacloud.edit.compose.entity.PictureInfo;
import com.calbedor.mediacloud.edit.file.CropUtils;
import com.calbedor.mediacloud.edit.file.FileAndMaterialResultTool;
import com.calbedor.mediacloud.edit.file.MaterialsSelectActivity;
import com.calbedor.mediacloud.edit.util.HtmlSrcHostReplaceUtil;
import com.calbedor.mediacloud.filepicker.FileEntity;
import com.calbedor.mediacloud.filepicker.FilePicker;
import com.calbedor.mediacloud.login.entity.ImageInfo;
import com.calbedor.mediacloud.upload.UploadEntity;
import com.calbedor.mediacloud.upload.UploadManager;
import com.calbedor.mediacloud.upload.UploadObserver;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.model.CutInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class EditComposeDraftAttributeWechatFragment
        extends DataBindingFragment<EditComposeDraftViewModel, EditFragmentComposeAttributeWechatBinding> {

    private int REQUEST_IMG_TOP = 0x1;
    private int REQUEST_IMG_NORMAL = 0x2;

    /**
     * Holds the id of the cover view last tapped: rlTopCover, rlNormalCover or the view passed to
     * onPickDraftBgAttachment. Starts at -1. onActivityResult reads it to choose the crop width,
     * and doUpload reads it to choose the slot when called with -1.
     */
    private int currentAttactmentViewId = -1;

    /**
     * Supplies the view model type the base class is asked to provide.
     */
    @Override
    protected Class<EditComposeDraftViewModel> getViewModelClass() {
        return EditComposeDraftViewModel.class;
    }

    /**
     * Hands the host activity to the base class as the view model scope object.
     */
    @Override
    protected Object getViewModelActionScope() {
        return getActivity();
    }

    /**
     * Registers two observers on the view model. One places loaded cover attachments in the top or
     * default slot. The other copies the loaded detail fields into both the attribute object and
     * the form widgets.
     */
    @Override
    protected void observeLiveData() {
        viewModel.getDraftAttachmentLiveData()
                .observe(this, draftBgAttachments -> {
                    // A null list is ignored, so the slots keep whatever they currently show.
                    if (draftBgAttachments == null) {
                        return;
                    }
                    //顶图 默认封面
                    for (DraftBgAttachment attachment : draftBgAttachments) {
                        // Only a TOPPIC of exactly "1" marks the top image, and every other value
                        // goes to the default cover. If the list holds several of either kind, the
                        // last one wins, because each later item overwrites the same slot and
                        // view.
                        if (attachment.getTOPPIC().equals("1")) {
                            //顶图
                            GlideApp.with(this)
                                    .load(attachment.getPERPICURL())
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)//不缓存到SD卡
                                    .placeholder(R.drawable.ic_material_icon_default)
                                    .into(binding.ivTopCover);
                            // The attachment is stored back on the attribute as well as displayed,
                            // so saving later sends the same object that was loaded.
                            viewModel.getAttribute().setTopbg(attachment);
                            // Hides the empty-slot prompt and shows the replace link, matching
                            // what the upload success path does for a newly uploaded top image.
                            binding.tvTopCover.setVisibility(View.GONE);
                            binding.tvTopReplace.setVisibility(View.VISIBLE);
                        } else {
                            //默认封面
                            GlideApp.with(this)
                                    .load(attachment.getPERPICURL())
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)//不缓存到SD卡
                                    .placeholder(R.drawable.ic_material_icon_default)
                                    .into(binding.ivNormalCover);
                            viewModel.getAttribute().setAttachment(attachment);
                            binding.tvNormalCover.setVisibility(View.GONE);
                            binding.tvNormalReplace.setVisibility(View.VISIBLE);
                        }
                    }
                });
        // Maps the loaded detail into the attribute and the form. The "是" text becomes "1" and
        // anything else becomes "0", the same codes the switch listener writes.
        viewModel.getLoadDetailCompleteLiveData().observe(this, editDetail -> {
            //禁止跳转设置
            if (editDetail.getISSKIP().equals("是")) {
                viewModel.getAttribute().setISSKIP("1");
                getBinding().swNeedJump.setChecked(true);
            } else {
                viewModel.getAttribute().setISSKIP("0");
                getBinding().swNeedJump.setChecked(false);
            }
            //原文连接
            viewModel.getAttribute().setORIGINALADDRESS(editDetail.getORIGINALADDRESS() == null ? "" : editDetail.getORIGINALADDRESS());
            // The attribute gets "" for a null address, while the EditText receives the raw value.
            // TextView shows an empty field for null, so both stay consistent.
            binding.etSourceLink.setText(editDetail.getORIGINALADDRESS());
            //摘要
            viewModel.getAttribute().setABSTRACT(editDetail.getABSTRACT() != null ? editDetail.getABSTRACT() : "");
            binding.etWechatAbstract.setText(editDetail.getABSTRACT());
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.edit_fragment_compose_attribute_wechat;
    }


    /**
     * Binds this fragment and the view model to the layout, wires the cover, abstract and
     * skip-switch listeners, and then embeds the dispatch-form child fragment once.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().setFragment(this);
        getBinding().setViewModel(viewModel);

        //点击顶图
        binding.rlTopCover.setOnClickListener(v -> {
            // Records which slot was tapped before any picker starts, because the result arrives
            // later in onActivityResult with no other hint of the slot.
            currentAttactmentViewId = v.getId();
            // With an existing top image, a right-side preview popup is shown instead of going
            // straight to the picker. It offers re-cropping the current picture or choosing a new
            // one.
            if (viewModel.getAttribute().getTopbg() != null) {
                PictureInfo pictureInfo = new PictureInfo();
                pictureInfo.setThumb(viewModel.getAttribute().getTopbg().getPERPICURL());
                editListFilter = new XPopup.Builder(getContext())
                        .popupPosition(PopupPosition.Right)
                        .hasStatusBarShadow(true)
                        .dismissOnBackPressed(true)
                        .asCustom(new EditComposeDraftAttributePicPreview(this.getContext(), pictureInfo,
                                picture -> {
                                    // The re-crop runs on the already uploaded URL, with width 235
                                    // and height 100 passed to the crop options. That is the same
                                    // width onActivityResult uses for the top slot.
                                    startSingleCropActivity(pictureInfo.getThumb(), "image/jpeg", 235, 100);

                                    editListFilter.dismiss();

                                },
                                picture -> {
                                    // Choosing a new picture from the preview opens the material
                                    // picker in single mode. Its result takes the same path as a
                                    // first-time pick.
                                    Intent intent = new Intent(getContext(), MaterialsSelectActivity.class);
                                    intent.putExtra("SELECT_TYPE", 0);
                                    intent.putExtra("isSingleModel", true);
                                    startActivityForResult(intent, MaterialsSelectActivity.RESOURCE_SELECT_REQUEST_PIC);

                                }, null));

                // editListFilter is assigned before show, so the crop callback above can dismiss
                // this exact popup.
                editListFilter.show();
            } else {
                Intent intent = new Intent(getContext(), MaterialsSelectActivity.class);
                intent.putExtra("SELECT_TYPE", 0);
                intent.putExtra("isSingleModel", true);
                startActivityForResult(intent, MaterialsSelectActivity.RESOURCE_SELECT_REQUEST_PIC);
            }
        });

        //顶图 重新上传
        binding.tvTopReplace.setOnClickListener(v -> {
            // The replace link is a separate view, so it sets the id of the top slot itself
            // instead of its own id. That way later results still route to the top image.
            currentAttactmentViewId = binding.rlTopCover.getId();
            Intent intent = new Intent(getContext(), MaterialsSelectActivity.class);
            intent.putExtra("SELECT_TYPE", 0);
            intent.putExtra("isSingleModel", true);
            startActivityForResult(intent, MaterialsSelectActivity.RESOURCE_SELECT_REQUEST_PIC);
        });

        //点竞标题图设置
        binding.tvNormalReplace.setOnClickListener(v -> {
            // Same as the top replace link, but it routes results to the default cover slot by
            // storing rlNormalCover's id.
            currentAttactmentViewId = binding.rlNormalCover.getId();
            Intent intent = new Intent(getContext(), MaterialsSelectActivity.class);
            intent.putExtra("SELECT_TYPE", 0);
            intent.putExtra("isSingleModel", true);
            startActivityForResult(intent, MaterialsSelectActivity.RESOURCE_SELECT_REQUEST_PIC);
        });

        //竞标题图
        binding.rlNormalCover.setOnClickListener(v -> {
            // Mirrors the top slot handler for the default cover. The differences are the
            // attachment it checks and the re-crop width of 100.
            currentAttactmentViewId = v.getId();
            if (viewModel.getAttribute().getAttachment() != null) {
                PictureInfo pictureInfo = new PictureInfo();
                pictureInfo.setThumb(viewModel.getAttribute().getAttachment().getPERPICURL());
                editListFilter = new XPopup.Builder(getContext())
                        .popupPosition(PopupPosition.Right)
                        .hasStatusBarShadow(true)
                        .dismissOnBackPressed(true)
                        .asCustom(new EditComposeDraftAttributePicPreview(this.getContext(), pictureInfo,
                                picture -> {
                                    // Width 100 and height 100 are passed for the default cover,
                                    // compared with 235 by 100 for the top image.
                                    startSingleCropActivity(pictureInfo.getThumb(), "image/jpeg", 100, 100);

                                    editListFilter.dismiss();

                                },
                                picture -> {
                                    Intent intent = new Intent(getContext(), MaterialsSelectActivity.class);
                                    intent.putExtra("SELECT_TYPE", 0);
                                    intent.putExtra("isSingleModel", true);
                                    startActivityForResult(intent, MaterialsSelectActivity.RESOURCE_SELECT_REQUEST_PIC);

                                }, null));

                editListFilter.show();
            } else {
                Intent intent = new Intent(getContext(), MaterialsSelectActivity.class);
                intent.putExtra("SELECT_TYPE", 0);
                intent.putExtra("isSingleModel", true);
                startActivityForResult(intent, MaterialsSelectActivity.RESOURCE_SELECT_REQUEST_PIC);
            }
        });


        //摘要
        binding.tvGetAbstract.setOnClickListener(v -> {
            // Builds the abstract from the article body. The body is taken from the view model,
            // its image hosts are restored, it is reduced to plain text, and the text is cut to at
            // most 54 characters.
            String html = viewModel.getHtmlContent();
            html = HtmlSrcHostReplaceUtil.restoreHost(html);
            String str = "";

            if (TextUtils.isEmpty(html)) {
                str = "";
            } else {
                str = getPlainText(html);
            }
            // Truncates to 54 chars. An 80-character body yields its first 54 characters, and a
            // 30-character body is kept whole.
            if (str.length() > 54) {
                str = str.substring(0, 54);
            }
            binding.etWechatAbstract.setText(str);
        });

        //禁止跳转
        getBinding().swNeedJump.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The switch writes "1" or "0" straight into the attribute, the same codes used when
            // loading the detail.
            viewModel.getAttribute().setISSKIP(isChecked ? "1" : "0");
        });


        //向stub中注入一个发稿单fragment
        FragmentManager fm = getChildFragmentManager();
        // If a fragment with this tag already exists, for example after the view is recreated, it
        // is not added again. This return is the last step, so no setup above is skipped.
        if (fm.findFragmentByTag(EditComposeFaGaoDanFragment.class.getSimpleName()) != null) {
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        EditComposeFaGaoDanFragment editComposeFaGaoDanFragment = new EditComposeFaGaoDanFragment();
        // The child is tagged with its simple class name so that the lookup above can find it on a
        // later call.
        transaction.add(R.id.fl_fa_gao_dan, editComposeFaGaoDanFragment,
                EditComposeFaGaoDanFragment.class.getSimpleName())
                .show(editComposeFaGaoDanFragment).commitAllowingStateLoss();
        // Forces the add to run now rather than later, so the child is attached by the time
        // onViewCreated returns.
        fm.executePendingTransactions();
    }


    /**
     * Parses the HTML with Jsoup and keeps only its text, then trims it. It removes the first
     * occurrence of the heading text "稿件详情" and the first character in the U+FFF0 to U+FFFF range.
     * Empty input returns "".
     */
    public String getPlainText(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        Document doc = Jsoup.parse(str);
        return doc.text().trim().replaceFirst("稿件详情", "").
                replaceFirst("[\\ufff0-\\uffff]", "");
    }


    /**
     * Toggles the extra-info section, using the label's current text as the state. When the label
     * reads "更多信息" the section expands and the label and icon switch to the collapse form, and any
     * other label collapses it.
     */
    public void onMoreToggle(View v) {
        if (getBinding().tvMore.getText().toString().equals("更多信息")) {
            getBinding().tvMore.setText("收起更多");
            getBinding().tvMore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.
                    report_ic_compose_collapse, 0, 0, 0);
            getBinding().llMoreContent.setVisibility(View.VISIBLE);
        } else {
            getBinding().tvMore.setText("更多信息");
            getBinding().tvMore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.
                    report_ic_compose_expand, 0, 0, 0);
            getBinding().llMoreContent.setVisibility(View.GONE);
        }
    }


    //选择附件
    public void onPickDraftBgAttachment(View view) {
        currentAttactmentViewId = view.getId();
        FilePicker.with().type(FilePicker.REQUEST_LOCAL_FILE).go(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //素材选择返回
        if (requestCode == MaterialsSelectActivity.RESOURCE_SELECT_REQUEST_PIC && data != null) {
            final List<PictureInfo> selectList = FileAndMaterialResultTool.obtainResults(data);

            if (selectList.size() > 0) {
                PictureInfo media = selectList.get(0);
                int cropWidth = 100;
                if (currentAttactmentViewId == binding.rlTopCover.getId()) {
                    //顶图
                    cropWidth = 235;
                }
                startMultipleCropActivity(media, media.getThumb(), "image/jpeg", cropWidth, 100);
            }
        }

        //裁剪一张图
        if (requestCode == 69 && data != null) {
            singleCropHandleResult(data);
        }
        //裁剪两张
        if (requestCode == 609 && data != null) {
            doubleCropHandleResult(data);
        }
    }


    /**
     * //裁剪两张
     *
     * @param uri
     * @param mimeType
     */
    private void startMultipleCropActivity(PictureInfo media, String uri, String mimeType, int width, int height) {
        ArrayList<CutInfo> cutInfoList = new ArrayList<>();
        for (int i = 0; i < 2; i++) {

            CutInfo cutInfo = new CutInfo();
            cutInfo.setId(media.getId());
            cutInfo.setPath(media.getThumb());
            cutInfoList.add(cutInfo);
        }
        String currentEditPath = uri;
        // An http URL is parsed as is, and anything else is taken as a local file path. So both
        // uploaded URLs and local thumbnails can be cropped.
        Uri inputUri = PictureMimeType.isHasHttp(currentEditPath) ? Uri.parse(currentEditPath) : Uri.fromFile(new File(currentEditPath));
        // Turns the MIME type into a file suffix. For "image/jpeg" this gives ".jpeg".
        String suffix = mimeType.replace("image/", ".");
        // The cropped file goes to the picker library's disk cache directory, under a generated
        // name with the IMG_CROP_ prefix.
        Uri destinationUri = Uri.fromFile(
                new File(PictureFileUtils.getDiskCacheDir(getContext()),
                        DateUtils.getCreateFileName("IMG_CROP_") + suffix));

        // The width and height given here become the crop options for both outputs. A top-slot
        // pick therefore passes 235 by 100 for both crops.
        UCrop.of(inputUri, destinationUri)
                .withOptions(CropUtils.getUCropOptions(cutInfoList, getContext(), width, height, false))
                .startAnimationDoubleCropActivity(this, R.anim.picture_anim_enter);
    }

    /**
     * 裁剪一张图
     *
     * @param uri
     * @param mimeType
     */
    private void startSingleCropActivity(String uri, String mimeType, int width, int height) {
        String currentEditPath = uri;
        Uri inputUri = PictureMimeType.isHasHttp(currentEditPath) ? Uri.parse(currentEditPath) : Uri.fromFile(new File(currentEditPath));
        String suffix = mimeType.replace("image/", ".");
        Uri destinationUri = Uri.fromFile(
                new File(PictureFileUtils.getDiskCacheDir(getContext()),
                        DateUtils.getCreateFileName("IMG_CROP_") + suffix));
        UCrop uCrop = UCrop.of(inputUri, destinationUri)
                .withOptions(CropUtils.getUCropOptions(getContext(), width, height, false));
        uCrop.startAnimationActivity(this, R.anim.picture_anim_enter);
    }


    /**
     * 单张裁剪回调处理
     *
     * @param data
     */
    private void singleCropHandleResult(Intent data) {
        if (data == null) {
            Log.e("RESULT", "data == null ");
            return;
        }
        final Uri resultUri = UCrop.getOutput(data);
        if (resultUri == null) {
            Log.e("RESULT", "resultUri == null " + data.getDataString());
            return;
        }
        // The path of the output Uri is used as the local file to upload, whether or not a
        // selectList extra is present.
        final String resultCutPath = resultUri.getPath();

        List<com.luck.picture.lib.entity.LocalMedia> medias = data.getParcelableArrayListExtra(
                "selectList");
        Log.e("RESULT", "data = " + data.getDataString());
        com.luck.picture.lib.entity.LocalMedia cutMedia = null;
        // Only the first entry of an optional selectList extra is updated. Without it, the size
        // and cut-flag bookkeeping below is skipped and only the upload runs.
        if (medias != null && medias.size() > 0) {
            cutMedia = medias.get(0);
        }

        if (cutMedia != null) {
            PictureSelectionConfig.getInstance().originalPath = cutMedia.getPath();
            cutMedia.setCutPath(resultCutPath);
            cutMedia.setChooseModel(PictureSelectionConfig.getInstance().chooseMode);
            boolean isCutEd = !TextUtils.isEmpty(resultCutPath);
            boolean isAndroidQ = SdkVersionUtils.checkedAndroid_Q();
            // On Android Q with a content Uri, the size comes from the cut file. If there is no
            // cut file, it comes from the real path, or 0 if that path is empty. Otherwise the
            // size comes from the cut file, or 0 if there is none.
            if (isAndroidQ
                    && com.luck.picture.lib.config.PictureMimeType.isContent(cutMedia.getPath())) {
                if (isCutEd) {
                    cutMedia.setSize(new File(resultCutPath).length());
                } else {
                    cutMedia.setSize(!TextUtils.isEmpty(cutMedia.getRealPath())
                            ? new File(cutMedia.getRealPath()).length() : 0);
                }
                cutMedia.setAndroidQToPath(resultCutPath);
            } else {
                cutMedia.setSize(isCutEd ? new File(resultCutPath).length() : 0);
            }
            cutMedia.setCut(isCutEd);
        }

        //上传裁好的图片
        FileEntity mainFile = new FileEntity();
        // The upload id is the current time in milliseconds. The observer callbacks receive this
        // id but do not use it.
        mainFile.setId(System.currentTimeMillis());
        mainFile.setLocalPath(resultCutPath);
        UploadEntity uploadMain = new UploadEntity(mainFile);
        doUpload(uploadMain, -1);
    }


    /**
     * 两张图裁剪完毕----顶图和默认封面
     *
     * @param data
     */
    private void doubleCropHandleResult(Intent data) {
        if (data == null) {
            return;
        }
        List<CutInfo> outputs = UCrop.getMultipleOutput(data);
        // Stops early on a null or empty list, so no upload starts if the crop was cancelled or
        // produced nothing.
        if (outputs == null || outputs.size() == 0) {
            return;
        }
        boolean isAndroidQ = SdkVersionUtils.checkedAndroid_Q();
        int size = outputs.size();
        List<com.luck.picture.lib.entity.LocalMedia> result = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            CutInfo media = outputs.get(i);
            com.luck.picture.lib.entity.LocalMedia localMedia = new com.luck.picture.lib.entity.LocalMedia();
            String originalPath = media.getPath();
            localMedia.setCut(!TextUtils.isEmpty(media.getCutPath()));
            localMedia.setPath(originalPath);
            localMedia.setMimeType(media.getMimeType());
            localMedia.setCutPath(media.getCutPath());
            localMedia.setWidth(media.getImageWidth());
            localMedia.setHeight(media.getImageHeight());
            // The Q path is set to the cut path only on Android Q, and otherwise keeps the value
            // already on the new record.
            localMedia.setAndroidQToPath(isAndroidQ ? media.getCutPath() : localMedia.getAndroidQToPath());
            // Size comes from the cut file when one exists. Otherwise it keeps the record's
            // default size.
            localMedia.setSize(!TextUtils.isEmpty(media.getCutPath()) ? new File(
                    media.getCutPath()).length() : localMedia.getSize());
            result.add(localMedia);
            //马上上传
            FileEntity cropFile = new FileEntity();
            cropFile.setId(System.currentTimeMillis());
            cropFile.setLocalPath(localMedia.getCutPath());
            UploadEntity uploadCrop = new UploadEntity(cropFile);
            // The slot is chosen by output position, not by currentAttactmentViewId. Picking a
            // material for either slot therefore refreshes both covers.
            if (i == 0) {
                doUpload(uploadCrop, binding.rlTopCover.getId());
            } else {
                doUpload(uploadCrop, binding.rlNormalCover.getId());
            }
        }
    }


    //联网上传，根据是否是顶图
    private void doUpload(UploadEntity fileEntity, int viewId) {
        UploadManager.with((AppCompatActivity) getActivity()).uploadIMImage(fileEntity, new UploadObserver() {
            // 上传中显示进度条
            @Override
            public void onProgress(long id, int progress) {
                // The waiting dialog is shown from the progress callback, so it appears only once
                // progress is reported. It is closed in onCompleted, onError, or the empty-body
                // branch.
                showWaitingDialog("上传中...");
            }

            @Override
            public void onSuccess(long id, String body) {
                try {
                    // The response body is parsed into ImageInfo. Its name fills both APPFILE and
                    // APPDESC, and its src becomes PERPICURL.
                    ImageInfo imageInfo = GsonUtils.fromJson(body, ImageInfo.class);

                    if (imageInfo != null) {
                        if (viewId != -1) {
                            // Any viewId other than -1 and rlTopCover's id is treated as the
                            // default cover.
                            if (viewId == binding.rlTopCover.getId()) {
                                //顶图 默认封面
                                DraftBgAttachment draftBgAttachment = new DraftBgAttachment();
                                draftBgAttachment.setAPPFILE(imageInfo.getImgName());
                                draftBgAttachment.setAPPDESC(imageInfo.getImgName());
                                draftBgAttachment.setPERPICURL(imageInfo.getImgSrc());
                                // TOPPIC "1" marks the top image, the same value the attachment
                                // observer checks when loading.
                                draftBgAttachment.setTOPPIC("1");
                                viewModel.getAttribute().setTopbg(draftBgAttachment);
                                GlideApp.with(getActivity())
                                        .load(imageInfo.getImgSrc())
                                        .skipMemoryCache(true)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)//不缓存到SD卡
                                        .placeholder(R.drawable.ic_material_icon_default)
                                        .into(binding.ivTopCover);
                                binding.tvTopCover.setVisibility(View.GONE);
                                binding.tvTopReplace.setVisibility(View.VISIBLE);
                            } else {
                                //默认封面
                                DraftBgAttachment draftBgAttachment = new DraftBgAttachment();
                                draftBgAttachment.setAPPFILE(imageInfo.getImgName());
                                draftBgAttachment.setAPPDESC(imageInfo.getImgName());
                                draftBgAttachment.setPERPICURL(imageInfo.getImgSrc());
                                // TOPPIC "0" marks the default cover. The loading observer treats
                                // any non-"1" value this way.
                                draftBgAttachment.setTOPPIC("0");
                                viewModel.getAttribute().setAttachment(draftBgAttachment);
                                GlideApp.with(getActivity())
                                        .load(imageInfo.getImgSrc())
                                        .skipMemoryCache(true)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)//不缓存到SD卡
                                        .placeholder(R.drawable.ic_material_icon_default)
                                        .into(binding.ivNormalCover);
                                binding.tvNormalCover.setVisibility(View.GONE);
                                binding.tvNormalReplace.setVisibility(View.VISIBLE);
                            }
                        } else {
                            //viewId = -1  用户选择的图片
                            if (currentAttactmentViewId == binding.rlTopCover.getId()) {
                                //顶图 默认封面
                                DraftBgAttachment draftBgAttachment = new DraftBgAttachment();
                                draftBgAttachment.setAPPFILE(imageInfo.getImgName());
                                draftBgAttachment.setAPPDESC(imageInfo.getImgName());
                                draftBgAttachment.setPERPICURL(imageInfo.getImgSrc());
                                draftBgAttachment.setTOPPIC("1");
                                viewModel.getAttribute().setTopbg(draftBgAttachment);
                                GlideApp.with(getActivity())
                                        .load(imageInfo.getImgSrc())
                                        .skipMemoryCache(true)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)//不缓存到SD卡
                                        .placeholder(R.drawable.ic_material_icon_default)
                                        .into(binding.ivTopCover);
                                binding.tvTopCover.setVisibility(View.GONE);
                                binding.tvTopReplace.setVisibility(View.VISIBLE);
                            } else {
                                //默认封面
                                DraftBgAttachment draftBgAttachment = new DraftBgAttachment();
                                draftBgAttachment.setAPPFILE(imageInfo.getImgName());
                                draftBgAttachment.setAPPDESC(imageInfo.getImgName());
                                draftBgAttachment.setPERPICURL(imageInfo.getImgSrc());
                                draftBgAttachment.setTOPPIC("0");
                                viewModel.getAttribute().setAttachment(draftBgAttachment);
                                GlideApp.with(getActivity())
                                        .load(imageInfo.getImgSrc())
                                        .skipMemoryCache(true)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)//不缓存到SD卡
                                        .placeholder(R.drawable.ic_material_icon_default)
                                        .into(binding.ivNormalCover);
                                binding.tvNormalCover.setVisibility(View.GONE);
                                binding.tvNormalReplace.setVisibility(View.VISIBLE);
                            }

                        }
                    } else {
                        // A body that parses to null is reported with its raw text, and the dialog
                        // is closed here.
                        TRSToastUtil.showShort("服务器数据为空：[" + body + "]");
                        dismissWaitingDialog();
                    }
                } catch (JsonSyntaxException e) {
                    // Malformed JSON is shown as a toast with the parser message. No attachment is
                    // changed.
                    TRSToastUtil.showShort("服务器数据异常：[" + e.getMessage() + "]");
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(long id, Throwable t) {
                // On failure the dialog is closed and the error message is shown in a message
                // dialog. The covers keep their previous images.
                dismissWaitingDialog();
                MessageDialog.show((AppCompatActivity) getActivity(), "操作结果", t.getMessage());
            }

            @Override
            public void onCompleted(long id) {
                // Closes the waiting dialog when the upload finishes.
                dismissWaitingDialog();
            }
        });
    }


    /**
     * Holds the preview popup most recently opened by a cover tap. It is reassigned on each tap,
     * so its crop callback dismisses that same popup.
     */
    BasePopupView editListFilter; //预览popupview
}
