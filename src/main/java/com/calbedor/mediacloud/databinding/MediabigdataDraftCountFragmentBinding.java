/*
 * Exposes typed references to the seven views of the draft-count layout. These are an app bar with
 * a collapsing toolbar, a list, an indicator and a pager inside a coordinator root. Static inflate
 * overloads pass R.layout.mediabigdata_draft_count_fragment to inflateInternal, and static bind
 * overloads pass it to the base bind, so the binding component decides which concrete binding is
 * built. Overloads without a component fall back to DataBindingUtil.getDefaultComponent(), and the
 * variants that take a component are marked deprecated.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.calbedor.mediacloud.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MediabigdataDraftCountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This is the root of the layout, taken by the subclass from slot 0 of the mapped views.
   */
  @NonNull
  public final CoordinatorLayout clDraft;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  /**
   * The subclass passes this indicator from slot 5.
   */
  @NonNull
  public final MagicIndicator mi;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes this pager from slot 6, the last slot.
   */
  @NonNull
  public final ViewPager viewPager;

  protected MediabigdataDraftCountFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout clDraft,
      CollapsingToolbarLayout ctl, MagicIndicator mi, RecyclerView recyclerView, Toolbar toolbar,
      ViewPager viewPager) {
    // The base constructor gets the component, the root and the number of observable slots, which
    // is zero for this layout. The views arrive already resolved by the subclass, and each is
    // stored once in a final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clDraft = clDraft;
    this.ctl = ctl;
    this.mi = mi;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MediabigdataDraftCountFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataDraftCountFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns an unattached tree, so the caller adds binding.getRoot() to its own container.
    return ViewDataBinding.<MediabigdataDraftCountFragmentBinding>inflateInternal(inflater, R.layout.mediabigdata_draft_count_fragment, null, false, component);
  }

  @NonNull
  public static MediabigdataDraftCountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataDraftCountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false still lets layout params from the XML be created
    // against root without adding the view.
    return ViewDataBinding.<MediabigdataDraftCountFragmentBinding>inflateInternal(inflater, R.layout.mediabigdata_draft_count_fragment, root, attachToRoot, component);
  }

  public static MediabigdataDraftCountFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediabigdataDraftCountFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view should be the root of this layout.
    return (MediabigdataDraftCountFragmentBinding)bind(component, view, R.layout.mediabigdata_draft_count_fragment);
  }
}
