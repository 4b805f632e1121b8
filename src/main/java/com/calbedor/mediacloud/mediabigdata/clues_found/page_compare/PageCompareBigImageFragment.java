/*
 * Shows a full-screen page image with tappable hot areas that lead to article details.
 * observeLiveData reads the page from the arguments, shows its image and asks the view model for
 * the page's hot items. The items become regions on the image, and a tapped region triggers a
 * detail request by its id. The first returned detail then opens in the detail screen.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.page_compare;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseImmersionFragment;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.MediabigdataPageCompareBigFragmentBinding;
import com.calbedor.mediacloud.mediabigdata.netFocus.NetFocusDetailFragment;

public class PageCompareBigImageFragment extends BaseImmersionFragment<PageCompareViewModel, MediabigdataPageCompareBigFragmentBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.mediabigdata_page_compare_big_fragment;
    }

    @Override
    protected Class<PageCompareViewModel> getViewModelClass() {
        return PageCompareViewModel.class;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected void observeLiveData() {
        initTitle("版面对比");
        // The arguments must hold the page under this class's simple name. Without arguments,
        // getArguments() returns null and this line throws.
        MediabigDataPage mediabigDataPage = (MediabigDataPage) getArguments().getSerializable(MediabigDataPage.class.getSimpleName());
        String pubDate = mediabigDataPage.getPubDate();
        binding.setMainUrl(mediabigDataPage.getImage_url());
        // Every '-' is removed, so a dashed date is sent as digits only.
        String pubTime = pubDate.replaceAll("-", "");
        // setRegions reads the view's size: a reply that comes before the first layout waits for it.
        viewModel.pageItems.observe(this, pageHotItems -> {
            binding.ivMain.post(() -> binding.ivMain.setRegions(pageHotItems));
        });
        binding.ivMain.setOnHotAreaClickListener(pageHotItem -> {
            // Null arrives when the press missed every region, and it shows the no-hot-area toast
            // instead of making a request.
            if(null!=pageHotItem){
                viewModel.getDetailData(pageHotItem.getZB_GUID_CHAR());
            }else{
                TRSToastUtil.showLong("当前日期没有热区！");
            }

        });
        viewModel.pageNewDetails.observe(this, pageNewDetails -> {
            // An empty result does nothing, and only the first detail is opened even if more come
            // back.
            if(pageNewDetails.size()>0){
                PageNewDetail pageNewDetail = pageNewDetails.get(0);
                Bundle bundle = new Bundle();
                bundle.putString("title", pageNewDetail.getDOCTITLE());
                bundle.putString("author", pageNewDetail.getZB_SOURCE_SITE());
                bundle.putString("time", pageNewDetail.getDOCPUBTIME_FORMAT());
                bundle.putString("url", pageNewDetail.getCONTENT());
                WrapperActivity.go(getActivity(), R.color.colorPrimary, false, NetFocusDetailFragment.class.getCanonicalName(), bundle);
            }

        });

        // The request starts only after all observers are registered, so both replies have a
        // listener.
        viewModel.getBmDetail(mediabigDataPage.getName(), mediabigDataPage.getBc(), pubTime);
    }

    private void initTitle(String title) {
        binding.rlTop.getRoot().setVisibility(View.VISIBLE);
        binding.rlTop.rlTopInternal.setBackgroundColor(Color.parseColor("#e6333333"));
        TextView tvStart = binding.rlTop.getRoot().findViewById(R.id.tv_start);
        tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        tvStart.setOnClickListener(view -> getActivity().finish());
        binding.rlTop.getRoot().<TextView>findViewById(R.id.tv_center).setText(title);
    }
}
