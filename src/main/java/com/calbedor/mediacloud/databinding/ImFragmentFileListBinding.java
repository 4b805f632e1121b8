/*
 * Gives typed access to the views of the im_fragment_file_list layout. These include a search
 * field with its containers, a filter icon and holder, a refreshable list and an
 * OperationBarBottom. It declares no bindable variables, so callers wire behaviour on the fields
 * directly. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view inflated elsewhere. Overloads
 * without a component argument forward DataBindingUtil's default component to the deprecated ones.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.operationbar.OperationBarBottom;

public abstract class ImFragmentFileListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flListRoot;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final OperationBarBottom obb;

  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed as a RelativeLayout, so callers cannot treat it as a TextView despite its name.
   */
  @NonNull
  public final RelativeLayout tvSearch;

  @NonNull
  public final View vFilterHolder;

  /**
   * Stores views the subclass has located. Every field is final and annotated non-null, so the
   * layout must contain each one under the matching id.
   */
  protected ImFragmentFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, FrameLayout flListRoot, AppCompatImageView ivFilter,
      OperationBarBottom obb, SmartRefreshLayout ptr, RecyclerView recyclerView,
      RelativeLayout rlFilter, RelativeLayout rlSearch, TextView tvCancel, RelativeLayout tvSearch,
      View vFilterHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flListRoot = flListRoot;
    this.ivFilter = ivFilter;
    this.obb = obb;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
    this.rlFilter = rlFilter;
    this.rlSearch = rlSearch;
    this.tvCancel = tvCancel;
    this.tvSearch = tvSearch;
    this.vFilterHolder = vFilterHolder;
  }

  /**
   * Attaches to root only when attachToRoot is true, using the default binding component.
   */
  @NonNull
  public static ImFragmentFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImFragmentFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImFragmentFileListBinding>inflateInternal(inflater, R.layout.im_fragment_file_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters are not resolved against any container.
   */
  @NonNull
  public static ImFragmentFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImFragmentFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImFragmentFileListBinding>inflateInternal(inflater, R.layout.im_fragment_file_list, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere using the default component.
   */
  public static ImFragmentFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImFragmentFileListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class by layout id, so the cast holds only for a view
    // inflated from im_fragment_file_list.
    return (ImFragmentFileListBinding)bind(component, view, R.layout.im_fragment_file_list);
  }
}
