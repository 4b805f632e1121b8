/*
 * Supplies what ListFragmentBRVAH needs to show the reminder list: WorkRemindViewModel as the data
 * source, the binding's RecyclerView, refresh container and root view, a WorkRemindAdapter, and a
 * starting page index of 1. getRequestUrl returns null, and WorkRemindViewModel does not use the
 * url it is given.
 */
package com.calbedor.mediacloud.im.workremind;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.RemindFragmentBinding;

public class WorkRemindFragment extends ListFragmentBRVAH<WorkRemindViewModel, RemindFragmentBinding> {

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
    }

    @Override
    protected Class<WorkRemindViewModel> getViewModelClass() {
        return WorkRemindViewModel.class;
    }

    @Override
    protected String getRequestUrl() {
        //请求地址
        return null;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        //RecycleView
        return getBinding().recyclerView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.remind_fragment;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        mAdapter = new WorkRemindAdapter();
        // A click casts the item to WorkRemindEntity and passes it to toDetail, which shows a
        // toast with typedesc. isCanClick is not checked here, so every row responds to clicks.
        mAdapter.setOnItemClickListener((adapter1, view, position) -> toDetail((WorkRemindEntity) adapter1.getItem(position)));
        return mAdapter;
    }

    private void toDetail(WorkRemindEntity item) {
        //点击事件
        ToastUtil.toastShortMessage("click:" + item.getTypedesc());
    }

    @Override
    protected PtrProvider getPtrProvider() {
        return new PtrProviderSmart(getBinding().ptr,this);
    }


    @Override
    protected ViewGroup getListRootView() {
        return getBinding().flListRoot;
    }

    @Override
    protected int getInitPageIndex() {
        return 1;
    }

}
