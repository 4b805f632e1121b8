/*
 * Abstract data-binding holder for simple_activity_pdf_download, exposing ten views as final
 * fields. They include a PDFView from the barteksc pdfviewer library, a download Button, and
 * TextViews named for size, progress and speed. No bindable variables are declared, so the caller
 * drives every view directly. All inflate and bind overloads pass this layout id to
 * ViewDataBinding, and the non-deprecated ones supply the default component.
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
 * Downloads a proof PDF and shows it.
 */
public abstract class SimpleActivityPdfDownloadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvShare;

  @NonNull
  public final android.widget.FrameLayout pdflayout;

  /**
   * Typed as the pdfviewer library's PDFView, so the layout must declare that view class for the
   * subclass's cast to hold.
   */
  @NonNull
  public final com.github.barteksc.pdfviewer.PDFView pdfView;

  @NonNull
  public final android.widget.LinearLayout layoutDownload;

  @NonNull
  public final android.widget.Button fileDownload;

  @NonNull
  public final android.widget.TextView downloadSize;

  @NonNull
  public final android.widget.TextView tvProgress;

  @NonNull
  public final android.widget.TextView netSpeed;

  /**
   * Parameter order must match the slot order the subclass reads from its bindings array; swapping
   * two TextViews would still compile but would wire the wrong views.
   */
  protected SimpleActivityPdfDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rlBack, android.widget.TextView tvTitle, android.widget.TextView tvShare, android.widget.FrameLayout pdflayout, com.github.barteksc.pdfviewer.PDFView pdfView, android.widget.LinearLayout layoutDownload, android.widget.Button fileDownload, android.widget.TextView downloadSize, android.widget.TextView tvProgress, android.widget.TextView netSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBack = rlBack;
    this.tvTitle = tvTitle;
    this.tvShare = tvShare;
    this.pdflayout = pdflayout;
    this.pdfView = pdfView;
    this.layoutDownload = layoutDownload;
    this.fileDownload = fileDownload;
    this.downloadSize = downloadSize;
    this.tvProgress = tvProgress;
    this.netSpeed = netSpeed;
  }

  @NonNull
  public static SimpleActivityPdfDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleActivityPdfDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params but the view is not added to it.
    return ViewDataBinding.<SimpleActivityPdfDownloadBinding>inflateInternal(inflater, R.layout.simple_activity_pdf_download, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleActivityPdfDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleActivityPdfDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and carries no container layout
    // params.
    return ViewDataBinding.<SimpleActivityPdfDownloadBinding>inflateInternal(inflater, R.layout.simple_activity_pdf_download, null, false, component);
  }

  public static SimpleActivityPdfDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleActivityPdfDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (SimpleActivityPdfDownloadBinding)bind(component, view, R.layout.simple_activity_pdf_download);
  }
}
