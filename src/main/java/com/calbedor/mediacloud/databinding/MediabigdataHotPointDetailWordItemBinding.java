/*
 * Declares the binding for a single word row, with a String item and a Context as its bindable
 * variables. It also offers static inflate and bind factories. The factories that take no
 * component pass DataBindingUtil's default component to the deprecated overloads, which go through
 * ViewDataBinding with this row's layout resource. The setters are abstract, so the implementing
 * subclass decides how each variable reaches the views.
 */
package com.calbedor.mediacloud.databinding;

import android.content.Context;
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
 * The variable fields are protected so the subclass setters can write them; the getters only read
 * them back and never schedule a rebind.
 */
public abstract class MediabigdataHotPointDetailWordItemBinding extends ViewDataBinding {
  @Bindable
  protected String mItem;

  @Bindable
  protected Context mCtx;

  /**
   * _localFieldCount is handed straight to ViewDataBinding, which sizes its per-field observer
   * slots from it.
   */
  protected MediabigdataHotPointDetailWordItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public String getItem() {
    return mItem;
  }

  public Context getCtx() {
    return mCtx;
  }

  /**
   * Abstract, so whether assigning a value marks anything dirty is left to the subclass.
   */
  public abstract void setItem(@Nullable String item);

  public abstract void setCtx(@Nullable Context ctx);

  @NonNull
  public static MediabigdataHotPointDetailWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataHotPointDetailWordItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this row's layout and casts the binding returned; the view is added to root only
    // when attachToRoot is true.
    return (MediabigdataHotPointDetailWordItemBinding)ViewDataBinding.<MediabigdataHotPointDetailWordItemBinding>inflateInternal(inflater, R.layout.mediabigdata_hot_point_detail_word_item, root, attachToRoot, component);
  }

  @NonNull
  public static MediabigdataHotPointDetailWordItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataHotPointDetailWordItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false produce a detached row that the caller must add to a parent itself.
    return (MediabigdataHotPointDetailWordItemBinding)ViewDataBinding.<MediabigdataHotPointDetailWordItemBinding>inflateInternal(inflater, R.layout.mediabigdata_hot_point_detail_word_item, null, false, component);
  }

  public static MediabigdataHotPointDetailWordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediabigdataHotPointDetailWordItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this same layout resource.
    return (MediabigdataHotPointDetailWordItemBinding)bind(component, view, R.layout.mediabigdata_hot_point_detail_word_item);
  }
}
