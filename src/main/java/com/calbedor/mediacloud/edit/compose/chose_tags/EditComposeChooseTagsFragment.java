/*
 * Screen for picking editor tags. The caller opens it with toChoose, passing the current choice
 * under a key made of the bean's simple class name plus "s", along with the site id. On view
 * creation it reads these arguments, builds the list and asks the ViewModel to load the site's
 * tags; when they arrive, they are appended to the adapter and the initial names are marked.
 * Tapping a row toggles its flag. The confirm button finishes the host WrapperActivity, whose
 * delegate returns the selected beans as JSON, and the caller parses that JSON back with
 * getResultData.
 */
package com.calbedor.mediacloud.edit.compose.chose_tags;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.EditFragmentComposeAttributeChooseRecommendChannelBinding;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择标签
 */
public class EditComposeChooseTagsFragment extends DataBindingFragment<EditComposeChooseTagsFragment.ViewModel, EditFragmentComposeAttributeChooseRecommendChannelBinding> {

    /**
     * Publishes the loaded tags through LiveData and adds its request subscription to the
     * mCompositeDisposable it inherits from BaseViewModel.
     */
    public static class ViewModel extends BaseViewModel {

        public MutableLiveData<List<EditTagBean>> tags = new MutableLiveData<>();
        public void loadEditorTags(String siteId) {
            HttpDisposableObserver<List<EditTagBean>> observer = new HttpDisposableObserver<List<EditTagBean>>() {
                @Override
                public void onNext(List<EditTagBean> bean) {
                    // A null or empty response leaves tags unchanged, so the fragment's observer
                    // is not triggered and the list stays as it was.
                    if (bean != null && bean.size() > 0) {
                        tags.setValue(bean);
                    }
                }

                @Override
                public void _onError(RuntimeException exception) {
                    // On failure, the only feedback is a short toast of the exception message, and
                    // tags is left alone.
                    TRSToastUtil.showShort(exception.getMessage());
                }
            };
            Disposable disposable = ChoseTagRepo.queryEditorTags(siteId).subscribeWith(observer);
            mCompositeDisposable.add(disposable);
        }
    }

    private EditComposeChooseTagAdapter adapter;
    /**
     * The raw name string from the arguments. It is kept as a field because the tags load later,
     * and observeLiveData applies it only after they arrive.
     */
    String initSelected = null;
    private String siteId;

    /**
     * 打开选择标签页
     *
     * @param from            打开页面
     * @param selectItemJson  选择 （EditTagBean.class.getSimpleName()+"s"）
     * @param requestCode     请求码
     * @param siteId          站点ID
     */
    public static void toChoose(Fragment from, String selectItemJson, int requestCode, String siteId) {
        Bundle target = new Bundle();
        // getFinishBundle and getResultData use this same class-name-plus-"s" key, so the key
        // cannot change in one place alone.
        target.putString(EditTagBean.class.getSimpleName() + "s", selectItemJson);
        target.putString("siteId",siteId);
        WrapperActivity.go(from, EditComposeChooseTagsFragment.class.getName(), target, requestCode, true);
    }

    /**
     * 获取返回数据
     */
    public static List<EditTagBean> getResultData(Intent result) {
        if (result != null) {
            // The caller's result intent has to carry the finish bundle under "ResultBundle". If
            // that bundle is missing, this returns null; if parsing fails, the exception is
            // printed and null is returned.
            Bundle resultBundle = result.getBundleExtra("ResultBundle");
            if (resultBundle == null) return null;
            String res = resultBundle.getString(EditTagBean.class.getSimpleName() + "s");
            try {
                return GsonUtils.fromJson(res, GsonUtils.getListType(EditTagBean.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    protected Class<ViewModel> getViewModelClass() {
        return ViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.edit_fragment_compose_attribute_choose_recommend_channel;
    }

    @Override
    protected void observeLiveData() {
        // Runs after the request delivers a non-empty list. addData appends to whatever is already
        // shown, and setSelected is applied again here because the call in iniView ran against an
        // empty list.
        viewModel.tags.observe( this, res -> {
            adapter.addData(res);
            adapter.setSelected(initSelected);
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, initSelected and siteId both stay null, and the load is still started
        // with a null site id.
        if (getArguments() != null) {
            try {
                initSelected = getArguments().getString(EditTagBean.class.getSimpleName() + "s");
                siteId = getArguments().getString("siteId");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        iniView(view, initSelected);
    }

    private void iniView(View view, String selceted) {

        getBinding().rlTop.tvStart.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        getBinding().rlTop.tvStart.setOnClickListener(v -> {
            if (getActivity() instanceof WrapperActivity) {
                ((WrapperActivity) getActivity()).onBackPressed();
            }
        });

        getBinding().rlTop.tvCenter.setText("标签");
        getBinding().rlTop.tvEnd.setText("确定");
        // The confirm button ends the host with true; the delegate registered by
        // initResultDelegate is what supplies the selected tags as the result.
        getBinding().rlTop.tvEnd.setOnClickListener(v -> ((WrapperActivity) getActivity()).onFinish(true));
        initResultDelegate();
        // The request starts before the adapter is created. Its result reaches the adapter later,
        // through the LiveData observer.
        viewModel.loadEditorTags(siteId);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().rv.setLayoutManager(layoutManager);
        getBinding().rv.setAdapter(adapter = new EditComposeChooseTagAdapter(new ArrayList<>()));
        // At this point the list is still empty, so nothing gets marked yet; the marking that
        // matters happens in observeLiveData.
        adapter.setSelected(selceted);
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            // The lambda's adapter parameter shadows the field and is a raw BaseQuickAdapter, so
            // the item needs a cast. The toggle changes the bean itself, which is what
            // getSelectedItems reads later.
            EditTagBean item = (EditTagBean) adapter.getData().get(position);
            item.setSelected(!item.isSelected());
            adapter.notifyItemChanged(position);
        });
    }

    private void initResultDelegate() {
        if (getActivity() instanceof WrapperActivity) {
            ((WrapperActivity) getActivity()).setDelegate(() -> getFinishBundle());
        }
    }

    private Bundle getFinishBundle() {
        Bundle res = new Bundle();
        // Gson writes every flagged bean, including its isSelected field, so the caller gets each
        // returned tag with its flag still set to true.
        String json = GsonUtils.toJson(adapter.getSelectedItems());
        res.putString(EditTagBean.class.getSimpleName() + "s", json);
        return res;
    }

}
