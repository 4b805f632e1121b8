/*
 * Models the app's configuration as a tree of plain mutable beans: a root with four sections for
 * display text, environment and endpoint settings, integer feature switches, and third-party keys.
 * Nothing is filled in by constructors, so every object reference starts as null until a setter
 * runs or the field is written. Callers walk the tree from the root, for example
 * getConfig().getWcm().getUrl(), and must null-check each step. Beyond storage, the only logic is
 * turning one icon string from null into empty and two checks that treat a switch as on only when
 * it equals 1.
 */
package com.calbedor.library.data;

/**
 * App config
 */
public class AppConfig {

    /**
     * Display-text section; stays null until setText runs, so callers of getText must check it
     * before reading any string inside.
     */
    private TextBean text;
    /**
     * Environment, VPN, upgrade and nested URL settings; because the URL beans hang off this
     * object, a null here means every URL lookup beneath it must be guarded as well.
     */
    private ConfigBean config;
    /**
     * Feature-switch section; its int fields carry defaults, but the section object itself is
     * still null until setGlobal is called.
     */
    private GlobalBean global;
    /**
     * Third-party keys section; null until setVendor, and each nested bean inside it is likewise
     * null until assigned.
     */
    private VendorBean vendor;

    public TextBean getText() {
        return text;
    }

    public void setText(TextBean text) {
        this.text = text;
    }

    public ConfigBean getConfig() {
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public GlobalBean getGlobal() {
        return global;
    }

    public void setGlobal(GlobalBean global) {
        this.global = global;
    }

    public VendorBean getVendor() {
        return vendor;
    }

    public void setVendor(VendorBean vendor) {
        this.vendor = vendor;
    }

    /**
     * Plain holder for display names, link texts and policy addresses; apart from the icon, each
     * getter returns exactly what was stored, including null when a value was never set.
     */
    public static class TextBean {
        private String bigdata_paper;
        private String cloud_platform;
        private String library_group;
        private String library_group_icon;
        private String sharedLibrary_name;
        private String dai_bian_tab_name;
        private String copy_right;

        public String getSharedLibrary_name() {
            return sharedLibrary_name;
        }

        public void setSharedLibrary_name(String sharedLibrary_name) {
            this.sharedLibrary_name = sharedLibrary_name;
        }

        //关于账号退出地址
        private String log_off_url;

        public String getLog_off_url() {
            return log_off_url;
        }

        //关于
        public String getCopy_right() {
            return copy_right;
        }

        public void setCopy_right(String copy_right) {
            this.copy_right = copy_right;
        }

        public String getDai_bian_tab_name() {
            return dai_bian_tab_name;
        }

        public void setDai_bian_tab_name(String dai_bian_tab_name) {
            this.dai_bian_tab_name = dai_bian_tab_name;
        }

        //隐私placy
        private String privacy_policy;

        public void setPrivacy_policy(String privacy_policy) {
            this.privacy_policy = privacy_policy;
        }

        private String user_agreement;

        public void setUser_agreement(String user_agreement) {
            this.user_agreement = user_agreement;
        }

        public String getUser_agreement() {
            return user_agreement;
        }

        public String getPrivacy_policy() {
            return privacy_policy;
        }

        public String getBigdata_paper() {
            return bigdata_paper;
        }

        public void setBigdata_paper(String bigdata_paper) {
            this.bigdata_paper = bigdata_paper;
        }


        public String getCloud_platform() {
            return cloud_platform;
        }

        public void setCloud_platform(String cloud_platform) {
            this.cloud_platform = cloud_platform;
        }

        public String getLibrary_group() {
            return library_group;
        }

        public void setLibrary_group(String library_group) {
            this.library_group = library_group;
        }

        /**
         * Never returns null: a field that was never set yields an empty string, so callers can
         * call length() or isEmpty() directly; a stored value such as "a.png" comes back
         * unchanged.
         */
        public String getLibrary_group_icon() {
            return library_group_icon == null ? "" : library_group_icon;
        }

        public void setLibrary_group_icon(String library_group_icon) {
            // Converts null on the way in as well, so setLibrary_group_icon(null) stores an empty
            // string; together with the getter's own check, callers see no null whether the value
            // was set to null or never set at all.
            this.library_group_icon = library_group_icon == null ? "" : library_group_icon;
        }
    }

    /**
     * Groups the environment name, the VPN switch and addresses, the upgrade address and channel,
     * a QR rule string and three nested single-URL beans; none of the setters check or transform
     * their input.
     */
    public static class ConfigBean {
        /**
         * environment : release
         * bigdata : {"url":"your yun url"}
         * isVPN : false
         * vpnchannel : main-channel
         * vpnUrl :
         * upgradeUrl : ssssss
         * upchannel : sss
         */

        private String environment;
        /**
         * Null until setBigdata runs; reading its address takes two steps, getBigdata().getUrl(),
         * and the first step can return null.
         */
        private BigdataBean bigdata;
        /**
         * Same two-step access as bigdata, through getMr().getUrl(), with the same null check
         * needed on the first step.
         */
        private MrBean mr;
        /**
         * Same two-step access, through getWcm().getUrl(); null until setWcm is called.
         */
        private WcmBean wcm;
        /**
         * Primitive boolean, so it reads false when never set; it is read through isVPN() and
         * written through setIsVPN().
         */
        private boolean isVPN;
        private String vpnchannel;
        /**
         * The general VPN address, kept as its own field apart from the three vpnH3Url variants
         * below.
         */
        private String vpnUrl;
        /**
         * The three vpnH3Url strings are independent fields stored side by side; this class never
         * chooses among them, so any selection is up to the caller.
         */
        private String vpnH3UrlMobile;
        private String vpnH3UrlTelecom;
        private String vpnH3UrlUnic;
        /**
         * Stored next to upchannel; the two values are set separately and never checked against
         * each other.
         */
        private String upgradeUrl;
        private String upchannel;

        private String qrUrl;//二维码地址规则

        public WcmBean getWcm() {
            return wcm;
        }

        public void setWcm(WcmBean wcm) {
            this.wcm = wcm;
        }

        public MrBean getMr() {
            return mr;
        }

        public void setMr(MrBean mr) {
            this.mr = mr;
        }

        public BigdataBean getBigdata() {
            return bigdata;
        }

        public void setBigdata(BigdataBean bigdata) {
            this.bigdata = bigdata;
        }

        public String getQrUrl() {
            return qrUrl;
        }

        public void setQrUrl(String qrUrl) {
            this.qrUrl = qrUrl;
        }

        /**
         * Returns the raw string; no comparison or default happens here, so an environment that
         * was never set reads as null.
         */
        public String getEnvironment() {
            return environment;
        }

        public void setEnvironment(String environment) {
            this.environment = environment;
        }


        public String getUpchannel() {
            return upchannel;
        }

        public void setUpchannel(String upchannel) {
            this.upchannel = upchannel;
        }

        public String getUpgradeUrl() {
            return upgradeUrl;
        }

        public void setUpgradeUrl(String upgradeUrl) {
            this.upgradeUrl = upgradeUrl;
        }

        /**
         * Reads the primitive directly, so an unset flag gives false rather than a null that a
         * caller would need to handle.
         */
        public boolean isVPN() {
            return isVPN;
        }

        public void setIsVPN(boolean isVPN) {
            this.isVPN = isVPN;
        }

        public String getVpnchannel() {
            return vpnchannel;
        }

        public void setVpnchannel(String vpnchannel) {
            this.vpnchannel = vpnchannel;
        }

        public String getVpnUrl() {
            return vpnUrl;
        }

        public void setVpnUrl(String vpnUrl) {
            this.vpnUrl = vpnUrl;
        }

        public String getVpnH3UrlMobile() {
            return vpnH3UrlMobile;
        }

        public void setVpnH3UrlMobile(String vpnH3UrlMobile) {
            this.vpnH3UrlMobile = vpnH3UrlMobile;
        }

        public String getVpnH3UrlTelecom() {
            return vpnH3UrlTelecom;
        }

        public void setVpnH3UrlTelecom(String vpnH3UrlTelecom) {
            this.vpnH3UrlTelecom = vpnH3UrlTelecom;
        }

        public String getVpnH3UrlUnic() {
            return vpnH3UrlUnic;
        }

        public void setVpnH3UrlUnic(String vpnH3UrlUnic) {
            this.vpnH3UrlUnic = vpnH3UrlUnic;
        }

        /**
         * Holds one url string with a plain getter and setter; MrBean and BigdataBean below have
         * this same shape.
         */
        public static class WcmBean {
            /**
             * url : your yun url
             */

            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Same single-url shape as WcmBean; its url is null until set.
         */
        public static class MrBean {
            /**
             * url : your yun url
             */

            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Same single-url shape as WcmBean and MrBean, reached through getBigdata().
         */
        public static class BigdataBean {
            /**
             * url : your yun url
             */

            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * Stores feature switches as ints rather than booleans, following the field comments'
     * convention of 1 for on and 0 for off; most getters return the raw int, so a caller testing
     * == 1 and one testing != 0 disagree on any other value, such as 2.
     */
    public static class GlobalBean {
        /**
         * isEnableVerifyDoc : 1
         * isDepartmentOwnerForHBRB : 0
         * isDepartmentExchangeToOwnerForHBRB : 0
         * isVerifyDocUseWPSForJYB : 1
         * isDYFFWebToApp : 0
         * isRejectedToLibraryForYLRB : 0
         * isHkb : 0
         * isLoginEncrypt : 0
         * isCloseBanScreenshot : 0
         * isEnableShowReleasePlan : 1
         * isTextLeftPicRight : 0
         * isNeedFirstChannel : 1
         * isBigDataJYBHot : 0
         * isCreateDocTypeAudio : 0
         * isRemovePaperChannel : 0
         * isEnableDocShareRange : 0
         * isFusionSignHasAdopt : 0
         * isStore : 0
         * isSampleReview : 0
         * isMySubscrible : 1
         * isYSLive : 1
         * isRemoveZone : 0
         * isRemovePaperDieCi : 0
         * isEnableOriginalTypeInner : 0
         * isEnableSecurityTip : 1
         * isEnableRecommendChannel : 1
         * screenOrientation : 0
         * isNeedShareDiff : 0
         */

        private int isEnableVerifyDoc = 1;
        /**
         * The explicit 0 matches the int default; among these initializers only isEnableVerifyDoc
         * and isEnableAutoSaveDoc start at 1.
         */
        private int isEditorDocHasFagaoDan = 0;
        /**
         * Switches without an initializer start at 0, the off value, until a setter runs.
         */
        private int isDepartmentOwnerForHBRB;
        private int isDepartmentExchangeToOwnerForHBRB;
        private int isVerifyDocUseWPSForJYB = 0;
        private int isDYFFWebToApp;
        private int isRejectedToLibraryForYLRB;
        private int isHkb;
        private int isLoginEncrypt;
        private int isCloseBanScreenshot;
        private int isEnableShowReleasePlan;
        private int isTextLeftPicRight;
        private int isNeedFirstChannel;
        private int isBigDataJYBHot;
        /**
         * Readable both raw through getIsCreateDocTypeAudio and as a boolean through
         * isSupportCreateAudioDocType.
         */
        private int isCreateDocTypeAudio;
        /**
         * Readable both raw through getIsCreateDocTypeLive and as a boolean through
         * isSupportCreateLiveDocType, which apply different rules to values other than 0 and 1.
         */
        private int isCreateDocTypeLive;
        private int isRemovePaperChannel;
        private int isEnableDocShareRange;
        private int isFusionSignHasAdopt;
        private int isStore;
        private int isSampleReview;
        private int isMySubscrible;
        private int isYSLive;
        private int isRemoveZone;
        private int isRemovePaperDieCi;
        private int isEnableOriginalTypeInner;
        private int isEnableSecurityTip;
        private int isEnableRecommendChannel;

        private int isEnableShareWechatPicSetForHBRB = 0;//是否启用发送微信分享 1 启用 0 不启用
        private int isShowListStyleInCreateDraft = 0;//稿件列表页面编报稿件是否单双列切换
        private int isEnableAutoSaveDoc = 1; //是否自动保存，默认为自动保存
        /**
         * Plain int passed through untouched; this class attaches no meaning to its values and
         * does no range check.
         */
        private int screenOrientation;
        private int isNeedShareDiff;

        public int getIsShowListStyleInCreateDraft() {
            return isShowListStyleInCreateDraft;
        }

        /**
         * Returns 1 when never set, because of the field initializer; most other switches here
         * return 0 in that case.
         */
        public int getIsEnableAutoSaveDoc() {
            return isEnableAutoSaveDoc;
        }

        public void setIsEnableAutoSaveDoc(int isEnableAutoSaveDoc) {
            this.isEnableAutoSaveDoc = isEnableAutoSaveDoc;
        }

        public int getIsEnableShareWechatPicSetForHBRB() {
            return isEnableShareWechatPicSetForHBRB;
        }

        public void setIsEnableShareWechatPicSetForHBRB(int isEnableShareWechatPicSetForHBRB) {
            this.isEnableShareWechatPicSetForHBRB = isEnableShareWechatPicSetForHBRB;
        }

        public int getIsEditorDocHasFagaoDan() {
            return isEditorDocHasFagaoDan;
        }

        public void setIsEditorDocHasFagaoDan(int isEditorDocHasFagaoDan) {
            this.isEditorDocHasFagaoDan = isEditorDocHasFagaoDan;
        }

        public int getIsDepartmentOwnerForHBRB() {
            return isDepartmentOwnerForHBRB;
        }

        public void setIsDepartmentOwnerForHBRB(int isDepartmentOwnerForHBRB) {
            this.isDepartmentOwnerForHBRB = isDepartmentOwnerForHBRB;
        }

        public int getIsDepartmentExchangeToOwnerForHBRB() {
            return isDepartmentExchangeToOwnerForHBRB;
        }

        public void setIsDepartmentExchangeToOwnerForHBRB(int isDepartmentExchangeToOwnerForHBRB) {
            this.isDepartmentExchangeToOwnerForHBRB = isDepartmentExchangeToOwnerForHBRB;
        }

        /**
         * Like the auto-save switch, returns 1 if never set, because the field starts at 1.
         */
        public int getIsEnableVerifyDoc() {
            return isEnableVerifyDoc;
        }

        public void setIsEnableVerifyDoc(int isEnableVerifyDoc) {
            this.isEnableVerifyDoc = isEnableVerifyDoc;
        }

        /**
         * True only when the flag is exactly 1: values 0, 2 or -1 all give false, so this is
         * stricter than testing for nonzero.
         */
        public boolean isSupportCreateAudioDocType() {
            return 1 == isCreateDocTypeAudio;
        }

        /**
         * Same exact-1 rule applied to isCreateDocTypeLive; after setIsCreateDocTypeLive(1) it
         * returns true, and after setIsCreateDocTypeLive(2) it returns false.
         */
        public boolean isSupportCreateLiveDocType() {
            return 1 == isCreateDocTypeLive;
        }

        public int getIsVerifyDocUseWPSForJYB() {
            return isVerifyDocUseWPSForJYB;
        }

        public void setIsVerifyDocUseWPSForJYB(int isVerifyDocUseWPSForJYB) {
            this.isVerifyDocUseWPSForJYB = isVerifyDocUseWPSForJYB;
        }

        public int getIsDYFFWebToApp() {
            return isDYFFWebToApp;
        }

        public void setIsDYFFWebToApp(int isDYFFWebToApp) {
            this.isDYFFWebToApp = isDYFFWebToApp;
        }

        public int getIsRejectedToLibraryForYLRB() {
            return isRejectedToLibraryForYLRB;
        }

        public void setIsRejectedToLibraryForYLRB(int isRejectedToLibraryForYLRB) {
            this.isRejectedToLibraryForYLRB = isRejectedToLibraryForYLRB;
        }

        public int getIsHkb() {
            return isHkb;
        }

        public void setIsHkb(int isHkb) {
            this.isHkb = isHkb;
        }

        public int getIsLoginEncrypt() {
            return isLoginEncrypt;
        }

        public void setIsLoginEncrypt(int isLoginEncrypt) {
            this.isLoginEncrypt = isLoginEncrypt;
        }

        public int getIsCloseBanScreenshot() {
            return isCloseBanScreenshot;
        }

        public void setIsCloseBanScreenshot(int isCloseBanScreenshot) {
            this.isCloseBanScreenshot = isCloseBanScreenshot;
        }

        public int getIsEnableShowReleasePlan() {
            return isEnableShowReleasePlan;
        }

        public int getIsTextLeftPicRight() {
            return isTextLeftPicRight;
        }

        public void setIsTextLeftPicRight(int isTextLeftPicRight) {
            this.isTextLeftPicRight = isTextLeftPicRight;
        }

        public int getIsNeedFirstChannel() {
            return isNeedFirstChannel;
        }

        public void setIsNeedFirstChannel(int isNeedFirstChannel) {
            this.isNeedFirstChannel = isNeedFirstChannel;
        }

        public int getIsBigDataJYBHot() {
            return isBigDataJYBHot;
        }

        public void setIsBigDataJYBHot(int isBigDataJYBHot) {
            this.isBigDataJYBHot = isBigDataJYBHot;
        }

        public int getIsCreateDocTypeAudio() {
            return isCreateDocTypeAudio;
        }

        public void setIsCreateDocTypeAudio(int isCreateDocTypeAudio) {
            this.isCreateDocTypeAudio = isCreateDocTypeAudio;
        }

        public int getIsCreateDocTypeLive() {
            return isCreateDocTypeLive;
        }

        public void setIsCreateDocTypeLive(int isCreateDocTypeLive) {
            this.isCreateDocTypeLive = isCreateDocTypeLive;
        }

        public int getIsRemovePaperChannel() {
            return isRemovePaperChannel;
        }

        public void setIsRemovePaperChannel(int isRemovePaperChannel) {
            this.isRemovePaperChannel = isRemovePaperChannel;
        }

        public int getIsEnableDocShareRange() {
            return isEnableDocShareRange;
        }

        public void setIsEnableDocShareRange(int isEnableDocShareRange) {
            this.isEnableDocShareRange = isEnableDocShareRange;
        }

        public int getIsFusionSignHasAdopt() {
            return isFusionSignHasAdopt;
        }

        public void setIsFusionSignHasAdopt(int isFusionSignHasAdopt) {
            this.isFusionSignHasAdopt = isFusionSignHasAdopt;
        }

        public int getIsStore() {
            return isStore;
        }

        public void setIsStore(int isStore) {
            this.isStore = isStore;
        }

        public int getIsSampleReview() {
            return isSampleReview;
        }

        public void setIsSampleReview(int isSampleReview) {
            this.isSampleReview = isSampleReview;
        }

        public int getIsMySubscrible() {
            return isMySubscrible;
        }

        public void setIsMySubscrible(int isMySubscrible) {
            this.isMySubscrible = isMySubscrible;
        }

        public int getIsYSLive() {
            return isYSLive;
        }

        public void setIsYSLive(int isYSLive) {
            this.isYSLive = isYSLive;
        }

        public int getIsRemoveZone() {
            return isRemoveZone;
        }

        public void setIsRemoveZone(int isRemoveZone) {
            this.isRemoveZone = isRemoveZone;
        }

        public int getIsRemovePaperDieCi() {
            return isRemovePaperDieCi;
        }

        public void setIsRemovePaperDieCi(int isRemovePaperDieCi) {
            this.isRemovePaperDieCi = isRemovePaperDieCi;
        }

        public int getIsEnableOriginalTypeInner() {
            return isEnableOriginalTypeInner;
        }

        public void setIsEnableOriginalTypeInner(int isEnableOriginalTypeInner) {
            this.isEnableOriginalTypeInner = isEnableOriginalTypeInner;
        }

        public int getIsEnableSecurityTip() {
            return isEnableSecurityTip;
        }

        public void setIsEnableSecurityTip(int isEnableSecurityTip) {
            this.isEnableSecurityTip = isEnableSecurityTip;
        }

        public int getIsEnableRecommendChannel() {
            return isEnableRecommendChannel;
        }

        public void setIsEnableRecommendChannel(int isEnableRecommendChannel) {
            this.isEnableRecommendChannel = isEnableRecommendChannel;
        }

        public int getScreenOrientation() {
            return screenOrientation;
        }

        public void setScreenOrientation(int screenOrientation) {
            this.screenOrientation = screenOrientation;
        }

        public int getIsNeedShareDiff() {
            return isNeedShareDiff;
        }

        public void setIsNeedShareDiff(int isNeedShareDiff) {
            this.isNeedShareDiff = isNeedShareDiff;
        }
    }

    /**
     * Holds keys and ids for six external services in separate nested beans; every string is
     * stored as given, and any of the six references may be null.
     */
    public static class VendorBean {
        /**
         * jpush : {"appChannel":"main-channel","appKey":"your jpush appkey"}
         * pgyer : {"_api_key":"your _api_key","appId":"your pgy app appId"}
         * bugly : {"appId":"your bugly appId"}
         * tencent_im : {"appId":"your tencent im appId","appSecret":"your tencent cloud im secret"}
         * baidu_map : {"appKey":"your baidu map appKey"}
         * sougou : {"appKey":"your sougou appKey","appId":"your sougou appId"}
         */

        private JpushBean jpush;
        private PgyerBean pgyer;
        private BuglyBean bugly;
        /**
         * This field and baidu_map keep underscores in both the field name and the accessors,
         * matching the keys in the sample comment above.
         */
        private TencentImBean tencent_im;
        private BaiduMapBean baidu_map;
        private SougouBean sougou;

        public JpushBean getJpush() {
            return jpush;
        }

        public void setJpush(JpushBean jpush) {
            this.jpush = jpush;
        }

        public BaiduMapBean getBaidu_map() {
            return baidu_map;
        }

        public void setBaidu_map(BaiduMapBean baidu_map) {
            this.baidu_map = baidu_map;
        }

        public SougouBean getSougou() {
            return sougou;
        }

        public void setSougou(SougouBean sougou) {
            this.sougou = sougou;
        }

        public PgyerBean getPgyer() {
            return pgyer;
        }

        public void setPgyer(PgyerBean pgyer) {
            this.pgyer = pgyer;
        }

        public BuglyBean getBugly() {
            return bugly;
        }

        public void setBugly(BuglyBean bugly) {
            this.bugly = bugly;
        }

        public TencentImBean getTencent_im() {
            return tencent_im;
        }

        public void setTencent_im(TencentImBean tencent_im) {
            this.tencent_im = tencent_im;
        }

        /**
         * Pairs an app id with an app secret; both are plain strings returned exactly as stored.
         */
        public static class TencentImBean {
            /**
             * appId : your tencent im appId
             * appSecret : your tencent cloud im secret
             */

            private String appId;
            private String appSecret;

            public String getAppId() {
                return appId;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public String getAppSecret() {
                return appSecret;
            }

            public void setAppSecret(String appSecret) {
                this.appSecret = appSecret;
            }
        }

        /**
         * Holds only an app id, with a plain getter and setter.
         */
        public static class BuglyBean {
            /**
             * appId : your bugly appId
             */

            private String appId;

            public String getAppId() {
                return appId;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }
        }

        /**
         * Its accessors get_api_key and set_api_key follow the field name, which starts with an
         * underscore, rather than usual bean casing, so no method such as getApiKey exists.
         */
        public static class PgyerBean {
            /**
             * _api_key : your _api_key
             * appId : your pgy app appId
             */
            private String appId;
            private String _api_key;//pgyer 的api key

            public String getAppId() {
                return appId;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public String get_api_key() {
                return _api_key;
            }

            public void set_api_key(String _api_key) {
                this._api_key = _api_key;
            }
        }

        /**
         * Holds an app key plus the channel string described beside its field.
         */
        public static class JpushBean {
            /**
             * appChannel : main-channel
             * appKey : your jpush appkey
             */

            private String appKey;
            private String appChannel;//jpush 的通道

            public String getAppKey() {
                return appKey;
            }

            public void setAppKey(String appKey) {
                this.appKey = appKey;
            }

            public String getAppChannel() {
                return appChannel;
            }

            public void setAppChannel(String appChannel) {
                this.appChannel = appChannel;
            }
        }

        /**
         * Holds only an app key, with a plain getter and setter.
         */
        public static class BaiduMapBean {
            /**
             * appKey : your baidu map appKey
             */

            private String appKey;

            public String getAppKey() {
                return appKey;
            }

            public void setAppKey(String appKey) {
                this.appKey = appKey;
            }
        }

        /**
         * Holds an app id and an app key as two separate strings; nothing ties their values
         * together here.
         */
        public static class SougouBean {
            /**
             * appKey : your sougou appKey
             * appId : your sougou appId
             */

            private String appId;
            private String appKey;

            public String getAppId() {
                return appId;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public String getAppKey() {
                return appKey;
            }

            public void setAppKey(String appKey) {
                this.appKey = appKey;
            }
        }
    }
}
