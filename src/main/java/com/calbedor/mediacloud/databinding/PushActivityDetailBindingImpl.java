/*
 * Shows one Push record and three permission flags on the push-detail screen. Text views get the
 * push's platform, time, creator, status texts, comment, title, content and link. The edit, review
 * and delete actions and their container are shown or hidden. Each setter stores its value, sets a
 * bit in mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits
 * under the lock and writes only the views whose bits are set. Bit 0x80 means a full refresh and
 * is part of every mask tested, so invalidateAll, called from the constructor, rewrites every
 * view.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.push.PushReviewState;
import com.calbedor.mediacloud.push.PushState;

public class PushActivityDetailBindingImpl extends PushActivityDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing of that kind to resolve.
        sIncludes = null;
        // Views that have an id but no bound expression; each value is the slot mapBindings fills
        // for that view in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 14);
        sViewsWithIds.put(R.id.rl_back, 15);
        sViewsWithIds.put(R.id.iv_back, 16);
        sViewsWithIds.put(R.id.tv_tab, 17);
        sViewsWithIds.put(R.id.tv_tab_link, 18);
        sViewsWithIds.put(R.id.tv_tab_platform, 19);
        sViewsWithIds.put(R.id.tv_tab_time, 20);
        sViewsWithIds.put(R.id.tv_tab_creator, 21);
        sViewsWithIds.put(R.id.tv_tab_push_state, 22);
        sViewsWithIds.put(R.id.tv_tab_review_state, 23);
        sViewsWithIds.put(R.id.tv_tab_remark, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;

    public PushActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array: slots 0 to 13 hold views with bound expressions
        // and slots 14 to 24 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private PushActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the Push is registered, as local field
        // 0, in setPush.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags mapBindings used to find the bound views, then setRootTag ties this
        // binding to the root view so it can be looked up from it.
        this.clAction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvContent.setTag(null);
        this.tvDelete.setTag(null);
        this.tvEdit.setTag(null);
        this.tvLink.setTag(null);
        this.tvReview.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x80 alone is enough, because every mask in
                // executeBindings contains it, for example 0x81, 0x82, 0x8f.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings has not yet consumed a change; there are no included
        // child bindings to check as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing. The three boolean cases unbox, so passing
        // null for ids 15, 16 or 5 throws NullPointerException.
        boolean variableSet = true;
        if (37 == variableId) {
            setPush((com.calbedor.mediacloud.push.Push) variable);
        }
        else if (15 == variableId) {
            setDeletable((boolean) variable);
        }
        else if (16 == variableId) {
            setEditable((boolean) variable);
        }
        else if (5 == variableId) {
            setAuditable((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPush(@Nullable com.calbedor.mediacloud.push.Push Push) {
        // Registers the new Push as local field 0, so its property changes come back through
        // onFieldChange. Bit 0x1 is in every Push-related mask, so the next pass refreshes all
        // Push-driven views.
        updateRegistration(0, Push);
        this.mPush = Push;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setDeletable(boolean Deletable) {
        // Bit 0x2 reaches only the delete button (mask 0x82) and the action container (mask 0x8f).
        this.mDeletable = Deletable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setEditable(boolean Editable) {
        // Bit 0x4 reaches only the edit button (mask 0x85) and the action container (mask 0x8f).
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setAuditable(boolean Auditable) {
        // Bit 0x8 reaches only the review button (mask 0x89) and the action container (mask 0x8f).
        this.mAuditable = Auditable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the Push registered in setPush; any other id is ignored and
                // returns false.
                return onChangePush((com.calbedor.mediacloud.push.Push) object, fieldId);
        }
        return false;
    }
    private boolean onChangePush(com.calbedor.mediacloud.push.Push object, int fieldId) {
        // fieldId 0 means all properties changed and is treated like a new Push (bit 0x1). Ids 43,
        // 12 and 28 set single bits that refresh only the title (0x10), content (0x20) or link
        // (0x40). Other ids return false, so platform, time, creator, status and comment refresh
        // only on a new or fully changed Push.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under one lock, so a setter running during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.push.Push push = mPush;
        boolean deletable = mDeletable;
        boolean editable = mEditable;
        boolean auditable = mAuditable;
        java.lang.String pushPlatform = null;
        int pushPushstatus = 0;
        java.lang.String pushComment = null;
        java.lang.String pushTitle = null;
        java.lang.String pushFormatTime = null;
        int tvDeleteVisibility = 0;
        java.lang.String mboundView8AndroidStringPushPushstatusText = null;
        java.lang.String pushLink = null;
        int clActionVisibility = 0;
        boolean pushAuditable = false;
        int tvReviewVisibility = 0;
        boolean pushEditable = false;
        int tvEditVisibility = 0;
        java.lang.String pushCreatuser = null;
        java.lang.String mboundView7AndroidStringPushPushstatusText = null;
        boolean auditableAndPushAuditable = false;
        boolean notAuditable = false;
        boolean editableAndPushEditable = false;
        boolean notEditable = false;
        boolean notAuditableAndNotEditable = false;
        boolean notDeletable = false;
        boolean nothingAllowed = false;
        java.lang.String pushContent = null;

        // 0xf1 covers every bit that can change a Push-derived text: whole Push, full refresh and
        // the three single-field bits.
        if ((dirtyFlags & 0xf1L) != 0) {


            if ((dirtyFlags & 0x81L) != 0) {

                    // With a null Push these stay null and pushPushstatus stays 0, so both status
                    // lookups below run with 0; a null item from either lookup leaves its text
                    // null.
                    if (push != null) {
                        // read push.platform
                        pushPlatform = push.getPlatform();
                        // read push.pushstatus
                        pushPushstatus = push.getPushstatus();
                        // read push.formatTime
                        pushFormatTime = push.getFormatTime();
                        // read push.comment
                        pushComment = push.getComment();
                        // read push.creatuser
                        pushCreatuser = push.getCreatuser();
                    }


                    // read PushState.getItem(push.pushstatus)
                    PushState pushState = PushState.getItem(pushPushstatus);
                    // read PushReviewState.getItem(push.pushstatus)
                    PushReviewState pushReviewState = PushReviewState.getItem(pushPushstatus);


                    // read PushState.getItem(push.pushstatus).getText()
                    mboundView7AndroidStringPushPushstatusText = pushState != null ? pushState.getText() : null;
                    // read PushReviewState.getItem(push.pushstatus).getText()
                    mboundView8AndroidStringPushPushstatusText = pushReviewState != null ? pushReviewState.getText() : null;
            }
            if ((dirtyFlags & 0x91L) != 0) {

                        if (push != null) {
                            // read push.title
                            pushTitle = push.getTitle();
                        }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                        if (push != null) {
                            // read push.link
                            pushLink = push.getLink();
                        }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (push != null) {
                        // read push.content
                        pushContent = push.getContent();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x82L) != 0) {

                // The bits set here and below, 0x100 up to 0x800000, only record which branch each
                // condition took in this pass; they live in the local copy and are never written
                // back to mDirtyFlags.
                if ((dirtyFlags & 0x82L) != 0) {
                    if(deletable) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                // read deletable ? VISIBLE : GONE
                tvDeleteVisibility = ((deletable) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x85L) != 0) {

                if (((dirtyFlags & 0x885L) != 0)) {
                        if(editable) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
        }
        // Recording auditable's branch lets the next block call push.auditable() only when
        // auditable is true, mirroring the short-circuit of auditable && push.auditable().
        if ((dirtyFlags & 0x8fL) != 0) {

                if (((dirtyFlags & 0x8fL) != 0)) {
                        if(auditable) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
        }
        // Reached only when auditable is true; otherwise, or with a null Push, pushAuditable stays
        // false.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (push != null) {
                    // read push.auditable()
                    pushAuditable = push.auditable();
                }
        }
        // Example: auditable true and push.auditable() true give review VISIBLE and notAuditable
        // false (bit 0x400). The not-editable and not-deletable steps below are then skipped, and
        // the action container stays VISIBLE whatever editable and deletable are.
        if ((dirtyFlags & 0x8fL) != 0) {

                // read auditable ? push.auditable() : false
                auditableAndPushAuditable = ((auditable) ? (pushAuditable) : (false));
                if ((dirtyFlags & 0x89L) != 0) {
                        if(auditableAndPushAuditable) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                if ((dirtyFlags & 0x89L) != 0) {
                    // read (auditable && push.auditable()) ? VISIBLE : GONE
                    tvReviewVisibility = ((auditableAndPushAuditable) ? (View.VISIBLE) : (View.GONE));
                }
                notAuditable = !auditableAndPushAuditable;
                if ((dirtyFlags & 0x8fL) != 0) {
                    if(notAuditable) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        // Reached only when review is not possible (bit 0x800), where the edit result is needed
        // again for the combined check.
        if ((dirtyFlags & 0x800L) != 0) {

                if (((dirtyFlags & 0x885L) != 0)) {
                        if(editable) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
        }
        // push.editable() is called only when editable is true; otherwise pushEditable stays
        // false.
        if ((dirtyFlags & 0x200000L) != 0) {

                if (push != null) {
                    // read push.editable()
                    pushEditable = push.editable();
                }
        }
        // Runs on every full refresh because 0x885 contains 0x80, so the edit button's visibility
        // is computed even when review is possible.
        if ((dirtyFlags & 0x885L) != 0) {

                // read editable ? push.editable() : false
                editableAndPushEditable = ((editable) ? (pushEditable) : (false));
                if ((dirtyFlags & 0x85L) != 0) {
                        if(editableAndPushEditable) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // notEditable is filled only when review is not possible; otherwise it stays
                // false, which the combined check ignores because notAuditable is then false.
                if ((dirtyFlags & 0x800L) != 0) {
                    notEditable = !editableAndPushEditable;
                }
                if ((dirtyFlags & 0x85L) != 0) {
                    // read (editable && push.editable()) ? VISIBLE : GONE
                    tvEditVisibility = ((editableAndPushEditable) ? (View.VISIBLE) : (View.GONE));
                }
        }
        if ((dirtyFlags & 0x8fL) != 0) {

                // Same result as notAuditable && notEditable, with notEditable evaluated only when
                // needed.
                notAuditableAndNotEditable = ((notAuditable) ? (notEditable) : (false));
                if ((dirtyFlags & 0x8fL) != 0) {
                    if(notAuditableAndNotEditable) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }

        // Only when neither review nor edit is possible (bit 0x200) is deletable consulted for the
        // container; otherwise notDeletable stays false.
        if ((dirtyFlags & 0x200L) != 0) {

                if ((dirtyFlags & 0x82L) != 0) {
                        if(deletable) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read !deletable
                    notDeletable = !deletable;
        }
        if ((dirtyFlags & 0x8fL) != 0) {

                // hide the action bar when nothing can be audited, edited or deleted
                nothingAllowed = ((notAuditableAndNotEditable) ? (notDeletable) : (false));
                if ((dirtyFlags & 0x8fL) != 0) {
                        if(nothingAllowed) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // Example: auditable, editable and deletable all false give notAuditable,
                // notEditable and notDeletable true, so nothingAllowed is true and clAction is
                // GONE. Setting only deletable to true makes notDeletable false and clAction
                // VISIBLE.
                clActionVisibility = ((nothingAllowed) ? (View.GONE) : (View.VISIBLE));
        }

        // Each view is written only when a bit in its mask is set, so a change to one flag or one
        // Push field leaves unrelated views untouched.
        if ((dirtyFlags & 0x8fL) != 0) {

            this.clAction.setVisibility(clActionVisibility);
        }
        // Both status views read the same pushstatus: one text comes from PushState and the other
        // from PushReviewState.
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, pushPlatform);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, pushFormatTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, pushCreatuser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mboundView7AndroidStringPushPushstatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mboundView8AndroidStringPushPushstatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, pushComment);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Content changes alone (bit 0x20) reach only this view, besides any full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, pushContent);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.tvDelete.setVisibility(tvDeleteVisibility);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.tvEdit.setVisibility(tvEditVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Link changes alone (bit 0x40) reach only this view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLink, pushLink);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.tvReview.setVisibility(tvReviewVisibility);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // Title changes alone (bit 0x10) reach only this view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, pushTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
