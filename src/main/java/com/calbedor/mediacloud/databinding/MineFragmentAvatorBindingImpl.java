/*
 * Binds the avatar page by loading the user's head image URL into ivBrowser while keeping an
 * included top bar in step. setUser stores the user, sets dirty bit 0x2 and requests a rebind;
 * invalidateAll sets 0x8; a top-bar change sets 0x1. executeBindings takes and clears the mask
 * under the lock. It reloads the image only when a bit in 0xa (user or invalidate-all) is set, and
 * then lets the top bar run its own bindings.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MineFragmentAvatorBindingImpl extends MineFragmentAvatorBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // There are four slots: 0 is the root, 1 is ivBrowser (found through its binding tag), 2 is
    // the included top bar, and 3 is top_holder.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"base_layout_top_bar"},
        new int[] {2},
        new int[] {com.calbedor.mediacloud.R.layout.base_layout_top_bar});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.calbedor.mediacloud.R.id.top_holder, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public MineFragmentAvatorBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MineFragmentAvatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) bindings[2]
        , (android.view.View) bindings[3]
        );
    // ivBrowser was found through its binding tag, which is cleared now that the view is mapped.
    this.ivBrowser.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the invalidate-all bit and falls inside the 0xa test in executeBindings, so the
      // first pass sets the image even if setUser was never called.
      mDirtyFlags = 0x8L;
    }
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
    if (rlTop.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The method returns false for any id other than user or fragment, which tells callers that
    // this layout has no such variable.
    boolean variableSet = true;
    // 48: user, 19: fragment
    if (48 == variableId) {
      setUser((com.calbedor.mediacloud.login.entity.UserInfo) variable);
    }
    else if (19 == variableId) {
      setFragment((com.calbedor.mediacloud.mine.MineAvatorFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setUser(@Nullable com.calbedor.mediacloud.login.entity.UserInfo User) {
    this.mUser = User;
    synchronized(this) {
      // Bit 0x2 makes the next pass reload the image, and notifyPropertyChanged then reports the
      // change to anyone listening on this binding.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }
  public void setFragment(@Nullable com.calbedor.mediacloud.mine.MineAvatorFragment Fragment) {
    this.mFragment = Fragment;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    rlTop.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the included top bar, is observed.
    switch (localFieldId) {
      case 0 :
        return onChangeRlTop((com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRlTop(com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding RlTop, int fieldId) {
    switch (fieldId) {
      // 0: change of all properties
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.calbedor.mediacloud.login.entity.UserInfo user = mUser;
    java.lang.String userUSERHEAD = null;
    // For example, right after construction the mask is 0x8 and 0x8 & 0xa is nonzero, so the image
    // is set. If only the top bar changed, the mask is 0x1, 0x1 & 0xa is 0, and the image is left
    // alone.
    if ((dirtyFlags & 0xaL) != 0) {

        // A null user leaves the URL null, and the adapter is still called with that null.
        if (user != null) {
          userUSERHEAD = user.getUSERHEAD();
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // Both drawable arguments are null.
      com.calbedor.library.databinding.LibBindingAdapter.setImageViewUrl(this.ivBrowser, userUSERHEAD, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
    }
    // This runs on every pass, whether or not any of this binding's own bits were set.
    executeBindingsOn(rlTop);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): rlTop
      flag 1 (0x2L): user
    flag mapping end*/
}
