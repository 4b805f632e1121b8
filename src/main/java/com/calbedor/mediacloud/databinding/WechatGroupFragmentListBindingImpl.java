/*
 * Binds the WeChat group list layout. Its root includes the shared top bar as a nested binding,
 * and its group label sends clicks to the fragment's doZuBan. Setting the fragment raises bit 0x1
 * and requests a rebind. invalidateAll raises 0x2 and also invalidates the nested top bar.
 * executeBindings then attaches or removes the click listener on tvGroup and always runs the top
 * bar's own pass. hasPendingBindings and setLifecycleOwner forward to the top bar as well, so the
 * two bindings act as one.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class WechatGroupFragmentListBindingImpl extends WechatGroupFragmentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all. Slot 0 is the root, and its include of base_layout_top_bar fills
        // slot 6. Slots 1 to 5 and 7 are found by view id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"base_layout_top_bar"}, new int[] {6}, new int[] {R.layout.base_layout_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_list_root, 1);
        sViewsWithIds.put(R.id.ll_operate, 2);
        sViewsWithIds.put(R.id.ptr, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.rl_group, 5);
        sViewsWithIds.put(R.id.tv_group, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on the first pass that has a fragment and reused after that. Later passes only point
     * it at the current fragment through setValue.
     */
    private OnClickListenerImpl mFragmentDoZuBanAndroidViewViewOnClickListener;

    public WechatGroupFragmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 must match the highest slot index plus one, here slot 7 for the group
        // label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WechatGroupFragmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included top bar keeps flags of its own. It has to be invalidated here as well, or a
        // full rebind would leave its views as they were.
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
        // A pending pass in the top bar counts as pending here, because executeBindings is what
        // runs it.
        if (rlTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id this binding takes for the fragment, and setFragment announces changes
        // under the same id. Any other id is refused with false.
        if (19 == variableId) {
            setFragment((com.calbedor.mediacloud.edit.groupedition.WechatGroupListFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable com.calbedor.mediacloud.edit.groupedition.WechatGroupListFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // OR keeps bits already pending. For example, a 0x2 from invalidateAll becomes 0x3,
            // and the next pass still redoes everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the nested top bar observes LiveData with the same owner as this
        // binding.
        rlTop.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        // This local shadows the cached field of the same name, and the field is reached through
        // this. The local stays null unless a non-null fragment is set.
        OnClickListenerImpl mFragmentDoZuBanAndroidViewViewOnClickListener = null;
        com.calbedor.mediacloud.edit.groupedition.WechatGroupListFragment fragment = mFragment;

        // 0x3 covers the fragment bit 0x1 and the invalidate bit 0x2, so a change to either one
        // rebuilds the listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (fragment != null) {
                    // read (fragment)::doZuBan(android.view.View)
                    if (this.mFragmentDoZuBanAndroidViewViewOnClickListener == null) {
                        this.mFragmentDoZuBanAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    mFragmentDoZuBanAndroidViewViewOnClickListener = this.mFragmentDoZuBanAndroidViewViewOnClickListener.setValue(fragment);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null fragment this passes null, which removes any earlier listener from the
            // label.
            this.tvGroup.setOnClickListener(mFragmentDoZuBanAndroidViewViewOnClickListener);
        }
        // Runs the top bar's pending pass on every pass, whatever this binding's own flags hold.
        executeBindingsOn(rlTop);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.groupedition.WechatGroupListFragment value;
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.edit.groupedition.WechatGroupListFragment value) {
            this.value = value;
            // Returns itself only when a fragment is given, so the result can go straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the clicked view to the fragment stored by the last setValue. The listener is
            // only attached while that fragment is non-null.
            value.doZuBan(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
