/*
 * Declares the view holder for the draft_paper_sign_xhs layout: it keeps references to its views
 * and the included top bar binding, and exposes an XHSSignViewModel and an XHSSignFragment as
 * bindable variables. Subclasses implement setVm and setFragment, which decide how these variables
 * reach the views. Every inflate and bind factory resolves to the ViewDataBinding helpers with
 * R.layout.draft_paper_sign_xhs, using DataBindingUtil's default component when none is passed.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.sign.fragment.XHSSignFragment;
import com.calbedor.mediacloud.edit.sign.fragment.XHSSignViewModel;

public abstract class DraftPaperSignXhsBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatEditText etAdvice;
    public final android.widget.LinearLayout llDeiCi;
    public final android.widget.LinearLayout llPaper;

    public final com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding rlTop;
    public final android.view.View topHolder;
    public final android.widget.TextView tvBanMian;
    public final android.widget.TextView tvLanMu;
    public final android.widget.TextView tvPaper;
    public final android.widget.TextView tvTargetDieCi;


    /**
     * Read by subclasses when rebinding; the getters below return these values as last set, which
     * may be null.
     */
    @Bindable
    protected XHSSignViewModel mVm;
    @Bindable
    protected XHSSignFragment mFragment;

    /**
     * _localFieldCount sizes the table of observed fields that subclasses register into.
     */
    protected DraftPaperSignXhsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       androidx.appcompat.widget.AppCompatEditText etAdvice, android.widget.LinearLayout llDeiCi,
                                       android.widget.LinearLayout llPaper,
                                       com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding rlTop,
                                       android.view.View topHolder, android.widget.TextView tvBanMian,
                                       android.widget.TextView tvLanMu, android.widget.TextView tvPaper,
                                       android.widget.TextView tvTargetDieCi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAdvice = etAdvice;
        this.llDeiCi = llDeiCi;
        this.llPaper = llPaper;
        this.rlTop = rlTop;
        // Registering rlTop as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.rlTop);
        this.topHolder = topHolder;
        this.tvBanMian = tvBanMian;
        this.tvLanMu = tvLanMu;
        this.tvPaper = tvPaper;
        this.tvTargetDieCi = tvTargetDieCi;
    }

    public abstract void setVm(@Nullable XHSSignViewModel vm);
    public abstract void setFragment(@Nullable XHSSignFragment Fragment);
    public XHSSignViewModel getVm() {
        return mVm;
    }
    public XHSSignFragment getFragment() {
        return mFragment;
    }
    /**
     * attachToRoot follows LayoutInflater: when true the inflated layout is added to root,
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static DraftPaperSignXhsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DraftPaperSignXhsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot  , @Nullable Object component) {
        return ViewDataBinding.<DraftPaperSignXhsBinding>inflateInternal(inflater, R.layout.draft_paper_sign_xhs, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static DraftPaperSignXhsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DraftPaperSignXhsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DraftPaperSignXhsBinding>inflateInternal(inflater, R.layout.draft_paper_sign_xhs, null, false, component);
    }

    /**
     * Binds an already inflated view; the cast in the overload below expects a view inflated from
     * draft_paper_sign_xhs.
     */
    public static DraftPaperSignXhsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DraftPaperSignXhsBinding bind(@NonNull View view, @Nullable Object component) {
        return (DraftPaperSignXhsBinding)bind(component, view, R.layout.draft_paper_sign_xhs);
    }
}
