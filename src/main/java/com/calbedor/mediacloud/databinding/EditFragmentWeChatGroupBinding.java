/*
 * Exposes the views of edit_fragment_we_chat_group, with the top bar held as a nested binding,
 * plus a nullable EditComposeDraftViewModel slot, and provides inflate and bind factories for that
 * layout. The overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one, which inflate or bind by the layout id. A subclass fills the fields
 * through the protected constructor and implements setViewModel. getViewModel returns whatever was
 * last stored.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;

public abstract class EditFragmentWeChatGroupBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlAdd;

  /**
   * The top bar is a whole binding for an included layout rather than a plain view, so its own
   * views are reached through this object.
   */
  @NonNull
  public final BaseLayoutTopBarBinding rlTop;

  @NonNull
  public final RecyclerView rvDraft;

  /**
   * The field is marked bindable so changes to it can be notified under its property id; writes to
   * it happen in the subclass's setViewModel.
   */
  @Bindable
  protected EditComposeDraftViewModel mViewModel;

  protected EditFragmentWeChatGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlAdd, BaseLayoutTopBarBinding rlTop,
      RecyclerView rvDraft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAdd = rlAdd;
    this.rlTop = rlTop;
    // Registering the included binding makes its rebind requests go up to this binding. The call
    // comes after the assignment so that the field already holds the binding when it is
    // registered.
    setContainedBinding(this.rlTop);
    this.rvDraft = rvDraft;
  }

  /**
   * The subclass decides whether storing a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable EditComposeDraftViewModel viewModel);

  @Nullable
  public EditComposeDraftViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EditFragmentWeChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditFragmentWeChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<EditFragmentWeChatGroupBinding>inflateInternal(inflater, R.layout.edit_fragment_we_chat_group, root, attachToRoot, component);
  }

  @NonNull
  public static EditFragmentWeChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditFragmentWeChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and left unattached.
    return ViewDataBinding.<EditFragmentWeChatGroupBinding>inflateInternal(inflater, R.layout.edit_fragment_we_chat_group, null, false, component);
  }

  public static EditFragmentWeChatGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentWeChatGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from edit_fragment_we_chat_group.
    return (EditFragmentWeChatGroupBinding)bind(component, view, R.layout.edit_fragment_we_chat_group);
  }
}
