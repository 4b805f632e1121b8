package com.calbedor.mediacloud.dyps.entity;

/**
 * A video review.
 */
public class VideoMsgBody extends FileMsgBody {
}
