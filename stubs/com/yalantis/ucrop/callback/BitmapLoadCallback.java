// Stand-in for the uCrop library (com.github.yalantis:ucrop, picture-selector fork; not served): result of loading the image to crop.
package com.yalantis.ucrop.callback;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public interface BitmapLoadCallback {
    void onBitmapLoaded(@NonNull Bitmap bitmap);

    void onFailure(@NonNull Exception e);
}
