/*
 * Binds the sample detail screen's views to a page entity and its activity, and keeps an included
 * info-layout binding in step. Setters and observed changes OR bits into mDirtyFlags under a lock
 * and request a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose masks match. The activity supplies four click targets through reusable listener
 * objects, and its isAdapt LiveData shows or hides the top bar; the entity is passed on to the
 * included layout. The included binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class SampleDetailActivityBindingImpl extends SampleDetailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots hold every view mapBindings finds: 0 to 6 are tagged binding targets, 7 is
        // the included layout and 8 to 19 are views matched only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include sits inside slot 3, the LinearLayout later passed to the parent as the
        // content layout, and its binding is stored in slot 7.
        sIncludes.setIncludes(3, 
            new String[] {"sample_detail_info_layout"},
            new int[] {7},
            new int[] {R.layout.sample_detail_info_layout});
        // These views have ids but no expressions; mapBindings puts each at the given slot so the
        // parent constructor can receive it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.coordinator, 11);
        sViewsWithIds.put(R.id.app_bar_layout, 12);
        sViewsWithIds.put(R.id.img_layout, 13);
        sViewsWithIds.put(R.id.aiv_bg, 14);
        sViewsWithIds.put(R.id.aiv_progress, 15);
        sViewsWithIds.put(R.id.space_1, 16);
        sViewsWithIds.put(R.id.tab_layout, 17);
        sViewsWithIds.put(R.id.space_2, 18);
        sViewsWithIds.put(R.id.viewPager, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActivityShowImageAndroidViewViewOnClickListener;
    /**
     * Each listener field is created the first time an activity is bound and then reused,
     * re-pointed at whichever activity is current.
     */
    private OnClickListenerImpl1 mActivityShowNextAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivityShowPreAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActivityOnBtnBackClickAndroidViewViewOnClickListener;

    /**
     * Collects all twenty views from the inflated root first, then hands them to the private
     * constructor.
     */
    public SampleDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SampleDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for the included binding and slot 1
        // for the isAdapt LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.calbedor.mediacloud.view.RingProgressBar) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.calbedor.mediacloud.databinding.SampleDetailInfoLayoutBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (com.calbedor.mediacloud.edit.sample.view.PZToolBar) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            );
        // The views that carried binding tags have already been placed by mapBindings, so their
        // tags are cleared here.
        this.aivPage.setTag(null);
        this.contentLayout.setTag(null);
        this.ivNext.setTag(null);
        this.ivPre.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBack.setTag(null);
        this.rlTop.setTag(null);
        // Links the root view to this binding so that later lookups of a binding from that view
        // find this instance.
        setRootTag(root);
        // Forces the first pass to bind every view, whatever variables are set later.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x1a, 0x18 and 0x14), so
                // assigning it instead of OR-ing still makes the next pass refresh everything.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so its texts and listener are redone in the
        // same pass.
        infoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here as well.
        if (infoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 17 goes to setEntity and id 1 to setActivity; any other id returns false, and a value
        // of the wrong type fails the cast.
        boolean variableSet = true;
        if (17 == variableId) {
            setEntity((com.calbedor.mediacloud.edit.sample.entity.ComposePageEntity) variable);
        }
        else if (1 == variableId) {
            setActivity((com.calbedor.mediacloud.edit.sample.SampleDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entity, marks bit 0x4, notifies observers of property 17 and schedules a rebind;
     * the views see the entity only when executeBindings runs.
     */
    public void setEntity(@Nullable com.calbedor.mediacloud.edit.sample.entity.ComposePageEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x8 lies in both mask 0x18 and mask 0x1a, so a new activity refreshes the listeners, the
     * info layout's activity and the top bar visibility together.
     */
    public void setActivity(@Nullable com.calbedor.mediacloud.edit.sample.SampleDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding needs the owner as well, because LiveData in a binding is observed
        // only once a lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        infoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot registered for the include or passed to
        // updateLiveDataRegistration; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoLayout((com.calbedor.mediacloud.databinding.SampleDetailInfoLayoutBinding) object, fieldId);
            case 1 :
                return onChangeActivityIsAdapt((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoLayout(com.calbedor.mediacloud.databinding.SampleDetailInfoLayoutBinding InfoLayout, int fieldId) {
        // Only fieldId 0 is handled. Bit 0x1 is in none of executeBindings' masks, so the pass it
        // triggers only reaches executeBindingsOn(infoLayout).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityIsAdapt(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityIsAdapt, int fieldId) {
        // A new LiveData value sets bit 0x2, which lies only in mask 0x1a, so the pass recomputes
        // just the top bar visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so changes that arrive during the pass
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visibleGoneActivityIsAdaptFalse230 = 0;
        boolean ActivityIsAdaptGetValueFalse = false;
        com.calbedor.mediacloud.edit.sample.entity.ComposePageEntity Entity = mEntity;
        com.calbedor.mediacloud.edit.sample.SampleDetailActivity Activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityIsAdapt = null;
        java.lang.Boolean ActivityIsAdaptValue = null;
        OnClickListenerImpl ActivityShowImageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 ActivityShowNextAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 ActivityShowPreAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 ActivityOnBtnBackClickAndroidViewViewOnClickListener = null;

        // Mask 0x1a is isAdapt, Activity or invalidateAll. A new activity may carry a different
        // LiveData, so the registration is refreshed in that case too.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (Activity != null) {
                    // read Activity.isAdapt
                    ActivityIsAdapt = Activity.isAdapt;
                }
                // Points slot 1 at the current LiveData; when there is no activity it is called
                // with null, which drops observation of the earlier one.
                updateLiveDataRegistration(1, ActivityIsAdapt);


                // Without an activity or a LiveData the value stays null, and safeUnbox reads it
                // as false, so the top bar shows. If isAdapt holds true, rlTop becomes GONE.
                if (ActivityIsAdapt != null) {
                    // read Activity.isAdapt.getValue()
                    ActivityIsAdaptValue = ActivityIsAdapt.getValue();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(Activity.isAdapt.getValue())
                ActivityIsAdaptGetValueFalse = !androidx.databinding.ViewDataBinding.safeUnbox(ActivityIsAdaptValue);
            if((dirtyFlags & 0x1aL) != 0) {
                if(ActivityIsAdaptGetValueFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read Activity.isAdapt == false ? View.VISIBLE : View.GONE
                visibleGoneActivityIsAdaptFalse230 = ((ActivityIsAdaptGetValueFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x18 is Activity or invalidateAll. With a null Activity the four locals stay null,
        // so the views below get null listeners and stop reacting to clicks.
        if ((dirtyFlags & 0x18L) != 0) {

            // Each setValue returns the cached listener re-pointed at Activity, so later passes
            // allocate no new listener objects.
            if (Activity != null) {
                    // read Activity::showImage
                    ActivityShowImageAndroidViewViewOnClickListener = (((mActivityShowImageAndroidViewViewOnClickListener == null) ? (mActivityShowImageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityShowImageAndroidViewViewOnClickListener).setValue(Activity));
                    // read Activity::showNext
                    ActivityShowNextAndroidViewViewOnClickListener = (((mActivityShowNextAndroidViewViewOnClickListener == null) ? (mActivityShowNextAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityShowNextAndroidViewViewOnClickListener).setValue(Activity));
                    // read Activity::showPre
                    ActivityShowPreAndroidViewViewOnClickListener = (((mActivityShowPreAndroidViewViewOnClickListener == null) ? (mActivityShowPreAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityShowPreAndroidViewViewOnClickListener).setValue(Activity));
                    // read Activity::onBtnBackClick
                    ActivityOnBtnBackClickAndroidViewViewOnClickListener = (((mActivityOnBtnBackClickAndroidViewViewOnClickListener == null) ? (mActivityOnBtnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityOnBtnBackClickAndroidViewViewOnClickListener).setValue(Activity));
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {

            // The activity is also handed to the included binding, which marks its own dirty bit
            // and schedules its own update.
            this.aivPage.setOnClickListener(ActivityShowImageAndroidViewViewOnClickListener);
            this.infoLayout.setActivity(Activity);
            this.ivNext.setOnClickListener(ActivityShowNextAndroidViewViewOnClickListener);
            this.ivPre.setOnClickListener(ActivityShowPreAndroidViewViewOnClickListener);
            this.rlBack.setOnClickListener(ActivityOnBtnBackClickAndroidViewViewOnClickListener);
        }
        // Mask 0x14 is Entity or invalidateAll; this binding only forwards the entity, and the
        // included layout renders its fields.
        if ((dirtyFlags & 0x14L) != 0) {

            this.infoLayout.setEntity(Entity);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.rlTop.setVisibility(visibleGoneActivityIsAdaptFalse230);
        }
        // Runs the included binding's pending work after its variables were set above, so both
        // layouts change in one pass.
        executeBindingsOn(infoLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.sample.SampleDetailActivity value;
        /**
         * Returns null for a null activity, so a view never holds a listener whose target is
         * missing.
         */
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.edit.sample.SampleDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings attaches this listener only after
            // setValue with a non-null activity.
            value.showImage(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but the click goes to showNext.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.sample.SampleDetailActivity value;
        public OnClickListenerImpl1 setValue(com.calbedor.mediacloud.edit.sample.SampleDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.showNext(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but the click goes to showPre.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.sample.SampleDetailActivity value;
        public OnClickListenerImpl2 setValue(com.calbedor.mediacloud.edit.sample.SampleDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.showPre(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but the click goes to onBtnBackClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.sample.SampleDetailActivity value;
        public OnClickListenerImpl3 setValue(com.calbedor.mediacloud.edit.sample.SampleDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onBtnBackClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoLayout
        flag 1 (0x2L): Activity.isAdapt
        flag 2 (0x4L): Entity
        flag 3 (0x8L): Activity
        flag 4 (0x10L): null
        flag 5 (0x20L): Activity.isAdapt == false ? View.VISIBLE : View.GONE
        flag 6 (0x40L): Activity.isAdapt == false ? View.VISIBLE : View.GONE
    flag mapping end*/
}
