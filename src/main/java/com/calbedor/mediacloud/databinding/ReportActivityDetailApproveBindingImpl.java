/*
 * Binds a ReportDetailApproveViewModel to the report approval detail layout. The report held in
 * the view model's LiveData supplies the title, date range, group, executor names and rich-text
 * content, and its REPORTTYPE string picks which of four type rows (normal, important, emergency,
 * sense) appears selected. Setting the view model, or a change to the observed report LiveData,
 * sets a bit in mDirtyFlags and requests a rebind; executeBindings later takes and clears those
 * bits and rewrites every bound view in one pass. mDirtyFlags is shared between these paths and is
 * read and written only inside synchronized(this): bit 0x1 means the report LiveData changed, 0x2
 * the view model was replaced, and 0x4 a full invalidation.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.calbedor.mediacloud.R;

/**
 * Extends the layout's binding base class, which holds the view fields and mViewModel that this
 * class fills and reads.
 */
public class ReportActivityDetailApproveBindingImpl extends ReportActivityDetailApproveBinding  {

    /**
     * Null because mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions, mapped to their slots in the bindings array.
     * The other slots, 0 to 17, hold the root and the views that receive bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_shadow, 18);
    sViewsWithIds.put(R.id.ll_group_and_executor, 19);
    sViewsWithIds.put(R.id.tv_confirm, 20);
    sViewsWithIds.put(R.id.tv_compose, 21);
    sViewsWithIds.put(R.id.tv_cancel, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReportActivityDetailApproveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 23 so that every index from 0 to 22 used by the private
        // constructor exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ReportActivityDetailApproveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields, which is only the report LiveData,
        // registered as slot 0 in executeBindings. The casts take views by slot index, so each
        // index must match that view's type in the layout or a ClassCastException is thrown here.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (jp.wasabeef.richeditor.RichEditor) bindings[3]
            );
        // Resets the tag on each view that receives bound values, including the root LinearLayout
        // at slot 0.
        this.ivEmergency.setTag(null);
        this.ivImportant.setTag(null);
        this.ivNormal.setTag(null);
        this.ivSense.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlEmergency.setTag(null);
        this.rlImportant.setTag(null);
        this.rlNormal.setTag(null);
        this.rlSense.setTag(null);
        this.tvDate.setTag(null);
        this.tvEmergency.setTag(null);
        this.tvExecutor.setTag(null);
        this.tvGroup.setTag(null);
        this.tvImportant.setTag(null);
        this.tvNormal.setTag(null);
        this.tvSense.setTag(null);
        this.tvTitle.setTag(null);
        this.wv.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding fully dirty and schedules the first pass, so the views are populated
        // even if no view model is ever set; in that case they get null text, GONE icons and
        // unchecked backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full invalidation covers every cause, and this also
                // replaces the all-ones starting value of mDirtyFlags with a single bit.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings for later rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one set by a setter since the last pass, means the
            // views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the only variable id accepted, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id leaves the state untouched and returns false so the
        // caller can tell it was ignored; a value of another type throws ClassCastException from
        // the cast.
        if (49 == variableId) {
            setViewModel((com.calbedor.mediacloud.plan.report.detail.ReportDetailApproveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calbedor.mediacloud.plan.report.detail.ReportDetailApproveViewModel ViewModel) {
        // Stored before the dirty bit is set, so the pass that the bit triggers reads the new
        // model. Null is accepted: the next pass then stops observing the old report LiveData and
        // clears the views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Informs property-change callbacks registered on this binding; the 0x2 bit separately
        // makes the next pass reread viewModel.report.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is where executeBindings registers the report LiveData; a change in any other
        // slot is reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReport((androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.plan.report.entity.Report>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReport(androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.plan.report.entity.Report> ViewModelReport, int fieldId) {
        // Only fieldId 0 counts. It marks bit 0x1 and returns true, which leads to a rebind; the
        // LiveData argument itself is not inspected.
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
        // Copies and zeroes the flags under the lock, so a setter that runs during this pass sets
        // fresh bits that schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null, false or 0, and that is what the views receive when the view
        // model, its report LiveData or the report value is null.
        java.lang.String viewModelReportTimeRange = null;
        android.graphics.drawable.Drawable viewModelIsImportantRlImportantAndroidxAppcompatContentResAppCompatResourcesGetDrawableViewModelIsImportantRlImportantContextR0IntDrawableReport_bg_detail_type_checkedViewModelIsImportantRlImportantContextR0IntDrawableReport_bg_detail_type_unchecked = null;
        androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.plan.report.entity.Report> viewModelReport = null;
        java.lang.String viewModelReportTITLE = null;
        java.lang.String viewModelReportREPORTTYPE = null;
        // Read once into a local so the whole pass works with one view model, even if setViewModel
        // runs meanwhile.
        com.calbedor.mediacloud.plan.report.detail.ReportDetailApproveViewModel viewModel = mViewModel;
        int viewModelIsEmergencyIntV8int0 = 0;
        java.lang.String viewModelReportExecutorNames = null;
        int viewModelIsNormalInt18int0 = 0;
        int viewModelIsEmergencyTvEmergencyAndroidColorResgetColorFromResourceViewModelIsEmergencyTvEmergencyRbase_red = 0;
        int viewModelIsSenseTvSenseAndroidColorResgetColorFromResourceViewModelIsSenseTvSenseRbase_red = 0;
        android.graphics.drawable.Drawable viewModelIsNormalRlNormalAndroidxAppcompatContentResAppCompatResourcesGetDrawableViewModelIsNormalRlNormalContextR0IntDrawableReport_bg_detail_type_uncheckedViewModelIsNormalRlNormalContextR0IntDrawableReport_bg_detail_type_checked = null;
        int viewModelIsSenseIntV8int0 = 0;
        boolean viewModelIsImportant = false;
        java.lang.String viewModelReportGROUPNAME = null;
        java.lang.String viewModelReportCONTENT = null;
        android.graphics.drawable.Drawable viewModelIsSenseRlSenseAndroidxAppcompatContentResAppCompatResourcesGetDrawableViewModelIsSenseRlSenseContextR0IntDrawableReport_bg_detail_type_checkedViewModelIsSenseRlSenseContextR0IntDrawableReport_bg_detail_type_unchecked = null;
        com.calbedor.mediacloud.plan.report.entity.Report viewModelReportValue = null;
        android.graphics.drawable.Drawable viewModelIsEmergencyRlEmergencyAndroidxAppcompatContentResAppCompatResourcesGetDrawableViewModelIsEmergencyRlEmergencyContextR0IntDrawableReport_bg_detail_type_checkedViewModelIsEmergencyRlEmergencyContextR0IntDrawableReport_bg_detail_type_unchecked = null;
        boolean viewModelIsEmergency = false;
        boolean viewModelIsSense = false;
        int viewModelIsImportantInt8int0 = 0;
        boolean viewModelIsNormal = false;
        int viewModelIsImportantTvImportantAndroidColorResgetColorFromResourceViewModelIsImportantTvImportantRbase_red = 0;
        int viewModelIsNormalTvNormalAndroidColorResgetColorFromResourceViewModelIsNormalTvNormalRbase_red = 0;

        // Any of the bits 0x1, 0x2 or 0x4 causes everything to be recomputed; with none of them
        // set, the method leaves the views as they are.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.report
                    viewModelReport = viewModel.getReport();
                }
                // Registers slot 0 again on every pass. If the view model now returns a different
                // LiveData, observation moves to it, and with null the previous LiveData is no
                // longer observed.
                updateLiveDataRegistration(0, viewModelReport);


                if (viewModelReport != null) {
                    // read viewModel.report.value
                    viewModelReportValue = viewModelReport.getValue();
                }


                // A LiveData with no value yet leaves all six strings null, so the title, date,
                // group and executor texts are cleared and setReContent receives null.
                if (viewModelReportValue != null) {
                    // read viewModel.report.value.timeRange
                    viewModelReportTimeRange = viewModelReportValue.getTimeRange();
                    // read viewModel.report.value.TITLE
                    viewModelReportTITLE = viewModelReportValue.getTITLE();
                    // read viewModel.report.value.CONTENT
                    viewModelReportCONTENT = viewModelReportValue.getCONTENT();
                    // read viewModel.report.value.executorNames
                    viewModelReportExecutorNames = viewModelReportValue.getExecutorNames();
                    // read viewModel.report.value.REPORTTYPE
                    viewModelReportREPORTTYPE = viewModelReportValue.getREPORTTYPE();
                    // read viewModel.report.value.GROUPNAME
                    viewModelReportGROUPNAME = viewModelReportValue.getGROUPNAME();
                }
            // These are exact, case-sensitive string matches, so at most one flag is true. A null
            // type or any other value, such as "5" or " 2", leaves all four false and no row
            // appears selected.
            if (viewModelReportREPORTTYPE != null) {
                // report type "2": important
                viewModelIsImportant = viewModelReportREPORTTYPE.equals("2");
                // report type "1": normal
                viewModelIsNormal = viewModelReportREPORTTYPE.equals("1");
                // report type "3": emergency
                viewModelIsEmergency = viewModelReportREPORTTYPE.equals("3");
                // report type "4": sense
                viewModelIsSense = viewModelReportREPORTTYPE.equals("4");
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsImportant) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsNormal) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsEmergency) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsSense) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                }
            }


                // viewModelIsImportant ? View.VISIBLE : View.GONE
                viewModelIsImportantInt8int0 = ((viewModelIsImportant) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // viewModelIsImportant ? R.color.name_suffix_red : R.color.tv_normal_black
                viewModelIsImportantTvImportantAndroidColorResgetColorFromResourceViewModelIsImportantTvImportantRbase_red = ((viewModelIsImportant) ? (getColorFromResource(tvImportant, R.color.name_suffix_red)) : (getColorFromResource(tvImportant, R.color.tv_normal_black)));
                // viewModelIsNormal ? R.color.name_suffix_red : R.color.tv_normal_black
                viewModelIsNormalTvNormalAndroidColorResgetColorFromResourceViewModelIsNormalTvNormalRbase_red = ((viewModelIsNormal) ? (getColorFromResource(tvNormal, R.color.name_suffix_red)) : (getColorFromResource(tvNormal, R.color.tv_normal_black)));
                // viewModelIsNormal ? View.VISIBLE : View.GONE
                viewModelIsNormalInt18int0 = ((viewModelIsNormal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // viewModelIsEmergency ? View.VISIBLE : View.GONE
                viewModelIsEmergencyIntV8int0 = ((viewModelIsEmergency) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // viewModelIsEmergency ? R.color.name_suffix_red : R.color.tv_normal_black
                viewModelIsEmergencyTvEmergencyAndroidColorResgetColorFromResourceViewModelIsEmergencyTvEmergencyRbase_red = ((viewModelIsEmergency) ? (getColorFromResource(tvEmergency, R.color.name_suffix_red)) : (getColorFromResource(tvEmergency, R.color.tv_normal_black)));
                // viewModelIsSense ? View.VISIBLE : View.GONE
                viewModelIsSenseIntV8int0 = ((viewModelIsSense) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // viewModelIsSense ? R.color.name_suffix_red : R.color.tv_normal_black
                viewModelIsSenseTvSenseAndroidColorResgetColorFromResourceViewModelIsSenseTvSenseRbase_red = ((viewModelIsSense) ? (getColorFromResource(tvSense, R.color.name_suffix_red)) : (getColorFromResource(tvSense, R.color.tv_normal_black)));

            // By this point each type has a visibility (VISIBLE only for the matching type,
            // otherwise GONE) and a text color (name_suffix_red when it matches, tv_normal_black
            // otherwise). Each row's background is chosen here in the same way, using the row's
            // own context. Example: REPORTTYPE "3" gives ivEmergency VISIBLE, tvEmergency red and
            // rlEmergency report_bg_detail_type_checked, while the other three rows get GONE,
            // black and the unchecked drawable.
            if (viewModelIsImportant) {



                    // viewModelIsImportant ? @drawable/report_bg_detail_type_checked : @drawable/report_bg_detail_type_unchecked
                    viewModelIsImportantRlImportantAndroidxAppcompatContentResAppCompatResourcesGetDrawableViewModelIsImportantRlImportantContextR0IntDrawableReport_bg_detail_type_checkedViewModelIsImportantRlImportantContextR0IntDrawableReport_bg_detail_type_unchecked = AppCompatResources.getDrawable(rlImportant.getContext(), R.drawable.report_bg_detail_type_checked);
            }
            else {



                    // viewModelIsImportant ? @drawable/report_bg_detail_type_checked : @drawable/report_bg_detail_type_unchecked
                    viewModelIsImportantRlImportantAndroidxAppcompatContentResAppCompatResourcesGetDrawableViewModelIsImportantRlImportantContextR0IntDrawableReport_bg_detail_type_checkedViewModelIsImportantRlImportantContextR0IntDrawableReport_bg_detail_type_unchecked = AppCompatResources.getDrawable(rlImportant.getContext(), R.drawable.report_bg_detail_type_unchecked);
            }
            if (viewModelIsNormal) {



                    // viewModelIsNormal ? @drawable/report_bg_detail_type_checked : @drawable/report_bg_detail_type_unchecked
                    viewModelIsNormalRlNormalAndroidxAppcompatContentResAppCompatResourcesGetDrawableViewModelIsNormalRlNormalContextR0IntDrawableReport_bg_detail_type_uncheckedViewModelIsNormalRlNormalContextR0IntDrawableReport_bg_detail_type_checked = AppCompatResources.getDrawable(rlNormal.getContext(), R.drawable.report_bg_detail_type_checked);
            }
            else {



                    // viewModelIsNormal ? @drawable/report_bg_detail_type_checked : @drawable/report_bg_detail_type_unchecked
                    viewModelIsNormalRlNormalAndroidxAppcompatContentResAppCompatResourcesGetDrawableViewModelIsNormalRlNormalContextR0IntDrawableReport_bg_detail_type_uncheckedViewModelIsNormalRlNormalContextR0IntDrawableReport_bg_detail_type_checked = AppCompatResources.getDrawable(rlNormal.getContext(), R.drawable.report_bg_detail_type_unchecked);
            }
            if (viewModelIsEmergency) {



                    // viewModelIsEmergency ? @drawable/report_bg_detail_type_checked : @drawable/report_bg_detail_type_unchecked
                    viewModelIsEmergencyRlEmergencyAndroidxAppcompatContentResAppCompatResourcesGetDrawableViewModelIsEmergencyRlEmergencyContextR0IntDrawableReport_bg_detail_type_checkedViewModelIsEmergencyRlEmergencyContextR0IntDrawableReport_bg_detail_type_unchecked = AppCompatResources.getDrawable(rlEmergency.getContext(), R.drawable.report_bg_detail_type_checked);
            }
            else {



                    // viewModelIsEmergency ? @drawable/report_bg_detail_type_checked : @drawable/report_bg_detail_type_unchecked
                    viewModelIsEmergencyRlEmergencyAndroidxAppcompatContentResAppCompatResourcesGetDrawableViewModelIsEmergencyRlEmergencyContextR0IntDrawableReport_bg_detail_type_checkedViewModelIsEmergencyRlEmergencyContextR0IntDrawableReport_bg_detail_type_unchecked = AppCompatResources.getDrawable(rlEmergency.getContext(), R.drawable.report_bg_detail_type_unchecked);
            }
            if (viewModelIsSense) {



                    // viewModelIsSense ? @drawable/report_bg_detail_type_checked : @drawable/report_bg_detail_type_unchecked
                    viewModelIsSenseRlSenseAndroidxAppcompatContentResAppCompatResourcesGetDrawableViewModelIsSenseRlSenseContextR0IntDrawableReport_bg_detail_type_checkedViewModelIsSenseRlSenseContextR0IntDrawableReport_bg_detail_type_unchecked = AppCompatResources.getDrawable(rlSense.getContext(), R.drawable.report_bg_detail_type_checked);
            }
            else {



                    // viewModelIsSense ? @drawable/report_bg_detail_type_checked : @drawable/report_bg_detail_type_unchecked
                    viewModelIsSenseRlSenseAndroidxAppcompatContentResAppCompatResourcesGetDrawableViewModelIsSenseRlSenseContextR0IntDrawableReport_bg_detail_type_checkedViewModelIsSenseRlSenseContextR0IntDrawableReport_bg_detail_type_unchecked = AppCompatResources.getDrawable(rlSense.getContext(), R.drawable.report_bg_detail_type_unchecked);
            }
        }
        // Same mask as the compute block, so every bound view is rewritten in each pass that
        // recomputed the values, whichever of the three causes triggered it.
        if ((dirtyFlags & 0x7L) != 0) {

            // At most one icon ends up visible, and every icon is GONE when the type matches none
            // of the four values.
            this.ivEmergency.setVisibility(viewModelIsEmergencyIntV8int0);
            this.ivImportant.setVisibility(viewModelIsImportantInt8int0);
            this.ivNormal.setVisibility(viewModelIsNormalInt18int0);
            this.ivSense.setVisibility(viewModelIsSenseIntV8int0);
            // setBackground replaces the row's whole background drawable on every pass.
            ViewBindingAdapter.setBackground(this.rlEmergency, viewModelIsEmergencyRlEmergencyAndroidxAppcompatContentResAppCompatResourcesGetDrawableViewModelIsEmergencyRlEmergencyContextR0IntDrawableReport_bg_detail_type_checkedViewModelIsEmergencyRlEmergencyContextR0IntDrawableReport_bg_detail_type_unchecked);
            ViewBindingAdapter.setBackground(this.rlImportant, viewModelIsImportantRlImportantAndroidxAppcompatContentResAppCompatResourcesGetDrawableViewModelIsImportantRlImportantContextR0IntDrawableReport_bg_detail_type_checkedViewModelIsImportantRlImportantContextR0IntDrawableReport_bg_detail_type_unchecked);
            ViewBindingAdapter.setBackground(this.rlNormal, viewModelIsNormalRlNormalAndroidxAppcompatContentResAppCompatResourcesGetDrawableViewModelIsNormalRlNormalContextR0IntDrawableReport_bg_detail_type_uncheckedViewModelIsNormalRlNormalContextR0IntDrawableReport_bg_detail_type_checked);
            ViewBindingAdapter.setBackground(this.rlSense, viewModelIsSenseRlSenseAndroidxAppcompatContentResAppCompatResourcesGetDrawableViewModelIsSenseRlSenseContextR0IntDrawableReport_bg_detail_type_checkedViewModelIsSenseRlSenseContextR0IntDrawableReport_bg_detail_type_unchecked);
            // TextViewBindingAdapter.setText skips the update when the text already equals the new
            // value, and a null value clears the text.
            TextViewBindingAdapter.setText(this.tvDate, viewModelReportTimeRange);
            // The color is already resolved to an int by getColorFromResource, so setTextColor
            // receives a color value rather than a resource id.
            this.tvEmergency.setTextColor(viewModelIsEmergencyTvEmergencyAndroidColorResgetColorFromResourceViewModelIsEmergencyTvEmergencyRbase_red);
            TextViewBindingAdapter.setText(this.tvExecutor, viewModelReportExecutorNames);
            TextViewBindingAdapter.setText(this.tvGroup, viewModelReportGROUPNAME);
            this.tvImportant.setTextColor(viewModelIsImportantTvImportantAndroidColorResgetColorFromResourceViewModelIsImportantTvImportantRbase_red);
            this.tvNormal.setTextColor(viewModelIsNormalTvNormalAndroidColorResgetColorFromResourceViewModelIsNormalTvNormalRbase_red);
            this.tvSense.setTextColor(viewModelIsSenseTvSenseAndroidColorResgetColorFromResourceViewModelIsSenseTvSenseRbase_red);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelReportTITLE);
            // The report CONTENT is handed to ReportComposeActivity.setReContent together with the
            // RichEditor instead of being set on wv directly.
            com.calbedor.mediacloud.plan.report.compose.ReportComposeActivity.setReContent(this.wv, viewModelReportCONTENT);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
