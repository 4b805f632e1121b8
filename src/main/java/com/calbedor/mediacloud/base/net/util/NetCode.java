/*
 * Lists the outcome codes a result can report, each with a Chinese display text read through
 * getInfo.
 */
package com.calbedor.mediacloud.base.net.util;

public enum NetCode {
    /**
     * 成功的
     */
    SUCCESS("成功"),

    /**
     * 数据不存在
     */
    DATA_NOT_EXISTENT("数据不存在"),

    /**
     * 未知错误
     */
    UN_KNOWN("未知错误");

    String info;

    NetCode(String info) {
        this.info = info;
    }

    public String getInfo() {
        return info;
    }
}
