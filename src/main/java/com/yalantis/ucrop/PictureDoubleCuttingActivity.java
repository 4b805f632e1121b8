/*
 * Runs a two-image crop flow on top of UCropActivity, using the CutInfo list passed in the intent.
 * onCreate prepares output files for http entries and adds a top bar with previous and next
 * buttons. A button press crops the shown image and writes the result into a list entry. setTopUI
 * then switches cutIndex and rebuilds the whole screen through resetCutData for the other image,
 * at 2.35:1 or 1:1. When the base class reports a finished crop, setResultUri advances cutIndex
 * and returns the list once every entry is done. cutIndex and oldCutIndex are shared state that
 * these methods read and move.
 */
package com.yalantis.ucrop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.model.CutInfo;
import com.yalantis.ucrop.util.FileUtils;
import com.yalantis.ucrop.util.MimeType;

import java.io.File;
import java.util.ArrayList;

public class PictureDoubleCuttingActivity extends UCropActivity {
    View topView;
    TextView tvPre;
    TextView tvCenter;
    TextView tvNext;
    private boolean isCamera;
    private boolean isWithVideoImage;
    private boolean isAnimation;
    private String renameCropFilename;
    /**
     * Index of the list entry currently loaded into the crop view; resetCutData reads it to choose
     * the input image.
     */
    private int cutIndex;
    /**
     * Entry whose cut flag resetLastCropStatus clears; it always follows cutIndex after a switch.
     */
    private int oldCutIndex;
    private ArrayList<CutInfo> list;
    /**
     * A list with this many entries or fewer skips the top bar and data setup, leaving plain
     * single-image cropping.
     */
    private static final int MIN_NUM = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        renameCropFilename = intent.getStringExtra("com.yalantis.ucrop.RenameCropFileName");
        isCamera = intent.getBooleanExtra("com.yalantis.ucrop.isCamera", false);
        isWithVideoImage = intent.getBooleanExtra("com.yalantis.ucrop.isWithVideoImage", false);
        list = getIntent().getParcelableArrayListExtra("com.yalantis.ucrop.cuts");
        isAnimation = getIntent().getBooleanExtra(".isMultipleAnimation", true);
        // A null or empty list closes the screen at once.
        if (list != null && list.size() != 0) {
            if (list.size() <= MIN_NUM) {
                return;
            }
            initLoadCutData();//得到多图裁剪数据
            addTopBar();
        } else {
            onBackPressed();
        }
    }

    private void addTopBar() {
        // Inflated without a parent, so its layout params are set explicitly before it is added to
        // uCropPhotoBox.
        topView = LayoutInflater.from(this).inflate(R.layout.ucrop_double_controls_top, null, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        topView.setLayoutParams(params);
        tvPre = topView.findViewById(R.id.tv_pre);
        tvCenter = topView.findViewById(R.id.tv_center);
        tvNext = topView.findViewById(R.id.tv_next);

        tvPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Previous passes 1 and next passes 0; setTopUI maps 1 back to entry 0 and 0
                // forward to entry 1.
                cropAndSaveCurrentImage(1);
            }
        });

        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropAndSaveCurrentImage(0);
            }
        });

        tvNext.setVisibility(View.VISIBLE);
        tvPre.setVisibility(View.GONE);
        tvCenter.setText("头条封面" + "(" + mGestureCropImageView.getTargetAspectRatio() + ":" + 1 + ")");

        uCropPhotoBox.addView(topView);
    }

    /**
     * 裁剪并保存图片
     *
     * @param index 索引 0 下一张，1 上一张
     */
    protected void cropAndSaveCurrentImage(int index) {
        mBlockingView.setClickable(true);

        mGestureCropImageView.cropAndSaveImage(mCompressFormat, mCompressQuality, new BitmapCropCallback() {
            @Override
            public void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
                // The direction flag doubles as the list position written: next (0) stores the
                // crop in entry 0 and previous (1) in entry 1.
                CutInfo info = list.get(index);
                info.setCutPath(resultUri.getPath());
                info.setPath(resultUri.getPath());
                info.setCut(true);
                info.setResultAspectRatio(mGestureCropImageView.getTargetAspectRatio());
                info.setOffsetX(offsetX);
                info.setOffsetY(offsetY);
                info.setImageWidth(imageWidth);
                info.setImageHeight(imageHeight);
                //通知改变状态
                resetLastCropStatus();
                Log.e("cutPath", "info.getCutPath() = " + info.getCutPath());
                // The cut flags end with only the entry now shown marked, because
                // refreshPhotoRecyclerData clears all of them and then flags cutIndex.
                setTopUI(index);
            }

            @Override
            public void onCropFailure(@NonNull Throwable t) {
                setResultError(t);
            }
        });
    }

    /**
     * 设置TopUI
     *
     * @param index 索引 0 下一张，1 上一张
     */
    private void setTopUI(int index) {
        // cutIndex is set before resetCutData because that method loads list.get(cutIndex). The
        // ratio is applied only after the screen has been rebuilt.
        if (index == 1) {
            cutIndex = 0;
            oldCutIndex = 0;
            resetCutData();
            tvPre.setVisibility(View.GONE);
            tvNext.setVisibility(View.VISIBLE);
            mGestureCropImageView.setTargetAspectRatio(2.35f);
            tvCenter.setText("头条封面" + "(" + mGestureCropImageView.getTargetAspectRatio() + ":" + 1 + ")");
        } else {
            cutIndex = 1;
            oldCutIndex = 1;
            resetCutData();
            tvPre.setVisibility(View.VISIBLE);
            tvNext.setVisibility(View.GONE);
            mGestureCropImageView.setTargetAspectRatio(1.0f);
            tvCenter.setText("非头条封面" + "(" + mGestureCropImageView.getTargetAspectRatio() + ":" + 1 + ")");
        }
    }

    /**
     * 重置裁剪数据
     */
    protected void resetCutData() {
        // topView is reused and re-added in refreshPhotoRecyclerData, so it must first leave its
        // old parent; Android rejects adding a view that already has one.
        uCropPhotoBox.removeView(topView);
        if (mBlockingView != null) {
            uCropPhotoBox.removeView(mBlockingView);
        }
        setContentView(R.layout.ucrop_activity_photobox);
        uCropPhotoBox = findViewById(R.id.ucrop_photobox);
        addBlockingView();

        // 解析配置
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Falls back to an empty Bundle so the URI puts below still have a target.
        if (bundle == null) {
            bundle = new Bundle();
        }

        CutInfo info = list.get(cutIndex);
        String currentImagePath = info.getPath();
        boolean isHttp = MimeType.isHttp(currentImagePath);
        boolean isContent = MimeType.isContent(currentImagePath);
        // For content URIs the suffix comes from the resolved file path, since the URI string
        // itself may carry no extension.
        String suffix = MimeType.getLastImgType(isContent ? FileUtils.getPath(this, Uri.parse(currentImagePath)) : currentImagePath);

        Uri uri;
        // A non-empty Android Q copy path takes priority over the original path.
        if (!TextUtils.isEmpty(info.getAndroidQToPath())) {
            uri = Uri.fromFile(new File(info.getAndroidQToPath()));
        } else {
            uri = isHttp || isContent ? Uri.parse(currentImagePath) : Uri.fromFile(new File(currentImagePath));
        }
        bundle.putParcelable("com.yalantis.ucrop.InputUri", uri);

        // Writes to the app's external Pictures directory when storage is mounted, otherwise to
        // the cache directory.
        File outFile = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                ? getExternalFilesDir(Environment.DIRECTORY_PICTURES) : getCacheDir();
        // With no rename given, the name is a generated IMG_CROP_ name plus the source suffix.
        // Camera shots keep the given name as is, and other images go through FileUtils.rename.
        Uri outputUri = Uri.fromFile(new File(outFile, TextUtils.isEmpty(renameCropFilename) ? FileUtils.getCreateFileName("IMG_CROP_") + suffix : isCamera ? renameCropFilename : FileUtils.rename(renameCropFilename)));
        bundle.putParcelable("com.yalantis.ucrop.OutputUri", outputUri);

        // The updated extras must be in the intent before setupViews and setImageData read the new
        // input and output URIs.
        intent.putExtras(bundle);
        // 初始化配置
        setupViews(intent);
        //刷新UI
        refreshPhotoRecyclerData();
        // 设置初始数据
        setImageData(intent);
    }

    /**
     * 刷新UI
     */
    private void refreshPhotoRecyclerData() {
        uCropPhotoBox.addView(topView);
        resetCutDataStatus();
        list.get(cutIndex).setCut(true);
    }

    /**
     * 重置上次裁剪状态
     */
    private void resetLastCropStatus() {
        int size = list.size();
        // Only multi-image lists are touched, and the bounds check keeps a stale oldCutIndex from
        // throwing.
        if (size > 1) {
            if (size > oldCutIndex) {
                list.get(oldCutIndex).setCut(false);
            }
        }
    }

    /**
     * 重置裁剪状态
     */
    private void resetCutDataStatus() {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            list.get(i).setCut(false);
        }
    }

    /**
     * 初始化网络资源
     */
    private void initLoadCutData() {
        if (list == null || list.size() == 0) {
            onBackPressed();
            return;
        }

        int size = list.size();
        // With mixed video and image lists, cropping starts at the first entry that has an image
        // MIME type.
        if (isWithVideoImage) {
            getIndex(size);
        }

        for (int i = 0; i < size; i++) {
            CutInfo info = list.get(i);

            // Each http entry gets a local output file named from its index; entry 2, for example,
            // gets temporary_thumbnail_2 followed by its suffix. Entries missing a path or a
            // suffix are left unchanged.
            if (MimeType.isHttp(info.getPath())) {
                String path = list.get(i).getPath();
                String suffix = MimeType.getLastImgType(path);
                if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(suffix)) {
                    File outFile = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                            ? getExternalFilesDir(Environment.DIRECTORY_PICTURES) : getCacheDir();
                    File file = new File(outFile, "temporary_thumbnail_" + i + suffix);
                    info.setMimeType(MimeType.getImageMimeType(path));
                    info.setHttpOutUri(Uri.fromFile(file));
                }
            }
        }
    }

    /**
     * 查找第一张图片的索引
     *
     * @param size 列表大小
     */
    private void getIndex(int size) {

        for (int i = 0; i < size; i++) {
            CutInfo media = list.get(i);
            // If no entry qualifies, cutIndex keeps its current value.
            if (media != null && MimeType.isHasImage(media.getMimeType())) {
                cutIndex = i;
                break;
            }
        }
    }

    @Override
    protected void setResultUri(Uri uri, float resultAspectRatio, int offsetX, int offsetY, int imageWidth, int imageHeight) {
        Log.e("Result", "PictureDoubleCutting");
        int size = list.size();
        if (size < cutIndex) {
            onBackPressed();
            return;
        }

        CutInfo info = list.get(cutIndex);
        info.setCutPath(uri.getPath());
        info.setPath(uri.getPath());
        info.setCut(true);
        info.setResultAspectRatio(resultAspectRatio);
        info.setOffsetX(offsetX);
        info.setOffsetY(offsetY);
        info.setImageWidth(imageWidth);
        info.setImageHeight(imageHeight);

        //通知改变状态
        resetLastCropStatus();//重置old下的裁剪状态
        cutIndex++;
        Log.e("cutPath", "info.getCutPath() = " + info.getCutPath());
        // Keeping oldCutIndex equal to the new cutIndex means the next resetLastCropStatus clears
        // the flag of the entry being cropped now.
        oldCutIndex = cutIndex;
        if (cutIndex >= list.size()) {
            setResult(RESULT_OK, (new Intent())
                    .putExtra("com.yalantis.ucrop.OutputUriList", list)
            );
            onBackPressed();
        } else {
            setTopUI(0);
        }
    }
}
