/*
 * Static data sources for the search screen, each returned as an RxJava Observable.
 * loadFriendListFromContact takes all contacts of the current user's tenant and keeps those whose
 * TRUENAME contains the keyword. loadGroupFromWCM posts a studio query to the portal and wraps
 * each entry as a ContactItemBean; the view model zips these two. The two IM loaders wrap IM SDK
 * callbacks for joined groups and friends; they ignore their keywords argument and call onNext
 * once without ever calling onComplete.
 */
package com.calbedor.mediacloud.im.search;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tim.uikit.utils.ThreadHelper;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.library.rx2.http.exception.UnknownLibException;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.contact.ContactRepo;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.login.entity.UserInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class IMSearchRepo extends BaseRepo {

  private static final String TAG = IMSearchRepo.class.getSimpleName();

  public static Observable<List<Contact>> loadFriendListFromContact(final String keywords) {
    // The filter is a case-sensitive substring test that removes entries in place from the list
    // emitted upstream. For example, keyword "张" keeps "张三" and drops "李四". An empty keyword keeps
    // everyone, since String.contains("") is true, and keywords must not be null.
    return ContactRepo.queryAllContacts(UserInfo.getCurrUserInfo().getTENANTID())
        .flatMap(new Function<List<Contact>, ObservableSource<List<Contact>>>() {
          @Override
          public ObservableSource<List<Contact>> apply(List<Contact> contacts)
              throws Exception {
            //在这里过滤
            Iterator<Contact> iterator = contacts.iterator();
            while (iterator.hasNext()) {
              Contact contact = iterator.next();
              if (!contact.getTRUENAME().contains(keywords)) {
                //移除不满足搜索条件的数据
                iterator.remove();
              }
            }
            // 返回符合条件的联系人
            return Observable.just(contacts);
          }
        });
  }


  public static Observable<List<ContactItemBean>> loadGroupFromWCM(String keyword) {
    Map<String, String> params = new HashMap<>();
    params.put("methodname", "queryStudios");
    params.put("serviceid", "zmy_studio");
    // A null keyword is sent as "".
    params.put("keyWord", TextUtils.isEmpty(keyword) ? "" : keyword);
    // Page 1 with size 999 asks for the matches in one page, which is why the view model always
    // reports a single page.
    params.put("CURRPAGE", "1");
    params.put("PAGESIZE", "999");
    params.put("data", data);

    // The response is parsed through a TypeToken into PageData<IMGroupQueryEntity>, because
    // generic types cannot be passed as plain classes.
    return HttpUtil.getInstance().<PageData<IMGroupQueryEntity>>postData(BaseRepo.getPortal() + "/wcm/mlfappcenter.do",
        params, new TypeToken<PageData<IMGroupQueryEntity>>() {
        }.getType())
        .flatMap(new Function<PageData<IMGroupQueryEntity>,
            ObservableSource<List<ContactItemBean>>>() {
          @Override
          public ObservableSource<List<ContactItemBean>> apply(PageData<IMGroupQueryEntity> data)
              throws Exception {
            // A null or empty DATA yields an empty list rather than an error, so the zip still
            // emits and the studio header is simply omitted.
            List<ContactItemBean> groups = new ArrayList<>();
            // 封装到ContactItemBean
            if (data.getDATA() != null && data.getDATA().size() > 0) {
              for (IMGroupQueryEntity groupQueryEntity : data.getDATA()) {
                groups.add(groupQueryEntity.getContactItemBean());
              }
            }
            return Observable.just(groups);
          }
        }).compose(RxTransformUtil.defaultSchedulers());
  }

  /**
   * Returns every joined group, because keywords is never read.
   */
  public static Observable<List<ContactItemBean>> loadGroupListDataFromIM(final String keywords) {
    TUIKitLog.i(TAG, "loadGroupListData");

    return Observable.create(new ObservableOnSubscribe<List<ContactItemBean>>() {
      @Override
      public void subscribe(final ObservableEmitter<List<ContactItemBean>> emitter)
          throws Exception {
        V2TIMManager.getGroupManager().getJoinedGroupList(
            new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
              @Override
              public void onSuccess(List<V2TIMGroupInfo> timGroupInfos) {
                TUIKitLog.i(TAG, "getGroupList success: " + timGroupInfos.size());
                // Having no groups is only logged; an empty list is still emitted.
                if (timGroupInfos.size() == 0) {
                  TUIKitLog.i(TAG, "getGroupList success but no data");
                }

                List<ContactItemBean> contacts = new ArrayList<>();
                for (V2TIMGroupInfo v2TIMGroupInfo : timGroupInfos) {
                  ContactItemBean contact = new ContactItemBean()
                      .covertTIMGroupBaseInfo(v2TIMGroupInfo);
                  contacts.add(contact);
                }

                emitter.onNext(contacts);
              }

              @Override
              public void onError(int errorCode, String errorMessage) {
                TUIKitLog.e(TAG, "getGroupList err code = " + errorCode + ", desc = " + errorMessage);
                // The SDK error code and message are only logged; the UnknownLibException passed
                // downstream carries neither.
                emitter.onError(new UnknownLibException());
              }
            });
      }
    });
  }

  public static Observable<List<ContactItemBean>> loadFriendListDataAsyncFromIM(
      final String keywords) {
    TUIKitLog.i(TAG, "loadFriendListDataAsync");

    return Observable.create(new ObservableOnSubscribe<List<ContactItemBean>>() {
      @Override
      public void subscribe(final ObservableEmitter<List<ContactItemBean>> emitter)
          throws Exception {

        // The SDK request is started on the ThreadHelper.INST executor, unlike the group loader,
        // which calls the SDK directly inside subscribe.
        ThreadHelper.INST.execute(new Runnable() {
          @Override
          public void run() {
            V2TIMManager.getFriendshipManager().getFriendList(
                new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
                  @Override
                  public void onSuccess(List<V2TIMFriendInfo> v2TIMFriendInfos) {
                    // 这里需要null 判断
                    if (v2TIMFriendInfos == null)
                      v2TIMFriendInfos = new ArrayList<>();

                    TUIKitLog.i(TAG, "loadFriendListDataAsync->getFriendList:" + v2TIMFriendInfos.size());
                    List<ContactItemBean> newFriendList = new ArrayList<>();
                    for (V2TIMFriendInfo info : v2TIMFriendInfos) {
                      ContactItemBean contact = new ContactItemBean().covertTIMFriend(info);
                      newFriendList.add(contact);
                    }
                    emitter.onNext(newFriendList);
                  }

                  @Override
                  public void onError(int code, String desc) {
                    TUIKitLog.e(TAG, "loadFriendListDataAsync err code:" + code + ", desc:" + desc);
                    emitter.onError(new UnknownLibException());
                  }
                });
          }
        });
      }
    });
  }
}
