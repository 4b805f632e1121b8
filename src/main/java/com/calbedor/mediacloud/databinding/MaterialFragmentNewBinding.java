/*
 * Declares the typed binding for the material_fragment_new layout, exposing the navigation bar and
 * the content frame. It holds one bindable variable of type MaterialResourceSelectFragment, stored
 * in mActivity, whose setter a subclass supplies. The static inflate and bind methods pass
 * material_fragment_new to ViewDataBinding, which creates the concrete subclass.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.file.MaterialResourceSelectFragment;
import com.calbedor.mediacloud.edit.materials.ui.MaterialNavigationBar;

public abstract class MaterialFragmentNewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialNavigationBar bnb;

  @NonNull
  public final FrameLayout frameContent;

  /**
   * The only bindable variable, typed as MaterialResourceSelectFragment; getActivity returns it as
   * last set, or null before any set.
   */
  @Bindable
  protected MaterialResourceSelectFragment mActivity;

  protected MaterialFragmentNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialNavigationBar bnb, FrameLayout frameContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnb = bnb;
    this.frameContent = frameContent;
  }

  public abstract void setActivity(@Nullable MaterialResourceSelectFragment activity);

  @Nullable
  public MaterialResourceSelectFragment getActivity() {
    return mActivity;
  }

  @NonNull
  public static MaterialFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates material_fragment_new and builds the binding; root only supplies
    // layout parameters unless attachToRoot is true.
    return ViewDataBinding.<MaterialFragmentNewBinding>inflateInternal(inflater, R.layout.material_fragment_new, root, attachToRoot, component);
  }

  @NonNull
  public static MaterialFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<MaterialFragmentNewBinding>inflateInternal(inflater, R.layout.material_fragment_new, null, false, component);
  }

  public static MaterialFragmentNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialFragmentNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from material_fragment_new; the cast narrows the base return
    // type.
    return (MaterialFragmentNewBinding)bind(component, view, R.layout.material_fragment_new);
  }
}
