/*
 * Exposes eleven id'd views of fragment_compare_release, among them an MFWebView, a RecyclerView
 * and several image and text views, and offers static factories that inflate that layout or bind
 * an existing root. The protected constructor takes the views in alphabetical order of field name
 * and assigns each one to its final field, and the subclass supplies them from the slots
 * mapBindings fills. Inflate overloads end in ViewDataBinding.inflateInternal and bind overloads
 * end in ViewDataBinding.bind, both with R.layout.fragment_compare_release.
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
 * Base for the fragment_compare_release binding: a release plan's versions compared in a web
 * view, with the version history panel.
 */
public abstract class FragmentCompareReleaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView compareIvChangeMode;

  @NonNull
  public final ImageView compareIvFilterHistory;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llHistoryContainer;

  /**
   * Typed as MFWebView, so the view at R.id.mf_wb must be that class or the subclass's cast fails.
   */
  @NonNull
  public final MFWebView mfWb;

  @NonNull
  public final LinearLayout pageTitleLeftGroup;

  /**
   * This class sets no adapter or layout manager; whoever holds the binding configures the list.
   */
  @NonNull
  public final RecyclerView rvCompareHistory;

  @NonNull
  public final TextView tvCompareFilterYear;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held only as a plain View reference; the binding pass changes nothing on it.
   */
  @NonNull
  public final View vFilterHolder;

  /**
   * The parameters are in alphabetical order of field name, not the slot order of the subclass's
   * id table. A new view must be inserted at the same position here and in the subclass's argument
   * list, or two views of the same type could be swapped without a compile error.
   */
  protected FragmentCompareReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView compareIvChangeMode, ImageView compareIvFilterHistory, ImageView ivClose,
      LinearLayout llHistoryContainer, MFWebView mfWb, LinearLayout pageTitleLeftGroup,
      RecyclerView rvCompareHistory, TextView tvCompareFilterYear, TextView tvCount,
      TextView tvTitle, View vFilterHolder) {
    // The subclass passes 0 here because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final, so these assignments fix the views for the binding's lifetime.
    this.compareIvChangeMode = compareIvChangeMode;
    this.compareIvFilterHistory = compareIvFilterHistory;
    this.ivClose = ivClose;
    this.llHistoryContainer = llHistoryContainer;
    this.mfWb = mfWb;
    this.pageTitleLeftGroup = pageTitleLeftGroup;
    this.rvCompareHistory = rvCompareHistory;
    this.tvCompareFilterYear = tvCompareFilterYear;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.vFilterHolder = vFilterHolder;
  }

  @NonNull
  public static FragmentCompareReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompareReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and root non-null, the view is added to root; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<FragmentCompareReleaseBinding>inflateInternal(inflater, R.layout.fragment_compare_release, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompareReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompareReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the root and sets its layout params.
    return ViewDataBinding.<FragmentCompareReleaseBinding>inflateInternal(inflater, R.layout.fragment_compare_release, null, false, component);
  }

  public static FragmentCompareReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompareReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_compare_release for this cast to hold.
    return (FragmentCompareReleaseBinding)bind(component, view, R.layout.fragment_compare_release);
  }
}
