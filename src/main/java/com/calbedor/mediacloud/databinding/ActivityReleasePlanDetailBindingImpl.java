/*
 * Binds the release-plan detail screen: it shows an item's title and operation time, shows or
 * hides an image depending on whether the view model's right-menu list has entries, and routes
 * three click targets to the activity. Each setter stores its value, sets a dirty bit and requests
 * a rebind. executeBindings later copies and clears those bits and updates only the views whose
 * inputs changed. The bits are 0x1 for the observed right-menu LiveData, 0x2 for the item, 0x4 for
 * the activity, 0x8 for the view model and 0x10 for a full refresh set by invalidateAll. The
 * LiveData is tracked as local field 0, so its changes come back in through onFieldChange.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class ActivityReleasePlanDetailBindingImpl extends ActivityReleasePlanDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, keyed by resource id to their slot in the
     * bindings array; slots 6 and 7 hold the top bar and the rich editor passed to the superclass.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 6);
        sViewsWithIds.put(R.id.rich_editor, 7);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views that have expressions but no id, reached only through these fields; slot 2 is the
     * image whose visibility follows the right-menu list and whose click calls onMenuItemPop.
     */
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView5;
    // variables
    private OnClickListenerImpl mActivityOnCheckTraceAndroidViewViewOnClickListener;
    /**
     * Cached listener adapters, one per activity method, created on the first bind with a non-null
     * activity and afterwards reused by pointing them at the current activity.
     */
    private OnClickListenerImpl1 mActivityOnBtnBackClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivityOnMenuItemPopAndroidViewViewOnClickListener;

    /**
     * Maps the inflated tree into 8 slots, indices 0 to 7, which the private constructor then
     * indexes into.
     */
    public ActivityReleasePlanDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because one observable, the right-menu LiveData, is
     * tracked; slots 7, 6, 1 and 4 become the superclass's rich editor, top bar, back image and
     * subtitle fields.
     */
    private ActivityReleasePlanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (jp.wasabeef.richeditor.RichEditor) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags were only needed to locate these views while mapping, so they are cleared
        // afterwards.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvBack.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // Forces a first full bind so every view gets its initial value even before any setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x10 alone; every guard in executeBindings
                // includes 0x10, so the next pass refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit set by a setter, the LiveData or invalidateAll has not yet
        // been consumed by executeBindings.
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
        // Ids 26, 1 and 49 select the item, activity and view model setters; any other id is
        // ignored and reported as false, and an object of the wrong type makes the cast throw
        // ClassCastException.
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.plan.releaseplan.ReleasePlanItem) variable);
        }
        else if (1 == variableId) {
            setActivity((com.calbedor.mediacloud.plan.releaseplan.DetailReleasePlanActivity) variable);
        }
        else if (49 == variableId) {
            setViewModel((com.calbedor.mediacloud.plan.releaseplan.DetailReleasePlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calbedor.mediacloud.plan.releaseplan.ReleasePlanItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 limits the next pass to the title and time texts; notifyPropertyChanged(26)
            // then tells observers of this binding that the item changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.calbedor.mediacloud.plan.releaseplan.DetailReleasePlanActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 makes the next pass rebind only the three click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calbedor.mediacloud.plan.releaseplan.DetailReleasePlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass reselect which LiveData is observed and recompute the
            // image visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only tracked observable; any other id reports no change and so
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRightMenuItems((androidx.lifecycle.MutableLiveData<java.util.List<com.calbedor.mediacloud.edit.right.RightItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRightMenuItems(androidx.lifecycle.MutableLiveData<java.util.List<com.calbedor.mediacloud.edit.right.RightItem>> ViewModelRightMenuItems, int fieldId) {
        // Field id 0 means the whole value changed; setting 0x1 and returning true makes the base
        // class schedule a rebind of the image visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemOperTime = null;
        com.calbedor.mediacloud.plan.releaseplan.ReleasePlanItem Item = mItem;
        com.calbedor.mediacloud.plan.releaseplan.DetailReleasePlanActivity Activity = mActivity;
        java.util.List<com.calbedor.mediacloud.edit.right.RightItem> ViewModelRightMenuItemsValue = null;
        OnClickListenerImpl2 AndroidViewViewOnClickListenerActivityOnMenuItemPopMAndroidViewViewOnClickListener = null;
        com.calbedor.mediacloud.plan.releaseplan.DetailReleasePlanViewModel ViewModel = mViewModel;
        java.lang.String ItemTITLE = null;
        boolean ViewModelRightMenuItemsValueSizeInt0 = false;
        int ViewModelRightMenuItemsValueSizeViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<com.calbedor.mediacloud.edit.right.RightItem>> ViewModelRightMenuItems = null;
        OnClickListenerImpl1 AndroidViewViewOnClickListenerActivityOnBtnBackMAndroidViewViewOnClickListener = null;
        int ViewModelRightMenuItemsValueSizeInt = 0;
        OnClickListenerImpl AndroidViewViewOnClickListenerActivityOnCheckTraceMAndroidViewViewOnClickListener = null;

        // 0x12 covers a new item or a full refresh; a null item leaves both strings null, so both
        // texts are cleared.
        if ((dirtyFlags & 0x12L) != 0) {



                if (Item != null) {
                    // read Item.OperTime
                    ItemOperTime = Item.getOperTime();
                    // read Item.TITLE
                    ItemTITLE = Item.getTITLE();
                }
        }
        // 0x14 covers a new activity or a full refresh; with a null activity the three listeners
        // stay null and the views lose their click handlers.
        if ((dirtyFlags & 0x14L) != 0) {



                if (Activity != null) {
                    // read Activity::onCheckTrace
                    AndroidViewViewOnClickListenerActivityOnCheckTraceMAndroidViewViewOnClickListener = (((mActivityOnCheckTraceAndroidViewViewOnClickListener == null) ? (mActivityOnCheckTraceAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnCheckTraceAndroidViewViewOnClickListener).setValue(Activity));
                    // read Activity::onBtnBackClick
                    AndroidViewViewOnClickListenerActivityOnBtnBackMAndroidViewViewOnClickListener = (((mActivityOnBtnBackClickAndroidViewViewOnClickListener == null) ? (mActivityOnBtnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnBtnBackClickAndroidViewViewOnClickListener).setValue(Activity));
                    // read Activity::onMenuItemPop
                    AndroidViewViewOnClickListenerActivityOnMenuItemPopMAndroidViewViewOnClickListener = (((mActivityOnMenuItemPopAndroidViewViewOnClickListener == null) ? (mActivityOnMenuItemPopAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnMenuItemPopAndroidViewViewOnClickListener).setValue(Activity));
                }
        }
        // 0x19 covers a LiveData change, a new view model or a full refresh.
        if ((dirtyFlags & 0x19L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.rightMenuItems
                    ViewModelRightMenuItems = ViewModel.getRightMenuItems();
                }
                // Registering under local field 0 moves observation to the current LiveData and
                // drops the previous one; a null argument just stops observing.
                updateLiveDataRegistration(0, ViewModelRightMenuItems);


                // For example, a null value or an empty list gives size 0 and GONE, while a list
                // of 3 items gives size 3 and VISIBLE.
                if (ViewModelRightMenuItems != null) {
                    // read ViewModel.rightMenuItems.value
                    ViewModelRightMenuItemsValue = ViewModelRightMenuItems.getValue();
                }


                // read (ViewModel.rightMenuItems.value) != null
                ViewModelRightMenuItemsValueSizeInt0 = (ViewModelRightMenuItemsValue) != null;
                // read (ViewModel.rightMenuItems.value) ? (ViewModel.rightMenuItems.value.size()) : (0)
                ViewModelRightMenuItemsValueSizeInt = ((boolean) ViewModelRightMenuItemsValueSizeInt0) ? (ViewModelRightMenuItemsValue.size()) : (0);
                // read ((ViewModel.rightMenuItems.value) ? (ViewModel.rightMenuItems.value.size()) : (0)) == (0)
                ViewModelRightMenuItemsValueSizeInt0 = ViewModelRightMenuItemsValueSizeInt == 0;
            if((dirtyFlags & 0x19L) != 0) {
                if(ViewModelRightMenuItemsValueSizeInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read ((ViewModel.rightMenuItems.value) ? (ViewModel.rightMenuItems.value.size()) : (0)) == (0) ? (View.GONE) : (View.VISIBLE)
                ViewModelRightMenuItemsValueSizeViewGONEViewVISIBLE = ((boolean) ViewModelRightMenuItemsValueSizeInt0) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setVisibility(ViewModelRightMenuItemsValueSizeViewGONEViewVISIBLE);
        }
        // The image, mboundView5 and the back view share the 0x14 guard, so they always get
        // listeners built from the same activity.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView2.setOnClickListener(AndroidViewViewOnClickListenerActivityOnMenuItemPopMAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(AndroidViewViewOnClickListenerActivityOnCheckTraceMAndroidViewViewOnClickListener);
            this.tvBack.setOnClickListener(AndroidViewViewOnClickListenerActivityOnBtnBackMAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView3.setText(ItemTITLE);
            this.tvSubtitle.setText(ItemOperTime);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.plan.releaseplan.DetailReleasePlanActivity value;
        /**
         * Returns null for a null activity, so the caller hands null to setOnClickListener rather
         * than an adapter whose onClick would dereference a null activity.
         */
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.plan.releaseplan.DetailReleasePlanActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the activity's handler.
            value.onCheckTrace(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.plan.releaseplan.DetailReleasePlanActivity value;
        public OnClickListenerImpl1 setValue(com.calbedor.mediacloud.plan.releaseplan.DetailReleasePlanActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onBtnBackClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.plan.releaseplan.DetailReleasePlanActivity value;
        public OnClickListenerImpl2 setValue(com.calbedor.mediacloud.plan.releaseplan.DetailReleasePlanActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onMenuItemPop(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
