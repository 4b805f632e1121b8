/*
 * Placement keys: RightMasker maps each one to a scope, and Right annotations list the ones a
 * field applies to.
 */
package com.calbedor.mediacloud.edit.right2.base;

public enum RL {
    detail_right,detail_bottom,list
}
