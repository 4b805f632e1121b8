/*
 * Binds one draft list row from a ManuscriptEntity: the title with its tag label, a summary that
 * is hidden when empty, and a nested bottom-bar binding. setItem and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes values into the views. Bit 1 marks a change reported by the nested binding, bit
 * 2 a new item and bit 4 a full refresh. The row's own views are rewritten only when bit 2 or 4 is
 * set, while the nested binding is asked to run its pending work on every pass.
 */
package com.calbedor.mediacloud.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.util.TitleUtil;
import com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity;

public class ClientItemDraftPatternlessBindingImpl extends ClientItemDraftPatternlessBinding {
    /**
     * Slot 1, the content layout, hosts the included draft_item_bottom layout, whose binding lands
     * in slot 4 of the six-slot array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;

    static {
        sIncludes.setIncludes(1, new String[]{"draft_item_bottom"}, new int[]{4}, new int[]{R.layout.draft_item_bottom});
        sViewsWithIds = new SparseIntArray();
        // cb_check has no binding expression of its own; registering its id puts that view in slot
        // 5 so it can be handed to the base class.
        sViewsWithIds.put(R.id.cb_check, 5);
    }

    public ClientItemDraftPatternlessBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ClientItemDraftPatternlessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the nested bottom binding; slot 5 and slot 4 go to the
        // base-class fields for the check view and the include.
        super(bindingComponent, root, 1, (TextView) bindings[5], (DraftItemBottomBinding) bindings[4]);
        this.mDirtyFlags = -1L;
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        this.mboundView0 = rootLayout;
        rootLayout.setTag(null);
        LinearLayout contentLayout = (LinearLayout) bindings[1];
        this.mboundView1 = contentLayout;
        contentLayout.setTag(null);
        TextView titleView = (TextView) bindings[2];
        this.mboundView2 = titleView;
        titleView.setTag(null);
        TextView summaryView = (TextView) bindings[3];
        this.mboundView3 = summaryView;
        summaryView.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 4, which the mask 6 in executeBindings picks up, so the first
        // pass fills the row even before setItem is called.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // The nested binding is invalidated too, so its own views are rewritten in the same pass.
        this.include.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so the row is not reported as settled
        // while the bottom bar still has work.
        return this.include.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 26 is recognised and routed to setItem; any other id returns false.
        if (26 == variableId) {
            setItem((ManuscriptEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // com.calbedor.mediacloud.databinding.ClientItemDraftPatternlessBinding
    public void setItem(ManuscriptEntity item) {
        // The field is written first, and bit 2 is then set so the next executeBindings reads this
        // item; notifyPropertyChanged tells observers of this binding that the item changed.
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInclude((DraftItemBottomBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInclude(DraftItemBottomBinding include, int fieldId) {
        // Only field id 0 from the nested binding sets bit 1, which does not rewrite this row's
        // own views.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setItem that races with
            // this pass sets fresh bits for another pass instead of having them wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ManuscriptEntity item = this.mItem;
        int labelColor = 0;
        int summaryVisibility;
        String draftTag = null;
        String itemTitle;
        String itemSummary;
        // Example: after setItem only, flags are 2, 2 & 6 is nonzero and the row is recomputed;
        // after a nested change only, flags are 1 and only executeBindingsOn below does work.
        if ((dirtyFlags & 6) != 0) {
            String draftSummary = null;
            String draftTitle = null;
            // A null item leaves tag, summary and title null and the label colour 0, and these
            // values are still pushed to the views.
            if (item != null) {
                draftTag = item.getDraftTag();
                draftSummary = item.getDraftSummary();
                draftTitle = item.getDraftTitle();
                labelColor = item.getDraftTagRadiusColor();
            }
            itemSummary = TitleUtil.deleteSpecialEmpty(draftSummary);
            // Emptiness is judged on the raw summary before deleteSpecialEmpty, so a null or
            // zero-length summary gives 8 (View.GONE) and anything else gives 0 (View.VISIBLE).
            boolean textEmpty = TextUtils.isEmpty(draftSummary);
            itemTitle = TitleUtil.deleteSpecialEmpty(draftTitle);
            if ((dirtyFlags & 6) != 0) {
                if (textEmpty) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // the summary view is hidden when there is no summary
            summaryVisibility = textEmpty ? 8 : 0;
        } else {
            summaryVisibility = 0;
            itemTitle = null;
            itemSummary = null;
        }
        if ((dirtyFlags & 6) != 0) {
            TitleUtil.setSpannableTitle(this.mboundView2, draftTag, itemTitle, labelColor);
            this.mboundView3.setVisibility(summaryVisibility);
            TitleUtil.setSpannableSummary(this.mboundView3, itemSummary);
        }
        // Runs the included bottom binding's pending work now, whichever bits were set.
        executeBindingsOn(this.include);
    }
}
