/*
 * Public-field response envelope: string success flag, message, int code, unread-message list.
 */
package com.calbedor.mediacloud.workbench.entity.net;

import com.calbedor.mediacloud.workbench.entity.UnReadMessage;

import java.util.List;

public class UnReadMessageResult {
    public String issuccess;
    public String msg;
    public int code;
    public List<UnReadMessage> data;
}
