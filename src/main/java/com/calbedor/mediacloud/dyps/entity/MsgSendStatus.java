package com.calbedor.mediacloud.dyps.entity;

/**
 * Send state of a message; FAILED and SENT are the two outcomes.
 */
public enum MsgSendStatus implements Cloneable{

	/**
	 * 默认
	 */
	DEFAULT,
	/**
	 * 发送中
	 */
	SENDING,
	/**
	 * 发送失败
	 */
	FAILED,
	/**
	 * 发送成功
	 */
	SENT;
}
