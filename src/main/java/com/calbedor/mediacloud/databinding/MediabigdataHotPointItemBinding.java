/*
 * Declares the binding for a hot-point list row. Every identified view of the layout is exposed as
 * a public final field. It also holds four bindable variables: a HotDraft item, a Context, a title
 * and an index name. The subclass maps the layout, casts each view and passes them into the
 * constructor, and it implements the setters that carry variable changes to the views. The static
 * inflate and bind factories use the mediabigdata_hot_point_item layout with either the default
 * component or a given one.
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
import com.calbedor.mediacloud.mediabigdata.hot.bean.HotDraft;
import com.calbedor.mediacloud.mediabigdata.hot.view.HorizontalProgressView;

public abstract class MediabigdataHotPointItemBinding extends ViewDataBinding {
  /**
   * The view fields are public and final, so callers can reach any of them directly, including
   * views that no variable drives, such as progressView or vDivider.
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
  public final HorizontalProgressView progressView;

  @NonNull
  public final AppCompatTextView tvHotCoreFirst;

  @NonNull
  public final AppCompatTextView tvHotCoreSecond;

  @NonNull
  public final AppCompatTextView tvHotCoreThird;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvTimeHot;

  @NonNull
  public final AppCompatTextView tvTitleHot;

  @NonNull
  public final View vDivider;

  /**
   * The four variables are written only through the subclass setters; each getter returns the last
   * value set, or null before any set.
   */
  @Bindable
  protected HotDraft mItem;

  @Bindable
  protected Context mCtx;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mIndexName;

  /**
   * The arguments are positional and several share the AppCompatTextView type, so the order in
   * which the subclass passes them must match this list exactly, or text meant for one view lands
   * in another.
   */
  protected MediabigdataHotPointItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flNumberHot, AppCompatImageView ivNumber,
      LinearLayout llCoreHot, LinearLayout llTop, HorizontalProgressView progressView,
      AppCompatTextView tvHotCoreFirst, AppCompatTextView tvHotCoreSecond,
      AppCompatTextView tvHotCoreThird, AppCompatTextView tvNumber, AppCompatTextView tvTimeHot,
      AppCompatTextView tvTitleHot, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flNumberHot = flNumberHot;
    this.ivNumber = ivNumber;
    this.llCoreHot = llCoreHot;
    this.llTop = llTop;
    this.progressView = progressView;
    this.tvHotCoreFirst = tvHotCoreFirst;
    this.tvHotCoreSecond = tvHotCoreSecond;
    this.tvHotCoreThird = tvHotCoreThird;
    this.tvNumber = tvNumber;
    this.tvTimeHot = tvTimeHot;
    this.tvTitleHot = tvTitleHot;
    this.vDivider = vDivider;
  }

  public HotDraft getItem() {
    return mItem;
  }

  public Context getCtx() {
    return mCtx;
  }

  public String getTitle() {
    return mTitle;
  }

  public String getIndexName() {
    return mIndexName;
  }

  /**
   * title and indexName are never written to a view by the subclass; the row click reads them
   * together with item and ctx.
   */
  public abstract void setItem(@Nullable HotDraft item);

  public abstract void setCtx(@Nullable Context ctx);

  public abstract void setTitle(@Nullable String title);

  public abstract void setIndexName(@Nullable String indexName);

  @NonNull
  public static MediabigdataHotPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataHotPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with this row's layout id and casts the binding
    // it returns.
    return (MediabigdataHotPointItemBinding)ViewDataBinding.<MediabigdataHotPointItemBinding>inflateInternal(inflater, R.layout.mediabigdata_hot_point_item, root, attachToRoot, component);
  }

  @NonNull
  public static MediabigdataHotPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataHotPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate a detached row, for callers such as list adapters that attach
    // it themselves.
    return (MediabigdataHotPointItemBinding)ViewDataBinding.<MediabigdataHotPointItemBinding>inflateInternal(inflater, R.layout.mediabigdata_hot_point_item, null, false, component);
  }

  public static MediabigdataHotPointItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediabigdataHotPointItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from mediabigdata_hot_point_item.
    return (MediabigdataHotPointItemBinding)bind(component, view, R.layout.mediabigdata_hot_point_item);
  }
}
