package com.garsadex.sandbox.common.media;

import android.content.Intent;
import android.os.IBinder;

/** A pending activity request, keyed by the requesting activity's token. */
public class RequestInfo {

    public IBinder token;
    public int requestCode;
    public Intent intent;

    public RequestInfo(IBinder token, int requestCode, Intent intent) {
        this.token = token;
        this.requestCode = requestCode;
        this.intent = intent;
    }
}
