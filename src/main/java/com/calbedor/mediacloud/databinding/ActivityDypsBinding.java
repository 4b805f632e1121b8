/*
 * Holds typed references to the views of the activity_dyps layout: a record button, a send button,
 * a text field, an audio icon, a content container, a chat list inside a swipe-refresh container,
 * a top placeholder view, and the nested binding of an included top bar. The inflate overloads
 * build the view tree from the layout, and the bind overloads attach to a view that is already
 * inflated. Both routes go through ViewDataBinding, which returns a concrete subclass that fills
 * these final fields through the protected constructor. Overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.dyps.widget.RecordButton;
import com.calbedor.mediacloud.dyps.widget.StateButton;

public abstract class ActivityDypsBinding extends ViewDataBinding {
  @NonNull
  public final RecordButton btnAudio;

  @NonNull
  public final StateButton btnSend;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final LinearLayout llContent;

  /**
   * This is a nested binding for the included top bar, not a view, so its views are reached
   * through its own fields.
   */
  @NonNull
  public final BaseLayoutTopBarBinding rlTop;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final SwipeRefreshLayout swipeChat;

  @NonNull
  public final View topHolder;

  protected ActivityDypsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecordButton btnAudio, StateButton btnSend, EditText etContent, ImageView ivAudio,
      LinearLayout llContent, BaseLayoutTopBarBinding rlTop, RecyclerView rvChatList,
      SwipeRefreshLayout swipeChat, View topHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAudio = btnAudio;
    this.btnSend = btnSend;
    this.etContent = etContent;
    this.ivAudio = ivAudio;
    this.llContent = llContent;
    this.rlTop = rlTop;
    // Registers rlTop as a contained binding of this one. It must run after rlTop is assigned,
    // because it reads the field.
    setContainedBinding(this.rlTop);
    this.rvChatList = rvChatList;
    this.swipeChat = swipeChat;
    this.topHolder = topHolder;
  }

  @NonNull
  public static ActivityDypsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDypsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDypsBinding>inflateInternal(inflater, R.layout.activity_dyps, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDypsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDypsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean the layout is inflated detached, with no parent
    // layout parameters.
    return ViewDataBinding.<ActivityDypsBinding>inflateInternal(inflater, R.layout.activity_dyps, null, false, component);
  }

  public static ActivityDypsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDypsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from activity_dyps. The cast assumes the view
    // belongs to that layout.
    return (ActivityDypsBinding)bind(component, view, R.layout.activity_dyps);
  }
}
