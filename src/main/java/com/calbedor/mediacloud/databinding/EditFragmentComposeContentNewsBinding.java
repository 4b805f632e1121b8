/*
 * Holds typed references to the views of the news compose-content layout, six text inputs, a frame
 * container and a rich text editor, plus two bindable variables, a draft view model and the owning
 * fragment, whose setters a subclass must supply. Every inflate and bind factory ends in
 * ViewDataBinding with R.layout.edit_fragment_compose_content_news, and the overloads without a
 * component pass DataBindingUtil's default component. The object returned is cast to this type, so
 * callers reach the views and variables without further lookups.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;
import com.calbedor.mediacloud.edit.compose.content.EditComposeNewsContentFragment;

import jp.wasabeef.richeditor.RichEditor;

public abstract class EditFragmentComposeContentNewsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDraftFrom;

  @NonNull
  public final EditText etFirstTitle;

  @NonNull
  public final EditText etNameAuthor;

  @NonNull
  public final EditText etPrimersTitle;

  @NonNull
  public final EditText etSubtitle;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final FrameLayout flRichEditorContainer;

  @NonNull
  public final RichEditor richEditor;

  /**
   * Current view model, returned by getViewModel; the subclass setter writes it and also marks the
   * bindings dirty so the views are refreshed.
   */
  @Bindable
  protected EditComposeDraftViewModel mViewModel;

  /**
   * Current fragment, returned by getFragment; the subclass setter only stores it.
   */
  @Bindable
  protected EditComposeNewsContentFragment mFragment;

  /**
   * Receives views the subclass has already found in the inflated tree; _localFieldCount sizes the
   * base class's table of observed fields, one slot per watched LiveData.
   */
  protected EditFragmentComposeContentNewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDraftFrom, EditText etFirstTitle, EditText etNameAuthor,
      EditText etPrimersTitle, EditText etSubtitle, EditText etTitle,
      FrameLayout flRichEditorContainer, RichEditor richEditor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDraftFrom = etDraftFrom;
    this.etFirstTitle = etFirstTitle;
    this.etNameAuthor = etNameAuthor;
    this.etPrimersTitle = etPrimersTitle;
    this.etSubtitle = etSubtitle;
    this.etTitle = etTitle;
    this.flRichEditorContainer = flRichEditorContainer;
    this.richEditor = richEditor;
  }

  public abstract void setViewModel(@Nullable EditComposeDraftViewModel viewModel);

  @Nullable
  public EditComposeDraftViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable EditComposeNewsContentFragment fragment);

  @Nullable
  public EditComposeNewsContentFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static EditFragmentComposeContentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentComposeContentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditFragmentComposeContentNewsBinding>inflateInternal(inflater, R.layout.edit_fragment_compose_content_news, root, attachToRoot, component);
  }

  @NonNull
  public static EditFragmentComposeContentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentComposeContentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view receives no layout
    // parameters from a parent.
    return ViewDataBinding.<EditFragmentComposeContentNewsBinding>inflateInternal(inflater, R.layout.edit_fragment_compose_content_news, null, false, component);
  }

  public static EditFragmentComposeContentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentComposeContentNewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the view really came from
    // edit_fragment_compose_content_news.
    return (EditFragmentComposeContentNewsBinding)bind(component, view, R.layout.edit_fragment_compose_content_news);
  }
}
