/*
 * Lets the user replace their avatar: a bottom sheet offers camera, gallery or cancel, and the
 * picked file's path is handed to UploadManager with this fragment as the observer. A successful
 * upload's JSON reply is parsed into ImageInfo and passed to the view model, which saves it as the
 * user's header. When that save publishes a result, the fragment refetches the user, rebinds the
 * view and pushes the new avatar URL to the IM profile. The waiting dialog is shown on upload
 * progress and dismissed on completion, error or the final refresh.
 */
package com.calbedor.mediacloud.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonSyntaxException;
import com.kongzue.dialog.v3.MessageDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseImmersionFragment;
import com.calbedor.mediacloud.databinding.MineFragmentAvatorBinding;
import com.calbedor.mediacloud.filepicker.FileEntity;
import com.calbedor.mediacloud.filepicker.FilePicker;
import com.calbedor.mediacloud.filepicker.GlideEngine;
import com.calbedor.mediacloud.im.login.IMUserInfo;
import com.calbedor.mediacloud.im.utils.DemoLog;
import com.calbedor.mediacloud.login.entity.ImageInfo;
import com.calbedor.mediacloud.login.entity.UserInfo;
import com.calbedor.mediacloud.upload.UploadEntity;
import com.calbedor.mediacloud.upload.UploadManager;
import com.calbedor.mediacloud.upload.UploadObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineAvatorFragment extends
        BaseImmersionFragment<MineAvatorViewModel, MineFragmentAvatorBinding> implements UploadObserver {

    /**
     * Kept so the list callback can dismiss the sheet that produced it; reassigned on every
     * doPick.
     */
    private BasePopupView attachmentPopupView;
    private ImageInfo imageInfo;

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
    }

    private void initView() {
        binding.setFragment(this);

        binding.rlTop.tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        binding.rlTop.tvCenter.setText("个人头像");
        binding.rlTop.tvStart.setOnClickListener(view -> getActivity().finish());
        binding.rlTop.tvEnd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_top_menu, 0, 0, 0);
        binding.rlTop.tvEnd.setOnClickListener(view -> onChooseAvator());

        UserInfo currUserInfo = UserInfo.getCurrUserInfo();
        binding.setUser(currUserInfo);

        // A user with no avatar URL gets the picker as soon as the view opens.
        if (TextUtils.isEmpty(currUserInfo.getUSERHEAD()))
            onChooseAvator();
    }

    private void onChooseAvator() {
        doPick(getActivity());
    }

    private void doPick(FragmentActivity activity) {
        attachmentPopupView = new XPopup.Builder(activity)
                .asBottomList("",
                        new String[]{"拍照", "从相册中选择", "取消"},
                        (position, text) -> {

                            // Positions follow the item array: 0 camera, 1 gallery, 2 cancel. Both
                            // picker paths use PictureConfig.CHOOSE_REQUEST, which
                            // onActivityResult filters on.
                            switch (position) {
                                case 0:
                                    attachmentPopupView.dismiss();
                                    PictureSelector.create(getActivity())
                                            .openCamera(PictureMimeType.ofImage())
                                            .forResult(PictureConfig.CHOOSE_REQUEST);
                                    break;
                                case 1:
                                    attachmentPopupView.dismiss();

                                    // The gallery allows exactly one image and enables free-style
                                    // cropping, so the result may carry a crop path.
                                    PictureSelector.create(getActivity())
                                            .openGallery(PictureMimeType.ofImage())
                                            .loadImageEngine(GlideEngine.createGlideEngine())
                                            .maxSelectNum(1)
                                            .minSelectNum(1)
                                            .imageSpanCount(4)
                                            .selectionMode(PictureConfig.SINGLE)
                                            .isEnableCrop(true)
                                            .freeStyleCropEnabled(true)
                                            .forResult(PictureConfig.CHOOSE_REQUEST);
                                    break;
                                case 2:
                                    attachmentPopupView.dismiss();
                                    break;
                            }
                        })
                .bindItemLayout(R.layout.base_item_bottom_popup)
                .show();
    }

    @Override
    protected Class<MineAvatorViewModel> getViewModelClass() {
        return MineAvatorViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // Each result emission subscribes to a fresh LiveData, since getCurrUserInfo returns a new
        // instance per call; only after the refetch succeeds does the view rebind and the IM
        // avatar update, reading the URL from the refreshed current user.
        viewModel.getResult().observe(this, item -> viewModel.getCurrUserInfo().observe(this, b -> {
            dismissWaitingDialog();
            UserInfo currUserInfo = UserInfo.getCurrUserInfo();
            binding.setUser(currUserInfo);
            updateInTim(UserInfo.getCurrUserInfo().getUSERHEAD());
        }));
    }

    public void updateInTim(String imgUrl) {
        // Returns without changes when no IM user is logged in, that is when the login id is null
        // or empty.
        String id = V2TIMManager.getInstance().getLoginUser();

        if (TextUtils.isEmpty(id)) {
            return;
        }
        byte[] bytes = id.getBytes();
        int orderNum = bytes[bytes.length - 1] % 10;
        updateProfile(imgUrl);
    }

    /**
     * With an empty URL no face URL is set on the request or on IMUserInfo, yet the success
     * callback still copies that value into the TUIKit config.
     */
    private void updateProfile(String mIconUrl) {
        final Map<String, Object> profileAttributes = new HashMap<>();

        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();

        if (!TextUtils.isEmpty(mIconUrl)) {
            v2TIMUserFullInfo.setFaceUrl(mIconUrl);
            // The local IMUserInfo copy is updated before the IM call, whatever its outcome.
            IMUserInfo.getInstance().setAvatar(mIconUrl);
        }

        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                DemoLog.e("Error code", "modifySelfProfile err code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess() {
                DemoLog.i("IM", "modifySelfProfile success");
                // TUIKit's cached face URL changes only after the IM server accepts the profile.
                TUIKitConfigs.getConfigs().getGeneralConfig().setUserFaceUrl(mIconUrl);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from the picker request is handled; a cancelled picker leaves
        // everything unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            LocalMedia localMedia = null;
            // Only the first selected item is used; a null or empty list ends handling here.
            if (selectList != null && selectList.size() > 0) {
                localMedia = selectList.get(0);
            }
            if (localMedia != null) {
                FileEntity fileEntity = new FileEntity();
                // The current time in milliseconds serves as the upload entity's id.
                fileEntity.setId(System.currentTimeMillis());
                // The upload reads the crop path when cropped, else the Android Q path, else the
                // plain path.
                String localPath = localMedia.isCut() ? localMedia.getCutPath() : localMedia.getAndroidQToPath();
                fileEntity.setLocalPath(TextUtils.isEmpty(localPath) ? localMedia.getPath() : localPath);
                Log.e(FilePicker.class.getSimpleName(), "Android裁剪路径:" + localMedia.getCutPath());

                doUpload(new UploadEntity(fileEntity));
            }
        }
    }

    private void doUpload(UploadEntity entity) {
        // The cast requires the host activity to be an AppCompatActivity.
        UploadManager.with((AppCompatActivity) getActivity()).uploadFile(entity, this);
    }

    @Override
    public void onProgress(long taskId, int progress) {
        // Called on progress updates; it only shows the waiting dialog and ignores the percentage.
        showWaitingDialog("上传中...");
    }

    @Override
    public void onSuccess(long taskId, String result) {
        Log.e("upload", "图片地址：" + result);
        // The dialog closes before parsing; observeLiveData closes it again after the user
        // refresh.
        dismissWaitingDialog();
        try {
            // Malformed JSON is printed and reported to the user. The view model is called only
            // when parsing yields an object.
            imageInfo = GsonUtils.fromJson(result, ImageInfo.class);

            if (imageInfo != null) {
                viewModel.onUploadAvator(imageInfo);
            } else {
                dismissWaitingDialog();
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            MessageDialog.show((AppCompatActivity) getActivity(),
                    "操作结果", e.getMessage());
        }
    }

    @Override
    public void onError(long taskId, Throwable throwable) {
        dismissWaitingDialog();
        // Upload failures are shown in a dialog with the throwable's message.
        MessageDialog.show((AppCompatActivity) getActivity(),
                "操作结果", throwable.getMessage());
    }

    @Override
    public void onCompleted(long taskId) {
        dismissWaitingDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_fragment_avator;
    }
}
