/*
 * Generic envelope for the big-data API responses: a status code, a message, a payload of type T
 * and optional paging data. Alternate JSON names let one class read endpoints that name the
 * payload differently. Gson can fill T only when given the full parameterized type.
 */
package com.calbedor.mediacloud.mediabigdata.hot.bean;

import com.google.gson.annotations.SerializedName;

/**
 * description: 网络请求接口一般返回格式 <br>
 */
public class HotPointHttpResult<T> {

    /**
     * Stays 0 when the response has no code field.
     */
    public int code;
    @SerializedName("msg")
    public String message;
    /**
     * Taken from response, datas or content, whichever the endpoint sends. If more than one is
     * present, the last one read wins.
     */
    @SerializedName(value = "response", alternate = {"datas", "content"})
    public T response;
    /**
     * Null when the response has no summary_info object, so check it before reading paging values.
     */
    public PageInfo summary_info;

    @Override
    public String toString() {
        return "HotPointHttpResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", response=" + response +
                ", summary_info=" + summary_info +
                '}';
    }

    //分页信息实体
    public class PageInfo {

        /**
         * Paging counters stay 0 when absent; indexName has a getter only and is filled by Gson.
         */
        private int total;
        private int pageNum;
        private int pageSize;
        private String axis_field;
        private String indexName;

        public String getIndexName() {
            return indexName;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getAxis_field() {
            return axis_field;
        }

        public void setAxis_field(String axis_field) {
            this.axis_field = axis_field;
        }
    }
}
