/*
 * Holds the views of the manuscript list-item layout and three bindable values: item, ctx and
 * title. It also supplies the static factories that inflate or bind that layout. Callers obtain an
 * instance through inflate or bind and then push data through the abstract setters, which the
 * concrete subclass implements. The getters only return the protected fields that those setters
 * write.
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
import com.calbedor.mediacloud.mediabigdata.hot.view.HorizontalProgressView;
import com.calbedor.mediacloud.mediabigdata.spread.bean.OriginalManuscript;

public abstract class MediabigdataOriginalManuscriptListItemBinding extends ViewDataBinding {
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
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvTimeHot;

  @NonNull
  public final AppCompatTextView tvTitleHot;

  @NonNull
  public final View vDivider;

  /**
   * Backing field for getItem. In the shown code only the subclass's setItem writes it, so it
   * stays null until a caller sets an item.
   */
  @Bindable
  protected OriginalManuscript mItem;

  /**
   * Not used by any text binding; the subclass reads it only when the root view is clicked.
   */
  @Bindable
  protected Context mCtx;

  /**
   * Written by the subclass's setTitle, which stores it without scheduling a rebind.
   */
  @Bindable
  protected String mTitle;

  /**
   * The local field count goes to ViewDataBinding, which tracks that many observed fields. The
   * subclass passes 0 because this layout observes none.
   */
  protected MediabigdataOriginalManuscriptListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flNumberHot, AppCompatImageView ivNumber,
      LinearLayout llCoreHot, LinearLayout llTop, HorizontalProgressView progressView,
      AppCompatTextView tvHotCoreFirst, AppCompatTextView tvNumber, AppCompatTextView tvTimeHot,
      AppCompatTextView tvTitleHot, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flNumberHot = flNumberHot;
    this.ivNumber = ivNumber;
    this.llCoreHot = llCoreHot;
    this.llTop = llTop;
    this.progressView = progressView;
    this.tvHotCoreFirst = tvHotCoreFirst;
    this.tvNumber = tvNumber;
    this.tvTimeHot = tvTimeHot;
    this.tvTitleHot = tvTitleHot;
    this.vDivider = vDivider;
  }

  public abstract void setItem(@Nullable OriginalManuscript item);

  @Nullable
  public OriginalManuscript getItem() {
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

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true the inflated root is added to
   * baseLayouts, as with LayoutInflater.
   */
  @NonNull
  public static MediabigdataOriginalManuscriptListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup baseLayouts, boolean attachToRoot) {
    return inflate(inflater, baseLayouts, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataOriginalManuscriptListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup baseLayouts, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the list-item layout and returns the binding class registered for
    // that layout id.
    return ViewDataBinding.<MediabigdataOriginalManuscriptListItemBinding>inflateInternal(inflater, R.layout.mediabigdata_original_manuscript_list_item, baseLayouts, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MediabigdataOriginalManuscriptListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataOriginalManuscriptListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root is created without parent layout
    // params.
    return ViewDataBinding.<MediabigdataOriginalManuscriptListItemBinding>inflateInternal(inflater, R.layout.mediabigdata_original_manuscript_list_item, null, false, bindingComponent);
  }

  @NonNull
  public static MediabigdataOriginalManuscriptListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataOriginalManuscriptListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of this list-item layout, since the layout id
    // decides which binding class is built.
    return (MediabigdataOriginalManuscriptListItemBinding)bind(bindingComponent, view, R.layout.mediabigdata_original_manuscript_list_item);
  }
}
