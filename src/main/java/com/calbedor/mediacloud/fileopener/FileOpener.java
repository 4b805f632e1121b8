/*
 * Opens a file with a handler chosen by its MIME type. The Builder collects a FileEntity, either
 * given directly or assembled through path, fileSize and fileName, plus an optional ImageView.
 * Builder.go then creates a FileOpener and asks for storage read and write permission. Once
 * permission is granted, images open in an XPopup viewer that loads through Glide, audio and video
 * go to MediaPlayerActivity, and document types open in DocumentOpenActivity when remote or
 * through openLocal when local. Any other type does nothing.
 */
package com.calbedor.mediacloud.fileopener;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.filepicker.FileEntity;

import java.io.File;

/**
 * 基础用法
 * <pre>
 *     {@code
 *       com.calbedor.mediacloud.fileopener.FileOpener.with()
 *               .file(entity)
 *               .path(path)
 *               .fileName(name)
 *               .imageView(iv)
 *               .go(this)
 *     }
 * </pre>
 */
public class FileOpener {

    /**
     * Set by Builder.go before go runs; doOpen reads the entity and image view from it.
     */
    private Builder builder;

    public static Builder with() {
        return new Builder();
    }

    private void setBuilder(FileOpener.Builder builder) {
        this.builder = builder;
    }

    @SuppressLint("CheckResult")
    private void go(FragmentActivity activity) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        doOpen(activity);
                    } else {
                        TRSToastUtil.showLong("没有权限 无法继续");
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    TRSToastUtil.showLong("权限获取失败 " + throwable.getMessage());
                });

    }

    private void doOpen(Activity activity) {
        // The MIME type is filled in by setLocalPath, setRemotePath or setMimeType. An entity
        // built only with fileName or fileSize has a null type, so no branch matches and nothing
        // opens.
        String mimeType = builder.file.getMimeType();
        if (FileEntity.eqImage(mimeType)) {
            // 图像
            new XPopup.Builder(activity)
                    .asImageViewer(builder.imageView, builder.file.getLocalPath(), false, -1, -1, 50, true, new ImageLoader())
                    .show();
        } else if (FileEntity.eqAudio(mimeType) || FileEntity.eqVideo(mimeType)) {
            // 音频或视频
            Intent intent = new Intent(activity, MediaPlayerActivity.class);
            intent.putExtra(FileEntity.class.getSimpleName(), builder.file);
            activity.startActivity(intent);
        } else if (FileEntity.eqOffice(mimeType)) {
            // PPT/EXCEL/WORD/PDF/TXT 文档
            // 远程文档先下载再查看
            String localPath = builder.file.getLocalPath();
            if (localPath == null || localPath.toLowerCase().startsWith("http") || localPath.toLowerCase().startsWith("https")) {
                Intent intent = new Intent(activity, DocumentOpenActivity.class);
                intent.putExtra(FileEntity.class.getSimpleName(), builder.file);
                activity.startActivity(intent);
            } else {
                DocumentOpenActivity.openLocal(activity, builder.file.getLocalPath());
            }
        }
    }

    public static class Builder {
        private FileEntity file;
        private ImageView imageView;

        /**
         * Replaces any entity that earlier path, fileSize or fileName calls created, so call it
         * first when mixing these methods.
         */
        public FileOpener.Builder file(FileEntity file) {
            this.file = file;
            return this;
        }

        public FileOpener.Builder path(String path) {
            if (file == null) {
                file = getNewFileEntity();
            }
            // setLocalPath also overwrites the suffix, name and MIME type. A fileName call made
            // after path therefore wins, while path called after fileName replaces that name.
            file.setLocalPath(path);
            return this;
        }

        public FileOpener.Builder fileSize(long size) {
            if (file == null) {
                file = getNewFileEntity();
            }
            file.setFileSize(size);
            return this;
        }

        public FileOpener.Builder fileName(String name) {
            if (file == null) {
                file = getNewFileEntity();
            }
            file.setName(name);
            return this;
        }

        public FileOpener.Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        /**
         * Each call creates a new FileOpener that shares this builder, so later changes to the
         * builder affect any open still reading from it.
         */
        public void go(FragmentActivity activity) {
            FileOpener fileOpener = new FileOpener();
            fileOpener.setBuilder(this);
            fileOpener.go(activity);
        }

        private FileEntity getNewFileEntity() {
            return new FileEntity();
        }
    }

    public static class ImageLoader implements XPopupImageLoader {
        @Override
        public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
            Glide.with(imageView)
                    .load(uri)
                    .apply(new RequestOptions())
                    .into(imageView);
        }

        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
            try {
                return Glide.with(context)
                        .downloadOnly()
                        .load(uri)
                        .submit()
                        .get();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
