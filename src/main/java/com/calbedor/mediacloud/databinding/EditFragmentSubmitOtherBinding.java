/*
 * Declares six view fields of the edit_fragment_submit_other layout: a radio group with two radio
 * buttons, and a list area made of a FrameLayout, a refresh layout and a RecyclerView. The static
 * factories inflate the layout or bind an existing view. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which give the layout id to
 * ViewDataBinding. The subclass assigns the fields once through the protected constructor.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * The other-media page of the submit screen, with the Weibo kind switch.
 */
public abstract class EditFragmentSubmitOtherBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioGroup rdgWeibo;

  @NonNull
  public final android.widget.RadioButton rbNormal;

  @NonNull
  public final android.widget.RadioButton rbToutiao;

  @NonNull
  public final android.widget.FrameLayout flListRoot;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout ptr;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The parameter order matches slots 1 to 6 in the subclass, so any reordering must be made in
   * both places.
   */
  protected EditFragmentSubmitOtherBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RadioGroup rdgWeibo, android.widget.RadioButton rbNormal, android.widget.RadioButton rbToutiao, android.widget.FrameLayout flListRoot, com.scwang.smartrefresh.layout.SmartRefreshLayout ptr, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rdgWeibo = rdgWeibo;
    this.rbNormal = rbNormal;
    this.rbToutiao = rbToutiao;
    this.flListRoot = flListRoot;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static EditFragmentSubmitOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentSubmitOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the root view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<EditFragmentSubmitOtherBinding>inflateInternal(inflater, R.layout.edit_fragment_submit_other, root, attachToRoot, component);
  }

  @NonNull
  public static EditFragmentSubmitOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentSubmitOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root view to a container itself.
    return ViewDataBinding.<EditFragmentSubmitOtherBinding>inflateInternal(inflater, R.layout.edit_fragment_submit_other, null, false, component);
  }

  public static EditFragmentSubmitOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentSubmitOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view by passing the layout id to ViewDataBinding.bind and casting the result
    // to this type.
    return (EditFragmentSubmitOtherBinding)bind(component, view, R.layout.edit_fragment_submit_other);
  }
}
