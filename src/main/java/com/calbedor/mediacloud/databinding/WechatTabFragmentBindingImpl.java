/*
 * Implements the tab screen binding. mapBindings fills eight slots, and the constructor hands
 * seven of them to the base type and keeps the root. Each of the three setters raises its own
 * dirty bit, announces its variable id and requests a rebind. executeBindings takes and clears the
 * flags under the lock, then redoes only the groups whose bit, or the invalidate bit 0x8, is set.
 * Those groups are the back and filter click listeners built from the fragment, the check-mode
 * visibilities, and the filter row's visibility. Two cached listener objects send clicks on the
 * back and filter rows to the fragment's onBack and onFilter.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class WechatTabFragmentBindingImpl extends WechatTabFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // slots 1 to 5 are the views with expressions (binding_<n> tags), 6 and 7 the views with an id only
        sViewsWithIds.put(R.id.mi, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private WechatTabFragmentBindingImpl.OnClickListenerImpl mFragmentOnBackAndroidViewViewOnClickListener;
    /**
     * Both listener fields are created on the first pass that has a fragment and are reused after
     * that. Only their target is replaced.
     */
    @Nullable
    private WechatTabFragmentBindingImpl.OnClickListenerImpl1 mFragmentOnFilterAndroidViewViewOnClickListener;

    public WechatTabFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WechatTabFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the order of the base constructor's parameters: the back row is
        // slot 1, the back arrow 2, the check box 3, the cancel text 4 and the filter row 5.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Clears the binding tags on the five views with expressions once they are captured. mi
        // and viewPager carry only ids, so they are not touched here.
        this.checkAll.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBack.setTag(null);
        this.rlFilter.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // The all-ones start value of mDirtyFlags is replaced at this point, because invalidateAll
        // assigns 0x8 rather than OR-ing into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit. The variable bits are 0x1 for the fragment, 0x2 for
                // check mode and 0x4 for filter mode.
                mDirtyFlags = 0x8L;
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
        // 19, 24 and 25 are the ids this binding takes for the fragment, check mode and filter
        // mode. Each cast throws for a value of the wrong type, and any other id returns false.
        if (19 == variableId) {
            setFragment((com.calbedor.mediacloud.edit.groupedition.DraftWechatGroupEditionTabFragment) variable);
        }
        else if (24 == variableId) {
            setIsCheckModel((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setIsFilterModel((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable com.calbedor.mediacloud.edit.groupedition.DraftWechatGroupEditionTabFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // OR keeps other pending bits, so setting two variables before one pass redraws both
            // of their groups in that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public void setIsCheckModel(@Nullable java.lang.Boolean isCheckModel) {
        this.mIsCheckModel = isCheckModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void setIsFilterModel(@Nullable java.lang.Boolean isFilterModel) {
        this.mIsFilterModel = isFilterModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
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
            mDirtyFlags = 0;
        }
        // Only the fragment is copied to a local. The two Booleans are read from their fields
        // inside their blocks, after the lock has been released.
        com.calbedor.mediacloud.edit.groupedition.DraftWechatGroupEditionTabFragment fragment = mFragment;
        WechatTabFragmentBindingImpl.OnClickListenerImpl fragmentOnBackAndroidViewViewOnClickListener = null;
        WechatTabFragmentBindingImpl.OnClickListenerImpl1 fragmentOnFilterAndroidViewViewOnClickListener = null;

        // 0x9 is the fragment bit or the all bit: with a null fragment the listeners stay null.
        if ((dirtyFlags & 0x9L) != 0) {
            if (fragment != null) {
                    // read (fragment)::onBack
                if (mFragmentOnBackAndroidViewViewOnClickListener == null) {
                    mFragmentOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                fragmentOnBackAndroidViewViewOnClickListener = mFragmentOnBackAndroidViewViewOnClickListener.setValue(fragment);
                    // read (fragment)::onFilter
                if (mFragmentOnFilterAndroidViewViewOnClickListener == null) {
                    mFragmentOnFilterAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                fragmentOnFilterAndroidViewViewOnClickListener = mFragmentOnFilterAndroidViewViewOnClickListener.setValue(fragment);
            }
            // Both listeners are set every time this block runs, so a null fragment removes any
            // listener attached earlier.
            this.rlBack.setOnClickListener(fragmentOnBackAndroidViewViewOnClickListener);
            this.rlFilter.setOnClickListener(fragmentOnFilterAndroidViewViewOnClickListener);
        }
        // 0xa is the check bit or the all bit: in multi-select the select-all box and cancel show instead of the back arrow.
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset check mode shows the back
            // arrow and hides the check box and the cancel text. For example,
            // setIsCheckModel(true) raises 0x2. Then 0x2 & 0xa is nonzero but 0x2 & 0x9 is 0, so
            // that pass changes only these visibilities and leaves the listeners as they were.
            boolean isCheckModelUnboxed = ViewDataBinding.safeUnbox(mIsCheckModel);
            this.checkAll.setVisibility(isCheckModelUnboxed ? View.VISIBLE : View.GONE);
            this.ivBack.setVisibility(isCheckModelUnboxed ? View.GONE : View.VISIBLE);
            this.tvCancel.setVisibility(isCheckModelUnboxed ? View.VISIBLE : View.GONE);
        }
        // 0xc is the filter bit or the all bit: the filter shows only in filter mode.
        if ((dirtyFlags & 0xcL) != 0) {
            // A null filter mode unboxes to false and hides the filter row. Its click listener
            // stays attached either way.
            this.rlFilter.setVisibility(ViewDataBinding.safeUnbox(mIsFilterModel) ? View.VISIBLE : View.GONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.groupedition.DraftWechatGroupEditionTabFragment value;
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.edit.groupedition.DraftWechatGroupEditionTabFragment value) {
            this.value = value;
            // Returns itself only when a fragment is given, so the result can go straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the fragment held since the last setValue. The listener is only attached to
            // the back row while that fragment is non-null.
            value.onBack(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.groupedition.DraftWechatGroupEditionTabFragment value;
        public OnClickListenerImpl1 setValue(com.calbedor.mediacloud.edit.groupedition.DraftWechatGroupEditionTabFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Follows the same pattern as OnClickListenerImpl, but sends the click to onFilter for
            // the filter row.
            value.onFilter(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
