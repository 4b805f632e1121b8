/*
 * Generic holder for a channel reply's code, status, message and list. The class has getters only,
 * so its fields are filled from outside.
 */
package com.calbedor.mediacloud.edit.compose.chose_channels;

import java.util.ArrayList;
import java.util.List;

/**
 * 渠道接口（mlf_ylrb）的返回：状态、消息与 data 列表。
 */
public class ChannelResult<T> {

    private String code;
    private String status;
    private String message;
    private List<T> data;

    public String getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * 无 data 时为空列表，调用方可直接取 size()。
     */
    public List<T> getData() {
        // A missing list gives a new empty list on each call, so adding to it stores nothing.
        return data == null ? new ArrayList<>() : data;
    }
}
