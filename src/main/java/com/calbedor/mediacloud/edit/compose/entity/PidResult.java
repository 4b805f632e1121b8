/*
 * Carries an error code, an error message and a PID as public strings.
 */
package com.calbedor.mediacloud.edit.compose.entity;

public class PidResult {
    public String ErrCode;
    public String ErrMsg;
    public String PID;
}
