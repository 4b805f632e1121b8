package com.calbedor.mediacloud.tool.agenda;

/**
 * Reply of the message service's daily-arrangement calls: code ("200"), success, msg, the payload
 * under "datas" and, for lists, the paging fields total, pageNum and pageSize beside it.
 */
public class AgendaHttpResult<T> {
    private String code;
    private boolean success;
    private String msg;
    private T datas;
    private int total;
    private int pageNum;
    private int pageSize;

    public String getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public T getDatas() {
        return datas;
    }

    /**
     * The paging fields of the reply.
     */
    public SummaryInfo getSummary_info() {
        return new SummaryInfo(total, pageNum, pageSize);
    }

    public static class SummaryInfo {
        private final int total;
        private final int pageNum;
        private final int pageSize;

        SummaryInfo(int total, int pageNum, int pageSize) {
            this.total = total;
            this.pageNum = pageNum;
            this.pageSize = pageSize;
        }

        public int getTotal() {
            return total;
        }

        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }
    }
}
