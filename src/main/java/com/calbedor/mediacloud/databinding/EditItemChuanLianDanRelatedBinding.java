/*
 * Exposes the views of the edit_item_chuan_lian_dan_related item layout, a content container and
 * seven text views, along with a nullable ChuanLianDanRelated item slot, and offers inflate and
 * bind factories. Factories without a component forward DataBindingUtil's default component to the
 * overloads that take one, which inflate or bind by the layout id. A subclass supplies the views
 * through the protected constructor and implements setItem, which decides how a new item reaches
 * the text views. getItem only returns the stored value.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.entity.ChuanLianDanRelated;

public abstract class EditItemChuanLianDanRelatedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvIndex;

  @NonNull
  public final AppCompatTextView tvIntro;

  @NonNull
  public final AppCompatTextView tvSound;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotal;

  /**
   * The field is bindable so that changes can be notified under its property id, and setItem in
   * the subclass does that.
   */
  @Bindable
  protected ChuanLianDanRelated mItem;

  /**
   * The eight views are assigned once from views the subclass has already found and are never
   * reassigned.
   */
  protected EditItemChuanLianDanRelatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, AppCompatTextView tvAuthor,
      AppCompatTextView tvContent, AppCompatTextView tvIndex, AppCompatTextView tvIntro,
      AppCompatTextView tvSound, AppCompatTextView tvTitle, AppCompatTextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvIndex = tvIndex;
    this.tvIntro = tvIntro;
    this.tvSound = tvSound;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  /**
   * A null item is accepted, and how it is shown depends on the subclass.
   */
  public abstract void setItem(@Nullable ChuanLianDanRelated item);

  @Nullable
  public ChuanLianDanRelated getItem() {
    return mItem;
  }

  @NonNull
  public static EditItemChuanLianDanRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed on so that any custom adapters registered with
    // DataBindingUtil apply to this item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditItemChuanLianDanRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. For list rows the new view
    // stays detached so that the list can add it itself.
    return ViewDataBinding.<EditItemChuanLianDanRelatedBinding>inflateInternal(inflater, R.layout.edit_item_chuan_lian_dan_related, root, attachToRoot, component);
  }

  @NonNull
  public static EditItemChuanLianDanRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditItemChuanLianDanRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and left detached.
    return ViewDataBinding.<EditItemChuanLianDanRelatedBinding>inflateInternal(inflater, R.layout.edit_item_chuan_lian_dan_related, null, false, component);
  }

  public static EditItemChuanLianDanRelatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditItemChuanLianDanRelatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from edit_item_chuan_lian_dan_related.
    return (EditItemChuanLianDanRelatedBinding)bind(component, view, R.layout.edit_item_chuan_lian_dan_related);
  }
}
