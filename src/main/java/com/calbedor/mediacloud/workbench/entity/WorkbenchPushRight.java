/*
 * Holds one string flag that starts null; isVisible compares from the literal side, so null or
 * anything but exact "true" yields false.
 */
package com.calbedor.mediacloud.workbench.entity;

public class WorkbenchPushRight {
    private String TSSHLMATERIAL;

    public boolean isVisible() {
        return "true".equals(TSSHLMATERIAL);
    }

    public String getTSSHLMATERIAL() {
        return TSSHLMATERIAL;
    }

    public void setTSSHLMATERIAL(String TSSHLMATERIAL) {
        this.TSSHLMATERIAL = TSSHLMATERIAL;
    }
}
