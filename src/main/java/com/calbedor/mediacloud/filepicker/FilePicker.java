/*
 * Launches a gallery, camera or file-manager pick and turns the returned Intent into FileEntity
 * items. A caller configures a Builder and calls its go method; that creates a FilePicker,
 * requests storage permissions, then doPick starts the chosen screen with one of the five request
 * codes. The caller's onActivityResult passes that code and Intent to obtainResults, which maps
 * the selection to local paths. The static useCustomCamera flag carries the last launch's camera
 * setting from doPick into obtainResults, so results are read with the setting of the most recent
 * pick.
 */
package com.calbedor.mediacloud.filepicker;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.IntDef;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.UriUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.calbedor.library.util.TRSToastUtil;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class FilePicker {

    //本地图片
    public static final int REQUEST_LOCAL_IMG = 8000;
    //本地视频
    public static final int REQUEST_LOCAL_VID = 8001;
    //本地其他文件
    public static final int REQUEST_LOCAL_FILE = 8002;
    //启动系统相机拍照
    public static final int REQUEST_CAMERA_FOR_IMG = 8003;
    //启动系统相机 录制视频
    public static final int REQUEST_CAMERA_FOR_VID = 8004;

    @IntDef(value = {
            REQUEST_LOCAL_IMG,
            REQUEST_LOCAL_VID,
            REQUEST_LOCAL_FILE,
            REQUEST_CAMERA_FOR_IMG,
            REQUEST_CAMERA_FOR_VID})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TYPE {

    }

    /**
     * Set by setBuilder before go runs; doPick reads it without a null check.
     */
    private Builder builder;

    /**
     * Static, so it is shared by every picker; it stays false until the first doPick copies the
     * builder's value.
     */
    private static boolean useCustomCamera = false;

    public static Builder with() {
        return new Builder();
    }

    /**
     * Returns a new list, empty when data is null, when the request code matches none of the five
     * cases, or when every item is skipped.
     */
    public static List<FileEntity> obtainResults(int requestCode, Intent data) {
        List<FileEntity> tempSelectList = new ArrayList<>();
        if (data == null) {
            return tempSelectList;
        }
        switch (requestCode) {
            case REQUEST_LOCAL_IMG:
            case REQUEST_LOCAL_VID:
            case REQUEST_CAMERA_FOR_IMG:
            case REQUEST_CAMERA_FOR_VID:
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia localMedia : selectList) {
                    File file =  new File(localMedia.getPath());
                    // On Android Q and later the size check uses the copied file from
                    // getAndroidQToPath when it is non-empty. Otherwise it uses getPath; for a
                    // content URI that File does not exist and length() gives 0.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ! TextUtils.isEmpty(localMedia.getAndroidQToPath())){
                        file = new File(localMedia.getAndroidQToPath());
                    }
                    // 单个附件上限 100M
                    if (file.length() > 100L * 1024 * 1024) {
                        TRSToastUtil.showLong("单个附件大小不能超过100M");
                        // This continue skips only the oversized file; the other items stay in
                        // the result.
                        continue;
                    }
                    //Android Q
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && PictureMimeType.isContent(localMedia.getPath())){
                        // Content paths on Q and later keep only the copied path, which may be
                        // empty; the original URI is only logged.
                        FileEntity fileEntity = new FileEntity();
                        fileEntity.setDuration(localMedia.getDuration());
                        // Ids are millisecond timestamps, so items built in the same loop can
                        // share an id.
                        fileEntity.setId(System.currentTimeMillis());
                        fileEntity.setLocalPath(localMedia.getAndroidQToPath());
                        Log.e(FilePicker.class.getSimpleName(),"Android Q原图路径:" +localMedia.getPath());
                        tempSelectList.add(fileEntity);
                    }else{
                        FileEntity fileEntity = new FileEntity();
                        fileEntity.setId(System.currentTimeMillis());
                        fileEntity.setDuration(localMedia.getDuration());
                        // With the custom camera flag the cut path is preferred. The code falls
                        // back to the original path when no cut path exists.
                        if(useCustomCamera){
                            fileEntity.setLocalPath(localMedia.getCutPath());
                            if(TextUtils.isEmpty(localMedia.getCutPath())){
                                fileEntity.setLocalPath(localMedia.getPath());
                            }
                        }else {
                            fileEntity.setLocalPath(localMedia.getPath());
                        }

                        Log.e(FilePicker.class.getSimpleName(),"Android Q以下版本 原图路径:" +localMedia.getPath());
                        tempSelectList.add(fileEntity);
                    }


                }
                break;
            // The file manager returns one URI; UriUtils.uri2File resolves it to a File, and a
            // null result yields a toast and an empty list.
            case REQUEST_LOCAL_FILE:
                Uri uri = data.getData();
                if (uri != null) {
                    File file = UriUtils.uri2File(uri);
                    if (file != null) {
                        FileEntity fileEntity = new FileEntity();
                        fileEntity.setId(System.currentTimeMillis());
                        fileEntity.setLocalPath(file.getAbsolutePath());
                        tempSelectList.add(fileEntity);
                    } else {
                        TRSToastUtil.showLong("文件管理器没有返回数据，建议您选择系统自带文件管理软件根目录中选择");
                    }
                }
                break;
        }
        return tempSelectList;
    }

    /**
     * Both storage permissions must be granted for doPick to run. A denial shows a toast, and an
     * error in the request shows a toast with its message.
     */
    private void go(FragmentActivity context) {
        RxPermissions rxPermissions = new RxPermissions(context);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe((o) -> {
                    if (o) {
                        doPick(context);
                    } else {
                        TRSToastUtil.showLong("没有权限 无法继续");
                    }
                }, (throwable) -> {
                    throwable.printStackTrace();
                    TRSToastUtil.showLong("权限获取失败 " + throwable.getMessage());
                });
    }

    /**
     * Same flow as the activity version, with RxPermissions bound to the fragment.
     */
    private void go(Fragment fragment) {
        RxPermissions rxPermissions = new RxPermissions(fragment);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe((o) -> {
                    if (o) {
                        doPick(fragment);
                    } else {
                        TRSToastUtil.showLong("没有权限 无法继续");
                    }
                }, (throwable) -> {
                    throwable.printStackTrace();
                    TRSToastUtil.showLong("权限获取失败 " + throwable.getMessage());
                });
    }

    /**
     * The target must be an Activity or a Fragment; a FragmentActivity passes the first check.
     * Anything else returns before any screen opens.
     */
    private void doPick(Object o) {
        PictureSelector selector = null;
        if (o instanceof Activity) {
            selector = PictureSelector.create((Activity) o);
        } else if (o instanceof Fragment) {
            selector = PictureSelector.create((Fragment) o);
        }
        if (selector == null) {
            return;
        }
        // Copied before launch so obtainResults, which is static and has no builder, knows which
        // path rule applies.
        useCustomCamera = builder.isUseCustomCamera;
        // Builder.type defaults to 0, which matches no case, so without a type call nothing is
        // launched.
        switch (this.builder.type) {
            case REQUEST_LOCAL_IMG:{
                // Each PictureSelector launch passes its own request code to forResult, which
                // obtainResults later routes on.
                PictureSelectionModel pictureSelectionModel =  selector.openGallery(PictureMimeType.ofImage());
                // Single mode can return as soon as one image is tapped; otherwise up to 9 images
                // may be picked.
                if (builder.pictureSingleMode) {
                    pictureSelectionModel.selectionMode(PictureConfig.SINGLE)
                            .isSingleDirectReturn(builder.isSingleDirectReturn).isUseCustomCamera(builder.isUseCustomCamera);
                } else {
                    pictureSelectionModel.maxSelectNum(9).isUseCustomCamera(builder.isUseCustomCamera);
                }
                    pictureSelectionModel.loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                            .imageSpanCount(3)// 每行显示个数 int
                            .compress(false)// 是否压缩 true or false
                            .forResult(REQUEST_LOCAL_IMG);
                break;
            }

            case REQUEST_LOCAL_VID: {
                // Video picking is always single choice and lists only MP4-suffixed files.
                selector.openGallery(PictureMimeType.ofVideo())
                        .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .selectionMode(PictureConfig.SINGLE)//单选
                        .isSingleDirectReturn(builder.isSingleDirectReturn) //单选是否immediately return
                        .querySpecifiedFormatSuffix(PictureMimeType.ofMP4())// 查询指定后缀格式资源
                        .imageSpanCount(3)// 每行显示个数 int
                        .compress(false)// 是否压缩 true or false
                        .isUseCustomCamera(builder.isUseCustomCamera)
                        .forResult(REQUEST_LOCAL_VID);
                break;
            }
            case REQUEST_CAMERA_FOR_IMG: {
                // Captures one photo, uncompressed, through the same selector result path as
                // gallery picks.
                selector.openCamera(PictureMimeType.ofImage())
                        .isUseCustomCamera(builder.isUseCustomCamera)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .compress(false)// 是否压缩 true or false
                        .forResult(REQUEST_CAMERA_FOR_IMG);
                break;
            }

            case REQUEST_CAMERA_FOR_VID: {
                // Records a video and returns it through the same selector result as gallery
                // picks.
                selector.openCamera(PictureMimeType.ofVideo())
                        .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .compress(false)// 是否压缩 true or false
                        .isUseCustomCamera(builder.isUseCustomCamera)
                        .forResult(REQUEST_CAMERA_FOR_VID);
                break;
            }


            case REQUEST_LOCAL_FILE: {
                // Any MIME type is accepted; CATEGORY_OPENABLE restricts choices to items that can
                // be opened as a stream.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                try {
                    if (o instanceof Activity) {
                        ((Activity) o).startActivityForResult(intent, REQUEST_LOCAL_FILE);
                    } else {
                        ((Fragment) o).startActivityForResult(intent, REQUEST_LOCAL_FILE);
                    }
                } catch (ActivityNotFoundException ex) {
                    // No app handles ACTION_GET_CONTENT, so only the toast shows and no result
                    // will arrive.
                    TRSToastUtil.showLong("未找到文件管理器，请安装");
                }
                break;
            }


        }
    }


    /**
     * Holds the launch options; each go call builds a fresh FilePicker around this builder.
     */
    public static class Builder {

        /**
         * One of the five request codes; it decides which screen doPick opens.
         */
        @TYPE
        private int type;
        //是否是单张选择
        private boolean pictureSingleMode = false;
        //是否单选完成直接跳转
        private boolean isSingleDirectReturn = false;

        //是否使用自定义相机
        private boolean isUseCustomCamera = true;

        public Builder useCustomCamera(boolean useCustomCamera) {
            isUseCustomCamera = useCustomCamera;
            return this;
        }

        public Builder type(@TYPE int type) {
            this.type = type;
            return this;
        }


        public Builder pictureSingleMode(boolean pictureSingleMode) {
            this.pictureSingleMode = pictureSingleMode;
            return this;
        }

        public Builder isSingleDirectReturn(boolean isSingleDirectReturn) {
            this.isSingleDirectReturn = isSingleDirectReturn;
            return this;
        }

        /**
         * Uses the activity as the host for both the permission request and the result.
         */
        public void go(FragmentActivity context) {
            FilePicker filePicker = new FilePicker();
            filePicker.setBuilder(this);
            filePicker.go(context);
        }

        /**
         * Uses the fragment as the host, so the result arrives in the fragment's onActivityResult.
         */
        public void go(Fragment fragment) {
            FilePicker filePicker = new FilePicker();
            filePicker.setBuilder(this);
            filePicker.go(fragment);
        }


    }


    /**
     * Must be called before go, since doPick reads builder fields directly.
     */
    private void setBuilder(Builder builder) {
        this.builder = builder;
    }
}
