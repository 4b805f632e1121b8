/*
 * Binds the audit editing screen's layout to a DraftAuditViewModel. It shows or hides three row
 * containers and fills three text views from the view model's LiveData fields, and it runs the
 * nested top-bar binding as part of its own pass. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads only the fields whose bits are set, and pushes the values into the views.
 * Local slots 0 to 6 tie each observed LiveData, and the included top bar, to the bit 1 << slot,
 * so onFieldChange, updateLiveDataRegistration and the masks in executeBindings must keep the same
 * numbering.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.BR;
import com.calbedor.mediacloud.R;

public class ToEditActivityAuditBindingImpl extends ToEditActivityAuditBinding  {

    /**
     * Describes the one included layout: inside the view at binding index 1, the top-bar layout is
     * inflated, and its binding goes into index 8 of the 22-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has no binding expression to its slot in the bindings array, 9
     * through 21, so mapBindings can place those views by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 22 must equal the count passed to mapBindings. Indices 0 to 7 are views found
        // by their binding tags, 8 is the include, and 9 to 21 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"base_layout_top_bar"},
            new int[] {8},
            new int[] {R.layout.base_layout_top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_holder, 9);
        sViewsWithIds.put(R.id.ll_tuigao, 10);
        sViewsWithIds.put(R.id.tv_tuigao, 11);
        sViewsWithIds.put(R.id.tv_tuigao_negative, 12);
        sViewsWithIds.put(R.id.tv_tuigao_positive, 13);
        sViewsWithIds.put(R.id.tv_auditor_tips, 14);
        sViewsWithIds.put(R.id.tv_paper_face_tips, 15);
        sViewsWithIds.put(R.id.tv_paper_data_tips, 16);
        sViewsWithIds.put(R.id.ll_suggest, 17);
        sViewsWithIds.put(R.id.tv_suggest, 18);
        sViewsWithIds.put(R.id.et_suggest, 19);
        sViewsWithIds.put(R.id.tv_draft, 20);
        sViewsWithIds.put(R.id.rv, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Public entry used at inflation. It walks the view tree once into a 22-element array and
     * delegates to the private constructor, which casts each slot to its view type.
     */
    public ToEditActivityAuditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ToEditActivityAuditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local slots and matches cases 0 to 6 in onFieldChange.
        // The casts follow the superclass constructor's parameter order, so a wrong index here
        // either wires the wrong view or fails with a ClassCastException.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[19]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing the tags on the bound views removes the markers that mapBindings used to find
        // them, which leaves those tags free for other code.
        this.llAuditor.setTag(null);
        this.llPaper.setTag(null);
        this.llPaperFace.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAuditor.setTag(null);
        this.tvPaperData.setTag(null);
        this.tvPaperFace.setTag(null);
        // Records this binding on the root view so that a later bind of the same view finds it.
        // invalidateAll then replaces the all-ones initial flag value and forces the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with 0x200, the full-refresh bit that is part of every mask tested
     * in executeBindings, so the next pass reloads every value. The top bar is invalidated too
     * because its bindings run from here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        rlTop.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or the included top bar has its own,
     * because one executeBindings pass runs both.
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

    /**
     * Dispatches a generic variable id to a typed setter: 24 goes to setIsCheckModel and 49 to
     * setViewModel. Any other id returns false so the caller knows this layout has no such
     * variable. A value of the wrong type throws a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setIsCheckModel((java.lang.Boolean) variable);
        }
        else if (49 == variableId) {
            setViewModel((com.calbedor.mediacloud.edit.sign.DraftAuditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsCheckModel(@Nullable java.lang.Boolean IsCheckModel) {
        this.mIsCheckModel = IsCheckModel;
    }
    /**
     * Sets bit 0x100, which every field mask in executeBindings includes. A new view model
     * therefore makes the next pass re-read all its LiveData fields and move the observers from
     * the old ones to the new ones.
     */
    public void setViewModel(@Nullable com.calbedor.mediacloud.edit.sign.DraftAuditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners on this binding that variable 49 changed, then schedules the rebind.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the top bar so its LiveData bindings observe the same lifecycle.
     * Without an owner, the LiveData registered in executeBindings is not observed, and view model
     * updates do not reach the views.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlTop.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object in slot localFieldId changes. The slot picks the handler,
     * which returns true only after marking its dirty bit, and a true result makes the library
     * schedule a rebind. Slots outside 0 to 6 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowPaperDate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCurDateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentAuditor((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowDieciBanmian((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentDieciBanMian((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeRlTop((com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) object, fieldId);
            case 6 :
                return onChangeViewModelIsShowAuditor((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, the paper-date flag. Only a whole-object change, reported as BR._all, sets bit 1 <<
     * 0 = 0x1; any other field id returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelIsShowPaperDate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowPaperDate, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Slot 1, the date text: bit 1 << 1 = 0x2.
     */
    private boolean onChangeViewModelCurDateText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurDateText, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Slot 2, the auditor text: bit 0x4.
     */
    private boolean onChangeViewModelCurrentAuditor(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentAuditor, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Slot 3, the page-face flag: bit 0x8.
     */
    private boolean onChangeViewModelIsShowDieciBanmian(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowDieciBanmian, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    /**
     * Slot 4, the page-face text: bit 0x10.
     */
    private boolean onChangeViewModelCurrentDieciBanMian(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentDieciBanMian, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    /**
     * Slot 5 sets bit 0x20. No mask in executeBindings tests this bit, so a top-bar change only
     * marks this binding as pending, and the top bar's own values are applied through
     * executeBindingsOn.
     */
    private boolean onChangeRlTop(com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding RlTop, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    /**
     * Slot 6 gets bit 0x40, not 0x20, because the bit follows the slot number and slot 5 is the
     * top bar.
     */
    private boolean onChangeViewModelIsShowAuditor(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowAuditor, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Copies the dirty bits and clears them inside the lock. A change that arrives during this
     * pass then sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local is assigned inside its mask block and applied only under the same mask, so
        // the initial 0 visibility never reaches a view.
        java.lang.Boolean viewModelIsShowPaperDateGetValue = null;
        int viewModelIsShowPaperDateViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCurDateTextGetValue = null;
        java.lang.String viewModelCurrentAuditorGetValue = null;
        java.lang.Boolean viewModelIsShowDieciBanmianGetValue = null;
        int viewModelIsShowDieciBanmianViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowDieciBanmian = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowPaperDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentDieciBanMian = null;
        java.lang.String viewModelCurrentDieciBanMianGetValue = null;
        int viewModelIsShowAuditorViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentAuditor = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurDateText = null;
        java.lang.Boolean viewModelIsShowAuditorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowAuditor = null;
        com.calbedor.mediacloud.edit.sign.DraftAuditViewModel viewModel = mViewModel;

        // 0x35f is the union of the six field masks below: bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x40
        // plus 0x100 and 0x200. When none of them is set, the view model is not touched at all.
        if ((dirtyFlags & 0x35fL) != 0) {


            // Example: 0x301 matches a full refresh (0x200), a new view model (0x100) or a change
            // to the paper-date flag (0x1). Any of these re-reads the flag and recomputes the
            // row's visibility.
            if ((dirtyFlags & 0x301L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isShowPaperDate
                            viewModelIsShowPaperDate = viewModel.isShowPaperDate;
                        }
                        // Points slot 0 at the current LiveData and drops the observer on any
                        // previous one. With a null view model the slot ends up observing nothing.
                        updateLiveDataRegistration(0, viewModelIsShowPaperDate);


                        if (viewModelIsShowPaperDate != null) {
                            // read viewModel.isShowPaperDate.getValue()
                            viewModelIsShowPaperDateGetValue = viewModelIsShowPaperDate.getValue();
                        }


                        // read safeUnbox(viewModel.isShowPaperDate.getValue())
                        boolean viewModelIsShowPaperDate_tagViewVISIBLEViewGONE = false;
                        // read viewModel.isShowPaperDate.getValue() != null
                        boolean viewModelIsShowPaperDateGetValueJavaLangObjectNull = false;

                        // A null LiveData, or a null value inside it, counts as false, so the
                        // paper row is GONE until the flag holds true.
                        viewModelIsShowPaperDateGetValueJavaLangObjectNull = (viewModelIsShowPaperDateGetValue) != (null);
                        if (viewModelIsShowPaperDateGetValueJavaLangObjectNull) {
                                viewModelIsShowPaperDate_tagViewVISIBLEViewGONE = viewModelIsShowPaperDateGetValue.booleanValue();
                        }

                    viewModelIsShowPaperDate_tagViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowPaperDate_tagViewVISIBLEViewGONE);
                    if((dirtyFlags & 0x301L) != 0) {
                        if(viewModelIsShowPaperDate_tagViewVISIBLEViewGONE) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read safeUnbox(viewModel.isShowPaperDate.getValue()) ? View.VISIBLE : View.GONE
                        viewModelIsShowPaperDateViewVISIBLEViewGONE = ((viewModelIsShowPaperDate_tagViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // Date text: a null view model, LiveData or value ends as null text on tvPaperData.
            if ((dirtyFlags & 0x302L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.curDateText
                            viewModelCurDateText = viewModel.curDateText;
                        }
                        updateLiveDataRegistration(1, viewModelCurDateText);


                        if (viewModelCurDateText != null) {
                            // read viewModel.curDateText.getValue()
                            viewModelCurDateTextGetValue = viewModelCurDateText.getValue();
                        }
                }
            // Auditor name, same path as the date text but in slot 2 under bit 0x4.
            if ((dirtyFlags & 0x304L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currentAuditor
                            viewModelCurrentAuditor = viewModel.currentAuditor;
                        }
                        updateLiveDataRegistration(2, viewModelCurrentAuditor);


                        if (viewModelCurrentAuditor != null) {
                            // read viewModel.currentAuditor.getValue()
                            viewModelCurrentAuditorGetValue = viewModelCurrentAuditor.getValue();
                        }
                }
            // Page-face flag, same path as the paper-date flag but in slot 3. Null or false gives
            // GONE.
            if ((dirtyFlags & 0x308L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isShowDieci$Banmian
                            viewModelIsShowDieciBanmian = viewModel.isShowDieci$Banmian;
                        }
                        updateLiveDataRegistration(3, viewModelIsShowDieciBanmian);


                        if (viewModelIsShowDieciBanmian != null) {
                            // read viewModel.isShowDieci$Banmian.getValue()
                            viewModelIsShowDieciBanmianGetValue = viewModelIsShowDieciBanmian.getValue();
                        }


                        // read safeUnbox(viewModel.isShowDieci$Banmian.getValue())
                        boolean viewModelIsShowDieciBanmian_tagViewVISIBLEViewGONE = false;
                        // read viewModel.isShowDieci$Banmian.getValue() != null
                        boolean viewModelIsShowDieciBanmianGetValueJavaLangObjectNull = false;

                        viewModelIsShowDieciBanmianGetValueJavaLangObjectNull = (viewModelIsShowDieciBanmianGetValue) != (null);
                        if (viewModelIsShowDieciBanmianGetValueJavaLangObjectNull) {
                                viewModelIsShowDieciBanmian_tagViewVISIBLEViewGONE = viewModelIsShowDieciBanmianGetValue.booleanValue();
                        }

                    viewModelIsShowDieciBanmian_tagViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowDieciBanmian_tagViewVISIBLEViewGONE);
                    if((dirtyFlags & 0x308L) != 0) {
                        if(viewModelIsShowDieciBanmian_tagViewVISIBLEViewGONE) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read safeUnbox(viewModel.isShowDieci$Banmian.getValue()) ? View.VISIBLE : View.GONE
                        viewModelIsShowDieciBanmianViewVISIBLEViewGONE = ((viewModelIsShowDieciBanmian_tagViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // Page-face text, slot 4 under bit 0x10.
            if ((dirtyFlags & 0x310L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currentDieci$BanMian
                            viewModelCurrentDieciBanMian = viewModel.currentDieci$BanMian;
                        }
                        updateLiveDataRegistration(4, viewModelCurrentDieciBanMian);


                        if (viewModelCurrentDieciBanMian != null) {
                            // read viewModel.currentDieci$BanMian.getValue()
                            viewModelCurrentDieciBanMianGetValue = viewModelCurrentDieciBanMian.getValue();
                        }
                }
            // Auditor row flag in slot 6. Example: a value of null yields false and therefore
            // View.GONE for llAuditor.
            if ((dirtyFlags & 0x340L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isShowAuditor
                            viewModelIsShowAuditor = viewModel.isShowAuditor;
                        }
                        updateLiveDataRegistration(6, viewModelIsShowAuditor);


                        if (viewModelIsShowAuditor != null) {
                            // read viewModel.isShowAuditor.getValue()
                            viewModelIsShowAuditorGetValue = viewModelIsShowAuditor.getValue();
                        }


                        // read safeUnbox(viewModel.isShowAuditor.getValue())
                        boolean viewModelIsShowAuditor_tagViewVISIBLEViewGONE = false;
                        // read viewModel.isShowAuditor.getValue() != null
                        boolean viewModelIsShowAuditorGetValueJavaLangObjectNull = false;

                        viewModelIsShowAuditorGetValueJavaLangObjectNull = (viewModelIsShowAuditorGetValue) != (null);
                        if (viewModelIsShowAuditorGetValueJavaLangObjectNull) {
                                viewModelIsShowAuditor_tagViewVISIBLEViewGONE = viewModelIsShowAuditorGetValue.booleanValue();
                        }

                    viewModelIsShowAuditor_tagViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowAuditor_tagViewVISIBLEViewGONE);
                    if((dirtyFlags & 0x340L) != 0) {
                        if(viewModelIsShowAuditor_tagViewVISIBLEViewGONE) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read safeUnbox(viewModel.isShowAuditor.getValue()) ? View.VISIBLE : View.GONE
                        viewModelIsShowAuditorViewVISIBLEViewGONE = ((viewModelIsShowAuditor_tagViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Each view is written only under the mask that computed its value, so a setter runs only
        // when its source changed, the view model changed or a full refresh was asked for.
        if ((dirtyFlags & 0x340L) != 0) {

            this.llAuditor.setVisibility(viewModelIsShowAuditorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.llPaper.setVisibility(viewModelIsShowPaperDateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.llPaperFace.setVisibility(viewModelIsShowDieciBanmianViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // TextViewBindingAdapter.setText compares against the current text and skips the write
            // when nothing changed, which avoids needless layout work.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuditor, viewModelCurrentAuditorGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaperData, viewModelCurDateTextGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaperFace, viewModelCurrentDieciBanMianGetValue);
        }
        // Runs the top bar's pending bindings in the same pass on every call, whatever this
        // binding's own bits are.
        executeBindingsOn(rlTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
