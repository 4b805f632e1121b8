/*
 * Shows the UGC resource list for one channel and a header row of chips, one per child channel.
 * onCreate sets isFirstListFlag from whether secondTitle is empty, and the view model factory
 * reads that flag, so the view model must be created after onCreate for the flag to take effect.
 * The header is rebuilt each time the view model's child-list LiveData emits. Tapping a chip opens
 * this same fragment for the child channel inside a WrapperActivity. Date filters posted on
 * LiveDataBus under a key for this channel reload the list, and the view model's blank signal
 * empties it.
 */
package com.calbedor.mediacloud.resource.share.ugc;

import android.app.Activity;
import android.icu.util.GregorianCalendar;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.TimeUtils;
import com.haibin.calendarview.Calendar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.databinding.ResourceLayoutHeaderDeptBinding;
import com.calbedor.mediacloud.databinding.ResourceLayoutTvBinding;
import com.calbedor.mediacloud.resource.activity.ResourceUgcDetailActivity;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;
import com.calbedor.mediacloud.resource.entity.ResourceFilter;
import com.calbedor.mediacloud.resource.list.base.ResourceListFragmentImp;
import com.calbedor.mediacloud.resource.share.OperHistoryDialogFragment;
import com.calbedor.mediacloud.resource.utils.ExteriorCalendarView;
import com.calbedor.mediacloud.resource.utils.ResourceListFilter;
import com.calbedor.mediacloud.resource.list.base.ResourceListType;
import com.calbedor.mediacloud.resource.list.base.ResourceListViewModel;

import java.util.Date;
import java.util.List;

public class ResourceUgcListFragment extends ResourceListFragmentImp<ResourceUgcListViewModel> {

    private ExteriorCalendarView eCalendarView;
    private Calendar selectedCalendar;
    private BasePopupView resourceListFilter;
    /**
     * True when secondTitle is empty; forwarded unchanged to the view model through the factory.
     */
    private boolean isFirstListFlag;
    /**
     * Second-class id of the last draft opened from the current page. It is kept between calls, so
     * a draft that is not found in the page reuses the previous id.
     */
    private String nodeId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        if (activity != null) {
            // Only assigned when an activity is attached; otherwise the flag keeps its default of
            // false.
            isFirstListFlag = TextUtils.isEmpty(secondTitle);
        }
    }

    @Override
    public void onFilter() {
        onFilter(getActivity(), channelItem);
    }

    @Override
    public void onSearch() {
        doSearch(getActivity(), channelItem);
    }

    @Override
    protected void toDetail(Draft draft) {
        if (getActivity() != null) {
            // Finds the draft in the loaded page using indexOf, which relies on equals, to read
            // its second-class id.
            if (viewModel.getData() != null && viewModel.getData().getValue() != null){
                int indexOf = viewModel.getData().getValue().second.indexOf(draft);
                if (indexOf >= 0) {
                    nodeId = viewModel.getData().getValue().second.get(indexOf).getSecondClassId() + "";
                }
            }
            ResourceUgcDetailActivity.start(getActivity(), draft, getListType(), channelItem, nodeId, 0);
        }
    }

    @Override
    public void toOperHistoryClick(Draft draft) {
        OperHistoryDialogFragment.newInstance(draft, 7).show(getActivity().getSupportFragmentManager(), "fragment_bottom_dialog");
    }

    @Override
    protected View getLayoutHeader() {
        return initFilterUgc();
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        //筛选变化监听
        LiveDataBus.get().with(channelItem.getOnlyChannelInfo() + "ResourceAllChanged", ResourceFilter.class).observe(this, resourceFilter -> {
            viewModel.loadListDataByDate(resourceFilter.getStartTime(), resourceFilter.getEndTime(), getRequestUrl(), getInitPageIndex(), 20);
        });
        //信息全筛空白页
        viewModel.getToBlank().observe(this, aBoolean -> {
            showLoadSuccess();
            mAdapter.setNewInstance(null);
        });

    }

    @Override
    protected Class<ResourceUgcListViewModel> getViewModelClass() {
        return ResourceUgcListViewModel.class;
    }

    @Override
    protected ViewModelProvider.Factory getViewModelFactory() {
        return new ResourceListViewModelFactory();
    }

    /**
     * Creates the view model with this fragment's channel data and flag, ignoring the requested
     * class.
     */
    private class ResourceListViewModelFactory implements ViewModelProvider.Factory{
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            String startTime = "";
            String endTime = "";
            // A SHARE list gets a window from 03:00:00 today to 02:59:59 tomorrow, both formatted
            // with the inherited format; for example, day D becomes "D 03:00:00" to "D+1
            // 02:59:59". Because this class's getListType() returns UGC, both times stay empty
            // strings unless a subclass reports SHARE.
            if (getListType() == ResourceListType.SHARE){
                android.icu.util.Calendar c  = new GregorianCalendar();
                c.setTime(new Date());
                c.add(android.icu.util.Calendar.DAY_OF_MONTH, 1);//把日期往后增加1天
                startTime = TimeUtils.getNowString(format) + " 03:00:00";
                endTime = format.format(c.getTime()) + " 02:59:59";
            }
            // The view model is created in NORMAL mode with a null draft type, an empty key and an
            // empty docShareMedia. The child channels come from channelItem.
            return (T) new ResourceUgcListViewModel(ResourceListViewModel.NORMAL, startTime, endTime, null, channelItem.getChannelId(), channelItem.getChannelName(), channelItem.getCHILDLIST(), isFirstListFlag, "", "");
        }
    }

    @Override
    protected View getRecyclerHeaderView() {
        return null;
    }

    /**
     * 二级页是部门列表
     */
    private View initFilterUgc() {
        // Inflated without a parent, so its layout params are set later in initChildTv.
        View view = getLayoutInflater().inflate(R.layout.resource_layout_header_dept, null, false);
        // getChildLists() resets the value to the original children, so observing triggers an
        // immediate render. A null emission is ignored, which leaves the last chips on screen.
        viewModel.getChildLists().observe(this, childList -> {
            if (childList == null) {
                return;
            }
            initChildTv(view, childList);
        });
        return view;
    }


    private void initChildTv(View view, List<ResourceChannel> childLists) {
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp_60)));
        // The same view is bound again on every emission. Removing all children first keeps chips
        // from piling up across renders.
        ResourceLayoutHeaderDeptBinding viewDataBinding = DataBindingUtil.bind(view);
        viewDataBinding.llFilterDept.removeAllViews();
        for (int i = 0; i < childLists.size(); i++) {
            ResourceChannel channelChild = childLists.get(i);
            View childView = getLayoutInflater().inflate(R.layout.resource_layout_tv, null, false);
            ResourceLayoutTvBinding childViewDataBinding = DataBindingUtil.bind(childView);
            if (childViewDataBinding != null) {
                childViewDataBinding.tvDeptName.setText(channelChild.getChannelName());
            }
            // getListType() returns UGC in this class, so the red dot is hidden on every chip
            // unless a subclass overrides it.
            if (getListType() == ResourceListType.UGC) {
                childViewDataBinding.vRedPointSecond.setVisibility(View.GONE);
            }
            // Each chip is 36dp tall with 12dp side padding, 3dp side margins and 10dp top and
            // bottom margins, centred in the row.
            childView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) getResources().getDimension(R.dimen.dp_36)));

            childView.setPadding((int) getResources().getDimension(R.dimen.dp_12), 0, (int) getResources().getDimension(R.dimen.dp_12), 0);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childView.getLayoutParams();
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.setMargins((int) getResources().getDimension(R.dimen.dp_3), (int) getResources().getDimension(R.dimen.dp_10),
                    (int) getResources().getDimension(R.dimen.dp_3), (int) getResources().getDimension(R.dimen.dp_10));
            childView.setLayoutParams(layoutParams);
            // The bundle carries the child name as the second title and the serialized child
            // channel under the ResourceChannel canonical name.
            childView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("resource_second_title", channelChild.getChannelName());
                bundle.putSerializable(ResourceChannel.class.getCanonicalName(), channelChild);
                WrapperActivity.go(getActivity(), R.color.colorPrimary, false,
                        ResourceUgcListFragment.class.getCanonicalName(), bundle);
            });

            viewDataBinding.llFilterDept.addView(childView);
        }

    }

    /*
     * 筛选
     * */
    public void onFilter(Activity activity, ResourceChannel channel) {
        // A new popup opens from the right each call and is stored in resourceListFilter. The
        // ResourceListFilter inside it gets the activity, the channel and false.
        resourceListFilter = new XPopup.Builder(activity)
                .popupPosition(PopupPosition.Right)//右边
                .hasStatusBarShadow(true) //启用状态栏阴影
                .dismissOnBackPressed(true)
                .asCustom(new ResourceListFilter(activity, channel, false));
        if (resourceListFilter.isShow()) {
            resourceListFilter.dismiss();
        } else {
            resourceListFilter.show();
        }
    }

    @Override
    public View getCalLayoutHeader() {
        return null;
    }

    @Override
    protected int getListType() {
        return ResourceListType.UGC;
    }
}
