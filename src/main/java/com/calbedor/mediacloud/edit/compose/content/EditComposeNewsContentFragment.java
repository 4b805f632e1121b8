/*
 * Runs the body editor of a news draft, a RichEditor web view with a floating toolbar, and keeps
 * it in step with a view model scoped to the host activity. Content moves both ways: HTML from the
 * view model fills the editor, and every edit is pushed back along with a fresh word count. Media
 * comes from local pickers, the material repository or the crop screen. Each local file is first
 * stored as an offline draft attachment and is inserted into the editor only after that store
 * reports success. Image taps reported by the editor's JS side open a preview popup that sends the
 * user on to crop, replace or delete. The toolbar is built and bound in onViewCreated, shown after
 * a delay in onResume and unbound in onDestroy.
 */
package com.calbedor.mediacloud.edit.compose.content;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.LinkedHashTreeMap;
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
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BasicApplication;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.util.VideoCompressor;
import com.calbedor.mediacloud.databinding.EditFragmentComposeContentNewsBinding;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;
import com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributePicPreview;
import com.calbedor.mediacloud.edit.compose.content.wechat.WechatVideoSelectFragment;
import com.calbedor.mediacloud.edit.compose.entity.PictureInfo;
import com.calbedor.mediacloud.edit.compose.offline.OfflineDraftAttachmentUtil;
import com.calbedor.mediacloud.edit.file.CropUtils;
import com.calbedor.mediacloud.edit.file.FileAndMaterialResultTool;
import com.calbedor.mediacloud.edit.file.MaterialsSelectActivity;
import com.calbedor.mediacloud.edit.materials.entity.MaterialEntity;
import com.calbedor.mediacloud.edit.materials.ui.MaterialsActivity;
import com.calbedor.mediacloud.edit.util.HtmlSrcHostReplaceUtil;
import com.calbedor.mediacloud.filepicker.FileEntity;
import com.calbedor.mediacloud.filepicker.FilePicker;
import com.calbedor.mediacloud.login.entity.ImageInfo;
import com.calbedor.mediacloud.richeditor.DraftEditRichEditorToolbarView;
import com.calbedor.mediacloud.upload.UploadEntity;
import com.calbedor.mediacloud.upload.UploadManager;
import com.calbedor.mediacloud.upload.UploadObserver;
import com.yalantis.ucrop.UCrop;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.richeditor.NormalRichEditorToolbarViewV2;
import jp.wasabeef.richeditor.RichEditor;
import jp.wasabeef.richeditor.RichEditorToolbar;

/**
 * 发稿（新闻稿）
 *
 */

public class EditComposeNewsContentFragment extends DataBindingFragment<EditComposeDraftViewModel, EditFragmentComposeContentNewsBinding> {
    /**
     * Floating toolbar built in initRichEditor. It holds the word count, redo/undo state,
     * material-type choices and the proofread list. It must exist before setBoardClick and
     * bindRichEditor run.
     */
    protected DraftEditRichEditorToolbarView toolbarView;
    /**
     * Binding returned by RichEditorToolbar.bindRichEditor. onResume shows it and onDestroy
     * unbinds it, so both rely on onViewCreated having run first.
     */
    protected RichEditorToolbar richEditorToolbar;
    /**
     * Kept in a field so the preview popup's own button callbacks can dismiss the popup they
     * belong to. It is replaced each time an image preview opens.
     */
    BasePopupView editListFilter;
    /**
     * Created in onViewCreated after initRichEditor. Toolbar callbacks and activity results only
     * reach it later, on user action, so that order is enough.
     */
    protected RichEditorMediaInsertUtil richEditorMediaInsertUtil;

    @Override
    protected Class getViewModelClass() {
        return EditComposeDraftViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // Each new HTML value replaces the editor content after HtmlSrcHostReplaceUtil rewrites
        // its source hosts. The word count is then reset from the plain-text length, so a body
        // whose plain text is "ab" shows 2.
        viewModel.getHtmlContentLiveData().observe(this, s -> {
            getBinding().richEditor.setHtml(HtmlSrcHostReplaceUtil.replaceHost(s));
            toolbarView.updateWordsCount(getBinding().richEditor.getPlainText().length());
        });
        viewModel.getLoadDetailCompleteLiveData().observe(this, editDetail -> {
            // A non-null detail opens straight into body editing with the keyboard up. A null
            // detail puts focus on the title instead.
            if (editDetail != null) {
                //默认打开即写正文模式
                getBinding().richEditor.focusEditor();

                // 输入框可编辑
                getBinding().richEditor.setFocusableInTouchMode(true);
                getBinding().richEditor.requestFocus();
                KeyboardUtils.showSoftInput(getBinding().richEditor);
            } else {
                getBinding().etTitle.setFocusable(true);
                getBinding().etTitle.setFocusableInTouchMode(true);
                // The listener removes itself on the first focus gain, so the 300 ms delayed
                // keyboard request fires once and not on every later refocus of the title.
                getBinding().etTitle.setOnFocusChangeListener((v, hasFocus) -> {
                    if (hasFocus) {
                        new Handler().postDelayed(() -> KeyboardUtils.showSoftInput(getBinding().etTitle), 300);
                        getBinding().etTitle.setOnFocusChangeListener(null);
                    }
                });
                getBinding().etTitle.requestFocus();
            }
            // Type-17 drafts lose the local-video choice in the toolbar. The check runs on every
            // detail load, whether the detail is null or not.
            if (viewModel.getOfflineDraft().getDraftType() == 17) {
                toolbarView.hideMaterialChooseType(NormalRichEditorToolbarViewV2.MaterialType.TYPE_LOCAL_VIDEO);
            }
        });
        // Pairs with setOnProofreadListener below, which opened the waiting dialog. Marks are
        // drawn into the editor only for a non-empty list, but the toolbar gets the list even when
        // it is null or empty.
        viewModel.proofreadLiveData.observe(this, proofreadEntities -> {
            dismissWaitingDialog();
            if (proofreadEntities != null && proofreadEntities.size() > 0) {
                getBinding().richEditor.drawAllProofread(proofreadEntities);
            }
            toolbarView.showProofreadList(proofreadEntities);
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
        initRichEditor();
        // This static call turns off remote debugging of WebView content for the whole app
        // process, not just this editor.
        WebView.setWebContentsDebuggingEnabled(false);
        // Must follow initRichEditor, because the bus callbacks call toolbarView.redo and
        // toolbarView.undo.
        initRedoUndoEvent();

        richEditorMediaInsertUtil = new RichEditorMediaInsertUtil(getActivity(), getBinding().richEditor);
    }

    private void initRichEditor() {
        getBinding().richEditor.setPlaceholder("输入正文");
        getBinding().richEditor.setPadding(20, 0, 20, 0);
        toolbarView = new DraftEditRichEditorToolbarView(getContext());
        // Mirrors the toolbar's redo/undo availability into the view model's live data. The bus
        // events in initRedoUndoEvent drive the opposite direction, from outside into the toolbar.
        toolbarView.setOnRedoUndoStateChangeListener((canRedo, canUndo) -> {
            viewModel.getCanRedoLiveData().setValue(canRedo);
            viewModel.getCanUndoLiveData().setValue(canUndo);
        });
        // The material callback is set on the toolbar before binding, so it is already in place
        // once the toolbar can be shown.
        setBoardClick();
        richEditorToolbar = RichEditorToolbar.bindRichEditor(getBinding().richEditor, toolbarView);
        // Every edit pushes the full HTML into the view model and lets the toolbar recount from
        // the plain text.
        getBinding().richEditor.setOnTextChangeListener(text -> {
            Log.e("textChanged", "text = " + text);
            viewModel.updateHtmlContent(text);
            toolbarView.onRichEditorTextChange(text, getBinding().richEditor.getPlainText());
        });
        toolbarView.setOnRichEditorFocusChangeListener((v, hasFocus) -> viewModel.getHaveRichEditorFocusLiveData().setValue(hasFocus));
        // Posted so the height is read after layout. For example, at a density of 3, dp2px(260) is
        // 780 px, so an editor measured at 600 px is enlarged with setEditorHeight(260).
        getBinding().richEditor.post(() -> {
            if (getBinding().richEditor.getHeight() < ConvertUtils.dp2px(260)) {
                getBinding().richEditor.setEditorHeight(260);
            }
        });

        // Taps on the container outside the editor's text area still move focus into the editor
        // and make it editable.
        getBinding().flRichEditorContainer.setOnClickListener(v -> {
            getBinding().richEditor.focusEditor();
            getBinding().richEditor.setFocusable(true);
            // 输入框可编辑
            getBinding().richEditor.setFocusableInTouchMode(true);
            getBinding().richEditor.requestFocus();
        });

        getBinding().richEditor.setOnJSButtonClickListener(new RichEditor.OnJSButtonClickListener() {
            // The JS side sends the clicked image as JSON. On a parse exception the exception is
            // only printed and the empty map is kept, so no key matches and no crop opens.
            // "localpath" is preferred over "src", and "image_note" becomes the crop file name.
            @Override
            public void onCropClick(final String json) {
                LinkedHashTreeMap<String, Object> map = new LinkedHashTreeMap<String, Object>();
                try {
                    Gson gson = new Gson();
                    map = gson.fromJson(json, LinkedHashTreeMap.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String imageNote = "";
                if (map.containsKey("image_note")) {
                    imageNote = (String) map.get("image_note");
                }

                if (map.containsKey("localpath")) {
                    String filePath = (String) map.get("localpath");
                    startSingleCropActivity(filePath, "image/jpeg", 300, 168, imageNote);
                } else if (map.containsKey("src")) {
                    String filePath = (String) map.get("src");
                    startSingleCropActivity(filePath, "image/jpeg", 300, 168, imageNote);
                }
            }

            // The element's "class" value picks the screen. "app_video_container" opens single
            // video selection, and "iframe" opens the video-link page with request code 51.
            // Anything else, including a missing class, opens single picture selection. Picture
            // and video results return to onActivityResult under their request codes.
            @Override
            public void onReplaceClick(final String json) {
                LinkedHashTreeMap<String, Object> map = new LinkedHashTreeMap<String, Object>();
                try {
                    Gson gson = new Gson();
                    map = gson.fromJson(json, LinkedHashTreeMap.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String filetype = (String) map.get("class");
                Intent intent = new Intent(getContext(), MaterialsSelectActivity.class);
                intent.putExtra("isSingleModel", true);
                if ("app_video_container".equals(filetype)) {
                    intent.putExtra("SELECT_TYPE", 1);
                    startActivityForResult(intent, MaterialsSelectActivity.RESOURCE_SELECT_REQUEST_VIDEO);
                } else if ("iframe".equals(filetype)) {
                    WrapperActivity.go(EditComposeNewsContentFragment.this, WechatVideoSelectFragment.class.getCanonicalName(), null, 51, false);
                } else {
                    intent.putExtra("SELECT_TYPE", 0);
                    startActivityForResult(intent, MaterialsSelectActivity.RESOURCE_SELECT_REQUEST_PIC);
                }
            }

            // prepareInsert runs first. After 500 ms on the main thread, the keyboard is hidden,
            // and for an image with "src" a right-side preview popup opens whose three buttons
            // crop, replace or delete the element. Each of those button paths calls
            // hideWordsCount(true) after this call's false.
            @Override
            public void onPreviewImage(final String json) {
                toolbarView.hideWordsCount(false);
                getBinding().richEditor.prepareInsert();
                Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    SoftKeyBoardUtil.hideKeyBoard(getBinding().richEditor.getWindowToken());
                    LinkedHashTreeMap<String, Object> map = new LinkedHashTreeMap<>();
                    try {
                        Gson gson = new Gson();
                        map = gson.fromJson(json, LinkedHashTreeMap.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (map.containsKey("src")) {
                        String filePath = (String) map.get("src");
                        PictureInfo pictureInfo = new PictureInfo();
                        pictureInfo.setThumb(filePath);
                        // An effectively final copy is needed because the button lambdas below
                        // capture the map after it was reassigned.
                        LinkedHashTreeMap<String, Object> finalMap = map;
                        editListFilter = new XPopup.Builder(getContext())
                                .popupPosition(PopupPosition.Right)
                                .hasStatusBarShadow(true)
                                .dismissOnBackPressed(true)
                                .asCustom(new EditComposeDraftAttributePicPreview(getContext(),
                                        pictureInfo,
                                        v -> {
                                            // Only a map that already has "media_type" gets its
                                            // "media_type" and "type" rewritten. The map is then
                                            // serialized back to JSON and passed to onCropClick,
                                            // which still reads "localpath" or "src".
                                            if (finalMap.containsKey("media_type")) {
                                                finalMap.put("media_type", "web_ic_crop");
                                                finalMap.put("type", "web_ic_crop");
                                            }
                                            editListFilter.dismiss();
                                            getBinding().richEditor.focusEditor();
                                            getBinding().richEditor.reSetRange();
                                            // The editor is refocused and its range reset first.
                                            // The crop handler then waits another 500 ms before it
                                            // runs.
                                            Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong1 -> {
                                                onCropClick(new Gson().toJson(finalMap));
                                                toolbarView.hideWordsCount(true);
                                            });
                                        }, v -> {
                                    // Same sequence as crop, but it ends in onReplaceClick, which
                                    // routes by the element's "class".
                                    if (finalMap.containsKey("media_type")) {
                                        finalMap.put("media_type", "web_ic_replace");
                                        finalMap.put("type", "web_ic_replace");
                                    }
                                    editListFilter.dismiss();
                                    getBinding().richEditor.focusEditor();
                                    getBinding().richEditor.reSetRange();
                                    Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong1 -> {
                                        onReplaceClick(new Gson().toJson(finalMap));
                                        toolbarView.hideWordsCount(true);
                                    });
                                }, v -> {
                                    // Removes the element directly in the editor. No picker or
                                    // delay is involved.
                                    getBinding().richEditor.deleteElement();
                                    editListFilter.dismiss();
                                    getBinding().richEditor.requestFocus();
                                    toolbarView.hideWordsCount(true);
                                }));
                        editListFilter.show();
                    }
                });
            }

            @Override
            public void onIFrameEdit(String json) {
                // The element JSON is passed unchanged under "strParams" to the same page and
                // request code 51 that replace uses for "iframe" elements.
                Bundle bundle = new Bundle();
                bundle.putString("strParams", json);
                WrapperActivity.go(EditComposeNewsContentFragment.this, WechatVideoSelectFragment.class.getCanonicalName(), bundle, 51, false);
            }
        });

        // The waiting dialog opened here is closed by the proofreadLiveData observer in
        // observeLiveData.
        getBinding().richEditor.setOnProofreadListener(text -> {
            showWaitingDialog("加载中...");
            viewModel.loadProofreadList(text);
        });
    }

    /**
     * Builds the crop output file in the disk cache dir. The suffix comes from the MIME type, so
     * "image/jpeg" gives ".jpeg". A filename of "note" becomes "note.jpeg", and an empty one is
     * replaced by a generated "IMG_CROP_" name. Paths containing http are passed as parsed URIs,
     * all others as file URIs. Width and height go to CropUtils.getUCropOptions, and the result
     * comes back under UCrop.REQUEST_CROP.
     */
    private void startSingleCropActivity(String originalPath, String mimeType,
                                         int width, int height, String filename) {
        boolean isHttp = PictureMimeType.isHasHttp(originalPath);
        String suffix = mimeType.replace("image/", ".");
        File file = new File(PictureFileUtils.getDiskCacheDir(getContext()),
                (TextUtils.isEmpty(filename) ? DateUtils.getCreateFileName("IMG_CROP_") : filename) + suffix);
        UCrop.Options options = CropUtils.getUCropOptions(getContext(), width, height, true);
        UCrop.of(isHttp ? Uri.parse(originalPath) : Uri.fromFile(new File(originalPath)), Uri.fromFile(file))
                .withOptions(options)
                .startAnimationActivity(this, R.anim.picture_anim_enter);
    }

    /**
     * Maps each toolbar material type to a picker. Local pictures and videos go through FilePicker
     * and return under its request codes, while both repository choices go through
     * richEditorMediaInsertUtil. Type-17 drafts always call pickLWeiBoDraftRemoteSource with
     * false. Other drafts call pickNewsDraftRemoteSource with false for the media repository and
     * true for the remote material repository.
     */
    protected void setBoardClick() {
        toolbarView.setOnChooseMaterialCallback(type -> {
            switch (type) {
                case TYPE_LOCAL_PICTURE:
                    FilePicker.with().type(FilePicker.REQUEST_LOCAL_IMG).useCustomCamera(true).go(this);
                    break;
                case TYPE_LOCAL_VIDEO:
                    FilePicker.with().useCustomCamera(true).type(FilePicker.REQUEST_LOCAL_VID).isSingleDirectReturn(false).go(this);
                    break;
                case TYPE_MEDIA_REPO:
                    if (viewModel.getOfflineDraft().getDraftType() == 17) {
                        //如果是微博草稿，就调用微博的素材库选择器
                        richEditorMediaInsertUtil.pickLWeiBoDraftRemoteSource(this, false);
                    } else
                        richEditorMediaInsertUtil.pickNewsDraftRemoteSource(this, false);
                    break;
                case TYPE_REMOTE_MATERIAL_REPO:
                    if (viewModel.getOfflineDraft().getDraftType() == 17) {
                        richEditorMediaInsertUtil.pickLWeiBoDraftRemoteSource(this, false);
                    } else
                        richEditorMediaInsertUtil.pickNewsDraftRemoteSource(this, true);
                    break;
                default:
                    break;
            }
        });
    }

    private void initRedoUndoEvent() {
        // Observed with the view lifecycle, so the bus observers end with the view. Any value
        // posted under these keys triggers a redo or undo.
        LiveDataBus.get().with("rich_editor_redo_event").observe(getViewLifecycleOwner(), a -> toolbarView.redo());
        LiveDataBus.get().with("rich_editor_undo_event").observe(getViewLifecycleOwner(), a -> toolbarView.undo());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) return;
            if (requestCode == FilePicker.REQUEST_LOCAL_IMG) {
                List<FileEntity> list = FilePicker.obtainResults(FilePicker.REQUEST_LOCAL_IMG, data);
                if (list != null && list.size() > 0) {
                    for (FileEntity entity : list) {
                        // The attachment key is the draft's creation time, or its id parsed as a
                        // long when that time is 0. For example, time 0 with id "42" gives 42, and
                        // time 1234 gives 1234. In the zero-time case the id must be numeric, or
                        // Long.valueOf throws. Each image is stored as an offline attachment first
                        // and inserted only when the store emits a value above 0.
                        long key = viewModel.getOfflineDraft().getCreateTime() == 0 ? Long.valueOf(viewModel.getOfflineDraft().getDraftId()) : viewModel.getOfflineDraft().getCreateTime();
                        OfflineDraftAttachmentUtil.uploadAttachment(key, getContext().getApplicationContext(), entity).observe(this, aLong -> {
                            if (aLong > 0) {
                                richEditorMediaInsertUtil.insertLocalImage(entity.getLocalPath(), key);
                            }
                        });
                    }
                }
            }

            if (requestCode == FilePicker.REQUEST_LOCAL_VID) {
                List<FileEntity> list = FilePicker.obtainResults(FilePicker.REQUEST_LOCAL_VID, data);
                if (list != null && list.size() > 0) {
                    VideoCompressor compressor = new VideoCompressor();
                    // Compressed videos go to a "video" folder under the external cache dir, which
                    // is created when missing. Each result is then stored and inserted the same
                    // way as the images above.
                    String outPutFilePath = BasicApplication.getInstance().getExternalCacheDir().getAbsolutePath() +
                            File.separator + "video" +
                            File.separator;
                    File folder = new File(outPutFilePath);
                    if (!folder.exists()) folder.mkdirs();
                    // Compression runs asynchronously on the schedulers from RxTransformUtil. A
                    // failure is only printed, so nothing is inserted for that batch.
                    compressor.compressVideoListAsync(list, outPutFilePath, (AppCompatActivity) getActivity())
                            .compose(RxTransformUtil.<List<FileEntity>>defaultSchedulers())
                            .subscribe(compressedList -> {
                                for (FileEntity entity : compressedList) {
                                    long key = viewModel.getOfflineDraft().getCreateTime() == 0 ? Long.valueOf(viewModel.getOfflineDraft().getDraftId()) : viewModel.getOfflineDraft().getCreateTime();
                                    OfflineDraftAttachmentUtil.uploadAttachment(key, getContext().getApplicationContext(), entity).observe(this, aLong -> {
                                        if (aLong > 0) {
                                            richEditorMediaInsertUtil.insertLocalVideo(entity.getLocalPath(), key);
                                        }
                                    });
                                }
                            }, throwable -> throwable.printStackTrace());
                }
            }
        }

        // The material screen reports success with its own result code rather than RESULT_OK,
        // which is why this check sits outside the block above.
        if (requestCode == MaterialsActivity.MATERIAL_SELECT_REQUEST && resultCode == MaterialsActivity.MATERIAL_SELECT_RESULT && data != null) {
            List<MaterialEntity> selectList = (List<MaterialEntity>) data.getSerializableExtra("result");
            richEditorMediaInsertUtil.onMediumResourcePicked(selectList);
        }

        // Runs for any result code. singleCropHandleResult returns early when data or its output
        // URI is missing.
        if (requestCode == UCrop.REQUEST_CROP) {
            singleCropHandleResult(data);
        }
        // Picture replacement uses only the first selection. A local file is cropped under its own
        // name, and a material is cropped from its preview URL under a generated name. The crop
        // result then arrives under UCrop.REQUEST_CROP.
        if (requestCode == MaterialsSelectActivity.RESOURCE_SELECT_REQUEST_PIC && data != null) {
            List selectList = (List) data.getSerializableExtra("result");
            if (selectList != null && selectList.size() > 0) {
                Object entity = selectList.get(0);
                //选择的是图片
                if (entity instanceof LocalMedia) {
                    FileEntity entityconvert = FileAndMaterialResultTool.getEntity((LocalMedia) entity, false);
                    startSingleCropActivity(entityconvert.getLocalPath(), "image/jpeg", 300, 168, entityconvert.getName());
                }
                if (entity instanceof MaterialEntity) {
                    MaterialEntity materialEntity = (MaterialEntity) entity;
                    startSingleCropActivity(materialEntity.getPreviewurl(), "image/jpeg", 300, 168, "");
                }
            }
        }
        // Video replacement also uses only the first item. A local file is stored as an attachment
        // and inserted once stored. A material goes through the same path as repository picks, as
        // a one-item list.
        if (requestCode == MaterialsSelectActivity.RESOURCE_SELECT_REQUEST_VIDEO && data != null) {
            List selectList = (List) data.getSerializableExtra("result");
            if (selectList != null && selectList.size() > 0) {
                Object entity = selectList.get(0);
                if (entity instanceof LocalMedia) {
                    FileEntity entityconvert = FileAndMaterialResultTool.getEntity((LocalMedia) entity, false);
                    long key = viewModel.getOfflineDraft().getCreateTime() == 0 ? Long.valueOf(viewModel.getOfflineDraft().getDraftId()) : viewModel.getOfflineDraft().getCreateTime();
                    OfflineDraftAttachmentUtil.uploadAttachment(key, getContext().getApplicationContext(), entityconvert).observe(this, aLong -> {
                        if (aLong > 0) {
                            richEditorMediaInsertUtil.insertLocalVideo(entityconvert.getLocalPath(), key);
                        }
                    });
                }
                if (entity instanceof MaterialEntity) {
                    richEditorMediaInsertUtil.onMediumResourcePicked(Collections.singletonList((MaterialEntity) entity));
                }
            }
        }
    }

    /**
     * Reads the cropped file path from UCrop's output. If a "selectList" extra is present, its
     * first LocalMedia gets the cut path, size and cut flag, and the original path is written into
     * the shared PictureSelectionConfig instance. Whether or not that list exists, the cropped
     * file is then stored as a new JPEG attachment and inserted once the store reports a value
     * above 0.
     */
    private void singleCropHandleResult(Intent data) {
        if (data == null) {
            return;
        }
        Uri resultUri = UCrop.getOutput(data);
        if (resultUri == null) {
            return;
        }
        String cutPath = resultUri.getPath();

        List<LocalMedia> mList = data.getParcelableArrayListExtra("selectList");
        LocalMedia media = null;
        if (mList != null && mList.size() > 0) {
            media = mList.get(0);
        }
        if (media != null) {
            // 原图
            PictureSelectionConfig.getInstance().originalPath = media.getPath();

            // 裁剪
            media.setCutPath(cutPath);
            media.setChooseModel(PictureSelectionConfig.getInstance().chooseMode);
            boolean isCutPathEmpty = TextUtils.isEmpty(cutPath);
            // On Android Q and later, when the media path is a content URI, the size comes from
            // the cut file, or from the real path when the cut path is empty, and the cut path is
            // also recorded as the Android Q path. Elsewhere, an empty cut path gives a size of 0.
            if (SdkVersionUtils.checkedAndroid_Q() && PictureMimeType.isContent(media.getPath())) {
                // 处理Android Q 使用裁剪后的路径
                if (isCutPathEmpty) {
                    media.setSize(!TextUtils.isEmpty(media.getRealPath()) ? new File(media.getRealPath()).length() : 0);
                } else {
                    media.setSize(new File(cutPath).length());
                }
                media.setAndroidQToPath(cutPath);
            } else {
                media.setSize(isCutPathEmpty ? 0 : new File(cutPath).length());
            }
            media.setCut(!isCutPathEmpty);
        }
        FileEntity entity = new FileEntity();
        // The current time in milliseconds is used as the entity id.
        entity.setId(System.currentTimeMillis());
        entity.setLocalPath(cutPath);
        entity.setMimeType("image/jpeg");
        // Same key rule as in onActivityResult: creation time, or the numeric draft id when that
        // time is 0.
        long key = viewModel.getOfflineDraft().getCreateTime() == 0 ? Long.valueOf(viewModel.getOfflineDraft().getDraftId()) : viewModel.getOfflineDraft().getCreateTime();
        OfflineDraftAttachmentUtil.uploadAttachment(key, getContext().getApplicationContext(), entity).observe(this, aLong -> {
            if (aLong > 0) {
                richEditorMediaInsertUtil.insertLocalImage(entity.getLocalPath(), key);
            }
        });

    }

    private void doUpload(UploadEntity entity) {
        UploadManager.with((AppCompatActivity) getActivity()).uploadIMImage(entity, new UploadObserver() {

            @Override
            public void onProgress(long id, int progress) {
                showWaitingDialog("上传中...");
            }

            @Override
            public void onSuccess(long id, String result) {
                try {
                    ImageInfo info = GsonUtils.fromJson(result, ImageInfo.class);
                    if (info == null) {
                        TRSToastUtil.showShort("服务器数据为空：[" + result + "]");
                        dismissWaitingDialog();
                    }
                } catch (JsonSyntaxException e) {
                    TRSToastUtil.showShort("服务器数据异常：[" + e.getMessage() + "]");
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(long id, Throwable error) {
                dismissWaitingDialog();
                MessageDialog.show((AppCompatActivity) getActivity(), "操作结果", error.getMessage());
            }

            @Override
            public void onCompleted(long id) {
                dismissWaitingDialog();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.edit_fragment_compose_content_news;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getBinding().richEditor != null) {
            //延时显示toolbar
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
        // 注销
        richEditorToolbar.unbind();
    }
}
