// Stand-in for the TUIKit UI module (com.tencent.qcloud.tim.uikit, a source module no registry serves): an item indexed by the first letter of its
// target text (pinyin for Chinese, "#" for what is not a letter).
package com.tencent.qcloud.tim.uikit.component.indexlib.IndexBar.bean;

import com.github.promeg.pinyinhelper.Pinyin;
import com.tencent.qcloud.tim.uikit.component.indexlib.suspension.ISuspensionInterface;

public abstract class BaseIndexPinyinBean implements ISuspensionInterface {
    public abstract String getTarget();

    @Override
    public boolean isShowSuspension() {
        return true;
    }

    @Override
    public String getSuspensionTag() {
        String target = getTarget();
        if (target == null || target.isEmpty()) {
            return "#";
        }
        String first = Pinyin.toPinyin(target.charAt(0));
        char c = first.isEmpty() ? '#' : Character.toUpperCase(first.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
