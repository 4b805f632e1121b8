/*
 * Fields of a custom message payload that Gson turns into JSON, with a fixed business id and
 * version 0.
 */
package com.calbedor.mediacloud.im.helper;

//自定义消息定义
public class CustomHelloMessage {
    String businessID = "text_link";
    String text = "欢迎加入云通信IM大家庭！";
    String link = "https://cloud.tencent.com/document/product/269/3794";
    int version = 0;
}
