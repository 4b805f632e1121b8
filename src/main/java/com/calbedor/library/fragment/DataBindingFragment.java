/*
 * Fragment base that sets up a data-binding layout and its view model, all inside onCreateView.
 * The binding is inflated from getLayoutId. The view model is fetched in the scope returned by
 * getViewModelActionScope and registered as a lifecycle observer. observeLiveData runs last, so
 * subclasses can use both viewModel and binding there.
 */
package com.calbedor.library.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.calbedor.library.viewmodel.BaseViewModel;

public abstract class DataBindingFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment {

    public VM viewModel;
    public VDB binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Lets LiveData used by the layout's bindings update the views while this fragment is
        // active.
        binding.setLifecycleOwner(this);
        initViewModel();
        getLifecycle().addObserver(viewModel);
        observeLiveData();
        return binding.getRoot();
    }

    private void initViewModel() {
        // The default scope is this fragment, so the first branch normally runs. Returning the
        // activity shares one instance among that activity's fragments, and the last branch
        // handles scopes of any other type. A null factory makes ViewModelProviders use its
        // default factory.
        if (getViewModelActionScope() instanceof Fragment) {
            viewModel = ViewModelProviders.of((Fragment) getViewModelActionScope(), getViewModelFactory()).get(getViewModelClass());
        } else if (getViewModelActionScope() instanceof FragmentActivity) {
            viewModel = ViewModelProviders.of((FragmentActivity) getViewModelActionScope(), getViewModelFactory()).get(getViewModelClass());
        } else {
            viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(getViewModelClass());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * fragment 布局资源文件id
     *
     * @return 布局id
     */
    protected abstract int getLayoutId();

    /**
     * 监听LiveData数据变化
     */
    protected abstract void observeLiveData();

    protected VDB getBinding() {
        return binding;
    }

    protected ViewModelProvider.Factory getViewModelFactory() {
        return null;
    }

    protected Object getViewModelActionScope() {
        return this;
    }

    protected abstract Class<VM> getViewModelClass();

}
