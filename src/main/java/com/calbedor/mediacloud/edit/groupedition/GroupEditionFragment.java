/*
 * Edits the article list of a WeChat group edition. The arguments carry the initial articles as
 * JSON plus an optional card message id; a swipeable list shows the articles, and the confirm
 * button sends their doc ids to WeChatGroupViewModel.doZuBan. Adding articles opens
 * WechatGroupListFragment with the current list and, on return, replaces the list with the
 * articles picked there. The view model's actionStatus drives one wait dialog: 0 shows it, -1
 * reports failures through DealMultipleOperationResultTool or the tip and closes it, and -2 shows
 * the tip and finishes the screen.
 */
package com.calbedor.mediacloud.edit.groupedition;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.EditFragmentWeChatGroupBinding;
import com.calbedor.mediacloud.edit.compose.content.SlideItemTouchHelper;
import com.calbedor.mediacloud.edit.groupedition.bean.ZuBanArticle;
import com.calbedor.mediacloud.edit.groupedition.bean.ZuBanArticleCover;
import com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity;
import com.calbedor.mediacloud.edit.sign.entity.MediaChannel;
import com.calbedor.mediacloud.edit.sign.entity.NewsAndSitesFilterParam;

import java.util.ArrayList;
import java.util.List;

public class GroupEditionFragment extends DataBindingFragment<WeChatGroupViewModel, EditFragmentWeChatGroupBinding> {
    SlideGroupItemAdapter mAdapter;
    ZuBanArticle editEntity;
    String wechatCardMessageId;
    @Override
    protected void observeLiveData() {
        // waitDialog is created only by showWaiting, so the -1 and -2 branches rely on a status of
        // 0 having arrived first.
        viewModel.actionStatus.observe(this, actionStatus -> {
            switch (actionStatus) {
                // in progress
                case 0:
                    showWaiting(viewModel.tipMessage.getValue());
                    break;
                // failed
                case -1:
                    // Detailed per-item results take priority; the plain tip message is used only
                    // when the view model collected none.
                    if (viewModel.failResults.size() > 0) {
                        DealMultipleOperationResultTool.dealMultipleOperationResult((AppCompatActivity) getActivity(), viewModel.failResults, viewModel.opName);
                    } else {
                        waitDialog.setMessage(viewModel.tipMessage.getValue());
                    }
                    dismissWaiting();
                    break;
                // succeeded
                case -2:
                    waitDialog.setMessage(viewModel.tipMessage.getValue());
                    // The 300 ms delay lets the success tip be seen before the dialog closes and
                    // the activity finishes; the null check skips both if the fragment was
                    // detached in the meantime.
                    new Handler().postDelayed(() -> {
                        if (getActivity() != null) {
                            dismissWaiting();
                            getActivity().finish();
                        }
                    }, 300);
                    break;
            }

        });
    }

    private BasePopupView resourceListFilter;
    private NewsAndSitesFilterParam selectedParams;
    private TipDialog waitDialog;

    /**
     * While the current dialog is still showing it is kept as is and its message is not updated; a
     * new one is created only when none exists or the previous one has closed.
     */
    private void showWaiting(String message) {
        if (waitDialog == null) {
            waitDialog = WaitDialog.show((AppCompatActivity) getActivity(), message);
            // With no auto-dismiss, the dialog stays up until dismissWaiting calls doDismiss.
            waitDialog.showNoAutoDismiss();
        } else {
            if (!waitDialog.isShow) {
                waitDialog = WaitDialog.show((AppCompatActivity) getActivity(), message);
                waitDialog.showNoAutoDismiss();
            }
        }
    }

    /**
     * Does nothing when no dialog was ever shown or when the dialog has already closed.
     */
    private void dismissWaiting() {
        if (waitDialog == null) {
            return;
        }
        if (waitDialog.isShow) {
            waitDialog.doDismiss();
        }
    }
    public static WechatGroupListFragment getInstance(MediaChannel channel) {
        return new WechatGroupListFragment();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.rlTop.getRoot().setVisibility(View.VISIBLE);
        // The arguments must hold "list", a JSON array of ZuBanArticle stored as a serializable
        // string; "id" is optional, and the field stays null when it is absent.
        String json = (String) getArguments().getSerializable("list");
        List<ZuBanArticle> list = GsonUtils.fromJson(json, new TypeToken<List<ZuBanArticle>>() {
        }.getType());
        if(getArguments().containsKey("id")){
            wechatCardMessageId=getArguments().getString("id");
        }

        getBinding().rlTop.tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        getBinding().rlTop.tvCenter.setText("微信组版");
        getBinding().rlTop.tvStart.setOnClickListener(v -> {
            getActivity().finish();
        });
        getBinding().rlTop.tvEnd.setText("确定");
        // Confirm sends the doc ids in the adapter's current order, together with the card message
        // id, which may be null.
        getBinding().rlTop.tvEnd.setOnClickListener(v -> {
           viewModel.doZuBan(mAdapter.getDocIds(),wechatCardMessageId);
        });
        binding.rvDraft.setItemAnimator(null);
        mAdapter = new SlideGroupItemAdapter();
        mAdapter.setNewData(list);
        binding.rvDraft.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvDraft.setAdapter(mAdapter);
        // The same adapter serves as the data source for swipe handling and as the receiver of
        // swipe callbacks.
        SlideItemTouchHelper mItemTouchHelper = new SlideItemTouchHelper(mAdapter);
        mItemTouchHelper.setItemSwipedCallBack(mAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(mItemTouchHelper);
        helper.attachToRecyclerView(getBinding().rvDraft);
        // Passes the current articles as JSON with request code 1, which onActivityResult matches
        // when the picker returns.
        binding.rlAdd.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("list", GsonUtils.toJson(mAdapter.getData()));
            WrapperActivity.go(this, WechatGroupListFragment.class.getCanonicalName(), bundle, 1, true);
        });
    }

    @Override
    protected Class<WeChatGroupViewModel> getViewModelClass() {
        return WeChatGroupViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.edit_fragment_we_chat_group;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled; a missing intent or ResultBundle leaves the list
        // unchanged.
        if (requestCode == 1) {
            if (data != null) {
                Bundle bundleExtra = data.getBundleExtra("ResultBundle");
                if (bundleExtra != null) {
                    String json = bundleExtra.getString("result");
                    List<ManuscriptEntity> list = GsonUtils.fromJson(json, new TypeToken<List<ManuscriptEntity>>() {
                    }.getType());
                    // The returned selection replaces the whole list rather than being appended,
                    // so articles that were not picked again are dropped.
                    mAdapter.setNewData(getParams(list));
                }

            }
        }
    }

    /**
     * Keeps only checked entries and maps each to a ZuBanArticle carrying its title, metadata id,
     * channel id and both cover URLs. The list image is the first draft image, or an empty string
     * when there are none.
     */
    private List<ZuBanArticle> getParams(List<ManuscriptEntity> manuscriptEntity) {
        List<ZuBanArticle> selects = new ArrayList<>();
        for (ManuscriptEntity entity : manuscriptEntity) {
            if (entity.isCheck()) {
                ZuBanArticle baseInfo = new ZuBanArticle(entity.getTITLE(), entity.getMETADATAID(), entity.getDraftImages() != null && entity.getDraftImages().size() > 0 ? entity.getDraftImages().get(0) : "");
                baseInfo.setCHNLID(entity.getChnlId());
                ZuBanArticleCover articleCover = new ZuBanArticleCover();
                articleCover.setTOPSRCPICURL(entity.getDraftCoverT());
                articleCover.setSRCPICURL(entity.getDraftCoverS());
                baseInfo.setCOVERPIC(articleCover);
                selects.add(baseInfo);
            }
        }
        return selects;
    }
}
