/*
 * Data binding for the media big-data fragment layout: a ScrollView root holding an included top
 * bar and 17 clickable RelativeLayout tiles, each routed to one navigation method on
 * MediaBigDataFragment. The constructor locates every view once through mapBindings and hands them
 * to the base binding class. Setters record which inputs changed as bits in mDirtyFlags and
 * schedule a rebind. executeBindings then takes and clears those bits, attaches or detaches the 17
 * click listeners, and runs the included top bar's own pending bindings. Each listener object is
 * created once and then reused, holding only a reference to the current fragment.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.mediacloud.R;

/**
 * Extends MediabigdataFragmentBinding, which owns the typed view fields this class fills. This
 * class adds the variable setters, the dirty-bit bookkeeping and the click listener wiring.
 */
public class MediabigdataFragmentBindingImpl extends MediabigdataFragmentBinding  {

    /**
     * Describes which slots in the bindings array come from an include tag rather than from a
     * plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots for views that have an id but no binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 96 is the total number of slots, 0 through 95. It must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(96);
        // The view in slot 1 hosts an include of base_layout_top_bar. That layout's own binding
        // object is placed in slot 19, which is why slot 19 is cast to BaseLayoutTopBarBinding
        // rather than to a View.
        sIncludes.setIncludes(1, 
            new String[] {"base_layout_top_bar"},
            new int[] {19},
            new int[] {R.layout.base_layout_top_bar});
        // Slots 20 to 95 are found purely by id. Slots 0 to 18 are found by tag during
        // mapBindings. Slot 19 is filled from the include.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each visual group follows the same pattern in four consecutive slots: outer
        // LinearLayout, icon ImageView, count RelativeLayout, count TextView. For example,
        // real-time focus uses slots 23, 24, 25 and 26.
        sViewsWithIds.put(R.id.top_holder, 20);
        sViewsWithIds.put(R.id.tansuo_faxian_layout, 21);
        sViewsWithIds.put(R.id.tv_xiansuo, 22);
        sViewsWithIds.put(R.id.ll_real_time_focus, 23);
        sViewsWithIds.put(R.id.iv_real_time_focus, 24);
        sViewsWithIds.put(R.id.rl_real_time_focus_count, 25);
        sViewsWithIds.put(R.id.tv_real_time_focus_count, 26);
        sViewsWithIds.put(R.id.ll_media_see_xinjiang, 27);
        sViewsWithIds.put(R.id.iv_media_see_xinjiang, 28);
        sViewsWithIds.put(R.id.rl_media_see_xinjiang_count, 29);
        sViewsWithIds.put(R.id.tv_media_see_xinjiang_count, 30);
        sViewsWithIds.put(R.id.ll_report_monitor, 31);
        sViewsWithIds.put(R.id.iv_report_monitor, 32);
        sViewsWithIds.put(R.id.rl_report_monitor_count, 33);
        sViewsWithIds.put(R.id.tv_report_monitor_count, 34);
        sViewsWithIds.put(R.id.ll_emergency_event, 35);
        sViewsWithIds.put(R.id.iv_emergency_event, 36);
        sViewsWithIds.put(R.id.rl_emergency_event_count, 37);
        sViewsWithIds.put(R.id.tv_emergency_event_count, 38);
        sViewsWithIds.put(R.id.ll_disaster_event, 39);
        sViewsWithIds.put(R.id.iv_disaster_event, 40);
        sViewsWithIds.put(R.id.rl_disaster_event_count, 41);
        sViewsWithIds.put(R.id.tv_disaster_event_count, 42);
        sViewsWithIds.put(R.id.ll_page_compare, 43);
        sViewsWithIds.put(R.id.iv_page_compare, 44);
        sViewsWithIds.put(R.id.rl_page_compare_count, 45);
        sViewsWithIds.put(R.id.tv_page_compare_count, 46);
        sViewsWithIds.put(R.id.ll_recent_policy, 47);
        sViewsWithIds.put(R.id.iv_recent_policy, 48);
        sViewsWithIds.put(R.id.rl_recent_policy_count, 49);
        sViewsWithIds.put(R.id.tv_recent_policy_count, 50);
        sViewsWithIds.put(R.id.ll_netizen_focus, 51);
        sViewsWithIds.put(R.id.iv_netizen_focus, 52);
        sViewsWithIds.put(R.id.rl_netizen_focus_count, 53);
        sViewsWithIds.put(R.id.tv_netizen_focus_count, 54);
        // Section header group. Only a layout and a title TextView are mapped here, so it takes
        // two slots (55 and 56) instead of four.
        sViewsWithIds.put(R.id.redian_jujiao_layout, 55);
        sViewsWithIds.put(R.id.tv_redian, 56);
        sViewsWithIds.put(R.id.ll_xinjiang_hot_point, 57);
        sViewsWithIds.put(R.id.iv_xinjiang_hot_point, 58);
        sViewsWithIds.put(R.id.rl_xinjiang_hot_point_count, 59);
        sViewsWithIds.put(R.id.tv_xinjiang_hot_point_count, 60);
        sViewsWithIds.put(R.id.ll_relevant_hot_point, 61);
        sViewsWithIds.put(R.id.iv_relevant_hot_point, 62);
        sViewsWithIds.put(R.id.rl_relevant_hot_point_count, 63);
        sViewsWithIds.put(R.id.tv_relevant_hot_point_count, 64);
        sViewsWithIds.put(R.id.ll_nation_hot_point, 65);
        sViewsWithIds.put(R.id.iv_nation_hot_point, 66);
        sViewsWithIds.put(R.id.rl_nation_hot_point_count, 67);
        sViewsWithIds.put(R.id.tv_nation_hot_point_count, 68);
        sViewsWithIds.put(R.id.ll_web_top, 69);
        sViewsWithIds.put(R.id.iv_web_top, 70);
        sViewsWithIds.put(R.id.rl_web_top_count, 71);
        sViewsWithIds.put(R.id.tv_web_top_count, 72);
        sViewsWithIds.put(R.id.ll_weibo_hot_point, 73);
        sViewsWithIds.put(R.id.iv_weibo_hot_point, 74);
        sViewsWithIds.put(R.id.rl_weibo_hot_point_count, 75);
        sViewsWithIds.put(R.id.tv_weibo_hot_point_count, 76);
        sViewsWithIds.put(R.id.ll_wechat_hot_point, 77);
        sViewsWithIds.put(R.id.iv_wechat_hot_point, 78);
        sViewsWithIds.put(R.id.rl_wechat_hot_point_count, 79);
        sViewsWithIds.put(R.id.tv_wechat_hot_point_count, 80);
        sViewsWithIds.put(R.id.ll_edu_hot_point, 81);
        sViewsWithIds.put(R.id.iv_edu_hot_point, 82);
        sViewsWithIds.put(R.id.rl_edu_hot_point_count, 83);
        sViewsWithIds.put(R.id.tv_edu_hot_point_count, 84);
        // ll_transfer_anynize occupies slot 85 and is passed to the base class as a
        // RelativeLayout, not a LinearLayout. Its cast depends on the view's real type in the
        // layout XML, not on its name.
        sViewsWithIds.put(R.id.ll_transfer_anynize, 85);
        sViewsWithIds.put(R.id.tv_chuanbo, 86);
        sViewsWithIds.put(R.id.ll_group_draft_statistics, 87);
        sViewsWithIds.put(R.id.iv_group_draft_statistics, 88);
        sViewsWithIds.put(R.id.rl_group_draft_statistics_count, 89);
        sViewsWithIds.put(R.id.tv_group_draft_statistics_count, 90);
        sViewsWithIds.put(R.id.ll_group_original_draft, 91);
        sViewsWithIds.put(R.id.iv_group_original_draft, 92);
        sViewsWithIds.put(R.id.rl_group_original_draft_count, 93);
        sViewsWithIds.put(R.id.tv_group_original_draft_count, 94);
        // tv_empty is the last slot. Index 95 plus one gives the 96 used above.
        sViewsWithIds.put(R.id.tv_empty, 95);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private OnClickListenerImpl13 mFragmentOnNaviToDisasterEventAndroidViewViewOnClickListener;
    /**
     * Like the field above it, this field caches one listener instance per target method. It stays
     * null until the first bind that runs with a non-null fragment, and is reused on every later
     * bind.
     */
    private OnClickListenerImpl6 mFragmentOnNaviToEduHotPointAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mFragmentOnNaviToEmergencyEventAndroidViewViewOnClickListener;
    private OnClickListenerImpl15 mFragmentOnNaviToGroupDraftStatisticsAndroidViewViewOnClickListener;
    private OnClickListenerImpl mFragmentOnNaviToGroupOriginalDraftAndroidViewViewOnClickListener;
    private OnClickListenerImpl14 mFragmentOnNaviToMediaSeeXinJiangAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mFragmentOnNaviToNationHotPointAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mFragmentOnNaviToNetizenFocusAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mFragmentOnNaviToPageCompareAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mFragmentOnNaviToRealTimeFocusAndroidViewViewOnClickListener;
    private OnClickListenerImpl16 mFragmentOnNaviToRecentPolicyAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mFragmentOnNaviToRelevantHotPointAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mFragmentOnNaviToReportMonitorAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mFragmentOnNaviToWebTopAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentOnNaviToWechatHotPointAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentOnNaviToWeiboHotPointAndroidViewViewOnClickListener;
    private OnClickListenerImpl12 mFragmentOnNaviToXinJiangHotPointAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root once. It fills a 96-element array with views
     * matched by tag or by id through sViewsWithIds, plus the included top-bar binding in slot 19.
     * The private constructor then consumes that array.
     */
    public MediabigdataFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 96, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base class expects, in the base constructor's parameter
     * order. If a view in the layout changes type, this cast throws ClassCastException. If its
     * slot number changes, the wrong view ends up in a field.
     */
    private MediabigdataFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. It matches the single case 0 in
        // onFieldChange, which is the included top bar.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[83]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[89]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[93]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[33]
            , (com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) bindings[19]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[60]
            );
        // These views were located by tag during mapBindings. Clearing the tags afterwards leaves
        // their tag property free for other use.
        this.llTop.setTag(null);
        // Slot 0 is the root ScrollView. It is held only here, because the base class receives no
        // field for it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // The tiles cleared from here on are the click targets that executeBindings later wires to
        // fragment methods.
        this.rlDisasterEvent.setTag(null);
        this.rlEduHotPoint.setTag(null);
        this.rlEmergencyEvent.setTag(null);
        this.rlGroupDraftStatistics.setTag(null);
        this.rlGroupOriginalDraft.setTag(null);
        this.rlMediaSeeXinjiang.setTag(null);
        this.rlNationHotPoint.setTag(null);
        this.rlNetizenFocus.setTag(null);
        this.rlPageCompare.setTag(null);
        this.rlRealTimeFocus.setTag(null);
        this.rlRecentPolicy.setTag(null);
        this.rlRelevantHotPoint.setTag(null);
        this.rlReportMonitor.setTag(null);
        this.rlWebTop.setTag(null);
        this.rlWechatHotPoint.setTag(null);
        this.rlWeiboHotPoint.setTag(null);
        this.rlXinjiangHotPoint.setTag(null);
        // Records this binding on the root view so the root can be mapped back to its binding
        // object.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-invalidate bit and
        // schedules the first executeBindings. Without this call no listeners would be attached
        // until setFragment runs.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this layout and the included top bar.
     */
    @Override
    public void invalidateAll() {
        // Dirty bits used in this class: 0x1 is a change reported by the top bar, 0x2 is a new
        // fragment, and 0x8 is a full invalidate. Assigning rather than OR-ing is enough here,
        // because 0x8 alone already satisfies the 0xa mask in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately to
        // rebind as well.
        rlTop.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding has unprocessed dirty bits or the included top
     * bar still has bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the setters and executeBindings use, so a bit set on
            // another thread is seen here.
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
        // 19 is the fragment variable, 49 the view model variable
        if (19 == variableId) {
            setFragment((com.calbedor.mediacloud.mediabigdata.MediaBigDataFragment) variable);
        }
        else if (49 == variableId) {
            setViewModel((com.calbedor.mediacloud.mediabigdata.MediaBigDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment that the click listeners forward to, marks bit 0x2 and requests a
     * rebind. Passing null later makes executeBindings attach null listeners to all 17 tiles. For
     * example: flags become 0x2, 0x2 & 0xa is non-zero, the fragment is null so every local
     * listener stays null, and each tile gets setOnClickListener(null).
     */
    @Override
    public void setFragment(@Nullable com.calbedor.mediacloud.mediabigdata.MediaBigDataFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers of this binding about the change to variable id 19,
        // separately from rebinding the views.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Only stores the view model. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads mViewModel, so changing it alone leaves the views untouched.
     */
    @Override
    public void setViewModel(@Nullable com.calbedor.mediacloud.mediabigdata.MediaBigDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Passes the same lifecycle owner to the included top bar, so observable data inside it
     * follows the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlTop.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field reports a change. The returned boolean tells the caller
     * whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included top bar, the only one declared by the 1 passed to the
            // base constructor. Any other id returns false.
            case 0 :
                return onChangeRlTop((com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means all properties of the top-bar binding changed, and it is the only case
     * that marks bit 0x1. Changes to single properties return false and trigger nothing here.
     */
    private boolean onChangeRlTop(com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding RlTop, int fieldId) {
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
        // Takes a snapshot of the dirty bits and clears them in one locked step. A setter that
        // runs while binding is in progress then sets fresh bits for the next pass instead of
        // having them wiped afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fragment once, so every listener in this pass is bound to the same instance
        // even if setFragment runs concurrently.
        com.calbedor.mediacloud.mediabigdata.MediaBigDataFragment fragment = mFragment;
        // All locals start null. If the fragment is null, or the mask below does not match, null
        // is exactly what gets applied.
        OnClickListenerImpl13 fragmentOnNaviToDisasterEventAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 fragmentOnNaviToPageCompareAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 fragmentOnNaviToEduHotPointAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 fragmentOnNaviToRealTimeFocusAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 fragmentOnNaviToEmergencyEventAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 fragmentOnNaviToNationHotPointAndroidViewViewOnClickListener = null;
        OnClickListenerImpl11 fragmentOnNaviToNetizenFocusAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentOnNaviToWeiboHotPointAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 fragmentOnNaviToWechatHotPointAndroidViewViewOnClickListener = null;
        OnClickListenerImpl12 fragmentOnNaviToXinJiangHotPointAndroidViewViewOnClickListener = null;
        OnClickListenerImpl fragmentOnNaviToGroupOriginalDraftAndroidViewViewOnClickListener = null;
        OnClickListenerImpl14 fragmentOnNaviToMediaSeeXinJiangAndroidViewViewOnClickListener = null;
        OnClickListenerImpl15 fragmentOnNaviToGroupDraftStatisticsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl10 fragmentOnNaviToWebTopAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 fragmentOnNaviToReportMonitorAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 fragmentOnNaviToRelevantHotPointAndroidViewViewOnClickListener = null;
        OnClickListenerImpl16 fragmentOnNaviToRecentPolicyAndroidViewViewOnClickListener = null;

        // 0xa is 0x2 | 0x8, so listeners are rebuilt only for a new fragment or a full invalidate.
        // A top-bar-only change gives 0x1 & 0xa = 0, skips both blocks and reaches only
        // executeBindingsOn.
        if ((dirtyFlags & 0xaL) != 0) {
                if (fragment != null) {
                    // listener instances are created once and then reused with the current fragment
                    // read fragment::onNaviToGroupOriginalDraft(android.view.View)
                    if (mFragmentOnNaviToGroupOriginalDraftAndroidViewViewOnClickListener == null) {
                        mFragmentOnNaviToGroupOriginalDraftAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same cached instance whenever the fragment is non-null.
                    // Rebinding with the same fragment therefore hands each view the listener
                    // object it already has.
                    fragmentOnNaviToGroupOriginalDraftAndroidViewViewOnClickListener = mFragmentOnNaviToGroupOriginalDraftAndroidViewViewOnClickListener.setValue(fragment);
                    // read fragment::onNaviToWeiboHotPoint(android.view.View)
                    if (mFragmentOnNaviToWeiboHotPointAndroidViewViewOnClickListener == null) {
                        mFragmentOnNaviToWeiboHotPointAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    // Each remaining pair follows the same two steps for one fragment method:
                    // create the listener on first use, then point it at the current fragment.
                    fragmentOnNaviToWeiboHotPointAndroidViewViewOnClickListener = mFragmentOnNaviToWeiboHotPointAndroidViewViewOnClickListener.setValue(fragment);
                    // read fragment::onNaviToWechatHotPoint(android.view.View)
                    if (mFragmentOnNaviToWechatHotPointAndroidViewViewOnClickListener == null) {
                        mFragmentOnNaviToWechatHotPointAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    fragmentOnNaviToWechatHotPointAndroidViewViewOnClickListener = mFragmentOnNaviToWechatHotPointAndroidViewViewOnClickListener.setValue(fragment);
                    // read fragment::onNaviToPageCompare(android.view.View)
                    if (mFragmentOnNaviToPageCompareAndroidViewViewOnClickListener == null) {
                        mFragmentOnNaviToPageCompareAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    fragmentOnNaviToPageCompareAndroidViewViewOnClickListener = mFragmentOnNaviToPageCompareAndroidViewViewOnClickListener.setValue(fragment);
                    // read fragment::onNaviToRelevantHotPoint(android.view.View)
                    if (mFragmentOnNaviToRelevantHotPointAndroidViewViewOnClickListener == null) {
                        mFragmentOnNaviToRelevantHotPointAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    fragmentOnNaviToRelevantHotPointAndroidViewViewOnClickListener = mFragmentOnNaviToRelevantHotPointAndroidViewViewOnClickListener.setValue(fragment);
                    // read fragment::onNaviToReportMonitor(android.view.View)
                    if (mFragmentOnNaviToReportMonitorAndroidViewViewOnClickListener == null) {
                        mFragmentOnNaviToReportMonitorAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    fragmentOnNaviToReportMonitorAndroidViewViewOnClickListener = mFragmentOnNaviToReportMonitorAndroidViewViewOnClickListener.setValue(fragment);
                    // read fragment::onNaviToEduHotPoint(android.view.View)
                    if (mFragmentOnNaviToEduHotPointAndroidViewViewOnClickListener == null) {
                        mFragmentOnNaviToEduHotPointAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                    }
                    fragmentOnNaviToEduHotPointAndroidViewViewOnClickListener = mFragmentOnNaviToEduHotPointAndroidViewViewOnClickListener.setValue(fragment);
                    // read fragment::onNaviToRealTimeFocus(android.view.View)
                    if (mFragmentOnNaviToRealTimeFocusAndroidViewViewOnClickListener == null) {
                        mFragmentOnNaviToRealTimeFocusAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                    }
                    fragmentOnNaviToRealTimeFocusAndroidViewViewOnClickListener = mFragmentOnNaviToRealTimeFocusAndroidViewViewOnClickListener.setValue(fragment);
                    // read fragment::onNaviToEmergencyEvent(android.view.View)
                    if (mFragmentOnNaviToEmergencyEventAndroidViewViewOnClickListener == null) {
                        mFragmentOnNaviToEmergencyEventAndroidViewViewOnClickListener = new OnClickListenerImpl8();
                    }
                    fragmentOnNaviToEmergencyEventAndroidViewViewOnClickListener = mFragmentOnNaviToEmergencyEventAndroidViewViewOnClickListener.setValue(fragment);
                    // read fragment::onNaviToNationHotPoint(android.view.View)
                    if (mFragmentOnNaviToNationHotPointAndroidViewViewOnClickListener == null) {
                        mFragmentOnNaviToNationHotPointAndroidViewViewOnClickListener = new OnClickListenerImpl9();
                    }
                    fragmentOnNaviToNationHotPointAndroidViewViewOnClickListener = mFragmentOnNaviToNationHotPointAndroidViewViewOnClickListener.setValue(fragment);
                    // read fragment::onNaviToWebTop(android.view.View)
                    if (mFragmentOnNaviToWebTopAndroidViewViewOnClickListener == null) {
                        mFragmentOnNaviToWebTopAndroidViewViewOnClickListener = new OnClickListenerImpl10();
                    }
                    fragmentOnNaviToWebTopAndroidViewViewOnClickListener = mFragmentOnNaviToWebTopAndroidViewViewOnClickListener.setValue(fragment);
                    // read fragment::onNaviToNetizenFocus(android.view.View)
                    if (mFragmentOnNaviToNetizenFocusAndroidViewViewOnClickListener == null) {
                        mFragmentOnNaviToNetizenFocusAndroidViewViewOnClickListener = new OnClickListenerImpl11();
                    }
                    fragmentOnNaviToNetizenFocusAndroidViewViewOnClickListener = mFragmentOnNaviToNetizenFocusAndroidViewViewOnClickListener.setValue(fragment);
                    // read fragment::onNaviToXinJiangHotPoint(android.view.View)
                    if (mFragmentOnNaviToXinJiangHotPointAndroidViewViewOnClickListener == null) {
                        mFragmentOnNaviToXinJiangHotPointAndroidViewViewOnClickListener = new OnClickListenerImpl12();
                    }
                    fragmentOnNaviToXinJiangHotPointAndroidViewViewOnClickListener = mFragmentOnNaviToXinJiangHotPointAndroidViewViewOnClickListener.setValue(fragment);
                    // read fragment::onNaviToDisasterEvent(android.view.View)
                    if (mFragmentOnNaviToDisasterEventAndroidViewViewOnClickListener == null) {
                        mFragmentOnNaviToDisasterEventAndroidViewViewOnClickListener = new OnClickListenerImpl13();
                    }
                    fragmentOnNaviToDisasterEventAndroidViewViewOnClickListener = mFragmentOnNaviToDisasterEventAndroidViewViewOnClickListener.setValue(fragment);
                    // read fragment::onNaviToMediaSeeXinJiang(android.view.View)
                    if (mFragmentOnNaviToMediaSeeXinJiangAndroidViewViewOnClickListener == null) {
                        mFragmentOnNaviToMediaSeeXinJiangAndroidViewViewOnClickListener = new OnClickListenerImpl14();
                    }
                    fragmentOnNaviToMediaSeeXinJiangAndroidViewViewOnClickListener = mFragmentOnNaviToMediaSeeXinJiangAndroidViewViewOnClickListener.setValue(fragment);
                    // read fragment::onNaviToGroupDraftStatistics(android.view.View)
                    if (mFragmentOnNaviToGroupDraftStatisticsAndroidViewViewOnClickListener == null) {
                        mFragmentOnNaviToGroupDraftStatisticsAndroidViewViewOnClickListener = new OnClickListenerImpl15();
                    }
                    fragmentOnNaviToGroupDraftStatisticsAndroidViewViewOnClickListener = mFragmentOnNaviToGroupDraftStatisticsAndroidViewViewOnClickListener.setValue(fragment);
                    // read fragment::onNaviToRecentPolicy(android.view.View)
                    if (mFragmentOnNaviToRecentPolicyAndroidViewViewOnClickListener == null) {
                        mFragmentOnNaviToRecentPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl16();
                    }
                    fragmentOnNaviToRecentPolicyAndroidViewViewOnClickListener = mFragmentOnNaviToRecentPolicyAndroidViewViewOnClickListener.setValue(fragment);
                }
        }
        // Kept separate from the creation block so that, under the same mask, a null fragment
        // still reaches here and clears every tile's listener.
        if ((dirtyFlags & 0xaL) != 0) {
            // Each tile view gets exactly one listener, and no two tiles share a target method.
            this.rlDisasterEvent.setOnClickListener(fragmentOnNaviToDisasterEventAndroidViewViewOnClickListener);
            this.rlEduHotPoint.setOnClickListener(fragmentOnNaviToEduHotPointAndroidViewViewOnClickListener);
            this.rlEmergencyEvent.setOnClickListener(fragmentOnNaviToEmergencyEventAndroidViewViewOnClickListener);
            this.rlGroupDraftStatistics.setOnClickListener(fragmentOnNaviToGroupDraftStatisticsAndroidViewViewOnClickListener);
            this.rlGroupOriginalDraft.setOnClickListener(fragmentOnNaviToGroupOriginalDraftAndroidViewViewOnClickListener);
            this.rlMediaSeeXinjiang.setOnClickListener(fragmentOnNaviToMediaSeeXinJiangAndroidViewViewOnClickListener);
            this.rlNationHotPoint.setOnClickListener(fragmentOnNaviToNationHotPointAndroidViewViewOnClickListener);
            this.rlNetizenFocus.setOnClickListener(fragmentOnNaviToNetizenFocusAndroidViewViewOnClickListener);
            this.rlPageCompare.setOnClickListener(fragmentOnNaviToPageCompareAndroidViewViewOnClickListener);
            this.rlRealTimeFocus.setOnClickListener(fragmentOnNaviToRealTimeFocusAndroidViewViewOnClickListener);
            this.rlRecentPolicy.setOnClickListener(fragmentOnNaviToRecentPolicyAndroidViewViewOnClickListener);
            this.rlRelevantHotPoint.setOnClickListener(fragmentOnNaviToRelevantHotPointAndroidViewViewOnClickListener);
            this.rlReportMonitor.setOnClickListener(fragmentOnNaviToReportMonitorAndroidViewViewOnClickListener);
            this.rlWebTop.setOnClickListener(fragmentOnNaviToWebTopAndroidViewViewOnClickListener);
            this.rlWechatHotPoint.setOnClickListener(fragmentOnNaviToWechatHotPointAndroidViewViewOnClickListener);
            this.rlWeiboHotPoint.setOnClickListener(fragmentOnNaviToWeiboHotPointAndroidViewViewOnClickListener);
            this.rlXinjiangHotPoint.setOnClickListener(fragmentOnNaviToXinJiangHotPointAndroidViewViewOnClickListener);
        }
        // Runs the included top bar's pending bindings in this same pass. This makes bit 0x1 and a
        // full invalidate take effect on the top bar without a separate scheduling step.
        executeBindingsOn(rlTop);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener {
        /**
         * Every listener class below follows the same shape. It holds one fragment reference and
         * forwards the clicked view to one navigation method. setValue returns null for a null
         * fragment, so a listener that would have no target is never attached. This class forwards
         * to onNaviToRealTimeFocus.
         */
        private com.calbedor.mediacloud.mediabigdata.MediaBigDataFragment value;
        public OnClickListenerImpl7 setValue(com.calbedor.mediacloud.mediabigdata.MediaBigDataFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            value.onNaviToRealTimeFocus(view); 
        }
    }
    /**
     * Same pattern as the listener above: keeps the fragment set by setValue and forwards clicks
     * to onNaviToWechatHotPoint.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.calbedor.mediacloud.mediabigdata.MediaBigDataFragment value;
        public OnClickListenerImpl2 setValue(com.calbedor.mediacloud.mediabigdata.MediaBigDataFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            value.onNaviToWechatHotPoint(view); 
        }
    }
    /**
     * Same pattern as the first listener: forwards clicks to onNaviToPageCompare on the fragment
     * last passed to setValue.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.calbedor.mediacloud.mediabigdata.MediaBigDataFragment value;
        public OnClickListenerImpl3 setValue(com.calbedor.mediacloud.mediabigdata.MediaBigDataFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            value.onNaviToPageCompare(view); 
        }
    }
    /**
     * Same pattern as the first listener: forwards clicks to onNaviToReportMonitor.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private com.calbedor.mediacloud.mediabigdata.MediaBigDataFragment value;
        public OnClickListenerImpl5 setValue(com.calbedor.mediacloud.mediabigdata.MediaBigDataFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            value.onNaviToReportMonitor(view); 
        }
    }
    /**
     * Same pattern as the first listener: forwards clicks to onNaviToWeiboHotPoint.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.calbedor.mediacloud.mediabigdata.MediaBigDataFragment value;
        public OnClickListenerImpl1 setValue(com.calbedor.mediacloud.mediabigdata.MediaBigDataFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            value.onNaviToWeiboHotPoint(view); 
        }
    }
    /**
     * Same pattern as the first listener: forwards clicks to onNaviToRelevantHotPoint.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private com.calbedor.mediacloud.mediabigdata.MediaBigDataFragment value;
        public OnClickListenerImpl4 setValue(com.calbedor.mediacloud.mediabigdata.MediaBigDataFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            value.onNaviToRelevantHotPoint(view); 
        }
    }
    /**
     * Same pattern as the first listener: forwards clicks to onNaviToEmergencyEvent.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener {
        private com.calbedor.mediacloud.mediabigdata.MediaBigDataFragment value;
        public OnClickListenerImpl8 setValue(com.calbedor.mediacloud.mediabigdata.MediaBigDataFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            value.onNaviToEmergencyEvent(view); 
        }
    }
    /**
     * Same pattern as the first listener: forwards clicks to onNaviToNationHotPoint.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener {
        private com.calbedor.mediacloud.mediabigdata.MediaBigDataFragment value;
        public OnClickListenerImpl9 setValue(com.calbedor.mediacloud.mediabigdata.MediaBigDataFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            value.onNaviToNationHotPoint(view); 
        }
    }
    /**
     * Same pattern as the first listener: forwards clicks to onNaviToWebTop.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener {
        private com.calbedor.mediacloud.mediabigdata.MediaBigDataFragment value;
        public OnClickListenerImpl10 setValue(com.calbedor.mediacloud.mediabigdata.MediaBigDataFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            value.onNaviToWebTop(view); 
        }
    }
    /**
     * Same pattern as the first listener: forwards clicks to onNaviToNetizenFocus.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener {
        private com.calbedor.mediacloud.mediabigdata.MediaBigDataFragment value;
        public OnClickListenerImpl11 setValue(com.calbedor.mediacloud.mediabigdata.MediaBigDataFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            value.onNaviToNetizenFocus(view); 
        }
    }
    /**
     * Same pattern as the first listener: forwards clicks to onNaviToGroupOriginalDraft. It is
     * created first in executeBindings, though creation order has no effect on which view gets it.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.calbedor.mediacloud.mediabigdata.MediaBigDataFragment value;
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.mediabigdata.MediaBigDataFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            value.onNaviToGroupOriginalDraft(view); 
        }
    }
    /**
     * Same pattern as the first listener: forwards clicks to onNaviToXinJiangHotPoint.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener {
        private com.calbedor.mediacloud.mediabigdata.MediaBigDataFragment value;
        public OnClickListenerImpl12 setValue(com.calbedor.mediacloud.mediabigdata.MediaBigDataFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            value.onNaviToXinJiangHotPoint(view); 
        }
    }
    /**
     * Same pattern as the first listener: forwards clicks to onNaviToDisasterEvent.
     */
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener {
        private com.calbedor.mediacloud.mediabigdata.MediaBigDataFragment value;
        public OnClickListenerImpl13 setValue(com.calbedor.mediacloud.mediabigdata.MediaBigDataFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            value.onNaviToDisasterEvent(view); 
        }
    }
    /**
     * Same pattern as the first listener: forwards clicks to onNaviToMediaSeeXinJiang.
     */
    public static class OnClickListenerImpl14 implements android.view.View.OnClickListener {
        private com.calbedor.mediacloud.mediabigdata.MediaBigDataFragment value;
        public OnClickListenerImpl14 setValue(com.calbedor.mediacloud.mediabigdata.MediaBigDataFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            value.onNaviToMediaSeeXinJiang(view); 
        }
    }
    /**
     * Same pattern as the first listener: forwards clicks to onNaviToGroupDraftStatistics.
     */
    public static class OnClickListenerImpl15 implements android.view.View.OnClickListener {
        private com.calbedor.mediacloud.mediabigdata.MediaBigDataFragment value;
        public OnClickListenerImpl15 setValue(com.calbedor.mediacloud.mediabigdata.MediaBigDataFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            value.onNaviToGroupDraftStatistics(view); 
        }
    }
    /**
     * Same pattern as the first listener: forwards clicks to onNaviToEduHotPoint.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener {
        private com.calbedor.mediacloud.mediabigdata.MediaBigDataFragment value;
        public OnClickListenerImpl6 setValue(com.calbedor.mediacloud.mediabigdata.MediaBigDataFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            value.onNaviToEduHotPoint(view); 
        }
    }
    /**
     * Same pattern as the first listener: forwards clicks to onNaviToRecentPolicy. It is the last
     * of the 17 listeners created and attached in executeBindings.
     */
    public static class OnClickListenerImpl16 implements android.view.View.OnClickListener {
        private com.calbedor.mediacloud.mediabigdata.MediaBigDataFragment value;
        public OnClickListenerImpl16 setValue(com.calbedor.mediacloud.mediabigdata.MediaBigDataFragment value) {
            this.value = value;
            // Returning this rather than a new object keeps one listener per target method for the
            // binding's lifetime. Only the fragment reference inside it changes between binds.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            // The view passed in is whichever tile was clicked, and it is handed on unchanged to
            // the fragment's method.
            value.onNaviToRecentPolicy(view); 
        }
    }
}
