/*
 * Edits a video draft made of one chosen video plus a rich-text body, both kept in an
 * EditComposeDraftViewModel shared at activity scope. The video can come from the camera, the
 * phone gallery (compressed first), the material library or, when the user's right allows it, the
 * media library. Every path ends in viewModel.updateVideo, and the video LiveData it drives
 * redraws the thumbnail area through showVideoInfo. Each text change in the editor is pushed to
 * the view model, while the HTML LiveData loads content back into the editor with its hosts
 * rewritten. A floating toolbar bound to the editor carries undo/redo state, image and remote
 * media insertion, and proofreading. isSelectFromRichEditor routes the shared material-picker
 * result either into the editor or into the video slot.
 */
package com.calbedor.mediacloud.edit.compose.content;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.calbedor.library.GlideApp;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BasicApplication;
import com.calbedor.mediacloud.base.util.VideoCompressor;
import com.calbedor.mediacloud.databinding.EditFragmentComposeContentVideoBinding;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;
import com.calbedor.mediacloud.edit.compose.offline.OfflineDraftAttachmentUtil;
import com.calbedor.mediacloud.edit.compose.widget.EditComposeBottomList;
import com.calbedor.mediacloud.edit.entity.DraftVid;
import com.calbedor.mediacloud.edit.materials.entity.MaterialEntity;
import com.calbedor.mediacloud.edit.materials.ui.MaterialsActivity;
import com.calbedor.mediacloud.edit.util.HtmlSrcHostReplaceUtil;
import com.calbedor.mediacloud.fileopener.FileOpener;
import com.calbedor.mediacloud.filepicker.FileEntity;
import com.calbedor.mediacloud.filepicker.FilePicker;
import com.calbedor.mediacloud.richeditor.DraftEditRichEditorToolbarView;
import com.calbedor.mediacloud.workbench.right.WorkbenchRightHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.richeditor.NormalRichEditorToolbarViewV2;
import jp.wasabeef.richeditor.RichEditorToolbar;

/**
 * 视频稿件撰写
 */
public class EditComposeVideoContentFragment extends DataBindingFragment<EditComposeDraftViewModel, EditFragmentComposeContentVideoBinding> {

    /**
     * Inserts picked media into the rich editor. It is created in onViewCreated once the binding
     * exists, so it is null before then.
     */
    private RichEditorMediaInsertUtil richEditorMediaInsertUtil;

    // 标记当前选择的素材是来自富文本还是视频区域
    private boolean isSelectFromRichEditor;

    /**
     * Links the editor with the floating toolbar. It is shown from onResume and unbound in
     * onDestroy.
     */
    private RichEditorToolbar richEditorToolbar;
    private DraftEditRichEditorToolbarView toolbarView;

    @Override
    protected Class getViewModelClass() {
        return EditComposeDraftViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // Both values are rendered: null shows the empty placeholder, and a video shows its
        // thumbnail.
        viewModel.getVideoInfoLiveData().observe(this, draftVid -> {
            showVideoInfo(draftVid);
        });
        viewModel.getHtmlContentLiveData().observe(this, html -> {
            //回显内容
            getBinding().richEditor.setHtml(HtmlSrcHostReplaceUtil.replaceHost(html));
            toolbarView.updateWordsCount(getBinding().richEditor.getPlainText().length());
        });
        viewModel.getLoadDetailCompleteLiveData().observe(this, detail -> {
            getBinding().etTitle.setFocusable(true);
            getBinding().etTitle.setFocusableInTouchMode(true);
            // Unlike the live form, the listener is removed only once focus is gained, so a focus
            // loss leaves it waiting for the next gain.
            getBinding().etTitle.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    //延迟300毫秒打开输入法
                    new Handler().postDelayed(() -> KeyboardUtils.showSoftInput(getBinding().etTitle), 300);
                    getBinding().etTitle.setOnFocusChangeListener(null);
                }
            });
            //获取焦点
            getBinding().etTitle.requestFocus();
        });

        // Closes the waiting dialog that setOnProofreadListener opened. Marks are drawn only for a
        // non-empty list, but the toolbar list is shown for every result, including null or empty
        // ones.
        viewModel.proofreadLiveData.observe(this, list -> {
            dismissWaitingDialog();
            //添加校对标记
            if(list != null && list.size() > 0){
                getBinding().richEditor.drawAllProofread(list);
            }
            //显示校对列表
            toolbarView.showProofreadList(list);
        });
    }

    @Override
    protected Object getViewModelActionScope() {
        return getActivity();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().setFragment(this);
        getBinding().setViewModel(viewModel);
        initRichEditor();

        // Needs the binding's editor, so it has to run after super.onViewCreated.
        richEditorMediaInsertUtil = new RichEditorMediaInsertUtil(getActivity(), getBinding().richEditor);
    }

    /**
     * Does nothing when there is no video or the URL is empty. The URL may be a local path from
     * onPickedVideos or a remote preview URL, and its host is rewritten before the file is opened.
     */
    public void onPlayVideo(View view) {
        DraftVid value = viewModel.getVideoInfoLiveData().getValue();
        if (value == null || TextUtils.isEmpty(value.getURL())) {
            return;
        }
        FileOpener.with().path(HtmlSrcHostReplaceUtil.replaceHost(value.getURL())).go(getActivity());
    }

    /**
     * Null clears the video, and the observer then shows the empty placeholder.
     */
    public void onDeleteVideo(View view) {
        viewModel.updateVideo(null);
    }


    /**
     * The click positions are fixed: 0 shoots, 1 opens the gallery, 2 the material library and 3
     * the media library. Position 3 exists only when getMz() is true.
     */
    public void onAddVideo(View view) {
        KeyboardUtils.hideSoftInput(view);

        ArrayList<String> list = new ArrayList<>();
        list.add("拍摄");
        list.add("从手机相册选择");
        list.add("从素材库选择");
        if (WorkbenchRightHolder.getInstance().getRight().getMz()) {
            list.add("从媒资库选择");
        }
        EditComposeBottomList.show(getChildFragmentManager(), list, true).setOnItemClickListener((item, position) -> {
            switch (position) {
                case 0: {
                    //拍摄
                    FilePicker.with().type(FilePicker.REQUEST_CAMERA_FOR_VID).go(this);
                    break;
                }
                case 1: {
                    //从手机相册选择视频
                    FilePicker.with().type(FilePicker.REQUEST_LOCAL_VID).isSingleDirectReturn(false).useCustomCamera(true).go(this);
                    break;
                }
                case 2: {
                    //从素材库选择
                    isSelectFromRichEditor = false;
                    Intent intent = new Intent(getContext(), MaterialsActivity.class);
                    intent.putExtra("isSuCai", true);
                    intent.putExtra("containerType", 2);
                    intent.putExtra("isSingleModel", true);
                    startActivityForResult(intent, MaterialsActivity.MATERIAL_SELECT_REQUEST);
                    break;
                }
                case 3: {
                    //从媒资库选择
                    isSelectFromRichEditor = false;
                    Intent intent = new Intent(getContext(), MaterialsActivity.class);
                    // Identical to the previous request except for isSuCai false, which asks
                    // MaterialsActivity for the media library instead.
                    intent.putExtra("isSuCai", false);
                    intent.putExtra("containerType", 2);
                    intent.putExtra("isSingleModel", true);
                    startActivityForResult(intent, MaterialsActivity.MATERIAL_SELECT_REQUEST);
                    break;
                }

            }
        });
    }

    /**
     * Turns a library entry into a remote DraftVid carrying its preview URL, video, resource and
     * relation ids, a fixed platform flag and the entry's own thumbnail.
     */
    private void onVideoUploaded(MaterialEntity entity) {
        DraftVid vid = new DraftVid();
        vid.setURL(entity.getPreviewurl());
        vid.setAUDIOVIDEOID(entity.getVideoid());
        vid.setMEIZIID(entity.getResourceid());
        vid.setRELATIONID(entity.getRelationid());
        vid.setPLATFORMFLAG("BDVideoObject");
        vid.setTHUMBIMG(entity.getThumbimg());
        viewModel.updateVideo(vid);
    }

    /**
     * Shot or gallery videos have no separate cover, so the local path serves as both URL and
     * thumbnail, and no ids are set.
     */
    private void onPickedVideos(FileEntity fileEntity) {
        //封面图和视频文件路径一致
        DraftVid vid = new DraftVid();
        vid.setTHUMBIMG(fileEntity.getLocalPath());
        vid.setURL(fileEntity.getLocalPath());
        viewModel.updateVideo(vid);
    }

    private void initRichEditor() {
        getBinding().richEditor.setPlaceholder("请输入(必填)");
        getBinding().richEditor.setPadding(20, 0, 20, 0);

        toolbarView = new DraftEditRichEditorToolbarView(getContext());
        toolbarView.setOnRedoUndoStateChangeListener((canRedo, canUndo) -> {
            viewModel.getCanRedoLiveData().setValue(canRedo);
            viewModel.getCanUndoLiveData().setValue(canUndo);
        });
        //隐藏选择视频素材类型
        toolbarView.hideMaterialChooseType(NormalRichEditorToolbarViewV2.MaterialType.TYPE_LOCAL_VIDEO);
        toolbarView.setOnChooseMaterialCallback(type -> {
            switch (type) {
                case TYPE_LOCAL_PICTURE: {
                    //选择相册媒体
                    FilePicker.with().type(FilePicker.REQUEST_LOCAL_IMG).pictureSingleMode(true).isSingleDirectReturn(false).go(this);
                    break;
                }
                case TYPE_REMOTE_MATERIAL_REPO: {
                    //远程素材库
                    richEditorMediaInsertUtil.pickVideoDraftRemoteSource(this, true);
                    // True sends the later material result into the editor instead of the video
                    // slot.
                    isSelectFromRichEditor = true;
                    break;
                }
                case TYPE_MEDIA_REPO: {
                    //远程媒资库
                    isSelectFromRichEditor = true;
                    richEditorMediaInsertUtil.pickVideoDraftRemoteSource(this, false);
                    break;
                }
            }
        });
        richEditorToolbar = RichEditorToolbar.bindRichEditor(getBinding().richEditor, toolbarView);
        // Every edit pushes the HTML to the view model and gives the toolbar both the HTML and the
        // plain text.
        getBinding().richEditor.setOnTextChangeListener(text -> {
            viewModel.updateHtmlContent(text);
            toolbarView.onRichEditorTextChange(text, getBinding().richEditor.getPlainText());
        });
        // On focus, the container's minimum height becomes 240dp. After layout, an editor shorter
        // than 200dp is enlarged through setEditorHeight(200). Losing focus resets the minimum
        // height to 0.
        toolbarView.setOnRichEditorFocusChangeListener((v, hasFocus) -> {
            viewModel.getHaveRichEditorFocusLiveData().setValue(hasFocus);
            if (hasFocus) {
                getBinding().flRichEditorContainer.setMinimumHeight(ConvertUtils.dp2px(240));
                // Posting waits for the new minimum height to be laid out, so getHeight reflects
                // it.
                getBinding().richEditor.post(()->{
                    if(getBinding().richEditor.getHeight() < ConvertUtils.dp2px(200)){
                        getBinding().richEditor.setEditorHeight(200);
                    }
                });
            } else {
                getBinding().flRichEditorContainer.setMinimumHeight(0);
            }
        });
        // This waiting dialog is closed by the proofreadLiveData observer once results arrive.
        getBinding().richEditor.setOnProofreadListener(text->{
            showWaitingDialog("加载中...");
            viewModel.loadProofreadList(text);
        });
    }

    /**
     * Null switches to the empty container and clears the image so an old thumbnail does not
     * linger.
     */
    private void showVideoInfo(DraftVid draftVid) {
        if (draftVid == null) {
            getBinding().flThumbContainer.setVisibility(View.GONE);
            getBinding().flEmptyContainer.setVisibility(View.VISIBLE);
            getBinding().ivVideoThumb.setImageDrawable(null);
        } else {
            getBinding().flThumbContainer.setVisibility(View.VISIBLE);
            getBinding().flEmptyContainer.setVisibility(View.GONE);
            GlideApp.with(this).load(HtmlSrcHostReplaceUtil.replaceHost(draftVid.getTHUMBIMG()))
                    .into(getBinding().ivVideoThumb);
        }
    }

    /**
     * Only the first file is used, and a null or empty list is ignored.
     */
    private void onDealVideoResult(List<FileEntity> files) {
        if (files != null && files.size() > 0) {
            onPickedVideos(files.get(0));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // File-picker results count only with RESULT_OK. The material result below is checked
        // separately against its own result code.
        if (resultCode == FragmentActivity.RESULT_OK) {
            switch (requestCode) {
                case FilePicker.REQUEST_CAMERA_FOR_VID: {
                    //拍摄的视频直接使用
                    onDealVideoResult(FilePicker.obtainResults(FilePicker.REQUEST_CAMERA_FOR_VID, data));
                    break;
                }
                case FilePicker.REQUEST_LOCAL_VID: {
                    List<FileEntity> files = FilePicker.obtainResults(FilePicker.REQUEST_LOCAL_VID, data);
                    // Compressed copies go into a "video" folder in the app's external cache,
                    // which is created if missing.
                    String compressVideoPath = BasicApplication.getInstance().getExternalCacheDir().getAbsolutePath() + File.separator + "video" + File.separator;
                    File file = new File(compressVideoPath);
                    if (!file.exists()) {
                        //创建文件夹
                        file.mkdirs();
                    }
                    // Compression runs asynchronously. Its list is observed on the schedulers from
                    // defaultSchedulers and then its first file becomes the video. Errors are only
                    // printed.
                    new VideoCompressor().compressVideoListAsync(files, compressVideoPath, (AppCompatActivity) getActivity())
                            .compose(RxTransformUtil.<List<FileEntity>>defaultSchedulers())
                            .subscribe(this::onDealVideoResult, Throwable::printStackTrace);
                    break;
                }
                case FilePicker.REQUEST_LOCAL_IMG: {
                    //富文本添加图片操作
                    List<FileEntity> files = FilePicker.obtainResults(FilePicker.REQUEST_LOCAL_IMG, data);
                    if (files != null && files.size() > 0) {
                        for (FileEntity fileEntity : files) {
                            // The attachment key is createTime when non-zero, otherwise the draft
                            // id parsed as a long. For example, createTime 0 and draftId "123"
                            // give 123, while a non-numeric id makes Long.valueOf throw
                            // NumberFormatException.
                            long draftId = viewModel.getOfflineDraft().getCreateTime() == 0
                                    ? Long.valueOf(viewModel.getOfflineDraft().getDraftId())
                                    : viewModel.getOfflineDraft().getCreateTime();
                            // Each image is uploaded on its own, and it is inserted into the
                            // editor only when the returned attachment id is positive.
                            OfflineDraftAttachmentUtil.uploadAttachment(draftId, getContext().getApplicationContext(), fileEntity).observe(EditComposeVideoContentFragment.this, attachmentId -> {
                                if (attachmentId > 0) {
                                    richEditorMediaInsertUtil.insertLocalImage(fileEntity.getLocalPath(), draftId);
                                }
                            });
                        }
                    }
                    break;
                }
            }
        }

        // Requires the material request code, the material result code and non-null data, whatever
        // the RESULT_OK branch did.
        if (requestCode == MaterialsActivity.MATERIAL_SELECT_REQUEST && resultCode == MaterialsActivity.MATERIAL_SELECT_RESULT && data != null) {
            List<MaterialEntity> mMaterialResultList = (List<MaterialEntity>) data.getSerializableExtra("result");
            // The editor route receives the whole list, even if null. The video route takes only
            // the first entry of a non-empty list.
            if (isSelectFromRichEditor) {
                richEditorMediaInsertUtil.onMediumResourcePicked(mMaterialResultList);
            } else if (mMaterialResultList != null && mMaterialResultList.size() > 0) {
                onVideoUploaded(mMaterialResultList.get(0));
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (getBinding().richEditor != null) {
            //延迟显示工具栏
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
        // Unbinding releases the editor–toolbar link created in initRichEditor.
        richEditorToolbar.unbind();
    }

    @Override
    public int getLayoutId() {
        return R.layout.edit_fragment_compose_content_video;
    }
}
