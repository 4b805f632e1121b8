/*
 * Holds one WeChat public account's ranking data: its ids, its name, and article, like, share and
 * weight figures over three windows. Unprefixed fields cover one day, and the week and month
 * prefixes cover those spans. Every field is a String with a plain getter and setter and no checks
 * or conversion, so numbers arrive and stay as text until a reader parses them.
 * WeiXinPublicAdapter binds a row to this object and parses the weight field with Float.valueOf to
 * size its heat bar.
 */
package com.calbedor.mediacloud.mediabigdata.weixin;

/**
 * 微信公众号
 */
public class WeiXinPublic {

    /**
     * Counts in this group are kept as text, so any arithmetic must parse them first and handle
     * empty or non-numeric values.
     */
    private String docnum           ; //文章数量
    private String weekinteractnum1 ; //近一周点赞
    private String weekinteractnum3 ; //近一周分享
    private String loadtime         ; //数据库加载时间
    private String monthinteractnum1; //近一月点赞
    private String monthinteractnum3; //近一月分享
    private String author           ; //微信公众号简称
    private String weekdocnum       ; //近一周文章数量
    /**
     * Two separate identifiers are kept, weixinid here and id below; nothing in this class links
     * them.
     */
    private String weixinid         ; //微信公众号id
    /**
     * Parsed as a float by WeiXinPublicAdapter and divided by the first row's weight. A row at 45
     * next to a leader at 90 draws half a bar.
     */
    private String weight           ; //近一天权重
    private String weekweight       ; //近一周权重
    /**
     * Both time fields are unparsed text, and no format is enforced here.
     */
    private String crtime           ; //刷数据库的时间
    private String interactnum1     ; //近一天点赞
    private String monthdocnum      ; //近一月文章数量
    private String interactnum3     ; //近一天分享
    private String monthweight      ; //近一月权重
    private String id               ; //该公众号的id
    private String taskid           ; //数据库id
    private String fieldid          ; //栏目id

    public String getDocnum() {
        return docnum;
    }

    public void setDocnum(String docnum) {
        this.docnum = docnum;
    }

    public String getWeekinteractnum1() {
        return weekinteractnum1;
    }

    public void setWeekinteractnum1(String weekinteractnum1) {
        this.weekinteractnum1 = weekinteractnum1;
    }

    public String getWeekinteractnum3() {
        return weekinteractnum3;
    }

    public void setWeekinteractnum3(String weekinteractnum3) {
        this.weekinteractnum3 = weekinteractnum3;
    }

    public String getLoadtime() {
        return loadtime;
    }

    public void setLoadtime(String loadtime) {
        this.loadtime = loadtime;
    }

    public String getMonthinteractnum1() {
        return monthinteractnum1;
    }

    public void setMonthinteractnum1(String monthinteractnum1) {
        this.monthinteractnum1 = monthinteractnum1;
    }

    public String getMonthinteractnum3() {
        return monthinteractnum3;
    }

    public void setMonthinteractnum3(String monthinteractnum3) {
        this.monthinteractnum3 = monthinteractnum3;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getWeekdocnum() {
        return weekdocnum;
    }

    public void setWeekdocnum(String weekdocnum) {
        this.weekdocnum = weekdocnum;
    }

    public String getWeixinid() {
        return weixinid;
    }

    public void setWeixinid(String weixinid) {
        this.weixinid = weixinid;
    }

    /**
     * This is the only value the list adapter does arithmetic on; a null or non-numeric weight
     * makes Float.valueOf throw during binding.
     */
    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWeekweight() {
        return weekweight;
    }

    public void setWeekweight(String weekweight) {
        this.weekweight = weekweight;
    }

    public String getCrtime() {
        return crtime;
    }

    public void setCrtime(String crtime) {
        this.crtime = crtime;
    }

    public String getInteractnum1() {
        return interactnum1;
    }

    public void setInteractnum1(String interactnum1) {
        this.interactnum1 = interactnum1;
    }

    public String getMonthdocnum() {
        return monthdocnum;
    }

    public void setMonthdocnum(String monthdocnum) {
        this.monthdocnum = monthdocnum;
    }

    public String getInteractnum3() {
        return interactnum3;
    }

    public void setInteractnum3(String interactnum3) {
        this.interactnum3 = interactnum3;
    }

    public String getMonthweight() {
        return monthweight;
    }

    public void setMonthweight(String monthweight) {
        this.monthweight = monthweight;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaskid() {
        return taskid;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    public String getFieldid() {
        return fieldid;
    }

    public void setFieldid(String fieldid) {
        this.fieldid = fieldid;
    }
}
