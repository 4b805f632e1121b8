/*
 * Binding for compare_webview_fragment. It exposes eleven of the layout's views as final public
 * fields, among them an MFWebView, a plain View placeholder and a RecyclerView. The subclass fills
 * them once through the protected constructor. Static factories inflate the layout or attach to an
 * existing view through ViewDataBinding with R.layout.compare_webview_fragment. The non-deprecated
 * overloads add DataBindingUtil.getDefaultComponent() and forward to their deprecated forms.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * Version compare of a draft text: the marked-up text and the version filter.
 */
public abstract class CompareWebviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout pageTitleLeftGroup;

  @NonNull
  public final android.widget.TextView tvNewsTitle;

  @NonNull
  public final android.widget.ImageView compareIvChangeMode;

  @NonNull
  public final android.widget.ImageView compareIvFilterHistory;

  @NonNull
  public final android.widget.TextView tvCompareFilterYear;

  @NonNull
  public final android.widget.TextView tvVideoDesc;

  @NonNull
  public final com.calbedor.library.widget.webview.MFWebView mfWb;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final android.view.View vFilterHolder;

  @NonNull
  public final android.widget.LinearLayout llHistoryContainer;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCompareHistory;

  /**
   * Parameter order follows the layout's id table, not alphabetical order: the subclass passes
   * pageTitleLeftGroup from slot 1 through rvCompareHistory from slot 11. Several parameters share
   * a type, so reordering here without changing the subclass would compile yet wire the wrong
   * views.
   */
  protected CompareWebviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout pageTitleLeftGroup, android.widget.TextView tvNewsTitle, android.widget.ImageView compareIvChangeMode, android.widget.ImageView compareIvFilterHistory, android.widget.TextView tvCompareFilterYear, android.widget.TextView tvVideoDesc, com.calbedor.library.widget.webview.MFWebView mfWb, android.view.View vFilterHolder, android.widget.LinearLayout llHistoryContainer, android.widget.ImageView ivClose, androidx.recyclerview.widget.RecyclerView rvCompareHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageTitleLeftGroup = pageTitleLeftGroup;
    this.tvNewsTitle = tvNewsTitle;
    this.compareIvChangeMode = compareIvChangeMode;
    this.compareIvFilterHistory = compareIvFilterHistory;
    this.tvCompareFilterYear = tvCompareFilterYear;
    this.tvVideoDesc = tvVideoDesc;
    this.mfWb = mfWb;
    this.vFilterHolder = vFilterHolder;
    this.llHistoryContainer = llHistoryContainer;
    this.ivClose = ivClose;
    this.rvCompareHistory = rvCompareHistory;
  }

  @NonNull
  public static CompareWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompareWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params; with true, the
    // inflated view is added to root immediately.
    return ViewDataBinding.<CompareWebviewFragmentBinding>inflateInternal(inflater, R.layout.compare_webview_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CompareWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompareWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<CompareWebviewFragmentBinding>inflateInternal(inflater, R.layout.compare_webview_fragment, null, false, component);
  }

  public static CompareWebviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompareWebviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from compare_webview_fragment, since bind picks the
    // binding class by that layout id.
    return (CompareWebviewFragmentBinding)bind(component, view, R.layout.compare_webview_fragment);
  }
}
