/*
 * Callback through which a chosen task status id reaches a list screen.
 */
package com.calbedor.mediacloud.plan.task.filter;

public interface TaskStateFilterUser {
    void onFilterTaskFilter(int id);
}
