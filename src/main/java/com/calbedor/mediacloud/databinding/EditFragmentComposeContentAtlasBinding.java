/*
 * Declares a typed handle to the views of the atlas content edit layout, plus two bindable
 * variables: the atlas content fragment and the shared draft view model. The views include the
 * title, subtitle and primer title fields, a RichEditor, its FrameLayout container, the picture
 * list, and the image add and move buttons. Instances come from the inflate overloads or from
 * bind, and each of these resolves to ViewDataBinding's inflateInternal or bind with
 * edit_fragment_compose_content_atlas. The setters are abstract so a subclass can record the
 * change and schedule a rebind; the getters only return the stored fields.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;
import com.calbedor.mediacloud.edit.compose.content.EditComposeAtlasContentFragment;

import jp.wasabeef.richeditor.RichEditor;

public abstract class EditFragmentComposeContentAtlasBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPrimersTitle;

  @NonNull
  public final EditText etSubtitle;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final FrameLayout flRichEditorContainer;

  @NonNull
  public final ImageView ivImageAdd;

  @NonNull
  public final ImageView ivImageMove;

  /**
   * Editor view from the jp.wasabeef richeditor library, exposed like the other views as a final
   * field.
   */
  @NonNull
  public final RichEditor richEditor;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView tvSyncPictureDesc;

  /**
   * Stays null until setFragment runs; getFragment returns whatever was last set, including null.
   */
  @Bindable
  protected EditComposeAtlasContentFragment mFragment;

  /**
   * Shared draft view model; the atlas binding keeps it in the same kind of field as the Weibo
   * attribute binding.
   */
  @Bindable
  protected EditComposeDraftViewModel mViewModel;

  /**
   * The view arguments arrive already cast, in the order of the fields, and are only stored;
   * _localFieldCount is passed on to the base class.
   */
  protected EditFragmentComposeContentAtlasBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPrimersTitle, EditText etSubtitle, EditText etTitle,
      FrameLayout flRichEditorContainer, ImageView ivImageAdd, ImageView ivImageMove,
      RichEditor richEditor, RecyclerView rvPicture, TextView tvSyncPictureDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPrimersTitle = etPrimersTitle;
    this.etSubtitle = etSubtitle;
    this.etTitle = etTitle;
    this.flRichEditorContainer = flRichEditorContainer;
    this.ivImageAdd = ivImageAdd;
    this.ivImageMove = ivImageMove;
    this.richEditor = richEditor;
    this.rvPicture = rvPicture;
    this.tvSyncPictureDesc = tvSyncPictureDesc;
  }

  public abstract void setFragment(@Nullable EditComposeAtlasContentFragment fragment);

  @Nullable
  public EditComposeAtlasContentFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable EditComposeDraftViewModel viewModel);

  @Nullable
  public EditComposeDraftViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated root is also added to
   * root.
   */
  @NonNull
  public static EditFragmentComposeContentAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentComposeContentAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditFragmentComposeContentAtlasBinding>inflateInternal(inflater, R.layout.edit_fragment_compose_content_atlas, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static EditFragmentComposeContentAtlasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentComposeContentAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditFragmentComposeContentAtlasBinding>inflateInternal(inflater, R.layout.edit_fragment_compose_content_atlas, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static EditFragmentComposeContentAtlasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentComposeContentAtlasBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EditFragmentComposeContentAtlasBinding)bind(component, view, R.layout.edit_fragment_compose_content_atlas);
  }
}
