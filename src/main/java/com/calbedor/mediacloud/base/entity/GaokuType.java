/*
 * Holds a single integer code for a manuscript library category.
 */
package com.calbedor.mediacloud.base.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * desp: 稿库类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface GaokuType {
    int GAOKU_TOBE_XIUDING = 1;
}
