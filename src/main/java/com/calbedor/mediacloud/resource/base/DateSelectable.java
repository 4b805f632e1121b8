/*
 * Lets a page report whether it supports date selection, and open a calendar.
 */
package com.calbedor.mediacloud.resource.base;

import android.view.View;

public interface DateSelectable {
    default boolean isSupportDateSelectable() {
        return true;
    }

    void showCalender(View view);
}
