/*
 * Holds one option for the radio groups: a display name, a selection flag, an optional id, and
 * optional start and end times. The groups' adapters write isSelected directly, so the flag is
 * state shared between an item and any view showing it.
 */
package com.calbedor.mediacloud.base.widget.radiogroup;

import android.icu.util.Calendar;

import java.io.Serializable;

public class RadioItem implements Serializable {
    public String name;
    public boolean isSelected;
    /**id*/
    public String id;
    /**开始时间*/
    public Calendar startTime;
    /**结束时间*/
    public Calendar endTime;

    public RadioItem(String name, boolean isSelected) {
        this.name = name;
        this.isSelected = isSelected;
    }

    public RadioItem(String name,String id, boolean isSelected) {
        this.name = name;
        this.isSelected = isSelected;
        this.id = id;
    }

    public RadioItem(String name ,String id, boolean isSelected,Calendar startTime,Calendar endTime) {
        this.name = name;
        this.isSelected = isSelected;
        this.id = id;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Both getName and setName turn null into an empty string, so getName never returns null even
     * when a constructor stored a null name.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {

        this.name = name == null ? "" : name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
