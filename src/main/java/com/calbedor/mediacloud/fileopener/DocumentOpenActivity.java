/*
 * Shows an attachment that arrives as a serialized FileEntity in the launching intent, and offers
 * two buttons, download and open in another app. Both buttons call doDownload, which shows a wait
 * dialog and uses OkDownload to save the file, under the entity's name, into the external
 * downloads directory. The listener closes the dialog on completion, cancel or error. The
 * isAutoOpen flag is set only by the open button and makes a completed download open the saved
 * file through openLocal; every outcome clears the flag. openLocal is static and is also called by
 * FileOpener for files already on disk.
 */
package com.calbedor.mediacloud.fileopener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.UriUtils;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener3;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.filepicker.FileEntity;

import java.io.File;

public class DocumentOpenActivity extends AppCompatActivity {
    /**
     * 默认为不自动打开
     */
    private boolean isAutoOpen = false;
    /**
     * Stays null when the intent has no such extra, and initView dereferences it, so callers must
     * always supply the entity.
     */
    private FileEntity file;
    /**
     * The same directory is used as the download target and by openFile, so the opened path
     * matches the saved file.
     */
    private final String downloadDir = PathUtils.getExternalDownloadsPath();
    private TipDialog waitDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.file_opener_activity_document_open);

        if (getIntent() != null) {
            file = (FileEntity) getIntent().getSerializableExtra(FileEntity.class.getSimpleName());
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate has set the content view and read the entity, so both the views and
        // the file are available.
        initView();
    }

    private void initView() {
        TextView tvBack = findViewById(R.id.tv_start);
        TextView tvTitle = findViewById(R.id.tv_center);

        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        tvTitle.setText("查看附件");
        tvBack.setOnClickListener(view -> finish());
        ImageView ivFileIcon = findViewById(R.id.iv_file);
        ivFileIcon.setImageResource(FileEntity.getFileIconResId(file.getSuffix()));
        TextView tvDownload = findViewById(R.id.tv_download);
        // For a size of zero or less, the label from the layout is left as it is.
        if (file.getFileSize() > 0) {
            // The stored size is multiplied by 1024, so it is treated as kilobytes. For example,
            // 2048 becomes 2,097,152 bytes and is shown as about 2 MB.
            tvDownload.setText("下载 (" + ConvertUtils.byte2FitMemorySize(ConvertUtils.memorySize2Byte(file.getFileSize(), 1024)) + ")");
        }
        tvDownload.setOnClickListener(v -> doDownload());
        TextView tvOpen = findViewById(R.id.tv_other_app);
        tvOpen.setOnClickListener(v -> {
            isAutoOpen = true;
            doDownload();
        });
    }

    private void doDownload() {
        showWaiting();
        // Uses the local path when it is non-null and the remote path otherwise. FileOpener sends
        // entities here when their local path is null or is itself an http URL.
        DownloadTask task = new DownloadTask.Builder(file.getLocalPath() != null ? file.getLocalPath() : file.getRemotePath(), new File(downloadDir))
                .setFilename(file.getName())
                // the minimal interval millisecond for callback progress
                .setMinIntervalMillisCallbackProcess(30)
                // do re-download even if the task has already been completed in the past.
                .setPassIfAlreadyCompleted(false)
                .build();
        // The download runs asynchronously. Only completed, canceled and error are handled; the
        // other callbacks are deliberately empty.
        task.enqueue(new DownloadListener3() {
            @Override
            protected void started(@NonNull DownloadTask task) {

            }

            @Override
            public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {

            }

            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {

            }

            @Override
            protected void completed(@NonNull DownloadTask task) {
                dismissWaiting();
                TRSToastUtil.showLong("下载完成");
                if (isAutoOpen) {
                    // Cleared before opening, so a later plain download through the other button
                    // does not open the file as well.
                    isAutoOpen = false;
                    openFile();
                }
            }

            @Override
            protected void canceled(@NonNull DownloadTask task) {
                dismissWaiting();
                isAutoOpen = false;
                TRSToastUtil.showLong("下载取消");
            }

            @Override
            protected void error(@NonNull DownloadTask task, @NonNull Exception e) {
                dismissWaiting();
                isAutoOpen = false;
                TRSToastUtil.showLong(e.getMessage());
            }

            @Override
            protected void warn(@NonNull DownloadTask task) {

            }

            @Override
            public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {

            }
        });
    }

    private void openFile() {
        // Builds the path from the same directory and file name that were given to the download
        // task.
        openLocal(this, downloadDir + "/" + file.getName());
    }

    public static void openLocal(Activity activity, String filePath) {

        //判断手机是否安装WPS Office
        if (!AppUtils.isAppInstalled("cn.wps.moffice_eng")) {
            // The toast is only advice; the view intent below is sent whether or not that package
            // is installed.
            TRSToastUtil.showLong("建议您使用WPS打开文档");
        }
        Intent intent = new Intent();
        // 设置Action
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Grants the receiving app read access to the URI built below. No MIME type is set, so the
        // target app is resolved from the URI alone, and startActivity throws if nothing can
        // handle it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setData(UriUtils.file2Uri(new File(filePath)));
        activity.startActivity(intent);
    }

    /**
     * The first call creates and shows the dialog. Later calls reuse it and show it again only
     * when it is hidden, so dialogs never stack. showNoAutoDismiss keeps it visible until
     * dismissWaiting runs.
     */
    private void showWaiting() {
        if (waitDialog == null) {
            waitDialog = WaitDialog.show(this, "下载中...");
            waitDialog.showNoAutoDismiss();
        } else {
            if (!waitDialog.isShow) {
                waitDialog.showNoAutoDismiss();
            }
        }
    }

    /**
     * Does nothing if no dialog has been shown yet or if it is already hidden.
     */
    private void dismissWaiting() {
        if (waitDialog == null) {
            return;
        }
        if (waitDialog.isShow) {
            waitDialog.doDismiss();
        }
    }
}
