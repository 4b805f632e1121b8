/*
 * Shows one department's drafts, with a row of sub-department tabs, an optional filter popup on
 * the right and a bottom operation bar for batch actions. Tab clicks and the filter push the
 * chosen department id, owner and draft type into the view model, which reloads the list at page
 * size 20. Events sent through LiveDataBus reach the same reload path. A long press or the parent
 * tab fragment switches multi-select on or off; while it is on, the operation bar replaces
 * pull-to-refresh. Selected drafts are joined into comma-separated id strings and dispatched by
 * operation name, after an owner check when the global department-owner flag is 1. Results come
 * back through view-model LiveData and onActivityResult, which leave multi-select and reload the
 * list.
 */
package com.calbedor.mediacloud.resource.dept;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialog.v3.MessageDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.calbedor.library.action.TRSAction1;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BasicApplication;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.base.entity.DraftType;
import com.calbedor.mediacloud.base.widget.operationbar.OnOperationItemClick;
import com.calbedor.mediacloud.base.widget.operationbar.OnOperationZhuiHui;
import com.calbedor.mediacloud.base.widget.operationbar.OperationBarBottom;
import com.calbedor.mediacloud.base.widget.operationbar.OperationBarMenuPop;
import com.calbedor.mediacloud.databinding.ResourceLayoutHeaderDeptBinding;
import com.calbedor.mediacloud.databinding.ResourceLayoutTvBinding;
import com.calbedor.mediacloud.edit.list.EditQuGangChuanForDeptListFragment;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.edit.sign.DraftAuditActivity;
import com.calbedor.mediacloud.im.DraftSendToGroupUtil;
import com.calbedor.mediacloud.im.SendBean;
import com.calbedor.mediacloud.im.sendBeans.ArtDocBean;
import com.calbedor.mediacloud.im.sendBeans.SendMessageBody;
import com.calbedor.mediacloud.login.entity.UserInfo;
import com.calbedor.mediacloud.resource.activity.ResourceDeptDetailActivity;
import com.calbedor.mediacloud.resource.adapter.ResourceListAdapter;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;
import com.calbedor.mediacloud.resource.entity.ResourceDeptFilter;
import com.calbedor.mediacloud.resource.list.base.ResourceListFragmentImp;
import com.calbedor.mediacloud.resource.right.ResourceOperationHelper;
import com.calbedor.mediacloud.workbench.entity.UnReadMessage;
import com.calbedor.mediacloud.resource.list.base.ResourceListViewModel;
import com.calbedor.mediacloud.resource.list.base.ResourceListType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the parent tab fragment's refresh callback and as the listener for the operation bar's
 * item clicks and its ZhuiHui event.
 */
public class ResourceDeptListFragment<VM extends ResourceDeptListViewModel> extends ResourceListFragmentImp<VM> implements ResourceDeptTabFragment.onRefreshDeptList, OnOperationItemClick, OnOperationZhuiHui {
    //是否是部门稿件
    public static final int IS_BU_MEN = 4;
    /**
     * Any post on this key leaves multi-select and reloads the list, as set up in observeLiveData.
     */
    public static final String EVENT_RESOURCE_DEPT_LIST_REFRESH = "resource_dept_event_refresh";
    /** Argument: the list shows the department's history records (ResourceHistoryViewModel). */
    public static final String IS_HISTORY = "isHistory";
    /**
     * Set in onViewCreated from binding.obb, so onStop and the batch actions need the view to
     * exist.
     */
    public OperationBarBottom operationBarBottom;
    /**
     * Id of the selected sub-department. initDeptView, the department-change bus event and the
     * setter write it. It is parsed as an int when a read is counted, so it must be numeric.
     */
    protected String departmentalDocId;//部门稿件
    /**
     * Count of selected drafts while multi-select is on. Item clicks, SelectAll and
     * cancelSelectAll keep it in step, and it is compared with the item count to switch the
     * select-all label.
     */
    private int currentCount = 0;
    /**
     * Null when the parent is not a ResourceDeptTabFragment, so each use is null-checked.
     */
    private ResourceDeptTabFragment tabFragment;
    private Draft mDraft;
    private ResourceLayoutHeaderDeptBinding layoutHeaderbinding;
    /**
     * Index of the selected tab, which is also the child index inside llFilterDept that
     * cancelDeptRedPoint reads back.
     */
    private int currentSecondDeptPosition = 0;
    /**
     * Filter for the selected department. It is restored from SPUtils and replaced by the popup's
     * callback.
     */
    ResourceDeptFilter filter;
    //过滤view
    private BasePopupView filterView;
    protected boolean isHistory =false;

    /**
     * Draft that the isCanRead observer opens once the view model reports success.
     */
    private Draft clickDraft;

    public void setDepartmentalDocId(String departmentalDocId) {
        this.departmentalDocId = departmentalDocId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must not be null here; a missing IS_HISTORY key reads as false.
        isHistory = getArguments().getBoolean(IS_HISTORY);
        if (channelItem != null && channelItem.getCHILDREN() == null) {

        }
    }
    /**
     * Restores the saved filter for deptId, pushes its owner and draft type into the view model,
     * then builds a new right-side popup for that department. An empty deptId clears the filter. A
     * stored string that is empty leaves the previous filter object in place.
     */
    private void initFilterView(String deptId) {
        if (!TextUtils.isEmpty(deptId)) {
            // Key is the class simple name plus the department id, so department "12" is read from
            // "ResourceDeptFilter12".
            String s = SPUtils.getInstance().getString(ResourceDeptFilter.class.getSimpleName() + deptId, "");
            if (!TextUtils.isEmpty(s)) {
                filter = GsonUtils.fromJson(s, ResourceDeptFilter.class);
            }
        } else {
            filter = null;
        }
        // An owner with an empty id means no owner filter and maps to an empty string; otherwise
        // the owner's description is sent.
        if (filter != null && filter.getOwnerBean() != null) {
            if (TextUtils.isEmpty(filter.getOwnerBean().getId())) {
                viewModel.setOwner("");
            } else {
                viewModel.setOwner(filter.getOwnerBean().getDes());
            }
        } else {
            viewModel.setOwner("");
        }
        if (filter != null && filter.getRadioItem() != null) {
            // The radio item id is parsed as an int, so a non-numeric id throws
            // NumberFormatException.
            viewModel.setDraftType(Integer.parseInt(filter.getRadioItem().id));
        } else {
            viewModel.setDraftType(DraftType.ALL);
        }

        if (filterView != null) {
            filterView = null;
        }
        // The popup's callback receives the edited filter, stores it and closes the popup before
        // deciding whether to reload.
        filterView = new XPopup.Builder(getContext()).popupPosition(PopupPosition.Right)
                .hasStatusBarShadow(true)
                .dismissOnBackPressed(true)
                .asCustom(
                        new ResourceDeptFilterView(getContext(), filter, deptId, (filter1) -> {
                            filter = filter1;
                            filterView.dismiss();
                            // Reloads only when the edited filter differs from what the view model
                            // already holds; an unchanged filter just closes the popup.
                            if (!isHistoryHttp(filter)) {
                                //筛选进行请求
                                if (filter.getOwnerBean() != null) {
                                    if (TextUtils.isEmpty(filter.getOwnerBean().getId())){
                                        viewModel.setOwner("");
                                    }else {
                                        viewModel.setOwner(filter.getOwnerBean().getDes());
                                    }
                                } else {
                                    viewModel.setOwner("");
                                }
                        // Reload starts at the initial page index with page size 20, the same as
                        // the bus-driven reloads.
                        viewModel.loadListDataByDraftType(Integer.parseInt(filter.getRadioItem().id),
                                getRequestUrl(), getInitPageIndex(), 20);
                    }
                }));
    }
    /**
     * Returns true when the filter matches the view model's current draft type and owner, so no
     * request is needed. Radio id "-1000" matches only an empty mFilterDraftType; any other id
     * must equal it, e.g. "3" against "3". An owner with a non-empty id must equal getOwner(); no
     * owner or an empty id needs an empty getOwner().
     */
    boolean isHistoryHttp(ResourceDeptFilter filter) {
        if ("-1000".equals(filter.getRadioItem().id)) {
            if (!TextUtils.isEmpty(viewModel.mFilterDraftType)) {
                return false;
            }
        } else {
            if (!filter.getRadioItem().id.equals(viewModel.mFilterDraftType)) {
                return false;
            }
        }

        if (filter.getOwnerBean() != null && !TextUtils.isEmpty(filter.getOwnerBean().getId())) {
            if (!filter.getOwnerBean().getId().equals(viewModel.getOwner())) {
                return false;
            }
        } else {
            if (!TextUtils.isEmpty(viewModel.getOwner())) {
                return false;
            }
        }
        return true;
    }
    public String getDepartmentalDocId() {
        return departmentalDocId;
    }

    @Override
    protected int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ResourceChannel deptChannel;
        // The channel argument is stored under ResourceChannel's canonical name and must be
        // present, because its id is read right away.
        deptChannel = (ResourceChannel) getArguments().getSerializable(ResourceChannel.class.getCanonicalName());
        viewModel.deptType = deptChannel.getChannelId();

        // The filter popup is built only when the global department-owner flag is 1. It uses the
        // first child channel's id, or an empty string when there are no children, which clears
        // the filter.
        if (BasicApplication.appConfig.getGlobal().getIsDepartmentOwnerForHBRB() == 1) {
            initFilterView(deptChannel!=null&&deptChannel.getCHILDREN() != null &&deptChannel.getCHILDREN().size()>0?deptChannel.getCHILDREN().get(0).getChannelId() : "");
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rights loaded here are read later by onShowBottomOperationBar through getRightItems.
        viewModel.loadRights(departmentalDocId);
        if (getParentFragment() instanceof ResourceDeptTabFragment) {
            tabFragment = (ResourceDeptTabFragment) getParentFragment();
        }
        binding.obb.setOperationListener(this);
        operationBarBottom = binding.obb;
        // Asks the view model for the owners of this department's drafts.
        viewModel.queryDeptDocsOwner(departmentalDocId);
    }

    @Override
    public void onStop() {
        super.onStop();
//判断pop是否在显示
        OperationBarMenuPop menuPop = operationBarBottom.getMenuPop();
        if (menuPop != null && menuPop.isShowing()) {
            menuPop.dismiss();
        }
    }

    @Override
    protected void toDetail(Draft draft) {
        // Does nothing when detached or when no draft was clicked, e.g. an isCanRead success with
        // clickDraft still null.
        if (getActivity() == null || draft == null) return;
        // Passes the DEPT list type, the department id, the draft's DEPARTDOCRELID, 0 and 123 to
        // the detail screen.
        ResourceDeptDetailActivity.start(getActivity(), draft, getListType(), departmentalDocId, draft.getDEPARTDOCRELID(), 0, 123);
    }

    @Override
    protected BaseQuickAdapter initAdapter() {

        mAdapter = new ResourceListAdapter();
        ((ResourceListAdapter) mAdapter).setListType(getListType());
        // getRecyclerHeaderView returns null in this class, so no recycler header is added here.
        if (!showRlTopFlag) {
            if (getRecyclerHeaderView() != null) {
                mAdapter.addHeaderView(getRecyclerHeaderView());
            }
        }
        // A long press asks the parent tab fragment to switch multi-select, and consumes the
        // event.
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            if (tabFragment != null) {
                tabFragment.onMultiple(null);
            }
            return true;
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Draft item = (Draft) adapter.getItem(position);
            // In multi-select a click flips the draft's selection and moves the counter. With 5
            // rows and 4 selected, selecting the fifth makes currentCount 5, equal to
            // getItemCount, so the label switches to cancel-select-all.
            if (((ResourceListAdapter) mAdapter).isMultiSelect) {
                mDraft = item;
                boolean isSelected = item.isSelected();
                mDraft.setSelected(!isSelected);
                if (isSelected) {
                    --currentCount;
                } else {
                    ++currentCount;

                }
                if (tabFragment != null) {
                    if (currentCount == mAdapter.getItemCount()) {
                        tabFragment.changeTvAllText("取消全选");
                    } else {
                        tabFragment.changeTvAllText("全选");
                    }
                }
                // Redraws every row so the selection marks and the label state match.
                mAdapter.notifyDataSetChanged();
            } else {
                mDraft = item;
                // A first open marks the draft read locally and lowers the unread counters for the
                // department id and for 123. It then refreshes the tab's red dot and posts
                // event_key_read for observers of that key.
                if (item.isRead == 0) {
                    ((Draft)adapter.getItem(position)).isRead = 1;
                    mAdapter.notifyItemChanged(position);
                    UnReadMessage.countDownMessage(Integer.parseInt(departmentalDocId));
                    UnReadMessage.countDownMessage(123);
                    cancelDeptRedPoint();
                    LiveDataBus.get().with("event_key_read").postValue(new HashMap<>());
                }
                // History lists open the detail at once. Otherwise checkIfNewsBacked is asked
                // first, and the isCanRead observer opens clickDraft when ISSUCCESS is "true".
                if (isHistory){
                    clickDraft = item;
                    toDetail(item);
                }else {
                    clickDraft = item;
                    viewModel.checkIfNewsBacked(item.getDEPARTDOCRELID());
                }
            }
        });
        return mAdapter;
    }

    /**
     * Recomputes the selected tab's red dot from the unread map after a read. The channel is found
     * by matching the tab's shown title against the child names, so with duplicate names the last
     * match wins. It returns early before the header exists.
     */
    private void cancelDeptRedPoint() {
        if (layoutHeaderbinding == null) {
            return;
        }
        List<ResourceChannel> deptNames = channelItem.getCHILDREN();
        //刷新二级项目小红点
        FrameLayout frameLayout = (FrameLayout) layoutHeaderbinding.llFilterDept.getChildAt(currentSecondDeptPosition);
        String currentSecondDeptPositionTitle = ((TextView) frameLayout.findViewById(R.id.tv_dept_name)).getText().toString();
        ResourceChannel resourceChannel2 = null;
        for (ResourceChannel pos : deptNames) {
            if (pos.getChannelName().equals(currentSecondDeptPositionTitle)) {
                resourceChannel2 = pos;
            }
        }
        if (resourceChannel2 != null) {
            // The unread map is keyed by the int channel id; a missing or zero count hides the
            // dot.
            Integer unCount = UnReadMessage.getCurrentUnReadMap().get(Integer.parseInt(resourceChannel2.getChannelId()));
            View view = frameLayout.findViewById(R.id.v_red_point_second);
            if (unCount != null && unCount > 0) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected View getLayoutHeader() {
        // When initial loading is off, the header container is hidden and no header view is built.
        if (!isEnableInitLoadData) {
            binding.layoutHeader.setVisibility(View.GONE);
            return null;
        }
        return initFilterDept();
    }

    @Override
    protected int getListType() {
        return ResourceListType.DEPT;
    }

    @Override
    protected View getRecyclerHeaderView() {
        return null;
    }

    @Override
    protected Class getViewModelClass() {
        return ResourceDeptListViewModel.class;
    }

    @Override
    protected ViewModelProvider.Factory getViewModelFactory() {
        return new ResourceListViewModelFactory();
    }

    /**
     * Builds the view model with the first child channel's id and the channel name, so channelItem
     * must have children before the view model is requested.
     */
    private class ResourceListViewModelFactory implements ViewModelProvider.Factory {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Builds the history or the plain list model, whatever class is requested. channelItem
            // must have at least one child.
            return (T) (isHistory ? new ResourceHistoryViewModel(ResourceListViewModel.NORMAL, null, channelItem.getCHILDREN().get(0).getChannelId(),
                    channelItem.getChannelName(), "") : new ResourceDeptListViewModel(ResourceListViewModel.NORMAL, null,
                    channelItem.getCHILDREN().get(0).getChannelId()
                    , channelItem.getChannelName()
                    , ""));

        }
    }

    /**
     * Switches multi-select. The branch is chosen from the old flag value, and the flag is flipped
     * afterwards. Turning it on shows the operation bar with the top bar in non-normal mode;
     * turning it off restores both.
     */
    @Override
    public void refreshDeptList() {
        if (!((ResourceListAdapter) mAdapter).isMultiSelect) {
            if (tabFragment !=null){
                tabFragment.changeTopNormal(false);
            }

            onShowBottomOperationBar();
        } else {
            if (tabFragment !=null){
                tabFragment.changeTopNormal(true);
            }

            onDismissBottomOperationBar();
        }
        ((ResourceListAdapter) mAdapter).isMultiSelect = !((ResourceListAdapter) mAdapter).isMultiSelect;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void cancelSelectAll() {
        List<Draft> items = mAdapter.getData();
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(false);
        }
        currentCount = 0;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void SelectAll() {
        List<Draft> items = mAdapter.getData();
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(true);
        }
        currentCount = mAdapter.getItemCount();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the selected drafts in adapter order; the result is empty when nothing is selected.
     */
    private List<Draft> getSelectedItems() {
        List<Draft> selectedItems = new ArrayList<>();
        List<Draft> items = mAdapter.getData();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected()) {
                selectedItems.add(items.get(i));
            }
        }
        return selectedItems;
    }

    @Override
    public void onItemClick(RightItem rightItem) {
        List<Draft> selectedItems = getSelectedItems();
        if (selectedItems.size() == 0) {
            TRSToastUtil.showLong("请选择至少一篇稿件");
            return;
        }
        StringBuilder sbPathNames = new StringBuilder();
        for (Draft draft : selectedItems) {
            sbPathNames.append(draft.getMETADATAID());
            sbPathNames.append(",");
        }
        // Drops the trailing comma, so "a,b," becomes "a,b"; the earlier size check guarantees at
        // least one id.
        String strIds = sbPathNames.toString();
        if (!TextUtils.isEmpty(strIds) && strIds.length() > 0) {
            int i = strIds.lastIndexOf(",");
            strIds = strIds.substring(0, i);
        }
        if (BasicApplication.appConfig.getGlobal().getIsDepartmentOwnerForHBRB() == 1) {
            if (!rightItem.getOPERNAME().equals("all.gengduo") && !rightItem.getOPERNAME().equals("deptmentaldoc.deptmentaldoc.qugao")) {
                viewModel.getOwnerAndDo(strIds, new TRSAction1() {
                    @Override
                    public void call(Object allIsMySelf) {
                        // The callback value is cast to boolean and is true only when all selected
                        // drafts belong to the current user.
                        if ((boolean) allIsMySelf) {
                            doOnItemClick(rightItem);
                        } else {
                            TRSToastUtil.showLong("您不是选中稿件的所有者，无权操作");
                        }
                    }
                });
            } else {
                doOnItemClick(rightItem);
            }
        } else {
            doOnItemClick(rightItem);
        }
    }

    /**
     * Builds comma-separated DEPARTDOCRELID and CHNLDOCID lists from the selection, each with its
     * trailing comma removed, then dispatches on the operation name. Names not listed in the
     * switch do nothing.
     */
    private void doOnItemClick(RightItem rightItem) {
        List<Draft> selectedItems = getSelectedItems();
        StringBuilder sbPathNames = new StringBuilder();
        StringBuilder sbids = new StringBuilder();
        StringBuilder sbChnldocids = new StringBuilder();
        for (Draft draft : selectedItems) {
            sbPathNames.append(draft.getDEPARTDOCRELID());
            sbPathNames.append(",");

            sbids.append(draft.getMETADATAID());
            sbids.append(",");

            sbChnldocids.append(draft.getCHNLDOCID());
            sbChnldocids.append(",");
        }
        String strIds = sbPathNames.toString();
        if (!TextUtils.isEmpty(strIds) && strIds.length() > 0) {
            int i = strIds.lastIndexOf(",");
            strIds = strIds.substring(0, i);
        }
        if (!TextUtils.isEmpty(sbChnldocids) && sbChnldocids.length() > 0) {
            int i = sbChnldocids.lastIndexOf(",");
            sbChnldocids = sbChnldocids.deleteCharAt(i);
        }
        // The qugao and "all.gengduo" operations always pass. The others need isAllMine, which is
        // always true when the department-owner flag is not 1.
        if (rightItem.getOPERNAME().equals("deptmentaldoc.deptmentaldoc.qugao") || rightItem.getOPERNAME().equals("all.gengduo")

                || isAllMine(selectedItems)
        ) {
            switch (rightItem.getOPERNAME()) {
                case "chat":
                    DraftSendToGroupUtil.openSelectDept(getActivity());
                    break;
                case "deptmentaldoc.deptmentaldoc.tuigao":
                    // Opens the audit screen with the selected drafts, the return title and type
                    // 4.
                    DraftAuditActivity.start(getContext(), selectedItems, "退稿", 4);
                    break;
                case "deptmentaldoc.deptmentaldoc.gongxiang":
                    // Shares by METADATAIDs with request code 5001, which onActivityResult
                    // handles.
                    ResourceOperationHelper.toShare(getActivity(),
                            "deptmentaldoc.deptmentaldoc",
                            departmentalDocId,
                            Draft.getMetaDataIds(selectedItems),
                            5001);
                    break;
                case "deptmentaldoc.deptmentaldoc.chuandi":
                    // Passes the fragment instead of the activity, with the DEPARTDOCRELID list;
                    // its request code 7000 is handled together with 5001 and 5002 in
                    // onActivityResult.
                    ResourceOperationHelper.toChuanDi(this,
                            "deptmentaldoc.deptmentaldoc",
                            strIds,
                            departmentalDocId,
                            7000);
                    break;
                case "deptmentaldoc.deptmentaldoc.tijiao":
                    // Batch submit uses the first draft's DOCTYPEID, so every selected draft must
                    // share one type; otherwise a dialog explains the limit.
                    if (onlyHaveOneDraftType(selectedItems)) {
                        ResourceOperationHelper.toSubmit(getActivity(), "deptmentaldoc.deptmentaldoc",
                                selectedItems.get(0).getDOCTYPEID(),
                                Draft.getMetaDataIds(selectedItems),
                                Draft.getChnlDocIds(selectedItems),
                                departmentalDocId, 5002,
                                rightItem.getOPERNAMETITLE());
                    } else {
                        MessageDialog.show((AppCompatActivity) getActivity(), "批量提交只允许选择一种稿件类型", "", "确定");

                    }
                    break;
                case "deptmentaldoc.deptmentaldoc.copygongxiang":
                    ResourceOperationHelper.toShareCopy(getActivity(),
                            "deptmentaldoc.deptmentaldoc.copygongxiang",
                            departmentalDocId,
                            Draft.getMetaDataIds(selectedItems),
                            5001, sbChnldocids.toString());
                    break;
                case "deptmentaldoc.deptmentaldoc.qugao":
                    // Sends the DEPARTDOCRELID list; the outcome arrives through
                    // getFetchDepartDocResult in observeLiveData.
                    viewModel.fetchDepartDoc(strIds);
                    break;
                case "all.gengduo":
                    // Opens the overflow menu above the operation bar instead of running an
                    // action.
                    operationBarBottom.getMenuPop().showInAbove(operationBarBottom);
                    break;
            }
        } else {
            MessageDialog.show((AppCompatActivity) getActivity(), "警告", "您不是选中稿件的所有者，无权操作", "确定");
            return;
        }

    }

    /**
     * Compares the current user's TRUENAME with each draft's OWNER. It is true for an empty list,
     * or when the department-owner flag is not 1.
     */
    private boolean isAllMine(List<Draft> selectedItems) {
        boolean isAllMine = true;
        if (BasicApplication.appConfig.getGlobal().getIsDepartmentOwnerForHBRB() == 1) {
            for (Draft draft : selectedItems) {
                if (!UserInfo.getCurrUserInfo().getTRUENAME().equals(draft.getOWNER())) {
                    isAllMine = false;
                }
            }
        }
        return isAllMine;
    }

    /**
     * Comparing neighbours is enough because equality carries along the list: types A, A, B fail
     * at the second pair. Empty and single-item lists return true.
     */
    private boolean onlyHaveOneDraftType(List<Draft> selectedItems) {
        for (int i = 0; i < selectedItems.size() - 1; i++) {
            if (!selectedItems.get(i).getDOCTYPEID().equals(selectedItems.get(i + 1).getDOCTYPEID())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onEventZhuiHui() {
        Bundle bundle = new Bundle();
        bundle.putString("ARGS_KEY_DEPT_ID", departmentalDocId);
        WrapperActivity.go(getActivity(),
                EditQuGangChuanForDeptListFragment.class.getCanonicalName(),
                bundle, -1, false);
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        // The key is built from the channel's getOnlyChannelInfo value, and the tab click handler
        // posts to that same key. The new id replaces departmentalDocId before the reload.
        LiveDataBus.get().with(channelItem.getOnlyChannelInfo() + "ResourceDeptChanged", String.class).observe(this, deptId -> {

            departmentalDocId = deptId;
            viewModel.loadListDataByDept(deptId,
                    getRequestUrl(), getInitPageIndex(), 20);
        });
        // This key has no channel prefix, so any draft-type change posted on it reloads this list.
        LiveDataBus.get().with("ResourceDraftTypeChanged", Integer.class).observe(this, draftTypeCode -> {

            viewModel.loadListDataByDraftType(draftTypeCode, getRequestUrl(), getInitPageIndex(), 20);
        });
        viewModel.getToTuiGaoResult().observe(this, result -> {
            // The dialog's action retries the load; returning false is passed back to the dialog
            // handler.
            OperationResult.dealMultipleOperationResult((AppCompatActivity) getActivity(), result, "退稿失败", ((dialog, v) -> {
                onRetry();
                return false;
            }));
        });

        LiveDataBus.get().with(EVENT_RESOURCE_DEPT_LIST_REFRESH).observe(this, obj -> {
            if (tabFragment != null) {
                tabFragment.onMultiple(null);
            }
            onRetry();
        });

        // A null result means the read-state query failed and shows a generic toast. A non-success
        // result shows the server's DETAIL text.
        viewModel.isCanRead.observe(this,result -> {
            if (result != null) {
                if ("true".equals(result.ISSUCCESS)) {
                    toDetail(clickDraft);
                } else {
                    TRSToastUtil.showShort(result.DETAIL);
                }
            }else {
                TRSToastUtil.showShort("查询稿件可读状态失败，请稍后再试");
            }
        });

        viewModel.getFetchDepartDocResult().observe(this,result -> {
            // After a fetch, the dialog action leaves multi-select and reloads the list.
            OperationResult.dealMultipleOperationResult((AppCompatActivity) getActivity(), result, "取稿失败", ((dialog, v) -> {
                if (tabFragment != null) {
                    tabFragment.onMultiple(null);
                }
                onRetry();
                return false;
            }));
        });

    }

    /**
     * Builds a 60dp header holding one tab per child channel; with no children the row is empty.
     */
    private View initFilterDept() {
        List<ResourceChannel> deptNames = new ArrayList<>();
        if (channelItem != null && channelItem.getCHILDREN() != null) {
            deptNames.addAll(channelItem.getCHILDREN());
        }
        View view = getLayoutInflater().inflate(R.layout.resource_layout_header_dept, null, false);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp_60)));
        initDeptView(deptNames, view);
        return view;
    }

    /**
     * Adds one tab per child channel, with a red dot when its unread count is above zero. The tab
     * at currentSecondDeptPosition is marked selected, and its id becomes departmentalDocId.
     * Channel ids must be numeric strings for the unread lookup.
     */
    private void initDeptView(List<ResourceChannel> deptNames, View view) {

        layoutHeaderbinding = DataBindingUtil.bind(view);
        for (int i = 0; i < deptNames.size(); i++) {
            View viewTv = getLayoutInflater().inflate(R.layout.resource_layout_tv, null, false);
            ResourceLayoutTvBinding bindingTv = DataBindingUtil.bind(viewTv);
            ResourceChannel resourceChannel = deptNames.get(i);
            bindingTv.tvDeptName.setText(resourceChannel.getChannelName());
            //小红点未读状态
            Integer unCount = UnReadMessage.getCurrentUnReadMap().get(Integer.parseInt(resourceChannel.getChannelId()));
            if (unCount != null && unCount > 0) {
                bindingTv.vRedPointSecond.setVisibility(View.VISIBLE);

            } else {
                bindingTv.vRedPointSecond.setVisibility(View.GONE);
            }
            viewTv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) getResources().getDimension(R.dimen.dp_36)));
            LinearLayout.LayoutParams tvLayoutParams = (LinearLayout.LayoutParams) viewTv.getLayoutParams();
            tvLayoutParams.gravity = Gravity.CENTER;
            tvLayoutParams.setMargins((int) getResources().getDimension(R.dimen.dp_1), (int) getResources().getDimension(R.dimen.dp_10)
                    , (int) getResources().getDimension(R.dimen.dp_1), (int) getResources().getDimension(R.dimen.dp_10));
            viewTv.setLayoutParams(tvLayoutParams);

            // On the first build the position is 0, so the first child's id becomes the current
            // department.
            if (i == currentSecondDeptPosition) {
                bindingTv.tvDeptName.setSelected(true);
                departmentalDocId = deptNames.get(i).getChannelId();
            }
            int finalI = i;
            viewTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rebuilding the filter first puts the new department's owner and draft type
                    // into the view model before the department-change event is posted.
                    if (BasicApplication.appConfig.getGlobal().getIsDepartmentOwnerForHBRB() == 1) {
                        initFilterView(resourceChannel.getChannelId());
                    }

                    currentSecondDeptPosition = finalI;
                    LiveDataBus.get().with(channelItem.getOnlyChannelInfo() + "ResourceDeptChanged").setValue(deptNames.get(finalI).getChannelId());
                    for (int i = 0; i < deptNames.size(); i++) {
                        FrameLayout deptTab = (FrameLayout) layoutHeaderbinding.llFilterDept.getChildAt(i);
                        TextView tvDeptName = deptTab.findViewById(R.id.tv_dept_name);
                        if (i == finalI) {
                            // The clicked tab toggles its own selected state, so clicking the
                            // already-selected tab clears its highlight but still posts the
                            // change. All other tabs are cleared.
                            tvDeptName.setSelected(!tvDeptName.isSelected());
                        } else {
                            tvDeptName.setSelected(false);
                        }

                    }
                }
            });

            layoutHeaderbinding.llFilterDept.addView(viewTv);
        }


    }

    /**
     * Needs the rights requested in onViewCreated; without them it shows a toast and stays hidden.
     * While the bar is visible, refresh and load-more are off, so the list does not change under
     * the selection.
     */
    public void onShowBottomOperationBar() {
        List<RightItem> items = viewModel.getRightItems().getValue();
        if (items == null) {
            TRSToastUtil.showLong("未获取到相关权限，请刷新页面重试！");
            return;
        }
        binding.obb.refreshItems(items);
        binding.obb.setVisibility(View.VISIBLE);
        binding.ptr.setEnableRefresh(false);
        binding.ptr.setEnableLoadMore(false);
    }


    /**
     * Hides the bar and turns refresh and load-more back on.
     */
    public void onDismissBottomOperationBar() {
        binding.obb.setVisibility(View.GONE);
        binding.ptr.setEnableRefresh(true);
        binding.ptr.setEnableLoadMore(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are handled.
        if (resultCode != Activity.RESULT_OK) return;
        if (data == null) return;
        switch (requestCode) {
            // 7000 has no break, so it shares the 5001 and 5002 handling.
            case 7000:
                //重新拉取数据
            case 5001:
            case 5002:
                Bundle resultBundle1 = data.getBundleExtra("ResultBundle");
                if (resultBundle1 != null) {
                    OperationResult result1 = (OperationResult) resultBundle1.getSerializable(OperationResult.class.getSimpleName());
                    // Only a returned OperationResult leaves multi-select and triggers an
                    // automatic refresh.
                    if (result1 != null) {
                        if (tabFragment != null) {
                            tabFragment.onMultiple(null);
                        }
                        binding.ptr.autoRefresh();
                    }
                }
                break;
            // The bundle holds a JSON list stored under "ConversationInfos", the simple class name
            // plus "s". Each conversation becomes a ChatInfo, with type 2 for groups.
            case 102:
                Bundle resultBundle2 = data.getBundleExtra("ResultBundle");
                if (resultBundle2 == null) return;
                String conversationsJson = resultBundle2.getString(ConversationInfo.class.getSimpleName() + "s");
                List<ConversationInfo> conversationInfos = GsonUtils.fromJson(conversationsJson, new TypeToken<List<ConversationInfo>>() {
                }.getType());
                List<ChatInfo> chatInfos = new ArrayList<>();
                List<Draft> selectedItems = getSelectedItems();
                for (ConversationInfo conversationInfo : conversationInfos) {
                    ChatInfo chatInfo = new ChatInfo();
                    if (conversationInfo.isGroup()) {
                        chatInfo.setType(2);
                    }
                    chatInfo.setChatName(conversationInfo.getTitle());
                    chatInfo.setId(conversationInfo.getId());
                    chatInfos.add(chatInfo);
                }
                // Each selected draft is sent as its own message to every chosen chat, so two
                // drafts and three chats make two sends.
                for (Draft draft : selectedItems) {
                    String chnldocId = draft.getCHNLDOCID();
                    String ouutId = draft.getMETADATAID();
                    // The message has type ARTICLE_DOC, the METADATAID as its outer id and the
                    // CHNLDOCID. An ArtDocBean in JSON form is attached as extra info, and the
                    // department id as the object id.
                    SendBean.MessageBodiesBean article = DraftSendToGroupUtil.generateMessageBody(draft.getTITLE(), "ARTICLE_DOC", ouutId, chnldocId, draft.getTITLE());
                    Gson gson = new Gson();
                    ArtDocBean artDocBean = new ArtDocBean();
                    artDocBean.setArticleDocType(draft.getDOCTYPEID());
                    artDocBean.setArticleMediaType("-1");
                    artDocBean.setOuterSourceId(draft.getMETADATAID());
                    artDocBean.setTitle(draft.getTITLE());
                    artDocBean.setUrl("");
                    artDocBean.setChnlDocId(draft.getCHNLDOCID());
                    artDocBean.setOprType("deptmentaldoc.deptmentaldoc");
                    article.setExtraInfo(gson.toJson(artDocBean));
                    article.setObjId(departmentalDocId);
                    SendMessageBody messageBody = new SendMessageBody();
                    messageBody.setBody(article);
                    DraftSendToGroupUtil.ReportSendToGroups(chatInfos, gson.toJson(messageBody));
                }
                // After sending, the parent tab fragment is asked to leave multi-select.
                if (tabFragment != null) {
                    tabFragment.onMultiple(null);
                }

                break;
        }
    }

    /**
     * Shows or hides the filter popup. filterView exists only after initFilterView has run, which
     * needs the department-owner flag set to 1.
     */
    public void onfilter() {
        if (filterView.isShow()) {
            filterView.dismiss();
        } else {
            filterView.show();
        }
    }
}
