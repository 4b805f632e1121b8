/*
 * Edits a picture-gallery draft: a RecyclerView lists the pictures held by
 * EditComposeDraftViewModel, and a rich editor holds the accompanying text. Pictures arrive
 * through onActivityResult from the camera, the device album or the material libraries. They are
 * turned into PictureInfo objects and appended to the adapter, and each change is reported to the
 * view model as an old-list/new-list pair through updateCurrentSelectedPictures. Tapping a row
 * opens a right-side preview popup for cropping, editing the caption or replacing the picture.
 * Replacement runs picker, then UCrop, then onReplaceImage, which swaps out
 * currentSelectPictureInfo, the picture recorded when the popup action was tapped.
 */
package com.calbedor.mediacloud.edit.compose.content;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialog.v3.MessageDialog;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.calbedor.library.GlideApp;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.widget.LibDecoration;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.databinding.EditFragmentComposeContentAtlasBinding;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;
import com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributePicPreview;
import com.calbedor.mediacloud.edit.compose.entity.PictureInfo;
import com.calbedor.mediacloud.edit.compose.widget.EditComposeBottomList;
import com.calbedor.mediacloud.edit.compose.widget.EditComposeInputConfirmPopupView;
import com.calbedor.mediacloud.edit.file.CropUtils;
import com.calbedor.mediacloud.edit.file.FileAndMaterialResultTool;
import com.calbedor.mediacloud.edit.file.MaterialsSelectActivity;
import com.calbedor.mediacloud.edit.materials.entity.MaterialEntity;
import com.calbedor.mediacloud.edit.materials.ui.MaterialsActivity;
import com.calbedor.mediacloud.edit.util.HtmlSrcHostReplaceUtil;
import com.calbedor.mediacloud.filepicker.FileEntity;
import com.calbedor.mediacloud.filepicker.FilePicker;
import com.calbedor.mediacloud.richeditor.DraftEditRichEditorToolbarView;
import com.calbedor.mediacloud.upload.UploadEntity;
import com.calbedor.mediacloud.upload.UploadObserver;
import com.calbedor.mediacloud.upload.medium_resource.MediumResourceUploadManager;
import com.calbedor.mediacloud.workbench.right.WorkbenchRightHolder;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;
import jp.wasabeef.richeditor.RichEditorToolbar;
import jp.wasabeef.richeditor.RichEditorToolbarView;

/**
 * 图集编辑主界面
 */
public class EditComposeAtlasContentFragment extends DataBindingFragment<EditComposeDraftViewModel, EditFragmentComposeContentAtlasBinding> {

    /**
     * 编辑单张图的详细信息
     */
    public static final int REQUEST_CODE_EDIT_PICTURE_INFO = 8100;
    /**
     * Request code for the sort screen opened by onSortPicture; its result replaces the whole
     * picture list in the view model.
     */
    public static final int REQUEST_CODE_PIC_SORT = 9000;
    /**
     * Assigned in onViewCreated; the observers and result handlers below all read it, so they rely
     * on the view having been created first.
     */
    private PictureListAdapter adapter;
    /**
     * Picture chosen for cropping or replacement from the preview popup; onReplaceImage swaps it
     * out when the crop result returns, and it stays set afterwards.
     */
    private PictureInfo currentSelectPictureInfo;
    /**
     * Result of binding the toolbar view to the rich editor in initRichEditor; shown again on
     * every resume and unbound in onDestroy.
     */
    private RichEditorToolbar richEditorToolbar;

    @Override
    protected Class<EditComposeDraftViewModel> getViewModelClass() {
        return EditComposeDraftViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // Each new picture list replaces the adapter data, and setNewData also stops uploads for
        // pictures that are no longer in the list.
        viewModel.getPictureInfoLiveData().observe(this, pictureInfoList -> {
            // For PAPER media with at least one picture the add button is hidden; this observer
            // never shows it again, only the delete handler does once the list is empty.
            if (viewModel.getLoadDetailCompleteLiveData().getValue() != null && viewModel.getLoadDetailCompleteLiveData().getValue().getMEDIATYPES().equals(MediaType.PAPER.id) && pictureInfoList.size() > 0) {
                getBinding().ivImageAdd.setVisibility(View.GONE);
            }
            adapter.setNewData(pictureInfoList);
            adapter.notifyDataSetChanged();
        });
        viewModel.getHtmlContentLiveData().observe(this, htmlContent -> {
            // When the content contains the blank body template, setHtml is skipped and the editor
            // keeps its current content and placeholder; the word count below is still taken from
            // the editor's plain text.
            if (!htmlContent.contains(" <body style=\"word-wrap:break-word;\"> \n  <style>\nimg\n\n{display: inline; height: auto; max-width: 100% !important;}\nvideo\n\n{display: inline; height: auto; max-width: 100% !important;}\n</style> \n  <div id=\"content\"></div>  \n </body>")) {
                getBinding().richEditor.setHtml(HtmlSrcHostReplaceUtil.replaceHost(htmlContent));
            }
            int plainTextCount = getBinding().richEditor.getPlainText().length();
            toolbarView.updateWordsCount(plainTextCount);
        });
        viewModel.getLoadDetailCompleteLiveData().observe(this, detail -> {
                    // The title field becomes focusable only after the detail has loaded; the
                    // focus listener opens the keyboard 300 ms after the first focus gain and then
                    // removes itself, so later focus changes do not reopen it.
                    getBinding().etTitle.setFocusable(true);
                    getBinding().etTitle.setFocusableInTouchMode(true);
                    getBinding().etTitle.setOnFocusChangeListener((v, hasFocus) -> {
                        if (hasFocus) {
                            new Handler().postDelayed(() -> KeyboardUtils.showSoftInput(getBinding().etTitle), 300);
                            getBinding().etTitle.setOnFocusChangeListener(null);
                        }
                    });
                    getBinding().etTitle.requestFocus();
                    // Repeats the PAPER check from the picture-list observer, because either
                    // LiveData may deliver its value first.
                    if (detail != null && viewModel.getPictureInfoLiveData().getValue() != null && MediaType.PAPER.id.equals(detail.getMEDIATYPES()) && viewModel.getPictureInfoLiveData().getValue().size() > 0) {
                        getBinding().ivImageAdd.setVisibility(View.GONE);
                    }
                }
        );

        viewModel.proofreadLiveData.observe(this, proofreadInfoList -> {
            // Closes the waiting dialog opened by the proofread listener in initRichEditor.
            this.dismissWaitingDialog();
            if (proofreadInfoList != null && proofreadInfoList.size() > 0) {
                // Marks are drawn only for a non-empty list, but the list is passed to the toolbar
                // even when it is null or empty.
                getBinding().richEditor.drawAllProofread(proofreadInfoList);
            }
            toolbarView.showProofreadList(proofreadInfoList);
        });

    }


    @Override
    protected Object getViewModelActionScope() {
        // The host activity is returned as the view model scope, so the picture list and HTML are
        // read from the view model tied to that activity.
        return getActivity();
    }


    /**
     * Row adapter for the gallery; it also tracks per-picture uploads so that each row can show a
     * progress bar.
     */
    class PictureListAdapter extends BaseQuickAdapter<PictureInfo, BaseViewHolder> {
        BasePopupView basePopupView;

        /**
         * Pictures with an upload in progress, mapped to their UploadEntity; an entry exists from
         * the start of an upload until success, error, or removal by setNewData.
         */
        private HashMap<PictureInfo, UploadEntity> uploadSet = new HashMap<>();

        private EditComposeAtlasContentFragment fragment;

        private MediumResourceUploadManager uploadManager;

        public PictureListAdapter(@Nullable List<PictureInfo> data, EditComposeAtlasContentFragment fragment) {
            super(R.layout.edit_item_compose_atlas, data);
            this.fragment = fragment;
            // The upload manager is built from the host activity cast to AppCompatActivity, so the
            // adapter must be created while the fragment is attached to one.
            uploadManager = new MediumResourceUploadManager((AppCompatActivity) fragment.getActivity());
            // Clicks on these two child views go to the item-child listener set in onViewCreated.
            addChildClickViewIds(R.id.iv_rename, R.id.iv_delete);
        }

        @Override
        protected void convert(BaseViewHolder helper, PictureInfo item) {
            GlideApp.with(helper.itemView)
                    .load(HtmlSrcHostReplaceUtil.replaceHost(item.getThumb()))
                    .into((ImageView) helper.getView(R.id.iv_picture));
            helper.setText(R.id.tv_picture_desc, TextUtils.isEmpty(item.getDesc()) ? "" : item.getDesc());
            ProgressBar progressBar = helper.getView(R.id.pb);
            // The bar is visible only while the picture has an upload entry; its percent comes
            // from the entity that onProgress updates.
            UploadEntity currentUploadPicture = uploadSet.get(item);
            if (currentUploadPicture == null) {
                progressBar.setProgress(0);
                progressBar.setVisibility(View.INVISIBLE);
            } else {
                progressBar.setProgress(currentUploadPicture.getPercent());
                progressBar.setVisibility(View.VISIBLE);
            }
            // A preview popup is built on each bind with three actions: crop, edit info, and pick
            // a replacement. Each action dismisses basePopupView, which is assigned only in the
            // row click listener below, so the actions run after that popup has been shown.
            EditComposeDraftAttributePicPreview editPictureInfo =
                    new EditComposeDraftAttributePicPreview(getContext(), item,
                            view1 -> {//编辑图片(裁剪)
                                currentSelectPictureInfo = item;
                                // Crops at a 16:9 ratio to a JPEG; the result comes back to
                                // onActivityResult under UCrop.REQUEST_CROP.
                                startSingleCropActivity(item.getThumb(), "image/jpeg", 16, 9);
                                basePopupView.dismiss();
                            }, v -> {//点击编辑信息
                        basePopupView.dismiss();
                        // The position is found with indexOf, so it relies on PictureInfo equality
                        // to locate this item in the current data.
                        fragment.updatePicName(this, getData().indexOf(item));
                    },
                            view12 -> {//点击从素材库选择
                                currentSelectPictureInfo = item;
                                basePopupView.dismiss();
                                Intent intent = new Intent(getContext(), MaterialsSelectActivity.class);
                                intent.putExtra("isSingleModel", true);
                                intent.putExtra("SELECT_TYPE", 0);
                                // Single-selection picker; its result reaches onActivityResult
                                // under RESOURCE_SELECT_REQUEST_PIC, which then starts the crop.
                                startActivityForResult(intent, MaterialsSelectActivity.RESOURCE_SELECT_REQUEST_PIC);
                            });
            // Relabels the popup's two buttons as edit info and replace.
            editPictureInfo.setReplaceText("编辑信息");
            editPictureInfo.setDeleteText("替换");
            helper.itemView.setOnClickListener(view -> {
                List<String> images = new ArrayList<>();
                List<PictureInfo> data = getData();
                for (int i = 0; i < data.size(); i++) {
                    PictureInfo childPictureInfo = data.get(i);
                    images.add(HtmlSrcHostReplaceUtil.replaceHost(childPictureInfo.getThumb()));
                }
                // A new popup is built on every tap and stored in basePopupView so that the action
                // callbacks above can dismiss it.
                basePopupView = new XPopup.Builder(getContext())
                        .popupPosition(PopupPosition.Right)//右边
                        .hasStatusBarShadow(true)
                        .dismissOnBackPressed(true)
                        .setPopupCallback(new XPopupCallback() {
                            @Override
                            public void onCreated() {
                            }

                            @Override
                            public void beforeShow() {
                                //显示预览View时隐藏键盘，隐藏编辑工具条
                                KeyboardUtils.hideSoftInput(helper.itemView);
                                // Hides the fragment's rich-editor toolbar while the preview is
                                // open; onDismiss shows it again.
                                toolbarView.setVisibility(View.GONE);
                            }

                            @Override
                            public void onShow() {
                            }

                            @Override
                            public void onDismiss() {
                                //开启工具条
                                toolbarView.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public boolean onBackPressed() {
                                return false;
                            }
                        })
                        .asCustom(editPictureInfo);
                basePopupView.show();
            });
        }

        @Override
        public void addData(@NonNull PictureInfo newData) {
            super.addData(newData);
        }

        @Override
        public void addData(@NonNull Collection<? extends PictureInfo> newData) {
            super.addData(newData);
        }

        @Override
        public void setNewData(@Nullable List<PictureInfo> newData) {
            super.setNewData(newData);
            // Removed pictures are matched with contains, which uses PictureInfo equality; each
            // removed entry's upload is stopped by its task id.
            for (PictureInfo key : uploadSet.keySet()) {
                if (!newData.contains(key)) {
                    UploadEntity remove = uploadSet.remove(key);
                    uploadManager.stopUpload(remove.getId());
                }
            }
        }

        /**
         * 将所有图片的 图说 设置成一样
         */
        public void setAllPictureDesc(String desc) {
            // An empty list does nothing, not even the toast; an empty caption only shows a toast;
            // otherwise every picture gets the same caption and all rows are redrawn.
            List<PictureInfo> data = getData();
            if (data.size() > 0) {
                if (TextUtils.isEmpty(desc)) {
                    TRSToastUtil.showShort("图说为空，无同步内容");
                } else {
                    for (PictureInfo pictureInfo : data) {
                        pictureInfo.setDesc(desc);
                    }
                    notifyDataSetChanged();
                }
            }
        }

        /**
         * Uploads a local picture only when its resource id or relation id is still empty, meaning
         * it has not yet been registered in the library. The progress callbacks refresh every row,
         * and a successful upload fills in the ids, so calling this again for the same picture is
         * a no-op.
         */
        private void upload(PictureInfo pictureInfo) {
            if (TextUtils.isEmpty(pictureInfo.getMeiziId()) || TextUtils.isEmpty(pictureInfo.getRelationId())) {
                UploadEntity uploadEntity = new UploadEntity();
                // The current time in milliseconds serves as the task id; setNewData later passes
                // this id to stopUpload.
                uploadEntity.setId(System.currentTimeMillis());
                uploadEntity.setLocalPath(pictureInfo.getUrl());
                uploadSet.put(pictureInfo, uploadEntity);
                uploadManager.uploadImg(uploadEntity, new UploadObserver() {
                    @Override
                    public void onCompleted(long taskId) {

                    }

                    @Override
                    public void onProgress(long taskId, int percentage) {
                        // Caps the bar at 99 percent: a reported 100 shows as 99 until onSuccess
                        // parses the server reply and removes the entry, which hides the bar.
                        if (percentage == 100) {
                            percentage = 99;
                        }
                        uploadEntity.setPercent(percentage);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onSuccess(long taskId, String ret) {
                        // The reply is parsed as a MaterialEntity, and its resource and preview
                        // URLs and its ids overwrite the picture's local paths.
                        MaterialEntity picMedia = GsonUtils.fromJson(ret, MaterialEntity.class);
                        pictureInfo.setUrl(picMedia.getResourceurl());
                        pictureInfo.setThumb(picMedia.getPreviewurl());
                        pictureInfo.setRelationId(picMedia.getRelationid());
                        pictureInfo.setMeiziId(picMedia.getResourceid());
                        uploadSet.remove(pictureInfo);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(long taskId, Throwable err) {
                        uploadSet.remove(pictureInfo);
                        notifyDataSetChanged();
                        TRSToastUtil.showLong("图片：" + pictureInfo.getDesc() + " 上传失败了，开始重新上传");
                        // Each failure starts a fresh upload with a new entity and task id; no
                        // retry count is kept.
                        upload(pictureInfo);

                    }
                });
            }


        }

    }


    /**
     * The current list is passed as JSON under the PictureInfo simple class name; the sorted list
     * comes back under the same key in onActivityResult with REQUEST_CODE_PIC_SORT.
     */
    public void onSortPicture(View v) {
        Bundle bundle = new Bundle();
        bundle.putString(PictureInfo.class.getSimpleName(), GsonUtils.toJson(adapter.getData()));
        WrapperActivity.go(this, R.color.white, true, AtlasPicturesSlidFragment.class.getName(), bundle, REQUEST_CODE_PIC_SORT, false);
    }

    public void onAddPicture(View v) {
        KeyboardUtils.hideSoftInput(v);
        // The options are camera, phone album and material library, plus a media-asset library
        // when the workbench right for it is granted; their positions match the switch below.
        List<String> itemList = new ArrayList<>();
        itemList.add("拍摄");
        itemList.add("从手机相册选择");
        itemList.add("从素材库选择");
        if (WorkbenchRightHolder.getInstance().getRight().getMz()) {
            itemList.add("从媒资库选择");
        }
        EditComposeBottomList.show(getChildFragmentManager(), itemList, true).setOnItemClickListener((text, position) -> {
            switch (position) {
                case 0:
                    //拍摄
                    FilePicker.with()
                            .type(FilePicker.REQUEST_CAMERA_FOR_IMG)
                            .useCustomCamera(true)
                            .go(this);
                    break;
                case 1:
                    //从手机里面选择媒体
                    FilePicker.with()
                            .useCustomCamera(true)
                            .type(FilePicker.REQUEST_LOCAL_IMG)
                            .go(this);
                    break;
                case 2:
                    //从素材库选择
                    Intent intent = new Intent(getContext(), MaterialsActivity.class);
                    intent.putExtra("isSuCai", true);
                    intent.putExtra("containerType", 1);
                    startActivityForResult(intent, MaterialsActivity.MATERIAL_SELECT_REQUEST);
                    break;
                // Position 3 exists only when the media-asset option was added above.
                case 3:
                    //从媒资库选择
                    intent = new Intent(getContext(), MaterialsActivity.class);
                    // Both library choices open the same screen and request code and differ only
                    // in isSuCai, so their results are handled by the same branch in
                    // onActivityResult.
                    intent.putExtra("isSuCai", false);
                    intent.putExtra("containerType", 1);
                    startActivityForResult(intent, MaterialsActivity.MATERIAL_SELECT_REQUEST);
                    break;
            }
        });
    }

    public void onSyncPictureDesc(View v) {
        // The editor's plain text becomes every picture's caption; an empty editor leads to the
        // empty-caption toast.
        adapter.setAllPictureDesc(getBinding().richEditor.getPlainText());
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().setFragment(this);
        getBinding().setViewModel(viewModel);
        getBinding().rvPicture.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().rvPicture.addItemDecoration(LibDecoration.newLinesDivider(getContext()));
        // The adapter starts empty and is filled by the picture-list observer.
        getBinding().rvPicture.setAdapter(adapter = new PictureListAdapter(new ArrayList<>(), this));
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            switch (view1.getId()) {
                case R.id.iv_delete:
                    MessageDialog.show(((AppCompatActivity) getActivity()), "确定删除该图片?", "")
                            .setOkButton("确定", (baseDialog, v) -> {
                                // Snapshot taken before removal, so the view model receives both
                                // the old list and the list without the deleted picture.
                                ArrayList<PictureInfo> currentPictureInfos = new ArrayList<>(this.adapter.getData());
                                // Uses the position captured when the delete icon was clicked, and
                                // removes the picture only after the dialog is confirmed.
                                this.adapter.remove(this.adapter.getData().get(position));
                                //移除后 提示点击 按钮变为可用
                                if (this.adapter.getData().size() == 0) {
                                    // The add button reappears once the gallery is empty, even if
                                    // the PAPER rule had hidden it.
                                    getBinding().ivImageAdd.setVisibility(View.VISIBLE);
                                }
                                updateCurrentSelectedPictures(currentPictureInfos);
                                return false;
                            })
                            .setCancelButton("再想想", (baseDialog, v) -> false);
                    break;
                case R.id.iv_rename:
                    updatePicName(adapter, position);
                    break;
            }
        });
        initRichEditor();
    }

    /**
     * Two routes: when picture-description editing is enabled, a full edit screen opens and
     * returns under REQUEST_CODE_EDIT_PICTURE_INFO. Otherwise an inline popup edits only the
     * caption. Because the popup does not auto-dismiss, empty input keeps it open with a toast.
     * Non-empty input sets the caption, refreshes that row and then closes the popup.
     */
    public void updatePicName(BaseQuickAdapter adapter, int position) {
        PictureInfo pictureInfo = (PictureInfo) adapter.getData().get(position);
        if (RichEditor.isEnablePictureDescEdit()) {
            //编辑图片信息
            EditPictureInfoFragment.toEditPictureInfo(this, REQUEST_CODE_EDIT_PICTURE_INFO, pictureInfo, viewModel.getOfflineDraft().getCreateTime());
        } else {
            InputConfirmPopupView inputConfirmPopupView = (InputConfirmPopupView) new XPopup.Builder(getContext())
                    .autoDismiss(false)
                    .autoFocusEditText(true)
                    .asCustom(new EditComposeInputConfirmPopupView(getContext())
                            .setInputContent(pictureInfo.getDesc())
                            .setTitleContent("修改图说", null, "请输入"));
            inputConfirmPopupView.setListener(string -> {
                if (TextUtils.isEmpty(string)) {
                    TRSToastUtil.showShort("请输入图片说明");
                } else {
                    pictureInfo.setDesc(string);
                    adapter.notifyItemChanged(position);
                    inputConfirmPopupView.dismiss();
                }
            }, null);
            inputConfirmPopupView.show();
        }
    }

    /**
     * Callers pass a copy of the list taken before their change; the adapter's current data is the
     * list after it.
     */
    private void updateCurrentSelectedPictures(List<PictureInfo> currentPictureInfos) {
        viewModel.updatePicture(currentPictureInfos, adapter.getData());
    }

    /**
     * Identifies the edited picture by its preview URL, replaces the first match, and only then
     * informs the view model; when nothing matches, nothing changes.
     */
    private void updatePictureInfoInAdapter(PictureInfo pictureInfo) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            PictureInfo localPictureInfo = adapter.getData().get(i);
            if (localPictureInfo.getThumb().equals(pictureInfo.getThumb())) { //根据预览地址来判断是同一张图片
                adapter.getData().set(i, pictureInfo);
                // Here the same list is passed as both the old and the new list, because the item
                // was replaced in place.
                updateCurrentSelectedPictures(adapter.getData());
                break;
            }
        }
    }


    /**
     * Toolbar view attached to the rich editor; the preview popup hides it while open, and the
     * observers use it for the word count and the proofread list.
     */
    DraftEditRichEditorToolbarView toolbarView;

    private void initRichEditor() {
        getBinding().richEditor.setPlaceholder("请输入(选填)");
        getBinding().richEditor.setPadding(20, 0, 20, 0);
        toolbarView = new DraftEditRichEditorToolbarView(getContext());
        // Mirrors the editor's redo and undo availability into the view model so that other views
        // can enable the matching buttons.
        toolbarView.setOnRedoUndoStateChangeListener((canRedo, canUndo) -> {
            viewModel.getCanRedoLiveData().setValue(canRedo);
            viewModel.getCanUndoLiveData().setValue(canUndo);
        });
        toolbarView.hideMenu(RichEditorToolbarView.Menu.MATERIAL);
        richEditorToolbar = RichEditorToolbar.bindRichEditor(getBinding().richEditor, toolbarView);
        // Each text change is stored as HTML in the view model and updates the toolbar's count
        // from the plain text.
        getBinding().richEditor.setOnTextChangeListener(text -> {
            viewModel.updateHtmlContent(text);
            toolbarView.onRichEditorTextChange(text, getBinding().richEditor.getPlainText());
        });
        toolbarView.setOnRichEditorFocusChangeListener((view, hasFocus) -> {
            viewModel.getHaveRichEditorFocusLiveData().setValue(hasFocus);
            if (hasFocus) {
                // While the editor has focus, its container keeps at least 240 dp of height. After
                // layout, an editor shorter than 200 dp is enlarged; losing focus removes the
                // minimum.
                getBinding().flRichEditorContainer.setMinimumHeight(ConvertUtils.dp2px(240));
                getBinding().richEditor.post(() -> {
                    if (getBinding().richEditor.getHeight() < ConvertUtils.dp2px(200)) {
                        getBinding().richEditor.setEditorHeight(200);
                    }
                });
            } else {
                getBinding().flRichEditorContainer.setMinimumHeight(0);
            }
        });
        getBinding().richEditor.setOnProofreadListener(content -> {
            // The waiting dialog stays open until proofreadLiveData delivers the results.
            showWaitingDialog("加载中...");
            viewModel.loadProofreadList(content);
        });
    }


    /**
     * 上传好了的图片返回回来
     */
    private void onImgsUploaded(List<MaterialEntity> images) {
        // Library items already exist on the server, so their ids and URLs are copied directly and
        // no upload starts; a null or empty result is ignored.
        if (images == null || images.size() == 0) {
            return;
        }
        List<PictureInfo> pictureInfos = new ArrayList<>();
        for (MaterialEntity picMedia : images) {
            PictureInfo pictureInfo = new PictureInfo();
            pictureInfo.setMeiziId(picMedia.getResourceid());
            pictureInfo.setRelationId(picMedia.getRelationid());
            pictureInfo.setUrl(picMedia.getResourceurl());
            pictureInfo.setThumb(picMedia.getPreviewurl());
            String resourceTitle = picMedia.getResourcetitle();
            pictureInfo.setName(resourceTitle);
            // The caption defaults to the title without its extension, for example beach.jpg gives
            // beach.
            pictureInfo.setDesc(FileUtils.getFileNameNoExtension(resourceTitle));
            pictureInfos.add(pictureInfo);
        }
        // Snapshot taken before appending, for the old/new pair sent to the view model.
        ArrayList<PictureInfo> currentPictureInfos = new ArrayList<>(adapter.getData());
        adapter.addData(pictureInfos);
        updateCurrentSelectedPictures(currentPictureInfos);
    }


    private void onPickedImages(List<FileEntity> images) {
        // The only caller, onDealPictureResult, already rejects null and empty lists.
        if (images.size() == 0) {
            return;
        }
        List<UploadEntity> uploadSet = new ArrayList<>(images.size());
        for (FileEntity image : images) {
            UploadEntity uploadEntity = new UploadEntity(image);
            uploadSet.add(uploadEntity);
        }

        // Local files keep their device path as both URL and preview, and they carry no resource
        // or relation id.
        List<PictureInfo> pictureInfos = new ArrayList<>();
        for (FileEntity fileEntity : images) {
            PictureInfo pictureInfo = new PictureInfo();
            pictureInfo.setUrl(fileEntity.getLocalPath());
            pictureInfo.setThumb(fileEntity.getLocalPath());
            // The caption defaults to the file name without its extension, for example IMG_01.png
            // gives IMG_01.
            pictureInfo.setDesc(FileUtils.getFileNameNoExtension(fileEntity.getName()));
            pictureInfo.setName(fileEntity.getName());
            pictureInfos.add(pictureInfo);
        }
        ArrayList<PictureInfo> currentPictureInfos = new ArrayList<>(adapter.getData());
        adapter.addData(pictureInfos);
        updateCurrentSelectedPictures(currentPictureInfos);

    }

    private void onDealPictureResult(List<FileEntity> fileEntityList) {
        // Filters out null or empty picker results before they reach onPickedImages.
        if (fileEntityList != null && fileEntityList.size() > 0) {
            this.onPickedImages(fileEntityList);
        }
    }


    /**
     * 处理图片裁剪结果
     */
    private void singleCropHandleResult(Intent result) {
        if (result == null) {
            return;
        }
        // Returns without change when the crop produced no output URI; the selected picture is
        // then left as it is.
        Uri resultUri = UCrop.getOutput(result);
        if (resultUri == null) {
            return;
        }
        String cropPath = resultUri.getPath();
        // When the result carries a selectList, only its first LocalMedia is updated with the crop
        // path and the resulting size.
        List<LocalMedia> selectList = result.getParcelableArrayListExtra("selectList");
        LocalMedia media = null;

        if (selectList != null && selectList.size() > 0) {
            media = selectList.get(0);
        }
        if (null != media) {
            PictureSelectionConfig.getInstance().originalPath = (media.getPath());
            media.setCutPath(cropPath);
            media.setChooseModel(PictureSelectionConfig.getInstance().chooseMode);
            boolean isHasCrop = !TextUtils.isEmpty(cropPath);
            boolean isAndroidQ = SdkVersionUtils.checkedAndroid_Q();
            // On Android Q and above with a content URI, the size comes from the crop file, or
            // else from the real path (0 when that is empty). The crop path is also stored as the
            // Q path.
            if (isAndroidQ && PictureMimeType.isContent(media.getPath())) {
                if (isHasCrop) {
                    media.setSize(new File(cropPath).length());
                } else {
                    media.setSize(TextUtils.isEmpty(media.getRealPath()) ? 0 : new File(media.getRealPath()).length());
                }
                media.setAndroidQToPath(cropPath);
            } else {
                media.setSize(isHasCrop ? new File(cropPath).length() : 0);
            }
            media.setCut(isHasCrop);
        }
        // Whatever happened to the LocalMedia, the crop path is wrapped in a new JPEG FileEntity
        // with a timestamp id and used to replace the selected picture.
        FileEntity cropCallback = new FileEntity();
        cropCallback.setId(System.currentTimeMillis());
        cropCallback.setLocalPath(cropPath);
        cropCallback.setMimeType("image/jpeg");
        this.onReplaceImage(cropCallback);
    }

    private void onReplaceImage(FileEntity file) {
        // Snapshot taken before the swap; the view model is updated even when no picture was
        // selected.
        ArrayList<PictureInfo> currentPictureInfos = new ArrayList<>(adapter.getData());
        if (currentSelectPictureInfo != null) {
            int indexOf = adapter.getData().indexOf(currentSelectPictureInfo);
            adapter.getData().remove(currentSelectPictureInfo);
            // The replacement keeps the old caption and position, but it is a new object with the
            // cropped local path and no ids.
            PictureInfo pictureInfo = new PictureInfo();
            pictureInfo.setUrl(file.getLocalPath());
            pictureInfo.setThumb(file.getLocalPath());
            pictureInfo.setDesc(currentSelectPictureInfo.getDesc());
            // The crop entity sets no name, so the name comes from the path; for example
            // /cache/a.jpeg gives a.jpeg.
            pictureInfo.setName(TextUtils.isEmpty(file.getName()) ? FileUtils.getFileName(file.getLocalPath()) : file.getName());
            adapter.getData().add(indexOf, pictureInfo);
            adapter.notifyItemChanged(indexOf);
        }
        updateCurrentSelectedPictures(currentPictureInfos);

    }


    /**
     * Converts the MIME type into the output extension (image/jpeg gives .jpeg) and writes the
     * crop into the disk cache under a generated IMG_CROP_ name. HTTP sources are parsed as URIs
     * and other paths become file URIs. Starting the crop from this fragment brings the result
     * back to this onActivityResult.
     */
    public void startSingleCropActivity(String originalPath, String originalMimeType, int aspect_ratio_x, int aspect_ratio_y) {
        boolean isHttp = PictureMimeType.isHasHttp(originalPath);
        String fileName = originalMimeType.replace("image/", ".");
        File outFile = new File(PictureFileUtils.getDiskCacheDir(getContext()),
                DateUtils.getCreateFileName("IMG_CROP_") + fileName);
        Uri uri = isHttp ? Uri.parse(originalPath) : Uri.fromFile(new File(originalPath));
        UCrop.of(uri, Uri.fromFile(outFile))
                .withOptions(CropUtils.getUCropOptions(getContext(), aspect_ratio_x, aspect_ratio_y, true))
                .startAnimationActivity(EditComposeAtlasContentFragment.this, R.anim.picture_anim_enter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 裁剪结果回调
        if (requestCode == UCrop.REQUEST_CROP) {
            singleCropHandleResult(data);
        }
        if (requestCode == MaterialsSelectActivity.RESOURCE_SELECT_REQUEST_PIC && data != null) {
            // 替换用的图片选好后进入裁剪
            List<?> result = (List<?>) data.getSerializableExtra("result");
            // On Android Q and above, a missing result list falls back to the parcelable list
            // under extra_result_media.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && result == null) {
                ArrayList<Parcelable> mediaResult = data.getExtras().getParcelableArrayList("extra_result_media");
                result = new ArrayList<>(mediaResult);

            }
            if (result != null && result.size() > 0) {
                // Only the first picked item is used; a LocalMedia is cropped from its local file,
                // and a MaterialEntity is cropped from its preview URL.
                Object o = result.get(0);
                if (o instanceof LocalMedia) {
                    LocalMedia localMedia = (LocalMedia) o;
                    FileEntity originalFile = FileAndMaterialResultTool.getEntity(localMedia, false);
                    startSingleCropActivity(originalFile.getLocalPath(), "image/jpeg", 16, 9);
                }
                if (o instanceof MaterialEntity) {
                    MaterialEntity materialEntity = (MaterialEntity) o;
                    startSingleCropActivity(materialEntity.getPreviewurl(), "image/jpeg", 16, 9);
                }
            }
        }
        // Camera shots and album picks both go through onDealPictureResult and are added as local
        // pictures.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case FilePicker.REQUEST_CAMERA_FOR_IMG: {
                    List<FileEntity> fileEntityList = FilePicker.obtainResults(FilePicker.REQUEST_CAMERA_FOR_IMG, data);
                    this.onDealPictureResult(fileEntityList);
                    break;
                }
                case FilePicker.REQUEST_LOCAL_IMG: {
                    List<FileEntity> fileEntityList = FilePicker.obtainResults(FilePicker.REQUEST_LOCAL_IMG, data);
                    this.onDealPictureResult(fileEntityList);
                    break;
                }
            }
        }
        // The material screen reports success with its own result code rather than RESULT_OK.
        if (requestCode == MaterialsActivity.MATERIAL_SELECT_REQUEST && resultCode == MaterialsActivity.MATERIAL_SELECT_RESULT && data != null) {
            List<MaterialEntity> images = (List<MaterialEntity>) data.getSerializableExtra("result");
            onImgsUploaded(images);
        }
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_EDIT_PICTURE_INFO && data != null) {
            Bundle resultBundle = data.getBundleExtra("ResultBundle");
            if (resultBundle != null) {
                //修改图集信息
                PictureInfo pictureInfo =
                        GsonUtils.fromJson(resultBundle.getString(PictureInfo.class.getSimpleName()), PictureInfo.class);
                if (pictureInfo != null) {
                    updatePictureInfoInAdapter(pictureInfo);
                }
            }
        }
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PIC_SORT) {
            //图集拖拽回来的
            Bundle resultBundle = data.getBundleExtra("ResultBundle");
            if (resultBundle != null) {
                List<PictureInfo> pictureInfos = GsonUtils.fromJson(resultBundle.getString(PictureInfo.class.getSimpleName()),
                        new TypeToken<List<PictureInfo>>() {
                        }.getType());
                // Setting the LiveData triggers the picture-list observer, which loads the sorted
                // list into the adapter.
                viewModel.getPictureInfoLiveData().setValue(pictureInfos);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (getBinding().richEditor != null) {
            // Shows the toolbar after the library's delay, at a position taken from the activity,
            // each time the fragment resumes.
            getBinding().richEditor.postDelayed(new Runnable() {
                @Override
                public void run() {
                    richEditorToolbar.showAtLocation(getActivity());
                }
            }, RichEditorToolbar.SHOW_DELAYED_TIME);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds the toolbar from the editor created in initRichEditor.
        richEditorToolbar.unbind();
    }

    @Override
    public int getLayoutId() {
        return R.layout.edit_fragment_compose_content_atlas;
    }
}
