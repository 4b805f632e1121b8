package com.calbedor.mediacloud.edit.materials.entity;

import java.io.Serializable;

/**
 * 素材导航（素材箱/媒资库的权限项）：mrtype 为素材箱标签（"edited" 已编、"share" 共享），
 * resourcetype 为媒资类型（"0" 图片、"1" 音频、"2" 视频）。
 */
public class MaterialNavigation implements Serializable {

	private String mrtype;
	private String resourcetype;

	/**
	 * 无此字段时为空串。
	 */
	public String getMrtype() {
		return mrtype == null ? "" : mrtype;
	}

	/**
	 * 无此字段时为空串。
	 */
	public String getResourcetype() {
		return resourcetype == null ? "" : resourcetype;
	}
}
