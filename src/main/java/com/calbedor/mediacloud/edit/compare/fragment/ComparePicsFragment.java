/*
 * Shows the revision history of an article's text and its pictures, fed by two live data streams
 * from CompareViewModel: this screen asks only for picture histories, and the view model then
 * fetches the text history itself. Text revisions are stripped of markup, serialized to JSON and
 * written into an HTML page whose asset scripts draw the diff in a WebView, while picture
 * revisions go to a list adapter. A side panel lists filter entries; choosing one redraws the text
 * diff and narrows the picture list to all pictures, to one author's revisions, or to one version
 * and the entry after it. originalPicItems holds the unfiltered picture data that every filter
 * starts from.
 */
package com.calbedor.mediacloud.edit.compare.fragment;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.ComparePicsFragmentBinding;
import com.calbedor.mediacloud.edit.compare.adapter.CompareFilterAdapter;
import com.calbedor.mediacloud.edit.compare.adapter.ComparePicAdapter;
import com.calbedor.mediacloud.edit.compare.bean.CompareBean;
import com.calbedor.mediacloud.edit.compare.bean.CompareFilterItem;
import com.calbedor.mediacloud.edit.compare.bean.ComparePicBean;
import com.calbedor.mediacloud.edit.compare.utils.DealStringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class ComparePicsFragment extends CompareBaseFragment<ComparePicsFragmentBinding> {

    /**
     * Argument key for the id used to load both histories; a missing arguments bundle falls back
     * to an empty id.
     */
    public static final String NEWS_ID = "news_id";
    private CompareFilterAdapter mCompareAdapter;
    private ComparePicAdapter mAdapter;
    /**
     * Unfiltered picture histories as last delivered by picsResultLiveData; the author and version
     * filters build new lists from it without changing it, and the "all" filter shows it again as
     * is.
     */
    private List<ComparePicBean> originalPicItems = new ArrayList<>();//保存返回的图片的版本数据


    @Override
    protected int getLayoutId() {
        return R.layout.compare_pics_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.pageTitleLeftGroup.setOnClickListener(view1 -> getActivity().finish());
        binding.compareIvFilterHistory.setOnClickListener(view1 -> dialogIn(binding.llHistoryContainer));
        binding.ivClose.setOnClickListener(view1 -> dialogOut(binding.llHistoryContainer));
        initFilterView();
        // Both adapters must exist before the load starts, because the live data observers call
        // updateData on them.
        initRv();

        //获取newsId 并且请求数据
        String newsId = getArguments() != null ? getArguments().getString(NEWS_ID) : "";
        // Only the picture history is requested here; the view model starts the text load once
        // pictures arrive, so the picture list is filled before any filter entry exists to be
        // chosen.
        viewModel.loadPicsHistory(newsId);
    }

    //初始化历史版本筛选列表
    private void initFilterView() {
        mCompareAdapter = new CompareFilterAdapter(getContext());
        // The year label comes from the device clock, not from the revision data.
        binding.tvCompareFilterYear.setText(String.format("%s年", Calendar.getInstance().get(Calendar.YEAR)));
        binding.rvCompareHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCompareHistory.setAdapter(mCompareAdapter);
        // Each click works on the item's own bean list: refreshPicsDesc may append a placeholder
        // to it and rewrites its content in place, and the title diff below reads the list after
        // those changes, so with a single bean the appended placeholder's title becomes the last
        // entry.
        mCompareAdapter.setItemClickListener(item -> {
            //选中历史版本筛选项
            List<CompareBean> beans = item.getBeans();
            refreshPicsDesc(beans);
            refreshImages(item);
            // diffTitle gets the last bean's title and the first bean's title, plus the primary
            // colour for highlighting.
            SpannableStringBuilder spannableStringBuilder = DealStringUtil.diffTitle(beans.get(beans.size() - 1).getTitle(), beans.get(0).getTitle(), getResources().getColor(R.color.colorPrimary));
            binding.tvNewsTitle.setText(spannableStringBuilder);
        });
    }

    private void initRv() {
        binding.rvPics.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ComparePicAdapter(getContext());
        binding.rvPics.setAdapter(mAdapter);
    }

    //根据选中的版本数据，生成稿件痕迹对比页面
    private void refreshPicsDesc(List<CompareBean> list) {
        // A single version gets a companion from getEmptyCompareBean so the page script always
        // receives two entries to compare; this appends to the caller's list, so that list must be
        // mutable.
        if (list == null) return;
        if (list.size() == 1) {
            CompareBean compareBean = getEmptyCompareBean(list.get(0));
            list.add(compareBean);
        }
        //清理正文中的标签和样式
        for (CompareBean compareBean : list) {
            // The order of this chain matters: closing paragraph tags first gain a <br>, every
            // <br> becomes the literal "/n", then all remaining tags and all whitespace are
            // removed, and finally img{...} blocks and the video block text are cut. For example
            // "<p>a b</p>" becomes "<p>a b<br></p>", then "<p>a b/n</p>", then "ab/n". The beans
            // change in place, so a second pass over the same list works on already cleaned text.
            compareBean.setHtmlcontent(compareBean.getHtmlcontent().replaceAll("</p>", "<br></p>").replaceAll("<br>", "/n")
                    .replaceAll("<\\s*[^>]*>", "").replaceAll("\\s*", "")
                    .replaceAll("img\\{\\s*[^\\}]*\\}", "").replaceAll(";稿件详情video\\{\\s*[^\\}]*\\}", ""));
        }

        //转义json中的html字符，避免内容破坏页面中的脚本
        Gson gson = new GsonBuilder()
                .setPrettyPrinting()
                .create();

        // The template has exactly two %s slots, filled with the JSON array of versions and the
        // second argument to trs.BigFace. It contains no other % signs, so any literal % added to
        // the CSS or script must be written as %% for String.format. The vN classes colour added
        // spans by version number from 2 to 20, removed spans are struck through, and escAttr and
        // escText escape each fragment and its author, time and version before document.write
        // inserts them.
        String result = "<!DOCTYPE html>\n" +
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
                "\tfunction escAttr(s){\n" +
                "\t\treturn s == null ? '' : String(s).replace(/&/g,'&amp;').replace(/</g,'&lt;').replace(/>/g,'&gt;').replace(/\"/g,'&quot;').replace(/'/g,'&#39;');\n" +
                "\t}\n" +
                "\tfunction escText(s){\n" +
                "\t\treturn s == null ? '' : String(s).replace(/</g,'&lt;').replace(/>/g,'&gt;');\n" +
                "\t}\n" +
                "\tvar dataJson =%s;\n" +
                "\tvar bigface = new trs.BigFace(\"HTMLCONTENT\",\"%s\");\n" +
                "\tvar result = bigface.execute(dataJson);\n" +
                "\tvar html = [];\n" +
                "\thtml.push(\"<div class='bigface'>\");\n" +
                "\tfor(var i = 0; i < result.length; i++){\n" +
                "\t\tvar range = result[i];\n" +
                "\t\tvar opertype = range.type=='+'?'add':(range.type=='-'?'sub':'');\n" +
                "\t\tvar title = \"操作人：\"+escAttr(range.CRUSER)+\"&#13;操作时间:\"+escAttr(range.CRTIME)+\"&#13;操作版本:\"+escAttr(range.VERSIONNUM);\n" +
                "\t\thtml.push('<span',\n" +
                "\t\t\t' operuser=\"' + escAttr(range.CRUSER) + '\"',\n" +
                "\t\t\t' opertime=\"' + escAttr(range.CRTIME) + '\"',\n" +
                "\t\t\t' opertype=\"' + opertype + '\"',\n" +
                "\t\t\t' class=\"v' + escAttr(range.VERSIONNUM) + '\"',\n" +
                "\t\t\t' lv=\"v' + escAttr(range.lv) + '\"',\n" +
                "\t\t\t' title=\"' + (opertype != '' ? title : '') + '\"',\n" +
                "\t\t '>',\n" +
                "\t\t escText(range.fragment),\n" +
                "\t\t '</span>');\n" +
                "\t}\n" +
                "\thtml.push(\"</div>\");\n" +
                "\n" +
                "\tdocument.write(html.join(\"\"));\n" +
                "\n" +
                "</script>\n" +
                "</body>\n" +
                "</html>";
        // Gson escapes <, >, & and quotes inside strings by default, so revision content cannot
        // close the script element that holds dataJson.
        String resultString = String.format(result, gson.toJson(list), "2");
        binding.mfWb.loadDataWithBaseURL(null, resultString, "text/html", "utf-8", null);
    }

    //根据版本数据，刷新对应的图片
    private void refreshImages(CompareFilterItem item) {
        // Type 1 shows every picture, type 2 filters by the author of the item's first bean, and
        // any other type filters by the version of its second bean. An empty filter result leaves
        // the list showing what it showed before.
        switch (item.getType()) {
            case 1:
                //全部图片版本
                mAdapter.updateData(originalPicItems);
                break;
            case 2:
                //某一个用户
                List<ComparePicBean> specialUserItems = filterSpecialUserPics(item);
                if (specialUserItems.size() != 0) {
                    mAdapter.updateData(specialUserItems);
                }
                break;
            default:
                //某一个版本
                List<ComparePicBean> specialVersionItems = filterSpecialVersionPics(item);
                if (specialVersionItems.size() != 0) {
                    mAdapter.updateData(specialVersionItems);
                }
        }
    }


    //过滤指定的作者的稿件版本
    private List<ComparePicBean> filterSpecialUserPics(CompareFilterItem item) {
        // Authors match by exact truename; each picture keeps only that author's revisions in
        // their original order, and pictures with none are dropped.
        String filterAuthor = item.getBeans().get(0).getTruename();
        List<ComparePicBean> results = new ArrayList<>();
        for (ComparePicBean originalBean : originalPicItems) {
            // The new bean is filled through getHistories(), which relies on a fresh
            // ComparePicBean exposing a mutable list.
            ComparePicBean targetBean = new ComparePicBean();
            List<CompareBean> originalVersions = originalBean.getHistories();
            for (CompareBean compareBean : originalVersions) {
                if (compareBean.getTruename().equals(filterAuthor))
                    targetBean.getHistories().add(compareBean);
            }
            if (targetBean.getHistories().size() > 0)
                results.add(targetBean);
        }
        return results;
    }

    //过滤指定的版本 -- 需要找到该版本，以及该版本的前一个版本
    private List<ComparePicBean> filterSpecialVersionPics(CompareFilterItem item) {
        // The version comes from the item's second bean, so version items need at least two beans.
        String filterVersion = item.getBeans().get(1).getVersionnum();
        List<ComparePicBean> results = new ArrayList<>();
        for (ComparePicBean originalBean : originalPicItems) {
            List<CompareBean> histories = originalBean.getHistories();
            int size = histories.size();
            // Each match yields its own picture entry holding the matching revision and the entry
            // after it. With histories [v3, v2, v1] and version v2 this gives [v2, v1]; a match at
            // the last index gives a single revision.
            for (int i = 0; i < size; i++) {
                CompareBean compareBean = histories.get(i);
                if (!Objects.equals(filterVersion, compareBean.getVersionnum())) {
                    continue;
                }
                ComparePicBean temp = new ComparePicBean();
                temp.getHistories().add(compareBean);
                if (i + 1 < size) {
                    temp.getHistories().add(histories.get(i + 1));
                }
                results.add(temp);
            }
        }
        return results;
    }

    @Override
    protected Class<CompareViewModel> getViewModelClass() {
        return CompareViewModel.class;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected void observeLiveData() {
        // Fires with the reversed and possibly deduplicated text history. The title diff reads its
        // last and first entries, so an empty list throws here. groupHistory(list) runs before
        // filterItems.get(0) is read, so that call must leave at least one entry, and the first
        // entry's beans are drawn as the initial diff.
        viewModel.newsResultLiveData.observe(this, list -> {
            //设置文章标题
            SpannableStringBuilder spannableStringBuilder = DealStringUtil.diffTitle(list.get(list.size() - 1).getTitle(), list.get(0).getTitle(), getResources().getColor(R.color.colorPrimary));
            binding.tvNewsTitle.setText(spannableStringBuilder);

            groupHistory(list);
            refreshPicsDesc(filterItems.get(0).getBeans());
            mCompareAdapter.updateData(filterItems);
        });

        // The lambda parameter shadows the field, so this.originalPicItems is needed to keep the
        // list for later filtering.
        viewModel.picsResultLiveData.observe(this, originalPicItems -> {
            mAdapter.updateData(originalPicItems);
            this.originalPicItems = originalPicItems;
        });
    }
}
