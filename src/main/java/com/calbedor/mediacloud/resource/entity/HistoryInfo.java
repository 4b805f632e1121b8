/*
 * Package-private read-only view of in/out users, times and the out reason, all as strings.
 */
package com.calbedor.mediacloud.resource.entity;

/**
 * @description: 进出信息
 */
interface HistoryInfo {

    String getInUser();

    String getOutUser();

    String getInTime();

    String getOutTime();

    String getOutReason();
}
