/*
 * Binds a scrolling workbench screen to two variables: a WorkbenchFragment, which receives every
 * click, and a WorkbenchViewModel, whose seven MutableLiveData values decide which entries are
 * shown and which image the top view loads. Setting either variable, or a change in any observed
 * LiveData, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the object lock and updates only the views whose mask matches. The
 * fragment path builds or reuses one small OnClickListenerImpl per fragment method and attaches
 * it, while the view-model path re-reads each LiveData, re-registers its observer slot and maps
 * each right to VISIBLE or GONE.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.library.databinding.LibBindingAdapter;
import com.calbedor.mediacloud.R;

public class WorkbenchFragmentBindingImpl extends WorkbenchFragmentBinding  {

    /**
     * Stays null, so mapBindings has no included sub-layouts to map, and hasPendingBindings only
     * needs to look at this binding's own flags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that carries no binding expression to its slot in the bindings array.
     * mapBindings fills those slots, and the constructor passes the views on to the superclass
     * fields by slot number.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 33 to 99 are the id-only views listed here. Slots 0 to 32 are not listed: the
        // constructor reads those views directly and clears their tags. The highest slot is 99, so
        // the array needs the 100 entries that the public constructor asks for.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs an R.id with a fixed slot. Changing a slot number here without changing
        // the matching bindings[index] cast in the constructor would hand the wrong view to the
        // superclass, or fail with a ClassCastException.
        sViewsWithIds.put(R.id.rl_top, 33);
        sViewsWithIds.put(R.id.ll_top, 34);
        sViewsWithIds.put(R.id.top_holder, 35);
        sViewsWithIds.put(R.id.iv_quick_writing, 36);
        sViewsWithIds.put(R.id.iv_personal_draft_repo, 37);
        sViewsWithIds.put(R.id.iv_received_draft_repo, 38);
        sViewsWithIds.put(R.id.v_point_receive, 39);
        sViewsWithIds.put(R.id.iv_draft_archives, 40);
        sViewsWithIds.put(R.id.tv_bianshen, 41);
        sViewsWithIds.put(R.id.ll_draft_daibian, 42);
        sViewsWithIds.put(R.id.iv_draft_daibian, 43);
        sViewsWithIds.put(R.id.rl_draft_daibian_count, 44);
        sViewsWithIds.put(R.id.tv_draft_daibian_count, 45);
        sViewsWithIds.put(R.id.ll_draft_audit, 46);
        sViewsWithIds.put(R.id.iv_draft_audit, 47);
        sViewsWithIds.put(R.id.rl_draft_audit_count, 48);
        sViewsWithIds.put(R.id.tv_draft_audit_count, 49);
        sViewsWithIds.put(R.id.ll_push_management, 50);
        sViewsWithIds.put(R.id.iv_push_management, 51);
        sViewsWithIds.put(R.id.rl_push_management_count, 52);
        sViewsWithIds.put(R.id.tv_push_management_count, 53);
        sViewsWithIds.put(R.id.ll_da_yang_audit, 54);
        sViewsWithIds.put(R.id.iv_da_yang_audit, 55);
        sViewsWithIds.put(R.id.rl_da_yang_audit_count, 56);
        sViewsWithIds.put(R.id.tv_da_yang_audit_count, 57);
        sViewsWithIds.put(R.id.ll_wechat_group_edition, 58);
        sViewsWithIds.put(R.id.iv_wechat_group_edition, 59);
        sViewsWithIds.put(R.id.rl_wechat_group_edition_count, 60);
        sViewsWithIds.put(R.id.tv_wechat_group_edition_count, 61);
        sViewsWithIds.put(R.id.ll_present_report, 62);
        sViewsWithIds.put(R.id.iv_present_report, 63);
        sViewsWithIds.put(R.id.rl_present_report_count, 64);
        sViewsWithIds.put(R.id.tv_present_report_count, 65);
        sViewsWithIds.put(R.id.ll_report, 66);
        sViewsWithIds.put(R.id.iv_report, 67);
        sViewsWithIds.put(R.id.rl_report_count, 68);
        sViewsWithIds.put(R.id.tv_report_count, 69);
        sViewsWithIds.put(R.id.ll_task, 70);
        sViewsWithIds.put(R.id.iv_task, 71);
        sViewsWithIds.put(R.id.rl_task_count, 72);
        sViewsWithIds.put(R.id.tv_task_count, 73);
        sViewsWithIds.put(R.id.tv_release_plan_count, 74);
        sViewsWithIds.put(R.id.rl_to_revise_count, 75);
        sViewsWithIds.put(R.id.tv_to_revise_count, 76);
        sViewsWithIds.put(R.id.tv_revised_count, 77);
        sViewsWithIds.put(R.id.tv_gaoku, 78);
        sViewsWithIds.put(R.id.iv_my_dept, 79);
        sViewsWithIds.put(R.id.v_point_dept, 80);
        sViewsWithIds.put(R.id.iv_share_repo, 81);
        sViewsWithIds.put(R.id.tv_share_title, 82);
        sViewsWithIds.put(R.id.iv_sign_repo, 83);
        sViewsWithIds.put(R.id.iv_xin_hua_repo, 84);
        sViewsWithIds.put(R.id.iv_product_repo, 85);
        sViewsWithIds.put(R.id.iv_material_repo, 86);
        sViewsWithIds.put(R.id.iv_media_repo, 87);
        sViewsWithIds.put(R.id.iv_xinjiang_daily_repo, 88);
        sViewsWithIds.put(R.id.tv_daily_repo, 89);
        sViewsWithIds.put(R.id.iv_county_fusion_repo, 90);
        sViewsWithIds.put(R.id.iv_my_subscribe, 91);
        sViewsWithIds.put(R.id.tv_other, 92);
        sViewsWithIds.put(R.id.ll_agenda, 93);
        sViewsWithIds.put(R.id.iv_agenda, 94);
        sViewsWithIds.put(R.id.rl_agenda_count, 95);
        sViewsWithIds.put(R.id.tv_agenda_count, 96);
        sViewsWithIds.put(R.id.iv_ai_check, 97);
        sViewsWithIds.put(R.id.iv_live, 98);
        sViewsWithIds.put(R.id.iv_ai_audit, 99);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Keeps the four layouts in slots 4 to 7 and the root ScrollView in slot 0 only in private
     * fields, not in superclass fields. The four layouts get click listeners and visibility from
     * executeBindings; the root only has its tag cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mQuickWritingLayout;
    @NonNull
    private final android.widget.LinearLayout mPersonalRepoLayout;
    @NonNull
    private final android.widget.LinearLayout mReceivedRepoLayout;
    @NonNull
    private final android.widget.LinearLayout mDraftArchivesLayout;
    // listeners
    private com.calbedor.mediacloud.databinding.WorkbenchFragmentBindingImpl.OnClickListenerImpl16 mGlobalAddListener;
    /**
     * Caches one listener per fragment method. Each is created on first use in executeBindings and
     * reused afterwards, and each rebind only swaps the fragment it forwards to. Views therefore
     * receive the same listener objects on every pass.
     */
    private com.calbedor.mediacloud.databinding.WorkbenchFragmentBindingImpl.OnClickListenerImpl11 mRevisedListener;
    private com.calbedor.mediacloud.databinding.WorkbenchFragmentBindingImpl.OnClickListenerImpl19 mAgendaListener;
    private com.calbedor.mediacloud.databinding.WorkbenchFragmentBindingImpl.OnClickListenerImpl18 mBeReviseListener;
    private com.calbedor.mediacloud.databinding.WorkbenchFragmentBindingImpl.OnClickListenerImpl17 mCountyFusionRepoListener;
    private com.calbedor.mediacloud.databinding.WorkbenchFragmentBindingImpl.OnClickListenerImpl27 mDayangAuditListener;
    private com.calbedor.mediacloud.databinding.WorkbenchFragmentBindingImpl.OnClickListenerImpl6 mDraftArchivesListener;
    private com.calbedor.mediacloud.databinding.WorkbenchFragmentBindingImpl.OnClickListenerImpl mDraftAuditListener;
    private com.calbedor.mediacloud.databinding.WorkbenchFragmentBindingImpl.OnClickListenerImpl20 mDraftAuditSignListener;
    private com.calbedor.mediacloud.databinding.WorkbenchFragmentBindingImpl.OnClickListenerImpl26 mDraftDaiBianListener;
    private com.calbedor.mediacloud.databinding.WorkbenchFragmentBindingImpl.OnClickListenerImpl24 mLivingListener;
    private com.calbedor.mediacloud.databinding.WorkbenchFragmentBindingImpl.OnClickListenerImpl1 mMaterialRepoListener;
    private com.calbedor.mediacloud.databinding.WorkbenchFragmentBindingImpl.OnClickListenerImpl7 mMediaRepoListener;
    private com.calbedor.mediacloud.databinding.WorkbenchFragmentBindingImpl.OnClickListenerImpl15 mMyDeptRepoListener;
    private com.calbedor.mediacloud.databinding.WorkbenchFragmentBindingImpl.OnClickListenerImpl2 mMySubscribeRepoListener;
    private com.calbedor.mediacloud.databinding.WorkbenchFragmentBindingImpl.OnClickListenerImpl14 mPersonalRepoListener;
    private com.calbedor.mediacloud.databinding.WorkbenchFragmentBindingImpl.OnClickListenerImpl25 mPresentReportListener;
    private com.calbedor.mediacloud.databinding.WorkbenchFragmentBindingImpl.OnClickListenerImpl12 mProductRepoListener;
    private com.calbedor.mediacloud.databinding.WorkbenchFragmentBindingImpl.OnClickListenerImpl8 mPushManagementListener;
    private com.calbedor.mediacloud.databinding.WorkbenchFragmentBindingImpl.OnClickListenerImpl13 mReceivedRepoListener;
    private com.calbedor.mediacloud.databinding.WorkbenchFragmentBindingImpl.OnClickListenerImpl9 mReleasePlanListener;
    private com.calbedor.mediacloud.databinding.WorkbenchFragmentBindingImpl.OnClickListenerImpl5 mReportListener;
    private com.calbedor.mediacloud.databinding.WorkbenchFragmentBindingImpl.OnClickListenerImpl22 mShareRepoListener;
    private com.calbedor.mediacloud.databinding.WorkbenchFragmentBindingImpl.OnClickListenerImpl28 mTaskListener;
    private com.calbedor.mediacloud.databinding.WorkbenchFragmentBindingImpl.OnClickListenerImpl23 mWeChatGroupEditListener;
    private com.calbedor.mediacloud.databinding.WorkbenchFragmentBindingImpl.OnClickListenerImpl3 mXinHuaRepoListener;
    private com.calbedor.mediacloud.databinding.WorkbenchFragmentBindingImpl.OnClickListenerImpl4 mXinjiangDailyRepoListener;
    private com.calbedor.mediacloud.databinding.WorkbenchFragmentBindingImpl.OnClickListenerImpl10 mQuickWritingListener;
    private com.calbedor.mediacloud.databinding.WorkbenchFragmentBindingImpl.OnClickListenerImpl21 mSearchListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Asks mapBindings for a 100-slot array built from the root view's tree, located by layout
     * tags and by the ids in sViewsWithIds, and hands the filled array to the private constructor.
     */
    public WorkbenchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 100, sIncludes, sViewsWithIds));
    }
    private WorkbenchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed up is the number of observable slots. It matches the cases 0 to 6 in
        // onFieldChange and the indexes given to updateLiveDataRegistration. The casts that follow
        // must stay in the superclass constructor's parameter order, because each one lands in the
        // field at the same position.
        super(bindingComponent, root, 7
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.ImageView) bindings[99]
            , (android.widget.ImageView) bindings[97]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[98]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[95]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[68]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[72]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.view.View) bindings[35]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[61]
            , (android.view.View) bindings[80]
            , (android.view.View) bindings[39]
            );
        // Clears the tag of each view that a binding expression writes to, once mapBindings has
        // found it, so the view's tag is free for other code to use.
        this.flSearch.setTag(null);
        this.ivAdd.setTag(null);
        this.ivTop.setTag(null);
        this.llAiAudit.setTag(null);
        this.llAiCheck.setTag(null);
        this.llLive.setTag(null);
        this.llMaterialRepo.setTag(null);
        this.llMediaRepo.setTag(null);
        this.llMyDeptRepo.setTag(null);
        this.llMySubscribeRepo.setTag(null);
        this.llProductRepo.setTag(null);
        this.llShareRepo.setTag(null);
        this.llSignRepo.setTag(null);
        this.llXianRongRepo.setTag(null);
        this.llXinHuaRepo.setTag(null);
        this.llXinjiangDailyRepo.setTag(null);
        // Slot 0 is the root ScrollView. It takes part in no expression and only has its tag
        // cleared.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 4 to 7 are the four layouts held in private fields. Each one gets a click listener
        // and a visibility in executeBindings, just like the superclass views.
        this.mQuickWritingLayout = (android.widget.LinearLayout) bindings[4];
        this.mQuickWritingLayout.setTag(null);
        this.mPersonalRepoLayout = (android.widget.LinearLayout) bindings[5];
        this.mPersonalRepoLayout.setTag(null);
        this.mReceivedRepoLayout = (android.widget.LinearLayout) bindings[6];
        this.mReceivedRepoLayout.setTag(null);
        this.mDraftArchivesLayout = (android.widget.LinearLayout) bindings[7];
        this.mDraftArchivesLayout.setTag(null);
        this.rlAgenda.setTag(null);
        this.rlDaYangAudit.setTag(null);
        this.rlDraftAudit.setTag(null);
        this.rlDraftDaibian.setTag(null);
        this.rlPresentReport.setTag(null);
        this.rlPushManagement.setTag(null);
        this.rlReleasePlanning.setTag(null);
        this.rlReport.setTag(null);
        this.rlRevised.setTag(null);
        this.rlTask.setTag(null);
        this.rlToRevise.setTag(null);
        this.rlWechatGroupEdition.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll then marks every
        // expression dirty, so the first pass sets all listeners and visibilities. It also
        // replaces the all-ones start value of the flag field with 0x200.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits 0x1 to 0x40 mark the seven LiveData slots 0 to 6, in onFieldChange order; 0x80 marks
     * the fragment, 0x100 the view model and 0x200 a full refresh. Every mask tested in
     * executeBindings includes 0x200, so assigning 0x200 here rather than ORing it still makes
     * every block run. Any other pending bit this overwrites is covered by that full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings for later instead of running it here, so several
        // invalidations before the next frame lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and onFieldChange use. The result
        // is true from construction until the first executeBindings clears the flags, and again
        // after each setter call or LiveData change until the next pass runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes the two variable ids this layout accepts: 19 goes to setFragment and 49 to
        // setViewModel. Any other id leaves both untouched and returns false, which tells the
        // caller this binding has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (19 == variableId) {
            setFragment((com.calbedor.mediacloud.workbench.WorkbenchFragment) variable);
        }
        else if (49 == variableId) {
            setViewModel((com.calbedor.mediacloud.workbench.WorkbenchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.calbedor.mediacloud.workbench.WorkbenchFragment Fragment) {
        // The field is written before the lock is taken; only the dirty bit is guarded. Bit 0x80
        // later selects the listener block, whose mask is 0x280, so a new fragment rewires all
        // clicks and leaves visibility unchanged.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies this binding's property observers that property 19 changed, then schedules the
        // pass that applies bit 0x80.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calbedor.mediacloud.workbench.WorkbenchViewModel ViewModel) {
        // Bit 0x100 is in every view-model mask (0x301 through 0x340, and 0x37f) but not in 0x280.
        // Replacing the view model therefore re-reads and re-registers all seven LiveData values
        // while the click listeners stay as they are.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of property 49 and schedules the pass that applies bit 0x100. A null
        // view model is accepted; in that case all the controlled entries end up GONE.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when the observed object in slot localFieldId changes; the slots are the ones
        // passed to updateLiveDataRegistration in executeBindings. Returning true tells the base
        // class to request a rebind. An unknown slot returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelXianRongRight((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPushRight((androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.workbench.entity.WorkbenchPushRight>) object, fieldId);
            case 2 :
                return onChangeViewModelIwoRight((androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.workbench.entity.WorkbenchIWORight>) object, fieldId);
            case 3 :
                return onChangeViewModelTopImage((androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.workbench.entity.TopImage>) object, fieldId);
            case 4 :
                return onChangeViewModelPresentReportRight((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelReportRight((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelDraftRepoRight((androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.workbench.entity.WorkbenchDraftRepoRight>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0. LiveData changes arrive with fieldId 0, and on that this sets bit 0x1, which
     * the 0x301 block turns into llXianRongRepo's visibility. Any other fieldId returns false, so
     * no rebind follows.
     */
    private boolean onChangeViewModelXianRongRight(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelXianRongRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1. Bit 0x2 reruns only the 0x302 block, which sets rlPushManagement from the
     * isVisible() result of the pushRight value.
     */
    private boolean onChangeViewModelPushRight(androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.workbench.entity.WorkbenchPushRight> ViewModelPushRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2. Bit 0x4 reruns the 0x304 block, where a single WorkbenchIWORight value
     * drives seven views through six flags.
     */
    private boolean onChangeViewModelIwoRight(androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.workbench.entity.WorkbenchIWORight> ViewModelIwoRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 3. Bit 0x8 reruns the 0x308 block, which passes the TopImage URL on to ivTop
     * again.
     */
    private boolean onChangeViewModelTopImage(androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.workbench.entity.TopImage> ViewModelTopImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 4. Bit 0x10 reruns only the 0x310 block, which decides rlPresentReport's
     * visibility.
     */
    private boolean onChangeViewModelPresentReportRight(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPresentReportRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 5. Bit 0x20 reruns only the 0x320 block, which decides rlReport's visibility.
     */
    private boolean onChangeViewModelReportRight(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelReportRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 6. Bit 0x40 reruns the 0x340 block, where seven flags of one
     * WorkbenchDraftRepoRight value set the visibility of nine views.
     */
    private boolean onChangeViewModelDraftRepoRight(androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.workbench.entity.WorkbenchDraftRepoRight> ViewModelDraftRepoRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. Bits that a setter or
        // LiveData change sets while this method runs land in the now-empty mDirtyFlags and
        // schedule another pass instead of being lost. For example, if only reportRight changed,
        // dirtyFlags is 0x20: the 0x280 test fails, 0x37f passes, and among the inner masks only
        // 0x320 matches, so rlReport alone is updated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once into locals, so the whole pass uses one fragment and one view
        // model even if a setter runs meanwhile.
        com.calbedor.mediacloud.workbench.WorkbenchFragment fragment = mFragment;
        com.calbedor.mediacloud.workbench.WorkbenchViewModel viewModel = mViewModel;
        // Listeners start as null. If the fragment is null they stay null, and since each apply
        // step runs only under the same mask that filled its values, a null here clears that
        // view's click listener.
        android.view.View.OnClickListener fragmentOnSearch = null;
        android.view.View.OnClickListener fragmentOnGlobalAdd = null;
        android.view.View.OnClickListener fragmentOnNaviToDraftAudit = null;
        android.view.View.OnClickListener fragmentOnNaviToLiving = null;
        android.view.View.OnClickListener fragmentOnNaviToMaterialRepo = null;
        android.view.View.OnClickListener fragmentOnNaviToMediaRepo = null;
        android.view.View.OnClickListener fragmentOnNaviToMyDeptRepo = null;
        android.view.View.OnClickListener fragmentOnNaviToMySubscribeRepo = null;
        android.view.View.OnClickListener fragmentOnNaviToProductRepo = null;
        android.view.View.OnClickListener fragmentOnNaviToShareRepo = null;
        android.view.View.OnClickListener fragmentOnNaviToDraftAuditSign = null;
        android.view.View.OnClickListener fragmentOnNaviToCountyFusionRepo = null;
        android.view.View.OnClickListener fragmentOnNaviToXinHuaRepo = null;
        android.view.View.OnClickListener fragmentOnNaviToXinjiangDailyRepo = null;
        android.view.View.OnClickListener fragmentOnQuickWriting = null;
        android.view.View.OnClickListener fragmentOnNaviToPersonalRepo = null;
        android.view.View.OnClickListener fragmentOnNaviToReceivedRepo = null;
        android.view.View.OnClickListener fragmentOnNaviToDraftArchives = null;
        android.view.View.OnClickListener fragmentOnNaviToAgenda = null;
        android.view.View.OnClickListener fragmentOnNaviToDayangAudit = null;
        android.view.View.OnClickListener fragmentOnNaviToDraftDaiBian = null;
        android.view.View.OnClickListener fragmentOnNaviToPresentReport = null;
        android.view.View.OnClickListener fragmentOnNaviToPushManagement = null;
        android.view.View.OnClickListener fragmentOnNaviToReleasePlan = null;
        android.view.View.OnClickListener fragmentOnNaviToReport = null;
        android.view.View.OnClickListener fragmentOnNaviRevised = null;
        android.view.View.OnClickListener fragmentOnNaviToTask = null;
        android.view.View.OnClickListener fragmentOnNaviToBeRevise = null;
        android.view.View.OnClickListener fragmentOnNaviToWeChatGroupEdit = null;
        // The visibility locals start at 0, which equals View.VISIBLE. Each one is written to a
        // view only under the same mask that computed it, so that default never reaches a view.
        java.lang.String viewModelTopImageBGURL = null;
        int viewModelXianRongRightVisibility = 0;
        int viewModelPushRightVisibility = 0;
        int fusionPendingVisibility = 0;
        int fusionSignVisibility = 0;
        int daYangShenYueVisibility = 0;
        int iwoFinishXiudingVisibility = 0;
        int iwoXiuDingVisibility = 0;
        int wechatZuBanVisibility = 0;
        int viewModelPresentReportRightVisibility = 0;
        int viewModelReportRightVisibility = 0;
        int mzVisibility = 0;
        int xinJiangRiBaoVisibility = 0;
        int shareVisibility = 0;
        int personalVisibility = 0;
        int ksxgVisibility = 0;
        int deptVisibility = 0;
        int xinHuaSheVisibility = 0;

        // 0x280 matches a fragment change (0x80) or a full refresh (0x200). With a non-null
        // fragment, each cached OnClickListenerImpl is created once and reused, and setValue
        // points it at the current fragment. With a null fragment, no listener is touched and
        // every local listener stays null.
        if ((dirtyFlags & 0x280L) != 0) {
            if (fragment != null) {
                // read fragment::onNaviToDraftAudit
                fragmentOnNaviToDraftAudit = (((mDraftAuditListener == null) ? (mDraftAuditListener = new OnClickListenerImpl()) : mDraftAuditListener).setValue(fragment));
                // read fragment::onNaviToMaterialRepo
                fragmentOnNaviToMaterialRepo = (((mMaterialRepoListener == null) ? (mMaterialRepoListener = new OnClickListenerImpl1()) : mMaterialRepoListener).setValue(fragment));
                // read fragment::onNaviToMySubscribeRepo
                fragmentOnNaviToMySubscribeRepo = (((mMySubscribeRepoListener == null) ? (mMySubscribeRepoListener = new OnClickListenerImpl2()) : mMySubscribeRepoListener).setValue(fragment));
                // read fragment::onNaviToXinHuaRepo
                fragmentOnNaviToXinHuaRepo = (((mXinHuaRepoListener == null) ? (mXinHuaRepoListener = new OnClickListenerImpl3()) : mXinHuaRepoListener).setValue(fragment));
                // read fragment::onNaviToXinjiangDailyRepo
                fragmentOnNaviToXinjiangDailyRepo = (((mXinjiangDailyRepoListener == null) ? (mXinjiangDailyRepoListener = new OnClickListenerImpl4()) : mXinjiangDailyRepoListener).setValue(fragment));
                // read fragment::onNaviToReport
                fragmentOnNaviToReport = (((mReportListener == null) ? (mReportListener = new OnClickListenerImpl5()) : mReportListener).setValue(fragment));
                // read fragment::onNaviToDraftArchives
                fragmentOnNaviToDraftArchives = (((mDraftArchivesListener == null) ? (mDraftArchivesListener = new OnClickListenerImpl6()) : mDraftArchivesListener).setValue(fragment));
                // read fragment::onNaviToMediaRepo
                fragmentOnNaviToMediaRepo = (((mMediaRepoListener == null) ? (mMediaRepoListener = new OnClickListenerImpl7()) : mMediaRepoListener).setValue(fragment));
                // read fragment::onNaviToPushManagement
                fragmentOnNaviToPushManagement = (((mPushManagementListener == null) ? (mPushManagementListener = new OnClickListenerImpl8()) : mPushManagementListener).setValue(fragment));
                // read fragment::onNaviToReleasePlan
                fragmentOnNaviToReleasePlan = (((mReleasePlanListener == null) ? (mReleasePlanListener = new OnClickListenerImpl9()) : mReleasePlanListener).setValue(fragment));
                // read fragment::onQuickWriting
                fragmentOnQuickWriting = (((mQuickWritingListener == null) ? (mQuickWritingListener = new OnClickListenerImpl10()) : mQuickWritingListener).setValue(fragment));
                // read fragment::onNaviRevised
                fragmentOnNaviRevised = (((mRevisedListener == null) ? (mRevisedListener = new OnClickListenerImpl11()) : mRevisedListener).setValue(fragment));
                // read fragment::onNaviToProductRepo
                fragmentOnNaviToProductRepo = (((mProductRepoListener == null) ? (mProductRepoListener = new OnClickListenerImpl12()) : mProductRepoListener).setValue(fragment));
                // read fragment::onNaviToReceivedRepo
                fragmentOnNaviToReceivedRepo = (((mReceivedRepoListener == null) ? (mReceivedRepoListener = new OnClickListenerImpl13()) : mReceivedRepoListener).setValue(fragment));
                // read fragment::onNaviToPersonalRepo
                fragmentOnNaviToPersonalRepo = (((mPersonalRepoListener == null) ? (mPersonalRepoListener = new OnClickListenerImpl14()) : mPersonalRepoListener).setValue(fragment));
                // read fragment::onNaviToMyDeptRepo
                fragmentOnNaviToMyDeptRepo = (((mMyDeptRepoListener == null) ? (mMyDeptRepoListener = new OnClickListenerImpl15()) : mMyDeptRepoListener).setValue(fragment));
                // read fragment::onGlobalAdd
                fragmentOnGlobalAdd = (((mGlobalAddListener == null) ? (mGlobalAddListener = new OnClickListenerImpl16()) : mGlobalAddListener).setValue(fragment));
                // read fragment::onNaviToCountyFusionRepo
                fragmentOnNaviToCountyFusionRepo = (((mCountyFusionRepoListener == null) ? (mCountyFusionRepoListener = new OnClickListenerImpl17()) : mCountyFusionRepoListener).setValue(fragment));
                // read fragment::onNaviToBeRevise
                fragmentOnNaviToBeRevise = (((mBeReviseListener == null) ? (mBeReviseListener = new OnClickListenerImpl18()) : mBeReviseListener).setValue(fragment));
                // read fragment::onNaviToAgenda
                fragmentOnNaviToAgenda = (((mAgendaListener == null) ? (mAgendaListener = new OnClickListenerImpl19()) : mAgendaListener).setValue(fragment));
                // read fragment::onNaviToDraftAuditSign
                fragmentOnNaviToDraftAuditSign = (((mDraftAuditSignListener == null) ? (mDraftAuditSignListener = new OnClickListenerImpl20()) : mDraftAuditSignListener).setValue(fragment));
                // read fragment::onSearch
                fragmentOnSearch = (((mSearchListener == null) ? (mSearchListener = new OnClickListenerImpl21()) : mSearchListener).setValue(fragment));
                // read fragment::onNaviToShareRepo
                fragmentOnNaviToShareRepo = (((mShareRepoListener == null) ? (mShareRepoListener = new OnClickListenerImpl22()) : mShareRepoListener).setValue(fragment));
                // read fragment::onNaviToWeChatGroupEdit
                fragmentOnNaviToWeChatGroupEdit = (((mWeChatGroupEditListener == null) ? (mWeChatGroupEditListener = new OnClickListenerImpl23()) : mWeChatGroupEditListener).setValue(fragment));
                // read fragment::onNaviToLiving
                fragmentOnNaviToLiving = (((mLivingListener == null) ? (mLivingListener = new OnClickListenerImpl24()) : mLivingListener).setValue(fragment));
                // read fragment::onNaviToPresentReport
                fragmentOnNaviToPresentReport = (((mPresentReportListener == null) ? (mPresentReportListener = new OnClickListenerImpl25()) : mPresentReportListener).setValue(fragment));
                // read fragment::onNaviToDraftDaiBian
                fragmentOnNaviToDraftDaiBian = (((mDraftDaiBianListener == null) ? (mDraftDaiBianListener = new OnClickListenerImpl26()) : mDraftDaiBianListener).setValue(fragment));
                // read fragment::onNaviToDayangAudit
                fragmentOnNaviToDayangAudit = (((mDayangAuditListener == null) ? (mDayangAuditListener = new OnClickListenerImpl27()) : mDayangAuditListener).setValue(fragment));
                // read fragment::onNaviToTask
                fragmentOnNaviToTask = (((mTaskListener == null) ? (mTaskListener = new OnClickListenerImpl28()) : mTaskListener).setValue(fragment));
            }
        }
        // 0x37f covers the seven LiveData bits, the view-model bit and the full-refresh bit,
        // leaving out only the fragment bit. It gates the per-slot blocks below, each of which
        // tests its own narrower mask.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Each of the seven blocks follows the same pattern: fetch the LiveData from the view
            // model, register it in its slot, read its current value, and turn a boolean into
            // VISIBLE or GONE. A null view model, a null LiveData and a null value all lead to
            // false, so the views they control become GONE.
            if ((dirtyFlags & 0x301L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelXianRongRight = null;
                java.lang.Boolean viewModelXianRongRightGetValue = null;
                if (viewModel != null) {
                    // read viewModel.xianRongRight
                    viewModelXianRongRight = viewModel.getXianRongRight();
                }
                // Observes this LiveData in slot 0, replacing any observer on a LiveData held
                // there before; passing null stops observation for the slot. Registering again on
                // each pass is what lets the LiveData of a new view model reach onFieldChange.
                updateLiveDataRegistration(0, viewModelXianRongRight);


                if (viewModelXianRongRight != null) {
                    // read viewModel.xianRongRight.getValue()
                    viewModelXianRongRightGetValue = viewModelXianRongRight.getValue();
                }

                // read safeUnbox(viewModel.xianRongRight.getValue())
                boolean safeUnboxViewModelXianRongRight = androidx.databinding.ViewDataBinding.safeUnbox(viewModelXianRongRightGetValue);
                // The inner check repeats the outer mask and so always passes here. It ORs a bit
                // into the local dirtyFlags copy to record which branch the value took;
                // mDirtyFlags is not changed. For example, safeUnbox turns a null Boolean into
                // false, so an unset xianRongRight hides llXianRongRepo, while Boolean.TRUE shows
                // it.
                if((dirtyFlags & 0x301L) != 0) {
                    if(safeUnboxViewModelXianRongRight) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read safeUnbox(viewModel.xianRongRight.getValue()) ? View.VISIBLE : View.GONE
                    viewModelXianRongRightVisibility = ((safeUnboxViewModelXianRongRight) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // pushRight holds a WorkbenchPushRight object rather than a Boolean. Its isVisible()
            // result decides rlPushManagement, and falls back to false when either the LiveData or
            // its value is null.
            if ((dirtyFlags & 0x302L) != 0) {
                androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.workbench.entity.WorkbenchPushRight> viewModelPushRight = null;
                com.calbedor.mediacloud.workbench.entity.WorkbenchPushRight viewModelPushRightGetValue = null;
                boolean viewModelPushRightVisible = false;
                if (viewModel != null) {
                    // read viewModel.pushRight
                    viewModelPushRight = viewModel.getPushRight();
                }
                // Slot 1 must match case 1 in onFieldChange, so that a new pushRight value sets
                // bit 0x2.
                updateLiveDataRegistration(1, viewModelPushRight);


                if (viewModelPushRight != null) {
                    // read viewModel.pushRight.getValue()
                    viewModelPushRightGetValue = viewModelPushRight.getValue();
                }

                if (viewModelPushRightGetValue != null) {
                    // read viewModel.pushRight.getValue().isVisible()
                    viewModelPushRightVisible = viewModelPushRightGetValue.isVisible();
                }
                // Records the chosen branch in the local copy, as the other blocks do; only
                // viewModelPushRightVisibility is used when applying.
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelPushRightVisible) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read viewModel.pushRight.getValue().isVisible() ? View.VISIBLE : View.GONE
                    viewModelPushRightVisibility = ((viewModelPushRightVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A single WorkbenchIWORight value feeds six flags. If the value is null, every flag
            // stays false, so llSignRepo, rlDaYangAudit, rlDraftAudit, rlDraftDaibian, rlRevised,
            // rlToRevise and rlWechatGroupEdition are all hidden together.
            if ((dirtyFlags & 0x304L) != 0) {
                androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.workbench.entity.WorkbenchIWORight> viewModelIwoRight = null;
                com.calbedor.mediacloud.workbench.entity.WorkbenchIWORight viewModelIwoRightGetValue = null;
                boolean fusionPending = false;
                boolean fusionSign = false;
                boolean daYangShenYue = false;
                boolean iwoFinishXiuding = false;
                boolean iwoXiuDing = false;
                boolean wechatZuBan = false;
                if (viewModel != null) {
                    // read viewModel.iwoRight
                    viewModelIwoRight = viewModel.getIwoRight();
                }
                // Registers slot 2. Because the six getters share one LiveData and one dirty bit,
                // 0x4, the whole block reruns whenever any of them might have changed.
                updateLiveDataRegistration(2, viewModelIwoRight);


                if (viewModelIwoRight != null) {
                    // read viewModel.iwoRight.getValue()
                    viewModelIwoRightGetValue = viewModelIwoRight.getValue();
                }

                if (viewModelIwoRightGetValue != null) {
                    // read viewModel.iwoRight.getValue().getFusionPending()
                    fusionPending = viewModelIwoRightGetValue.getFusionPending();
                    // read viewModel.iwoRight.getValue().getFusionSign()
                    fusionSign = viewModelIwoRightGetValue.getFusionSign();
                    // read viewModel.iwoRight.getValue().getDaYangShenYue()
                    daYangShenYue = viewModelIwoRightGetValue.getDaYangShenYue();
                    // read viewModel.iwoRight.getValue().getIwoFinishXiuding()
                    iwoFinishXiuding = viewModelIwoRightGetValue.getIwoFinishXiuding();
                    // read viewModel.iwoRight.getValue().getIwoXiuDing()
                    iwoXiuDing = viewModelIwoRightGetValue.getIwoXiuDing();
                    // read viewModel.iwoRight.getValue().getWechatZuBan()
                    wechatZuBan = viewModelIwoRightGetValue.getWechatZuBan();
                }
                // Records six branches in the local copy, each with its own pair of bits. They do
                // not affect which views are set or to what.
                if((dirtyFlags & 0x304L) != 0) {
                    if(fusionPending) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x304L) != 0) {
                    if(fusionSign) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x304L) != 0) {
                    if(daYangShenYue) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                if((dirtyFlags & 0x304L) != 0) {
                    if(iwoFinishXiuding) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x304L) != 0) {
                    if(iwoXiuDing) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x304L) != 0) {
                    if(wechatZuBan) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read viewModel.iwoRight.getValue().getFusionPending() ? View.VISIBLE : View.GONE
                    fusionPendingVisibility = ((fusionPending) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.iwoRight.getValue().getFusionSign() ? View.VISIBLE : View.GONE
                    fusionSignVisibility = ((fusionSign) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.iwoRight.getValue().getDaYangShenYue() ? View.VISIBLE : View.GONE
                    daYangShenYueVisibility = ((daYangShenYue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.iwoRight.getValue().getIwoFinishXiuding() ? View.VISIBLE : View.GONE
                    iwoFinishXiudingVisibility = ((iwoFinishXiuding) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.iwoRight.getValue().getIwoXiuDing() ? View.VISIBLE : View.GONE
                    iwoXiuDingVisibility = ((iwoXiuDing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.iwoRight.getValue().getWechatZuBan() ? View.VISIBLE : View.GONE
                    wechatZuBanVisibility = ((wechatZuBan) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // topImage yields only a URL string; unlike the other blocks, there is no boolean and
            // no branch record. viewModelTopImageBGURL stays null when the view model, the
            // LiveData or its value is null.
            if ((dirtyFlags & 0x308L) != 0) {
                androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.workbench.entity.TopImage> viewModelTopImage = null;
                com.calbedor.mediacloud.workbench.entity.TopImage viewModelTopImageValue = null;
                if (viewModel != null) {
                    // read viewModel.topImage
                    viewModelTopImage = viewModel.getTopImage();
                }
                // Slot 3 must match case 3 in onFieldChange, so that a new TopImage sets bit 0x8
                // and reruns this block.
                updateLiveDataRegistration(3, viewModelTopImage);


                if (viewModelTopImage != null) {
                    // read viewModel.topImage.getValue()
                    viewModelTopImageValue = viewModelTopImage.getValue();
                }

                // getBGURL is called only on a non-null TopImage. Its result may itself be null
                // and is passed to the image adapter unchanged.
                if (viewModelTopImageValue != null) {
                    // read viewModel.topImage.getValue().getBGURL()
                    viewModelTopImageBGURL = viewModelTopImageValue.getBGURL();
                }
            }
            // presentReportRight is a plain Boolean. For example, a value of false or null gives
            // GONE for rlPresentReport, and true gives VISIBLE.
            if ((dirtyFlags & 0x310L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPresentReportRight = null;
                java.lang.Boolean viewModelPresentReportRightGetValue = null;
                if (viewModel != null) {
                    // read viewModel.presentReportRight
                    viewModelPresentReportRight = viewModel.getPresentReportRight();
                }
                // Slot 4 pairs with case 4 in onFieldChange and bit 0x10.
                updateLiveDataRegistration(4, viewModelPresentReportRight);


                if (viewModelPresentReportRight != null) {
                    // read viewModel.presentReportRight.getValue()
                    viewModelPresentReportRightGetValue = viewModelPresentReportRight.getValue();
                }

                // read safeUnbox(viewModel.presentReportRight.getValue())
                boolean safeUnboxViewModelPresentReportRight = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPresentReportRightGetValue);
                // Records the chosen branch in the local copy only; the visibility below is the
                // value that gets applied.
                if((dirtyFlags & 0x310L) != 0) {
                    if(safeUnboxViewModelPresentReportRight) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read safeUnbox(viewModel.presentReportRight.getValue()) ? View.VISIBLE : View.GONE
                    viewModelPresentReportRightVisibility = ((safeUnboxViewModelPresentReportRight) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Applies the same Boolean pattern to reportRight, deciding rlReport on bit 0x20, on a
            // view-model change or on a full refresh.
            if ((dirtyFlags & 0x320L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelReportRight = null;
                java.lang.Boolean viewModelReportRightGetValue = null;
                if (viewModel != null) {
                    // read viewModel.reportRight
                    viewModelReportRight = viewModel.getReportRight();
                }
                // Slot 5 pairs with case 5 in onFieldChange and bit 0x20.
                updateLiveDataRegistration(5, viewModelReportRight);


                if (viewModelReportRight != null) {
                    // read viewModel.reportRight.getValue()
                    viewModelReportRightGetValue = viewModelReportRight.getValue();
                }

                // read safeUnbox(viewModel.reportRight.getValue())
                boolean safeUnboxViewModelReportRight = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReportRightGetValue);
                if((dirtyFlags & 0x320L) != 0) {
                    if(safeUnboxViewModelReportRight) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read safeUnbox(viewModel.reportRight.getValue()) ? View.VISIBLE : View.GONE
                    viewModelReportRightVisibility = ((safeUnboxViewModelReportRight) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A single WorkbenchDraftRepoRight value carries seven flags. The personal flag
            // controls three layouts at once, so those three always share one visibility.
            if ((dirtyFlags & 0x340L) != 0) {
                androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.workbench.entity.WorkbenchDraftRepoRight> viewModelDraftRepoRight = null;
                com.calbedor.mediacloud.workbench.entity.WorkbenchDraftRepoRight viewModelDraftRepoRightGetValue = null;
                boolean draftRepoRightValueMz = false;
                boolean draftRepoRightXinJiangRiBao = false;
                boolean draftRepoRightShare = false;
                boolean draftRepoRightValuePersonal = false;
                boolean draftRepoRightValueKsxg = false;
                boolean draftRepoRightValueDept = false;
                boolean draftRepoRightValueXinHuaShe = false;
                if (viewModel != null) {
                    // read viewModel.draftRepoRight
                    viewModelDraftRepoRight = viewModel.getDraftRepoRight();
                }
                // Slot 6 pairs with case 6 in onFieldChange and bit 0x40.
                updateLiveDataRegistration(6, viewModelDraftRepoRight);


                if (viewModelDraftRepoRight != null) {
                    // read viewModel.draftRepoRight.getValue()
                    viewModelDraftRepoRightGetValue = viewModelDraftRepoRight.getValue();
                }

                // The seven getters run only on a non-null value. Otherwise every flag stays
                // false, and all nine views set by the 0x340 apply step are GONE.
                if (viewModelDraftRepoRightGetValue != null) {
                    // read viewModel.draftRepoRight.getValue().getMz()
                    draftRepoRightValueMz = viewModelDraftRepoRightGetValue.getMz();
                    // read viewModel.draftRepoRight.getValue().getXinJiangRiBao()
                    draftRepoRightXinJiangRiBao = viewModelDraftRepoRightGetValue.getXinJiangRiBao();
                    // read viewModel.draftRepoRight.getValue().getShare()
                    draftRepoRightShare = viewModelDraftRepoRightGetValue.getShare();
                    // read viewModel.draftRepoRight.getValue().getPersonal()
                    draftRepoRightValuePersonal = viewModelDraftRepoRightGetValue.getPersonal();
                    // read viewModel.draftRepoRight.getValue().getKsxg()
                    draftRepoRightValueKsxg = viewModelDraftRepoRightGetValue.getKsxg();
                    // read viewModel.draftRepoRight.getValue().getDept()
                    draftRepoRightValueDept = viewModelDraftRepoRightGetValue.getDept();
                    // read viewModel.draftRepoRight.getValue().getXinHuaShe()
                    draftRepoRightValueXinHuaShe = viewModelDraftRepoRightGetValue.getXinHuaShe();
                }
                // Records seven branches in the local copy; these marks do not change the
                // visibilities computed afterwards.
                if((dirtyFlags & 0x340L) != 0) {
                    if(draftRepoRightValueMz) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x340L) != 0) {
                    if(draftRepoRightXinJiangRiBao) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x340L) != 0) {
                    if(draftRepoRightShare) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                if((dirtyFlags & 0x340L) != 0) {
                    if(draftRepoRightValuePersonal) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                if((dirtyFlags & 0x340L) != 0) {
                    if(draftRepoRightValueKsxg) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if((dirtyFlags & 0x340L) != 0) {
                    if(draftRepoRightValueDept) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                if((dirtyFlags & 0x340L) != 0) {
                    if(draftRepoRightValueXinHuaShe) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.draftRepoRight.getValue().getMz() ? View.VISIBLE : View.GONE
                    mzVisibility = ((draftRepoRightValueMz) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.draftRepoRight.getValue().getXinJiangRiBao() ? View.VISIBLE : View.GONE
                    xinJiangRiBaoVisibility = ((draftRepoRightXinJiangRiBao) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.draftRepoRight.getValue().getShare() ? View.VISIBLE : View.GONE
                    shareVisibility = ((draftRepoRightShare) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.draftRepoRight.getValue().getPersonal() ? View.VISIBLE : View.GONE
                    personalVisibility = ((draftRepoRightValuePersonal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.draftRepoRight.getValue().getKsxg() ? View.VISIBLE : View.GONE
                    ksxgVisibility = ((draftRepoRightValueKsxg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.draftRepoRight.getValue().getDept() ? View.VISIBLE : View.GONE
                    deptVisibility = ((draftRepoRightValueDept) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.draftRepoRight.getValue().getXinHuaShe() ? View.VISIBLE : View.GONE
                    xinHuaSheVisibility = ((draftRepoRightValueXinHuaShe) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x280L) != 0) {

            // Runs only when the fragment changed or a full refresh is pending. Each view receives
            // the listener computed above, or null when the fragment is null, which removes its
            // click handling.
            this.flSearch.setOnClickListener(fragmentOnSearch);
            this.ivAdd.setOnClickListener(fragmentOnGlobalAdd);
            // llAiAudit, llAiCheck and rlDraftAudit all receive the same listener instance, so a
            // click on any of the three calls the fragment's onNaviToDraftAudit.
            this.llAiAudit.setOnClickListener(fragmentOnNaviToDraftAudit);
            this.llAiCheck.setOnClickListener(fragmentOnNaviToDraftAudit);
            this.llLive.setOnClickListener(fragmentOnNaviToLiving);
            this.llMaterialRepo.setOnClickListener(fragmentOnNaviToMaterialRepo);
            this.llMediaRepo.setOnClickListener(fragmentOnNaviToMediaRepo);
            this.llMyDeptRepo.setOnClickListener(fragmentOnNaviToMyDeptRepo);
            this.llMySubscribeRepo.setOnClickListener(fragmentOnNaviToMySubscribeRepo);
            this.llProductRepo.setOnClickListener(fragmentOnNaviToProductRepo);
            this.llShareRepo.setOnClickListener(fragmentOnNaviToShareRepo);
            // llSignRepo forwards to onNaviToDraftAuditSign and llXianRongRepo to
            // onNaviToCountyFusionRepo. The view names and the fragment method names differ, so
            // trace each click through these lines rather than by name.
            this.llSignRepo.setOnClickListener(fragmentOnNaviToDraftAuditSign);
            this.llXianRongRepo.setOnClickListener(fragmentOnNaviToCountyFusionRepo);
            this.llXinHuaRepo.setOnClickListener(fragmentOnNaviToXinHuaRepo);
            this.llXinjiangDailyRepo.setOnClickListener(fragmentOnNaviToXinjiangDailyRepo);
            // The four private layouts receive their listeners the same way as the superclass
            // views.
            this.mQuickWritingLayout.setOnClickListener(fragmentOnQuickWriting);
            this.mPersonalRepoLayout.setOnClickListener(fragmentOnNaviToPersonalRepo);
            this.mReceivedRepoLayout.setOnClickListener(fragmentOnNaviToReceivedRepo);
            this.mDraftArchivesLayout.setOnClickListener(fragmentOnNaviToDraftArchives);
            this.rlAgenda.setOnClickListener(fragmentOnNaviToAgenda);
            this.rlDaYangAudit.setOnClickListener(fragmentOnNaviToDayangAudit);
            this.rlDraftAudit.setOnClickListener(fragmentOnNaviToDraftAudit);
            this.rlDraftDaibian.setOnClickListener(fragmentOnNaviToDraftDaiBian);
            this.rlPresentReport.setOnClickListener(fragmentOnNaviToPresentReport);
            this.rlPushManagement.setOnClickListener(fragmentOnNaviToPushManagement);
            this.rlReleasePlanning.setOnClickListener(fragmentOnNaviToReleasePlan);
            this.rlReport.setOnClickListener(fragmentOnNaviToReport);
            this.rlRevised.setOnClickListener(fragmentOnNaviRevised);
            this.rlTask.setOnClickListener(fragmentOnNaviToTask);
            this.rlToRevise.setOnClickListener(fragmentOnNaviToBeRevise);
            this.rlWechatGroupEdition.setOnClickListener(fragmentOnNaviToWeChatGroupEdit);
        }
        // Runs on a topImage change (0x8), a view-model change or a full refresh.
        if ((dirtyFlags & 0x308L) != 0) {

            // Passes the URL, which may be null, to LibBindingAdapter.setImageViewCmurl together
            // with the workbench_bg_top drawable. The drawable is resolved through
            // AppCompatResources from ivTop's own context each time this runs.
            LibBindingAdapter.setImageViewCmurl(this.ivTop, viewModelTopImageBGURL, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivTop.getContext(), R.drawable.workbench_bg_top));
        }
        // Applies the draftRepoRight values under the same 0x340 mask that computed them, so none
        // of the zero defaults is used.
        if ((dirtyFlags & 0x340L) != 0) {

            this.llMediaRepo.setVisibility(mzVisibility);
            this.llMyDeptRepo.setVisibility(deptVisibility);
            this.llShareRepo.setVisibility(shareVisibility);
            this.llXinHuaRepo.setVisibility(xinHuaSheVisibility);
            this.llXinjiangDailyRepo.setVisibility(xinJiangRiBaoVisibility);
            // mQuickWritingLayout follows the ksxg flag, not a flag named after quick writing.
            this.mQuickWritingLayout.setVisibility(ksxgVisibility);
            // The personal flag shows or hides the personal, received and draft-archive layouts as
            // one group.
            this.mPersonalRepoLayout.setVisibility(personalVisibility);
            this.mReceivedRepoLayout.setVisibility(personalVisibility);
            this.mDraftArchivesLayout.setVisibility(personalVisibility);
        }
        // Applies the iwoRight values under the same 0x304 mask that computed them.
        if ((dirtyFlags & 0x304L) != 0) {

            // fusionSign drives both llSignRepo and rlDraftAudit, so those two always appear and
            // disappear together.
            this.llSignRepo.setVisibility(fusionSignVisibility);
            this.rlDaYangAudit.setVisibility(daYangShenYueVisibility);
            this.rlDraftAudit.setVisibility(fusionSignVisibility);
            // rlDraftDaibian follows fusionPending, rlRevised follows iwoFinishXiuding and
            // rlToRevise follows iwoXiuDing.
            this.rlDraftDaibian.setVisibility(fusionPendingVisibility);
            this.rlRevised.setVisibility(iwoFinishXiudingVisibility);
            this.rlToRevise.setVisibility(iwoXiuDingVisibility);
            this.rlWechatGroupEdition.setVisibility(wechatZuBanVisibility);
        }
        // Applies xianRongRight to llXianRongRepo alone, on bit 0x1, on a view-model change or on
        // a full refresh.
        if ((dirtyFlags & 0x301L) != 0) {

            this.llXianRongRepo.setVisibility(viewModelXianRongRightVisibility);
        }
        // Applies presentReportRight to rlPresentReport alone, under the 0x310 mask.
        if ((dirtyFlags & 0x310L) != 0) {

            this.rlPresentReport.setVisibility(viewModelPresentReportRightVisibility);
        }
        // Applies the pushRight visibility to rlPushManagement alone, under the 0x302 mask.
        if ((dirtyFlags & 0x302L) != 0) {

            this.rlPushManagement.setVisibility(viewModelPushRightVisibility);
        }
        // Applies reportRight to rlReport, which is the last view set in a pass.
        if ((dirtyFlags & 0x320L) != 0) {

            this.rlReport.setVisibility(viewModelReportRightVisibility);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl16 implements android.view.View.OnClickListener{
        /**
         * Holds the fragment that every click is forwarded to. For this class that call is
         * onGlobalAdd, attached to ivAdd.
         */
        private com.calbedor.mediacloud.workbench.WorkbenchFragment value;
        /**
         * Stores the fragment and returns this listener, or null when given null, so the caller
         * has nothing to attach. The executeBindings path only calls it with a non-null fragment.
         */
        public OnClickListenerImpl16 setValue(com.calbedor.mediacloud.workbench.WorkbenchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dereferences the stored fragment, so this listener is only attached after a non-null
            // setValue. The clicked view is passed on unchanged as the argument.
            this.value.onGlobalAdd(arg0); 
        }
    }
    /**
     * Forwards clicks on rlRevised to onNaviRevised. That view is also hidden whenever
     * iwoFinishXiuding is false, so the listener can sit on a GONE view.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.workbench.WorkbenchFragment value;
        public OnClickListenerImpl11 setValue(com.calbedor.mediacloud.workbench.WorkbenchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNaviRevised(arg0); 
        }
    }
    /**
     * Forwards clicks on rlAgenda to onNaviToAgenda. No visibility rule in this binding touches
     * that view.
     */
    public static class OnClickListenerImpl19 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.workbench.WorkbenchFragment value;
        public OnClickListenerImpl19 setValue(com.calbedor.mediacloud.workbench.WorkbenchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNaviToAgenda(arg0); 
        }
    }
    /**
     * Forwards clicks on rlToRevise to onNaviToBeRevise. The view is shown only when iwoXiuDing is
     * true.
     */
    public static class OnClickListenerImpl18 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.workbench.WorkbenchFragment value;
        public OnClickListenerImpl18 setValue(com.calbedor.mediacloud.workbench.WorkbenchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNaviToBeRevise(arg0); 
        }
    }
    /**
     * Forwards clicks on llXianRongRepo to onNaviToCountyFusionRepo. The view is shown only when
     * the xianRongRight value is true.
     */
    public static class OnClickListenerImpl17 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.workbench.WorkbenchFragment value;
        public OnClickListenerImpl17 setValue(com.calbedor.mediacloud.workbench.WorkbenchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNaviToCountyFusionRepo(arg0); 
        }
    }
    /**
     * Forwards clicks on rlDaYangAudit to onNaviToDayangAudit. The view is shown only when
     * daYangShenYue is true.
     */
    public static class OnClickListenerImpl27 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.workbench.WorkbenchFragment value;
        public OnClickListenerImpl27 setValue(com.calbedor.mediacloud.workbench.WorkbenchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNaviToDayangAudit(arg0); 
        }
    }
    /**
     * Forwards clicks on mDraftArchivesLayout to onNaviToDraftArchives. The view is shown only
     * when the personal flag of draftRepoRight is true.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.workbench.WorkbenchFragment value;
        public OnClickListenerImpl6 setValue(com.calbedor.mediacloud.workbench.WorkbenchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNaviToDraftArchives(arg0); 
        }
    }
    /**
     * Forwards clicks to onNaviToDraftAudit. One instance serves llAiAudit, llAiCheck and
     * rlDraftAudit, and of those only rlDraftAudit has its visibility bound, to fusionSign.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.workbench.WorkbenchFragment value;
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.workbench.WorkbenchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNaviToDraftAudit(arg0); 
        }
    }
    /**
     * Forwards clicks on llSignRepo to onNaviToDraftAuditSign. The view is shown only when
     * fusionSign is true.
     */
    public static class OnClickListenerImpl20 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.workbench.WorkbenchFragment value;
        public OnClickListenerImpl20 setValue(com.calbedor.mediacloud.workbench.WorkbenchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNaviToDraftAuditSign(arg0); 
        }
    }
    /**
     * Forwards clicks on rlDraftDaibian to onNaviToDraftDaiBian. The view is shown only when
     * fusionPending is true.
     */
    public static class OnClickListenerImpl26 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.workbench.WorkbenchFragment value;
        public OnClickListenerImpl26 setValue(com.calbedor.mediacloud.workbench.WorkbenchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNaviToDraftDaiBian(arg0); 
        }
    }
    /**
     * Forwards clicks on llLive to onNaviToLiving. No visibility rule in this binding touches that
     * view.
     */
    public static class OnClickListenerImpl24 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.workbench.WorkbenchFragment value;
        public OnClickListenerImpl24 setValue(com.calbedor.mediacloud.workbench.WorkbenchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNaviToLiving(arg0); 
        }
    }
    /**
     * Forwards clicks on llMaterialRepo to onNaviToMaterialRepo. That view's visibility is not
     * bound here.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.workbench.WorkbenchFragment value;
        public OnClickListenerImpl1 setValue(com.calbedor.mediacloud.workbench.WorkbenchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNaviToMaterialRepo(arg0); 
        }
    }
    /**
     * Forwards clicks on llMediaRepo to onNaviToMediaRepo. The view is shown only when the mz flag
     * of draftRepoRight is true.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.workbench.WorkbenchFragment value;
        public OnClickListenerImpl7 setValue(com.calbedor.mediacloud.workbench.WorkbenchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNaviToMediaRepo(arg0); 
        }
    }
    /**
     * Forwards clicks on llMyDeptRepo to onNaviToMyDeptRepo. The view is shown only when the dept
     * flag is true.
     */
    public static class OnClickListenerImpl15 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.workbench.WorkbenchFragment value;
        public OnClickListenerImpl15 setValue(com.calbedor.mediacloud.workbench.WorkbenchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNaviToMyDeptRepo(arg0); 
        }
    }
    /**
     * Forwards clicks on llMySubscribeRepo to onNaviToMySubscribeRepo. That view's visibility is
     * not bound here.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.workbench.WorkbenchFragment value;
        public OnClickListenerImpl2 setValue(com.calbedor.mediacloud.workbench.WorkbenchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNaviToMySubscribeRepo(arg0); 
        }
    }
    /**
     * Forwards clicks on mPersonalRepoLayout to onNaviToPersonalRepo. It shares the personal flag
     * with the received and draft-archive layouts.
     */
    public static class OnClickListenerImpl14 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.workbench.WorkbenchFragment value;
        public OnClickListenerImpl14 setValue(com.calbedor.mediacloud.workbench.WorkbenchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNaviToPersonalRepo(arg0); 
        }
    }
    /**
     * Forwards clicks on rlPresentReport to onNaviToPresentReport. The view is shown only when
     * presentReportRight holds true.
     */
    public static class OnClickListenerImpl25 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.workbench.WorkbenchFragment value;
        public OnClickListenerImpl25 setValue(com.calbedor.mediacloud.workbench.WorkbenchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNaviToPresentReport(arg0); 
        }
    }
    /**
     * Forwards clicks on llProductRepo to onNaviToProductRepo. That view's visibility is not bound
     * here.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.workbench.WorkbenchFragment value;
        public OnClickListenerImpl12 setValue(com.calbedor.mediacloud.workbench.WorkbenchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNaviToProductRepo(arg0); 
        }
    }
    /**
     * Forwards clicks on rlPushManagement to onNaviToPushManagement. The view is shown only when
     * the pushRight value's isVisible() is true.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.workbench.WorkbenchFragment value;
        public OnClickListenerImpl8 setValue(com.calbedor.mediacloud.workbench.WorkbenchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNaviToPushManagement(arg0); 
        }
    }
    /**
     * Forwards clicks on mReceivedRepoLayout to onNaviToReceivedRepo. The view is shown only when
     * the personal flag is true.
     */
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.workbench.WorkbenchFragment value;
        public OnClickListenerImpl13 setValue(com.calbedor.mediacloud.workbench.WorkbenchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNaviToReceivedRepo(arg0); 
        }
    }
    /**
     * Forwards clicks on rlReleasePlanning to onNaviToReleasePlan. That view's visibility is not
     * bound here.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.workbench.WorkbenchFragment value;
        public OnClickListenerImpl9 setValue(com.calbedor.mediacloud.workbench.WorkbenchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNaviToReleasePlan(arg0); 
        }
    }
    /**
     * Forwards clicks on rlReport to onNaviToReport. The view is shown only when reportRight holds
     * true.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.workbench.WorkbenchFragment value;
        public OnClickListenerImpl5 setValue(com.calbedor.mediacloud.workbench.WorkbenchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNaviToReport(arg0); 
        }
    }
    /**
     * Forwards clicks on llShareRepo to onNaviToShareRepo. The view is shown only when the share
     * flag of draftRepoRight is true.
     */
    public static class OnClickListenerImpl22 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.workbench.WorkbenchFragment value;
        public OnClickListenerImpl22 setValue(com.calbedor.mediacloud.workbench.WorkbenchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNaviToShareRepo(arg0); 
        }
    }
    /**
     * Forwards clicks on rlTask to onNaviToTask. That view's visibility is not bound here.
     */
    public static class OnClickListenerImpl28 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.workbench.WorkbenchFragment value;
        public OnClickListenerImpl28 setValue(com.calbedor.mediacloud.workbench.WorkbenchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNaviToTask(arg0); 
        }
    }
    /**
     * Forwards clicks on rlWechatGroupEdition to onNaviToWeChatGroupEdit. The view is shown only
     * when wechatZuBan is true.
     */
    public static class OnClickListenerImpl23 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.workbench.WorkbenchFragment value;
        public OnClickListenerImpl23 setValue(com.calbedor.mediacloud.workbench.WorkbenchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNaviToWeChatGroupEdit(arg0); 
        }
    }
    /**
     * Forwards clicks on llXinHuaRepo to onNaviToXinHuaRepo. The view is shown only when the
     * xinHuaShe flag is true.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.workbench.WorkbenchFragment value;
        public OnClickListenerImpl3 setValue(com.calbedor.mediacloud.workbench.WorkbenchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNaviToXinHuaRepo(arg0); 
        }
    }
    /**
     * Forwards clicks on llXinjiangDailyRepo to onNaviToXinjiangDailyRepo. The view is shown only
     * when the xinJiangRiBao flag is true.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.workbench.WorkbenchFragment value;
        public OnClickListenerImpl4 setValue(com.calbedor.mediacloud.workbench.WorkbenchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNaviToXinjiangDailyRepo(arg0); 
        }
    }
    /**
     * Forwards clicks on mQuickWritingLayout to onQuickWriting. The view is shown only when the
     * ksxg flag is true.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.workbench.WorkbenchFragment value;
        public OnClickListenerImpl10 setValue(com.calbedor.mediacloud.workbench.WorkbenchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onQuickWriting(arg0); 
        }
    }
    /**
     * Forwards clicks on flSearch to onSearch. This is the one listener attached to the search
     * view, and that view's visibility is not bound here.
     */
    public static class OnClickListenerImpl21 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.workbench.WorkbenchFragment value;
        public OnClickListenerImpl21 setValue(com.calbedor.mediacloud.workbench.WorkbenchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearch(arg0); 
        }
    }
}
