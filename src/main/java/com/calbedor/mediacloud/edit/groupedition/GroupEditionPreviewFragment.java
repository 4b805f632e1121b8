/*
 * Shows a group edition as a list and sends it to a WeChat account for preview. onViewCreated
 * decodes a ZuBanBean from the arguments and picks the adapter by opType. It also wires the
 * confirm button, which asks the user to confirm and then calls one of two previewCardAgain
 * overloads on the view model. observeLiveData turns actionStatus into wait, error and success
 * dialogs through the shared waitDialog field, and closes the activity on success or when
 * hasCoverLiveData reports false. The arguments must be read before the adapter is built, since
 * opType, list and showDelete all steer it.
 */
package com.calbedor.mediacloud.edit.groupedition;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.EditFragmentWeChatGroupPreviewBinding;
import com.calbedor.mediacloud.edit.compose.content.SlideItemTouchHelper;
import com.calbedor.mediacloud.edit.groupedition.bean.ZuBanArticle;
import com.calbedor.mediacloud.edit.groupedition.bean.ZuBanBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GroupEditionPreviewFragment extends DataBindingFragment<WeChatGroupViewModel, EditFragmentWeChatGroupPreviewBinding> {

    /**
     * Set from the OP_TYPE argument. Values 0 and 1 get the swipe-enabled list and send the
     * adapter's IDs, with 0 making the flag passed to the view model true. Value 3 resends with
     * the bean's stored IDs and card ID. Any other value shows a plain list, and the confirm
     * button then sends nothing.
     */
    public int opType = 0;

    SlideGroupItemAdapter slideGroupItemAdapter;
    /**
     * Replaced by the ShowDelete argument whenever arguments exist. Bundle.getBoolean yields false
     * for an absent key, so the default true holds only when there are no arguments.
     */
    private Boolean showDelete = true;

    ZuBanBean bean;
    List<ZuBanArticle> list;

    /**
     * Has an effect only before onViewCreated, where the adapter reads the value once, and
     * arguments override it even then.
     */
    public void setShowDelete(Boolean showDelete) {
        this.showDelete = showDelete;
    }


    @Override
    protected void observeLiveData() {
        viewModel.actionStatus.observe(this, integer -> {
            // 0: loading, -1: failed, -2: succeeded
            switch (integer) {
                case -1:
                    dismissWaiting();
                    // Per-item failures from a multi-item operation go to the shared result tool
                    // with the operation name; otherwise the single tip message is shown as an
                    // error tip.
                    if (viewModel.failResults.size() > 0) {
                        DealMultipleOperationResultTool.dealMultipleOperationResult((AppCompatActivity) getActivity(), viewModel.failResults, viewModel.opName);
                    } else {
                        showErrorDialog(viewModel.tipMessage.getValue());
                    }

                    break;
                case 0:
                    showWaiting();
                    break;
                case -2:
                    // The success text goes onto the current wait dialog, which is dismissed as
                    // the activity closes 300 ms later.
                    waitDialog.setMessage(viewModel.tipMessage.getValue());
                    // The delay is posted on a Handler bound to the calling thread's looper. The
                    // null check covers the fragment detaching within those 300 ms.
                    new Handler().postDelayed(() -> {
                        if (getActivity() != null) {
                            dismissWaiting();
                            getActivity().finish();
                        }
                    }, 300);
                    break;
            }
        });

        // False means the cover check failed: the error tip is not auto-dismissed and stays up
        // until the activity is finished two seconds later. True only redraws the swipe list,
        // which is null for the plain-list op types.
        viewModel.hasCoverLiveData.observe(this, aBoolean -> {
            if (!aBoolean) {
                TipDialog.show((AppCompatActivity) getActivity(), viewModel.tipMessage.getValue(), TipDialog.TYPE.ERROR).showNoAutoDismiss();
                Observable.timer(2, TimeUnit.SECONDS).subscribe(aLong -> {
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                });
            } else {
                if (slideGroupItemAdapter != null) {
                    slideGroupItemAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Shared by the loading, error and success paths, so dismissWaiting closes whichever wait or
     * error dialog was assigned last.
     */
    private TipDialog waitDialog;

    private void showWaiting() {
        // A new wait dialog is created only when none exists or the previous one has been
        // dismissed, so repeated loading events keep a single dialog on screen.
        if (waitDialog == null) {
            waitDialog = WaitDialog.show((AppCompatActivity) getActivity(), viewModel.tipMessage.getValue());
            waitDialog.showNoAutoDismiss();
        } else if (!waitDialog.isShow) {
            waitDialog = WaitDialog.show((AppCompatActivity) getActivity(), viewModel.tipMessage.getValue());
            waitDialog.showNoAutoDismiss();
        }
    }

    protected void showErrorDialog(String msg) {
        waitDialog = TipDialog.show((AppCompatActivity) getActivity(), msg, TipDialog.TYPE.ERROR);
        waitDialog.showNoAutoDismiss();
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.rlTop.getRoot().setVisibility(View.VISIBLE);
        if (getArguments() != null) {
            opType = getArguments().getInt("OP_TYPE");
            String json = (String) getArguments().getSerializable("list");
            // The list argument carries a ZuBanBean as JSON text. Its articles become both the
            // adapter data and the input for the cover check.
            bean = GsonUtils.fromJson(json, new TypeToken<ZuBanBean>(){}.getType());
            list = bean.getArticle();
            showDelete = getArguments().getBoolean("ShowDelete");
        }

        getBinding().rlTop.tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        getBinding().rlTop.tvCenter.setText("预览");
        getBinding().rlTop.tvStart.setOnClickListener(view1 -> getActivity().finish());
        getBinding().rlTop.tvEnd.setText("确定");
        getBinding().rlTop.tvEnd.setOnClickListener(view1 -> {
            String account = binding.etWechatAccount.getText().toString();
            if (TextUtils.isEmpty(account)) {
                TRSToastUtil.showLong("请输入要发送的微信号");
                return;
            }
            MessageDialog.show((AppCompatActivity) getActivity(), "", "是否预览")
                    .setOkButton("确定", (baseDialog, v) -> {
                        switch (opType) {
                            case 1:
                            case 0:
                                // Joins the adapter's current item IDs with commas rather than
                                // reading the original list; for example, IDs 11 and 12 give
                                // "11,12". The trailing comma is dropped, and an empty list sends
                                // an empty string.
                                StringBuilder builder = new StringBuilder();
                                for (ZuBanArticle item : slideGroupItemAdapter.getData()) {
                                    builder.append(item.getMETADATAID()).append(",");
                                }
                                if (builder.length() > 0) {
                                    builder.deleteCharAt(builder.length() - 1);
                                }
                                viewModel.previewCardAgain(builder.toString(), account, opType == 0);
                                break;
                            case 3:
                                if (bean != null) {
                                    viewModel.previewCardAgain(bean.getMETADATAIDS(), account, bean.getWECHATCARDMESSAGEID());
                                }
                                break;
                            default:
                                break;
                        }

                        return false;
                    }).setCancelButton("取消", (baseDialog, v) -> false);
        });
        binding.rvDraft.setItemAnimator(null);
        binding.rvDraft.setLayoutManager(new LinearLayoutManager(getContext()));

        // For op types 0 and 1, covers are requested for the list, and the adapter doubles as the
        // swipe callback, so swipes on rvDraft are handled by the adapter itself.
        if (opType == 1 || opType == 0) {
            viewModel.loadListCoverData(list);
            slideGroupItemAdapter = new SlideGroupItemAdapter();
            slideGroupItemAdapter.setShowDelete(showDelete);
            slideGroupItemAdapter.setNewData(list);
            binding.rvDraft.setAdapter(slideGroupItemAdapter);
            //添加 滑动回调
            com.calbedor.mediacloud.edit.compose.content.SlideItemTouchHelper slideItemTouchHelper = new SlideItemTouchHelper(slideGroupItemAdapter);
            slideItemTouchHelper.setItemSwipedCallBack(slideGroupItemAdapter);
            ItemTouchHelper touchHelper = new ItemTouchHelper(slideItemTouchHelper);
            touchHelper.attachToRecyclerView(getBinding().rvDraft);
        } else {
            // Other op types get a display-only adapter held in a local variable, so the field
            // stays null and the cover observer skips its refresh.
            GroupZuBanItemAdapter slideGroupItemAdapter = new GroupZuBanItemAdapter();
            slideGroupItemAdapter.setNewData(list);
            binding.rvDraft.setAdapter(slideGroupItemAdapter);
        }

    }

    @Override
    protected Class<WeChatGroupViewModel> getViewModelClass() {
        return WeChatGroupViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.edit_fragment_we_chat_group_preview;
    }
}
