/*
 * Declares the typed binding for the material_fragment_list layout: one final field per named
 * view, plus the nested binding of the included top bar. It also holds one bindable variable, the
 * MaterialListFragment, whose setter a subclass supplies. The static inflate and bind methods hand
 * the layout id to ViewDataBinding, which builds the concrete subclass that fills these fields.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.materials.ui.MaterialListFragment;

public abstract class MaterialFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText aetSearch;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final FrameLayout flListRoot;

  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * A nested binding for the included top bar layout rather than a View; its own views are reached
   * through it.
   */
  @NonNull
  public final BaseLayoutTopBarBinding rlTop;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * The only bindable variable. The subclass setter stores it here and schedules a rebind, and
   * getFragment returns whatever was last set, or null before any set.
   */
  @Bindable
  protected MaterialListFragment mFragment;

  protected MaterialFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aetSearch, AppCompatTextView btnSubmit, FrameLayout flListRoot,
      SmartRefreshLayout ptr, RecyclerView recyclerView, RelativeLayout rlBottom,
      RelativeLayout rlSearch, BaseLayoutTopBarBinding rlTop, TextView tvPreview,
      AppCompatTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetSearch = aetSearch;
    this.btnSubmit = btnSubmit;
    this.flListRoot = flListRoot;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.rlSearch = rlSearch;
    this.rlTop = rlTop;
    // Registers the included binding as contained, so its pending bindings are run and its
    // lifecycle owner is set along with this binding's; it must follow the assignment because it
    // reads the field.
    setContainedBinding(this.rlTop);
    this.tvPreview = tvPreview;
    this.tvSearch = tvSearch;
  }

  public abstract void setFragment(@Nullable MaterialListFragment fragment);

  @Nullable
  public MaterialListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static MaterialFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates material_fragment_list and builds the binding over the result; when
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<MaterialFragmentListBinding>inflateInternal(inflater, R.layout.material_fragment_list, root, attachToRoot, component);
  }

  @NonNull
  public static MaterialFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached and gets no
    // parent layout parameters.
    return ViewDataBinding.<MaterialFragmentListBinding>inflateInternal(inflater, R.layout.material_fragment_list, null, false, component);
  }

  public static MaterialFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout; the cast is needed because the base bind
    // returns the general binding type.
    return (MaterialFragmentListBinding)bind(component, view, R.layout.material_fragment_list);
  }
}
