/*
 * Holds the views of one draft-statistics row and the DraftStatistics item it shows. Callers set
 * the row through setItem. The subclass implements it to store mItem and schedule a rebind, and
 * that rebind writes the channel and the two counts into text views. getItem returns whatever was
 * last set, or null before that. Static inflate overloads pass
 * R.layout.mediabigdata_draft_statistics_item to inflateInternal, and bind overloads pass it to
 * the base bind, using the default component when none is given.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.mediabigdata.spread.bean.DraftStatistics;

public abstract class MediabigdataDraftStatisticsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvMine;

  /**
   * Receives item.ordernum as text on each rebind.
   */
  @NonNull
  public final TextView tvMineCount;

  /**
   * Receives item.mediachannel, or empty text when no item is set.
   */
  @NonNull
  public final TextView tvSrc;

  /**
   * The binding writes no value to this view; only tvSrc, tvMineCount and tvTotalCount are set.
   */
  @NonNull
  public final TextView tvTotal;

  /**
   * Receives item.totalnum as text on each rebind.
   */
  @NonNull
  public final TextView tvTotalCount;

  /**
   * Held as a typed reference, but no value is bound to it.
   */
  @NonNull
  public final View vLineHorizontalCenter;

  @NonNull
  public final View vLineHorizontalLeft;

  @NonNull
  public final View vLineHorizontalRight;

  @NonNull
  public final View vLineVerticalLeft;

  @Bindable
  protected DraftStatistics mItem;

  protected MediabigdataDraftStatisticsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, TextView tvMine, TextView tvMineCount,
      TextView tvSrc, TextView tvTotal, TextView tvTotalCount, View vLineHorizontalCenter,
      View vLineHorizontalLeft, View vLineHorizontalRight, View vLineVerticalLeft) {
    // Only stores the views; mItem stays null until setItem is called.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvMine = tvMine;
    this.tvMineCount = tvMineCount;
    this.tvSrc = tvSrc;
    this.tvTotal = tvTotal;
    this.tvTotalCount = tvTotalCount;
    this.vLineHorizontalCenter = vLineHorizontalCenter;
    this.vLineHorizontalLeft = vLineHorizontalLeft;
    this.vLineHorizontalRight = vLineHorizontalRight;
    this.vLineVerticalLeft = vLineVerticalLeft;
  }

  /**
   * Declared abstract so the subclass can add dirty-bit tracking and a rebind request after
   * storing the value.
   */
  public abstract void setItem(@Nullable DraftStatistics item);

  @Nullable
  public DraftStatistics getItem() {
    return mItem;
  }

  @NonNull
  public static MediabigdataDraftStatisticsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataDraftStatisticsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is inflated without a parent, which an adapter must then attach.
    return ViewDataBinding.<MediabigdataDraftStatisticsItemBinding>inflateInternal(inflater, R.layout.mediabigdata_draft_statistics_item, null, false, component);
  }

  @NonNull
  public static MediabigdataDraftStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataDraftStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For list rows, pass the parent with attachToRoot false so layout params apply without adding
    // the view.
    return ViewDataBinding.<MediabigdataDraftStatisticsItemBinding>inflateInternal(inflater, R.layout.mediabigdata_draft_statistics_item, root, attachToRoot, component);
  }

  public static MediabigdataDraftStatisticsItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediabigdataDraftStatisticsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view should be a row root of this layout.
    return (MediabigdataDraftStatisticsItemBinding)bind(component, view, R.layout.mediabigdata_draft_statistics_item);
  }
}
