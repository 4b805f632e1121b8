/*
 * Declares the typed handle for a page layout holding an included title bar, three text views and
 * an MFWebView. The title bar is itself a binding, and this handle registers itself as that
 * binding's parent. Instances come from inflate, which builds the layout, or from bind, which
 * wraps a view already inflated from it. Both return the concrete subclass.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.widget.webview.MFWebView;
import com.calbedor.mediacloud.R;

public abstract class MediabigdataDraftWebviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MFWebView mfWb;

  /**
   * Binding of the included title-bar layout, not a plain view.
   */
  @NonNull
  public final MediabigdataHotTitleBarLayoutBinding titleBar;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  protected MediabigdataDraftWebviewFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MFWebView mfWb, MediabigdataHotTitleBarLayoutBinding titleBar,
      TextView tvSource, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mfWb = mfWb;
    this.titleBar = titleBar;
    // Registers the title bar as a contained binding of this one, so its rebind requests run
    // through this binding.
    setContainedBinding(this.titleBar);
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with the default component; with attachToRoot true the view is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static MediabigdataDraftWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MediabigdataDraftWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MediabigdataDraftWebviewFragmentBinding>inflateInternal(inflater, R.layout.mediabigdata_draft_webview_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the new root view is not attached to anything.
   */
  @NonNull
  public static MediabigdataDraftWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MediabigdataDraftWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MediabigdataDraftWebviewFragmentBinding>inflateInternal(inflater, R.layout.mediabigdata_draft_webview_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast in the overload below assumes the
   * view came from it.
   */
  @NonNull
  public static MediabigdataDraftWebviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MediabigdataDraftWebviewFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MediabigdataDraftWebviewFragmentBinding)bind(component, view, R.layout.mediabigdata_draft_webview_fragment);
  }
}
