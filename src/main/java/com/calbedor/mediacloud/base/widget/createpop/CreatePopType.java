/*
 * Source-retained int constants that pick which sections CreatePopupView shows.
 */
package com.calbedor.mediacloud.base.widget.createpop;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CreatePopType{
    int ALL=1;
    int DRAFT=2;
    int TASK=3;
}
