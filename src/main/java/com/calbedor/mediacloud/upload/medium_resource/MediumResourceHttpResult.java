package com.calbedor.mediacloud.upload.medium_resource;

/**
 * Reply of the media bank (bigdata/mr/...): code "200" on success, msg the server's message,
 * datas the payload.
 */
public class MediumResourceHttpResult<T> {
    private String code;
    private String msg;
    private T datas;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public T getDatas() {
        return datas;
    }

    public void setDatas(T datas) {
        this.datas = datas;
    }
}
