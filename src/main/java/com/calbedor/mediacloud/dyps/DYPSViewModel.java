/*
 * Loads a review conversation and turns it into chat messages, and also sends text or uploads
 * audio for it. getMsgList fetches the items, sorts them and hands them to
 * passRelationIdGetAudioUrl. That method builds one Message per text or audio item. When audio is
 * present, it makes a second request for the audio materials to fill in each audio message's
 * duration and path. sendMsg and uploadAudio each return a new LiveData that receives a true or
 * false result once the request finishes, and uploadAudio also publishes the uploaded material's
 * relation id through the shared relationid LiveData.
 */
package com.calbedor.mediacloud.dyps;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.dyps.entity.AudioMsgBody;
import com.calbedor.mediacloud.dyps.entity.DYPSItem;
import com.calbedor.mediacloud.dyps.entity.Message;
import com.calbedor.mediacloud.dyps.entity.MsgSendStatus;
import com.calbedor.mediacloud.dyps.entity.MsgType;
import com.calbedor.mediacloud.dyps.entity.TextMsgBody;
import com.calbedor.mediacloud.dyps.util.DypsLogUtil;
import com.calbedor.mediacloud.edit.materials.MaterialRepo;
import com.calbedor.mediacloud.edit.materials.entity.MaterialEntity;
import com.calbedor.mediacloud.filepicker.FileEntity;
import com.calbedor.mediacloud.login.entity.UserInfo;
import com.calbedor.mediacloud.upload.UploadEntity;
import com.calbedor.mediacloud.upload.UploadObserver;
import com.calbedor.mediacloud.upload.medium_resource.MediumResourceUploadManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class DYPSViewModel extends BaseViewModel {

    /**
     * Exposed through getRelationid; uploadAudio writes the relation id of each successfully
     * uploaded audio file here.
     */
    private MutableLiveData<String> relationid = new MutableLiveData<>();

    /**
     * Avatar background colors read from the base_name_suffix_color resource on the first
     * passRelationIdGetAudioUrl call and reused on later calls.
     */
    private int[] colors;

    public MutableLiveData<String> getRelationid() {
        return relationid == null ? new MutableLiveData<>() : relationid;
    }

    /**
     * Sends one message with a trailing argument of 0L. The returned LiveData becomes true only
     * when the reply is a non-empty string, and false on an empty reply or an error.
     */
    public MutableLiveData<Boolean> sendMsg(String requestId, String senderId,
                                            String toUri, MsgType type, String content) {
        MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();
        Disposable disposable = DYPSRepo.sendMsg(requestId, senderId, toUri, type, content, 0L)
                .subscribeWith(new HttpDisposableObserver<String>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        isSuccess.setValue(false);
                        DypsLogUtil.d("上传失败:" + e.getMessage());
                    }

                    @Override
                    public void onNext(String s) {
                        if (!TextUtils.isEmpty(s)) {
                            isSuccess.setValue(true);
                        } else {
                            isSuccess.setValue(false);
                        }
                        DypsLogUtil.d("上传成功:" + s);
                    }
                });
        // Adding the subscription to the inherited composite lets it be disposed together with the
        // others held there.
        mCompositeDisposable.add(disposable);
        return isSuccess;
    }

    /**
     * Returns a LiveData that receives the ordered, completed message list, or null if the fetch,
     * the sort or the audio lookup fails.
     */
    public MutableLiveData<List<Message>> getMsgList(Context context,String imid) {
        MutableLiveData<List<Message>> list = new MutableLiveData<>();
        Disposable disposable = DYPSRepo.getMsgList(imid).flatMap(new Function<PageData<DYPSItem>, ObservableSource<List<Message>>>() {
            @Override
            public ObservableSource<List<Message>> apply(PageData<DYPSItem> pageData) throws Exception {
                // 对数据进行正序排序
                Collections.sort(pageData.getDATA(), (o1, o2) -> Integer.parseInt(o1.getCOMPOSEREVIEWID()) - Integer.parseInt(o2.getCOMPOSEREVIEWID()));
                // The sort above orders items ascending by COMPOSEREVIEWID read as an integer, so
                // ids "9" and "10" come out as 9 then 10, not in string order. A non-numeric id
                // throws, which errors the stream.
                return passRelationIdGetAudioUrl(context,pageData.getDATA());
            }
        }).subscribeWith(new HttpDisposableObserver<List<Message>>() {

            @Override
            public void _onError(RuntimeException e) {
                list.setValue(null);
                DypsLogUtil.d("通过relationId查找音频失败：" + e.getMessage());
            }

            @Override
            public void onNext(List<Message> coMposeReviews) {
                list.setValue(coMposeReviews);
            }
        });
        mCompositeDisposable.add(disposable);
        return list;
    }

    /**
     * Builds a message with sender "left" and target "right", which DypsAdapter draws as a
     * received item. Each message gets a random UUID, the current time and SENDING status, and the
     * caller fills in the body, name and avatar.
     */
    private Message getBaseReceiveMessage(MsgType type) {
        Message message = new Message();
        message.setUuid("" + UUID.randomUUID());
        message.setSenderId("left");
        message.setTargetId("right");
        message.setSentTime(System.currentTimeMillis());
        message.setSentStatus(MsgSendStatus.SENDING);
        message.setMsgType(type);

        return message;
    }

    /**
     * 上传音频
     */
    public MutableLiveData<Boolean> uploadAudio(Activity activity, Message message) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        // A null message returns false at once, before any upload starts.
        if (message == null) {
            result.setValue(false);
            return result;
        }
        // The body must be an AudioMsgBody, and its local path is the file that gets uploaded.
        AudioMsgBody msgBody = (AudioMsgBody) message.getBody();
        FileEntity fileEntity = new FileEntity();
        fileEntity.setLocalPath(msgBody.getLocalPath());
        // The current time in milliseconds serves as this file entity's id.
        fileEntity.setId(System.currentTimeMillis());
        MediumResourceUploadManager.with((AppCompatActivity) activity).uploadAudio(new UploadEntity(fileEntity), new UploadObserver() {
            @Override
            public void onSuccess(long id, String url) {
                // The url string from the success callback is parsed as JSON into a
                // MaterialEntity. If parsing gives null, the result is false and relationid is
                // left untouched.
                MaterialEntity entity = GsonUtils.fromJson(url, MaterialEntity.class);
                if (entity != null) {
                    getRelationid().setValue(entity.getRelationid());
                    DypsLogUtil.d("上传成功:" + url);
                    result.setValue(true);
                } else {
                    result.setValue(false);
                }
            }

            @Override
            public void onProgress(long id, int progress) {

            }

            @Override
            public void onCompleted(long id) {

            }

            @Override
            public void onError(long id, Throwable e) {
                DypsLogUtil.d("上传失败:" + e.getMessage());
                result.setValue(false);
            }

        });
        return result;
    }

    /**
     * Converts items to messages in list order and skips any item that is neither audio nor text.
     * When there is no audio, it emits the list at once; otherwise it fetches the audio materials
     * first and then emits the same list, now filled in.
     */
    public Observable<List<Message>> passRelationIdGetAudioUrl(Context context,List<DYPSItem> pageData) {
        List<Message> audioMessages = new ArrayList<>();
        List<Message> messageList = new ArrayList<>();
        UserInfo userInfo = UserInfo.getCurrUserInfo();
        Map<String, Integer> headBgMap = new HashMap<>();
        if(colors == null){
            colors = context.getResources().getIntArray(R.array.base_name_suffix_color);
        }
        for (DYPSItem item : pageData) {
            //音频
            if (item.isAudioType()) {
                Message message = getBaseReceiveMessage(MsgType.AUDIO);
                // A message whose TRUENAME equals the logged-in user's name gets that user's
                // avatar; no avatar is set on the other messages here.
                if(item.getTRUENAME().equals(userInfo.getTRUENAME())){
                    message.setUSERHEAD(userInfo.getUSERHEAD());
                }
                if(headBgMap.get(item.getTRUENAME()) == null){
                    // Each name keeps the color picked at its first appearance, using that index
                    // modulo 8 into colors. A name first seen at index 10 therefore uses colors[2]
                    // for all its messages.
                    headBgMap.put(item.getTRUENAME(),colors[pageData.indexOf(item) % 8]);
                }
                message.setUserHeadBg(headBgMap.get(item.getTRUENAME()));
                message.setTRUENAME(item.getTRUENAME());
                AudioMsgBody audioMsgBody = new AudioMsgBody();
                // The audio body's fileUrl holds the item's REVIEWLENGTH value for now. That value
                // is the key later compared with each material's relationid.
                audioMsgBody.setFileUrl(item.getREVIEWLENGTH());
                message.setBody(audioMsgBody);
                messageList.add(message);
                audioMessages.add(message);

            } else if (item.isTextType()) {
                //文本
                Message message = getBaseReceiveMessage(MsgType.TEXT);
                if(item.getTRUENAME().equals(userInfo.getTRUENAME())){
                    message.setUSERHEAD(userInfo.getUSERHEAD());
                }
                if(headBgMap.get(item.getTRUENAME()) == null){
                    headBgMap.put(item.getTRUENAME(),colors[pageData.indexOf(item) % 8]);
                }
                message.setUserHeadBg(headBgMap.get(item.getTRUENAME()));
                message.setTRUENAME(item.getTRUENAME());
                TextMsgBody minMessageBody = new TextMsgBody();
                minMessageBody.setMessage(item.getREVIEWCONTENT());
                message.setBody(minMessageBody);
                messageList.add(message);
            }
        }

        // With no audio there is nothing to look up, so the list is emitted as it is.
        if (audioMessages.size() == 0) {
            return Observable.just(messageList);
        }

        // Joins the keys with commas; the trailing comma is trimmed in the call below, so keys a
        // and b become "a,b".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < audioMessages.size(); i++) {
            sb.append(((AudioMsgBody)audioMessages.get(i).getBody()).getFileUrl());
            sb.append(",");
        }

        return MaterialRepo.fetchMaterials("personal",
                "1",sb.toString().endsWith(",") ? sb.substring(0,sb.lastIndexOf(",")) : sb.toString(), new HashMap<>())
                .flatMap(materialBaseResult -> {
                    DypsLogUtil.d("通过relationId查找音频成功："+GsonUtils.toJson(materialBaseResult));
                    List<MaterialEntity> datas = materialBaseResult.getDatas();
                    // For each returned material, only the first audio message whose key equals
                    // its relationid is filled. Later messages with the same key, and any
                    // unmatched audio, keep the key in fileUrl with no duration or path.
                    for (MaterialEntity data : datas) {
                        for (Message message : messageList) {
                            if(message.getMsgType() == MsgType.AUDIO && ((AudioMsgBody) message.getBody())
                                    .getFileUrl().equals(data.getRelationid())){
                                AudioMsgBody audioMsgBody = (AudioMsgBody) message.getBody();
                                // resourceduration is parsed as a long and divided by 1000 with
                                // integer division, so "65300" becomes 65. A non-numeric value
                                // throws and errors the stream.
                                audioMsgBody.setDuration(Long.parseLong(data.getResourceduration()) / 1000);
                                audioMsgBody.setLocalPath(data.getResourceurl());
                                message.setBody(audioMsgBody);
                                break;
                            }
                        }
                    }
                    // The messages were changed in place, so the list built above is the one
                    // emitted.
                    return Observable.just(messageList);
                });
    }

}
