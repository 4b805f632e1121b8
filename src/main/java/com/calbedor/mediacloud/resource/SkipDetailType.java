/*
 * Marks int parameters, such as loadAvailableQudao's doctype, that take FROM_LIST (0) or
 * FROM_SEARCH (1); retained in source only.
 */
package com.calbedor.mediacloud.resource;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SkipDetailType {
    int FROM_LIST = 0;
    int FROM_SEARCH = 1;
}
