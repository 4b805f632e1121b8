/*
 * Declares the typed binding for the mine_fragment_copy_right layout, exposing a FrameLayout
 * content container and the binding of an included top bar. Each inflate and bind helper ends in
 * inflateInternal or bind with that layout id, using either the default component or one the
 * caller passes.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public abstract class MineFragmentCopyRightBinding extends ViewDataBinding {
  public final FrameLayout flContent;

  public final BaseLayoutTopBarBinding rlTop;

  protected MineFragmentCopyRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, BaseLayoutTopBarBinding rlTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.rlTop = rlTop;
    // Registers the included binding as a child, so it is tied to this binding's lifecycle.
    setContainedBinding(this.rlTop);
  }

  public static MineFragmentCopyRightBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set globally through DataBindingUtil, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentCopyRightBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<MineFragmentCopyRightBinding>inflateInternal(inflater, R.layout.mine_fragment_copy_right, root, attachToRoot, component);
  }

  public static MineFragmentCopyRightBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentCopyRightBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params until
    // the caller adds the view somewhere.
    return ViewDataBinding.<MineFragmentCopyRightBinding>inflateInternal(inflater, R.layout.mine_fragment_copy_right, null, false, component);
  }

  public static MineFragmentCopyRightBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentCopyRightBinding bind(View view, Object component) {
    // The cast depends on the runtime mapping this layout id to a subclass of this type.
    return (MineFragmentCopyRightBinding)bind(component, view, R.layout.mine_fragment_copy_right);
  }
}
