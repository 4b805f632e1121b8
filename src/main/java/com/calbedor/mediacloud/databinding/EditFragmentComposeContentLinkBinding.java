/*
 * Declares the binding for the link compose layout, which exposes one view, the etTitle EditText.
 * It also holds a view model and a fragment that a concrete subclass sets through the abstract
 * setters and reads when it binds. The static inflate methods create the layout
 * edit_fragment_compose_content_link with its binding. The bind methods wrap a view already
 * inflated from that layout. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;
import com.calbedor.mediacloud.edit.compose.content.EditComposeLinkContentFragment;

public abstract class EditFragmentComposeContentLinkBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTitle;

  @Bindable
  protected EditComposeDraftViewModel mViewModel;

  /**
   * Marked bindable so that property change notifications for it can be reported. It is written
   * only through the subclass's setFragment.
   */
  @Bindable
  protected EditComposeLinkContentFragment mFragment;

  /**
   * Takes the title EditText already located by the subclass. _localFieldCount is the number of
   * observable fields the subclass may watch.
   */
  protected EditFragmentComposeContentLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTitle = etTitle;
  }

  public abstract void setViewModel(@Nullable EditComposeDraftViewModel ViewModel);

  @Nullable
  public EditComposeDraftViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable EditComposeLinkContentFragment Fragment);

  @Nullable
  public EditComposeLinkContentFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static EditFragmentComposeContentLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditFragmentComposeContentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return (EditFragmentComposeContentLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.edit_fragment_compose_content_link, null, false, component);
  }

  @NonNull
  public static EditFragmentComposeContentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditFragmentComposeContentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root, and root must then be non-null.
    return (EditFragmentComposeContentLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.edit_fragment_compose_content_link, root, attachToRoot, component);
  }

  public static EditFragmentComposeContentLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentComposeContentLinkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from the link compose layout.
    return (EditFragmentComposeContentLinkBinding)bind(component, view, R.layout.edit_fragment_compose_content_link);
  }
}
