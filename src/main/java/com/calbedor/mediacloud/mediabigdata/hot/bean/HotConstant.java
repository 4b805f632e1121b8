/*
 * Shared constants for the hot-topic screens. There is an HTML wrapper for article bodies, string
 * keys for saved refresh times, and endpoint URL templates built on DOMAIN. There are also mutable
 * static strings holding each tab's last refresh time. The templates carry %s slots for
 * String.format in left-to-right order; HOT_LIST_XINJIANG_URL, for example, takes clusterCode,
 * loadDate, pageNum and pageSize. HOT_LIST_COUNTRY_URL has its cluster code fixed and takes only
 * the last three.
 */
package com.calbedor.mediacloud.mediabigdata.hot.bean;

import com.calbedor.library.data.BaseRepository;

/**
 * description: 管理一些公共的静态变量 <br>
 */
public class HotConstant {
        // 用来包裹文章html内容
        public static final String COMMON_HTML_START = "<!DOCTYPE html><html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">" +
                "    <meta name=\"viewport\" content=\"width=device-width, user-scalable=yes\">" +
                "    <style>img{height:auto !important;width:100% !important;}</style>" +
                "</head><body>" +
                "<div style=\"word-wrap:break-word;\">" +
                "    <style>img{display: inline; height: auto; max-width: 100% !important;}</style>" +
                "    <div id=\"content\">" +
                "        <p>";
        /**
         * COMMON_HTML_START leaves a paragraph open inside two divs. This string closes the
         * paragraph, both divs, body and html, so always use the pair together around the article
         * markup.
         */
        public static final String COMMON_HTML_END = "</p></div></div></body></html>";



    // 热点列表key
    public static final String HOT_AREA_KEY = "hot_area_key"; //省级别地域ID
    /**
     * Holds the same text that ViewClickProvider writes as a literal bundle key, so the two must
     * stay identical.
     */
    public static final String FRAGMENT_TITLE = "fragment_title";  // 热点列表item跳转详情
    // 热点列表保存最后刷新时间
    public static final String HOT_WEIBO_SELECTED_TIME = "hot_weibo_selected_time";  //微博列表最后刷新时间
    /**
     * Each key names where one list's last refresh time is stored; the value format is set by
     * whoever writes it.
     */
    public static final String HOT_WECHAT_SELECTED_TIME = "hot_wechat_selected_time";  // 微信列表最后刷新时间
    public static final String NET_FOCOUS_SELECTED_TIME = "net_focus_selected_time";  // 网络聚焦列表最后刷新时间
    public static final String WEB_SITE_SELECTED_TIME = "web_site_selected_time";  // 网站列表最后刷新时间
    // 首页
    public static final String DOMAIN_DEV = "http://172.16.25.100/wcm/bigdata.do";
    /**
     * Computed once when the class loads, so BaseRepository's portal must be set before anything
     * first touches HotConstant. A later change is not picked up.
     */
    public static final String DOMAIN_TEST = BaseRepository.getPortal() + "/bigdata/decisionCenter";
    /**
     * Like the other portal-based domain, this is fixed at class load from the portal value
     * current at that moment.
     */
    public static final String DOMAIN_RELEASE = BaseRepository.getPortal() + "/wcm/appbigdata.do";
    /**
     * Every URL template below is built from DOMAIN at class load, so switching environment means
     * changing only this assignment.
     */
    public static final String DOMAIN = DOMAIN_RELEASE;

    public static final String HOT_ALL_URL = "";
    /**
     * Mutable static state shared by every screen in the process. It starts empty and keeps
     * whatever was written last, with no synchronization.
     */
    public static String selected_time_xinjiang = "";  // 热点首页第一个tab刷新时间-新疆
    public static String selected_time_xinagguan = ""; // 热点首页第二个tab刷新时间-新关于
    public static String selected_time_quanguo = ""; // 热点首页第三个tab刷新时间-全国
    public static String selected_time_hot_weibo = ""; // 热点首页第四个tab刷新时间-热微博
    public static String selected_time_hot_wechat = "";  // 热点首页第五个tab刷新时间-热微信
    public static String selected_time_net_focus = ""; // 热点首页第四个tab刷新时间-网络聚焦
    // 热点网站
    public static String selected_website_time = ""; // 热点 网站头条列表 最后一次刷新时间

    // 热点首页 tab 列表地址
    public static final String HOT_XINJIANG_URL = DOMAIN + "?typeid=decision&serviceid=areaHotpoint&modelid=getAreaNav&clusterType=provinceHotpoint";
    //热点首页 关于 tab 列表地址
    public static final String HOT_ABOUT_URL = DOMAIN + "?typeid=decision&serviceid=areaHotpoint&modelid=getAreaNav&clusterType=provinceHotpoint";
    //热点首页 获取新疆 tab 列表对应的内容
    public static final String HOT_LIST_XINJIANG_URL = DOMAIN + "?areaIsRelate=0&serviceid=areaHotpoint&typeid=decision&modelid=pageList&clusterCode=%s&clusterType=provinceHotpoint&loadDate=%s&pageNum=%s&pageSize=%s";
    //热点首页 获取关于新疆 tab 列表对应的内容
    public static final String HOT_LIST_ABOUT_URL = DOMAIN + "?areaIsRelate=1&serviceid=areaHotpoint&typeid=decision&modelid=pageList&clusterCode=%s&clusterType=provinceHotpoint&loadDate=%s&pageNum=%s&pageSize=%s";
    //热点首页 获取 全国 tab 列表对应的内容（需要的区域码参数 clusterCode 使用全国区域码 001）
    public static final String HOT_LIST_COUNTRY_URL = DOMAIN + "?areaIsRelate=0&serviceid=areaHotpoint&typeid=decision&modelid=pageList&clusterCode=001&clusterType=countryHotpoint&loadDate=%s&pageNum=%s&pageSize=%s";
    //热点首页 获取 教育 tab 列表对应的内容
    public static final String HOT_LIST_EDU_URL = DOMAIN + "?typeid=decision&serviceid=fieldHotpoint&modelid=pageList&clusterCode=zyzxfield_010&hour=&loadDate=%s&pageNum=%s&pageSize=%s&tenantId=61";

    // 热点网站
    public static final String HOT_SITE_URL = DOMAIN + "?typeid=decision&serviceid=headlinehotsport&modelid=pageList&loadTime=%s&pageNum=%s&pageSize=%s";
    // 根据选择的时间获取头条列表
    public static final String WEBSITE_TOUTIAO_DOCLIST_URL = DOMAIN + "?typeid=decision&serviceid=channelHotpoint&modelid=websiteToutiaoDocList&loadDate=%s&pageNum=%s&pageSize=%s";
    // 热点网站栏目top10 参数为开始时间、截止时间、页码和每页条数
    public static final String WEBSITE_TOUTIAO_TOP10_URL = DOMAIN + "?typeid=decision&serviceid=channelHotpoint&modelid=pageList&clusterType=websiteHotpoint&startDate=%s&endDate=%s&pageNum=%s&pageSize=%s";

    // GET 场景 Fragment 模块接口
    //                  请替换%s：clusterId、clusterType、sceneCode
    public static final String SEARCH_SCENE_CONTENT_URL = DOMAIN + "?typeid=decision&serviceid=scene&modelid=searchSceneContent&clusterId=%s&clusterType=%s&sceneCode=%s";

    // GET 二级获取市州页面接口
    //		 *                  请替换%s：
    //		 *                   clusterType 【限定传参：sub_provinceHotpoint】
    //		 *                   id 区域Id（必须参数）
    public static final String SECOND_PAGE_LIST_URL = DOMAIN + "?typeid=decision&serviceid=areaHotpoint&modelid=secondPageList&clusterType=%s&id=%s";

    // GET 热点详情页面接口
    //		 *                  替换%s: 限定传参 countryHotpoint（全国） 、provinceHotpoint（全疆）
    //		 *                          id:  热点详情id主键
    public static final String HOT_POINT_DOC_LIST_URL = DOMAIN + "?typeid=decision&serviceid=channelHotpoint&modelid=hotpointDocList&clusterType=%s&id=%s";

    /**
     * Another storage key, this one for the hot-point list's last refresh time.
     */
    public static final String HOT_POINT_SELECTED_TIME = "hot_point_selected_time";  //热点列表最后一次刷新时间

}
