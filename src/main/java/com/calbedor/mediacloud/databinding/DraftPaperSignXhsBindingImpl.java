/*
 * Keeps a layout's views in step with a fragment and its view model. LiveData values from the view
 * model (paperPubDate, the descriptions of currentPaper, currentBanmian, currentLanMu and
 * currentDieci, and the lanMuClickable flag) are pushed into text views, a visibility and a click
 * state. Edits to those text views are written back through inverse listeners. Pending work is
 * kept as bits in mDirtyFlags: setters and LiveData callbacks set bits, and executeBindings takes
 * and clears them, then touches only the views whose bits are set. The included top bar binding
 * rlTop is invalidated, checked, given the lifecycle owner and executed along with this one.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.calbedor.mediacloud.R;

public class DraftPaperSignXhsBindingImpl extends DraftPaperSignXhsBinding  {

    /**
     * Describes a bindings array of 15 slots in which the root (slot 0) includes
     * base_layout_top_bar, whose own binding object is stored in slot 12.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 is the slot count; it matches the 15 passed to mapBindings and the indices 0 to 14
        // read in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_top_bar"},
            new int[] {12},
            new int[] { R.layout.base_layout_top_bar});
        // Views located by id rather than by tag: top_holder goes to slot 13 and et_advice to slot
        // 14. Both are only handed to the base class and get no bound expressions here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_holder, 13);
        sViewsWithIds.put(R.id.et_advice, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1; executeBindings gives it the onDate click listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slot 11; it is VISIBLE only while lanMuClickable holds true, and GONE otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Slot 2; it shows paperPubDate and carries a watcher that writes edits back to it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 7; executeBindings gives it the onBanMian click listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Slot 9; it gets the onLanMu listener, and it is clickable only while lanMuClickable holds
     * true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // OnClickListener
    private OnClickListenerImpl mFragmentOnDateAndroidViewViewOnClickListener;
    /**
     * Each cached holder, including the onDate one above, is created on first need in
     * executeBindings and then reused, with only its fragment reference swapped.
     */
    private OnClickListenerImpl1 mFragmentOnLanMuAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentOnBanMianAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mFragmentOnDieCiAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mFragmentOnPaperAndroidViewViewOnClickListener;
    // inverse binding listeners
    @NonNull
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Reads the view's current text and stores it with setValue on the view model's
        // paperPubDate LiveData. If vm or the LiveData is null, the edit is dropped. Setting the
        // value fires onChangeVmPaperPubDate (bit 0x20), so the next pass sets the same text back
        // into the view.
        @Override
        public void onChange() {
            // Inverse of vm.paperPubDate
            //         is vm.getPaperPubDate().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView2);
            // mVm is read once into a local so that the null check and the write both use the same
            // object, even if setVm runs in between.
            com.calbedor.mediacloud.edit.sign.fragment.XHSSignViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmPaperPubDate = vm.getPaperPubDate();
                if (vmPaperPubDate != null) {
                    vmPaperPubDate.setValue(callbackArg0);
                }
            }
        }
    };
    @NonNull
    private InverseBindingListener tvBanMianandroidTextAttrChanged = new InverseBindingListener() {
        // Writes the text into the PaperBanMian object held by currentBanmian. It mutates that
        // object in place and never calls setValue, so observers of the LiveData are not told. The
        // edit is dropped when vm, the LiveData or its value is null.
        @Override
        public void onChange() {
            // Inverse of vm.currentBanmian.CHNLDESC
            //         is vm.currentBanmian.getValue().setCHNLDESC((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(tvBanMian);
            com.calbedor.mediacloud.edit.sign.fragment.XHSSignViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.edit.operation.submit.entity.PaperBanMian> vmCurrentBanmian = vm.currentBanmian;
                if (vmCurrentBanmian != null) {
                    com.calbedor.mediacloud.edit.operation.submit.entity.PaperBanMian vmCurrentBanmianGetValue = vmCurrentBanmian.getValue();
                    if (vmCurrentBanmianGetValue != null) {
                        vmCurrentBanmianGetValue.setCHNLDESC(callbackArg0);
                    }
                }
            }
        }
    };
    @NonNull
    private InverseBindingListener tvLanMuandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the ban mian listener, applied to the PaperBanMian held by currentLanMu.
        // The object is changed in place and no LiveData notification is sent.
        @Override
        public void onChange() {
            // Inverse of vm.currentLanMu.CHNLDESC
            //         is vm.currentLanMu.getValue().setCHNLDESC((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(tvLanMu);
            com.calbedor.mediacloud.edit.sign.fragment.XHSSignViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.edit.operation.submit.entity.PaperBanMian> vmCurrentLanMu = vm.currentLanMu;
                if (vmCurrentLanMu != null) {
                    com.calbedor.mediacloud.edit.operation.submit.entity.PaperBanMian vmCurrentLanMuGetValue = vmCurrentLanMu.getValue();
                    if (vmCurrentLanMuGetValue != null) {
                        vmCurrentLanMuGetValue.setCHNLDESC(callbackArg0);
                    }
                }
            }
        }
    };
    @NonNull
    private InverseBindingListener tvPaperandroidTextAttrChanged = new InverseBindingListener() {
        // Writes the text into SITEDESC of the SubmitPaperSite held by currentPaper, in place and
        // without setValue. The edit is dropped if any link in vm, currentPaper or its value is
        // null.
        @Override
        public void onChange() {
            // Inverse of vm.currentPaper.SITEDESC
            //         is vm.currentPaper.getValue().setSITEDESC((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(tvPaper);
            com.calbedor.mediacloud.edit.sign.fragment.XHSSignViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.edit.operation.submit.entity.SubmitPaperSite> vmCurrentPaper = vm.currentPaper;
                if (vmCurrentPaper != null) {
                    com.calbedor.mediacloud.edit.operation.submit.entity.SubmitPaperSite vmCurrentPaperGetValue = vmCurrentPaper.getValue();
                    if (vmCurrentPaperGetValue != null) {
                        vmCurrentPaperGetValue.setSITEDESC(callbackArg0);
                    }
                }
            }
        }
    };
    @NonNull
    private InverseBindingListener tvTargetDieCiandroidTextAttrChanged = new InverseBindingListener() {
        // Writes the text into CHNLDESC of the PaperDieCi held by currentDieci, in place and
        // without setValue. The edit is dropped if any link in vm, currentDieci or its value is
        // null.
        @Override
        public void onChange() {
            // Inverse of vm.currentDieci.CHNLDESC
            //         is vm.currentDieci.getValue().setCHNLDESC((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(tvTargetDieCi);
            com.calbedor.mediacloud.edit.sign.fragment.XHSSignViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.edit.operation.submit.entity.PaperDieCi> vmCurrentDieci = vm.currentDieci;
                if (vmCurrentDieci != null) {
                    com.calbedor.mediacloud.edit.operation.submit.entity.PaperDieCi vmCurrentDieciGetValue = vmCurrentDieci.getValue();
                    if (vmCurrentDieciGetValue != null) {
                        vmCurrentDieciGetValue.setCHNLDESC(callbackArg0);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a 15-slot array, using the layout's
     * tags together with the id map above. The private constructor then reads that array by slot
     * index.
     */
    public DraftPaperSignXhsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed up is the number of observable local fields, ids 0 to 6, that onFieldChange
     * dispatches on. The remaining arguments hand the views that have ids, and the included top
     * bar binding, to the base class fields.
     */
    private DraftPaperSignXhsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The tags served only to locate views during mapping, so they are cleared once each view
        // is held in a field.
        this.llDeiCi.setTag(null);
        this.llPaper.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBanMian.setTag(null);
        this.tvLanMu.setTag(null);
        this.tvPaper.setTag(null);
        this.tvTargetDieCi.setTag(null);
        // Links the root view to this binding object so the binding can later be found from the
        // view.
        setRootTag(root);
        // Schedules the first full bind, so every view gets its initial value and its listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 replaces every other bit, but nothing is lost. Every group mask
                // in executeBindings (0x382, 0x3FB, 0x280, 0x301 and the rest) contains 0x200, so
                // all groups run. This also overwrites the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x200L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately, or its
        // views would not be refreshed.
        rlTop.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true when this binding has set bits or the included top bar binding still has
     * pending work.
     */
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 and 51 are the same ids that setFragment and setVm pass to notifyPropertyChanged. Any
        // other id returns false, which tells the caller that this layout has no such variable.
        if (19 == variableId) {
            setFragment((com.calbedor.mediacloud.edit.sign.fragment.XHSSignFragment) variable);
        }
        else if (51 == variableId) {
            setVm((com.calbedor.mediacloud.edit.sign.fragment.XHSSignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment and sets bit 0x80, so the next pass rebuilds every click listener. A
     * null fragment makes each holder's setValue return null, which removes the listeners from the
     * views.
     */
    public void setFragment(@Nullable com.calbedor.mediacloud.edit.sign.fragment.XHSSignFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x100 appears in every view-model group mask (0x301, 0x382, 0x308, 0x310, 0x320, 0x340).
     * So replacing vm re-reads every LiveData and re-registers the observers on the new instances.
     */
    public void setVm(@Nullable com.calbedor.mediacloud.edit.sign.fragment.XHSSignViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that LiveData observed inside the top bar binding follows the same
        // lifecycle as this binding's own.
        rlTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0
        // currentBanmian, 1 lanMuClickable, 3 currentPaper, 4 currentLanMu, 5 paperPubDate and 6
        // currentDieci. Id 2 is rlTop. Each handler sets bit 1 << id, and an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentBanmian((androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.edit.operation.submit.entity.PaperBanMian>) object, fieldId);
            case 1 :
                return onChangeVmLanMuClickable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeRlTop((com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) object, fieldId);
            case 3 :
                return onChangeVmCurrentPaper((androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.edit.operation.submit.entity.SubmitPaperSite>) object, fieldId);
            case 4 :
                return onChangeVmCurrentLanMu((androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.edit.operation.submit.entity.PaperBanMian>) object, fieldId);
            case 5 :
                return onChangeVmPaperPubDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmCurrentDieci((androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.edit.operation.submit.entity.PaperDieCi>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentBanmian(androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.edit.operation.submit.entity.PaperBanMian> VmCurrentBanmian, int fieldId) {
        // Only fieldId 0 counts as a change for this LiveData; any other id returns false and
        // leaves the flags untouched. The same rule holds in each handler below.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x2, which belongs to the 0x382 group and the 0x302 group, so both the lan mu click
     * state and the visibility of mboundView11 are recomputed.
     */
    private boolean onChangeVmLanMuClickable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLanMuClickable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 is not part of any group mask in executeBindings, so a change reported here leads to
     * no view update in this class itself.
     */
    private boolean onChangeRlTop(com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding RlTop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCurrentPaper(androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.edit.operation.submit.entity.SubmitPaperSite> VmCurrentPaper, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCurrentLanMu(androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.edit.operation.submit.entity.PaperBanMian> VmCurrentLanMu, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmPaperPubDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmPaperPubDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCurrentDieci(androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.edit.operation.submit.entity.PaperDieCi> VmCurrentDieci, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while binding is
        // in progress then sets fresh bits for a later pass, instead of being erased by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmLanMuClickableViewVISIBLEViewGONE = 0;
        boolean vmLanMuClickableSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.edit.operation.submit.entity.PaperBanMian> vmCurrentLanMu = null;
        androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.edit.operation.submit.entity.SubmitPaperSite> vmCurrentPaper = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPaperPubDate = null;
        androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.edit.operation.submit.entity.PaperDieCi> vmCurrentDieci = null;
        androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.edit.operation.submit.entity.PaperBanMian> vmCurrentBanmian = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLanMuClickable = null;
        com.calbedor.mediacloud.edit.operation.submit.entity.PaperBanMian vmCurrentBanmianGetValue = null;
        com.calbedor.mediacloud.edit.operation.submit.entity.PaperBanMian vmCurrentLanMuGetValue = null;
        com.calbedor.mediacloud.edit.operation.submit.entity.SubmitPaperSite vmCurrentPaperGetValue = null;
        com.calbedor.mediacloud.edit.operation.submit.entity.PaperDieCi vmCurrentDieciGetValue = null;
        java.lang.Boolean vmLanMuClickableGetValue = null;
        java.lang.String vmCurrentBanmianGetValueCHNLDESC = null;
        java.lang.String vmCurrentLanMuGetValueCHNLDESC = null;
        java.lang.String vmCurrentPaperGetValueSITEDESC = null;
        java.lang.String vmCurrentDieciGetValueCHNLDESC = null;
        java.lang.String vmPaperPubDateGetValue = null;
        android.view.View.OnClickListener fragmentOnDateAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnLanMuAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnBanMianAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnDieCiAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnPaperAndroidViewViewOnClickListener = null;
        // The fields are read once into locals, so the whole pass works with one consistent
        // fragment and view model.
        com.calbedor.mediacloud.edit.sign.fragment.XHSSignFragment fragment = mFragment;
        com.calbedor.mediacloud.edit.sign.fragment.XHSSignViewModel vm = mVm;

        // 0x382 is lanMuClickable (0x2), fragment (0x80), vm (0x100) and invalidate-all (0x200),
        // that is, everything the click listeners depend on.
        if ((dirtyFlags & 0x382L) != 0) {

                // The four plain listeners depend only on fragment or invalidate-all (0x280). If
                // only lanMuClickable changed (0x2), this block is skipped and the locals stay
                // null. They are applied under the same 0x280 test, so the views keep their
                // current listeners.
                if ((dirtyFlags & 0x280L) != 0 && fragment != null) {
                        // read fragment::onDate
                        fragmentOnDateAndroidViewViewOnClickListener = ((mFragmentOnDateAndroidViewViewOnClickListener == null) ? (mFragmentOnDateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnDateAndroidViewViewOnClickListener).setValue(fragment);
                        // read fragment::onBanMian
                        fragmentOnBanMianAndroidViewViewOnClickListener = ((mFragmentOnBanMianAndroidViewViewOnClickListener == null) ? (mFragmentOnBanMianAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnBanMianAndroidViewViewOnClickListener).setValue(fragment);
                        // read fragment::onDieCi
                        fragmentOnDieCiAndroidViewViewOnClickListener = ((mFragmentOnDieCiAndroidViewViewOnClickListener == null) ? (mFragmentOnDieCiAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentOnDieCiAndroidViewViewOnClickListener).setValue(fragment);
                        // read fragment::onPaper
                        fragmentOnPaperAndroidViewViewOnClickListener = ((mFragmentOnPaperAndroidViewViewOnClickListener == null) ? (mFragmentOnPaperAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mFragmentOnPaperAndroidViewViewOnClickListener).setValue(fragment);
                }
                // The onLanMu listener is rebuilt for the whole 0x382 group because it is applied
                // together with lanMuClickable. With a null fragment it stays null, and
                // mboundView9 loses its listener.
                if (fragment != null) {
                        // read fragment::onLanMu
                        fragmentOnLanMuAndroidViewViewOnClickListener = ((mFragmentOnLanMuAndroidViewViewOnClickListener == null) ? (mFragmentOnLanMuAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnLanMuAndroidViewViewOnClickListener).setValue(fragment);
                }
        }
        // 0x3FB covers every view-model bit (0x1, 0x2, 0x8, 0x10, 0x20, 0x40), together with 0x80,
        // 0x100 and 0x200. Only 0x4 (rlTop) is left out.
        if ((dirtyFlags & 0x3FBL) != 0) {

                if ((dirtyFlags & 0x301L) != 0) {
                        if (vm != null) {
                            // read vm.currentBanmian
                            vmCurrentBanmian = vm.currentBanmian;
                        }
                        // Observes this LiveData under local id 0, so its changes come back
                        // through onFieldChange case 0. Passing null, when vm is null, drops the
                        // previous observation.
                        updateLiveDataRegistration(0, vmCurrentBanmian);

                        if (vmCurrentBanmian != null) {
                            // read vm.currentBanmian.getValue()
                            vmCurrentBanmianGetValue = vmCurrentBanmian.getValue();
                        }
                        // Any null along vm, LiveData and value leaves the description null, and
                        // tvBanMian is then given null text.
                        if (vmCurrentBanmianGetValue != null) {
                            // read vm.currentBanmian.getValue().CHNLDESC
                            vmCurrentBanmianGetValueCHNLDESC = vmCurrentBanmianGetValue.getCHNLDESC();
                        }
                }
                // This group also runs when only the fragment changes, because the click binding
                // below needs both the fragment listener and the clickable value.
                if ((dirtyFlags & 0x382L) != 0) {
                        if (vm != null) {
                            // read vm.lanMuClickable
                            vmLanMuClickable = vm.lanMuClickable;
                        }
                        updateLiveDataRegistration(1, vmLanMuClickable);

                        // read vm.lanMuClickable.getValue()
                        vmLanMuClickableGetValue = ((vmLanMuClickable != null) ? vmLanMuClickable.getValue() : null);
                        // safeUnbox turns null into false, so an unset lanMuClickable hides
                        // mboundView11 and makes mboundView9 not clickable.
                        vmLanMuClickableSafeUnbox = ViewDataBinding.safeUnbox(vmLanMuClickableGetValue);
                        // Records the branch taken (0x800 for true, 0x400 for false) in the local
                        // copy only. mDirtyFlags is not touched.
                        if ((dirtyFlags & 0x302L) != 0) {
                            if (vmLanMuClickableSafeUnbox) {
                                dirtyFlags |= 0x800L;
                            }
                            else {
                                dirtyFlags |= 0x400L;
                            }
                        }
                        // For example, a value of true gives View.VISIBLE, while false or null
                        // gives View.GONE.
                        if ((dirtyFlags & 0x302L) != 0) {
                            // read vm.lanMuClickable ? View.VISIBLE : View.GONE
                            vmLanMuClickableViewVISIBLEViewGONE = vmLanMuClickableSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
                        }
                }
                // 0x308 covers currentPaper (0x8), vm and invalidate-all. The result is SITEDESC,
                // or null if any link is missing.
                if ((dirtyFlags & 0x308L) != 0) {
                        if (vm != null) {
                            // read vm.currentPaper
                            vmCurrentPaper = vm.currentPaper;
                        }
                        updateLiveDataRegistration(3, vmCurrentPaper);

                        if (vmCurrentPaper != null) {
                            // read vm.currentPaper.getValue()
                            vmCurrentPaperGetValue = vmCurrentPaper.getValue();
                        }
                        if (vmCurrentPaperGetValue != null) {
                            // read vm.currentPaper.getValue().SITEDESC
                            vmCurrentPaperGetValueSITEDESC = vmCurrentPaperGetValue.getSITEDESC();
                        }
                }
                // 0x310 covers currentLanMu (0x10), vm and invalidate-all. It reads CHNLDESC the
                // same way as the ban mian group.
                if ((dirtyFlags & 0x310L) != 0) {
                        if (vm != null) {
                            // read vm.currentLanMu
                            vmCurrentLanMu = vm.currentLanMu;
                        }
                        updateLiveDataRegistration(4, vmCurrentLanMu);

                        if (vmCurrentLanMu != null) {
                            // read vm.currentLanMu.getValue()
                            vmCurrentLanMuGetValue = vmCurrentLanMu.getValue();
                        }
                        if (vmCurrentLanMuGetValue != null) {
                            // read vm.currentLanMu.getValue().CHNLDESC
                            vmCurrentLanMuGetValueCHNLDESC = vmCurrentLanMuGetValue.getCHNLDESC();
                        }
                }
                // Unlike the other groups, this one reaches the LiveData through getPaperPubDate()
                // rather than a field. The value is shown as is, with no inner property.
                if ((dirtyFlags & 0x320L) != 0) {
                        if (vm != null) {
                            // read vm.getPaperPubDate()
                            vmPaperPubDate = vm.getPaperPubDate();
                        }
                        updateLiveDataRegistration(5, vmPaperPubDate);

                        if (vmPaperPubDate != null) {
                            // read vm.getPaperPubDate().getValue()
                            vmPaperPubDateGetValue = vmPaperPubDate.getValue();
                        }
                }
                // 0x340 covers currentDieci (0x40), vm and invalidate-all, and yields its CHNLDESC
                // or null.
                if ((dirtyFlags & 0x340L) != 0) {
                        if (vm != null) {
                            // read vm.currentDieci
                            vmCurrentDieci = vm.currentDieci;
                        }
                        updateLiveDataRegistration(6, vmCurrentDieci);

                        if (vmCurrentDieci != null) {
                            // read vm.currentDieci.getValue()
                            vmCurrentDieciGetValue = vmCurrentDieci.getValue();
                        }
                        if (vmCurrentDieciGetValue != null) {
                            // read vm.currentDieci.getValue().CHNLDESC
                            vmCurrentDieciGetValueCHNLDESC = vmCurrentDieciGetValue.getCHNLDESC();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x280L) != 0) {
            // A null listener from this pass removes the click handling from that view.
            this.llDeiCi.setOnClickListener(fragmentOnDieCiAndroidViewViewOnClickListener);
            this.llPaper.setOnClickListener(fragmentOnPaperAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(fragmentOnDateAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(fragmentOnBanMianAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // Runs only when lanMuClickable, vm or invalidate-all is set (0x302). A fragment-only
            // change leaves the visibility as it was.
            this.mboundView11.setVisibility(vmLanMuClickableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // The adapter leaves the view unchanged when the text already matches. This keeps the
            // watcher round trip from looping back through paperPubDate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmPaperPubDateGetValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The watchers are attached only on an invalidate-all pass, which includes the first
            // bind, and are not attached again on later passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBanMian, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBanMianandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLanMu, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLanMuandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPaper, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPaperandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTargetDieCi, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTargetDieCiandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x382L) != 0) {
            // Sets the listener and makes the view clickable or not from lanMuClickable. When the
            // value is false, the view stops taking clicks even though the fragment exists.
            ViewBindingAdapter.setOnClick(this.mboundView9, fragmentOnLanMuAndroidViewViewOnClickListener, vmLanMuClickableSafeUnbox);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Each of these text updates runs only when its own LiveData bit, vm or invalidate-all
            // is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBanMian, vmCurrentBanmianGetValueCHNLDESC);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLanMu, vmCurrentLanMuGetValueCHNLDESC);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaper, vmCurrentPaperGetValueSITEDESC);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTargetDieCi, vmCurrentDieciGetValueCHNLDESC);
        }
        // Runs the included top bar binding's pending work after this binding's own views are
        // updated.
        executeBindingsOn(rlTop);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to; it is swapped by setValue whenever the
         * fragment bit is set.
         */
        private com.calbedor.mediacloud.edit.sign.fragment.XHSSignFragment value;
        /**
         * Returns null for a null fragment, so the view gets no listener at all rather than one
         * whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.edit.sign.fragment.XHSSignFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click and the clicked view to the fragment's onDate.
            this.value.onDate(view); 
        }
    }
    /**
     * Holder for onLanMu clicks; same null rule in setValue as the onDate holder.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.sign.fragment.XHSSignFragment value;
        public OnClickListenerImpl1 setValue(com.calbedor.mediacloud.edit.sign.fragment.XHSSignFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onLanMu(view); 
        }
    }
    /**
     * Holder for onBanMian clicks; same null rule in setValue as the onDate holder.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.sign.fragment.XHSSignFragment value;
        public OnClickListenerImpl2 setValue(com.calbedor.mediacloud.edit.sign.fragment.XHSSignFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onBanMian(view); 
        }
    }
    /**
     * Holder for onDieCi clicks, used on llDeiCi; same null rule in setValue.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.sign.fragment.XHSSignFragment value;
        public OnClickListenerImpl3 setValue(com.calbedor.mediacloud.edit.sign.fragment.XHSSignFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onDieCi(view); 
        }
    }
    /**
     * Holder for onPaper clicks, used on llPaper; same null rule in setValue.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.sign.fragment.XHSSignFragment value;
        public OnClickListenerImpl4 setValue(com.calbedor.mediacloud.edit.sign.fragment.XHSSignFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onPaper(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.currentBanmian
        flag 1 (0x2L): vm.lanMuClickable
        flag 2 (0x4L): rl_top
        flag 3 (0x8L): vm.currentPaper
        flag 4 (0x10L): vm.currentLanMu
        flag 5 (0x20L): vm.paperPubDate
        flag 6 (0x40L): vm.currentDieci
        flag 7 (0x80L): fragment
        flag 8 (0x100L): vm
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): vm.lanMuClickable is false
        flag 11 (0x800L): vm.lanMuClickable is true
    flag mapping end*/
}
