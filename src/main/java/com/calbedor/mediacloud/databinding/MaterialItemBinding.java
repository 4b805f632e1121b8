/*
 * Exposes the views of the material_item layout as typed fields, plus one bindable flag,
 * showCheckBox, which the concrete subclass applies to the layout. The inflate and bind factories
 * differ only in whether a parent is supplied and which binding component is used, and all of them
 * end in ViewDataBinding building the subclass for material_item. getShowCheckBox reads the
 * protected field that the subclass setter writes, so it returns false until setShowCheckBox has
 * been called.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * 素材网格项：缩略图、数量、时长、状态遮罩、标题与选择框（showCheckBox 控制选择框显示）。
 */
public abstract class MaterialItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cbCheck;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPaper;

  @NonNull
  public final android.widget.RelativeLayout rlCheck;

  @NonNull
  public final android.widget.TextView tvCover;

  @NonNull
  public final android.widget.TextView tvNumber;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvVideoLong;

  @Bindable
  protected boolean mShowCheckBox;

  protected MaterialItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cbCheck, androidx.appcompat.widget.AppCompatImageView ivPaper, android.widget.RelativeLayout rlCheck, android.widget.TextView tvCover, android.widget.TextView tvNumber, android.widget.TextView tvTitle, android.widget.TextView tvVideoLong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.ivPaper = ivPaper;
    this.rlCheck = rlCheck;
    this.tvCover = tvCover;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.tvVideoLong = tvVideoLong;
  }

  /**
   * The implementation stores the value, marks the binding dirty and requests a rebind. The view
   * changes on the next binding pass, not inside this call.
   */
  public abstract void setShowCheckBox(@Nullable boolean showCheckBox);

  public boolean getShowCheckBox() {
    return mShowCheckBox;
  }

  @NonNull
  public static MaterialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. With attachToRoot false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaterialItemBinding>inflateInternal(inflater, R.layout.material_item, root, attachToRoot, component);
  }

  @NonNull
  public static MaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<MaterialItemBinding>inflateInternal(inflater, R.layout.material_item, null, false, component);
  }

  public static MaterialItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The material_item layout id selects which binding ViewDataBinding creates for the view.
    return (MaterialItemBinding)bind(component, view, R.layout.material_item);
  }

}
