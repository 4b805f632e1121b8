/*
 * Shows one contact's details: it takes a Contact from the arguments, asks the view model for that
 * user's contact detail and user detail, and shows the avatar. Its actions are sending a message,
 * which needs the loaded user detail to build a one-to-one chat, and calling the phone or mobile
 * number shown, which goes through a confirm dialog before opening the dialer. The report and send
 * buttons are shown or hidden by app metadata, by an argument flag and by the application's
 * hide-IM setting, applied in that order.
 */
package com.calbedor.mediacloud.contact;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.MetaDataUtils;
import com.kongzue.dialog.v3.MessageDialog;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.calbedor.library.GlideApp;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.contact.entity.UserDetail;
import com.calbedor.mediacloud.databinding.ContactFragmentDetailBinding;
import com.calbedor.mediacloud.im.DemoApplication;
import com.calbedor.mediacloud.im.chat.ChatActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/*
 * 用戶详情页
 *
 * */
public class ContactDetailFragment extends DataBindingFragment<ContactDetailViewModel, ContactFragmentDetailBinding> {

    private Contact contact;
    /**
     * Boolean argument key. It defaults to true when absent, and false hides both the send and
     * report buttons.
     */
    public static String IS_NEED_SEND_BTN = "IsNeedSendButton";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setViewModel(viewModel);
        binding.setClickable(this);
        // The report button is hidden when this app metadata value is empty or equals one specific
        // value, and shown otherwise.
        String UPLOAD_CHANNEL_VALUE = MetaDataUtils.getMetaDataInApp("UPLOAD_CHANNEL_VALUE");
        if(TextUtils.isEmpty(UPLOAD_CHANNEL_VALUE) || "firpgy".equals(UPLOAD_CHANNEL_VALUE)) {
            getBinding().btnReport.setVisibility(View.GONE);
        }else {
            getBinding().btnReport.setVisibility(View.VISIBLE);
        }
        if (getArguments() != null) {
            contact = (Contact) getArguments().getSerializable(Contact.class.getSimpleName());
            boolean isNeedBtn = getArguments().getBoolean(IS_NEED_SEND_BTN, true);
            if(isNeedBtn){
                getBinding().btnSendMessage.setVisibility(View.VISIBLE);
                if(TextUtils.isEmpty(UPLOAD_CHANNEL_VALUE) || "firpgy".equals(UPLOAD_CHANNEL_VALUE)) {
                    getBinding().btnReport.setVisibility(View.GONE);
                }else {
                    getBinding().btnReport.setVisibility(View.VISIBLE);
                }
            }else{
                getBinding().btnSendMessage.setVisibility(View.GONE);
                getBinding().btnReport.setVisibility(View.GONE);
            }

        }
        // Checked after the argument flags, so hiding IM overrides them and removes both buttons.
        if(DemoApplication.instance().getHideIM()) {
            getBinding().btnSendMessage.setVisibility(View.GONE);
            getBinding().btnReport.setVisibility(View.GONE);
        }

        // Loads the first user's face URL into the same image view that the contact's head image
        // is loaded into below, so whichever load finishes last is the one shown.
        viewModel.getUserDetail().observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<UserDetail>() {
            @Override
            public void onChanged(UserDetail contactDetail) {
                if (contactDetail.getUSER() != null && contactDetail.getUSER().size() > 0) {
                    GlideApp.with(getBinding().ivAvatar).load(contactDetail.getUSER().get(0).getFACEURL()).dontAnimate().circleCrop().into(getBinding().ivAvatar);
                }
            }
        });


        // Both requests use the contact's USERID as a string, and nothing is requested when no
        // contact was passed in.
        if (contact != null) {
            viewModel.getContactDetail(String.valueOf(contact.getUSERID()));
            viewModel.getUserDetail(String.valueOf(contact.getUSERID()));
        }
        if (contact != null) {
            if (!TextUtils.isEmpty(contact.getUSERHEAD())) {
                GlideApp.with(getBinding().ivAvatar).load(contact.getUSERHEAD()).dontAnimate().circleCrop().into(getBinding().ivAvatar);
            }
        }
        getBinding().rlTop.tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        getBinding().rlTop.tvCenter.setText("详细资料");
        getBinding().rlTop.tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        getBinding().btnReport.setOnClickListener(v -> {
            showWaitingDialog("举报中...");
            Observable exchange = Observable.just("mock net work").delay(2, TimeUnit.SECONDS, Schedulers.io());
            exchange.compose(RxTransformUtil.defaultSchedulers()).subscribeWith(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(String s) {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                    dismissWaitingDialog();
                    TRSToastUtil.showLong("举报成功");
                }
            });
        });
        //发送消息
        getBinding().btnSendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    // Sending is ignored until the user detail with at least one USER entry has
                    // loaded, because the chat's id and name come from that first entry.
                    UserDetail user = viewModel.getUserDetail().getValue();
                    if (user == null || user.getUSER() == null || user.getUSER().size() == 0) {
                        return;
                    }
                    ChatInfo chatInfo = new ChatInfo();
                    // 单聊
                    chatInfo.setType(1);
                    chatInfo.setId(user.getUSER().get(0).getUSERID());
                    chatInfo.setChatName(user.getUSER().get(0).getTRUENAME());
                    // The intent is started from the application context rather than an activity,
                    // which is why FLAG_ACTIVITY_NEW_TASK is added.
                    Intent intent = new Intent(DemoApplication.instance(), ChatActivity.class);
                    intent.putExtra("chatInfo", chatInfo);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    DemoApplication.instance().startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void observeLiveData() {

    }

    @Override
    protected Class<ContactDetailViewModel> getViewModelClass() {
        return ContactDetailViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.contact_fragment_detail;
    }

    //电话呼叫
    public void callTel(View v) {
        String telStr = getBinding().tvTel.getText().toString().trim();
        if (!TextUtils.isEmpty(telStr) && !telStr.equals("暂无信息")) {
            showMessageDialog(telStr);
        }
    }

    //移动电话呼叫
    public void callMobile(View v) {
        String mobileStr = getBinding().tvMobile.getText().toString().trim();
        if (!TextUtils.isEmpty(mobileStr) && !mobileStr.equals("暂无信息")) {
            showMessageDialog(mobileStr);
        }
    }

    private void showMessageDialog(String tel) {
        MessageDialog.show(((AppCompatActivity) getActivity()), "确定拨打" + tel + "？", "")
                .setOkButton("确定", (baseDialog, v) -> {
                    doCall(tel);
                    return false;
                }).setCancelButton("取消", (baseDialog, v) -> {
            return false;
        });
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in, and the user still places the call
     * there.
     */
    private void doCall(String tel) {
        Intent callPhoneIntent = new Intent(Intent.ACTION_DIAL);
        callPhoneIntent.setData(Uri.parse("tel:" + tel));
        startActivity(callPhoneIntent);
    }
}
