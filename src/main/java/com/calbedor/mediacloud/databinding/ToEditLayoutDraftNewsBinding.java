/*
 * Declares the binding type for the draft-news list item layout: it exposes the title TextView and
 * a Draft item variable, while the concrete subclass implements setItem and the binding logic.
 * Every static inflate and bind method resolves to the to_edit_layout_draft_news layout, and the
 * shorter overloads supply the default DataBindingComponent before delegating to the deprecated
 * ones that take an explicit component.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.entity.Draft;

public abstract class ToEditLayoutDraftNewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getItem and written by the subclass's setItem. It stays null until an item is set.
   */
  @Bindable
  protected Draft mItem;

  protected ToEditLayoutDraftNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable Draft item);

  @Nullable
  public Draft getItem() {
    return mItem;
  }

  @NonNull
  public static ToEditLayoutDraftNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is attached to root only when attachToRoot is true. Otherwise root serves only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ToEditLayoutDraftNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToEditLayoutDraftNewsBinding>inflateInternal(inflater, R.layout.to_edit_layout_draft_news, root, attachToRoot, component);
  }

  @NonNull
  public static ToEditLayoutDraftNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ToEditLayoutDraftNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ToEditLayoutDraftNewsBinding>inflateInternal(inflater, R.layout.to_edit_layout_draft_news, null, false, component);
  }

  public static ToEditLayoutDraftNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToEditLayoutDraftNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding of an already inflated view. The cast assumes the view came from this
    // layout.
    return (ToEditLayoutDraftNewsBinding)bind(component, view, R.layout.to_edit_layout_draft_news);
  }
}
