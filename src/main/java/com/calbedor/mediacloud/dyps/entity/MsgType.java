/*
 * Constant order fixes each ordinal, so inserting one mid-list renumbers the later ones.
 */
package com.calbedor.mediacloud.dyps.entity;

/**
 * 聊天消息类型
 */
public enum MsgType {

	TEXT, AUDIO, VIDEO, IMAGE, FILE, LOCATION
}
