/*
 * Holds the twenty-three views of a form layout as final fields: text inputs, label rows with
 * lists, an image and header text views. It also holds two bindable variables, a view model and a
 * fragment. The setters for those variables are abstract and left to a subclass, while the getters
 * just return the protected fields, which stay null until a setter stores a value. Static
 * factories inflate the layout or attach to an existing view. Each overload without a component
 * fetches the default one and delegates, so inflateInternal and ViewDataBinding.bind do the work
 * with one layout resource.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.content.EditPictureInfoFragment;

/**
 * 图片信息管理
 * com.calbedor.mediacloud.databinding
 */
public abstract class EditFragmentEditPictureInfoBinding extends ViewDataBinding {
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etAuthor;
    @NonNull
    public final EditText etEvent;
    @NonNull
    public final EditText etPictureDesc;
    /**
     * Despite its prefix, this field is a TextView, not an EditText, so code using it gets only
     * the TextView API.
     */
    @NonNull
    public final TextView etPictureDescNumber;
    @NonNull
    public final EditText etTagAddress;
    @NonNull
    public final EditText etTagObject;
    @NonNull
    public final EditText etTagPerson;
    @NonNull
    public final EditText etTime;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final LinearLayout llEventLabel;
    @NonNull
    public final LinearLayout llPersonLabel;
    @NonNull
    public final LinearLayout llPlaceLabel;
    @NonNull
    public final RecyclerView rvSelectedEventLabel;
    @NonNull
    public final RecyclerView rvSelectedPersonLabel;
    @NonNull
    public final RecyclerView rvSelectedPlaceLabel;
    /**
     * Typed only as View, so callers can size or show it but get no widget-specific methods.
     */
    @NonNull
    public final View topHolder;
    @NonNull
    public final AppCompatTextView tvCenter;
    @NonNull
    public final TextView tvDesLabel;
    @NonNull
    public final AppCompatTextView tvSave;
    @NonNull
    public final AppCompatTextView tvStart;
    @NonNull
    public final TextView tvTitleLabel;
    @Bindable
    protected EditPictureInfoFragment.ViewModel mViewModel;
    @Bindable
    protected EditPictureInfoFragment mFragment;
    /**
     * Each located view is stored exactly as passed. The parameter order must match the order a
     * subclass passes them in, because several parameters share the type EditText and a swap would
     * still compile.
     */
    protected EditFragmentEditPictureInfoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText etAddress, EditText etAuthor, EditText etEvent,
            EditText etPictureDesc, TextView etPictureDescNumber, EditText etTagAddress,
            EditText etTagObject, EditText etTagPerson, EditText etTime, EditText etTitle,
            ImageView ivPic, LinearLayout llEventLabel, LinearLayout llPersonLabel,
            LinearLayout llPlaceLabel, RecyclerView rvSelectedEventLabel,
            RecyclerView rvSelectedPersonLabel, RecyclerView rvSelectedPlaceLabel, View topHolder,
            AppCompatTextView tvCenter, TextView tvDesLabel, AppCompatTextView tvSave,
            AppCompatTextView tvStart, TextView tvTitleLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddress = etAddress;
        this.etAuthor = etAuthor;
        this.etEvent = etEvent;
        this.etPictureDesc = etPictureDesc;
        this.etPictureDescNumber = etPictureDescNumber;
        this.etTagAddress = etTagAddress;
        this.etTagObject = etTagObject;
        this.etTagPerson = etTagPerson;
        this.etTime = etTime;
        this.etTitle = etTitle;
        this.ivPic = ivPic;
        this.llEventLabel = llEventLabel;
        this.llPersonLabel = llPersonLabel;
        this.llPlaceLabel = llPlaceLabel;
        this.rvSelectedEventLabel = rvSelectedEventLabel;
        this.rvSelectedPersonLabel = rvSelectedPersonLabel;
        this.rvSelectedPlaceLabel = rvSelectedPlaceLabel;
        this.topHolder = topHolder;
        this.tvCenter = tvCenter;
        this.tvDesLabel = tvDesLabel;
        this.tvSave = tvSave;
        this.tvStart = tvStart;
        this.tvTitleLabel = tvTitleLabel;
    }

    /**
     * Abstract, so storing the value in mViewModel and any rebinding are up to the subclass; null
     * is accepted.
     */
    public abstract void setViewModel(@Nullable EditPictureInfoFragment.ViewModel viewModel);

    @Nullable
    public EditPictureInfoFragment.ViewModel getViewModel() {
        // Returns the last stored view model, or null if none was set.
        return mViewModel;
    }

    public abstract void setFragment(@Nullable EditPictureInfoFragment fragment);

    @Nullable
    public EditPictureInfoFragment getFragment() {
        // Null until setFragment stores a fragment.
        return mFragment;
    }

    @NonNull
    public static EditFragmentEditPictureInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.edit_fragment_edit_picture_info, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static EditFragmentEditPictureInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the generic return of inflateInternal to this class, so no cast
        // is needed.
        return ViewDataBinding.<EditFragmentEditPictureInfoBinding>inflateInternal(inflater, R.layout.edit_fragment_edit_picture_info, root, attachToRoot, component);
    }

    @NonNull
    public static EditFragmentEditPictureInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the same as passing a null root and false, through the deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.edit_fragment_edit_picture_info, null, false, component)
     */
    @NonNull
    @Deprecated
    public static EditFragmentEditPictureInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<EditFragmentEditPictureInfoBinding>inflateInternal(inflater, R.layout.edit_fragment_edit_picture_info, null, false, component);
    }

    public static EditFragmentEditPictureInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static EditFragmentEditPictureInfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // bind returns a plain ViewDataBinding, hence the cast.
        return (EditFragmentEditPictureInfoBinding)bind(component, view, R.layout.edit_fragment_edit_picture_info);
    }
}
