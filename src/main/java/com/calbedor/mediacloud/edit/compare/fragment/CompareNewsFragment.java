/*
 * Shows how a news or video draft changed between revisions, rendering the diff in a WebView.
 * onViewCreated wires the buttons, builds the mode popup and the history list, then asks
 * CompareViewModel for the history. observeLiveData takes the result, renders the comparison
 * between the last and first loaded beans, and fills the history panel through groupHistory.
 * Picking a history entry or a mode calls refreshWebView, which rebuilds an HTML page whose
 * bundled scripts diff the JSON of two beans. currentJson and mode are the state shared by these
 * paths.
 */
package com.calbedor.mediacloud.edit.compare.fragment;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.filter.FilterPopup;
import com.calbedor.mediacloud.databinding.CompareWebviewFragmentBinding;
import com.calbedor.mediacloud.edit.compare.adapter.CompareFilterAdapter;
import com.calbedor.mediacloud.edit.compare.bean.CompareBean;
import com.calbedor.mediacloud.edit.compare.utils.DealStringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class CompareNewsFragment extends CompareBaseFragment<CompareWebviewFragmentBinding> {
    /**
     * Bundle keys. NEWS_ID carries the id to load. A DRAFT_TYPE_KEY equal to DRAFT_TYPE_VIDEO
     * shows the video description; any other value hides it.
     */
    public static final String NEWS_ID = "news_id";
    public static final String DRAFT_TYPE_KEY = "draft_type_key";
    public static final String DRAFT_TYPE_NEWS = "draft_type_news";
    public static final String DRAFT_TYPE_VIDEO = "draft_type_video";
    private CompareFilterAdapter mAdapter;
    private BasePopupView switchModeView;
    private String mode = "8";//模式类型 默认是易读模式 8：易读 2：精准
    /**
     * JSON of the pair rendered last, kept so that a mode switch can re-render without a new
     * selection.
     */
    private String currentJson;

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.pageTitleLeftGroup.setOnClickListener(v -> {
            getActivity().finish();
        });
        binding.compareIvChangeMode.setOnClickListener(this::onSwitchMode);
        binding.compareIvFilterHistory.setOnClickListener(view1 -> {
            dialogIn(binding.llHistoryContainer);
        });
        binding.ivClose.setOnClickListener(view1 -> {
            dialogOut(binding.llHistoryContainer);
        });
        initSwitchModeView(binding.vFilterHolder);
        initFilterView(view);
        // Stays empty when no arguments were passed, and the load is still requested with it.
        String newsId = "";
        if (getArguments() != null) {
            newsId = getArguments().getString(NEWS_ID);
            if (DRAFT_TYPE_VIDEO.equals(getArguments().getString(DRAFT_TYPE_KEY))) {
                binding.tvVideoDesc.setVisibility(View.VISIBLE);
            } else {
                binding.tvVideoDesc.setVisibility(View.GONE);
            }
        }
        // The page and the history panel fill only when newsResultLiveData delivers data; see
        // observeLiveData.
        viewModel.loadNewsHistory(newsId, true);
    }


    /**
     * Toggles the popup built in initSwitchModeView, so it relies on that method having run first.
     */
    public void onSwitchMode(View v) {
        if (switchModeView.isShow()) {
            switchModeView.dismiss();
        } else {
            switchModeView.show();
        }
    }

    /**
     * Anchors the popup below v. Item id 2 maps to mode 8, and any other id maps to mode 2. Id 2
     * starts checked to match the default mode. A selection re-renders with beans null, which
     * reuses currentJson so that only the diff mode changes.
     */
    private void initSwitchModeView(View v) {
        List<FilterPopup.FilterItem> filterItems = new ArrayList<>();
        filterItems.add(new FilterPopup.FilterItem(2, "易读模式", true));
        filterItems.add(new FilterPopup.FilterItem(1, "精准模式", false));
        switchModeView = new XPopup.Builder(getContext()).atView(v)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(new FilterPopup(getContext(), filterItems, item -> {
                    switchModeView.dismiss();
                    if (item.getId() == 2) {
                        TRSToastUtil.showShort("易读模式");
                        mode = "8";
                    } else {
                        TRSToastUtil.showShort("精准模式");
                        mode = "2";
                    }
                    refreshWebView(null);
                }));
    }

    private void initFilterView(View view) {
        mAdapter = new CompareFilterAdapter(getContext());
        binding.tvCompareFilterYear.setText(String.format("%s年", Calendar.getInstance().get(Calendar.YEAR)));
        binding.rvCompareHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCompareHistory.setAdapter(mAdapter);
        // A clicked entry is compared by its first and last beans only. For a time entry that
        // means the following list bean against the clicked one.
        mAdapter.setItemClickListener(item -> {
            List<CompareBean> beans = new ArrayList<>();
            beans.add(item.getBeans().get(0));
            beans.add(item.getBeans().get(item.getBeans().size() - 1));
            refreshWebView(beans);
        });
    }

    /**
     * With non-null beans it diffs the first and last titles, cleans each bean's HTML and caches
     * the JSON. With null it keeps the previous currentJson. Either way it reloads the page with
     * the current mode. Before any data arrives, currentJson is null, and String.format writes the
     * text null into dataJson.
     */
    private void refreshWebView(List<CompareBean> beans) {
        if (beans != null) {
            String title1 = beans != null && beans.size() > 0 ? beans.get(0).getTitle() : "";
            String title2 = beans != null && beans.size() > 1 ? beans.get(beans.size() - 1).getTitle() : "";
            SpannableStringBuilder title = DealStringUtil.diffTitle(
                    title1,
                    title2,
                    getResources().getColor(R.color.colorPrimary));
            binding.tvNewsTitle.setText(title);
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            // Cleans in place, so the same CompareBean objects held in filterItems change too.
            // Paragraph ends and <br> become a /n placeholder before every tag is stripped, so
            // line breaks survive. Next, img{...} and video{...} blocks and one fixed phrase are
            // removed, leftover angle brackets are escaped, and the placeholders return as <br>.
            // For example, <p>a<b>b</b></p> ends as ab<br>.
            for (CompareBean bean : beans) {
                bean.setHtmlcontent(
                        bean.getHtmlcontent()
                                .replaceAll("</p>", "<br></p>")
                                .replaceAll("<br>", "/n")
                                .replaceAll("<\\s*[^>]*>", "")
                                .replaceAll("img\\s*[^\\}]*\\{\\s*[^\\}]*\\}", "")
                                .replaceAll("稿件详情", "")
                                .replaceAll("video\\s*[^\\}]*\\{\\s*[^\\}]*\\}", "")
                                .replace("<", "&lt;")
                                .replace(">", "&gt;")
                                .replaceAll("/n", "<br>")
                );
            }
            // Pretty-printed JSON array of the beans, which becomes dataJson in the page.
            currentJson = gson.toJson(beans);
        }
        String jsonTextArea;
        // Template with two %s slots: the bean JSON and the mode passed to trs.BigFace. Bundled
        // assets load by absolute android_asset URLs. Each span gets class vN from VERSIONNUM, so
        // the .v2 to .v20 rules colour additions by version, and removals are struck through. attr
        // escapes every value placed in an attribute. Any literal % added here must be written as
        // %%.
        String htmlFormat = "<!DOCTYPE html>\n" +
                "<html lang=\"en\">\n" +
                "<head>\n" +
                "    <meta charset=\"UTF-8\">\n" +
                "    <title>稿件痕迹</title>\n" +
                "    <script src=\"file:///android_asset/bigface.js\"></script>\n" +
                "    <script src=\"file:///android_asset/diff_match_patch.js\"></script>\n" +
                "    <style>\n" +
                "\ttextarea{\n" +
                "\t\tdisplay:none;\n" +
                "\t}\n" +
                "\t.bigface{\n" +
                "\t\tline-height:2em;\n" +
                "\t\tfont-size:2.5em;\n" +
                "\t}\n" +
                "\t.v2[opertype=add]{\n" +
                "\t\tbackground-color: #ff7f50;\n" +
                "\t}\n" +
                "\t.v3[opertype=add]{\n" +
                "\t\tbackground-color: #ff69b4;\n" +
                "\t}\n" +
                "\t.v4[opertype=add]{\n" +
                "\t\tbackground-color: #38B91F;\n" +
                "\t}\n" +
                "\t.v5[opertype=add]{\n" +
                "\t\tbackground-color: #3F8484;\n" +
                "\t}\n" +
                "\t.v6[opertype=add]{\n" +
                "\t\tbackground-color: #dc143c;\n" +
                "\t}\n" +
                "\t.v7[opertype=add]{\n" +
                "\t\tbackground-color: #daa520;\n" +
                "\t}\n" +
                "\t.v8[opertype=add]{\n" +
                "\t\tbackground-color: #dc143c;\n" +
                "\t}\n" +
                "\t.v9[opertype=add]{\n" +
                "\t\tbackground-color: #da70d6;\n" +
                "\t}\n" +
                "\t.v10[opertype=add]{\n" +
                "\t\tbackground-color: #d2691e;\n" +
                "\t}\n" +
                "\t.v11[opertype=add]{\n" +
                "\t\tbackground-color: #c71585;\n" +
                "\t}\n" +
                "\t.v12[opertype=add]{\n" +
                "\t\tbackground-color: #b22222;\n" +
                "\t}\n" +
                "\t.v13[opertype=add]{\n" +
                "\t\tbackground-color: #b0c4de;\n" +
                "\t}\n" +
                "\t.v14[opertype=add]{\n" +
                "\t\tbackground-color: #adff2f;\n" +
                "\t}\n" +
                "\t.v15[opertype=add]{\n" +
                "\t\tbackground-color: #a9a9a9;\n" +
                "\t}\n" +
                "\t.v16[opertype=add]{\n" +
                "\t\tbackground-color: #9932cc;\n" +
                "\t}\n" +
                "\t.v17[opertype=add]{\n" +
                "\t\tbackground-color: #8b008b;\n" +
                "\t}\n" +
                "\t.v18[opertype=add]{\n" +
                "\t\tbackground-color: #808080;\n" +
                "\t}\n" +
                "\t.v19[opertype=add]{\n" +
                "\t\tbackground-color: #008080;\n" +
                "\t}\n" +
                "\t.v20[opertype=add]{\n" +
                "\t\tbackground-color: #00b88b;\n" +
                "\t}\n" +
                "\t[opertype=sub]{\n" +
                "\t\ttext-decoration: line-through;\n" +
                "\t\tcolor: #D2691E;\n" +
                "\t}\n" +
                "\n" +
                "    </style>\n" +
                "</head>\n" +
                "<body>\n" +
                "<script>\n" +
                "\tfunction attr(v){\n" +
                "\t\treturn String(v).replace(/&/g,'&amp;').replace(/\"/g,'&quot;').replace(/'/g,'&#39;').replace(/</g,'&lt;').replace(/>/g,'&gt;');\n" +
                "\t}\n" +
                "\tvar dataJson =%s;\n" +
                "\tvar bigface = new trs.BigFace(\"HTMLCONTENT\",\"%s\");\n" +
                "\tvar result = bigface.execute(dataJson);\n" +
                "\tvar html = [];\n" +
                "\thtml.push(\"<div class='bigface'>\");\n" +
                "\tfor(var i = 0; i < result.length; i++){\n" +
                "\t\tvar range = result[i];\n" +
                "\t\tvar opertype = range.type=='+'?'add':(range.type=='-'?'sub':'');\n" +
                "\t\tvar title = \"操作人：\"+attr(range.CRUSER)+\"&#13;操作时间:\"+attr(range.CRTIME)+\"&#13;操作版本:\"+attr(range.VERSIONNUM);\n" +
                "\t\thtml.push('<span',\n" +
                "\t\t\t' operuser=\"' + attr(range.CRUSER) + '\"',\n" +
                "\t\t\t' opertime=\"' + attr(range.CRTIME) + '\"',\n" +
                "\t\t\t' opertype=\"' + opertype + '\"',\n" +
                "\t\t\t' class=\"v' + attr(range.VERSIONNUM) + '\"',\n" +
                "\t\t\t' lv=\"v' + attr(range.lv) + '\"',\n" +
                "\t\t\t' title=\"' + (opertype != '' ? title : '') + '\"',\n" +
                "\t\t '>',\n" +
                "\t\t range.fragment,\n" +
                "\t\t '</span>');\n" +
                "\t}\n" +
                "\thtml.push(\"</div>\");\n" +
                "\n" +
                "\tdocument.write(html.join(\"\"));\n" +
                "\n" +
                "</script>\n" +
                "</body>\n" +
                "</html>";
        jsonTextArea = String.format(htmlFormat, currentJson, mode);
        // The base URL is null, and the script tags use absolute file URLs instead of relying on
        // it.
        binding.mfWb.loadDataWithBaseURL(null, jsonTextArea, "text/html", "utf-8", null);
    }

    @Override
    protected Class<CompareViewModel> getViewModelClass() {
        return CompareViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // Null or empty data only shows a toast and returns, leaving the page and the history
        // panel as they were.
        viewModel.newsResultLiveData.observe(this, data -> {
            if (data == null || data.size() == 0) {
                ToastUtil.toastShortMessage("无修改记录");
                return;
            }
            // Copied so that the reverse below leaves data in its received order for groupHistory.
            List<CompareBean> targetCompare = new ArrayList<>(data);
            // A single revision is compared with itself, e.g. [A] becomes [A, A].
            if (targetCompare.size() == 1) {
                targetCompare.add(targetCompare.get(0));
            }
            // After reversing, the first slot holds data's last bean and the last slot holds
            // data's first bean. For example, data [C, B, A] renders A as the first side and C as
            // the second.
            Collections.reverse(targetCompare);
            List<CompareBean> beans = new ArrayList<>();
            beans.add(targetCompare.get(0));
            beans.add(targetCompare.get(targetCompare.size() - 1));
            refreshWebView(beans);
            // Runs after refreshWebView, which has already cleaned the HTML of these same bean
            // objects.
            groupHistory(data);
            // filterItems now holds the show-all entry first, then the user and time entries.
            mAdapter.updateData(filterItems);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.compare_webview_fragment;
    }


}
