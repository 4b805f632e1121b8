/*
 * Shows the detail of one item: it reads an id, a publish time and a central-media flag from the
 * arguments, asks the view model to load that id, and reacts to the view model's LiveData. The
 * status stream drives the base class's loading, success, failure, network-error and empty views.
 * The detail stream fills the title, source, time, an HTML body and an optional list of other
 * publishing channels, and the finish stream closes the activity. The channel adapter is built
 * from the first detail that has channels and is reused after that, and the more toggle switches
 * it between collapsed and full display.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.media_see_xinjiang.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.MediabigdataMediaSeeXinjiangFragmentDetailBinding;
import com.calbedor.mediacloud.mediabigdata.clues_found.entity.MediaSeeXinjiangDetailEntity;

public class MBDMediaSeeXinjiangDetailFragment extends DataBindingFragment<MBDMediaSeeXinjiangDetailViewModel, MediabigdataMediaSeeXinjiangFragmentDetailBinding> {

    /**
     * Argument keys a caller puts in the Bundle; onViewCreated reads all three before it starts
     * any load.
     */
    public static final String KEY_ARG_ID = "key_arg_id";
    public static final String KEY_ARG_ITEM_PUBTIME = "key_arg_item_pubtime";
    public static final String KEY_ARG_IS_CENTRAL_MEDIA = "key_arg_is_central_media";
    /**
     * Created lazily in refreshView, and only when a detail has other channels, so it stays null
     * until then.
     */
    private PublishMediaTypeListAdapter publishMediaTypeListAdapter;
    private String id;
    /**
     * Read with getLong, so it is 0 when the argument is absent, and that 0 is still sent with the
     * query.
     */
    private long itemPubtime;
    /**
     * Passed to the adapter as its single-group flag; when true, all channels are merged into one
     * collapsible row.
     */
    private boolean isCentralMedia;

    @Override
    protected Class<MBDMediaSeeXinjiangDetailViewModel> getViewModelClass() {
        return MBDMediaSeeXinjiangDetailViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mediabigdata_media_see_xinjiang_fragment_detail;
    }

    private void refreshView(MediaSeeXinjiangDetailEntity entity) {
        getBinding().tvTitle.setText(entity.getTitle());
        getBinding().tvFirstReleaseChannel.setText(entity.getSitename());
        getBinding().tvTime.setText(entity.getPubtime());
        if (entity.getPublishMedias().size() > 0) {
            getBinding().flOtherReleaseChannels.setVisibility(View.VISIBLE);
            // The layout manager, adapter and flag are set only once, so later details just swap
            // the data in the existing adapter.
            if (publishMediaTypeListAdapter == null) {
                getBinding().rvOtherReleaseChannels.setLayoutManager(new LinearLayoutManager(getContext()));
                // With no item animator, the full-list refreshes from the more toggle redraw
                // without change animations.
                getBinding().rvOtherReleaseChannels.setItemAnimator(null);
                getBinding().rvOtherReleaseChannels.setAdapter(
                        publishMediaTypeListAdapter = new PublishMediaTypeListAdapter(isCentralMedia)
                );
            }
            publishMediaTypeListAdapter.setNewData(entity.getPublishMedias());
            publishMediaTypeListAdapter.notifyDataSetChanged();
        } else {
            getBinding().flOtherReleaseChannels.setVisibility(View.GONE);
        }
        // The body is shown as read-only rich text with a fixed font size and side padding, and
        // the HTML is loaded last.
        getBinding().reContent.setEditable(false);
        getBinding().reContent.setEditorFontSize(16);
        getBinding().reContent.setPadding(13, 0, 13, 0);
        getBinding().reContent.setHtml(entity.getHtmlcontent());
    }

    @Override
    protected void observeLiveData() {
        // A status code other than the five listed leaves the current view unchanged.
        viewModel.getStatus().observe(this, status -> {
            switch (status) {
                case Gloading.STATUS_LOADING:
                    showLoading();
                    break;
                case Gloading.STATUS_LOAD_SUCCESS:
                    showLoadSuccess();
                    break;
                case Gloading.STATUS_LOAD_FAILED:
                    showLoadFailed();
                    break;
                case Gloading.STATUS_NETWORK_ERROR:
                    showNetworkError();
                    break;
                case Gloading.STATUS_EMPTY_DATA:
                    showEmpty();
                    break;
            }
        });

        // Each new detail value redraws the whole screen through refreshView.
        viewModel.getDetailEntity().observe(this, this::refreshView);
        viewModel.getIsFinish().observe(this, isFinish -> {
            if (isFinish) {
                getActivity().finish();
            }
        });
    }

    /**
     * The selected state of tvMore records whether the list is expanded. Each tap flips that
     * state, swaps the expand or collapse icon and tells the adapter, which then lays out its rows
     * again.
     */
    public void onMoreToggle(View view) {
        if (getBinding().tvMore.isSelected()) {
            getBinding().tvMore.setSelected(false);
            getBinding().tvMore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.report_ic_compose_expand, 0, 0, 0);
            publishMediaTypeListAdapter.setShowAll(false);
        } else {
            getBinding().tvMore.setSelected(true);
            getBinding().tvMore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.report_ic_compose_collapse, 0, 0, 0);
            publishMediaTypeListAdapter.setShowAll(true);
        }
    }

    public void onBtnBackClick(View view) {
        getActivity().onBackPressed();
    }

    /**
     * Finishes activities of the WrapperActivity class through ActivityUtils, not just the
     * activity that hosts this fragment.
     */
    public void onExitToHome(View view) {
        ActivityUtils.finishActivity(WrapperActivity.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Gives the layout's binding a reference to this fragment before any data arrives.
        getBinding().setFragment(this);
        if (getArguments() != null) {
            id = getArguments().getString(KEY_ARG_ID);
            isCentralMedia = getArguments().getBoolean(KEY_ARG_IS_CENTRAL_MEDIA);
            itemPubtime = getArguments().getLong(KEY_ARG_ITEM_PUBTIME);
        }
        // A missing or empty id shows the empty view and sends no request; a retry would then
        // query with that same id.
        if (TextUtils.isEmpty(id)) {
            showEmpty();
        } else {
            viewModel.queryDetail(id, itemPubtime);
        }
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Repeats the query with the id and publish time kept from the arguments.
        viewModel.queryDetail(id, itemPubtime);
    }
}
