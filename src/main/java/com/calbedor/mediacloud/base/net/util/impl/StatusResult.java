/*
 * Tries to read a server reply as a status envelope and, when it fits, keeps its status, message
 * and typed data for INetResult callers. isMatches both checks and fills the fields, so until it
 * has run isSuccess returns false and the getters return null.
 */
package com.calbedor.mediacloud.base.net.util.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.calbedor.mediacloud.base.net.util.GSON;
import com.calbedor.mediacloud.base.net.util.INetResult;

import java.lang.reflect.Type;

/**
 * 带状态的返回：{"status": "...", "message": "...", "data": ...}；status 为 "-1" 表示失败
 */
public class StatusResult<T> implements INetResult<T> {
    String status;
    String message;
    T data;

    /**
     * Matches a JSON object with a status and either data or the failure status.
     */
    @Override
    public boolean isMatches(String content, Type type) {
        try {
            JsonElement element = JsonParser.parseString(content);
            if (!element.isJsonObject()) {
                return false;
            }
            JsonObject object = element.getAsJsonObject();
            if (!object.has("status") || object.get("status").isJsonNull()) {
                return false;
            }
            status = object.get("status").getAsString();
            // Example: {"status":"0"} without data fails here, though status is already stored;
            // {"status":"-1"} passes without data.
            if (!object.has("data") && !"-1".equals(status)) {
                return false;
            }
            if (object.has("message") && !object.get("message").isJsonNull()) {
                message = object.get("message").getAsString();
            }
            // Data is parsed only when a target type is given; a null type leaves data null even
            // when the reply has it.
            if (object.has("data") && !object.get("data").isJsonNull() && type != null) {
                data = GSON.INSTANCE.get().fromJson(object.get("data"), type);
            }
            return true;
        } catch (Exception e) {
            // Any parse failure, including data that does not fit the type, counts as no match.
            return false;
        }
    }

    @Override
    public boolean isSuccess() {
        // Any status other than "-1" counts as success, for example "0" or "200".
        return status != null && !"-1".equals(status);
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public T getData() {
        return data;
    }
}
