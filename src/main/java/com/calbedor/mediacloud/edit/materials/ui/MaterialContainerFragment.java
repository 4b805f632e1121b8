/*
 * Builds a tabbed material picker: the arguments decide which media channels become tabs, a
 * MaterialChannelTabAdapter fills the view pager from that channel list, and a MagicIndicator
 * title strip is bound to the pager. The same mChannels list drives both the pager adapter and the
 * title strip, so tab order and titles always match. Selections are gathered by scanning the child
 * fragment manager for MaterialListFragment instances, and activity results are forwarded to those
 * same fragments.
 */
package com.calbedor.mediacloud.edit.materials.ui;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.badge.DisplayUtil;
import com.calbedor.mediacloud.databinding.MaterialFragmentContainerBinding;
import com.calbedor.mediacloud.edit.materials.entity.MaterialEntity;
import com.calbedor.mediacloud.plan.entity.Channel;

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

public class MaterialContainerFragment extends DataBindingFragment<MaterialContainerViewModel, MaterialFragmentContainerBinding> {
    /**
     * Tab order equals insertion order here; the pager adapter and the navigator adapter both
     * index into this list.
     */
    private List<Channel> mChannels = new ArrayList<>();
    private MaterialChannelTabAdapter mAdapter;
    private CommonNavigator mCommonNavigator;

    @Override
    protected Class<MaterialContainerViewModel> getViewModelClass() {
        return MaterialContainerViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.material_fragment_container;
    }

    @Override
    protected void observeLiveData() {
        // containerType is a bitmask: 1 image, 2 video, 4 audio, 8 text. For example 7 gives the
        // tabs image, video, audio in that order. Channel ids do not follow tab order: video is
        // "2" and audio is "1".
        int containerType = getArguments().getInt("containerType");
        boolean isSelectModel = getArguments().getBoolean("isSelectModel");
        //图片
        if ((containerType & 1) == 1) {
            mChannels.add(new Channel("图片", "0"));
        }
        //视频
        if ((containerType & 2) == 2) {
            mChannels.add(new Channel("视频", "2"));
        }
        //音频
        if ((containerType & 4) == 4) {
            mChannels.add(new Channel("音频", "1"));
        }
        // Precondition: the arguments bundle and mrType must be present, since equals is called on
        // mrType directly.
        String mrType = getArguments().getString("mrType");
        //文字
        if (mrType.equals("personal")) {
            // The text tab needs both bit 8 and mrType "personal". For example, containerType 8
            // with another mrType yields no channels at all.
            if ((containerType & 8) == 8) {
                mChannels.add(new Channel("文字", "queryPersonalMaterials"));
            }
        }
        boolean isSingleModel = getArguments().getBoolean("isSingleModel", false);
        boolean isSureFromOuter = getArguments().getBoolean("isSureFromOuter");
        /*
        是否在CheckBox后显示位置信息
         */
        boolean isCheckBoxShowPosition = getArguments().getBoolean("isCheckBoxShowPosition");
        mAdapter = new MaterialChannelTabAdapter(getContext(), getChildFragmentManager(),
                mChannels,
                mrType, isSelectModel, isSingleModel, isSureFromOuter, isCheckBoxShowPosition);
        binding.viewPager.setAdapter(mAdapter);
        // With at most four channels, a limit of 4 keeps every page alive, so getMFS and
        // onActivityResult can reach the fragments of all tabs.
        binding.viewPager.setOffscreenPageLimit(4);

        initMagicIndicator();
        // A single tab hides the strip. With zero channels the strip stays visible but empty.
        if (mChannels.size() == 1) {
            binding.mi.setVisibility(View.GONE);
        }
    }

    /**
     * Concatenates the selections of every MaterialListFragment in child-fragment-manager order.
     * Returns an empty list if there are none.
     */
    public List<MaterialEntity> getMFS() {
        List<MaterialEntity> entities = new ArrayList<>();
        for (Fragment fragment :
                getChildFragmentManager().getFragments()) {
            if (fragment instanceof MaterialListFragment) {
                entities.addAll(((MaterialListFragment) fragment).getSelects());
            }
        }
        return entities;
    }

    private void initMagicIndicator() {
        mCommonNavigator = new CommonNavigator(getContext());
        mCommonNavigator.setSkimOver(true);
        // Adjust mode spreads the titles evenly across the navigator width instead of letting them
        // scroll.
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setScrollPivotX(0.65f);
        // Uses 12 dp of padding on each side, converted to pixels for the current display.
        mCommonNavigator.setLeftPadding(DisplayUtil.dp2px(getContext(), 12));
        mCommonNavigator.setRightPadding(DisplayUtil.dp2px(getContext(), 12));
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mChannels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.tv_normal_black));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.colorPrimary));
                simplePagerTitleView.setText(mChannels.get(index).getName());
                // The lambda captures index, so tapping a title jumps the pager to that same
                // position in mChannels.
                simplePagerTitleView.setOnClickListener(view -> getBinding().viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ColorUtils.getColor(R.color.colorPrimary));
                // Applies a 1 dp underline height, converted to pixels.
                indicator.setLineHeight(SizeUtils.applyDimension(1, TypedValue.COMPLEX_UNIT_DIP));
                return indicator;
            }
        });
        binding.mi.setNavigator(mCommonNavigator);
        // Binding forwards pager scroll and selection events to the indicator, so swiping moves
        // the highlight and the color transition.
        ViewPagerHelper.bind(getBinding().mi, getBinding().viewPager);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each list fragment receives every result, whichever one made the request, so each must
        // check requestCode itself.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof MaterialListFragment) {
                ((MaterialListFragment) fragment).onActivityResult(requestCode, resultCode, data);
            }
        }

    }
}
