/*
 * Screen for composing an audio draft: it shows the single attached audio with play/pause controls
 * and hosts a rich-text body editor with its toolbar. The attached audio lives in the shared view
 * model's video LiveData. A pick from the phone or the media library comes back through
 * onActivityResult, becomes a DraftVid, is passed to viewModel.updateVideo, and is drawn again by
 * showAudioInfo through the observer. Body edits flow into viewModel.updateHtmlContent, and images
 * picked from the toolbar are inserted into the body. The isSelectFromRichEditor flag, set before
 * a library picker opens, decides whether the returned material goes into the body or becomes the
 * attached audio.
 */
package com.calbedor.mediacloud.edit.compose.content;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.luck.picture.lib.tools.MediaUtils;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.util.FileUtils;
import com.calbedor.library.util.TimeFormatUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.EditFragmentComposeContentAudioBinding;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;
import com.calbedor.mediacloud.edit.compose.offline.OfflineDraftAttachmentUtil;
import com.calbedor.mediacloud.edit.compose.widget.EditComposeBottomList;
import com.calbedor.mediacloud.edit.entity.DraftVid;
import com.calbedor.mediacloud.edit.entity.EditDetail;
import com.calbedor.mediacloud.edit.materials.entity.MaterialEntity;
import com.calbedor.mediacloud.edit.materials.ui.MaterialsActivity;
import com.calbedor.mediacloud.edit.util.HtmlSrcHostReplaceUtil;
import com.calbedor.mediacloud.filepicker.FileEntity;
import com.calbedor.mediacloud.filepicker.FilePicker;
import com.calbedor.mediacloud.richeditor.DraftEditRichEditorToolbarView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.richeditor.NormalRichEditorToolbarViewV2;
import jp.wasabeef.richeditor.RichEditorToolbar;

/**
 * Description :编辑稿的内容输入
 */
public class EditComposeAudioContentFragment extends DataBindingFragment<EditComposeDraftViewModel, EditFragmentComposeContentAudioBinding> {

    /**
     * Editor-to-toolbar binding created in initRichEditor, shown again from onResume and unbound
     * in onDestroy.
     */
    protected RichEditorToolbar richEditorToolbar;
    /**
     * 草稿编辑正文部分的工具条
     */
    protected DraftEditRichEditorToolbarView toolbarView;
    /**
     * True when the toolbar opened a library picker and false when onAddAudio did;
     * onActivityResult reads it to route a MATERIAL_SELECT_REQUEST result to the body or to the
     * attached audio.
     */
    private boolean isSelectFromRichEditor;
    /**
     * Created in onViewCreated after initRichEditor; the toolbar callbacks only reach it when
     * tapped, so that order is enough.
     */
    protected RichEditorMediaInsertUtil richEditorMediaInsertUtil;

    /**
     * Request code for the system content picker launched from onAddAudio, matched again in
     * onActivityResult.
     */
    public static final int REQUEST_LOCAL_AUDIO = 111;

    @Override
    protected Class<EditComposeDraftViewModel> getViewModelClass() {
        return EditComposeDraftViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        viewModel.getVideoInfoLiveData().observe(this, this::showAudioInfo);
        // Incoming HTML has its hosts rewritten before it is loaded, and the word count is then
        // taken from the editor's plain text rather than from the HTML.
        viewModel.getHtmlContentLiveData().observe(this, html -> {
            getBinding().richEditor.setHtml(HtmlSrcHostReplaceUtil.replaceHost(html));
            toolbarView.updateWordsCount(getBinding().richEditor.getPlainText().length());
        });
        // When the draft detail has loaded, the title gets focus; the listener shows the keyboard
        // 300 ms after the first focus and then removes itself, so later focus changes leave the
        // keyboard alone.
        viewModel.getLoadDetailCompleteLiveData().observe(this, new Observer<EditDetail>() {
            @Override
            public void onChanged(EditDetail editDetail) {
                getBinding().etTitle.setFocusable(true);
                getBinding().etTitle.setFocusableInTouchMode(true);
                getBinding().etTitle.setOnFocusChangeListener((view, hasFocus) -> {
                    if (hasFocus) {
                        new Handler().postDelayed(() -> KeyboardUtils.showSoftInput(getBinding().etTitle), 300);
                        getBinding().etTitle.setOnFocusChangeListener(null);
                    }
                });
                getBinding().etTitle.requestFocus();
            }
        });
    }

    @Override
    protected Object getViewModelActionScope() {
        return getActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().setFragment(this);
        getBinding().setViewModel(viewModel);
        // initRichEditor must run first, because it creates toolbarView, which the HTML observer
        // and the focus listener use.
        initRichEditor();
        richEditorMediaInsertUtil = new RichEditorMediaInsertUtil(getActivity(), getBinding().richEditor);
    }

    @Override
    public int getLayoutId() {
        return R.layout.edit_fragment_compose_content_audio;
    }

    private void initRichEditor() {
        getBinding().richEditor.setPlaceholder("请输入正文");
        // Padding values are raw pixels, not dp.
        getBinding().richEditor.setPadding(20, 0, 20, 0);
        toolbarView = new DraftEditRichEditorToolbarView(getContext());
        // Mirrors the toolbar's redo/undo availability into view-model LiveData so other views can
        // enable their buttons.
        toolbarView.setOnRedoUndoStateChangeListener((canRedo, canUndo) -> {
            // 撤回 和恢复的状态监听
            viewModel.getCanRedoLiveData().setValue(canRedo);
            viewModel.getCanUndoLiveData().setValue(canUndo);
        });
        toolbarView.hideMaterialChooseType(NormalRichEditorToolbarViewV2.MaterialType.TYPE_LOCAL_VIDEO);// 音频 草稿 隐藏 从本地挑视频的 工具条选项
        // Local pictures come back as REQUEST_LOCAL_IMG, while both library choices come back as
        // MATERIAL_SELECT_REQUEST with the flag set to true. The flag can be set after the picker
        // call because the result only arrives later in onActivityResult.
        toolbarView.setOnChooseMaterialCallback(type -> {
            switch (type){
                case TYPE_LOCAL_PICTURE:// 从本地 挑选 图片
                    FilePicker.with()
                            .type(FilePicker.REQUEST_LOCAL_IMG)
                            .pictureSingleMode(true)
                            .isSingleDirectReturn(false)
                            .go(this);
                    break;
                case TYPE_REMOTE_MATERIAL_REPO:// 从 图片素材库中 挑选 图片
                    richEditorMediaInsertUtil.pickVideoDraftRemoteSource(this, true);
                    isSelectFromRichEditor = true;
                    break;
                case TYPE_MEDIA_REPO:// 从 媒资云中 选取 图片
                    isSelectFromRichEditor = true;
                    richEditorMediaInsertUtil.pickVideoDraftRemoteSource(this, false);
                    break;
                default:
                    break;
            }
        });
        richEditorToolbar = RichEditorToolbar.bindRichEditor(getBinding().richEditor,toolbarView);

        // Each edit pushes the full HTML to the view model and lets the toolbar refresh its state
        // from both HTML and plain text.
        getBinding().richEditor.setOnTextChangeListener(html -> {
            // 正文内容变化
            viewModel.updateHtmlContent(html);
            toolbarView.onRichEditorTextChange(html, getBinding().richEditor.getPlainText());
        });
        // While the body has focus, its container is at least 240 dp tall; losing focus resets the
        // minimum height to 0.
        toolbarView.setOnRichEditorFocusChangeListener((view, hasFocus) -> {
            // 设置 文本 正文框的 焦点监听
            viewModel.getHaveRichEditorFocusLiveData().setValue(hasFocus);
            if (hasFocus) {
                getBinding().flRichEditorContainer.setMinimumHeight(ConvertUtils.dp2px(240));
                // Posted so the height is read after the new minimum height has been laid out; the
                // editor is enlarged only if it is still under 200 dp.
                getBinding().richEditor.post(() -> {
                    if (getBinding().richEditor.getHeight() < ConvertUtils.dp2px(200)) {
                        getBinding().richEditor.setEditorHeight(200);
                    }
                });
            } else {
                getBinding().flRichEditorContainer.setMinimumHeight(0);
            }
        });
    }

    /**
     * Last parsed audio duration in milliseconds. If a new audio has an empty DURATION, the value
     * from the previous audio is kept.
     */
    long duration = 0;

    /**
     * A null video shows the empty placeholder. Otherwise it shows the duration, prepares
     * AudioPlayer with the URL and hooks up the play/pause icons and the position text.
     * Long.parseLong throws on a DURATION that is not numeric.
     */
    private void showAudioInfo(@Nullable DraftVid video) {
        // 适应音频的UI
        if(video == null){
            getBinding().flThumbContainer.setVisibility(View.GONE);
            getBinding().flEmptyContainer.setVisibility(View.VISIBLE);
            getBinding().ivVideoThumb.setVisibility(View.GONE);
        }else{
            getBinding().flThumbContainer.setVisibility(View.VISIBLE);
            getBinding().flEmptyContainer.setVisibility(View.GONE);
            getBinding().ivVideoThumb.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(video.getDURATION())) {
                duration = Long.parseLong(video.getDURATION());
            }
            getBinding().audioDur.setText(TimeFormatUtil.convertMillis(duration));

            // After preparation, the play control is shown only when the callback reports true.
            AudioPlayer.Callback callback = p -> getBinding().imageControl
                    .setVisibility(p ? View.VISIBLE : View.GONE);
            if (video.getURL() != null) {
                // The singleton player switches the control between the pause and play icons as
                // its state changes.
                AudioPlayer.getInstance().setPlayingCallback(p -> {
                    getBinding().imageControl
                            .setImageResource(R.drawable.exo_controls_pause);
                }).setPausingCallback(p -> {
                    getBinding().imageControl
                            .setImageResource(R.drawable.exo_controls_play);
                }).preparedWithThread(video.getURL(), callback);
            }

            // The text becomes "total/ position". runOnUiThread makes the view update happen on
            // the main thread, whatever thread reports the position.
            AudioPlayer.getInstance().setOnCurrentPositionListener((position) -> {
                            getActivity().runOnUiThread(
                                    () -> getBinding().audioDur
                                            .setText(TimeFormatUtil
                                                    .convertMillis(
                                                            duration)
                                                    + "/ "
                                                    + TimeFormatUtil
                                                    .convertMillis(
                                                            position)));
                        });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is a process-wide singleton, so playback is paused here and stopped in
        // onDestroyView; otherwise it would outlive this screen.
        AudioPlayer.getInstance().pausePlay();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AudioPlayer.getInstance().stopPlay();
    }

    /**
     * Passing null makes the observer call showAudioInfo(null), which switches back to the empty
     * placeholder.
     */
    public void onDeleteVideo(View view) {
        // 删除 音频视频
        viewModel.updateVideo(null);
    }

    /**
     * Hides the keyboard, then offers three sources. The tapped entry is matched by its label
     * text, so each case string must equal the list entry exactly.
     */
    public void onAddAudio(View view) {
        KeyboardUtils.hideSoftInput(view);
        List<String> chooseAudios = new ArrayList<String>();
        chooseAudios.add("从手机文件夹选择");
        chooseAudios.add("从素材库选择");
        chooseAudios.add("从媒资库选择");
        EditComposeBottomList.show(getChildFragmentManager(),
                chooseAudios,
                true)
                .setOnItemClickListener((parent, position) -> {
                    String buttonTitle = chooseAudios.get(position);
                    switch (buttonTitle) {
                        case "从素材库选择":
                            // False so that the returned material becomes the attached audio
                            // instead of being inserted into the body.
                            isSelectFromRichEditor = false;
                            Intent intent = new Intent(getContext(),
                                    MaterialsActivity.class);
                            intent.putExtra("isSuCai", true);
                            intent.putExtra("containerType", 4);
                            intent.putExtra("isSingleModel", true);
                            startActivityForResult(intent, 1);
                            break;
                        case "从媒资库选择":
                            isSelectFromRichEditor = false;
                            Intent intent2 = new Intent(getContext(),
                                    MaterialsActivity.class);
                            intent2.putExtra("isSuCai", false);
                            intent2.putExtra("containerType", 4);
                            intent2.putExtra("isSingleModel", true);
                            startActivityForResult(intent2, MaterialsActivity.MATERIAL_SELECT_REQUEST);
                            break;
                        case "从手机文件夹选择":
                            String[] audios = { "audio/aac",
                                    "audio/midi",
                                    "audio/x-midi",
                                    "audio/mpeg",
                                    "audio/webm",
                                    "audio/wav",
                                    "audio/ogg" };
                            Intent mediaIntent = new Intent(Intent.ACTION_GET_CONTENT);
                            mediaIntent.addCategory(Intent.CATEGORY_DEFAULT);
                            mediaIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            mediaIntent.putExtra(
                                    "oneshot",
                                    0);
                            mediaIntent.putExtra(
                                    "configchange",
                                    0);
                            mediaIntent.putExtra(Intent.EXTRA_MIME_TYPES,
                                    audios);
                            mediaIntent.setDataAndType(
                                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                                    "*/*");
                            // If no app can handle the intent, the exception is swallowed and the
                            // tap has no effect.
                            try {
                                startActivityForResult(mediaIntent,
                                        REQUEST_LOCAL_AUDIO);
                            } catch (Exception e) {
                            }
                            break;
                        case "正文转语音":

                            FilePicker.with()
                                    .type(FilePicker.REQUEST_CAMERA_FOR_VID)
                                    .go(this);
                            break;
                    }
                });
    }

    /**
     * Maps a library item to a DraftVid that uses the preview URL for playback. No DURATION is
     * set, so showAudioInfo keeps the previous duration value.
     */
    private void onVideoUploaded(MaterialEntity attach) {
        // 把素材库或者 媒资云云 返回的视频信息，更新到 draft 中
        DraftVid video = new DraftVid();
        video.setURL(attach.getPreviewurl());
        video.setAUDIOVIDEOID(attach.getVideoid());
        video.setMEIZIID(attach.getResourceid());
        video.setRELATIONID(attach.getRelationid());
        video.setPLATFORMFLAG("BDVideoObject");
        video.setTHUMBIMG(attach.getThumbimg());
        viewModel.updateVideo(video);
    }

    /**
     * Only the first entry is used; a null or empty list is ignored.
     */
    private void onDealVideoResult(List<FileEntity> localVideoPath) {
        if (localVideoPath != null && localVideoPath.size() > 0) {
            onPickedVideos(localVideoPath.get(0));
        }
    }

    /**
     * The local path is used as the URL, so AudioPlayer prepares from the file on the device.
     */
    private void onPickedVideos(FileEntity video) {
        // 从手机 文件夹 中选择的视频，
        DraftVid draftVid = new DraftVid();
        // The duration is stored in milliseconds, as showAudioInfo reads it.
        draftVid.setDURATION(String.valueOf(video.getDuration()));
        draftVid.setURL(video.getLocalPath());
        viewModel.updateVideo(draftVid);
    }

    /**
     * Toggles play/pause on the singleton player and does nothing while no audio with a URL is
     * attached.
     */
    public void onPlayVideo(View view) {
        DraftVid videoInfo = viewModel.getVideoInfoLiveData().getValue();
        if (videoInfo == null || videoInfo.getURL() == null) {
            return;
        }
        if (AudioPlayer.getInstance().isPlaying()) {
            AudioPlayer.getInstance().pausePlay();
        } else {
            AudioPlayer.getInstance().startPlayWithThread();
        }
    }

    /**
     * FilePicker and system-picker results are handled only on RESULT_OK. The material-library
     * result is checked separately below because that activity returns its own result code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case FilePicker.REQUEST_CAMERA_FOR_VID:
                    onDealVideoResult(FilePicker.obtainResults(FilePicker.REQUEST_CAMERA_FOR_VID,data));
                    break;
                case REQUEST_LOCAL_AUDIO:
                    FileEntity fileEntity = new FileEntity();
                    List<FileEntity> localList = new ArrayList<>();
                    // The content URI from the system picker is resolved to a file path and a
                    // duration, wrapped in a one-element list and passed along the same path as
                    // FilePicker results; data.getData() is assumed non-null.
                    fileEntity.setLocalPath(FileUtils.getPath(getContext(),
                            data.getData()));
                    fileEntity.setDuration(MediaUtils.getLocalDuration(
                            getContext(), data.getData()));
                    localList.add(fileEntity);
                    onDealVideoResult(localList);
                    break;
                case FilePicker.REQUEST_LOCAL_VID: {
                    onDealVideoResult(FilePicker.obtainResults(FilePicker.REQUEST_LOCAL_VID, data));
                    break;
                }
                case FilePicker.REQUEST_LOCAL_IMG: {
                    List<FileEntity> localImgPath = FilePicker.obtainResults(FilePicker.REQUEST_LOCAL_IMG, data);
                    if (localImgPath != null && localImgPath.size() > 0) {
                        for (FileEntity fileEntity1 : localImgPath) {
                            // 本地图片插入正文的本地相对路径
                            long draftId = viewModel.getOfflineDraft().getCreateTime() == 0 ? Long.valueOf(viewModel.getOfflineDraft().getDraftId()) : viewModel.getOfflineDraft().getCreateTime();
                            OfflineDraftAttachmentUtil.uploadAttachment(draftId, getContext().getApplicationContext(), fileEntity1)
                                    .observe(this, attResource -> {
                                        // The image goes into the body only after the upload
                                        // LiveData emits a positive value; any other value leaves
                                        // the body unchanged.
                                        if (attResource > 0) {
                                            // 把这个附件同步到正文
                                            richEditorMediaInsertUtil.insertLocalImage(fileEntity1.getLocalPath(), draftId);
                                        }
                                    });
                        }
                    }
                    break;
                }
            }
        }
        // Toolbar picks hand the whole list to the insert helper, while attached-audio picks use
        // only the first item.
        if (requestCode == MaterialsActivity.MATERIAL_SELECT_REQUEST && resultCode == MaterialsActivity.MATERIAL_SELECT_RESULT && data != null) {
            List<MaterialEntity> editableMaterialEntityList = (List<MaterialEntity>) data.getSerializableExtra("result");
            if(isSelectFromRichEditor){
                richEditorMediaInsertUtil.onMediumResourcePicked(editableMaterialEntityList);
            }else{
                if (editableMaterialEntityList != null && editableMaterialEntityList.size() > 0) {
                    MaterialEntity mediumResource = editableMaterialEntityList.get(0);
                    onVideoUploaded(mediumResource);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 当 fragment 重新 可见时，需要 重新展示工具条
        if (getBinding().richEditor != null) {
            // Re-shows the toolbar after RichEditorToolbar.SHOW_DELAYED_TIME, giving the returning
            // activity time to lay out before the toolbar is placed.
            getBinding().richEditor.postDelayed(new Runnable() {
                @Override
                public void run() {
                    richEditorToolbar.showAtLocation(EditComposeAudioContentFragment.this.getActivity());
                }
            }, RichEditorToolbar.SHOW_DELAYED_TIME);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 取消 工具条 对 【上下文】的 引用
        richEditorToolbar.unbind();
    }
}
