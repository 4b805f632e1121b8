/*
 * Shows one WorkRemindEntity in the system-notice row. The entity's doctitle and typedesc go to
 * the content and title text views. Its unread state toggles the viewHasRead marker, and its
 * canClick flag toggles tvMore. setItem stores the entity, sets dirty bit 0x1, notifies property
 * listeners and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes
 * and clears the flags under the lock, reads the entity once and writes all four views when either
 * bit was set. The icon and divider views are found by id only and receive no values here.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class ImRemindSystemNoticeItemBindingImpl extends ImRemindSystemNoticeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 4 are not listed here, so mapBindings fills them from the binding tags on
        // the four bound views; the two ids take the last slots.
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ImRemindSystemNoticeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, four tagged views and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ImRemindSystemNoticeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not parameter order: tvRemindTitle is at 1 and viewHasRead at 2, yet they
        // are the last two view arguments.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags of the four bound views once mapBindings has read them.
        this.tvContent.setTag(null);
        this.tvMore.setTag(null);
        this.tvRemindTitle.setTag(null);
        this.viewHasRead.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 test in executeBindings, so the first pass writes
                // every view even before any item is set.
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
        // 26 is the id setItem reports through notifyPropertyChanged; any other id returns false
        // and changes nothing.
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.im.workremind.WorkRemindEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calbedor.mediacloud.im.workremind.WorkRemindEntity Item) {
        // There is no equality check, so setting the same entity again still sets the flag and
        // causes a full pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change before the rebind is queued.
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
            // Copying and clearing under the lock means a setItem that lands while views are
            // written sets a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        int itemIsUnRead = 0;
        java.lang.String itemDoctitle = null;
        boolean itemCanClick = false;
        int viewHasReadVISIBLEViewGONE = 0;
        java.lang.String itemTypedesc = null;
        // The entity is read once, so a single pass never mixes values from two entities.
        com.calbedor.mediacloud.im.workremind.WorkRemindEntity item = mItem;
        int ViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stand: both texts null, unread 0 and canClick
                // false, so viewHasRead and tvMore end up GONE.
                if (item != null) {
                    // read item.isUnRead
                    itemIsUnRead = item.getIsUnRead();
                    // read item.doctitle
                    itemDoctitle = item.getDoctitle();
                    // read item.typedesc
                    itemTypedesc = item.getTypedesc();
                    // read item.canClick
                    itemCanClick = item.isCanClick();
                }


                // read ((item.isUnRead) == (1))
                boolean itemIsUnReadEquals1 = (itemIsUnRead) == (1);
            // This marks, in the local copy only, which branch of each visibility choice was
            // taken, matching flags 2 to 5 of the mapping below.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsUnReadEquals1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemCanClick) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ((item.isUnRead) == (1)) ? (View.VISIBLE) : (View.GONE)
                viewHasReadVISIBLEViewGONE = ((itemIsUnReadEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (item.canClick) ? (View.VISIBLE) : (View.GONE)
                ViewGONEViewVISIBLE = ((itemCanClick) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only an unread value of exactly 1 shows the marker: isUnRead 1 gives VISIBLE, while 0 or
        // 2 give GONE; canClick true shows tvMore.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemDoctitle);
            this.tvMore.setVisibility(ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemindTitle, itemTypedesc);
            this.viewHasRead.setVisibility(viewHasReadVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.canClick ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.canClick ? View.VISIBLE : View.GONE
        flag 4 (0x10L): ((item.isUnRead) == (1)) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): ((item.isUnRead) == (1)) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
