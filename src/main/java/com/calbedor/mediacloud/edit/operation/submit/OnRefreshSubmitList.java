/*
 * Lets a holder ask a submit list to redraw its current rows.
 */
package com.calbedor.mediacloud.edit.operation.submit;

public interface OnRefreshSubmitList {

    void onRefreshList();
}
