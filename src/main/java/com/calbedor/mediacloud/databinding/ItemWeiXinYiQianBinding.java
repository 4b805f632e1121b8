/*
 * Declares the binding for the item_wei_xin_yi_qian layout, with public handles to its checkbox
 * text, cover image, title, modify text and an included bottom-bar binding, plus the bindable
 * ManuscriptEntity item. Every static inflate and bind overload goes through ViewDataBinding with
 * that layout id, filling in the default binding component when none is given. setItem is left to
 * the concrete subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity;

public abstract class ItemWeiXinYiQianBinding extends ViewDataBinding {

  @NonNull
  public final TextView cbCheck;
  
  @NonNull
  public final ImageView draftPic;
  
  @NonNull
  public final TextView draftPicTitle;
  
  /**
   * The bottom bar has its own binding object; the constructor registers it with
   * setContainedBinding so that it is tracked as a child of this binding.
   */
  @NonNull
  public final DraftItemBottomBinding include;
  
  @NonNull
  public final TextView tvModify;

  /**
   * Holds the last value passed to setItem; getItem returns it unchanged, so it may be null.
   */
  @Bindable
  protected ManuscriptEntity mItem;

  protected ItemWeiXinYiQianBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView cbCheck, ImageView draftPic,
        TextView draftPicTitle, DraftItemBottomBinding include, TextView tvModify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.draftPic = draftPic;
    this.draftPicTitle = draftPicTitle;
    this.include = include;
    setContainedBinding(this.include);
    this.tvModify = tvModify;
  }

  public abstract void setItem(@Nullable ManuscriptEntity Item);

  @Nullable
  public ManuscriptEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWeiXinYiQianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemWeiXinYiQianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeiXinYiQianBinding>inflateInternal(inflater, R.layout.item_wei_xin_yi_qian, root, attachToRoot, component);
  }
  @NonNull
  public static ItemWeiXinYiQianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemWeiXinYiQianBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the row gets no layout parameters from a container.
    return ViewDataBinding.<ItemWeiXinYiQianBinding>inflateInternal(inflater, R.layout.item_wei_xin_yi_qian, null, false, component);
  }
  public static ItemWeiXinYiQianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemWeiXinYiQianBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWeiXinYiQianBinding)bind(component, view, R.layout.item_wei_xin_yi_qian);
  }
}
