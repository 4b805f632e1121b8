/*
 * Shows a paged, pull-to-refresh list of manuscripts for one media channel, where a tap opens a
 * manuscript's detail screen or, in check mode, selects several manuscripts for batch operations
 * run from a bottom operation bar. The list, load status, batch progress and per-manuscript
 * operation rights live in ManuscriptSignatureViewModel, which the inner factory builds from the
 * channel given to getInstance; the fragment observes its LiveData and mirrors it in status views,
 * a wait dialog and the bar's items. Checking an item asks the view model for that manuscript's
 * rights, and each selectedMap change narrows the bar to the rights the selection shares. Bar taps
 * are dispatched by onItemClick(RightItem) to dialogs, other screens or view model actions. Events
 * posted on LiveDataBus by other screens refresh the list when they concern the manuscript last
 * tapped, held in editEntity.
 */
package com.calbedor.mediacloud.edit.sign.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.base.widget.longclickguide.LongClickGuidePopupView;
import com.calbedor.mediacloud.base.widget.operationbar.OnOperationItemClick;
import com.calbedor.mediacloud.base.widget.operationbar.OperationBarBottom;
import com.calbedor.mediacloud.base.widget.operationbar.OperationBarMenuPop;
import com.calbedor.mediacloud.databinding.SignatureFailResonListBinding;
import com.calbedor.mediacloud.databinding.SignatureFragmentListBinding;
import com.calbedor.mediacloud.edit.groupedition.GroupEditionPreviewFragment;
import com.calbedor.mediacloud.edit.groupedition.bean.ZuBanArticle;
import com.calbedor.mediacloud.edit.groupedition.bean.ZuBanArticleCover;
import com.calbedor.mediacloud.edit.groupedition.bean.ZuBanBean;
import com.calbedor.mediacloud.edit.operation.OperationHelper;
import com.calbedor.mediacloud.edit.operation.result.OperationResultItem;
import com.calbedor.mediacloud.edit.right.MediaRightHelper;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.edit.sign.DraftAuditActivity;
import com.calbedor.mediacloud.edit.sign.adapter.SignatureFailAdapter;
import com.calbedor.mediacloud.edit.sign.adapter.SignatureListAdapter;
import com.calbedor.mediacloud.edit.sign.detail.ManuscriptSignDetailActivity;
import com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity;
import com.calbedor.mediacloud.edit.sign.entity.MediaChannel;
import com.calbedor.mediacloud.edit.sign.entity.NewsAndSitesFilterParam;
import com.calbedor.mediacloud.edit.sign.entity.SignatureParam;
import com.calbedor.mediacloud.edit.sign.entity.SignatureParamWrapper;
import com.calbedor.mediacloud.edit.sign.event.SignEventConfig;
import com.calbedor.mediacloud.edit.util.DialogUtils;
import com.calbedor.mediacloud.edit.util.OperationUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 稿件签发列表 fragment
 */

public class ManuscriptSignatureListFragment
        extends ListFragmentBRVAH<ManuscriptSignatureViewModel, SignatureFragmentListBinding>
        implements OnOperationItemClick {
    /**
     * Bound to the layout's llOperate in onViewCreated; onStop and the rightItemList observer both
     * use it, so they rely on the view having been created first.
     */
    public OperationBarBottom operationBarBottom;
    /**
     * Set only by the getInstance factories; the view model factory, the adapter, the filter bus
     * key and every operation-list lookup read it.
     */
    private MediaChannel mediaChannel;
    /**
     * Stays 0 unless the two-argument getInstance sets it; it is copied to the view model and the
     * adapter, put into detail intents, and forms part of the filter bus key and the allParamMap
     * key.
     */
    public int opType = 0;

    /**
     * Built lazily by the first onFilter call and reused afterwards, so the same popup instance is
     * toggled on later calls.
     */
    private com.lxj.xpopup.core.BasePopupView resourceListFilter;

    /**
     * Item clicks use this to choose between opening the detail screen and toggling selection.
     */
    public boolean isCheckModel() {
        return (((SignatureListAdapter)mAdapter).isCheckModel());
    }

    /**
     * Leaves opType at 0 and initial loading enabled, so onViewCreated requests the first page at
     * once.
     */
    public static ManuscriptSignatureListFragment getInstance(MediaChannel channel) {
        ManuscriptSignatureListFragment instance = new ManuscriptSignatureListFragment();
        instance.mediaChannel = channel;
        return instance;
    }

    /**
     * Turns off the initial load, so the list stays empty until a refresh or a filter event calls
     * loadListData.
     */
    public static ManuscriptSignatureListFragment getInstance(MediaChannel channel,int OP_TYPE) {
        ManuscriptSignatureListFragment instance = new ManuscriptSignatureListFragment();
        instance.mediaChannel = channel;
        instance.opType = OP_TYPE;
        instance.setEnableInitLoadData(false);
        return instance;
    }

    @Override
    protected Class<ManuscriptSignatureViewModel> getViewModelClass() {

        return ManuscriptSignatureViewModel.class;
    }

    /**
     * opType is copied onto the view model before the first load so both hold the same value when
     * the request is built.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        viewModel.opType = opType;
        if (isEnableInitLoadData) {
            // The first page holds 20 items, while reloads triggered by the filter ask for 50.
            viewModel.loadListData(getRequestUrl(), getInitPageIndex(), 20);
        }
        operationBarBottom = binding.llOperate;
        operationBarBottom.setOperationListener(this);
        // Seeds the bar with every operation allowed for this opType and media type; the
        // rightItemList observer then intersects later values with this same list.
        viewModel.rightItemList.setValue( OperationUtils.getMediaOperationList(opType, mediaChannel.getMediaType(), true));
        // With no item animator, the whole-list notifyDataSetChanged calls made for image loads
        // and check mode redraw rows without change animations.
        binding.recyclerView.setItemAnimator(null);

        

        // Maps the Gloading status codes onto the base class's status views; a code not listed
        // here leaves the view unchanged.
        viewModel.getStatus().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                switch (integer) {
                    case Gloading.STATUS_LOADING:
                        // loading
                        ManuscriptSignatureListFragment.this.showLoading();
                        break;
                    case Gloading.STATUS_LOAD_SUCCESS:
                        // 列表加载成功
                        ManuscriptSignatureListFragment.this.showLoadSuccess();

                        break;

                    case Gloading.STATUS_LOAD_FAILED:
                        // 列表加载失败
                        ManuscriptSignatureListFragment.this.showLoadFailed();
                        break;
                    case Gloading.STATUS_EMPTY_DATA:
                        // 列表为空
                        ManuscriptSignatureListFragment.this.showEmpty();
                        break;
                    case Gloading.STATUS_NETWORK_ERROR:
                        ManuscriptSignatureListFragment.this.showNetworkError();
                        break;
                }
            }
        });
        // actionStatus encodes batch progress: -3 opens a wait dialog while rights are fetched and
        // -4 closes it; -1 ends with the result dialog only; -2 also leaves check mode, clears the
        // selection and refreshes; 0 opens the progress dialog; any other value is the count done
        // so far, e.g. 3 with totalNumber 5 shows opName followed by (3/5).
        viewModel.actionStatus.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // totalNumber is read on every change, so the view model has to set it before it
                // posts 0 or any progress value.
                String totalText = String.valueOf(viewModel.totalNumber);

                switch (integer) {
                    case -4:
                        ManuscriptSignatureListFragment.this.dismissWaiting();

                        break;
                    case -3:
                        ManuscriptSignatureListFragment.this.showWaiting("正在请求操作权限", null);
                        break;
                    case -1:
                        ManuscriptSignatureListFragment.this.dismissWaiting();

                        // Unlike -2, this case keeps check mode and the current selection, so the
                        // user can act on the same manuscripts again.
                        dealMultipleOperationResult((AppCompatActivity) getActivity(),
                                viewModel.failResults,
                                String.valueOf(viewModel.successNumber),
                                String.valueOf(viewModel.failNumber)
                        );


                        break;
                    case -2:
                        ManuscriptSignatureListFragment.this.dismissWaiting();
                        // The host is told to hide its check-all control before check mode is
                        // switched off here.
                        if (null != OnCheckAllVisibleChangedListener) {
                            OnCheckAllVisibleChangedListener.onCheckAllVisibleChange(false);
                        }
                        hideCheckModel();
                        checkAll(false);
                        dealMultipleOperationResult((AppCompatActivity) getActivity(),
                                viewModel.failResults,
                                String.valueOf(viewModel.successNumber),
                                String.valueOf(viewModel.failNumber)
                        );
                        // Reloads from the first page so the list reflects the server state after
                        // the batch.
                        onRefresh();

                        break;
                    case 0:
                        showWaiting("0", totalText);
                        break;
                    default:
                        updateProgress(String.valueOf(integer), totalText);
                        break;
                }

            }
        });
        // Whatever position is posted, the whole list is rebound rather than the single row.
        viewModel.positionImageLoad.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                mAdapter.notifyDataSetChanged();
            }
        });

        // The long-click guide appears once: the flag lives in the preferences file named after
        // the app package and is set to false right after the popup is shown.
        if (SPUtils.getInstance(AppUtils.getAppPackageName()).getBoolean("IsFirstTimeIn",true)) {
            LongClickGuidePopupView.with(getContext()).show();
            SPUtils.getInstance(AppUtils.getAppPackageName()).put("IsFirstTimeIn",false);
        }
    }


    /**
     * The channel has to reach the view model constructor, which the default provider factory
     * cannot do, hence this custom factory.
     */
    @Override
    protected ViewModelProvider.Factory getViewModelFactory() {

        return new ManuscriptSignatureListFragmentViewModelFactory(mediaChannel);
    }

    @Override
    protected androidx.recyclerview.widget.RecyclerView getRecyclerView() {

        return binding.recyclerView;
    }

    @Override
    protected com.chad.library.adapter.base.BaseQuickAdapter initAdapter() {
        // The adapter gets the channel and opType; the listeners below tie its check state to the
        // bar, the host and the view model.
        SignatureListAdapter adapter = new SignatureListAdapter(mediaChannel);
        // On each check-mode change the bar is shown only while check mode is on, the host is
        // told, and the bar is reset to the full operation list, which discards any set narrowed
        // by an earlier selection.
        adapter.setOnCheckStateChangedListener(isChecked -> {
            binding.llOperate.setVisibility(
                    isChecked ? View.VISIBLE : View.GONE);
            if (null != OnCheckAllVisibleChangedListener) {
                OnCheckAllVisibleChangedListener.onCheckAllVisibleChange(isChecked);
            }
            viewModel.rightItemList.setValue( OperationUtils.getMediaOperationList(opType, mediaChannel.getMediaType(), true));
        });
        adapter.opType = opType;
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Recorded on every tap, in either mode; the bus observers compare its METADATAID
                // with the ids they receive.
                editEntity = adapter.getData().get(position);
                if(!isCheckModel()){
                    // The keyboard of the search field, when one exists, is hidden before the
                    // detail screen opens.
                    if (searchEdit!=null) {
                        SoftKeyBoardUtil.hideKeyBoard(searchEdit);
                    }
                    Intent
                            intent = new Intent();
                    intent.putExtra("OP_TYPE", opType);

                    // adoptAble comes from the default preferences flag ISOPENPASSORNOT and is
                    // false when the flag was never stored.
                    intent.putExtra("adoptAble", SPUtils.getInstance().getBoolean("ISOPENPASSORNOT",false));

                    // Falls back to SITEDESC when the manuscript has no product name.
                    intent.putExtra("ProductName", TextUtils.isEmpty(editEntity.getProductName())?editEntity.getSITEDESC():editEntity.getProductName());

                    intent.putExtra("ChannelId",editEntity.getChnlId());

                    // The manuscript's own media type wins; the channel's type is used only when
                    // the manuscript's is empty.
                    String dulictionType = TextUtils.isEmpty(editEntity.getMediaType())?mediaChannel.getMediaType():editEntity.getMediaType();
                    ManuscriptSignDetailActivity.toDetail(
                            getActivity(),
                            dulictionType,
                            editEntity.getMETADATAID(),
                            editEntity.getCHNLDOCID(),
                            editEntity.getDOCTYPEID(),
                            intent);
                } else {

                    // In check mode a manuscript that is a verify doc, or whose DOCMODIFYSTATUS is
                    // "1", can only be toggled when isIsLockUser is true; otherwise the tap is
                    // ignored.
                    if ((editEntity.getVerifyDoc().isIsVerifyDoc() || editEntity.getDOCMODIFYSTATUS().equals("1"))
                            && !editEntity.getVerifyDoc().isIsLockUser()) {
                        return;
                    }
                    // The toggle happens first, so isCheck below reports the new state.
                    adapter.check(position);

                    if (editEntity.isCheck()) {
                        // Newly checked: the view model fetches this manuscript's rights, which
                        // arrive through selectedMap.
                        viewModel.getSiteOperation(editEntity,opType);
                    } else {
                        // Unchecked: its rights are removed under its METADATAID and the same map
                        // is posted again so the selectedMap observer recomputes the bar.
                        HashMap<String, List<RightItem>> map = viewModel.selectedMap.getValue();
                        map.remove(editEntity.getMETADATAID());
                        viewModel.selectedMap.setValue(map);
                    }
                }

            }
        });
        return adapter;
    }

    /**
     * The same URL serves the first load and every reload triggered by a filter.
     */
    @Override
    protected String getRequestUrl() {
        return getUrl();
    }

    /**
     * Pages are numbered from 1.
     */
    @Override
    protected int getInitPageIndex() {
        return 1;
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

    @Override
    protected int getLayoutId() {
        return R.layout.signature_fragment_list;
    }

    protected void listRefreshDoOtherThings() {

    }
    @Override
    protected void observeLiveData() {

        // Bus observers registered with this follow the fragment's lifecycle, while those
        // registered with getViewLifecycleOwner stop when the view is destroyed.
        super.observeLiveData();

        // Refreshes the list and reopens the detail screen for the last tapped manuscript with the
        // same extras as a normal tap; nothing opens if no manuscript has been tapped yet.
        LiveDataBus.get().with("jump_to_detail").observe(this, o -> {

            onRefresh();
            if (null != editEntity) {
                Intent
                        intent = new Intent();
                intent.putExtra("OP_TYPE", opType);

                intent.putExtra("adoptAble",SPUtils.getInstance().getBoolean("ISOPENPASSORNOT",false));

                intent.putExtra("ProductName", TextUtils.isEmpty(editEntity.getProductName())?editEntity.getSITEDESC():editEntity.getProductName());
                intent.putExtra("ChannelId",editEntity.getChnlId());
                String dulictionType = TextUtils.isEmpty(editEntity.getMediaType())?mediaChannel.getMediaType():editEntity.getMediaType();
                ManuscriptSignDetailActivity.toDetail(
                        getActivity(),
                        dulictionType,
                        editEntity.getMETADATAID(),
                        editEntity.getCHNLDOCID(),
                        editEntity.getDOCTYPEID(),
                        intent);
            }

        });

        // The event carries a METADATAID; only a match with the last tapped manuscript refreshes,
        // and clearing editEntity makes later events for that id a no-op.
        LiveDataBus.get().with(SignEventConfig.BJ_EVENT, String.class).observe(this, s -> {
            if(null != editEntity && null!=editEntity.getMETADATAID()){
            if(TextUtils.equals(editEntity.getMETADATAID(),s)){
                editEntity = null;
                onRefresh();
            }
            }
        });
        // These four events share entityObserver, which expects a JSON array of SignatureParam
        // rather than a single id.
        LiveDataBus.get().with(SignEventConfig.SIGN_EVENT, String.class).observe(this, entityObserver);
        LiveDataBus.get().with(SignEventConfig.SUBMIT_EVENT, String.class).observe(this, entityObserver);
        LiveDataBus.get().with(SignEventConfig.CHEGAO_EVENT, String.class).observe(this, entityObserver);
        LiveDataBus.get().with(SignEventConfig.PASS_EVENT, String.class).observe(this, entityObserver);
        // Same id match and clearing as the BJ_EVENT handler above.
        LiveDataBus.get().with(SignEventConfig.QXQF_EVENT, String.class).observe(this, s -> {

            if(null==editEntity){
                return;
            }
            if(TextUtils.equals(s,editEntity.getMETADATAID())){
                editEntity = null;
                onRefresh();
            }
        });

        LiveDataBus.get().with("edit_list_event_refresh").observe(getViewLifecycleOwner(), s -> {
            onRefresh();
        });
        // The filter publishes on a key made of opType followed by the platform, e.g. opType 2 and
        // platform P give "2P", so each list only hears its own filter; the params are kept in
        // allParamMap under the same key for the next popup and page 1 is reloaded with 50 items.
        LiveDataBus.get().with(String.valueOf(opType)+ NewsAndSitesFilter.getPlatform(mediaChannel.getMediaTypeName()), NewsAndSitesFilterParam.class).observe(getViewLifecycleOwner(), s -> {
            String platform = NewsAndSitesFilter.getPlatform(mediaChannel.getMediaTypeName());
            if(s.getPlatform().equals(platform)){
                viewModel.extraParam=s;
                NewsAndSitesFilter.allParamMap.put(opType+platform,s);
                viewModel.loadListData(getRequestUrl(), getInitPageIndex(), 50);
            }
        });
        viewModel.rightItemList.observe(getViewLifecycleOwner(), new Observer<List<RightItem>>() {
            @Override
            public void onChanged(@Nullable List<RightItem> rightItems1) {

                // Only operations that are both allowed for this opType and media type and present
                // in the new value are shown.
                List<RightItem> jiaoji = OperationUtils.getRightJiaoJi( OperationUtils.getMediaOperationList(opType,mediaChannel.getMediaType(),true), rightItems1);
                // With more than five items, GENGDUO is inserted at index 4; e.g. seven items
                // become eight with GENGDUO in fifth place.
                if (jiaoji.size()>5) {
                    jiaoji.add(4,MediaRightHelper.GENGDUO);
                }
                operationBarBottom.refreshItems(jiaoji);
            }
        });

        // When something is checked, any selected manuscript whose rights are missing from the map
        // produces a toast, then the bar is set to the rights the whole selection shares; with
        // nothing checked and an empty map the full list is restored, and with nothing checked but
        // a non-empty map the bar is left as it is.
        viewModel.selectedMap.observe(this, new Observer<HashMap<String, List<RightItem>>>() {
            @Override
            public void onChanged(@Nullable HashMap<String, List<RightItem>> stringListHashMap) {

                // getCheck is tested first because getSelectEntity shows a toast when the
                // selection is empty.
                ArrayList<ManuscriptEntity> selectEntity = ((SignatureListAdapter) mAdapter).getCheck().size() > 0 ? getSelectEntity() : null;
                if((null != selectEntity)){
                    for (ManuscriptEntity item : selectEntity) {
                        if(stringListHashMap.get(item.getMETADATAID()) == null){
                            ToastUtil.toastLongMessage("网络返回稿件操作权限失败");
                        } else {
                            stringListHashMap.get(item.getMETADATAID()).size();
                        }

                    }
                    List<RightItem> jiaoji = OperationUtils.getNetRightJiaoJi(stringListHashMap, selectEntity);

                    viewModel.rightItemList.setValue(jiaoji);
                } else if ((stringListHashMap.size() == 0)) {
                    viewModel.rightItemList.setValue( OperationUtils.getMediaOperationList(opType,mediaChannel.getMediaType(),true));
                }

            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume leaves check mode and clears all checks, so a selection never survives a
        // trip to another screen.
        if (null != OnCheckAllVisibleChangedListener) {
            OnCheckAllVisibleChangedListener.onCheckAllVisibleChange(false);
        }
        hideCheckModel();
        checkAll(false);
    }

    /**
     * Turns check mode off, rebinds all rows and hides the bar; the host's check-all control is
     * updated separately by the callers.
     */
    public void hideCheckModel() {
        ((SignatureListAdapter)mAdapter).setCheckModel(false);
        ((SignatureListAdapter)mAdapter).notifyDataSetChanged();
        binding.llOperate.setVisibility(View.GONE);
    }

    /**
     * Only the adapter's checked flags change here; selectedMap and the bar are not touched.
     */
    public void checkAll(boolean checkAll) {
        ((SignatureListAdapter)mAdapter).setAllChecked(checkAll);
    }

    /**
     * Lets the host show or hide its own check-all control in step with this list's check mode.
     */
    public interface OnCheckAllVisibleChangedListener {
        void onCheckAllVisibleChange(boolean isAllVisible);
    }

    public void setOnCheckAllVisibleChangedListener(OnCheckAllVisibleChangedListener OnCheckAllVisibleChangedListener) {
        this.OnCheckAllVisibleChangedListener = OnCheckAllVisibleChangedListener;
    }

    /**
     * Null until the host sets it; every call site checks for null first.
     */
    private OnCheckAllVisibleChangedListener OnCheckAllVisibleChangedListener;

    /**
     * Holds the title of the operation in progress; onItemClick sets it, the signing branch
     * overwrites it with a fixed label, and progress text, dialog titles and the result notice all
     * use it.
     */
    private String opName = "";

    /**
     * Reused while it is showing; showWaiting creates a new dialog only when there is none or the
     * old one has been dismissed.
     */
    private TipDialog waitDialog;


    /**
     * With a total, the message becomes opName followed by (current/total), e.g. "0" and "4" give
     * (0/4); with a null total, as in the -3 case, currentNumber is shown as given. A dialog
     * already showing keeps its old message.
     */
    private void showWaiting(String currentNumber, String totalNumber) {
        String hintInfo;
        if(null != totalNumber){
            hintInfo = String.format( opName+"中(%s/%s)...", currentNumber, totalNumber);
            currentNumber = hintInfo;
        }

        if (waitDialog == null) {
            waitDialog = WaitDialog.show((AppCompatActivity) getActivity(), currentNumber);
            waitDialog.showNoAutoDismiss();
        } else if (!waitDialog.isShow) {
            waitDialog = WaitDialog.show((AppCompatActivity) getActivity(), currentNumber);
            waitDialog.showNoAutoDismiss();
        }
    }

    private void updateProgress(String currentNumber, String totalNumber) {
        // Does nothing until showWaiting has created a dialog.
        if (waitDialog != null) {
            String hintInfo = String.format(opName + "中(%s/%s)...", currentNumber, totalNumber);
            waitDialog.setMessage(hintInfo);
        }
    }
    private void dismissWaiting() {
        // The reference is kept after dismissal so showWaiting can tell, through isShow, that a
        // new dialog is needed.
        if (waitDialog == null) {
            return;
        }
        if (waitDialog.isShow) {
            waitDialog.doDismiss();
        }
    }
    /**
     * Parses the event's JSON array of SignatureParam and refreshes once when any DCOID equals the
     * last tapped manuscript's METADATAID; clearing editEntity stops later events from refreshing
     * again. The Gson instance is reused across events.
     */
    Observer<String> entityObserver = new Observer<String>() {
        Gson gson = new Gson();


        @Override
        public void onChanged(@Nullable String s) {

            if(null == editEntity){
                return;
            }
            List<SignatureParam> list = gson.fromJson(s, new TypeToken<List<SignatureParam>>() {
            }.getType());

            String id = editEntity.getMETADATAID();
            for (SignatureParam signatureParam : list) {
                if( TextUtils.equals(signatureParam.getDCOID(),id)){
                    editEntity = null;
                    onRefresh();
                    break;

                }
            }

        }
    };

    @Override
    public void onItemClick(RightItem item) {
        // Nothing runs when no manuscript is checked (a toast is shown); unknown OPERNAME values
        // also fall through with no effect.
        if (getSelectEntity() == null) {
            return;
        }
        // Each bar tap sets opName to the item's title before dispatch.
        opName = item.getOPERNAMETITLE();
        switch(item.getOPERNAME()){
            // Moving needs all selected manuscripts to share the first one's SITEID and chnlId.
            case "daibian.yidong":
            case "daishen.yidong":
                case "yiqianfa.yidong":
                if (null != getSelectEntity() && siteIsIsSupport(item.getOPERNAMETITLE())) {
                    doSubmitForYiDong(getSelectEntity(),opName);
                }
                break;
            // Uses the same site and channel check as moving, but submits through doSubmitForDQ.
            case "yiqianfa.duoqian":

                if (null != getSelectEntity() && siteIsIsSupport(item.getOPERNAMETITLE())) {
                    doSubmitForDQ(getSelectEntity(),opName);
                }
                break;
            // Allowed only when isSupportDYQF accepts the selection; the media type passed on
            // comes from the first selected manuscript.
            case "daibian.transmit":
            case "daishen.transmit":
                case "yiqianfa.transmit":
                if (null != getSelectEntity() && isSupportDYQF()) {
                    doSubmitForDYFF(getSelectEntity(), opName, getSelectEntity().get(0).getMediaType());
                }
                break;
            // Both xiuding names go through send, the same path as songshen.
            case "daibian.xiuding":// 修订
            case "daishen.xiuding":// 修订
                OperateWithSelectList(opName);

                break;

            case "daibian.songshen":// 送审
                send(opName);
                break;
            case "daibian.preview":
            case "daishen.preview":

                doYuLan();
                break;
            // All four signing names replace opName with a fixed label; for the listed platform
            // media types the view model first checks account validity and signing runs from its
            // callback, while other channels sign at once.
            case "daibian.qianfa":
            case "daibian.zhijieqianfa":
            case "daibian.lijiqianfa":
            case "daishen.qianfa":// 签发
                opName ="签发";
                if (null != viewModel.mChannel &&
                        (MediaType.WEIBO.id.equals(viewModel.mChannel.getMediaType()) ||
                                MediaType.WECHAT.id.equals(viewModel.mChannel.getMediaType()) ||
                                MediaType.DOUYIN.id.equals(viewModel.mChannel.getMediaType())||
                                MediaType.KUAISHOU.id.equals(viewModel.mChannel.getMediaType()) ||
                                MediaType.BAIJIA.id.equals(viewModel.mChannel.getMediaType())||
                                MediaType.QIE.id.equals(viewModel.mChannel.getMediaType()) ||
                                MediaType.TOUTIAO.id.equals(viewModel.mChannel.getMediaType()))) {


                   viewModel.checkAccountValidity(viewModel.mChannel.getMediaType(), getSelectEntity(),() ->{
                       signature(false);
                   } );
                } else {

                    signature(false);
                }


                break;
            // pass(true) and pass(false) do their own checks on the selection before asking for
            // confirmation.
            case "daishen.pass"://审核通过
                if (null != getSelectEntity()) {

                    pass(true);
                }
                break;
            case "daishen.notpass"://审核未通过
                if (null != getSelectEntity()) {

                    pass(false);
                }
                break;
            // withdraw acts only when opName equals one of the two titles it checks; any other
            // title closes its dialog with no action.
            case "daishen.chegao"://撤稿
            case "daishen.tuigao"://退稿
            case "daibian.feigao"://废稿
                withdraw();
                break;
            case "yiqianfa.quxiaoqianfa"://取消签发/重新签发
            case "yiqianfa.chongxinqianfa":
                showQXQF();
                break;
            // Opens the bar's overflow menu above the bar.
            case "all.gengduo"://更多
                operationBarBottom.getMenuPop().showInAbove(operationBarBottom);
                break;
        }
    }

    /**
     * Each selected manuscript is compared with the first, by SITEID and then by chnlId; the first
     * mismatch shows a toast naming the operation and returns false. The first item is compared
     * with itself and always passes.
     */
    private boolean siteIsIsSupport(String title) {
        for (ManuscriptEntity item : getSelectEntity()
        ) {
            if (!item.getSITEID().equals(getSelectEntity().get(0).getSITEID())) {
               TRSToastUtil.showLong(String.format("%s仅支持同一产品下的稿件", title));
                return false;
            }
            if (!item.getChnlId().equals(getSelectEntity().get(0).getChnlId())) {
                TRSToastUtil.showLong(String.format("稿件%s失败所选稿件不属于同一栏目", title));
                return false;
            }
        }

        return true;


    }

    private boolean isSupportDYQF() {
        for (ManuscriptEntity item : getSelectEntity()
        ) {
            // Each manuscript needs a non-empty DOCTYPEID of 1, 7 or 2, the same DOCTYPEID as the
            // first, and either the first's product id or its SITEID; an empty DOCTYPEID, or
            // neither a product id nor a site id, returns false without a toast.
            if(TextUtils.isEmpty(item.getDOCTYPEID())){return false;}
            else if (Integer.parseInt(item.getDOCTYPEID()) != 1 && Integer.parseInt(item.getDOCTYPEID()) != 7 && Integer.parseInt(item.getDOCTYPEID()) != 2) {
                TRSToastUtil.showLong("多元分发仅支持的稿件类型为新闻、图集、视频");
                return false;
            }
            if (!item.getDOCTYPEID().equals(getSelectEntity().get(0).getDOCTYPEID())) {
                TRSToastUtil.showLong("多元分发仅支持相同类型的稿件");
                return false;
            }
            if(TextUtils.isEmpty(item.getProductId()) &&TextUtils.isEmpty(item.getSITEID())){return false;}
            // A matching product id is enough; otherwise the SITEID must match, e.g. two type-1
            // manuscripts with different product ids but the same SITEID pass.
            if( (!TextUtils.isEmpty(item.getProductId()) && item.getProductId().equals(getSelectEntity().get(0).getProductId()))
                    || item.getSITEID().equals(getSelectEntity().get(0).getSITEID())) {
                continue;
            }

            TRSToastUtil.showLong("多元分发仅支持同一产品下的稿件");
            return false;
        }

        return true;

    }

    private void showQXQF() {
        // A single manuscript skips these checks; with more, each extra one must share the first's
        // media type and be WEBSITE, APP or WECHAT, or a toast is shown and nothing is submitted.
        if (getSelectEntity().size() > 1) {
            for (int i = 1; i < getSelectEntity().size(); i++) {
                if (!getSelectEntity().get(i).getMediaType().equals(getSelectEntity().get(0).getMediaType())) {
                    ToastUtil.toastLongMessage("取消签发仅支持同一产品下的稿件");
                    return;
                }
                if (!(getSelectEntity().get(i).getMediaType().equals(MediaType.WEBSITE.id) ||
                        getSelectEntity().get(i).getMediaType().equals(MediaType.APP.id) ||
                        getSelectEntity().get(i).getMediaType().equals(MediaType.WECHAT.id))) {
                    ToastUtil.toastLongMessage("每次最多取消签发一个稿件");
                    return;
                }

            }
        }
        // After a reason is entered, METADATAID, CHNLDOCID and chnlId are comma-joined in
        // selection order with the trailing comma removed, e.g. "a," and "b," become "a,b"; the
        // media type is taken from the last item, which the checks above made equal to the first.
        DialogUtils.showInputQXQFReasonDialog( getContext(),  (
                dialog, which, reason) -> {
            ArrayList<ManuscriptEntity> list = getSelectEntity();
            StringBuilder adoptIdAppends = new StringBuilder();
            StringBuilder docidAppends = new StringBuilder();
            StringBuilder channelIdAppends = new StringBuilder();
            String mediaType = "";
            for (ManuscriptEntity item : list
            ) {
                channelIdAppends.append(item.getChnlId()).append(",");

                adoptIdAppends.append(item.getMETADATAID()).append(",");
                docidAppends.append(item.getCHNLDOCID()).append(",");
                mediaType = item.getMediaType();

            }
            if (adoptIdAppends.length() > 0) {
                adoptIdAppends.deleteCharAt(adoptIdAppends.length() - 1);
            }
            if (docidAppends.length() > 0) {
                docidAppends.deleteCharAt(docidAppends.length() - 1);
            }
            if (channelIdAppends.length() > 0) {
                channelIdAppends.deleteCharAt(channelIdAppends.length() - 1);
            }
            viewModel.doQXQF(adoptIdAppends.toString(),reason, channelIdAppends.toString(), docidAppends.toString(), mediaType);
            return false;
        });
    }

    /**
     * Channel, media type, doc type and product name come from the first manuscript; only the ids
     * are joined across the whole selection.
     */
    private void doSubmitForDQ(ArrayList<ManuscriptEntity> list,String opName ){
        mediaChannel.getMediaTypeName();
        String chnlId = list.get(0).getChnlId();
        String mediaType = list.get(0).getMediaType();
        String doctypeId = list.get(0).getDOCTYPEID();
        String productname = list.get(0).getProductName();
        StringBuilder metaDataIds = new StringBuilder();
        StringBuilder docIds = new StringBuilder();
        for (ManuscriptEntity item : list
        ) {
            metaDataIds.append(item.getMETADATAID()).append(",");
            docIds.append(item.getCHNLDOCID()).append(",");
        }
        if (metaDataIds.length() > 0) {
            metaDataIds.deleteCharAt(metaDataIds.length() - 1);
        }
        if (docIds.length() > 0) {
            docIds.deleteCharAt(docIds.length() - 1);
        }

        OperationHelper.toSubmit(ManuscriptSignatureListFragment.this,
                opName,opType, metaDataIds.toString(),
                docIds.toString(),
                chnlId, mediaType, doctypeId,
                productname, 5002);
    }

    /**
     * Forwards to send, so revising opens the same audit screen as sending.
     */
    private void  OperateWithSelectList(String opName){

        ManuscriptSignatureListFragment.this.send(opName);
    }

    /**
     * Only METADATAIDs are joined; doc type, product id and product name come from the first
     * manuscript, and the media type comes from the caller.
     */
    private void doSubmitForDYFF(ArrayList<ManuscriptEntity> list,String opName ,String mediaType){

        StringBuilder metaDataIds = new StringBuilder();
        for (ManuscriptEntity item : list
        ) {
            metaDataIds.append(item.getMETADATAID()).append(",");
        }
        if (metaDataIds.length() > 0) {
            metaDataIds.deleteCharAt(metaDataIds.length() - 1);
        }
        String doctypeId=list.get(0).getDOCTYPEID();
        String productId=list.get(0).getProductId();
        String productname = list.get(0).getProductName();
            OperationHelper.toSubmitForDYFF(ManuscriptSignatureListFragment.this,
                    opName,doctypeId, metaDataIds.toString(),productId,
                    productname, opType, mediaType, 5002);

    }

    /**
     * Every manuscript's product name, with SITEDESC as fallback, must equal the first's, or the
     * move is aborted with a toast and nothing is submitted; e.g. names A, A, B stop at the third.
     * When the first name is empty the check is skipped.
     */
    private void doSubmitForYiDong(ArrayList<ManuscriptEntity> list,String opName ){
        StringBuilder metaDataIds = new StringBuilder();
        StringBuilder docIds = new StringBuilder();
        String chnlId = list.get(0).getChnlId();
        String mediaType = list.get(0).getMediaType();
        String doctypeId = list.get(0).getDOCTYPEID();
        String productname =TextUtils.isEmpty(list.get(0).getProductName())?list.get(0).getSITEDESC():list.get(0).getProductName();
        String firstProductName = TextUtils.isEmpty(list.get(0).getProductName())?list.get(0).getSITEDESC():list.get(0).getProductName();
        for (ManuscriptEntity item : list
        ) {

            String itemProductName = TextUtils.isEmpty(item.getProductName())?item.getSITEDESC():item.getProductName();
            if (!firstProductName.isEmpty() && !firstProductName.equals(itemProductName)) {

                TRSToastUtil.showLong("请选择同一个渠道的稿件移动");
                    return;
                }

            metaDataIds.append(item.getMETADATAID()).append(",");

            docIds.append(item.getCHNLDOCID()).append(",");
            }

        if (metaDataIds.length() > 0) {
            metaDataIds.deleteCharAt(metaDataIds.length() - 1);
        }
        if (docIds.length() > 0) {
            docIds.deleteCharAt(docIds.length() - 1);
        }

        OperationHelper.toSubmit(ManuscriptSignatureListFragment.this,
                opName,opType, metaDataIds.toString(),
                docIds.toString(),
                chnlId, mediaType, doctypeId,
                productname, 5002);

    }
    private void doYuLan() {
        // At most eight manuscripts can be previewed together.
        if ( ((SignatureListAdapter)mAdapter).getCheck().size() > 8) {

           TRSToastUtil.showLong("预览最多只能选择8条稿件");
            return;
        }

        // Building the bean also sets hasDifferentWeiXin when the checked manuscripts span more
        // than one chnlId; the flag is reset after the toast so the next preview starts clean.
        ZuBanBean zuBanBean = getZuBanBeanParams();
        if (hasDifferentWeiXin) {
            TRSToastUtil.showLong("只能预览同一个产品下的稿件");
            hasDifferentWeiXin = false;
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("OP_TYPE", opType);
        bundle.putBoolean("ShowDelete",false);
        // The bean is passed as a JSON string under "list" to the group preview screen hosted in
        // WrapperActivity.
        bundle.putSerializable("list", GsonUtils.toJson(zuBanBean));
        WrapperActivity.go(this, GroupEditionPreviewFragment.class.getCanonicalName(), bundle);
    }
    public void send(String opName) {
        // No selection means getSelectEntity has already shown a toast and nothing opens.
        ArrayList<ManuscriptEntity> list = getSelectEntity();
        if (list == null) {
            return;
        }
        DraftAuditActivity.start(getActivity(), list, mediaChannel.getMediaType(), null, opName, opType, -1);



    }
    private List<String> getParams() {
        // Returns a one-element list holding a JSON array of SignatureParam(mediaType, METADATAID)
        // for each checked manuscript, e.g. two checked give one string with a two-element array.
        SignatureListAdapter signatureListAdapter = (SignatureListAdapter) mAdapter;
        List<String> stringList = new ArrayList<>();
        List<SignatureParam> _list = new ArrayList<>();
        for (Draft draft : signatureListAdapter.getData()
        ) {
            ManuscriptEntity item = (ManuscriptEntity) draft;

            if (item.isCheck()){

                _list.add(new SignatureParam(item.getMediaType(),item.getMETADATAID()));
            }
        }

        stringList.add(new Gson().toJson(_list));

        if (stringList.size() == 0) {

            TRSToastUtil.showLong("请至少选择一篇稿件");
            return null;
        }
        return stringList;
    }

    /**
     * Rescans the adapter on each call and returns the checked manuscripts in list order, or null
     * with a toast when none are checked; callers that call it several times get a new list each
     * time.
     */
    private ArrayList<ManuscriptEntity> getSelectEntity() {
        SignatureListAdapter signatureListAdapter = (SignatureListAdapter) mAdapter;
        ArrayList<ManuscriptEntity> stringList = new ArrayList<>();
        for (Draft draft : signatureListAdapter.getData()
        ) {
            ManuscriptEntity item = (ManuscriptEntity) draft;

            if (item.isCheck()){

                stringList.add(item);
            }
        }

        if (stringList.size() == 0) {
            TRSToastUtil.showLong("请至少选择一篇稿件");
            return null;
        }
        return stringList;
    }

    @Override
    public void onStop() {
        super.onStop();
        // The bar's overflow menu is closed when the fragment stops so it is not left open over
        // another screen.
        OperationBarMenuPop pop = operationBarBottom.getMenuPop();
        if (null != pop && pop.isShowing()) {
            pop.dismiss();

        }
    }

    /**
     * 退稿、工作流操作
     */
    public void withdraw() {
        // The same JSON payload as signing; the reason dialog then calls doAction "tuigao" with
        // the local time formatted as yyyy-MM-dd HH:mm:ss and the opinion under Opinion, or
        // doFeiGaoForMedia with the channel's media type name, the selection and the opinion.
        List<String> params = getParams();
        if (params == null) {
            return;
        }
        DialogUtils.showInputReasonDialog(getActivity(),true, opName, (dialog, view, opinion) -> {

                if (opName.equals("撤稿")) {
                    HashMap map = new HashMap<>();
                    map.put("Opinion", opinion.isEmpty() ? "" : opinion);
                    Calendar calendar = Calendar.getInstance();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    viewModel.doAction("tuigao", sdf.format(calendar.getTime()), "", params, map);
                } else if (opName.equals("废稿")) {
                    viewModel.doFeiGaoForMedia(mediaChannel.getMediaTypeName(), getSelectEntity(), opinion);
                }
          return false;

        });

    }

    /**
     * 签发
     */
    public void signature(boolean isCheckHoutai) {
        // After confirmation, doAction "qianfa" gets the current local time, an empty map, the
        // isCheckHoutai flag and duplicate set to false; both calls in onItemClick pass false for
        // isCheckHoutai.
        List<String> params = getParams();
        if (params == null) {
            return;
        }
        DialogUtils.showMessageDialog(getActivity(), opName, (dialog, which) -> {
            Calendar calendar = Calendar.getInstance();

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        viewModel.doAction("qianfa", sdf.format(calendar.getTime()), "", params,
                new HashMap<>(), "","",isCheckHoutai,false);

            return false;
        });
    }

    /**
     * 强制签发
     */
    private void showForceSign(SignatureParamWrapper wrapper) {
        // Like signature, but with isCheckHoutai true and the duplicate flag taken from the
        // wrapper.
        List<String> params = getParams();
        if (params == null) {
            return;
        }
        MessageDialog.show((AppCompatActivity) getActivity(), "确定强制签发选中稿件？", "")
                .setOkButton("确定", (baseDialog, v) -> {
                    Calendar calendar = Calendar.getInstance();

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    viewModel.doAction("qianfa", sdf.format(calendar.getTime()), "", params,
                            new HashMap<>(), "","",true,wrapper.isDuplicate);
                    return false;
                }).setCancelButton("取消", (baseDialog, v) -> false);
    }
    /**
     * 通过或未通过
     *
     * @param pass true-通过 false-未通过
     */
    public void pass(boolean pass) {

        StringBuilder adoptIdAppends = new StringBuilder();
        // Checks run before the dialog: pass(true) rejects the whole selection if any manuscript
        // is already adopted or passed, and pass(false) rejects it unless every manuscript is
        // adopted or passed.
        for (ManuscriptEntity entity :getSelectEntity()) {
            if (pass) {
                if (entity.isAdopted() || entity.isPass()) {
                   TRSToastUtil.showLong("选中稿件存在已通过的稿件，请重新选择");
                    return;
                }
            } else {
                if (!(entity.isAdopted() || entity.isPass())) {
                    TRSToastUtil.showLong("选中稿件存在未通过的稿件，请重新选择");
                    return;
                }
            }
            adoptIdAppends.append(entity.getMETADATAID()).append(",");
        }

        DialogUtils.showMessageDialog(getActivity(), opName, (dialog, which) -> {
            // The trailing comma is trimmed and the ids are counted by splitting, e.g. "a,b,"
            // becomes "a,b" and the count 2 is sent with the ids.
            if (adoptIdAppends.length() > 0) {
                adoptIdAppends.deleteCharAt(adoptIdAppends.length() - 1);
            }
            String[] ids = adoptIdAppends.toString().split(",");

            if (ids.length > 0) {
                viewModel.passOrNotPassVerifyDoc(ids.length, adoptIdAppends.toString(), String.valueOf(pass));
            }

            return false;
        });
    }

    private ZuBanBean getZuBanBeanParams() {
        ZuBanBean zuBanBean = new ZuBanBean();
        List<ZuBanArticle> zuBanArticles = new ArrayList<>();
        StringBuilder metaDataIds = new StringBuilder();
       // Reads the adapter's checked list directly, so no toast appears here; the first checked
       // manuscript's chnlId is the reference for the channel check below.
       String chnlId = ((SignatureListAdapter) mAdapter).getCheck().size() > 0 ? ((SignatureListAdapter) mAdapter).getCheck().get(0).getChnlId() : "";
        for (Draft draft : ((SignatureListAdapter) mAdapter).getCheck()) {
            ManuscriptEntity entity = (ManuscriptEntity) draft;


            // Each article takes the title, the METADATAID and the first draft image, or an empty
            // string when there is none.
            ZuBanArticle zuBanArticle = new ZuBanArticle(entity.getTITLE(), entity.getMETADATAID(), entity.getDraftImages() != null && entity.getDraftImages().size() > 0 ? entity.getDraftImages().get(0) : "");
            ZuBanArticleCover zuBanArticleCover = new ZuBanArticleCover();
            zuBanArticleCover.setTOPSRCPICURL(entity.getDraftCoverT());
            zuBanArticleCover.setSRCPICURL(entity.getDraftCoverS());
            zuBanArticle.setCOVERPIC(zuBanArticleCover);
            zuBanArticles.add(zuBanArticle);
            metaDataIds.append(entity.getMETADATAID()).append(",");
            if(!entity.getChnlId().equals(chnlId)){
                hasDifferentWeiXin = true;
            }

        }
        if (metaDataIds.length() > 0) {
            metaDataIds.deleteCharAt(metaDataIds.length() - 1);
        }
        zuBanBean.setARTICLES(zuBanArticles);
        zuBanBean.setMETADATAIDS(metaDataIds.toString());
        return zuBanBean;
    }

    /**
     * Written by getZuBanBeanParams and only cleared by doYuLan after its toast.
     */
    Boolean hasDifferentWeiXin = false;

    /**
     * 操作失败结果
     *
     * @param successCount 成功个数
     * @param failCount    失败个数
     * @param list         失败结果数据
     */
    private void dealMultipleOperationResult(AppCompatActivity context,List<OperationResultItem> list, String successCount,
                                             String failCount) {
       // The notice puts the success and failure counts around opName twice, e.g. counts "3" and
       // "1"; the failed items are listed below it in a full-width list.
       String notice = String.format("%s篇稿件" + opName + "成功，%s篇稿件"+opName + "失败", successCount, failCount);

        SignatureFailResonListBinding
                binding1 = SignatureFailResonListBinding.inflate(LayoutInflater.from(context));

        binding1.tvNotice.setText(notice);
        binding1.rlPapers.setLayoutManager(new LinearLayoutManager(context));
        binding1.rlPapers.setAdapter(new SignatureFailAdapter(list));
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding1.rlPapers.setLayoutParams(layoutParams);
        Drawable divider = new ColorDrawable();
        ((ColorDrawable) divider).setColor(Color.parseColor("#ffe70012"));
        ManuscriptSignResultDialog.build(
                context,binding1.getRoot(),
                opName + "结果",
                "我知道了"
        ).show();
    }


    /**
     * 弹出筛选条件框
     */


    public void onFilter(Context context, MediaChannel channel, MediaChannel mChannel,int opType) {

        // The popup is built only on the first call, with the platform taken from mChannel and any
        // saved params keyed by the field opType plus that platform; later calls reuse it and
        // ignore new arguments, and each call toggles it between shown and dismissed.
        if (resourceListFilter == null) {
            String platform = NewsAndSitesFilter.getPlatform(mChannel.getMediaTypeName());
            NewsAndSitesFilter resourceListFilterPop = new NewsAndSitesFilter(context, platform,opType
                    ,NewsAndSitesFilter.allParamMap.get(this.opType+platform));

            resourceListFilter = new XPopup.Builder(context)
                    .popupPosition(PopupPosition.Right)//显示在右边
                    .hasStatusBarShadow(true) //显示状态栏阴影
                    .dismissOnBackPressed(true) //按返回键是否关闭
                    .asCustom(resourceListFilterPop);
        }
        if (resourceListFilter.isShow()) {
            resourceListFilter.dismiss();
        } else {
            resourceListFilter.show();
        }
    }





    /**
     * Ignores the requested class and always returns a ManuscriptSignatureViewModel for the stored
     * channel, cast to T without a check.
     */
    private class ManuscriptSignatureListFragmentViewModelFactory implements ViewModelProvider.Factory {

        private final MediaChannel mChannel;

        public ManuscriptSignatureListFragmentViewModelFactory(MediaChannel channel) {
            mChannel = channel;
        }

        @Override
        public <T extends ViewModel> T create( Class<T> modelClass) {

            return (T) new ManuscriptSignatureViewModel(mChannel);
        }
    }

    /**
     * The last tapped manuscript; set on every tap and cleared by a bus event that names its id,
     * right before that event refreshes the list.
     */
    ManuscriptEntity editEntity;
}
