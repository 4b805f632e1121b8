/*
 * Fragment for the personal draft list, wiring EditListFragment to EditPersonalListViewModel. It
 * starts loads on filter changes and on the first resume, and shows a one-time long-click guide.
 * It mirrors the view model's rights, waiting state and transfer results through LiveData
 * observers. Transferring runs in two rounds: a rights item hands the selection to
 * OperationHelper. A result with request code 5000 carrying contacts then comes back in
 * onActivityResult, where the user confirms before the view model sends the request. A finished
 * transfer leaves multi-select mode and reloads the list.
 */
package com.calbedor.mediacloud.edit.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialog.v3.MessageDialog;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.base.widget.createpop.CreatePopupView;
import com.calbedor.mediacloud.base.widget.longclickguide.LongClickGuidePopupView;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.edit.operation.OperationHelper;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.right.RightItem;

import java.util.List;

public class EditPersonalListFragment extends EditListFragment<EditPersonalListViewModel> {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 筛选
        setFilterListener(() -> {
            viewModel.setDocType(draftType);
            // A filter change first copies the chosen draft type into the view model, then reloads
            // from the initial page with 20 per page and an empty url.
            viewModel.loadListData("", getInitPageIndex(), 20);
        });

        // The guide shows once: the flag defaults to true and is cleared right after the popup is
        // shown, in the preferences file named after the package.
        if (SPUtils.getInstance(AppUtils.getAppPackageName()).getBoolean("IsFirstTimeIn", true)) {
            LongClickGuidePopupView.with(getContext()).show();
            SPUtils.getInstance(AppUtils.getAppPackageName()).put("IsFirstTimeIn", false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only when no page has been delivered yet and the list is not in multi-select, so
        // coming back to the fragment keeps the current page and any selection.
        if (!listAdapter.isMultiSelect &&
                viewModel.getData().getValue() == null) {
            viewModel.loadListData(getRequestUrl(), getInitPageIndex(), 20);
        }
    }

    @Override
    protected List<RightItem> getRightItems() {
        return viewModel.getRightItems().getValue();
    }

    @Override
    protected boolean hasQuGangChuan() {
        // The LiveData stays null until loadRights has delivered, and null is read as false.
        Boolean value = viewModel.getQuGangChuanGaoRightItem().getValue();
        return value == null ? false : value.booleanValue();
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        viewModel.getQuGangChuanGaoRightItem().observe(this, hasQuGangChuanGao -> {
            // While multi-select is active the row's visibility is left unchanged.
            if(listAdapter.isMultiSelect) return;
            binding.rlQuGangChuan.setVisibility(hasQuGangChuanGao ? View.VISIBLE : View.GONE);
        });
        viewModel.getWaiting().observe(this, show -> {
            if (show) {
                showWaitingDialog("请稍候...");
            } else {
                dismissWaitingDialog();
            }
        });
        viewModel.getTransferResult().observe(this, operationResult -> {
            // The confirm callback leaves multi-select mode and reloads from the initial page.
            OperationResult.dealMultipleOperationResult(
                    (AppCompatActivity) getActivity(),
                    operationResult,
                    "传稿失败", (dialog, v) -> {
                        // 退出多选模式
                        onMultiple(null);
                        // 刷新列表
                        viewModel.loadListData(getRequestUrl(), getInitPageIndex(), 20);
                        return false;
                    }
            );
        });
    }

    @Override
    protected Class<EditPersonalListViewModel> getViewModelClass() {
        return EditPersonalListViewModel.class;
    }

    @Override
    public void onPlus(View view) {
        CreatePopupView.with(getContext(), 2).show();
    }

    @Override
    public void onQuGangChuan(View view) {
        // 打开去稿传稿列表
        Bundle bundle = new Bundle();
        bundle.putInt(EditListType.class.getSimpleName(), 1);
        WrapperActivity.go(getActivity(), EditQuGangChuanListFragment.class.getCanonicalName(), bundle, -1, false);
    }

    @Override
    public void onItemClick(RightItem item) {
        super.onItemClick(item);

        List<Draft> selectedItems = getSelectedItems();
        // Checked after the base class has handled the item; with nothing selected only a toast
        // shows and no operation runs.
        if (selectedItems.size() == 0) {
            // 请选择至少一篇稿件
            TRSToastUtil.showLong("请选择至少一篇稿件");
            return;
        }
        // Both operation names start the same transfer with the personal module name; any other
        // name does nothing here.
        switch (item.getOPERNAME()) {
            case "iwo.personal.chuangao":
            case "iwo.received.chuangao":
                // 传稿
                OperationHelper.toTransferDraft(getActivity(), selectedItems, "iwo.personal");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful result with request code 5000 carrying a ResultBundle. The
        // contacts arrive as a JSON list under the key "Contacts", and only the first contact is
        // used.
        if (resultCode == Activity.RESULT_OK) {
            if (null != data && requestCode == 5000) {
                Bundle bundle = data.getBundleExtra("ResultBundle");
                if (bundle != null) {
                    List<Contact> contacts =
                            GsonUtils.fromJson(bundle.getString(Contact.class.getSimpleName() + "s"), new TypeToken<List<Contact>>() {
                            }.getType());
                    if (contacts != null && contacts.size() > 0) {
                        MessageDialog.show((AppCompatActivity) getActivity(), "确定传稿给", contacts.get(0).getTRUENAME()).setOkButton("确定", (dialog1, v) -> {

                            // The selection is read again when confirm is pressed, and its ids are
                            // joined by Draft.getChnlDocIds before the transfer is sent.
                            List<Draft> selectedItems = getSelectedItems();
                            if (selectedItems.size() == 0) {
                                // 请选择至少一篇稿件
                                TRSToastUtil.showLong("请选择至少一篇稿件");
                                return false;
                            }
                            viewModel.transferDraft(Draft.getChnlDocIds(selectedItems),
                                    String.valueOf(contacts.get(0).getUSERID()));

                            return false;
                        }).setCancelButton("取消", (dialog1, v) -> false);
                    }
                }
            }
        }
    }

    @Override
    protected int getType() {
        // Type code reported to the base fragment; the profile list reports 3.
        return 1;
    }

}
