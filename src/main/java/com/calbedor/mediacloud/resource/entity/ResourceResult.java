/*
 * Wraps one page of a paged response: the paging counters, the page's items of type T and a
 * summary.
 */
package com.calbedor.mediacloud.resource.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResourceResult<T> {
    public String result;

    public int startIndex;

    public int totalResults;

    public int pageSize;

    public int totalPages;

    public int _nPageCount;

    public int startPage;

    public boolean firstPage;

    public List<Integer> pager;

    /**
     * Filled from a "content", "ldata" or "data" key.
     */
    @SerializedName(value = "content", alternate = {"ldata","data"})
    public List<T> content;

    public ResourceSummaryInfo summary_info;
}
