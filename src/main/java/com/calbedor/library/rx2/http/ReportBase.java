/*
 * Status and message shape that postData(Type) checks for "-1".
 */
package com.calbedor.library.rx2.http;

import java.io.Serializable;

public class ReportBase implements Serializable {
    public String status;
    public String message;
}
