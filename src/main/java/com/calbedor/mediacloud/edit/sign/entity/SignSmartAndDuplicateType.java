/*
 * Source-only annotation holding two int codes, one for smart signing and one for duplicate.
 */
package com.calbedor.mediacloud.edit.sign.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SignSmartAndDuplicateType {
    int SIGN_SMART = 1104;
    int DUPLICATE = 1108;
}
