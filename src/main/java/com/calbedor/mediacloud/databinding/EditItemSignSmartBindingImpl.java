/*
 * Binds an OperationResultItem to the sign-smart row by showing its DETAIL text in tvTitle. The
 * constructor maps five views, hands four of them to the parent's fields and schedules a first
 * pass. setItem stores the item, raises bit 0x1 and requests a rebind, and executeBindings
 * consumes the bits and writes the text. Only tvTitle depends on data; the checkbox, its container
 * and the content view are only exposed as fields.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class EditItemSignSmartBindingImpl extends EditItemSignSmartBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These three views are found by id into slots 2 to 4. The root and tvTitle come from binding
    // tags in slots 0 and 1, giving the size of 5 below.
    sViewsWithIds.put(R.id.rl_cb, 2);
    sViewsWithIds.put(R.id.iv_cb_draft, 3);
    sViewsWithIds.put(R.id.ll_content, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public EditItemSignSmartBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private EditItemSignSmartBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Requests the first pass so the title is written once even before any item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // For example, the flags are 0x2 after construction, and a later setItem makes them 0x3.
        // Either value ANDed with 0x3 is nonzero, so the title is rewritten.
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
      setItem((com.calbedor.mediacloud.edit.operation.result.OperationResultItem) variable);
    }
    else {
      // Unknown ids return false so callers can tell that the variable does not belong to this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
    public void setItem(@Nullable com.calbedor.mediacloud.edit.operation.result.OperationResultItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the @Bindable item property about the change; the views themselves
        // update on the requested rebind.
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
      // Taking and zeroing the flags under one lock keeps a concurrent setItem from being
      // swallowed, because its new bit triggers another pass.
      mDirtyFlags = 0;
    }
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemDETAIL = null;
    com.calbedor.mediacloud.edit.operation.result.OperationResultItem Item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {



                // When no item is set, DETAIL stays null and the title is cleared.
                if (Item != null) {
                    // read item.DETAIL
                    androidxDatabindingViewDataBindingSafeUnboxItemDETAIL = Item.getDETAIL();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, androidxDatabindingViewDataBindingSafeUnboxItemDETAIL);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
