/*
 * Declares the audio compose layout's binding. It holds public references to its nine views, plus
 * the fragment and view model used by the concrete binding when it binds. The static inflate
 * methods inflate layout edit_fragment_compose_content_audio and return its binding. The bind
 * methods take a view already inflated from that layout. The getters return the last values given
 * to the abstract setters, which a concrete subclass implements to store them and schedule a
 * rebind.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;
import com.calbedor.mediacloud.edit.compose.content.EditComposeAudioContentFragment;

import jp.wasabeef.richeditor.RichEditor;

public abstract class EditFragmentComposeContentAudioBinding extends ViewDataBinding {
  @NonNull
  public final TextView audioDur;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final FrameLayout flEmptyContainer;

  @NonNull
  public final FrameLayout flRichEditorContainer;

  @NonNull
  public final FrameLayout flThumbContainer;

  @NonNull
  public final ImageView imageControl;

  @NonNull
  public final ImageView ivVideoThumb;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RichEditor richEditor;

  /**
   * Marked bindable so notifyPropertyChanged can report changes to it. It is written only through
   * setFragment in the subclass.
   */
  @Bindable
  protected EditComposeAudioContentFragment mFragment;

  @Bindable
  protected EditComposeDraftViewModel mViewModel;

  /**
   * Receives views already located by the subclass. _localFieldCount is the number of observable
   * fields the subclass may watch.
   */
  protected EditFragmentComposeContentAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView audioDur, EditText etTitle, FrameLayout flEmptyContainer,
      FrameLayout flRichEditorContainer, FrameLayout flThumbContainer, ImageView imageControl,
      ImageView ivVideoThumb, ProgressBar pb, RichEditor richEditor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioDur = audioDur;
    this.etTitle = etTitle;
    this.flEmptyContainer = flEmptyContainer;
    this.flRichEditorContainer = flRichEditorContainer;
    this.flThumbContainer = flThumbContainer;
    this.imageControl = imageControl;
    this.ivVideoThumb = ivVideoThumb;
    this.pb = pb;
    this.richEditor = richEditor;
  }

  public abstract void setFragment(@Nullable EditComposeAudioContentFragment Fragment);

  @Nullable
  public EditComposeDraftViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable EditComposeDraftViewModel ViewModel);

  @Nullable
  public EditComposeAudioContentFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static EditFragmentComposeContentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the application-wide default binding component set through DataBindingUtil, which may
    // be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditFragmentComposeContentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied. The caller must add the root view to a container itself.
    return (EditFragmentComposeContentAudioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.edit_fragment_compose_content_audio, null, false, component);
  }

  @NonNull
  public static EditFragmentComposeContentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditFragmentComposeContentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, and root must then be
    // non-null.
    return (EditFragmentComposeContentAudioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.edit_fragment_compose_content_audio, root, attachToRoot, component);
  }

  public static EditFragmentComposeContentAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentComposeContentAudioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from the audio compose layout. A view from
    // another layout would produce a different binding type.
    return (EditFragmentComposeContentAudioBinding)bind(component, view, R.layout.edit_fragment_compose_content_audio);
  }
}
