/*
 * Serializable record of uppercase-named string fields, a list of strings and one nested
 * METADATASTATEBean, each with a plain getter and setter. No method validates or converts
 * anything. Every field stays null until its setter is called, and getters return exactly what was
 * stored.
 */
package com.calbedor.mediacloud.plan.entity;

import java.io.Serializable;
import java.util.List;

public class METADATAINFO implements Serializable{

        private String CRTIME;
        private String MEDIATYPE;
        private String TENANTID;
        private String CHANNELID;
        private String CHNLDOCID;
        private String NEWREPORTMETADATAID;
        private String TITLE;
        private String CRUSER;
        private String ORIGINALMETADATAID;
        private String DOCTYPE;
        private String DOCTYPEID;
        private String REPORTID;
        private String METADATAID;
        private String DOCSTATUS;
        private String SITEID;
        private String ORIGINMETADATAID;
        /**
         * Serializing a whole METADATAINFO includes this nested object, which is why
         * METADATASTATEBean also implements Serializable.
         */
        private METADATASTATEBean METADATASTATE;
        private String TASKCOMMANDID;
        private String TASKCOMMANDDOCRELID;
        private String MLFROOTID;
        private String CURRENTSTATUS;
        private String DOCRELTYPE;
        /**
         * Java serialization of this record also needs the concrete list class stored here to be
         * serializable, since List itself is not.
         */
        private List<String> CANOPERMEDIA;

        public String getCRTIME() {
            return CRTIME;
        }

        public void setCRTIME(String CRTIME) {
            this.CRTIME = CRTIME;
        }

        public String getMEDIATYPE() {
            return MEDIATYPE;
        }

        public void setMEDIATYPE(String MEDIATYPE) {
            this.MEDIATYPE = MEDIATYPE;
        }

        public String getTENANTID() {
            return TENANTID;
        }

        public void setTENANTID(String TENANTID) {
            this.TENANTID = TENANTID;
        }

        public String getCHANNELID() {
            return CHANNELID;
        }

        public void setCHANNELID(String CHANNELID) {
            this.CHANNELID = CHANNELID;
        }

        public String getCHNLDOCID() {
            return CHNLDOCID;
        }

        public void setCHNLDOCID(String CHNLDOCID) {
            this.CHNLDOCID = CHNLDOCID;
        }

        public String getNEWREPORTMETADATAID() {
            return NEWREPORTMETADATAID;
        }

        public void setNEWREPORTMETADATAID(String NEWREPORTMETADATAID) {
            this.NEWREPORTMETADATAID = NEWREPORTMETADATAID;
        }

        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }

        public String getCRUSER() {
            return CRUSER;
        }

        public void setCRUSER(String CRUSER) {
            this.CRUSER = CRUSER;
        }

        public String getORIGINALMETADATAID() {
            return ORIGINALMETADATAID;
        }

        public void setORIGINALMETADATAID(String ORIGINALMETADATAID) {
            this.ORIGINALMETADATAID = ORIGINALMETADATAID;
        }

        public String getDOCTYPE() {
            return DOCTYPE;
        }

        public void setDOCTYPE(String DOCTYPE) {
            this.DOCTYPE = DOCTYPE;
        }

        public String getDOCTYPEID() {
            return DOCTYPEID;
        }

        public void setDOCTYPEID(String DOCTYPEID) {
            this.DOCTYPEID = DOCTYPEID;
        }

        public String getREPORTID() {
            return REPORTID;
        }

        public void setREPORTID(String REPORTID) {
            this.REPORTID = REPORTID;
        }

        public String getMETADATAID() {
            return METADATAID;
        }

        public void setMETADATAID(String METADATAID) {
            this.METADATAID = METADATAID;
        }

        public String getDOCSTATUS() {
            return DOCSTATUS;
        }

        public void setDOCSTATUS(String DOCSTATUS) {
            this.DOCSTATUS = DOCSTATUS;
        }

        public String getSITEID() {
            return SITEID;
        }

        public void setSITEID(String SITEID) {
            this.SITEID = SITEID;
        }

        public String getORIGINMETADATAID() {
            return ORIGINMETADATAID;
        }

        public void setORIGINMETADATAID(String ORIGINMETADATAID) {
            this.ORIGINMETADATAID = ORIGINMETADATAID;
        }

        /**
         * Returns the stored nested object itself, so changes made through it show up in this
         * record.
         */
        public METADATASTATEBean getMETADATASTATE() {
            return METADATASTATE;
        }

        public void setMETADATASTATE(METADATASTATEBean METADATASTATE) {
            this.METADATASTATE = METADATASTATE;
        }

        public List<String> getCANOPERMEDIA() {
            return CANOPERMEDIA;
        }

        /**
         * Stores the caller's list reference as given, so later changes the caller makes to that
         * list show through getCANOPERMEDIA.
         */
        public void setCANOPERMEDIA(List<String> CANOPERMEDIA) {
            this.CANOPERMEDIA = CANOPERMEDIA;
        }

        public String getTASKCOMMANDID() {
            return TASKCOMMANDID;
        }

        public void setTASKCOMMANDID(String TASKCOMMANDID) {
            this.TASKCOMMANDID = TASKCOMMANDID;
        }

        public String getTASKCOMMANDDOCRELID() {
            return TASKCOMMANDDOCRELID;
        }

        public void setTASKCOMMANDDOCRELID(String TASKCOMMANDDOCRELID) {
            this.TASKCOMMANDDOCRELID = TASKCOMMANDDOCRELID;
        }

        public String getMLFROOTID() {
            return MLFROOTID;
        }

        public void setMLFROOTID(String MLFROOTID) {
            this.MLFROOTID = MLFROOTID;
        }

        public String getCURRENTSTATUS() {
            return CURRENTSTATUS;
        }

        public void setCURRENTSTATUS(String CURRENTSTATUS) {
            this.CURRENTSTATUS = CURRENTSTATUS;
        }

        public String getDOCRELTYPE() {
            return DOCRELTYPE;
        }

        public void setDOCRELTYPE(String DOCRELTYPE) {
            this.DOCRELTYPE = DOCRELTYPE;
        }

        /**
         * Nested holder of five uppercase string fields with plain accessors. Like its parent, it
         * does no checking, and each field is null until set.
         */
        public static class METADATASTATEBean implements Serializable{

            private String EDITBY;
            private String AUDITBY;
            private String TAKEBY;
            private String SUBMITBY;
            private String SIGNEDBY;

            public String getEDITBY() {
                return EDITBY;
            }

            public void setEDITBY(String EDITBY) {
                this.EDITBY = EDITBY;
            }

            public String getAUDITBY() {
                return AUDITBY;
            }

            public void setAUDITBY(String AUDITBY) {
                this.AUDITBY = AUDITBY;
            }

            public String getTAKEBY() {
                return TAKEBY;
            }

            public void setTAKEBY(String TAKEBY) {
                this.TAKEBY = TAKEBY;
            }

            public String getSUBMITBY() {
                return SUBMITBY;
            }

            public void setSUBMITBY(String SUBMITBY) {
                this.SUBMITBY = SUBMITBY;
            }

            public String getSIGNEDBY() {
                return SIGNEDBY;
            }

            public void setSIGNEDBY(String SIGNEDBY) {
                this.SIGNEDBY = SIGNEDBY;
            }
        }
}
