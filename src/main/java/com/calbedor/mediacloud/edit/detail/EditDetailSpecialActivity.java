/*
 * Shows a special-topic document. Loading reads ChnlDocId from the launching Intent, asks the view
 * model for the detail, and observes its LiveData streams. When the detail arrives, the title and
 * word count are set, the special layout is inflated from a ViewStub, and the first figure image
 * is loaded. When the group map arrives, a row of tab views is built, plus a vertical list where
 * each group's header is followed by its draft items. Tapping a tab selects it and scrolls to the
 * matching header. setGroup does nothing until the stub has been inflated, so a group map
 * delivered before the detail is ignored by that call.
 */
package com.calbedor.mediacloud.edit.detail;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calbedor.library.GlideApp;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.util.TitleUtil;
import com.calbedor.mediacloud.edit.entity.EditDetail;
import com.calbedor.mediacloud.edit.entity.EditDetailSpecialGroup;
import com.calbedor.mediacloud.edit.entity.EditDetailSpecialGroupDraft;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EditDetailSpecialActivity extends EditBaseDetailActivity<EditDetailSpecialViewModel>{
    /**
     * Latest detail from the view model, returned to the base class through getDetail. It is null
     * until the first emission.
     */
    protected EditDetail detail;
    /**
     * Root of the inflated special layout. It stays null until setDetailSpecialContent inflates
     * the stub, and setGroup checks this.
     */
    private View ll_special;
    /**
     * Stays null when the detail has no figures; smoothScrollToGroup then adds 0 for the image
     * height.
     */
    private ImageView iv_special;
    private String chnlDocId;
    /**
     * Section headers in insertion order, so entry i belongs to the tab whose tag is i.
     */
    private List<View> groupSectionView = new ArrayList<>();

    @Override
    protected void loadDetail(String metaDataId) {
        // Without an Intent, or without the extra, chnlDocId is null when passed to the view
        // model.
        if (getIntent() != null) {
            chnlDocId = getIntent().getStringExtra("ChnlDocId");
        }
        viewModel.loadSpecialDetail(chnlDocId, metaDataId);
    }

    @Override
    protected EditDetail getDetail() {
        return detail;
    }

    @Override
    protected Class<EditDetailSpecialViewModel> getViewModelClass() {
        return EditDetailSpecialViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        viewModel.getDetail().observe(this, editDetail -> {
            this.detail = editDetail;
            setDetailTitle(detail.getTITLE());
            // 设置字数
            setDetailFontCount(detail.getDOCWORDSCOUNT());
            setDetailSpecialContent(detail);
        });
        // The emitted list is not used. The info panel is rebuilt from the current detail and
        // getRelatedInfo().
        viewModel.getRelated().observe(this, relatedBeans -> setDetailInfo(getDetailInfo(detail), getRelatedInfo()));
        viewModel.getFlowInfo().observe(this, flowInfos -> setFlowInfo(flowInfos));
        viewModel.getRightItems().observe(this, list -> setBottomRightItems(list));
        viewModel.getRightMenuItems().observe(this, list -> setMenuRightItems(list));

        // The map's iteration order decides the order of both the tabs and the sections.
        viewModel.getGroupData().observe(this, map -> setGroup(map));
    }

    private void setDetailSpecialContent(EditDetail detail) {
        ViewStub vs_special = findViewById(R.id.vs_special);
        // findViewById returns null for the stub once it has been inflated and replaced, so only
        // the first detail inflates it. Later details leave the layout and image unchanged.
        if(vs_special!=null) {
            ll_special = vs_special.inflate();
            // Requires getFIGURE() to be non-null. Only the first figure's source URL is shown.
            if(detail.getFIGURE().size()>0){
                iv_special = ll_special.findViewById(R.id.iv_special);
                GlideApp.with(this).load(detail.getFIGURE().get(0).getSRCPICURL()).dontAnimate().into(iv_special);
            }
        }
    }

    private void setGroup(Map<EditDetailSpecialGroup, List<EditDetailSpecialGroupDraft>> map) {
        // With an empty map, or the layout not yet inflated, no tabs or sections are built.
        if (ll_special == null || map.isEmpty()) return;
        LinearLayout ll_group = ll_special.findViewById(R.id.ll_group);
        // Tabs follow the key order, and the entrySet loop below walks the same map, so section i
        // lines up with tab i.
        Iterator<EditDetailSpecialGroup> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            EditDetailSpecialGroup group = iterator.next();
            addGroupTab(ll_group, group);
        }
        ((TextView) ll_group.getChildAt(0)).setSelected(true);

        LinearLayout ll_group_draft = ll_special.findViewById(R.id.ll_group_draft);
        Set<Map.Entry<EditDetailSpecialGroup, List<EditDetailSpecialGroupDraft>>> entrys = map.entrySet();
        for (Map.Entry<EditDetailSpecialGroup, List<EditDetailSpecialGroupDraft>> entry : entrys) {
            EditDetailSpecialGroup group = entry.getKey();
            List<EditDetailSpecialGroupDraft> drafts = entry.getValue();
            addGroupSection(ll_group_draft, group);
            addGroupDraft(ll_group_draft, drafts);
        }
    }

    private void addGroupTab(LinearLayout ll_group, EditDetailSpecialGroup group) {
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp1.rightMargin = getResources().getDimensionPixelOffset(R.dimen.dp_9);
        TextView tv = new TextView(this);
        tv.setTextColor(getResources().getColorStateList(R.color.edit_detail_special_group_tab_tv));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.dp_17));
        tv.setBackground(getResources().getDrawable(R.drawable.edit_bg_detail_special_group));
        tv.setText(group.getSPECIALGROUPNAME());
        tv.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_20), getResources().getDimensionPixelOffset(R.dimen.dp_10),
                getResources().getDimensionPixelOffset(R.dimen.dp_20), getResources().getDimensionPixelOffset(R.dimen.dp_10));
        // The tag is the child count before this tab is added, which is its zero-based position
        // (the third tab gets 2). The click handler uses it to index both the tab row and
        // groupSectionView.
        tv.setTag(ll_group.getChildCount());
        tv.setOnClickListener(view -> {
            int index = (int) view.getTag();
            onGroupTabSelected(ll_group, index);
            smoothScrollToGroup(index);
        });
        ll_group.addView(tv, lp1);
    }

    private void addGroupSection(LinearLayout ll, EditDetailSpecialGroup group) {
        // Each header is a fixed 44dp tall and spans the full width.
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.dp_44));
        TextView tv = new TextView(this);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setTextColor(Color.parseColor("#030303"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.dp_17));
        tv.setBackgroundColor(Color.parseColor("#FAF7F8"));
        tv.setText(group.getSPECIALGROUPNAME());
        tv.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_14), 0, 0, 0);
        // Recorded so smoothScrollToGroup can find this header by its tab index.
        groupSectionView.add(tv);
        ll.addView(tv, lp1);
    }

    private void addGroupDraft(LinearLayout ll, List<EditDetailSpecialGroupDraft> list) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (EditDetailSpecialGroupDraft draft : list) {
            // Inflated with no parent, so the XML root's layout params are dropped. The `lp`
            // passed to addView supplies width and height instead.
            View item = LayoutInflater.from(this).inflate(R.layout.edit_layout_detail_content_special_draft_news, null);
            TextView tv_title = item.findViewById(R.id.tv_title);
            tv_title.setText(draft.getDOCTITLE());
            TitleUtil.measureLine(tv_title, getResources().getDimension(R.dimen.dp_12) * 2);
            TextView tv_time = item.findViewById(R.id.tv_time);
            tv_time.setText(draft.getDOCPUBTIME());
            TextView tv_tag = item.findViewById(R.id.tv_tag);
            tv_tag.setText(draft.getCHANNELDESC());
            ll.addView(item, lp);
        }
    }

    /**
     * Leaves exactly the tapped tab selected. The selected state drives the color state list and
     * background drawable set in addGroupTab.
     */
    private void onGroupTabSelected(LinearLayout ll_group, int index) {
        for (int i = 0; i < ll_group.getChildCount(); i++) {
            View view = ll_group.getChildAt(i);
            if (i == index) {
                view.setSelected(true);
            } else {
                view.setSelected(false);
            }
        }
    }

    /**
     * The target is the header's top within the draft list, plus the fixed 75dp and 35dp
     * dimensions and the heights of the image and title above it. For example, if the header top
     * is 400px, 75dp is 225px, the image is 600px, the title is 90px and 35dp is 105px, the scroll
     * goes to 1420.
     */
    private void smoothScrollToGroup(int index) {
        // 没有专题图片时 iv_special 为空
        int offset = groupSectionView.get(index).getTop()
                + (int) getResources().getDimension(R.dimen.dp_75)
                + (iv_special == null ? 0 : iv_special.getHeight())
                + binding.tvTitle.getHeight()
                + (int) getResources().getDimension(R.dimen.dp_35);
        // The x position stays 0; only vertical scrolling is performed.
        binding.sv.smoothScrollTo(0, offset);
    }
}
