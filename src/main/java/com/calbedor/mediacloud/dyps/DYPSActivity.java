/*
 * Runs a review chat screen for one compose item: once audio and storage permissions are granted,
 * it builds the message list, loads the existing review messages, and lets the user send text,
 * recorded audio, images and files. Each outgoing message is added to the adapter in the SENDING
 * state. updateMsg then sends text directly, or uploads other types first through the view model.
 * dealMsgResult marks the row SENT or FAILED and redraws it, finding it by UUID. Tapping an audio
 * row plays its local file through MediaManager, and ivAudio tracks the single icon that is
 * animating.
 */
package com.calbedor.mediacloud.dyps;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.calbedor.library.activity.DataBindingFragmentActivity;
import com.calbedor.library.util.PermissionUtil;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.ActivityDypsBinding;
import com.calbedor.mediacloud.dyps.entity.AudioMsgBody;
import com.calbedor.mediacloud.dyps.entity.FileMsgBody;
import com.calbedor.mediacloud.dyps.entity.ImageMsgBody;
import com.calbedor.mediacloud.dyps.entity.Message;
import com.calbedor.mediacloud.dyps.entity.MsgSendStatus;
import com.calbedor.mediacloud.dyps.entity.MsgType;
import com.calbedor.mediacloud.dyps.entity.TextMsgBody;
import com.calbedor.mediacloud.dyps.util.ChatUiHelper;
import com.calbedor.mediacloud.dyps.util.DypsLogUtil;
import com.calbedor.mediacloud.dyps.widget.MediaManager;
import com.calbedor.mediacloud.dyps.widget.RecordButton;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class DYPSActivity extends DataBindingFragmentActivity<DYPSViewModel, ActivityDypsBinding> implements
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Fixed ids that mark a message as outgoing ("right") or incoming ("left"). The click handler
     * compares senderId with mSenderId to pick the right-side or left-side audio drawables.
     */
    public final static String mSenderId = "right";
    public final static String mTargetId = "left";
    /**
     * Stays null until permissions are granted and initContent runs, so every handler that uses it
     * is set up only after that.
     */
    private DypsAdapter mAdapter;
    private static final String DYPS_COMPOSE_ID = "COMPOSEID";
    private OnRecordGranted onRecordGranted;
    /**
     * Icon of the audio row that is playing. Non-null means playback is active; it goes back to
     * null when playback is stopped or completes.
     */
    private ImageView ivAudio;
    /**
     * Whether the row whose icon is in ivAudio was sent by this user.
     */
    private boolean ivAudioIsSend;
    private static final String DYPS_DY_FILE_NAME = "DYFILENAME";


    /**
     * Both start empty and are replaced in onCreate by the intent extras, which are null if the
     * launching intent did not carry them.
     */
    private String composeId = "";
    private String dyFileName = "";

    /**
     * Launches the screen with the compose id used to load and send reviews, and the file name
     * passed along with each send.
     */
    public static void start(Context context, String composeId, String dyFileName) {
        Intent intent = new Intent(context, DYPSActivity.class);
        intent.putExtra(DYPS_COMPOSE_ID, composeId);
        intent.putExtra(DYPS_DY_FILE_NAME, dyFileName);
        context.startActivity(intent);
    }

    @Override
    protected Class<DYPSViewModel> getViewModelClass() {
        return DYPSViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dyps;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        composeId = getIntent().getStringExtra(DYPS_COMPOSE_ID);
        dyFileName = getIntent().getStringExtra(DYPS_DY_FILE_NAME);
        ImmersionBar.with(this)
                .statusBarView(binding.topHolder)
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .init();
        // The chat content is built only from the permission callback, so nothing in the list
        // works until the user grants all three permissions.
        requestPermisson();
        initTitle("评审意见");
    }

    private void initTitle(String name) {
        binding.rlTop.tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        binding.rlTop.tvEnd.setVisibility(View.GONE);
        binding.rlTop.tvCenter.setText(name);
        binding.rlTop.tvStart.setOnClickListener(v-> onBackPressed());
    }


    @Override
    protected void observeLiveData() {

    }

    @Override
    protected void onDestroy() {
        // MediaManager is released here only while a clip is still playing, because the completion
        // callback already releases it and clears ivAudio.
        if (ivAudio != null) {
            MediaManager.release();
            ivAudio = null;
        }
        super.onDestroy();
    }

    @SuppressLint("CheckResult")
    private void requestPermisson() {
        onRecordGranted = new OnRecordGranted();
        RxPermissions rxPermissions = new RxPermissions(this);
        // The request emits one boolean that is true only when every listed permission is granted.
        // Denying any one of them shows a toast and leaves the screen without content.
        rxPermissions
                .request(Manifest.permission.RECORD_AUDIO
                        // 文件读取权限
                        ,Manifest.permission.READ_EXTERNAL_STORAGE
                        // 文件写入权限
                        ,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        onRecordGranted.onAction();
                    } else {
                        TRSToastUtil.showLong("没有权限 无法继续");
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    TRSToastUtil.showLong("权限获取失败 " + throwable.getMessage());

                });
    }

    /**
     * Shared by the permission request and the 10004 result case in onActivityResult, so both
     * paths end in initContent.
     */
    private class OnRecordGranted implements PermissionUtil.OnGrantedAction{

        @Override
        public void onAction() {
            initContent();
        }
    }

    /**
     * Wires the adapter and pull-to-refresh, then calls onRefresh once so the existing messages
     * load as soon as the list exists.
     */
    private void initContent() {
        mAdapter = new DypsAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.rvChatList.setLayoutManager(linearLayoutManager);
        binding.rvChatList.setAdapter(mAdapter);
        binding.swipeChat.setOnRefreshListener(this);
        initChatUi();
        
        // 注册点击监听,播放录音
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Only audio rows are played, through their AudioMsgBody local path. Other rows
                // are ignored.
                Message message = mAdapter.getItem(position);
                //判断消息类型
                if (message.getMsgType() != MsgType.AUDIO) {
                    return;
                }

                final boolean isSend = message.getSenderId().equals(mSenderId);


                // Acts as a toggle. While any clip is playing, a tap on any audio row stops it,
                // restores its static last frame and does not start the tapped clip. Example: row
                // A plays; tapping row B only stops A; a second tap on B plays B.
                if (ivAudio != null) {
                    if (ivAudioIsSend) {
                        ivAudio.setBackgroundResource(R.drawable.audio_animation_list_right_3);
                    } else {
                        ivAudio.setBackgroundResource(R.drawable.audio_animation_list_left_3);
                    }
                    ivAudio = null;
                    MediaManager.reset();
                } else {
                    ivAudio = view.findViewById(R.id.ivAudio);
                    // Remembered so that a later tap restores the drawable for the playing row's
                    // side, not the side of the row just tapped.
                    ivAudioIsSend = isSend;
                    MediaManager.reset();
                    if (isSend) {
                        ivAudio.setBackgroundResource(R.drawable.audio_animation_right_list);
                    } else {
                        ivAudio.setBackgroundResource(R.drawable.audio_animation_left_list);
                    }
                    // The animation lists are set as the background, so the cast to
                    // AnimationDrawable holds for these resources.
                    AnimationDrawable drawable = (AnimationDrawable) ivAudio.getBackground();
                    drawable.start();

                    // 播放音频
                    MediaManager.playSound(DYPSActivity.this, ((AudioMsgBody) mAdapter.getData().get(position).getBody()).getLocalPath(), new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // On completion the icon returns to its static frame and the player is
                            // released, leaving ivAudio null so the next tap starts playback
                            // again.
                            if (isSend) {
                                ivAudio.setBackgroundResource(R.drawable.audio_animation_list_right_3);
                            } else {
                                ivAudio.setBackgroundResource(R.drawable.audio_animation_list_left_3);
                            }
                            MediaManager.release();
                            ivAudio = null;
                        }
                    });
                }
            }
        });

        // 重试发送
        mAdapter.setOnRetrySendMsgListener(new DypsAdapter.OnRetrySendMsgListener() {
            @Override
            public void onRetryItem(View view, Message message) {
                // Removing and re-adding moves the message to the end of the list. A retried
                // message therefore reappears at the bottom, in SENDING state, before it is sent
                // again.
                mAdapter.remove(message);
                mAdapter.notifyDataSetChanged();
                message.setSentStatus(MsgSendStatus.SENDING);
                mAdapter.addData(message);
                updateMsg(message);
            }
        });


        onRefresh();
    }
    private void initChatUi() {
        // 底部录音界面
        ChatUiHelper mUiHelper = ChatUiHelper.with(this);
        mUiHelper.bindContentLayout(binding.llContent)
                .bindttToSendButton(binding.btnSend)
                .bindEditText(binding.etContent)
                .bindAudioBtn(binding.btnAudio)
                .bindAudioIv(binding.ivAudio);

        //软件输入监听
        binding.rvChatList.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

                // A smaller bottom means the list shrank, as when the soft keyboard opens. The
                // scroll is posted so it runs after the new layout and keeps the last message
                // visible.
                if (bottom < oldBottom) {
                    binding.rvChatList.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mAdapter.getItemCount() > 0) {
                                binding.rvChatList.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                            }
                        }
                    });
                }
            }
        });

        // 触摸列表关闭输入
        binding.rvChatList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mUiHelper.hideSoftInput();
                binding.etContent.clearFocus();
                // Returning false leaves the event to the list, so scrolling still works while the
                // keyboard is dismissed.
                return false;
            }
        });


        // 录音完成后的回调
        binding.btnAudio.setOnFinishedRecordListener(new RecordButton.OnFinishedRecordListener() {
            @Override
            public void onFinishedRecord(String audioPath, int time) {
                DypsLogUtil.d("录音结束回调");
                File file = new File(audioPath);
                // A recording is sent only if its file exists at the reported path.
                if (file.exists()) {
                    sendAudioMessage(audioPath, time);
                }

            }
        });


        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is sent exactly as typed, and the field is cleared right after.
                sendTextMsg(binding.etContent.getText().toString());
                binding.etContent.setText("");
            }
        });

    }


    // 构造一个基本的消息
    private Message getBaseSendMessage(MsgType msgType) {
        Message message = new Message();
        // This random UUID is what the result handlers use to find the message's row again.
        message.setUuid(UUID.randomUUID() + "");// 设置消息唯一ID
        message.setSenderId(mSenderId);// 设置消息发送者
        message.setTargetId(mTargetId);// 设置消息接受者
        message.setSentTime(System.currentTimeMillis());// 设置消息发送时间
        message.setSentStatus(MsgSendStatus.SENDING);// 设置消息发送状态
        message.setMsgType(msgType);
        return message;
    }

    private void sendTextMsg(String result) {
        Message message = getBaseSendMessage(MsgType.TEXT);

        TextMsgBody textMsgBody = new TextMsgBody();
        textMsgBody.setMessage(result);
        message.setBody(textMsgBody);
        mAdapter.addData(message);
        updateMsg(message);
    }

    private void sendAudioMessage(String audioPath, int time) {
        Message message = getBaseSendMessage(MsgType.AUDIO);

        AudioMsgBody audioBody = new AudioMsgBody();
        audioBody.setLocalPath(audioPath);
        audioBody.setDuration(time);
        message.setBody(audioBody);
        mAdapter.addData(message);
        // 更新消息
        updateMsg(message);
    }



    private void updateMsg(Message message) {
        // Scrolls to the newest row first. TEXT messages go straight to sending with their text.
        // Every other type is uploaded first, and on success the relation id from the view model
        // is sent in place of text.
        binding.rvChatList.scrollToPosition(mAdapter.getItemCount() - 1);
        if (message.getMsgType() == MsgType.TEXT) {
            dealMsgResult(message, ((TextMsgBody) message.getBody()).getMessage(), null);
        } else {
            viewModel.uploadAudio(this, message)
                    .observe(this, result -> {
                        if (result) {
                            dealMsgResult(message, null, viewModel.getRelationid().getValue());
                        } else {
                            message.setSentStatus(MsgSendStatus.FAILED);
                            // Finds the row by UUID. The last match wins, and if no row matches,
                            // the position stays 0.
                            int position = 0;
                            for (int i = 0; i < mAdapter.getData().size(); i++) {
                                Message msgAdapter = mAdapter.getData().get(i);
                                if (message.getUuid().equals(msgAdapter.getUuid())) {
                                    position = i;
                                }
                            }
                            mAdapter.notifyItemChanged(position);
                        }
                    });
        }
    }

    /**
     * messageText is the text body (null for uploads) and relationid is the upload result
     * (null for text). The message is marked SENT or FAILED, and its row is redrawn.
     */
    private void dealMsgResult(Message message, String messageText, String relationid) {
        viewModel.sendMsg(composeId, messageText, relationid, message.getMsgType(), dyFileName)
                .observe(this, result -> {
                    // 判断发送消息是否成功
                    if (result) {
                        message.setSentStatus(MsgSendStatus.SENT);
                    } else {
                        message.setSentStatus(MsgSendStatus.FAILED);
                    }
                    // The row is located by UUID because a retry can move the message, and history
                    // loaded by onRefresh is inserted above it.
                    int position = 0;
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        Message msgAdapter = mAdapter.getData().get(i);
                        if (message.getUuid().equals(msgAdapter.getUuid())) {
                            position = i;
                        }
                    }
                    mAdapter.notifyItemChanged(position);
                });
    }

    // 下拉刷新回调
    @Override
    public void onRefresh() {
        // Results are inserted at index 0, above any messages already sent in this session. After
        // the first non-null result, pull-to-refresh is disabled, so history loads only once. A
        // null result only stops the spinner and leaves refresh enabled.
        List<Message> mReceiveMsgList = new ArrayList<>();
        viewModel.getMsgList(this, composeId)
                .observe(this, result -> {
                    binding.swipeChat.setRefreshing(false);
                    if (result != null) {
                        mReceiveMsgList.clear();
                        mReceiveMsgList.addAll(result);
                        mAdapter.addData(0, mReceiveMsgList);
                        binding.swipeChat.setEnabled(false);
                    }
                });
    }
    /**
     * Request code that onActivityResult matches for picked images.
     */
    public final static int REQUEST_CODE_IMAGE = 0;


    // 构造一个基本的接收消息
    private Message getBaseReceiveMessage(MsgType msgType) {
        // Mirror of getBaseSendMessage with sender and target swapped, so the message counts as
        // incoming and is drawn on the left.
        Message message = new Message();
        message.setUuid(UUID.randomUUID() + "");// 设置消息唯一ID
        message.setSenderId(mTargetId);// 设置消息发送者
        message.setTargetId(mSenderId);// 设置消息接受者
        message.setSentTime(System.currentTimeMillis());// 设置消息发送时间
        message.setSentStatus(MsgSendStatus.SENDING);// 设置消息发送状态
        message.setMsgType(msgType);
        return message;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; cancelled results are ignored.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case REQUEST_CODE_IMAGE:
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    // Each picked item becomes its own image message. The logged path is the
                    // original one, while sendImageMessage uses the compressed path.
                    for (LocalMedia media : result) {
                        // 注意这里本地图片用的是getCompressPath()
                        String path = media.getPath();
                        DypsLogUtil.d("获取图片路径成功:" + path);

                        sendImageMessage(media);
                    }
                    break;

                case 10004:

                    // On returning with 10004, re-checks the microphone group and builds the chat
                    // if it is now granted; otherwise a toast lists the missing permission names.
                    if (AndPermission.hasPermissions(this, Permission.Group.MICROPHONE)) {
                        onRecordGranted.onAction();
                    } else {
                        // 如果拒绝了权限提示用户
                        TRSToastUtil.showLong(StringUtils.getString(R.string.permission_application_deny)
                                + TextUtils.join("," , Permission.transformText( this, Permission.Group.MICROPHONE)));
                    }
                    break;

            }
        }
    }
    // 通过本地文件路径发送一条图片消息
    private void sendImageMessage(LocalMedia media) {
        Message message = getBaseSendMessage(MsgType.IMAGE);

        ImageMsgBody imageMsgBody = new ImageMsgBody();
        // The thumb URL holds the local compressed path. Since the type is not TEXT, the message
        // goes through the upload branch of updateMsg.
        imageMsgBody.setThumbUrl(media.getCompressPath());
        message.setBody(imageMsgBody);
        mAdapter.addData(message);
        // 更新消息
        updateMsg(message);
    }

    /**
     * Request code for file selection.
     */
    public final static int REQUEST_CODE_FILE = 2222;

    // 通过选择的文件路径发送一条文件消息
    private void sendFileMessage(String senderId, String targetId, String localPath) {
        Message message = getBaseSendMessage(MsgType.FILE);

        // Display name and size are read from the local path through FileUtils. The message is
        // then uploaded like any other non-text message.
        FileMsgBody fileMessage = new FileMsgBody();
        fileMessage.setLocalPath(localPath);
        fileMessage.setDisplayName(FileUtils.getFileName(localPath));
        fileMessage.setSize(FileUtils.getFileLength(localPath));
        message.setBody(fileMessage);
        mAdapter.addData(message);
        // 更新消息
        updateMsg(message);
    }
}
