package com.calbedor.mediacloud.mediabigdata.clues_found;

/**
 * Reply of the tip-off (queryBroke) list on mlfappcenter.do: success is "true" when it went well,
 * and data holds the page of items.
 */
public class NormalReportMonitorHttpResult<T> {

    private String success;
    private PageData<T> data;

    public String getSuccess() {
        return success;
    }

    public PageData<T> getData() {
        return data;
    }

    /**
     * One page: the items under "ldata", the page returned and the number of pages.
     */
    public static class PageData<T> {
        private T ldata;
        private int startPage;
        private int pageSize;

        public T getLdata() {
            return ldata;
        }

        public int getStartPage() {
            return startPage;
        }

        public int getPageSize() {
            return pageSize;
        }
    }
}
