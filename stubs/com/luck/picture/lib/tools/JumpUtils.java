// Stand-in for PictureSelector (io.github.lucksiege:pictureselector; the served v2.7.3 has another API): opens the picker's own screens.
package com.luck.picture.lib.tools;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.luck.picture.lib.PictureVideoPlayActivity;

public final class JumpUtils {
    private JumpUtils() {
    }

    /** Plays the LocalMedia under "mediaKey" in the bundle. */
    public static void startPictureVideoPlayActivity(Activity activity, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, PictureVideoPlayActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }
}
