/*
 * Binds the draft paper sign layout to a DraftPaperSignFragment, which supplies click handlers,
 * and a DraftPaperSignViewModel, whose three MutableLiveData values (lanMuClickable, currentLanMu,
 * curDateText) drive text, visibility and clickability. setFragment, setVm and the LiveData change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the same lock and refreshes only the views whose bits are set. Text
 * typed into tvLanMu flows back into the current entity through an inverse binding listener. The
 * included top bar binding rlTop is invalidated, given the lifecycle owner and executed together
 * with this binding.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.sample.entity.BanMianEntity;
import com.calbedor.mediacloud.edit.sign.fragment.DraftPaperSignFragment;
import com.calbedor.mediacloud.edit.sign.fragment.DraftPaperSignViewModel;

public class DraftPaperSignBindingImpl extends DraftPaperSignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes one included layout, base_layout_top_bar, placed inside view slot 0 and stored
        // at binding index 8; 13 is the total number of slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_top_bar"},
            new int[] {8},
            new int[] {R.layout.base_layout_top_bar});
        // These views have an id but no binding expression; mapBindings stores them at indices 9
        // to 12 so the constructor can pass them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_holder, 9);
        sViewsWithIds.put(R.id.tv_target_die_ci, 10);
        sViewsWithIds.put(R.id.tv_ban_mian, 11);
        sViewsWithIds.put(R.id.et_advice, 12);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 receives the onDate click listener, mboundView2 shows curDateText, and
     * mboundView7 is VISIBLE only while lanMuClickable is true, otherwise GONE.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView7;
    // variables
    private OnClickListenerImpl mFragmentOnDateAndroidViewViewOnClickListener;
    /**
     * Listener objects are created on first need in executeBindings and then reused, with setValue
     * pointing them at the current fragment, so a new fragment does not allocate new listeners.
     */
    private OnClickListenerImpl2 mFragmentOnBanMianAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mFragmentOnDieCiAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentOnLanMuAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvLanMuTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when tvLanMu's text changes, once it is installed as the text watcher under flag
        // 0x40, and writes the text into the BanMianEntity currently held by vm.currentLanMu;
        // nothing is written when vm, the LiveData or its value is null.
        @Override
        public void onChange() {
            // Inverse of vm.currentLanMu.getValue().CHNLDESC
            //         is vm.currentLanMu.getValue().setCHNLDESC((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvLanMu);
            // localize variables for thread safety
            DraftPaperSignViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<BanMianEntity> vmCurrentLanMu = vm.currentLanMu;
                if (vmCurrentLanMu != null) {
                    BanMianEntity vmCurrentLanMuGetValue = vmCurrentLanMu.getValue();
                    if (vmCurrentLanMuGetValue != null) {
                        // The entity is changed in place through its setter; the LiveData is not
                        // given a new value, so this write alone does not raise flag 0x2 through
                        // onChangeVmCurrentLanMu.
                        vmCurrentLanMuGetValue.setCHNLDESC(callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 13-slot array using sIncludes and sViewsWithIds,
     * which the private constructor then unpacks.
     */
    public DraftPaperSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DraftPaperSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching localFieldId cases 0 to 3 in
        // onFieldChange; the array indices used here must agree with those set in the static
        // block.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Tags on bound views are cleared after mapBindings has used them to locate each view.
        this.llBanMian.setTag(null);
        this.llDeiCi.setTag(null);
        this.llLanMu.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvLanMu.setTag(null);
        // setRootTag attaches this binding to the root view so later lookups on that view find it;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x40, the bit that every mask in executeBindings includes, so
     * the next pass refreshes every view and installs the tvLanMu text watcher; for example 0x40 &
     * 0x71, 0x62, 0x64 and 0x50 are all nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included top bar is invalidated as well, because its bindings run inside this
        // binding's executeBindings.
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
        if (rlTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 19 goes to setFragment and 51 to setVm, the same ids
     * those setters pass to notifyPropertyChanged; any other id returns false, and a value of the
     * wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setFragment((com.calbedor.mediacloud.edit.sign.fragment.DraftPaperSignFragment) variable);
        }
        else if (51 == variableId) {
            setVm((com.calbedor.mediacloud.edit.sign.fragment.DraftPaperSignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x10 makes executeBindings rebuild all four click listeners; with a null fragment the
     * listeners stay null, so the views lose their click handlers.
     */
    @Override
    public void setFragment(@Nullable com.calbedor.mediacloud.edit.sign.fragment.DraftPaperSignFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Every LiveData mask in executeBindings includes 0x20, so a new view model causes all three
     * LiveData fields to be re-registered and reread.
     */
    @Override
    public void setVm(@Nullable com.calbedor.mediacloud.edit.sign.fragment.DraftPaperSignViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * The owner is passed to rlTop too, so LiveData observed by the included binding follows the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlTop.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a change callback to its dirty bit: localFieldId is the slot given to
     * updateLiveDataRegistration (0 lanMuClickable, 1 currentLanMu, 2 curDateText) or 3 for rlTop,
     * and a true result asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLanMuClickable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCurrentLanMu((androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.edit.sample.entity.BanMianEntity>) object, fieldId);
            case 2 :
                return onChangeVmCurDateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRlTop((com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole value, sets the bit; any other id leaves the flags
     * alone and returns false. The three handlers below follow the same rule with bits 0x2, 0x4
     * and 0x8.
     */
    private boolean onChangeVmLanMuClickable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLanMuClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentLanMu(androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.edit.sample.entity.BanMianEntity> VmCurrentLanMu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurDateText(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlTop(com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding RlTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Masks combine a source bit with 0x20 (vm) and 0x40 (full refresh). For example a new
     * curDateText value raises 0x4, so 0x77 and 0x64 match and only mboundView2's text is reset,
     * while 0x71 and 0x50 miss and the listeners are left as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes arriving during the pass
            // set fresh bits that are kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DraftPaperSignFragment Fragment = mFragment;
        DraftPaperSignViewModel vm = mVm;
        boolean vmLanMuClickable = false;
        int vmLanMuClickableVmLanMuClickableVISIBLEVmLanMuClickableGONE = 0;
        java.lang.String vmCurDateTextGetValue = null;
        java.lang.String vmCurrentLanMuChnldesc = null;
        android.view.View.OnClickListener fragmentOnDateAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnBanMianAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnDieCiAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnLanMuAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x71L) != 0) {
                // These three listeners depend only on the fragment (0x10) or a full refresh
                // (0x40); the onLanMu listener below uses the wider 0x71 mask because llLanMu's
                // listener and clickable state are set in one adapter call that also needs
                // lanMuClickable.
                if ((dirtyFlags & 0x50L) != 0 && Fragment != null) {
                    // read Fragment::onDate
                    fragmentOnDateAndroidViewViewOnClickListener = (((mFragmentOnDateAndroidViewViewOnClickListener == null) ? (mFragmentOnDateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnDateAndroidViewViewOnClickListener).setValue(Fragment));
                    // read Fragment::onBanMian
                    fragmentOnBanMianAndroidViewViewOnClickListener = (((mFragmentOnBanMianAndroidViewViewOnClickListener == null) ? (mFragmentOnBanMianAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnBanMianAndroidViewViewOnClickListener).setValue(Fragment));
                    // read Fragment::onDieCi
                    fragmentOnDieCiAndroidViewViewOnClickListener = (((mFragmentOnDieCiAndroidViewViewOnClickListener == null) ? (mFragmentOnDieCiAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentOnDieCiAndroidViewViewOnClickListener).setValue(Fragment));
                }
                if (Fragment != null) {
                    // read Fragment::onLanMu
                    fragmentOnLanMuAndroidViewViewOnClickListener = (((mFragmentOnLanMuAndroidViewViewOnClickListener == null) ? (mFragmentOnLanMuAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnLanMuAndroidViewViewOnClickListener).setValue(Fragment));
                }
        }
        if ((dirtyFlags & 0x77L) != 0) {
                if ((dirtyFlags & 0x71L) != 0) {
                    MutableLiveData<Boolean> VmLanMuClickable = null;
                    if (vm != null) {
                        // read vm.lanMuClickable
                        VmLanMuClickable = vm.lanMuClickable;
                    }
                    // Registers slot 0 on the current LiveData, replacing any earlier
                    // registration, so a later value change reaches onChangeVmLanMuClickable;
                    // passing null drops the observation.
                    updateLiveDataRegistration(0, VmLanMuClickable);

                    Boolean vmLanMuClickableGetValue = null;
                    if (VmLanMuClickable != null) {
                        // read vm.lanMuClickable.getValue()
                        vmLanMuClickableGetValue = VmLanMuClickable.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.lanMuClickable.getValue())
                    vmLanMuClickable = ViewDataBinding.safeUnbox(vmLanMuClickableGetValue);
                    // safeUnbox turns a null Boolean into false, so a missing view model or value
                    // hides mboundView7 and leaves llLanMu not clickable.
                    if ((dirtyFlags & 0x61L) != 0) {
                        if (vmLanMuClickable) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.lanMuClickable.getValue()) ? View.VISIBLE : View.GONE
                        vmLanMuClickableVmLanMuClickableVISIBLEVmLanMuClickableGONE = vmLanMuClickable ? View.VISIBLE : View.GONE;
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    MutableLiveData<BanMianEntity> VmCurrentLanMu = null;
                    if (vm != null) {
                            // read vm.currentLanMu
                            VmCurrentLanMu = vm.currentLanMu;
                    }
                    // Slot 1 follows vm.currentLanMu; the text shown is CHNLDESC of its value, or
                    // null when the view model, LiveData or value is missing.
                    updateLiveDataRegistration(1, VmCurrentLanMu);

                    BanMianEntity vmCurrentLanMuGetValue = null;
                    if (VmCurrentLanMu != null) {
                        // read vm.currentLanMu.getValue()
                        vmCurrentLanMuGetValue = VmCurrentLanMu.getValue();
                    }

                    if (vmCurrentLanMuGetValue != null) {
                        // read vm.currentLanMu.getValue().CHNLDESC
                        vmCurrentLanMuChnldesc = vmCurrentLanMuGetValue.getCHNLDESC();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    MutableLiveData<String> VmCurDateText = null;
                    if (vm != null) {
                            // read vm.curDateText
                            VmCurDateText = vm.curDateText;
                    }
                    // Slot 2 follows vm.curDateText, whose value becomes mboundView2's text as it
                    // is.
                    updateLiveDataRegistration(2, VmCurDateText);

                    if (VmCurDateText != null) {
                        // read vm.curDateText.getValue()
                        vmCurDateTextGetValue = VmCurDateText.getValue();
                    }
                }
        }
        // Applied only when the fragment changed or on a full refresh, so LiveData changes do not
        // reset these three listeners.
        if ((dirtyFlags & 0x50L) != 0) {
            this.llBanMian.setOnClickListener(fragmentOnBanMianAndroidViewViewOnClickListener);
            this.llDeiCi.setOnClickListener(fragmentOnDieCiAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(fragmentOnDateAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x71L) != 0) {
            // ViewBindingAdapter.setOnClick sets both the listener and the clickable state, so
            // llLanMu accepts clicks only while lanMuClickable is true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.llLanMu, fragmentOnLanMuAndroidViewViewOnClickListener, vmLanMuClickable);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCurDateTextGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView7.setVisibility(vmLanMuClickableVmLanMuClickableVISIBLEVmLanMuClickableGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLanMu, vmCurrentLanMuChnldesc);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The inverse text watcher is installed only on a full refresh (0x40), which the
            // constructor triggers and any later invalidateAll repeats; only the after-change
            // listener is supplied.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLanMu, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLanMuTextAttrChanged);
        }
        // Pending bindings of the included top bar run as part of this pass.
        executeBindingsOn(rlTop);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.sign.fragment.DraftPaperSignFragment value;
        /**
         * Points the shared listener at a fragment and returns it, or returns null for a null
         * fragment so the view receives no listener.
         */
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.edit.sign.fragment.DraftPaperSignFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the fragment's onDate; the classes below do the same for
            // onBanMian, onDieCi and onLanMu.
            this.value.onDate(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.sign.fragment.DraftPaperSignFragment value;
        public OnClickListenerImpl2 setValue(com.calbedor.mediacloud.edit.sign.fragment.DraftPaperSignFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBanMian(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.sign.fragment.DraftPaperSignFragment value;
        public OnClickListenerImpl3 setValue(com.calbedor.mediacloud.edit.sign.fragment.DraftPaperSignFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDieCi(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.sign.fragment.DraftPaperSignFragment value;
        public OnClickListenerImpl1 setValue(com.calbedor.mediacloud.edit.sign.fragment.DraftPaperSignFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLanMu(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.lanMuClickable
        flag 1 (0x2L): vm.currentLanMu
        flag 2 (0x4L): vm.curDateText
        flag 3 (0x8L): rlTop
        flag 4 (0x10L): fragment
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(vm.lanMuClickable.getValue()) is false
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(vm.lanMuClickable.getValue()) is true
    flag mapping end*/
}
