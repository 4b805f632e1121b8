package com.calbedor.mediacloud.tool.agenda;

import java.util.List;

/**
 * One day of the agenda list grouped by date: the day as "yyyy-MM-dd" and its entries.
 */
public class CalenderEntity {
    private String time;
    private String day;
    private List<DailyarrangesBean> dailyarranges;

    public String getTime() {
        return time;
    }

    public String getDay() {
        return day;
    }

    public List<DailyarrangesBean> getDailyarranges() {
        return dailyarranges;
    }

    /**
     * An entry of the day, in the fields of {@link AgendaEntity}.
     */
    public static class DailyarrangesBean {
        private int id;
        private String content;
        private String starttime;
        private String endtime;
        private String userid;
        private int type;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getUserid() {
            return userid;
        }

        public int getType() {
            return type;
        }
    }
}
