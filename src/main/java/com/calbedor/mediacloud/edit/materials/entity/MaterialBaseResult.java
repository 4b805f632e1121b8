/*
 * The reply fields are read-only. The exception is getSummary_info, which creates an empty
 * SummaryInfo on the first call when none exists and keeps it.
 */
package com.calbedor.mediacloud.edit.materials.entity;

import java.io.Serializable;

/**
 * 素材/媒资接口（/bigdata/mr/...）的返回：code（成功为 "200"）、msg、datas 与分页信息 summary_info。
 * T 为 datas 的类型；E 为调用方声明的附加类型，本类不读取。
 */
public class MaterialBaseResult<T, E> implements Serializable {

	private String code;
	private String msg;
	private T datas;
	private SummaryInfo summary_info;

	public String getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	public T getDatas() {
		return datas;
	}

	/**
	 * 无分页信息时为全 0 的一页，调用方可直接读取。
	 */
	public SummaryInfo getSummary_info() {
		// The created object is stored, so later calls return the same one, and a setPageNum made
		// on it persists.
		if (summary_info == null) {
			summary_info = new SummaryInfo();
		}
		return summary_info;
	}

	/**
	 * Only pageNum can be set; pageSize and total stay as received, or 0 when absent.
	 */
	public static class SummaryInfo implements Serializable {
		private int pageNum;
		private int pageSize;
		private int total;

		public int getPageNum() {
			return pageNum;
		}

		public void setPageNum(int pageNum) {
			this.pageNum = pageNum;
		}

		public int getPageSize() {
			return pageSize;
		}

		public int getTotal() {
			return total;
		}
	}
}
