/*
 * Concrete binding for the plain resource list layout, mirroring the history list binding.
 * mDirtyFlags uses bit 0x1 for top bar changes, 0x2 for a new fragment and 0x4 for full
 * invalidation. executeBindings reacts to 0x2 or 0x4 by setting the top bar root to VISIBLE or
 * GONE from showRlTopFlag, then executes the top bar's own pending bindings. The included binding
 * also receives each invalidation, pending check and lifecycle owner, so work on the parent
 * reaches the child.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class ResourceFragmentListBindingImpl extends ResourceFragmentListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Declares one include in root slot 0, the top bar layout, stored at slot 1 of seven; the ids
    // below fill slots 2 to 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
            new String[] {"base_layout_top_bar"},
            new int[] {1},
            new int[] {R.layout.base_layout_top_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_header, 2);
    sViewsWithIds.put(R.id.fl_list_root, 3);
    sViewsWithIds.put(R.id.ptr, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.obb, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ResourceFragmentListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ResourceFragmentListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 passed to super is the single observed local field, the top bar; the casts follow the
    // slot numbers assigned above, e.g. obb at 6.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (com.calbedor.mediacloud.base.widget.operationbar.OperationBarBottom) bindings[6]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the all-ones initial value with 0x4, so the first pass after construction is
      // treated as a full refresh.
      mDirtyFlags = 0x4L;
    }
    // The nested binding is invalidated as well, so its views are rebound on the same pass.
    rlTop.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A binding counts as pending when either its own flags or the nested top bar has work left.
    if (rlTop.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (19 == variableId) {
      setFragment((com.calbedor.mediacloud.resource.list.base.ResourceListFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFragment(@Nullable com.calbedor.mediacloud.resource.list.base.ResourceListFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // Sets 0x2 under the lock before notifying and requesting a rebind, so the scheduled pass
      // sees the change.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the top bar on the same lifecycle owner as this binding.
    rlTop.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRlTop((com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRlTop(BaseLayoutTopBarBinding RlTop, int fieldId) {
    // A change with field id 0 sets 0x1 and returns true; any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot and resets the flags atomically; the rest of the pass works only on the
      // local copy.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.calbedor.mediacloud.resource.list.base.ResourceListFragment fragment = mFragment;
    int fragmentShowRlTopFlagViewGONEViewVISIBLE = 0;
    boolean fragmentShowRlTopFlag = false;

    if ((dirtyFlags & 0x6L) != 0) {



      // With no fragment, fragmentShowRlTopFlag keeps its default false.
      if (fragment != null) {
        // read fragment.showRlTopFlag
        fragmentShowRlTopFlag = fragment.showRlTopFlag;
      }
      if((dirtyFlags & 0x6L) != 0) {
        if(fragmentShowRlTopFlag) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }
      // Example: a fragment with showRlTopFlag false set after construction gives 0x2, the mask
      // test passes, and the top bar root is set to GONE.
      fragmentShowRlTopFlagViewGONEViewVISIBLE = (fragmentShowRlTopFlag) ? (View.VISIBLE) : (View.GONE);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.rlTop.getRoot().setVisibility(fragmentShowRlTopFlagViewGONEViewVISIBLE);
    }
    // Executes the nested binding even when only 0x1 was set and visibility was skipped.
    executeBindingsOn(rlTop);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
