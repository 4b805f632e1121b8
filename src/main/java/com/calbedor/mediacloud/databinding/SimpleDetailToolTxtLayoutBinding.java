/*
 * Declares typed handles for a layout with an EditText, a send Button and a LinearLayout, holds
 * the bindable toolbar variable, and offers static factories that inflate that layout or bind an
 * already inflated view. Every factory ends in ViewDataBinding.inflateInternal or bind with the
 * layout resource, and a subclass supplies setToolbar.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.sample.view.PZToolBar;

public abstract class SimpleDetailToolTxtLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSendTxt;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final LinearLayout layoutOper;
    @Bindable
    protected PZToolBar mToolbar;
    protected SimpleDetailToolTxtLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSendTxt, EditText etContent, LinearLayout layoutOper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendTxt = btnSendTxt;
        this.etContent = etContent;
        this.layoutOper = layoutOper;
    }
    public abstract void setToolbar(@Nullable PZToolBar Toolbar);
    /**
     * Returns whatever setToolbar last stored, and null until one is set.
     */
    @Nullable
    public PZToolBar getToolbar() {
        return mToolbar;
    }
    @NonNull
    public static SimpleDetailToolTxtLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SimpleDetailToolTxtLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SimpleDetailToolTxtLayoutBinding>inflateInternal(inflater, R.layout.simple_detail_tool_txt_layout, root, attachToRoot, component);
    }
    @NonNull
    public static SimpleDetailToolTxtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SimpleDetailToolTxtLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root comes back detached, and the caller must
        // add it to a container.
        return ViewDataBinding.<SimpleDetailToolTxtLayoutBinding>inflateInternal(inflater, R.layout.simple_detail_tool_txt_layout, null, false, component);
    }
    public static SimpleDetailToolTxtLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SimpleDetailToolTxtLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of this layout. The layout id selects the
        // matching binding class.
        return (SimpleDetailToolTxtLayoutBinding)bind(component, view, R.layout.simple_detail_tool_txt_layout);
    }
}
