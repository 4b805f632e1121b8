/*
 * Gives typed access to the views of the im_contact_fragment layout and declares no bindable
 * variables, so it serves purely as a view lookup. The static inflate overloads create the layout
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view that was inflated
 * elsewhere. Overloads without a component argument forward DataBindingUtil's default component to
 * the deprecated ones.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.calbedor.mediacloud.R;

public abstract class ImContactFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarLayout contactTitlebar;

  @NonNull
  public final TextView contactTvSideBarHint;

  @NonNull
  public final FrameLayout flListRoot;

  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores views already found by the subclass. Every field is final and annotated non-null, so
   * the views must all exist in the layout.
   */
  protected ImContactFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarLayout contactTitlebar, TextView contactTvSideBarHint, FrameLayout flListRoot,
      SmartRefreshLayout ptr, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactTitlebar = contactTitlebar;
    this.contactTvSideBarHint = contactTvSideBarHint;
    this.flListRoot = flListRoot;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true; a fragment would normally pass
   * its container with false here.
   */
  @NonNull
  public static ImContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImContactFragmentBinding>inflateInternal(inflater, R.layout.im_contact_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters are not resolved against any container.
   */
  @NonNull
  public static ImContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImContactFragmentBinding>inflateInternal(inflater, R.layout.im_contact_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static ImContactFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImContactFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class by layout id, so the cast holds only for a view
    // inflated from im_contact_fragment.
    return (ImContactFragmentBinding)bind(component, view, R.layout.im_contact_fragment);
  }
}
