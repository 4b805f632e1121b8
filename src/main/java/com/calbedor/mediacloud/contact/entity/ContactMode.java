/*
 * Names the int selection modes none, single and multiple; the annotation is kept in source only.
 */
package com.calbedor.mediacloud.contact.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ContactMode {
    int NONE = 0;
    int SINGLE = 1;
    int MULTIPLE = 2;
}
