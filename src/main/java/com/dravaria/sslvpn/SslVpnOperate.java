/*
 * Drives an SSL VPN gateway over HTTPS from one shared instance. It probes the gateway to learn
 * whether it answers as generation 3 or 7, fetches authentication domains, posts URL-encoded XML
 * login forms, and keeps the session cookie, gateway paths and feature flags in VpnConfigStore for
 * later online checks and logouts. Generation 3 does domain lookup, login and resource fetch
 * inside loginForV3. Generation 7 needs vpnConnect first, which sets the connected flag and
 * cookie, then optionally getValidateImage or sendSmsCode, then loginForV7 or loginForSms. The
 * instance also requests VpnService consent, starts or stops SslVpnService, reports integer states
 * to an ISvpnDelegate and keeps a per-app allow or disallow set.
 */
package com.dravaria.sslvpn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.VpnService;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.dravaria.IESException;
import com.dravaria.IESSDK;
import com.dravaria.IntKeyCipher;
import com.dravaria.Logger;
import com.dravaria.emo.PolicyConfig;
import com.dravaria.portal.PortalSettings;
import com.dravaria.util.ByteEncoder;
import com.dravaria.util.ByteUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

/**
 * Instance fields hold only session flags, the generation 7 domain map, the tunnel host activity
 * and delegate, and the app set. Addresses, cookies, gateway paths and the protocol version go to
 * VpnConfigStore, which every request method reads back, so the order in which callers invoke
 * these methods decides what state each request finds.
 */
public class SslVpnOperate {
    /**
     * loginForV3 accepts exactly these four strings as authType (case-sensitive equals) and sends
     * the chosen one unchanged in the authType element of the login form.
     */
    public static final String AUTH_TYPE_AD                 = "ad";
    public static final String AUTH_TYPE_LDAP               = "ldap";
    public static final String AUTH_TYPE_LOCAL              = "local";
    public static final String AUTH_TYPE_RADIUS             = "radius";

    /**
     * vpnConnect resets this to false, and getValidateImage sets it to true only when the image
     * response carried a non-empty Set-Cookie. loginForV7 rejects with 4011 while the gateway
     * supports image codes and this is still false, so an image must be fetched after every
     * connect.
     */
    private boolean mVldCodeOpened                     = true;

    /**
     * Filled by the GetDomainList branch of handleRedirect. Keys are the domain names handed back
     * to the caller, and values are the URL paths that fetchConnectInfo appends to the gateway
     * host. vpnConnect reuses it on version 7 to turn a caller's domain key into that path.
     */
    private Map domainMap;

    /**
     * Created by the first getCurrentOperate call and returned by every later call, so all callers
     * share the fields below.
     */
    private static SslVpnOperate sInstance               = null;

    /**
     * Set from package code through markForcedOffline and cleared at the start of logout. Other
     * package code reads it through isForcedOffline.
     */
    private boolean forcedOffline = false;

    /**
     * isSvpnServiceAlive treats a running service as alive while this is true, even when no
     * virtual card exists.
     */
    private boolean reconnecting = false;

    /**
     * Defaults to true. The public setter changes it, and package code reads it through
     * isReconnectOnForcedOffline.
     */
    private boolean reconnectOnForcedOffline = true;

    /**
     * Stored by prepareBuildSvpnTunnel and later used by onSdkActivityResult as the context that
     * starts SslVpnService.
     */
    private Activity activity = null;

    /**
     * Lazily builds the single instance on first use. Later calls return the same object, so state
     * such as domainMap and the app set carries across callers.
     */
    public static SslVpnOperate getCurrentOperate() {
        if (sInstance == null) {
            sInstance = new SslVpnOperate();
        }

        return sInstance;
    }

    /**
     * Private so that instances come only from getCurrentOperate.
     */
    private SslVpnOperate() {
        new HashMap();
    }

    /**
     * Same as the full overload with no client certificate; the certificate arguments are passed
     * on as null.
     */
    public void loginForV3(String vpnAddress, String authType, String username, String password, String clientIP,
                           String domainId) throws IESException, IOException {
        loginForV3(vpnAddress, authType, username, password, clientIP, domainId, null, null);
    }

    /**
     * Runs the whole generation 3 login in one call: argument checks, SDK init, domain lookup,
     * login POST, then the app-info and web-info fetches with the session cookie. Session data is
     * stored only after the login and app-info requests both return. A socket timeout becomes
     * IESException(2), and other IOExceptions propagate unchanged. All three connections are
     * disconnected in the finally block whatever happens.
     */
    public void loginForV3(String vpnAddress, String authType, String username, String password, String clientIP,
                           String domainId, String certPath, String certPwd)
            throws IESException, IOException {

        // Argument checks come before any network work, so bad input fails without contacting the
        // gateway. A value that is only spaces counts as missing, because it is trimmed before the
        // comparison.
        if (vpnAddress == null || vpnAddress.trim().equals("")) {
            throw new IESException(7);
        }

        // Any authType outside the four constants is rejected, including null and different letter
        // case.
        if ((!AUTH_TYPE_AD.equals(authType))
                && (!AUTH_TYPE_LDAP.equals(authType))
                && (!AUTH_TYPE_LOCAL.equals(authType))
                && (!AUTH_TYPE_RADIUS.equals(authType))) {
            throw new IESException(4001);
        }

        if (username == null || username.trim().equals("")) {
            throw new IESException(5);
        }

        if (password == null || password.trim().equals("")) {
            throw new IESException(6);
        }

        // May attempt one SDK initialisation and throws if the SDK still is not ready.
        ensureSdkInit();

        // A non-zero portal user id aborts the VPN login with code 8 before any request is sent.
        if (PortalSettings.getUserId() != 0L) {
            throw new IESException(8);
        }

        // The host part is put into https.nonProxyHosts before the first request, so every
        // following request to the gateway goes direct rather than through a proxy.
        saveCookieHostNonProxy(vpnAddress);

        // Keys are the domain ids a caller may pass in. Values are what the login form sends as
        // domainID.
        Map domainMap = fetchDomainMap(vpnAddress, certPath, certPwd);

        Set tempSet = domainMap.keySet();

        // && binds tighter than ||, so this fails in two cases: a non-empty domainId that is not a
        // key, or no domainId while the gateway lists more than one domain. For example, keys
        // {A,B} with an empty id throws 4002, keys {A} with an empty id passes, and an empty map
        // with an empty id passes.
        if (!TextUtils.isEmpty(domainId) && !tempSet.contains(domainId) || TextUtils.isEmpty(domainId)
                && tempSet.size() > 1) {
            throw new IESException(4002);
        }

        // Prefix the password with 0xA1 and the length-prefixed client value for the second-stage login
        if (!TextUtils.isEmpty(clientIP)) {
            int pwdLen = password.length();
            int ipLen = clientIP.length();
            char[] pwdChars = new char[pwdLen + ipLen + 2];
            pwdChars[0] = '\u00a1';
            pwdChars[1] = (char) ipLen;
            System.arraycopy(clientIP.toCharArray(), 0, pwdChars, 2, ipLen);
            System.arraycopy(password.toCharArray(), 0, pwdChars, ipLen + 2, pwdLen);
            password = new String(pwdChars);
        }

        // Declared outside the try so the finally block can disconnect whichever connections were
        // opened before a failure.
        URL connUrl = null;
        HttpsURLConnection loginConn = null;
        HttpsURLConnection resourceConn = null;
        HttpsURLConnection webResConn = null;

        try {

            char[] chars = null;
            char[] chars2 = null;
            String tmpStr = null;
            byte[] byteTmpStr = null;
            String codedPwd = null;
            StringBuilder sb = null;
            StringBuffer stringBuffer = null;

            // 开始登陆
            String loginUrl = "https://" + vpnAddress + "/svpn/vpnuser/mobile_login.cgi";
            Logger.saveDetailInfo("VPN login request url is" + loginUrl);
            Logger.writeLog("VPN login request url is" + loginUrl);
            connUrl = new URL(loginUrl);
            // ConnectionFactory.create may return null, which ends the login with IESException(1)
            // in the matching else branch.
            loginConn = ConnectionFactory.create(connUrl, certPath, certPwd);
            if (loginConn != null) {
                loginConn.setDoOutput(true);
                loginConn.setDoInput(true);
                loginConn.setRequestMethod("POST");
                // Both connect and read time out after 15 seconds. A timeout surfaces as
                // SocketTimeoutException and is mapped to IESException(2) at the bottom.
                loginConn.setConnectTimeout(15000); // 设定超时时间
                loginConn.setReadTimeout(15000);
                loginConn.setInstanceFollowRedirects(true);
                loginConn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                loginConn.setRequestProperty("User-Agent", "SSLVPN-Client/7.0");
                loginConn.connect();

                // Turns the caller's id into the value sent as domainID. When no id was given, the
                // check above leaves at most one domain, so the first key's value is that single
                // entry. An empty map sends an empty domainID.
                domainId = (String) domainMap.get(domainId);
                if(TextUtils.isEmpty(domainId))
                {
                    if(!domainMap.isEmpty())
                    {
                        domainId = (String) domainMap.get(tempSet.toArray()[0]);
                    }
                    else
                    {
                        domainId = "";
                    }
                }

                StringBuilder sbTemp = new StringBuilder();
                // The client IP is only written to the log. The MAC address goes into the form.
                String ipClient = ConnectionFactory.getClientIp(IESSDK.getContext());
                String macAddress = ConnectionFactory.getMacAddress(IESSDK.getContext());
                Logger.saveDetailInfo("client ip=" + ipClient + "    mac=" + macAddress);

                // begin 拼接登陆req
                chars = password.toCharArray();
                // Only the 0xA1 marker placed above selects the second-stage branch. Any other
                // first character builds the plain form.
                if ('\u00a1' != chars[0]) {
                    // Plain form: "request=" followed by the GBK URL-encoding of the whole XML.
                    // For example, wrapXmlTag("userName", "bob") contributes
                    // <userName>bob</userName> before encoding.
                    sbTemp.append("request=");
                    sb = new StringBuilder();
                    sb.append("<data>");
                    sb.append(wrapXmlTag("userName", username));
                    sb.append(wrapXmlTag("password", password));
                    sb.append(wrapXmlTag("domainID", domainId));
                    sb.append(wrapXmlTag("authType", authType));
                    sb.append(wrapXmlTag("language", VpnConfigStore.isChineseLocale() ? "cn" : "en"));
                    sb.append(wrapXmlTag("OS", "ios"));
                    sb.append("<h3c>");
                    sb.append(wrapXmlTag("macAddress", macAddress));
                    sb.append(wrapXmlTag("vendor", android.os.Build.MANUFACTURER));
                    sb.append(wrapXmlTag("OS", "ios"));
                    sb.append(wrapXmlTag("OSVersion", android.os.Build.VERSION.RELEASE));
                    sb.append(wrapXmlTag("deviceModel", android.os.Build.MODEL));
                    sb.append(wrapXmlTag("clientVersion", "iES for Android 7.0.31"));
                    sb.append("</h3c>");
                    sb.append("</data>");

                    tmpStr = sb.toString();
                    codedPwd = URLEncoder.encode(tmpStr, "GBK");
                    sbTemp.append(codedPwd);
                } else {// 二次认证
                    // Drops the leading marker. What remains is the length char, the client value
                    // and the password, and that text is followed by the password closing tag and
                    // the rest of the XML.
                    chars2 = new char[password.length() - 1];
                    System.arraycopy(chars, 1, chars2, 0, password.length() - 1);
                    tmpStr = new String(chars2);
                    stringBuffer = new StringBuffer();
                    stringBuffer.append(tmpStr);
                    stringBuffer.append("</password>");
                    stringBuffer.append(wrapXmlTag("domainID", domainId));
                    stringBuffer.append(wrapXmlTag("authType", authType));
                    stringBuffer.append(wrapXmlTag("language", VpnConfigStore.isChineseLocale() ? "cn" : "en"));
                    stringBuffer.append(wrapXmlTag("OS", "ios"));
                    stringBuffer.append("<h3c>");
                    stringBuffer.append(wrapXmlTag("macAddress", macAddress));
                    stringBuffer.append(wrapXmlTag("vendor", android.os.Build.MANUFACTURER));
                    stringBuffer.append(wrapXmlTag("OS", "ios"));
                    stringBuffer.append(wrapXmlTag("OSVersion", android.os.Build.VERSION.RELEASE));
                    stringBuffer.append(wrapXmlTag("deviceModel", android.os.Build.MODEL));
                    stringBuffer.append(wrapXmlTag("clientVersion", "iES for Android 7.0.31"));
                    stringBuffer.append("</h3c>");
                    stringBuffer.append("</data>");

                    codedPwd = stringBuffer.toString();
                    // The head up to the password opening tag and the tail are URL-encoded
                    // separately. The literal %A1 is placed between them, so the form carries the
                    // single byte 0xA1 where the marker was removed, ahead of the encoded length
                    // char, client value and password.
                    codedPwd = URLEncoder.encode("<data>" + 
                                wrapXmlTag("userName", username) + "<password>", "GBK") + "%A1"
                            + URLEncoder.encode(codedPwd, "GBK");
                    sbTemp.append(codedPwd);
                }
                // end 拼接登陆req

                byteTmpStr = sbTemp.toString().getBytes();
                loginConn.getOutputStream().write(byteTmpStr, 0, byteTmpStr.length);
                loginConn.getOutputStream().flush();
                loginConn.getOutputStream().close();
                // The logged copy replaces the password with ******, so the log never holds the
                // sent form itself.
                Logger.saveDetailInfo(new StringBuffer().append("<data>")
                        .append(wrapXmlTag("userName", username))
                        .append(wrapXmlTag("password", "******"))
                        .append(wrapXmlTag("domainID", domainId))
                        .append(wrapXmlTag("authType", authType))
                        .append(wrapXmlTag("language", VpnConfigStore.isChineseLocale() ? "cn" : "en"))
                        .append(wrapXmlTag("OS", "Android"))
                        .append("<h3c>")
                        .append(wrapXmlTag("macAddress", macAddress))
                        .append(wrapXmlTag("vendor", android.os.Build.MANUFACTURER))
                        .append(wrapXmlTag("OS", "Android"))
                        .append(wrapXmlTag("OSVersion", android.os.Build.VERSION.RELEASE))
                        .append(wrapXmlTag("deviceModel", android.os.Build.MODEL))
                        .append(wrapXmlTag("clientVersion", "iES for Android 7.0.31"))
                        .append("</h3c>")
                        .append("</data>").toString());

                // Reading the response code completes the POST and waits for the gateway's reply.
                int loginResCode = loginConn.getResponseCode();
                String msg = loginConn.getResponseMessage();
                Log.d("sdk_vpn", loginResCode + "  " + msg);
                Logger.saveDetailInfo("login response " + loginResCode + "  " + msg);

                // Only status 200 continues. The parsed Boolean is only logged, and the method
                // goes on to read the cookie and fetch resources either way.
                if (200 == loginResCode) {
                    boolean isLoginRes = (Boolean) VpnConfigStore.parseXml(loginConn.getInputStream(), "GBK",
                            new BooleanParser());

                    Log.d("sdk_vpn", "login " + (isLoginRes ? "success" : "failed"));
                    Logger.saveDetailInfo("login " + (isLoginRes ? "success" : "failed"));
                    Logger.writeLog("login " + (isLoginRes ? "success" : "failed"));

                } else
                    throw new IESException(4006);

                // Keeps just the first name=value pair of the Set-Cookie header. For example,
                // "sid=abc; path=/" becomes "sid=abc". A ';' at index 0 leaves the header whole,
                // and a missing header leaves null, which is then sent as the Cookie on the next
                // requests.
                String vpnUid = loginConn.getHeaderField("Set-Cookie");
                if (vpnUid != null) {
                    int cookFlag = vpnUid.indexOf(';');
                    if (cookFlag > 0) {
                        vpnUid = vpnUid.substring(0, cookFlag);
                    }
                }

                String resUrl = "https://" + vpnAddress + "/svpn/vpnuser/mobile_get_appinfo.cgi";
                Logger.saveDetailInfo("VPN resourse request url is" + resUrl);
                connUrl = new URL(resUrl);
                Log.d("sdk_vpn", resUrl);

                // The resource requests carry no client certificate; the session cookie alone
                // identifies the user.
                resourceConn = ConnectionFactory.create(connUrl, null, null);
                if (resourceConn != null) {

                    resourceConn.setDoOutput(false);
                    resourceConn.setDoInput(true);
                    resourceConn.setConnectTimeout(15000);
                    resourceConn.setReadTimeout(15000);
                    resourceConn.setRequestProperty("Connection", "Keep-Alive");
                    // The same trimmed cookie is later stored as vpnUid, which logout and isOnline
                    // send as their Cookie header.
                    resourceConn.setRequestProperty("Cookie", vpnUid);
                    resourceConn.connect();

                    // The response code is logged but not compared before the body is parsed with
                    // DomainMapParser.
                    loginResCode = resourceConn.getResponseCode();
                    msg = resourceConn.getResponseMessage();

                    Log.d("sdk_vpn", loginResCode + "  " + msg);
                    Logger.saveDetailInfo("resourse response " + loginResCode + ":" + msg);

                    // 获取模拟路由信息
                    Map resMap = (Map) VpnConfigStore.parseXml(resourceConn.getInputStream(), "GBK", new DomainMapParser());

                    // Failures while fetching web resources are only logged
                    try {
                        String webResUrl = "https://" + vpnAddress + "/svpn/vpnuser/mobile_get_webinfo.cgi";
                        Logger.saveDetailInfo("VPN web resourse request url is" + webResUrl);
                        connUrl = new URL(webResUrl);

                        webResConn = ConnectionFactory.create(connUrl, null, null);
                        if (webResConn != null) {
                            webResConn.setDoOutput(false);
                            webResConn.setDoInput(true);
                            webResConn.setConnectTimeout(15000);
                            webResConn.setReadTimeout(15000);
                            webResConn.setRequestProperty("Connection", "Keep-Alive");
                            webResConn.setRequestProperty("Cookie", vpnUid);

                            webResConn.connect();

                            Logger.saveDetailInfo("web resourse response " + webResConn.getResponseCode() + 
                                    ":" + webResConn.getResponseMessage());

                            Map webResMap = (Map) VpnConfigStore.parseXml(webResConn.getInputStream(), "GBK", 
                                    new VoidResponseParser());

                            // Stored as soon as this optional request succeeds, before the
                            // required session values below are saved.
                            VpnConfigStore.setWebResMap(webResMap);

                        } else {
                            // This throw lands in the catch just below, so a null web-resource
                            // connection is only logged, like any other web-resource failure.
                            throw new IESException(1);
                        }
                    } catch (Exception e) {
                        Logger.saveExceptionToFile(e);
                    }

                    // 保存数据到配置文件中
                    VpnConfigStore.setVpnAddress(vpnAddress);
                    // Saved only after both required requests returned. Version 3 tells
                    // isV3Device, logout and isOnline to use the fixed generation 3 paths.
                    VpnConfigStore.setVpnUid(vpnUid);
                    VpnConfigStore.setResMap(resMap);
                    VpnConfigStore.setVersion(3);
                } else {
                    throw new IESException(1);
                }
            } else {
                throw new IESException(1);
            }
        } catch (SocketTimeoutException e) {
            throw new IESException(2);
        } finally {
            // Runs on success and on every failure path, so none of the three connections stays
            // open.
            if (loginConn != null) {
                loginConn.disconnect();
            }
            if (resourceConn != null) {
                resourceConn.disconnect();
            }
            if (webResConn != null) {
                webResConn.disconnect();
            }

        }
    }

    /**
     * Strips everything from the first ':' to get the host. For example, "vpn.host:4443" gives
     * "vpn.host" and "vpn.host" stays as is. The system property is JVM-wide and is replaced
     * outright, so any previous nonProxyHosts list is lost.
     */
    private static void saveCookieHostNonProxy(String vpnAddress) {
        int index;
        String host;
        index = vpnAddress.indexOf(":");
        if (index != -1) {
            host = vpnAddress.substring(0, index);
        } else {
            host = vpnAddress;
        }

        System.clearProperty("https.nonProxyHosts");
        System.setProperty("https.nonProxyHosts", host);
    }

    /**
     * Package-level logout that never throws past the SDK check. Every failure, including a
     * timeout, is logged and recorded as logoutSuccess false. Unlike logout it leaves
     * forcedOffline untouched. Version 3 uses the fixed logout path, and any other version uses
     * the logout path stored by fetchConnectInfo.
     */
    final void logoutSilently() throws IESException {
        ensureSdkInit();
        String vpnAddress = VpnConfigStore.getVpnAddress();
        String vpnUid = VpnConfigStore.getVpnUid();

        HttpsURLConnection logoutConn = null;

        try {
            // With no stored address or session cookie it returns before any request and leaves
            // logoutSuccess as it was.
            if (TextUtils.isEmpty(vpnAddress) || TextUtils.isEmpty(vpnUid))
                return;

            String vpnLogoutUrl = "";

            if (VpnConfigStore.getVersion() == 3) {
                vpnLogoutUrl = "https://" + VpnConfigStore.getVpnAddress() + "/svpn/mobile_logout.cgi";
                Logger.saveDetailInfo("VPN V3 logout request url is" + vpnLogoutUrl);
            } else {
                vpnLogoutUrl = "https://" + VpnConfigStore.getVpnAddress()
                    + VpnConfigStore.getLogoutUrl();
                Logger.saveDetailInfo("VPN V7 logout request url is" + vpnLogoutUrl);
            }

            // Uses the certificate path and password that loginForV7 saved last time, or null if
            // none was used.
            logoutConn = ConnectionFactory.create(new URL(vpnLogoutUrl), 
                    VpnConfigStore.getLastCertPath(), VpnConfigStore.getLastCertPwd());


            if (logoutConn != null) {
                logoutConn.setDoOutput(false);
                logoutConn.setDoInput(true);
                // Logout requests use 5-second timeouts, shorter than the 15 seconds used for
                // login.
                logoutConn.setConnectTimeout(5000); // 设定超时时间
                logoutConn.setReadTimeout(5000);
                logoutConn.setRequestProperty("Cookie", vpnUid);
                logoutConn.setRequestProperty("Connection", "Keep-Alive");
                logoutConn.connect();

                Logger.saveDetailInfo("logout response " + logoutConn.getResponseCode() + 
                        ":" + logoutConn.getResponseMessage());
                //并没有去读取response，也就是说没有调用logoutConn.getInputStream
                //因此仅反应请求有没有到svpn。
                //没有判断结果的代码，因此也不记录失败。
                VpnConfigStore.setLogoutSuccess(true);
            } else {
                // Caught by the catch below, so a null connection is recorded as a failed logout.
                throw new IESException(1);
            }
        } catch (Exception e) {
            // A false flag makes the next vpnConnect run LogoutBeforeConnTask before it connects.
            VpnConfigStore.setLogoutSuccess(false);
            Logger.saveExceptionToFile(e);
        } finally {
            if (logoutConn != null) {
                logoutConn.disconnect();
            }
        }
    }

    /**
     * Same request as logoutSilently, but a socket timeout is rethrown as the raw
     * SocketTimeoutException rather than IESException(2). Other failures are only logged, with
     * logoutSuccess set to false. forcedOffline is cleared first, even when no session exists and
     * nothing is sent.
     */
    public void logout() throws IESException, IOException {
        forcedOffline = false;
      ensureSdkInit();
      String vpnAddress = VpnConfigStore.getVpnAddress();
      String vpnUid = VpnConfigStore.getVpnUid();

      HttpsURLConnection logoutConn = null;

      try {
        if (TextUtils.isEmpty(vpnAddress) || TextUtils.isEmpty(vpnUid))
            return;

        String vpnLogoutUrl = "";

        if (VpnConfigStore.getVersion() == 3) {
            vpnLogoutUrl = "https://" + VpnConfigStore.getVpnAddress() + "/svpn/mobile_logout.cgi";
            Logger.saveDetailInfo("VPN V3 logout request url is" + vpnLogoutUrl);
        } else {
            vpnLogoutUrl = "https://" + VpnConfigStore.getVpnAddress()
                + VpnConfigStore.getLogoutUrl();
            Logger.saveDetailInfo("VPN V7 logout request url is" + vpnLogoutUrl);
        }

        logoutConn = ConnectionFactory.create(new URL(vpnLogoutUrl), 
                VpnConfigStore.getLastCertPath(), VpnConfigStore.getLastCertPwd());


        if (logoutConn != null) {
            logoutConn.setDoOutput(false);
            logoutConn.setDoInput(true);
            logoutConn.setConnectTimeout(5000); // 设定超时时间
            logoutConn.setReadTimeout(5000);
            logoutConn.setRequestProperty("Cookie", vpnUid);
            logoutConn.setRequestProperty("Connection", "Keep-Alive");
            logoutConn.connect();

            Logger.saveDetailInfo("logout response " + logoutConn.getResponseCode() + 
                    ":" + logoutConn.getResponseMessage());
            //并没有去读取response，也就是说没有调用logoutConn.getInputStream
            //因此仅反应请求有没有到svpn。
            //没有判断结果的代码，因此也不记录失败。
            VpnConfigStore.setLogoutSuccess(true);
        } else {
            throw new IESException(1);
        }
      } catch (SocketTimeoutException e) {
          VpnConfigStore.setLogoutSuccess(false);
          Logger.saveDetailInfo("logout timeout ");
          throw e;
      } catch (Exception e) {
          VpnConfigStore.setLogoutSuccess(false);
          Logger.saveExceptionToFile(e);
      } finally {
        if (logoutConn != null) {
            logoutConn.disconnect();
        }
      }
    }

    /**
     * Ends the previous session using the LastTime address, cookie, version and logout path.
     * fetchConnectInfo and loginForV7 keep these apart from the current values, so they survive a
     * new connect. It never touches logoutSuccess, and it rethrows timeouts the same way logout
     * does.
     */
    public void logoutBeforeConn() throws IESException, IOException {
      ensureSdkInit();
      String vpnAddress = VpnConfigStore.getVpnAddressLastTime();
      String vpnUid = VpnConfigStore.getVpnUidLastTime();

      HttpsURLConnection logoutConn = null;

      try {
        if (TextUtils.isEmpty(vpnAddress) || TextUtils.isEmpty(vpnUid))
            return;

        String vpnLogoutUrl = "";

        // Looks at the previous session's version, not the current one, so a generation 7 session
        // followed by a generation 3 probe still logs out on the generation 7 path.
        if (VpnConfigStore.getVersionLastTime() == 3) {
            vpnLogoutUrl = "https://" + VpnConfigStore.getVpnAddressLastTime() + "/svpn/mobile_logout.cgi";
            Logger.saveDetailInfo("VPN V3 logout request url is" + vpnLogoutUrl);
        } else {
            vpnLogoutUrl = "https://" + VpnConfigStore.getVpnAddressLastTime()
                    + VpnConfigStore.getLogoutLastTimeUrl();
            Logger.saveDetailInfo("VPN V7 last logout request url is" + vpnLogoutUrl);
        }

        logoutConn = ConnectionFactory.create(new URL(vpnLogoutUrl), 
                VpnConfigStore.getLastCertPath(), VpnConfigStore.getLastCertPwd());

        if (logoutConn != null) {

            logoutConn.setDoOutput(false);
            logoutConn.setDoInput(true);
            logoutConn.setConnectTimeout(5000); // 设定超时时间
            logoutConn.setReadTimeout(5000);
            logoutConn.setRequestProperty("Cookie", vpnUid);
            logoutConn.setRequestProperty("Connection", "Keep-Alive");
            logoutConn.connect();

            Logger.saveDetailInfo("logout response " + logoutConn.getResponseCode() + ":" + logoutConn.getResponseMessage());
        } else {
            throw new IESException(1);
        }

      } catch (SocketTimeoutException e) {
          Logger.saveDetailInfo("logout timeout ");
          throw e;
      } catch (Exception e) {
          Logger.saveExceptionToFile(e);
      } finally {
        if (logoutConn != null) {
            logoutConn.disconnect();
        }
      }
    }
    
    /**
     * Sends one bare GET to the stored logout path on an internal host, with no cookie and no
     * certificate. The response is never read, and every failure is logged and swallowed. The host
     * is the IPv6 server address if set, otherwise the IPv4 server address if set, otherwise
     * RoutOneIp.
     */
    public void sendEmptyConn() {
        HttpsURLConnection logoutConn = null;
        try {
            String vpnLogoutUrl = "";

            if (TextUtils.isEmpty(VpnConfigStore.getEmoServerIp())) {
                vpnLogoutUrl = new StringBuilder().append("https://").append(VpnConfigStore.getRoutOneIp())
                        .append(VpnConfigStore.getLogoutUrl()).toString();
            } else {
                vpnLogoutUrl = new StringBuilder().append("https://").append(VpnConfigStore.getEmoServerIp())
                        .append(VpnConfigStore.getLogoutUrl()).toString();
            }

            if (TextUtils.isEmpty(VpnConfigStore.getEmoServerIpv6()) && TextUtils.isEmpty(VpnConfigStore.getEmoServerIp())) {
                vpnLogoutUrl = new StringBuilder().append("https://").append(VpnConfigStore.getRoutOneIp())
                        .append(VpnConfigStore.getLogoutUrl()).toString();
            } else if (!TextUtils.isEmpty(VpnConfigStore.getEmoServerIpv6())) {
                vpnLogoutUrl = new StringBuilder().append("https://").append(VpnConfigStore.getEmoServerIpv6())
                        .append(VpnConfigStore.getLogoutUrl()).toString();
            }

            logoutConn = ConnectionFactory.create(new URL(vpnLogoutUrl), null, null);
            // A null connection only logs and returns, so callers get no signal either way.
            if (null == logoutConn) {
                Logger.writeLog("--request empty conn is null:" + vpnLogoutUrl);
                return;
            }
            Logger.writeLog("--request empty conn:" + vpnLogoutUrl);
            logoutConn.setDoOutput(false);
            logoutConn.setDoInput(true);
            logoutConn.setConnectTimeout(5000); // 设定超时时间
            logoutConn.setReadTimeout(5000);
            logoutConn.connect();

        } catch (Exception e) {
            Logger.writeLog("send empty conn err.");
            Logger.saveExceptionToFile(e);
        } finally {
            if (logoutConn != null) {
                logoutConn.disconnect();
            }
        }
    }

    /**
     * Splits the hex text on ':' and puts a '-' after every second piece except the last. For
     * example, pieces aa,bb,cc,dd,ee,ff give "aabb-ccdd-eeff". Any exception, such as the MAC
     * bytes being unavailable, yields the fixed "0000-0000-0000".
     */
    private static String getFormattedMac() {
        try {
            byte[] macBytes = ByteUtil.getMacBytes();
            String wholeMac = ByteUtil.bytesToHex(macBytes);
            String[] everyTwoMac = wholeMac.split(":");
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < everyTwoMac.length; i++) {
                sb.append(everyTwoMac[i]);
                if (i % 2 == 1 && i != everyTwoMac.length - 1) {
                    sb.append("-");
                }
            }
            return sb.toString();
        } catch (Exception e) {
            return "0000-0000-0000";
        }
    }

    /**
     * Plain string concatenation with no escaping. For example, ("OS","Android") gives
     * <OS>Android</OS>, and a null value becomes the text "null" between the tags.
     */
    private static String wrapXmlTag(String tagName, String tagValue) {
        return "<" + tagName + ">" + tagValue + "</" + tagName + ">";
    }

    /**
     * Same as the full overload with no client certificate.
     */
    public List vpnConnect(String vpnAddress, String domainKey) throws IESException, IOException {

        return vpnConnect(vpnAddress, domainKey, null, null);
    }

    /**
     * Prepares the generation 7 login: it waits one second, ends a stale session if the last
     * logout failed, clears the cookie and the image flag, then fetches connect info or probes the
     * gateway. Thread.run executes LogoutBeforeConnTask on the calling thread, so that logout
     * finishes before connecting goes on. It returns the chosen domain in a one-element list, or
     * the domain names to pick from.
     */
    public List vpnConnect(String vpnAddress, String domainKey, String certPath, String certPwd) throws IESException,
            IOException {
        try {
            Thread.sleep(1000);
        } catch (Exception e) {
            Logger.saveExceptionToFile(e);
        }

        if(!VpnConfigStore.isLogoutSuccess()) {
            new Thread(new LogoutBeforeConnTask(this)).run();
        }

        // Clearing the cookie means applyCookie sends nothing until fetchConnectInfo stores the
        // gateway's new one.
        VpnConfigStore.setCookie("");
        mVldCodeOpened = false;

        List returnList = null;

        // This check comes after the sleep and the stale-session logout, so an empty address still
        // waits and may send that logout first.
        if (vpnAddress == null || vpnAddress.trim().equals("")) {
            throw new IESException(7);
        }

        ensureSdkInit();
        saveCookieHostNonProxy(vpnAddress);

        try {
            // The version is whatever the last successful call stored. After a generation 7
            // connect it goes straight to the connect info. Version 3, version 0 or a fresh start
            // probes the generation 3 endpoint, whose reply decides the version.
            if (VpnConfigStore.getVersion() == 7) {
                // A key found in domainMap becomes its mapped path. Otherwise the key becomes a
                // query: key "D" gives /client_getinfo.cgi?domain=D, and an empty or null key
                // gives /client_getinfo.cgi.
                if (this.domainMap != null && this.domainMap.containsKey(domainKey))
                {
                    domainKey = (String) this.domainMap.get(domainKey);
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append("/client_getinfo.cgi");
                    domainKey = sb.append(TextUtils.isEmpty(domainKey) ? "" : "?domain=" + domainKey)
                                .toString();
                }

                returnList = fetchConnectInfo(vpnAddress, domainKey, certPath, certPwd);
            } else {
                // domainKey is passed through so that, if the gateway redirects, handleRedirect
                // can choose the matching domain.
                returnList = fetchDomainList(vpnAddress, "/svpn/vpnuser/mobile_get_authinfo.cgi", domainKey, certPath, certPwd);
            }
        } catch (IESException e) {
            // Resetting to 0 makes isV3Device throw 4008 and makes the next vpnConnect probe the
            // gateway again instead of trusting the old version.
            VpnConfigStore.setVersion(0);
            throw e;
        } catch (IOException e) {
            VpnConfigStore.setVersion(0);
            throw e;
        }

        return returnList;
    }

    /**
     * Fetches the generation 3 domain list for loginForV3. Status 200 parses the body into a
     * name-to-id map, any 301 to 308 code throws 4003, and any other code throws 1. Redirect
     * following is left at the connection default.
     */
    private Map fetchDomainMap(String vpnAddress, String certPath, String certPwd) throws IESException,
            MalformedURLException, IOException {
        ensureSdkInit();
        String domainUrl = null;
        String addrTail = null;
        URL connUrl = null;
        HttpsURLConnection connection = null;
        Map domainMap = new HashMap();
        // v3

        addrTail = "/svpn/vpnuser/mobile_get_authinfo.cgi";
        domainUrl = "https://" + vpnAddress + addrTail;
        Logger.saveDetailInfo("Domain request url is" + domainUrl);
        try {

            connUrl = new URL(domainUrl);
            connection = ConnectionFactory.create(connUrl, certPath, certPwd);
            if (connection != null) {
                connection.setDoOutput(false);
                connection.setDoInput(true);
                connection.setConnectTimeout(15000); // 设定超时时间
                connection.setReadTimeout(15000);
                connection.setRequestProperty("Connection", "Keep-Alive");
                connection.connect();

                int connResCode = connection.getResponseCode();
                String msg = connection.getResponseMessage();
                Log.d("sdk_vpn", connResCode + "  " + msg);
                Logger.saveDetailInfo(connResCode + "  " + msg);

                // For example, 302 passes this check and then throws 4003 just below, 404 throws 1
                // here, and 200 passes both checks. getResponseCode returns the code already read,
                // so the repeated calls send no new request.
                if (connection.getResponseCode() != 200
                        && (connection.getResponseCode() < 301 || connection.getResponseCode() > 308)) {
                    throw new IESException(1);
                }
                if (connection.getResponseCode() != 200) {
                    throw new IESException(4003);
                }
                domainMap = (Map) VpnConfigStore.parseXml(connection.getInputStream(), "GBK",
                        new DomainListXmlHandler());
                Logger.writeLog("Get vpn domain success.");
            } else {
                throw new IESException(1);
            }
        } catch (SocketTimeoutException e) {
            throw new IESException(2);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

        return domainMap;
    }

    /**
     * Recursive with one retry. If the SDK is not ready and no retry was made, it calls
     * IESSDK.init, logs any exception, bumps the counter in finally and checks again. On the
     * second pass the counter is non-zero, so a still-unready SDK throws its init error code. This
     * code never resets the counter, so after one failed attempt every later call throws at once.
     */
    private void ensureSdkInit() throws IESException {
        if (!IESSDK.isIesInit()) {
            if (IESSDK.sdkInitRetryCnt != 0) {
                throw new IESException(IESSDK.getIESInitErrCode());
            }
            try {
                IESSDK.init(IESSDK.getContext(), IESSDK.getIESLogPath(), IESSDK.getIESLogLevel(), false);
            } catch (Exception e) {
                Logger.saveExceptionToFile(e);
            } finally {
                // 重新初始化一次
                IESSDK.sdkInitRetryCnt++;
                ensureSdkInit();
            }
        }
    }

    /**
     * Throws 4008 unless the stored version is 3 or 7, so it also fails after a failed vpnConnect
     * sets version 0 and before any connect.
     */
    public boolean isV3Device() throws IESException {

        if ((VpnConfigStore.getVersion() != 3)
                && (VpnConfigStore.getVersion() != 7)) {
            throw new IESException(4008);
        }

        return VpnConfigStore.getVersion() == 3;
    }

    /**
     * Order matters for the error a caller sees: a generation 3 gateway gives 4003 before the
     * connected check gives 4008. The answer comes from the flag fetchConnectInfo stored.
     */
    public boolean supportVldCode() throws IESException {
        if (isV3Device()) {
            throw new IESException(4003);
        }

        if (!VpnConfigStore.isConnected()) {
            throw new IESException(4008);
        }

        return VpnConfigStore.isSupportVldImg();
    }

    /**
     * Same checks as supportVldCode; the answer is the dynamic-password flag stored from the
     * connect info.
     */
    public boolean supportDynPwd() throws IESException {
        if (isV3Device()) {
            throw new IESException(4003);
        }

        if (!VpnConfigStore.isConnected()) {
            throw new IESException(4008);
        }

        return VpnConfigStore.isSupportDkey();
    }

    /**
     * Fetches the generation 7 domain list from the path given in the redirect's Location header.
     * Redirects are not followed, and only status 200 is accepted. Any other code or a null
     * connection throws 1, and a timeout throws 2.
     */
    private static Map fetchDomainMapV7(String vpnAddress, String connUrl, String certPath, String certPwd)
            throws IESException, MalformedURLException, IOException {
        Map domainMap = null;
        String domainUrl = null;
        URL url = null;
        HttpsURLConnection connection = null;
        domainUrl = "https://" + vpnAddress + connUrl;
        try {

            Log.d("sdk_vpn", domainUrl);
            Logger.saveDetailInfo(domainUrl);
            url = new URL(domainUrl);
            // Logs only whether a certificate path was given, never the path itself.
            Logger.writeLog("[getdomaininfov7]--certfile not exist:" + TextUtils.isEmpty(certPath));

            connection = ConnectionFactory.create(url, certPath, certPwd);

            if (connection != null) {
                connection.setDoOutput(false);
                connection.setDoInput(true);
                connection.setConnectTimeout(15000); // 设定超时时间
                connection.setReadTimeout(15000);
                connection.setRequestProperty("Connection", "Keep-Alive");
                connection.setRequestProperty("User-Agent", "SSLVPN-Client/7.0");
                connection.setInstanceFollowRedirects(false);
                connection.connect();

                int connResCode = connection.getResponseCode();
                String msg = connection.getResponseMessage();
                Log.d("sdk_vpn", connResCode + "  " + msg);
                Logger.saveDetailInfo(connResCode + "  " + msg);

                if (connResCode == 200) {
                    // v7
                    domainMap = (Map) VpnConfigStore.parseXml(connection.getInputStream(), "GBK",
                            new DomainListXmlHandler());
                    Logger.writeLog("Get vpn domain success.");
                } else {
                    throw new IESException(1);
                }
            } else {
                throw new IESException(1);
            }
        } catch (SocketTimeoutException e) {
            throw new IESException(2);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

        return domainMap;
    }

    /**
     * Probes the generation 3 domain endpoint to find out what the gateway is. Status 200 marks
     * version 3 and returns the domain names. A 301 to 308 reply whose Server header matches the
     * generation 7 gateway value hands the Location-Action and Location headers to handleRedirect.
     * Anything else throws 1.
     */
    private List fetchDomainList(String vpnAddress, String connUrl, String domain, String certPath, String certPwd)
            throws IESException, IOException {
        HttpsURLConnection connection = null;
        URL url = null;
        List returnList = null;
        String locationUrl = "https://" + vpnAddress + connUrl;

        Log.d("sdk_vpn", locationUrl);
        Logger.writeLog(locationUrl);

        url = new URL(locationUrl);

        try {
            connection = ConnectionFactory.create(url, certPath, certPwd);
            
            if (connection == null) {
                Logger.writeLog("connection  is null .");
                throw new IESException(1);
            }
            connection.setDoOutput(false);
            connection.setDoInput(true);
            connection.setConnectTimeout(15000); // 设定超时时间
            connection.setReadTimeout(15000);
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setRequestProperty("User-Agent", "SSLVPN-Client/7.0");
            // Redirects must not be followed here, because the 3xx status and its headers are what
            // select the generation 7 path.
            connection.setInstanceFollowRedirects(false);
            connection.connect();

            int connResCode = connection.getResponseCode();
            String msg = connection.getResponseMessage();
            Log.d("sdk_vpn", connResCode + "  " + msg);
            Logger.saveDetailInfo(connResCode + "  " + msg);

            if (connResCode == 200) {

                VpnConfigStore.setVersion(3);

                Map domainMap = (Map) VpnConfigStore.parseXml(connection.getInputStream(), "GBK",
                        new DomainListXmlHandler());

                // An empty domain map leaves returnList null, so callers receive null rather than
                // an empty list.
                Set keySet = domainMap.keySet();
                if (keySet != null && keySet.size() > 0) {
                    returnList = new ArrayList();
                    Iterator iterator = keySet.iterator();
                    while (iterator.hasNext()) {
                        returnList.add(iterator.next());
                    }
                }

                Logger.writeLog("Get v3 vpn domain success.");

            } else if (connResCode >= 301 && connResCode <= 308) {
                // server声明是7版本才走重定向逻辑
                String server = connection.getHeaderField("Server");
                // A 3xx reply from any other server is treated as a failure, not as a generation 7
                // gateway.
                if (!"SSLVPN-Gateway/7.0".equalsIgnoreCase(server)) {
                    throw new IESException(1);
                }

                returnList = handleRedirect(vpnAddress, connection.getHeaderField("Location-Action"), 
                        connection.getHeaderField("Location"), domain, certPath, certPwd);
            } else {
                throw new IESException(1);
            }
        } catch (SocketTimeoutException e) {
            Logger.saveExceptionToFile(e);
            throw new IESException(2);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

        return returnList;
    }

    /**
     * Fetches generation 7 connect info from a path such as /client_getinfo.cgi?domain=D. On 200
     * it stores the version, domain, cookie, gateway paths, feature flags and host, then marks the
     * session connected and returns the domain. A 3xx reply is handed to handleRedirect with no
     * domain, so a multi-domain gateway returns its domain names instead.
     */
    private List fetchConnectInfo(String vpnAddress, String domain, String certPath, String certPwd)
            throws IESException, MalformedURLException, IOException {
        // The domain is the text after "?domain=", whose length is 8. For example, in
        // /client_getinfo.cgi?domain=D the marker sits at index 19, so the substring starts at 27
        // and gives "D". A path without the marker gives "".
        int index = domain.indexOf("?domain=");

        String domainPwd = "";

        if (index > 0) {
            domainPwd = domain.substring(index + 8);
        } else {
            domainPwd = "";
        }

        String locationUrl = "https://" + vpnAddress + domain;

        HttpsURLConnection connection = null;
        URL url = null;

        try {
            Log.d("sdk_vpn", locationUrl);
            Logger.saveDetailInfo(locationUrl);
            url = new URL(locationUrl);
            connection = ConnectionFactory.create(url, certPath, certPwd);

            if (connection != null) {
                connection.setDoOutput(false);
                connection.setDoInput(true);
                connection.setConnectTimeout(15000); // 设定超时时间
                connection.setReadTimeout(15000);
                connection.setRequestProperty("Connection", "Keep-Alive");
                connection.setRequestProperty("User-Agent", "SSLVPN-Client/7.0");
                connection.setInstanceFollowRedirects(false);
                connection.connect();

                int connResCode = connection.getResponseCode();
                String msg = connection.getResponseMessage();
                Log.d("sdk_vpn", connResCode + "  " + msg);
                Logger.saveDetailInfo(connResCode + "  " + msg);

                if (connResCode == 200) {
                    String domain1 = domainPwd;
                    VpnConfigStore.setVersion(7);
                    VpnConfigStore.setDomain(domain1);
                    Logger.writeLog("Save domain:" + domain1 + " in SslVpnOperate.connectForV7().");

                    GatewayInfo gatewayInfo = (GatewayInfo) VpnConfigStore.parseXml(connection.getInputStream(),
                            "GBK", new GatewayInfoXmlHandler());

                    Log.d("sdk_vpn", VpnConfigStore.getLastParseLog());
                    Logger.writeLog("Get connect info success.");

                    // Stores the whole Set-Cookie header so that getValidateImage, loginForV7,
                    // loginForSms and sendSmsCode send it back through applyCookie.
                    saveCookie(connection);

                    VpnConfigStore.setCheckOnlineUrl(gatewayInfo.getCheckOnlineUrl());
                    VpnConfigStore.setLoginUrl(gatewayInfo.getLoginUrl());
                    VpnConfigStore.setLogoutUrl(gatewayInfo.getLogoutUrl());
                    VpnConfigStore.setSupportDkey(gatewayInfo.isSupportDKey());
                    VpnConfigStore.setSupportVldImg(gatewayInfo.isSupportVldImg());
                    VpnConfigStore.setVldImgUrl(gatewayInfo.getVerifyImageUrl());
                    VpnConfigStore.setVpnAddress(getHostPart(vpnAddress));
                    VpnConfigStore.setVpnAddressLastTime(getHostPart(vpnAddress));

                    // run() executes the resolve task on this thread, so it finishes before the
                    // connected flag is set.
                    new Thread(new ResolveVpnAddrTask(this, vpnAddress)).run();

                    // Set only after every value above is stored. The login, SMS and image methods
                    // refuse with 4008 until this is true.
                    VpnConfigStore.setConnected(true);

                    List returnList = new ArrayList();
                    // The list holds just the domain used, which is an empty string when the path
                    // had no domain query.
                    returnList.add(domain1);

                    Logger.writeLog("vpn connect return");

                    return returnList;
                } else if (connResCode >= 301 && connResCode <= 308) {
                    return handleRedirect(vpnAddress, connection.getHeaderField("Location-Action"), 
                            connection.getHeaderField("Location"), null, certPath, certPwd);
                } else {
                    throw new IESException(1);
                }
            } else {
                throw new IESException(1);
            }

        } catch (SocketTimeoutException e) {
            throw new IESException(2);
        } finally {
            if (connection != null) {

                connection.disconnect();
            }
        }
    }

    /**
     * Downloads the generation 7 validation image with the connect cookie. It requires a connected
     * session whose gateway supports images, otherwise throwing 4008 or 4007. A non-200 reply
     * throws 4005. The bytes are decoded by BitmapFactory, which returns null for data it cannot
     * decode, so the result may be null.
     */
    public Bitmap getValidateImage() throws IESException, IOException {
        Bitmap result = null;

        ensureSdkInit();

        if (!VpnConfigStore.isConnected()) {
            throw new IESException(4008);
        }

        if (!VpnConfigStore.isSupportVldImg()) {
            throw new IESException(4007);
        }

        URL connUrl = null;
        String vldImgUrl = "https://" + VpnConfigStore.getVpnAddress() + VpnConfigStore.getVldImgUrl();
        Logger.saveDetailInfo("VPN V7 get vldimg request url is" + vldImgUrl);
        HttpsURLConnection connection = null;

        try {

            Log.d("sdk_vpn", vldImgUrl);
            connUrl = new URL(vldImgUrl);
            connection = ConnectionFactory.create(connUrl, null, null);
            if (connection != null) {
                connection.setDoOutput(false);
                connection.setDoInput(true);
                connection.setConnectTimeout(15000); // 设定超时时间
                connection.setReadTimeout(15000);
                connection.setRequestProperty("Connection", "Keep-Alive");
                connection.setRequestProperty("User-Agent", "SSLVPN-Client/7.0");
                applyCookie(connection);
                connection.connect();

                int connResCode = connection.getResponseCode();
                String msg = connection.getResponseMessage();
                Log.d("sdk_vpn", connResCode + "  " + msg);
                Logger.saveDetailInfo(connResCode + "  " + msg);

                // A non-empty Set-Cookie replaces the stored cookie and marks the image as
                // fetched. This is what lets loginForV7 pass its 4011 check and send the cookie
                // that belongs to this image.
                if (connection.getResponseCode() == 200) {
                    String cookie = connection.getHeaderField("Set-Cookie");
                    if (!TextUtils.isEmpty(cookie)) {
                        VpnConfigStore.setCookie(cookie);
                        mVldCodeOpened = true;
                    }
                } else {
                    throw new IESException(4005);
                }

                InputStream is = connection.getInputStream();

                ByteArrayOutputStream bais = new ByteArrayOutputStream();
                byte[] b = new byte[1024];
                int len = -1;
                // Copies the body in 1024-byte chunks until read returns -1, so images of any size
                // are read whole.
                while ((len = is.read(b, 0, 1024)) != -1) {
                    bais.write(b, 0, len);
                    bais.flush();
                }
                byte[] byteArray = bais.toByteArray();
                // 生成Bitmap
                result = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);

                Logger.writeLog("Get vldimg success.");

                is.close();
                // Disconnect runs again in the finally block; this call only closes the connection
                // early on success.
                connection.disconnect();
            } else {
                throw new IESException(1);
            }
        } catch (SocketTimeoutException e) {
            throw new IESException(2);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

        return result;
    }

    /**
     * Same as the full overload with no client certificate.
     */
    public void loginForV7(String userName, String password, String dynamicPwd, String validateCode) throws IESException,
            IOException {

        loginForV7(userName, password, dynamicPwd, validateCode, null, null);
    }

    /**
     * Posts the generation 7 credentials to the login path stored by fetchConnectInfo. A user name
     * is required only when no certificate path is given. Checks run in order: SDK, portal user,
     * connected, image fetched, image code present, then not generation 3. On success the trimmed
     * Set-Cookie becomes vpnUid for both the current and the previous-session slots, and the user,
     * password and certificate are kept for later logouts.
     */
    public void loginForV7(String userName, String password, String dynamicPwd, String validateCode, 
            String certPath, String certPwd) throws IESException, IOException {

        if (TextUtils.isEmpty(certPath)
                && (userName == null || userName.trim().equals(""))) {
            throw new IESException(5);
        }
        ensureSdkInit();
        if (PortalSettings.getUserId() != 0L) {
            throw new IESException(8);
        }
        // 判断是否已经调用过connect
        if (!VpnConfigStore.isConnected()) {
            throw new IESException(4008);
        }

        // 判断是否支持验证码
        if (VpnConfigStore.isSupportVldImg() && !mVldCodeOpened) {// 端上没有请求过验证码，视为无效
            throw new IESException(4011);
        }

        // 端上支持验证码，但是服务端获取的为空
        if (VpnConfigStore.isSupportVldImg() && TextUtils.isEmpty(validateCode)) {
            throw new IESException(4009);
        }

        if (isV3Device()) {
            throw new IESException(4003);
        }

        URL connUrl = null;
        byte[] byteTmpStr = null;

        String loginUrl = "https://" + VpnConfigStore.getVpnAddress() + VpnConfigStore.getLoginUrl();
        Logger.saveDetailInfo("VPN V7 login request url is" + loginUrl);
        HttpsURLConnection connection = null;

        try {
            // v7

            // 开始登陆
            Log.d("sdk_vpn", loginUrl);
            connUrl = new URL(loginUrl);
            connection = ConnectionFactory.create(connUrl, certPath, certPwd);

            if (connection != null) {
                connection.setDoOutput(true);
                connection.setDoInput(true);
                // Login waits up to 100 seconds to connect and to read, far longer than the other
                // requests.
                connection.setConnectTimeout(100000); // 设定超时时间
                connection.setReadTimeout(100000);
                connection.setRequestProperty("User-Agent", "SSLVPN-Client/7.0");
                applyCookie(connection);
                connection.setInstanceFollowRedirects(true);
                connection.connect();
                
                // The user name is recorded before the gateway answers, so it is set even when the
                // login then fails.
                PolicyConfig.setUsername(userName);

                IESSDK.getContext().getSystemService(Context.TELEPHONY_SERVICE);
                // This device string feeds encodeClientInfo for the private element of the form.
                String imei = ByteUtil.getDeviceInfo(IESSDK.getContext());

                // 拼接登陆req
                String codedPwd = URLEncoder.encode(password, "GBK");

                String loginStr = new StringBuilder()
                        .append("request=")
                        .append(URLEncoder.encode(
                                new StringBuilder().append("<data>").append(wrapXmlTag("username", userName))
                                        .append(wrapXmlTag("password", codedPwd))                                      
                                        .append(wrapXmlTag("vldCode", validateCode == null ? "" : validateCode))
                                        .append(wrapXmlTag("dkey", dynamicPwd == null ? "" : dynamicPwd))
                                        .append(wrapXmlTag("language", VpnConfigStore.isChineseLocale() ? "CN" : "EN"))
                                        .append(wrapXmlTag("OS", "Android"))
                                        .append(wrapXmlTag("macAddress", getFormattedMac()))
                                        .append("<private>")
                                        .append(encodeClientInfo(imei))
                                        .append("</private>")
                                        .append("</data>")
                                        .append("").toString(), "GBK"))
                        .toString();

                byteTmpStr = loginStr.getBytes();
                connection.getOutputStream().write(byteTmpStr, 0, byteTmpStr.length);
                connection.getOutputStream().flush();
                connection.getOutputStream().close();

                // The logged copy masks the password and dkey with ******, so the log never holds
                // the sent form itself.
                Logger.saveDetailInfo(new StringBuffer().append("<data>")
                        .append(wrapXmlTag("username", userName))
                        .append(wrapXmlTag("password", "******"))
                        .append(wrapXmlTag("vldCode", validateCode))
                        .append(wrapXmlTag("dkey", "******"))
                        .append(wrapXmlTag("language", VpnConfigStore.isChineseLocale() ? "CN" : "EN"))
                        .append(wrapXmlTag("OS", "Android"))
                        .append(wrapXmlTag("macAddress", getFormattedMac()))
                        .append("<private>")
                        .append(encodeClientInfo(imei))
                        .append("</private>")
                        .append("</data>")
                        .append("").toString());

                int loginResCode = connection.getResponseCode();
                String msg = connection.getResponseMessage();
                Log.d("sdk_vpn", loginResCode + "  " + msg);
                Logger.saveDetailInfo("login response " + loginResCode + ":" + msg);

                // Only status 200 is parsed, and any other status throws 4006.
                // VpnLoginResponseHandler signals a rejected login by throwing IESException.
                if (loginResCode == 200) {
                    try {
                        VpnConfigStore.parseXml(connection.getInputStream(), "GBK",
                                new VpnLoginResponseHandler());
                    } catch (IESException e){
                        //server返回103错误码，需要获取cookie作为判断需要发SMS的依据
                        if (e.getErrorCode() == 103) {
                            saveCookie(connection);
                        }
                        throw e;
                    }
                    Log.d("sdk_vpn", VpnConfigStore.getLastParseLog());
                } else {
                    throw new IESException(4006);
                }

                // If the header is missing, null is stored as vpnUid, and isOnline and the logout
                // methods then return early as if no session existed.
                String vpnUid = connection.getHeaderField("Set-Cookie");
                Logger.writeLog("[loginForV7]vpnuid from connnection: " + vpnUid);

                if (vpnUid != null) {
                    int cookFlag = vpnUid.indexOf(';');
                    if (cookFlag > 0) {
                        vpnUid = vpnUid.substring(0, cookFlag);
                    }
                }
                // 保存vpnUid
                VpnConfigStore.setVpnUid(vpnUid);
                VpnConfigStore.setVpnUidLastTime(vpnUid);
                VpnConfigStore.setLastUser(userName);
                VpnConfigStore.setLastUserPwd(password);
                // logoutSilently, logout and logoutBeforeConn reuse these certificate values for
                // their requests.
                VpnConfigStore.setLastCertPath(certPath);
                VpnConfigStore.setLastCertPwd(certPwd);

                Logger.writeLog("Get login res success.");
            } else {
                throw new IESException(1);
            }
        } catch (SocketTimeoutException e) {
            throw new IESException(2);
        } finally {

            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Builds two length-prefixed blocks and encodes their concatenation with ByteEncoder. Each
     * block is a tag byte, a length byte equal to data length plus 2, then the data. For example,
     * a 15-byte device string gives [0x5A, 17, …] and a 16-byte key gives [0x01, 18, …], 35 bytes
     * in all. Data longer than 253 bytes wraps the single length byte.
     */
    private static String encodeClientInfo(String imeiInfo) {
        
        byte[] sbClient = imeiInfo.getBytes();
        byte[] blocksClient = new byte[] { (byte) 0x5A, (byte) (sbClient.length + 2) };
        byte[] temp = new byte[sbClient.length + 2];
        System.arraycopy(blocksClient, 0, temp, 0, 2);
        System.arraycopy(sbClient, 0, temp, 2, sbClient.length);

        byte[] mobileSgn = IntKeyCipher.getKey();
        byte[] mobileblocks = new byte[] { (byte) 0x01, (byte) (mobileSgn.length + 2) };
        byte[] tempMobile = new byte[mobileSgn.length + 2];
        tempMobile[0] = mobileblocks[0];
        tempMobile[1] = mobileblocks[1];
        System.arraycopy(mobileSgn, 0, tempMobile, 2, mobileSgn.length);

        byte[] temp3 = new byte[temp.length + tempMobile.length];
        System.arraycopy(temp, 0, temp3, 0, temp.length);
        System.arraycopy(tempMobile, 0, temp3, temp.length, tempMobile.length);

        return new String(ByteEncoder.encode(temp3));
    }
    
    /**
     * Completes a generation 7 login with an SMS or challenge code at a fixed challenge path. It
     * requires a connected session and a non-empty code when the dynamic-password flag is set. An
     * SMS type of "SMS" sends a plain XML form, and any other type embeds a block of tagged
     * password, smsMd5 and code values. Only the current vpnUid is updated, not the
     * previous-session slot.
     */
    public void loginForSms(String username, String pwd, String smsCode) throws IESException, IOException {

        if (username == null || username.trim().equals("")) {
            throw new IESException(5);
        }

        if (pwd == null || pwd.trim().equals("")) {
            throw new IESException(6);
        }

        ensureSdkInit();
        if (PortalSettings.getUserId() != 0L) {
            throw new IESException(8);
        }
        // 判断是否已经调用过connect
        if (!VpnConfigStore.isConnected()) {
            throw new IESException(4008);
        }

        if (VpnConfigStore.isSupportDkey() && TextUtils.isEmpty(smsCode)) {
            throw new IESException(4010);
        }

        if (isV3Device()) {
            throw new IESException(4003);
        }

        URL connUrl = null;

        String smsUrl = "https://" + VpnConfigStore.getVpnAddress() + "/_xml/login_challenge.cgi";
        Logger.saveDetailInfo("VPN V7 SMS login request url is" + smsUrl);
        HttpsURLConnection connection = null;

        try {
            // v7

            // 开始登陆
            Log.d("sdk_vpn", smsUrl);
            connUrl = new URL(smsUrl);
            connection = ConnectionFactory.create(connUrl, null, null);

            if (connection != null) {
                connection.setDoOutput(true);
                connection.setDoInput(true);
                connection.setConnectTimeout(100000); // 设定超时时间
                connection.setReadTimeout(100000);
                connection.setRequestProperty("User-Agent", "SSLVPN-Client/7.0");
                applyCookie(connection);
                connection.setInstanceFollowRedirects(true);
                connection.connect();

                // smsMd5 is the value sendSmsCode parsed and stored, so the non-SMS branch needs
                // sendSmsCode to have run first.
                String smsMd5 = VpnConfigStore.getSmsMd5();

                Logger.saveDetailInfo(" smsCode is " + smsCode + ", smsMd5 is " + smsMd5);

                // 拼接登陆req
                String loginStr = "";

                // getSmsType must return non-null here. The comparison ignores case, so "sms" also
                // takes the plain branch.
                if (VpnConfigStore.getSmsType().equalsIgnoreCase("SMS")) {
                    String codedPwd = URLEncoder.encode(pwd, "GBK");

                    loginStr = URLEncoder.encode(
                            new StringBuilder().append("<data>").append(wrapXmlTag("username", username))
                            .append(wrapXmlTag("type", VpnConfigStore.getSmsType()))
                            .append(wrapXmlTag("code", smsCode))
                            .append(wrapXmlTag("password", codedPwd)) 
                            .append(wrapXmlTag("language", VpnConfigStore.isChineseLocale() ? "CN" : "EN"))
                            .append(wrapXmlTag("OS", "Android"))
                            .append(wrapXmlTag("macAddress", getFormattedMac()))
                            .append("</data>").toString(), "GBK");
                } else {
                    TelephonyManager telephonyManager = (TelephonyManager) IESSDK.getContext().getSystemService(
                            Context.TELEPHONY_SERVICE);
                    String imei = "";
                    // A missing or blank device ID becomes an empty string, which encodeClientInfo
                    // then wraps as zero-length data.
                    if (telephonyManager.getDeviceId() == null || "".equals(telephonyManager.getDeviceId().trim())) {
                        imei = "";
                    } else {
                        imei = telephonyManager.getDeviceId();
                        Logger.saveDetailInfo("imei:" + imei);
                    }

                    // Each value is a tag escape, a length byte written as a percent escape, then
                    // the raw text, which is not URL-encoded. The length byte is text length plus
                    // 2, so a 3-character password gives 5. Values longer than 253 characters wrap
                    // the byte.
                    StringBuffer sb = new StringBuffer();
                    sb.append("%B1");

                    StringBuffer sbPwd = new StringBuffer();
                    sbPwd.append(
                            "%"
                            + ByteUtil.bytesToHex(new byte[] { ((byte) (pwd.length() + 2)) }));
                    sbPwd.append(pwd);
                    sb.append(sbPwd);

                    sb.append("%B2");

                    sbPwd = new StringBuffer();
                    sbPwd.append(
                            "%"
                            + ByteUtil.bytesToHex(new byte[] { ((byte) (smsMd5.length() + 2)) }));
                    sbPwd.append(smsMd5);
                    sb.append(sbPwd);

                    sb.append("%B3");

                    sbPwd = new StringBuffer();
                    sbPwd.append(
                            "%"
                            + ByteUtil.bytesToHex(new byte[] { ((byte) (smsCode.length() + 2)) }));
                    sbPwd.append(smsCode);
                    sb.append(sbPwd);

                    String dataHead =
                            new StringBuilder().append("<data>").append(wrapXmlTag("username", username))
                            .append(wrapXmlTag("type", VpnConfigStore.getSmsType())).append(wrapXmlTag("code", smsCode))
                            .toString();

                    // The XML head and tail are URL-encoded separately around the raw tagged
                    // block, so the block appears inside the password element of the form.
                    String passHead = URLEncoder.encode(new StringBuilder().append(dataHead).append("<password>")
                        .toString(), "GBK");

                    String passTail =
                        new StringBuilder()
                        .append("</password>")
                        .append(wrapXmlTag("vldCode", ""))
                        .append(wrapXmlTag("language",
                                VpnConfigStore.isChineseLocale() ? "CN" : "EN"))
                        .append(wrapXmlTag("OS", "Android"))
                        .append(wrapXmlTag("macAddress", getFormattedMac()))
                        .append("<private>")
                        .append(encodeClientInfo(imei))
                        .append("</private>")
                        .append("</data>")
                        .append("").toString();

                    loginStr = new StringBuilder().append(passHead).append(sb.toString())
                            .append(URLEncoder.encode(passTail, "GBK"))
                            .toString();
                }

                // Both branches share the "request=" prefix added here.
                loginStr =
                        new StringBuilder().append("request=")
                        .append(loginStr).toString();

                byte[] byteTmpStr = loginStr.getBytes();
                connection.getOutputStream().write(byteTmpStr, 0, byteTmpStr.length);
                connection.getOutputStream().flush();
                connection.getOutputStream().close();

                // The logged copy masks the password and leaves the private element empty.
                Logger.saveDetailInfo(new StringBuffer()
                        .append("<data>")
                        .append(wrapXmlTag("username", username))
                        .append(wrapXmlTag("type", VpnConfigStore.getSmsType()))
                        .append(wrapXmlTag("code", smsCode))
                        .append(wrapXmlTag("password", "******"))
                        .append(wrapXmlTag("vldCode", ""))
                        .append(wrapXmlTag("language", VpnConfigStore.isChineseLocale() ? "CN" : "EN"))
                        .append(wrapXmlTag("OS", "Android"))
                        .append(wrapXmlTag("macAddress", ConnectionFactory.getMacAddress(IESSDK.getContext())))
                        .append("<private>")
                        .append("</private>")
                        .append("</data>")
                        .append("").toString());

                int loginResCode = connection.getResponseCode();
                String msg = connection.getResponseMessage();
                Log.d("sdk_vpn", loginResCode + "  " + msg);
                Logger.saveDetailInfo("sms login response " + loginResCode + ":" + msg);

                // As in loginForV7, a rejected login comes back as an IESException from the
                // response handler, and a non-200 status throws 4006.
                if (loginResCode == 200) {
                    VpnConfigStore.parseXml(connection.getInputStream(), "GBK", new VpnLoginResponseHandler());
                    Log.d("sdk_vpn", VpnConfigStore.getLastParseLog());
                } else {
                    throw new IESException(4006);
                }

                // Overwrites the vpnUid stored by sendSmsCode with this response's trimmed cookie,
                // or with null if the header is absent.
                String vpnUid = connection.getHeaderField("Set-Cookie");

                if (vpnUid != null) {
                    int cookFlag = vpnUid.indexOf(';');
                    if (cookFlag > 0) {
                        vpnUid = vpnUid.substring(0, cookFlag);
                    }
                }
                // 保存vpnUid
                VpnConfigStore.setVpnUid(vpnUid);

                Logger.writeLog("Get sms login res success.");
            } else {
                throw new IESException(1);
            }
        } catch (SocketTimeoutException e) {
            throw new IESException(2);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
    
    /**
     * Unlike vpnUid, the cookie is stored whole, attributes included. An absent or empty header
     * keeps the previously stored cookie.
     */
    private static void saveCookie(HttpURLConnection conn) {
        String cookie = conn.getHeaderField("Set-Cookie");
        Logger.writeLog("v7 cookie is:" + cookie);
        if (!TextUtils.isEmpty(cookie)) {
            VpnConfigStore.setCookie(cookie);
        }
    }

    /**
     * Adds the Cookie header only when a cookie is stored. Requests made after vpnConnect cleared
     * it and before new connect info arrives carry none.
     */
    private static void applyCookie(HttpURLConnection conn) {
        if (!TextUtils.isEmpty(VpnConfigStore.getCookie())) {
            conn.setRequestProperty("Cookie", VpnConfigStore.getCookie());
        }
    }
    
    /**
     * Checks the session with the vpnUid cookie. It returns false when no uid or address is
     * stored, or when a generation 7 session has no check path. Status 200 gives true, 401 and 536
     * give false, and any other status throws 1. isV3Device throws 4008 when the version is
     * neither 3 nor 7.
     */
    public boolean isOnline() throws IESException, IOException {
        boolean result = false;

        ensureSdkInit();
        if (TextUtils.isEmpty(VpnConfigStore.getVpnUid()) || TextUtils.isEmpty(VpnConfigStore.getVpnAddress())) {
            return false;
        }

        String onlineUrl = "";
        if (isV3Device()) {
            onlineUrl = "https://" + VpnConfigStore.getVpnAddress() + "/svpn/vpnuser/home.cgi";
            Logger.saveDetailInfo("VPN V3 online request url is" + onlineUrl);
        }
        // v7
        else {
            if (TextUtils.isEmpty(VpnConfigStore.getCheckOnlineUrl())) {
                return false;
            }

            onlineUrl = "https://" + VpnConfigStore.getVpnAddress() + VpnConfigStore.getCheckOnlineUrl();
            Logger.saveDetailInfo("VPN V7 online request url is" + onlineUrl);
        }

        URL connUrl = null;

        HttpsURLConnection connection = null;
        try {
            connUrl = new URL(onlineUrl);
            Log.d("sdk_vpn", onlineUrl);
            connection = ConnectionFactory.create(connUrl, null, null);

            if (connection != null) {
                connection.setDoOutput(false);
                connection.setDoInput(true);
                // A 5-second connect timeout with a 15-second read timeout, so an unreachable
                // gateway fails fast.
                connection.setConnectTimeout(5000); // 设定超时时间
                connection.setReadTimeout(15000);
                connection.setRequestProperty("Connection", "Keep-Alive");
                connection.setRequestProperty("Cookie", VpnConfigStore.getVpnUid());

                connection.connect();

                int onlineRes = connection.getResponseCode();
                String msg = connection.getResponseMessage();

                Logger.saveDetailInfo("vpn online response " + onlineRes + ":" + msg);
                Log.d("sdk_vpn", onlineRes + "  " + msg);
                if (200 == onlineRes) {
                    result = true;

                } else if (401 == onlineRes) {
                    result = false;

                } else if (536 == onlineRes) {
                    result = false;

                } else {
                    throw new IESException(1);
                }

            } else {
                throw new IESException(1);
            }

        } catch (SocketTimeoutException e) {
            Logger.saveDetailInfo(e.toString());
            throw new IESException(2);

        } catch (IOException e) {
            Log.d("sdk_vpn", e.toString());
            Logger.saveDetailInfo(e.toString());
            if (e.toString().toLowerCase(Locale.getDefault()).indexOf("authentication") != -1) {
                result = false;
            } else {
                throw e;
            }
        }

        return result;
    }

    /**
     * Keeps the text before the first '/'. For example, "vpn.host/app" gives "vpn.host", a value
     * without '/' is returned unchanged, and null becomes "".
     */
    private static String getHostPart(String vpnAddress) {

        if (vpnAddress == null)
            return "";
        if (vpnAddress.indexOf("/") == -1)
            return vpnAddress;
        else
            return vpnAddress.substring(0, vpnAddress.indexOf("/"));

    }

    /**
     * Follows a generation 7 redirect. Location-Action must be Connection or GetDomainList, in any
     * case, and Location must be non-empty, otherwise it throws 4004. Version 7 is stored before
     * any request, so later calls treat the gateway as generation 7 even if this step fails.
     * Connection goes straight to the Location path, and GetDomainList loads the domain map and
     * picks a path from it.
     */
    private List handleRedirect(String vpnAddress, String locationAction, String locationValue,
            String domain, String certPath,
            String certPwd)
            throws MalformedURLException, IESException, IOException {

        List returnList = null;

        if (!"Connection".equalsIgnoreCase(locationAction) && !"GetDomainList".equalsIgnoreCase(locationAction)) {
            throw new IESException(4004);
        }

        if (TextUtils.isEmpty(locationValue)) {
            throw new IESException(4004);
        }

        Logger.saveDetailInfo("redirect " + locationAction + " " + locationValue);
        Logger.saveDetailInfo("redirect domain is:" + domain);

        VpnConfigStore.setVersion(7);

        if ("Connection".equalsIgnoreCase(locationAction)) {
            // 重定向新地址
            returnList = fetchConnectInfo(vpnAddress, locationValue, certPath, certPwd);

        } else if ("GetDomainList".equalsIgnoreCase(locationAction)) {

            // Replaces the field, so vpnConnect's next domain lookup uses this list.
            domainMap = fetchDomainMapV7(vpnAddress, locationValue, certPath, certPwd);

            if (this.domainMap == null || this.domainMap.isEmpty()) {

                // With no domains listed, the default connect path without a domain query is used.
                returnList = fetchConnectInfo(vpnAddress, "/client_getinfo.cgi", certPath, certPwd);

            } else if (this.domainMap.size() == 1) {

                // With exactly one domain, its path is used whatever the caller asked for.
                Iterator iterator = this.domainMap.entrySet().iterator();

                String domain1 = null;

                if (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    domain1 = (String) entry.getValue();
                }

                returnList = fetchConnectInfo(vpnAddress, domain1, certPath, certPwd);

            } else if (domain == null || domain.isEmpty()) {
                returnList = new ArrayList();
                Set set = this.domainMap.entrySet();
                Iterator iterator = set.iterator();
                while (iterator.hasNext()) {
                    Map.Entry tmp = (Map.Entry) iterator.next();
                    returnList.add((String) tmp.getKey());
                }

            } else {

                // A requested domain found in the map becomes its path. Otherwise it becomes a
                // query on the default connect path, in the same way vpnConnect builds it.
                domain=this.domainMap!=null&&this.domainMap.containsKey(domain)?(String) this.domainMap.get(domain):new StringBuilder().append("/client_getinfo.cgi").append(TextUtils.isEmpty(domain) ? "" : "?domain=" + domain).toString();
                returnList = fetchConnectInfo(vpnAddress, domain, certPath, certPwd); 

            }

        }
        return returnList;
    }

    /**
     * Stores the host activity and delegate, then asks Android for VPN consent. When consent is
     * needed the host receives the result with request code 8300 and must pass it on to
     * onSdkActivityResult. A null intent means consent was already given, so the result handler
     * runs at once with -1, the value of Activity.RESULT_OK. A null argument is logged and nothing
     * else happens.
     */
    public void prepareBuildSvpnTunnel(Activity actHost, ISvpnDelegate delegate) {

        if (null == actHost) {
            Logger.writeLog("SslVpnOperate prepareBuildSvpnTunnel: parameter activity is null");
            return;
        }

        if (null == delegate) {
            Logger.writeLog("SslVpnOperate prepareBuildSvpnTunnel: parameter delegate is null");
            return;
        }

        this.activity = actHost;
        this.delegate = delegate;

        Intent intentPrepare = VpnService.prepare(this.activity);

        if (intentPrepare != null) {
            actHost.startActivityForResult(intentPrepare, 8300);
        } else {
            onSdkActivityResult(0, -1, null);
        }
    }

    /**
     * requestCode is not checked, so any forwarded result counts. RESULT_OK reports state 5 and
     * starts SslVpnService from the stored activity. Any other result starts LogoutTask on a new
     * thread and reports state 2.
     */
    public void onSdkActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK) {
            notifyDelegate(5);
            Intent intent = new Intent(this.activity, SslVpnService.class);

            if (null != this.activity) {
                this.activity.startService(intent);
            } else {
                Logger.writeLog("Sslvpnoperate onSdkActivityResult: mActivity is null");
            }

        } else {
            new Thread(new LogoutTask(this)).start();

              notifyDelegate(2);
          }
    }
    
    /**
     * Set by prepareBuildSvpnTunnel or setSvpnDelegate. While it is null, notifyDelegate does
     * nothing.
     */
    private ISvpnDelegate delegate = null;

    /**
     * Package names for per-app routing. Whether they are allowed or excluded follows
     * VpnConfigStore's app allow type. Duplicates collapse because it is a set.
     */
    private Set mAllowedAppList = new HashSet();

    /**
     * Returns false and keeps the current delegate when given null.
     */
    public boolean setSvpnDelegate(ISvpnDelegate iSvpnDelegate) {

        if (null == iSvpnDelegate) {

            return false;
        }

        this.delegate = iSvpnDelegate;

        return true;
    }

    /**
     * Calls the delegate on the caller's thread, so callbacks run on whatever thread reported the
     * state.
     */
    final void notifyDelegate(int state) {
        if (null != this.delegate) {
            this.delegate.svpnCallback(state);
        }

    }
        
    /**
     * A null context does nothing. If the service is not running, state 4 is reported at once.
     * Otherwise a stop broadcast limited to this app's package is sent, and the service handles
     * the teardown.
     */
    public void closeSvpnTunel(Context context) {

        if (null == context) {
            return;
        } else if (!ByteUtil.isServiceRunning(context, "com.dravaria.sslvpn.SslVpnService")) {
            notifyDelegate(4);
            return;
        } else {
            Logger.writeLog("SsVpnOperate.closeSvpnTunel() will send close broadcast");
            Intent stopVpnService = new Intent("com.inode.ies.vpnservice.action.STOP_SERVER");
            stopVpnService.setPackage(context.getPackageName());
            context.sendBroadcast(stopVpnService);
        }

    }
    
    /**
     * The first package added fixes the allow type. Later calls with the other type throw
     * IllegalArgumentException. For example, adding "a" as allowed and then "b" as disallowed
     * throws on "b". Only the in-memory set and the type change; the stored lists do not.
     */
    public void setAllowOrDisallowApp(boolean bAllow, String packageName) throws IllegalArgumentException {

        if ((null == this.mAllowedAppList) || (this.mAllowedAppList.isEmpty())) {
            VpnConfigStore.setAppAllowType(bAllow);
        } else if (VpnConfigStore.getAppAllowType() != bAllow) {
            throw new IllegalArgumentException("already has another type, bAllow type is wrong.");
        }

        this.mAllowedAppList.add(packageName);
        Logger.writeLog((new StringBuilder("Adding application name:")).append(packageName).append(", bIsAllow=")
                .append(bAllow).toString());

    }
    

    /**
     * Does nothing without a context or below API level 21. The app's own package is added to a
     * non-empty list, and the caller's list is changed in place. If the type or the set of names
     * differs from what is stored, the in-memory set is replaced and, when a virtual card exists,
     * a reset broadcast carrying isOnfailedList is sent. Only the allow type is written back to
     * VpnConfigStore.
     */
    public void setAllowOrDisallowAppImmediate(Context context, boolean bAllow, List packageNames, boolean isOnfailedList) {

        if ((null == context) || (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP)) {
            return;
        }

        boolean typeOld = VpnConfigStore.getAppAllowType();
        List listOld = null;

        if (!packageNames.contains(context.getPackageName()) && !packageNames.isEmpty()) {
            packageNames.add(context.getPackageName());
        }

        if (typeOld) {
            listOld = VpnConfigStore.getAllowAppList();
        } else {
            listOld = VpnConfigStore.getDisallowAppList();
        }

        Logger.saveDetailInfo("vpnAllowType is " + typeOld + " bAllow is " + bAllow + " storeApps is "
                + listOld.toString() + " packageNames is " + packageNames.toString());

        // containsAll in both directions compares the lists as sets, so order and duplicates do
        // not count as a change.
        if ((typeOld != bAllow) || !listOld.containsAll(packageNames) || !packageNames.containsAll(listOld)) {
            // Type or List not equal
            if (null == mAllowedAppList) {
                mAllowedAppList = new HashSet();
            }
            mAllowedAppList.clear();

            for (Iterator it = packageNames.iterator(); it.hasNext();) {
                String packageName = (String) it.next();
                mAllowedAppList.add(packageName);
            }

            if (ByteUtil.isVirtualCardExist()) {
                Logger.saveDetailInfo("the connect will change.isOnfailedList = " + isOnfailedList);
                Intent resetValueIntent = new Intent("com.inode.ies.vpnservice.action.RESET_CONFIG");
                resetValueIntent.setPackage(context.getPackageName());
                resetValueIntent.putExtra("isOnfailedList", isOnfailedList);
                context.sendBroadcast(resetValueIntent);
            }
        }

        VpnConfigStore.setAppAllowType(bAllow);

    }

    /**
     * Replaces the in-memory set with the given packages plus this app's own package, which is
     * added even to an empty list. Both the type and the set are stored in the allow or disallow
     * slot. No broadcast is sent, so a running tunnel is not told of the change.
     */
    public void updateAllowOrDisallowApp(Context context, boolean bAllow, List packageNames) {
        if (!packageNames.contains(context.getPackageName())) {
            packageNames.add(context.getPackageName());
        }
        Logger.writeLog("updateallowordisallapp ,packagename is: " + packageNames.toString());

        if ((null == this.mAllowedAppList)) {
            this.mAllowedAppList = new HashSet();
        }

        this.mAllowedAppList.clear();

        for (Iterator it = packageNames.iterator(); it.hasNext();) {
            String packageName = (String) it.next();
            this.mAllowedAppList.add(packageName);
        }
        VpnConfigStore.setAppAllowType(bAllow);

        if (bAllow) {
            VpnConfigStore.setAllowApps(this.mAllowedAppList);

        } else {
            VpnConfigStore.setDisallowApps(this.mAllowedAppList);
        }
    }

    /**
     * Reloads from the store matching the current allow type only when the set is null or empty,
     * then returns the field itself, so changes by the caller change the shared set.
     */
    final Set getAllowedApps() {

        if ((this.mAllowedAppList == null) || (this.mAllowedAppList.isEmpty())) {
            if (VpnConfigStore.getAppAllowType()) { // A List
                this.mAllowedAppList = VpnConfigStore.getAllowAppSet();
            } else {
                this.mAllowedAppList = VpnConfigStore.getDisallowAppSet();
            }
        }

        return this.mAllowedAppList;
    }

    /**
     * Package code marks reconnect periods, and isSvpnServiceAlive reads the flag.
     */
    final void setReconnecting(boolean reconnecting) {
        this.reconnecting = reconnecting;
    }

    public boolean getIfReconnecting() {
        return reconnecting;
    }

    /**
     * Alive means the service is running and either the virtual card exists or a reconnect is
     * under way. For example, running with no card while reconnecting gives true, and a stopped
     * service gives false whatever the other two values are.
     */
    public boolean isSvpnServiceAlive(Context context) {
        boolean isRunning = ByteUtil.isServiceRunning(context, "com.dravaria.sslvpn.SslVpnService");
        boolean isCardValid = ByteUtil.isVirtualCardExist();
        if (isRunning)
            Logger.writeLog("isSvpnServiceAlive: S is alive.");
        if (isCardValid)
            Logger.writeLog("isSvpnServiceAlive: Virtual card is exist.");
        if (reconnecting)
            Logger.writeLog("isSvpnServiceAlive: VPN is reconnecting.");
        return isRunning && (isCardValid || reconnecting);
    }

    /**
     * Starts the SMS challenge by posting the user name with empty password, vldCode and dkey to
     * the generation 7 login path. The body is parsed into the smsMd5 value that loginForSms sends
     * back. The trimmed Set-Cookie is stored as vpnUid. It needs a connected generation 7 session
     * but no validation image.
     */
    public void sendSmsCode(String username) throws IESException, IOException {

        if (username == null || username.trim().equals("")) {
            throw new IESException(5);
        }

        ensureSdkInit();
        if (PortalSettings.getUserId() != 0L) {
            throw new IESException(8);
        }
        // 判断是否已经调用过connect
        if (!VpnConfigStore.isConnected()) {
            throw new IESException(4008);
        }

        if (isV3Device()) {
            throw new IESException(4003);
        }

        URL connUrl = null;

        String loginUrl = "https://" + VpnConfigStore.getVpnAddress() + VpnConfigStore.getLoginUrl();
        Logger.saveDetailInfo("VPN challenge request url is" + loginUrl);

        HttpsURLConnection connection = null;

        try {
            // v7

            // 开始登陆
            Log.d("sdk_vpn", loginUrl);
            connUrl = new URL(loginUrl);
            connection = ConnectionFactory.create(connUrl, null, null);

            if (connection != null) {
                connection.setDoOutput(true);
                connection.setDoInput(true);
                // Waits up to 60 seconds to connect and to read.
                connection.setConnectTimeout(60000); // 设定超时时间
                connection.setReadTimeout(60000);
                connection.setRequestProperty("User-Agent", "SSLVPN-Client/7.0");
                applyCookie(connection);
                connection.setInstanceFollowRedirects(true);
                connection.connect();

                // 拼接登陆req

                String codedPwd = URLEncoder.encode("", "GBK");

                String loginStr = new StringBuilder().append("request=")
                        .append(URLEncoder.encode(new StringBuilder().append("<data>").append(wrapXmlTag("username", username))
                                .append(wrapXmlTag("password", codedPwd))
                                .append(wrapXmlTag("vldCode", ""))
                                .append(wrapXmlTag("dkey", ""))
                                .append(wrapXmlTag("language", VpnConfigStore.isChineseLocale() ? "CN" : "EN"))
                                .append(wrapXmlTag("OS", "Android"))
                                .append("<private>")
                                .append("</private>")
                                .append("</data>")
                                .append("").toString(), "GBK"))
                        .toString();

                byte[] byteTmpStr = loginStr.getBytes();
                connection.getOutputStream().write(byteTmpStr, 0, byteTmpStr.length);
                connection.getOutputStream().flush();
                connection.getOutputStream().close();

                // The logged copy shows vldCode as "null", because wrapXmlTag turns a null value
                // into that text.
                Logger.saveDetailInfo(new StringBuffer()
                        .append("<data>")
                        .append(wrapXmlTag("username", username))
                        .append(wrapXmlTag("password", "******"))
                        .append(wrapXmlTag("vldCode", null))
                        .append(wrapXmlTag("dkey", "******"))
                        .append(wrapXmlTag("language", VpnConfigStore.isChineseLocale() ? "CN" : "EN"))
                        .append(wrapXmlTag("OS", "Android"))
                        .append("<private>")
                        .append("</private>")
                        .append("</data>")
                        .append("").toString());

                int loginResCode = connection.getResponseCode();
                String msg = connection.getResponseMessage();
                Log.d("sdk_vpn", loginResCode + "  " + msg);
                Logger.saveDetailInfo("login response " + loginResCode + ":" + msg);

                if (loginResCode == 200) {

                    // The parsed string is stored unchecked, and loginForSms reads it back when
                    // building its tagged block.
                    String smsMd5 = (String) VpnConfigStore.parseXml(connection.getInputStream(), "GBK", new SmsPasswordXmlHandler());

                    VpnConfigStore.setSmsMd5(smsMd5);

                } else {
                    throw new IESException(4006);
                }

                String vpnUid = connection.getHeaderField("Set-Cookie");

                if (vpnUid != null) {
                    int cookFlag = vpnUid.indexOf(';');
                    if (cookFlag > 0) {
                        vpnUid = vpnUid.substring(0, cookFlag);
                    }
                }

                // 保存vpnUid
                VpnConfigStore.setVpnUid(vpnUid);

                Logger.writeLog("Get login res success.");
            } else {
                throw new IESException(1);
            }
        } catch (SocketTimeoutException e) {
            throw new IESException(2);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Package code sets this flag; logout clears it.
     */
    final void markForcedOffline(boolean forcedOffline) {
        this.forcedOffline = forcedOffline;
    }

    final boolean isForcedOffline() {
        return forcedOffline;
    }

    /**
     * Public switch for the flag that package code reads through isReconnectOnForcedOffline.
     */
    public void setIfReconnectWhileForceOffline(boolean isReconnect) {
        this.reconnectOnForcedOffline = isReconnect;
    }

    final boolean isReconnectOnForcedOffline() {
        return reconnectOnForcedOffline;
    }
}
