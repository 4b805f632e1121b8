/*
 * Binds the title field two ways to the view model's title LiveData and sends clicks on the back
 * icon and the save text to the activity. setActivity and setViewModel each set a dirty bit and
 * request a rebind, and LiveData changes arrive through onFieldChange and set another bit.
 * executeBindings copies and clears the bits, then recomputes only what changed: the listeners for
 * the activity, the title for the model or its LiveData, and the text watcher after invalidateAll.
 * Text typed into the title flows back through etTitleandroidTextAttrChanged into the LiveData.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.mediacloud.R;

public class ActivityEditReleasePlanBindingImpl extends ActivityEditReleasePlanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rich_editor is mapped by id, at slot 4; mapBindings fills slots 0 to 3 from the
        // other bound views.
        sViewsWithIds.put(R.id.rich_editor, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    private OnClickListenerImpl mActivityOnBackAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created at first use and then reused across rebinds, with setValue
     * swapping in the current activity.
     */
    private OnClickListenerImpl1 mActivityOnSaveAndroidViewViewOnClickListener;
    // Writes the edited title back into viewModel.titleLiveData
    private androidx.databinding.InverseBindingListener etTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the text watcher reports a change, and reads the field's current text as a
            // String.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            com.calbedor.mediacloud.plan.releaseplan.EditReleasePlanViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelTitleLiveDataJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleLiveData = null;



            // This holds true when viewModel is non-null. The write happens only when both the
            // model and its LiveData exist; otherwise the edit is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitleLiveData = viewModel.getTitleLiveData();

                viewModelTitleLiveDataJavaLangObjectNull = (viewModelTitleLiveData) != (null);
                if (viewModelTitleLiveDataJavaLangObjectNull) {




                    // The new value comes back through onFieldChange. The later setText leaves the
                    // field alone when the text already matches, which stops the loop.
                    viewModelTitleLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityEditReleasePlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 the back icon, 2 the save text, 3 the title
        // field, and 4 the rich editor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEditReleasePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, observes viewModel.titleLiveData.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (jp.wasabeef.richeditor.RichEditor) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.etTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. Both masks used in executeBindings, 0xa and 0xd,
                // contain 0x8, so every branch runs on that pass.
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
        // Id 1 routes to setActivity and id 49 to setViewModel. Any other id returns false so the
        // caller knows nothing was applied.
        if (1 == variableId) {
            setActivity((com.calbedor.mediacloud.plan.releaseplan.EditReleasePlanActivity) variable);
        }
        else if (49 == variableId) {
            setViewModel((com.calbedor.mediacloud.plan.releaseplan.EditReleasePlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.calbedor.mediacloud.plan.releaseplan.EditReleasePlanActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 feeds only the listener branch, whose mask is 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of running it at once, so several setter calls share
        // one pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calbedor.mediacloud.plan.releaseplan.EditReleasePlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 feeds the title branch, whose mask is 0xd. That branch reads
            // getTitleLiveData again and registers the observer on the new instance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleLiveData, int fieldId) {
        // fieldId 0 means the LiveData has a new value. It sets 0x1, so only the title branch runs
        // again.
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
        synchronized(this) {
            // Copying and clearing under the lock means changes made during binding set fresh bits
            // for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleLiveDataGetValue = null;
        com.calbedor.mediacloud.plan.releaseplan.EditReleasePlanActivity activity = mActivity;
        com.calbedor.mediacloud.plan.releaseplan.EditReleasePlanViewModel viewModel = mViewModel;
        android.view.View.OnClickListener activityOnBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnSaveAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleLiveData = null;

        // Example: after setActivity alone, dirtyFlags is 0x2. Then 0x2 & 0xa is non-zero, so the
        // listeners update, and 0x2 & 0xd is zero, so the title is not touched.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null activity, both listeners stay null and the clicks below are cleared.
                if (activity != null) {
                    // read activity::onBack
                    activityOnBackAndroidViewViewOnClickListener = (((mActivityOnBackAndroidViewViewOnClickListener == null) ? (mActivityOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnBackAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onSave
                    activityOnSaveAndroidViewViewOnClickListener = (((mActivityOnSaveAndroidViewViewOnClickListener == null) ? (mActivityOnSaveAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnSaveAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleLiveData
                    viewModelTitleLiveData = viewModel.getTitleLiveData();
                }
                // Runs even when the LiveData is null, so a registration on an earlier model's
                // LiveData is replaced or dropped.
                updateLiveDataRegistration(0, viewModelTitleLiveData);


                if (viewModelTitleLiveData != null) {
                    // read viewModel.titleLiveData.getValue()
                    viewModelTitleLiveDataGetValue = viewModelTitleLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, viewModelTitleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on the invalidate-all pass, because the inverse listener object never
            // changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Passing null when there is no activity removes any earlier listener.
            this.mboundView1.setOnClickListener(activityOnBackAndroidViewViewOnClickListener);
            this.tvSave.setOnClickListener(activityOnSaveAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.calbedor.mediacloud.plan.releaseplan.EditReleasePlanActivity value;
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.plan.releaseplan.EditReleasePlanActivity value) {
            this.value = value;
            // Returns null for a null activity, so the caller clears the click listener instead of
            // installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the activity passed in the last setValue call.
            this.value.onBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.calbedor.mediacloud.plan.releaseplan.EditReleasePlanActivity value;
        public OnClickListenerImpl1 setValue(com.calbedor.mediacloud.plan.releaseplan.EditReleasePlanActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as OnClickListenerImpl, but it calls onSave instead of onBack.
            this.value.onSave(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleLiveData
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
