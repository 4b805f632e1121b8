package com.dravaria.util;

import com.dravaria.document.StlvData;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits an STLV block: each entry is a one-byte type, a one-byte length that counts the two
 * header bytes, then the value. Parsing stops at the first entry that does not fit.
 */
public final class StlvParser {

    private StlvParser() {
    }

    public static List<StlvData> parse(byte[] data) {
        List<StlvData> list = new ArrayList<>();
        if (data == null) {
            return list;
        }
        int offset = 0;
        while (offset + 2 <= data.length) {
            int type = data[offset] & 0xFF;
            int length = data[offset + 1] & 0xFF;
            if (length < 2 || offset + length > data.length) {
                break;
            }
            byte[] value = new byte[length - 2];
            System.arraycopy(data, offset + 2, value, 0, value.length);
            list.add(new StlvData(type, value));
            offset += length;
        }
        return list;
    }
}
