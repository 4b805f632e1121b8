// Stand-in for PictureSelector (io.github.lucksiege:pictureselector; the served v2.7.3 has another API): a tap on a PhotoView, with its position.
package com.luck.picture.lib.photoview;

import android.view.View;

public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
