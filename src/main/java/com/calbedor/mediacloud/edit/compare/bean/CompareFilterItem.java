/*
 * One filter choice, made of a type code from CompareFilterType, a display label, the CompareBean
 * documents it covers, and a selection flag. Instances come only from createFilterItem, and each
 * starts with an empty beans list and unchecked.
 */
package com.calbedor.mediacloud.edit.compare.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc bean
 */
public class CompareFilterItem {

  /**
   * {@link com.calbedor.mediacloud.edit.compare.annotations.CompareFilterType}
   */
  private int type;
  /**
   * 展示的名称
   */
  private String showName;
  /**
   * 稿件
   */
  private List<CompareBean> beans;
  /**
   * 是否选中
   */
  private boolean checked;

  /**
   * Being private, the constructor routes creation through the factory, so beans starts out
   * non-null.
   */
  private CompareFilterItem() {
    beans = new ArrayList<>();
    checked = false;
  }

  /**
   * Beans and checked keep the constructor defaults, so the caller fills beans afterwards.
   */
  public static CompareFilterItem createFilterItem(String showName, int type) {
    CompareFilterItem item = new CompareFilterItem();
    item.setShowName(showName);
    item.setType(type);
    return item;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public String getShowName() {
    return showName;
  }

  public void setShowName(String showName) {
    this.showName = showName;
  }

  public List<CompareBean> getBeans() {
    return beans;
  }

  /**
   * Stores the given list itself, so later changes the caller makes to it show through getBeans.
   */
  public void setBeans(List<CompareBean> beans) {
    this.beans = beans;
  }

  public boolean isChecked() {
    return checked;
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
  }
}
