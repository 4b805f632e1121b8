/*
 * Runs a global search screen: each edit of the search box sets the query key and keyword type on
 * the pager adapter and asks the view model to search. The view model's channel list feeds both
 * the pager adapter and a tab indicator whose titles show each media type's name and hit count. A
 * status LiveData switches the loading, empty, failed and network-error views. A blank-query
 * signal clears the list and the tabs. onViewCreated must create mAdapter and mCommonNavigator
 * before any observer, retry or text edit uses them.
 */
package com.calbedor.mediacloud.workbench;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.GlobalSearchFragmentTabBinding;
import com.calbedor.mediacloud.workbench.adapter.GlobalSearchTabAdapter;
import com.calbedor.mediacloud.workbench.entity.GlobalSearchChannelItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class GlobalSearchTabFragment extends DataBindingFragment<GlobalSearchTabViewModel, GlobalSearchFragmentTabBinding> {

    public static final String GLOBAL_SEARCH_KEY = "GlobalSearchKey";
    public static final String GLOBAL_SEARCH_KEY_TYPE = "GlobalSearchKeyType";
    public static final String GLOBAL_SEARCH_MEDIA_TYPE = "GlobalSearchMediaType";
    /**
     * Built in onViewCreated and used by notifyDataChanged, onRetry and the text watcher, so these
     * fail with a null adapter if they run before view creation.
     */
    private GlobalSearchTabAdapter mAdapter;
    private CommonNavigator mCommonNavigator;

    @Override
    protected Class<GlobalSearchTabViewModel> getViewModelClass() {
        return GlobalSearchTabViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.global_search_fragment_tab;
    }

    @Override
    protected void initLoadingStatusViewIfNeed() {
        if (mHolder == null) {
            // Wraps llContent only once, guarded by the null check; a retry shows loading at once,
            // then waits 500 ms on the main thread before onRetry reruns the query; the timer is
            // kept in the inherited timerDispose.
            mHolder = Gloading.getDefault().wrap(binding.llContent).withRetry(new Runnable() {
                @Override
                public void run() {
                    showLoading();
                    timerDispose = Observable.timer(500, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    onRetry();
                                }
                            });
                }
            });
        }
    }

    @Override
    protected void observeLiveData() {
        //查询结果
        viewModel.getChannelList().observe(this, list -> {
            notifyDataChanged(list);
        });
        // 1 loading, 2 success, 3 load failed, 4 network error, 5 empty
        viewModel.getStatus().observe(this, integer -> {
            switch (integer) {
                case Gloading.STATUS_EMPTY_DATA:
                    showEmpty();
                    break;
                case Gloading.STATUS_LOAD_FAILED:
                    showLoadFailed();
                    break;
                case Gloading.STATUS_LOADING:
                    showLoading();
                    break;
                case Gloading.STATUS_LOAD_SUCCESS:
                    showLoadSuccess();
                    break;
                case Gloading.STATUS_NETWORK_ERROR:
                    showNetworkError();
                    break;
            }
        });
        // Fired only for an empty query; it forces the success state so no empty or error page
        // stays up, then sets an empty list so the tabs and pages are cleared and llContent is
        // hidden.
        viewModel.getToBlank().observe(this, aBoolean -> {
            showLoadSuccess();
            viewModel.getChannelList().setValue(new ArrayList<>());
            notifyDataChanged(viewModel.getChannelList().getValue());
        });
    }

    @Override
    protected void onRetry() {
        // Reruns the search from the box's current text with the currently selected keyword type;
        // the adapter's key is not touched because the text watcher already set it.
        showLoading();
        mAdapter.setKeyType(viewModel.getKeywordsType());
        viewModel.querySearchChannel(binding.etSearch.getText().toString());
    }

    /**
     * Refills the adapter, then refreshes the navigator, whose count and titles come from the view
     * model's channel list rather than from this argument, so callers pass that same LiveData
     * value; an empty list hides llContent.
     */
    private void notifyDataChanged(List<GlobalSearchChannelItem> list) {

        mAdapter.clear();
        mAdapter.addAll(list);

        mCommonNavigator.notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();

        if (list.size() == 0) {
            binding.llContent.setVisibility(View.GONE);
        } else {
            binding.llContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter gets the child fragment manager, so the pages it creates are owned by this
        // fragment.
        mAdapter = new GlobalSearchTabAdapter(getContext(), getChildFragmentManager());
        getBinding().viewPager.setAdapter(mAdapter);

        initMagicIndicator();

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Runs on every edit, including deleting to an empty box, which the view model
                // turns into the blank signal instead of a request.
                mAdapter.setKey(s.toString());
                mAdapter.setKeyType(viewModel.getKeywordsType());
                viewModel.querySearchChannel(s.toString());
            }
        });

        new Handler().postDelayed(() -> KeyboardUtils.showSoftInput(binding.etSearch), 300);

        // LinkedHashMap keeps insertion order, so spinner position maps to label and then to the
        // keyword type sent with the query, e.g. position 1 gives "作者" and then "author".
        Map<String, String> types = new LinkedHashMap<>();
        types.put("全文", "content");
        types.put("作者", "author");
        types.put("标题", "title");
        types.put("ID", "id");

        List<String> langurage = new ArrayList<>(types.keySet());
        ArrayAdapter arrayAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, langurage);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.tvType.setAdapter(arrayAdapter);

        binding.tvType.setVisibility(View.VISIBLE);
        binding.tvType.setDropDownVerticalOffset(120);
        binding.tvType.setDropDownWidth(200);
        binding.tvType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only stores the type in the view model; no query runs until the next edit or
                // retry, and until a selection arrives the view model's type stays null.
                viewModel.setKeywordsType(types.get(langurage.get(position)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void initMagicIndicator() {
        mCommonNavigator = new CommonNavigator(getContext());
        // Tabs are drawn from the view model's list on each notifyDataSetChanged; a scroll pivot
        // of 0.65 keeps the current tab near 65% of the strip's width.
        mCommonNavigator.setSkimOver(true);
        mCommonNavigator.setPadding((int) getResources().getDimension(R.dimen.dp_13), 0, (int) getResources().getDimension(R.dimen.dp_10), 0);
        mCommonNavigator.setScrollPivotX(0.65f);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Before the first result the list is null, giving zero tabs.
                return viewModel.getChannelList().getValue() == null ? 0 : viewModel.getChannelList().getValue().size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new GlobalSearchTabTitleView(context);
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.tv_normal_black));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.colorPrimary));
                // The title is the media type name followed by the hit count, e.g. name "News" and
                // value "12" give "News(12)"; clicking it moves the pager to that index.
                simplePagerTitleView.setText(viewModel.getChannelList().getValue() == null ? "" : viewModel.getChannelList().getValue().get(index).getMEDIATYPENAME() + "(" + viewModel.getChannelList().getValue().get(index).getVALUE() + ")");
                simplePagerTitleView.setOnClickListener(v -> getBinding().viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ColorUtils.getColor(R.color.colorPrimary));
                // A 1 dp line height converted to pixels.
                indicator.setLineHeight(SizeUtils.applyDimension(1f, TypedValue.COMPLEX_UNIT_DIP));
                return indicator;
            }
        });
        getBinding().mi.setNavigator(mCommonNavigator);
        // Binding keeps the indicator in step with the pager's scrolling and page changes.
        ViewPagerHelper.bind(getBinding().mi, getBinding().viewPager);
    }


    private static class GlobalSearchTabTitleView extends ColorTransitionPagerTitleView {

        public GlobalSearchTabTitleView(Context context) {
            super(context);
        }

        /**
         * Bolds the selected tab's text; the color change on selection comes from the parent title
         * view.
         */
        @Override
        public void onSelected(int index, int totalCount) {
            getPaint().setFakeBoldText(true);
        }

        @Override
        public void onDeselected(int index, int totalCount) {
            getPaint().setFakeBoldText(false);
        }

    }
}
