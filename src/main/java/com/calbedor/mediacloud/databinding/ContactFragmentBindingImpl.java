/*
 * Keeps the contact screen's views in step with two variables: a ContactShowViewData whose four
 * hide flags set the visibility of four RelativeLayouts, and a ContactViewModel whose LiveData set
 * the tvTenant text and whether the two selection lists show. Setters and LiveData callbacks only
 * OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock, recomputes only the values whose masks match, and writes them to the views.
 * LiveData observation is renewed on each pass through registration slots 0, 2, 3 and 4. The
 * nested top bar is invalidated, given the lifecycle owner and rebound together with this binding.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class ContactFragmentBindingImpl extends ContactFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 28 binding slots. The top bar layout is included inside slot 0, the root,
        // and its binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_top_bar"},
            new int[] {8},
            new int[] {R.layout.base_layout_top_bar});
        // Maps views found by id to slots 9 through 27. Slots 1 to 7 are the views that carry
        // binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_holder, 9);
        sViewsWithIds.put(R.id.rl_search, 10);
        sViewsWithIds.put(R.id.tv_search, 11);
        sViewsWithIds.put(R.id.et_search, 12);
        sViewsWithIds.put(R.id.ll_history, 13);
        sViewsWithIds.put(R.id.tv_history_title, 14);
        sViewsWithIds.put(R.id.rv_history, 15);
        sViewsWithIds.put(R.id.ll_main, 16);
        sViewsWithIds.put(R.id.ll_contact_group, 17);
        sViewsWithIds.put(R.id.rl_ic_group, 18);
        sViewsWithIds.put(R.id.tv_group, 19);
        sViewsWithIds.put(R.id.iv_group, 20);
        sViewsWithIds.put(R.id.tv_dept, 21);
        sViewsWithIds.put(R.id.ll_contact_person, 22);
        sViewsWithIds.put(R.id.rl_ic_org, 23);
        sViewsWithIds.put(R.id.rl_ic_tab, 24);
        sViewsWithIds.put(R.id.tv_tab, 25);
        sViewsWithIds.put(R.id.fl_contact_person, 26);
        sViewsWithIds.put(R.id.rv_contact_person, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and fills a 28-entry array from tags, ids and includes, which
     * the private constructor then unpacks.
     */
    public ContactFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ContactFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, 0 to 4, handled by onFieldChange. Each cast
        // takes the slot that the tables or the layout assign to that view.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[12]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to locate the views with expressions, now that mapping is done.
        this.mboundView0.setTag(null);
        this.rlContactGroupTop.setTag(null);
        this.rlContactPersonTop.setTag(null);
        this.rlContactTab.setTag(null);
        this.rlGroup.setTag(null);
        this.rvSelected.setTag(null);
        this.rvSelectedGroup.setTag(null);
        this.tvTenant.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds it.
        setRootTag(root);
        // Leaves only flag 7 set, which every mask in executeBindings contains, so the first pass
        // computes and applies every value.
        invalidateAll();
    }

    /**
     * 0x80 is flag 7, and every mask tested in executeBindings (0xa0, 0xc1, 0xc4, 0xd8, 0xdd)
     * contains it, so this bit alone forces a full recompute. Assigning instead of OR-ing drops
     * pending bits it already covers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The nested binding is invalidated too, because its bindings run from executeBindings
        // through executeBindingsOn.
        rlTop.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local flag is set or if the nested top bar has work of its own.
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
     * Ids 21 and 49 are the ids the two setters pass to notifyPropertyChanged. Any other id is not
     * cast and returns false, so the caller learns that the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setHideView((com.calbedor.mediacloud.contact.entity.ContactShowViewData) variable);
        }
        else if (49 == variableId) {
            setViewModel((com.calbedor.mediacloud.contact.ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 5 (0x20), which the 0xa0 mask picks up to recompute the four visibilities.
     */
    public void setHideView(@Nullable com.calbedor.mediacloud.contact.entity.ContactShowViewData HideView) {
        this.mHideView = HideView;
        // Setters may run off the binding thread. The lock keeps this OR atomic with
        // executeBindings' read-and-clear.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        // Schedules a pass instead of binding at once, so several setters called in a row share
        // one pass.
        super.requestRebind();
    }
    /**
     * Sets flag 6 (0x40), which is in masks 0xc1, 0xc4 and 0xd8, so a new view model re-reads and
     * re-registers each of its LiveData.
     */
    public void setViewModel(@Nullable com.calbedor.mediacloud.contact.ContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the nested binding, so its LiveData observations follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlTop.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the registration slot, and each handler sets bit 1 << slot: slot 4 sets
     * 0x10, for example. Returning true requests a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedContactGroups((androidx.lifecycle.MutableLiveData<java.util.List<com.calbedor.mediacloud.contact.entity.ContactGroup>>) object, fieldId);
            case 1 :
                return onChangeRlTop((com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelRootContactGroup((androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.contact.entity.ContactGroup>) object, fieldId);
            case 3 :
                return onChangeViewModelShowSelectedPerson((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedContacts((androidx.lifecycle.MutableLiveData<java.util.List<com.calbedor.mediacloud.contact.entity.Contact>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedContactGroups(androidx.lifecycle.MutableLiveData<java.util.List<com.calbedor.mediacloud.contact.entity.ContactGroup>> ViewModelSelectedContactGroups, int fieldId) {
        // Only fieldId 0 sets the flag. Any other field id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlTop(com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding RlTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRootContactGroup(androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.contact.entity.ContactGroup> ViewModelRootContactGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSelectedPerson(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSelectedPerson, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedContacts(androidx.lifecycle.MutableLiveData<java.util.List<com.calbedor.mediacloud.contact.entity.Contact>> ViewModelSelectedContacts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock. A change that arrives while views are being
     * written sets fresh bits and gets its own later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so one pass works on a consistent pair even if
        // a setter runs meanwhile.
        com.calbedor.mediacloud.contact.entity.ContactShowViewData hideView = mHideView;
        com.calbedor.mediacloud.contact.ContactViewModel viewModel = mViewModel;
        java.lang.Boolean showSelectedPersonGetValue = null;
        boolean hideViewHideDept = false;
        boolean hideViewHideOri = false;
        boolean hideViewHideTag = false;
        boolean hideViewHideWorkroom = false;
        int rlGroupHideDeptLowerVISIBLEVISIBLE = 0;
        int rvSelectedShowSelectedPersonAndroidBooleanTrueViewVISIBLEViewGONE = 0;
        int rlContactPersonTopHideOriLowerVISIBLEVISIBLE = 0;
        int rvSelectedGroupSelectedContactGroupsSizeIntZeroViewGONEViewVISIBLE = 0;
        boolean showSelectedPersonGetValueGetBoolean = false;
        java.lang.String rootContactGroupGetValueGNAME = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.calbedor.mediacloud.contact.entity.Contact>> viewModelSelectedContacts = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.calbedor.mediacloud.contact.entity.ContactGroup>> viewModelSelectedContactGroups = null;
        com.calbedor.mediacloud.contact.entity.ContactGroup rootContactGroupGetValue = null;
        androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.contact.entity.ContactGroup> viewModelRootContactGroup = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowSelectedPerson = null;
        int rlContactTabHideTagLowerVISIBLEVISIBLE = 0;
        java.util.List<com.calbedor.mediacloud.contact.entity.Contact> viewModelSelectedContactsGetValue = null;
        boolean viewModelSelectedContactsSizeIntZero = false;
        java.util.List<com.calbedor.mediacloud.contact.entity.ContactGroup> viewModelSelectedContactGroupsGetValue = null;
        boolean viewModelSelectedContactGroupsSizeIntZero = false;
        int rlContactGroupTopHideWorkroomLowerVISIBLEVISIBLE = 0;

        // 0xa0 is flags 5 and 7, so this runs on a new hideView or a full invalidate. With
        // hideView null, all four booleans stay false and all four layouts become VISIBLE.
        if ((dirtyFlags & 0xa0L) != 0) {

            if (hideView != null) {
                // read hideView.hideDept()
                hideViewHideDept = hideView.hideDept();
                // read hideView.hideOri()
                hideViewHideOri = hideView.hideOri();
                // read hideView.hideTag()
                hideViewHideTag = hideView.hideTag();
                // read hideView.hideWorkroom()
                hideViewHideWorkroom = hideView.hideWorkroom();
            }
            // These branch bits go only into the local copy of the flags for this pass.
            if((dirtyFlags & 0xa0L) != 0) {
                if(hideViewHideDept) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(hideViewHideOri) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(hideViewHideTag) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(hideViewHideWorkroom) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // Each hide flag maps true to GONE and false to VISIBLE. For example, hideDept()
                // returning true makes rlGroup GONE.
                rlGroupHideDeptLowerVISIBLEVISIBLE = hideViewHideDept ? View.GONE : View.VISIBLE;
                rlContactPersonTopHideOriLowerVISIBLEVISIBLE = hideViewHideOri ? View.GONE : View.VISIBLE;
                rlContactTabHideTagLowerVISIBLEVISIBLE = hideViewHideTag ? View.GONE : View.VISIBLE;
                rlContactGroupTopHideWorkroomLowerVISIBLEVISIBLE = hideViewHideWorkroom ? View.GONE : View.VISIBLE;
        }
        // 0xdd is the union of the three view model masks below, so this block is skipped when
        // only hideView changed.
        if ((dirtyFlags & 0xddL) != 0) {

            // 0xc1 is flags 0, 6 and 7: the selected groups changed, a new view model arrived, or
            // everything was invalidated.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getSelectedContactGroups()
                        viewModelSelectedContactGroups = viewModel.getSelectedContactGroups();
                    }
                    // Registering on each pass moves the observer to the current view model's
                    // LiveData. With a null view model, null is registered and the previous
                    // observation is dropped.
                    updateLiveDataRegistration(0, viewModelSelectedContactGroups);

                    if (viewModelSelectedContactGroups != null) {
                        // read viewModel.getSelectedContactGroups().getValue()
                        viewModelSelectedContactGroupsGetValue = viewModelSelectedContactGroups.getValue();
                    }

                    // a missing list counts as empty
                    viewModelSelectedContactGroupsSizeIntZero = (viewModelSelectedContactGroupsGetValue != null ? viewModelSelectedContactGroupsGetValue.size() : 0) == 0;
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelSelectedContactGroupsSizeIntZero) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // A list of two groups has size 2, not zero, so rvSelectedGroup becomes
                    // VISIBLE. An empty or null list makes it GONE.
                    rvSelectedGroupSelectedContactGroupsSizeIntZeroViewGONEViewVISIBLE = ((viewModelSelectedContactGroupsSizeIntZero) ? (View.GONE) : (View.VISIBLE));
            }

            // 0xc4 is flags 2, 6 and 7. The text stays null when the view model, its LiveData or
            // the group value is null.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getRootContactGroup()
                        viewModelRootContactGroup = viewModel.getRootContactGroup();
                    }
                    updateLiveDataRegistration(2, viewModelRootContactGroup);

                    if (viewModelRootContactGroup != null) {
                        // read viewModel.getRootContactGroup().getValue()
                        rootContactGroupGetValue = viewModelRootContactGroup.getValue();
                    }

                    if (rootContactGroupGetValue != null) {
                        // read viewModel.getRootContactGroup().getValue().getGNAME()
                        rootContactGroupGetValueGNAME = rootContactGroupGetValue.getGNAME();
                    }
            }

            // 0xd8 is flags 3, 4, 6 and 7, so a change to the selected contacts also re-evaluates
            // the show flag, which decides whether those contacts are read at all.
            if ((dirtyFlags & 0xd8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowSelectedPerson()
                        viewModelShowSelectedPerson = viewModel.getShowSelectedPerson();
                    }
                    updateLiveDataRegistration(3, viewModelShowSelectedPerson);

                    if (viewModelShowSelectedPerson != null) {
                        // read viewModel.getShowSelectedPerson().getValue()
                        showSelectedPersonGetValue = viewModelShowSelectedPerson.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowSelectedPerson().getValue())
                    showSelectedPersonGetValueGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showSelectedPersonGetValue);
                // safeUnbox has already turned a null Boolean into false. The 0x200000 bit set
                // here when the flag is true is what opens the selected contacts block below.
                if((dirtyFlags & 0xd8L) != 0) {
                    if(showSelectedPersonGetValueGetBoolean) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
        }

        // the selected contacts are only observed while the selected persons are shown
        if ((dirtyFlags & 0x200000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSelectedContacts()
                    viewModelSelectedContacts = viewModel.getSelectedContacts();
                }
                // Slot 4 is registered again only in passes where the show flag is true.
                updateLiveDataRegistration(4, viewModelSelectedContacts);

                if (viewModelSelectedContacts != null) {
                    // read viewModel.getSelectedContacts().getValue()
                    viewModelSelectedContactsGetValue = viewModelSelectedContacts.getValue();
                }

                // read viewModel.getSelectedContacts().getValue().size() > 0
                viewModelSelectedContactsSizeIntZero = (viewModelSelectedContactsGetValue != null ? viewModelSelectedContactsGetValue.size() : 0) > 0;
        }

        if ((dirtyFlags & 0xd8L) != 0) {
            // With the show flag true and three selected contacts, the result is true and
            // rvSelected becomes VISIBLE. A false flag, or an empty or null list, gives GONE.
            boolean showSelected = showSelectedPersonGetValueGetBoolean ? viewModelSelectedContactsSizeIntZero : false;
            if((dirtyFlags & 0xd8L) != 0) {
                if(showSelected) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            rvSelectedShowSelectedPersonAndroidBooleanTrueViewVISIBLEViewGONE = ((showSelected) ? (View.VISIBLE) : (View.GONE));
        }
        // Views are written only after every value is computed, each group under the mask that
        // computed it, so an unchanged group keeps its current view state.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.rlContactGroupTop.setVisibility(rlContactGroupTopHideWorkroomLowerVISIBLEVISIBLE);
            this.rlContactPersonTop.setVisibility(rlContactPersonTopHideOriLowerVISIBLEVISIBLE);
            this.rlContactTab.setVisibility(rlContactTabHideTagLowerVISIBLEVISIBLE);
            this.rlGroup.setVisibility(rlGroupHideDeptLowerVISIBLEVISIBLE);
        }
        if ((dirtyFlags & 0xd8L) != 0) {

            this.rvSelected.setVisibility(rvSelectedShowSelectedPersonAndroidBooleanTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.rvSelectedGroup.setVisibility(rvSelectedGroupSelectedContactGroupsSizeIntZeroViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTenant, rootContactGroupGetValueGNAME);
        }
        // Runs the nested top bar's pending bindings last, in the same pass.
        executeBindingsOn(rlTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedContactGroups
        flag 1 (0x2L): rlTop
        flag 2 (0x4L): viewModel.rootContactGroup
        flag 3 (0x8L): viewModel.showSelectedPerson
        flag 4 (0x10L): viewModel.selectedContacts
        flag 5 (0x20L): hideView
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
