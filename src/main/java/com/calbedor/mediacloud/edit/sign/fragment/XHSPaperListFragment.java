/*
 * Shows one list passed in the arguments (paper names, PaperDieCi or PaperBanMian entries), chosen
 * by the CHOOSE_TYPE argument, and returns the tapped entry to the calling activity.
 * observeLiveData does all the setup in order: it picks the title, creates and wires the adapter,
 * then reads the lists and loads the one that matches the type. A tap puts the entry into the
 * result Intent under the simple class name of its type and finishes the activity. A null or empty
 * list shows the empty state after a short delay.
 */
package com.calbedor.mediacloud.edit.sign.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseImmersionFragment;
import com.calbedor.mediacloud.databinding.DraftPaperBanMinListBinding;
import com.calbedor.mediacloud.edit.operation.submit.entity.PaperBanMian;
import com.calbedor.mediacloud.edit.operation.submit.entity.PaperDieCi;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitPaperSite;

import java.io.Serializable;
import java.util.List;

public class XHSPaperListFragment extends BaseImmersionFragment<DraftPaperSignViewModel, DraftPaperBanMinListBinding> {
    /**
     * Lists read from the arguments in observeLiveData; paperDescList is read from the key named
     * after SubmitPaperSite.
     */
    List<String> paperDescList;
    List<PaperDieCi> dieCis;
    List<PaperBanMian> paperBanMians;
    public static final int PAPER = 1; // 报纸
    public static final int DIECI = 2;
    public static final int BANMIAN = 3;
    /**
     * LANMU reuses the PaperBanMian list and result key.
     */
    public static final int LANMU = 4;
    public static final String TYPE = "CHOOSE_TYPE";
    private FirstFilterAdapter firstFilterAdapter;
    private String title;
    private static final String CHOOSE_PAPER = "选择报纸";
    private static final String CHOOSE_DIECI = "选择叠次";
    private static final String CHOOSE_BANMIAN = "选择版面";
    private static final String CHOSE_LANMU = "选择栏目";
    /**
     * Overwritten from the arguments; a missing CHOOSE_TYPE key reads as 0, which falls to the
     * default branches.
     */
    private int chooseType = PAPER; //默认1：报纸
    @Override
    protected Class<DraftPaperSignViewModel> getViewModelClass() {
        return DraftPaperSignViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // Assumes the arguments bundle is present.
        chooseType = getArguments().getInt(TYPE);
        switch (chooseType){
            case DIECI:
                title = CHOOSE_DIECI;
                break;
            case PAPER:
                title = CHOOSE_PAPER;
                break;
            case BANMIAN:
                title = CHOOSE_BANMIAN;
                break;
            case LANMU:
                title = CHOSE_LANMU;
                break;
            // An unknown type gets the banmian title, but the data switch below loads nothing for
            // it and shows no empty state either.
            default:
                title = CHOOSE_BANMIAN;
                break;
        }
        initTitle(title);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        firstFilterAdapter = new FirstFilterAdapter();
        binding.recyclerView.setAdapter(firstFilterAdapter);

        firstFilterAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Acts only when the clicked item view is not in the selected state.
            if (!view.isSelected()) {
                adapter.notifyDataSetChanged();
                Intent intent = new Intent();
                switch (chooseType){
                    case PAPER:
                        intent.putExtra(SubmitPaperSite.class.getSimpleName(), (Serializable) firstFilterAdapter.getData().get(position));//报纸名称
                        break;
                    case DIECI:
                        intent.putExtra(PaperDieCi.class.getSimpleName(), (Serializable) firstFilterAdapter.getData().get(position));//叠次名称
                        break;
                    case BANMIAN:
                        intent.putExtra(PaperBanMian.class.getSimpleName(), (Serializable) firstFilterAdapter.getData().get(position));//版面名称
                        break;
                    case LANMU:
                        // Returned under the PaperBanMian key, so the caller reads the LANMU and
                        // BANMIAN results the same way.
                        intent.putExtra(PaperBanMian.class.getSimpleName(), (Serializable) firstFilterAdapter.getData().get(position));
                        break;
                    default:
                        break;
                }

                // The entry is returned with RESULT_CANCELED as the result code, so a caller has
                // to read the extras instead of checking for RESULT_OK.
                getActivity().setResult(Activity.RESULT_CANCELED, intent);
                getActivity().finish();
            }
        });
        // Unchecked casts; a missing key gives null, which setData treats like an empty list.
        paperDescList = (List<String>) getArguments().getSerializable(SubmitPaperSite.class.getSimpleName());
        dieCis = (List<PaperDieCi>) getArguments().getSerializable(PaperDieCi.class.getSimpleName());
        paperBanMians = (List<PaperBanMian>) getArguments().getSerializable(PaperBanMian.class.getSimpleName());
        switch (chooseType){
            case PAPER:
                setData(paperDescList);
                break;
            case DIECI:
                setData(dieCis);
                break;
            case BANMIAN:
                setData(paperBanMians);
                break;
            case LANMU:
                setData(paperBanMians);
                break;
            default:
                break;
        }
    }

    /**
     * Raw list: a non-empty list replaces the adapter data, while null or empty posts showEmpty
     * 100 ms later on the current thread's looper.
     */
    public void setData(List list) {
        if (list != null && list.size() > 0) {
            firstFilterAdapter.setNewData(list);
        } else {
            new Handler().postDelayed(() -> showEmpty(), 100);
        }
    }


    /**
     * Retry only shows the empty state again, because the data come from arguments and nothing is
     * reloaded.
     */
    @Override
    protected void onRetry() {
        super.onRetry();
        showEmpty();
    }

    /**
     * Returns the list root container from the binding instead of the fragment's own root view.
     */
    @Override
    public View getView() {
        return binding.flListRoot;
    }

    /**
     * Makes the top bar visible with a back icon; its click finishes the activity without setting
     * a result.
     */
    private void initTitle(String title) {
        binding.rlTop.getRoot().setVisibility(View.VISIBLE);
        TextView tvStart = binding.rlTop.getRoot().findViewById(R.id.tv_start);
        tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        tvStart.setOnClickListener((v) -> getActivity().finish());
        TextView tvCenter = binding.rlTop.getRoot().findViewById(R.id.tv_center);
        tvCenter.setText(title);
    }

    /**
     * Generic adapter that renders each item's toString() in tv_name, so entity types need a
     * readable toString; every bind resets the text view's selected state to false.
     */
    private class FirstFilterAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

        public FirstFilterAdapter() {
            super(R.layout.paper_filter_item_next);
        }

        @Override
        protected void convert(BaseViewHolder helper, T item) {
            helper.setText(R.id.tv_name, item.toString());
            TextView tvName = helper.findView(R.id.tv_name);
            if (tvName != null) {
                tvName.setSelected(false);
            }
        }
    }


    /**
     * Left empty, so this screen configures no immersion bar.
     */
    @Override
    public void initImmersionBar() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.draft_paper_ban_min_list;
    }
}
