package com.calbedor.mediacloud.edit.tab.entity;

/**
 * One page of the draft tabs: its title and the class name of the fragment that shows it.
 */
public class EditTab {

    private String title;
    private String type;

    public EditTab(String title, String type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
