package com.calbedor.mediacloud.main.entity;

/**
 * One bottom tab of the main screen: its title, the fragment class it shows (type), the drawable
 * name of its icon (img; the inactive icon is img + "_unselected") and the url handed to the
 * fragment as "FragmentUrl".
 */
public class Menu {
    private String title;
    private String type;
    private String img;
    private String url;

    public Menu(String title, String type, String img, String url) {
        this.title = title;
        this.type = type;
        this.img = img;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }
}
