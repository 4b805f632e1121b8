/*
 * Binds the task tab screen's layout to a TaskTabFragment so that taps on its back, filter and
 * plus containers reach the fragment. The constructor collects the layout's views into an
 * index-addressed array, passes them to the parent class and schedules a first bind. setFragment
 * stores the fragment, sets dirty bit 0x1 and requests a rebind. executeBindings later reads and
 * clears the dirty bits under the object's lock, and when bit 0x1 or 0x2 is set it attaches three
 * cached listener objects. Each listener is re-pointed at the current fragment, so a null fragment
 * removes all three listeners.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * The view fields come from TaskFragmentTabBinding; this class only wires click handling and
 * tracks pending changes.
 */
public class TaskFragmentTabBindingImpl extends TaskFragmentTabBinding  {

    /**
     * Null means no included sub-layouts are mapped into the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding logic get fixed slots 4 to 9 here; slots 0 to 3 are
        // the root and the three clickable containers, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.iv_plus, 6);
        sViewsWithIds.put(R.id.iv_filter, 7);
        sViewsWithIds.put(R.id.mi, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // OnClickListener
    private com.calbedor.mediacloud.databinding.TaskFragmentTabBindingImpl.OnClickListenerImpl1 onBackClickListener;
    private com.calbedor.mediacloud.databinding.TaskFragmentTabBindingImpl.OnClickListenerImpl2 onFilterClickListener;
    private com.calbedor.mediacloud.databinding.TaskFragmentTabBindingImpl.OnClickListenerImpl onPlusClickListener;
    /**
     * Bit 0x1 means the fragment changed and bit 0x2 means a full invalidation; the starting value
     * of -1 is replaced by 0x2 in the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    public TaskFragmentTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 10 slots because the highest slot index used is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TaskFragmentTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is consistent
        // with onFieldChange always returning false; the casts pick each view by its slot index,
        // in the order the parent constructor expects.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // These containers were located through their tags, and the tags are cleared once the
        // views are held in fields.
        this.rlBack.setTag(null);
        this.rlFilter.setTag(null);
        this.rlPlus.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so that a later bind call on the same view can
        // find it.
        setRootTag(root);
        // Forces the first executeBindings to run the listener block (bit 0x2 passes the 0x3 mask)
        // even if no fragment has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true from any setter or invalidation until the next executeBindings resets the
        // flags to 0.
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
        // 19 is the only variable id this binding accepts; any other id returns false and changes
        // nothing, and a value that is not a TaskTabFragment fails the cast.
        if (19 == variableId) {
            setFragment((com.calbedor.mediacloud.plan.task.TaskTabFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.calbedor.mediacloud.plan.task.TaskTabFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // OR keeps any pending 0x2 bit, so a full invalidation is not lost when the fragment
            // is set before the bind runs.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for id 19 are told the fragment changed before the rebind is
        // requested.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change arriving during this bind
        // sets them again and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.plan.task.TaskTabFragment fragment = mFragment;
        com.calbedor.mediacloud.databinding.TaskFragmentTabBindingImpl.OnClickListenerImpl androidViewViewOnClickListenerOnPlusClickAndroidViewViewJavaLangObjectNull = null;
        com.calbedor.mediacloud.databinding.TaskFragmentTabBindingImpl.OnClickListenerImpl1 androidViewViewOnClickListenerOnBackClickAndroidViewViewJavaLangObjectNull = null;
        com.calbedor.mediacloud.databinding.TaskFragmentTabBindingImpl.OnClickListenerImpl2 androidViewViewOnClickListenerOnFilterClickAndroidViewViewJavaLangObjectNull = null;

        // Mask 0x3 passes for either a fragment change (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null fragment the three locals stay null, and the later
                // setOnClickListener calls then remove the listeners.
                if (fragment != null) {
                    // read Fragment::onPlus
                    androidViewViewOnClickListenerOnPlusClickAndroidViewViewJavaLangObjectNull = ((onPlusClickListener == null) ? (onPlusClickListener = new com.calbedor.mediacloud.databinding.TaskFragmentTabBindingImpl.OnClickListenerImpl()) : onPlusClickListener).setValue(fragment);
                    // read Fragment::onBack
                    androidViewViewOnClickListenerOnBackClickAndroidViewViewJavaLangObjectNull = ((onBackClickListener == null) ? (onBackClickListener = new com.calbedor.mediacloud.databinding.TaskFragmentTabBindingImpl.OnClickListenerImpl1()) : onBackClickListener).setValue(fragment);
                    // read Fragment::onFilter
                    androidViewViewOnClickListenerOnFilterClickAndroidViewViewJavaLangObjectNull = ((onFilterClickListener == null) ? (onFilterClickListener = new com.calbedor.mediacloud.databinding.TaskFragmentTabBindingImpl.OnClickListenerImpl2()) : onFilterClickListener).setValue(fragment);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, setting a fragment gives flags 0x1, and each container gets its cached
            // listener; setting null later passes null here, which leaves the containers without
            // click handlers.
            this.rlBack.setOnClickListener(androidViewViewOnClickListenerOnBackClickAndroidViewViewJavaLangObjectNull);
            this.rlFilter.setOnClickListener(androidViewViewOnClickListenerOnFilterClickAndroidViewViewJavaLangObjectNull);
            this.rlPlus.setOnClickListener(androidViewViewOnClickListenerOnPlusClickAndroidViewViewJavaLangObjectNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to; it is replaced on every bind.
         */
        private com.calbedor.mediacloud.plan.task.TaskTabFragment value;
        /**
         * Returning null for a null fragment lets the caller hand null straight to
         * setOnClickListener; otherwise the same cached instance is returned.
         */
        public OnClickListenerImpl1 setValue(com.calbedor.mediacloud.plan.task.TaskTabFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The tapped view is passed through unchanged to the fragment's onBack.
            this.value.onBack(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Holds the fragment whose onFilter receives the clicks from the filter container.
         */
        private com.calbedor.mediacloud.plan.task.TaskTabFragment value;
        public OnClickListenerImpl2 setValue(com.calbedor.mediacloud.plan.task.TaskTabFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The tapped view is passed on to the fragment's onFilter.
            this.value.onFilter(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the fragment whose onPlus receives the clicks from the plus container.
         */
        private com.calbedor.mediacloud.plan.task.TaskTabFragment value;
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.plan.task.TaskTabFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The tapped view is passed on to the fragment's onPlus.
            this.value.onPlus(arg0); 
        }
    }
}
