/*
 * Shows the detail screen for one hot topic. onViewCreated reads a serialized HotDraft and a
 * screen title from the arguments, sets up the title bar and web view, and then takes one of two
 * paths. For "网站头条" it fills the header straight from the draft; otherwise it asks the view model
 * to load detail data. observeLiveData binds the view model's LiveData to the title, area and
 * keyword lists, the core-name text, a two-line trend chart and the article HTML. A bus key
 * highlights and scrolls to matching text in the page, and the web view follows the fragment's
 * resume, pause and destroy calls.
 */
package com.calbedor.mediacloud.mediabigdata.hot.detail;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.widget.webview.MFWebViewStatusListener;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.widget.badge.DisplayUtil;
import com.calbedor.mediacloud.databinding.MediabigdataHotPointDetailFragmentBinding;
import com.calbedor.mediacloud.mediabigdata.hot.bean.HotDraft;
import com.calbedor.mediacloud.mediabigdata.hot.bean.SceneCore;
import com.calbedor.mediacloud.mediabigdata.hot.bean.SceneTrend;
import com.calbedor.mediacloud.mediabigdata.hot.list.DraftListFragment;
import com.calbedor.mediacloud.mediabigdata.hot.view.FontResizeBottomSheet;
import com.calbedor.mediacloud.mediabigdata.marker.DetailLineMarkView;

import java.util.ArrayList;
import java.util.List;

/**
 * 热点详情
 */
public class HotPointDetailFragment extends DataBindingFragment<HotPointDetailViewModel, MediabigdataHotPointDetailFragmentBinding> {

	/**
	 * Argument key under which the caller puts the Serializable HotDraft; without it onViewCreated
	 * returns before wiring anything.
	 */
	public static final String DETAIL_ITEM = "detail_item";

	@Override
	protected int getLayoutId() {
		return R.layout.mediabigdata_hot_point_detail_fragment;
	}

	@Override
	protected Class<HotPointDetailViewModel> getViewModelClass() {
		return HotPointDetailViewModel.class;
	}

	@Override
	protected void observeLiveData() {
		// The bus observer is bound to the fragment itself, while the view-model observers below
		// use the view lifecycle owner. Each key first runs the view model's loaded script, and
		// the highlight script runs only in that call's callback, so it always runs after the
		// first finishes. The highlight script resets every span's colors and finds the first <p>
		// whose HTML contains the key. It records that paragraph's top offset, wraps every
		// occurrence of the key in the body in a highlighted span and returns the offset, or
		// undefined if no paragraph matches.
		LiveDataBus.get().with("hot_area_key", String.class).observe(this, text -> {
			if (text != null) {
				// 转义后放入 JS 字符串字面量
				String key = text.replace("\\", "\\\\").replace("'", "\\'");
				binding.mfWb.evaluateJavascript("javascript:" + viewModel.getJsStr().getValue(), value -> {
					binding.mfWb.evaluateJavascript("javascript:" + "$('span').css('color','inherit');$('span').css('background-color','#FFFFFF');var key ='" + key + "';var x=undefined;var p_list = $('p');for(var i=0;i<p_list.length;i++){if(p_list.eq(i).html().indexOf(key)>-1){x=p_list.eq(i).offset().top;$('body').html( $('body').html().split(key).join(`<span style='color: crimson;background-color: #FFFF33;'>${key}</span>`));break;}}x;", value2 -> {
						// evaluateJavascript returns results as JSON text, so an undefined result
						// arrives as null or the text "null". Only a numeric offset reaches
						// parseFloat and the scroll.
						if (value2 != null && !"null".equals(value2)) {
							float floatValue = Float.parseFloat(value2);
							// The scroll target is the title's bottom plus the paragraph offset in device pixels.
							// For example, at density 1 a bottom of 300 and an offset of 120.5 scroll to 420.
							binding.scrollView.scrollTo(0, binding.tvHotTitle.getBottom() + ((int) (floatValue * binding.mfWb.getResources().getDisplayMetrics().density)));
						}
						LogUtils.e(value2);
					});
				});
			}
		});
		// The scene status becomes the coloured tag in front of the title; an empty status leaves
		// the title plain.
		viewModel.getSceneTitle().observe(getViewLifecycleOwner(), sceneTitle -> {
			initTitle(sceneTitle.getStatus(), sceneTitle.getTitle(), sceneTitle.getCount());
		});

		// Only the names are kept; initAreaList decides from the screen title whether they are
		// shown at all.
		viewModel.getSceneAreas().observe(getViewLifecycleOwner(), sceneCores -> {
			List<String> areaNames = new ArrayList<>();
			for (SceneCore sceneCore : sceneCores) {
				areaNames.add(sceneCore.getName());
			}
			initAreaList(areaNames);
		});

		viewModel.getSceneWords().observe(getViewLifecycleOwner(), sceneCores -> {
			List<String> names = new ArrayList<>();
			for (SceneCore sceneCore : sceneCores) {
				names.add(sceneCore.getName());
			}
			initWordsList(names);
		});

		// Joins names with "、", with no separator after the last. For example ["A","B","C"] gives
		// "A、B、C", right-aligned (END) because there are five names or fewer; six or more are
		// start-aligned.
		viewModel.getSceneCores().observe(getViewLifecycleOwner(), sceneCores -> {
			StringBuilder stringBuilder = new StringBuilder();
			for (int i = 0; i < sceneCores.size(); i++) {
				stringBuilder.append(sceneCores.get(i).getName());
				if (i != sceneCores.size() - 1) {
					stringBuilder.append("、");
				}
			}
			if (sceneCores.size() > 5) {
				binding.tvCoreDetail.setGravity(Gravity.START);
			} else {
				binding.tvCoreDetail.setGravity(Gravity.END);
			}
			binding.tvCoreDetail.setText(stringBuilder.toString());
		});

		// The whole chart is rebuilt from each SceneTrend emitted.
		viewModel.getSceneTrend().observe(getViewLifecycleOwner(), this::initLineChart);

		viewModel.getContent().observe(getViewLifecycleOwner(), content -> {
			// The content goes unescaped inside a <p> in #content, which is the element the
			// highlight script searches. The inline styles scale images to the page width and wrap
			// long words; the base URL is null.
			binding.mfWb.loadDataWithBaseURL(null, "<!DOCTYPE html>" +
					"<html>" +
					"<head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">" +
					"    <meta name=\"viewport\" content=\"width=device-width, user-scalable=yes\">" +
					"    <style>img{height:auto !important;width:100% !important;}</style>" +
					"</head>" +
					"<body><div style=\"word-wrap:break-word;\">" +
					"    <style>img{display: inline; height: auto; max-width: 100% !important;}</style>" +
					"    <div id=\"content\">" +
					"        <p>" +
					content +
					"</p></div></div></body></html>", "text/html", "utf-8", null);
		});
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// If either the arguments or the draft are missing, nothing is loaded, and the title bar
		// and web view are left unset.
		if (getArguments() == null) {
			return;
		}
		HotDraft hotItemBean = (HotDraft) getArguments().getSerializable(DETAIL_ITEM);
		if (hotItemBean == null) {
			return;
		}
		String title = getArguments().getString("fragment_title");
		String indexName = getArguments().getString("indexName");
		// Starts loading the script that the bus observer runs before each highlight.
		viewModel.loadJs();
		initTitleBar();
		initWebView();
		// Headline path: the header comes straight from the draft and loadDetailData is never
		// called, so the area, keyword and trend sections are hidden. Tipping media names are
		// joined with the same "、" and more-than-five alignment rule as the core-name observer.
		if ("网站头条".equals(title)) {
			// 热点详情页标题区域
			initTitle("", hotItemBean.getShorttitle(), hotItemBean.getClusternums());
			if (hotItemBean.getTippingmedias().size() > 0) {
				StringBuilder stringBuilder = new StringBuilder();
				for (int i = 0; i < hotItemBean.getTippingmedias().size(); i++) {
					stringBuilder.append(hotItemBean.getTippingmedias().get(i));
					if (i != hotItemBean.getTippingmedias().size() - 1) {
						stringBuilder.append("、");
					}
				}
				if (hotItemBean.getTippingmedias().size() > 5) {
					binding.tvCoreDetail.setGravity(Gravity.START);
				} else {
					binding.tvCoreDetail.setGravity(Gravity.END);
				}
				binding.tvCoreDetail.setText(stringBuilder.toString());
			}
			binding.llAreaContainer.setVisibility(View.GONE);
			binding.llWords.setVisibility(View.GONE);
			binding.llTrend.setVisibility(View.GONE);
			// Both paths request the distribution statistics with the draft's guid and the
			// indexName argument.
			viewModel.loadSistributionStatisticsDetail(hotItemBean.getGuid(), indexName);
			// Opens DraftListFragment with the draft's cluster type, id and title. Only this path
			// adds type "网站头条".
			binding.llCountHotDetail.setOnClickListener(v -> {
				Bundle bundle = new Bundle();
				bundle.putString("clusterType", hotItemBean.getClustertype());
				bundle.putString("id", String.valueOf(hotItemBean.getId()));
				bundle.putString("title", hotItemBean.getTitle());
				bundle.putString("type", "网站头条");
				WrapperActivity.go(this, DraftListFragment.class.getName(), bundle);
			});
		} else {
			// "全国热点" hides the whole area container. For other titles the container stays, but
			// initAreaList still hides its list unless the title is "相关热点".
			if ("全国热点".equals(title)) {
				binding.llAreaContainer.setVisibility(View.GONE);
			}
			viewModel.loadDetailData(hotItemBean.getClusterid(), hotItemBean.getClustertype());
			viewModel.loadSistributionStatisticsDetail(hotItemBean.getGuid(), indexName);
			binding.llCountHotDetail.setOnClickListener(v -> {
				Bundle bundle = new Bundle();
				bundle.putString("clusterType", hotItemBean.getClustertype());
				bundle.putString("id", String.valueOf(hotItemBean.getId()));
				bundle.putString("title", hotItemBean.getTitle());
				WrapperActivity.go(this, DraftListFragment.class.getName(), bundle);
			});
		}
	}

	private void initWebView() {
		// Text zoom is a percentage read from the "mediabigdata_font_size" preference, defaulting
		// to 100.
		binding.mfWb.getSettings().setTextZoom(SPUtils.getInstance().getInt("mediabigdata_font_size", 100));
		binding.mfWb.setLayerType(View.LAYER_TYPE_NONE, null);
		// Both page callbacks are intentionally empty.
		binding.mfWb.setWebViewStatusListener(new MFWebViewStatusListener() {
			@Override
			public void onPageStarted(WebView webView, String s, Bitmap bitmap) {

			}

			@Override
			public void onPageFinished(WebView webView, String s) {

			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// The web view is paused and resumed with the fragment, so it does not keep running while
		// the screen is in the background.
		binding.mfWb.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		binding.mfWb.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The web view's onDestroy runs with the fragment's, after the view lifecycle observers
		// have stopped.
		binding.mfWb.onDestroy();
	}

	private void initLineChart(SceneTrend sceneTrend) {
		// The loop runs over quantities, so rates must have at least as many items, and every item
		// must parse as a float. For example quantities ["3","5"] and rates ["0","2"] give the
		// points (0,3),(1,5) and (0,0),(1,2).
		final List<String> rates = sceneTrend.getRate();
		final List<String> quantities = sceneTrend.getValue();
		final List<String> hours = sceneTrend.getHour();
		List<Entry> values1 = new ArrayList<>();
		List<Entry> values2 = new ArrayList<>();
		for (int i = 0; i < quantities.size(); i++) {
			values1.add(new Entry(i, Float.parseFloat(quantities.get(i))));
			values2.add(new Entry(i, Float.parseFloat(rates.get(i))));
		}
		YAxis leftAxis = binding.lineChart.getAxisLeft();
		leftAxis.setDrawAxisLine(true);
		leftAxis.setDrawLabels(true);
		// Both Y axes start at zero; the left axis shows quantities and the right axis has no grid
		// lines.
		leftAxis.setAxisMinimum(0f);
		leftAxis.setTextSize(12f);
		leftAxis.setTextColor(Color.parseColor("#999999"));
		YAxis rightAxis = binding.lineChart.getAxisRight();
		rightAxis.setDrawAxisLine(true);
		rightAxis.setDrawLabels(true);
		rightAxis.setAxisMinimum(0f);
		rightAxis.setDrawGridLines(false);
		rightAxis.setTextSize(12f);
		rightAxis.setTextColor(Color.parseColor("#999999"));
		XAxis xAxis = binding.lineChart.getXAxis();
		xAxis.setDrawAxisLine(true);
		xAxis.setDrawGridLines(false);
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		// One label per hour with granularity 1 puts labels only on whole indices. The formatter
		// maps each index back to an entry of hours, so hours needs one item per plotted index.
		xAxis.setLabelCount(hours.size());
		xAxis.setAxisMinimum(0);
		xAxis.setGranularity(1f);
		xAxis.setTextColor(Color.parseColor("#999999"));
		xAxis.setTextSize(12f);
		xAxis.setValueFormatter(new ValueFormatter() {
			@Override
			public String getFormattedValue(float value) {
				return hours.get((int) value);
			}
		});
		LineDataSet lineDataSet1 = new LineDataSet(values1, "报道量");
		// The fill is a gradient from white at the bottom to the line colour at the top. Its alpha
		// is (int)(255 × 0.18) = 45.
		int[] startColors = new int[]{Color.parseColor("#ffffff"), Color.parseColor("#62c664")};
		lineDataSet1.setColor(Color.parseColor("#62c664"));
		lineDataSet1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
		lineDataSet1.setDrawFilled(true);
		lineDataSet1.setDrawCircles(false);
		lineDataSet1.setFillDrawable(new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, startColors));
		lineDataSet1.setFillAlpha((int) (255 * 0.18));
		lineDataSet1.setDrawValues(false);
		LineDataSet lineDataSet2 = new LineDataSet(values2, "增量");
		int[] startColors2 = new int[]{Color.parseColor("#ffffff"), Color.parseColor("#EEAB41")};
		lineDataSet2.setColor(Color.parseColor("#EEAB41"));
		lineDataSet2.setDrawCircleHole(false);
		lineDataSet2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
		lineDataSet2.setDrawFilled(true);
		lineDataSet2.setFillDrawable(new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, startColors2));
		lineDataSet2.setFillAlpha((int) (255 * 0.18));
		lineDataSet2.setDrawCircles(false);
		lineDataSet2.setDrawValues(false);
		LineData lineData = new LineData(lineDataSet1, lineDataSet2);
		// The marker is given both the chart and the combined data set.
		DetailLineMarkView markerView = new DetailLineMarkView(getContext(), R.layout.mediabigdata_hot_point_detail_mark);
		markerView.setChartView(binding.lineChart);
		markerView.setLineData(lineData);
		binding.lineChart.setMarker(markerView);
		binding.lineChart.setDrawBorders(false);
		binding.lineChart.setDrawGridBackground(false);
		Description desc = new Description();
		desc.setEnabled(false);
		binding.lineChart.setDescription(desc);
		binding.lineChart.getLegend().setEnabled(false);
		// The no-data text shows only while the chart has no data; invalidate redraws with the new
		// data.
		binding.lineChart.setNoDataText("暂无数据");
		binding.lineChart.setData(lineData);
		binding.lineChart.setExtraBottomOffset(12f);
		binding.lineChart.invalidate();
	}

	/**
	 * A new adapter and layout manager are made on each emission, so the old list is replaced
	 * rather than appended to.
	 */
	private void initWordsList(List<String> words) {
		HotPointDetailWordsAdapter hotPointDetailWordsAdapter = new HotPointDetailWordsAdapter();
		binding.rvWords.setLayoutManager(getFlexboxLayoutManager());
		binding.rvWords.setAdapter(hotPointDetailWordsAdapter);
		hotPointDetailWordsAdapter.addData(words);
	}

	/**
	 * Items run left to right and wrap onto new rows instead of scrolling sideways.
	 */
	private FlexboxLayoutManager getFlexboxLayoutManager() {
		FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
		//主轴为水平方向，起点在左端。
		flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
		//按正常方向换行
		flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
		//定义项目在交叉轴上如何对齐
		flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
		//定义项目在主轴上的对齐方式
		flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
		return flexboxLayoutManager;
	}

	private void initAreaList(List<String> areas) {
		// Areas appear only when the screen title is "相关热点"; in every other case both the label
		// and the list are hidden.
		if (getArguments() == null || !"相关热点".equals(getArguments().getString("fragment_title"))) {
			binding.llAreas.setVisibility(View.GONE);
			binding.rvAreas.setVisibility(View.GONE);
		} else {
			HotPointDetailAreaAdapter areaAdapter = new HotPointDetailAreaAdapter();
			binding.rvAreas.setLayoutManager(getFlexboxLayoutManager());
			binding.rvAreas.setAdapter(areaAdapter);
			areaAdapter.setList(areas);
		}
	}

	/**
	 * 热点详情标题区域设置
	 *
	 * @param tag    标签（如衰落期）
	 * @param title  标题
	 * @param number 数量
	 */
	private void initTitle(String tag, String title, int number) {
		// With a tag, the text is "tag title" and a rounded background span covers only the tag's
		// characters. For example tag "衰落期" and title "X" give "衰落期 X", with the red span over
		// indices 0 to 3. Any tag without "衰落期" is green.
		if (!TextUtils.isEmpty(tag)) {
			// Returning here skips the title and the count as well, because the dp conversion
			// needs a Context.
			if (getContext() == null) {
				return;
			}
			String tempTitle = tag + " " + title;
			SpannableString spannableString = new SpannableString(tempTitle);
			//设置span区间
			String tagSpan = tag;
			int bgColor;
			int textColor = Color.parseColor("#ffffff");
			if (tag.contains("衰落期")) {
				bgColor = Color.parseColor("#E32528");
			} else {
				bgColor = Color.parseColor("#90C966");
			}
			spannableString.setSpan(new RoundBackgroundColorSpan(bgColor, textColor, DisplayUtil.dp2px(getContext(), 5), DisplayUtil.dp2px(getContext(), 14)), 0, tagSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			binding.tvTitleDetail.setText(spannableString);
			binding.tvTitleDetail.setMovementMethod(LinkMovementMethod.getInstance());
		} else {
			binding.tvTitleDetail.setText(title);
		}
		// Reached in both branches unless the method returned early.
		binding.tvCountHotDetail.setText(String.valueOf(number));
	}

	private void initTitleBar() {
		//设置标题
		binding.titleBarDetail.tvTitle.setText("热点详情");
		binding.titleBarDetail.rlTimeSelect.setVisibility(View.GONE);
		// Back finishes only the host activity.
		binding.titleBarDetail.ivBack.setOnClickListener(v -> {
			if (getActivity() == null) {
				return;
			}
			getActivity().finish();
		});

		// Home goes through ActivityUtils.finishActivity with the WrapperActivity class.
		binding.titleBarDetail.ivBackHome.setOnClickListener(v -> ActivityUtils.finishActivity(WrapperActivity.class));
		// The sheet's chosen size is applied at once as the web view's text zoom.
		binding.titleBarDetail.rlFontSelect.setOnClickListener(v -> FontResizeBottomSheet.show(getChildFragmentManager()).setFontChangeListener(size -> binding.mfWb.getSettings().setTextZoom(size)));
	}

}
