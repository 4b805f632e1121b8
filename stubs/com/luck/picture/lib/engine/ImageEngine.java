// Stand-in for PictureSelector (io.github.lucksiege:pictureselector; the served v2.7.3 has another API): how the picker loads a thumbnail into an ImageView (the app hands in its Glide engine).
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
