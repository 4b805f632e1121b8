/*
 * Binds the create-popup layout to a CreatePopupView and routes taps on twelve LinearLayout rows
 * to ten of that view's handler methods. setClicker stores the view, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears
 * those bits under the object lock. If either bit is set, it creates or reuses one cached listener
 * per handler and attaches it to the rows. Each nested listener class holds the CreatePopupView
 * and forwards onClick to one method on it. A null clicker leaves every listener null, so all
 * twelve rows lose their click listener.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * 展示可创建的稿件布局
 */
public class BaseLayoutCreatePopBindingImpl extends BaseLayoutCreatePopBinding {

    /**
     * There are no included layouts, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its fixed slot in the array that mapBindings fills. These seven
        // views take slots 13 to 19, and the constructor reads them back from those slots: for
        // example, R.id.iv_close is cast from slot 19 as an ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_draft_title, 13);
        sViewsWithIds.put(R.id.gl_draft, 14);
        sViewsWithIds.put(R.id.ll_work_title, 15);
        sViewsWithIds.put(R.id.gl_work, 16);
        sViewsWithIds.put(R.id.tv_report, 17);
        sViewsWithIds.put(R.id.ll_all_task, 18);
        sViewsWithIds.put(R.id.iv_close, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private BaseLayoutCreatePopBindingImpl.OnClickListenerImpl2 mClickerOnDraftLiveAndroidViewViewOnClickListener;
    /**
     * Each listener field caches one forwarding object per handler, so later binds reuse it
     * through setValue instead of allocating a new one. A field stays null until the first bind
     * that has a non-null clicker.
     */
    @Nullable
    private BaseLayoutCreatePopBindingImpl.OnClickListenerImpl9 mClickerOnDraftNewsAndroidViewViewOnClickListener;
    @Nullable
    private BaseLayoutCreatePopBindingImpl.OnClickListenerImpl5 mClickerOnDraftPicsAndroidViewViewOnClickListener;
    @Nullable
    private BaseLayoutCreatePopBindingImpl.OnClickListenerImpl4 mClickerOnAgendaAndroidViewViewOnClickListener;
    @Nullable
    private BaseLayoutCreatePopBindingImpl.OnClickListenerImpl1 mClickerOnReportAndroidViewViewOnClickListener;
    @Nullable
    private BaseLayoutCreatePopBindingImpl.OnClickListenerImpl7 mClickerOnDraftAudioAndroidViewViewOnClickListener;
    @Nullable
    private BaseLayoutCreatePopBindingImpl.OnClickListenerImpl mClickerOnCommandAndroidViewViewOnClickListener;
    @Nullable
    private BaseLayoutCreatePopBindingImpl.OnClickListenerImpl8 mClickerOnDraftLinkAndroidViewViewOnClickListener;
    @Nullable
    private BaseLayoutCreatePopBindingImpl.OnClickListenerImpl3 mClickerOnTaskAndroidViewViewOnClickListener;
    @Nullable
    private BaseLayoutCreatePopBindingImpl.OnClickListenerImpl6 mClickerOnDraftVideoAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree into a 20-slot array, placed by the layout's binding
     * tags and by sViewsWithIds, and hands that array to the private constructor.
     */
    public BaseLayoutCreatePopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BaseLayoutCreatePopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero observable local fields, which is why onFieldChange has nothing to handle.
        // Each view is cast from its slot and passed up to the parent constructor.
        super(bindingComponent, root, 0
                , (android.widget.GridLayout) bindings[14]
                , (android.widget.GridLayout) bindings[16]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[17]
                );
        // Clears the lookup tags that mapBindings used on every row that later receives a
        // listener. This leaves each view's tag free for other use.
        this.llAgenda.setTag(null);
        this.llAudio.setTag(null);
        this.llCommand.setTag(null);
        this.llCommand2.setTag(null);
        this.llLink.setTag(null);
        this.llLive.setTag(null);
        this.llNews.setTag(null);
        this.llPics.setTag(null);
        this.llReport.setTag(null);
        this.llTask.setTag(null);
        this.llTask2.setTag(null);
        this.llVideo.setTag(null);
        // The root RelativeLayout sits in slot 0 and gets the same tag clearing as the rows.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // Marks the binding dirty, so the first executeBindings pass runs even if setClicker is
        // never called. In that case the pass attaches null listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than ORing it in, so a pending 0x1 is dropped. That loses
     * nothing: 0x2 alone passes the 0x3 check in executeBindings, and the pass reads mClicker
     * directly.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains, that is, from a setter or invalidateAll call until
     * the next executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 9 and casts it to CreatePopupView; an object of another type fails
     * the cast with ClassCastException. Any other id returns false, telling the caller this layout
     * has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (9 == variableId) {
                    setClicker((com.calbedor.mediacloud.base.widget.createpop.CreatePopupView) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

        /**
         * Stores the view before raising bit 0x1, so the next executeBindings sees the new value.
         * notifyPropertyChanged(9) informs observers of this binding, and the rebind request
         * schedules the listener update. Passing null is allowed and detaches every row's listener
         * on the next bind.
         */
        @Override
        public void setClicker(@Nullable com.calbedor.mediacloud.base.widget.createpop.CreatePopupView Clicker) {
            this.mClicker = Clicker;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }

    /**
     * Returns false because this binding registers no observable fields, so no field change can
     * mark it dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A setter that runs during this method
        // therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mClicker once into a local, so every listener in this pass is bound to the same
        // view even if setClicker runs meanwhile.
        com.calbedor.mediacloud.base.widget.createpop.CreatePopupView clicker = mClicker;
        BaseLayoutCreatePopBindingImpl.OnClickListenerImpl2 clickerOnDraftLiveAndroidViewViewOnClickListener = null;
        BaseLayoutCreatePopBindingImpl.OnClickListenerImpl9 clickerOnDraftNewsAndroidViewViewOnClickListener = null;
        BaseLayoutCreatePopBindingImpl.OnClickListenerImpl5 clickerOnDraftPicsAndroidViewViewOnClickListener = null;
        BaseLayoutCreatePopBindingImpl.OnClickListenerImpl4 clickerOnAgendaAndroidViewViewOnClickListener = null;
        BaseLayoutCreatePopBindingImpl.OnClickListenerImpl1 clickerOnReportAndroidViewViewOnClickListener = null;
        BaseLayoutCreatePopBindingImpl.OnClickListenerImpl7 clickerOnDraftAudioAndroidViewViewOnClickListener = null;
        BaseLayoutCreatePopBindingImpl.OnClickListenerImpl clickerOnCommandAndroidViewViewOnClickListener = null;
        BaseLayoutCreatePopBindingImpl.OnClickListenerImpl8 clickerOnDraftLinkAndroidViewViewOnClickListener = null;
        BaseLayoutCreatePopBindingImpl.OnClickListenerImpl3 clickerOnTaskAndroidViewViewOnClickListener = null;
        BaseLayoutCreatePopBindingImpl.OnClickListenerImpl6 clickerOnDraftVideoAndroidViewViewOnClickListener = null;

        // Bit 0x1 comes from setClicker and bit 0x2 from invalidateAll; either one rebuilds the
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {



            // Each handler's listener is created on first use, cached in its field and then reused
            // through setValue. Because this branch only runs with a non-null clicker, setValue
            // returns the listener itself, so every local gets a live listener. Example: the first
            // bind allocates ten listeners; a later setClicker with another view reuses the same
            // ten and only swaps their target.
            if (clicker != null) {
                // read clicker::onCommand(android.view.View)
                clickerOnCommandAndroidViewViewOnClickListener = ((mClickerOnCommandAndroidViewViewOnClickListener == null) ? (mClickerOnCommandAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickerOnCommandAndroidViewViewOnClickListener).setValue(clicker);
                // read clicker::onReport(android.view.View)
                clickerOnReportAndroidViewViewOnClickListener = ((mClickerOnReportAndroidViewViewOnClickListener == null) ? (mClickerOnReportAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickerOnReportAndroidViewViewOnClickListener).setValue(clicker);
                // read clicker::onDraftLive(android.view.View)
                clickerOnDraftLiveAndroidViewViewOnClickListener = ((mClickerOnDraftLiveAndroidViewViewOnClickListener == null) ? (mClickerOnDraftLiveAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickerOnDraftLiveAndroidViewViewOnClickListener).setValue(clicker);
                // read clicker::onTask(android.view.View)
                clickerOnTaskAndroidViewViewOnClickListener = ((mClickerOnTaskAndroidViewViewOnClickListener == null) ? (mClickerOnTaskAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickerOnTaskAndroidViewViewOnClickListener).setValue(clicker);
                // read clicker::onAgenda(android.view.View)
                clickerOnAgendaAndroidViewViewOnClickListener = ((mClickerOnAgendaAndroidViewViewOnClickListener == null) ? (mClickerOnAgendaAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mClickerOnAgendaAndroidViewViewOnClickListener).setValue(clicker);
                // read clicker::onDraftPics(android.view.View)
                clickerOnDraftPicsAndroidViewViewOnClickListener = ((mClickerOnDraftPicsAndroidViewViewOnClickListener == null) ? (mClickerOnDraftPicsAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mClickerOnDraftPicsAndroidViewViewOnClickListener).setValue(clicker);
                // read clicker::onDraftVideo(android.view.View)
                clickerOnDraftVideoAndroidViewViewOnClickListener = ((mClickerOnDraftVideoAndroidViewViewOnClickListener == null) ? (mClickerOnDraftVideoAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mClickerOnDraftVideoAndroidViewViewOnClickListener).setValue(clicker);
                // read clicker::onDraftAudio(android.view.View)
                clickerOnDraftAudioAndroidViewViewOnClickListener = ((mClickerOnDraftAudioAndroidViewViewOnClickListener == null) ? (mClickerOnDraftAudioAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mClickerOnDraftAudioAndroidViewViewOnClickListener).setValue(clicker);
                // read clicker::onDraftLink(android.view.View)
                clickerOnDraftLinkAndroidViewViewOnClickListener = ((mClickerOnDraftLinkAndroidViewViewOnClickListener == null) ? (mClickerOnDraftLinkAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mClickerOnDraftLinkAndroidViewViewOnClickListener).setValue(clicker);
                // read clicker::onDraftNews(android.view.View)
                clickerOnDraftNewsAndroidViewViewOnClickListener = ((mClickerOnDraftNewsAndroidViewViewOnClickListener == null) ? (mClickerOnDraftNewsAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mClickerOnDraftNewsAndroidViewViewOnClickListener).setValue(clicker);
            }
            }
        // With a null clicker every local is still null here, so each row's listener is cleared.
        // llCommand and llCommand2 share the onCommand listener, and llTask and llTask2 share the
        // onTask listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llAgenda.setOnClickListener(clickerOnAgendaAndroidViewViewOnClickListener);
            this.llAudio.setOnClickListener(clickerOnDraftAudioAndroidViewViewOnClickListener);
            this.llCommand.setOnClickListener(clickerOnCommandAndroidViewViewOnClickListener);
            this.llCommand2.setOnClickListener(clickerOnCommandAndroidViewViewOnClickListener);
            this.llLink.setOnClickListener(clickerOnDraftLinkAndroidViewViewOnClickListener);
            this.llLive.setOnClickListener(clickerOnDraftLiveAndroidViewViewOnClickListener);
            this.llNews.setOnClickListener(clickerOnDraftNewsAndroidViewViewOnClickListener);
            this.llPics.setOnClickListener(clickerOnDraftPicsAndroidViewViewOnClickListener);
            this.llReport.setOnClickListener(clickerOnReportAndroidViewViewOnClickListener);
            this.llTask.setOnClickListener(clickerOnTaskAndroidViewViewOnClickListener);
            this.llTask2.setOnClickListener(clickerOnTaskAndroidViewViewOnClickListener);
            this.llVideo.setOnClickListener(clickerOnDraftVideoAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        /**
         * The view that this stub forwards to; it is set through setValue and replaced on each
         * bind that has a clicker.
         */
        private com.calbedor.mediacloud.base.widget.createpop.CreatePopupView value;
        /**
         * Returns this when given a view and null otherwise, so a caller that passes null gets no
         * listener back to attach.
         */
        public OnClickListenerImpl9 setValue(com.calbedor.mediacloud.base.widget.createpop.CreatePopupView value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Calls onDraftNews on the stored view with the tapped llNews row. It relies on setValue
         * having stored a non-null view first.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDraftNews(arg0); 
        }
    }
    /**
     * Same pattern as the stubs around it: this stub forwards taps on llLink to onDraftLink.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.base.widget.createpop.CreatePopupView value;
        public OnClickListenerImpl8 setValue(com.calbedor.mediacloud.base.widget.createpop.CreatePopupView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDraftLink(arg0); 
        }
    }
    /**
     * Forwards taps on llAudio to onDraftAudio.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.base.widget.createpop.CreatePopupView value;
        public OnClickListenerImpl7 setValue(com.calbedor.mediacloud.base.widget.createpop.CreatePopupView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDraftAudio(arg0); 
        }
    }
    /**
     * Forwards taps on llVideo to onDraftVideo.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.base.widget.createpop.CreatePopupView value;
        public OnClickListenerImpl6 setValue(com.calbedor.mediacloud.base.widget.createpop.CreatePopupView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDraftVideo(arg0); 
        }
    }
    /**
     * Forwards taps on llPics to onDraftPics.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.base.widget.createpop.CreatePopupView value;
        public OnClickListenerImpl5 setValue(com.calbedor.mediacloud.base.widget.createpop.CreatePopupView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDraftPics(arg0); 
        }
    }
    /**
     * Forwards taps on llAgenda to onAgenda.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.base.widget.createpop.CreatePopupView value;
        public OnClickListenerImpl4 setValue(com.calbedor.mediacloud.base.widget.createpop.CreatePopupView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAgenda(arg0); 
        }
    }
    /**
     * Forwards taps to onTask. One instance of this stub serves both llTask and llTask2.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.base.widget.createpop.CreatePopupView value;
        public OnClickListenerImpl3 setValue(com.calbedor.mediacloud.base.widget.createpop.CreatePopupView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTask(arg0); 
        }
    }
    /**
     * Forwards taps on llReport to onReport.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.base.widget.createpop.CreatePopupView value;
        public OnClickListenerImpl1 setValue(com.calbedor.mediacloud.base.widget.createpop.CreatePopupView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReport(arg0); 
        }
    }
    /**
     * Forwards taps to onCommand. One instance of this stub serves both llCommand and llCommand2.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.base.widget.createpop.CreatePopupView value;
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.base.widget.createpop.CreatePopupView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCommand(arg0); 
        }
    }
    /**
     * Forwards taps on llLive to onDraftLive.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.base.widget.createpop.CreatePopupView value;
        public OnClickListenerImpl2 setValue(com.calbedor.mediacloud.base.widget.createpop.CreatePopupView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDraftLive(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
