/*
 * Builds a request parameter map in Gson's insertion-ordered LinkedTreeMap, with paging values
 * stored as strings. The append methods add entries and return this, so calls can be chained.
 * generateParam chains six field entries onto the default paging values.
 */
package com.calbedor.mediacloud.edit.search;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

public class SearchParam {

    private LinkedTreeMap params;

    public LinkedTreeMap getParams() {
        return params;
    }

    public void setParams(LinkedTreeMap params) {
        this.params = params;
    }

    public SearchParam(String pageSize, String pageIndex) {
        this.params = new LinkedTreeMap();
        this.params.put("PAGESIZE", pageSize);
        this.params.put("PAGEINDEX", pageIndex);
    }

    public SearchParam() {
        this.params = new LinkedTreeMap();
        // The default paging values are page size "50" and page index "1".
        this.params.put("PAGESIZE", "50");
        this.params.put("PAGEINDEX", "1");
    }

    public SearchParam appendStatusModel(String status_model) {
        // Each call replaces any earlier status_model value.
        this.params.put("status_model", status_model);
        return this;
    }

    /**
     * The first call creates the "searchFields" list, and later calls append to that same list.
     * Duplicate field names are not merged. The cast requires that any existing "searchFields"
     * value is an ArrayList.
     */
    public SearchParam appendSearchFieldsDTO(String searchField, String keywords) {
        ArrayList arrayList;
        if (this.params.containsKey("searchFields")) {
            arrayList = (ArrayList) this.params.get("searchFields");
        } else {
            arrayList = new ArrayList();
        }
        arrayList.add(new SearchFieldsDTO(searchField, keywords));
        this.params.put("searchFields", arrayList);
        return this;
    }

    /**
     * For example, generateParam("x", "y") gives a list of six entries. The first has an empty
     * field name and keywords "x", and the last has "_sort" with "y".
     */
    public static SearchParam generateParam(String hits, String sort) {

        return new SearchParam()
                .appendSearchFieldsDTO("", hits)
                .appendSearchFieldsDTO("docType", "")
                .appendSearchFieldsDTO("isOnlyMine", "false")
                .appendSearchFieldsDTO("timeType", "")
                .appendSearchFieldsDTO("original", "")
                .appendSearchFieldsDTO("_sort", sort);
    }

}
