/*
 * Shows a tab bar and a ViewPager of transfer-target department groups, each page being a
 * ResourceChuandiDeptListFragment. One of the two start methods opens it inside WrapperActivity,
 * with the right type, relation ids and source id as arguments and a request code. initView reads
 * those ids, builds the pager adapter and the MagicIndicator navigator, then starts loading
 * channels. When the view model publishes them, notifyDataChanged refills the adapter and
 * refreshes the navigator. The navigator reads its count and titles live from the view model's
 * LiveData, so both must be refreshed after each new value.
 */
package com.calbedor.mediacloud.resource.fragment.oper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.ResourceFragmentTabChuandiBinding;
import com.calbedor.mediacloud.edit.right.RightType;
import com.calbedor.mediacloud.resource.adapter.ResourceDeptTabAdapter;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;

import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ResourceChuandiTabFragment extends DataBindingFragment<ResourceChuandiTabViewModel, ResourceFragmentTabChuandiBinding> {
    private ResourceDeptTabAdapter adapter;
    private CommonNavigator mCommonNavigator;
    private static final String DEPARTDOCRELID = "DepartdocrelIds";
    private static final String SRCDEPARTMENTALDOCID = "SrcDepartmentaldocId";
    private  String mDepartdocrelIds;
    private  String mSrcDepartmentaldocId;
    /**
     * Both overloads build the same bundle and differ only in whether an Activity or a Fragment
     * receives the result for requestCode.
     */
    public static void start(Activity context, String rightType, String DepartdocrelIds,String SrcDepartmentaldocId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString(RightType.class.getSimpleName(),rightType);
        bundle.putString(DEPARTDOCRELID,DepartdocrelIds);
        bundle.putString(SRCDEPARTMENTALDOCID,SrcDepartmentaldocId);
        WrapperActivity.go(context, ResourceChuandiTabFragment.class.getCanonicalName(), bundle, requestCode, false);
    }
    public static void start(Fragment context, String rightType,  String DepartdocrelIds,  String SrcDepartmentaldocId,int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString(RightType.class.getSimpleName(),rightType);
        bundle.putString(DEPARTDOCRELID,DepartdocrelIds);
        bundle.putString(SRCDEPARTMENTALDOCID,SrcDepartmentaldocId);
        WrapperActivity.go(context, ResourceChuandiTabFragment.class.getCanonicalName(), bundle, requestCode, false);
    }
    @Override
    protected Class<ResourceChuandiTabViewModel> getViewModelClass() {
        return ResourceChuandiTabViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        viewModel.getChannels().observe(this, new Observer<List<ResourceChannel>>() {
            @Override
            public void onChanged(@Nullable List<ResourceChannel> channels) {
                // A null list is ignored, leaving the current tabs as they are.
                if (channels == null) {
                    return;
                }
                notifyDataChanged(channels);
            }
        });
    }

    /**
     * The navigator is refreshed before the pager adapter. Both read the same list, so their tab
     * counts agree.
     */
    private void notifyDataChanged(List<ResourceChannel> channels) {
        adapter.clear();
        adapter.addAll(pickData(channels));
        mCommonNavigator.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
    }

    /**
     * Changes the list in place and returns it, so the LiveData's own channel objects carry the
     * list-fragment class name afterwards.
     */
    private List<ResourceChannel> pickData(List<ResourceChannel> channels) {
        for (ResourceChannel channel : channels) {
            channel.setfClass(ResourceChuandiDeptListFragment.class.getCanonicalName());
        }
        return channels;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();

    }



    private void initMagicIndicator() {
        mCommonNavigator = new CommonNavigator(getContext());
        mCommonNavigator.setSkimOver(true);
        // Start padding uses the dp_13 dimension and end padding dp_10, both converted to whole
        // pixels.
        mCommonNavigator.setPadding((int) getResources().getDimension(R.dimen.dp_13), 0, (int) getResources().getDimension(R.dimen.dp_10), 0);
        mCommonNavigator.setScrollPivotX(0.65f);
        // With adjust mode off, titles keep their natural width and the bar scrolls instead of
        // splitting the width evenly.
        mCommonNavigator.setAdjustMode(false);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reports zero tabs until channels have loaded.
                return viewModel.getChannels().getValue() == null ? 0 : viewModel.getChannels().getValue() == null ? 0 : viewModel.getChannels().getValue().size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.tv_normal_black));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.colorPrimary));
                // index comes from the navigator, which asks only for positions below getCount, so
                // get(index) stays in range once a list exists.
                simplePagerTitleView.setText(viewModel.getChannels().getValue() == null ? "" : viewModel.getChannels().getValue().get(index).getChannelName());
                // Tapping a title switches the pager to the same index.
                simplePagerTitleView.setOnClickListener(v -> getBinding().viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ColorUtils.getColor(R.color.colorPrimary));
                // The indicator line is 1 dip thick, converted to pixels.
                indicator.setLineHeight(SizeUtils.applyDimension(1, TypedValue.COMPLEX_UNIT_DIP));
                return indicator;
            }
        });
        getBinding().mi.setNavigator(mCommonNavigator);
        // Keeps the indicator's selection and scrolling in step with the pager.
        ViewPagerHelper.bind(getBinding().mi, getBinding().viewPager);
    }

    private void initView() {
        // The ids must be read before the adapter is built, because it receives them.
        if (getArguments() != null) {
            mDepartdocrelIds=getArguments().getString(DEPARTDOCRELID);
            mSrcDepartmentaldocId=getArguments().getString(SRCDEPARTMENTALDOCID);
        }
        getBinding().rlTop.tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        getBinding().rlTop.tvCenter.setText("传递");
        // Going back finishes the activity directly without setting a result delegate.
        getBinding().rlTop.tvStart.setOnClickListener(v -> getActivity().finish());
        adapter = new ResourceDeptTabAdapter(getContext(), getChildFragmentManager(),mDepartdocrelIds,mSrcDepartmentaldocId);
        getBinding().viewPager.setAdapter(adapter);
        initMagicIndicator();
        // Loading starts only after the adapter and navigator exist, since the channels observer
        // calls into both.
        viewModel.loadChuandiDeptChannels();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.resource_fragment_tab_chuandi;
    }
}
