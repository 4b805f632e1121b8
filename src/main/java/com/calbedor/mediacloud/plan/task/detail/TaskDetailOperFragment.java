/*
 * Shows a task's operation log. The task comes from the fragment arguments under the Task class's
 * simple name, and its id is handed to the list base class as the request key.
 */
package com.calbedor.mediacloud.plan.task.detail;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbedor.mediacloud.plan.DetailListFragment;
import com.calbedor.mediacloud.plan.task.adapter.TaskDetailOperListAdapter;
import com.calbedor.mediacloud.plan.task.entity.Task;

public class TaskDetailOperFragment extends DetailListFragment<TaskDetailOperViewModel> {
    private Task task;

    @Override
    protected Class<TaskDetailOperViewModel> getViewModelClass() {
        return TaskDetailOperViewModel.class;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            task = (Task)getArguments().getSerializable(Task.class.getSimpleName());
        }

    }



    @Override
    protected BaseQuickAdapter initAdapter() {
        return new TaskDetailOperListAdapter();
    }

    @Override
    protected String getRequestUrl() {
        // Relies on onCreate having found a task in the arguments.
        return task.getTASKCOMMANDID();
    }



}
