/*
 * Declares the typed binding for the material_fragment_preview_audio layout: a play image, a back
 * button and an MAudioPlayer view. It has no bindable variables, so callers only use the view
 * fields. The static inflate and bind methods pass the layout id to ViewDataBinding, which creates
 * the concrete subclass.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.materials.preview.MAudioPlayer;

public abstract class MaterialFragmentPreviewAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageButton pictureLeftBack;

  /**
   * The audio player view, typed as MAudioPlayer and cast directly from the inflated tree.
   */
  @NonNull
  public final MAudioPlayer sgvp;

  /**
   * Takes the three views already located in the inflated tree; the parent keeps the root and the
   * local field count.
   */
  protected MaterialFragmentPreviewAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPlay, ImageButton pictureLeftBack, MAudioPlayer sgvp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.pictureLeftBack = pictureLeftBack;
    this.sgvp = sgvp;
  }

  @NonNull
  public static MaterialFragmentPreviewAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component for the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialFragmentPreviewAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates material_fragment_preview_audio and builds the binding; root only
    // gives layout parameters unless attachToRoot is true.
    return ViewDataBinding.<MaterialFragmentPreviewAudioBinding>inflateInternal(inflater, R.layout.material_fragment_preview_audio, root, attachToRoot, component);
  }

  @NonNull
  public static MaterialFragmentPreviewAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialFragmentPreviewAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached.
    return ViewDataBinding.<MaterialFragmentPreviewAudioBinding>inflateInternal(inflater, R.layout.material_fragment_preview_audio, null, false, component);
  }

  public static MaterialFragmentPreviewAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialFragmentPreviewAudioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast narrows the base return type.
    return (MaterialFragmentPreviewAudioBinding)bind(component, view, R.layout.material_fragment_preview_audio);
  }
}
