package com.calbedor.library.rx2.http;

import com.google.gson.annotations.SerializedName;

/**
 * 固定 code 是访问网络服务器返回的状态
 * response 是T
 *
 * @param <T>
 */
public class HttpResult<T> {

    /**
     * Server status code, taken from the JSON "code" key.
     */
    public int code;

    /**
     * Filled from either the "response" or the "data" key.
     */
    @SerializedName(value = "response", alternate = "data")
    public T response;

    @SerializedName(value = "msg")
    public String message;
}
