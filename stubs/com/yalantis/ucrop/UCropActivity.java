// Stand-in for the uCrop library (com.github.yalantis:ucrop, picture-selector fork; not served): the crop screen. Shows the picture of the intent's InputUri under a crop frame (ratio from
// the options), "完成" crops it into OutputUri and returns it (setResultUri); "取消" returns nothing.
// Subclasses (PictureDoubleCuttingActivity) reach its views and settings through the protected fields.
package com.yalantis.ucrop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.callback.BitmapLoadCallback;
import com.yalantis.ucrop.view.GestureCropImageView;

public class UCropActivity extends AppCompatActivity {
    public static final int DEFAULT_COMPRESS_QUALITY = 90;
    public static final Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;

    protected RelativeLayout uCropPhotoBox;
    protected GestureCropImageView mGestureCropImageView;
    protected View mBlockingView;
    protected Bitmap.CompressFormat mCompressFormat = DEFAULT_COMPRESS_FORMAT;
    protected int mCompressQuality = DEFAULT_COMPRESS_QUALITY;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ucrop_activity_photobox);
        uCropPhotoBox = findViewById(R.id.ucrop_photobox);
        Intent intent = getIntent();
        setupViews(intent);
        setImageData(intent);
        addBlockingView();
    }

    /** Finds the views of the current content and applies the intent's options. */
    protected void setupViews(@NonNull Intent intent) {
        mGestureCropImageView = findViewById(R.id.ucrop_image);
        // Only format, quality, ratio, free style, maximum size and title are read here, unlike
        // the library's activity, which also applies the other UCrop.Options extras such as grid,
        // dimmed layer, circle and gesture settings.
        String format = intent.getStringExtra(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME);
        mCompressFormat = !TextUtils.isEmpty(format) ? Bitmap.CompressFormat.valueOf(format) : DEFAULT_COMPRESS_FORMAT;
        mCompressQuality = intent.getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, DEFAULT_COMPRESS_QUALITY);
        float x = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float y = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        boolean freeStyle = intent.getBooleanExtra(UCrop.Options.EXTRA_FREE_STYLE_CROP, false);
        // Free style here only swaps the fixed ratio for the picture's own ratio, unlike the
        // library's crop screen, where free style lets the user drag the frame's edges to any
        // ratio.
        mGestureCropImageView.setTargetAspectRatio(!freeStyle && x > 0 && y > 0 ? x / y : GestureCropImageView.SOURCE_IMAGE_ASPECT_RATIO);
        mGestureCropImageView.setMaxResultImageSizeX(intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0));
        mGestureCropImageView.setMaxResultImageSizeY(intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
        mGestureCropImageView.setLoadListener(new BitmapLoadCallback() {
            @Override
            public void onBitmapLoaded(@NonNull Bitmap bitmap) {
                if (mBlockingView != null) {
                    mBlockingView.setClickable(false);
                }
            }

            @Override
            public void onFailure(@NonNull Exception e) {
                setResultError(e);
                finish();
            }
        });
        String title = intent.getStringExtra(UCrop.Options.EXTRA_UCROP_TITLE_TEXT_TOOLBAR);
        TextView titleView = findViewById(R.id.ucrop_title);
        if (titleView != null && !TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        findViewById(R.id.ucrop_done).setOnClickListener(v -> cropAndSaveImage());
        findViewById(R.id.ucrop_cancel).setOnClickListener(v -> onBackPressed());
    }

    /** Starts loading the InputUri picture; without input or output URI the screen closes with an error. */
    protected void setImageData(@NonNull Intent intent) {
        Uri inputUri = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri outputUri = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        if (inputUri == null || outputUri == null) {
            setResultError(new NullPointerException("Both input and output Uri must be specified"));
            finish();
            return;
        }
        mGestureCropImageView.setImageUri(inputUri, outputUri);
    }

    /** A view over the picture that takes the touches while a crop is running. */
    protected void addBlockingView() {
        if (mBlockingView == null) {
            mBlockingView = new View(this);
            mBlockingView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        }
        if (mBlockingView.getParent() == null) {
            uCropPhotoBox.addView(mBlockingView);
        }
        // The blocking view starts out letting touches through, so touches reach the crop view
        // while the picture is still loading, unlike the library, which keeps it clickable until
        // the load callback clears it.
        mBlockingView.setClickable(false);
    }

    protected void cropAndSaveImage() {
        mBlockingView.setClickable(true);
        mGestureCropImageView.cropAndSaveImage(mCompressFormat, mCompressQuality, new BitmapCropCallback() {
            @Override
            public void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
                setResultUri(resultUri, mGestureCropImageView.getTargetAspectRatio(), offsetX, offsetY, imageWidth, imageHeight);
            }

            @Override
            public void onCropFailure(@NonNull Throwable t) {
                setResultError(t);
                finish();
            }
        });
    }

    protected void setResultUri(Uri uri, float resultAspectRatio, int offsetX, int offsetY, int imageWidth, int imageHeight) {
        setResult(RESULT_OK, new Intent()
                .putExtra(UCrop.EXTRA_OUTPUT_URI, uri)
                .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, resultAspectRatio)
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, imageWidth)
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, imageHeight)
                .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_X, offsetX)
                .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_Y, offsetY));
        finish();
    }

    protected void setResultError(Throwable throwable) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, throwable));
    }
}
