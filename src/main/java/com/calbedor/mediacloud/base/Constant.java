/*
 * Holds relative endpoint paths for the backend's /wcm, /bigdata and /message services as string
 * constants. Entries containing %s must be filled positionally, for example with String.format, so
 * argument order matters. The service-platform channel-children template takes platform before
 * channelid, while the custom one takes channelid before platform. URL_BIGDATA and
 * URL_RESOURCE_XJRB hold the same path.
 */
package com.calbedor.mediacloud.base;

public class Constant {

    //获取媒资数据
    public static final String URL_MATERIAL_QUERY = "/bigdata/mr/%s/%s/%s";
    //获取媒资字段
    public static final String URL_MATERIAL_RIGHT = "/bigdata/mr/zyzx/navigation/getMeiziNavigation";


    /**
     * This path has no placeholders or query string, so any request parameters have to be supplied
     * apart from it.
     */
    public static final String API_URI_IMAGE_CENTER = "/wcm/imgappcenter.do";

    //品牌大数据
    public static final String URL_BIGDATA = "/wcm/appbigdata.do";


    //获取稿件历史版本
    public static final String URL_DRAFT_HISTORY = "/wcm/mlfappcenter.do?methodname=getMetaViewDataVersions&serviceid=mlf_extversion&MetaDataId=%s&data=%s";
    //获取历史附件
    public static final String URL_DRAFT_PICS_HISTORY = "/wcm/mlfappcenter.do?MetaDataId=%s&methodname=getAppendixVersions&serviceid=mlf_appendixversion&data=%s";



    //稿件数据源
    //xjrb和xr
    public static final String URL_RESOURCE_XJRB = "/wcm/appbigdata.do";
    //获取栏目
    public static final String URL_CHANNELS4CUSTOM_FILTER = "/wcm/mlfappcenter.do?serviceid=mlf_appconfig&methodname=queryChannelsBySite&SiteId=%s&platform=%s";
    //获取二级栏目
    public static final String URL_CUSTOM_CHILDREN_FILTER = "/wcm/mlfappcenter.do?serviceid=mlf_appconfig&methodname=queryChannelsByChannel&channelid=%s&platform=%s";
    //获取站点信息
    public static final String URL_SITES_FILTER = "/wcm/mlfappcenter.do?Serviceid=mlf_fusion&Methodname=queryFusionMediaTypes";
    //服务平台
    public static final String URL_CUSTOM_FILTER = "/wcm/mlfappcenter.do?serviceid=mlf_appconfig&methodname=queryAppSitesForCloud";
    //服务平台二级栏目
    public static final String URL_SITES_CHILDREN_FILTER = "/wcm/mlfappcenter.do?serviceid=mlf_websiteconfig&methodname=queryChannelsByChannel&platform=%s&channelid=%s";
    //指定站点分类信息
    public static final String URL_CHANNELS4SITE_FILTER = "/wcm/mlfappcenter.do?Serviceid=mlf_mediasite&Methodname=queryClassifyBySite&isOpenAllSite=true&SiteId=%s&platform=%s";


    /**
     * Fixed to page 1 with a page size of 500, so one request returns at most 500 entries and
     * there is no slot for paging.
     */
    public static final String URL_Media_FILTER = "/wcm/mlfappcenter.do?serviceid=mlf_paperset&methodname=queryPagers&CurrPage=1&PageSize=500";
    /**
     * Its single %s slot fills the PaperId query parameter.
     */
    public static final String URL_CHANNELS4MEDIA_FILTER = "/wcm/mlfappcenter.do?serviceid=mlf_paperset&methodname=queryCaiBianBanMians&PaperId=%s";


    //首页未读稿件
    public static final String UNAUDITMESSAGE = "/wcm/message.do?method=queryUnAuditMessage&serviceid=message&userId=%s";
    //获取审核稿件的信息列表
    public static final String READAUDITMESSAGE="/wcm/message.do";
    /**
     * Has no placeholder, unlike UNAUDITMESSAGE, which embeds the userId in its query string.
     */
    public static final String QUERYUNREADMSG="/message/message/queryunreadmsgbyOperTypes";




    //查今日该用户下的未绑定选题
    public static final String UNBOUND_TOPIC="/message/select/findTodayUnboundTopic?userid=%s";
    //获取一级栏目未读消息数
    public static final String UNREAD_MESSAGE_URL = "/message/message/queryByDocIds";
    //根据部门id获取各部门未读消息数量
    public static final String DEPT_UNREAD_MESSAGE_URL="/message/message/queryunreadmsgbyDepartIds";
    //已读
    public static final String READ_MESSAGE_URL= "/message/message/readmessages";
}
