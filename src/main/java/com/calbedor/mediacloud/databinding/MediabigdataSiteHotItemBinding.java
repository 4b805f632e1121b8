/*
 * Declares the views and bindable variables for one hot-site list row inflated from
 * R.layout.mediabigdata_site_hot_item: four text views, vDivider and vPoint, plus the item, ctx
 * and title variables. The setters are abstract, so the concrete binding decides how each change
 * leads to a rebind, while the getters just return the protected fields. Every static inflate and
 * bind method ends in the library's inflateInternal or bind with this layout id.
 */
package com.calbedor.mediacloud.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.mediabigdata.hot.bean.DraftItem;

public abstract class MediabigdataSiteHotItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvHotCoreFirst;

  @NonNull
  public final AppCompatTextView tvTimeHot;

  @NonNull
  public final AppCompatTextView tvTimeOnline;

  @NonNull
  public final AppCompatTextView tvTitleHot;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vPoint;

  @Bindable
  protected DraftItem mItem;

  @Bindable
  protected Context mCtx;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the view references are final, so they
   * stay fixed for the binding's life.
   */
  protected MediabigdataSiteHotItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvHotCoreFirst, AppCompatTextView tvTimeHot,
      AppCompatTextView tvTimeOnline, AppCompatTextView tvTitleHot, View vDivider, View vPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHotCoreFirst = tvHotCoreFirst;
    this.tvTimeHot = tvTimeHot;
    this.tvTimeOnline = tvTimeOnline;
    this.tvTitleHot = tvTitleHot;
    this.vDivider = vDivider;
    this.vPoint = vPoint;
  }

  public abstract void setItem(@Nullable DraftItem item);

  @Nullable
  public DraftItem getItem() {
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

  @NonNull
  public static MediabigdataSiteHotItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default DataBindingComponent and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataSiteHotItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<MediabigdataSiteHotItemBinding>inflateInternal(inflater, R.layout.mediabigdata_site_hot_item, root, attachToRoot, component);
  }

  @NonNull
  public static MediabigdataSiteHotItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataSiteHotItemBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<MediabigdataSiteHotItemBinding>inflateInternal(inflater, R.layout.mediabigdata_site_hot_item, null, false, component);
  }

  public static MediabigdataSiteHotItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediabigdataSiteHotItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (MediabigdataSiteHotItemBinding)bind(component, view, R.layout.mediabigdata_site_hot_item);
  }
}
