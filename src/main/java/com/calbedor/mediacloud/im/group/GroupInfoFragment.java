/*
 * Shows and edits one IM group, identified by the "group_id" fragment argument, on top of a
 * GroupInfoLayout. Name and description edits go to the backend through IMRepo.updateStudio, and
 * the layout changes only when the response STATUS is "1". Notice edits go through the layout's
 * presenter, and disbanding calls IMRepo.deleteGroup and closes the activity on success. A new
 * avatar takes a longer path: the picker result reaches onActivityResult, doUpload sends the file
 * through UploadManager, the view model saves the image name and emits a URL, and the LiveData
 * observer writes that URL to the group through the IM SDK. One wDialog field tracks the wait
 * dialog shared by all these requests.
 */
package com.calbedor.mediacloud.im.group;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.UriUtils;
import com.google.gson.JsonSyntaxException;
import com.kongzue.dialog.util.InputInfo;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.InputDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.BaseFragment;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoAdapter;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoLayout;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberDeleteFragment;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.IGroupMemberRouter;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.contact.ContactDetailFragment;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.databinding.ImGroupInfoFragmentBinding;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.filepicker.FileEntity;
import com.calbedor.mediacloud.filepicker.FilePicker;
import com.calbedor.mediacloud.im.IMRepo;
import com.calbedor.mediacloud.im.right.IMRightHelper;
import com.calbedor.mediacloud.login.entity.ImageInfo;
import com.calbedor.mediacloud.upload.UploadEntity;
import com.calbedor.mediacloud.upload.UploadManager;
import com.calbedor.mediacloud.upload.UploadObserver;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 详细资料界面
 */
public class GroupInfoFragment extends BaseFragment {

    static final String TAG = GroupInfoFragment.class.getSimpleName();

    ImGroupInfoFragmentBinding binding;

    /**
     * Only the most recently shown wait dialog is held here, so dismissWaitingDialog can close
     * only that one.
     */
    private TipDialog wDialog;

    /**
     * Last parsed upload response; it is overwritten on each successful upload and passed on to
     * the view model.
     */
    private ImageInfo imageInfo;
    private GroupInfoViewModel viewModel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.im_group_info_fragment, container, false);
        binding.setLifecycleOwner(this);
        // The view model is scoped to the fragment rather than to its view, so it and its LiveData
        // outlive a view recreated from the back stack.
        viewModel = ViewModelProviders.of(this, null).get(GroupInfoViewModel.class);
        // Registers the view model for this fragment's lifecycle events.
        getLifecycle().addObserver(viewModel);
        // onCreateView runs again when the view is rebuilt, but the observer is bound to the
        // fragment and is still attached; this check prevents a second observer that would set the
        // group face URL twice for one upload.
        if (!viewModel.getResult().hasObservers()) {
            observeLiveData();
        }
        initView();
        return binding.getRoot();
    }

    /**
     * Each avatar URL emitted by the view model is written to the group's face URL through the IM
     * SDK. The portrait on screen is only updated after the SDK reports success. The observer is
     * bound to this fragment, not to its view, and is registered only once.
     */
    private void observeLiveData() {
        //监听头像上传URL
        viewModel.getResult().observe(this, avatorUrl -> {
            final V2TIMGroupInfo v2Info = new V2TIMGroupInfo();
            // The fragment needs a "group_id" string argument; every SDK and backend call here
            // uses it.
            v2Info.setGroupID(getArguments().getString("group_id"));
            v2Info.setFaceUrl(avatorUrl);
            V2TIMManager.getGroupManager().setGroupInfo(v2Info, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    ToastUtil.toastLongMessage("修改群头像成功");
                    // The portrait is refreshed from the same object sent to the SDK, so it shows
                    // exactly the URL that was saved.
                    binding.groupInfoLayout.updateGroupPortraitUrl(v2Info.getFaceUrl());
                }

                @Override
                public void onError(int code, String desc) {
                    TUIKitLog.e(TAG, "modify group icon failed, code:"+code+"|desc:"+desc);
                    ToastUtil.toastLongMessage("修改群头像失败" + ", code = " + code + ", info = " + desc);
                }
            });
        });
    }

    private void initView() {
        binding.groupInfoLayout.setRouter(new IGroupMemberRouter() {
            @Override
            public void forwardListMember(GroupInfo groupInfo) {

                // The member list and delete screens are pushed inside the current host with
                // forward(), while the invite screen below opens in its own WrapperActivity.
                final GroupMemberManagerFragment fragment = new GroupMemberManagerFragment();
                Bundle arg = new Bundle();
                arg.putSerializable("groupInfo", groupInfo);
                fragment.setArguments(arg);
                forward(fragment, false);
            }

            @Override
            public void forwardAddMember(GroupInfo groupInfo) {
                final GroupMemberInviteFragment fragment = new GroupMemberInviteFragment();
                Bundle arg = new Bundle();
                arg.putSerializable("groupInfo", groupInfo);
                // The invite screen is started by class name with request code 1, and the group
                // info goes in the bundle; onResume reloads the group when the user returns.
                WrapperActivity.go(getActivity(), GroupMemberInviteFragment.class.getCanonicalName(), arg, 1, false);
            }

            @Override
            public void forwardDeleteMember(GroupInfo groupInfo) {
                final GroupMemberDeleteFragment fragment = new GroupMemberDeleteFragment();
                Bundle arg = new Bundle();
                arg.putSerializable("groupInfo", groupInfo);
                fragment.setArguments(arg);
                forward(fragment, false);
            }
        });
        binding.groupInfoLayout.getmMemberAdapter().setOnItemClickListener(new GroupInfoAdapter.OnItemClickListener() {
            @Override
            public void onClick(GroupMemberInfo item) {
                // The contact detail screen gets a Contact holding only the clicked member's user
                // id.
                Contact contact = new Contact();
                contact.setUSERID(item.getUserId());
                Bundle bundle = new Bundle();
                bundle.putSerializable(Contact.class.getSimpleName(),contact);
                WrapperActivity.go(getActivity(), ContactDetailFragment.class.getCanonicalName(), bundle, -1, false);
            }
        });

        binding.groupInfoLayout.setOnDeleteWorkGroup(new GroupInfoLayout.OnDeleteWorkGroup() {
            @Override
            public void deleteWorkGroup(String groupId) {
                showWaitingDialog("解散中...");
                Disposable da = IMRepo.deleteGroup(groupId).subscribeWith(new HttpDisposableObserver<String>() {
                    @Override
                    public void onNext(String str) {
                        dismissWaitingDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(str);
                            // Success requires an "ISSUCCESS" key whose string value is exactly
                            // "true"; any other value falls through to the server "message" or to
                            // the generic failure toast.
                            if (jsonObject.has("ISSUCCESS") && jsonObject.getString("ISSUCCESS").equals("true")){
                                // After the group is disbanded there is nothing left to show, so
                                // the hosting activity is closed.
                                getActivity().finish();
                            }else if (jsonObject.has("message")){
                                ToastUtil.toastLongMessage(jsonObject.getString("message"));
                            }else {
                                ToastUtil.toastLongMessage("解散工作室失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtil.toastLongMessage("解散工作室失败");
                        }

                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                        // Transport errors only close the wait dialog; no message is shown to the
                        // user.
                        dismissWaitingDialog();
                    }
                });
            }

            @Override
            public void updateGroupName(String groupName) {
                InputDialog.show((AppCompatActivity) getActivity(), "修改工作室名称", null, "确定", "取消")
                        .setInputText(binding.groupInfoLayout.mGroupNameView.getContent())
                        .setInputInfo(new InputInfo().setMAX_LENGTH(200).setInputType(0).setTextInfo(new TextInfo().setFontColor(Color.parseColor("#333333"))).setMultipleLines(true))
                        .setOnOkButtonClickListener((dialog, v, inputStr) -> {
                            HashMap<String,String> map = new HashMap<>();
                            // The backend reads the new name from the "newStudioName" key; the
                            // group id travels as a separate argument.
                            map.put("newStudioName",inputStr);
                            showWaitingDialog("正在修改工作室名称");
                            Disposable da = IMRepo.updateStudio(map,getArguments().getString("group_id")).subscribeWith(new HttpDisposableObserver<UpdateInfoBean>() {
                                @Override
                                public void _onError(RuntimeException e) {
                                    dismissWaitingDialog();
                                }

                                @Override
                                public void onNext(UpdateInfoBean bean) {
                                    dismissWaitingDialog();
                                    // STATUS must be the string "1" for success. The layout is
                                    // then updated from the name the server returns, not from the
                                    // typed text, with the code argument 1.
                                    if (!TextUtils.isEmpty(bean.getSTATUS()) && bean.getSTATUS().equals("1")){
                                        binding.groupInfoLayout.onGroupInfoModified(bean.getSTUDIONAME(),1);
                                    }else{
                                        // On failure the server's message is shown and the
                                        // displayed name stays as it was.
                                        ToastUtil.toastLongMessage(bean.getMessage());
                                    }

                                }
                            });
                            return false;
                        });
            }

            @Override
            public void updateNotice(String s) {
                InputDialog.show((AppCompatActivity) getActivity(), "修改工作室公告", null, "确定", "取消")
                        .setInputText(binding.groupInfoLayout.mGroupNotice.getContent())
                        .setInputInfo(new InputInfo().setMAX_LENGTH(100).setInputType(0).setTextInfo(new TextInfo().setFontColor(Color.parseColor("#333333"))).setMultipleLines(true))
                        .setOnOkButtonClickListener((dialog, v, inputStr) -> {
                            // Unlike the name and description, the notice does not go through the
                            // backend repository. It is sent through the layout's presenter, and
                            // the view shows the new text at once without waiting for a result.
                            binding.groupInfoLayout.mPresenter.modifyGroupNotice(inputStr);
                            binding.groupInfoLayout.mGroupNotice.setContent(inputStr);
                            return false;
                        });
            }

            @Override
            public void updateIntroduce(String groupIntroduce) {
                InputDialog.show((AppCompatActivity) getActivity(), "修改工作室简介", null, "确定", "取消")
                        .setInputText(binding.groupInfoLayout.mGroupIntroduceView.getContent())
                        .setInputInfo(new InputInfo().setMAX_LENGTH(200).setInputType(0).setTextInfo(new TextInfo().setFontColor(Color.parseColor("#333333"))).setMultipleLines(true))
                        .setOnOkButtonClickListener((dialog, v, inputStr) -> {
                            showWaitingDialog("正在修改工作室简介");
                            HashMap<String,String> map = new HashMap<>();
                            // The same updateStudio call as for the name, keyed "newStudioDesc".
                            // On success the layout shows the server's DESCRIPTION with the code
                            // argument 4.
                            map.put("newStudioDesc",inputStr);
                            Disposable da = IMRepo.updateStudio(map,getArguments().getString("group_id")).subscribeWith(new HttpDisposableObserver<UpdateInfoBean>() {
                                @Override
                                public void _onError(RuntimeException e) {
                                    dismissWaitingDialog();
                                }

                                @Override
                                public void onNext(UpdateInfoBean bean) {
                                    dismissWaitingDialog();
                                    if (!TextUtils.isEmpty(bean.getSTATUS()) && bean.getSTATUS().equals("1")){
                                        binding.groupInfoLayout.onGroupInfoModified(bean.getDESCRIPTION(),4);
                                    }else{
                                        ToastUtil.toastLongMessage(bean.getMessage());
                                    }

                                }
                            });
                            return false;
                        });
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made on screens opened from here, such as
        // invited or removed members.
        reloadInfo();
    }

    public void reloadInfo(){
        // The callback runs after the layout has loaded the group. Only then is the user's rights
        // list fetched and the disband action shown, and only if the list contains the
        // "mtgzs.manage.jiesan" right.
        binding.groupInfoLayout.setGroupId(getArguments().getString("group_id"),()->{
            Disposable da = IMRepo.findIMRightByModel().subscribeWith(new HttpDisposableObserver<List<RightItem>>() {
                @Override
                public void onNext(List<RightItem> rightItemList) {
                    if (IMRightHelper.hasRight(rightItemList,"mtgzs.manage.jiesan")){
                        binding.groupInfoLayout.showDisMiss();
                    }

                }

                @Override
                public void _onError(RuntimeException e) {

                }
            });
        });


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picture-selector result is handled, and only its first selected item
        // is uploaded.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            LocalMedia localMedia = null;
            if (selectList != null && selectList.size() > 0) {
                localMedia = selectList.get(0);
            }
            if (localMedia == null) {
                return;
            }
            // On Android 10 and later the picker path is parsed as a Uri and resolved to a File.
            // If that fails, the method returns without uploading and without any message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10 以上版本  沙盒本地存储
                String realPath =  localMedia.getPath(); //本地图片原始路径
                File file = UriUtils.uri2File(Uri.parse(realPath));
                if (file!=null){
                    FileEntity f = new FileEntity();
                    // The current time in milliseconds serves as the upload entity's id.
                    f.setId(System.currentTimeMillis());
                    f.setLocalPath(file.getAbsolutePath());
                    Log.e(FilePicker.class.getSimpleName(),"Android Q原图路径:"+file.getAbsolutePath());
                    doUpload(new UploadEntity(f));
                }
            } else {     //Android 10 以下版本，有本地路径。
                // Below Android 10 the picker path is used directly as the local file path.
                String path = localMedia.getPath();
                FileEntity f = new FileEntity();
                f.setId(System.currentTimeMillis());
                f.setLocalPath(path);
                Log.e(FilePicker.class.getSimpleName(),"Android Q以下版本 原图路径:"+path);
                doUpload(new UploadEntity(f));
            }
        }
    }

    private void doUpload(UploadEntity uploadEntity) {
        UploadManager.with((AppCompatActivity) getActivity())
                .uploadIMImage(uploadEntity, new UploadObserver() {
                    @Override
                    public void onProgress(long taskId,  int progress) {
                        // Each progress callback calls showWaitingDialog, which replaces the
                        // wDialog reference with a new dialog.
                        showWaitingDialog("上传中...");
                    }

                    @Override
                    public void onSuccess(long id, String serverResponse) {
                        Log.e(TAG, "onSuccess:serverResponse== " + serverResponse);

                        try {
                            // The server reply is parsed into ImageInfo, and its image name goes
                            // to the view model. The view model saves it as the group header and
                            // emits the URL handled by observeLiveData.
                            imageInfo = GsonUtils.fromJson(serverResponse, ImageInfo.class);
                            if (imageInfo!=null){
                                viewModel.onUploadAvator(imageInfo);
                            }else {
                                TRSToastUtil.showShort("服务器数据为空："+"["+serverResponse+"]");
                                dismissWaitingDialog();
                            }
                        } catch (JsonSyntaxException e) {
                            TRSToastUtil.showShort("服务器数据异常："+"["+e.getMessage()+"]");
                            e.printStackTrace();
                        }

                    }
                    @Override
                    public void onError(long id, Throwable throwable) {
                        Log.e(TAG, "onError:throwable== "+throwable.getMessage() );
                        dismissWaitingDialog();
                        MessageDialog.show((AppCompatActivity) getActivity(), "操作结果", throwable.getMessage());
                    }

                    @Override
                    public void onCompleted(long taskId) {
                        // Both onSuccess and onCompleted may close the dialog, which is why
                        // dismissWaitingDialog tolerates repeated calls.
                        dismissWaitingDialog();
                    }
                });

    }


    protected void showWaitingDialog(String msg) {

        // Each call creates a new dialog for the current activity and keeps only the newest
        // reference.
        wDialog = WaitDialog.show((AppCompatActivity) getActivity(), msg);
        wDialog.showNoAutoDismiss();
    }

    protected void dismissWaitingDialog() {
        // The null check, the isShow check and clearing the field make repeated or late calls do
        // nothing, for example onError followed by onCompleted.
        if (wDialog == null) return;
        if (!wDialog.isShow) return;
        wDialog.doDismiss();
        wDialog = null;
    }
}
