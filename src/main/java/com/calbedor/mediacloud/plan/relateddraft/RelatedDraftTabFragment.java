/*
 * Hosts the related-draft picker. It reads a source id, a RelatedDraftType and a hide-top-bar flag
 * from its arguments, then binds a three-tab ViewPager to a MagicIndicator title strip. The static
 * list mSelectedDraft is the selection shared by every tab: refreshSelected toggles single drafts
 * and addSelected merges the drafts the server already relates, and both post
 * EVENT_REFRESH_SELECTED_DRAFT so the confirm label shows the count. Confirm hands the list to
 * RelatedDraftTabViewModel, and its isFinish closes the activity.
 */
package com.calbedor.mediacloud.plan.relateddraft;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.PlanFragmentRelatedDraftTabBinding;
import com.calbedor.mediacloud.plan.entity.Channel;
import com.calbedor.mediacloud.plan.entity.RelatedDraft;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/***
 * 关联稿件的tab fragment
 */
public class RelatedDraftTabFragment extends DataBindingFragment<RelatedDraftTabViewModel, PlanFragmentRelatedDraftTabBinding> {

    /**
     * Argument keys read in onViewCreated. Callers must store the source id as a String and the
     * type as an int under these names.
     */
    public static final String SOURCE_ID = "SourceId";
    public static final String RELATED_DRAFT_TYPE = "RelatedDraftType";

    /**
     * LiveDataBus channel posted by refreshSelected and addSelected. The observer here ignores the
     * Boolean payload and only recounts the selection.
     */
    public static final String EVENT_REFRESH_SELECTED_DRAFT = "event_refresh_selected_draft";

    public static final String HIDE_TOP_BAR = "hide_top_bar";

    private String sourceId;//关联的源稿id
    private int type;//关联稿件的类型

    //是否隐藏顶部的toolBar
    private boolean hideTopBar = false;

    @Override
    protected int getLayoutId() {
        return R.layout.plan_fragment_related_draft_tab;
    }

    private RelatedDraftTabAdapter mAdapter;
    private List<Channel> mChannels = new ArrayList<>();
    private CommonNavigator mCommonNavigator;

    //当前页面选中的稿件
    public static List<RelatedDraft> mSelectedDraft = new ArrayList<>();

    //用于标记选中的稿件是否已初始化
    protected static boolean isSelectedDraftInitialized = false;

    @Override
    protected Class<RelatedDraftTabViewModel> getViewModelClass() {
        return RelatedDraftTabViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // Any post, true or false, runs refreshConfirmText, so the button label follows the size
        // of the shared list.
        LiveDataBus.get().with(EVENT_REFRESH_SELECTED_DRAFT).observe(this, (isSearch) -> refreshConfirmText());
        // The view model sets this true only after the server accepts the relation, and the
        // activity is then closed. A null activity is skipped.
        viewModel.getIsFinish().observe(this, (isFinish) -> {
            if (isFinish) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Static state outlives the fragment, so it is reset for each new view. Clearing the flag
        // makes the list view model fetch the existing relations again, and selections left from
        // an earlier screen are dropped.
        isSelectedDraftInitialized = false;
        mSelectedDraft.clear();
        // Missing keys fall back to an empty id, REPORT_PERSONAL and a visible top bar. With no
        // arguments bundle at all, sourceId stays null and type stays 0.
        if (getArguments() != null) {
            sourceId = getArguments().getString(SOURCE_ID, "");
            type = getArguments().getInt(RELATED_DRAFT_TYPE, RelatedDraftType.REPORT_PERSONAL);
            hideTopBar = getArguments().getBoolean(HIDE_TOP_BAR, false);
        }
        viewModel.setType(this.type);
        // Cleared first so a recreated view does not append a second set of tabs.
        mChannels.clear();
        // The personal and received types of one family yield the same three tabs. Any other
        // value, including the profile types or 0, matches no case and leaves the tab list empty.
        switch (type) {
            case RelatedDraftType.REPORT_PERSONAL:
            case RelatedDraftType.REPORT_RECEIVED:
                mChannels.add(new Channel("个人稿库", "com.calbedor.mediacloud.plan.relateddraft.RelatedDraftReportPersonalFragment"));
                mChannels.add(new Channel("已收稿库", "com.calbedor.mediacloud.plan.relateddraft.RelatedDraftReportReceivedFragment"));
                mChannels.add(new Channel("稿件档案", "com.calbedor.mediacloud.plan.relateddraft.RelatedDraftReportProfileFragment"));
                break;
            case RelatedDraftType.TASK_PERSONAL:
            case RelatedDraftType.TASK_RECEIVED:
                mChannels.add(new Channel("个人稿库", "com.calbedor.mediacloud.plan.relateddraft.RelatedDraftTaskPersonalFragment"));
                mChannels.add(new Channel("已收稿库", "com.calbedor.mediacloud.plan.relateddraft.RelatedDraftTaskReceivedFragment"));
                mChannels.add(new Channel("稿件档案", "com.calbedor.mediacloud.plan.relateddraft.RelatedDraftTaskProfileFragment"));
                break;
        }

        //设置适配器
        mAdapter = new RelatedDraftTabAdapter(getContext(), getChildFragmentManager(), mChannels);
        mAdapter.setSourceId(sourceId);
        getBinding().viewPager.setAdapter(mAdapter);

        getBinding().rlTop.tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        getBinding().rlTop.tvEnd.setText("确定");
        getBinding().rlTop.tvCenter.setText("关联稿件");

        getBinding().rlTop.tvStart.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        // Confirm passes the live static list rather than a snapshot, so the request carries
        // whatever the tabs have toggled up to that moment.
        getBinding().rlTop.tvEnd.setOnClickListener(v -> viewModel.relateMetaData(sourceId, mSelectedDraft));
        getBinding().rlTop.getRoot().setVisibility(hideTopBar ? View.GONE : View.VISIBLE);
        initMagicIndicator();
    }

    /**
     * 初始化指示器及点击逻辑
     */
    private void initMagicIndicator() {
        mCommonNavigator = new CommonNavigator(getContext());
        mCommonNavigator.setSkimOver(true);
        mCommonNavigator.setPadding((int) getResources().getDimension(R.dimen.dp_13), 0, (int) getResources().getDimension(R.dimen.dp_10), 0);
        mCommonNavigator.setScrollPivotX(0.65f);
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mChannels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.tv_normal_black));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.colorPrimary));
                simplePagerTitleView.setText(mChannels.get(position).getName());
                simplePagerTitleView.setOnClickListener(v -> getBinding().viewPager.setCurrentItem(position));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ColorUtils.getColor(R.color.colorPrimary));
                indicator.setLineHeight(SizeUtils.applyDimension(1, TypedValue.COMPLEX_UNIT_DIP));
                return indicator;
            }
        });
        getBinding().mi.setNavigator(mCommonNavigator);
        // Binding forwards the pager's scroll and page-selection callbacks to the indicator, so
        // the underline and title colors follow swipes.
        ViewPagerHelper.bind(getBinding().mi, getBinding().viewPager);
    }

    /***
     * 刷新选中状态标记是否选中时，调用该方法
     */
    public static void refreshSelected(RelatedDraft draft) {
        // Toggles by METADATAID: a matching draft is removed, otherwise the draft is appended.
        // Starting from [A, B], toggling B leaves [A], and toggling C then gives [A, C]. The early
        // return stops a match from also being appended.
        for (int i = 0; i < mSelectedDraft.size(); i++) {
            if (mSelectedDraft.get(i).getMETADATAID().equals(draft.getMETADATAID())) {
                mSelectedDraft.remove(i);
                LiveDataBus.get().with(EVENT_REFRESH_SELECTED_DRAFT).setValue(true);
                return;
            }
        }
        mSelectedDraft.add(draft);
        LiveDataBus.get().with(EVENT_REFRESH_SELECTED_DRAFT).setValue(true);
    }

    /***
     * 添加选中
     */
    public static void addSelected(List<RelatedDraft> data) {
        // Setting the flag tells RelatedDraftViewModel to reuse this list instead of asking the
        // server again.
        isSelectedDraftInitialized = true;
        for (RelatedDraft draft : data) {
            // Unlike refreshSelected, this step dedupes with contains, so it depends on
            // RelatedDraft.equals. Drafts the user already toggled are kept and not duplicated.
            if (!mSelectedDraft.contains(draft)) {
                mSelectedDraft.add(draft);
            }
        }
        // Posted once after the merge, with false, even when data is empty.
        LiveDataBus.get().with(EVENT_REFRESH_SELECTED_DRAFT).setValue(false);
    }

    /***
     * 刷新确定text
     */
    private void refreshConfirmText() {
        // With no selections the label reads 確定 plain; with three it reads 确定(3).
        if (mSelectedDraft.size() == 0) {
            getBinding().rlTop.tvEnd.setText("确定");
        } else {
            getBinding().rlTop.tvEnd.setText("确定(" + mSelectedDraft.size() + ")");
        }
    }
}
