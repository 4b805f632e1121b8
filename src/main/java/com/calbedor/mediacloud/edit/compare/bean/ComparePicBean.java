package com.calbedor.mediacloud.edit.compare.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One picture of a draft with its versions, as the version history reply keys them by image name.
 */
public class ComparePicBean {

    private String imgName;
    private List<CompareBean> histories = new ArrayList<>();

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public List<CompareBean> getHistories() {
        return histories;
    }

    public void setHistories(List<CompareBean> histories) {
        this.histories = histories == null ? new ArrayList<>() : histories;
    }
}
