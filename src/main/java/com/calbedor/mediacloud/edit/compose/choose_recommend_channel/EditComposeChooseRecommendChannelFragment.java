/*
 * Screen for picking any number of recommendation channels from a fixed set of nine, opened
 * through WrapperActivity for a result. toChoose writes the current selection as JSON into the
 * arguments, and onViewCreated parses it back and marks matching rows in a four-column grid.
 * Clicks toggle rows, and the delegate registered with the activity turns the adapter's selected
 * items back into JSON, which getResultData reads from the returned intent. Both the arguments and
 * the result use the same key: the entity's simple class name plus "s".
 */
package com.calbedor.mediacloud.edit.compose.choose_recommend_channel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.databinding.EditFragmentComposeAttributeChooseRecommendChannelBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 在选择稿件属性里选择推荐渠道
 */
public class EditComposeChooseRecommendChannelFragment extends DataBindingFragment<EditComposeChooseRecommendChannelFragment.ViewModel,EditFragmentComposeAttributeChooseRecommendChannelBinding> {

    public static void toChoose(Fragment context,String ids,int requestCode){
        // Converts the id string into entities with RecommendChannelEntity.getFromIdString and
        // opens the screen with them as the initial selection.
        toChoose(context, RecommendChannelEntity.getFromIdString(ids),requestCode);
    }

    public static void toChoose(Fragment context,List<RecommendChannelEntity> data,int requestCode){
        Bundle param = new Bundle();
        param.putString(RecommendChannelEntity.class.getSimpleName()+"s", GsonUtils.toJson(data));
        WrapperActivity.go(context, EditComposeChooseRecommendChannelFragment.class.getName(),param,requestCode,true);
    }

    /**
     * Returns null when the intent or its ResultBundle extra is missing, or when parsing throws.
     * Otherwise it returns the list of channels that were selected.
     */
    public static List<RecommendChannelEntity> getResultData(Intent data){
        if(data != null) {
            Bundle resultBundle = data.getBundleExtra("ResultBundle");
            if(resultBundle != null){
                String dataJ = resultBundle.getString(RecommendChannelEntity.class.getSimpleName()+"s");
                try {
                    return GsonUtils.fromJson(dataJ, GsonUtils.getListType(RecommendChannelEntity.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }


    @Override
    protected Class<ViewModel> getViewModelClass() {
        return ViewModel.class;
    }

    @Override
    protected void observeLiveData() {

    }

    private EditComposeChooseRecommendChannelAdapter adapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stays null when there are no arguments or parsing throws. The adapter's setSelected then
        // changes nothing, and the screen opens with no selection.
        List<RecommendChannelEntity> selected = null;
        if(getArguments() != null){
            // 获取初始选中的值
            try {
                String dataJ = getArguments().getString(RecommendChannelEntity.class.getSimpleName()+"s");
                selected = GsonUtils.fromJson(dataJ, GsonUtils.getListType(RecommendChannelEntity.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        iniView(view,selected);
    }

    private void iniView(View view, List<RecommendChannelEntity> selected) {
        getBinding().rlTop.tvStart.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.base_ic_back,0,0,0);
        getBinding().rlTop.tvStart.setOnClickListener(v->{
            if(getActivity() instanceof WrapperActivity){
                ((WrapperActivity)getActivity()).onBackPressed();
            }
        });
        getBinding().rlTop.tvCenter.setText("推荐渠道");
        getBinding().rlTop.tvEnd.setText("确定");
        getBinding().rlTop.tvEnd.setOnClickListener((v)-> ((WrapperActivity)getActivity()).onFinish(true));

        // The delegate reads adapter only when it is called, not when it is registered, so it sees
        // the adapter created below and that adapter's selection at that moment.
        initResultDelegate();

        // Four columns, so the nine channels fill three rows.
        getBinding().rv.setLayoutManager(new GridLayoutManager(getActivity(),4));
        // getListData builds fresh entities on every call, so selection flags never carry over
        // from an earlier visit. The initial choice comes back only through setSelected on the
        // next line.
        getBinding().rv.setAdapter(adapter = new EditComposeChooseRecommendChannelAdapter(ViewModel.getListData()));
        adapter.setSelected(selected);
        // Toggles just the clicked row, so any number of channels can be selected, and redraws
        // only that position.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            RecommendChannelEntity item = (RecommendChannelEntity) adapter.getData().get(position);
            item.setSelected(!item.isSelected());
            adapter.notifyItemChanged(position);
        });
    }

    private void initResultDelegate() {
        if(getActivity() instanceof WrapperActivity){
            ((WrapperActivity)getActivity()).setDelegate(()->{
                return getFinishBundle();
            });
        }
    }

    private Bundle getFinishBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(RecommendChannelEntity.class.getSimpleName()+"s",GsonUtils.toJson(adapter.getSelectedItems()));
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.edit_fragment_compose_attribute_choose_recommend_channel;
    }


    public static class ViewModel extends BaseViewModel {

        /**
         * The order here is also the order of the grid and of the result list built by
         * getSelectedItems.
         */
        public static List<RecommendChannelEntity> getListData(){
            List<RecommendChannelEntity> list = new ArrayList<>();
            list.add(new RecommendChannelEntity(MediaType.PAPER));
            list.add(new RecommendChannelEntity(MediaType.APP));
            list.add(new RecommendChannelEntity(MediaType.WEBSITE));
            list.add(new RecommendChannelEntity(MediaType.WECHAT));
            list.add(new RecommendChannelEntity(MediaType.WEIBO));
            list.add(new RecommendChannelEntity(MediaType.DOUYIN));
            list.add(new RecommendChannelEntity(MediaType.BAIJIA));
            list.add(new RecommendChannelEntity(MediaType.QIE));
            list.add(new RecommendChannelEntity(MediaType.TOUTIAO));
            return list;
        }

    }
}
