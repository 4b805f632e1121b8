/*
 * Binds a MineFragment and a UserInfo to a screen's views. mapBindings collects 23 views into an
 * array, and the private constructor hands most of them to the superclass fields while keeping the
 * root layout and two text views itself. setFragment and setUser store their value, set a dirty
 * bit and request a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the views whose inputs changed: a fragment change rewires the click listeners of
 * ten views through nine reusable listener objects, and a user change refreshes the avatar, the
 * name texts and the avatar visibilities. invalidateAll forces both paths at once.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.mediacloud.R;

/**
 * Has no observable fields (localFieldCount 0, and onFieldChange always returns false), so it only
 * updates when a setter or invalidateAll marks it dirty.
 */
public class MineFragmentBindingLandImpl extends MineFragmentBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions. mapBindings stores each one at the index given
     * here, so the constructor can pass it to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices 13 to 22 follow slots 0 to 12, which hold the root and the views that the
        // constructor untags. Every index must stay below the array size of 23 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_top, 13);
        sViewsWithIds.put(R.id.ll_top, 14);
        sViewsWithIds.put(R.id.top_holder, 15);
        sViewsWithIds.put(R.id.tv_location, 16);
        sViewsWithIds.put(R.id.iv_switch_night, 17);
        sViewsWithIds.put(R.id.tv_version, 18);
        sViewsWithIds.put(R.id.tv_version_name, 19);
        sViewsWithIds.put(R.id.img_release_cache, 20);
        sViewsWithIds.put(R.id.tv_release_cache, 21);
        sViewsWithIds.put(R.id.tv_release_cache_count, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Held here rather than in the superclass. Together with tvAgreement, it only receives a click
     * listener in executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvPolicy;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvAgreement;
    // variables
    @Nullable
    private OnClickListenerImpl mFragmentOnCopyRightAndroidViewViewOnClickListener;
    /**
     * Each listener field is created lazily on the first bind with a non-null fragment and then
     * reused. On later binds, setValue swaps in the current fragment instead of allocating a new
     * stub.
     */
    @Nullable
    private OnClickListenerImpl1 mFragmentOnLocationAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mFragmentOnQrCodeAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mFragmentOnLogoutAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mFragmentOnReleaseCacheAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mFragmentOnVersionAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl6 mFragmentOnClickAvatarAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl7 mFragmentCheckPolicyAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl8 mFragmentCheckAgreementAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the inflated tree into a 23-slot array using sIncludes and sViewsWithIds, then
     * delegates to the private constructor.
     */
    public MineFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MineFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts and their order must match the superclass constructor's parameters. An index
        // that disagrees with sViewsWithIds or with the layout would throw ClassCastException or
        // wire the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (com.calbedor.mediacloud.base.widget.image.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        // Clears the tag of each of the thirteen views in slots 0 to 12, which mapBindings found
        // through those tags.
        this.ivAvatar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPolicy = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.tvPolicy.setTag(null);
        this.tvAgreement = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.tvAgreement.setTag(null);
        this.rlLocation.setTag(null);
        this.rlReleaseCache.setTag(null);
        this.rlVersion.setTag(null);
        this.tvAvatar.setTag(null);
        this.tvCopyright.setTag(null);
        this.tvLogout.setTag(null);
        this.tvName.setTag(null);
        this.tvQrCode.setTag(null);
        this.tvTrueName.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind. No data reaches the views until executeBindings runs.
        invalidateAll();
    }

    /**
     * Replaces every flag with the full-rebind bit 0x4. Both the 0x5 and 0x6 masks in
     * executeBindings include this bit, so every listener and user view is refreshed on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use, so a bit set by
        // another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 19 goes to setFragment and 48 goes to setUser. Any other id
     * returns false so the caller knows it was not handled. A value of the wrong type throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setFragment((com.calbedor.mediacloud.mine.MineFragment) variable);
        }
        else if (48 == variableId) {
            setUser((com.calbedor.mediacloud.login.entity.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment, sets bit 0x1, notifies observers of property 19 and schedules a rebind.
     * A null fragment is accepted; on the next pass it detaches every click listener.
     */
    @Override
    public void setFragment(@Nullable com.calbedor.mediacloud.mine.MineFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Stores the user, sets bit 0x2, notifies observers of property 48 and schedules a rebind. A
     * null user blanks the three texts and shows tvAvatar in place of the image.
     */
    @Override
    public void setUser(@Nullable com.calbedor.mediacloud.login.entity.UserInfo User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * There are no observed child objects, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags in one synchronized step. A setter that runs during the pass
     * therefore sets a fresh bit and causes another pass instead of being lost. For example, after
     * only setUser, dirtyFlags is 0x2: 0x2 & 0x5 is 0, so the listeners stay untouched, while 0x2
     * & 0x6 is nonzero, so the user views refresh.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userHead = null;
        java.lang.String trueNameSuffix = null;
        java.lang.String userTrueName = null;
        java.lang.String userName = null;
        int ivAvatarVisibility = 0;
        boolean userUSERHEADIsEmpty = false;
        int tvAvatarVisibility = 0;
        // The fields are read once into locals so the whole pass works on one fragment and one
        // user.
        com.calbedor.mediacloud.login.entity.UserInfo user = mUser;
        com.calbedor.mediacloud.mine.MineFragment fragment = mFragment;
        OnClickListenerImpl mFragmentOnCopyRightAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl1 mFragmentOnLocationAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl2 mFragmentOnQrCodeAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl3 mFragmentOnLogoutAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl4 mFragmentOnReleaseCacheAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl5 mFragmentOnVersionAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl6 mFragmentOnClickAvatarAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl7 mFragmentCheckPolicyAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl8 mFragmentCheckAgreementAndroidViewViewOnClickListenerValue = null;

        // Runs on a fragment change (0x1) or a full rebind (0x4). With a null fragment, every
        // listener value stays null, and the setOnClickListener calls below remove the old
        // listeners.
        if ((dirtyFlags & 0x5L) != 0) {

                // Reuses or creates the cached stub and points it at the fragment. setValue only
                // returns null for a null fragment, which this check already excludes.
                if (fragment != null) {
                    // read fragment::onQrCode
                    mFragmentOnQrCodeAndroidViewViewOnClickListenerValue = (((mFragmentOnQrCodeAndroidViewViewOnClickListener == null) ? (mFragmentOnQrCodeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnQrCodeAndroidViewViewOnClickListener).setValue(fragment));
            }
                if (fragment != null) {
                    // read fragment::checkAgreement
                    mFragmentCheckAgreementAndroidViewViewOnClickListenerValue = (((mFragmentCheckAgreementAndroidViewViewOnClickListener == null) ? (mFragmentCheckAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mFragmentCheckAgreementAndroidViewViewOnClickListener).setValue(fragment));
            }
                if (fragment != null) {
                    // read fragment::onCopyRight
                    mFragmentOnCopyRightAndroidViewViewOnClickListenerValue = (((mFragmentOnCopyRightAndroidViewViewOnClickListener == null) ? (mFragmentOnCopyRightAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnCopyRightAndroidViewViewOnClickListener).setValue(fragment));
                }
                if (fragment != null) {
                    // read fragment::checkPolicy
                    mFragmentCheckPolicyAndroidViewViewOnClickListenerValue = (((mFragmentCheckPolicyAndroidViewViewOnClickListener == null) ? (mFragmentCheckPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mFragmentCheckPolicyAndroidViewViewOnClickListener).setValue(fragment));
            }
                if (fragment != null) {
                    // read fragment::onLogout
                    mFragmentOnLogoutAndroidViewViewOnClickListenerValue = (((mFragmentOnLogoutAndroidViewViewOnClickListener == null) ? (mFragmentOnLogoutAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentOnLogoutAndroidViewViewOnClickListener).setValue(fragment));
            }
                if (fragment != null) {
                    // read fragment::onLocation
                    mFragmentOnLocationAndroidViewViewOnClickListenerValue = (((mFragmentOnLocationAndroidViewViewOnClickListener == null) ? (mFragmentOnLocationAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnLocationAndroidViewViewOnClickListener).setValue(fragment));
            }
                if (fragment != null) {
                    // read fragment::onClickAvatar
                    mFragmentOnClickAvatarAndroidViewViewOnClickListenerValue = (((mFragmentOnClickAvatarAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAvatarAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mFragmentOnClickAvatarAndroidViewViewOnClickListener).setValue(fragment));
            }
                if (fragment != null) {
                    // read fragment::onReleaseCache
                    mFragmentOnReleaseCacheAndroidViewViewOnClickListenerValue = (((mFragmentOnReleaseCacheAndroidViewViewOnClickListener == null) ? (mFragmentOnReleaseCacheAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mFragmentOnReleaseCacheAndroidViewViewOnClickListener).setValue(fragment));
            }
                if (fragment != null) {
                    // read fragment::onVersion
                    mFragmentOnVersionAndroidViewViewOnClickListenerValue = (((mFragmentOnVersionAndroidViewViewOnClickListener == null) ? (mFragmentOnVersionAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mFragmentOnVersionAndroidViewViewOnClickListener).setValue(fragment));
            }
        }
        // Runs on a user change (0x2) or a full rebind (0x4). A null user yields null strings,
        // which makes userHead count as empty.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read user.USERHEAD
                    userHead = (user != null) ? user.getUSERHEAD() : null;
                    // read user.trueNameSuffix
                    trueNameSuffix = (user != null) ? user.getTrueNameSuffix() : null;
                    // read user.USERNAME
                    userName = (user != null) ? user.getUSERNAME() : null;
                    // read user.TRUENAME
                    userTrueName = (user != null) ? user.getTRUENAME() : null;

                    // read TextUtils.isEmpty(user.USERHEAD)
                    userUSERHEADIsEmpty = android.text.TextUtils.isEmpty(userHead);
            if((dirtyFlags & 0x6L) != 0) {
                if(userUSERHEADIsEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // without a head image the avatar is hidden and the name suffix shown instead
                ivAvatarVisibility = ((userUSERHEADIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Example: a USERHEAD of "" gives ivAvatar GONE and tvAvatar VISIBLE, while a
                // non-empty value gives VISIBLE and INVISIBLE. The INVISIBLE text view still keeps
                // its space in the layout.
                tvAvatarVisibility = ((userUSERHEADIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // ivAvatar and tvAvatar receive the same listener object, so a click on either one reaches
        // onClickAvatar.
        if ((dirtyFlags & 0x5L) != 0) {

                    this.ivAvatar.setOnClickListener(mFragmentOnClickAvatarAndroidViewViewOnClickListenerValue);
                    this.tvPolicy.setOnClickListener(mFragmentCheckPolicyAndroidViewViewOnClickListenerValue);
                    this.tvAgreement.setOnClickListener(mFragmentCheckAgreementAndroidViewViewOnClickListenerValue);
                    this.rlLocation.setOnClickListener(mFragmentOnLocationAndroidViewViewOnClickListenerValue);
                    this.rlReleaseCache.setOnClickListener(mFragmentOnReleaseCacheAndroidViewViewOnClickListenerValue);
                    this.rlVersion.setOnClickListener(mFragmentOnVersionAndroidViewViewOnClickListenerValue);
                    this.tvAvatar.setOnClickListener(mFragmentOnClickAvatarAndroidViewViewOnClickListenerValue);
                    this.tvCopyright.setOnClickListener(mFragmentOnCopyRightAndroidViewViewOnClickListenerValue);
                    this.tvLogout.setOnClickListener(mFragmentOnLogoutAndroidViewViewOnClickListenerValue);
                    this.tvQrCode.setOnClickListener(mFragmentOnQrCodeAndroidViewViewOnClickListenerValue);
        }
        // These calls only run when the user inputs or everything is dirty, so unrelated fragment
        // changes do not reload the avatar image.
        if ((dirtyFlags & 0x6L) != 0) {

                    this.ivAvatar.setVisibility(ivAvatarVisibility);
                    // The head value is passed even when empty or null, along with two null
                    // drawables. The view is GONE in that case.
                    com.calbedor.library.databinding.LibBindingAdapter.setImageViewUrl(this.ivAvatar, userHead, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null);
                    // TextViewBindingAdapter.setText leaves the view alone when the new text
                    // equals the current one, which avoids needless relayouts.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvatar, trueNameSuffix);
                    this.tvAvatar.setVisibility(tvAvatarVisibility);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userName);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrueName, userTrueName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks forward to. onClick dereferences it without a check, so the
         * stub must only be attached after a non-null setValue.
         */
        private com.calbedor.mediacloud.mine.MineFragment value;
        /**
         * Returning null for a null fragment lets the caller pass the result straight to
         * setOnClickListener and clear the listener.
         */
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to the fragment's onCopyRight.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.onCopyRight(view);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to onLocation.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.mine.MineFragment value;
        public OnClickListenerImpl1 setValue(com.calbedor.mediacloud.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onLocation(view);
        }
    }
    /**
     * Same pattern, forwarding clicks to onQrCode. It is attached to tvQrCode only.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.mine.MineFragment value;
        public OnClickListenerImpl2 setValue(com.calbedor.mediacloud.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onQrCode(view);
        }
    }
    /**
     * Same pattern, forwarding clicks to onLogout. It is attached to tvLogout only.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.mine.MineFragment value;
        public OnClickListenerImpl3 setValue(com.calbedor.mediacloud.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onLogout(view);
        }
    }
    /**
     * Same pattern, forwarding clicks to onReleaseCache. It is attached to the rlReleaseCache row.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.mine.MineFragment value;
        public OnClickListenerImpl4 setValue(com.calbedor.mediacloud.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onReleaseCache(view);
        }
    }
    /**
     * Same pattern, forwarding clicks to onVersion. It is attached to the rlVersion row.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.mine.MineFragment value;
        public OnClickListenerImpl5 setValue(com.calbedor.mediacloud.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onVersion(view);
        }
    }
    /**
     * Same pattern, forwarding clicks to onClickAvatar. It is the one stub shared by two views,
     * ivAvatar and tvAvatar.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.mine.MineFragment value;
        public OnClickListenerImpl6 setValue(com.calbedor.mediacloud.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickAvatar(view);
        }
    }
    /**
     * Same pattern, forwarding clicks to checkPolicy. It is attached to tvPolicy, a view this
     * class keeps itself.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.mine.MineFragment value;
        public OnClickListenerImpl7 setValue(com.calbedor.mediacloud.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.checkPolicy(view);
        }
    }
    /**
     * Same pattern, forwarding clicks to checkAgreement. It is attached to tvAgreement, a view
     * this class keeps itself.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.mine.MineFragment value;
        public OnClickListenerImpl8 setValue(com.calbedor.mediacloud.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.checkAgreement(view);
        }
    }
}
