/*
 * Runs the department submission screen. EditSubmitDeptTabViewModel loads the top-level
 * departments, which feed EditSubmitDeptTabAdapter for the ViewPager and a MagicIndicator title
 * bar. onViewCreated reads the "MetaDataIds" and RightType arguments, builds the views, registers
 * the finish-bundle delegate and then starts the query. The observers in observeLiveData switch
 * the status views, show or hide the waiting dialog, and handle the submit result. Child list
 * pages call doSubmit, which asks for confirmation before the view model submits metaDataIds to
 * the chosen department. The latest OperationResult goes back to WrapperActivity through the
 * delegate.
 */
package com.calbedor.mediacloud.edit.operation.submitdept;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.kongzue.dialog.v3.MessageDialog;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.EditFragmentSubmitTabDeptBinding;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.operation.submitdept.adapter.EditSubmitDeptTabAdapter;
import com.calbedor.mediacloud.edit.operation.submitdept.entity.SubmitDept;
import com.calbedor.mediacloud.edit.right.RightType;

import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * @Description 稿件提交部门界面MagicIndicator
 */
public class EditSubmitDeptTabFragment extends DataBindingFragment<EditSubmitDeptTabViewModel, EditFragmentSubmitTabDeptBinding> {
    private EditSubmitDeptTabAdapter mAdapter;
    /**
     * Taken from the "MetaDataIds" argument and passed unchanged to every submit call; it is null
     * if the argument is absent.
     */
    private String metaDataIds;
    private CommonNavigator mCommonNavigator;
    /**
     * Forwarded to the view model only when non-null; otherwise the view model keeps its own
     * default.
     */
    private String rightType;

    @Override
    protected Class<EditSubmitDeptTabViewModel> getViewModelClass() {
        return EditSubmitDeptTabViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.edit_fragment_submit_tab_dept;
    }

    @Override
    protected void observeLiveData() {
        // Each new list rebuilds the pages and tab titles; the view model posts only non-empty
        // lists here.
        viewModel.getDepts().observe(this, this::notifyDataChanged);
        // 1 加载中, 2 成功, 3 失败, 4 网络错误, 5 无数据
        viewModel.getStatus().observe(this, page -> {
            switch (page) {
                case Gloading.STATUS_LOADING:
                    showLoading();
                    break;
                case Gloading.STATUS_LOAD_SUCCESS:
                    showLoadSuccess();
                    break;
                case Gloading.STATUS_LOAD_FAILED:
                    showLoadFailed();
                    break;
                case Gloading.STATUS_NETWORK_ERROR:
                    showNetworkError();
                    break;
                case Gloading.STATUS_EMPTY_DATA:
                    showEmpty();
                    break;
                // Status values other than the five listed leave the current view unchanged.
                default:
                    break;
            }
        });
        // The view model sets this to true when a submit request starts and to false when it ends,
        // so the dialog covers the request.
        viewModel.getWaiting().observe(this, isWaiting -> {
            if (isWaiting) {
                showWaitingDialog("请稍候...");
            } else {
                dismissWaitingDialog();
            }

        });
        viewModel.getSubmitDeptResult().observe(this, result -> {
            // The result is handed to OperationResult.dealMultipleOperationResult with "提交失败" as
            // the failure text. The callback given to it closes a hosting WrapperActivity through
            // onFinish(true).
            OperationResult.dealMultipleOperationResult((AppCompatActivity) getActivity(), result, "提交失败", (dialog, v) -> {
                if (getActivity() != null && getActivity() instanceof WrapperActivity) {
                    ((WrapperActivity) getActivity()).onFinish(true);
                }
                return false;
            }, true);
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The RightType must reach the view model before any submit, because it chooses which
        // submit call is made.
        if (getArguments() != null) {
            metaDataIds = getArguments().getString("MetaDataIds");
            this.rightType = getArguments().getString(RightType.class.getSimpleName());
            if (this.rightType != null) {
                viewModel.setRightType(this.rightType);
            }
        }
        // initView creates mAdapter and mCommonNavigator, which notifyDataChanged needs, so it
        // runs before the department query starts.
        initView();
        initResultDelegate();
        viewModel.queryDepts();
    }


    private void initView() {
        getBinding().rlTop.tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        getBinding().rlTop.tvCenter.setText("部门提交");
        getBinding().rlTop.tvStart.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
        // Pages get this fragment's child fragment manager, which is what lets a page's
        // getParentFragment reach doSubmit here.
        mAdapter = new EditSubmitDeptTabAdapter(getContext(), getChildFragmentManager());
        getBinding().viewPager.setAdapter(mAdapter);
        initMagicIndicator();

    }


    private void initMagicIndicator() {
        mCommonNavigator = new CommonNavigator(getContext());
        mCommonNavigator.setSkimOver(true);
        mCommonNavigator.setPadding((int) getResources().getDimension(R.dimen.dp_13), 0, (int) getResources().getDimension(R.dimen.dp_10), 0);
        mCommonNavigator.setScrollPivotX(0.65f);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The count is read from the LiveData on each call, so
                // mCommonNavigator.notifyDataSetChanged picks up a new list. Before the first load
                // the value is null and there are no tabs.
                return viewModel.getDepts().getValue() == null ? 0 : viewModel.getDepts().getValue().size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SubmitDeptTabTitleView(context);
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.tv_normal_black));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.colorPrimary));
                String text = viewModel.getDepts().getValue() == null ? "" : viewModel.getDepts().getValue().get(index).getDEPARTNAME();
                // Long names are cut for the tab. Example: a 10-character name shows its first 7
                // characters plus "...", while a 7-character name is shown whole.
                simplePagerTitleView.setText(text.length() > 7 ? text.substring(0, 7) + "..." : text);
                // Tapping a title changes the page; ViewPagerHelper.bind below sends page
                // scrolling back to the indicator so the two stay in step.
                simplePagerTitleView.setOnClickListener(v -> getBinding().viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ColorUtils.getColor(R.color.colorPrimary));
                // Converts 1 dp to pixels for the underline height.
                indicator.setLineHeight(SizeUtils.applyDimension(1f, TypedValue.COMPLEX_UNIT_DIP));
                return indicator;
            }
        });
        getBinding().mi.setNavigator(mCommonNavigator);
        ViewPagerHelper.bind(getBinding().mi, getBinding().viewPager);

    }

    @Override
    protected void onRetry() {
        // Retry shows the loading view itself, because queryDepts never emits STATUS_LOADING.
        showLoading();
        viewModel.queryDepts();
    }

    private void notifyDataChanged(List<SubmitDept> depts) {
        // The list replaces the old pages rather than adding to them. Both the navigator and the
        // adapter are notified so titles and pages keep the same count and order.
        mAdapter.clear();
        mAdapter.addAll(depts);
        mCommonNavigator.notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();

    }

    /**
     * 弹窗确认后提交给所选部门
     */
    public void doSubmit(SubmitDept parentDept, SubmitDept currentChannel) {
        // parentDept is used only for the dialog text, while the submit uses currentChannel's
        // DEPARTMENTALDOCID. Cancel sends nothing.
        MessageDialog.show((AppCompatActivity) getActivity(), "确定提交给部门",
                parentDept.getDEPARTNAME() + " - " + currentChannel.getDEPARTNAME())
                .setOkButton("确定", (baseDialog, v) -> {
                    this.viewModel.submitDept(currentChannel.getDEPARTMENTALDOCID(), this.metaDataIds);
                    return false;
                }).setCancelButton("取消", (baseDialog, v) -> false);
    }
    /**
     * This is the picker path's variant: the dialog text adds the username, and the username is
     * passed on to the view model's three-argument submitDept.
     */
    public void doSubmit(SubmitDept parentDept, SubmitDept currentChannel, String username){
        MessageDialog.show((AppCompatActivity) getActivity(), "确定提交给部门",
                parentDept.getDEPARTNAME() + " - " + currentChannel.getDEPARTNAME() + "-" + username )
                .setOkButton("确定", (baseDialog, v) -> {
                    this.viewModel.submitDept(currentChannel.getDEPARTMENTALDOCID(), this.metaDataIds, username);
                    return false;
                }).setCancelButton("取消", (baseDialog, v) -> false);
    }


    /**
     * The overrides only switch fake bold on the paint, so the selected tab title is drawn bold
     * and the others plain.
     */
    private static class SubmitDeptTabTitleView extends ColorTransitionPagerTitleView {

        public SubmitDeptTabTitleView(Context context) {
            super(context);
        }

        @Override
        public void onSelected(int index, int totalCount) {
            getPaint().setFakeBoldText(true);
        }

        @Override
        public void onDeselected(int index, int totalCount) {
            getPaint().setFakeBoldText(false);
        }
    }

    /**
     * The delegate is set only when the host is a WrapperActivity; it builds the bundle when
     * called, so the bundle carries the latest result.
     */
    private void initResultDelegate() {
        if (getActivity() instanceof WrapperActivity) {
            ((WrapperActivity) getActivity()).setDelegate(() -> getFinishBundle());
        }
    }

    private Bundle getFinishBundle() {
        Bundle bundle = new Bundle();
        // Holds null if no submit has returned yet; the key is OperationResult's simple class
        // name.
        bundle.putSerializable(OperationResult.class.getSimpleName(), viewModel.getSubmitDeptResult().getValue());
        return bundle;
    }

}
