/*
 * Turns a portal reply into a map from attribute type to value bytes, which the typed getters then
 * read. Each parse call refills the map: first the header fields taken from fixed offsets, then
 * the number of attributes that header byte 15 gives, each read as type, length and value. A
 * getter returns null when its type is absent, so callers must test for null before unboxing.
 */
package com.dravaria.portal;

import com.dravaria.Logger;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads a portal reply laid out as PortalPacket writes it. The header's type, serial number and
 * error code are offered as the pseudo attributes 81, 84 and 89; the attributes by type (a
 * repeated type keeps the last value).
 */
public class PacketReader {

    public static final byte KEY_HEAD_TYPE = 81;
    public static final byte KEY_SERIAL_NO = 84;
    public static final byte KEY_ERR_CODE = 89;
    private static final int HEADER_LENGTH = 16;

    /**
     * Insertion order makes printAttributes log the header keys first, then the attributes in the
     * order they first arrived; a repeated type keeps its first position.
     */
    private final Map<Integer, byte[]> attributes = new LinkedHashMap<>();

    /** False when the bytes are too short or an attribute runs past the end. */
    public boolean parse(byte[] data) {
        // Cleared first so values from an earlier reply never survive, but a parse that fails
        // midway keeps the header and the attributes read before the bad one.
        attributes.clear();
        if (data == null || data.length < HEADER_LENGTH) {
            return false;
        }
        attributes.put((int) KEY_HEAD_TYPE, new byte[]{data[1]});
        attributes.put((int) KEY_SERIAL_NO, new byte[]{data[4], data[5]});
        attributes.put((int) KEY_ERR_CODE, new byte[]{data[14]});
        int count = data[15] & 0xFF;
        int offset = HEADER_LENGTH;
        for (int i = 0; i < count; i++) {
            if (offset + 2 > data.length) {
                return false;
            }
            int type = data[offset] & 0xFF;
            int length = data[offset + 1] & 0xFF;
            // The length counts the type and length bytes, so anything below 2 is malformed; for
            // example, length 6 at offset 16 gives a 4-byte value from bytes 18 to 21, and the
            // next attribute starts at 22.
            if (length < 2 || offset + length > data.length) {
                return false;
            }
            byte[] value = new byte[length - 2];
            System.arraycopy(data, offset + 2, value, 0, value.length);
            // An attribute using a pseudo key is read past but dropped, so it cannot overwrite the
            // header's values.
            if (type != KEY_HEAD_TYPE && type != KEY_SERIAL_NO && type != KEY_ERR_CODE) {
                attributes.put(type, value);
            }
            offset += length;
        }
        return true;
    }

    public Byte getByte(byte type) {
        // Masking maps a negative byte to its unsigned key, so (byte) 0x9A looks up 154.
        byte[] v = attributes.get(type & 0xFF);
        return v == null || v.length == 0 ? null : v[0];
    }

    public Short getShort(byte type) {
        byte[] v = attributes.get(type & 0xFF);
        // The value is read big-endian and then cut to 16 bits, so {0x01, 0x02, 0x03} gives
        // 0x010203 and the method returns 0x0203.
        return v == null || v.length == 0 ? null : (short) toLong(v);
    }

    public Integer getInt(byte type) {
        byte[] v = attributes.get(type & 0xFF);
        return v == null || v.length == 0 ? null : (int) toLong(v);
    }

    public Long getLong(byte type) {
        byte[] v = attributes.get(type & 0xFF);
        return v == null || v.length == 0 ? null : toLong(v);
    }

    public String getString(byte type) {
        byte[] v = attributes.get(type & 0xFF);
        // Unlike the numeric getters, an empty value gives "" rather than null.
        return v == null ? null : new String(v, StandardCharsets.UTF_8);
    }

    public void printAttributes() {
        StringBuilder sb = new StringBuilder("portal reply attributes:");
        for (Map.Entry<Integer, byte[]> e : attributes.entrySet()) {
            sb.append(' ').append(PortalSettings.attributeName(e.getKey())).append('(').append(e.getKey())
                    .append(")=").append(e.getValue().length).append('B');
        }
        Logger.saveDetailInfo(sb.toString());
    }

    private static long toLong(byte[] v) {
        long result = 0;
        // Only the first eight bytes count; longer values lose their tail.
        for (int i = 0; i < v.length && i < 8; i++) {
            result = (result << 8) | (v[i] & 0xFF);
        }
        return result;
    }
}
