package com.calbedor.mediacloud.mediabigdata.clues_found.entity;

/**
 * A Weibo account bound to the tenant; its accountName is the Sina user name that the monitoring
 * query sends.
 */
public class WeiboAccountEntity {

    private String accountName;

    public String getAccountName() {
        return accountName;
    }
}
