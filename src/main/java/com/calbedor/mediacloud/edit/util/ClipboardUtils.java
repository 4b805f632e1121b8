/*
 * Hands the clipboard text request straight to utilcode's ClipboardUtils and adds no logic of its
 * own.
 */
package com.calbedor.mediacloud.edit.util;

/**
 * 剪贴板读取，交给 utilcode 的 ClipboardUtils。
 */
public class ClipboardUtils {

    /**
     * 剪贴板第一项的文字，剪贴板为空时为空串。
     */
    public static CharSequence getText() {
        return com.blankj.utilcode.util.ClipboardUtils.getText();
    }
}
