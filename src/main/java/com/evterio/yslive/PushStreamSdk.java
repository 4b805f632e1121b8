/*
 * Static entry points: startLive opens the push-stream screen with a URL, startScan opens
 * CaptureActivity for a result under the caller's code.
 */
package com.evterio.yslive;

import android.app.Activity;
import android.content.Context;

public class PushStreamSdk {
    public static final String RESULT = "RESULT";

    public static void startLive(Context context, String streamUrl) {
        PushStreamActivity.startActivity(context, streamUrl);
    }

    public static void startScan(Activity context, int request) {
        CaptureActivity.startActivityForResult(context, request);
    }

}
