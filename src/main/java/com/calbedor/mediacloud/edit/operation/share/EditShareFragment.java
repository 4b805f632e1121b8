/*
 * Share screen for drafts. It shows a category tree from the list base class, a horizontal strip
 * of chosen categories held in the view model's selected list, an optional multi-choice scope, and
 * a confirm button. doShare joins the chosen category ids and the scopes' JSON and calls
 * shareDraft. The outcome arrives through getShareResult, whose dialog ends the host activity.
 * When duplicates are reported, the callback opens ShareSameListFragment, and a forced share made
 * there returns through onActivityResult. getFinishBundle hands the forced result back to the
 * host, or else the last share result.
 */
package com.calbedor.mediacloud.edit.operation.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.GsonBuilder;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.EditFragmentShareBinding;
import com.calbedor.mediacloud.edit.operation.OperationRepo;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.operation.same.ShareSameListFragment;
import com.calbedor.mediacloud.edit.operation.same.ShareSameResult;
import com.calbedor.mediacloud.edit.operation.share.adapter.EditShareChildNodeProvider;
import com.calbedor.mediacloud.edit.operation.share.adapter.EditShareRootNodeProvider;
import com.calbedor.mediacloud.edit.operation.share.adapter.EditShareSelectedAdapter;
import com.calbedor.mediacloud.edit.operation.share.entity.EditShareNode;
import com.calbedor.mediacloud.edit.operation.share.entity.EditShareRootNode;
import com.calbedor.mediacloud.edit.operation.share.entity.ShareScope;
import com.calbedor.mediacloud.edit.right.RightType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 共享: pick categories (and optionally a scope), check for duplicates, then share the drafts
 * named by the ChnlDocIds and MetaDataIds arguments. The request follows the RightType argument.
 */
public class EditShareFragment extends ListFragmentBRVAH<EditShareViewModel, EditFragmentShareBinding> {

    /**
     * Request code for the duplicates screen, matched in onActivityResult.
     */
    private static final int REQUEST_SHARE_SAME = 6001;

    /**
     * Raw argument strings, passed unchanged to the share request and to the duplicates screen.
     */
    protected String chnlDocIds;
    protected String metaDataIds;
    protected String rightType;
    private EditShareSelectedAdapter selectedAdapter;
    /**
     * Scopes confirmed in the dialog; the next dialog pre-checks entries whose OPERIDS match one
     * of these.
     */
    private final List<ShareScope> selectedScopes = new ArrayList<>();

    /**
     * Told when the duplicate check finds drafts like these in the chosen categories.
     */
    public interface OnSameCallBack {
        void onSameCallBack(ShareSameResult result);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are read before super.onViewCreated, so they are already set if the base class
        // uses them during that call.
        if (getArguments() != null) {
            chnlDocIds = getArguments().getString("ChnlDocIds");
            metaDataIds = getArguments().getString("MetaDataIds");
            rightType = getArguments().getString(RightType.class.getSimpleName());
        }
        super.onViewCreated(view, savedInstanceState);
        if (rightType != null) {
            viewModel.setRightType(rightType);
        }
        // Reset to an empty list each time the view is created, which clears earlier picks and
        // lets getShareToCats read it without a null check.
        viewModel.getSelectedList().setValue(new ArrayList<>());
        initView();
        if (getActivity() instanceof WrapperActivity) {
            ((WrapperActivity) getActivity()).setDelegate(this::getFinishBundle);
        }
    }

    private void initView() {
        binding.setFragment(this);
        binding.rlTop.tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        binding.rlTop.tvCenter.setText("共享");
        binding.rlTop.tvEnd.setText("确定");
        // Confirm starts greyed, and the selected-list observer recolours it once something is
        // picked; it stays clickable, and doShare shows a toast when nothing is picked.
        binding.rlTop.tvEnd.setTextColor(ColorUtils.getColor(R.color.confirm_disable));
        binding.rlTop.tvStart.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
        binding.rlTop.tvEnd.setOnClickListener(v -> doShare());

        binding.rvSelected.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        binding.rvSelected.setAdapter(selectedAdapter = new EditShareSelectedAdapter());
        // Tapping a chosen category drops it and clears its mark in the tree.
        selectedAdapter.setOnItemClickListener((adapter, v, position) -> {
            // The node is read before removal, because removeSelected shifts the positions after
            // it.
            EditShareNode node = viewModel.getSelected(position);
            node.setSelected(false);
            viewModel.removeSelected(position);
            mAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        // The strip adapter gets a copy, so it never holds the view model's list object.
        viewModel.getSelectedList().observe(this, list -> {
            selectedAdapter.setList(new ArrayList<>(list));
            binding.rlTop.tvEnd.setTextColor(ColorUtils.getColor(list.isEmpty() ? R.color.confirm_disable : R.color.colorPrimary));
        });
        viewModel.getWaiting().observe(this, b -> {
            if (b) {
                showWaitingDialog("请稍候...");
            } else {
                dismissWaitingDialog();
            }
        });
        // The handler shows the outcome with "共享失败" as the failure text; the dialog's button ends
        // a WrapperActivity host with onFinish(true).
        viewModel.getShareResult().observe(this, result ->
                OperationResult.dealMultipleOperationResult((AppCompatActivity) getActivity(), result, "共享失败", (dialog, v) -> {
                    if (getActivity() instanceof WrapperActivity) {
                        ((WrapperActivity) getActivity()).onFinish(true);
                    }
                    return false;
                }));
    }

    /**
     * Chooses who may see the share: the ranges the server offers, several at a time.
     */
    public void onShareScope(View view) {
        // Ranges are fetched again on each tap, so the dialog shows the server's current list.
        OperationRepo.getShareRange().subscribeWith(new HttpDisposableObserver<List<ShareScope>>() {
            @Override
            public void _onError(RuntimeException e) {
                TRSToastUtil.showShort(e.getMessage());
            }

            @Override
            public void onNext(List<ShareScope> scopes) {
                // The reply can arrive after the fragment has left its activity; then no dialog is
                // shown.
                if (getActivity() == null) return;
                String[] names = new String[scopes.size()];
                boolean[] checked = new boolean[scopes.size()];
                for (int i = 0; i < scopes.size(); i++) {
                    ShareScope scope = scopes.get(i);
                    names[i] = scope.getRANGENAME();
                    // Scopes are matched by OPERIDS, not by object, because the saved scopes may
                    // come from an earlier fetch.
                    for (ShareScope s : selectedScopes) {
                        if (TextUtils.equals(s.getOPERIDS(), scope.getOPERIDS())) checked[i] = true;
                    }
                }
                new AlertDialog.Builder(getActivity())
                        .setTitle("共享范围")
                        .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                        .setPositiveButton("确定", (dialog, which) -> {
                            // Confirm replaces the whole selection; with nothing checked the label
                            // becomes empty and getShareToObjs returns "". Cancel keeps the old
                            // selection, because only checked was changed.
                            selectedScopes.clear();
                            List<String> shown = new ArrayList<>();
                            for (int i = 0; i < scopes.size(); i++) {
                                if (checked[i]) {
                                    selectedScopes.add(scopes.get(i));
                                    shown.add(names[i]);
                                }
                            }
                            // Names are joined with "、": scopes named A and B show as "A、B".
                            binding.tvShareScope.setText(TextUtils.join("、", shown));
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }
        });
    }

    private String getShareToCats() {
        List<String> ids = new ArrayList<>();
        // Ids are joined with commas: nodes 12 and 7 give "12,7".
        for (EditShareNode node : viewModel.getSelectedList().getValue()) {
            ids.add(node.getID());
        }
        return TextUtils.join(",", ids);
    }

    private String getShareToObjs() {
        if (selectedScopes.isEmpty()) return "";
        // Only ShareScope fields marked @Expose go into the JSON array.
        return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(selectedScopes);
    }

    private void doShare() {
        List<EditShareNode> selected = viewModel.getSelectedList().getValue();
        if (selected == null || selected.isEmpty()) {
            TRSToastUtil.showShort("请选择共享栏目");
            return;
        }
        String cats = getShareToCats();
        String objs = getShareToObjs();
        // The lambda receives the duplicate check's result; the normal outcome arrives through
        // getShareResult instead.
        viewModel.shareDraft(cats, objs, chnlDocIds, metaDataIds, result -> {
            // Drafts like these are already there: show them, and let the user share anyway.
            Bundle bundle = new Bundle();
            bundle.putSerializable(ShareSameResult.class.getSimpleName(), result);
            bundle.putString("ChnlDocIds", chnlDocIds);
            bundle.putString("MetaDataIds", metaDataIds);
            bundle.putString("shareToCats", cats);
            bundle.putString("shareToObjs", objs);
            // Every request value is passed along, so the duplicates screen can repeat the same
            // share on its own.
            WrapperActivity.go(this, ShareSameListFragment.class.getCanonicalName(), bundle, REQUEST_SHARE_SAME, false);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A forced share done on the duplicates screen ends this screen with its result.
        if (requestCode == REQUEST_SHARE_SAME && resultCode == Activity.RESULT_OK && data != null) {
            // The result comes in the RESULT_BUNDLE extra and is stored in forcedResult before
            // onFinish, so getFinishBundle returns it instead of this screen's result.
            Bundle bundle = data.getBundleExtra(WrapperActivity.RESULT_BUNDLE);
            if (bundle != null && bundle.getSerializable(OperationResult.class.getSimpleName()) != null
                    && getActivity() instanceof WrapperActivity) {
                forcedResult = (OperationResult) bundle.getSerializable(OperationResult.class.getSimpleName());
                ((WrapperActivity) getActivity()).onFinish(true);
            }
        }
    }

    /**
     * Set only after a forced share on the duplicates screen, and preferred by getFinishBundle.
     */
    private OperationResult forcedResult;

    private Bundle getFinishBundle() {
        Bundle bundle = new Bundle();
        // With neither a forced nor a normal result, the bundle carries null under the key.
        OperationResult result = forcedResult != null ? forcedResult : viewModel.getShareResult().getValue();
        bundle.putSerializable(OperationResult.class.getSimpleName(), (Serializable) result);
        return bundle;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        // Root nodes map to type 0 and category nodes to 1, with roots tested first; anything else
        // gets -1.
        BaseNodeAdapter adapter = new BaseNodeAdapter() {
            @Override
            protected int getItemType(List<? extends BaseNode> data, int position) {
                BaseNode node = data.get(position);
                if (node instanceof EditShareRootNode) return 0;
                if (node instanceof EditShareNode) return 1;
                return -1;
            }
        };
        adapter.addNodeProvider(new EditShareRootNodeProvider());
        // Ticking a child adds it to the view model's list and unticking removes it; the observer
        // then updates the strip and the confirm colour.
        adapter.addNodeProvider(new EditShareChildNodeProvider((root, child, isSelected) -> {
            if (isSelected) {
                viewModel.addSelected((EditShareNode) child);
            } else {
                viewModel.removeSelected((EditShareNode) child);
            }
        }));
        return adapter;
    }

    @Override
    protected Class<EditShareViewModel> getViewModelClass() {
        return EditShareViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.edit_fragment_share;
    }

    @Override
    protected ViewGroup getListRootView() {
        return binding.flListRoot;
    }

    @Override
    protected String getRequestUrl() {
        return null;
    }

    @Override
    protected PtrProvider getPtrProvider() {
        // Load-more is turned off, so only pull-to-refresh stays, through PtrProviderSmart.
        binding.ptr.setEnableLoadMore(false);
        return new PtrProviderSmart(binding.ptr, this);
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }
}
