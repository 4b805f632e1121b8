/*
 * Declares the view fields, the fragment slot and the static factories for the detail layout. The
 * protected constructor fills one final field per view that has an id. The subclass must pass the
 * views in the constructor's parameter order. All four inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.mediabigdata_media_see_xinjiang_fragment_detail.
 * Both bind overloads end in ViewDataBinding.bind with the same resource. The fragment is written
 * only through the abstract setFragment and read back through getFragment.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.mediabigdata.clues_found.media_see_xinjiang.detail.MBDMediaSeeXinjiangDetailFragment;
import jp.wasabeef.richeditor.RichEditor;

/**
 * Base type for the mediabigdata_media_see_xinjiang_fragment_detail layout. The view fields are set once in the constructor.
 */
public abstract class MediabigdataMediaSeeXinjiangFragmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flOtherReleaseChannels;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final LinearLayout llContent;

  /**
   * A RichEditor from the jp.wasabeef.richeditor library, held here like the standard views.
   */
  @NonNull
  public final RichEditor reContent;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final RecyclerView rvOtherReleaseChannels;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvFirstReleaseChannel;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setFragment is called, so getFragment returns null before that. The subclass's
   * executeBindings removes the click listeners while this is null.
   */
  @Bindable
  protected MBDMediaSeeXinjiangDetailFragment mFragment;

  /**
   * Parameters follow alphabetical field order, not the order of views in the layout. Several are
   * TextViews, so passing them in a different order would compile but put views in the wrong
   * fields.
   */
  protected MediabigdataMediaSeeXinjiangFragmentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flOtherReleaseChannels, ImageView ivBack, ImageView ivHome,
      LinearLayout llContent, RichEditor reContent, RelativeLayout rlTopBar,
      RecyclerView rvOtherReleaseChannels, NestedScrollView svContent,
      TextView tvFirstReleaseChannel, TextView tvMore, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flOtherReleaseChannels = flOtherReleaseChannels;
    this.ivBack = ivBack;
    this.ivHome = ivHome;
    this.llContent = llContent;
    this.reContent = reContent;
    this.rlTopBar = rlTopBar;
    this.rvOtherReleaseChannels = rvOtherReleaseChannels;
    this.svContent = svContent;
    this.tvFirstReleaseChannel = tvFirstReleaseChannel;
    this.tvMore = tvMore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the value in mFragment, raises a dirty bit and requests a rebind, so the
   * listeners switch to the new fragment on the next bind.
   */
  public abstract void setFragment(@Nullable MBDMediaSeeXinjiangDetailFragment fragment);

  @Nullable
  public MBDMediaSeeXinjiangDetailFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static MediabigdataMediaSeeXinjiangFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataMediaSeeXinjiangFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflater still uses root to build the layout params of the
    // inflated view but does not add the view to root.
    return ViewDataBinding.<MediabigdataMediaSeeXinjiangFragmentDetailBinding>inflateInternal(inflater, R.layout.mediabigdata_media_see_xinjiang_fragment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MediabigdataMediaSeeXinjiangFragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataMediaSeeXinjiangFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view gets no parent layout params and is not
    // attached.
    return ViewDataBinding.<MediabigdataMediaSeeXinjiangFragmentDetailBinding>inflateInternal(inflater, R.layout.mediabigdata_media_see_xinjiang_fragment_detail, null, false, component);
  }

  public static MediabigdataMediaSeeXinjiangFragmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediabigdataMediaSeeXinjiangFragmentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view is the root of a view tree inflated from the detail layout.
    return (MediabigdataMediaSeeXinjiangFragmentDetailBinding)bind(component, view, R.layout.mediabigdata_media_see_xinjiang_fragment_detail);
  }
}
