/*
 * Declares the parts shared by bindings of the live-compose layout: the title EditText, the
 * bindable view model and fragment, and static inflate and bind helpers. Subclasses implement the
 * setters and the view updates, and every helper resolves to
 * R.layout.edit_fragment_compose_content_live.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public abstract class EditFragmentComposeContentLiveBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etTitle;
    /**
     * These are set through the subclass's setViewModel and setFragment. The getters return them
     * as last set, which may be null.
     */
    @Bindable
    protected com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel mViewModel;
    @Bindable
    protected com.calbedor.mediacloud.edit.compose.content.EditComposeLiveContentFragment mFragment;

    /**
     * _localFieldCount is the number of observable slots the subclass registers, and etTitle is
     * the view it looked up.
     */
    protected EditFragmentComposeContentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etTitle = etTitle;
    }
    public abstract void setViewModel(@Nullable com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel ViewModel);
    @Nullable
    public com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setFragment(@Nullable com.calbedor.mediacloud.edit.compose.content.EditComposeLiveContentFragment Fragment);
    @Nullable
    public com.calbedor.mediacloud.edit.compose.content.EditComposeLiveContentFragment getFragment() {
        return mFragment;
    }
    /**
     * The overloads without a component use DataBindingUtil's default component and forward to the
     * deprecated variants that carry the layout id.
     */
    @NonNull
    public static EditFragmentComposeContentLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditFragmentComposeContentLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaches it only when attachToRoot is
        // true, and returns its binding.
        return androidx.databinding.ViewDataBinding.<EditFragmentComposeContentLiveBinding>inflateInternal(inflater, R.layout.edit_fragment_compose_content_live, root, attachToRoot, component);
    }
    @NonNull
    public static EditFragmentComposeContentLiveBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditFragmentComposeContentLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return androidx.databinding.ViewDataBinding.<EditFragmentComposeContentLiveBinding>inflateInternal(inflater, R.layout.edit_fragment_compose_content_live, null, false, component);
    }
    @NonNull
    public static EditFragmentComposeContentLiveBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditFragmentComposeContentLiveBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the binding found for an already inflated view; the view must come from this
        // layout.
        return (EditFragmentComposeContentLiveBinding)bind(component, view, R.layout.edit_fragment_compose_content_live);
    }
}
