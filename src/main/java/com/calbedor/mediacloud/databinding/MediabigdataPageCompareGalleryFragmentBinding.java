/*
 * Declares the typed view fields and the page variable for the page compare gallery layout, plus
 * static factories that inflate the layout or bind an existing view to it. The overloads without a
 * component pass DataBindingUtil's default component to their deprecated counterparts. Those hand
 * the layout id to inflateInternal or to ViewDataBinding.bind. The object returned is the concrete
 * subclass, which also implements setPage.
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
import com.calbedor.mediacloud.mediabigdata.clues_found.page_compare.MediabigDataPage;

/**
 * Base type for the mediabigdata_page_compare_gallery_fragment layout. The view fields are set once in the constructor.
 */
public abstract class MediabigdataPageCompareGalleryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPage;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the bound page; the subclass's setPage writes it, and getPage returns null until a page
   * is set.
   */
  @Bindable
  protected MediabigDataPage mPage;

  /**
   * The view arguments come from the subclass's slot array in a fixed order; each is stored once,
   * as the fields are final.
   */
  protected MediabigdataPageCompareGalleryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPage, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPage = ivPage;
    this.tvName = tvName;
  }

  /**
   * Implementations store the page, mark it dirty and schedule a rebind, so the views change on
   * the next pass rather than at once.
   */
  public abstract void setPage(@Nullable MediabigDataPage page);

  @Nullable
  public MediabigDataPage getPage() {
    return mPage;
  }

  @NonNull
  public static MediabigdataPageCompareGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataPageCompareGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MediabigdataPageCompareGalleryFragmentBinding>inflateInternal(inflater, R.layout.mediabigdata_page_compare_gallery_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MediabigdataPageCompareGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataPageCompareGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from one and is not attached.
    return ViewDataBinding.<MediabigdataPageCompareGalleryFragmentBinding>inflateInternal(inflater, R.layout.mediabigdata_page_compare_gallery_fragment, null, false, component);
  }

  public static MediabigdataPageCompareGalleryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediabigdataPageCompareGalleryFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and binds it to view, which is expected to be the
    // root of this layout.
    return (MediabigdataPageCompareGalleryFragmentBinding)bind(component, view, R.layout.mediabigdata_page_compare_gallery_fragment);
  }
}
