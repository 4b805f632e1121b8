/*
 * Gathers the spread-analysis module's shared settings: two mutable TimeArea holders, two string
 * constants named after them, relative product paths, and full request templates. Each full
 * template is the portal host plus a path. All but one end in %s slots that a caller fills with
 * String.format, in the order the slots appear.
 */
package com.calbedor.mediacloud.mediabigdata.spread;

import com.calbedor.library.data.BaseRepository;
import com.calbedor.mediacloud.mediabigdata.spread.bean.TimeArea;

public class SpreadConstant {

    public static final String DRAFT_STATISTICS_TIME="draft_statistics_time";
    //当天零点至23：59点 全页面时间
    public static TimeArea sDraftStatisticsTime = new TimeArea("","");

    public static final String DRAFT_ANALYSE_TIME = "draft_analyse_time";

    /**
     * Both bounds start empty, so its getters report today's start and end until a caller sets
     * other values. Being static and non-final, it is shared by every reader in the process.
     */
    public static TimeArea sDraftAnalyseTime = new TimeArea("","");

    /**
     * Read once when the class initializes. Every full URL below is built from it in static
     * initializers, so a portal change after that is not reflected here.
     */
    public static final String HOST = BaseRepository.getPortal();

    public static final String BIG_DATA_SEPARATOR = "/bigdata/propagation";

    public static final String PRODUCT_LIST_URL = "/product/productList";

    public static final String CHANNEL_ORIGINAL_STATISTICS_URL = "/product/channelOriginalStatistics";

    public static final String CHANNEL_DOC_STATISTICS_URL = "/product/channelDocStatistics";

    public static final String Page_LIST_URL = "/product/pageList";

    /**
     * The slots in order are token, data, start day and end day; the next two templates take the
     * same four.
     */
    public static final String SEARCH_EXMEDIA_URL = HOST + BIG_DATA_SEPARATOR + "/search/exmedia?BIGDATA_TOKEN=%s&data=%s&startpubday=%s&endpubday=%s";

    public static final String REPRINT_TREND_URL = HOST + BIG_DATA_SEPARATOR + "/search/reprinttrend?BIGDATA_TOKEN=%s&data=%s&startpubday=%s&endpubday=%s";

    public static final String SITE_REPRINT_URL = HOST + BIG_DATA_SEPARATOR + "/search/siteReprint?BIGDATA_TOKEN=%s&data=%s&startpubday=%s&endpubday=%s";

    /**
     * The slot order differs from the templates above: end time comes before start time, and page
     * size before page number, e.g. format(ARTICLE_LIST_URL, token, data, end, start, 20, 1).
     */
    public static final String ARTICLE_LIST_URL = HOST + BIG_DATA_SEPARATOR + "/search/articleList?BIGDATA_TOKEN=%s&data=%s&endTime=%s&startTime=%s&pageSize=%s&pageNum=%s";

    /**
     * It has no slots and no big-data prefix, so it needs no formatting.
     */
    public static final String FAGAO_DETAIL_URL =  HOST + "/wcm/appbigdata.do";

    //文章转载详情
    public static final String DRAFT_SPREAD_DETAIL_URL =  HOST + BIG_DATA_SEPARATOR + "/search/queryArticleDetail?BIGDATA_TOKEN=%s&data=%s&guid=%s";

}
