package com.calbedor.mediacloud.workbench.entity;

/**
 * Reply of the message service: its payload in data.
 */
public class UnReadResponse<T> {
    public String issuccess;
    public String msg;
    public int code;
    public T data;
}
