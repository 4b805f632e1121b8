/*
 * Keeps VPN session and client settings in one private SharedPreferences file, "ies_vpn_config",
 * through static setter and getter pairs that each commit at once. init or rewriteConfig must run
 * first to set the shared prefs field, since most accessors use it without a null check. Maps and
 * app sets are flattened into delimited strings ("<>" and "||" for maps, "&" for sets) and parsed
 * back on read. rewriteConfig wipes the file between sessions but moves the current address,
 * version, logout URL and uid into their "last time" keys and keeps a few user values. parseXml
 * runs a SAX handler over a server reply, records the handler's log in lastParseLog and returns
 * the handler's result.
 */
package com.dravaria.sslvpn;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dravaria.IESException;
import com.dravaria.Logger;
import com.dravaria.util.DataUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;

public class VpnConfigStore {

    /**
     * Shared by every accessor; it stays null until init or rewriteConfig runs, and only
     * getVpnServerHost checks for that.
     */
    private static SharedPreferences prefs;
    /**
     * Handler log from the latest parseXml call; it is reset to empty at the start of each parse,
     * so after a parse that fails it stays empty.
     */
    private static String lastParseLog;

    public static void init(Context context) {
        prefs = context.getSharedPreferences("ies_vpn_config", Context.MODE_PRIVATE);
    }

    static void rewriteConfig(Context context) {
        if (null == prefs) {
            prefs = context.getSharedPreferences("ies_vpn_config", Context.MODE_PRIVATE);
        }
        String vpnAddressLastTime = getVpnAddress();
        int vpnVersionLastTime = getVersion();
        String urlLogoutLastTime = getLogoutUrl();
        String vpnUidLastTime = getVpnUid();
        String lastCertPathTmp = getLastCertPath();
        String lastUser = getLastUser();
        boolean logoutSuc = isLogoutSuccess();
        // Rebuilds the uid map from its "k<>v||k<>v" string, dropping any segment that does not
        // split into exactly two parts.
        Map allUids = new HashMap();
        String allUidsStr = prefs.getString("VPN_ALL_UIDS", "");
        if (!TextUtils.isEmpty(allUidsStr)) {
            String[] allUidsArray = allUidsStr.split("\\|\\|");
            if (allUidsArray != null && allUidsArray.length > 0) {
                for (String onePair : allUidsArray) {
                    String[] pairArray = onePair.split("\\<\\>");
                    if (pairArray != null && pairArray.length == 2) {
                        allUids.put(pairArray[0], pairArray[1]);
                    }
                }
            }
        }

        // From here on, only the values captured above are written back.
        prefs.edit().clear().commit();

        setVpnAddressLastTime(vpnAddressLastTime);
        prefs.edit().putInt("VPN_VERSION_LASTTIME", vpnVersionLastTime).commit();
        prefs.edit().putString("V7_URL_LOGOUT_LASTTIME", urlLogoutLastTime).commit();
        setVpnUidLastTime(vpnUidLastTime);
        setLastCertPath(lastCertPathTmp);
        setLastUser(lastUser);
        setLogoutSuccess(logoutSuc);
        // An empty map writes nothing, so VPN_ALL_UIDS stays absent after the clear.
        setAllUids(allUids);
    }

    static void setVpnAddress(String vpnAddress) {
        prefs.edit().putString("vpn_address", vpnAddress).commit();
    }

    public static String getVpnAddress() {
        return prefs.getString("vpn_address", "");
    }

    static void setVpnAddressLastTime(String vpnAddress) {
        prefs.edit().putString("vpn_address_lasttime", vpnAddress).commit();
    }

    public static String getVpnAddressLastTime() {
        return prefs.getString("vpn_address_lasttime", "");
    }

    public static String getVpnServerHost() {
        if (prefs == null) {
            return null;
        }
        String vpnAddress = prefs.getString("vpn_address", "");
        if (DataUtils.isIpv6(vpnAddress)) {
            int pos1 = vpnAddress.indexOf("[");
            int pos2 = vpnAddress.indexOf("]");
            if (0 <= pos1 && 0 <= pos2) {
                vpnAddress = vpnAddress.substring(pos1 + 1, pos2);
            }
        } else {
            String[] addressArray = vpnAddress.split("\\:");
            if (addressArray != null && addressArray.length == 2) {
                return addressArray[0];
            }
        }

        return vpnAddress == null ? "" : vpnAddress;
    }

    /**
     * Counterpart of getVpnServerHost, falling back to 443 when no port is present. In the IPv6
     * branch the port starts two characters after "]", skipping "]:": in "[fe80::1]:8443" the "]"
     * sits at index 8, so substring(10) yields 8443. If "]" is the last character, the default
     * applies. Other values need exactly one colon, as in "host:8080". A port that is not numeric
     * makes Integer.valueOf throw NumberFormatException.
     */
    public static int getVpnServerPort() {
        String vpnAddress = prefs.getString("vpn_address", "");
        if (DataUtils.isIpv6(vpnAddress)) {
            int pos2 = vpnAddress.indexOf("]");
            if (pos2 < vpnAddress.length() - 1) {
                return Integer.valueOf(vpnAddress.substring(pos2 + 2));
            }
        } else {
            String[] addressArray = vpnAddress.split("\\:");
            if (addressArray != null && addressArray.length == 2) {
                return Integer.valueOf(addressArray[1]);
            }
        }
        return 443;
    }

    static void setVpnUid(String vpnUid) {
        prefs.edit().putString("vpn_uid", vpnUid).commit();
    }

    public static String getVpnUid() {
        return prefs.getString("vpn_uid", "");
    }

    static void setVpnUidLastTime(String vpnUid) {
        prefs.edit().putString("vpn_uid_LASTTIME", vpnUid).commit();
    }

    public static String getVpnUidLastTime() {
        return prefs.getString("vpn_uid_LASTTIME", "");
    }

    /**
     * Keeps only the first four characters, so "9f3a77c1" is stored as "9f3a"; null, empty or
     * shorter values are stored as given.
     */
    static void setSmsMd5(String vpnSmsMd5) {
        if (!TextUtils.isEmpty(vpnSmsMd5) && vpnSmsMd5.length() > 4) {
            vpnSmsMd5 = vpnSmsMd5.substring(0, 4);
        }
        prefs.edit().putString("vpn_sms_md5", vpnSmsMd5).commit();
    }

    static String getSmsMd5() {
        return prefs.getString("vpn_sms_md5", "");
    }

    /**
     * Stores the map as key<>value pairs joined by "||", so {a=1, b=2} becomes "a<>1||b<>2" (in
     * the map's iteration order) once the final "||" is trimmed. A null or empty map returns
     * without writing and leaves any earlier res_map in place. Keys must be Strings, and neither
     * keys nor values may contain "<>" or "||", or getResMap cannot read the pair back.
     */
    static void setResMap(Map resMap) {
        if (resMap == null || resMap.size() <= 0) {
            return;
        }

        StringBuffer sb = new StringBuffer();
        Set<String> keys = resMap.keySet();
        for (String key : keys) {
            sb.append(key);
            sb.append("<>");
            sb.append(resMap.get(key));
            sb.append("||");
        }
        sb.delete(sb.length() - 2, sb.length());
        prefs.edit().putString("res_map", sb.toString()).commit();
    }

    /**
     * Inverse of setResMap. It returns an empty map when nothing is stored and skips any segment
     * that does not split into exactly one key and one value.
     */
    public static Map getResMap() {
        Map resMap = new HashMap();
        String str = prefs.getString("res_map", "");
        if (!TextUtils.isEmpty(str)) {
            String[] resArray = str.split("\\|\\|");
            if (resArray != null && resArray.length > 0) {
                for (String onePair : resArray) {
                    String[] pairArray = onePair.split("\\<\\>");
                    if (pairArray != null && pairArray.length == 2) {
                        resMap.put(pairArray[0], pairArray[1]);
                    }
                }
            }
        }

        return resMap;
    }

    /**
     * Same encoding and early return as setResMap, stored under web_res_map.
     */
    static void setWebResMap(Map resMap) {
        if (resMap == null || resMap.size() <= 0) {
            return;
        }

        StringBuffer sb = new StringBuffer();
        Set<String> keys = resMap.keySet();
        for (String key : keys) {
            sb.append(key);
            sb.append("<>");
            sb.append(resMap.get(key));
            sb.append("||");
        }
        sb.delete(sb.length() - 2, sb.length());
        prefs.edit().putString("web_res_map", sb.toString()).commit();
    }

    /**
     * Parses web_res_map with the same rules getResMap uses for res_map.
     */
    public static Map getWebResMap() {
        Map resMap = new HashMap();
        String str = prefs.getString("web_res_map", "");
        if (!TextUtils.isEmpty(str)) {
            String[] resArray = str.split("\\|\\|");
            if (resArray != null && resArray.length > 0) {
                for (String onePair : resArray) {
                    String[] pairArray = onePair.split("\\<\\>");
                    if (pairArray != null && pairArray.length == 2) {
                        resMap.put(pairArray[0], pairArray[1]);
                    }
                }
            }
        }

        return resMap;
    }

    /**
     * Its only caller is rewriteConfig, which passes it the map it decoded from this same key
     * before the clear.
     */
    private static void setAllUids(Map uids) {
        if (uids == null || uids.size() <= 0) {
            return;
        }

        StringBuffer sb = new StringBuffer();
        Set<String> keys = uids.keySet();
        for (String key : keys) {
            sb.append(key);
            sb.append("<>");
            sb.append(uids.get(key));
            sb.append("||");
        }
        sb.delete(sb.length() - 2, sb.length());
        prefs.edit().putString("VPN_ALL_UIDS", sb.toString()).commit();
    }

    static void setSupportDkey(boolean supportDkey) {
        prefs.edit().putBoolean("V7_SUPPORT_DKEY", supportDkey).commit();
    }

    static boolean isSupportDkey() {
        return prefs.getBoolean("V7_SUPPORT_DKEY", false);
    }

    static void setSupportVldImg(boolean supportVldImg) {
        prefs.edit().putBoolean("V7_SUPPORT_VLDIMG", supportVldImg).commit();
    }

    static boolean isSupportVldImg() {
        return prefs.getBoolean("V7_SUPPORT_VLDIMG", false);
    }

    static void setVldImgUrl(String vldImgUrl) {
        prefs.edit().putString("V7_URL_VLDIMG", vldImgUrl).commit();
    }

    /**
     * When nothing is stored, the URL getters return a built-in relative path, so callers get a
     * usable value before the login reply has set one.
     */
    static String getVldImgUrl() {
        return prefs.getString("V7_URL_VLDIMG", "/_vld/validate.cgi");
    }

    static void setLoginUrl(String loginUrl) {
        prefs.edit().putString("V7_URL_LOGIN", loginUrl).commit();

    }

    static String getLoginUrl() {
        return prefs.getString("V7_URL_LOGIN", "/_xml/login.cgi");
    }

    static void setLogoutUrl(String logoutUrl) {
        prefs.edit().putString("V7_URL_LOGOUT", logoutUrl).commit();
    }

    static String getLogoutUrl() {
        return prefs.getString("V7_URL_LOGOUT", "/_xml/logout.cgi");
    }

    /**
     * Within this class, only rewriteConfig writes this key, copying the logout URL of the
     * previous session.
     */
    static String getLogoutLastTimeUrl() {
        return prefs.getString("V7_URL_LOGOUT_LASTTIME", "/_xml/logout.cgi");
    }

    static void setCheckOnlineUrl(String logoutUrl) {
        prefs.edit().putString("V7_URL_CHECK_ONLINE", logoutUrl).commit();
    }

    public static String getCheckOnlineUrl() {
        return prefs.getString("V7_URL_CHECK_ONLINE", "/_xml/checkonline.cgi");
    }

    static void setCookie(String cookie) {
        prefs.edit().putString("V7_SET_COOKIE", cookie).commit();
    }

    static String getCookie() {
        return prefs.getString("V7_SET_COOKIE", "");
    }

    static void setVersion(int version) {
        prefs.edit().putInt("VPN_VERSION", version).commit();
    }

    public static int getVersion() {
        return prefs.getInt("VPN_VERSION", 0);
    }

    /**
     * Within this class, only rewriteConfig writes this key, from the version held before the
     * clear.
     */
    public static int getVersionLastTime() {
        return prefs.getInt("VPN_VERSION_LASTTIME", 0);
    }

    static void setConnected(boolean connected) {
        prefs.edit().putBoolean("V7_IS_CONNECT", connected).commit();
    }

    static boolean isConnected() {
        return prefs.getBoolean("V7_IS_CONNECT", false);
    }

    static void setDomain(String domain) {
        prefs.edit().putString("V7_DOMAIN", domain).commit();
    }

    public static String getDomain() {
        return prefs.getString("V7_DOMAIN", "");
    }


    static void setEmoPort(String port) {
        prefs.edit().putString("EMO_PORT", port).commit();
    }

    static void setEmoPortIpv6(String emoPortInfo) {
        prefs.edit().putString("EMO_PORT_IPV6", emoPortInfo).commit();
    }

    static void setMsgPort(String port) {
        prefs.edit().putString("MSG_PORT", port).commit();
    }

    static void setMsgPortIpv6(String msgPortInfo) {
        prefs.edit().putString("MSG_PORT_IPV6", msgPortInfo).commit();
    }


    static void setEmoServerIp(String emoServerIp) {
        prefs.edit().putString("EMO_SERVER_IP", emoServerIp).commit();
    }

    public static String getEmoServerIpv6() {
        return prefs.getString("EMO_SERVER_IPV6", "");
    }

    static void setEmoServerIpv6(String emoServerIp) {
        prefs.edit().putString("EMO_SERVER_IPV6", emoServerIp).commit();
    }

    public static String getEmoServerIp() {
        return prefs.getString("EMO_SERVER_IP", "");
    }

    static void setMsgServerIp(String msgServerIp) {
        prefs.edit().putString("MSG_SERVER_IP", msgServerIp).commit();
    }

    static void setMsgServerIpv6(String msgServerIpInfo) {
        prefs.edit().putString("MSG_SERVER_IPV6", msgServerIpInfo).commit();
    }


    static void setLastUser(String lastUser) {
        prefs.edit().putString("VPN_LAST_USER", lastUser).commit();
    }

    static String getLastUser() {
        return prefs.getString("VPN_LAST_USER", "");
    }

    /**
     * Stored through PasswordCodec.encode. getLastUserPwd reverses it with decode and skips
     * decoding when the stored value is empty.
     */
    static void setLastUserPwd(String lastUserPwd) {
        String encodeUserPwd = com.dravaria.util.PasswordCodec.encode(lastUserPwd);
        prefs.edit().putString("VPN_LAST_USER_PWD", encodeUserPwd).commit();
    }

    static String getLastUserPwd() {
        String userPwd = prefs.getString("VPN_LAST_USER_PWD", "");
        if (!TextUtils.isEmpty(userPwd)) {
            userPwd = com.dravaria.util.PasswordCodec.decode(userPwd);
        }
        return userPwd;
    }

    static void setLastCertPath(String lastUser) {
        prefs.edit().putString("VPN_LAST_CERT_PATH", lastUser).commit();
    }

    static String getLastCertPath() {
        return prefs.getString("VPN_LAST_CERT_PATH", "");
    }

    /**
     * Uses the same encode and decode pairing as the user password, under its own key.
     */
    static void setLastCertPwd(String lastCertPwd) {
        String encodePwd = com.dravaria.util.PasswordCodec.encode(lastCertPwd);
        prefs.edit().putString("VPN_LAST_CERT_PWD", encodePwd).commit();
    }

    static String getLastCertPwd() {
        String certPwd = prefs.getString("VPN_LAST_CERT_PWD", "");
        if (!TextUtils.isEmpty(certPwd)) {
            certPwd = com.dravaria.util.PasswordCodec.decode(certPwd);
        }
        return certPwd;
    }

    static void setVirtualIp(String virtualIp) {
        prefs.edit().putString("VPN_VIRTUAL_IP", virtualIp).commit();
    }

    static void setVirtualIpv6Address(String ipv6Address) {
        prefs.edit().putString("VPN_VIRTUAL_IPV6ADDRESS", ipv6Address).commit();
    }

    public static String getVirtualIpv6Address() {
        return prefs.getString("VPN_VIRTUAL_IPV6ADDRESS", "");
    }

    static void setVirtualIpv6PrefixLength(int ipv6PrefixLength) {
        prefs.edit().putInt("VPN_VIRTUAL_IPv6_PREFIXLENGTH", ipv6PrefixLength).commit();
    }

    public static int getVirtualIpv6PrefixLength() {
        return prefs.getInt("VPN_VIRTUAL_IPv6_PREFIXLENGTH", 0);
    }

    static void setVirtualIpv6Routes(String ipv6Routes) {
        prefs.edit().putString("VPN_VIRTUAL_IPV6ROUTES", ipv6Routes).commit();
    }

    public static String getVirtualIpv6Routes() {
        return prefs.getString("VPN_VIRTUAL_IPV6ROUTES", "");
    }

    static void setVirtualIpv6Dns(String ipv6Dns) {
        prefs.edit().putString("VPN_VIRTUAL_IPV6DNS", ipv6Dns).commit();
    }

    public static String getVirtualIpv6Dns() {
        return prefs.getString("VPN_VIRTUAL_IPV6DNS", "");
    }

    static void setVirtualIpv6Gateway(String ipv6Gateway) {
        prefs.edit().putString("VPN_VIRTUAL_IPV6GATEWAY", ipv6Gateway).commit();
    }

    static void setVirtualIpv6Restrict(Boolean restrictsRraffic) {
        prefs.edit().putBoolean("VPN_VIRTUAL_IPV6RESTRICT", restrictsRraffic).commit();
    }

    public static boolean isVirtualIpv6Restrict() {
        return prefs.getBoolean("VPN_VIRTUAL_IPV6RESTRICT", false);
    }

    static void setVirtualMask(String mask) {
        prefs.edit().putString("VPN_VIRTUAL_MASK", mask).commit();
    }


    static void setVirtualDns(String dns) {
        prefs.edit().putString("VPN_VIRTUAL_DNS", dns).commit();
    }

    static void setVirtualGateway(String gateway) {
        prefs.edit().putString("VPN_VIRTUAL_GATEWAY", gateway).commit();
    }

    /**
     * Joins the entries with "&", so {a.b, c.d} becomes "a.b&c.d" once the final "&" is removed. A
     * null or empty set returns early and keeps the old value. Entries must be Strings and must
     * not contain "&".
     */
    static void setAllowApps(Set allows) {
        if (allows == null || allows.isEmpty()) {
            return;
        }
        StringBuffer sb = new StringBuffer();

        for (String one : (Set<String>) allows) {
            sb.append(one);
            sb.append("&");
        }
        sb.delete(sb.length() - 1, sb.length());
        prefs.edit().putString("VPN_ALLOW_APPS", sb.toString()).commit();
    }

    /**
     * Splits the stored "&" string, and an unset value gives an empty list. getAllowAppSet reads
     * the same key into a set, which drops duplicates.
     */
    static List getAllowAppList() {
        String allowsStr = prefs.getString("VPN_ALLOW_APPS", "");
        List allows = new ArrayList();
        if (!TextUtils.isEmpty(allowsStr)) {
            String[] ps = allowsStr.split("&");
            for (String one : ps) {
                allows.add(one);
            }
        }
        return allows;
    }

    static Set getAllowAppSet() {
        String allowsStr = prefs.getString("VPN_ALLOW_APPS", "");
        Set allows = new HashSet();
        if (!TextUtils.isEmpty(allowsStr)) {
            String[] ps = allowsStr.split("&");
            for (String one : ps) {
                allows.add(one);
            }
        }
        return allows;
    }

    /**
     * Same format and early return as setAllowApps, stored under VPN_DISALLOW_APPS.
     */
    static void setDisallowApps(Set disallows) {
        if (disallows == null || disallows.isEmpty()) {
            return;
        }
        StringBuffer sb = new StringBuffer();

        for (String one : (Set<String>) disallows) {
            sb.append(one);
            sb.append("&");
        }
        sb.delete(sb.length() - 1, sb.length());
        prefs.edit().putString("VPN_DISALLOW_APPS", sb.toString()).commit();
    }

    static List getDisallowAppList() {
        String disallowsStr = prefs.getString("VPN_DISALLOW_APPS", "");
        List disallows = new ArrayList();
        if (!TextUtils.isEmpty(disallowsStr)) {
            String[] ps = disallowsStr.split("&");
            for (String one : ps) {
                disallows.add(one);
            }
        }

        return disallows;
    }

    static Set getDisallowAppSet() {
        String disallowsStr = prefs.getString("VPN_DISALLOW_APPS", "");
        Set disallows = new HashSet();
        if (!TextUtils.isEmpty(disallowsStr)) {
            String[] ps = disallowsStr.split("&");
            for (String one : ps) {
                disallows.add(one);
            }
        }

        return disallows;
    }

    static void setAppAllowType(boolean allowType) {
        prefs.edit().putBoolean("VPN_APP_ALLOW_TYPE", allowType).commit();
    }

    /**
     * Defaults to true when the key is unset.
     */
    static boolean getAppAllowType() {
        return prefs.getBoolean("VPN_APP_ALLOW_TYPE", true);
    }


    static void setConfigIpAddr(String ipAddr) {
        prefs.edit().putString("VPN_CONFIG_IP_ADDR", ipAddr).commit();
    }

    static String getConfigIpAddr() {
        return prefs.getString("VPN_CONFIG_IP_ADDR", "");
    }

    static void setConfigIpMask(int ipMask) {
        prefs.edit().putInt("VPN_CONFIG_IP_MASK", ipMask).commit();
    }

    static int getConfigIpMask() {
        return prefs.getInt("VPN_CONFIG_IP_MASK", 0);
    }

    static void setConfigDnsServer(String dnsServer) {
        prefs.edit().putString("VPN_CONFIG_DNS_SERVER", dnsServer).commit();
    }

    static String getConfigDnsServer() {
        return prefs.getString("VPN_CONFIG_DNS_SERVER", "");
    }

    static void setConfigRoutes(String routes) {
        prefs.edit().putString("VPN_CONFIG_ROUTES", routes).commit();
    }

    static String getConfigRoutes() {
        return prefs.getString("VPN_CONFIG_ROUTES", "");
    }

    static void setConfigRouteForce(boolean forcedTunnel) {
        prefs.edit().putBoolean("VPN_CONFIG_ROUTE_FOUCE", forcedTunnel).commit();
    }

    static boolean isConfigRouteForce() {
        return prefs.getBoolean("VPN_CONFIG_ROUTE_FOUCE", false);
    }

    static void setRoutOneIp(String oneIp) {
        prefs.edit().putString("VPN_ROUTONE_IP", oneIp).commit();
    }

    static String getRoutOneIp() {
        return prefs.getString("VPN_ROUTONE_IP", "");
    }

    static void setLogoutSuccess(boolean logoutSuccess) {
        prefs.edit().putBoolean("VPN_LOGOUT_SUC", logoutSuccess).commit();
    }

    /**
     * Defaults to true, so before any value is written it reads as a successful logout.
     */
    public static boolean isLogoutSuccess() {
        return prefs.getBoolean("VPN_LOGOUT_SUC", true);
    }

    public static void setSmsType(String smsType) {
        prefs.edit().putString("VPN_SMS_TYPE", smsType).commit();
    }

    public static String getSmsType() {
        return prefs.getString("VPN_SMS_TYPE", "SMS-IMC");
    }

    static String getLastParseLog() {
        return lastParseLog;
    }

    /**
     * Runs the handler over the stream and returns handler.getResult(). An empty encoding lets the
     * SAX parser work from the raw bytes. Any other value wraps the stream in a reader of that
     * charset and also sets it on the InputSource. The handler's log is saved before getResult
     * runs, so it is kept even when getResult throws.
     */
    static Object parseXml(InputStream in, String encoding, XmlResponseHandler defaultHandler) throws IESException {
        try {
            lastParseLog = "";
            SAXParserFactory spf = SAXParserFactory.newInstance();
            SAXParser sp = spf.newSAXParser();
            if ("".equals(encoding)) {
                sp.parse(in, defaultHandler);
            } else {
                InputStreamReader isr = new InputStreamReader(in, encoding);
                InputSource is = new InputSource(isr);
                is.setEncoding(encoding);
                sp.parse(is, defaultHandler);
            }
            lastParseLog = defaultHandler.getLog();
            Logger.saveDetailInfo(lastParseLog);
            return defaultHandler.getResult();
        } catch (IESException e) {
            throw e;
        } catch (Exception e) {
            dumpStream(in);
            throw new IESException(102);
        }
    }

    /**
     * Reads whatever the parser left unread in 4096-byte chunks (1024 << 2), then logs it decoded
     * with the platform default charset. A read error ends the dump silently.
     */
    private static void dumpStream(InputStream in) {
        try {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] indata = new byte[1024 << 2];
            int size;
            while ((size = in.read(indata, 0, indata.length)) != -1) {
                buf.write(indata, 0, size);
            }
            Logger.saveDetailInfo("parse xml error. server data:" + new String(buf.toByteArray()));
        } catch (IOException ee) {
        }

    }

    /**
     * True only when the display language matches that of Locale.PRC and the country code is "cn"
     * in any case, so a zh_TW default gives false.
     */
    public static boolean isChineseLocale() {
        String language = Locale.getDefault().getDisplayLanguage();
        boolean isZh = language != null && language.equalsIgnoreCase(Locale.PRC.getDisplayLanguage());
        if (isZh) {
            language = Locale.getDefault().getCountry();
            isZh = "cn".equalsIgnoreCase(language);
        }
        return isZh;
    }
}
