/*
 * Concrete binding for the flow-info row. It maps the layout's nine views into an array, hands
 * eight of them to the parent and keeps the root RelativeLayout itself. setItem stores the
 * FlowInfo, marks bit 0x1 dirty and requests a rebind. executeBindings then snapshots and clears
 * the flags, reads date, attr, OPINION, OPERATION and operationAndUser from the item, and writes
 * them into the four text views. Whether OPINION is empty sets the visibility of the notes view,
 * and comparing OPERATION with a fixed literal picks the colour of the operation-and-user text.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class EditItemDetailFlowInfoBindingImpl extends EditItemDetailFlowInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four views that have IDs but no bound expressions get fixed slots 5 to 8, after the
        // root at 0 and the bound text views at 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.iv_flow_info, 7);
        sViewsWithIds.put(R.id.divider_bottom, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public EditItemDetailFlowInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the root plus eight child views, matching the highest index, 8, used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EditItemDetailFlowInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices map to constructor order: 6 divider, 8 dividerBottom, 7 ivFlowInfo, 1
        // tvDate, 4 tvNotes, 2 tvOperationAndUser, 3 tvStatus, 5 vTop.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The bound views are left untagged, and setRootTag then marks only the root with this
        // binding.
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvNotes.setTag(null);
        this.tvOperationAndUser.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2L forces a full pass and lies inside the 0x3L mask that executeBindings
                // tests.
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
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.edit.entity.FlowInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calbedor.mediacloud.edit.entity.FlowInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1L marks the item as changed, so the next executeBindings reads it again.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same ID 26 that setVariable routes here, so listeners on this binding see the
        // item change.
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
            // The flags are copied and cleared under the lock, so a setItem that races with this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAttr = null;
        java.lang.String itemDate = null;
        com.calbedor.mediacloud.edit.entity.FlowInfo item = mItem;
        boolean operOPINIONIsEmpty = false;
        java.lang.String itemOPINION = null;
        java.lang.String itemOperation = null;
        int itemOPINIONVisibility = 0;
        int operationCheGaoTextColor = 0;
        java.lang.String itemOperationAndUser = null;
        boolean operOPERATIONCheGao = false;

        // This holds when either the item changed (0x1) or everything was invalidated (0x2), and
        // both cases need the item read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null, and TextUtils.isEmpty(null) is true,
                // so the notes are hidden. The literal never equals null, so the text is black.
                if (item != null) {
                    // read item.attr
                    itemAttr = item.getAttr();
                    // read item.OPINION
                    itemOPINION = item.getOPINION();
                    // read item.date
                    itemDate = item.getDate();
                    // read item.OPERATION
                    itemOperation = item.getOPERATION();
                    // read item.operationAndUser
                    itemOperationAndUser = item.getOperationAndUser();
                }


                // read TextUtils.isEmpty(item.OPINION)
                operOPINIONIsEmpty = android.text.TextUtils.isEmpty(itemOPINION);
                // read 撤稿.equals(item.OPERATION)
                operOPERATIONCheGao = "\u64a4\u7a3f".equals(itemOperation);
            if((dirtyFlags & 0x3L) != 0) {
                // An empty opinion sets local flag 0x8 and a non-empty one sets 0x4, matching the
                // flag map at the end of the class.
                if(operOPINIONIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // A match with the literal sets local flag 0x20, and anything else, including
                // null, sets 0x10.
                if(operOPERATIONCheGao) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read TextUtils.isEmpty(item.OPINION) ? View.GONE : View.VISIBLE
                itemOPINIONVisibility = operOPINIONIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read 撤稿.equals(item.OPERATION) ? @color/colorPrimary : @color/black
                operationCheGaoTextColor = operOPERATIONCheGao ? getColorFromResource(this.tvOperationAndUser, R.color.colorPrimary) : getColorFromResource(this.tvOperationAndUser, R.color.black);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemDate);

            // For example, an OPINION of "" makes isEmpty true, so tvNotes becomes GONE, while an
            // OPINION of "ok" leaves it VISIBLE showing that text.
            this.tvNotes.setVisibility(itemOPINIONVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotes, itemOPINION);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOperationAndUser, itemOperationAndUser);
            // The colour is colorPrimary when OPERATION equals the fixed literal and black
            // otherwise, and both are resolved through tvOperationAndUser.
            this.tvOperationAndUser.setTextColor(operationCheGaoTextColor);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemAttr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(item.OPINION) == false
        flag 3 (0x8L): TextUtils.isEmpty(item.OPINION) == true
        flag 4 (0x10L): 撤稿.equals(item.OPERATION) == false
        flag 5 (0x20L): 撤稿.equals(item.OPERATION) == true
    flag mapping end*/
}
