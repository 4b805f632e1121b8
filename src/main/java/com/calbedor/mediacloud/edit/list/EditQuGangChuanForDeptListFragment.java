/*
 * Shows the drafts for one department id as a multi-select list and sends the chosen drafts to the
 * view model for a 追回 request. It then shows a dialog with how many succeeded and failed. The
 * department id comes in through the fragment arguments and is handed to the view model in
 * getRequestUrl, before the list loads. Selection state is kept on each Draft object. The
 * select-all label and checkbox have to be kept in step with it, because onSelectAll chooses its
 * branch from the label text. When the view model raises isFinish, the observer counts the
 * results, shows the dialog and reloads the list.
 */
package com.calbedor.mediacloud.edit.list;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.databinding.EditFragmentQuGangChuanForDeptBinding;
import com.calbedor.mediacloud.databinding.SignatureFailResonListBinding;
import com.calbedor.mediacloud.edit.adapter.EditListAdapter;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.operation.result.OperationResultItem;
import com.calbedor.mediacloud.edit.sign.adapter.SignatureFailAdapter;
import com.calbedor.mediacloud.edit.sign.fragment.ManuscriptSignResultDialog;

import java.util.ArrayList;
import java.util.List;

public class EditQuGangChuanForDeptListFragment extends ListFragmentBRVAH<EditQuGangChuanForDeptListViewModel, EditFragmentQuGangChuanForDeptBinding> {
    /**
     * Bundle key the caller uses to pass the department id. Without any arguments, the host
     * activity is finished at once.
     */
    public static final String ARGS_KEY_DEPT_ID = "ARGS_KEY_DEPT_ID";
    private EditListAdapter adapter;
    /**
     * Department id read from the arguments. It is copied into the view model each time
     * getRequestUrl is called.
     */
    private String queryRecentDeptDoc;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() == null) {
            getActivity().finish();
            return;
        }
        queryRecentDeptDoc = getArguments().getString(ARGS_KEY_DEPT_ID);
        // Gives the layout binding a reference to this fragment, so the public handlers that take
        // a View can be reached from it.
        binding.setFragment(this);
    }

    @Override
    protected Class<EditQuGangChuanForDeptListViewModel> getViewModelClass() {
        return EditQuGangChuanForDeptListViewModel.class;
    }

    /**
     * 弹窗展示追回成功/失败数量及失败稿件列表
     */
    private void dealMultipleOperationResult(AppCompatActivity activity, List<OperationResultItem> failedItemList,String successSize,String failSize) {
        // Both counts arrive already as strings and fill the two %s slots in order, success then
        // failure. For example, "3" and "1" give "3篇稿件追回成功，1篇稿件追回失败".
        String noticeStr = String.format("%s篇稿件追回成功，%s篇稿件追回失败",successSize,failSize);
        // Inflated with no parent, so the RecyclerView's layout params are set by hand below: full
        // width, height wrapping its content.
        SignatureFailResonListBinding resonListBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.signature_fail_reson_list, null, false);
        resonListBinding.tvNotice.setText(noticeStr);
        resonListBinding.rlPapers.setLayoutManager(new LinearLayoutManager(activity));
        SignatureFailAdapter failAdapter = new SignatureFailAdapter(failedItemList);
        resonListBinding.rlPapers.setAdapter(failAdapter);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        resonListBinding.rlPapers.setLayoutParams(layoutParams);
        ColorDrawable mDrawable = new ColorDrawable();
        int mColor = Color.parseColor("#ffe70012");
        mDrawable.setColor(mColor);
        // The inflated view becomes the dialog's content, with a fixed title and confirm-button
        // text.
        ManuscriptSignResultDialog.build(activity, resonListBinding.getRoot(),"追回结果" , "我知道了")
                .show();
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        // Runs on every isFinish emission, but does nothing unless the view model holds at least
        // one result. Boolean.valueOf(String) is true only for "true" in any case. If a result's
        // own ISSUCCESS is true, all its REPORTS count as successes. Otherwise each report is
        // judged alone. Example: result ISSUCCESS "false" with reports "true", "false", "false"
        // gives success 1, fail 2 and two failed items.
        viewModel.getIsFinish().observe(this, isFinish -> {
            if (viewModel.getOperationResultlist() != null && viewModel.getOperationResultlist().size() > 0) {
                List<OperationResultItem> failedItems = new ArrayList<>();
                int successSize = 0;
                int failSize = 0;
                for (OperationResult operationResult : viewModel.getOperationResultlist()) {
                    if (operationResult.getISSUCCESS()!=null &&Boolean.valueOf(operationResult.getISSUCCESS())) {
                        successSize += operationResult.getREPORTS().size();
                    } else if(operationResult.getREPORTS() != null) {
                        for (OperationResultItem operationResultItem : operationResult.getREPORTS()) {
                            if (Boolean.valueOf(operationResultItem.getISSUCCESS())) {
                                successSize++;
                            } else {
                                failSize++;
                                // Copies each failed report into a new item. The report's DETAIL
                                // goes into the copy's OPERATIONRESULT field for the failure list
                                // adapter.
                                OperationResultItem resultItem = new OperationResultItem();
                                resultItem.setTITLE(operationResultItem.getTITLE());
                                resultItem.setISSUCCESS(operationResultItem.getISSUCCESS());
                                resultItem.setTYPE(operationResultItem.getTYPE());
                                resultItem.setOPERATIONRESULT(operationResultItem.getDETAIL());
                                failedItems.add(resultItem);
                            }
                        }
                    }
                }
                dealMultipleOperationResult((AppCompatActivity) getActivity(), failedItems,successSize + "",failSize + "");
                // Reloads the list after the dialog is shown, so it reflects the drafts after the
                // request.
                onRefresh();
            }
        });
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        adapter = new EditListAdapter();
        // Turns on multi-select display in the adapter. Taps toggle selection instead of opening a
        // draft.
        adapter.isMultiSelect = true;
        // The lambda's adapter parameter shadows the field. After the tapped draft's flag flips,
        // the select-all label and checkbox are reset from isAllSelect, so onSelectAll's text
        // check stays correct.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Draft draft = (Draft) adapter.getItem(position);
            if (draft != null) {
                draft.setSelected(!draft.isSelected());
                adapter.notifyDataSetChanged();
            }
            if (!isAllSelect()) {
                binding.tvSelectAll.setText("全选");
                binding.ivCb.setSelected(false);
            } else {
                binding.tvSelectAll.setText("取消全选");
                binding.ivCb.setSelected(true);
            }
        });
        return adapter;
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        // INVISIBLE rather than GONE, so the bottom bar keeps its space while the list is empty.
        binding.llBottomBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showLoadSuccess() {
        super.showLoadSuccess();
        binding.llBottomBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected String getRequestUrl() {
        // Used as the hook to pass the department id to the view model before loading. The view
        // model's loadListData builds its request from that id, not from a URL.
        viewModel.setQueryRecentDeptDoc(queryRecentDeptDoc);
        return "";
    }

    @Override
    protected PtrProvider getPtrProvider() {
        // Pull-to-refresh is turned off; the list reloads only through explicit onRefresh calls.
        getBinding().ptr.setEnableRefresh(false);
        return new PtrProviderSmart(getBinding().ptr, this);
    }

    @Override
    protected ViewGroup getListRootView() {
        return binding.flListRoot;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    /**
     * Collects the selected drafts in adapter order. Returns an empty list when nothing is
     * selected.
     */
    private List<Draft> getSelected() {
        List<Draft> types = new ArrayList<>();
        for (Draft group : adapter.getData()) {
            if (group.isSelected()) {
                types.add(group);
            }
        }
        return types;
    }

    private int getSelectedCount() {
        int count = 0;
        for (Draft group : adapter.getData()) {
            if (group.isSelected()) {
                count++;
            }
        }
        return count;
    }

    private boolean isAllSelect() {
        // An empty or missing list counts as not all selected, so the label stays on "全选".
        if (adapter == null || adapter.getData() == null || adapter.getData().size() == 0) {
            return false;
        }
        boolean flag = true;
        for (Draft group : adapter.getData()) {
            if (!group.isSelected()) {
                flag = false;
                break;
            }
        }
        return flag;
    }

    public void onFilter(View v) {
    }

    public void onConfirm(View v) {
        List<Draft> selected = getSelected();
        // Sends a request only when at least one draft is selected; otherwise shows a toast
        // prompt.
        if (selected.size() > 0) {
            viewModel.getRecentTransferedDoc(selected);
        } else {
            TRSToastUtil.showShort("请选择追回稿件");
        }
    }

    public void onSelectAll(View v) {
        TextView textView = binding.tvSelectAll;
        // Branches on the current label text, not on the drafts' flags. Both branches then set
        // every draft to the same state and flip the label and checkbox.
        if (textView.getText().toString().equals("全选")) {
            textView.setText("取消全选");
            binding.ivCb.setSelected(true);
            for (Draft group : adapter.getData()) {
                group.setSelected(true);
            }
        } else {
            textView.setText("全选");
            binding.ivCb.setSelected(false);
            for (Draft group : adapter.getData()) {
                group.setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void onBack(View v){
        if(getActivity()!=null){
            getActivity().finish();
        }
    }

    @Override
    protected int getInitPageIndex() {
        // Paging starts at index 1.
        return 1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.edit_fragment_qu_gang_chuan_for_dept;
    }
}
