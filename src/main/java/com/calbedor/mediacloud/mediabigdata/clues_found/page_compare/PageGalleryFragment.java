/*
 * Shows one comparison page as a whole fragment with the same layout as the list rows, and opens
 * PageCompareBigImageFragment on tap. The page comes from getInstance, which sets both a field and
 * the arguments Bundle.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.page_compare;

import android.os.Bundle;

import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseImmersionFragment;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.MediabigdataPageCompareGalleryFragmentBinding;

public class PageGalleryFragment extends BaseImmersionFragment<PageCompareViewModel, MediabigdataPageCompareGalleryFragmentBinding> {
    MediabigDataPage mediabigDataPage;
    public static PageGalleryFragment getInstance(MediabigDataPage page) {
        PageGalleryFragment fragment = new PageGalleryFragment();
        // The page is kept in this field and also written to the fragment's arguments
        // Bundle so it survives recreation.
        fragment.mediabigDataPage = page;
        Bundle args = new Bundle();
        args.putSerializable(MediabigDataPage.class.getSimpleName(), page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<PageCompareViewModel> getViewModelClass() {
        return PageCompareViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // After the fragment is recreated the field is null, so the page is read back from the
        // arguments under the same key getInstance used.
        if (mediabigDataPage == null && getArguments() != null) {
            mediabigDataPage = (MediabigDataPage) getArguments().getSerializable(MediabigDataPage.class.getSimpleName());
        }
        // The page can still be null here when neither the field nor the arguments hold one; the
        // click check below covers that case.
        binding.setPage(mediabigDataPage);
        binding.getRoot().setOnClickListener(v->{
            // With no page from either source a toast is shown rather than opening the viewer.
            if (mediabigDataPage == null) {
                TRSToastUtil.showLong("版面数据加载中，请稍等...");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable(MediabigDataPage.class.getSimpleName(),mediabigDataPage);
            WrapperActivity.go(getActivity(), PageCompareBigImageFragment.class.getName(), bundle);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mediabigdata_page_compare_gallery_fragment;
    }

    @Override
    public void initImmersionBar() {

    }
}
