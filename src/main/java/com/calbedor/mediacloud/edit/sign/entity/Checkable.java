/*
 * Serializable base class holding one selection flag, which can be read and written both as a
 * public field and through its getter and setter.
 */
package com.calbedor.mediacloud.edit.sign.entity;

import java.io.Serializable;

/**
 * 描述：可选中的基类
 */
public class Checkable implements Serializable {

    public boolean check;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
