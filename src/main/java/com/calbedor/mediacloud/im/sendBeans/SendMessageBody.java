package com.calbedor.mediacloud.im.sendBeans;

import com.calbedor.mediacloud.im.SendBean;

/**
 * The data of a custom IM message: one message body, sent as JSON.
 */
public class SendMessageBody {
    private SendBean.MessageBodiesBean body;

    public SendBean.MessageBodiesBean getBody() {
        return body;
    }

    public void setBody(SendBean.MessageBodiesBean body) {
        this.body = body;
    }
}
