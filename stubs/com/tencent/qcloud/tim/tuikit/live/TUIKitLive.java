// Stand-in for TUIKit's live module (com.tencent.qcloud.tim.tuikit.live, a source module no registry serves):
// shares the kit's app context.
package com.tencent.qcloud.tim.tuikit.live;

import android.content.Context;

import com.tencent.qcloud.tim.uikit.TUIKitImpl;

public class TUIKitLive {
    public static Context getAppContext() {
        return TUIKitImpl.getAppContext();
    }
}
