/*
 * Edits a draft's attribute page: the post text, a cover image that is picked, cropped and
 * uploaded, the original or special source choice, a list of back-side attachment files and an
 * embedded child fragment. Observers in observeLiveData copy the loaded draft detail into a
 * page-scoped view model. That view model's text and cover LiveData then update both the views and
 * the draft's attribute. Tapping the cover opens the material picker, whose result goes to the
 * cropper and then to the upload manager, and the uploaded image name becomes the new cover.
 * Attachment picks and deletions change the adapter first and are then reported to the draft view
 * model.
 */
package com.calbedor.mediacloud.edit.compose.attribute;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.JsonSyntaxException;
import com.kongzue.dialog.v3.MessageDialog;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.calbedor.library.GlideApp;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.EditFragmentComposeAttributeTouTiaoWeiboBinding;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;
import com.calbedor.mediacloud.edit.compose.entity.DraftBgAttachment;
import com.calbedor.mediacloud.edit.compose.entity.PictureInfo;
import com.calbedor.mediacloud.edit.file.CropUtils;
import com.calbedor.mediacloud.edit.file.FileAndMaterialResultTool;
import com.calbedor.mediacloud.edit.file.MaterialsSelectActivity;
import com.calbedor.mediacloud.fileopener.FileOpener;
import com.calbedor.mediacloud.filepicker.FileEntity;
import com.calbedor.mediacloud.filepicker.FilePicker;
import com.calbedor.mediacloud.login.entity.ImageInfo;
import com.calbedor.mediacloud.upload.UploadEntity;
import com.calbedor.mediacloud.upload.UploadManager;
import com.calbedor.mediacloud.upload.UploadObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 头条微博
 */
public class EditComposeDraftAttributeTouTiaoWeiboFragment extends DataBindingFragment<EditComposeDraftViewModel, EditFragmentComposeAttributeTouTiaoWeiboBinding> {

    /**
     * Page-scoped view model created in observeLiveData; it holds the text and cover LiveData and
     * is handed the draft view model.
     */
    EditComposeDraftAttributeTouTiaoWeiboViewModel touTiaoWeiboViewModel;
    /**
     * Built in onViewCreated; the attribute and detail observers also use it to fill the source
     * label and set the two source radio buttons.
     */
    AttributePageOriginalOtherSelectHelper attributePageOriginalOtherSelectHelper;

    /**
     * Id of the view that last opened the file picker, -1 until one does; onActivityResult accepts
     * local-file results only when it matches the attachment button.
     */
    private int currentAttactmentViewId = -1;
    private EditComposeDraftBgAttachmentListAdapter draftBgAttachmentListAdapter;

    @Override
    protected Class<EditComposeDraftViewModel> getViewModelClass() {
        return EditComposeDraftViewModel.class;
    }

    @Override
    protected Object getViewModelActionScope() {
        return getActivity();
    }

    @Override
    protected void observeLiveData() {
        // ViewModelProvider(this) scopes this view model to the fragment, and registering it as a
        // lifecycle observer lets it receive the fragment's lifecycle events.
        touTiaoWeiboViewModel = new ViewModelProvider(this).get(EditComposeDraftAttributeTouTiaoWeiboViewModel.class);
        getLifecycle().addObserver(touTiaoWeiboViewModel);
        // Gives the page view model the draft view model, before any of the LiveData below can
        // deliver a value.
        touTiaoWeiboViewModel.viewModel = viewModel;
        // Each new text is shown in the edit box and also written into the draft attribute's TEXT,
        // so the draft always holds the latest value.
        touTiaoWeiboViewModel.WeiBoContent.observe(this, weiBoContent -> {
            binding.etWeiBoContent.setText(weiBoContent);
            viewModel.getOfflineDraft().getAttribute().setTEXT(weiBoContent);
        });
        touTiaoWeiboViewModel.cover.observe(this, cover -> {
            // Every cover value asks for a fresh bitmap LiveData; Glide skips both memory and disk
            // cache so the newly fetched bitmap is drawn, with a default icon shown until it
            // arrives.
            LiveData<Bitmap> liveData = touTiaoWeiboViewModel.getWeiboPicture(cover);
            liveData.observe(this, bitmap -> GlideApp.with(this).load(bitmap).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.ic_material_icon_default).into(binding.ivWeiBoCover));
        });

        viewModel.getAttributeLiveData().observe(this, draftAttribute -> {
            // A null attribute leaves the source label as it is.
            if (draftAttribute == null) {
                return;
            }
            attributePageOriginalOtherSelectHelper.setOriginalSourceText(binding.rbOriginalSource, draftAttribute);
        });
        viewModel.getIsEnableDraftBgAndComment().observe(this, enable -> getBinding().llCommentAndBg.setVisibility(enable ? View.VISIBLE : View.GONE));
        viewModel.getDraftBgLiveData().observe(this, draftBgAttachments -> {
            // Null lists are ignored; otherwise the adapter's data is replaced as a whole and
            // redrawn.
            if (draftBgAttachments != null) {
                draftBgAttachmentListAdapter.setNewData(draftBgAttachments);
                draftBgAttachmentListAdapter.notifyDataSetChanged();
            }
        });

        viewModel.getLoadDetailCompleteLiveData().observe(this,detail -> {
            // When the detail has loaded, its COVER is written to the draft before the page
            // LiveData are set, so the observers above run with the draft already updated.
            if(detail!=null){
                //设置默认信息
                String content = String.format("发布了头条文章：《%s》", detail.getTITLE());
                // Saved text wins; otherwise a default is built from the title, so a title Spring
                // becomes the article sentence with Spring between the book-title marks.
                String weiBoContent = !TextUtils.isEmpty(detail.getTEXT()) ? detail.getTEXT() : content;
                viewModel.getOfflineDraft().getAttribute().setCOVER(detail.getCOVER());
                touTiaoWeiboViewModel.WeiBoContent.setValue(weiBoContent);
                touTiaoWeiboViewModel.cover.setValue(detail.getCOVER());

                // Sets the click state of the two source radio buttons from the draft attribute.
                attributePageOriginalOtherSelectHelper.setOnClickable(viewModel.getAttribute(),binding.rbOriginalSource,binding.rbSpecialSource);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.edit_fragment_compose_attribute_tou_tiao_weibo;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets the layout's binding expressions call the public handlers below, such as
        // onSelectOriginalSource, onMoreToggle and onPickDraftBgAttachment.
        binding.setFragment(this);

        attributePageOriginalOtherSelectHelper = new AttributePageOriginalOtherSelectHelper(getContext());
        attributePageOriginalOtherSelectHelper.init(getBinding().rbOriginalSource, getBinding().rbSpecialSource);

        //配置草稿背景附件列表
        draftBgAttachmentListAdapter = new EditComposeDraftBgAttachmentListAdapter(true);
        getBinding().rvDraftBg.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().rvDraftBg.setItemAnimator(null);
        getBinding().rvDraftBg.setAdapter(draftBgAttachmentListAdapter);
        // Opens a tapped attachment from its local path when it has one, otherwise from its server
        // URL, under its stored file name.
        draftBgAttachmentListAdapter.setOnItemClickListener((adapter, view1, position) -> {
            DraftBgAttachment draftBgAttachment = (DraftBgAttachment) adapter.getData().get(position);
            FileOpener.with().path(TextUtils.isEmpty(draftBgAttachment.getLocalPath()) ? draftBgAttachment.getSRCPICURL() : draftBgAttachment.getLocalPath()).fileName(draftBgAttachment.getAPPFILE()).go(getActivity());
        });
        // 删除文件
        draftBgAttachmentListAdapter.setOnItemChildClickListener((adapter, view12, position) -> MessageDialog.show((AppCompatActivity) getActivity(), "确定删除该文件?", "").setOkButton("确定", (dialog, v) -> {
            // 更新到草稿箱
            List<DraftBgAttachment> newDraftBgAttachments = new ArrayList<>(draftBgAttachmentListAdapter.getData());
            // The copy above is taken before this removal, so updateDraftBgAttachment gets the
            // list as it was alongside the adapter's list after the delete.
            adapter.getData().remove(position);
            updateDraftBgAttachment(newDraftBgAttachments);
            return false;
        }).setCancelButton("再想想", (dialog, v) -> false));


        // Opens the material selector with select type 0 in single mode; the result comes back
        // under RESOURCE_SELECT_REQUEST_PIC.
        binding.ivWeiBoCover.setOnClickListener(v -> {
            // 打开图片选择器
            Intent intent = new Intent(getContext(), MaterialsSelectActivity.class);
            intent.putExtra("SELECT_TYPE", 0);
            intent.putExtra("isSingleModel", true);
            startActivityForResult(intent, MaterialsSelectActivity.RESOURCE_SELECT_REQUEST_PIC);
        });

        FragmentManager fragmentManager = getChildFragmentManager();
        // If a child fragment with this tag is already attached, for example restored by the child
        // fragment manager, stop here so it is not added twice.
        if (fragmentManager.findFragmentByTag(EditComposeFaGaoDanFragment.class.getSimpleName()) != null) {
            return;
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        EditComposeFaGaoDanFragment faGaoDanFragment = new EditComposeFaGaoDanFragment();
        fragmentTransaction.add(R.id.fl_fa_gao_dan, faGaoDanFragment,EditComposeFaGaoDanFragment.class.getSimpleName());
        FragmentTransaction show = fragmentTransaction.show(faGaoDanFragment);
        show.commitAllowingStateLoss();
        // Runs the commit at once, so the child fragment is attached before this method returns.
        fragmentManager.executePendingTransactions();
    }

    public void onSelectOriginalSource(View view) {
        // Shows the inside-source block, hides the outside one and clears any custom source text
        // before the helper applies the original-source choice.
        binding.llDraftSourceOutside.setVisibility(View.GONE);
        binding.llDraftSourceInside.setVisibility(View.VISIBLE);

        if (viewModel.getAttributeLiveData().getValue() != null) {
            viewModel.getAttributeLiveData().getValue().setDraftCustomSource("");
        }
        attributePageOriginalOtherSelectHelper.onSelectOriginalSource(viewModel.getAttribute(), viewModel, getChildFragmentManager(), getBinding().rbOriginalSource);
    }

    public void onSelectSpecialSource(View view) {
        // Mirror of onSelectOriginalSource: shows the outside block, clears the custom source and
        // sets the draft's source type to special.
        binding.llDraftSourceOutside.setVisibility(View.VISIBLE);
        binding.llDraftSourceInside.setVisibility(View.GONE);

        if (viewModel.getAttributeLiveData().getValue() != null) {
            viewModel.getAttributeLiveData().getValue().setDraftCustomSource("");
        }
        viewModel.updateOriginalType(DraftAttribute.Source.SPECIAL);
    }

    public void onMoreToggle(View view) {
        // The expanded state is read from the label's current text, so these strings and this
        // check must stay identical.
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


    public void onPickDraftBgAttachment(View view) {
        // Remembers which view started the pick so onActivityResult can tell attachment picks
        // apart.
        currentAttactmentViewId = view.getId();
        FilePicker.with().type(FilePicker.REQUEST_LOCAL_FILE).go(this);
    }


    /**
     * 更新草稿背面附件, 其中删除、添加时需要调用
     *
     * @param newDraftBgAttachmentList 需要更新的草稿附件列表
     */
    private void updateDraftBgAttachment(List<DraftBgAttachment> newDraftBgAttachmentList) {
        // Both callers copy the adapter's list before changing it, so the first argument is the
        // list before the change and the second is the adapter's current data.
        viewModel.updateDraftBgAttachments(newDraftBgAttachmentList, draftBgAttachmentListAdapter.getData());
    }

    /**
     * 添加草稿背面附件, 经过本地路径转化
     */
    private void addDraftBgAttachmentToList(List<FileEntity> fileEntityList) {
        // Null or empty picks do nothing. Each file becomes an attachment with its local path, its
        // name with extension as APPFILE and without it as APPDESC; /x/report.pdf gives report.pdf
        // and report.
        if (fileEntityList != null && fileEntityList.size() > 0) {
            List<DraftBgAttachment> newDraftBgAttachmentList = new ArrayList<>(draftBgAttachmentListAdapter.getData());
            List<DraftBgAttachment> newAddDraftBgAttachmentList = new ArrayList<>();
            for (FileEntity fileEntity : fileEntityList) {
                DraftBgAttachment appFileInfoObject = new DraftBgAttachment();
                appFileInfoObject.setLocalPath(fileEntity.getLocalPath());
                appFileInfoObject.setAPPFILE(FileUtils.getFileName(fileEntity.getLocalPath()));
                appFileInfoObject.setAPPDESC(FileUtils.getFileNameNoExtension(fileEntity.getLocalPath()));
                newAddDraftBgAttachmentList.add(appFileInfoObject);
            }
            // The copy two steps above was made before this append, so it holds only the old
            // items.
            draftBgAttachmentListAdapter.addData(newAddDraftBgAttachmentList);
            updateDraftBgAttachment(newDraftBgAttachmentList);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Crop results are handled whatever the result code; singleCropHandleResult returns early
        // on a null intent or a missing output URI.
        if (requestCode == com.yalantis.ucrop.UCrop.REQUEST_CROP) {
            singleCropHandleResult(data);
        }

        // A picked picture is cropped before use: only the first picture's URL is taken, and it is
        // always passed as image/jpeg.
        if (requestCode == MaterialsSelectActivity.RESOURCE_SELECT_REQUEST_PIC && data != null) {
            //选择图片后裁剪
            List<PictureInfo> pictures = FileAndMaterialResultTool.obtainResults(data);
            if (pictures.size() > 0) {
                String path = pictures.get(0).getUrl();
                startSingleCropActivity(path, "image/jpeg");
            }
        }
        //草稿背面附件
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == FilePicker.REQUEST_LOCAL_FILE && currentAttactmentViewId == binding.ivDraftBgAttachment.getId()) {
            // Local files count only when the picker was started from the attachment button, as
            // recorded in currentAttactmentViewId.
            List<FileEntity> docFiles = FilePicker.obtainResults(FilePicker.REQUEST_LOCAL_FILE, data);
            addDraftBgAttachmentToList(docFiles);
        }
    }


    private void startSingleCropActivity(String originalPath, String mimeType) {
        // Paths with an http prefix go to the cropper as parsed URIs, other paths as file URIs.
        boolean isHttp = PictureMimeType.isHasHttp(originalPath);
        // Turns the MIME type into a file suffix: image/jpeg gives .jpeg.
        String suffix = mimeType.replace("image/", ".");
        com.yalantis.ucrop.UCrop.Options options = CropUtils.getUCropOptions(getContext(), 300, 168, false);
        String fileName = DateUtils.getCreateFileName("IMG_CROP_");
        // The cropped output goes to the picture library's disk cache directory under a name built
        // by DateUtils from the IMG_CROP_ prefix.
        File file = new File(PictureFileUtils.getDiskCacheDir(getContext()), fileName + suffix);
        com.yalantis.ucrop.UCrop.of(isHttp ? Uri.parse(originalPath) : Uri.fromFile(new File(originalPath)), Uri.fromFile(file))
                .withOptions(options)
                .startAnimationActivity(this, R.anim.picture_anim_enter);
    }

    /**
     * 处理裁剪结果并上传裁剪后的图片
     */
    private void singleCropHandleResult(Intent result) {
        if (result == null) {
            return;
        }
        Uri resultUri = com.yalantis.ucrop.UCrop.getOutput(result);
        if (resultUri == null) {
            return;
        }
        // Path of the cropped file; later steps size it and upload it.
        String cutPath = resultUri.getPath();

        // Optional LocalMedia list under selectList; only its first entry gets the crop details.
        List<LocalMedia> selectedList = result.getParcelableArrayListExtra("selectList");

        LocalMedia media = null;
        if (selectedList != null && selectedList.size() > 0) {
            media = selectedList.get(0);
        }
        if (media != null) {
            //1.赋予原图路径
            PictureSelectionConfig.getInstance().originalPath = media.getPath();
            //2.裁剪后的路径
            media.setCutPath(cutPath);
            //3.裁剪图片的模式
            media.setChooseModel(PictureSelectionConfig.getInstance().chooseMode);
            //裁剪后路径不为空说明裁剪了图片
            boolean isCut = !TextUtils.isEmpty(cutPath);
            boolean isAndroidQ = SdkVersionUtils.checkedAndroid_Q();
            // On Android Q with a content path, the size comes from the cropped file, or else from
            // the real path (0 if that is empty), and the cropped path is stored as the Android Q
            // path.
            if (isAndroidQ && PictureMimeType.isContent(media.getPath())) {
                if (isCut) {
                    File file = new File(cutPath);
                    media.setSize(file.length());
                } else {
                    //4.原图大小
                    media.setSize(TextUtils.isEmpty(media.getRealPath()) ? 0 : new File(media.getRealPath()).length());
                }
                media.setAndroidQToPath(cutPath);
            } else {
                //5.图片大小
                media.setSize(isCut ? new File(cutPath).length() : 0);
            }
            media.setCut(isCut);
        }

        // 上传裁剪后的图片
        FileEntity fileEntity = new FileEntity();
        // The current time in milliseconds is the upload id. The upload runs whether or not a
        // LocalMedia entry was found.
        fileEntity.setId(System.currentTimeMillis());
        fileEntity.setLocalPath(cutPath);
        UploadEntity uploadEntity = new UploadEntity(fileEntity);
        doUpload(uploadEntity);
    }

    private void addPicsData(String imgName) {
        // Setting the cover triggers the cover observer, which loads the new image into the cover
        // view.
        touTiaoWeiboViewModel.cover.setValue(imgName);
    }

    private void doUpload(UploadEntity uploadEntity) {
        UploadManager.with((AppCompatActivity) getActivity()).uploadIMImage(uploadEntity, new UploadObserver() {
            @Override
            public void onProgress(long id, int progress) {
                // Shown on every progress callback with the same text.
                showWaitingDialog("上传中...");
            }

            @Override
            public void onSuccess(long id, String resJson) {
                try {
                    ImageInfo imageInfo = GsonUtils.fromJson(resJson, ImageInfo.class);
                    if (imageInfo != null) {
                        // The uploaded image name is written to the draft and to the cover
                        // LiveData; on this path the waiting dialog is left for onCompleted or
                        // onError to close.
                        viewModel.getOfflineDraft().getAttribute().setCOVER(imageInfo.getImgName());
                        addPicsData(imageInfo.getImgName());
                    } else {
                        TRSToastUtil.showShort("服务器数据为空：[" + resJson + "]");
                        dismissWaitingDialog();
                    }
                } catch (JsonSyntaxException e) {
                    // Malformed JSON only shows a toast; the cover stays as it was.
                    TRSToastUtil.showShort("服务器数据异常：[" + e.getMessage() + "]");
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(long id, Throwable t) {
                dismissWaitingDialog();
                // Dismisses the waiting dialog, then shows the error message in a dialog.
                MessageDialog.show((AppCompatActivity) getActivity(), "操作结果", t.getMessage());
            }

            @Override
            public void onCompleted(long id) {
                dismissWaitingDialog();
            }
        });
    }

}
