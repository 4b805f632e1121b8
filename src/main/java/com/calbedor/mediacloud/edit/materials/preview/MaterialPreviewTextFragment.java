/*
 * Shows one text material full screen. observeLiveData reads the "id" argument, sets up a
 * read-only RichEditor and asks the view model for the detail. When the LiveData changes, it
 * writes the description into a TextView and the HTML into the editor. A title bar with a back
 * button finishes the activity.
 */
package com.calbedor.mediacloud.edit.materials.preview;

import android.view.View;
import android.widget.TextView;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseImmersionFragment;
import com.calbedor.mediacloud.databinding.MaterialFragmentTextDetailBinding;
import com.calbedor.mediacloud.edit.materials.entity.MaterialTextItemEntity;

public class MaterialPreviewTextFragment extends BaseImmersionFragment<MaterialPreviewTextViewModel, MaterialFragmentTextDetailBinding> {
    @Override
    protected Class<MaterialPreviewTextViewModel> getViewModelClass() {
        return MaterialPreviewTextViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // The fragment must be created with arguments holding "id"; null arguments would fail
        // here.
        String id=getArguments().getString("id");
        // The observer is bound to the activity's lifecycle, not the fragment's view lifecycle.
        viewModel.textDetail.observe(getActivity(),textDetail->{
            binding.tvContent.setText(textDetail.getFiledesc());
            binding.re.setHtml(textDetail.getHtmlcontent());
        });
        // The editor is set up before the request is sent, so the first HTML that arrives renders
        // read-only with the extra CSS.
        binding.re.setEditable(false);
        binding.re.getSettings().setDomStorageEnabled(true);
        binding.re.getSettings().setAllowContentAccess(true);

        binding.re.loadCSS("file:///android_asset/editor_extra.css");
        // The request is sent only after the observer is registered, so the result cannot arrive
        // unobserved.
        viewModel.getTextDetail(id);
        initTitle("预览");


    }
    private void initTitle(String titleStr) {
        binding.rlTop.getRoot().setVisibility(View.VISIBLE);
        TextView tv_start = binding.rlTop.getRoot().findViewById(R.id.tv_start);
        tv_start.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0,
                0);
        tv_start.setOnClickListener(v -> {
            getActivity().finish();
        });
        TextView tv_center =  binding.rlTop.getRoot().findViewById(R.id.tv_center);
        tv_center.setText(titleStr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.material_fragment_text_detail;
    }

    @Override
    public void initImmersionBar() {

    }
}
