/*
 * Serializable data bean for one ranked net-focus item: private fields with getters and setters
 * and no other logic. NetFocusAdapter reads title and loadtime to fill a row, and the other fields
 * are carried unchanged. Related items are held in a list of the nested SameportalresultsBean.
 * That bean has the same fields, including its own list of the same type, so entries can nest to
 * any depth.
 */
package com.calbedor.mediacloud.mediabigdata.netFocus;

import java.io.Serializable;
import java.util.List;

/**
 * Because this class is Serializable, anything stored in sameportalresults must also be
 * serializable, and the nested bean is.
 */
public class NetFocusDetail implements Serializable{

    private String channel;
    private String navname;
    /**
     * rankchange and rankdirection are Strings, so any arithmetic on them needs parsing first.
     */
    private String rankchange;
    private String rankdirection;
    /**
     * The int fields searchindex, rank, id and likenums hold 0 until set, and every String field
     * holds null.
     */
    private int searchindex;
    private String searchindexdates;
    private String ordername;
    private String duration;
    private String srcname;
    /**
     * Shown as the row title by NetFocusAdapter.
     */
    private String title;
    private String sitename;
    /**
     * Kept as given. NetFocusAdapter numbers rows by list position, not by this field.
     */
    private int rank;
    private int id;
    private String urlname;
    private String pubtime;
    private String searchindexhistory;
    /**
     * NetFocusAdapter calls replaceAll on this value, so it must be non-null for every item given
     * to that adapter.
     */
    private String loadtime;
    private int likenums;
    /**
     * Null until set, and shared by reference through the getter and setter below.
     */
    private List<SameportalresultsBean> sameportalresults;

    public int getLikenums() {
        return likenums;
    }

    public void setLikenums(int likenums) {
        this.likenums = likenums;
    }

    /**
     * Returned unchanged; any conversion of "/" to "-" happens in the adapter.
     */
    public String getLoadtime() {
        return loadtime;
    }

    public void setLoadtime(String loadtime) {
        this.loadtime = loadtime;
    }

    public String getSearchindexdates() {
        return searchindexdates;
    }

    public void setSearchindexdates(String searchindexdates) {
        this.searchindexdates = searchindexdates;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getRankchange() {
        return rankchange;
    }

    public void setRankchange(String rankchange) {
        this.rankchange = rankchange;
    }

    public String getNavname() {
        return navname;
    }

    public void setNavname(String navname) {
        this.navname = navname;
    }

    public String getRankdirection() {
        return rankdirection;
    }

    public void setRankdirection(String rankdirection) {
        this.rankdirection = rankdirection;
    }

    public int getSearchindex() {
        return searchindex;
    }

    public void setSearchindex(int searchindex) {
        this.searchindex = searchindex;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrdername() {
        return ordername;
    }

    public void setOrdername(String ordername) {
        this.ordername = ordername;
    }

    public String getSearchindexhistory() {
        return searchindexhistory;
    }

    public void setSearchindexhistory(String searchindexhistory) {
        this.searchindexhistory = searchindexhistory;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getSrcname() {
        return srcname;
    }

    public void setSrcname(String srcname) {
        this.srcname = srcname;
    }

    public String getPubtime() {
        return pubtime;
    }

    public void setPubtime(String pubtime) {
        this.pubtime = pubtime;
    }

    public String getSitename() {
        return sitename;
    }

    public void setSitename(String sitename) {
        this.sitename = sitename;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrlname() {
        return urlname;
    }

    public void setUrlname(String urlname) {
        this.urlname = urlname;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it affect this object.
     */
    public List<SameportalresultsBean> getSameportalresults() {
        return sameportalresults;
    }

    /**
     * Stores the given list reference, so later changes to that list show through this object.
     */
    public void setSameportalresults(List<SameportalresultsBean> sameportalresults) {
        this.sameportalresults = sameportalresults;
    }


    /**
     * A static nested class, so its instances hold no reference to an outer NetFocusDetail and can
     * be serialized on their own. Its fields match the outer class one for one, with the getters
     * in a different order.
     */
    public static class SameportalresultsBean implements Serializable{

        private String channel;
        private String navname;
        private String rankchange;
        private String rankdirection;
        private int searchindex;
        private String searchindexdates;
        private String ordername;
        private String duration;
        private String srcname;
        private String title;
        private String sitename;
        /**
         * As in the outer class, the int fields here default to 0 and the String fields to null.
         */
        private int rank;
        private int id;
        private String urlname;
        private String pubtime;
        private String searchindexhistory;
        /**
         * Same rule as the outer loadtime: any of these objects shown through NetFocusAdapter's
         * logic would need it non-null.
         */
        private String loadtime;
        private int likenums;
        /**
         * Has the same element type as the class holding it, so each related item can list further
         * related items. The nesting ends wherever this list is null or empty.
         */
        private List<SameportalresultsBean> sameportalresults;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getSitename() {
            return sitename;
        }

        public void setSitename(String sitename) {
            this.sitename = sitename;
        }

        public String getSrcname() {
            return srcname;
        }

        public void setSrcname(String srcname) {
            this.srcname = srcname;
        }

        public String getNavname() {
            return navname;
        }

        public void setNavname(String navname) {
            this.navname = navname;
        }

        public String getOrdername() {
            return ordername;
        }

        public void setOrdername(String ordername) {
            this.ordername = ordername;
        }

        public String getUrlname() {
            return urlname;
        }

        public void setUrlname(String urlname) {
            this.urlname = urlname;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getRankchange() {
            return rankchange;
        }

        public void setRankchange(String rankchange) {
            this.rankchange = rankchange;
        }

        public String getRankdirection() {
            return rankdirection;
        }

        public void setRankdirection(String rankdirection) {
            this.rankdirection = rankdirection;
        }

        public int getSearchindex() {
            return searchindex;
        }

        public void setSearchindex(int searchindex) {
            this.searchindex = searchindex;
        }

        public String getSearchindexdates() {
            return searchindexdates;
        }

        public void setSearchindexdates(String searchindexdates) {
            this.searchindexdates = searchindexdates;
        }

        public String getSearchindexhistory() {
            return searchindexhistory;
        }

        public void setSearchindexhistory(String searchindexhistory) {
            this.searchindexhistory = searchindexhistory;
        }

        public String getLoadtime() {
            return loadtime;
        }

        public void setLoadtime(String loadtime) {
            this.loadtime = loadtime;
        }

        public String getPubtime() {
            return pubtime;
        }

        public void setPubtime(String pubtime) {
            this.pubtime = pubtime;
        }

        public int getLikenums() {
            return likenums;
        }

        public void setLikenums(int likenums) {
            this.likenums = likenums;
        }

        /**
         * Returns the stored list reference directly, without copying it.
         */
        public List<SameportalresultsBean> getSameportalresults() {
            return sameportalresults;
        }

        /**
         * Keeps the caller's list reference, so later edits to that list are visible here.
         */
        public void setSameportalresults(List<SameportalresultsBean> sameportalresults) {
            this.sameportalresults = sameportalresults;
        }
    }
}
