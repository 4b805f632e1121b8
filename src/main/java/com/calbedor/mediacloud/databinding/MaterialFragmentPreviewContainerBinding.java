/*
 * Declares the typed binding for the material_fragment_preview_container layout, with a submit
 * button, a preview pager and the included top bar binding. It has no bindable variables. The
 * static inflate and bind methods pass the layout id to ViewDataBinding, which creates the
 * concrete subclass that supplies these fields.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.widget.PreviewViewPager;
import com.calbedor.mediacloud.R;

public abstract class MaterialFragmentPreviewContainerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final PreviewViewPager previewPager;

  /**
   * The nested binding of the included top bar; its views are reached through it.
   */
  @NonNull
  public final BaseLayoutTopBarBinding rlTop;

  protected MaterialFragmentPreviewContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnSubmit, PreviewViewPager previewPager,
      BaseLayoutTopBarBinding rlTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.previewPager = previewPager;
    this.rlTop = rlTop;
    // Registers the included binding as contained, so its pending work and lifecycle owner follow
    // this binding; it must come after the assignment.
    setContainedBinding(this.rlTop);
  }

  @NonNull
  public static MaterialFragmentPreviewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialFragmentPreviewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates material_fragment_preview_container and builds the binding; root
    // only gives layout parameters unless attachToRoot is true.
    return ViewDataBinding.<MaterialFragmentPreviewContainerBinding>inflateInternal(inflater, R.layout.material_fragment_preview_container, root, attachToRoot, component);
  }

  @NonNull
  public static MaterialFragmentPreviewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialFragmentPreviewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<MaterialFragmentPreviewContainerBinding>inflateInternal(inflater, R.layout.material_fragment_preview_container, null, false, component);
  }

  public static MaterialFragmentPreviewContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialFragmentPreviewContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast narrows the base return type.
    return (MaterialFragmentPreviewContainerBinding)bind(component, view, R.layout.material_fragment_preview_container);
  }
}
