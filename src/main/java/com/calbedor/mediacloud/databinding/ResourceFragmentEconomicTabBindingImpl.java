/*
 * Concrete binding for the economic tab layout. The constructor walks the inflated hierarchy once
 * through mapBindings, using the id table to put each view in a fixed array slot, and hands those
 * slots to the abstract parent. The layout has no binding expressions, so executeBindings only
 * clears the dirty flags, and setFragment only stores the reference without scheduling a rebind.
 * invalidateAll and hasPendingBindings both work through the single mDirtyFlags field, guarded by
 * this object's monitor.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class ResourceFragmentEconomicTabBindingImpl extends ResourceFragmentEconomicTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slot 0 is the root, so the seven ids
    // fill slots 1 through 7 of the 8 requested below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_top, 1);
    sViewsWithIds.put(R.id.tv_start, 2);
    sViewsWithIds.put(R.id.tv_center, 3);
    sViewsWithIds.put(R.id.tv_change, 4);
    sViewsWithIds.put(R.id.tv_filter, 5);
    sViewsWithIds.put(R.id.tv_end, 6);
    sViewsWithIds.put(R.id.fm_content, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ResourceFragmentEconomicTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ResourceFragmentEconomicTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields; each cast takes the slot filled for its id above, e.g. tvStart
    // comes from slot 2 because tv_start was put at 2.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag on the root that mapBindings matched; setRootTag then records this binding on
    // root so later bind calls on the same view find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this class ever sets, and it replaces the all-ones initial value
        // when the constructor calls this method.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 19 is accepted; any other id returns false, telling the caller the variable
    // does not belong to this layout.
    if (19 == variableId) {
      setFragment((com.calbedor.mediacloud.resource.base.ResourceTabFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFragment(@Nullable com.calbedor.mediacloud.resource.base.ResourceTabFragment Fragment) {
    this.mFragment = Fragment;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
