package com.calbedor.mediacloud.map;

import java.io.Serializable;

/**
 * A place: a POI, a reverse-geocoded point or the device's fix. It travels in Bundles and, as
 * JSON, as a task's address; the list selection is screen state only and is left out of both.
 */
public class LocationEntity implements Serializable {
    private String uid;
    private String name;
    private String address;
    private LaLn value;
    private transient boolean selected;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public LaLn getValue() {
        return value;
    }

    public void setValue(LaLn value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
