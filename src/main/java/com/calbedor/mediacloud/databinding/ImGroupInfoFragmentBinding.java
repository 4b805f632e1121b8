/*
 * Typed binding for the group info fragment layout, exposing its GroupInfoLayout child as a public
 * field. The static inflate and bind overloads all go through ViewDataBinding with the
 * im_group_info_fragment resource, and the shorter forms fill in the default binding component.
 * The layout declares no variables, so there are no setters.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoLayout;
import com.calbedor.mediacloud.R;

public abstract class ImGroupInfoFragmentBinding extends ViewDataBinding {
  public final GroupInfoLayout groupInfoLayout;

  protected ImGroupInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GroupInfoLayout groupInfoLayout) {
    // The local field count comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupInfoLayout = groupInfoLayout;
  }

  @NonNull
  public static ImGroupInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImGroupInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates im_group_info_fragment and returns the binding tied to the new root
    // view.
    return ViewDataBinding.<ImGroupInfoFragmentBinding>inflateInternal(inflater, R.layout.im_group_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ImGroupInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImGroupInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is created detached.
    return ViewDataBinding.<ImGroupInfoFragmentBinding>inflateInternal(inflater, R.layout.im_group_info_fragment, null, false, component);
  }

  @NonNull
  public static ImGroupInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImGroupInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from im_group_info_fragment.
    return (ImGroupInfoFragmentBinding)bind(component, view, R.layout.im_group_info_fragment);
  }
}
