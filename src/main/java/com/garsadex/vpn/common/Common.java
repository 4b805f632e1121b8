/*
 * Gathers static helpers used across the VPN code: locale and device checks, lenient number
 * parsing, version comparison, URL trimming, MD5 hashing, and encryption and decryption through
 * Crypto and InjectConfCyptoUtil. The helpers are independent apart from shared static state.
 * isLanguageChange keeps the last seen language and country plus a sticky change flag, and
 * setVisit stores a flag that hasVisit returns. The single-argument encrypt and decrypt share the
 * built-in KEY, so their hex strings round-trip. The crypto helpers log failures and turn them
 * into empty results instead of exceptions.
 */
package com.garsadex.vpn.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.garsadex.sdk.Internal.GarsadexCore;
import com.garsadex.sdk.https.HttpRequest;
import com.garsadex.sdk.utils.InjectConfCyptoUtil;
import com.garsadex.sdk.utils.ObfuscateHelper;
import com.garsadex.sdk.utils.SFLogN;
import com.garsadex.vpn.utils.Crypto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class Common {

    /**
     * An Error rather than an Exception, so ordinary catch (Exception) blocks do not swallow a
     * failed ASSERT.
     */
    public static class AssertionFailed extends Error {

        public AssertionFailed(String message) {
            super(message);
        }
    }

    public static void ASSERT(boolean expr, String message) {
        if (!expr) {
            throw new AssertionFailed(message);
        }
    }

    public static boolean isChinese() {
        String lan = Locale.getDefault().getLanguage();
        String country = Locale.getDefault().getCountry();
        // True only for the exact China locale pair, e.g. zh-CN; zh-TW or zh alone gives false.
        if (lan.equals(Locale.CHINA.getLanguage())
                && country.equals(Locale.CHINA.getCountry())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * State for isLanguageChange: the language and country seen on the previous call, and a flag
     * that stays true once any change has been seen.
     */
    private static boolean languageChange = false;
    private static String language = null;
    private static String country = null;
    private static boolean hasVisit = false;

    public static boolean hasVisit() {
        return hasVisit;
    }

    public static void setVisit(boolean visit) {
        hasVisit = visit;
    }

    /**
     * 判断系统语言是否发生变化
     */
    public static boolean isLanguageChange() {
        String cur_language = Locale.getDefault().getLanguage();
        String cur_country = Locale.getDefault().getCountry();
        // Once set, languageChange is never cleared here, so every later call returns true. The
        // first call only records the baseline; after that, a change of language, or of country
        // when one was recorded, sets the flag. The stored pair is refreshed on every call either
        // way.
        if (!languageChange) {
            if (language == null) {
                // 第一次进入的时候，不算是语言变化
            } else {
                if (!language.equals(cur_language)) {
                    languageChange = true;
                } else if (country != null && !country.equals(cur_country)) {
                    languageChange = true;
                }
            }
        }

        language = cur_language;
        country = cur_country;
        return languageChange;
    }

    /**
     * 重启ThinEC
     *
     * @param context
     * @param strClass
     */
    public static void restartThinEC(Context context, Class<?> strClass) {
        Intent intent = new Intent(context, strClass);

        // With CLEAR_TOP the target activity is brought to the top, and System.exit(0) then ends
        // the process right after the start is requested.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        context.startActivity(intent);

        System.exit(0);
    }

    /**
     * 判断是否为平板。
     *
     * @return
     */
    public static boolean isTablet() {
        // Masks out the size bits of screenLayout; the large and xlarge sizes compare at or above
        // SCREENLAYOUT_SIZE_LARGE and count as tablets.
        return (GarsadexCore.getContext().getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) >=
                Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * 从指定的字符串中提取整数。
     *
     * @param s
     * @return
     */
    public static int toInt(String s) {
        if (s == null) {
            return 0;
        }
        char buf[] = s.toCharArray();
        int val = 0;
        // Every digit anywhere in the string is kept and non-digits are skipped, so "v1.2-3" gives
        // 123. The sign comes only from a leading '-', so "-12" gives -12, and an empty string
        // gives 0.
        for (int i = 0; i < buf.length; ++i) {
            if (buf[i] >= '0' && buf[i] <= '9') {
                val = val * 10 + buf[i] - '0';
            }
        }
        if (buf.length > 0 && '-' == buf[0]) {
            val = 0 - val;
        }
        return val;
    }

    // 判断手机是否具有phone功能
    public static boolean isTelephony() {
        return GarsadexCore.getContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    // 比较目标版本与最小版本的大小
    private static boolean suportMinVersion(String[] vtarget,
                                            String[] vsupport) {
        if ((vtarget == null) || (vsupport == null)) {
            return false;
        }
        int minLenth;
        if (vtarget.length > vsupport.length) {
            minLenth = vsupport.length;
        } else {
            minLenth = vtarget.length;
        }
        int i;
        // Parts are compared numerically through toInt, so "2" against "10" compares 2 < 10. When
        // the shared parts are equal, the target meets the minimum only if it has at least as many
        // parts, e.g. target 1.2 against minimum 1.2.0 gives false.
        for (i = 0; i < minLenth; ++i) {
            int isupport = toInt(vsupport[i]);
            int itarget = toInt(vtarget[i]);
            if (itarget > isupport) {
                return true;
            } else if (itarget < isupport) {
                return false;
            }
        }
        return (vsupport.length <= vtarget.length);
    }

    // 按UTF-8编码估算字符串的字节数
    public static int mbStringLength(String chinese) {
        int strlength = 0;
        // Counts UTF-8 bytes by code point: 1 below 128, 2 up to 2047, 3 up to 65535, else 4. A
        // code point above 65535 spans two chars, so i takes an extra step; e.g. "aé" gives 1 + 2
        // = 3.
        for (int i = 0; i < chinese.length(); i++) {
            int chr = chinese.codePointAt(i);
            if (chr < 128) {
                strlength++;
            } else if (128 <= chr && chr <= 2047) {
                strlength += 2;
            } else if (2048 <= chr && chr <= 65535) {
                strlength += 3;
            } else {
                strlength += 4;
                i++;
            }
        }
        return strlength;
    }

    private static final String TAG = Common.class.getSimpleName();

    /**
     * Built-in key shared by the single-argument encrypt and decrypt, so text encrypted by one is
     * read back by the other.
     */
    private static final String KEY = ObfuscateHelper.OBFUSCATION_JAVASTRING(true,
            new byte[]{-33, -81, -30, -4, -44, -48, -83, -94, -31, -117, -78, -113, -12, -80, -114, -121, -81, -16, -31,
            -106, -26, -80, -31, -63, -41, -48, -1, -59, -113, -122, -89, -113, -20, -8, -104, -43, -66, -118, 0});

    // 加密接口
    public static String encrypt(String source) {
        try {
            // getBytes() uses the platform default charset, and decrypt reads the result back with
            // os.toString(), also in the default charset. The ciphertext is returned as hex
            // through Crypto.byteToHex; any failure is logged and gives an empty string.
            InputStream is = new ByteArrayInputStream(source.getBytes());
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            Crypto crypto = new Crypto(KEY);
            crypto.encrypt(is, os);
            return Crypto.byteToHex(os.toByteArray());
        } catch (Exception e) {
            SFLogN.error(TAG, "encrypt fail", e);
        }

        return "";
    }

    /**
     * 将字符串加密转换为byte[]形式返回
     *
     * @param source
     * @return
     */
    public static byte[] encrypt(String source, String key) {
        // A null or empty source or key gives an empty array, the same value returned when
        // encryption fails.
        if (TextUtils.isEmpty(source) || TextUtils.isEmpty(key)) {
            return new byte[0];
        }

        try {
            InputStream is = new ByteArrayInputStream(source.getBytes());
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            Crypto crypto = new Crypto(key);
            crypto.encrypt(is, os);
            return os.toByteArray();
        } catch (Exception e) {
            SFLogN.error(TAG, "encrypt fail", e);
        }
        return new byte[0];
    }

    // 解密接口
    public static String decrypt(String source) {
        try {
            Crypto crypto = new Crypto(KEY);
            // Expects the hex form produced by the single-argument encrypt; a failure anywhere is
            // logged and gives an empty string.
            byte[] temp = Crypto.hexToByte(source);
            InputStream is = new ByteArrayInputStream(temp);
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            crypto.decrypt(is, os);
            return os.toString();
        } catch (Exception e) {
            SFLogN.error(TAG, "decrypt fail", e);
        }
        return "";
    }

    /**
     * 将加密得到的byte数组解密成字符串
     *
     * @param source
     * @return
     */
    public static String decrypt(byte[] source, String key) {
        try {
            Crypto crypto = new Crypto(key);
            InputStream is = new ByteArrayInputStream(source);
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            crypto.decrypt(is, os);
            return os.toString();
        } catch (Exception e) {
            SFLogN.error(TAG, "decrypt fail", e);
        }
        return "";
    }


    /**
     * **
     * 加密接口
     */
    public static byte[] encrypt(byte[] source, String key) {
        // Unlike the String overload, no empty check is made; a null source throws inside the try,
        // which is logged, and an empty array is returned.
        try {
            InputStream is = new ByteArrayInputStream(source);
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            Crypto crypto = new Crypto(key);
            crypto.encrypt(is, os);
            return os.toByteArray();
        } catch (Exception e) {
            SFLogN.error(TAG, "decrypt fail", e);
        }
        return new byte[0];
    }

    public static byte[] decryptSafeAppData(byte[] source, String key) {
        // Null input gives null rather than an empty array; otherwise the text decrypted by
        // InjectConfCyptoUtil is returned as its UTF-8 bytes.
        if (source == null || key == null) {
            return null;
        }
        byte[] result = null;
        InjectConfCyptoUtil injectConfCyptoUtil = new InjectConfCyptoUtil(key);
        String resultStr = injectConfCyptoUtil.decrypt(source);
        try {
            result = resultStr.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }


    public static PackageInfo getPackageInfo(Context mContext, String pkgName,
                                             int flags) {
        // The lookup goes through the application context; an unknown package gives null instead
        // of an exception.
        Context appContext = mContext.getApplicationContext();
        PackageManager pm = appContext.getPackageManager();
        try {
            return pm.getPackageInfo(pkgName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }

    }

    /**
     * int类型解析返回接口，避免各种异常
     *
     * @param src
     * @param dft
     * @return
     */
    public static int parseInt(String src, int dft) {
        // Null, empty or non-numeric text gives dft, e.g. parseInt("12a", 5) returns 5; unlike
        // toInt, no digits are salvaged.
        if (TextUtils.isEmpty(src)) {
            return dft;
        } else {
            try {
                return Integer.parseInt(src);
            } catch (NumberFormatException e) {
                return dft;
            }
        }
    }

    /**
     * 计算md5的值
     *
     * @param contents 需要计算md5的内容
     * @return
     */
    public static String computeMd5(byte[] contents) {
        MessageDigest md5;
        try {
            // Returns the 16-byte MD5 digest as hex through HttpRequest.toHexString, or null if
            // the platform has no MD5.
            md5 = MessageDigest.getInstance("MD5");
            md5.update(contents);
            byte[] result = md5.digest();
            return HttpRequest.toHexString(result);
        } catch (NoSuchAlgorithmException e) {
            SFLogN.error(TAG, "WTF, no md5 algorithm", e);
            return null;
        }
    }

    public static int compareVPNVersion(String lver, String rver) throws NumberFormatException {
        // Throws NumberFormatException for empty input and for any part that is not an integer,
        // and the exception reaches the caller. The result is only ever -1, 0 or 1.
        if (TextUtils.isEmpty(lver) || TextUtils.isEmpty(rver)) {
            throw new NumberFormatException("version is empty");
        }

        if (TextUtils.equals(lver, rver)) {
            return 0;
        }
        // Normalizes the version form: the first 'M' is dropped and the first 'R' becomes a dot,
        // so "M7.6R2" becomes "7.6.2". Parts are compared as integers, and when they all match the
        // version with more parts is greater: "7.6.2" against "7.6" returns 1.
        lver = lver.replaceFirst("M", "");
        rver = rver.replaceFirst("M", "");
        lver = lver.replaceFirst("R", ".");
        rver = rver.replaceFirst("R", ".");

        String[] lverPart = lver.split("\\.");
        String[] rverPart = rver.split("\\.");
        int iMinLength = rverPart.length > lverPart.length ? lverPart.length : rverPart.length;
        for (int i = 0; i < iMinLength; i++) {
            int l = Integer.parseInt(lverPart[i]);
            int r = Integer.parseInt(rverPart[i]);

            if (l == r) {
                continue;
            } else if (l < r) {
                return -1;
            } else {
                return 1;
            }
        }
        if (lverPart.length < rverPart.length) {
            return -1;
        } else if (lverPart.length == rverPart.length) {
            return 0;
        } else {
            return 1;
        }
    }

    public static int compareInjectVersion(String lver, String rver) {
        SFLogN.info(TAG, "compareInjectVersion lver:" + lver + " rVer:" + rver);
        // Two equal strings, including both empty or both null, give 0; an empty side counts as
        // older than any non-empty one.
        if (TextUtils.equals(lver, rver)) {
            SFLogN.info(TAG, "compareInjectVersion two version empty lver:" + lver);
            return 0;
        } else if (TextUtils.isEmpty(lver)) {
            return -1;
        } else if (TextUtils.isEmpty(rver)) {
            return 1;
        } else {
            String[] lverPart = lver.split("\\.");
            String[] rverPart = rver.split("\\.");
            int iMinLength = rverPart.length > lverPart.length ? lverPart.length : rverPart.length;
            // Returns a signed difference rather than -1, 0 or 1: "1.10" against "1.2" gives 10 -
            // 2 = 8. Unparsable parts are logged and count as 0. When the shared parts are equal,
            // the difference in part count decides, e.g. "1.2.0" against "1.2" gives 1.
            for (int i = 0; i < iMinLength; i++) {
                int l = 0;
                try {
                    l = Integer.parseInt(lverPart[i]);
                } catch (Exception e) {
                    l = 0;
                    SFLogN.error2(TAG, "compareInjectVersion has exception", "parseInt failed:" + lverPart[i] + " msg:" + e.getMessage());
                }
                int r = 0;
                try {
                    r = Integer.parseInt(rverPart[i]);
                } catch (Exception e) {
                    r = 0;
                    SFLogN.error2(TAG, "compareInjectVersion has exception", "parseInt failed:" + rverPart[i] + " msg:" + e.getMessage());
                }
                if (l == r) {
                    continue;
                } else {
                    return l - r;
                }
            }
            return lverPart.length - rverPart.length;
        }
    }

    // 去掉地址中的路径部分，只保留协议、主机和端口（无端口时使用443）
    public static String getUrlWithoutPath(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        url = url.trim().toLowerCase(Locale.ENGLISH);
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "https://" + url;
        }
        URL urlobj;
        try {
            urlobj = new URL(url);
            String protocol = urlobj.getProtocol();
            String host = urlobj.getHost();
            int port = urlobj.getPort();
            if (port < 0) {
                port = 443;
            }
            return protocol + "://" + host + ":" + port;
        } catch (MalformedURLException e) {
            SFLogN.error(TAG, "getUrlWithoutPath failed, url=" + url, e);
        }

        return url;

    }
}
