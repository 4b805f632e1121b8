/*
 * Drives a chat-style message thread for one compose item: it loads review entries from DYPSRepo
 * and converts them to Message objects, and it sends new text, image and audio messages that
 * appear in the list at once. A send builds a Message, and preDealMessage puts it at the top of
 * msgList. Text goes straight to doSendMessage, while image or audio first goes through uploadFile
 * and its returned URL is then sent. The sendMsg result marks the message SENT or FAILED and
 * msgList is re-posted. setComposeId and setDyFileName should be called before loading or sending,
 * since both values go into the requests, and retry and delete find entries in msgList by uuid.
 */
package com.calbedor.mediacloud.edit.sample.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.GsonUtils;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.dyps.DYPSRepo;
import com.calbedor.mediacloud.dyps.entity.AudioMsgBody;
import com.calbedor.mediacloud.dyps.entity.DYPSItem;
import com.calbedor.mediacloud.dyps.entity.ImageMsgBody;
import com.calbedor.mediacloud.dyps.entity.Message;
import com.calbedor.mediacloud.dyps.entity.MsgSendStatus;
import com.calbedor.mediacloud.dyps.entity.MsgType;
import com.calbedor.mediacloud.dyps.entity.TextMsgBody;
import com.calbedor.mediacloud.dyps.util.DypsLogUtil;
import com.calbedor.mediacloud.filepicker.FileEntity;
import com.calbedor.mediacloud.login.entity.ImageInfo;
import com.calbedor.mediacloud.login.entity.UserInfo;
import com.calbedor.mediacloud.upload.UploadEntity;
import com.calbedor.mediacloud.upload.UploadManager;
import com.calbedor.mediacloud.upload.UploadObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class PZViewModel extends BaseViewModel {


    /**
     * Sentinel that uploadFile emits instead of a URL when the upload or response parsing fails;
     * preDealMessage compares against it to choose between sending and marking the message FAILED.
     */
    private static final String UPLOAD_ERROR = "upload_error";

    /**
     * One list instance is shared by loading, sending, retrying and deleting: it is changed in
     * place and the same instance is set or posted again so observers redraw.
     */
    private MutableLiveData<List<Message>> msgList = new MutableLiveData<>(new ArrayList<>());

    /**
     * Passed unchanged as the dyFileName argument of every sendMsg request.
     */
    private String dyFileName;
    private String composeId;
    /**
     * Holds Gloading status codes for the list view; sending a message forces STATUS_LOAD_SUCCESS
     * so a previously empty view shows the new entry.
     */
    private MutableLiveData<Integer> listDataStatus = new MutableLiveData<>();
    /**
     * Parses the CRTIME strings of loaded entries into epoch milliseconds for the message sent
     * time.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public LiveData<Integer> getListDataStatus() {
        return listDataStatus;
    }

    public void setComposeId(String composeId) {
        this.composeId = composeId;
    }

    public void setDyFileName(String dyFileName) {
        this.dyFileName = dyFileName;
    }

    public LiveData<List<Message>> getMsgList() {
        return msgList;
    }

    /**
     * 发送信息
     * @param userId 稿件的composeId
     * @param message 签发留言文本
     * @param url 图片，音频的Url
     * @param type 图片(IMAGE) 音频(AUDIO) 文本(TEXT)
     * @param dyFileName 稿件id
     * @param duration 音频时长
     * @return
     */
    private MutableLiveData<String> sendMsg(String userId,
                                      String message,
                                      String url,
                                      MsgType type,
                                      String dyFileName,
                                      long duration){
        // A fresh LiveData per call carries the single outcome: the numeric id returned by the
        // server, or the text "上传失败" for both a non-numeric reply and an error, which
        // doSendMessage detects by its "失败" substring.
        MutableLiveData<String> isSuccess = new MutableLiveData<>();
        Disposable disposable = DYPSRepo.sendMsg(userId,
                message,
                url,
                type,
                dyFileName,
                duration).subscribeWith(new HttpDisposableObserver<String>() {
            @Override
            public void _onError(RuntimeException e) {
                isSuccess.setValue("上传失败");
                DypsLogUtil.d("上传失败:" + e.getMessage());
            }

            @Override
            public void onNext(String s) {
                // Only a reply that parses as an int counts as success; for example "1024" is
                // passed through as the new message id, while "ok" or a value beyond the int range
                // fails parsing and becomes "上传失败".
                if (!TextUtils.isEmpty(s) && isNumber(s)) {
                    isSuccess.setValue(s);
                } else {
                    isSuccess.setValue("上传失败");
                }
                DypsLogUtil.d("上传成功:" + s);
            }

            private boolean isNumber(String value) {
                try {
                    Integer.parseInt(value);
                } catch (Exception e) {
                    return false;
                }

                return true;
            }

        });

        // The subscription is kept in mCompositeDisposable, the container inherited from
        // BaseViewModel that also holds every other request of this class.
        mCompositeDisposable.add(disposable);

        return isSuccess;
    }

    /**
     * 加载数据
     */
    public void loadMsgList(Context context){
        // The context is used only by passRelationIdGetAudioUrl to read the avatar color array;
        // the page's DATA entries are converted to Message objects inside flatMap before they
        // reach the observer.
        listDataStatus.setValue(Gloading.STATUS_LOADING);
        Disposable disposable = DYPSRepo.getMsgList(composeId).flatMap(new Function<PageData<DYPSItem>, ObservableSource<List<Message>>>() {
            @Override
            public ObservableSource<List<Message>> apply(PageData<DYPSItem> dypsItemPageData) throws Exception {
                return passRelationIdGetAudioUrl(context,dypsItemPageData.getDATA());
            }
        }).subscribeWith(new HttpDisposableObserver<List<Message>>() {
            @Override
            public void _onError(RuntimeException e) {
                // A failed load replaces msgList with a new empty list, which also drops any
                // locally added messages that were shown.
                msgList.setValue(new ArrayList<>());
                DypsLogUtil.d("通过relationId查找音频失败：" + e.getMessage());
                listDataStatus.setValue(Gloading.STATUS_LOAD_FAILED);
            }

            @Override
            public void onNext(List<Message> s) {
                if(s == null || s.size() == 0){
                    // Only a non-null list is cleared; setting it again notifies observers.
                    if(msgList.getValue() != null)
                    msgList.getValue().clear();
                    msgList.setValue(msgList.getValue());
                    listDataStatus.setValue(Gloading.STATUS_EMPTY_DATA);
                }
                else {
                    // A non-empty result replaces the whole list, so messages added locally before
                    // the load finished remain only if the server returned them.
                    msgList.setValue(s);
                    listDataStatus.setValue(Gloading.STATUS_LOAD_SUCCESS);
                }
            }
        });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 删除信息
     * @param message
     * @return
     */
    public LiveData<Boolean> deleteMsg(Message message){
        // The returned LiveData receives true once the entry is removed from msgList, or false
        // when the reply lacks "删除成功" or the request fails.
        MutableLiveData<Boolean> isSuccess = new MutableLiveData();

        Observable<String> deleteObservable;
        // Messages whose upload or send failed carry the "没有ID" marker set by preDealMessage or
        // doSendMessage and have no server id, so deletion is completed locally by emitting "删除成功"
        // without a request.
        if("没有ID".equals(message.getMsgId())){
            deleteObservable = Observable.just("删除成功");
        }
        else {
            deleteObservable = DYPSRepo.deleteMsg(composeId, message.getMsgId());
        }

        Disposable disposable = deleteObservable.subscribeWith(new HttpDisposableObserver<String>() {
            @Override
            public void _onError(RuntimeException e) {
                isSuccess.setValue(false);
                DypsLogUtil.d("删除失败:" + e.getMessage());
            }

            @Override
            public void onNext(String s) {

                if (!TextUtils.isEmpty(s) && s.contains("删除成功")) {
                    isSuccess.setValue(true);
                    // The entry is located by uuid through getItemIndex, not by object identity.
                    msgList.getValue().remove(getItemIndex(message));
                    msgList.postValue(msgList.getValue());
                    // The empty check reads the list directly and switches the status to
                    // STATUS_EMPTY_DATA after the last entry is removed.
                    if(msgList.getValue().size() == 0){
                        listDataStatus.setValue(Gloading.STATUS_EMPTY_DATA);
                    }
                } else {
                    isSuccess.setValue(false);
                }
                DypsLogUtil.d("删除成功:" + s);
            }
        });
        mCompositeDisposable.add(disposable);
        return isSuccess;
    }

    /**
     * 上传文件
     * @param mMessage
     * @return
     */
    private MutableLiveData<String> uploadFile(AppCompatActivity activity, Message mMessage)  {
        // Returns LiveData that later receives the uploaded file URL or UPLOAD_ERROR; a null
        // message gets UPLOAD_ERROR set at once, before the caller starts observing.
        MutableLiveData<String> ret = new MutableLiveData<>();

        if(mMessage == null){
            ret.setValue(UPLOAD_ERROR);
            return ret;
        }

        String localPath;
        // Any body that is not an AudioMsgBody is cast to ImageMsgBody, so this method expects
        // only audio or image messages; preDealMessage sends text messages without calling it.
        if(mMessage.getBody() instanceof AudioMsgBody) {
            localPath = ((AudioMsgBody) mMessage.getBody()).getLocalPath();
        } else {
            localPath = ((ImageMsgBody) mMessage.getBody()).getLocalPath();
        }

        //创建上传文件的Entity
        FileEntity fileEntity = new FileEntity();
        fileEntity.setLocalPath(localPath);
        // The current time in milliseconds serves as the file entity id.
        fileEntity.setId(System.currentTimeMillis());
        UploadEntity uploadEntity = new UploadEntity(fileEntity);

        UploadObserver uploadObserver = new UploadObserver() {

            @Override
            public void onSuccess(long taskId, String responseMessage) {
                //检查是否上传成功
                ImageInfo imageInfo = null;
                try {
                    // A response that cannot be parsed leaves imageInfo null, which is reported
                    // below as UPLOAD_ERROR; the exception is only printed.
                    imageInfo = GsonUtils.fromJson(responseMessage, ImageInfo.class);
                }catch (Exception e){
                    e.addSuppressed(new RuntimeException("上传文件失败:" + localPath));
                    e.printStackTrace();
                }
                //上传成功
                if(imageInfo != null){
                    DypsLogUtil.d("上传成功:" + responseMessage);
                    // The "ScaleWidth=600&" part is removed from the returned source, so
                    // "a.jpg?ScaleWidth=600&w=1" becomes "a.jpg?w=1".
                    String imagSrc = imageInfo.getImgSrc().replace("ScaleWidth=600&", "");
                    ret.setValue(imagSrc);
                }
                //上传失败
                else {
                    ret.setValue(UPLOAD_ERROR);
                }
            }

            @Override
            public void onError(long taskId, Throwable throwable) {
                DypsLogUtil.d("上传失败:" + throwable.getMessage());
                ret.setValue(UPLOAD_ERROR);
            }

            @Override
            public void onProgress(long taskId, int progress) {

            }

            @Override
            public void onCompleted(long taskId) {

            }
        };

        //开始上传 上传音频
        if(mMessage.getMsgType() == MsgType.AUDIO){
            // Audio uses the general uploadFile call with the flag set to true, while images go
            // through uploadIMImage; both report to the same observer.
            UploadManager.with(activity).uploadFile(uploadEntity, true, uploadObserver);
        }
        //上传图片
        else {
            UploadManager.with(activity)
                    .uploadIMImage(uploadEntity, uploadObserver);
        }

        return ret;
    }

    /**
     * 发送文本信息
     * @param message
     */
    public void sendTextMsg(AppCompatActivity activity, String message) {
        // Each send method builds a SENDING message with a new uuid from getBaseSendMessage,
        // attaches its body and hands it to preDealMessage.
        Message mMessgae = getBaseSendMessage(MsgType.TEXT);
        TextMsgBody textMsgBody = new TextMsgBody();
        textMsgBody.setMessage(message);
        mMessgae.setBody(textMsgBody);
        preDealMessage(activity, mMessgae);
    }

    /**
     * 发送图片信息
     * @param localPath
     */
    public void sendImageMessage(AppCompatActivity activity, String localPath) {
        Message mMessgae = getBaseSendMessage(MsgType.IMAGE);
        ImageMsgBody imgUrlMsgBody = new ImageMsgBody();
        // The body keeps the local path; the uploaded URL is only passed to sendMsg and is not
        // written back into the body.
        imgUrlMsgBody.setLocalPath(localPath);
        mMessgae.setBody(imgUrlMsgBody);
        preDealMessage(activity, mMessgae);
    }

    /**
     * 发送音频信息
     * @param audioUrl
     * @param duration
     */
    public void sendAudioMessage(AppCompatActivity activity, String audioUrl, int duration) {
        Message mMessgae = getBaseSendMessage(MsgType.AUDIO);
        AudioMsgBody audioMsgBody = new AudioMsgBody();
        audioMsgBody.setLocalPath(audioUrl);
        // preDealMessage later reads this duration back from the body and sends it together with
        // the uploaded URL.
        audioMsgBody.setDuration(duration);
        mMessgae.setBody(audioMsgBody);
        preDealMessage(activity, mMessgae);
    }

    /**
     * 重发信息
     * @param mMessage
     */
    public void retrySend(AppCompatActivity activity, Message mMessage){
        // The message keeps its uuid, is marked SENDING, is removed from its position and is
        // re-added at the top by preDealMessage, which uploads and sends it again from the start.
        mMessage.setSentStatus(MsgSendStatus.SENDING);
        msgList.getValue().remove(getItemIndex(mMessage));
        preDealMessage(activity, mMessage);
    }

    /**
     * Linear scan comparing uuids; returns the first matching index, or -1 when no message has
     * that uuid.
     */
    private int getItemIndex(Message message){
        List<Message> messages = msgList.getValue();
        for (int i = 0; i < messages.size(); i++){
            if(messages.get(i).getUuid().equals(message.getUuid())){
                return i;
            }
        }
        return -1;
    }

    private void preDealMessage(AppCompatActivity activity, Message mMessgae){
        // New messages go to index 0, so the list is newest first; postValue delivers the change
        // to observers on the main thread.
        msgList.getValue().add(0, mMessgae);
        msgList.postValue(msgList.getValue());
        listDataStatus.setValue(Gloading.STATUS_LOAD_SUCCESS);
        if(mMessgae.getMsgType() == MsgType.TEXT){
            // Text messages need no upload and are sent with their text, no path and zero
            // duration.
            doSendMessage(activity, mMessgae,((TextMsgBody) mMessgae.getBody()).getMessage(), null, 0);
        }
        else {
            // The message keeps this compose id, which doSendMessage prefers over the field when
            // it is not empty.
            mMessgae.setComposeId(composeId);
            // The upload result is observed with the activity as lifecycle owner; only audio
            // messages pass a duration, and images send 0.
            uploadFile(activity, mMessgae).observe(activity, new Observer<String>() {
                @Override
                public void onChanged(String uploadPath) {
                    if(!UPLOAD_ERROR.equals(uploadPath)){
                        long duration = 0;
                        if(mMessgae.getMsgType() == MsgType.AUDIO){
                            duration = ((AudioMsgBody) mMessgae.getBody()).getDuration();
                        }
                        doSendMessage(activity, mMessgae,null, uploadPath, duration);
                    }
                    else {
                        // On upload failure the message is marked FAILED and given the "没有ID"
                        // marker, which lets deleteMsg remove it without a server request.
                        mMessgae.setSentStatus(MsgSendStatus.FAILED);
                        mMessgae.setMsgId("没有ID");
                        msgList.postValue(msgList.getValue());
                    }
                }
            });
        }
    }

    /**
     * 发送信息
     * @param mMessage
     * @param message
     * @param path
     */
    private void doSendMessage(AppCompatActivity activity, Message mMessage, String message, String path, long duration){
        // The message's own compose id is used when set, otherwise the view model's composeId;
        // messages built by sendTextMsg never receive one and so use the field.
        sendMsg(TextUtils.isEmpty(mMessage.getComposeId()) ? composeId : mMessage.getComposeId(),
                message,
                path,
                mMessage.getMsgType(),
                dyFileName,
                duration).observe(activity, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                // Any result containing "失败" marks the message FAILED with the "没有ID" marker;
                // otherwise the result is the server id, so "1024" becomes the msgId later used by
                // deleteMsg.
                if(result.contains("失败")){
                    mMessage.setSentStatus(MsgSendStatus.FAILED);
                    mMessage.setMsgId("没有ID");
                }
                else {
                    mMessage.setSentStatus(MsgSendStatus.SENT);
                    mMessage.setMsgId(result);
                }
                // The message object was changed in place, so re-posting the same list is what
                // makes observers redraw its status.
                msgList.postValue(msgList.getValue());
            }
        });
    }

    /**
     * 获取发送信息的基本数据，然后根据需求修改
     * @param msgType 信息的类型
     * @return
     */
    private Message getBaseSendMessage(MsgType msgType){
        Message mMessgae = new Message();
        // Outgoing messages take the current user's id, a random uuid and SENDING status;
        // getBaseReceiveMessage swaps the senderId and targetId values and starts as SENT.
        mMessgae.setUserId(UserInfo.getCurrUserInfo().getID());
        mMessgae.setUuid(UUID.randomUUID() + "");
        mMessgae.setSenderId("right");
        mMessgae.setTargetId("left");
        mMessgae.setSentTime(System.currentTimeMillis());
        mMessgae.setSentStatus(MsgSendStatus.SENDING);
        mMessgae.setMsgType(msgType);
        return mMessgae;
    }

    /**
     * 获取接收信息的基本数据，然后根据需求修改
     * @param msgType 信息的类型
     * @return
     */
    private Message getBaseReceiveMessage(MsgType msgType){
        // passRelationIdGetAudioUrl later overwrites the msgId, user id, name, avatar fields and,
        // when CRTIME parses, the sent time set here.
        Message mMessgae = new Message();
        mMessgae.setUuid(UUID.randomUUID() + "");
        mMessgae.setSenderId("left");
        mMessgae.setTargetId("right");
        mMessgae.setSentTime(System.currentTimeMillis());
        mMessgae.setSentStatus(MsgSendStatus.SENT);
        mMessgae.setMsgType(msgType);
        return mMessgae;
    }

    /**
     * Avatar background colors are read once from the base_name_suffix_color array resource and
     * kept for later loads.
     */
    private int[] colors;
    /**
     * Converts server items to received Messages synchronously and wraps the whole list in
     * Observable.just for flatMap; a null item list yields an empty list.
     */
    private Observable<List<Message>> passRelationIdGetAudioUrl(Context context, List<DYPSItem> dypsItems) {

        if(dypsItems == null ){
            dypsItems = new ArrayList<>();
        }

        List<Message> msgList = new ArrayList<>();
        UserInfo userInfo = UserInfo.getCurrUserInfo();

        HashMap<String,Integer> colorMap = new HashMap<>();
        if(colors == null){
            colors = context.getResources().getIntArray(R.array.base_name_suffix_color);

        }

        for (DYPSItem dypsItem: dypsItems) {
            Message mMessgae = null;
            if(dypsItem.isAudioType()){
                mMessgae = getBaseReceiveMessage(MsgType.AUDIO);
                AudioMsgBody audioMsgBody = new AudioMsgBody();
                audioMsgBody.setLocalPath(dypsItem.getVOICEINPUTFILE());
                // A missing or non-numeric REVIEWLENGTH leaves the duration at 0.
                String reviewLength = dypsItem.getREVIEWLENGTH();
                int duration = 0;
                try {
                    duration = Integer.parseInt(reviewLength);
                }catch (Exception e){

                }
                audioMsgBody.setDuration(duration);
                mMessgae.setBody(audioMsgBody);
            }
            else if(dypsItem.isTextType()){
                mMessgae = getBaseReceiveMessage(MsgType.TEXT);
                TextMsgBody textMsgBody = new TextMsgBody();
                textMsgBody.setMessage(dypsItem.getREVIEWCONTENT());
                mMessgae.setBody(textMsgBody);
            }
            else if(dypsItem.isImageType()){
                mMessgae = getBaseReceiveMessage(MsgType.IMAGE);
                ImageMsgBody imageMsgBody = new ImageMsgBody();
                // For images the full file goes into the local path field and the small file into
                // the thumbnail URL.
                imageMsgBody.setLocalPath(dypsItem.getDYFILENAME());
                imageMsgBody.setThumbUrl(dypsItem.getDYLITTLEFILE());
                mMessgae.setBody(imageMsgBody);
            }

            //动态获取颜色，每个顺序颜色不一样，相同的人颜色一样
            if(colorMap.get(dypsItem.getTRUENAME()) == null){
                // Each name keeps the color chosen at its first appearance: the indexOf result
                // modulo 8 picks the array entry, so index 10 gives colors[2], and later items
                // with the same TRUENAME reuse the stored color.
                colorMap.put(dypsItem.getTRUENAME(), colors[dypsItems.indexOf(dypsItem) % 8]);
            }

            if(dypsItem.getTRUENAME().equals(userInfo.getTRUENAME())){
                mMessgae.setUSERHEAD(userInfo.getUSERHEAD());
            }
            try {
                // The server creation time replaces the construction time; when CRTIME does not
                // match the pattern, the current time from getBaseReceiveMessage stays.
                mMessgae.setSentTime(sdf.parse(dypsItem.getCRTIME()).getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            mMessgae.setUserHeadBg(colorMap.get(dypsItem.getTRUENAME()));
            mMessgae.setTRUENAME(dypsItem.getTRUENAME());
            // COMPOSEREVIEWID becomes the msgId, which deleteMsg sends to DYPSRepo.deleteMsg.
            mMessgae.setMsgId(dypsItem.getCOMPOSEREVIEWID());
            mMessgae.setUserId(dypsItem.getUSERID());
            mMessgae.setUSERHEAD(dypsItem.getUserHeadUrl());
            msgList.add(mMessgae);
        }

        return  Observable.just(msgList);
    }

}
