/*
 * Data holder for one emoji; only the icon address has a setter, while the phrase stays as loaded.
 */
package com.calbedor.mediacloud.edit.compose.content.weibo;

/**
 * 微博表情：插入正文的短语（如 "[微笑]"）与表情图片地址。图片地址为空的一项用作删除键。
 */
public class WeiboEmoji {

    private String phrase;
    private String icon;

    public String getPhrase() {
        return phrase;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
