/*
 * Holds one count as a string; callers parse it before arithmetic.
 */
package com.calbedor.mediacloud.workbench.entity;

public class XiudingCount {
    private String SIZE;

    public String getSIZE() {
        return SIZE;
    }

    public void setSIZE(String SIZE) {
        this.SIZE = SIZE;
    }
}
