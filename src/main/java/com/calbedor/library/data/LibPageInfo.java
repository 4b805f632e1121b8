package com.calbedor.library.data;

/**
 * Paging of one list answer: the index of the page delivered and how many pages there are.
 */
public class LibPageInfo {

    public int page_index;
    public int page_count;

    public LibPageInfo(int page_index, int page_count) {
        this.page_index = page_index;
        this.page_count = page_count;
    }
}
