package com.dravaria.portal;

import com.dravaria.Logger;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/**
 * A portal request: the 16-byte header of its PortalSettings (version, type, pap/chap, reserved,
 * serial number, request id, 4-byte authenticator, user port, error code, attribute count), then
 * the attributes as type, length (counting these two bytes) and value. Numbers are big-endian:
 * Byte one byte, Integer four, Long eight; text is UTF-8. With a share key an authenticator
 * attribute (type 0, MD5 of the packet and the key) closes the packet.
 */
public class PortalPacket {

    public static final int ATTR_AUTHENTICATOR = 0;

    private final PortalSettings header;
    private final List<int[]> types = new ArrayList<>();
    private final List<byte[]> values = new ArrayList<>();

    public PortalPacket(PortalSettings header) {
        this.header = header;
    }

    public void addAttribute(int type, byte[] value) {
        if (value == null) {
            return;
        }
        if (value.length > 253) {
            Logger.saveDetailInfo("portal attribute " + type + " too long, cut to 253 bytes");
            byte[] cut = new byte[253];
            System.arraycopy(value, 0, cut, 0, cut.length);
            value = cut;
        }
        types.add(new int[]{type});
        values.add(value);
    }

    public void addAttribute(int type, String value) {
        if (value != null) {
            addAttribute(type, value.getBytes(StandardCharsets.UTF_8));
        }
    }

    public void addAttribute(int type, Byte value) {
        addAttribute(type, new byte[]{value});
    }

    public void addAttribute(int type, Integer value) {
        int v = value;
        addAttribute(type, new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v});
    }

    public void addAttribute(int type, Long value) {
        long v = value;
        byte[] b = new byte[8];
        for (int i = 0; i < 8; i++) {
            b[i] = (byte) (v >>> (56 - 8 * i));
        }
        addAttribute(type, b);
    }

    /** The packet bytes; keyLength bytes of shareKey sign it when shareKey is given. */
    public byte[] encode(byte[] shareKey, int keyLength) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int count = values.size() + (shareKey != null ? 1 : 0);
        out.write(header.version);
        out.write(header.headType);
        out.write(header.papOrChap);
        out.write(header.reserved);
        out.write(header.serialNo >>> 8);
        out.write(header.serialNo);
        out.write(header.reqId >>> 8);
        out.write(header.reqId);
        byte[] auth = new byte[4];
        if (header.authenticator != null) {
            System.arraycopy(header.authenticator, 0, auth, 0, Math.min(4, header.authenticator.length));
        }
        out.write(auth, 0, 4);
        out.write(header.userPort >>> 8);
        out.write(header.userPort);
        out.write(header.errCode);
        out.write(count);
        for (int i = 0; i < values.size(); i++) {
            byte[] value = values.get(i);
            out.write(types.get(i)[0]);
            out.write(value.length + 2);
            out.write(value, 0, value.length);
        }
        if (shareKey != null) {
            try {
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                md5.update(out.toByteArray());
                md5.update(shareKey, 0, Math.min(keyLength, shareKey.length));
                byte[] digest = md5.digest();
                out.write(ATTR_AUTHENTICATOR);
                out.write(digest.length + 2);
                out.write(digest, 0, digest.length);
            } catch (Exception e) {
                Logger.saveExceptionToFile(e);
            }
        }
        return out.toByteArray();
    }

    /** Logs the packet with the code of the step that sends it. */
    public void printPacket(int code) {
        StringBuilder sb = new StringBuilder("portal packet " + code + "\n" + header);
        for (int i = 0; i < values.size(); i++) {
            int type = types.get(i)[0];
            sb.append(PortalSettings.attributeName(type)).append('(').append(type).append(") len ")
                    .append(values.get(i).length).append('\n');
        }
        Logger.saveDetailInfo(sb.toString());
    }
}
