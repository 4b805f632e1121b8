/*
 * Shows a paged, searchable list of one group's drafts and proofs, with a multi-select operation
 * bar for delete, pin, download and news-draft creation. Each onResume copies the group id and
 * search types into ImGroupFileViewModel, registers the success observer and the search listeners,
 * and loads page 1. Search, type filtering and successful operations all reload through
 * viewModel.loadListData with getRequestUrl, getInitPageIndex and DEFAULT_PAGE_SIZE. The adapter's
 * isMultiSelect LiveData drives the operation bar through ChatFileOperateUtil, and onItemClick
 * acts on the adapter's current selection, so selection state lives in the adapter. Type filters
 * arrive through selectedDraftType and are written back to messageSearchTypes so the next onResume
 * keeps them.
 */
package com.calbedor.mediacloud.im.chat;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v3.MessageDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.entity.DraftType;
import com.calbedor.mediacloud.base.widget.filter.FilterPopup;
import com.calbedor.mediacloud.base.widget.operationbar.OnOperationItemClick;
import com.calbedor.mediacloud.databinding.ImFragmentFileListBinding;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.fileopener.FileOpener;

import java.util.List;

public class GroupDraftSampleListFragment extends
        ListFragmentBRVAH<ImGroupFileViewModel, ImFragmentFileListBinding> implements OnOperationItemClick , DraftTypeSelectable {

    private int currentCount = 0;
    protected int draftType = DraftType.ALL;
    /**
     * Set from outside before the fragment resumes; onResume copies both fields into the view
     * model, and onTypeClick writes the chosen search types back here.
     */
    public String queryGroupId;
    public String[]messageSearchTypes;
    private List<FilterPopup.FilterItem> filterList;
    private FilterPopup.OnItemClickListener filterListener;
    private BasePopupView filterView;
    /**
     * Created in initAdapter; holds the multi-select flag and the selected files that onItemClick
     * and hideAllSelect act on.
     */
    protected GroupFileAdapter groupFileAdapter;
    /**
     * Shows or hides the operation bar in binding.obb whenever the adapter's multi-select flag
     * changes.
     */
    ChatFileOperateUtil chatFileOperateUtil;

    @Override
    public void onResume() {
        super.onResume();
        viewModel.queryGroupId = queryGroupId;
        viewModel.messageSearchTypes = messageSearchTypes;

        // onResume can run many times for the same fragment, so the old observer is dropped first;
        // otherwise each resume would add one more and a single success would clear and refresh
        // several times.
        viewModel.opSuccess.removeObservers(this);
        viewModel.opSuccess.observe(this, aBoolean -> {
            // After a view-model operation reports success, leave selection mode, drop the
            // selection and reload so the list reflects the change.
            if(aBoolean){
                groupFileAdapter.isMultiSelect.setValue(false);
                groupFileAdapter.clearAllSelect();
                onRefresh();
            }
        });

        if(messageSearchTypes == GroupTabAdapter.paramDaYangArticleDoc) {
            binding.rlFilter.setVisibility(View.GONE);
        }else{
            binding.rlFilter.setVisibility(View.GONE);
        }


        // Tapping the search label swaps it for the edit box and a cancel button, focuses the box
        // and toggles the soft keyboard.
        binding.tvSearch.setOnClickListener(view -> {
            binding.tvSearch.setVisibility(View.GONE);
            binding.etSearch.setVisibility(View.VISIBLE);
            binding.tvCancel.setVisibility(View.VISIBLE);
            binding.etSearch.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        });

        binding.tvCancel.setOnClickListener(view -> {
            SoftKeyBoardUtil.hideKeyBoard(binding.etSearch);
            binding.etSearch.setVisibility(View.GONE);
            binding.tvCancel.setVisibility(View.GONE);
            binding.tvSearch.setVisibility(View.VISIBLE);
            viewModel.keyWord = "";
            viewModel.loadListData(getRequestUrl(), getInitPageIndex(), DEFAULT_PAGE_SIZE);
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts either the IME "next" action or a hardware Enter press; only the
                // key-down event counts, so one press does not search twice, and event is null
                // when an IME action fires, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_NEXT || (event != null
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    SoftKeyBoardUtil.hideKeyBoard(binding.etSearch);
                    viewModel.keyWord = binding.etSearch.getText().toString();
                    viewModel.loadListData(getRequestUrl(), getInitPageIndex(), DEFAULT_PAGE_SIZE);
                    // Returning true consumes the action so the default editor handling does not
                    // also run.
                    return true;
                }
                return false;
            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change searches at once, so typing "abc" issues three reloads, each
                // from page 1 with the text typed so far.
                viewModel.keyWord = s.toString();
                viewModel.loadListData(getRequestUrl(), getInitPageIndex(), DEFAULT_PAGE_SIZE);
            }
        });


        // Initial load on each resume, using whatever keyword and search types the view model now
        // holds.
        viewModel.loadListData(getRequestUrl(), getInitPageIndex(), DEFAULT_PAGE_SIZE);


    }


    @Override
    protected int getInitPageIndex() {
        return 1;
    }

    /**
     * Leaves multi-select mode, clears the selection, then refreshes the list.
     */
    public void hideAllSelect(){
        groupFileAdapter.isMultiSelect.setValue(false);
        groupFileAdapter.clearAllSelect();
        onRefresh();
    }

    /**
     * Returns the adapter's multi-select flag; as a LiveData value it is null until the flag is
     * first set.
     */
    public Boolean getCurrentState(){
        return groupFileAdapter.isMultiSelect.getValue();
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        groupFileAdapter = new GroupFileAdapter(getActivity());

        // Needs binding already inflated, since the operation bar view comes from it; the fragment
        // is passed as the bar's click handler, which lands in onItemClick.
        chatFileOperateUtil = new ChatFileOperateUtil(messageSearchTypes, binding.obb, this);

        // Observed with the fragment as lifecycle owner, so the bar follows multi-select changes
        // only while the fragment is active.
        groupFileAdapter.isMultiSelect.observe(this,isMultiSelect ->{
            chatFileOperateUtil.showOrHide(isMultiSelect);
        });

        groupFileAdapter.setOnItemSelectListener(new GroupFileAdapter.onItemSelectListener() {
            @Override
            public void onItemSelect(int position) {

            }
        });



        return groupFileAdapter;
    }

    @Override
    protected String getRequestUrl() {
        return getUrl();
    }

    @Override
    protected PtrProvider getPtrProvider() {
        return new PtrProviderSmart(getBinding().ptr, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.im_fragment_file_list;
    }

    @Override
    protected ViewGroup getListRootView() {
        return getBinding().flListRoot;
    }

    @Override
    protected Class getViewModelClass() {
        return ImGroupFileViewModel.class;
    }

    @Override
    public void onItemClick(RightItem item) {
        // Dispatches on the operation name of the tapped bar item; any other name does nothing.
        switch (item.getOPERNAME()){
            case "delete":
                // Delete accepts any non-empty selection but runs only after the user confirms in
                // the dialog; the server call gets the adapter's string form of the selection.
                if(groupFileAdapter.getSelectFiles().size()>0){
                    MessageDialog.show(((AppCompatActivity) getActivity()), "确认删除？", null)
                            .setOkButton("确认", (baseDialog, v) -> {
                                viewModel.deleteFile(groupFileAdapter.getSelectFilesString());
                                return false;
                            })
                            .setCancelButton("取消", (baseDialog, v) -> {
                                return false;
                            });
                }else{
                    ToastUtil.toastLongMessage("请选择要删除的稿件或大样");
                }
                break;
            case "top":
                // Pinning needs exactly one selected file: 0, and 2 or more, each get their own
                // message.
                if(groupFileAdapter.getSelectFiles().size() == 1){
                    viewModel.topFile(groupFileAdapter.getSelectFilesString());
                }else if(groupFileAdapter.getSelectFiles().size() == 0){
                    ToastUtil.toastLongMessage("请选择要置顶的稿件或大样");
                }else{
                    ToastUtil.toastLongMessage("只能置顶一个稿件或大样");
                }
                break;
            case "download":
                if(groupFileAdapter.getSelectFiles().size() > 0){
                    List<ImFileBean> selectFiles = groupFileAdapter.getSelectFiles();
                    // With two or more selected this breaks out before the loop, so the loop only
                    // ever opens a single file.
                    if(selectFiles.size() > 1){
                        ToastUtil.toastLongMessage("只能选择一个文档");
                        break;
                    }
                    for (ImFileBean bean: selectFiles
                         ) {
                        // FileOpener receives the file's URL and name and is started from the
                        // hosting activity.
                        FileOpener.with().path(bean.getFileurl()).fileName(bean.getFilename()).go(getActivity());
                    }
                }else{
                    ToastUtil.toastLongMessage("请选择要下载的文件");
                }
                break;
            case "create_news_draft":
                // Building a news draft also needs exactly one file, whose URL the adapter
                // supplies.
                if(groupFileAdapter.getSelectFiles().size() == 1){
                    ToastUtil.toastLongMessage("创建新闻稿...");
                    viewModel.generateDraftFromNetDocUrl(getActivity(), groupFileAdapter.getSelectFileUrl());
                }else if(groupFileAdapter.getSelectFiles().size() == 0){
                    ToastUtil.toastLongMessage("请选择文档");
                }else{
                    ToastUtil.toastLongMessage("只能选择一个文档");
                }
                break;
        }
    }

    /**
     * Non-article choices clear articleDocType so an earlier draft type does not keep narrowing
     * the results; a value matching none of the cases leaves both view-model fields as they were
     * but still reloads page 1.
     */
    public void onTypeClick(int type) {
        // -1: 大样, -1000: 全部, 其余为稿件类型
        if(type == -1){
            viewModel.articleDocType = "";
            viewModel.messageSearchTypes = new String[]{"DA_YANG"};
        }else if(type == DraftType.ALL){
            viewModel.articleDocType = "";
            viewModel.messageSearchTypes = GroupTabAdapter.paramDaYangArticleDoc;
        }else if(type == DraftType.DRAFT_TYPE_LINK || type == DraftType.DRAFT_TYPE_CHUANLIAN
            || type == DraftType.DRAFT_TYPE_NEWS || type == DraftType.DRAFT_TYPE_PICS
            || type == DraftType.DRAFT_TYPE_VIDEO || type == DraftType.DRAFT_TYPE_LIVE
            || type == DraftType.DRAFT_TYPE_WENGAO){
            // For example, choosing news sends String.valueOf(DraftType.DRAFT_TYPE_NEWS) together
            // with the search type ARTICLE_DOC.
            viewModel.articleDocType = String.valueOf(type);
            viewModel.messageSearchTypes = new String[]{"ARTICLE_DOC"};
        }
        // Kept in the fragment because onResume copies messageSearchTypes back into the view
        // model; without this, returning to the screen would undo the filter.
        messageSearchTypes = viewModel.messageSearchTypes;
        viewModel.loadListData(getRequestUrl(), getInitPageIndex(), DEFAULT_PAGE_SIZE);
    }

    @Override
    public void selectedDraftType(int draftType) {
        onTypeClick(draftType);
    }
}
