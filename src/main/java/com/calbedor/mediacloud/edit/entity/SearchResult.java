/*
 * Wraps the search response so that Gson fills DATA from the "DATA" array, leaving it null when
 * that key is absent.
 */
package com.calbedor.mediacloud.edit.entity;

import java.util.List;

public class SearchResult {
    private List<SearchItem> DATA;

    public List<SearchItem> getDATA() {
        return DATA;
    }

    public void setDATA(List<SearchItem> DATA) {
        this.DATA = DATA;
    }

}
