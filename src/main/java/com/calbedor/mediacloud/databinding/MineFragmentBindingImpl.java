/*
 * Binds a fragment and a user record to the views of the "mine" screen layout. The public
 * constructor finds all 23 views through `mapBindings`, then calls `invalidateAll` to schedule a
 * first bind. `setFragment` and `setUser` store their value, set a bit in `mDirtyFlags` and
 * request a rebind. `executeBindings` later takes those bits and refreshes only the affected
 * views: bit 0x1 covers the click listeners, bit 0x2 covers the user texts and avatar, and bit 0x4
 * forces both. Each nested listener class holds the current fragment and forwards a click to one
 * of its handler methods.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * All reads and writes of `mDirtyFlags` go through `synchronized(this)`, so setters may run on
 * another thread while the bind itself happens later.
 */
public class MineFragmentBindingImpl extends MineFragmentBinding  {

    /**
     * Null here means the layout has no included sub-layouts for `mapBindings` to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 13 to 22 of the bindings array; these views have no binding
        // expressions and are found by id rather than by tag, while slots 0 to 12 come from tagged
        // views.
        sViewsWithIds = new SparseIntArray();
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
     * These three views are kept here rather than in the superclass; `tvPolicy` and `tvAgreement`
     * still get click listeners in `executeBindings`.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvPolicy;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvAgreement;
    // listeners
    private OnClickListenerImpl8 mFragmentCheckAgreementAndroidViewViewOnClickListener;
    /**
     * Listener instances are created lazily on the first bind with a non-null fragment and reused
     * afterwards, so each handler has exactly one object whose target is reset on every bind.
     */
    private OnClickListenerImpl7 mFragmentCheckPolicyAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mFragmentOnClickAvatarAndroidViewViewOnClickListener;
    private OnClickListenerImpl mFragmentOnCopyRightAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentOnLocationAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mFragmentOnLogoutAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentOnQrCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mFragmentOnReleaseCacheAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mFragmentOnVersionAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 23 passed to `mapBindings` is the size of the bindings array, so every index cast below
     * must be smaller than 23.
     */
    public MineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout at each index; a mismatch would throw
        // `ClassCastException` when the binding is created.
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
        // Clears the tags that `mapBindings` used to locate these views, so they do not stay on
        // the views after binding.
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
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Sets only bit 0x4, which `executeBindings` treats as matching both the listener mask 0x5
        // and the user mask 0x6, so the first bind fills every view.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4 rather than OR-ing it in, which is enough because 0x4
     * already covers every group.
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
        // Any nonzero bit means `executeBindings` has work that has not yet been applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id: 19 goes to `setFragment` and 48 goes to `setUser`. Any
     * other id leaves the binding unchanged and returns false, which tells the caller the variable
     * does not belong to this layout.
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
     * Marks only the listener group dirty (bit 0x1) and requests a rebind; the new fragment
     * reaches the views on the next `executeBindings`, not during this call.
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
     * Marks only the user group dirty (bit 0x2). Because `onFieldChange` always returns false,
     * changes made inside the same `UserInfo` object are not noticed; the record must be set again
     * to refresh the views.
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
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the dirty bits and clears the field in one locked step, so a setter called while this
     * method runs sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fragment and user once into locals so that the whole pass uses the same
        // values, even if a setter runs at the same time.
        com.calbedor.mediacloud.mine.MineFragment fragment = mFragment;
        java.lang.String userUSERNAME = null;
        int userUSERHEADIsEmptyTvAvatarVisibleInvisible = 0;
        int userUSERHEADIsEmptyIvAvatarGoneVisible = 0;
        java.lang.String userUSERHEAD = null;
        com.calbedor.mediacloud.login.entity.UserInfo user = mUser;
        java.lang.String userTRUENAME = null;
        java.lang.String userTrueNameSuffix = null;
        OnClickListenerImpl fragmentOnCopyRightAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentOnLocationAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 fragmentOnQrCodeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 fragmentOnLogoutAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 fragmentOnReleaseCacheAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 fragmentOnVersionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 fragmentOnClickAvatarAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 fragmentCheckPolicyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 fragmentCheckAgreementAndroidViewViewOnClickListener = null;

        // Mask 0x5 matches a fragment change (0x1) or a full invalidation (0x4). With a null
        // fragment the listener locals stay null, and the views below get their listeners removed.
        if ((dirtyFlags & 0x5L) != 0) {

            // The ternary creates the cached listener on first use, then `setValue` points it at
            // the current fragment and returns the listener itself.
            if (fragment != null) {
                // read fragment::onCopyRight
                fragmentOnCopyRightAndroidViewViewOnClickListener = (((mFragmentOnCopyRightAndroidViewViewOnClickListener == null) ? (mFragmentOnCopyRightAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnCopyRightAndroidViewViewOnClickListener).setValue(fragment));
                // read fragment::onLocation
                fragmentOnLocationAndroidViewViewOnClickListener = (((mFragmentOnLocationAndroidViewViewOnClickListener == null) ? (mFragmentOnLocationAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnLocationAndroidViewViewOnClickListener).setValue(fragment));
                // read fragment::onQrCode
                fragmentOnQrCodeAndroidViewViewOnClickListener = (((mFragmentOnQrCodeAndroidViewViewOnClickListener == null) ? (mFragmentOnQrCodeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnQrCodeAndroidViewViewOnClickListener).setValue(fragment));
                // read fragment::onLogout
                fragmentOnLogoutAndroidViewViewOnClickListener = (((mFragmentOnLogoutAndroidViewViewOnClickListener == null) ? (mFragmentOnLogoutAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentOnLogoutAndroidViewViewOnClickListener).setValue(fragment));
                // read fragment::onReleaseCache
                fragmentOnReleaseCacheAndroidViewViewOnClickListener = (((mFragmentOnReleaseCacheAndroidViewViewOnClickListener == null) ? (mFragmentOnReleaseCacheAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mFragmentOnReleaseCacheAndroidViewViewOnClickListener).setValue(fragment));
                // read fragment::onVersion
                fragmentOnVersionAndroidViewViewOnClickListener = (((mFragmentOnVersionAndroidViewViewOnClickListener == null) ? (mFragmentOnVersionAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mFragmentOnVersionAndroidViewViewOnClickListener).setValue(fragment));
                // read fragment::onClickAvatar
                fragmentOnClickAvatarAndroidViewViewOnClickListener = (((mFragmentOnClickAvatarAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAvatarAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mFragmentOnClickAvatarAndroidViewViewOnClickListener).setValue(fragment));
                // read fragment::checkPolicy
                fragmentCheckPolicyAndroidViewViewOnClickListener = (((mFragmentCheckPolicyAndroidViewViewOnClickListener == null) ? (mFragmentCheckPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mFragmentCheckPolicyAndroidViewViewOnClickListener).setValue(fragment));
                // read fragment::checkAgreement
                fragmentCheckAgreementAndroidViewViewOnClickListener = (((mFragmentCheckAgreementAndroidViewViewOnClickListener == null) ? (mFragmentCheckAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mFragmentCheckAgreementAndroidViewViewOnClickListener).setValue(fragment));
            }
        }
        // Mask 0x6 matches a user change (0x2) or a full invalidation (0x4). With a null user all
        // four strings stay null.
        if ((dirtyFlags & 0x6L) != 0) {

                // read TextUtils.isEmpty(user.USERHEAD)
                boolean userUSERHEADIsEmpty = false;

            if (user != null) {
                userUSERHEAD = user.getUSERHEAD();
                userTrueNameSuffix = user.getTrueNameSuffix();
                userUSERNAME = user.getUSERNAME();
                userTRUENAME = user.getTRUENAME();
            }

                // `TextUtils.isEmpty` is true for both null and "", so a missing user or an empty
                // head value both count as having no head image.
                userUSERHEADIsEmpty = android.text.TextUtils.isEmpty(userUSERHEAD);
            if ((dirtyFlags & 0x6L) != 0) {
                if (userUSERHEADIsEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // without a head image the text avatar is shown instead
                userUSERHEADIsEmptyTvAvatarVisibleInvisible = ((userUSERHEADIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // Example: when the head value is empty, `tvAvatar` becomes `VISIBLE` and
                // `ivAvatar` becomes `GONE`. When it is non-empty, `ivAvatar` becomes `VISIBLE`
                // and `tvAvatar` becomes `INVISIBLE`, so the text avatar still keeps its space in
                // the layout.
                userUSERHEADIsEmptyIvAvatarGoneVisible = ((userUSERHEADIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // `ivAvatar` and `tvAvatar` both receive the same avatar listener, so a tap on either
            // one calls `onClickAvatar`.
            this.ivAvatar.setOnClickListener(fragmentOnClickAvatarAndroidViewViewOnClickListener);
            this.tvPolicy.setOnClickListener(fragmentCheckPolicyAndroidViewViewOnClickListener);
            this.tvAgreement.setOnClickListener(fragmentCheckAgreementAndroidViewViewOnClickListener);
            this.rlLocation.setOnClickListener(fragmentOnLocationAndroidViewViewOnClickListener);
            this.rlReleaseCache.setOnClickListener(fragmentOnReleaseCacheAndroidViewViewOnClickListener);
            this.rlVersion.setOnClickListener(fragmentOnVersionAndroidViewViewOnClickListener);
            this.tvAvatar.setOnClickListener(fragmentOnClickAvatarAndroidViewViewOnClickListener);
            this.tvCopyright.setOnClickListener(fragmentOnCopyRightAndroidViewViewOnClickListener);
            this.tvLogout.setOnClickListener(fragmentOnLogoutAndroidViewViewOnClickListener);
            this.tvQrCode.setOnClickListener(fragmentOnQrCodeAndroidViewViewOnClickListener);
        }
        // Runs after the listener block but uses only the user-derived locals, so the order
        // between the two blocks does not matter.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivAvatar.setVisibility(userUSERHEADIsEmptyIvAvatarGoneVisible);
            // The head value is passed to the library image adapter even when `ivAvatar` has just
            // been made `GONE`, and the two drawable arguments are both null.
            com.calbedor.library.databinding.LibBindingAdapter.setImageViewUrl(this.ivAvatar, userUSERHEAD, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
            // `tvAvatar` shows the user's true-name suffix; with a null user it is given null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvatar, userTrueNameSuffix);
            this.tvAvatar.setVisibility(userUSERHEADIsEmptyTvAvatarVisibleInvisible);
            // Both name views are set on every user pass, so a null user passes null to each of
            // them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userUSERNAME);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrueName, userTRUENAME);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        /**
         * The fragment that `onClick` forwards to; it is replaced on every bind that has a
         * non-null fragment.
         */
        private com.calbedor.mediacloud.mine.MineFragment value;
        /**
         * Returns null for a null fragment, so the caller gets no listener at all rather than one
         * whose `onClick` would call a method on null.
         */
        public OnClickListenerImpl8 setValue(com.calbedor.mediacloud.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the fragment's `checkAgreement` handler;
            // `tvAgreement` is the only view bound to this listener.
            this.value.checkAgreement(arg0); 
        }
    }
    /**
     * Same pattern as above; this listener forwards clicks on `tvPolicy` to `checkPolicy`.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.mine.MineFragment value;
        public OnClickListenerImpl7 setValue(com.calbedor.mediacloud.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.checkPolicy(arg0); 
        }
    }
    /**
     * This is the single listener shared by `ivAvatar` and `tvAvatar`, and it forwards their
     * clicks to `onClickAvatar`.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.mine.MineFragment value;
        public OnClickListenerImpl6 setValue(com.calbedor.mediacloud.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAvatar(arg0); 
        }
    }
    /**
     * This listener is bound to `rlVersion` and forwards clicks to `onVersion`.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.mine.MineFragment value;
        public OnClickListenerImpl5 setValue(com.calbedor.mediacloud.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onVersion(arg0); 
        }
    }
    /**
     * This listener is bound to `rlReleaseCache` and forwards clicks to `onReleaseCache`.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.mine.MineFragment value;
        public OnClickListenerImpl4 setValue(com.calbedor.mediacloud.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReleaseCache(arg0); 
        }
    }
    /**
     * This listener is bound to `tvLogout` and forwards clicks to `onLogout`.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.mine.MineFragment value;
        public OnClickListenerImpl3 setValue(com.calbedor.mediacloud.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLogout(arg0); 
        }
    }
    /**
     * This listener is bound to `tvQrCode` and forwards clicks to `onQrCode`.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.mine.MineFragment value;
        public OnClickListenerImpl2 setValue(com.calbedor.mediacloud.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onQrCode(arg0); 
        }
    }
    /**
     * This listener is bound to `rlLocation` and forwards clicks to `onLocation`.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.mine.MineFragment value;
        public OnClickListenerImpl1 setValue(com.calbedor.mediacloud.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLocation(arg0); 
        }
    }
    /**
     * This listener is bound to `tvCopyright` and forwards clicks to `onCopyRight`.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.mine.MineFragment value;
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Like every listener class here, it can only be attached after `setValue` received a
            // non-null fragment, so `value` is set whenever a click arrives.
            this.value.onCopyRight(arg0); 
        }
    }
}
