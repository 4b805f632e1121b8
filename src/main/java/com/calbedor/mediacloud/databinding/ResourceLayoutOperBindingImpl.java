/*
 * Shows or hides a row of operation controls according to a draft record. setItem stores the
 * draft, sets dirty bit 0x1 and asks for a rebind. executeBindings later takes and clears the
 * dirty bits under the lock, reads four booleans and an operation record from the draft, and sets
 * the visibility of four icons and an inner RelativeLayout. The constructor locates seven views
 * and calls invalidateAll, so the first pass runs even before any draft is set.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class ResourceLayoutOperBindingImpl extends ResourceLayoutOperBinding  {

    /**
     * Null because this layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry only an id, not a binding tag, so mapBindings finds them by id and places
     * them at the given slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_more lands in slot 6; slots 0 to 5 are filled from the views' binding tags.
        sViewsWithIds.put(R.id.iv_more, 6);
    }
    /**
     * The RelativeLayout from slot 5, kept here because the parent type has no field for it; the
     * operation flag decides its visibility.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;

    public ResourceLayoutOperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-slot array (indexes 0 to 6) that the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ResourceLayoutOperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes are passed in the order the parent constructor's parameters expect; putting
        // a different index in a position would hand that field a different view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The binding tags are needed only while mapBindings finds the views, so they are cleared
        // and the views' tags are free for other use.
        this.ivCancel.setTag(null);
        this.ivGet.setTag(null);
        this.ivSign.setTag(null);
        this.ivTui.setTag(null);
        this.layout.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag links this binding to the root view, so a later bind or getBinding call on
        // that root returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it passes the 0x3 test in executeBindings. With
                // no draft, for example, all four icons become GONE and the null operation hides
                // mboundView5.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; the all-ones initial value makes this true
            // even before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the id this binding uses for the item variable; any other id returns false so the
        // caller learns the layout has no such variable.
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.base.entity.Draft) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null draft is accepted: every getter read is skipped, so all four icons end GONE and
     * mboundView5 is hidden.
     */
    public void setItem(@Nullable com.calbedor.mediacloud.base.entity.Draft Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; it is set after the field is written, so the next
            // executeBindings reads the new draft.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 26 and then schedules executeBindings rather than
        // updating views here.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a setItem that arrives during
        // binding sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.base.entity.Draft item = mItem;
        int ivCancelVisibility = 0;
        boolean itemDraftQuOper = false;
        boolean itemDraftQianOper = false;
        boolean itemDraftTuiOper = false;
        boolean itemDraftCheOper = false;
        int ivSignVisibility = 0;
        com.calbedor.mediacloud.resource.entity.ResourceOper itemDraftQQCOperation = null;
        int ivGetVisibility = 0;
        boolean itemDraftQQCOperationJavaLangObjectNull = false;
        int ivTuiVisibility = 0;
        boolean itemDraftQQCOperationNullOrOperflag000000 = false;
        boolean javaLangStringItemDraftOperflag000000 = false;
        boolean javaLangStringItemDraftOperflag00000 = false;
        java.lang.String itemDraftQQCOperationOperflag = null;
        boolean mboundView5Hidden = false;
        int mboundView5Visibility = 0;

        // Views are recomputed only when the item changed (0x1) or everything was invalidated
        // (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.draftQQCOperation
                    itemDraftQQCOperation = item.getDraftQQCOperation();
                    // read item.draftQianOper
                    itemDraftQianOper = item.getDraftQianOper();
                    // read item.draftTuiOper
                    itemDraftTuiOper = item.getDraftTuiOper();
                    // read item.draftQuOper
                    itemDraftQuOper = item.getDraftQuOper();
                    // read item.draftCheOper
                    itemDraftCheOper = item.getDraftCheOper();
                }
            if((dirtyFlags & 0x3L) != 0) {
                    // These branch bits follow the flag mapping below; of the bits set in this
                    // method, only 0x4 and 0x4000 are tested again.
                    dirtyFlags |= itemDraftQianOper ? 0x200L : 0x100L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= itemDraftTuiOper ? 0x20L : 0x10L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= itemDraftQuOper ? 0x2000L : 0x1000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= itemDraftCheOper ? 0x80L : 0x40L;
            }
                // read item.draftQQCOperation == null
                itemDraftQQCOperationJavaLangObjectNull = (itemDraftQQCOperation)==(null);
                // read item.draftQianOper ? View.VISIBLE : View.GONE
                ivSignVisibility = (itemDraftQianOper) ? View.VISIBLE : View.GONE;
                // read item.draftTuiOper ? View.VISIBLE : View.GONE
                ivTuiVisibility = (itemDraftTuiOper) ? View.VISIBLE : View.GONE;
                // read item.draftQuOper ? View.VISIBLE : View.GONE
                ivGetVisibility = (itemDraftQuOper) ? View.VISIBLE : View.GONE;
                // read item.draftCheOper ? View.VISIBLE : View.GONE
                ivCancelVisibility = (itemDraftCheOper) ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x3L) != 0) {
                    // 0x4 means an operation record is present; it gates the OPERFLAG read in the
                    // next block.
                    dirtyFlags |= itemDraftQQCOperationJavaLangObjectNull ? 0x8L : 0x4L;
            }
        }

        // OPERFLAG is read only from a non-null record, and a null OPERFLAG leaves the "000000"
        // match false.
        if ((dirtyFlags & 0x4L) != 0) {
        if(itemDraftQQCOperation != null) {
            // read item.draftQQCOperation.OPERFLAG
            itemDraftQQCOperationOperflag = itemDraftQQCOperation.getOPERFLAG();
            }


        if(itemDraftQQCOperationOperflag != null) {
            // read item.draftQQCOperation.OPERFLAG.equals("000000")
            javaLangStringItemDraftOperflag000000 = itemDraftQQCOperationOperflag.equals("000000");
        }
        }
        if((dirtyFlags & 0x3L) != 0) {
                // A missing record counts as true without any string comparison.
                itemDraftQQCOperationNullOrOperflag000000 = itemDraftQQCOperationJavaLangObjectNull ? true : javaLangStringItemDraftOperflag000000;
                if((dirtyFlags & 0x3L) != 0) {
                        // 0x4000 means neither a missing record nor "000000", so the "00000"
                        // comparison below is still needed.
                        dirtyFlags |= itemDraftQQCOperationNullOrOperflag000000 ? 0x8000L : 0x4000L;
                }
        }

        // Worked case: OPERFLAG "00000" sets 0x4, fails "000000", sets 0x4000, then matches here,
        // so mboundView5 is GONE; OPERFLAG "000001" matches neither and stays VISIBLE.
        if ((dirtyFlags & 0x4000L) != 0) {
        if(itemDraftQQCOperation != null) {
            // read item.draftQQCOperation.OPERFLAG
            itemDraftQQCOperationOperflag = itemDraftQQCOperation.getOPERFLAG();
            }


        if(itemDraftQQCOperationOperflag != null) {
            // read item.draftQQCOperation.OPERFLAG.equals("00000")
            javaLangStringItemDraftOperflag00000 = itemDraftQQCOperationOperflag.equals("00000");
        }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // Hidden if any of three holds: no record, OPERFLAG "000000", or OPERFLAG "00000".
                mboundView5Hidden = itemDraftQQCOperationNullOrOperflag000000 ? true : javaLangStringItemDraftOperflag00000;
                if((dirtyFlags & 0x3L) != 0) {
                        dirtyFlags |= mboundView5Hidden ? 0x800L : 0x400L;
                }

                // hidden when there is no operation or OPERFLAG is "000000" or "00000"
                mboundView5Visibility = (mboundView5Hidden) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Views are written only on the same 0x3 condition, so a pass with no relevant bits set
        // leaves them untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivCancel.setVisibility(ivCancelVisibility);
            this.ivGet.setVisibility(ivGetVisibility);
            this.ivSign.setVisibility(ivSignVisibility);
            this.ivTui.setVisibility(ivTuiVisibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: invalidate all
        0x4L / 0x8L: item.draftQQCOperation == null false / true
        0x10L / 0x20L: item.draftTuiOper false / true
        0x40L / 0x80L: item.draftCheOper false / true
        0x100L / 0x200L: item.draftQianOper false / true
        0x400L / 0x800L: mboundView5 hidden false / true
        0x1000L / 0x2000L: item.draftQuOper false / true
        0x4000L / 0x8000L: no operation or OPERFLAG "000000" false / true
    */
}
