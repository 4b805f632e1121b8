/*
 * Concrete profile binding. It maps the inflated layout into the base fields, tracks which inputs
 * changed in a bit set, and on each rebind pushes only the affected parts to the views. Setting
 * the fragment refreshes the click listeners, setting the user refreshes every text field and the
 * avatar, and a full invalidation refreshes both. The included top bar runs its own pending
 * bindings at the end of every pass. Two small listener classes hold the current fragment and
 * forward clicks to its avatar and log-off handlers; they are created once and re-pointed on later
 * rebinds.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.BR;

public class MineFragmentProfileBindingImpl extends MineFragmentProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 slots: 0 to 17 are tagged views in the layout, 18 is the included top bar, and 19 to
        // 22 are views located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_top_bar"},
            new int[] {18},
            new int[] {com.calbedor.mediacloud.R.layout.base_layout_top_bar});
        sViewsWithIds = new SparseIntArray();
        // These four views have ids but no bound expressions, so only their id is used to find
        // them.
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.top_holder, 19);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_location, 20);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.ic_arrow, 21);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.ll_logoff, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container of the avatar area. It gets the same click listener as the avatar image and its
     * text fallback.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private OnClickListenerImpl mFragmentOnClickAvatarAndroidViewViewOnClickListener;
    /**
     * Created on the first rebind that has a fragment, then kept and re-pointed through setValue.
     */
    private OnClickListenerImpl1 mFragmentOnClickLogoffAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MineFragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the 23 slots in one walk of the tree before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MineFragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes follow the order of the base constructor's parameters. For example, slot 21
        // is the arrow icon, 3 the avatar and 18 the top bar.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[21]
            , (com.calbedor.mediacloud.base.widget.image.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) bindings[18]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Clears the tags that were used to locate each bound view, so no binding tag stays on
        // them.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAvatar.setTag(null);
        this.tvBank.setTag(null);
        this.tvBankAccount.setTag(null);
        this.tvDept.setTag(null);
        this.tvGender.setTag(null);
        this.tvIdCard.setTag(null);
        this.tvLoginAccountName.setTag(null);
        this.tvLogout.setTag(null);
        this.tvOfficeTel.setTag(null);
        this.tvTel.setTag(null);
        this.tvTrueName.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserNum.setTag(null);
        this.tvVirtualIp.setTag(null);
        setRootTag(root);
        // Forces a full first pass: the 0x8 bit covers both the listener work and the user-field
        // work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 top bar changed, 0x2 fragment set, 0x4 user set, 0x8
                // everything. So 0xa selects listener work and 0xc selects user-field work in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        rlTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar also counts, so callers waiting for a settled screen include
        // the child binding.
        if (rlTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 19 and 48 are the variable ids that setFragment and setUser pass to
        // notifyPropertyChanged; any other id returns false and stores nothing.
        if (19 == variableId) {
            setFragment((com.calbedor.mediacloud.mine.MineProfileFragment) variable);
        }
        else if (48 == variableId) {
            setUser((com.calbedor.mediacloud.login.entity.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.calbedor.mediacloud.mine.MineProfileFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Marks only the listener work. The rebind is scheduled rather than run, so several
            // setters before the next frame share one pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells any observers of this binding that the fragment property changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.calbedor.mediacloud.login.entity.UserInfo User) {
        this.mUser = User;
        synchronized(this) {
            // Marks only the user-field work, so the click listeners are left as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the top bar observes under the same lifecycle as this binding.
        rlTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlTop((com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlTop(BaseLayoutTopBarBinding RlTop, int fieldId) {
        // Only a whole-object change of the top bar sets bit 0x1 and asks for a rebind; other
        // field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A setter running during this pass then
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the whole pass works with one consistent pair even if a
        // setter replaces them meanwhile.
        com.calbedor.mediacloud.mine.MineProfileFragment fragment = mFragment;
        com.calbedor.mediacloud.login.entity.UserInfo user = mUser;
        java.lang.String userUsername = null;
        java.lang.String userBankaccount = null;
        int ivAvatarVisibility = 0;
        java.lang.String userUserhead = null;
        java.lang.String userLoginaccountname = null;
        java.lang.String userSex = null;
        int tvAvatarVisibility = 0;
        java.lang.String userEmail = null;
        android.view.View.OnClickListener fragmentOnClickAvatarAndroidViewViewOnClickListener = null;
        java.lang.String userDept = null;
        java.lang.String userTrueNameSuffix = null;
        java.lang.String userBankcardnumber = null;
        java.lang.String userTrueName = null;
        java.lang.String userFgdsfz = null;
        java.lang.String userMobilesub = null;
        android.view.View.OnClickListener fragmentOnClickLogoffAndroidViewViewOnClickListener = null;
        java.lang.String userTelephone = null;
        java.lang.String userMobile = null;
        java.lang.String userAddress = null;

        // Taken when the fragment was set or everything was invalidated. With a null fragment both
        // listeners stay null, which later removes clicks from the views.
        if ((dirtyFlags & 0xaL) != 0) {



                // The cached listener is made once and re-pointed at the current fragment;
                // setValue returns itself because the fragment is non-null here.
                if (fragment != null) {
                    // read fragment::onClickAvatar
                    fragmentOnClickAvatarAndroidViewViewOnClickListener = (((mFragmentOnClickAvatarAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAvatarAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAvatarAndroidViewViewOnClickListener).setValue(fragment));
                }


            if (fragment != null) {
                // read fragment::onClickLogoff
                fragmentOnClickLogoffAndroidViewViewOnClickListener = (((mFragmentOnClickLogoffAndroidViewViewOnClickListener == null) ? (mFragmentOnClickLogoffAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnClickLogoffAndroidViewViewOnClickListener).setValue(fragment));
            }
        }
        // Taken when the user was set or everything was invalidated. With a null user every string
        // stays null, so the texts are cleared and the avatar counts as empty.
        if ((dirtyFlags & 0xcL) != 0) {



                // Several views get fields whose names differ from their own, for example
                // tvUserNum gets EMAIL and tvVirtualIp gets MOBILESUB; the setText calls below
                // give the exact pairing.
                if (user != null) {
                    // read user::username
                    userUsername = user.getUSERNAME();
                    // read user::bankaccount
                    userBankaccount = user.getBANKACCOUNT();
                    // read user::userhead
                    userUserhead = user.getUSERHEAD();
                    // read user::loginaccountname
                    userLoginaccountname = user.getLOGINACCOUNTNAME();
                    // read user::sex
                    userSex = user.getSEX();
                    // read user::email
                    userEmail = user.getEMAIL();
                    // read user::dept
                    userDept = user.getDEPT();
                    // read user::trueNameSuffix
                    userTrueNameSuffix = user.getTrueNameSuffix();
                    // read user::bankcardnumber
                    userBankcardnumber = user.getBANKCARDNUMBER();
                    // read user::trueName
                    userTrueName = user.getTRUENAME();
                    // read user::fgdsfz
                    userFgdsfz = user.getFGDSFZ();
                    // read user::mobilesub
                    userMobilesub = user.getMOBILESUB();
                    // read user::telephone
                    userTelephone = user.getTELEPHONE();
                    // read user::mobile
                    userMobile = user.getMOBILE();
                    // read user::address
                    userAddress = user.getADDRESS();
                }


                // read !TextUtils.isEmpty(user::userhead)
                boolean javaLangStringUserUserheadIsEmpty = !android.text.TextUtils.isEmpty(userUserhead);
            // Records in the local copy which branch of the avatar test was taken: 0x10 and 0x40
            // when the avatar text is non-empty, 0x20 and 0x80 otherwise.
            if((dirtyFlags & 0xcL) != 0) {
                if(javaLangStringUserUserheadIsEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read !TextUtils.isEmpty(user::userhead) ? View.VISIBLE : View.GONE
                ivAvatarVisibility = ((javaLangStringUserUserheadIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !TextUtils.isEmpty(user::userhead) ? View.GONE : View.VISIBLE
                tvAvatarVisibility = ((javaLangStringUserUserheadIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // One avatar listener goes on the image, its row and the text fallback, so a tap anywhere
        // in that area calls onClickAvatar.
        if ((dirtyFlags & 0xaL) != 0) {

            this.ivAvatar.setOnClickListener(fragmentOnClickAvatarAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(fragmentOnClickAvatarAndroidViewViewOnClickListener);
            this.tvAvatar.setOnClickListener(fragmentOnClickAvatarAndroidViewViewOnClickListener);
            this.tvLogout.setOnClickListener(fragmentOnClickLogoffAndroidViewViewOnClickListener);
        }
        // Example: a userhead of null or an empty string makes isEmpty true, so the image is GONE
        // and tvAvatar is VISIBLE with the trueNameSuffix text; any non-empty value swaps the two.
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivAvatar.setVisibility(ivAvatarVisibility);
            // Loads the avatar with no placeholder or error drawable, and runs even when the image
            // is hidden.
            com.calbedor.library.databinding.LibBindingAdapter.setImageViewUrl(this.ivAvatar, userUserhead, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, userAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvatar, userTrueNameSuffix);
            this.tvAvatar.setVisibility(tvAvatarVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBank, userBankaccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankAccount, userBankcardnumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDept, userDept);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGender, userSex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdCard, userFgdsfz);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginAccountName, userLoginaccountname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfficeTel, userTelephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTel, userMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrueName, userTrueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNum, userEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVirtualIp, userMobilesub);
        }
        // Runs the top bar's pending bindings after this binding's own, on every pass, whatever
        // the flags.
        executeBindingsOn(rlTop);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.mine.MineProfileFragment value;
        /**
         * Returns null for a null fragment, so the caller's expression yields no listener rather
         * than one with nothing to call.
         */
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.mine.MineProfileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is whatever setValue last stored. executeBindings attaches this listener only
            // after a non-null setValue.
            this.value.onClickAvatar(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.mine.MineProfileFragment value;
        public OnClickListenerImpl1 setValue(com.calbedor.mediacloud.mine.MineProfileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as above, forwarding the click to onClickLogoff of the stored fragment.
            this.value.onClickLogoff(arg0);
        }
    }
}
