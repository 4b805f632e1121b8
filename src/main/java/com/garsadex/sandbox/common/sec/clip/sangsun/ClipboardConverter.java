package com.garsadex.sandbox.common.sec.clip.sangsun;

import android.content.ClipData;
import android.content.Context;

import com.garsadex.sdk.utils.SFLogN;

import java.lang.reflect.Method;

/**
 * Converts between the framework's ClipData and Samsung's clipboard data objects, which the
 * Samsung clipboard service takes and returns. Their class and accessors are found by
 * reflection; null when the object or the device does not have them.
 */
public final class ClipboardConverter {

    private static final String TAG = "ClipboardConverter";
    private static final String TEXT_DATA_CLASS = "android.sec.clipboard.data.list.ClipboardDataText";

    private ClipboardConverter() {
    }

    /** The ClipData a Samsung clipboard data object holds; text only. */
    public static ClipData clipboardDataToClipData(Context context, Object clipboardData) {
        if (clipboardData == null) {
            return null;
        }
        try {
            Method getText = clipboardData.getClass().getMethod("getText");
            Object text = getText.invoke(clipboardData);
            return text == null ? null : ClipData.newPlainText(context.getPackageName(), text.toString());
        } catch (Exception e) {
            SFLogN.warn(TAG, "clipboardDataToClipData failed", e);
            return null;
        }
    }

    /** A Samsung text clipboard data object for the first item of the ClipData. */
    public static Object clipDataToClipboardData(Context context, ClipData clipData) {
        if (clipData == null || clipData.getItemCount() == 0) {
            return null;
        }
        try {
            CharSequence text = clipData.getItemAt(0).coerceToText(context);
            Class<?> type = Class.forName(TEXT_DATA_CLASS);
            Object data = type.newInstance();
            type.getMethod("setText", CharSequence.class).invoke(data, text);
            return data;
        } catch (Exception e) {
            SFLogN.warn(TAG, "clipDataToClipboardData failed", e);
            return null;
        }
    }
}
