/*
 * Lets a hosted fragment veto back navigation; WrapperActivity finishes only when canBackPressed
 * returns true.
 */
package com.calbedor.mediacloud.base;

public interface OnBackPressedInterface {

    boolean canBackPressed();
}
