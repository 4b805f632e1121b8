/*
 * Gives typed access to the views of edit_fragment_compose_attribute_choose_editor_tab: a
 * MagicIndicator tab strip, a ViewPager, a RecyclerView and a top row with two AppCompatTextViews.
 * No variables are declared, so after inflate or bind the caller works only through these fields.
 * Every inflate and bind overload routes through ViewDataBinding with this one layout id. The
 * overloads differ only in how the root is handled and whether a component is passed.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calbedor.mediacloud.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class EditFragmentComposeAttributeChooseEditorTabBinding extends ViewDataBinding {
  /**
   * MagicIndicator comes from the net.lucode.hackware library; nothing in this class links it to
   * viewPager, so the caller must connect the two.
   */
  @NonNull
  public final MagicIndicator mi;

  /**
   * Here rlTop is a plain RelativeLayout, not an included binding, so the constructor has no
   * contained binding to register.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final AppCompatTextView tvEnd;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final ViewPager viewPager;

  protected EditFragmentComposeAttributeChooseEditorTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator mi, RelativeLayout rlTop, RecyclerView rvSelected,
      AppCompatTextView tvEnd, AppCompatTextView tvStart, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mi = mi;
    this.rlTop = rlTop;
    this.rvSelected = rvSelected;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.viewPager = viewPager;
  }

  /**
   * Uses DataBindingUtil's default component; the inflated view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static EditFragmentComposeAttributeChooseEditorTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentComposeAttributeChooseEditorTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<EditFragmentComposeAttributeChooseEditorTabBinding>inflateInternal(inflater, R.layout.edit_fragment_compose_attribute_choose_editor_tab, root, attachToRoot, component);
  }

  @NonNull
  public static EditFragmentComposeAttributeChooseEditorTabBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; fixes root to null and attachToRoot to false, so the caller attaches
   * getRoot() itself.
   */
  @NonNull
  @Deprecated
  public static EditFragmentComposeAttributeChooseEditorTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EditFragmentComposeAttributeChooseEditorTabBinding>inflateInternal(inflater, R.layout.edit_fragment_compose_attribute_choose_editor_tab, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static EditFragmentComposeAttributeChooseEditorTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentComposeAttributeChooseEditorTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EditFragmentComposeAttributeChooseEditorTabBinding)bind(component, view, R.layout.edit_fragment_compose_attribute_choose_editor_tab);
  }
}
