/*
 * Shows one resource channel's list of shared drafts and wires up its filter, search, detail and
 * history actions. A custom ViewModel factory sets the first query's time window from the list
 * type, which getListType derives from the channel's ISGONGGAO value. Filter choices arrive over
 * LiveDataBus under a key built from the channel. They are turned into whole-day start and end
 * strings and trigger a filtered reload, while an edit event reloads the first page. The header
 * shows child channels as tabs, and tapping one opens this same fragment for that child inside a
 * WrapperActivity.
 */
package com.calbedor.mediacloud.resource.share;

import android.app.Activity;
import android.icu.util.GregorianCalendar;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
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
import com.calbedor.mediacloud.resource.activity.ResourceShareDetailActivity;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;
import com.calbedor.mediacloud.resource.entity.ResourceFilter;
import com.calbedor.mediacloud.resource.list.base.ResourceListFragmentImp;
import com.calbedor.mediacloud.resource.utils.ResourceListFilter;
import com.calbedor.mediacloud.resource.list.base.ResourceListType;
import com.calbedor.mediacloud.resource.list.base.ResourceListViewModel;

import java.text.SimpleDateFormat;
import java.util.List;

public class ResourceShareListFragment extends ResourceListFragmentImp<ResourceShareListViewModel> {
    /**
     * True when secondTitle was empty in onCreate; the ViewModel factory passes it to the
     * ViewModel constructor.
     */
    private boolean isFirstListFlag;
    /**
     * Category ID of the last draft that toDetail found in the loaded list; it is not cleared
     * between taps.
     */
    private String nodeId;
    /**
     * Filter popup, built on the first onFilter call and reused afterwards.
     */
    private BasePopupView resourceListFilter;

    /**
     * Day-only pattern that the factory uses to build today's start and end bounds.
     */
    private SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getActivity()!=null){
            // An empty secondTitle marks a top-level list, as opposed to a child opened from a
            // header tab.
            isFirstListFlag= TextUtils.isEmpty(secondTitle);
        }
    }

    @Override
    public void onFilter() {
        onFilter(getActivity(),channelItem);
    }

    @Override
    public void onSearch() {
        doSearch(getActivity(),channelItem);
    }

    @Override
    protected void toDetail(Draft draft) {
        if(getActivity()!=null){

            //节点ID
            if(viewModel.getData()!=null&&viewModel.getData().getValue()!=null){
                // indexOf relies on Draft equality; when it returns -1, nodeId keeps whatever
                // value an earlier tap left in it.
                int index=viewModel.getData().getValue().second.indexOf(draft);
                if(index>=0){
                    nodeId=viewModel.getData().getValue().second.get(index).getCATEGORYID();
                }
            }



            ResourceShareDetailActivity.start(getActivity(),draft,getListType(),channelItem,nodeId,0);



        }
    }

    @Override
    public void toOperHistoryClick(Draft draft) {
        OperHistoryDialogFragment dialogFragment = OperHistoryDialogFragment.newInstance(draft,1);
        dialogFragment.show(getActivity().getSupportFragmentManager(), "fragment_bottom_dialog");
    }

    /**
     * 根据频道的ISGONGGAO字段返回列表类型
     */
    @Override
    protected int getListType() {
        // Only the exact string "0" gives SHARE; any other value, including null, gives XR because
        // "0".equals(null) is false.
        return "0".equals(channelItem.getISGONGGAO())? ResourceListType.SHARE:ResourceListType.XR;
    }

    @Override
    protected View getLayoutHeader() {
        return initFilterShare();
    }

    /**
     * 时间转换
     * @param calendar
     */
    public String getSelectedDate(Calendar calendar) {
        int year=calendar.getYear();
        int month=calendar.getMonth();
        int day=calendar.getDay();

        String selectedMonth="";
        String selectedDay="";
        // Pads single digits so the result matches the yyyy-MM-dd pattern; month 3 and day 7
        // become "03" and "07".
        if(month<10){
            selectedMonth="0"+month;
        }else{
            selectedMonth=String.valueOf(month);
        }

        if(day<10){
            selectedDay="0"+day;
        }else{
            selectedDay=String.valueOf(day);
        }
        return String.valueOf(year)+"-"+selectedMonth+"-"+selectedDay;
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        // The bus key is prefixed with the channel's info so that each channel's list only
        // receives its own filter events.
        LiveDataBus.get()
                .with(channelItem.getOnlyChannelInfo()+"ResourceAllChanged", ResourceFilter.class)
                .observe(this, mResourceFilter -> {

                    // A null start calendar means no date filter, so both bounds are set to empty
                    // strings.
                    if(mResourceFilter.getSelectedCalendar()!=null){
                        //调接口加入时间
                        if(ResourceListType.SHARE==getListType()){
                            android.icu.util.Calendar addEndTime=new GregorianCalendar();
                            String[] nowTime=mResourceFilter.getShowDate().split("-");
                            addEndTime.set(Integer.parseInt(nowTime[0]),dealDataStrTransforToInt(nowTime[1]), dealDataStrTransforToInt(nowTime[2]));
                            addEndTime.add(android.icu.util.Calendar.MONTH,-1);

                            addEndTime.add(android.icu.util.Calendar.DAY_OF_MONTH,1);
                            // Bounds cover whole days, from midnight of the start date to 23:59:59
                            // of the end date.
                            mResourceFilter.mFilterStartTime=getSelectedDate(mResourceFilter.getSelectedCalendar())+" 00:00:00";
                            mResourceFilter.mFilterEndTime=getSelectedDate(mResourceFilter.getSelectedEndCalendar())+" 23:59:59";
                        }else{
                            mResourceFilter.mFilterStartTime=getSelectedDate(mResourceFilter.getSelectedCalendar())+" 00:00:00";
                            mResourceFilter.mFilterEndTime=getSelectedDate(mResourceFilter.getSelectedEndCalendar())+" 23:59:59";
                        }
                    }else{
                        mResourceFilter.mFilterStartTime="";
                        mResourceFilter.mFilterEndTime="";
                    }
                    // Every filter event restarts paging at the initial page index with 20 rows
                    // per page.
                    viewModel.loadListDataByFilter(getRequestUrl(),mResourceFilter.mFilterStartTime,
                            mResourceFilter.mFilterEndTime,mResourceFilter.draftType,
                            mResourceFilter.docShareMedia,mResourceFilter.takeDraftStatus,
                            mResourceFilter.signStatus,mResourceFilter.products,
                            getInitPageIndex(),20);
                });
        // A blank signal shows the loaded state and removes all rows from the adapter.
        viewModel.getToBlank().observe(this,object->{
            showLoadSuccess();
            mAdapter.setNewInstance(null);
        });

        //监听修改然后进行刷新
        LiveDataBus.get()
                .with("edit_list_event_refresh")
                .observe(getViewLifecycleOwner(), event -> {
                    // Reloads from the initial page with 20 rows through loadListData, which takes
                    // no time or type arguments.
                    viewModel.loadListData(getRequestUrl(),getInitPageIndex(), 20);
                });
    }

    /**
     * 去除数字串中的0后转为整数，如01转为1，其他保存原样
     * @param value
     * @return
     */
    public int dealDataStrTransforToInt(String value){
        // A leading zero is dropped by removing every "0": "01" becomes "1" and parses to 1, while
        // "12" goes straight to parseInt.
        if(value.startsWith("0")){
            return Integer.parseInt(value.replace("0",""));
        }
        return Integer.parseInt(value);

    }

    @Override
    protected Class<ResourceShareListViewModel> getViewModelClass() {
        return ResourceShareListViewModel.class;
    }

    @Override
    protected ViewModelProvider.Factory getViewModelFactory() {
        // A custom factory is needed because the ViewModel takes constructor arguments that the
        // default provider cannot supply.
        return new ResourceListViewModelFactory();
    }

    private class ResourceListViewModelFactory implements ViewModelProvider.Factory{

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            String initStartTime="";
            String initEndTime="";
            // SHARE lists start with no time bounds; every other type starts limited to today,
            // from 00:00:00 to 23:59:59.
            if(ResourceListType.SHARE==getListType()){
                //初始化进入的时候不加时间条件类型筛选
                initStartTime="";
                initEndTime="";
            }else{
                //初始化加入筛选默认为当前时间条件
                initStartTime=TimeUtils.getNowString(format)+" 00:00:00";
                initEndTime=TimeUtils.getNowString(format)+" 23:59:59";
            }
            // modelClass is ignored: a ResourceShareListViewModel is always built and cast to T
            // without a check.
            return (T) new ResourceShareListViewModel(ResourceListViewModel.NORMAL,
                    initStartTime,initEndTime,
                    null,channelItem.getChannelId(),channelItem.getChannelName(),channelItem.getCHILDLIST(),isFirstListFlag,"","","","","",false);
        }
    }

    private View initFilterShare(){
        View headerView = getLayoutInflater().inflate(R.layout.resource_layout_header_dept, null, false);
        // Each non-null emission of child channels rebuilds the tab row.
        viewModel.getChildLists().observe(this, childLists -> {
            if (childLists == null) return;
            initChildTv(headerView, childLists);
        });

        return headerView;
    }

    private void initChildTv(View headerView, List<ResourceChannel> childLists) {
        headerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp_60)));
        ResourceLayoutHeaderDeptBinding rhb = DataBindingUtil.bind(headerView);
        // Existing tabs are cleared first so that repeated emissions do not stack duplicate
        // entries.
        rhb.llFilterDept.removeAllViews();

        for (int i = 0; i < childLists.size(); i++) {
            ResourceChannel resourceChannel = childLists.get(i);
            View childView = getLayoutInflater().inflate(R.layout.resource_layout_tv, null, false);
            ResourceLayoutTvBinding rlh1 = DataBindingUtil.bind(childView);
            if (rlh1 != null) {
                rlh1.tvDeptName.setText(resourceChannel.getChannelName());
            }
            //列表类型为1或7时不显示子节点的红点
            if (ResourceListType.SHARE == getListType()||ResourceListType.UGC==getListType()) {
                rlh1.vRedPointSecond.setVisibility(View.GONE);
            }

            childView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) getResources().getDimension(R.dimen.dp_36)));
            childView.setPadding((int) getResources().getDimension(R.dimen.dp_12), 0, (int) getResources().getDimension(R.dimen.dp_12), 0);
            // The params are read back so that gravity and margins can be added to the height and
            // width set just above.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childView.getLayoutParams();
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.setMargins((int) getResources().getDimension(R.dimen.dp_3), (int) getResources().getDimension(R.dimen.dp_10), (int) getResources().getDimension(R.dimen.dp_3), (int) getResources().getDimension(R.dimen.dp_10));
            childView.setLayoutParams(layoutParams);
            childView.setOnClickListener(view -> {
                Bundle arg = new Bundle();
                // The child fragment receives the channel name as its second title and the channel
                // itself under its class's canonical name.
                arg.putString("resource_second_title", resourceChannel.getChannelName());
                arg.putSerializable(ResourceChannel.class.getCanonicalName(), resourceChannel);

                WrapperActivity.go(getActivity(), R.color.colorPrimary, false, ResourceShareListFragment.class.getCanonicalName(), arg);
            });

            rhb.llFilterDept.addView(childView);
        }
    }

    /**
     * 显示或关闭过滤弹窗
     */
    public void onFilter(Activity context, ResourceChannel channelItem) {

        // The popup keeps the channelItem it was built with on the first call, even if later calls
        // pass a different one.
        if (resourceListFilter == null) {
            resourceListFilter = new XPopup.Builder(context)
                    .popupPosition(PopupPosition.Right)//右边
                    .hasStatusBarShadow(true) //启用状态栏阴影
                    .dismissOnBackPressed(true)
                    .asCustom(new ResourceListFilter(context, channelItem,true));
        }

        // Each call toggles the popup: it closes it if showing, otherwise it opens it.
        if (resourceListFilter.isShow()) {
            resourceListFilter.dismiss();
        } else {
            resourceListFilter.show();
        }

    }

    @Nullable
    @Override
    protected View getRecyclerHeaderView() {
        // This list has no header row inside the RecyclerView.
        return null;
    }

    @Override
    public View getCalLayoutHeader() {
        return null;
    }
}
