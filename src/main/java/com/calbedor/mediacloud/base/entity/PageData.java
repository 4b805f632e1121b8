/*
 * Holds one page of a paged result: a Pager with the page counters and the list of items on that
 * page.
 */
package com.calbedor.mediacloud.base.entity;

import java.util.List;

public class PageData<T> {
    /**
     * CURRPAGE : 1
     * PAGESIZE : 10
     * PAGECOUNT : 1
     * ITEMCOUNT : 7
     */
    private PageData.Pager PAGER;
    /**
     * The items of the current page only; it is null until set.
     */
    private List<T> DATA;

    public Pager getPAGER() {
        return PAGER;
    }

    public void setPAGER(Pager PAGER) {
        this.PAGER = PAGER;
    }

    public List<T> getDATA() {
        return DATA;
    }

    public void setDATA(List<T> DATA) {
        this.DATA = DATA;
    }

    /**
     * Stores the counters exactly as received. Nothing here derives PAGECOUNT from ITEMCOUNT and
     * PAGESIZE or checks that CURRPAGE is in range.
     */
    public static class Pager {
        private int CURRPAGE;
        private int PAGESIZE;
        private int PAGECOUNT;
        private int ITEMCOUNT;

        public int getCURRPAGE() {
            return CURRPAGE;
        }

        public void setCURRPAGE(int CURRPAGE) {
            this.CURRPAGE = CURRPAGE;
        }

        public int getPAGESIZE() {
            return PAGESIZE;
        }

        public void setPAGESIZE(int PAGESIZE) {
            this.PAGESIZE = PAGESIZE;
        }

        public int getPAGECOUNT() {
            return PAGECOUNT;
        }

        public void setPAGECOUNT(int PAGECOUNT) {
            this.PAGECOUNT = PAGECOUNT;
        }

        public int getITEMCOUNT() {
            return ITEMCOUNT;
        }

        public void setITEMCOUNT(int ITEMCOUNT) {
            this.ITEMCOUNT = ITEMCOUNT;
        }
    }
}
