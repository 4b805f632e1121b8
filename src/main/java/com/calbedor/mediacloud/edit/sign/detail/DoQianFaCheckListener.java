/*
 * Holds the arguments of a pending step on ManuscriptSignDetailActivity so it can run later, when
 * ManuscriptSignDetailActivityViewModel reports back through OnCheckAccountValidityListener. The
 * constructor stores all ten values unchanged. onCheck forwards them to the activity method in
 * that same order, so callers must pass them in the order that method's parameters expect.
 */
package com.calbedor.mediacloud.edit.sign.detail;

import java.text.DateFormat;
import java.util.Calendar;

public final class DoQianFaCheckListener implements ManuscriptSignDetailActivityViewModel.OnCheckAccountValidityListener {
  public final ManuscriptSignDetailActivity activity;
  public final DateFormat format;
  public final Calendar calendar;
  public final String text1;
  public final String text2;
  public final String text3;
  public final String text4;
  public final String text5;
  public final boolean flag1;
  public final boolean flag2;
  
  public DoQianFaCheckListener(ManuscriptSignDetailActivity activity, DateFormat format, Calendar calendar, String text1, String text2, String text3, String text4, String text5, boolean flag1, boolean flag2) {
    this.activity = activity;
    this.format = format;
    this.calendar = calendar;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.flag1 = flag1;
    this.flag2 = flag2;
  }
  
  @Override
  public final void onCheck() {
    activity._lambda$doQianFa$26$ManuscriptSignDetailActivity(format, calendar, text1, text2, text3, text4, text5, flag1, flag2);
  }
}
