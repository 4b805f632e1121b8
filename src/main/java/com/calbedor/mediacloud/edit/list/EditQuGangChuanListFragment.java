/*
 * Shows a multi-select list of drafts that can be recalled, lets the user filter it by source and
 * submit the selection for recall, then shows a result dialog. onViewCreated reads the draft type
 * argument and builds a right-side drawer filter. That filter's confirm writes backType and calls
 * the filter listener, which reloads the list through the view model. Selection lives on each
 * Draft's selected flag in the adapter data; item taps, the select-all toggle and
 * refreshConfirmText keep the select-all label, checkbox and confirm button in step with it.
 * onConfirm hands the selected drafts to the view model, and when its isFinish LiveData fires,
 * observeLiveData counts successes and failures, shows the dialog, clears the selection and
 * refreshes.
 */
package com.calbedor.mediacloud.edit.list;

import android.content.Context;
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

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.base.widget.radiogroup.RadioGroup;
import com.calbedor.mediacloud.base.widget.radiogroup.RadioItem;
import com.calbedor.mediacloud.databinding.EditFragmentQuGangChuanBinding;
import com.calbedor.mediacloud.databinding.SignatureFailResonListBinding;
import com.calbedor.mediacloud.edit.adapter.EditListAdapter;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.operation.result.OperationResultItem;
import com.calbedor.mediacloud.edit.sign.adapter.SignatureFailAdapter;
import com.calbedor.mediacloud.edit.sign.fragment.ManuscriptSignResultDialog;

import java.util.ArrayList;
import java.util.List;

public class EditQuGangChuanListFragment extends ListFragmentBRVAH<EditQuGangChuanListViewModel, EditFragmentQuGangChuanBinding> {

    /**
     * Filter keys the view model compares against to decide which draft queries to run;
     * getRequestUrl also returns the current one.
     */
    public static final String BACK_TYPE_KEY_PERSONAL = "back_type_key_personal";
    public static final String BACK_TYPE_KEY_DEPT = "back_type_key_dept";
    public static final String BACK_TYPE_KEY_ALL = "back_type_key_all";

    private BasePopupView editListFilter;

    private EditListAdapter adapter;

    /**
     * 1 selects the send-side recall endpoints in the view model, and any other value selects the
     * received-side ones; it is replaced from the arguments when they are present.
     */
    private int draftType = 1;

    /**
     * Starts as the all key, so the first load queries both the personal and the department lists.
     */
    private String backType = BACK_TYPE_KEY_ALL;

    @Override
    protected int getInitPageIndex() {
        // Pages count from 1; the filter reload also passes this value.
        return 1;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            draftType = getArguments().getInt(EditListType.class.getSimpleName(), 1);
        }
        binding.setFragment(this);

        // Built once and reused by onFilter; the non-static EditListFilter writes this fragment's
        // backType directly.
        editListFilter = new XPopup.Builder(getContext())
                .popupPosition(PopupPosition.Right)//右边
                .hasStatusBarShadow(true) //是否看到状态栏阴影
                .dismissOnBackPressed(true)
                .asCustom(new EditListFilter(getContext()));
        // Reloads with whatever backType the drawer just set; the view model's loadListData
        // ignores the page index and size and always posts a single page.
        setFilterListener(() -> viewModel.loadListData(backType, getInitPageIndex(), 20));
    }

    @Override
    protected Class<EditQuGangChuanListViewModel> getViewModelClass() {
        return EditQuGangChuanListViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.edit_fragment_qu_gang_chuan;
    }

    // 处理多个编辑操作结果提示
    private void dealMultipleOperationResult(AppCompatActivity appCompatActivity, List<OperationResultItem> operationResultlist, String OperaSuc, String OperaFail) {
        // Both counts arrive already converted to strings, e.g. "3" and "1" give three recalled
        // and one failed.
        String signatureNotice = String.format("%s篇稿件追回成功，%s篇稿件追回失败", OperaSuc, OperaFail);
        // Inflated with no parent because the root view is handed to the dialog rather than
        // attached here.
        SignatureFailResonListBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(appCompatActivity), R.layout.signature_fail_reson_list, null, false);
        dataBinding.tvNotice.setText(signatureNotice);

        dataBinding.rlPapers.setLayoutManager(new LinearLayoutManager(appCompatActivity));
        SignatureFailAdapter adapter = new SignatureFailAdapter(operationResultlist);
        dataBinding.rlPapers.setAdapter(adapter);

        // Full width, wrap height, so the list only takes as much room as the failed items need.
        LinearLayout.LayoutParams pp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dataBinding.rlPapers.setLayoutParams(pp);
        ColorDrawable colorDrawable = new ColorDrawable();
        colorDrawable.setColor(Color.parseColor("#ffe70012"));
        // 初始化弹窗
        ManuscriptSignResultDialog.build(appCompatActivity, dataBinding.getRoot(), "追回结果", "我知道了").show();
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        // Runs on each isFinish update but acts only when the view model holds a non-empty result
        // list.
        viewModel.getIsFinish().observe(this, aBoolean -> {
            if (viewModel.getOperationResultlist() != null && viewModel.getOperationResultlist().size() > 0) {
                // 获取追回成功或者失败的数量
                int OperaSuc = 0;
                int OperaFail = 0;
                List<OperationResultItem> operationResultItems = new ArrayList<>();
                for (OperationResult operationResult : viewModel.getOperationResultlist()) {
                    // A result marked successful as a whole adds all its reports to the success
                    // count without checking each; otherwise each report is judged on its own.
                    // Example: one successful result with 3 reports plus one failed result with 2
                    // ok and 1 failed reports gives 5 successes and 1 failure.
                    if (operationResult.getISSUCCESS() != null && Boolean.valueOf(operationResult.getISSUCCESS())) {
                        OperaSuc += operationResult.getREPORTS().size();
                    } else {
                        if (operationResult.getREPORTS() != null) {
                            for (OperationResultItem operationResultItem : operationResult.getREPORTS()) {
                                if (Boolean.valueOf(operationResultItem.getISSUCCESS())) {
                                    OperaSuc += 1;
                                } else {
                                    OperaFail += 1;
                                    // Copies each failed report, moving its DETAIL into the
                                    // OPERATIONRESULT field, so the dialog list holds failures
                                    // only.
                                    OperationResultItem operationResultItemNew = new OperationResultItem();
                                    operationResultItemNew.setTITLE(operationResultItem.getTITLE());
                                    operationResultItemNew.setISSUCCESS(operationResultItem.getISSUCCESS());
                                    operationResultItemNew.setTYPE(operationResultItem.getTYPE());
                                    operationResultItemNew.setOPERATIONRESULT(operationResultItem.getDETAIL());
                                    operationResultItems.add(operationResultItemNew);
                                }
                            }
                        }
                    }
                }
                // 处理操作结果
                dealMultipleOperationResult(((AppCompatActivity) getActivity()), operationResultItems, OperaSuc + "", OperaFail + "");
                // 刷新列表
                for (Draft draft : adapter.getData()) {
                    draft.setSelected(false);
                }
                binding.tvSelectAll.setText("全选");
                binding.ivCb.setSelected(false);
                refreshConfirmText();
                this.onRefresh();
            }
        });
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        // Multi-select mode is set on the adapter before the click listener relies on the selected
        // flags.
        adapter = new EditListAdapter();
        adapter.isMultiSelect = true;
        // Toggles the tapped draft, then re-checks every item, so selecting each row by hand also
        // switches the label to cancel-all.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Draft draft = (Draft) adapter.getItem(position);
            if (draft != null) {
                draft.setSelected(!draft.isSelected());
                adapter.notifyDataSetChanged();
                refreshConfirmText();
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
        // INVISIBLE rather than GONE, so the bar keeps its space while the list is empty;
        // showLoadSuccess makes it visible again.
        binding.llBottomBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showLoadSuccess() {
        super.showLoadSuccess();
        binding.llBottomBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected String getRequestUrl() {
        return backType;
    }

    @Override
    protected PtrProvider getPtrProvider() {
        // Pull-to-refresh is turned off, so reloads come only from filter confirm and from
        // onRefresh after a recall.
        binding.ptr.setEnableRefresh(false);//本页面不允许下拉刷新
        return new PtrProviderSmart(binding.ptr, this);
    }

    @Override
    protected ViewGroup getListRootView() {
        return binding.flListRoot;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Null means no divider between rows.
        return null;
    }

    private List<Draft> getSelected() {
        List<Draft> result = new ArrayList<>();
        for (Draft draft : adapter.getData()) {
            if (draft.isSelected()) {
                result.add(draft);
            }
        }
        return result;
    }

    private int getSelectedCount() {
        int result = 0;
        for (Draft draft : adapter.getData()) {
            if (draft.isSelected()) {
                result++;
            }
        }
        return result;
    }

    private boolean isAllSelect() {
        // Returns false for a missing adapter, missing data or an empty list, so an empty page
        // never shows as all selected.
        if (adapter == null || adapter.getData() == null) {
            return false;
        }
        if (adapter.getData().size() == 0) {
            return false;
        }
        for (Draft draft : adapter.getData()) {
            if (!draft.isSelected()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reached through the data-bound layout, since onViewCreated passes this fragment to the
     * binding; with nothing selected, a toast appears instead of a request.
     */
    public void onConfirm(View view) {
        List<Draft> selectedList = getSelected();
        if (selectedList.size() > 0) {
            viewModel.getRecentTransferedDoc(draftType, backType, selectedList);
        } else {
            TRSToastUtil.showShort("请选择追回稿件");
        }
    }

    public void onSelectAll(View view) {
        // The label text decides which way to toggle, so every place that changes selection must
        // also set this label to match.
        if (binding.tvSelectAll.getText().toString().equals("全选")) {
            binding.tvSelectAll.setText("取消全选");
            binding.ivCb.setSelected(true);
            for (Draft draft : adapter.getData()) {
                draft.setSelected(true);
            }
        } else {
            binding.tvSelectAll.setText("全选");
            binding.ivCb.setSelected(false);
            for (Draft draft : adapter.getData()) {
                draft.setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
        refreshConfirmText();
    }

    public void onFilter(View view) {
        // The same button opens and closes the drawer.
        if (editListFilter.isShow()) {
            editListFilter.dismiss();
        } else {
            editListFilter.show();
        }
    }

    public void onBack(View view) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Right-side drawer that maps the chosen radio option onto backType and then triggers the
     * fragment's filter listener.
     */
    public class EditListFilter extends DrawerPopupView {

        private TextView tv_reset;
        private TextView tv_confirm;
        private RadioGroup rg_type;

        public EditListFilter(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            ArrayList<RadioItem> radioItems = new ArrayList<>();

            // Three options laid out three per row, with the all option preselected to match the
            // initial backType.
            radioItems.add(new RadioItem("全部", true));
            radioItems.add(new RadioItem("个人传稿", false));
            radioItems.add(new RadioItem("部门提交", false));

            rg_type = findViewById(R.id.rg_type);
            rg_type.setRadioGroupGrid(radioItems,3);

            tv_confirm = findViewById(R.id.tv_confirm);
            tv_confirm.setOnClickListener(v -> {
                if (rg_type.getSelectedItem() != null) {
                    String name = rg_type.getSelectedItem().getName();
                    // Any name other than the first two options falls through to the department
                    // key; if nothing is selected, backType keeps its value but the listener still
                    // reloads.
                    switch (name) {
                        case "全部":
                            backType = BACK_TYPE_KEY_ALL;
                            break;
                        case "个人传稿":
                            backType = BACK_TYPE_KEY_PERSONAL;
                            break;
                        case "部门提交":
                        default:
                            backType = BACK_TYPE_KEY_DEPT;
                            break;
                    }
                }

                if (filterListener != null) {
                    filterListener.onFilterConfirm();
                }

                dismiss();
            });
            tv_reset = findViewById(R.id.tv_reset);
            tv_reset.setOnClickListener(v -> {
                // Sets backType and resets the radio group without reloading or closing the
                // drawer; the list changes only on confirm.
                backType = BACK_TYPE_KEY_PERSONAL;
                rg_type.reset();
            });
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.back_layout_list_filter;
        }
    }

    private void refreshConfirmText() {
        // With no selection the button reads plain confirm in the disabled colour; with, say, 2
        // selected it reads "确定(2)" in white.
        if (getSelectedCount() == 0) {
            getBinding().tvConfirm.setText("确定");
            getBinding().tvConfirm.setTextColor(ColorUtils.getColor(R.color.confirm_disable));
        } else {
            getBinding().tvConfirm.setText("确定(" + getSelectedCount() + ")");
            getBinding().tvConfirm.setTextColor(ColorUtils.getColor(R.color.white));
        }
    }

    // 筛选
    private OnFilterListener filterListener;

    // 设置选择的listener
    protected void setFilterListener(OnFilterListener listener) {
        // Set once in onViewCreated; the drawer's confirm handler calls it if it is present.
        filterListener = listener;
    }

    public interface OnFilterListener {
        void onFilterConfirm();
    }
}
