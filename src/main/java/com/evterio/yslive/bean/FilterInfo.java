package com.evterio.yslive.bean;

/** One entry of the filter strip: the filter's name, its preview image and whether it is chosen. */
public class FilterInfo {

    private final String filterName;
    private final int filterImageSource;
    private boolean selected;

    public FilterInfo(String filterName, int filterImageSource) {
        this.filterName = filterName;
        this.filterImageSource = filterImageSource;
    }

    public String getFilterName() {
        return filterName;
    }

    public int getFilterImageSource() {
        return filterImageSource;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
