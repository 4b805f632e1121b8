/*
 * Implements the group-file tab binding. It locates the layout's views, and on each rebind it
 * shows or hides the check-all box, the cancel text and the back icon according to the check-mode
 * flag. It also points the back and filter containers at the activity's onBack and onShowFilter.
 * The setters and executeBindings share one dirty mask: 0x1 marks the flag, 0x2 the activity and
 * 0x4 a full invalidation. A setter sets its bit and requests a rebind; executeBindings, run later
 * by the base class, takes and zeroes the mask under the lock and touches only the views whose
 * bits were set.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.im.chat.GroupFileActivity;

public class ImActivityGroupFileTabBindingImpl extends ImActivityGroupFileTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps the views found by id to their slots in the bindings array. Slots 1 to 5 are left for
    // views located through the tags that the constructor later clears, and slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_top, 6);
    sViewsWithIds.put(R.id.tv_title, 7);
    sViewsWithIds.put(R.id.iv_filter, 8);
    sViewsWithIds.put(R.id.mi, 9);
    sViewsWithIds.put(R.id.viewPager, 10);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // variables
  private OnClickListenerImpl mActivityOnBackAndroidViewViewOnClickListener;

  private OnClickListenerImpl1 mActivityOnShowFilterAndroidViewViewOnClickListener;

  // state
  private long mDirtyFlags = -1L;

  public ImActivityGroupFileTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and fills an 11-slot array, one slot per view passed to
    // the constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ImActivityGroupFileTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot index ties a constructor argument to its view, for example slot 3 to checkAll and
    // slot 1 to rlBack. Changing the id map or the layout means changing these indexes together.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[9]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (androidx.viewpager.widget.ViewPager) bindings[10]
        );
    // The lookup tags are cleared once the views are mapped.
    this.checkAll.setTag(null);
    this.ivBack.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rlBack.setTag(null);
    this.rlFilter.setTag(null);
    this.tvCancel.setTag(null);
    // Associates the root with this binding so a later bind on the same root finds it, then
    // invalidateAll schedules the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Both checks in executeBindings include 0x4 (0x4 & 0x5 and 0x4 & 0x6 are nonzero), so a
        // full invalidation updates every bound view, even while both variables are still null.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work as long as any dirty bit is still waiting for executeBindings to clear
    // it.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only ids 24 and 1 are accepted. Any other id returns false, which tells the caller the
    // variable does not belong to this layout.
    boolean variableSet = true;
      // 24: isCheckModel, 1: activity
      if (24 == variableId) {
          setIsCheckModel((Boolean) variable);
      }
      else if (1 == variableId) {
          setActivity((GroupFileActivity) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setIsCheckModel(@Nullable Boolean IsCheckModel) {
    this.mIsCheckModel = IsCheckModel;
    synchronized(this) {
        // Bit 0x1 limits the next rebind to the visibility updates.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  public void setActivity(@Nullable GroupFileActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
        // Bit 0x2 limits the next rebind to the click-listener updates.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is zero, so no observable field is tracked and this callback never
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the mask in one locked step means a setter that runs during this pass
    // sets a fresh bit and gets its own rebind, so its change is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Boolean isCheckModel = mIsCheckModel;
    int isCheckModelViewGONEViewVISIBLE = 0;
    int isCheckModelViewVISIBLEViewGONE = 0;
    GroupFileActivity activity = mActivity;
    android.view.View.OnClickListener activityOnBackAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener activityOnShowFilterAndroidViewViewOnClickListener = null;

    // Runs for a flag change (0x1) or a full invalidation (0x4).
    if ((dirtyFlags & 0x5L) != 0) {

        // read ViewDataBinding.safeUnbox(isCheckModel)
        boolean isCheckModelAndroidDatabindingViewDataBindingSafeUnboxIsCheckModel = androidx.databinding.ViewDataBinding.safeUnbox(isCheckModel);
        if((dirtyFlags & 0x5L) != 0) {
            if(isCheckModelAndroidDatabindingViewDataBindingSafeUnboxIsCheckModel) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }

        // read ViewDataBinding.safeUnbox(isCheckModel) ? View.GONE : View.VISIBLE
        isCheckModelViewGONEViewVISIBLE = ((isCheckModelAndroidDatabindingViewDataBindingSafeUnboxIsCheckModel) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read ViewDataBinding.safeUnbox(isCheckModel) ? View.VISIBLE : View.GONE
        isCheckModelViewVISIBLEViewGONE = ((isCheckModelAndroidDatabindingViewDataBindingSafeUnboxIsCheckModel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    // Runs for an activity change (0x2) or a full invalidation (0x4).
    if ((dirtyFlags & 0x6L) != 0) {

                // With a null activity both listeners stay null, so the later setOnClickListener
                // calls remove any earlier handlers. Otherwise the two listener objects are
                // created once and re-pointed at the current activity through setValue.
                if (activity != null) {
                    // read activity::onBack
                    activityOnBackAndroidViewViewOnClickListener = (((mActivityOnBackAndroidViewViewOnClickListener == null) ? (mActivityOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnBackAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onShowFilter
                    activityOnShowFilterAndroidViewViewOnClickListener = (((mActivityOnShowFilterAndroidViewViewOnClickListener == null) ? (mActivityOnShowFilterAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnShowFilterAndroidViewViewOnClickListener).setValue(activity));
                }
    }
    // safeUnbox turns a null flag into false. With null or false, checkAll and tvCancel become
    // GONE and ivBack VISIBLE; with true the first two become VISIBLE and ivBack GONE.
    if ((dirtyFlags & 0x5L) != 0) {
            this.checkAll.setVisibility(isCheckModelViewVISIBLEViewGONE);
            this.ivBack.setVisibility(isCheckModelViewGONEViewVISIBLE);
            this.tvCancel.setVisibility(isCheckModelViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x6L) != 0) {
            this.rlBack.setOnClickListener(activityOnBackAndroidViewViewOnClickListener);
            this.rlFilter.setOnClickListener(activityOnShowFilterAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private GroupFileActivity value;
        public OnClickListenerImpl setValue(GroupFileActivity value) {
            this.value = value;
            // Returning null for a null activity makes the caller install no listener at all,
            // rather than one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onBack. value is non-null whenever this listener is
            // installed, because it is only installed when setValue returned this.
            this.value.onBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private GroupFileActivity value;
        public OnClickListenerImpl1 setValue(GroupFileActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onShowFilter under the same non-null rule as the back
            // listener.
            this.value.onShowFilter(arg0); 
        }
    }
}
