/*
 * Carries one draft upload outcome: the draft's createTime as its key, plus an error type and a
 * message. The constructor sets the values and getters read them.
 */
package com.calbedor.mediacloud.edit.compose.offline;

public class UploadResult {
    // 文稿创建时间
    long createTime;
    // 错误类型
    long errorType;
    // 错误信息
    String msg;

    public UploadResult(long createTime, long errorType, String msg) {
        this.createTime = createTime;
        this.errorType = errorType;
        this.msg = msg;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getErrorType() {
        return errorType;
    }

    public String getMsg() {
        return msg;
    }
}
