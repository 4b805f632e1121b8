/*
 * Downloads a PDF from the URL passed in the launch intent, caches it under the app's external
 * cache directory and shows it in a PDFView, with a button to share the cached file. pdfDownload
 * shows a cached copy at once. Otherwise it streams the body into a "_temp" file through
 * DownloadFileCallBack, whose progress handler renames it to the final name and displays it. The
 * isDownload flag is shared by onCreate, the button, the callback and onDestroy, so a tap while a
 * download runs is ignored. Any request still tagged with this activity is cancelled on destroy.
 */
package com.calbedor.mediacloud.edit.sample;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.FileCallback;
import com.lzy.okhttputils.request.BaseRequest;
import com.calbedor.library.activity.DataBindingFragmentActivity;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.base.BasicApplication;
import com.calbedor.mediacloud.databinding.SimpleActivityPdfDownloadBinding;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

public class SimplePDFShowActivity extends DataBindingFragmentActivity<BaseViewModel, SimpleActivityPdfDownloadBinding> implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {
    public static final String EXTRAS_FILE = "EXTRAS_FILE";
    public static final String EXTRAS_TITLE = "EXTRAS_TITLE";
    public static final String EXTRAS_URL = "EXTRAS_URL";
    View pdflayout;
    PDFView pdfView;
    View layoutDownload;
    Button btnFileDownload;
    TextView tvDownloadSize;
    TextView tvProgress;
    TextView tvNetSpeed;
    File filepdf;
    private String filename;
    private String title;
    private String url;

    public SimplePDFShowActivity() {
    }

    /**
     * Puts the three values under the EXTRAS_* keys that onCreate reads back; a null or empty url
     * makes the activity finish straight away.
     */
    public static void start(Context context, String filename, String title, String url) {
        Intent intent = new Intent();
        intent.setClass(context, SimplePDFShowActivity.class);
        intent.putExtra(EXTRAS_FILE, filename);
        intent.putExtra(EXTRAS_TITLE, title);
        intent.putExtra(EXTRAS_URL, url);
        context.startActivity(intent);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.filename = getIntent().getStringExtra(EXTRAS_FILE);
        this.title = getIntent().getStringExtra(EXTRAS_TITLE);
        this.url = getIntent().getStringExtra(EXTRAS_URL);
        // The url is the only required extra; title may be missing and is then shown as empty
        // text.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        } else {
            binding.tvTitle.setText("");
        }
        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
        pdflayout = findViewById(R.id.pdflayout);
        pdfView = (PDFView) findViewById(R.id.pdfView);
        layoutDownload = findViewById(R.id.layoutDownload);
        btnFileDownload = (Button) findViewById(R.id.fileDownload);
        tvDownloadSize = (TextView) findViewById(R.id.downloadSize);
        tvProgress = (TextView) findViewById(R.id.tvProgress);
        tvNetSpeed = (TextView) findViewById(R.id.netSpeed);
        // Share stays hidden until a local PDF exists, because share() builds its Uri from
        // filepdf.
        binding.tvShare.setVisibility(View.INVISIBLE);
        binding.tvShare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                share();
            }
        });
        isDownload = false;
        // This first attempt runs without the storage-permission check that the button performs.
        pdfDownload();
        findViewById(R.id.fileDownload).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // When permission is missing this only requests it and returns, so the user has to
                // tap again once it is granted.
                if (!SimplePDFShowActivity.verifyStoragePermissions(SimplePDFShowActivity.this)) {
                    return;
                }

                if (isDownload) {
                    return;
                }
                pdfDownload();
            }
        });
    }

    private void share() {
        int sdkVersion = Build.VERSION.SDK_INT;
        final String AUTHORITY = getPackageName() + ".provider";
        Uri uri;
        if (sdkVersion >= 24) {
            uri = androidx.core.content.FileProvider.getUriForFile(getApplicationContext(), AUTHORITY, filepdf);
        } else {
            uri = Uri.fromFile(filepdf);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("application/pdf"); // 进行文件分享
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            // 没找到能分享的应用
            TRSToastUtil.showShort("没有可以处理该pdf文件的应用");
        }
    }

    @Override
    protected Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    protected void observeLiveData() {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.simple_activity_pdf_download;
    }


    /**
     * Returns true only when both read and write storage are already granted. Otherwise it asks
     * for both, with 153 as the request code, and returns false without waiting for the answer.
     */
    public static boolean verifyStoragePermissions(Activity activity) {
        // Check if we have read and write permission
        boolean hasReadPermission = PermissionChecker.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean hasWritePermission = PermissionChecker.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (hasWritePermission && hasReadPermission) {
            return true;
        }
        // We don't have permission, so prompt the user
        PermissionChecker.requestPermissions(
                activity,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                153
        );
        return false;
    }

    /**
     * True from the start of pdfDownload until the file is displayed, an error is shown or the
     * activity is destroyed. While it is true, the download button does nothing.
     */
    private boolean isDownload = false;

    /**
     * Paths are built from the cache directory and filename. For filename "report", the final file
     * is <cache>/pdf/report.pdf and the download target is <cache>/pdf/report_temp.pdf.
     */
    private void pdfDownload() {
        isDownload = true;
        final String path = BasicApplication.getInstance().getExternalCacheDir() + "/pdf";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }

        filepdf = new File(path + "/" + filename + ".pdf");
        // A cached final file skips the network entirely. Otherwise the download panel is shown
        // and the request starts 500 ms later.
        if (!filepdf.exists()) {
            pdflayout.setVisibility(View.GONE);
            layoutDownload.setVisibility(View.VISIBLE);
            layoutDownload.postDelayed(new Runnable() {
                @Override
                public void run() {
                    File filetemp = new File(path + "/" + filename + "_temp.pdf");
                    // A leftover temp file is deleted first so the new download does not start
                    // from an old partial file. If it cannot be deleted, the error text is shown
                    // and the flag is cleared so a retry is possible.
                    if (!filetemp.exists()) {
                        download(url, path, filename);
                    } else {
                        if (filetemp.delete()) {
                            download(url, path, filename);
                        } else {
                            btnFileDownload.setText("下载出错,点击重新下载");
                            isDownload = false;
                        }
                    }
                }
            }, 500);

        } else {
            pdflayout.setVisibility(View.VISIBLE);
            layoutDownload.setVisibility(View.GONE);
            display(filepdf, false);
            isDownload = false;
            binding.tvShare.setVisibility(View.VISIBLE);
        }
    }

    /**
     * okhttputils 下载
     **/
    private void download(String url, String path, String filename) {
        // Sends the HTTP cookie and a token header taken from BaseRepo.data. The request is tagged
        // with the activity, so onDestroy's cancelTag can drop it.
        OkHttpUtils.get(url)
                .headers("Cookie", HttpUtil.getInstance().getCookie())
                .headers("token", BaseRepo.data)
                .tag(this).
                execute(new DownloadFileCallBack(path, filename + "_temp.pdf"));
    }


    /**
     * Completion is handled in downloadProgress once the sizes match; onSuccess hands it the file's
     * size when they never do, as when the server sends no content length.
     */
    private class DownloadFileCallBack extends FileCallback {


        /**
         * The callback writes into destFileDir under destFileName, which download() sets to the
         * "_temp.pdf" name.
         */
        public DownloadFileCallBack(String destFileDir, String destFileName) {
            super(destFileDir, destFileName);
        }


        @Override
        public void onBefore(BaseRequest request) {
            btnFileDownload.setText("正在下载中");

        }


        @Override
        public void onSuccess(File file, Call call, Response response) {
            Log.e("file", "file:onResponse");
            // The check on isDownload skips completion if the activity was already destroyed.
            // Passing the same length twice makes currentSize equal totalSize, so downloadProgress
            // runs its completion branch.
            if (isDownload) {
                downloadProgress(file.length(), file.length(), 1f, 0);
            }

        }


        @Override
        public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
            Log.e("file", "downloadProgress -- " + totalSize + "  " + currentSize + "  " + progress + "  " + networkSpeed);
            String currentSizeZ = Formatter.formatFileSize(getApplicationContext(), currentSize);
            String totalSizeZ = Formatter.formatFileSize(getApplicationContext(), totalSize);
            tvDownloadSize.setText(currentSizeZ + "/" + totalSizeZ);
            String speedSize = Formatter.formatFileSize(getApplicationContext(), networkSpeed);
            tvNetSpeed.setText(speedSize + "/S");
            // The percentage is rounded to two decimals. For progress 0.12345, 1234.5 rounds to
            // 1235, and dividing by 100 gives "12.35%".
            tvProgress.setText(Math.round(progress * 10000) * 1.00f / 100 + "%");

            Log.e("file", "---downloadProgress -- " + totalSize + "  " + currentSize + "  " + progress + "  " + networkSpeed);

            btnFileDownload.setText("下载中（" + Math.round(progress * 10000) * 1.00f / 100 + "%）...");
            // Equal sizes are treated as done, whether they come from the library's last progress
            // report or from onSuccess.
            if (currentSize == totalSize) {
                // 下载完成后将临时文件改名为正式的pdf文件
                btnFileDownload.setText("下载完成");
                binding.tvShare.setVisibility(View.VISIBLE);
                pdflayout.setVisibility(View.VISIBLE);
                layoutDownload.setVisibility(View.GONE);
                String oldPath = BasicApplication.getInstance().getExternalCacheDir() + "/pdf/" + filename + "_temp.pdf";
                String newPath = BasicApplication.getInstance().getExternalCacheDir() + "/pdf/" + filename + ".pdf";
                File newfile = new File(newPath);
                File oldfile = new File(oldPath);
                // The file becomes visible under its final name only after a successful rename, so
                // a later pdfDownload finds it and skips the network. If the rename fails, the
                // panel returns to the retry state.
                if (oldfile.renameTo(newfile)) {
                    display(newfile, false);
                    isDownload = false;
                } else {
                    layoutDownload.setVisibility(View.VISIBLE);
                    pdflayout.setVisibility(View.GONE);
                    btnFileDownload.setText("下载出错,点击重新下载");
                    isDownload = false;
                }
            }
        }


        /**
         * Resets the button text and clears isDownload so the next tap can start a new download.
         */
        @Override
        public void onError(Call call, Response response, Exception e) {
            super.onError(call, response, e);
            btnFileDownload.setText("下载出错,点击重新下载");
            isDownload = false;
        }


    }

    /**
     * 显示pdf文件
     **/
    private void display(File file, boolean isPortrait) {

        // Opens the document at page 0 with annotations rendered, a scroll handle and 10 spacing
        // between pages. Page, load and error events come back to this activity's listener
        // methods.
        PDFView.Configurator configurator = pdfView.fromFile(file)
                .defaultPage(0)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10)
                .onPageError(this);

        configurator.load();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }


    @Override
    public void onPageError(int page, Throwable t) {

    }

    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Clearing the flag and cancelling the tagged request stops later progress or success
     * callbacks from starting completion work.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.isDownload = false;
        OkHttpUtils.getInstance().cancelTag(this);
    }


}
