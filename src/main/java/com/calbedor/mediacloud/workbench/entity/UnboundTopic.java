package com.calbedor.mediacloud.workbench.entity;

import java.util.List;

/**
 * Today's topics of the user that no draft is bound to yet (message/select/findTodayUnboundTopic).
 */
public class UnboundTopic {
    private List<Topic> datas;

    public List<Topic> getDatas() {
        return datas;
    }

    public void setDatas(List<Topic> datas) {
        this.datas = datas;
    }

    public static class Topic {
        private String doctitle;
        private long reportid;

        public String getDoctitle() {
            return doctitle;
        }

        public long getReportid() {
            return reportid;
        }
    }
}
