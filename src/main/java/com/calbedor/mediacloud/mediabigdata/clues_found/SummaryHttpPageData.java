package com.calbedor.mediacloud.mediabigdata.clues_found;

/**
 * Reply of the big data and tenant-center list services: a code ("200" when it went well), a
 * message, the payload under "datas" and the paging summary.
 */
public class SummaryHttpPageData<T> {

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

    public SummaryInfo getSummary_info() {
        return summary_info;
    }

    /**
     * Paging: currentPage is the page returned, pageNum the number of pages.
     */
    public static class SummaryInfo {
        private int currentPage;
        private int pageNum;
        private int pageSize;
        private int total;

        public int getCurrentPage() {
            return currentPage;
        }

        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotal() {
            return total;
        }
    }
}
