/*
 * Declares handles for a layout that holds a RecordButton inside a LinearLayout, the bindable
 * toolbar variable, and factories that inflate or bind that layout. Each inflate or bind overload
 * ends in ViewDataBinding.inflateInternal or bind with the voice layout resource, and setToolbar
 * is left to a subclass.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.dyps.widget.RecordButton;
import com.calbedor.mediacloud.edit.sample.view.PZToolBar;

public abstract class SimpleDetailToolVoiceLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecordButton btnAudio;
    @NonNull
    public final LinearLayout layoutOper;
    @Bindable
    protected PZToolBar mToolbar;
    protected SimpleDetailToolVoiceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecordButton btnAudio, LinearLayout layoutOper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAudio = btnAudio;
        this.layoutOper = layoutOper;
    }
    public abstract void setToolbar(@Nullable PZToolBar Toolbar);
    /**
     * Returns whatever setToolbar last stored, and null before any call.
     */
    @Nullable
    public PZToolBar getToolbar() {
        return mToolbar;
    }
    @NonNull
    public static SimpleDetailToolVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SimpleDetailToolVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SimpleDetailToolVoiceLayoutBinding>inflateInternal(inflater, R.layout.simple_detail_tool_voice_layout, root, attachToRoot, component);
    }
    @NonNull
    public static SimpleDetailToolVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SimpleDetailToolVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root view for the caller to
        // place.
        return ViewDataBinding.<SimpleDetailToolVoiceLayoutBinding>inflateInternal(inflater, R.layout.simple_detail_tool_voice_layout, null, false, component);
    }
    public static SimpleDetailToolVoiceLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SimpleDetailToolVoiceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of the voice layout.
        return (SimpleDetailToolVoiceLayoutBinding)bind(component, view, R.layout.simple_detail_tool_voice_layout);
    }
}
