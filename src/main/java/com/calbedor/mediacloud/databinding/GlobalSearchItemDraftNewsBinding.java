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
import com.calbedor.mediacloud.workbench.entity.GlobalSearchItem;

/**
 * Base type for the global_search_item_draft_news layout. It exposes the included draft-news
 * binding and three text views, and the subclass supplies the setters.
 */
public abstract class GlobalSearchItemDraftNewsBinding extends ViewDataBinding {
  @NonNull
  public final BaseLayoutDraftNewsBinding llContent;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTrueName;

  @NonNull
  public final TextView tvUpdateTime;

  @Bindable
  protected Draft mItem;

  @Bindable
  protected GlobalSearchItem mSearchItem;

  protected GlobalSearchItemDraftNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLayoutDraftNewsBinding llContent, TextView tvSource, TextView tvTrueName,
      TextView tvUpdateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    // Registers llContent as a binding contained in this one, so that its rebinds go through this
    // outer binding.
    setContainedBinding(this.llContent);
    this.tvSource = tvSource;
    this.tvTrueName = tvTrueName;
    this.tvUpdateTime = tvUpdateTime;
  }

  public abstract void setItem(@Nullable Draft item);

  @Nullable
  public Draft getItem() {
    return mItem;
  }

  public abstract void setSearchItem(@Nullable GlobalSearchItem searchItem);

  @Nullable
  public GlobalSearchItem getSearchItem() {
    return mSearchItem;
  }

  @NonNull
  public static GlobalSearchItemDraftNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads that take no component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GlobalSearchItemDraftNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<GlobalSearchItemDraftNewsBinding>inflateInternal(inflater, R.layout.global_search_item_draft_news, root, attachToRoot, component);
  }

  @NonNull
  public static GlobalSearchItemDraftNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GlobalSearchItemDraftNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<GlobalSearchItemDraftNewsBinding>inflateInternal(inflater, R.layout.global_search_item_draft_news, null, false, component);
  }

  @NonNull
  public static GlobalSearchItemDraftNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GlobalSearchItemDraftNewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of global_search_item_draft_news; the result is cast to this
    // type.
    return (GlobalSearchItemDraftNewsBinding)bind(component, view, R.layout.global_search_item_draft_news);
  }
}
