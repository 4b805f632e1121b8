/*
 * Builds the workbench's backend requests, one static method per query, each returning an
 * Observable that emits a parsed result. Most methods put a methodname and serviceid into a form
 * map and post it to portal + "/wcm/mlfappcenter.do", which picks the server operation; the rest
 * call message endpoints directly. The only shared state is the inherited portal, data and token
 * values, read at call time. No call order is enforced, though readMessages takes an
 * UnAuditMessage such as the one queryUnAuditMessage emits.
 */
package com.calbedor.mediacloud.workbench;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.login.entity.UserInfo;
import com.calbedor.mediacloud.workbench.entity.ComposePageInfosCount;
import com.calbedor.mediacloud.workbench.entity.DocCount;
import com.calbedor.mediacloud.workbench.entity.ReportCount;
import com.calbedor.mediacloud.workbench.entity.TaskCount;
import com.calbedor.mediacloud.workbench.entity.TopImage;
import com.calbedor.mediacloud.workbench.entity.UnAuditMessage;
import com.calbedor.mediacloud.workbench.entity.UnboundTopic;
import com.calbedor.mediacloud.workbench.entity.WorkbenchDraftRepoRight;
import com.calbedor.mediacloud.workbench.entity.WorkbenchIWORight;
import com.calbedor.mediacloud.workbench.entity.WorkbenchPushRight;
import com.calbedor.mediacloud.workbench.entity.XianRongCategory;
import com.calbedor.mediacloud.workbench.entity.XiudingCount;
import com.calbedor.mediacloud.workbench.entity.net.UnReadMessageResult;

import io.reactivex.Observable;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 *  @desc 工作台数据模型类
 **/
public class WorkbenchRepo extends BaseRepo {

    /**
     *  @desc 查询推送模块权限
     **/
    public static Observable<WorkbenchPushRight> queryCanOperTSGLModals() {
        Map<String, String> map = new HashMap<>();
        // methodname and serviceid together select the backend operation; each method below
        // follows the same pattern, so adding a query means a new pair plus a result class.
        map.put("methodname", "queryCanOperTSGLModals");
        map.put("serviceid", "mlf_metadataright");
        // Unlike most calls here, this map sends no data entry, only the lowercase classify
        // filter.
        map.put("classify", "tsgl");
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", map, WorkbenchPushRight.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     *  @desc 查询修订看板信息
     **/
    public static Observable<XiudingCount> queryXiudingCount() {
        Map<String, String> map = new HashMap<>();
        map.put("methodname", "queryNewMediaModifyDocsByUserCount");
        map.put("serviceid", "mlf_modifydoc");
        // data is the inherited session value that most requests in this class attach.
        map.put("data", data);
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", map, XiudingCount.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     *  @desc IWO 模块权限查询
     **/
    public static Observable<WorkbenchIWORight> queryCanOperIWOModals() {
        Map<String, String> map = new HashMap<>();
        map.put("methodname", "queryCanOperIWOModals");
        map.put("serviceid", "mlf_metadataright");
        map.put("data", data);
        // Keys go out exactly as written, so this call sends capitalised Classify and IsApp (the
        // string "true") where queryCanOperTSGLModals sends lowercase classify.
        map.put("Classify", "iwo");
        map.put("IsApp", "true");
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", map, WorkbenchIWORight.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     *  @desc 查询工作台权限
     **/
    public static Observable<WorkbenchDraftRepoRight> queryRightForAppWorkbench() {
        Map<String, String> map = new HashMap<>();
        map.put("methodname", "queryRightForAppWorkbench");
        map.put("serviceid", "mlf_metadataright");
        map.put("data", data);
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", map, WorkbenchDraftRepoRight.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     *  @desc 获取工作台顶部背景图
     **/
    public static Observable<TopImage> getWorkBenchBG() {
        Map<String, String> map = new HashMap<>();
        map.put("methodname", "getWorkBenchBG");
        map.put("serviceid", "mlf_appmetadata");
        map.put("data", data);
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", map, TopImage.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Fetches today's unbound topics for the current user through a GET, authenticated by a token
     * header rather than the mlfappcenter form.
     */
    public static Observable<UnboundTopic> getUnboundTopic() {
        // With no logged-in user there is no ID to send, so an empty UnboundTopic is emitted
        // without any network call.
        if (UserInfo.getCurrUserInfo() == null) {
            return Observable.just(new UnboundTopic());
        } else {
            HashMap<String, String> para = new HashMap<>();
            HashMap<String, String> head = new HashMap<>();
            // token is the inherited session token; para stays empty because all parameters travel
            // in the URL.
            head.put("token", token);

            // The format has one placeholder, but its argument is ID + "&data=" + data, so user 42
            // yields "...?userid=42&data=" followed by the data value.
            return HttpUtil.getInstance()
                    .getData(
                            String.format(portal + "/message/select/findTodayUnboundTopic?userid=%s",
                                    UserInfo.getCurrUserInfo().getID() + "&data=" + data),
                            head, para, UnboundTopic.class)
                    .compose(RxTransformUtil.defaultSchedulers());
        }
    }

    /**
     *  @desc 查询报告数量
     **/
    public static Observable<ReportCount> queryReportCount() {
        Map<String, String> map = new HashMap<>();
        map.put("methodname", "queryReportCount");
        map.put("serviceid", "mlf_newreport");
        map.put("data", data);
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", map, ReportCount.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     *  @desc 查询待处理任务数量
     **/
    public static Observable<TaskCount> queryUnhandledTaskCount() {
        Map<String, String> map = new HashMap<>();
        map.put("methodname", "queryUnhandledTaskCount");
        map.put("serviceid", "mlf_taskcommand");
        map.put("data", data);
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", map, TaskCount.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     *  @desc 查询融合稿件数量
     **/
    public static Observable<DocCount> queryFusionDocumentsCountInShenQianApp() {
        Map<String, String> map = new HashMap<>();
        map.put("methodname", "queryFusionDocumentsCountInShenQianApp");
        map.put("serviceid", "mlf_fusion");
        // oprtime is sent as an empty string rather than omitted, so the parameter is always
        // present.
        map.put("oprtime", "");
        map.put("data", data);
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", map, DocCount.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     *  @desc 查询报纸组版信息数量
     **/
    public static Observable<ComposePageInfosCount> queryComposePageInfosCounts() {
        Map<String, String> map = new HashMap<>();
        map.put("methodname", "queryComposePageInfosCounts");
        map.put("serviceid", "mlf_paper");
        Calendar instance = Calendar.getInstance();
        // 8 点之后查询次日的日期
        if (instance.get(Calendar.HOUR_OF_DAY) >= 8) {
            // Calendar.add rolls over month and year boundaries, so after 8:00 on a month's last
            // day the request asks for the 1st of the next month.
            instance.add(Calendar.DAY_OF_YEAR, 1);
        }
        // Calendar.MONTH is zero-based, hence the + 1; parts are not zero-padded, so the third
        // month's fifth day appears as year-3-5.
        map.put("PubDate", instance.get(Calendar.YEAR) + "-" + (instance.get(Calendar.MONTH) + 1) + "-" + instance.get(Calendar.DAY_OF_MONTH));
        map.put("data", data);
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", map, ComposePageInfosCount.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     *  @desc 获取有权限的分类
     **/
    public static Observable<List<XianRongCategory>> queryCategorysWithRight() {
        Map<String, String> map = new HashMap<>();
        map.put("methodname", "queryCategorysWithRight");
        map.put("serviceid", "mlf_sharedoc");
        map.put("data", data);
        // A TypeToken subclass keeps the generic List<XianRongCategory> type, which a plain class
        // literal would lose to erasure.
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", map,
                new TypeToken<List<XianRongCategory>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     *  @desc 获取第一条未审核的消息
     **/
    public static Observable<UnAuditMessage> queryUnAuditMessage() {
        if (UserInfo.getCurrUserInfo() == null) {
            return Observable.just(new UnAuditMessage());
        } else {
            // The raw response string is fetched and parsed by hand because the useful payload
            // sits inside a datas field.
            return HttpUtil.getInstance()
                    .getString(
                            String.format(portal + "/wcm/message.do?method=queryUnAuditMessage&serviceid=message&userId=%s",
                                    UserInfo.getCurrUserInfo().getID() + "&data=" + data))
                    .flatMap(datas -> {
                        // A JSONException thrown inside this flatMap function is delivered to
                        // subscribers as an onError signal rather than crashing.
                        JSONObject jsonObject = new JSONObject(datas);
                        if (jsonObject.has("datas")) {
                            // The datas value is a JSON array string, decoded with Gson into a
                            // list of messages.
                            List<UnAuditMessage> unAuditMessages = GsonUtils.fromJson(jsonObject.getString("datas"),
                                    new TypeToken<List<UnAuditMessage>>() {
                                    }.getType());
                            // Only the first message is emitted; any later ones in the list are
                            // discarded.
                            if (unAuditMessages != null && unAuditMessages.size() > 0) {
                                return Observable.just(unAuditMessages.get(0));
                            }
                        }
                        // A missing datas key, a null list or an empty list all produce an empty
                        // UnAuditMessage, so subscribers never receive null.
                        return Observable.just(new UnAuditMessage());
                    })
                    .compose(RxTransformUtil.defaultSchedulers());
        }
    }

    /**
     * Marks a single message read via a GET to the message service; the current user must be
     * logged in, since its ID is read directly.
     */
    public static Observable<String> readMessages(UnAuditMessage message) {
        HashMap<String, String> map = new HashMap<>();
        map.put("serviceid", "message");
        map.put("method", "readmessages");
        // Only this message's relation id is sent; the "" + prefix turns the value into its string
        // form.
        map.put("msgsocketrelids", "" + message.getMsgsocketrelid());
        // isall "0" restricts the update to the listed id instead of all messages.
        map.put("isall", "0");
        // socketid is the current user's ID, so the server marks the message read for that user.
        map.put("socketid", "" + UserInfo.getCurrUserInfo().getID());
        map.put("opertype", "" + message.getOpertype());
        map.put("data", data);
        return HttpUtil.getInstance().getString(portal + "/wcm/message.do", map)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    public static Observable<UnReadMessageResult> queryRedPoints() {
        // The map is raw, so socketid holds the ID object itself while the other values are
        // strings.
        HashMap map = new HashMap<>();
        map.put("socketid", UserInfo.getCurrUserInfo().getID());
        // String.format joins the two operation types into the single comma-separated value
        // "123,122".
        map.put("operTypes", String.format("%s,%s", 123, 122));
        map.put("data", data);
        // Unlike getUnboundTopic, this GET sends no token header; the parameters go in the map and
        // the result type comes from a TypeToken.
        return HttpUtil.getInstance().getData(portal + "/message/message/queryunreadmsgbyOperTypes", map,
                new TypeToken<UnReadMessageResult>() {
                }.getType()).compose(RxTransformUtil.defaultSchedulers());
    }
}
