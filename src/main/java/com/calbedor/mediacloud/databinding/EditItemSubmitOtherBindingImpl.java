/*
 * Binds a SubmitOtherSite to the submit-other row, showing its title in tvChild and the drawable
 * for its logo resource id in ivLogo. The constructor maps four views, passes three of them to the
 * parent and requests a first pass. setItem, or setVariable with id 26, stores the site, raises
 * bit 0x1 and requests a rebind. executeBindings takes and clears the bits under the lock,
 * resolves the drawable from the root view's context, and then writes both views. The checkbox
 * image is only exposed and is never bound.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class EditItemSubmitOtherBindingImpl extends EditItemSubmitOtherBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only iv_cb is found by id, in slot 3. The root, the logo and the child text come from
    // binding tags in slots 0 to 2, so the array holds 4.
    sViewsWithIds.put(R.id.iv_cb, 3);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public EditItemSubmitOtherBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private EditItemSubmitOtherBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Drops the lookup tags from the bound views now that they have been captured.
    this.ivLogo.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvChild.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies within the 0x3 mask, so the first pass runs the logo and title writes.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 26 is the generated id of the "item" variable
    if (26 == variableId) {
      setItem((com.calbedor.mediacloud.edit.operation.submit.entity.SubmitOtherSite) variable);
    }
    else {
      // Ids other than 26 are reported as not belonging to this binding.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
    public void setItem(@Nullable com.calbedor.mediacloud.edit.operation.submit.entity.SubmitOtherSite Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing preserves a pending 0x2, so an earlier invalidation is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshotting and zeroing together means a setItem that races this pass leaves a new bit
      // and causes another rebind.
      mDirtyFlags = 0;
    }
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemTitle = null;
    android.graphics.drawable.Drawable androidxDatabindingViewDatabindingDerivedDynamic0 = null;
    int androidxDatabindingViewDataBindingSafeUnboxItemLogo = 0;
    com.calbedor.mediacloud.edit.operation.submit.entity.SubmitOtherSite Item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {



                // Title and logo are read together. The logo is an int resource id that is
                // resolved to a drawable just below, using the root view's context.
                if (Item != null) {
                    // read item.title
                    androidxDatabindingViewDataBindingSafeUnboxItemTitle = Item.getTitle();
                    // read item.logo
                    androidxDatabindingViewDataBindingSafeUnboxItemLogo = Item.getLogo();
                }


                // read androidx.core.content.ContextCompat.getDrawable(item.logo)
                androidxDatabindingViewDatabindingDerivedDynamic0 = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), androidxDatabindingViewDataBindingSafeUnboxItemLogo);
    }
    // Both writes share the same mask, so the image and the text are always updated in the same
    // pass.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLogo, androidxDatabindingViewDatabindingDerivedDynamic0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChild, androidxDatabindingViewDataBindingSafeUnboxItemTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
