/*
 * Holds one metadata id and a list of picture entries, each with two logo strings. The outer class
 * and its entries both implement Serializable.
 */
package com.calbedor.mediacloud.edit.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 稿签图
 */
public class DraftImg  implements Serializable {

    private String METADATAID;
    /**
     * Serialized along with the object, which works only if the runtime list and its entries are
     * serializable.
     */
    private List<PICSBean> PICS;

    public String getMETADATAID() {
        return METADATAID;
    }

    public void setMETADATAID(String METADATAID) {
        this.METADATAID = METADATAID;
    }

    public List<PICSBean> getPICS() {
        return PICS;
    }

    public void setPICS(List<PICSBean> PICS) {
        this.PICS = PICS;
    }

    public static class PICSBean implements Serializable{

        private String SLOGO;
        private String PICSLOGO;

        public String getSLOGO() {
            return SLOGO;
        }

        public void setSLOGO(String SLOGO) {
            this.SLOGO = SLOGO;
        }

        public String getPICSLOGO() {
            return PICSLOGO;
        }

        public void setPICSLOGO(String PICSLOGO) {
            this.PICSLOGO = PICSLOGO;
        }
    }
}
