/*
 * Maps each data binding variable name to a fixed int id, numbered 0 to 51 in name order. Code
 * that sets or notifies a binding variable by id must use these constants. Names are
 * case-sensitive, so viewModel, viewmodel and vm are three distinct variables with ids 49, 50 and
 * 51.
 */
package com.calbedor.mediacloud;

/**
 * DataBinding
 */
public class BR {
  /**
   * Data binding uses id 0 to mean that every property changed rather than any single variable.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int all = 2;

  public static final int android = 3;

  public static final int attachment = 4;

  public static final int auditable = 5;

  public static final int canEdit = 6;

  public static final int channel = 7;

  public static final int clickable = 8;

  public static final int clicker = 9;

  public static final int contact = 10;

  public static final int contactGroup = 11;

  public static final int content = 12;

  public static final int cover = 13;

  public static final int ctx = 14;

  public static final int deletable = 15;

  public static final int editable = 16;

  public static final int entity = 17;

  public static final int executor = 18;

  public static final int fragment = 19;

  public static final int group = 20;

  public static final int hideView = 21;

  public static final int iOS = 22;

  public static final int indexName = 23;

  public static final int isCheckModel = 24;

  public static final int isFilterModel = 25;

  public static final int item = 26;

  public static final int label = 27;

  public static final int link = 28;

  public static final int location = 29;

  public static final int mainUrl = 30;

  public static final int manuscript = 31;

  public static final int manuscriptEntity = 32;

  public static final int now = 33;

  public static final int page = 34;

  public static final int pageType = 35;

  public static final int personalRightsHolder = 36;

  public static final int push = 37;

  public static final int searchItem = 38;

  public static final int showCheckBox = 39;

  public static final int showDelete = 40;

  public static final int skinViewModel = 41;

  public static final int timing = 42;

  public static final int title = 43;

  public static final int toolbar = 44;

  public static final int topic = 45;

  public static final int type = 46;

  public static final int url = 47;

  public static final int user = 48;

  public static final int viewModel = 49;

  /**
   * Differs from viewModel only in case, so a layout that declares one is not bound through the
   * other's id.
   */
  public static final int viewmodel = 50;

  public static final int vm = 51;
}
