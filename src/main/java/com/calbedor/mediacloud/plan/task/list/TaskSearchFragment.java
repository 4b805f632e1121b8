/*
 * Search screen that hosts a task list fragment as its child. The list class named by the
 * "ContentFragment" argument is instantiated, given the wrapper activity's bundle with search mode
 * turned on, and added into fl_content. Every edit of the search box passes the full current text
 * to refreshListByKey. The soft keyboard is opened 300 ms after the view is created.
 * TaskSearchViewModel has no members and observeLiveData does nothing.
 */
package com.calbedor.mediacloud.plan.task.list;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.TaskFragmentSearchBinding;

public class TaskSearchFragment extends DataBindingFragment<TaskSearchFragment.TaskSearchViewModel, TaskFragmentSearchBinding> {

    public static class TaskSearchViewModel extends BaseViewModel {

    }

    private TaskListFragment taskListFragment;

    @Override
    protected Class<TaskSearchViewModel> getViewModelClass() {
        return TaskSearchViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.task_fragment_search;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            String contentFragmentName = getArguments().getString("ContentFragment");
            //根据类名创建列表Fragment的实例
            taskListFragment = (TaskListFragment) (getChildFragmentManager().getFragmentFactory().instantiate(requireContext().getClassLoader(), contentFragmentName));
            if (getActivity() instanceof WrapperActivity) {
                // The search flag is written into the activity's bundle, which then becomes the
                // child's arguments, so the list reads search mode in onCreate. If the activity is
                // not a WrapperActivity, the child gets no arguments and is not in search mode.
                Bundle bundle = ((WrapperActivity) getActivity()).bundleFragment;
                bundle.putBoolean(TaskListStatusViewFragment.IS_SEARCH_MODE, true);
                taskListFragment.setArguments(bundle);
            }
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.fl_content, taskListFragment);
            // Allows the commit even after state has been saved. The child is added
            // asynchronously, not at once.
            transaction.commitAllowingStateLoss();
        }

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //按关键字刷新列表
                taskListFragment.refreshListByKey(s.toString());
            }
        });

        //为了显示软键盘，必须得要有一个适当地延时
        Handler handler = new Handler();
        // The no-argument Handler posts to the looper of the creating thread, so the keyboard call
        // runs there after 300 ms.
        handler.postDelayed(() -> KeyboardUtils.showSoftInput(binding.etSearch), 300);
    }

    @Override
    protected void observeLiveData() {

    }
}
