package com.calbedor.mediacloud.edit.operation.submit.entity;

import java.io.Serializable;

/**
 * The "my library" target of a submit: choosing it keeps a copy of the draft in the user's own
 * library. Its title is the name of the source library.
 */
public class SubmitMySite implements Serializable {

    private String title;
    private boolean selected;

    public SubmitMySite(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
