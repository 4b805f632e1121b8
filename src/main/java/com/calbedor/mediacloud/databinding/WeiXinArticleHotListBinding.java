/*
 * Typed entry point to the wei_xin_article_hot_list layout. It exposes a frame, a
 * SmartRefreshLayout, a RadioGroup with rbAll and rbXinJiang, and a RecyclerView. Besides the view
 * fields it declares one bindable variable, fragment, of type DraftPaperListFragment. The concrete
 * subclass supplies setFragment, and getFragment returns whatever is held in mFragment. Inflate
 * and bind resolve R.layout.wei_xin_article_hot_list through ViewDataBinding, using
 * DataBindingUtil's default component when none is passed.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.sign.fragment.DraftPaperListFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base type for the wei_xin_article_hot_list layout. The view fields are set once in the constructor.
 */
public abstract class WeiXinArticleHotListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flListRoot;

  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbXinJiang;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected DraftPaperListFragment mFragment;

  protected WeiXinArticleHotListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flListRoot, SmartRefreshLayout ptr, RadioGroup radio, RadioButton rbAll,
      RadioButton rbXinJiang, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flListRoot = flListRoot;
    this.ptr = ptr;
    this.radio = radio;
    this.rbAll = rbAll;
    this.rbXinJiang = rbXinJiang;
    this.recyclerView = recyclerView;
  }

  /**
   * getFragment reads mFragment, so the implementation of this setter is where that field gets its
   * value. Null is accepted.
   */
  public abstract void setFragment(@Nullable DraftPaperListFragment fragment);

  @Nullable
  public DraftPaperListFragment getFragment() {
    // Returns null until setFragment has stored a fragment.
    return mFragment;
  }

  @NonNull
  public static WeiXinArticleHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeiXinArticleHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root at once; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<WeiXinArticleHotListBinding>inflateInternal(inflater, R.layout.wei_xin_article_hot_list, root, attachToRoot, component);
  }

  @NonNull
  public static WeiXinArticleHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeiXinArticleHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view that the caller must add.
    return ViewDataBinding.<WeiXinArticleHotListBinding>inflateInternal(inflater, R.layout.wei_xin_article_hot_list, null, false, component);
  }

  public static WeiXinArticleHotListBinding bind(@NonNull View view) {
    // Binds a view that already exists, looked up by the wei_xin_article_hot_list layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeiXinArticleHotListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WeiXinArticleHotListBinding)bind(component, view, R.layout.wei_xin_article_hot_list);
  }
}
