/*
 * Shows the global search results for one channel. The search key, keyword type and channel item
 * are read from the arguments and passed to the view model, and getRequestUrl returns the key,
 * which the view model's loadListData uses as the keywords. Tapping a row first runs a general
 * view-permission check and then opens the detail screen chosen by media type and model type. IWO
 * drafts need a second server check, whose answer comes back through the hasRight LiveData, and
 * the draftRightPending flag gates that answer.
 */
package com.calbedor.mediacloud.workbench;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.base.util.RightUtil;
import com.calbedor.mediacloud.databinding.GlobalSearchFragmentListBinding;
import com.calbedor.mediacloud.edit.detail.EditBaseDetailActivity;
import com.calbedor.mediacloud.edit.sample.entity.SiteEntity;
import com.calbedor.mediacloud.edit.sign.DraftSignTabActivity;
import com.calbedor.mediacloud.edit.sign.detail.ManuscriptSignDetailActivity;
import com.calbedor.mediacloud.resource.activity.ResourceDeptDetailActivity;
import com.calbedor.mediacloud.resource.activity.ResourceShareDetailActivity;
import com.calbedor.mediacloud.resource.activity.ResourceXHSDetailActivity;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;
import com.calbedor.mediacloud.workbench.adapter.GlobalSearchListAdapter;
import com.calbedor.mediacloud.workbench.entity.GlobalSearchChannelItem;
import com.calbedor.mediacloud.workbench.entity.GlobalSearchItem;

public class GlobalSearchListFragment extends ListFragmentBRVAH<GlobalSearchListViewModel, GlobalSearchFragmentListBinding> {

    private String key;
    private String keywordType;
    private GlobalSearchChannelItem channelItem;
    /**
     * This is true only while a draft check started by a tap is in flight; without it, an old
     * hasRight value that LiveData delivers again when the observer re-attaches would reopen the
     * detail screen.
     */
    private boolean draftRightPending;

    @Override
    protected int getLayoutId() {
        return R.layout.global_search_fragment_list;
    }

    @Override
    public void onViewCreated(@NonNull  View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The GlobalSearchKey, GlobalSearchKeyType and GlobalSearchMediaType arguments must be
        // supplied by whoever creates this fragment.
        if (getArguments() != null){
            key = getArguments().getString("GlobalSearchKey");
            keywordType = getArguments().getString("GlobalSearchKeyType");
            channelItem = (GlobalSearchChannelItem) getArguments().getSerializable("GlobalSearchMediaType");

            // The view model reads the channel and the keyword type on every loadListData call.
            viewModel.setChannelItem(channelItem);
            viewModel.setKeyType(keywordType);
        }
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        viewModel.getHasRight().observe(this, item->{
            if (!draftRightPending) {
                return;
            }
            // The flag is cleared before the result is handled, so one check opens at most one
            // screen or shows at most one toast.
            draftRightPending = false;
            // A null value means the server refused access, the check failed, or its reply could
            // not be parsed.
            if (item == null) {
                TRSToastUtil.showLong("您没有权限查看当前稿件详情!");
                return;
            }
            // The DOCTYPEID parse is safe here because packData already kept only items whose
            // DOCTYPEID parses as an integer.
            EditBaseDetailActivity.toDetail(getActivity(),item.getMETADATAID(),item.getCHNLDOCID(),item.getRightType(),Integer.parseInt(item.getDOCTYPEID()));
        });
    }

    @Override
    protected Class<GlobalSearchListViewModel> getViewModelClass() {
        return GlobalSearchListViewModel.class;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        GlobalSearchListAdapter adapter = new GlobalSearchListAdapter();
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            GlobalSearchItem globalSearchItem = adapter.getItem(position);
            // A true result goes on to the detail screens, a false one shows a no-permission
            // toast, and an error shows the error's message.
            RightUtil.checkHasRightToView(globalSearchItem).subscribe(aBoolean -> {
                if (aBoolean){
                    // Each test below is a separate if rather than an else-if, so an item that
                    // matches several conditions runs every matching branch. IWO items do not open
                    // a screen here; they wait for the draft check to answer through hasRight.
                    if (globalSearchItem.getMEDIATYPE().equals(MediaType.IWO.id)){
                        draftRightPending = true;
                        viewModel.checkDraftRight(globalSearchItem);
                    }
                    if (globalSearchItem.getMODELTYPE().equals("share")){
                        ResourceShareDetailActivity.start(getActivity(),globalSearchItem, 1, new ResourceChannel(globalSearchItem.getCATEGORYNAME()),globalSearchItem.getNODEID(),1);
                    }
                    if (globalSearchItem.getMODELTYPE().equals("xhs")){
                        ResourceXHSDetailActivity.start(getActivity(),globalSearchItem, 2,new ResourceChannel(globalSearchItem.getCATEGORYNAME(),globalSearchItem.getNODEID()),1);
                    }
                    // The paper-or-other choice depends on the media type of this fragment's
                    // channel, not on the tapped item's own media type.
                    if (globalSearchItem.getMODELTYPE().equals("channel-daishen")) {
                        if (channelItem.getMEDIATYPE().equals(MediaType.PAPER.id)){
                            SiteEntity siteEntity = new SiteEntity();
                            siteEntity.setSiteId(globalSearchItem.getSITEID());
                            siteEntity.setSiteName(globalSearchItem.getSITENAME());
                            Intent toManuscriptSignListIntent = new Intent();
                            // The detail screen gets an otherwise empty intent that carries
                            // DraftSignTabActivity.IS_DAI_SHEN under OP_TYPE.
                            toManuscriptSignListIntent.putExtra("OP_TYPE", DraftSignTabActivity.IS_DAI_SHEN);
                            ManuscriptSignDetailActivity.toDetail(getActivity(), globalSearchItem.getMEDIATYPE(), globalSearchItem.getMETADATAID(), globalSearchItem.getDOCTYPEID(), siteEntity, toManuscriptSignListIntent);
                        }else{
                            Intent toManuscriptSignListIntent = new Intent();
                            toManuscriptSignListIntent.putExtra("OP_TYPE", DraftSignTabActivity.IS_DAI_SHEN);
                            // CHNLDOCID is used when it is non-empty; otherwise CHANNELDOCID is
                            // used.
                            String chnlDocId = TextUtils.isEmpty(globalSearchItem.getCHNLDOCID()) ? globalSearchItem.getCHANNELDOCID() : globalSearchItem.getCHNLDOCID();
                            ManuscriptSignDetailActivity.toDetail(getActivity(), globalSearchItem.getMEDIATYPE(), globalSearchItem.getMETADATAID(), chnlDocId, globalSearchItem.getDOCTYPEID(),toManuscriptSignListIntent);
                        } }
                    if (globalSearchItem.getMODELTYPE().equals("deptdoc")){
                        ResourceDeptDetailActivity.start(getActivity(),globalSearchItem,6,globalSearchItem.getDEPARTMENTALDOCID(),globalSearchItem.getDEPARTDOCRELID(),1,0);
                    }
                }else{
                    TRSToastUtil.showLong("您没有权限查看当前稿件详情");
                }
            },e->TRSToastUtil.showLong(e.getMessage()));
        });
        return adapter;
    }

    @Override
    protected String getRequestUrl() {
        // This returns the search key rather than a URL.
        return key;
    }

    @Override
    protected PtrProvider getPtrProvider() {
        return new PtrProviderSmart(getBinding().ptr, this);
    }

    @Override
    protected ViewGroup getListRootView() {
        return getBinding().flListRoot;
    }

    @Override
    protected int getInitPageIndex() {
        // Pages are numbered from 1, and that number is sent to the server as PAGEINDEX.
        return 1;
    }
}
