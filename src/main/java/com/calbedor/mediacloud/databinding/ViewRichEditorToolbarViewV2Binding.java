/*
 * Holds the views of the rich editor toolbar layout: a container, a row of image buttons, and an
 * emoji panel made of a ViewPager with an EmojiIndicatorView. It declares no bindable variables,
 * so it only gives typed access to views. Static inflate methods create it from
 * R.layout.view_rich_editor_toolbar_view_v2. Bind methods wrap a view already inflated from that
 * layout. The overloads without a component delegate using the library's default component.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.mediacloud.R;

public abstract class ViewRichEditorToolbarViewV2Binding extends androidx.databinding.ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and refers to the view with the matching id in
   * the layout.
   */
  @NonNull
  public final android.widget.LinearLayout editorToolbarContainer;
  @NonNull
  public final com.tencent.qcloud.tim.uikit.component.face.EmojiIndicatorView faceIndicator;
  @NonNull
  public final androidx.viewpager.widget.ViewPager faceViewPager;
  @NonNull
  public final android.widget.LinearLayout llFace;
  @NonNull
  public final android.widget.ImageButton reToolbarEmoji;
  @NonNull
  public final android.widget.ImageButton reToolbarKeyboard;
  @NonNull
  public final android.widget.ImageButton reToolbarLocation;
  @NonNull
  public final android.widget.ImageButton reToolbarPic;
  @NonNull
  public final android.widget.ImageButton reToolbarTopic;
  @NonNull
  public final android.widget.ImageButton reToolbarVideo;

  /**
   * Parameters arrive in the order the subclass passes them and are stored without checks, so the
   * subclass is responsible for getting types and order right.
   */
  protected ViewRichEditorToolbarViewV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.LinearLayout editorToolbarContainer,
      com.tencent.qcloud.tim.uikit.component.face.EmojiIndicatorView faceIndicator,
      androidx.viewpager.widget.ViewPager faceViewPager, android.widget.LinearLayout llFace,
      android.widget.ImageButton reToolbarEmoji, android.widget.ImageButton reToolbarKeyboard,
      android.widget.ImageButton reToolbarLocation, android.widget.ImageButton reToolbarPic,
      android.widget.ImageButton reToolbarTopic, android.widget.ImageButton reToolbarVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editorToolbarContainer = editorToolbarContainer;
    this.faceIndicator = faceIndicator;
    this.faceViewPager = faceViewPager;
    this.llFace = llFace;
    this.reToolbarEmoji = reToolbarEmoji;
    this.reToolbarKeyboard = reToolbarKeyboard;
    this.reToolbarLocation = reToolbarLocation;
    this.reToolbarPic = reToolbarPic;
    this.reToolbarTopic = reToolbarTopic;
    this.reToolbarVideo = reToolbarVideo;
  }
  @NonNull
  public static ViewRichEditorToolbarViewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewRichEditorToolbarViewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed to this class.
    return androidx.databinding.ViewDataBinding.<ViewRichEditorToolbarViewV2Binding>inflateInternal(inflater, R.layout.view_rich_editor_toolbar_view_v2, root, attachToRoot, component);
  }
  @NonNull
  public static ViewRichEditorToolbarViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewRichEditorToolbarViewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false for attaching give a free-standing root that can be added elsewhere.
    return androidx.databinding.ViewDataBinding.<ViewRichEditorToolbarViewV2Binding>inflateInternal(inflater, R.layout.view_rich_editor_toolbar_view_v2, null, false, component);
  }
  public static ViewRichEditorToolbarViewV2Binding bind(@NonNull View view) {
    // Uses the default component when none is supplied.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ViewRichEditorToolbarViewV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ViewRichEditorToolbarViewV2Binding)bind(component, view, R.layout.view_rich_editor_toolbar_view_v2);
  }
}
