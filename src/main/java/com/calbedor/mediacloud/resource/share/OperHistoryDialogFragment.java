/*
 * Shows a draft's operation history as a bottom dialog three quarters of the screen high, with one
 * pager tab per flow category. newInstance stores the draft and the list type in the arguments.
 * onCreateView reads the type, attaches a fragment-scoped view model and calls init. init binds
 * the draft, queries the flow by the draft's operation id, and wires up the pager and the title
 * strip. The title strip reads the view model's category list directly, and an observer on that
 * list refreshes both the strip and the pager adapter whenever a new value arrives.
 */
package com.calbedor.mediacloud.resource.share;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.databinding.ResourceOperHistoryDialogBinding;
import com.calbedor.mediacloud.resource.activity.ResourceShareDetailViewModel;
import com.calbedor.mediacloud.resource.adapter.OperHistoryTabAdapter;
import com.calbedor.mediacloud.resource.entity.ResourceFlowInfo;
import com.calbedor.mediacloud.resource.list.base.ResourceListType;

import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class OperHistoryDialogFragment extends DialogFragment {
    /**
     * Read back from the arguments in init and bound to the layout.
     */
    private Draft draft;
    private ResourceOperHistoryDialogBinding binding;
    private ResourceShareDetailViewModel viewModel;
    private OperHistoryTabAdapter adapter;
    /**
     * Chooses between the UGC query and the standard flow query in init.
     */
    private int resourceListType;

    /**
     * The draft is stored only when it is non-null, but init calls getOperID on it, so callers
     * must pass a draft.
     */
    public static OperHistoryDialogFragment newInstance(Draft draft, int resourceListType) {
        Bundle bundle = new Bundle();
        OperHistoryDialogFragment operHistoryDialogFragment = new OperHistoryDialogFragment();
        if (null != draft) {
            // Both argument keys carry the "history" prefix, e.g. "historyDraft", and must match
            // the reads in onCreateView and init.
            bundle.putSerializable("history" + Draft.class.getSimpleName(), draft);
        }
        bundle.putInt("history" + ResourceListType.class.getSimpleName(), resourceListType);
        operHistoryDialogFragment.setArguments(bundle);
        return operHistoryDialogFragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requested before the view is returned, because window features must be requested before
        // the dialog's content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        resourceListType = getArguments().getInt("history" + ResourceListType.class.getSimpleName());
        // A null factory makes ViewModelProviders use its default factory; the model is scoped to
        // this dialog and is cleared when the dialog is destroyed for good.
        viewModel = ViewModelProviders.of(this, null).get(ResourceShareDetailViewModel.class);
        // Registering the model as an observer passes this dialog's lifecycle events to it.
        getLifecycle().addObserver(viewModel);
        binding = DataBindingUtil.inflate(inflater, R.layout.resource_oper_history_dialog, container, false);
        // Lets LiveData expressions in the layout update while the dialog is active.
        binding.setLifecycleOwner(this);
        init();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, when the dialog has been created and its window can be sized.
        Dialog dialog = getDialog();
        Window window = dialog.getWindow(); //得到dialog的窗口
        WindowManager.LayoutParams lp = window.getAttributes(); //得到窗口的属性
        WindowManager windowManager = window.getWindowManager();
        lp.gravity = Gravity.BOTTOM; //底部显示
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //宽度填充
        // For example, a 1920-pixel-high display gives 1440 pixels; the cast drops any fraction.
        lp.height = (int) (windowManager.getDefaultDisplay().getHeight() * 0.75);  // 高度 = 屏幕高度*0.75
        lp.windowAnimations = R.style.animate_dialog;
        window.setAttributes(lp);
        // Color 0 is fully transparent ARGB, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));//设置透明背景
    }



    private void init() {
        // Needs binding to be inflated already, which is why onCreateView calls init after the
        // inflate.
        draft= (Draft) getArguments().getSerializable("history"+Draft.class.getSimpleName());
        binding.setItem(draft);
        /**按稿件的操作ID加载流程列表*/
        if (resourceListType==  ResourceListType.UGC){
            // Only the query method differs between the two list types; both take the draft's
            // operation id.
            viewModel.queryFlowInfoUGC(draft.getOperID());
        }else {
            viewModel.queryFlowInfo(draft.getOperID());
        }

        // The child fragment manager makes the page fragments belong to this dialog rather than to
        // the activity.
        adapter = new OperHistoryTabAdapter(getContext(), getChildFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // Builds the title strip and ties it to the pager whose adapter was set just above.
        initMagicIndicator();

        // Observed with the view lifecycle owner, so the callback stops once the dialog's view is
        // destroyed.
        viewModel.getOperByClassification().observe(getViewLifecycleOwner(), new Observer<List<ResourceFlowInfo>>() {
            @Override
            public void onChanged(List<ResourceFlowInfo> resourceFlowInfos) {
                // Exactly one category hides the title strip; zero categories, or two or more,
                // leave it visible.
                if (resourceFlowInfos.size() == 1) {
                    binding.mi.setVisibility(View.GONE);
                } else {
                    binding.mi.setVisibility(View.VISIBLE);
                }

                adapter.addAll(resourceFlowInfos);
                // The strip and the pager are both refreshed after the new list reaches the
                // adapter, and the strip takes its count and titles from the view model's current
                // value.
                mCommonNavigator.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
            }
        });

    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Takes a View so it fits a click-handler signature, and closes the dialog.
     */
    public void doDismiss(View view) {
        dismiss();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Created in initMagicIndicator and notified by the observer in init.
     */
    private CommonNavigator mCommonNavigator;

    private void initMagicIndicator() {
        mCommonNavigator = new CommonNavigator(getContext());
        mCommonNavigator.setSkimOver(true);
        mCommonNavigator.setPadding(0, 0, (int) getResources().getDimension(R.dimen.dp_6), 0);
        mCommonNavigator.setScrollPivotX(0.65f); //滚动中心点位置
        mCommonNavigator.setAdjustMode(true); //自动均分

        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Until the view model holds a list, the count is 0, so the strip starts empty and
                // fills on the first observer refresh.
                if (viewModel.getOperByClassification().getValue() == null) {
                    return 0;
                }
                return viewModel.getOperByClassification().getValue() == null ? 0 : viewModel.getOperByClassification().getValue().size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Each title is a fresh view inflated from the title layout. Its text view is
                // sized to full width and dp_36 height, then centred with dp_3 margins on the left
                // and right.
                commonPagerTitleView.setContentView(R.layout.resource_layout_tv);
                TextView title_text = commonPagerTitleView.findViewById(R.id.tv_dept_name);
                title_text.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) getResources().getDimension(R.dimen.dp_36)));
                // 动态修改
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) title_text.getLayoutParams();
                // 注意对齐方式
                layoutParams.gravity = Gravity.CENTER;
                // 设置边距依次为：左上右下
                layoutParams.setMargins((int) getResources().getDimension(R.dimen.dp_3), 0, (int) getResources().getDimension(R.dimen.dp_3), 0);
                title_text.setLayoutParams(layoutParams);
                // position indexes the same list whose size getCount returned.
                title_text.setText(viewModel.getOperByClassification().getValue() == null ? "" : viewModel.getOperByClassification().getValue().get(position).getOPERNAME());
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected titles turn white and deselected ones dark grey; change the two
                        // listeners together so the colors stay consistent.
                        title_text.setSelected(true);
                        title_text.setTextColor(getResources().getColor(R.color.white));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        title_text.setSelected(false);
                        title_text.setTextColor(Color.parseColor("#333333"));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                // Tapping a title switches the pager to the same index.
                commonPagerTitleView.setOnClickListener(v -> {
                    binding.viewPager.setCurrentItem(position);
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator is drawn under the titles.
                return null;
            }
        });
        binding.mi.setNavigator(mCommonNavigator);
        // Links the strip and the pager, so swipes move the strip and the selection stays in step.
        ViewPagerHelper.bind(binding.mi, binding.viewPager);
    }
}
