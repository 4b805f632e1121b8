/*
 * Detects Samsung and MIUI devices by whether vendor clipboard methods are present through the
 * clipboard mirror classes, rather than by build properties. On Pie and later, the Samsung check
 * looks for getService on the Sem clipboard manager; before Pie, it looks for getServiceEx.
 */
package com.garsadex.sandbox.common.utils;

import com.garsadex.sandbox.base.mirror.clip.ClipboardManager;
import com.garsadex.sdk.utils.BuildCompat;

public class VendorIdentifyUtils {

    public static boolean isSansungMobile() {
        if (BuildCompat.isAbovePie()) {
            if (ClipboardManager.SamsungSemClipboardManager.getService == null || !ClipboardManager.SamsungSemClipboardManager.getService.isExist()) {
                return false;
            }

        } else {
            if (ClipboardManager.SamsungClipboardManager.getServiceEx == null || !ClipboardManager.SamsungClipboardManager.getServiceEx.isExist()) {
                return false;
            }
        }
        return true;
    }

    public static boolean isMiuiMobile() {
        if(ClipboardManager.MiuiClipServiceManagerExtra.getInstance != null && ClipboardManager.MiuiClipServiceManagerExtra.getInstance.isExist()){
            return true;
        }
        return false;
    }
}
