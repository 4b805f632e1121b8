/*
 * Declares the live_fragment binding's three views and its fragment variable. It also offers
 * static factories that either inflate the layout or wrap a view that is already inflated. A
 * subclass fills the final view fields through the constructor and implements setFragment, and
 * getFragment returns whatever that setter stored.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.live.LiveFragment;

/**
 * Base for the live_fragment binding: the push address field; the bound fragment's onBack
 * and doLive take the clicks.
 */
public abstract class LiveFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRtmpUrl;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvStart;

  /**
   * Stays null until setFragment stores a fragment.
   */
  @Bindable
  protected LiveFragment mFragment;

  protected LiveFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRtmpUrl, RelativeLayout rlBack, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRtmpUrl = etRtmpUrl;
    this.rlBack = rlBack;
    this.tvStart = tvStart;
  }

  public abstract void setFragment(@Nullable LiveFragment fragment);

  @Nullable
  public LiveFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static LiveFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component on. attachToRoot has the usual LayoutInflater
    // meaning, and root may be null when the view is not to be attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveFragmentBinding>inflateInternal(inflater, R.layout.live_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<LiveFragmentBinding>inflateInternal(inflater, R.layout.live_fragment, null, false, component);
  }

  public static LiveFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from live_fragment, since the cast assumes the binding found for that
    // layout id is this type.
    return (LiveFragmentBinding)bind(component, view, R.layout.live_fragment);
  }
}
