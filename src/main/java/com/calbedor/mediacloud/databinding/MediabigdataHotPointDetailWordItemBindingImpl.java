/*
 * Implements the word row by writing the String item into the text view that is the layout root.
 * setItem ORs bit 0x1 into a dirty mask and asks for a rebind. executeBindings then takes and
 * clears that mask under the object lock, and it sets the text only when the item bit or the
 * full-rebind bit is present. The Context variable is stored without setting any bit or reaching a
 * view.
 */
package com.calbedor.mediacloud.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MediabigdataHotPointDetailWordItemBindingImpl extends MediabigdataHotPointDetailWordItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView0;

  public MediabigdataHotPointDetailWordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private MediabigdataHotPointDetailWordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // The root is the only bound view; clearing its tag drops the marker that mapBindings used to
    // find it, and setRootTag then records this binding on the root.
    this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x4 instead of ORing, which drops a pending item bit, but 0x4 alone still passes
        // the 0x5 test in executeBindings, so the text is rewritten anyway.
        mDirtyFlags = 0x4L;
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
    // Id 26 maps to item and 14 to ctx; any other id returns false, telling the caller that the
    // variable is not part of this binding.
    if (26 == variableId) {
      setItem((String) variable);
    }
    else if (14 == variableId) {
      setCtx((Context) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable String Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  @Override
  public void setCtx(@Nullable Context Ctx) {
    this.mCtx = Ctx;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and zeroed in one locked step, so a setter that runs during this pass
      // sets fresh bits for the next pass rather than losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String item = mItem;
    // 0x5 is item (0x1) plus full rebind (0x4). Example: after invalidateAll the mask is 0x4, and
    // 0x4 & 0x5 = 0x4, so the text is set even if setItem never ran, in which case it receives
    // null.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, item);
    }
  }
  // dirty flag: 0x1L item changed, 0x4L full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
