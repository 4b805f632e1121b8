/*
 * Shows the received-drafts list on top of EditListFragment, driving EditReceivedListViewModel and
 * reacting to its LiveData. A tap on a draft is intercepted: the fragment remembers the draft,
 * asks the view model whether it can still be read, and opens the detail only when the isCanRead
 * result reports success; otherwise it toasts the reason. Batch transfer has two steps. A
 * right-item click hands the selection to OperationHelper.toTransferDraft, and a result with
 * request code 5000 carrying a contact list asks for confirmation before transferDraft is called
 * on the current selection. Outside multi-select the list reloads on every resume, and it also
 * reloads after a transfer result is handled.
 */
package com.calbedor.mediacloud.edit.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialog.v3.MessageDialog;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.edit.operation.OperationHelper;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.right.RightItem;

import java.util.List;

/**
 * 已收稿件列表
 */
public class EditReceivedListFragment extends EditListFragment<EditReceivedListViewModel> {

    /**
     * Draft most recently passed to readMessage, waiting for the readSuccess observer; null when
     * nothing is pending.
     */
    private Draft draft;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Set before super.onViewCreated so the value is in place for any load the base class
        // starts; each list load passes it to the read-status query.
        viewModel.setMessageType(122);
        super.onViewCreated(view, savedInstanceState);

        // A filter change pushes the chosen draftType into the view model and reloads from the
        // initial page; the empty URL does not matter because the received view model's
        // loadListData does not use requestUrl.
        setFilterListener(() -> {
            viewModel.setDocType(draftType);
            viewModel.loadListData("", getInitPageIndex(), 20);
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // While multi-select is on, the reload is skipped, so the displayed list and the items
        // being selected stay as they are.
        if (!listAdapter.isMultiSelect) {
            viewModel.loadListData(getRequestUrl(), getInitPageIndex(), 20);
        }
    }

    @Override
    protected List<RightItem> getRightItems() {
        // Can be null until loadRights has delivered its first value.
        return viewModel.getRightItems().getValue();
    }

    @Override
    protected boolean hasQuGangChuan() {
        // The LiveData starts with no value, so null (rights not loaded yet) counts as no
        // permission.
        Boolean aBoolean = viewModel.getQuGangChuanGaoRightItem().getValue();
        if (aBoolean == null) return false;
        return aBoolean;
    }

    /**
     * Draft from the last intercepted tap, opened by the isCanRead observer once the readability
     * check succeeds.
     */
    private Draft clickDraft;
    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        // Only the exact string "true" in ISSUCCESS opens the draft. The view model's error path
        // writes "error" and puts the failure text in DETAIL, so failures toast that text, and a
        // null result gets a generic message.
        viewModel.isCanRead.observe(this, r -> {
            if (r != null){
                //可读
                if ("true".equals(r.ISSUCCESS)){
                    clickToDetailRemote(clickDraft);

                }else {
                    TRSToastUtil.showShort(r.DETAIL);

                }
            }else {
                TRSToastUtil.showShort("查询稿件可读状态失败，请稍后再试");
            }
        });
        viewModel.getQuGangChuanGaoRightItem().observe(this, aBoolean -> {
            // In multi-select mode the entry's current visibility is left unchanged.
            if (!listAdapter.isMultiSelect) {
                binding.rlQuGangChuan.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
            }
        });
        viewModel.getWaiting().observe(this, waiting -> {
            if (waiting) showWaitingDialog("请稍候...");
            else dismissWaitingDialog();
        });
        viewModel.getTransferResult().observe(this, operationResult -> {
            // When the result dialog's button is pressed, multi-select is left through
            // onMultiple(null) and the list is reloaded from the first page.
            OperationResult.dealMultipleOperationResult((androidx.appcompat.app.AppCompatActivity) getActivity(), operationResult, "传稿失败", (dialog, v) -> {
                onMultiple(null);
                viewModel.loadListData(getRequestUrl(), getInitPageIndex(), 20);
                return false;
            });
        });

        // The draft is opened once, only when readSuccess reports success.
        viewModel.readSuccess.observe(getViewLifecycleOwner(), aBoolean -> {
            if (Boolean.TRUE.equals(aBoolean) && draft != null) {
                clickToDetailRemote(draft);
                draft = null;
            }
        });
    }

    @Override
    public void readMessage(Draft d) {
        // The draft is stored before the request starts, so the readSuccess observer has something
        // to open; the server call uses only its METADATAID.
        super.readMessage(d);
        draft =d;
        viewModel.readMessage(d.getMETADATAID());
    }

    @Override
    protected Class<EditReceivedListViewModel> getViewModelClass() {
        return EditReceivedListViewModel.class;
    }

    @Override
    public void onQuGangChuan(View view) {
        // 去干传 跳转新页面，显示列表
        Bundle bundle = new Bundle();
        // The bundle key is the simple name of EditListType, and the fragment to open is named by
        // its canonical class name.
        bundle.putInt(EditListType.class.getSimpleName(), 2);
        WrapperActivity.go(getActivity(), EditQuGangChuanListFragment.class.getCanonicalName(), bundle, -1, false);

    }

    @Override
    public void onItemClick(RightItem item) {
        super.onItemClick(item);
        // Every right-item action needs at least one selected draft; with none, a toast is shown
        // and nothing else runs.
        List<Draft> selectedItems = getSelectedItems();
        if (selectedItems.size() == 0) {
            TRSToastUtil.showLong("请选择至少一篇稿件");
            return;
        }
        // The received and personal transfer operation names lead to the same transfer, which is
        // always tagged with "iwo.received"; any other operation name does nothing here.
        switch (item.getOPERNAME()) {
            case "iwo.received.chuangao":
            case "iwo.personal.chuangao":
                OperationHelper.toTransferDraft(getActivity(), selectedItems, "iwo.received");
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without an Intent are dropped before the request code is
        // checked.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        if (requestCode == 5000) {
            Bundle bundle = data.getBundleExtra("ResultBundle");
            if (bundle != null) {
                // The contacts arrive as a JSON array under the key "Contacts" (Contact's simple
                // name plus "s") and are parsed by Gson into List<Contact>.
                String usersStr = bundle.getString(Contact.class.getSimpleName() + "s");
                TypeToken typeToken = new TypeToken<List<Contact>>() {};
                List<Contact> contacts = GsonUtils.fromJson(usersStr, typeToken.getType());
                // Only the first contact is used even if several come back; a null or empty list
                // shows no dialog.
                if (contacts != null && contacts.size() > 0) {
                    MessageDialog.show((AppCompatActivity) getActivity(), "确定传稿给", contacts.get(0).getTRUENAME())
                            .setOkButton("确定", (dialog, v) -> {
                                // The selection is read again when OK is pressed, so it reflects
                                // the list at confirm time. The ids are joined by
                                // Draft.getChnlDocIds, and the user id is sent as a string.
                                List<Draft> selectedItems = getSelectedItems();
                                if (selectedItems.size() == 0) {
                                    TRSToastUtil.showLong("请选择至少一篇稿件");
                                    return false;
                                }
                                viewModel.transferDraft(Draft.getChnlDocIds(selectedItems), String.valueOf(contacts.get(0).getUSERID()));
                                return false;
                            }).setCancelButton("取消", (dialog, v) -> false);

                }
            }
        }
    }

    @Override
    protected boolean interceptClickEvent(Draft d) {
        // The tap is reported as intercepted; the detail is opened later by the isCanRead
        // observer, using clickDraft.
        this.clickDraft = d;
        //查询已收稿件是否已追回
        viewModel.checkIfNewsBacked(d.getMETADATAID());
        return true;
    }

    @Override
    protected int getType() {
        return 2;
    }
}
