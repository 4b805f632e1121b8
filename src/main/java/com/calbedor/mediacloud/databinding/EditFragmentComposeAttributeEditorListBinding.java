/*
 * Abstract binding for the editor-list layout. It exposes a search EditText, a RelativeLayout, a
 * FrameLayout and a RecyclerView as final fields set once by the constructor, and it has no
 * bindable variables. Each static inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or bind with this layout id, and the short forms supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;

public abstract class EditFragmentComposeAttributeEditorListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flListRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * Views are stored exactly as passed by the concrete subclass, which takes them from its mapped
   * bindings array.
   */
  protected EditFragmentComposeAttributeEditorListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, FrameLayout flListRoot, RecyclerView recyclerView,
      RelativeLayout rlSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flListRoot = flListRoot;
    this.recyclerView = recyclerView;
    this.rlSearch = rlSearch;
  }

  @NonNull
  public static EditFragmentComposeAttributeEditorListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; see the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentComposeAttributeEditorListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<EditFragmentComposeAttributeEditorListBinding>inflateInternal(inflater, R.layout.edit_fragment_compose_attribute_editor_list, root, attachToRoot, component);
  }

  @NonNull
  public static EditFragmentComposeAttributeEditorListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentComposeAttributeEditorListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the returned root is detached and has no parent-derived layout
    // params.
    return ViewDataBinding.<EditFragmentComposeAttributeEditorListBinding>inflateInternal(inflater, R.layout.edit_fragment_compose_attribute_editor_list, null, false, component);
  }

  public static EditFragmentComposeAttributeEditorListBinding bind(@NonNull View view) {
    // Binds an already inflated tree of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentComposeAttributeEditorListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the generic bind for this layout id.
    return (EditFragmentComposeAttributeEditorListBinding)bind(component, view, R.layout.edit_fragment_compose_attribute_editor_list);
  }
}
