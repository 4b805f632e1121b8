/*
 * Holds one channel's row of the spread overview: channel name and code, total, original and
 * non-original counts, and an order number. It derives two things from that row. getDrawable maps
 * the channel name to an icon resource. getUrl builds the page-list request template for the
 * channel code and leaves the time range and paging slots for the caller.
 */
package com.calbedor.mediacloud.mediabigdata.spread.bean;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.mediabigdata.spread.SpreadConstant;

/**
 * 传播分析概览
 */
public class DraftStatistics {
    public int drawable;
    private int originalnum;
    private String mediachannel;
    private int totalnum;
    private String mediachannelcode;
    private int ordernum;
    private int nonoriginalnum;


    /**
     * Matches the exact Chinese channel names; any other value, "APP" included, falls through to
     * the app icon. mediachannel must be set first, because switching on a null String throws
     * NullPointerException.
     */
    public int getDrawable(){
        switch (mediachannel){
            case "抖音":
                return R.drawable.mediabigdata_ic_douyin;
            case "网站":
                return R.drawable.mediabigdata_ic_wz;
            case "微博":
                return R.drawable.mediabigdata_ic_wb;
            case "微信":
                return R.drawable.mediabigdata_ic_wx;
            case "电子报":
                return R.drawable.mediabigdata_ic_dzb;
            case "百家号":
                return R.drawable.mediabigdata_ic_baijiahao;
            case "头条":
                return R.drawable.mediabigdata_ic_toutiao;
            case "APP":
            default:
                return R.drawable.mediabigdata_ic_app;
        }
    }
    //根据渠道获取产品接口
    public String getUrl(){
        String url = SpreadConstant.HOST + SpreadConstant.BIG_DATA_SEPARATOR+ SpreadConstant.Page_LIST_URL;
        // The token and data values are read from BaseRepo at call time and inserted as they are,
        // so both must be set before this runs. Four %s slots remain, in the order end time, start
        // time, page number, page size. productName is always 全部 and productType is this row's
        // code.
        url = url+"?BIGDATA_TOKEN=" + BaseRepo.materialToken + "&data=" + BaseRepo.data + "&endTime=%s&startTime=%s&pageNum=%s&pageSize=%s&productName=全部&productType="+ mediachannelcode;
        return url;
    }

    public int getOriginalnum() {
        return originalnum;
    }

    public void setOriginalnum(int originalnum) {
        this.originalnum = originalnum;
    }

    public String getMediachannel() {
        return mediachannel;
    }

    public void setMediachannel(String mediachannel) {
        this.mediachannel = mediachannel;
    }

    public int getTotalnum() {
        return totalnum;
    }

    public void setTotalnum(int totalnum) {
        this.totalnum = totalnum;
    }

    public String getMediachannelcode() {
        return mediachannelcode;
    }

    public void setMediachannelcode(String mediachannelcode) {
        this.mediachannelcode = mediachannelcode;
    }

    public int getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(int ordernum) {
        this.ordernum = ordernum;
    }

    public int getNonoriginalnum() {
        return nonoriginalnum;
    }

    public void setNonoriginalnum(int nonoriginalnum) {
        this.nonoriginalnum = nonoriginalnum;
    }
}
