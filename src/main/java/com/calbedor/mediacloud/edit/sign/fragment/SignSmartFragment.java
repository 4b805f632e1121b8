/*
 * Shows the reports from a sign result whose numeric ERRNO matches this fragment's ERRNO argument,
 * lets the user optionally multi-select them, and submits the chosen documents as a force-sign
 * request over LiveDataBus before finishing the activity. Both onViewCreated and initAdapter call
 * initSignResult while signResult is still null, so whichever runs first loads signResult, ERRNO,
 * paperListType and mediaType from the arguments. currentCount holds the number of selected items
 * and drives the select-all label. The mode argument decides whether selection and the force-sign
 * bar are active and which bus key receives the result. canBackPressed swallows one back press
 * after an image preview was opened.
 */
package com.calbedor.mediacloud.edit.sign.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.OnBackPressedInterface;
import com.calbedor.mediacloud.databinding.EditFragmentSignSmartBinding;
import com.calbedor.mediacloud.edit.operation.result.OperationResultItem;
import com.calbedor.mediacloud.edit.operation.result.RESULTBean;
import com.calbedor.mediacloud.edit.sign.adapter.SignSmartAndDuplicateAdapter;
import com.calbedor.mediacloud.edit.sign.entity.SignResult;
import com.calbedor.mediacloud.edit.sign.entity.SignatureParam;
import com.calbedor.mediacloud.edit.sign.entity.SignatureParamWrapper;
import com.calbedor.mediacloud.fileopener.FileOpener;
import com.calbedor.mediacloud.edit.sign.entity.SignSmartAndDuplicateType;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能审核、重复性统计 审核
 */
public class SignSmartFragment extends ListFragmentBRVAH<SignSmartViewModel, EditFragmentSignSmartBinding>
        implements OnBackPressedInterface {
    /**
     * Bus key prefix for mode 0; mediaType is appended, so each media-type list listens on its own
     * key.
     */
    public static final String EVENT_FORCE_SIGN_LIST = "event_force_sign_list";
    /**
     * Bus key prefix for mode 2; paperListType is appended to it.
     */
    public static final String EVENT_FORCE_SIGN_PAPER_LIST = "event_force_sign_paper_list";
    /**
     * Bus key used unchanged for mode 1.
     */
    public static final String EVENT_FORCE_SIGN_DETAIL = "event_force_sign_detail";
    /**
     * Format pattern whose single %d is filled with the number of reports left after ERRNO
     * filtering.
     */
    public static final String SIGN_NOTICE = "以下 %d 篇稿件内容异常";
    protected SignResult signResult;
    /**
     * Number of currently selected items; compared with the adapter item count to pick the
     * select-all label, and reset to 0 whenever multi-select is left or everything is deselected.
     */
    private int currentCount = 0;
    /**
     * Stays -1 only when the fragment has no arguments at all; otherwise it is read from the
     * "mode" key (0, 1 or 2 lead to a bus post in onForceSign).
     */
    private int mode = -1;
    /**
     * Error code to display: reports are kept only when their parsed ERRNO equals it, and it also
     * picks the title and the duplicate flag sent with the force-sign request. A bundle without
     * the "ERRNO" key gives 0.
     */
    private int ERRNO = -1;
    protected SignSmartAndDuplicateAdapter listAdapter;
    /**
     * String form of the int paperListType argument, appended to the paper-list bus key; stays
     * empty when the key is absent.
     */
    private String paperListType = "";
    private String mediaType = "";
    /**
     * Set when an image preview is opened and consumed by canBackPressed.
     */
    private boolean isEnterPicXiLan = false;//是否进入了图片洗览界面

    @Override
    protected int getLayoutId() {
        return R.layout.edit_fragment_sign_smart;
    }

    @Override
    protected String getRequestUrl() {
        // No URL because the list is filled from arguments only; SignSmartViewModel's load methods
        // do nothing.
        return "";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (signResult == null) {
            initSignResult();
        }
        //0:通过普通列表；1：通过稿件信息；
        if (getArguments() != null) {
            // Bundle.getInt returns 0 for a missing key, so a bundle without "mode" yields mode 0
            // rather than -1.
            mode = getArguments().getInt("mode");
        }
        // Any other ERRNO value keeps whatever title the layout defines.
        if (ERRNO == SignSmartAndDuplicateType.DUPLICATE) { //重复
            binding.tvTitle.setText("查重提醒");
        } else if (ERRNO == SignSmartAndDuplicateType.SIGN_SMART) { //智能机审
            binding.tvTitle.setText("智能机审提醒");
        }
        // Paging and pull-to-refresh are disabled because the whole list is already in memory.
        binding.ptr.setEnableLoadMore(false);
        binding.ptr.setEnableRefresh(false);
        if (mode == -1) {
            binding.rlForceSign.setVisibility(View.GONE);
        } else {
            binding.rlForceSign.setVisibility(View.VISIBLE);
        }
        binding.setFragment(this);
    }

    private void initSignResult() {
        if (getArguments() != null) {
            // The result arrives as a JSON string stored under the SignResult simple class name
            // and is parsed with Gson.
            signResult = GsonUtils.fromJson(getArguments().getString(SignResult.class.getSimpleName()), SignResult.class);
            ERRNO = getArguments().getInt("ERRNO");
            if (getArguments().containsKey("paperListType")) {
                // Read as an int but kept as a string so it can be appended directly to the bus
                // key.
                int paperListTypeTemp = getArguments().getInt("paperListType");
                paperListType = String.valueOf(paperListTypeTemp);
            }
            if (getArguments().containsKey("MediaType")) {
                mediaType = getArguments().getString("MediaType");
            }
        }
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        if (signResult == null) {
            initSignResult();
        }
        List<OperationResultItem> adapterList = new ArrayList<OperationResultItem>();
        // A null result or null report list leaves adapterList empty, so the notice shows 0.
        if (signResult != null && signResult.getREPORTS() != null) {
            List<OperationResultItem> operationResultItemList = signResult.getREPORTS();
            for (OperationResultItem item : operationResultItemList) {
                // Example: with ERRNO 2, a report whose ERRNO string is "2" is kept and "1" is
                // dropped; a string that is not an integer makes parseInt throw.
                if (Integer.parseInt(item.getERRNO()) == ERRNO) {
                    adapterList.add(item);
                }
            }
        }
        listAdapter = new SignSmartAndDuplicateAdapter();

        listAdapter.setList(adapterList);
        // Long press calls onMultiple, which toggles; a long press while already in multi-select
        // therefore leaves it.
        listAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            if (mode == -1) { //没有长按操作
                return true;
            }
            onMultiple(null);
            return true;
        });
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mode == -1) { //没有操作
                return;
            }
            // Outside multi-select a tap does nothing.
            if (listAdapter.isMultiSelect) { //多选状态
                OperationResultItem item = (OperationResultItem) adapter.getItem(position);
                boolean isSelected = item.isSelected();
                item.setSelected(!isSelected);
                // Example: 3 items with 2 selected; tapping the unselected third raises
                // currentCount to 3, which equals the item count, so the label becomes "取消全选".
                if (isSelected) {
                    currentCount--;
                } else {
                    currentCount++;
                }
                if (currentCount == listAdapter.getItemCount()) {
                    binding.tvAll.setText("取消全选");
                } else {
                    binding.tvAll.setText("全选");
                }

                listAdapter.notifyDataSetChanged();
            }
        });
        // Resource types "2" and "0" both open the URL with FileOpener; only type "0" sets the
        // flag, and any other type does nothing.
        listAdapter.setOnXiLanClick(item -> {
            if (item.getRESOURCETYPE().equals("2")) {
                FileOpener.with()
                        .path(item.getRESOURCEURL())
                        .fileName("")
                        .go(getActivity());
            } else if (item.getRESOURCETYPE().equals("0")) {
                FileOpener.with()
                        .path(item.getRESOURCEURL())
                        .fileName("")
                        .go(getActivity());
                isEnterPicXiLan = true;
            }
        });
        // The notice counts the filtered list, not every report in the result.
        binding.tvNotice.setText(String.format(SIGN_NOTICE, listAdapter.getData().size()));
        return listAdapter;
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
    protected Class<SignSmartViewModel> getViewModelClass() {
        return SignSmartViewModel.class;
    }

    /**
     * Toggles multi-select; it is called with a null view from the long-press handler. Leaving
     * multi-select resets the count, the label and every item's selection, so re-entering starts
     * with nothing selected.
     */
    public void onMultiple(View view) {
        if (!listAdapter.isMultiSelect) { //进入多选
            binding.tvAll.setVisibility(View.VISIBLE);
            binding.rlBack.setVisibility(View.GONE);
            binding.tvCancelMultiple.setVisibility(View.VISIBLE);
        } else { //取消多选
            binding.tvAll.setVisibility(View.GONE);
            binding.rlBack.setVisibility(View.VISIBLE);
            binding.tvCancelMultiple.setVisibility(View.GONE);
            currentCount = 0;
            binding.tvAll.setText("全选");
            clearSelected();
        }
        // The flag is flipped after the branch so that the branch tests the previous state.
        listAdapter.isMultiSelect = !listAdapter.isMultiSelect;
        listAdapter.notifyDataSetChanged();

    }

    private void clearSelected() {
        for (OperationResultItem item : listAdapter.getData()) {
            item.setSelected(false);
        }
    }

    /**
     * Chooses the action from the current label text, not from currentCount, then sets the count
     * to the full item count or to zero to match.
     */
    public void onAll(View view) {
        if (binding.tvAll.getText().toString().equals("全选")) {
            binding.tvAll.setText("取消全选");
            for (OperationResultItem item : listAdapter.getData()) {
                item.setSelected(true);
            }
            currentCount = listAdapter.getItemCount();
            listAdapter.notifyDataSetChanged();
        } else {
            binding.tvAll.setText("全选");
            for (OperationResultItem item : listAdapter.getData()) {
                item.setSelected(false);
            }
            currentCount = 0;
            listAdapter.notifyDataSetChanged();
        }
    }

    public void onBack(View view) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Builds one SignatureParam per report whose RESULT parses to a bean with a DOC. In
     * multi-select only selected items count; otherwise every item is sent. Example: 4 items in
     * multi-select with 2 selected, one of them without a DOC, gives 1 param.
     */
    public void onForceSign(View view) {
        List<SignatureParam> signatureParamList = new ArrayList<>();
        for (OperationResultItem item : listAdapter.getData()) {
            JsonElement resultElement = item.getRESULT();
            RESULTBean resultBean = GsonUtils.getGson().fromJson(resultElement, new TypeToken<RESULTBean>() {
            }.getType());
            // Reports with a missing result or DOC are skipped in both selection modes.
            if (item.getRESULT() != null && resultBean != null && resultBean.getDOC() != null) {
                if (listAdapter.isMultiSelect && item.isSelected()) { //多选情况下
                    signatureParamList.add(new SignatureParam(resultBean.getDOC().getMEDIATYPE(), resultBean.getDOC().getMETADATAID()));
                } else if (!listAdapter.isMultiSelect) { //非多选时全部提交
                    signatureParamList.add(new SignatureParam(resultBean.getDOC().getMEDIATYPE(), resultBean.getDOC().getMETADATAID()));
                }
            }
        }
        if (signatureParamList.size() > 0) {
            // The flag is true only for the duplicate-check error code.
            SignatureParamWrapper signatureParam = new SignatureParamWrapper(signatureParamList, ERRNO == SignSmartAndDuplicateType.DUPLICATE);
            // mode：0:通过普通列表；1：通过稿件信息；
            if (mode == 1) {
                LiveDataBus.get().with(EVENT_FORCE_SIGN_DETAIL).setValue(signatureParam);
                getActivity().finish();
            }
            //0:通过普通列表；1：通过稿件信息；
            if (mode == 0) {
                LiveDataBus.get().with(EVENT_FORCE_SIGN_LIST + mediaType).setValue(signatureParam);
                getActivity().finish();
            }
            if (mode == 2) {
                LiveDataBus.get().with(EVENT_FORCE_SIGN_PAPER_LIST + paperListType).setValue(signatureParam);
                getActivity().finish();
            }
        } else {
            // Shown when nothing qualified, for example multi-select with no item chosen.
            TRSToastUtil.showLong("请至少选择一篇稿件!");
        }
    }

    /**
     * Returns false exactly once after an image preview was opened and clears the flag; every
     * other call returns true.
     */
    @Override
    public boolean canBackPressed() {
        if (isEnterPicXiLan) {
            isEnterPicXiLan = false;
            return false;
        } else {
            return true;
        }
    }
}
