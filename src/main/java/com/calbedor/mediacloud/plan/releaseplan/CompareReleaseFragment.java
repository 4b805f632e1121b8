/*
 * Shows the revision trace of a release plan in a WebView. It requests the plan's history,
 * serialises a list of versions to JSON, and embeds that JSON in an HTML page whose script runs a
 * BigFace diff from bundled assets and writes each fragment as a styled span. History results
 * arrive in observeLiveData, which renders the whole range and refreshes the history list. Tapping
 * a history entry re-renders with only that entry's beans. Switching mode re-renders the last JSON
 * with a different mode string, so currentJson and mode are the state these paths share.
 */
package com.calbedor.mediacloud.plan.releaseplan;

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
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.filter.FilterPopup;
import com.calbedor.mediacloud.databinding.FragmentCompareReleaseBinding;
import com.calbedor.mediacloud.edit.compare.adapter.CompareFilterAdapter;
import com.calbedor.mediacloud.edit.compare.bean.CompareBean;
import com.calbedor.mediacloud.edit.compare.bean.CompareFilterItem;
import com.calbedor.mediacloud.edit.compare.fragment.CompareBaseFragment;
import com.calbedor.mediacloud.edit.compare.fragment.CompareViewModel;
import com.calbedor.mediacloud.edit.compare.utils.DealStringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class CompareReleaseFragment extends CompareBaseFragment<FragmentCompareReleaseBinding> {

    /**
     * Fed with filterItems in observeLiveData; its click listener passes an entry's beans to
     * refreshWebView.
     */
    private CompareFilterAdapter mAdapter;

    /**
     * Built once in initSwitchModeView and only shown or dismissed afterwards by onSwitchMode and
     * the item callback.
     */
    private BasePopupView switchModeView;
    /**
     * Pretty-printed JSON of the last non-null list given to refreshWebView, kept so that
     * refreshWebView(null) after a mode change can rebuild the page without a list.
     */
    private String currentJson;
    /**
     * Passed as BigFace's second argument in the page script; it starts at "8", matching the item
     * with id 2 that initSwitchModeView marks as selected.
     */
    private String mode ="8";//易读模式

    /**
     * Stays "" when there are no arguments; Bundle.getString gives null if the key is absent.
     */
    String planId = "";


    /**
     * Shown as given in tvCount, without any parsing.
     */
    String wordCount = "";

    @Override
    protected Class<CompareViewModel> getViewModelClass() {
        return CompareViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_compare_release;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.pageTitleLeftGroup.setOnClickListener(view1 -> getActivity().finish());
        binding.compareIvChangeMode.setOnClickListener(this::onSwitchMode);
        binding.compareIvFilterHistory.setOnClickListener(view1 -> CompareReleaseFragment.this.dialogIn(binding.llHistoryContainer));
        binding.ivClose.setOnClickListener(view1 -> CompareReleaseFragment.this.dialogOut(binding.llHistoryContainer));
        // The popup and adapter must exist before any history result is delivered, because the
        // observer calls mAdapter.updateData.
        initSwitchModeView(binding.vFilterHolder);
        initFilterView();

        if (getArguments() != null) {
            planId = getArguments().getString("releasePlanId");
            wordCount = getArguments().getString("wordCount");
            binding.tvCount.setVisibility(View.VISIBLE);
            binding.tvCount.setText(wordCount);
        }
        // Requests history for whatever planId holds, including "" when arguments were absent.
        viewModel.loadPlanHistory(planId);
    }

    @Override
    public void initImmersionBar() {

    }

    private void initFilterView() {
        mAdapter = new CompareFilterAdapter(getContext());
        Calendar instance = Calendar.getInstance();
        // Uses the device clock's current year, formatted as the number followed by 年.
        binding.tvCompareFilterYear.setText(String.format("%s年", instance.get(Calendar.YEAR)));
        binding.rvCompareHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCompareHistory.setAdapter(mAdapter);

        // Only the tapped entry's beans are rendered; getBeans must return an ArrayList for the
        // cast, and it must not be empty, since refreshWebView reads the first and last elements.
        mAdapter.setItemClickListener(new CompareFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CompareFilterItem item) {
                //筛选日期

                refreshWebView((ArrayList<CompareBean>) item.getBeans());
            }
        });

    }


    /**
     * The popup opens below anchorView and lists id 2 (preselected) and id 1.
     */
    private void initSwitchModeView(View anchorView) {
        List<FilterPopup.FilterItem> items = new ArrayList<>();
        items.add(new FilterPopup.FilterItem(2, "易读模式", true));
        items.add(new FilterPopup.FilterItem(1, "精准模式", false));
        switchModeView = new XPopup.Builder(getContext())
                .atView(anchorView)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(new FilterPopup(getContext(), items, item -> {
                    switchModeView.dismiss();
                    // Id 2 sets mode "8" and any other id sets "2"; the page is then rebuilt from
                    // currentJson, leaving the title as it was.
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


    /**
     * With a list it rebuilds the title diff and currentJson before loading the page; with null it
     * keeps both, so only the mode string differs from the previous load. A non-null list must
     * hold at least one element.
     */
    private void refreshWebView(List<CompareBean> list) {
        if (list != null) {
            // The title diff runs from the first entry to the last; with one entry both ends are
            // the same title.
            SpannableStringBuilder builder = DealStringUtil.diffTitle(
                    list.get(0).getTitle(),
                    list.get(list.size() - 1).getTitle(), getResources().getColor(R.color.colorPrimary));
            binding.tvTitle.setText(builder);
            Gson gson = new GsonBuilder().setPrettyPrinting().create();

            for (CompareBean compareBean : list) {
                // Rewrites each bean's content from its HTML, changing the beans passed in. <br>
                // first becomes the marker "/n" so it survives the step that removes every
                // whitespace run; then &nbsp; is dropped, the marker turns back into <br>, and
                // img{...} and ";稿件详情video{...}" blocks are cut. For example, "a b<br>c" ends as
                // "ab<br>c".
                compareBean.setContent(compareBean.getHtmlcontent().replaceAll("<br>", "/n").replaceAll("\\s*", "").replaceAll("&nbsp;", "").replaceAll("/n", "<br>").replaceAll("img\\{\\s*[^\\}]*\\}", "").replaceAll(";稿件详情video\\{\\s*[^\\}]*\\}", ""));
            }
            // This JSON is written into the script verbatim as the dataJson literal.
            currentJson = gson.toJson(list);
        }

        // Only the tail after currentJson goes through String.format, so a % in the JSON cannot
        // disturb formatting and %s receives mode. Spans get class "v" plus VERSIONNUM, so added
        // text is coloured only for versions 2 to 20, while removed text is struck through. User,
        // time and version values pass through esc before entering attributes, and the hover title
        // is set only for + and - ranges.
        String content = "<!DOCTYPE html>\n" +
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
                "\tvar dataJson =" + currentJson + String.format(";\n" +
                "\tvar bigface = new trs.BigFace(\"HTMLCONTENT\",\"%s\");\n" +
                "\tvar result = bigface.execute(dataJson);\n" +
                "\tvar html = [];\n" +
                "\tfunction esc(s){\n" +
                "\t\treturn String(s).replace(/&/g,'&amp;').replace(/</g,'&lt;').replace(/>/g,'&gt;').replace(/\"/g,'&quot;').replace(/'/g,'&#39;');\n" +
                "\t}\n" +
                "\thtml.push(\"<div class='bigface'>\");\n" +
                "\tfor(var i = 0; i < result.length; i++){\n" +
                "\t\tvar range = result[i];\n" +
                "\t\tvar opertype = range.type=='+'?'add':(range.type=='-'?'sub':'');\n" +
                "\t\tvar title = \"操作人：\"+esc(range.CRUSER)+\"&#13;操作时间:\"+esc(range.CRTIME)+\"&#13;操作版本:\"+esc(range.VERSIONNUM);\n" +
                "\t\thtml.push('<span',\n" +
                "\t\t\t' operuser=\"' + esc(range.CRUSER) + '\"',\n" +
                "\t\t\t' opertime=\"' + esc(range.CRTIME) + '\"',\n" +
                "\t\t\t' opertype=\"' + opertype + '\"',\n" +
                "\t\t\t' class=\"v' + esc(range.VERSIONNUM) + '\"',\n" +
                "\t\t\t' lv=\"v' + esc(range.lv) + '\"',\n" +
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
                "</html>", mode);

        binding.mfWb.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);

    }

    /**
     * Toggles the mode popup: a second tap on the icon closes it.
     */
    public void onSwitchMode(View view) {
        if (switchModeView.isShow()) {
            switchModeView.dismiss();
        } else {
            switchModeView.show();
        }
    }


    @Override
    protected void observeLiveData() {
        // The list is copied, so reversing it does not reorder compareBeans, which groupHistory
        // and the title below still read in original order. A single entry is duplicated so the
        // page receives two. Example: [A,B,C] becomes [C,B,A], so the page diffs from C to A.
        viewModel.newsResultLiveData.observe(this, compareBeans -> {
            List<CompareBean> list = new ArrayList<>(compareBeans);
            if (list.size() == 1) {
                list.add(list.get(0));
            }
            Collections.reverse(list);
            refreshWebView(list);
            groupHistory(compareBeans);
            // updateData receives filterItems after groupHistory has run on the original-order
            // list.
            mAdapter.updateData(filterItems);
            // Compares the last original entry with the first, which is the same pair
            // refreshWebView just used on the reversed list (C against A in the example above).
            SpannableStringBuilder builder = DealStringUtil.diffTitle(
                    compareBeans.get(compareBeans.size() - 1).getTitle(),
                    compareBeans.get(0).getTitle(), getResources().getColor(R.color.colorPrimary));
            binding.tvTitle.setText(builder);
        });
    }

}
