/*
 * Declares the typed view fields for the policy search layout: a search text field, a root frame,
 * a SmartRefreshLayout and a RecyclerView. The layout declares no variables, so the binding only
 * finds views and has no setters. Static factories either inflate the layout or bind an existing
 * view. The overloads without a component pass DataBindingUtil's default component to deprecated
 * counterparts, which hand the layout id to inflateInternal or ViewDataBinding.bind.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base type for the mediabigdata_policy_fragment_search layout. The view fields are set once in the constructor.
 */
public abstract class MediabigdataPolicyFragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flListRoot;

  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Views arrive from the subclass's slot array in constructor order and are stored once in final
   * fields.
   */
  protected MediabigdataPolicyFragmentSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, FrameLayout flListRoot, SmartRefreshLayout ptr,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flListRoot = flListRoot;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MediabigdataPolicyFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataPolicyFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the subclass instance for this layout id, cast to this base type.
    return ViewDataBinding.<MediabigdataPolicyFragmentSearchBinding>inflateInternal(inflater, R.layout.mediabigdata_policy_fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static MediabigdataPolicyFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataPolicyFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from one and stays detached.
    return ViewDataBinding.<MediabigdataPolicyFragmentSearchBinding>inflateInternal(inflater, R.layout.mediabigdata_policy_fragment_search, null, false, component);
  }

  public static MediabigdataPolicyFragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediabigdataPolicyFragmentSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds view, which is expected to be the root of this layout, by looking up its binding for
    // this layout id.
    return (MediabigdataPolicyFragmentSearchBinding)bind(component, view, R.layout.mediabigdata_policy_fragment_search);
  }
}
