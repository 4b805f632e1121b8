/*
 * Shows a WeChat group edition list in one of two modes, chosen by the int under the PAGE_TYPE
 * argument, and drives loading, filtering and batch-action feedback through
 * WeChatGroupZuBanListViewModel. onCreate reads the mode, then onViewCreated starts the first load
 * and observes the view model's list status, tip text and action status. The mode maps to a
 * channel state of 3 or 4. The string channelState + platform is one key shared by the LiveDataBus
 * filter channel, the filter cache in NewsAndSitesFilter.allParamMap and the filter popup's
 * starting values, so all three must build it the same way. Batch actions open a wait dialog on
 * status 0 and close it a second after status -2 (then refresh) or -1 (no refresh).
 */
package com.calbedor.mediacloud.edit.groupedition;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.databinding.WechatGroupZuBanfragmentListBinding;
import com.calbedor.mediacloud.edit.sign.entity.NewsAndSitesFilterParam;
import com.calbedor.mediacloud.edit.sign.fragment.NewsAndSitesFilter;

public class WechatGroupZuBanListFragment extends ListFragmentBRVAH<WeChatGroupZuBanListViewModel, WechatGroupZuBanfragmentListBinding> implements DraftWechatGroupEditionTabFragment.OnFilterShow {

    public static final int PAGE_IS_ZU_BAN=0;//0代表组版
    public static final int PAGE_IS_SEND=1;//1代表已发布
    /**
     * Argument key read in onCreate; a missing argument or key leaves the mode at PAGE_IS_ZU_BAN.
     */
    public static final String PAGE_TYPE="PAGE_TYPE";
    /**
     * Filter drawer, built on the first onFilter call and reused afterwards, so it keeps the
     * channel state of the mode it was built in.
     */
    private BasePopupView resourceListFilter;
    private int pageType=PAGE_IS_ZU_BAN;
    /**
     * Holds the dialog from WaitDialog.show; it stays null until action status 0 first arrives.
     */
    private TipDialog waitDialog;
    /**
     * Last tip text from the view model; used for the wait dialog's message on creation and when
     * an action ends.
     */
    String tipStr;
    /**
     * Delegates to the list adapter, so it is only meaningful after initAdapter has set mAdapter.
     */
    public boolean isCheckModel()
    {
       return ((WeChatGroupListAdapter)mAdapter).isCheckModel();
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        // Mode 0 listens on channel state 3, any other mode on 4; onFilter derives the same
        // number, so both sides meet on the same bus key, e.g. mode 1 gives "4" + platform.
        int channelState= 3;
        if(pageType!=PAGE_IS_ZU_BAN){
            channelState=4;
        }

        LiveDataBus.get().with(channelState+ NewsAndSitesFilter.getPlatform(MediaType.WECHAT.name), NewsAndSitesFilterParam.class).observe(getViewLifecycleOwner(), new Observer<NewsAndSitesFilterParam>() {
            @Override
            public void onChanged(NewsAndSitesFilterParam newsAndSitesFilterParam) {
                String platform =NewsAndSitesFilter.getPlatform(MediaType.WECHAT.name);
                // Ignores posts on this key whose platform differs from the WeChat one.
                if (newsAndSitesFilterParam.getPlatform().equals(platform)) {
                    viewModel.extraParam = newsAndSitesFilterParam;
                    // Caches the filter under the same channelState + platform key, so a later
                    // onFilter opens the drawer pre-filled with it.
                    NewsAndSitesFilter.allParamMap.put( (pageType != PAGE_IS_ZU_BAN ? 4 : 3) + platform, newsAndSitesFilterParam);
                    // Reloads from the first page with 50 as the last argument, where the first
                    // load in onViewCreated passes 20.
                    viewModel.loadListData(getRequestUrl(), getInitPageIndex(), 50);
                }


            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read here, before the view exists, because initAdapter and observeLiveData both rely
            // on pageType being final for the view.
            pageType = getArguments().getInt(PAGE_TYPE, PAGE_IS_ZU_BAN);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // First load, from getInitPageIndex() (1) with 20 as the last argument.
        viewModel.loadListData(getRequestUrl(), getInitPageIndex(), 20);
        // A null animator turns off RecyclerView's item animations, so rows changed by a reload
        // are redrawn in place.
        binding.recyclerView.setItemAnimator(null);
        viewModel.getStatus().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                // Maps each Gloading status to the matching base-class state view; any other value
                // leaves the view unchanged.
                switch (status) {
                    case Gloading.STATUS_LOADING:
                        showLoading();
                        break;
                    case Gloading.STATUS_LOAD_SUCCESS:
                        showLoadSuccess();
                        break;
                    case Gloading.STATUS_LOAD_FAILED:
                        showLoadFailed();
                        break;
                    case Gloading.STATUS_NETWORK_ERROR:
                        showNetworkError();
                        break;
                    case Gloading.STATUS_EMPTY_DATA:
                        showEmpty();
                        break;
                }
            }
        });

        viewModel.tipMessage.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only stores the text; it is shown when action status 0, -2 or -1 arrives.
                tipStr=s;
            }
        });
        viewModel.actionStatus.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Case 0 opens the dialog that cases -2 and -1 update, so those two rely on a 0
                // having arrived first.
                switch (integer) {
                    case 0:
                        showWaiting();
                        break;
                    case -2:
                        waitDialog.setMessage(tipStr);
                        // Keeps the final message visible for one second, then closes the dialog
                        // and reloads the list through onRefresh.
                        new Handler().postDelayed(() -> {
                            dismissWaiting();
                            onRefresh();
                        }, 1000);
                        break;
                    case -1:
                        // When the view model recorded failures, they go to
                        // DealMultipleOperationResultTool together with the operation name,
                        // alongside the dialog.
                        if(viewModel.failResults.size()>0)
                        {
                            DealMultipleOperationResultTool.dealMultipleOperationResult((AppCompatActivity) getActivity(),viewModel.failResults,viewModel.opName);
                        }else
                        {

                            waitDialog.setMessage(viewModel.tipMessage.getValue());
                        }
                        waitDialog.setMessage(tipStr);
                        // Closes the dialog after one second but, unlike case -2, does not refresh
                        // the list.
                        new Handler().postDelayed(() -> dismissWaiting(), 1000);
                        break;
                }
            }
        });
        binding.setFragment(this);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void showWaiting()
    {
        // Opens a new dialog when none exists or the last one has closed. A second status 0 while
        // one is showing reuses it, so dialogs never stack. showNoAutoDismiss keeps it open until
        // dismissWaiting.
        if(waitDialog==null)
        {
            waitDialog = WaitDialog.show((AppCompatActivity) getActivity(), tipStr);
            waitDialog.showNoAutoDismiss();
        }else if (!waitDialog.isShow)
        {
            waitDialog = WaitDialog.show((AppCompatActivity) getActivity(), tipStr);
            waitDialog.showNoAutoDismiss();
        }

    }
    private void dismissWaiting()
    {
        // Safe to call before any dialog exists or after it has closed; only a showing dialog is
        // dismissed.
        if(waitDialog==null)
        {
            return;
        }
        if(waitDialog.isShow)
        {
            waitDialog.doDismiss();
        }
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        // Adapter and view model both receive the mode, so row rendering and the view model's own
        // work follow the same PAGE_TYPE.
        WeChatGroupZubanListAdapter mAdapter = new WeChatGroupZubanListAdapter(this);
        mAdapter.setViewModel(viewModel);
        mAdapter.setPageType(pageType);
        viewModel.setPageType(pageType);
        // Registered as a no-op, so tapping a row does nothing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // item clicks are not handled here
        });
        return mAdapter;
    }

    @Override
    protected String getRequestUrl() {
        // The same URL serves the first load, the filter reloads and refreshes; it comes from
        // getUrl.
        return getUrl();
    }

    @Override
    protected PtrProvider getPtrProvider() {
        // Pull-to-refresh is wired to the ptr view in the layout, with this fragment as the
        // listener.
        return new PtrProviderSmart(binding.ptr,this);
    }

    @Override
    protected ViewGroup getListRootView() {
        return binding.flListRoot;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return super.getItemDecoration();
    }

    @Override
    protected Class<WeChatGroupZuBanListViewModel> getViewModelClass() {
        return WeChatGroupZuBanListViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wechat_group_zu_banfragment_list;
    }


    @Override
    public void onFilter() {
        // The popup is built once with the cached filter for this mode's key; later calls only
        // toggle it between shown and dismissed.
        if (resourceListFilter == null) {
            String platform = NewsAndSitesFilter.getPlatform(MediaType.WECHAT.name);
            int channelState=3;
            if(pageType!=PAGE_IS_ZU_BAN){
                channelState=4;
            }
            NewsAndSitesFilter newsAndSitesFilter = new NewsAndSitesFilter(getContext(), platform,channelState , NewsAndSitesFilter.allParamMap.get((channelState) + platform));
            // Slides in from the right and closes on the back button.
            resourceListFilter = new XPopup.Builder(getContext()).popupPosition(PopupPosition.Right)
                    .hasStatusBarShadow(true) // 启用状态栏阴影
                    .dismissOnBackPressed(true)
                    .asCustom(newsAndSitesFilter);
        }
        if (resourceListFilter.isShow()) {
            resourceListFilter.dismiss();
        } else {
            resourceListFilter.show();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 32 reloads the list whatever resultCode is returned; other codes only go to
        // the base class.
        if (requestCode == 32) {
           onRefresh();
        }

    }


    @Override
    protected int getInitPageIndex() {
        // Pages are 1-based; both load calls in this class start from this index.
        return 1;
    }
}
