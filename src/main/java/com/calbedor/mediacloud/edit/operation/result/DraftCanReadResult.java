/*
 * Holds a success flag and a detail text as two public strings.
 */
package com.calbedor.mediacloud.edit.operation.result;

public class DraftCanReadResult {

    public String ISSUCCESS;
    public String DETAIL;

}
