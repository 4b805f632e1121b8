/*
 * Bottom-sheet dialog for creating or editing a contact tag made of a name and a member list. init
 * picks edit mode only when the tag passed to newInstance has a non-empty id, and then prefills
 * members and fields. Members are chosen in a separate contact screen whose JSON result arrives in
 * onActivityResult and replaces selects. Submit joins their ids and calls saveTag, delete calls
 * deleteTag, and either one closes the dialog shortly after a true result. Every dismissal reports
 * to the optional OnDismissListener.
 */
package com.calbedor.mediacloud.im.contact;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.contact.ContactFragment;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.databinding.ContactCreateTagDialogBinding;
import com.calbedor.mediacloud.im.contact.entity.ContactTagList;
import com.calbedor.mediacloud.login.entity.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class CreactTagDialogFragment extends DialogFragment {

    /**
     * Request code that identifies the member picker's result in onActivityResult.
     */
    public static final int REQUEST_TASK_CONTACT_TAG_EXECUTOR = 0x99;

    private ContactCreateTagDialogBinding binding;
    private CreateContactTagViewModel viewModel;
    /**
     * Members currently chosen. Submitted ids come from this list, while the shown names live in
     * binding.content.
     */
    private List<Contact> selects = new ArrayList<>();
    private ContactTagList selectTagGroup;
    /**
     * True when creating a new tag, false when editing one that already has a tag id.
     */
    private boolean mCreating;

    private CreactTagDialogFragment.OnDismissListener mListener;


    /**
     * A null group leaves the bundle without that entry, which init reads back as null and treats
     * as creating.
     */
    public static CreactTagDialogFragment newInstance(ContactTagList group) {
        Bundle args = new Bundle();
        CreactTagDialogFragment fragment = new CreactTagDialogFragment();
        if (group != null) {
            args.putSerializable(CreactTagDialogFragment.class.getCanonicalName(), group);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The view model is also registered as a lifecycle observer of this fragment.
        viewModel = ViewModelProviders.of(this, null).get(CreateContactTagViewModel.class);
        getLifecycle().addObserver(viewModel);
        binding = DataBindingUtil.inflate(inflater, R.layout.contact_create_tag_dialog, container, false);
        binding.setLifecycleOwner(this);
        // Exposes this fragment to the layout as the clicker, so its public methods that take a
        // View can be bound to buttons.
        binding.setClicker(this);

        /*
         * 初始化数据
         */
        init();

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        WindowManager wm = window.getWindowManager();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is three quarters of the display: a display 1920 pixels tall gives 1440.
        lp.height = (int) (wm.getDefaultDisplay().getHeight() * 0.75);
        lp.windowAnimations = R.style.animate_dialog;
        window.setAttributes(lp);
        // Transparent window background, so only the layout's own drawing shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    private void init() {
        selectTagGroup = (ContactTagList) getArguments().getSerializable(CreactTagDialogFragment.class.getCanonicalName());
        // A group without a tag id is treated as a new tag even though an object was passed.
        if (selectTagGroup != null && !TextUtils.isEmpty(selectTagGroup.getTagid())) {
            mCreating = false;
            selects = viewModel.getCurrentExecutorValueToContact(selectTagGroup);
            binding.content.setText(selectTagGroup.getExecutorNames());
            binding.etTitle.setText(selectTagGroup.getTagname());
        } else {
            mCreating = true;
        }
        // Create mode shows the add-member row and hides the member row and delete button. Edit
        // mode does the opposite and uses a different submit label.
        if (mCreating) {
            binding.rlAdd.setVisibility(View.VISIBLE);
            binding.rlMotify.setVisibility(View.GONE);
            binding.btnDelete.setVisibility(View.GONE);
            binding.btnSubmit.setText("确定");
        } else {
            binding.rlAdd.setVisibility(View.GONE);
            binding.rlMotify.setVisibility(View.VISIBLE);
            binding.btnDelete.setVisibility(View.VISIBLE);
            binding.btnSubmit.setText("确定提交");
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal path, including back navigation and the delayed dismiss after
        // submit or delete.
        if (mListener != null)
            mListener.onDialogDismiss();
    }

    public void doDismiss(View view) {
        KeyboardUtils.hideSoftInput(binding.etTitle);
        dismiss();
    }

    public void addMember(View view) {
        onExecutor();
    }

    public void doSubmit(View view) {
        createGroupTag();
    }

    public void doDelete(View view) {
        deleteTag();
    }

    private void deleteTag() {
        KeyboardUtils.hideSoftInput(binding.etTitle);
        // deleteTag returns a new LiveData on each call. It is observed with this fragment as
        // owner, so the observer is removed when the fragment is destroyed.
        viewModel.deleteTag(selectTagGroup.getTagid()).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // dismissAllowingStateLoss avoids the exception plain dismiss throws
                            // if state was saved during the half-second delay.
                            dismissAllowingStateLoss();
                        }
                    }, 500);
                }
            }
        });

    }

    public void onExecutor() {
        KeyboardUtils.hideSoftInput(binding.etTitle);
        Bundle arguments = new Bundle();
        arguments.putInt("ContactSelectMode", 2);
        arguments.putString("ContactTenantId", UserInfo.getCurrUserInfo().getTENANTID());
        arguments.putBoolean("ContactImmersionOn", false);
        arguments.putInt("ContactHideView", 16);
        // Current members go out as JSON under the key "Contacts", the same key onActivityResult
        // reads the result from.
        arguments.putSerializable(Contact.class.getSimpleName() + "s", GsonUtils.toJson(selects));
        WrapperActivity.go(getActivity(), ContactFragment.class.getCanonicalName(), arguments, REQUEST_TASK_CONTACT_TAG_EXECUTOR, false);
    }

    private void createGroupTag() {
        KeyboardUtils.hideSoftInput(binding.etTitle);
        String tagName = binding.etTitle.getText().toString();
        if (TextUtils.isEmpty(tagName)) {
            ToastUtil.toastLongMessage("请输入标签名称");
            return;
        }
        // Emptiness is checked on the displayed member text, not on selects.
        if (TextUtils.isEmpty(binding.content.getText().toString())) {
            ToastUtil.toastLongMessage("请添加成员");
            return;
        }

        StringBuilder stringBuilder = new StringBuilder();

        // Ids are joined with commas and the trailing comma is removed: ids 5 and 9 give "5,9",
        // and no members give "".
        for (Contact select : selects) {
            stringBuilder.append(select.getUSERID());
            stringBuilder.append(",");
        }
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }

        // An empty tag id is sent when creating; editing sends the existing tag's id.
        viewModel.saveTag(UserInfo.getCurrUserInfo().getID(), tagName, mCreating ? "" : selectTagGroup.getTagid(), stringBuilder.toString())
                .observe(this, aBoolean -> {
                    if (aBoolean) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissAllowingStateLoss();
                            }
                        }, 500);
                    }
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with another request code or no data leave the members unchanged.
        if (requestCode == REQUEST_TASK_CONTACT_TAG_EXECUTOR && data != null) {
            Bundle bundle = data.getBundleExtra("ResultBundle");
            if (bundle != null) {
                String resultGson = bundle.getString(Contact.class.getSimpleName() + "s");
                // The returned list replaces the previous members entirely rather than adding to
                // them.
                selects = GsonUtils.fromJson(resultGson, new TypeToken<List<Contact>>() {
                }.getType());
                // Names are joined like the ids on submit, so two members named A and B show as
                // "A,B".
                StringBuilder builder = new StringBuilder();
                for (Contact result : selects) {
                    builder.append(result.getTRUENAME());
                    builder.append(",");
                }
                if (builder.length() > 0) {
                    builder.deleteCharAt(builder.length() - 1);
                }

                // Once members come back, the member row replaces the add row, in create mode as
                // well.
                binding.rlAdd.setVisibility(View.GONE);
                binding.rlMotify.setVisibility(View.VISIBLE);

                binding.content.setText(builder);
            }
        }
    }


    public void setListener(CreactTagDialogFragment.OnDismissListener listener) {
        mListener = listener;
    }

    public interface OnDismissListener {
        void onDialogDismiss();
    }
}
