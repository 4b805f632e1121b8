/*
 * Shows WeChat draft manuscripts in one of two modes, chosen by whether the fragment was given
 * arguments. Without arguments it is a browse list: a tap opens the detail screen, check mode can
 * be toggled, and doZuBan sends the checked drafts to GroupEditionFragment. With a "list" argument
 * it is a picker: it is locked to the channel of the first preselected article, and each check
 * first passes a two-step rights check whose results are cached per channel id. The picked items
 * go back as JSON through the WrapperActivity delegate. Filter changes arrive over LiveDataBus
 * from the NewsAndSitesFilter popup and reload the list.
 */
package com.calbedor.mediacloud.edit.groupedition;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.databinding.WechatGroupFragmentListBinding;
import com.calbedor.mediacloud.edit.groupedition.bean.WechatRight;
import com.calbedor.mediacloud.edit.groupedition.bean.ZuBanArticle;
import com.calbedor.mediacloud.edit.groupedition.bean.ZuBanArticleCover;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.edit.sign.detail.ManuscriptSignDetailActivity;
import com.calbedor.mediacloud.edit.sign.entity.Channel4Site;
import com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity;
import com.calbedor.mediacloud.edit.sign.entity.NewsAndSitesFilterParam;
import com.calbedor.mediacloud.edit.sign.fragment.NewsAndSitesFilter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * description : 组版列表->草稿箱中微信/草稿箱中已选稿列表
 */
public class WechatGroupListFragment extends ListFragmentBRVAH<WeChatGroupListViewModel, WechatGroupFragmentListBinding> implements DraftWechatGroupEditionTabFragment.OnFilterShow {

    /**
     * Deep copy of the latest filter from the bus, so it does not share an object with allParamMap
     * or viewModel.extraParam.
     */
    private NewsAndSitesFilterParam selectedParams;

    /**
     * Last manuscript opened in the detail screen from browse mode.
     */
    ManuscriptEntity editEntity;
    /**
     * True only in picker mode (arguments present); it tells onResume not to reset check mode and
     * tells the click handler not to open details.
     */
    private Boolean isSelectModel = false;

    /**
     * WeChat rights per channel id, filled from queryCanOperOfWeChat so later taps in the same
     * channel skip that request.
     */
    private HashMap<String, WechatRight> rightListHashMap = new HashMap<>();
    /**
     * Channels known to have the "wechat.yiqianfa.zuban" operation; only positive results are
     * stored, so a channel without it is queried again on every tap.
     */
    private HashMap<String, RightItem> zuBanRightHashMap = new HashMap<>();
    private TipDialog waitDialog;
    /**
     * Holds the rights-check chains started by item taps; cleared when the view is destroyed.
     */
    private final CompositeDisposable clickDisposables = new CompositeDisposable();

    /**
     * Host callback told whether the check-all control should be visible; may be null, so every
     * call site checks it.
     */
    private OnCheckAllVisibleChangedListener OnCheckAllVisibleChangedListener;

    /**
     * Articles preselected by the caller in picker mode; taps on items with the same METADATAID
     * are ignored.
     */
    List<ZuBanArticle> initListZuBan;

    public boolean isCheckModel() {
        return ((WeChatGroupListAdapter)mAdapter).isCheckModel();
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        // The bus key is "5" plus the WeChat platform string, the same key used for allParamMap
        // and the popup in onFilter. Params for another platform are dropped; a match becomes the
        // view model's filter, is stored so the popup reopens with it, and reloads page 1 with 50
        // items.
        LiveDataBus.get()
                .with("5" + NewsAndSitesFilter.getPlatform(MediaType.WECHAT.name), NewsAndSitesFilterParam.class)
                .observe(getViewLifecycleOwner(), it -> {
                    String platform = NewsAndSitesFilter.getPlatform(MediaType.WECHAT.name);
                    if (it.getPlatform().equals(platform)) {
                        viewModel.extraParam = it;
                        NewsAndSitesFilter.allParamMap.put("5" + platform, it);
                        selectedParams = CloneUtils.deepClone(it,new TypeToken<NewsAndSitesFilterParam>(){}.getType());
                        viewModel.loadListData(getRequestUrl(), getInitPageIndex(), 50);
                    }
                });
    }

    public static WechatGroupListFragment getInstance() {
        return new WechatGroupListFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Browse mode: the top bar is hidden, check mode starts off, and the adapter may leave
        // check mode.
        if (getArguments() == null) {
            binding.rlTop.getRoot().setVisibility(View.GONE);
            ((WeChatGroupListAdapter)mAdapter).setCheckModel(false);
            isSelectModel = false;
            ((WeChatGroupListAdapter)mAdapter).setCanHideCheckModel(true);
        } else {
            binding.rlTop.getRoot().setVisibility(View.VISIBLE);
            // The "list" argument is a JSON string stored as a Serializable, the format doZuBan
            // writes.
            List<ZuBanArticle> initListZuBan = GsonUtils.fromJson(
                    (String) getArguments().getSerializable("list"), new TypeToken<List<ZuBanArticle>>(){}.getType());
            this.initListZuBan = initListZuBan;

            getBinding().rlTop.tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
            getBinding().rlTop.tvCenter.setText("添加图文");
            getBinding().rlTop.tvStart.setOnClickListener(v -> getActivity().finish());
            getBinding().rlTop.tvEnd.setText("确定");
            // Finishing the WrapperActivity with true returns the bundle built by getFinishBundle,
            // which initResultDelegate registers below.
            getBinding().rlTop.tvEnd.setOnClickListener(v -> {
                if (getActivity() != null && getActivity() instanceof WrapperActivity) {
                    ((WrapperActivity) getActivity()).onFinish(true);
                }
            });

            // After each successful load, the status observer passes viewModel.getInitSelects() to
            // the adapter so these articles show as checked.
            viewModel.setSelectList(initListZuBan);
            ((WeChatGroupListAdapter)mAdapter).setCheckModel(true);
            isSelectModel = true;

            // The channel of the first preselected article, or "" when the list is null or empty.
            // For example, an initial list whose first CHNLID is "12" gives a filter whose only
            // selected channel is Channel4Site("12", "").
            String chnlId = "";
            if (initListZuBan != null && initListZuBan.size() > 0) {
                chnlId = initListZuBan.get(0).getCHNLID();
            }

            ((WeChatGroupListAdapter)mAdapter).setCanHideCheckModel(false);
            // This replaces any earlier filter, so the picker lists only that one channel.
            viewModel.extraParam = new NewsAndSitesFilterParam();
            ArrayList<Channel4Site> list = new ArrayList<>();
            Channel4Site channel4Site = new Channel4Site(chnlId, "");
            list.add(channel4Site);
            viewModel.extraParam.setSelectedChannel(list);
        }
        initResultDelegate();
        // The first load is page 1 with 20 items in both modes.
        viewModel.loadListData(getRequestUrl(), getInitPageIndex(), 20);

        binding.rlGroup.setVisibility(View.VISIBLE);

        binding.recyclerView.setItemAnimator(null);
        // Status codes: 1 loading, 2 success, 3 failed, 4 network error, 5 empty. The observer is
        // tied to the fragment view's lifecycle.
        viewModel.getStatus().observe(getViewLifecycleOwner(), (Integer status) -> {
            switch (status) {
                case Gloading.STATUS_LOADING:
                    showLoading();
                    break;
                case Gloading.STATUS_LOAD_SUCCESS:
                    ((WeChatGroupListAdapter)mAdapter).initCheck(viewModel.getInitSelects());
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
                default:
                    break;
            }
        });
        // Action codes: 0 shows the wait dialog. -2 closes it, hides check-all and check mode,
        // unchecks everything and refreshes. -1 sets "网络错误" on the dialog before closing it.
        viewModel.actionStatus.observe(getViewLifecycleOwner(), (Integer status) -> {
            switch (status) {
                case 0:
                    showWaiting("");
                    break;
                case -2:
                    dismissWaiting();
                    if (OnCheckAllVisibleChangedListener != null){
                        OnCheckAllVisibleChangedListener.onCheckAllVisibleChange(false);
                    }
                    hideCheckModel();
                    checkAll(false);
                    onRefresh();
                    break;
                case -1:
                    waitDialog.setMessage("网络错误");
                    dismissWaiting();
                    break;
                default:
                    break;
            }
        });
        // Any image-load update redraws the whole list rather than only the reported position.
        viewModel.positionImageLoad.observe(getViewLifecycleOwner(), (Integer pos) -> mAdapter.notifyDataSetChanged());
        binding.setFragment(this);
    }

    @Override
    public void onDestroyView() {
        // clear() disposes the pending rights checks but leaves the composite usable if the view
        // is created again.
        clickDisposables.clear();
        super.onDestroyView();
    }

    private void initResultDelegate() {
        if (getActivity() instanceof WrapperActivity) {
            ((WrapperActivity)getActivity()).setDelegate(this::getFinishBundle);
        }
    }

    /**
     * The result is the JSON of every item the adapter reports as checked, under the key "result".
     */
    private Bundle getFinishBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("result",GsonUtils.toJson(((WeChatGroupListAdapter)mAdapter).getCheck()));
        return bundle;
    }

    /**
     * The check-all control is hidden on every resume. In browse mode, check mode and all checks
     * are also reset, so returning from the detail or group-edit screen starts clean; picker mode
     * keeps its selections.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (OnCheckAllVisibleChangedListener != null) {
            OnCheckAllVisibleChangedListener.onCheckAllVisibleChange(false);
        }
        if (!isSelectModel) {
            hideCheckModel();
            checkAll(false);
        }
    }

    public void hideCheckModel() {
        ((WeChatGroupListAdapter)mAdapter).setCheckModel(false);
        ((WeChatGroupListAdapter)mAdapter).notifyDataSetChanged();
        binding.llOperate.setVisibility(View.GONE);
    }

    /**
     * A new dialog is created when none exists or the previous one is no longer showing;
     * showNoAutoDismiss keeps it open until dismissWaiting.
     */
    private void showWaiting(String message) {
        if (waitDialog == null) {
            waitDialog = WaitDialog.show(((AppCompatActivity) getActivity()), message);
            waitDialog.showNoAutoDismiss();
        } else if (!waitDialog.isShow) {
            waitDialog = WaitDialog.show(((AppCompatActivity) getActivity()), message);
            waitDialog.showNoAutoDismiss();
        }
    }

    private void dismissWaiting() {
        if (waitDialog == null) {
            return;
        }
        if (waitDialog.isShow) {
            waitDialog.doDismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wechat_group_fragment_list;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    /**
     * The check listener shows the operate bar and asks the host to show check-all whenever the
     * adapter reports that something is checked.
     */
    @Override
    protected BaseQuickAdapter initAdapter() {
        WeChatGroupListAdapter adapter = new WeChatGroupListAdapter();
        adapter.setOnCheckStateChangedListener(hasCheck -> {
            binding.llOperate.setVisibility(hasCheck ? View.VISIBLE : View.GONE);
            if (OnCheckAllVisibleChangedListener != null) {
                OnCheckAllVisibleChangedListener.onCheckAllVisibleChange(hasCheck);
            }
        });
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Routing: if neither picker mode nor check mode is on, the tap opens the detail
            // screen. In picker mode with check mode off, the tap does nothing. Otherwise the tap
            // goes through the rights check.
            if(isSelectModel||isCheckModel()){
                if (!isCheckModel()) {
                    return;
                } else {
                    ManuscriptEntity entity = (ManuscriptEntity) adapter1.getData().get(position);
                    if(initListZuBan!=null){
                        boolean exit=false;
                        for (ZuBanArticle zuBanArticle : initListZuBan) {
                            if(entity.getMETADATAID().equals(zuBanArticle.getMETADATAID())){
                                exit=true;
                                break;
                            }
                        }
                        if(exit){
                            return;
                        }
                    }
                    // Step one, the 已签发 right: a cached WechatRight is used when present,
                    // otherwise it is fetched and cached. It passes only when YIQIANFA is exactly
                    // the string "true".
                    Observable<Boolean> observable;
                    if (rightListHashMap.containsKey(entity.getChnlId())) {
                        WechatRight rights  = rightListHashMap.get(entity.getChnlId());
                        if (rights != null && rights.getYIQIANFA().equals("true")) {
                            observable = Observable.just(true);
                        } else {
                            observable = Observable.just(false);
                        }
                    } else {
                        observable = viewModel.queryCanOperOfWeChat(entity.getChnlId()).map(rights -> {
                            rightListHashMap.put(entity.getChnlId(), rights);
                            return rights.getYIQIANFA().equals("true");
                        });
                    }

                    // Checking needs two rights in order: 已签发 on the channel, then the
                    // "wechat.yiqianfa.zuban" operation. A missing 已签发 right is reported here and
                    // ends the chain; a missing group-edit right reaches onNext, which refuses the check.
                    Disposable subscribe = observable.flatMap((Function<Boolean, ObservableSource<Boolean>>) aBoolean -> {
                        if (aBoolean) {
                            if (zuBanRightHashMap.containsKey(entity.getChnlId())) {
                                return Observable.just(true);
                            } else {
                                // Step two lists the channel's operation keys under
                                // "wechat.yiqianfa" and passes only if one is named exactly
                                // "wechat.yiqianfa.zuban".
                                return GroupEditionRepo.queryOperKeyByBaseChannel("wechat.yiqianfa", entity.getChnlId()).flatMap((Function<List<RightItem>, ObservableSource<Boolean>>) rightItems -> {
                                    for (RightItem rightItem : rightItems) {
                                        if (rightItem.getOPERNAME().equals("wechat.yiqianfa.zuban")) {
                                            zuBanRightHashMap.put(entity.getChnlId(), rightItem);
                                            return Observable.just(true);
                                        }
                                    }
                                    return Observable.just(false);
                                });
                            }
                        } else {
                            TRSToastUtil.showLong("没有" + entity.getCHNLDESC() + "已签发权限");
                            return Observable.empty();
                        }
                    }).subscribeWith(new HttpDisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean aBoolean) {
                            if (aBoolean) {
                                // Checks the position captured when the tap happened.
                                adapter.check(position);
                            } else {
                                TRSToastUtil.showLong("没有" + entity.getCHNLDESC() + "组版权限");
                            }
                        }

                        @Override
                        public void _onError(RuntimeException e) {
                            TRSToastUtil.showLong("没有" + entity.getCHNLDESC() + "组版权限" + e.getMessage());
                        }
                    });
                    clickDisposables.add(subscribe);
                }
            }else {
                // Opens the detail screen with OP_TYPE 2 and request code 0, using the media type,
                // METADATAID, CHNLDOCID and DOCTYPEID of the tapped item.
                Intent intent = new Intent();
                intent.putExtra("OP_TYPE",2);
                editEntity= (ManuscriptEntity) adapter1.getData().get(position);
                ManuscriptSignDetailActivity.toDetail(getActivity(),editEntity.getMediaType(),((ManuscriptEntity)adapter1.getData().get(position)).getMETADATAID(),
                        ((ManuscriptEntity)adapter1.getData().get(position)).getCHNLDOCID(),
                        ((ManuscriptEntity)adapter1.getData().get(position)).getDOCTYPEID(),
                        intent,0);
            }
        });


        return adapter;
    }

    /**
     * Needs at least one checked draft, then opens GroupEditionFragment with the drafts as JSON
     * under "list", the same key and format this fragment reads in picker mode.
     */
    public void doZuBan(View view) {
        if (getParams().size() == 0) {
            TRSToastUtil.showLong("请至少选择一篇稿件");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", GsonUtils.toJson(getParams()));
        WrapperActivity.go(this, GroupEditionFragment.class.getCanonicalName(), bundle);
    }

    @Override
    protected String getRequestUrl() {
        return getUrl();
    }

    @Override
    protected PtrProvider getPtrProvider() {
        return new PtrProviderSmart(binding.ptr, this);
    }

    @Override
    protected ViewGroup getListRootView() {
        return binding.flListRoot;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return super.getItemDecoration();
    }

    /**
     * Builds one ZuBanArticle per checked item, using isCheck as a second filter. The thumbnail is
     * the first draft image, or "" when there are none, and the cover carries the top and source
     * pictures.
     */
    private List<ZuBanArticle> getParams() {
        List<ZuBanArticle> params = new ArrayList<>();
        for (Draft draft : ((WeChatGroupListAdapter)mAdapter).getCheck()) {
            ManuscriptEntity manuscriptEntity = (ManuscriptEntity) draft;
            if (manuscriptEntity.isCheck()) {
                ZuBanArticle zuBanArticle = new ZuBanArticle(manuscriptEntity.getTITLE(), manuscriptEntity.getMETADATAID(), (manuscriptEntity.getDraftImages()!=null&&manuscriptEntity.getDraftImages().size()>0)?manuscriptEntity.getDraftImages().get(0):"");
                zuBanArticle.setCHNLID(manuscriptEntity.getChnlId());

                ZuBanArticleCover cover = new ZuBanArticleCover();
                cover.setTOPSRCPICURL(manuscriptEntity.getDraftCoverT());
                cover.setSRCPICURL(manuscriptEntity.getDraftCoverS());
                zuBanArticle.setCOVERPIC(cover);

                params.add(zuBanArticle);
            }
        }
        return params;
    }

    @Override
    protected Class<WeChatGroupListViewModel> getViewModelClass() {
        return WeChatGroupListViewModel.class;
    }

    public void setOnCheckAllVisibleChangedListener(OnCheckAllVisibleChangedListener onCheckAllVisibleChangedListener) {
        this.OnCheckAllVisibleChangedListener = onCheckAllVisibleChangedListener;
    }

    /**
     * The adapter applies this to every item, so false clears all checks.
     */
    public void checkAll(boolean isAll) {
       ((WeChatGroupListAdapter)mAdapter).setAllChecked(isAll);
    }

    @Override
    protected int getInitPageIndex() {
        // Pages are numbered from 1 for both the first load and filter reloads.
        return 1;
    }

    /**
     * The popup is built once, on the first onFilter call, and seeded with the filter stored at
     * that moment. Later calls toggle it between shown and dismissed.
     */
    private BasePopupView resourceListFilter;
    @Override
    public void onFilter() {
        if (resourceListFilter == null) {
            String platform = NewsAndSitesFilter.getPlatform(MediaType.WECHAT.name);
            NewsAndSitesFilter newsAndSitesFilter = new NewsAndSitesFilter(getContext(),
                    platform, 5, NewsAndSitesFilter.allParamMap.get("5" + platform));
            resourceListFilter = new XPopup.Builder(getContext())
                    .popupPosition(PopupPosition.Right) //右边
                    .hasStatusBarShadow(true) //启用状态栏阴影
                    .dismissOnBackPressed(true)
                    .asCustom(newsAndSitesFilter);
        }

        if (resourceListFilter.isShow()) {
            resourceListFilter.dismiss();
        } else {
            resourceListFilter.show();
        }
    }

    /**
     * Lets the host show or hide its check-all control to match whether anything is checked.
     */
    public interface OnCheckAllVisibleChangedListener {
        void onCheckAllVisibleChange(boolean visible);
    }
}
