/*
 * Lets the user pick target channels across several media tabs and submit the current documents to
 * all of them in one request. Site lists arrive from EditSubmitTabViewModel through LiveData and
 * feed both the ViewPager adapter and the tab indicator. Child pages report picks through
 * onItemChange, which keeps selectedSite, the horizontal selected strip and the confirm button
 * count in step. Removing an item from the strip clears its selection flag and tells the child
 * pages to redraw. On confirm, doSubmit folds selectedSite into comma-joined ID strings per media
 * field and picks a view-model call by rightType. The result is shown by the submit-result
 * observer and handed back to a WrapperActivity host through the finish delegate.
 */
package com.calbedor.mediacloud.edit.operation.submit;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.kongzue.dialog.v3.MessageDialog;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.databinding.EditFragmentSubmitTabBinding;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.operation.submit.adapter.EditSubmitSelectedAdapter;
import com.calbedor.mediacloud.edit.operation.submit.adapter.SubmitTabAdapter;
import com.calbedor.mediacloud.edit.operation.submit.entity.AppChannel;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitAppSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitBaiJiaHaoSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitBroadcastSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitDouYinSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitKuaiShouSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitMySite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitOtherSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitPaperSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitQiEHaoSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitTVSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitTouTiaoSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitWeChatSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitWebSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitWeiBoSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.WebChannel;
import com.calbedor.mediacloud.edit.right.RightType;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Arguments are expected before onViewCreated, because rightType and operate are read with
 * startsWith in onViewCreated and initView without a null check.
 */
public class EditSubmitTabFragment extends DataBindingFragment<EditSubmitTabViewModel, EditFragmentSubmitTabBinding> {
    /**
     * Falls back to "0" when the argument is absent, and is passed as the first argument to
     * queryAllSites.
     */
    private String docType;
    private String metaDataIds;
    private String chnlDocIds;
    /**
     * Source channel; it is given to the tab adapter as the shielded channel and sent along with
     * the "移动" and "多签" requests.
     */
    private String SrcChannelId;
    private String mediaType;
    private String productName;
    private String rightType;
    /**
     * Set only in the "移动" and "多签" branches of doSubmit, taken from webs when that is non-empty
     * and otherwise from mlfApp.
     */
    private String toChannelId;
    /**
     * Defaults to 0 and is forwarded unchanged to doYiDong and doDuoYuanFenFa.
     */
    private int opType;

    /**
     * Backing list shared with mSelectedAdapter through setNewInstance, so every mutation must be
     * followed by notifyDataSetChanged. It mixes site wrappers with bare AppChannel and WebChannel
     * objects, which is why later code dispatches with instanceof.
     */
    private List<Object> selectedSite = new ArrayList<>();

    /**
     * Both IDs start as empty strings and are reset to empty strings when the argument is missing,
     * so they are never null when passed to the view model.
     */
    private String departmentalDocId = "";
    private String resourceCenterNodeId = "";
    private String operate;

    private SubmitTabAdapter mAdapter;
    private EditSubmitSelectedAdapter mSelectedAdapter;
    private CommonNavigator mCommonNavigator;

    /**
     * Prefixes compared with startsWith against rightType to choose the title, the take mode and
     * the submit call.
     */
    private final String RESOURCE_CENTER = "resource_center";
    private final String PEOPLE_SOURCE = "iwo.personal";
    private final String RECEIVED_SOURCE = "iwo.received";
    private final String DEPT_SOURCE = "deptmentaldoc.deptmentaldoc";

    /**
     * These public target fields are rebuilt in doSubmit on each confirm, each holding
     * comma-joined IDs for one media kind.
     */
    public String microBlog = "";// 微博
    public String microblogDocType = "";// 微博类型
    public String mlfApp = "";// 手机app
    public String weChat = "";// 微信
    public String baijiahao = "";// 百家号
    public String kuaibao = "";// 企鹅
    public String papers = "";// 报纸
    public String paperPubDate = "";// 报纸发布时间
    public String tiktok = "";// 抖音
    public String toutiao = "";// 今日头条
    public String webs = "";// 新闻网
    public String broadCastWenGao = "";// 广播
    public String tvWenGao = "";// 电视台
    /**
     * Kept as the string "true" or "false" rather than a boolean, because it is passed to toQuGao
     * in that form.
     */
    public String tomy = "false";// true表示发布到我的账号
    public String kuaishou = "";// 快手

    @Override
    protected Class<EditSubmitTabViewModel> getViewModelClass() {
        return EditSubmitTabViewModel.class;
    }

    @Override
    public View getContentView() {
        return getBinding().content;
    }

    @Override
    protected void observeLiveData() {
        // The shielded channel and operate are set on the adapter before the pages are rebuilt, so
        // pages created from the new list already have them.
        viewModel.getSites().observe(this, subBeans -> {
            mAdapter.setShiedChannelId(SrcChannelId, operate);
            notifyDataChanged(subBeans);
        });

        // Maps Gloading status codes onto the status view; any other code leaves the view as it
        // is.
        viewModel.getStatus().observe(this, status -> {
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
                default:
                    break;
            }
        });
        viewModel.getWaiting().observe(this, waiting -> {
            if (waiting) {
                showWaitingDialog("请稍候...");
            } else {
                dismissWaitingDialog();
            }
        });
        // The shared result handler shows the outcome, and when its dialog button is pressed a
        // WrapperActivity host is finished with true.
        viewModel.getSubmitResult().observe(this, operationResult -> {
            OperationResult.dealMultipleOperationResult(((AppCompatActivity) getActivity()), operationResult, "提交失败", (baseDialog, v) -> {
                if (getActivity() != null && getActivity() instanceof WrapperActivity) {
                    ((WrapperActivity) getActivity()).onFinish(true);
                }
                return false;
            });
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // The remaining strings have no default and stay null when their keys are absent.
            docType = getArguments().getString("docType", "0");
            metaDataIds = getArguments().getString("MetaDataIds");
            chnlDocIds = getArguments().getString("ChnlDocIds");
            SrcChannelId = getArguments().getString("SrcChannelId");
            mediaType = getArguments().getString("MediaType");
            productName = getArguments().getString("ProductName");
            // The key is the simple class name of RightType, not a literal string.
            rightType = getArguments().getString(RightType.class.getSimpleName());
            opType = getArguments().getInt("opType", 0);
            operate = getArguments().getString("operate");

            // The view model is given rightType before queryAllSites runs below.
            viewModel.setRightType(rightType);
            // 部门文稿时
            departmentalDocId = getArguments().getString("DepartmentalDocId");
            if (departmentalDocId == null) {
                departmentalDocId = "";
            }
            // 资源中心长文
            resourceCenterNodeId = getArguments().getString("ResourceCenterNodeId");
            if (resourceCenterNodeId == null) {
                resourceCenterNodeId = "";
            }
        }
        initView();
        initResultDelegate();
        // initView runs before the query so that mAdapter and mCommonNavigator exist when the
        // sites LiveData fires. The second argument is true unless rightType starts with
        // RESOURCE_CENTER, and onRetry repeats the same call.
        viewModel.queryAllSites(docType, !rightType.startsWith(RESOURCE_CENTER), rightType, mediaType, productName);
    }

    private void initView() {
        getBinding().rlTop.tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        getBinding().rlTop.tvEnd.setText("确定");
        // The button starts in the disabled colour; the colour is only visual, and doSubmit checks
        // for an empty selection itself.
        getBinding().rlTop.tvEnd.setTextColor(ColorUtils.getColor(R.color.confirm_disable));

        mAdapter = new SubmitTabAdapter(getContext(), getChildFragmentManager());
        // A value of operate that starts with "提交" gets the fixed multi-channel title, and any
        // other value is shown as the title itself.
        if (operate.startsWith("提交")) {
            getBinding().rlTop.tvCenter.setText("多渠道提交");
            // 我的，收到， 部门文稿 投稿给我
            if (rightType.startsWith(PEOPLE_SOURCE) || rightType.startsWith(RECEIVED_SOURCE) || rightType.startsWith(DEPT_SOURCE)) {
                // Take mode is switched on for personal, received and departmental sources here,
                // and for resource-center sources just below.
                mAdapter.setTake(true);
            }
        } else {
            getBinding().rlTop.tvCenter.setText(operate);
        }
        getBinding().rlTop.tvStart.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
        getBinding().rlTop.tvEnd.setOnClickListener(v -> doSubmit());
        if (rightType.startsWith(RESOURCE_CENTER)) {
            mAdapter.setTake(true);
        }
        getBinding().viewPager.setAdapter(mAdapter);
        initMagicIndicator();

        // The selected strip scrolls horizontally and shows the items of selectedSite in insertion
        // order.
        getBinding().rvSelected.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        getBinding().rvSelected.setAdapter(mSelectedAdapter = new EditSubmitSelectedAdapter());
        // 监听已选择列表的删除事件
        mSelectedAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is the same object that is held in selectedSite and in the child page
            // lists, so clearing its flag below also updates those pages.
            Object o = adapter.getItem(position);
            onItemRemove(o);
            // 同时修改对应item选中状态
            if (o instanceof SubmitPaperSite) {
                ((SubmitPaperSite) o).getSelectedBanMian().setSelected(false);
            } else if (o instanceof SubmitWebSite) {
                ((SubmitWebSite) o).getSelectedWebChannel().setSelected(false);
            } else if (o instanceof SubmitAppSite) {
                ((SubmitAppSite) o).getSelectedAppChannel().setSelected(false);
            } else if (o instanceof SubmitOtherSite) {
                ((SubmitOtherSite) o).setSelected(false);
            } else if (o instanceof SubmitMySite) {
                ((SubmitMySite) o).setSelected(false);
            } else if (o instanceof AppChannel) {
                ((AppChannel) o).setSelected(false);
            } else if (o instanceof WebChannel) {
                ((WebChannel) o).setSelected(false);
            }
            // 通知各子页面修改选中的频道列表
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                // Web and app channel pages also drop the node from their own selection, and every
                // page implementing OnRefreshSubmitList redraws.
                if (fragment instanceof EditSubmitWebFragment && o instanceof WebChannel) {
                    ((EditSubmitWebFragment) fragment).removeNode(o);
                }
                if (fragment instanceof EditSubmitAppFragment && o instanceof AppChannel) {
                    ((EditSubmitAppFragment) fragment).removeNode(o);
                }
                if (fragment instanceof OnRefreshSubmitList) {
                    ((OnRefreshSubmitList) fragment).onRefreshList();
                }
            }
            // 更新确定文本
            refreshConfirmText();
        });
        // From here on the adapter and selectedSite are the same list, so later changes only need
        // a notify.
        mSelectedAdapter.setNewInstance(selectedSite);
    }

    /**
     * Removing equal entries before adding moves an existing pick to the end instead of
     * duplicating it. For example, with [A, B], adding A gives [B, A].
     */
    private void onItemAdd(Object o) {
        // 去重
        selectedSite.removeIf(o::equals);
        selectedSite.add(o);
        mSelectedAdapter.notifyDataSetChanged();
        // After an add the list is never empty, so the strip is always shown.
        if (selectedSite.size() > 0) {
            getBinding().rvSelected.setVisibility(View.VISIBLE);
        }
    }

    private void onItemRemove(Object o) {
        // Every entry equal to o is removed, and the strip is hidden only once nothing is left.
        selectedSite.removeIf(o::equals);
        mSelectedAdapter.notifyDataSetChanged();
        if (selectedSite.size() == 0) {
            getBinding().rvSelected.setVisibility(View.GONE);
        }
    }

    //更新列表
    public void onItemChange(Object o, boolean add) {
        // Child pages call this with add true on selection and false on deselection.
        if (add) {
            onItemAdd(o);
        } else {
            onItemRemove(o);
        }
        // 更新完成后滚动列表到最右边，并更新标题
        if (mSelectedAdapter.getItemCount() > 0) {
            // The last index is the count minus one, so the newest pick scrolls into view, for
            // example index 2 when three items are selected.
            getBinding().rvSelected.smoothScrollToPosition(mSelectedAdapter.getItemCount() - 1);
        }
        refreshConfirmText();
    }

    /**
     * 初始化指示器
     */
    private void initMagicIndicator() {
        mCommonNavigator = new CommonNavigator(getContext());
        mCommonNavigator.setSkimOver(true);
        // Left padding uses dp_13 and right padding uses dp_10, with no vertical padding.
        mCommonNavigator.setPadding((int) getResources().getDimension(R.dimen.dp_13), 0, (int) getResources().getDimension(R.dimen.dp_10), 0);
        // Scroll pivot 0.65 keeps the selected tab a little right of centre while the indicator
        // scrolls.
        mCommonNavigator.setScrollPivotX(0.65f);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Tab count follows the sites LiveData and is 0 until the first load.
                // notifyDataChanged makes the navigator read it again.
                return viewModel.getSites().getValue() == null ? 0 : viewModel.getSites().getValue().size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new SubmitTabTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ColorUtils.getColor(R.color.tv_normal_black));
                colorTransitionPagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.colorPrimary));
                // A title of "报纸" is shown as "纸媒". Titles over 7 characters keep their first 7
                // characters plus "...", so a 10-character name is shown as 7 characters and the
                // ellipsis.
                String title = viewModel.getSites().getValue() == null ? "" : viewModel.getSites().getValue().get(index).getMEDIANAME();
                if (title.equals("报纸")) {
                    title = "纸媒";
                }
                if (title.length() > 7) {
                    title = title.substring(0, 7) + "...";
                }
                colorTransitionPagerTitleView.setText(title);
                // Tapping a tab title moves the pager to the same index.
                colorTransitionPagerTitleView.setOnClickListener(v -> getBinding().viewPager.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ColorUtils.getColor(R.color.colorPrimary));
                // The 1 dp line height is converted to pixels for the indicator.
                indicator.setLineHeight(SizeUtils.applyDimension(1, TypedValue.COMPLEX_UNIT_DIP));
                return indicator;
            }
        });
        getBinding().mi.setNavigator(mCommonNavigator);
        // Binding keeps the indicator in step with pager swipes and selection.
        ViewPagerHelper.bind(getBinding().mi, getBinding().viewPager);
    }

    /**
     * 失败重试
     */
    @Override
    protected void onRetry() {
        // Shows the loading state before querying again with the same arguments as onViewCreated.
        showLoading();
        viewModel.queryAllSites(docType, !rightType.startsWith(RESOURCE_CENTER), rightType, mediaType, productName);
    }

    /**
     * 刷新多渠道提交内容，同时刷新指示器
     *
     * @param subBeans 渠道列表信息
     */
    private void notifyDataChanged(List<SubmitSite> subBeans) {
        // The adapter contents are replaced rather than merged. The navigator is notified first so
        // the tab count is read again, then the pager adapter rebuilds its pages.
        mAdapter.clear();
        mAdapter.addAll(subBeans);
        mCommonNavigator.notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 设置页面关闭时返回给宿主页面的结果
     */
    private void initResultDelegate() {
        // Only a WrapperActivity host receives the finish bundle, and other hosts get nothing.
        if (getActivity() instanceof WrapperActivity) {
            ((WrapperActivity) getActivity()).setDelegate(this::getFinishBundle);
        }
    }

    private Bundle getFinishBundle() {
        Bundle bundle = new Bundle();
        // Stored under the OperationResult simple name. The value is null if nothing was
        // submitted.
        bundle.putSerializable(OperationResult.class.getSimpleName(), viewModel.getSubmitResult().getValue());
        return bundle;
    }

    //更新确定按钮文本
    private void refreshConfirmText() {
        // The adapter count is the size of selectedSite, because both share one list.
        if (mSelectedAdapter.getItemCount() == 0) {
            getBinding().rlTop.tvEnd.setText("确定");
            getBinding().rlTop.tvEnd.setTextColor(ColorUtils.getColor(R.color.confirm_disable));
        } else {
            // For example, three picks show "确定(3)" in the enabled colour.
            getBinding().rlTop.tvEnd.setText("确定(" + mSelectedAdapter.getItemCount() + ")");
            getBinding().rlTop.tvEnd.setTextColor(ColorUtils.getColor(R.color.white));
        }
    }

    /**
     * 执行提交
     */
    private void doSubmit() {
        //判空与重赋值
        if (selectedSite.size() == 0) {
            // An empty selection only shows a toast; the target fields are left as they were.
            TRSToastUtil.showLong("请选择渠道");
            return;
        }
        // Fields are cleared so that a second confirm does not append to the IDs of the first.
        // microblogDocType is set to "16" on each run.
        microBlog = "";
        microblogDocType = "16";
        mlfApp = "";
        weChat = "";
        baijiahao = "";
        kuaibao = "";
        papers = "";
        tiktok = "";
        toutiao = "";
        webs = "";
        broadCastWenGao = "";
        tvWenGao = "";
        tomy = "false";
        kuaishou = "";

        // Only an exact match on "多元分发" sets this flag, and it changes which ID the web,
        // baijiahao, tiktok and kuaibao branches use.
        boolean duoyuanfenfa = rightType.equals("多元分发");
        boolean hasPaperSite = false;
        //遍历所有渠道
        for (Object object : selectedSite) {
            // Each branch is an independent if and appends with the same pattern: the first ID
            // alone, later ones after a comma, for example "12" and then "12,34".
            if (object instanceof SubmitPaperSite) {
                hasPaperSite = true;
                //拼接分隔符
                papers = TextUtils.isEmpty(papers) ? ((SubmitPaperSite) object).getSelectedBanMian().getCHANNELID() : papers + "," + ((SubmitPaperSite) object).getSelectedBanMian().getCHANNELID();
            }
            if (object instanceof SubmitWebSite) {
                //转换
                SubmitWebSite webSite = ((SubmitWebSite) object);
                //获取站点对象
                WebChannel webChannel = webSite.getSelectedWebChannel();
                // With the duoyuanfenfa flag set, every web-site channel goes into webs whatever
                // its media type.
                if (duoyuanfenfa) {
                    webs = TextUtils.isEmpty(webs) ? webChannel.getCHANNELID() : webs + "," + webChannel.getCHANNELID();
                } else {
                    //根据媒体类型区分电视、广播与网站
                    if (webChannel.getMediaTypeIdUsedByAppLocal().equals(MediaType.TV.id)) {
                        // Outside that case, the media type of the channel decides the field: TV
                        // goes to tvWenGao, BROADCAST to broadCastWenGao, and anything else to
                        // webs.
                        tvWenGao = TextUtils.isEmpty(tvWenGao) ? ((SubmitWebSite) object).getSelectedWebChannel().getCHANNELID() : tvWenGao + "," + ((SubmitWebSite) object).getSelectedWebChannel().getCHANNELID();
                    } else if (webChannel.getMediaTypeIdUsedByAppLocal().equals(MediaType.BROADCAST.id)) {
                        broadCastWenGao = TextUtils.isEmpty(broadCastWenGao) ? ((SubmitWebSite) object).getSelectedWebChannel().getCHANNELID() : broadCastWenGao + "," + ((SubmitWebSite) object).getSelectedWebChannel().getCHANNELID();
                    } else {
                        webs = TextUtils.isEmpty(webs) ? ((SubmitWebSite) object).getSelectedWebChannel().getCHANNELID() : webs + "," + ((SubmitWebSite) object).getSelectedWebChannel().getCHANNELID();
                    }
                }
            }
            // Bare AppChannel picks add to mlfApp alongside the SubmitAppSite branch below.
            if (object instanceof AppChannel) {
                //所选择的客户端频道
                mlfApp = TextUtils.isEmpty(mlfApp) ? ((AppChannel) object).getCHANNELID() : mlfApp + "," + ((AppChannel) object).getCHANNELID();
            }
            // Bare WebChannel picks always go into webs, with no media-type split.
            if (object instanceof WebChannel) {
                //所选择的web站点
                webs = TextUtils.isEmpty(webs) ? ((WebChannel) object).getCHANNELID() : webs + "," + ((WebChannel) object).getCHANNELID();
            }

            if (object instanceof SubmitAppSite) {
                mlfApp = TextUtils.isEmpty(mlfApp) ? ((SubmitAppSite) object).getSelectedAppChannel().getCHANNELID() : mlfApp + "," + ((SubmitAppSite) object).getSelectedAppChannel().getCHANNELID();
            }
            if (object instanceof SubmitBaiJiaHaoSite) {
                SubmitBaiJiaHaoSite baiJiaHaoSite = (SubmitBaiJiaHaoSite) object;
                // In the nested ternary, the outer test chooses between first value and append,
                // and the inner one uses CHANNELID when duoyuanfenfa is set and BAIJIAHAOACCOUNTID
                // otherwise.
                baijiahao = TextUtils.isEmpty(baijiahao) ? duoyuanfenfa ? baiJiaHaoSite.getCHANNELID() : baiJiaHaoSite.getBAIJIAHAOACCOUNTID() : baijiahao + "," + (duoyuanfenfa ? baiJiaHaoSite.getCHANNELID() : baiJiaHaoSite.getBAIJIAHAOACCOUNTID());
            }
            if (object instanceof SubmitBroadcastSite) {
                // Broadcast and TV site picks contribute their SITEID instead of a channel ID.
                broadCastWenGao = TextUtils.isEmpty(broadCastWenGao) ? ((SubmitBroadcastSite) object).getSITEID() : broadCastWenGao + "," + ((SubmitBroadcastSite) object).getSITEID();
            }
            if (object instanceof SubmitDouYinSite) {
                SubmitDouYinSite douYinSite = (SubmitDouYinSite) object;
                // Same pattern as baijiahao, choosing CHANNELID or DOUYINACCOUNTID.
                tiktok = TextUtils.isEmpty(tiktok) ? duoyuanfenfa ? douYinSite.getCHANNELID() : douYinSite.getDOUYINACCOUNTID() : tiktok + "," + (duoyuanfenfa ? douYinSite.getCHANNELID() : douYinSite.getDOUYINACCOUNTID());
            }
            if (object instanceof SubmitQiEHaoSite) {
                SubmitQiEHaoSite qiEHaoSite = (SubmitQiEHaoSite) object;
                // Same pattern as baijiahao, choosing CHANNELID or KUAIBAOACCOUNTID.
                kuaibao = TextUtils.isEmpty(kuaibao) ? duoyuanfenfa ? qiEHaoSite.getCHANNELID() : qiEHaoSite.getKUAIBAOACCOUNTID() : kuaibao + "," + (duoyuanfenfa ? qiEHaoSite.getCHANNELID() : qiEHaoSite.getKUAIBAOACCOUNTID());
            }
            if (object instanceof SubmitTouTiaoSite) {
                toutiao = TextUtils.isEmpty(toutiao) ? ((SubmitTouTiaoSite) object).getCHANNELID() : toutiao + "," + ((SubmitTouTiaoSite) object).getCHANNELID();
            }
            if (object instanceof SubmitTVSite) {
                tvWenGao = TextUtils.isEmpty(tvWenGao) ? ((SubmitTVSite) object).getSITEID() : tvWenGao + "," + ((SubmitTVSite) object).getSITEID();
            }
            if (object instanceof SubmitWeChatSite) {
                weChat = TextUtils.isEmpty(weChat) ? ((SubmitWeChatSite) object).getCHANNELID() : weChat + "," + ((SubmitWeChatSite) object).getCHANNELID();
            }
            if (object instanceof SubmitWeiBoSite) {
                // Personal and received sources send the account ID. Every other rightType,
                // including departmental, sends the channel ID.
                if (rightType.startsWith(PEOPLE_SOURCE) || rightType.startsWith(RECEIVED_SOURCE)) {
                    microBlog = TextUtils.isEmpty(microBlog) ? ((SubmitWeiBoSite) object).getACCOUNTID() : microBlog + "," + ((SubmitWeiBoSite) object).getACCOUNTID();
                } else {
                    microBlog = TextUtils.isEmpty(microBlog) ? ((SubmitWeiBoSite) object).getCHANNELID() : microBlog + "," + ((SubmitWeiBoSite) object).getCHANNELID();
                }
            }
            if (object instanceof SubmitMySite) {
                // The flag of the object decides the value, and with several SubmitMySite entries
                // the last one in the list wins.
                tomy = ((SubmitMySite) object).isSelected() ? "true" : "false";
            }
            if (object instanceof SubmitKuaiShouSite) {
                // These picks contribute ACCOUNTID whatever the rightType.
                kuaishou = TextUtils.isEmpty(kuaishou) ? ((SubmitKuaiShouSite) object).getACCOUNTID() : kuaishou + "," + ((SubmitKuaiShouSite) object).getACCOUNTID();
            }
        }
        //如果没有选择报纸
        if (!hasPaperSite) {
            //那么此时，不需要报纸发布日期
            paperPubDate = "";
        }
        //根据类型，给出不同的提交方式与接口
        if (rightType.startsWith(RESOURCE_CENTER)) {
            // The prefix test for resource center comes first, so such a rightType never reaches
            // the exact-match branches. Only this call receives resourceCenterNodeId and tomy.
            viewModel.toQuGao(chnlDocIds, tomy, resourceCenterNodeId, metaDataIds, microBlog, microblogDocType, mlfApp, weChat, baijiahao, kuaibao, papers, paperPubDate, tiktok, toutiao, webs, broadCastWenGao, tvWenGao, kuaishou);
        } else {
            if (rightType.startsWith(PEOPLE_SOURCE) || rightType.startsWith(RECEIVED_SOURCE) || rightType.startsWith(DEPT_SOURCE)) {
                // departmentalDocId is sent here and is empty unless the argument was given.
                viewModel.multipleSubmit(chnlDocIds, metaDataIds, microBlog, microblogDocType, mlfApp, weChat, baijiahao, kuaibao, papers, paperPubDate, tiktok
                        , toutiao, webs, broadCastWenGao, tvWenGao, departmentalDocId, kuaishou);
            } else if (rightType.equals("多元分发")) {
                // Nothing is sent until a button is chosen: the OK button submits with "true" and
                // the cancel button with "false".
                MessageDialog.show(((AppCompatActivity) getActivity()), "请选择分发操作", "")
                        .setOkButton("直接签发", (dialog, v) -> {
                            submitToDYFF("true");
                            dialog.doDismiss();
                            return false;
                        })
                        .setCancelButton("签到待审", (dialog, v) -> {
                            submitToDYFF("false");
                            dialog.doDismiss();
                            return false;
                        });
            } else if (rightType.equals("移动")) {
                //目标频道优先取网站，否则取客户端
                toChannelId = webs.equals("") ? mlfApp : webs;
                // For example, with webs empty and mlfApp "7,9", toChannelId becomes "7,9". A
                // rightType matching none of these branches sends no request.
                viewModel.doYiDong(mediaType, opType, chnlDocIds, metaDataIds, SrcChannelId, toChannelId);
            } else if (rightType.equals("多签")) {
                //目标频道优先取网站，否则取客户端
                toChannelId = webs.equals("") ? mlfApp : webs;
                // The last argument is true only when mediaType equals the WEBSITE id.
                viewModel.doDuoQian(toChannelId, chnlDocIds, SrcChannelId, mediaType.equals(MediaType.WEBSITE.id));
            }
        }
    }

    /**
     * 提交到多元分发
     *
     * @param action "true" 直接签发，"false" 签到待审
     */
    private void submitToDYFF(String action) {
        // This request carries no papers, paperPubDate, broadcast, TV, tomy or chnlDocIds values.
        viewModel.doDuoYuanFenFa(microblogDocType, microBlog, mlfApp, weChat, baijiahao, kuaibao, tiktok
                , toutiao, webs, kuaishou, metaDataIds, opType, action, mediaType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.edit_fragment_submit_tab;
    }

    /**
     * 自定义标题，选中时文字加粗
     */
    private static class SubmitTabTitleView extends ColorTransitionPagerTitleView {

        public SubmitTabTitleView(Context context) {
            super(context);
        }

        @Override
        public void onSelected(int index, int totalCount) {
            // Only the bold flag changes here; the text colours come from the normal and selected
            // colours set in getTitleView.
            getPaint().setFakeBoldText(true);
        }

        @Override
        public void onDeselected(int index, int totalCount) {
            getPaint().setFakeBoldText(false);
        }
    }
}
