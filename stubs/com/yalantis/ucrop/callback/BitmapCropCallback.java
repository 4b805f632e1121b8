// Stand-in for the uCrop library (com.github.yalantis:ucrop, picture-selector fork; not served): result of cropping: the saved file and where the crop lay in the source image.
package com.yalantis.ucrop.callback;

import android.net.Uri;

import androidx.annotation.NonNull;

public interface BitmapCropCallback {
    void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight);

    void onCropFailure(@NonNull Throwable t);
}
