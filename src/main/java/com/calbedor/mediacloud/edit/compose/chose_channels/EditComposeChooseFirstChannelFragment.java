/*
 * Screen for picking a single first-release channel, opened through WrapperActivity for a result.
 * The view model fetches channels from ChoseFirstChannelRepo into LiveData, and the observer
 * appends them to the adapter, then marks the item whose index was passed in. Clicks keep at most
 * one row selected, and the delegate registered with the activity turns the selected bean into
 * JSON. getResultData parses it back under the bean's simple class name as the key.
 */
package com.calbedor.mediacloud.edit.compose.chose_channels;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.EditFragmentComposeAttributeChooseRecommendChannelBinding;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 在选择稿件属性里选择首发渠道
 */
public class EditComposeChooseFirstChannelFragment extends DataBindingFragment<EditComposeChooseFirstChannelFragment.ViewModel, EditFragmentComposeAttributeChooseRecommendChannelBinding> {

    /**
     * name is the index of the initially selected channel as a string, stored unchanged in the
     * arguments.
     */
    public static void toChoose(Fragment context, String name, int requestCode){
        Bundle param = new Bundle();
        param.putString(FirstChannelBean.class.getSimpleName(), name);
        WrapperActivity.go(context, EditComposeChooseFirstChannelFragment.class.getName(),param,requestCode,true);
    }

    /**
     * Returns null when the intent or its ResultBundle extra is missing, or when parsing throws.
     * Otherwise it returns the single selected channel.
     */
    public static FirstChannelBean getResultData(Intent data){
        if(data != null) {
            Bundle resultBundle = data.getBundleExtra("ResultBundle");
            if(resultBundle != null){
                String dataJ = resultBundle.getString(FirstChannelBean.class.getSimpleName());
                try {
                    return GsonUtils.fromJson(dataJ, FirstChannelBean.class);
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
        // The initial selection is applied here, after the data arrives, because at iniView time
        // the adapter is still empty and its setSelected call there matches nothing. addData
        // appends, so each emission adds rows after those already shown.
        viewModel.firstChannels.observe(this, (LONGALLTypeBeans)->{
            mAadapter.addData(LONGALLTypeBeans);
            mAadapter.setSelected(initSelected);
        });
    }

    private EditComposeChooseFirstChannelAdapter mAadapter;
    /**
     * Holds the argument string until the channels load, and stays null when no arguments were
     * given.
     */
    String initSelected = null;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(getArguments() != null){
            // 获取初始选中的值
            try {
                initSelected = getArguments().getString(FirstChannelBean.class.getSimpleName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        iniView(view,initSelected);
    }

    private void iniView(View view, String selected) {
        getBinding().rlTop.tvStart.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.base_ic_back,0,0,0);
        getBinding().rlTop.tvStart.setOnClickListener(v->{
            if(getActivity() instanceof WrapperActivity){
                ((WrapperActivity)getActivity()).onBackPressed();
            }
        });
        getBinding().rlTop.tvCenter.setText("首发渠道");
        getBinding().rlTop.tvEnd.setText("确定");
        getBinding().rlTop.tvEnd.setOnClickListener((v)-> ((WrapperActivity)getActivity()).onFinish(true));

        initResultDelegate();
        // Only starts the request; its result reaches the adapter through the firstChannels
        // observer.
        viewModel.loadEditorTags();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().rv.setLayoutManager(layoutManager);
        getBinding().rv.setAdapter(mAadapter = new EditComposeChooseFirstChannelAdapter(new ArrayList<>()));
        mAadapter.setSelected(selected);
        // Clears every other selected row first, then toggles the clicked one. A click on a new
        // row therefore moves the selection, and a click on the selected row leaves none.
        mAadapter.setOnItemClickListener((adapter, view1, position) -> {
            FirstChannelBean clickItem = (FirstChannelBean) adapter.getData().get(position);
            mAadapter.clearOtherSelect(clickItem);
            clickItem.setSelected(!clickItem.isSelected());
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
        // When nothing is selected, getSelectedItem returns null, and that null is what gets
        // serialised.
        bundle.putString(FirstChannelBean.class.getSimpleName(),GsonUtils.toJson(mAadapter.getSelectedItem()));
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.edit_fragment_compose_attribute_choose_recommend_channel;
    }


    public static class ViewModel extends BaseViewModel {

        public MutableLiveData<List<FirstChannelBean>> firstChannels = new MutableLiveData<>();

        /**
         * _onError does nothing, so on failure the list stays empty. The subscription is added to
         * mCompositeDisposable from BaseViewModel, so it is tracked with the view model.
         */
        public void loadEditorTags(){
            Disposable disposable = ChoseFirstChannelRepo.queryFirstChannel().subscribeWith(new HttpDisposableObserver<ChannelResult<FirstChannelBean>>(){

                @Override
                public void _onError(RuntimeException e) {

                }

                @Override
                public void onNext(ChannelResult<FirstChannelBean> FirstChannels) {
                    // An empty result is not posted, so the observer does not run and the adapter
                    // stays empty.
                    if(FirstChannels != null && FirstChannels.getData().size() > 0){
                        firstChannels.setValue(FirstChannels.getData());
                    }
                }
            });
            mCompositeDisposable.add(disposable);
        }



    }
}
