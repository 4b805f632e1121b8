/*
 * Carries two boolean flags. SWITCHWEBADOPT is reached through its getter and setter, while
 * ISOPENPASSORNOT is a public field.
 */
package com.calbedor.mediacloud.edit.sign;

public class AdoptSwitchBean {

    public boolean isSWITCHWEBADOPT() {
        return SWITCHWEBADOPT;
    }

    public void setSWITCHWEBADOPT(boolean SWITCHWEBADOPT) {
        this.SWITCHWEBADOPT = SWITCHWEBADOPT;
    }

    boolean SWITCHWEBADOPT;


    public boolean ISOPENPASSORNOT;
}
