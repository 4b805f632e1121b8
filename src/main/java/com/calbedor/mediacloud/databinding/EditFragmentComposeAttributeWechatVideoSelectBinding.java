/*
 * Declares typed references to the views of the
 * edit_fragment_compose_attribute_wechat_video_select layout, including the included top bar
 * exposed as its own binding, plus one bindable fragment variable. Instances come from inflate,
 * which inflates and binds the layout, or from bind, for a view tree that is already inflated; the
 * subclass passes each view to the constructor once. The top bar is registered as a contained
 * binding, and the subclass forwards invalidation, pending-binding checks and the lifecycle owner
 * to it.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeWechatFragment;

import jp.wasabeef.richeditor.RichEditor;

public abstract class EditFragmentComposeAttributeWechatVideoSelectBinding extends ViewDataBinding {
  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etSourceLink;

  @NonNull
  public final EditText etWidth;

  @NonNull
  public final RadioButton rbLeft;

  @NonNull
  public final RadioButton rbMiddle;

  @NonNull
  public final RadioButton rbRight;

  @NonNull
  public final RadioGroup rgAlign;

  @NonNull
  public final RichEditor richEditor;

  /**
   * Binding of the included top bar layout rather than a plain view; its views are reached through
   * this object.
   */
  @NonNull
  public final BaseLayoutTopBarBinding rlTop;

  @NonNull
  public final SwitchButton swNeedBorder;

  @NonNull
  public final View topHolder;

  @NonNull
  public final TextView tvImage;

  /**
   * Last fragment passed to setFragment; no binding step in the subclass reads it.
   */
  @Bindable
  protected EditComposeDraftAttributeWechatFragment mFragment;

  /**
   * _localFieldCount is the number of observed slots; the subclass passes 1, used for rlTop.
   */
  protected EditFragmentComposeAttributeWechatVideoSelectBinding(Object _bindingComponent,
      View _root, int _localFieldCount, EditText etHeight, EditText etSourceLink, EditText etWidth,
      RadioButton rbLeft, RadioButton rbMiddle, RadioButton rbRight, RadioGroup rgAlign,
      RichEditor richEditor, BaseLayoutTopBarBinding rlTop, SwitchButton swNeedBorder, View topHolder,
      TextView tvImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHeight = etHeight;
    this.etSourceLink = etSourceLink;
    this.etWidth = etWidth;
    this.rbLeft = rbLeft;
    this.rbMiddle = rbMiddle;
    this.rbRight = rbRight;
    this.rgAlign = rgAlign;
    this.richEditor = richEditor;
    this.rlTop = rlTop;
    // Registers the included binding as a child of this one, so the child's rebind requests are
    // routed through this binding.
    setContainedBinding(this.rlTop);
    this.swNeedBorder = swNeedBorder;
    this.topHolder = topHolder;
    this.tvImage = tvImage;
  }

  /**
   * Implemented in the subclass.
   */
  public abstract void setFragment(@Nullable EditComposeDraftAttributeWechatFragment fragment);

  @Nullable
  public EditComposeDraftAttributeWechatFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static EditFragmentComposeAttributeWechatVideoSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentComposeAttributeWechatVideoSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<EditFragmentComposeAttributeWechatVideoSelectBinding>inflateInternal(inflater, R.layout.edit_fragment_compose_attribute_wechat_video_select, root, attachToRoot, component);
  }

  @NonNull
  public static EditFragmentComposeAttributeWechatVideoSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentComposeAttributeWechatVideoSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Never attaches, so the caller must add the returned root to a container.
    return ViewDataBinding.<EditFragmentComposeAttributeWechatVideoSelectBinding>inflateInternal(inflater, R.layout.edit_fragment_compose_attribute_wechat_video_select, null, false, component);
  }

  public static EditFragmentComposeAttributeWechatVideoSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentComposeAttributeWechatVideoSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (EditFragmentComposeAttributeWechatVideoSelectBinding)bind(component, view, R.layout.edit_fragment_compose_attribute_wechat_video_select);
  }
}
