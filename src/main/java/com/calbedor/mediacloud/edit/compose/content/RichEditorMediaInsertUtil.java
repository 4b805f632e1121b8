package com.calbedor.mediacloud.edit.compose.content;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.kongzue.dialog.v3.TipDialog;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.mediacloud.edit.compose.offline.OfflineDraft;
import com.calbedor.mediacloud.edit.materials.MaterialRepo;
import com.calbedor.mediacloud.edit.materials.entity.MaterialBaseResult;
import com.calbedor.mediacloud.edit.materials.entity.MaterialEntity;
import com.calbedor.mediacloud.edit.materials.entity.MaterialTextItemEntity;
import com.calbedor.mediacloud.edit.materials.ui.MaterialsActivity;
import com.calbedor.mediacloud.edit.util.HtmlSrcHostReplaceUtil;
import com.calbedor.mediacloud.filepicker.FileEntity;
import com.calbedor.mediacloud.upload.UploadEntity;
import com.calbedor.mediacloud.upload.UploadObserver;
import com.calbedor.mediacloud.upload.medium_resource.MediumResourceUploadManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.richeditor.RichEditor;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * App内选取媒材并新插入富文本编辑器中
 */
public class RichEditorMediaInsertUtil {

    private RichEditor richEditor;
    /**
     * Cast to AppCompatActivity by the upload methods and tip dialogs, so it must be one whenever
     * those paths run.
     */
    private Activity activity;

    public RichEditorMediaInsertUtil(Activity activity, RichEditor richEditor) {
        this.activity = activity;
        this.richEditor = richEditor;
    }

    /**
     * 从远程资源库搜索
     *
     * @param fragment     上下文
     * @param selectIsSucai 是否选取素材
     */
    public void pickNewsDraftRemoteSource(Fragment fragment, boolean selectIsSucai) {
        // The result arrives in this fragment's onActivityResult under MATERIAL_SELECT_REQUEST;
        // containerType is 15 when picking material and 7 otherwise.
        Intent intent = new Intent(fragment.getContext(), MaterialsActivity.class);
        intent.putExtra("isSuCai", selectIsSucai);
        intent.putExtra("containerType", selectIsSucai ? 15 : 7);
        fragment.startActivityForResult(intent, MaterialsActivity.MATERIAL_SELECT_REQUEST);
    }

    /**
     * 从远程资源库搜索
     *
     * @param activity
     * @param selectIsSucai 是否选取素材
     */
    public void pickNewsDraftRemoteSource(Activity activity, boolean selectIsSucai) {
        // Same as the fragment overload, but the result returns to the activity passed in, not the
        // activity held in the field.
        Intent intent = new Intent(activity, MaterialsActivity.class);
        intent.putExtra("isSuCai", selectIsSucai);
        intent.putExtra("containerType", selectIsSucai ? 15 : 7);
        activity.startActivityForResult(intent, MaterialsActivity.MATERIAL_SELECT_REQUEST);
    }

    /**
     * 从远程资源库搜索微博文件夹
     *
     * @param fragment
     * @param selectIsSucai 是否选取素材
     */
    public void pickLWeiBoDraftRemoteSource(Fragment fragment, boolean selectIsSucai) {
        // Differs from the news picker only in containerType, 9 or 1 instead of 15 or 7.
        Intent intent = new Intent(fragment.getContext(), MaterialsActivity.class);
        intent.putExtra("isSuCai", selectIsSucai);
        intent.putExtra("containerType", selectIsSucai ? 9 : 1);
        fragment.startActivityForResult(intent, MaterialsActivity.MATERIAL_SELECT_REQUEST);
    }

    /**
     * 从远程资源库搜索视频文件夹
     *
     * @param fragment
     * @param isSuCai  是否选取素材
     */
    public void pickVideoDraftRemoteSource(Fragment fragment, boolean isSuCai) {
        Intent intent = new Intent(fragment.getContext(), MaterialsActivity.class);
        intent.putExtra("isSuCai", isSuCai);
        // containerType is 1 here whatever isSuCai is; only the isSuCai extra varies.
        intent.putExtra("containerType", 1);
        fragment.startActivityForResult(intent, MaterialsActivity.MATERIAL_SELECT_REQUEST);
    }



    public void setFileType(int fileType) {
    }

    /**
     * 根据媒材类型区分，向富文本中插入新的内容
     *
     * @param remoteResources
     */
    public void onMediumResourcePicked(List<MaterialEntity> remoteResources) {
        if (remoteResources == null || remoteResources.size() == 0) {
            return;
        }
        // Resource type strings choose the insert: "0" image, "2" video, "1" audio, and "4" is
        // skipped. Any other entry with a personal material id has its text fetched instead, and
        // entries with neither are ignored.
        for (MaterialEntity entity : remoteResources) {
            if ("0".equals(entity.getResourcetype())) {//image 图片
                insertMaterialImg(entity);
            } else if ("2".equals(entity.getResourcetype())) {//video 视频
                insertMaterialVideo(entity);
            } else if ("4".equals(entity.getResourcetype())) {
                //不处理
            } else if ("1".equals(entity.getResourcetype())) {//audio 音频
                insertMaterialAudio(entity);
            } else if (!TextUtils.isEmpty(entity.getPersonalmaterialid())) {
                // In this text branch, the HTML is inserted in the callback when the query emits,
                // and a failed query inserts nothing.
                MaterialRepo.queryMaterialsTextDetail(entity.getPersonalmaterialid())
                        .subscribe(new HttpDisposableObserver<MaterialBaseResult<MaterialTextItemEntity, Object>>() {
                            @Override
                            public void onNext(MaterialBaseResult<MaterialTextItemEntity, Object> materialTextItemEntityObjectMaterialBaseResult) {
                                if (!TextUtils.isEmpty(materialTextItemEntityObjectMaterialBaseResult.getDatas().getHtmlcontent())) {
                                    //用div标签包裹插入的HTML文本
                                    richEditor.insertHtml("<div>" + materialTextItemEntityObjectMaterialBaseResult.getDatas().getHtmlcontent().replaceAll("\n", "<br>") + "</div>");
                                }
                            }

                            @Override
                            public void _onError(RuntimeException e) {
                            }
                        });
            }
        }

    }

    /**
     * 已经废弃！！！！！！！
     * 实际实用 MediumResourceUploadManager 选择每种媒材时调用它的方法
     *
     * @param filesPicked
     */
    @Deprecated
    public LiveData<Boolean> onPickedImages(List<FileEntity> filesPicked) {
        // Emits false at once for an empty list; otherwise it emits true only after every upload
        // has reported back, by success or failure. filesPicked must not be null.
        MutableLiveData<Boolean> ret = new MutableLiveData<>();
        if (filesPicked.size() == 0) {
            ret.setValue(false);
            return ret;
        }
        List<UploadEntity> uploadEntities = new ArrayList<>(filesPicked.size());
        for (FileEntity fileEntity : filesPicked) {
            uploadEntities.add(new UploadEntity(fileEntity));
        }
        // Holds one entry per finished upload, the result JSON on success and an empty string on
        // failure, so its size counts the uploads that have finished.
        HashMap<UploadEntity, String> uploadedSet = new HashMap<>();
        for (UploadEntity uploadEntity : uploadEntities) {
            // Each file is uploaded separately, and its callbacks are keyed by its own
            // UploadEntity, so completions are counted rather than ordered.
            MediumResourceUploadManager.with((AppCompatActivity) activity).uploadImg(uploadEntity, new UploadObserver() {
                @Override
                public void onSuccess(long targetId, String result) {
                    Log.e("上传文件", "上传成功:" + result);
                    uploadedSet.put(uploadEntity, result);
                    // Completion check: with 3 files, the third callback of either kind brings the
                    // size to 3 and triggers insertion, even if some uploads failed.
                    if (uploadedSet.size() == filesPicked.size()) {
                        //全部上传完毕
                        ret.setValue(true);
                        onImgsUploaded(uploadEntities, uploadedSet);
                    }
                }

                @Override
                public void onError(long targetId, Throwable error) {
                    Log.e("上传文件", "上传失败:" + error.getMessage());
                    uploadedSet.put(uploadEntity, "");
                    if (uploadedSet.size() == filesPicked.size()) {
                        //全部上传完毕
                        ret.setValue(true);
                        onImgsUploaded(uploadEntities, uploadedSet);
                    }
                }

                @Override
                public void onProgress(long targetId, int progress) {

                }

                @Override
                public void onCompleted(long targetId) {

                }
            });
        }

        return ret;
    }

    /**
     * 选择上传视频
     *
     * @param local
     */
    @Deprecated
    public LiveData<Boolean> onPickedVideos(List<FileEntity> local) {
        MutableLiveData<Boolean> ret = new MutableLiveData<>();
        if (local == null || local.size() == 0) {
            ret.setValue(false);
            return ret;
        }
        // Only the first picked file is uploaded; any further entries are ignored.
        MediumResourceUploadManager.with((AppCompatActivity) activity).uploadVideo(new UploadEntity(local.get(0)), new UploadObserver() {

            @Override
            public void onSuccess(long targetId, String result) {
                ret.setValue(true);
                // The upload result is JSON for a MaterialEntity, which is then inserted the same
                // way as a video picked from the library.
                insertMaterialVideo(GsonUtils.fromJson(result, MaterialEntity.class));

            }

            @Override
            public void onError(long targetId, Throwable error) {
                Log.e("上传文件", "上传失败:" + error.getMessage());
                // On failure the LiveData gets false and an error tip dialog is shown on the held
                // activity.
                ret.setValue(false);
                TipDialog.show((AppCompatActivity) activity, "视频上传失败!", TipDialog.TYPE.ERROR);
            }

            @Override
            public void onProgress(long targetId, int progress) {

            }

            @Override
            public void onCompleted(long targetId) {

            }
        });
        return ret;
    }

    public void insertLocalImage(String localPath, long draftCreateTime) {
        String path = "file:///" + localPath;
        String name = FileUtils.getFileNameNoExtension(localPath);
        Map<String, String> extraAttrs = new HashMap<>();
        //标记本地路径，以便后续html解析时替换为服务端资源
        extraAttrs.put("localPath", localPath);
        //额外字段，便于后续根据本地文件查找对应附件对象
        extraAttrs.put("draft_create_time", draftCreateTime + "");
        // With picture descriptions enabled, the image is inserted with a note and no resource or
        // relation id yet; otherwise it goes in as a plain image followed by a simulated Enter.
        if (RichEditor.isEnablePictureDescEdit()) {
            richEditor.insertImageWithNote(path, name, null, null, name, extraAttrs);
        } else {
            richEditor.insertImage(path, name, extraAttrs);
        }
        if (!RichEditor.isEnablePictureDescEdit()) {
            monitorLineFeed();//未开启图片描述时手动换行
        }
    }

    public void insertLocalVideo(String localPath, long draftCreateTime) {
        String path = "file:///" + localPath;
        Map<String, String> extraAttrs = new HashMap<>();
        //标记本地路径，以便后续html解析时替换为服务端资源
        extraAttrs.put("localPath", localPath);
        //额外字段，便于后续根据本地文件查找对应附件对象
        extraAttrs.put("draft_create_time", draftCreateTime + "");
        // The file URL is passed both as the video source and as the thumbnail argument.
        richEditor.insertVideo(path, path, extraAttrs);
    }


    /**
     * 将html中本地图片替换为服务端资源
     *
     * @param containerWebsiteDocHtml
     * @param offlineAttachment
     * @return
     */
    public static String convertLocalFileToRemoteResourceInHtml(String containerWebsiteDocHtml, OfflineDraft.OfflineAttachment offlineAttachment) {
        // Returns the HTML unchanged when it is empty or the attachment has no remote resource
        // yet. offlineAttachment itself must not be null.
        if (TextUtils.isEmpty(containerWebsiteDocHtml)) {
            return containerWebsiteDocHtml;
        }
        MaterialEntity remoteResource = offlineAttachment.getRemoteResource();
        if (remoteResource == null) {
            return containerWebsiteDocHtml;
        }
        // Jsoup parses the text into a full document, so the returned outerHtml includes html,
        // head and body wrappers even when a fragment came in.
        Document doc = Jsoup.parse(containerWebsiteDocHtml);
        //先遍历
        Elements elements = doc.getElementsByAttribute("localPath");
        if (elements.size() > 0) {
            for (Element element : elements) {
                // Only elements tagged with this attachment's own local path are changed; other
                // tagged elements are left for their own attachments.
                if (!element.attr("localPath").equals(offlineAttachment.getLocalPath())) {
                    continue;
                }
                // The preview URL is preferred, falling back to the resource URL, and the host is
                // then rewritten as for items picked from the library.
                String mediurm_resource_url = remoteResource.getPreviewurl();
                if (TextUtils.isEmpty(mediurm_resource_url)) {
                    mediurm_resource_url = remoteResource.getResourceurl();
                }
                //重新替换域名
                mediurm_resource_url = HtmlSrcHostReplaceUtil.replaceHost(mediurm_resource_url);
                //替换为媒材服务器图片
                element.attr("src", mediurm_resource_url);
                // meiziid and relationid are the same attribute names the library inserts write,
                // so converted and picked media carry ids alike.
                element.attr("meiziid", remoteResource.getResourceid());
                element.attr("relationid", remoteResource.getRelationid());
                // Resource type "0" gets only src and ids; any other type also gets videoid, and
                // "2" additionally gets a poster from the thumbnail.
                if (!"0".equals(offlineAttachment.getResourceType())) {
                    //说明是音视频
                    element.attr("videoid", remoteResource.getVideoid());
                    if ("2".equals(offlineAttachment.getResourceType())) {
                        //视频需要一个封面
                        element.attr("poster", remoteResource.getThumbimg());
                    }
                }
                // Dropping both markers means a later call will not match this element again.
                element.removeAttr("localPath");
                element.removeAttr("draft_create_time");
                // When the image sits two levels inside an element whose type is
                // app_image_container, the first element in that container with an imagekey
                // attribute (the container itself included) has that attribute set to the new
                // resource id.
                if (element.tag().getName().equals("img") && element.hasParent() && element.parentNode().hasParent() && element.parentNode().parentNode() instanceof Element && "app_image_container".equals(element.parentNode().parentNode().attr("type"))) {
                    Elements noteElements = ((Element) (element.parentNode().parentNode())).getElementsByAttribute("imagekey");
                    if (noteElements.size() > 0) {
                        noteElements.get(0).attr("imagekey", remoteResource.getResourceid());
                    }
                }
            }
        }

        return doc.outerHtml();
    }


    /**
     * 上传图片成功，回调所有
     *
     * @param mediaEntities
     * @param resource
     */
    @Deprecated
    private void onImgsUploaded(List<UploadEntity> mediaEntities, HashMap<UploadEntity, String> resource) {
        // Walks the uploads in list order rather than completion order, so images are inserted in
        // the order they were picked; failed entries hold an empty string and are skipped.
        List<MaterialEntity> remoteResources = new ArrayList<>();
        for (UploadEntity entity : mediaEntities) {
            String res = resource.get(entity);
            if (TextUtils.isEmpty(res)) {
                continue;
            }
            MaterialEntity mediaEntity = GsonUtils.fromJson(res, MaterialEntity.class);
            remoteResources.add(mediaEntity);
        }
        // The error dialog appears only when every upload failed; after a partial failure the
        // successful images are still inserted and no error is shown.
        if (remoteResources.size() == 0) {
            TipDialog.show((AppCompatActivity) activity, "图片上传失败!", TipDialog.TYPE.ERROR);
        } else {
            for (MaterialEntity remoteResource : remoteResources) {
                String mediurm_resource_url = remoteResource.getPreviewurl();
                if (TextUtils.isEmpty(mediurm_resource_url)) {
                    mediurm_resource_url = remoteResource.getResourceurl();
                }
                //重新替换域名
                mediurm_resource_url = HtmlSrcHostReplaceUtil.replaceHost(mediurm_resource_url);
                // Inserted with an empty name and no id attributes, unlike images picked from the
                // library.
                richEditor.insertImage(mediurm_resource_url, "");
            }
        }
    }

    private void insertMaterialImg(MaterialEntity remoteResource) {
        // The resource URL is used only when the preview URL is empty.
        String mediurm_resource_url = remoteResource.getPreviewurl();
        String mediurm_resource_url_real = remoteResource.getResourceurl();
        if (TextUtils.isEmpty(mediurm_resource_url)) {
            mediurm_resource_url = mediurm_resource_url_real;
        }
        //重新替换域名
        mediurm_resource_url = HtmlSrcHostReplaceUtil.replaceHost(mediurm_resource_url);
        String resourceid = remoteResource.getResourceid();
        String relationid = remoteResource.getRelationid();
        // The file description, or the title if it is empty, becomes the note text when
        // description editing is on.
        String filedesc = remoteResource.getFiledesc();
        if (TextUtils.isEmpty(filedesc)) {
            filedesc = remoteResource.getResourcetitle();
        }
        if (RichEditor.isEnablePictureDescEdit()) {
            // The note variant takes the resource and relation ids as arguments; the plain variant
            // carries them as meiziid and relationid attributes instead.
            richEditor.insertImageWithNote(mediurm_resource_url, remoteResource.getResourcetitle(), resourceid, relationid, filedesc, new LinkedHashMap<>());
        } else {
            //额外字段，便于后续根据本地文件查找对应附件对象
            Map<String, String> attachmentAttrs = new HashMap<>();
            attachmentAttrs.put("meiziid", resourceid);
            attachmentAttrs.put("relationid", relationid);
            richEditor.insertImage(mediurm_resource_url, remoteResource.getResourcetitle(), attachmentAttrs);
        }
        //插入图片后加入一个换行
        if (!RichEditor.isEnablePictureDescEdit()) {
            monitorLineFeed();//未开启图片描述时手动换行
        }
    }

    private void insertMaterialVideo(MaterialEntity remoteResource) {
        String mediurm_resource_url = remoteResource.getPreviewurl();
        String mediurm_resource_url_real = remoteResource.getResourceurl();
        if (TextUtils.isEmpty(mediurm_resource_url)) {
            mediurm_resource_url = mediurm_resource_url_real;
        }
        //重新替换域名
        mediurm_resource_url = HtmlSrcHostReplaceUtil.replaceHost(mediurm_resource_url);
        // The thumbnail URL gets the same host rewrite as the video URL.
        String thumbimg = remoteResource.getThumbimg();
        //重新替换域名
        thumbimg = HtmlSrcHostReplaceUtil.replaceHost(thumbimg);
        //额外字段，便于后续根据本地文件查找对应附件对象
        Map<String, String> attachmentAttrs = new HashMap<>();
        attachmentAttrs.put("meiziid", remoteResource.getResourceid());
        attachmentAttrs.put("relationid", remoteResource.getRelationid());
        attachmentAttrs.put("videoid", remoteResource.getVideoid());
        richEditor.insertVideo(mediurm_resource_url, thumbimg, attachmentAttrs);
    }

    /**
     * Same as the video insert minus a thumbnail; the videoid attribute is still attached.
     */
    private void insertMaterialAudio(MaterialEntity remoteResource) {
        String mediurm_resource_url = remoteResource.getPreviewurl();
        String mediurm_resource_url_real = remoteResource.getResourceurl();
        if (TextUtils.isEmpty(mediurm_resource_url)) {
            mediurm_resource_url = mediurm_resource_url_real;
        }
        //重新替换域名
        mediurm_resource_url = HtmlSrcHostReplaceUtil.replaceHost(mediurm_resource_url);
        //额外字段，便于后续根据本地文件查找对应附件对象
        Map<String, String> attachmentAttrs = new HashMap<>();
        attachmentAttrs.put("meiziid", remoteResource.getResourceid());
        attachmentAttrs.put("relationid", remoteResource.getRelationid());
        attachmentAttrs.put("videoid", remoteResource.getVideoid());
        richEditor.insertAudio(mediurm_resource_url, attachmentAttrs);
    }

    /**
     * 模拟敲下Enter
     */
    private void monitorLineFeed() {
        // A down-then-up Enter pair is dispatched to the editor view, giving one full key press;
        // nothing happens without an editor.
        if (richEditor != null) {
            KeyEvent enter = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER);
            KeyEvent upEnter = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER);
            richEditor.dispatchKeyEvent(enter);
            richEditor.dispatchKeyEvent(upEnter);
        }
    }


}
