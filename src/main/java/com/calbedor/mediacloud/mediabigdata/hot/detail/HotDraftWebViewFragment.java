/*
 * Shows the detail of one article in a fragment: its title, time and source as text and its HTML
 * body in a web view. The arguments pick one of two endpoints: a formatted GET URL for one detail
 * type, or a form POST for all others. The web view's text zoom starts from a value stored in
 * SPUtils and changes live through a font bottom sheet. Each request's subscription goes into one
 * CompositeDisposable, which onDestroy clears.
 */
package com.calbedor.mediacloud.mediabigdata.hot.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.fragment.BaseFragment;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.MediabigdataDraftWebviewFragmentBinding;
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

public class HotDraftWebViewFragment extends BaseFragment {
    public static final String ITEM = "item";
    private MediabigdataDraftWebviewFragmentBinding binding;
    /**
     * Collects every request subscription so onDestroy can dispose all of them in one call.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.mediabigdata_draft_webview_fragment, container, false);
        // Needed so LiveData expressions in the layout update while this fragment is active.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The web view is a lifecycle observer, so it receives the events of this fragment's view.
        getViewLifecycleOwner().getLifecycle().addObserver(binding.mfWb);
        binding.mfWb.setLayerType(View.LAYER_TYPE_NONE, null);
        // Text zoom is a percentage, and the stored default of 100 means unscaled text; a stored
        // 120 shows text at 120%.
        binding.mfWb.getSettings().setTextZoom(SPUtils.getInstance().getInt("mediabigdata_font_size", 100));


        // With no arguments this returns before the title bar setup, so the title and all click
        // listeners are left unset.
        if (getArguments() == null) {
            return;
        }

        String detailType = getArguments().getString("detail_type");

        // The constant is on the left of equals, so a missing detail_type gives false and goes to
        // the POST branch instead of throwing.
        if ("稿件传播力".equals(detailType)) {

            String guid = getArguments().getString("guid");
            // The format placeholders are filled in order: material token, data, then guid.
            loadDraftSpreadDetail(String.format(SpreadConstant.DRAFT_SPREAD_DETAIL_URL, BaseRepo.materialToken, BaseRepo.data, guid));

        } else {

            String indexName = getArguments().getString("indexName");
            // A null or empty indexName falls back to two semicolon-separated index names.
            if (TextUtils.isEmpty(indexName)) {
                indexName = "formalData.website_formal;formalData.website_toutiao_formal";
            }
            loadSistributionStatisticsDetail(getArguments().getString("guid"), indexName);

        }

        binding.titleBar.tvTitle.setText("稿件详情");
        binding.titleBar.rlTimeSelect.setVisibility(View.GONE);

        binding.titleBar.ivBack.setOnClickListener(v -> {
            // getActivity() is null once the fragment is detached, so the click then does nothing.
            if (getActivity() == null) {
                return;
            }
            getActivity().finish();
        });

        binding.titleBar.ivBackHome.setOnClickListener(v->{
            // Finishes the WrapperActivity instances through ActivityUtils rather than just the
            // current activity.
            ActivityUtils.finishActivity(WrapperActivity.class);
        });

        binding.titleBar.rlFontSelect.setOnClickListener(v -> {
            // Each click opens a new sheet, and its listener applies the chosen zoom to the web
            // view at once.
            FontResizeBottomSheet
                    .show(getChildFragmentManager())
                    .setFontChangeListener(i -> {
                        binding.mfWb.getSettings().setTextZoom(i);
                    });
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mCompositeDisposable.clear();
    }

    /**
     * Fetches the article by GET, with Gson parsing the body as
     * HotPointHttpResult<DraftSpreadDetail> through the TypeToken, and with the library's default
     * schedulers applied before subscribing.
     */
    private void loadDraftSpreadDetail(String url) {
        Disposable subscribe = HttpUtil
                .getInstance()
                .getData(url,
                        new TypeToken<HotPointHttpResult<DraftSpreadDetail>>() {
                        }.getType())
                .compose(RxTransformUtil.<HotPointHttpResult<DraftSpreadDetail>>defaultSchedulers())
                .subscribeWith(new HttpDisposableObserver<HotPointHttpResult<DraftSpreadDetail>>() {
                    @Override
                    public void onNext(HotPointHttpResult<DraftSpreadDetail> draftSpreadDetailHotPointHttpResult) {
                        // A null result or a null response leaves the title, source and web view
                        // as they were.
                        if (draftSpreadDetailHotPointHttpResult == null || draftSpreadDetailHotPointHttpResult.response == null) {
                            return;
                        }
                        DraftSpreadDetail.Article article = draftSpreadDetailHotPointHttpResult.response.getArticle();
                        binding.tvTitle.setText(article.getTitle());
                        binding.tvTime.setText(article.getPubtime());
                        binding.tvSource.setText(article.getSitename());
                        // Wraps the HTML fragment in a full page whose viewport tag and img rules
                        // scale images to the screen width.
                        String content = "<!DOCTYPE html><html><head>"
                                + "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">"
                                + "    <meta name=\"viewport\" content=\"width=device-width, user-scalable=yes\">"
                                + "    <style>img{height:auto !important;width:100% !important;}</style>"
                                + "</head>"
                                + "<body>"
                                + "<div style=\"word-wrap:break-word;\">"
                                + "    <style>img{display: inline; height: auto; max-width: 100% !important;}</style>" +
                                "    <div id=\"content\">" +
                                "        <p>" + article.getHtml_content() + "</p>" +
                                "</div>" +
                                "</div>" +
                                "</body></html>";
                        // A null base URL makes the web view use about:blank as the base, so
                        // relative links and images in the content do not resolve against any
                        // server.
                        binding.mfWb.loadDataWithBaseURL(null,
                                content, "text/html", "utf-8", null);
                    }

                    @Override
                    public void _onError(RuntimeException e) {

                    }
                });
        // Registered so onDestroy disposes it if the response has not arrived yet.
        mCompositeDisposable.add(subscribe);
    }

    /**
     * Posts a form to the statistics endpoint; the fixed modelid, serviceid and typeid values are
     * sent with every request, along with the caller's guid and indexName.
     */
    private void loadSistributionStatisticsDetail(String guid, String indexName) {
        Map<String, String> map = new HashMap<>();
        map.put("data", BaseRepo.data);
        map.put("guid", guid);
        map.put("indexName", indexName);
        map.put("modelid", "detailData");
        map.put("serviceid", "jtcpg");
        map.put("typeid", "zyzx");
        Disposable subscribe = HttpUtil
                .getInstance()
                .postData(SpreadConstant.FAGAO_DETAIL_URL,//分发统计详情
                        map,
                        new TypeToken<HotPointHttpResult<List<SistributionStatisticsDetail>>>() {
                        }.getType())
                .compose(RxTransformUtil.<HotPointHttpResult<List<SistributionStatisticsDetail>>>defaultSchedulers())
                .subscribeWith(new HttpDisposableObserver<HotPointHttpResult<List<SistributionStatisticsDetail>>>() {
                    @Override
                    public void onNext(HotPointHttpResult<List<SistributionStatisticsDetail>> listHotPointHttpResult) {
                        if (listHotPointHttpResult == null || listHotPointHttpResult.response == null) {
                            return;
                        }
                        List<SistributionStatisticsDetail> response = listHotPointHttpResult.response;
                        // An empty list is treated the same as no response, and only the first
                        // element is shown when there are several.
                        if (response == null || response.size() <= 0) {
                            return;
                        }
                        SistributionStatisticsDetail fagaoDetail = response.get(0);
                        binding.tvTitle.setText(fagaoDetail.getDOCTITLE());
                        binding.tvTime.setText(fagaoDetail.getDOCPUBTIME());
                        binding.tvSource.setText(fagaoDetail.getZB_SOURCE_SITE());
                        // Uses the same page wrapper as the GET branch, so both sources render
                        // alike.
                        String content = "<!DOCTYPE html><html><head>"
                                + "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">"
                                + "    <meta name=\"viewport\" content=\"width=device-width, user-scalable=yes\">"
                                + "    <style>img{height:auto !important;width:100% !important;}</style>"
                                + "</head>"
                                + "<body>"
                                + "<div style=\"word-wrap:break-word;\">"
                                + "    <style>img{display: inline; height: auto; max-width: 100% !important;}</style>" +
                                "    <div id=\"content\">" +
                                "        <p>" + fagaoDetail.getCONTENT() + "</p>" +
                                "</div>" +
                                "</div>" +
                                "</body></html>";

                        // Loaded the same way as the other branch, so it also has no base URL.
                        binding.mfWb.loadDataWithBaseURL(null,
                                content, "text/html", "utf-8", null);
                    }

                    @Override
                    public void _onError(RuntimeException e) {

                    }
                });
        // Added to the same container, so both kinds of request are cleared together.
        mCompositeDisposable.add(subscribe);
    }

}
