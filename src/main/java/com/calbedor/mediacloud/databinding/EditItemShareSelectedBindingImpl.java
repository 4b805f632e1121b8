/*
 * Binds an EditShareNode to the share-selected row. The constructor collects the layout's views
 * into a three-slot array, passes slots 2 and 1 to the parent's ivDel and tvName, and marks the
 * binding dirty. setItem, reached directly or through setVariable with id 26, stores the node,
 * sets bit 0x1 and requests a rebind. executeBindings later takes and clears the dirty bits under
 * the binding's lock and writes the node's full name into tvName.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class EditItemShareSelectedBindingImpl extends EditItemShareSelectedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only iv_del is looked up by id. The root and tvName are found through their binding tags and
    // fill slots 0 and 1, which is why the array size below is 3.
    sViewsWithIds.put(R.id.iv_del, 2);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public EditItemShareSelectedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private EditItemShareSelectedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 falls inside the 0x3 mask checked in executeBindings, so the first pass writes
        // tvName even if setItem has never been called.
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
      setItem((com.calbedor.mediacloud.edit.operation.share.entity.EditShareNode) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
    public void setItem(@Nullable com.calbedor.mediacloud.edit.operation.share.entity.EditShareNode Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so both reasons survive until the
            // next pass.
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
      // Reading and zeroing the flags in one locked block means a setItem made during the pass
      // sets a fresh bit and forces another rebind instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemFullName = null;
    com.calbedor.mediacloud.edit.operation.share.entity.EditShareNode Item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the name null, and the text view is then set to null text.
                if (Item != null) {
                    // read item.fullName
                    androidxDatabindingViewDataBindingSafeUnboxItemFullName = Item.getFullName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, androidxDatabindingViewDataBindingSafeUnboxItemFullName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
