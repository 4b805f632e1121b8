/*
 * Declares the typed view holder for the im_message_pic_video_item layout. It exposes the row's
 * RecyclerView and label TextView as public final fields and offers static inflate and bind entry
 * points for that layout. The shorter overloads supply DataBindingUtil's default component and
 * forward to the deprecated ones, which do the real work through inflateInternal or
 * ViewDataBinding.bind.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;

public abstract class ImMessagePicVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlItems;
  @NonNull
  public final TextView tvLabel;

  protected ImMessagePicVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlItems, TextView tvLabel) {
    // _localFieldCount is the number of observable fields tracked; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItems = rlItems;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static ImMessagePicVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMessagePicVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent and attach flag, so the parent can supply layout params for
    // the new root.
    return ViewDataBinding.<ImMessagePicVideoItemBinding>inflateInternal(inflater, R.layout.im_message_pic_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImMessagePicVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMessagePicVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view hierarchy itself.
    return ViewDataBinding.<ImMessagePicVideoItemBinding>inflateInternal(inflater, R.layout.im_message_pic_video_item, null, false, component);
  }

  public static ImMessagePicVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImMessagePicVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an im_message_pic_video_item layout.
    return (ImMessagePicVideoItemBinding)bind(component, view, R.layout.im_message_pic_video_item);
  }
}
