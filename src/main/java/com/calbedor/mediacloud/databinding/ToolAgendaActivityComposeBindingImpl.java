/*
 * Binds the agenda compose layout to an AgendaComposeViewModel: the content text field both ways,
 * the time label one way, and the alert row's visibility from a Boolean. Setting the view model,
 * or a change in any of its three LiveData values, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and only touches views whose bits are
 * set. Typed text flows back through etContentandroidTextAttrChanged into viewModel.content. With
 * no view model set, both text views are given null and the alert row is hidden.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class ToolAgendaActivityComposeBindingImpl extends ToolAgendaActivityComposeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id-only view its slot in the bindings array, slots 4 to 11; slots 0 to 3
        // (root, etContent, tvTime, llAlert) are filled without this table, so the 12 passed to
        // mapBindings must cover both ranges.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_shadow, 4);
        sViewsWithIds.put(R.id.ll_time, 5);
        sViewsWithIds.put(R.id.sw_need_alert, 6);
        sViewsWithIds.put(R.id.tv_alert_time, 7);
        sViewsWithIds.put(R.id.tv_alert_type, 8);
        sViewsWithIds.put(R.id.ll_bottom_bar, 9);
        sViewsWithIds.put(R.id.tv_save, 10);
        sViewsWithIds.put(R.id.tv_cancel, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etContent's text changes, because executeBindings installs it as the text
        // watcher, and copies the text into viewModel.content. With no view model or a null
        // content LiveData the typed text is dropped. Setting the LiveData marks bit 0x2 through
        // onChangeViewModelContent, so the next pass hands the same text back to setText.
        @Override
        public void onChange() {
            // Inverse of viewModel.content.getValue()
            //         is viewModel.content.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // viewModel
            com.calbedor.mediacloud.tool.agenda.compose.AgendaComposeViewModel viewModel = mViewModel;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel.content
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;



            // The one flag is reused for both null checks, so setValue is reached only when the
            // view model and its content LiveData both exist.
            viewModelContentJavaLangObjectNull = (viewModel) != (null);
            if (viewModelContentJavaLangObjectNull) {


                viewModelContent = viewModel.getContent();

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    viewModelContent.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits of pending work: 0x1 isNeedAlert changed, 0x2 content changed, 0x4 agendaTimeInfo
     * changed, 0x8 view model replaced, 0x10 full refresh. The starting value -1 is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x10 is inside every mask
                // executeBindings tests (0x19, 0x1a, 0x1c, 0x1f), so this bit refreshes every
                // view; it is also the only bit that installs the text watcher.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    public ToolAgendaActivityComposeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 12-slot array, which the private
        // constructor splits into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ToolAgendaActivityComposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local field ids 0 to 2 for the three LiveData objects that
        // executeBindings registers and onFieldChange dispatches on.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[6]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Tags on the views this class writes to are reset once they have been located; setRootTag
        // then attaches this binding to the root view.
        this.etContent.setTag(null);
        this.llAlert.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Queues the first full pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work; it zeroes the field under the
            // same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the id setViewModel announces; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (49 == variableId) {
            setViewModel((com.calbedor.mediacloud.tool.agenda.compose.AgendaComposeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calbedor.mediacloud.tool.agenda.compose.AgendaComposeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 alone makes the next pass reread all three LiveData values, since every mask in
            // executeBindings includes it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 isNeedAlert, 1 content,
        // 2 agendaTimeInfo; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNeedAlert((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAgendaTimeInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNeedAlert(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNeedAlert, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, dirties the binding; returning
        // true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
        // Same rule as above, marking bit 0x2 so the pass rewrites only the content text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgendaTimeInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAgendaTimeInfo, int fieldId) {
        // Same rule, marking bit 0x4 so the pass rewrites only tvTime.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so changes arriving while views are updated
        // set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentGetValue = null;
        int viewModelIsNeedAlertViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAgendaTimeInfo = null;
        java.lang.String viewModelAgendaTimeInfoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNeedAlert = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
        java.lang.Boolean viewModelIsNeedAlertGetValue = null;
        boolean viewModelIsNeedAlertGetValueViewModelIsNeedAlertViewVISIBLEViewGONE = false;
        com.calbedor.mediacloud.tool.agenda.compose.AgendaComposeViewModel viewModel = mViewModel;

        // 0x1f is the union of all five bits; each inner block reads only the LiveData whose own
        // bit, or the shared 0x8 or 0x10 bit, is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1. The LiveData is registered again each time so observation
            // follows the view model currently set.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNeedAlert
                        viewModelIsNeedAlert = viewModel.getIsNeedAlert();
                    }
                    updateLiveDataRegistration(0, viewModelIsNeedAlert);


                    // If the LiveData or its value is null, safeUnbox below yields false and
                    // llAlert becomes GONE; a value of Boolean.TRUE gives View.VISIBLE.
                    if (viewModelIsNeedAlert != null) {
                        // read viewModel.isNeedAlert.getValue()
                        viewModelIsNeedAlertGetValue = viewModelIsNeedAlert.getValue();
                    }


                    // read viewModel.isNeedAlert.getValue().booleanValue()
                    viewModelIsNeedAlertGetValueViewModelIsNeedAlertViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNeedAlertGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsNeedAlertGetValueViewModelIsNeedAlertViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.isNeedAlert.getValue().booleanValue() ? View.VISIBLE : View.GONE
                    viewModelIsNeedAlertViewVISIBLEViewGONE = viewModelIsNeedAlertGetValueViewModelIsNeedAlertViewVISIBLEViewGONE ? android.view.View.VISIBLE : android.view.View.GONE;

            }
            // 0x1a = 0x10 | 0x8 | 0x2, the same pattern for content.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    updateLiveDataRegistration(1, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.getValue()
                        viewModelContentGetValue = viewModelContent.getValue();
                    }
            }
            // 0x1c = 0x10 | 0x8 | 0x4, the same pattern for agendaTimeInfo.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.agendaTimeInfo
                        viewModelAgendaTimeInfo = viewModel.getAgendaTimeInfo();
                    }
                    updateLiveDataRegistration(2, viewModelAgendaTimeInfo);


                    if (viewModelAgendaTimeInfo != null) {
                        // read viewModel.agendaTimeInfo.getValue()
                        viewModelAgendaTimeInfoGetValue = viewModelAgendaTimeInfo.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs for any 0x1a bit, passing null when there is no view model or value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewModelContentGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full refresh, so in the first pass after construction or after
            // invalidateAll; later passes leave the watcher in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // GONE removes the row from layout instead of leaving an empty gap.
            this.llAlert.setVisibility(viewModelIsNeedAlertViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // tvTime gets agendaTimeInfo's value, or null when the view model or value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelAgendaTimeInfoGetValue);
        }
    }
}
