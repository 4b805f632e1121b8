/*
 * Exposes the views of the mediabigdata_fragment layout as typed final fields and carries two
 * bindable variables, a MediaBigDataFragment and a MediaBigDataViewModel. Callers get an instance
 * from one of the static inflate or bind methods, which resolve the layout id and hand off to
 * ViewDataBinding. A concrete subclass passes every view reference to the constructor and
 * implements the two setters. The included top bar is held as its own BaseLayoutTopBarBinding and
 * tied to this binding in the constructor, so the two refresh together. Both variables read back
 * as null until their setters have stored a value.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.mediabigdata.MediaBigDataFragment;
import com.calbedor.mediacloud.mediabigdata.MediaBigDataViewModel;

/**
 * Abstract because setFragment and setViewModel have no body here; a subclass decides how each
 * value is stored and pushed into the views.
 */
public abstract class MediabigdataFragmentBinding extends ViewDataBinding {
  /**
   * One ImageView per section. The 17 section names, DisasterEvent through XinjiangHotPoint, each
   * recur as an iv, ll, rl, rl...Count and tv...Count field, so adding a section means adding all
   * five fields and extending the constructor in the same order.
   */
  @NonNull
  public final ImageView ivDisasterEvent;

  @NonNull
  public final ImageView ivEduHotPoint;

  @NonNull
  public final ImageView ivEmergencyEvent;

  @NonNull
  public final ImageView ivGroupDraftStatistics;

  @NonNull
  public final ImageView ivGroupOriginalDraft;

  @NonNull
  public final ImageView ivMediaSeeXinjiang;

  @NonNull
  public final ImageView ivNationHotPoint;

  @NonNull
  public final ImageView ivNetizenFocus;

  @NonNull
  public final ImageView ivPageCompare;

  @NonNull
  public final ImageView ivRealTimeFocus;

  @NonNull
  public final ImageView ivRecentPolicy;

  @NonNull
  public final ImageView ivRelevantHotPoint;

  @NonNull
  public final ImageView ivReportMonitor;

  @NonNull
  public final ImageView ivWebTop;

  @NonNull
  public final ImageView ivWechatHotPoint;

  @NonNull
  public final ImageView ivWeiboHotPoint;

  @NonNull
  public final ImageView ivXinjiangHotPoint;

  /**
   * One LinearLayout per section, using the same 17 names as the icons; llTop is the only extra
   * field in this group.
   */
  @NonNull
  public final LinearLayout llDisasterEvent;

  @NonNull
  public final LinearLayout llEduHotPoint;

  @NonNull
  public final LinearLayout llEmergencyEvent;

  @NonNull
  public final LinearLayout llGroupDraftStatistics;

  @NonNull
  public final LinearLayout llGroupOriginalDraft;

  @NonNull
  public final LinearLayout llMediaSeeXinjiang;

  @NonNull
  public final LinearLayout llNationHotPoint;

  @NonNull
  public final LinearLayout llNetizenFocus;

  @NonNull
  public final LinearLayout llPageCompare;

  @NonNull
  public final LinearLayout llRealTimeFocus;

  @NonNull
  public final LinearLayout llRecentPolicy;

  @NonNull
  public final LinearLayout llRelevantHotPoint;

  @NonNull
  public final LinearLayout llReportMonitor;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Typed RelativeLayout even though its prefix matches the LinearLayout fields, so code that uses
   * it needs the RelativeLayout API, and a cast to LinearLayout would throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout llTransferAnynize;

  @NonNull
  public final LinearLayout llWebTop;

  @NonNull
  public final LinearLayout llWechatHotPoint;

  @NonNull
  public final LinearLayout llWeiboHotPoint;

  @NonNull
  public final LinearLayout llXinjiangHotPoint;

  @NonNull
  public final RelativeLayout redianJujiaoLayout;

  /**
   * Each section has two RelativeLayouts, the plain one and a ...Count one, and the latter shares
   * its name with a tv...Count TextView declared further down.
   */
  @NonNull
  public final RelativeLayout rlDisasterEvent;

  @NonNull
  public final RelativeLayout rlDisasterEventCount;

  @NonNull
  public final RelativeLayout rlEduHotPoint;

  @NonNull
  public final RelativeLayout rlEduHotPointCount;

  @NonNull
  public final RelativeLayout rlEmergencyEvent;

  @NonNull
  public final RelativeLayout rlEmergencyEventCount;

  @NonNull
  public final RelativeLayout rlGroupDraftStatistics;

  @NonNull
  public final RelativeLayout rlGroupDraftStatisticsCount;

  @NonNull
  public final RelativeLayout rlGroupOriginalDraft;

  @NonNull
  public final RelativeLayout rlGroupOriginalDraftCount;

  @NonNull
  public final RelativeLayout rlMediaSeeXinjiang;

  @NonNull
  public final RelativeLayout rlMediaSeeXinjiangCount;

  @NonNull
  public final RelativeLayout rlNationHotPoint;

  @NonNull
  public final RelativeLayout rlNationHotPointCount;

  @NonNull
  public final RelativeLayout rlNetizenFocus;

  @NonNull
  public final RelativeLayout rlNetizenFocusCount;

  @NonNull
  public final RelativeLayout rlPageCompare;

  @NonNull
  public final RelativeLayout rlPageCompareCount;

  @NonNull
  public final RelativeLayout rlRealTimeFocus;

  @NonNull
  public final RelativeLayout rlRealTimeFocusCount;

  @NonNull
  public final RelativeLayout rlRecentPolicy;

  @NonNull
  public final RelativeLayout rlRecentPolicyCount;

  @NonNull
  public final RelativeLayout rlRelevantHotPoint;

  @NonNull
  public final RelativeLayout rlRelevantHotPointCount;

  @NonNull
  public final RelativeLayout rlReportMonitor;

  @NonNull
  public final RelativeLayout rlReportMonitorCount;

  /**
   * The binding of an included layout rather than a View. The bar's views are reached through
   * rlTop's own fields, and its root view through rlTop.getRoot().
   */
  @NonNull
  public final BaseLayoutTopBarBinding rlTop;

  @NonNull
  public final RelativeLayout rlWebTop;

  @NonNull
  public final RelativeLayout rlWebTopCount;

  @NonNull
  public final RelativeLayout rlWechatHotPoint;

  @NonNull
  public final RelativeLayout rlWechatHotPointCount;

  @NonNull
  public final RelativeLayout rlWeiboHotPoint;

  @NonNull
  public final RelativeLayout rlWeiboHotPointCount;

  @NonNull
  public final RelativeLayout rlXinjiangHotPoint;

  @NonNull
  public final RelativeLayout rlXinjiangHotPointCount;

  @NonNull
  public final RelativeLayout tansuoFaxianLayout;

  @NonNull
  public final View topHolder;

  @NonNull
  public final TextView tvChuanbo;

  /**
   * One count TextView per section. Nothing in this class writes their text, so it comes from the
   * holder of the binding or from the subclass's binding logic.
   */
  @NonNull
  public final TextView tvDisasterEventCount;

  @NonNull
  public final TextView tvEduHotPointCount;

  @NonNull
  public final TextView tvEmergencyEventCount;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvGroupDraftStatisticsCount;

  @NonNull
  public final TextView tvGroupOriginalDraftCount;

  @NonNull
  public final TextView tvMediaSeeXinjiangCount;

  @NonNull
  public final TextView tvNationHotPointCount;

  @NonNull
  public final TextView tvNetizenFocusCount;

  @NonNull
  public final TextView tvPageCompareCount;

  @NonNull
  public final TextView tvRealTimeFocusCount;

  @NonNull
  public final TextView tvRecentPolicyCount;

  @NonNull
  public final TextView tvRedian;

  @NonNull
  public final TextView tvRelevantHotPointCount;

  @NonNull
  public final TextView tvReportMonitorCount;

  @NonNull
  public final TextView tvWebTopCount;

  @NonNull
  public final TextView tvWechatHotPointCount;

  @NonNull
  public final TextView tvWeiboHotPointCount;

  @NonNull
  public final TextView tvXiansuo;

  @NonNull
  public final TextView tvXinjiangHotPointCount;

  @Bindable
  protected MediaBigDataFragment mFragment;

  /**
   * Read back by getViewModel in the same way, so it holds whatever setViewModel stored.
   */
  @Bindable
  protected MediaBigDataViewModel mViewModel;

  /**
   * Takes the binding component, the inflated root and the number of observable local fields, then
   * every view in field-declaration order. Many parameters share a type, so swapping two of them
   * at the call site would still compile but wire the wrong views to the fields.
   */
  protected MediabigdataFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDisasterEvent, ImageView ivEduHotPoint, ImageView ivEmergencyEvent,
      ImageView ivGroupDraftStatistics, ImageView ivGroupOriginalDraft,
      ImageView ivMediaSeeXinjiang, ImageView ivNationHotPoint, ImageView ivNetizenFocus,
      ImageView ivPageCompare, ImageView ivRealTimeFocus, ImageView ivRecentPolicy,
      ImageView ivRelevantHotPoint, ImageView ivReportMonitor, ImageView ivWebTop,
      ImageView ivWechatHotPoint, ImageView ivWeiboHotPoint, ImageView ivXinjiangHotPoint,
      LinearLayout llDisasterEvent, LinearLayout llEduHotPoint, LinearLayout llEmergencyEvent,
      LinearLayout llGroupDraftStatistics, LinearLayout llGroupOriginalDraft,
      LinearLayout llMediaSeeXinjiang, LinearLayout llNationHotPoint, LinearLayout llNetizenFocus,
      LinearLayout llPageCompare, LinearLayout llRealTimeFocus, LinearLayout llRecentPolicy,
      LinearLayout llRelevantHotPoint, LinearLayout llReportMonitor, LinearLayout llTop,
      RelativeLayout llTransferAnynize, LinearLayout llWebTop, LinearLayout llWechatHotPoint,
      LinearLayout llWeiboHotPoint, LinearLayout llXinjiangHotPoint,
      RelativeLayout redianJujiaoLayout, RelativeLayout rlDisasterEvent,
      RelativeLayout rlDisasterEventCount, RelativeLayout rlEduHotPoint,
      RelativeLayout rlEduHotPointCount, RelativeLayout rlEmergencyEvent,
      RelativeLayout rlEmergencyEventCount, RelativeLayout rlGroupDraftStatistics,
      RelativeLayout rlGroupDraftStatisticsCount, RelativeLayout rlGroupOriginalDraft,
      RelativeLayout rlGroupOriginalDraftCount, RelativeLayout rlMediaSeeXinjiang,
      RelativeLayout rlMediaSeeXinjiangCount, RelativeLayout rlNationHotPoint,
      RelativeLayout rlNationHotPointCount, RelativeLayout rlNetizenFocus,
      RelativeLayout rlNetizenFocusCount, RelativeLayout rlPageCompare,
      RelativeLayout rlPageCompareCount, RelativeLayout rlRealTimeFocus,
      RelativeLayout rlRealTimeFocusCount, RelativeLayout rlRecentPolicy,
      RelativeLayout rlRecentPolicyCount, RelativeLayout rlRelevantHotPoint,
      RelativeLayout rlRelevantHotPointCount, RelativeLayout rlReportMonitor,
      RelativeLayout rlReportMonitorCount, BaseLayoutTopBarBinding rlTop, RelativeLayout rlWebTop,
      RelativeLayout rlWebTopCount, RelativeLayout rlWechatHotPoint,
      RelativeLayout rlWechatHotPointCount, RelativeLayout rlWeiboHotPoint,
      RelativeLayout rlWeiboHotPointCount, RelativeLayout rlXinjiangHotPoint,
      RelativeLayout rlXinjiangHotPointCount, RelativeLayout tansuoFaxianLayout, View topHolder,
      TextView tvChuanbo, TextView tvDisasterEventCount, TextView tvEduHotPointCount,
      TextView tvEmergencyEventCount, TextView tvEmpty, TextView tvGroupDraftStatisticsCount,
      TextView tvGroupOriginalDraftCount, TextView tvMediaSeeXinjiangCount,
      TextView tvNationHotPointCount, TextView tvNetizenFocusCount, TextView tvPageCompareCount,
      TextView tvRealTimeFocusCount, TextView tvRecentPolicyCount, TextView tvRedian,
      TextView tvRelevantHotPointCount, TextView tvReportMonitorCount, TextView tvWebTopCount,
      TextView tvWechatHotPointCount, TextView tvWeiboHotPointCount, TextView tvXiansuo,
      TextView tvXinjiangHotPointCount) {
    // ViewDataBinding records the root and component and sizes its per-field observer tracking
    // from _localFieldCount; a count of 0 means no observable variables are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so this constructor is the only place they are assigned; each one
    // keeps the reference passed in for the binding's whole life.
    this.ivDisasterEvent = ivDisasterEvent;
    this.ivEduHotPoint = ivEduHotPoint;
    this.ivEmergencyEvent = ivEmergencyEvent;
    this.ivGroupDraftStatistics = ivGroupDraftStatistics;
    this.ivGroupOriginalDraft = ivGroupOriginalDraft;
    this.ivMediaSeeXinjiang = ivMediaSeeXinjiang;
    this.ivNationHotPoint = ivNationHotPoint;
    this.ivNetizenFocus = ivNetizenFocus;
    this.ivPageCompare = ivPageCompare;
    this.ivRealTimeFocus = ivRealTimeFocus;
    this.ivRecentPolicy = ivRecentPolicy;
    this.ivRelevantHotPoint = ivRelevantHotPoint;
    this.ivReportMonitor = ivReportMonitor;
    this.ivWebTop = ivWebTop;
    this.ivWechatHotPoint = ivWechatHotPoint;
    this.ivWeiboHotPoint = ivWeiboHotPoint;
    this.ivXinjiangHotPoint = ivXinjiangHotPoint;
    this.llDisasterEvent = llDisasterEvent;
    this.llEduHotPoint = llEduHotPoint;
    this.llEmergencyEvent = llEmergencyEvent;
    this.llGroupDraftStatistics = llGroupDraftStatistics;
    this.llGroupOriginalDraft = llGroupOriginalDraft;
    this.llMediaSeeXinjiang = llMediaSeeXinjiang;
    this.llNationHotPoint = llNationHotPoint;
    this.llNetizenFocus = llNetizenFocus;
    this.llPageCompare = llPageCompare;
    this.llRealTimeFocus = llRealTimeFocus;
    this.llRecentPolicy = llRecentPolicy;
    this.llRelevantHotPoint = llRelevantHotPoint;
    this.llReportMonitor = llReportMonitor;
    this.llTop = llTop;
    this.llTransferAnynize = llTransferAnynize;
    this.llWebTop = llWebTop;
    this.llWechatHotPoint = llWechatHotPoint;
    this.llWeiboHotPoint = llWeiboHotPoint;
    this.llXinjiangHotPoint = llXinjiangHotPoint;
    this.redianJujiaoLayout = redianJujiaoLayout;
    this.rlDisasterEvent = rlDisasterEvent;
    this.rlDisasterEventCount = rlDisasterEventCount;
    this.rlEduHotPoint = rlEduHotPoint;
    this.rlEduHotPointCount = rlEduHotPointCount;
    this.rlEmergencyEvent = rlEmergencyEvent;
    this.rlEmergencyEventCount = rlEmergencyEventCount;
    this.rlGroupDraftStatistics = rlGroupDraftStatistics;
    this.rlGroupDraftStatisticsCount = rlGroupDraftStatisticsCount;
    this.rlGroupOriginalDraft = rlGroupOriginalDraft;
    this.rlGroupOriginalDraftCount = rlGroupOriginalDraftCount;
    this.rlMediaSeeXinjiang = rlMediaSeeXinjiang;
    this.rlMediaSeeXinjiangCount = rlMediaSeeXinjiangCount;
    this.rlNationHotPoint = rlNationHotPoint;
    this.rlNationHotPointCount = rlNationHotPointCount;
    this.rlNetizenFocus = rlNetizenFocus;
    this.rlNetizenFocusCount = rlNetizenFocusCount;
    this.rlPageCompare = rlPageCompare;
    this.rlPageCompareCount = rlPageCompareCount;
    this.rlRealTimeFocus = rlRealTimeFocus;
    this.rlRealTimeFocusCount = rlRealTimeFocusCount;
    this.rlRecentPolicy = rlRecentPolicy;
    this.rlRecentPolicyCount = rlRecentPolicyCount;
    this.rlRelevantHotPoint = rlRelevantHotPoint;
    this.rlRelevantHotPointCount = rlRelevantHotPointCount;
    this.rlReportMonitor = rlReportMonitor;
    this.rlReportMonitorCount = rlReportMonitorCount;
    this.rlTop = rlTop;
    // Links the included top-bar binding to this one, so a pending rebind of the bar runs when
    // this binding executes its own bindings. It must follow the assignment, since it is passed
    // the field value.
    setContainedBinding(this.rlTop);
    this.rlWebTop = rlWebTop;
    this.rlWebTopCount = rlWebTopCount;
    this.rlWechatHotPoint = rlWechatHotPoint;
    this.rlWechatHotPointCount = rlWechatHotPointCount;
    this.rlWeiboHotPoint = rlWeiboHotPoint;
    this.rlWeiboHotPointCount = rlWeiboHotPointCount;
    this.rlXinjiangHotPoint = rlXinjiangHotPoint;
    this.rlXinjiangHotPointCount = rlXinjiangHotPointCount;
    this.tansuoFaxianLayout = tansuoFaxianLayout;
    this.topHolder = topHolder;
    this.tvChuanbo = tvChuanbo;
    this.tvDisasterEventCount = tvDisasterEventCount;
    this.tvEduHotPointCount = tvEduHotPointCount;
    this.tvEmergencyEventCount = tvEmergencyEventCount;
    this.tvEmpty = tvEmpty;
    this.tvGroupDraftStatisticsCount = tvGroupDraftStatisticsCount;
    this.tvGroupOriginalDraftCount = tvGroupOriginalDraftCount;
    this.tvMediaSeeXinjiangCount = tvMediaSeeXinjiangCount;
    this.tvNationHotPointCount = tvNationHotPointCount;
    this.tvNetizenFocusCount = tvNetizenFocusCount;
    this.tvPageCompareCount = tvPageCompareCount;
    this.tvRealTimeFocusCount = tvRealTimeFocusCount;
    this.tvRecentPolicyCount = tvRecentPolicyCount;
    this.tvRedian = tvRedian;
    this.tvRelevantHotPointCount = tvRelevantHotPointCount;
    this.tvReportMonitorCount = tvReportMonitorCount;
    this.tvWebTopCount = tvWebTopCount;
    this.tvWechatHotPointCount = tvWechatHotPointCount;
    this.tvWeiboHotPointCount = tvWeiboHotPointCount;
    this.tvXiansuo = tvXiansuo;
    this.tvXinjiangHotPointCount = tvXinjiangHotPointCount;
  }

  /**
   * No body here. getFragment returns only what an implementation writes into mFragment, so an
   * implementation that skips the field leaves getFragment returning null.
   */
  public abstract void setFragment(@Nullable MediaBigDataFragment Fragment);

  @Nullable
  public MediaBigDataFragment getFragment() {
    return mFragment;
  }

  /**
   * Same contract as setFragment: getViewModel shows only what the implementation stores in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable MediaBigDataViewModel ViewModel);

  @Nullable
  public MediaBigDataViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with DataBindingUtil's default component, which is null unless one was installed
   * through DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static MediabigdataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static MediabigdataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates mediabigdata_fragment and binds the result. With attachToRoot true
    // the new view is added to root; with false, root only supplies layout params and the caller
    // must add the view itself.
    return ViewDataBinding.<MediabigdataFragmentBinding>inflateInternal(inflater, R.layout.mediabigdata_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached, and layout_ attributes on the layout's
   * root have no parent to resolve against. The caller must place the returned root into a
   * container.
   */
  @NonNull
  public static MediabigdataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static MediabigdataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MediabigdataFragmentBinding>inflateInternal(inflater, R.layout.mediabigdata_fragment, null, false, component);
  }

  /**
   * For a view already inflated from mediabigdata_fragment, such as one created without this
   * class; uses the default component.
   */
  @NonNull
  public static MediabigdataFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static MediabigdataFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, hence the cast. The view passed in
    // must come from this same layout.
    return (MediabigdataFragmentBinding)bind(component, view, R.layout.mediabigdata_fragment);
  }
}
