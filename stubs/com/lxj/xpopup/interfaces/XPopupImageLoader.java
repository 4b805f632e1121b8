// Stand-in for XPopup's com.lxj.xpopup.interfaces.XPopupImageLoader (library not served): the caller's loader
// that the image viewer uses to show a picture and to fetch its file for saving.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView);

    File getImageFile(@NonNull Context context, @NonNull Object uri);
}
