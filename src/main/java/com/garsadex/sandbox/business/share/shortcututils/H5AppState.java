/*
 * Maps integer state codes to H5 app states and back.
 */
package com.garsadex.sandbox.business.share.shortcututils;

public enum H5AppState {
    // < 0 invalid data;
    NORMAL(0),
    UNPUBLISHED(1),
    UNKONWN(-1);

    private int m_value;

    private H5AppState(int value){
        this.m_value = value;
    }

    public int intValue(){
        return m_value;
    }

    /**
     * Takes the numeric code, not a name: 0 and 1 map directly, and any other code, such as 7,
     * gives UNKONWN.
     */
    public static H5AppState ValueOf(int value){
        switch (value){
            case 0: return NORMAL;
            case 1: return UNPUBLISHED;
            default:
                return UNKONWN;
        }
    }
}
