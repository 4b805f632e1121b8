package com.calbedor.mediacloud.mediabigdata.clues_found.recent_policy;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.fragment.BaseFragment;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.MediabigdataDraftWebviewFragmentBinding;
import com.calbedor.mediacloud.mediabigdata.hot.bean.DraftItem;
import com.calbedor.mediacloud.mediabigdata.hot.bean.HotPointHttpResult;
import com.calbedor.mediacloud.mediabigdata.hot.view.FontResizeBottomSheet;
import com.calbedor.mediacloud.mediabigdata.spread.SpreadConstant;
import com.calbedor.mediacloud.mediabigdata.spread.bean.DraftSpreadDetail;
import com.calbedor.mediacloud.mediabigdata.spread.bean.SistributionStatisticsDetail;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows one article (title, source, publish time and an HTML body in a web view) under a title bar
 * with back, home and font size controls. onViewCreated picks the data source from its arguments.
 * A JSON DraftItem under ITEM fills the views directly. Otherwise detail_type chooses between a
 * GET for spread detail and a POST for statistics detail, and either response writes the same four
 * views. Each request's Disposable goes into mCompositeDisposable, which onDestroy clears.
 * loadDetail is the launcher: it sets detail_type to the statistics value, so pages opened through
 * it take the POST path.
 */
public class PolicyReadingDetailFragment extends BaseFragment {

    /**
     * Argument key for a DraftItem serialized as JSON and read back with GsonUtils.
     */
    public static final String ITEM = "item";
    private MediabigdataDraftWebviewFragmentBinding binding;
    /**
     * Created in the constructor so it exists before onViewCreated starts any request.
     */
    private CompositeDisposable mCompositeDisposable;

    /**
     * Opens this fragment in WrapperActivity. The guid and indexName later reach
     * loadSistributionStatisticsDetail, and an empty indexName is replaced by the default index
     * list.
     */
    public static void loadDetail(Fragment fragment, String guid, String indexName) {
        Bundle args = new Bundle();
        args.putString("detail_type", "发稿统计");
        args.putString("indexName", indexName);
        args.putString("guid", guid);
        WrapperActivity.go(fragment, PolicyReadingDetailFragment.class.getName(), args);
    }

    public PolicyReadingDetailFragment() {
        mCompositeDisposable = new CompositeDisposable();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.mediabigdata_draft_webview_fragment, container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Ties the web view to the lifecycle events of this fragment's view.
        getViewLifecycleOwner().getLifecycle().addObserver(binding.mfWb);

        // Text zoom is a percentage. The stored "mediabigdata_font_size" value is used, or 300
        // (three times normal size) when nothing is stored.
        int fontSize = SPUtils.getInstance().getInt("mediabigdata_font_size", 300);
        binding.mfWb.getSettings().setTextZoom(fontSize);

        // With no arguments the method returns here, so the title bar below is never set up.
        if (getArguments() == null) {
            return;
        }

        // When parsing yields no DraftItem, the detail_type argument picks which request fills the
        // page.
        DraftItem draftItem = GsonUtils.fromJson(getArguments().getString(ITEM), DraftItem.class);
        if (draftItem != null) {
            binding.tvTitle.setText(draftItem.getTitle());
            // For example, site "A" and channel "B" give "A-B", and an empty site shows only "B".
            if (!TextUtils.isEmpty(draftItem.getZb_source_site())) {
                binding.tvSource.setText(String.format("%s-%s", draftItem.getZb_source_site(), draftItem.getChannel()));
            } else {
                binding.tvSource.setText(String.format("%s", draftItem.getChannel()));
            }
            // pubtime is in epoch milliseconds and is formatted with TimeUtils' default pattern.
            binding.tvTime.setText(TimeUtils.millis2String(draftItem.getPubtime()));
            // Inline HTML wins when present and is loaded with no base URL. Otherwise the page at
            // puburl is loaded.
            if (!TextUtils.isEmpty(draftItem.getContent())) {
                binding.mfWb.loadDataWithBaseURL(null, draftItem.getContent(), "text/html", "utf-8", null);
            } else {
                binding.mfWb.loadUrl(draftItem.getPuburl());
            }
        } else {
            String type = getArguments().getString("detail_type");
            if ("稿件传播力".equals(type)) {
                // 稿件传播力详情
                String guid = getArguments().getString("guid");
                // The token, data and guid fill the format placeholders of DRAFT_SPREAD_DETAIL_URL
                // in that order.
                String url = String.format(SpreadConstant.DRAFT_SPREAD_DETAIL_URL, BaseRepo.materialToken, BaseRepo.data, guid);
                loadDraftSpreadDetail(url);
            } else {
                // 发稿统计详情
                String indexName = getArguments().getString("indexName");
                if (TextUtils.isEmpty(indexName)) {
                    // The default searches two indexes, separated by a semicolon.
                    indexName = "formalData.website_formal;formalData.website_toutiao_formal";
                }
                String guid = getArguments().getString("guid");
                loadSistributionStatisticsDetail(guid, indexName);
            }
        }

        binding.titleBar.tvTitle.setText("政策解读");
        binding.titleBar.rlTimeSelect.setVisibility(View.GONE);
        binding.titleBar.ivBack.setOnClickListener(view1 -> {
            // getActivity() returns null once the fragment is detached, so it is checked before
            // calling finish.
            if (getActivity() == null) {
                return;
            }
            getActivity().finish();
        });

        // Closes WrapperActivity through ActivityUtils rather than only the current screen.
        binding.titleBar.ivBackHome.setOnClickListener(view14 ->
                ActivityUtils.finishActivity(WrapperActivity.class));

        // The size chosen in the sheet is applied to the web view at once as its new text zoom.
        binding.titleBar.rlFontSelect.setOnClickListener(view15 ->
                FontResizeBottomSheet.show(getChildFragmentManager())
                        .setFontChangeListener(fontSize1 -> binding.mfWb.getSettings().setTextZoom(fontSize1)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disposes any request still running, so its onNext cannot write to the views of a
        // destroyed fragment.
        mCompositeDisposable.clear();
    }

    /**
     * 加载稿件传播力详情
     */
    private void loadDraftSpreadDetail(String url) {
        Disposable disposable = HttpUtil.getInstance()
                .getData(url, new TypeToken<HotPointHttpResult<DraftSpreadDetail>>() {
                }.getType())
                .compose(RxTransformUtil.<HotPointHttpResult<DraftSpreadDetail>>defaultSchedulers())
                .subscribeWith(new HttpDisposableObserver<HotPointHttpResult<DraftSpreadDetail>>() {

                    @Override
                    public void _onError(RuntimeException ex) {

                    }

                    @Override
                    public void onNext(HotPointHttpResult<DraftSpreadDetail> result) {
                        // A response without a body is ignored, and the views stay as they were.
                        if (result == null || result.response == null) {
                            return;
                        }

                        // Unlike the DraftItem path, pubtime here is already a string and goes
                        // into tvTime unformatted.
                        DraftSpreadDetail.Article article = result.response.getArticle();

                        binding.tvTitle.setText(article.getTitle());
                        binding.tvTime.setText(article.getPubtime());
                        binding.tvSource.setText(article.getSitename());
                        binding.mfWb.loadDataWithBaseURL(null, article.getHtml_content(), "text/html", "utf-8", null);
                    }

                });
        // Adding the request to the composite lets onDestroy dispose it.
        mCompositeDisposable.add(disposable);
    }

    /**
     * 加载发稿统计详情
     */
    private void loadSistributionStatisticsDetail(String guid, String indexName) {
        // Sent as POST form fields: BaseRepo.data, the guid and the index list, plus fixed
        // modelid, serviceid and typeid values.
        Map<String, String> map = new HashMap<>();
        map.put("data", BaseRepo.data);
        map.put("guid", guid);
        map.put("indexName", indexName);
        map.put("modelid", "detailData");
        map.put("serviceid", "jtcpg");
        map.put("typeid", "zyzx");
        Disposable disposable = HttpUtil.getInstance()
                .postData(SpreadConstant.FAGAO_DETAIL_URL, map, new TypeToken<HotPointHttpResult<List<SistributionStatisticsDetail>>>() {
                }.getType())
                .compose(RxTransformUtil.<HotPointHttpResult<List<SistributionStatisticsDetail>>>defaultSchedulers())
                .subscribeWith(new HttpDisposableObserver<HotPointHttpResult<List<SistributionStatisticsDetail>>>() {

                    @Override
                    public void _onError(RuntimeException ex) {

                    }

                    @Override
                    public void onNext(HotPointHttpResult<List<SistributionStatisticsDetail>> result) {

                        if (result == null || result.response == null) {
                            return;
                        }

                        // The response is a list. Only its first entry is shown, and an empty list
                        // leaves the views unchanged.
                        if (result.response != null && result.response.size() > 0) {
                            SistributionStatisticsDetail item = result.response.get(0);
                            binding.tvTitle.setText(item.getDOCTITLE());
                            binding.tvTime.setText(item.getDOCPUBTIME());
                            binding.tvSource.setText(item.getZB_SOURCE_SITE());
                            binding.mfWb.loadDataWithBaseURL(null, item.getCONTENT(), "text/html", "utf-8", null);
                        }
                    }

                });
        // Kept in the composite so onDestroy can cancel it.
        mCompositeDisposable.add(disposable);
    }

}
