/*
 * Shows a special-topic manuscript. loadDetail requests it by the ChnlDocId extra and the
 * manuscript id. onDetailLoad fills in the title and word count, inflates the topic stub and loads
 * the first FIGURE image as the cover. setGroup builds the group view: a horizontal row with one
 * selectable tab per group, and a vertical list with a section header followed by that group's
 * draft rows. Tabs and headers share positions, so a tab's tag indexes groupSectionView, and
 * tapping a tab selects it and scrolls to the matching header.
 */
package com.calbedor.mediacloud.edit.sign.detail;

import android.annotation.SuppressLint;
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
import java.util.List;
import java.util.Map;

public class ManuscriptSignSpecialDetailActivity extends ManuscriptSignDetailActivity<ManuscriptSignDetailActivityViewModel> {
	/**
	 * 专题 ll
	 */
	private View ll_special;
	/**
	 * Cover image; it is set only when FIGURE has an entry, and its height is part of the scroll
	 * offset in smoothScrollToGroup.
	 */
	private ImageView iv_special;

	@Override
	protected void loadDetail(String id) {
		super.loadDetail(id);
		String channelId = "";
		if (getIntent() != null) {
			channelId = getIntent().getStringExtra("ChnlDocId");
		}
		viewModel.getSpecialDoc(channelId, id);
	}

	/**
	 * 根据稿件类型的结构加载稿件详情
	 */
	@Override
	public EditDetail onDetailLoad(EditDetail editDetail) {

		setDetailTitle(editDetail.getTITLE());
		setDetailFontCount(editDetail.getDOCWORDSCOUNT());
		setDetailSpecialContent(editDetail);

		return editDetail;
	}

	@Override
	protected Class<ManuscriptSignDetailActivityViewModel> getViewModelClass() {
		return ManuscriptSignDetailActivityViewModel.class;
	}

	/**
	 * 设置专题详情
	 *
	 * @param editDetail
	 */
	@SuppressLint("CheckResult")
	private void setDetailSpecialContent(EditDetail editDetail) {
		ViewStub viewStub = findViewById(R.id.vs_special);
		// The cover is loaded only on the first inflate and only when FIGURE has an entry;
		// dontAnimate shows the image without a Glide transition.
		if (viewStub != null) {
			ll_special = viewStub.inflate();
			//专题封面
			if (editDetail.getFIGURE().size() > 0) {
				iv_special = ll_special.findViewById(R.id.iv_special);
				GlideApp.with(this).load(editDetail.getFIGURE().get(0).getSRCPICURL()).dontAnimate().into(iv_special);
			}
		}
	}
	/**
	 * 设置组
	 * @param groups 组及其稿件列表
	 */
	private void setGroup(Map<EditDetailSpecialGroup,List<EditDetailSpecialGroupDraft>> groups) {
		// Nothing is built before the topic layout exists or for an empty map.
		if (ll_special == null) return;
		if (groups.isEmpty()) return;
		//设置横向排列组名称的tab
		LinearLayout ll_group = ll_special.findViewById(R.id.ll_group);
		// Both loops walk the same map in its iteration order, which gives the nth tab and the nth
		// section header the same group.
		for (EditDetailSpecialGroup editDetailSpecialGroup : groups.keySet()) {
			addGroupTab(ll_group,editDetailSpecialGroup);
		}
		// groups is non-empty at this point, so at least one tab has been added and the first
		// starts selected.
		ll_group.getChildAt(0).setSelected(true);
		//设置draft列表
		LinearLayout ll_group_draft = ll_special.findViewById(R.id.ll_group_draft);
		for (Map.Entry<EditDetailSpecialGroup, List<EditDetailSpecialGroupDraft>> entry : groups.entrySet()) {
			EditDetailSpecialGroup groupEntry = entry.getKey();
			List<EditDetailSpecialGroupDraft> draftsEntry = entry.getValue();
			//添加组标题
			addGroupSection(ll_group_draft,groupEntry);
			//添加组内容
			addGroupDraft(ll_group_draft,draftsEntry);
		}
	}

	/**
	 * 添加tab(组)
	 * @param ll_group 横向布局
	 * @param editDetailSpecialGroup group对象
	 */
	private void addGroupTab(LinearLayout ll_group,EditDetailSpecialGroup editDetailSpecialGroup) {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Sizes are resource dimensions already in pixels, hence COMPLEX_UNIT_PX for the text
		// size.
		params.rightMargin = getResources().getDimensionPixelOffset(R.dimen.dp_9);

		TextView groupTv = new TextView(this);
		groupTv.setTextColor(getResources().getColorStateList(R.color.edit_detail_special_group_tab_tv));
		groupTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.dp_17));
		groupTv.setBackground(getResources().getDrawable(R.drawable.edit_bg_detail_special_group));
		groupTv.setText(editDetailSpecialGroup.getSPECIALGROUPNAME());
		groupTv.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_20), getResources().getDimensionPixelOffset(R.dimen.dp_10), getResources().getDimensionPixelOffset(R.dimen.dp_20), getResources().getDimensionPixelOffset(R.dimen.dp_10));
		// The tag is the child count before this tab is added, which is its own index: the first
		// tab gets 0, the second 1, and so on.
		groupTv.setTag(ll_group.getChildCount());
		// A tap reads the index back, marks only that tab selected and scrolls to the section
		// header at the same index.
		groupTv.setOnClickListener(v -> {
			int currentPosition = (int) v.getTag();
			onGroupTabSelected(ll_group,currentPosition);
			smoothScrollToGroup(currentPosition);
		});

		ll_group.addView(groupTv, params);
	}
	private List<View> groupSectionView = new ArrayList<>();
	/**
	 * 添加TITLE(组)
	 * @param ll_group_draft 纵向布局
	 * @param editDetailSpecialGroup 对象
	 */
	private void addGroupSection(LinearLayout ll_group_draft,EditDetailSpecialGroup editDetailSpecialGroup) {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.dp_44));
		TextView groupTv = new TextView(this);
		groupTv.setGravity(Gravity.CENTER_VERTICAL);
		groupTv.setTextColor(Color.parseColor("#030303"));
		groupTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.dp_17));
		groupTv.setBackgroundColor(Color.parseColor("#FAF7F8"));
		groupTv.setText(editDetailSpecialGroup.getSPECIALGROUPNAME());
		groupTv.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_14),0,0,0);
		// Headers are kept in the order they are added, so smoothScrollToGroup can look one up by
		// tab index.
		groupSectionView.add(groupTv);
		ll_group_draft.addView(groupTv, params);
	}
	/**
	 * 添加Draft(稿件)
	 * @param ll_group_draft 纵向布局
	 * @param draftsEntry 稿件列表
	 */
	private void addGroupDraft(LinearLayout ll_group_draft,List<EditDetailSpecialGroupDraft> draftsEntry) {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		for (EditDetailSpecialGroupDraft editDetailSpecialGroupDraft : draftsEntry) {
			// Each draft gets a fresh row inflated with no parent; the row takes the full-width,
			// wrap-height params when it is added.
			View draftView = LayoutInflater.from(this).inflate(R.layout.edit_layout_detail_content_special_draft_news, null);
			// title
			TextView tv_title = draftView.findViewById(R.id.tv_title);
			tv_title.setText(editDetailSpecialGroupDraft.getDOCTITLE());
			TitleUtil.measureLine(tv_title, getResources().getDimension(R.dimen.dp_12)*2);
			// 发布时间
			TextView tv_time = draftView.findViewById(R.id.tv_time);
			tv_time.setText(editDetailSpecialGroupDraft.getDOCPUBTIME());
			// 栏目名(标签)
			TextView tv_tag = draftView.findViewById(R.id.tv_tag);
			tv_tag.setText(editDetailSpecialGroupDraft.getCHANNELDESC());
			ll_group_draft.addView(draftView,params);
		}
	}

	/**
	 * 清除组 tab选中状态
	 * @param ll_group 所有tab
	 * @param selectedPosition 选中tab
	 */
	private void onGroupTabSelected(LinearLayout ll_group,int selectedPosition) {
	    // Exactly one tab ends up selected when selectedPosition is a valid index; an out-of-range
	    // value deselects all of them.
	    for (int i = 0; i < ll_group.getChildCount(); i++) {
	        View groupTab = ll_group.getChildAt(i);
	        if (i == selectedPosition) {
				groupTab.setSelected(true);
			} else {
				groupTab.setSelected(false);
			}
		}
	}

	/**
	 * 平滑滚动
	 * @param currentPosition 当前滚动组位置
	 */
	private void smoothScrollToGroup(int currentPosition) {

		// getTop is relative to the header's parent list, so fixed offsets are added: dp_75, the
		// cover height, the title height and dp_35. E.g. a header at 300 px with a 400 px cover
		// and a 60 px title scrolls to 300 + dp_75 + 400 + 60 + dp_35 pixels.
		binding.sv.smoothScrollTo(0,
                groupSectionView.get(currentPosition).getTop() +
                        (int)getResources().getDimension(R.dimen.dp_75)+
                        iv_special.getHeight() +
                        binding.tvTitle.getHeight() +
                        (int)getResources().getDimension(R.dimen.dp_35)
        );
	}
}
