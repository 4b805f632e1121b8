/*
 * Declares the typed view handle for one statistics list-item layout. It exposes each view of that
 * layout as a final field and holds four bindable values: item, context, title and index name. A
 * subclass implements the setters for those values. Callers get an instance through inflate, which
 * builds the view tree from the layout resource, or through bind, which wraps a view already
 * inflated from that layout. Both paths end in the data binding library, which returns the
 * concrete binding. Each getter returns the value last passed to its setter, or null before any
 * call.
 */
package com.calbedor.mediacloud.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.mediabigdata.hot.bean.DistributionStatistics;

public abstract class MediabigdataDraftStatisticsListItemBinding extends ViewDataBinding {
  /**
   * Views of the item layout, assigned once in the constructor from the views the subclass
   * located; being final, they point at the same views for the life of the binding.
   */
  @NonNull
  public final FrameLayout flNumberHot;

  @NonNull
  public final AppCompatImageView ivNumber;

  @NonNull
  public final LinearLayout llCoreHot;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final AppCompatTextView tvHotCoreFirst;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvOriginal;

  @NonNull
  public final AppCompatTextView tvTimeHot;

  @NonNull
  public final AppCompatTextView tvTitleHot;

  @NonNull
  public final View vDivider;

  /**
   * The subclass reads these values: the item feeds the texts and the click target, while the
   * context and index name are passed on when the row is clicked.
   */
  @Bindable
  protected DistributionStatistics mItem;

  @Bindable
  protected Context mCtx;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mIndexName;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * list-item subclass passes zero.
   */
  protected MediabigdataDraftStatisticsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flNumberHot, AppCompatImageView ivNumber,
      LinearLayout llCoreHot, LinearLayout llTop, AppCompatTextView tvHotCoreFirst,
      AppCompatTextView tvNumber, AppCompatTextView tvOriginal, AppCompatTextView tvTimeHot,
      AppCompatTextView tvTitleHot, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flNumberHot = flNumberHot;
    this.ivNumber = ivNumber;
    this.llCoreHot = llCoreHot;
    this.llTop = llTop;
    this.tvHotCoreFirst = tvHotCoreFirst;
    this.tvNumber = tvNumber;
    this.tvOriginal = tvOriginal;
    this.tvTimeHot = tvTimeHot;
    this.tvTitleHot = tvTitleHot;
    this.vDivider = vDivider;
  }

  /**
   * Each setter is left to the subclass, which decides whether a new value schedules a rebind.
   */
  public abstract void setItem(@Nullable DistributionStatistics item);

  @Nullable
  public DistributionStatistics getItem() {
    return mItem;
  }

  public abstract void setCtx(@Nullable Context ctx);

  @Nullable
  public Context getCtx() {
    return mCtx;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIndexName(@Nullable String indexName);

  @Nullable
  public String getIndexName() {
    return mIndexName;
  }

  /**
   * Inflates with the default binding component; with attachToRoot true the new view is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static MediabigdataDraftStatisticsListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MediabigdataDraftStatisticsListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MediabigdataDraftStatisticsListItemBinding>inflateInternal(inflater, R.layout.mediabigdata_draft_statistics_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static MediabigdataDraftStatisticsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MediabigdataDraftStatisticsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MediabigdataDraftStatisticsListItemBinding>inflateInternal(inflater, R.layout.mediabigdata_draft_statistics_list_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the cast in the
   * overload below relies on the view having come from that layout.
   */
  @NonNull
  public static MediabigdataDraftStatisticsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MediabigdataDraftStatisticsListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MediabigdataDraftStatisticsListItemBinding)bind(component, view, R.layout.mediabigdata_draft_statistics_list_item);
  }
}
