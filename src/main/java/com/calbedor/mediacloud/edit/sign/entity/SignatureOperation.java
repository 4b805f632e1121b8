/*
 * Source-only annotation holding string keys for proxy handling and for the submit, adopt,
 * sign-off and withdraw operations.
 */
package com.calbedor.mediacloud.edit.sign.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SignatureOperation {
    //代办
    String OPRT_DAIBIAN = "daibian";
    //代审
    String OPRT_DAISHEN = "daishen";

    String KEY_SONGSHEN = "songshen";
    String KEY_ADOPT = "adopt";
    String KEY_QIANFA = "qianfa";
    String KEY_CHEGAO = "tuigao";
}
