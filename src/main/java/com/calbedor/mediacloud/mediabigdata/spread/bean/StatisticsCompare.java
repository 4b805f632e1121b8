/*
 * Groups per-site draft counts into eight channel lists and can flatten them into one list of site
 * names. getAllSiteName walks the lists in a fixed order (app, wx, wz, douyin, baijiahao, szb, wb,
 * toutiao) and appends each entry's sitename through filterSiteName. Setters store the given list
 * references and getters return them unchanged, so a caller's later changes to a list are seen
 * here.
 */
package com.calbedor.mediacloud.mediabigdata.spread.bean;

import java.util.ArrayList;
import java.util.List;

public class StatisticsCompare {

    private List<DraftCount> app;
    private List<DraftCount> wx;
    private List<DraftCount> wz;
    private List<DraftCount> douyin;
    private List<DraftCount> baijiahao;
    private List<DraftCount> szb;
    private List<DraftCount> wb;
    private List<DraftCount> toutiao;

    public List<DraftCount> getApp() {
        return app;
    }

    public void setApp(List<DraftCount> app) {
        this.app = app;
    }

    public List<DraftCount> getWx() {
        return wx;
    }

    public void setWx(List<DraftCount> wx) {
        this.wx = wx;
    }

    public List<DraftCount> getWz() {
        return wz;
    }

    public void setWz(List<DraftCount> wz) {
        this.wz = wz;
    }

    public List<DraftCount> getDouyin() {
        return douyin;
    }

    public void setDouyin(List<DraftCount> douyin) {
        this.douyin = douyin;
    }

    public List<DraftCount> getBaijiahao() {
        return baijiahao;
    }

    public void setBaijiahao(List<DraftCount> baijiahao) {
        this.baijiahao = baijiahao;
    }

    public List<DraftCount> getSzb() {
        return szb;
    }

    public void setSzb(List<DraftCount> szb) {
        this.szb = szb;
    }

    public List<DraftCount> getWb() {
        return wb;
    }

    public void setWb(List<DraftCount> wb) {
        this.wb = wb;
    }

    public List<DraftCount> getToutiao() {
        return toutiao;
    }

    public void setToutiao(List<DraftCount> toutiao) {
        this.toutiao = toutiao;
    }


    /**
     * Builds a new list on each call, so callers can change it without touching the bean.
     * Duplicates are kept and the order follows the list order above, e.g. app [A, B], wx null, wz
     * [A] gives [A, B, A]. An empty result means every list was null or empty.
     */
    public List<String> getAllSiteName(){
        List<String> allSiteName = new ArrayList<>();
        filterSiteName(allSiteName,getApp());
        filterSiteName(allSiteName,getWx());
        filterSiteName(allSiteName,getWz());
        filterSiteName(allSiteName,getDouyin());
        filterSiteName(allSiteName,getBaijiahao());
        filterSiteName(allSiteName,getSzb());
        filterSiteName(allSiteName,getWb());
        filterSiteName(allSiteName,getToutiao());

        return allSiteName;
    }

    /**
     * It removes nothing: it skips a null list, and appends every sitename, null ones included, by
     * reading the nested class's private field directly.
     */
    private void filterSiteName(List<String> allSiteName,List<DraftCount> draftCounts){
        if (draftCounts != null){
            for (DraftCount draftCount: draftCounts){
                allSiteName.add(draftCount.sitename);
            }
        }
    }


    /**
     * One site's count within a channel; count is an int and defaults to 0.
     */
    public static class DraftCount{

        //站点名称
        private String sitename;
        //渠道编码
        private String mediachannelcode;
        //渠道名称
        private String mediachannel;
        private int count;

        public String getSitename() {
            return sitename;
        }

        public void setSitename(String sitename) {
            this.sitename = sitename;
        }

        public String getMediachannelcode() {
            return mediachannelcode;
        }

        public void setMediachannelcode(String mediachannelcode) {
            this.mediachannelcode = mediachannelcode;
        }

        public String getMediachannel() {
            return mediachannel;
        }

        public void setMediachannel(String mediachannel) {
            this.mediachannel = mediachannel;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }


    }
}
