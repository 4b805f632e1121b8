/*
 * Groups results of type T into five separate lists named QU, QIAN, JIAN, CHE and CHONG. A list
 * left unset stays null, and each getter returns it unchanged, so callers must handle null rather
 * than expect an empty list.
 */
package com.calbedor.mediacloud.resource.entity;

import java.util.List;

public class ResourceOperXJRBResult<T> {

    private List<T> QU;
    private List<T> QIAN;
    private List<T> JIAN;
    private List<T> CHE;
    private List<T> CHONG;

    public List<T> getQU() {
        return QU;
    }

    public void setQU(List<T> QU) {
        this.QU = QU;
    }

    public List<T> getQIAN() {
        return QIAN;
    }

    public void setQIAN(List<T> QIAN) {
        this.QIAN = QIAN;
    }

    public List<T> getJIAN() {
        return JIAN;
    }

    public void setJIAN(List<T> JIAN) {
        this.JIAN = JIAN;
    }

    public List<T> getCHE() {
        return CHE;
    }

    public void setCHE(List<T> CHE) {
        this.CHE = CHE;
    }

    public List<T> getCHONG() {
        return CHONG;
    }

    public void setCHONG(List<T> CHONG) {
        this.CHONG = CHONG;
    }

}
