/*
 * Holds the process-wide selection of related tasks in a static list, and marks freshly loaded
 * tasks selected when that list contains them.
 */
package com.calbedor.mediacloud.plan.relatetask;

import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.plan.task.entity.TaskList;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 关联任务
 */
public class RelatedTaskRepo extends BaseRepo {

    public static List<TaskList> mSelectedTask = new ArrayList<>();


    public static List<TaskList> refreshTaskStatus(List<TaskList> tasks) {
        for (TaskList task : tasks) {
            // Membership uses TaskList.equals, which decides whether id-only placeholders match
            // loaded tasks.
            task.setSelected(mSelectedTask.contains(task));
        }
        return tasks;
    }
}
