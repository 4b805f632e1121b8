package com.dravaria.util;

import android.app.ActivityManager;
import android.content.Context;
import android.provider.Settings;

import com.dravaria.IESException;
import com.dravaria.IESSDK;
import com.dravaria.Logger;

import java.io.ByteArrayOutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * Byte, address and device helpers of the VPN, portal and licence protocols. Multi-byte values
 * are big-endian (network order).
 */
public final class ByteUtil {

    private static final Pattern IPV4 = Pattern.compile(
            "^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");

    private ByteUtil() {
    }

    public static byte[] toBytes(long value) {
        byte[] b = new byte[8];
        for (int i = 0; i < 8; i++) {
            // For i = 0 the shift is 56, so the most significant byte comes first; toBytes(1L)
            // gives seven zero bytes followed by 1.
            b[i] = (byte) (value >>> (56 - 8 * i));
        }
        return b;
    }

    public static byte[] toBytes(int value) {
        return intToBytes(value);
    }

    public static byte[] toBytes(short value) {
        return shortToBytes(value);
    }

    public static byte[] toBytes(char value) {
        return new byte[]{(byte) (value >>> 8), (byte) value};
    }

    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    public static byte[] shortToBytes(short value) {
        return new byte[]{(byte) (value >>> 8), (byte) value};
    }

    /**
     * Reads four bytes from offset, so offset + 3 must lie inside the array. Masking with 0xFF
     * stops each byte from being sign-extended before the shift.
     */
    public static int readInt(byte[] b, int offset) {
        return ((b[offset] & 0xFF) << 24) | ((b[offset + 1] & 0xFF) << 16)
                | ((b[offset + 2] & 0xFF) << 8) | (b[offset + 3] & 0xFF);
    }

    /**
     * The same two bytes read as a short are signed: ff ff gives -1.
     */
    public static short readShort(byte[] b, int offset) {
        return (short) (((b[offset] & 0xFF) << 8) | (b[offset + 1] & 0xFF));
    }

    /**
     * Unlike readShort, the result is unsigned: ff ff gives 65535.
     */
    public static char readChar(byte[] b, int offset) {
        return (char) (((b[offset] & 0xFF) << 8) | (b[offset + 1] & 0xFF));
    }

    /** Hex pairs joined by ':' ("0a:1b"). */
    public static String bytesToHex(byte[] b) {
        // The array must not be null. An empty array gives "".
        StringBuilder sb = new StringBuilder();
        for (byte value : b) {
            if (sb.length() > 0) {
                sb.append(':');
            }
            // The 0xFF mask formats a negative byte as two digits, so -1 becomes "ff" and not
            // "ffffffff".
            sb.append(String.format("%02x", value & 0xFF));
        }
        return sb.toString();
    }

    /** Hex digits without separators, for logs. */
    public static String toHexString(byte[] b) {
        // A null array gives "" here, unlike bytesToHex.
        if (b == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(b.length * 2);
        for (byte value : b) {
            sb.append(String.format("%02x", value & 0xFF));
        }
        return sb.toString();
    }

    public static byte[] compress(byte[] data) {
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        // Deflater writes the zlib format at the default level. Because finish() was called, the
        // loop drains all output in 1024-byte steps.
        while (!deflater.finished()) {
            out.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();
        return out.toByteArray();
    }

    /** Inflates zlib data; an empty array when it is not zlib. */
    public static byte[] decompress(byte[] data) {
        // Reverses compress. Output grows in 1024-byte steps until the stream reports it is
        // finished.
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buf);
                // If no bytes come out and the inflater needs more input (truncated data) or a
                // preset dictionary, the loop stops and returns what was inflated so far.
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(buf, 0, n);
            }
        } catch (DataFormatException e) {
            // Data with a bad zlib header or body ends here and gives an empty array.
            Logger.saveExceptionToFile(e);
            return new byte[0];
        } finally {
            // end() releases the inflater's native memory on every path, including the early
            // return.
            inflater.end();
        }
        return out.toByteArray();
    }

    /**
     * Only IPv4 literals match; a host name or IPv6 text gives false.
     */
    public static boolean isIpAddress(String host) {
        return host != null && IPV4.matcher(host).matches();
    }

    public static boolean isIpv6Address(String host) {
        if (host == null || host.indexOf(':') < 0) {
            return false;
        }
        // "[::1]:443" is reduced to "::1". Text without brackets is checked as it stands.
        String h = host.startsWith("[") && host.indexOf(']') > 0 ? host.substring(1, host.indexOf(']')) : host;
        // Needs at least two colons and only hex digits, colons and dots. "fe80::1" passes, while
        // "a:b" fails for having a single colon.
        return h.matches("[0-9a-fA-F:.]+") && h.indexOf(':') != h.lastIndexOf(':');
    }

    /** "a.b.c.d:port". */
    public static boolean isIpWithPort(String address) {
        if (address == null) {
            return false;
        }
        int colon = address.lastIndexOf(':');
        return colon > 0 && isIpAddress(address.substring(0, colon))
                && address.substring(colon + 1).matches("\\d{1,5}");
    }

    /** The host's first address, or null when it does not resolve. */
    public static String resolveHost(String host) {
        try {
            // A literal address is returned as given. A name may need a blocking DNS lookup, and
            // any failure is logged and gives null.
            return InetAddress.getByName(host).getHostAddress();
        } catch (Exception e) {
            Logger.saveExceptionToFile(e);
            return null;
        }
    }

    /**
     * The first non-loopback IPv4 address of an interface that is up; "127.0.0.1" when none.
     * IESException 1 before IESSDK.init.
     */
    public static String getLocalIp() throws IESException {
        // Checked before any interface is read.
        if (!IESSDK.isIesInit()) {
            throw new IESException(1, "SDK not init");
        }
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Interfaces are taken in the order the system lists them, and the first address
                // that qualifies wins.
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            Logger.saveExceptionToFile(e);
        }
        // Also reached when the enumeration throws; the exception is logged first.
        return "127.0.0.1";
    }

    /** The MAC address of the interface that holds the IP, as "aa:bb:..."; "" when unknown. */
    public static String getMacAddress(String ip) {
        try {
            // Finds the interface that carries this address. Both an unknown address and a null
            // hardware address give "".
            NetworkInterface nif = NetworkInterface.getByInetAddress(InetAddress.getByName(ip));
            byte[] mac = nif == null ? null : nif.getHardwareAddress();
            return mac == null ? "" : bytesToHex(mac);
        } catch (Exception e) {
            return "";
        }
    }

    /** The MAC address of the interface holding the local IP; six zero bytes when unknown. */
    public static byte[] getMacBytes() {
        try {
            // getLocalIp throws before SDK init; that case, like any lookup failure, is caught and
            // gives the six-byte fallback.
            NetworkInterface nif = NetworkInterface.getByInetAddress(InetAddress.getByName(getLocalIp()));
            byte[] mac = nif == null ? null : nif.getHardwareAddress();
            if (mac != null) {
                return mac;
            }
        } catch (Exception e) {
            // no interface
        }
        // Six zero bytes, the length of a MAC address.
        return new byte[6];
    }

    /** Whether a VPN interface (tun) is up. */
    public static boolean isVirtualCardExist() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only interfaces that are up count, and only by the name prefix "tun".
                if (nif.isUp() && nif.getName().startsWith("tun")) {
                    return true;
                }
            }
        } catch (Exception e) {
            Logger.saveExceptionToFile(e);
        }
        return false;
    }

    /** Whether a service of this class runs in the app. */
    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        // Integer.MAX_VALUE puts no limit on the number of services listed.
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            // Compares the fully qualified class name, so className must not be null.
            if (info.service != null && className.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** The device id the gateway identifies this client by: the Android id. */
    public static String getDeviceInfo(Context context) {
        // The system can give null, which becomes "" so callers always get a string.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** Random bytes for a device id where the device has none. */
    public static byte[] generateDeviceSeed() {
        // Eight bytes give sixteen hex digits, one more than formatDeviceId keeps.
        byte[] seed = new byte[8];
        new SecureRandom().nextBytes(seed);
        return seed;
    }

    /** A 15-character device id from the seed (hex, upper case). */
    public static String formatDeviceId(byte[] seed) {
        // A default 8-byte seed gives 16 upper-case digits, cut to 15. A 4-byte seed gives 8
        // digits, padded with seven '0's.
        String hex = toHexString(seed).toUpperCase(Locale.US);
        while (hex.length() < 15) {
            hex = hex + "0";
        }
        return hex.substring(0, 15);
    }
}
