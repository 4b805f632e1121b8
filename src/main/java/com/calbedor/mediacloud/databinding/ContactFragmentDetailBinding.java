/*
 * Abstract binding for the contact_fragment_detail layout. It holds final references to that
 * layout's views and to the included top bar binding, plus two bindable variables: a
 * ContactDetailViewModel that supplies the shown data, and the ContactDetailFragment that receives
 * clicks. The variable setters are abstract, so a subclass decides how setting a variable marks it
 * dirty and schedules a rebind. The static inflate and bind methods build an instance from the
 * layout resource. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated forms that take one.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.calbedor.mediacloud.contact.ContactDetailFragment;
import com.calbedor.mediacloud.contact.ContactDetailViewModel;

public abstract class ContactFragmentDetailBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set only through setViewModel. The subclass reads it during a binding pass to get the user
     * and contact detail data.
     */
    @Bindable
    protected ContactDetailViewModel mViewModel;
    /**
     * The fragment whose callMobile and callTel methods handle clicks on the phone and tel rows.
     * When it is null, no listener is attached to those rows.
     */
    @Bindable
    protected ContactDetailFragment mClickable;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnReport;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSendMessage;
    @NonNull
    public final com.tencent.qcloud.tim.uikit.component.CircleImageView ivAvatar;
    @NonNull
    public final android.widget.LinearLayout llBank;
    @NonNull
    public final android.widget.LinearLayout llBasic;
    @NonNull
    public final android.widget.LinearLayout llInfo;
    @NonNull
    public final android.widget.RelativeLayout rlAddress;
    @NonNull
    public final android.widget.RelativeLayout rlAvatar;
    @NonNull
    public final android.widget.RelativeLayout rlBank;
    @NonNull
    public final android.widget.RelativeLayout rlBankNumber;
    @NonNull
    public final android.widget.RelativeLayout rlEmail;
    @NonNull
    public final android.widget.RelativeLayout rlGender;
    @NonNull
    public final android.widget.RelativeLayout rlMobileSub;
    @NonNull
    public final android.widget.RelativeLayout rlName;
    @NonNull
    public final android.widget.RelativeLayout rlPhone;
    @NonNull
    public final android.widget.RelativeLayout rlTel;
    /**
     * Nested binding for the included top bar. It is registered as a contained binding in the
     * constructor.
     */
    @NonNull
    public final com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding rlTop;
    @NonNull
    public final android.widget.TextView tvDept;
    @NonNull
    public final android.widget.TextView tvFullName;
    @NonNull
    public final android.widget.TextView tvMobile;
    @NonNull
    public final android.widget.TextView tvNameSuffix;
    @NonNull
    public final android.widget.TextView tvTel;

    /**
     * _localFieldCount tells the base class how many observables the subclass tracks. The view
     * arguments must arrive in the order the subclass casts them from its bindings array.
     */
    protected ContactFragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView btnReport
        , androidx.appcompat.widget.AppCompatButton btnSendMessage
        , com.tencent.qcloud.tim.uikit.component.CircleImageView ivAvatar
        , android.widget.LinearLayout llBank
        , android.widget.LinearLayout llBasic
        , android.widget.LinearLayout llInfo
        , android.widget.RelativeLayout rlAddress
        , android.widget.RelativeLayout rlAvatar
        , android.widget.RelativeLayout rlBank
        , android.widget.RelativeLayout rlBankNumber
        , android.widget.RelativeLayout rlEmail
        , android.widget.RelativeLayout rlGender
        , android.widget.RelativeLayout rlMobileSub
        , android.widget.RelativeLayout rlName
        , android.widget.RelativeLayout rlPhone
        , android.widget.RelativeLayout rlTel
        , com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding rlTop
        , android.widget.TextView tvDept
        , android.widget.TextView tvFullName
        , android.widget.TextView tvMobile
        , android.widget.TextView tvNameSuffix
        , android.widget.TextView tvTel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReport = btnReport;
        this.btnSendMessage = btnSendMessage;
        this.ivAvatar = ivAvatar;
        this.llBank = llBank;
        this.llBasic = llBasic;
        this.llInfo = llInfo;
        this.rlAddress = rlAddress;
        this.rlAvatar = rlAvatar;
        this.rlBank = rlBank;
        this.rlBankNumber = rlBankNumber;
        this.rlEmail = rlEmail;
        this.rlGender = rlGender;
        this.rlMobileSub = rlMobileSub;
        this.rlName = rlName;
        this.rlPhone = rlPhone;
        this.rlTel = rlTel;
        this.rlTop = rlTop;
        // Registers the top bar as a child of this binding, so that the child's rebind requests go
        // through this binding.
        setContainedBinding(this.rlTop);
        this.tvDept = tvDept;
        this.tvFullName = tvFullName;
        this.tvMobile = tvMobile;
        this.tvNameSuffix = tvNameSuffix;
        this.tvTel = tvTel;
    }
    /**
     * Implementations must store the model and request a rebind. Passing null clears the model.
     */
    public abstract void setViewModel(@Nullable ContactDetailViewModel viewModel);
    @Nullable
    public ContactDetailViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Same contract as setViewModel, applied to the click handler.
     */
    public abstract void setClickable(@Nullable ContactDetailFragment clickable);
    @Nullable
    public ContactDetailFragment getClickable() {
        return mClickable;
    }
    @NonNull
    public static ContactFragmentDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is true, the inflated layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactFragmentDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates contact_fragment_detail and returns the binding attached to its
        // root view.
        return androidx.databinding.ViewDataBinding.<ContactFragmentDetailBinding>inflateInternal(inflater, com.calbedor.mediacloud.R.layout.contact_fragment_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ContactFragmentDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactFragmentDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot set to false means the caller must add the root view to
        // a hierarchy itself.
        return androidx.databinding.ViewDataBinding.<ContactFragmentDetailBinding>inflateInternal(inflater, com.calbedor.mediacloud.R.layout.contact_fragment_detail, null, false, component);
    }
    @NonNull
    public static ContactFragmentDetailBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view through the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactFragmentDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of a contact_fragment_detail layout, otherwise the cast or the
        // lookup fails.
        return (ContactFragmentDetailBinding)bind(component, view, com.calbedor.mediacloud.R.layout.contact_fragment_detail);
    }
}
