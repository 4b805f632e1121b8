/*
 * Holds final references to the views of the compare_pics_fragment layout: image views, linear
 * layouts, text views, two RecyclerViews and an MFWebView. It declares no bindable variable, so it
 * serves only as a typed view holder. The static inflate and bind methods create it from that
 * layout through ViewDataBinding and DataBindingUtil, and the deprecated overloads let a caller
 * supply its own binding component.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.library.widget.webview.MFWebView;
import com.calbedor.mediacloud.R;

/**
 * Each view reference is set once in the constructor and never reassigned, because every field is
 * final.
 */
public abstract class ComparePicsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView compareIvFilterHistory;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llHistoryContainer;

  @NonNull
  public final MFWebView mfWb;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final LinearLayout pageTitleLeftGroup;

  @NonNull
  public final ImageView pageTitleLeftIcon;

  @NonNull
  public final TextView pageTitleLeftText;

  @NonNull
  public final LinearLayout pageTitleRightGroup;

  @NonNull
  public final RecyclerView rvCompareHistory;

  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final TextView tvCompareFilterYear;

  @NonNull
  public final TextView tvNewsTitle;

  /**
   * The constructor only stores the views it is given. The local field count passes to the parent
   * unchanged, and no included binding is registered as a contained binding.
   */
  protected ComparePicsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView compareIvFilterHistory, ImageView ivClose, LinearLayout llHistoryContainer,
      MFWebView mfWb, TextView pageTitle, LinearLayout pageTitleLeftGroup,
      ImageView pageTitleLeftIcon, TextView pageTitleLeftText, LinearLayout pageTitleRightGroup,
      RecyclerView rvCompareHistory, RecyclerView rvPics, TextView tvCompareFilterYear,
      TextView tvNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compareIvFilterHistory = compareIvFilterHistory;
    this.ivClose = ivClose;
    this.llHistoryContainer = llHistoryContainer;
    this.mfWb = mfWb;
    this.pageTitle = pageTitle;
    this.pageTitleLeftGroup = pageTitleLeftGroup;
    this.pageTitleLeftIcon = pageTitleLeftIcon;
    this.pageTitleLeftText = pageTitleLeftText;
    this.pageTitleRightGroup = pageTitleRightGroup;
    this.rvCompareHistory = rvCompareHistory;
    this.rvPics = rvPics;
    this.tvCompareFilterYear = tvCompareFilterYear;
    this.tvNewsTitle = tvNewsTitle;
  }

  /**
   * Uses the default component from DataBindingUtil; whether the new view joins root depends on
   * attachToRoot.
   */
  @NonNull
  public static ComparePicsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComparePicsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the compare_pics_fragment layout id and the caller's component straight to
    // inflateInternal.
    return ViewDataBinding.<ComparePicsFragmentBinding>inflateInternal(inflater, R.layout.compare_pics_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ComparePicsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComparePicsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean the returned view hierarchy stands alone until the caller
    // adds it somewhere.
    return ViewDataBinding.<ComparePicsFragmentBinding>inflateInternal(inflater, R.layout.compare_pics_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from compare_pics_fragment, using the default component.
   */
  @NonNull
  public static ComparePicsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComparePicsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from compare_pics_fragment.
    return (ComparePicsFragmentBinding)bind(component, view, R.layout.compare_pics_fragment);
  }
}
