/*
 * Holds the views of the edit_fragment_channel4site layout as public final fields, including a
 * search bar, two RecyclerViews and an included top-bar binding. It offers static factories that
 * either inflate that layout or bind a view that is already inflated. The subclass builds the slot
 * array and hands the views in through the protected constructor.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;

public abstract class EditFragmentChannel4siteBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivFilterSearch;

    @NonNull
    public final LinearLayout llSearch;

    /**
     * A binding for the included top-bar layout rather than a plain view. The constructor
     * registers it as a contained child.
     */
    @NonNull
    public final BaseLayoutTopBarBinding rlTop;

    @NonNull
    public final RecyclerView rvChannel4site;

    @NonNull
    public final RecyclerView rvName;

    @NonNull
    public final RelativeLayout rvSearch;

    @NonNull
    public final RelativeLayout rvSearchActive;

    @NonNull
    public final View topHolder;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSearchSubmit;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks. Every view is
     * assigned once here and never replaced.
     */
    protected EditFragmentChannel4siteBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, EditText etSearch, ImageView ivBack, ImageView ivDelete,
                                              ImageView ivFilterSearch, LinearLayout llSearch, BaseLayoutTopBarBinding rlTop,
                                              RecyclerView rvChannel4site, RecyclerView rvName, RelativeLayout rvSearch,
                                              RelativeLayout rvSearchActive, View topHolder, TextView tvName, TextView tvSearchSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivFilterSearch = ivFilterSearch;
        this.llSearch = llSearch;
        this.rlTop = rlTop;
        // Marks rlTop as contained by this binding, so rebind requests from the top bar are routed
        // here instead of scheduling a pass of their own.
        setContainedBinding(this.rlTop);
        this.rvChannel4site = rvChannel4site;
        this.rvName = rvName;
        this.rvSearch = rvSearch;
        this.rvSearchActive = rvSearchActive;
        this.topHolder = topHolder;
        this.tvName = tvName;
        this.tvSearchSubmit = tvSearchSubmit;
    }

    @NonNull
    public static EditFragmentChannel4siteBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component. attachToRoot follows LayoutInflater rules,
        // so root still supplies layout params when it is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditFragmentChannel4siteBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EditFragmentChannel4siteBinding>inflateInternal(inflater, R.layout.edit_fragment_channel4site, root, attachToRoot, component);
    }

    @NonNull
    public static EditFragmentChannel4siteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditFragmentChannel4siteBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<EditFragmentChannel4siteBinding>inflateInternal(inflater, R.layout.edit_fragment_channel4site, null, false, component);
    }

    public static EditFragmentChannel4siteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditFragmentChannel4siteBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        // The view must be the root of this layout. The result is cast because the shared bind
        // helper returns the general binding type.
        return (EditFragmentChannel4siteBinding) bind(component, view, R.layout.edit_fragment_channel4site);
    }
}
