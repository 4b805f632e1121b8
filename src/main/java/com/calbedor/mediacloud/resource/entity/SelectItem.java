package com.calbedor.mediacloud.resource.entity;

/**
 * An entry of a multi-select list: its id, its label (des) and whether it is checked. clone gives
 * a copy whose check state can change without touching the original.
 */
public abstract class SelectItem implements Cloneable {

    public boolean isChecked;

    public abstract String getId();

    public abstract String getDes();

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
