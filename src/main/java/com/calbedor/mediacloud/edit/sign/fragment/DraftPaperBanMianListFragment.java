/*
 * Shows a one-level pick list of BanMianEntity items passed in through the fragment arguments and
 * returns the tapped item to the calling activity. observeLiveData sets the title from the TYPE
 * argument and wires the adapter. It then fills the list from the serialized entities or shows the
 * empty state. Tapping an item that is not selected marks it checked, puts it into the result
 * intent under the entity's simple class name, and finishes the activity.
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
import com.calbedor.mediacloud.edit.sample.entity.BanMianEntity;
import com.calbedor.mediacloud.edit.sign.entity.Checkable;

import java.io.Serializable;
import java.util.List;

public class DraftPaperBanMianListFragment extends BaseImmersionFragment<DraftPaperSignViewModel, DraftPaperBanMinListBinding> {
    public static final int BANMIAN = 1;
    public static final int LANMU = 4;
    public static final String TYPE = "CHOOSE_TYPE";
    private static final String CHOSE_LANMU = "选择栏目";
    private static final String CHOOSE_BANMIAN = "选择版面";

    private FirstFilterAdapter firstFilterAdapter;
    List<BanMianEntity> banMianEntities;

    @Override
    protected Class<DraftPaperSignViewModel> getViewModelClass() {
        return DraftPaperSignViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // Arguments are required, since both the type and the item list are read from them with no
        // null check. Any type other than BANMIAN gets the column title.
        int type = getArguments().getInt(TYPE);
        initTitle(type == BANMIAN ? CHOOSE_BANMIAN : CHOSE_LANMU);//设置标题

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        firstFilterAdapter = new FirstFilterAdapter();
        binding.recyclerView.setAdapter(firstFilterAdapter);

        firstFilterAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!view.isSelected()) {
                ((Checkable) firstFilterAdapter.getData().get(position)).setCheck(true);
                adapter.notifyDataSetChanged();
                Intent intent = new Intent();
                // The clicked item goes back as a Serializable under the same key the list arrived
                // with.
                intent.putExtra(BanMianEntity.class.getSimpleName(), (Serializable) firstFilterAdapter.getData().get(position));
                // The choice is returned with RESULT_CANCELED, so the caller must look for the
                // extra rather than test for RESULT_OK.
                getActivity().setResult(Activity.RESULT_CANCELED, intent);
                getActivity().finish();
            }
        });

        banMianEntities = (List<BanMianEntity>) getArguments().getSerializable(BanMianEntity.class.getSimpleName());
        if (banMianEntities != null && banMianEntities.size() > 0) {
            firstFilterAdapter.setNewData(banMianEntities);
        } else {
            // Posting with a short delay runs showEmpty after observeLiveData has returned, not
            // during setup.
            new Handler().postDelayed(() -> showEmpty(), 100);
        }

    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Retry cannot fetch anything, because the items come only from the arguments, so it shows
        // the empty state again.
        showEmpty();
    }

    @Override
    public View getView() {
        // Returns the list root from the binding instead of the fragment's inflated root view.
        return binding.flListRoot;
    }

    @Override
    public void initImmersionBar() {

    }

    private void initTitle(String name) {
        binding.rlTop.getRoot().setVisibility(View.VISIBLE);
        TextView textView = binding.rlTop.getRoot().findViewById(R.id.tv_start);
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        // The back arrow finishes the activity without setting a result.
        textView.setOnClickListener(v -> {
            getActivity().finish();
        });

        TextView textCenter = binding.rlTop.getRoot().findViewById(R.id.tv_center);
        textCenter.setText(name);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.draft_paper_ban_min_list;
    }

    /**
     * Created raw-typed, so it accepts the BanMianEntity list. Each row shows the item's toString
     * and shows isCheck as the name view's selected state.
     */
    private class FirstFilterAdapter<T extends Checkable> extends BaseQuickAdapter<T, BaseViewHolder> {
        public FirstFilterAdapter() {
            super(R.layout.paper_filter_item_next);
        }

        @Override
        protected void convert(BaseViewHolder helper, Checkable item) {
            helper.setText(R.id.tv_name, item.toString());
            TextView textView = helper.findView(R.id.tv_name);
            if (textView != null) {
                textView.setSelected(item.isCheck());
            }
        }
    }
}
