/*
 * Holds typed handles to the views of the video compose layout, together with a bindable view
 * model and fragment. It also offers static factories that inflate or bind that layout. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.edit_fragment_compose_content_video, and that call builds the concrete binding.
 * EditFragmentComposeContentVideoBindingImpl implements the abstract setters and fills the view
 * fields through the protected constructor. Callers inflate or bind first, then set the fragment
 * and the view model so the click handlers and the title binding can attach.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;
import com.calbedor.mediacloud.edit.compose.content.EditComposeVideoContentFragment;

import jp.wasabeef.richeditor.RichEditor;

public abstract class EditFragmentComposeContentVideoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTitle;

  @NonNull
  public final FrameLayout flEmptyContainer;

  @NonNull
  public final FrameLayout flRichEditorContainer;

  @NonNull
  public final FrameLayout flThumbContainer;

  @NonNull
  public final ImageView ivVideoThumb;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RichEditor richEditor;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns the value last set, or null
   * before any call.
   */
  @Bindable
  protected EditComposeDraftViewModel mViewModel;

  @Bindable
  protected EditComposeVideoContentFragment mFragment;

  /**
   * The views arrive already resolved by the subclass from the inflated hierarchy;
   * _localFieldCount is the number of observable slots the base class tracks, which the subclass
   * passes as one for the title LiveData.
   */
  protected EditFragmentComposeContentVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etTitle, FrameLayout flEmptyContainer,
      FrameLayout flRichEditorContainer, FrameLayout flThumbContainer, ImageView ivVideoThumb,
      ProgressBar pb, RichEditor richEditor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTitle = etTitle;
    this.flEmptyContainer = flEmptyContainer;
    this.flRichEditorContainer = flRichEditorContainer;
    this.flThumbContainer = flThumbContainer;
    this.ivVideoThumb = ivVideoThumb;
    this.pb = pb;
    this.richEditor = richEditor;
  }

  public abstract void setViewModel(@Nullable EditComposeDraftViewModel viewModel);

  @Nullable
  public EditComposeDraftViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable EditComposeVideoContentFragment fragment);

  @Nullable
  public EditComposeVideoContentFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static EditFragmentComposeContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; root supplies layout params, and attachToRoot
    // decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentComposeContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditFragmentComposeContentVideoBinding>inflateInternal(inflater, R.layout.edit_fragment_compose_content_video, root, attachToRoot, component);
  }

  @NonNull
  public static EditFragmentComposeContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentComposeContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and is never attached.
    return ViewDataBinding.<EditFragmentComposeContentVideoBinding>inflateInternal(inflater, R.layout.edit_fragment_compose_content_video, null, false, component);
  }

  public static EditFragmentComposeContentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentComposeContentVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because bind picks the binding
    // class by the layout id.
    return (EditFragmentComposeContentVideoBinding)bind(component, view, R.layout.edit_fragment_compose_content_video);
  }
}
