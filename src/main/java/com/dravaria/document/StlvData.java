package com.dravaria.document;

/** One entry of an STLV block: its type and its value bytes. */
public class StlvData {

    private final int type;
    private final byte[] value;

    public StlvData(int type, byte[] value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public byte[] getValue() {
        return value;
    }
}
