/*
 * Builds the HTTP requests for agenda entries: save, delete, a count for one day, lookups by day
 * and by month, and paged lists filtered by month, by date range or by day. Each method fills a
 * parameter map with the current user's tenant id, user id and the shared data value, and sends
 * the token as a header; portal, data and token come from BaseRepo. All but one method return an
 * Observable with RxTransformUtil's default schedulers applied, for the caller to subscribe to.
 * queryAgendaCount subscribes itself and reports through LiveData. save and delete use postData;
 * every other method uses getData.
 */
package com.calbedor.mediacloud.tool.agenda;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.login.entity.UserInfo;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AgendaRepo extends BaseRepo {
    private static final String URL_SAVE = portal + "/message/daily/saveOrUpdate";
    private static final String URL_LIST = portal + "/message/daily/list";
    private static final String URL_DELETE = portal + "/message/daily/delete";
    private static final String URL_DAY_OF_CURRENT_MONTH = portal+"/message/daily/arrangedDates";
    private static final String URL_TODAY_COUNT = portal+"/message/daily/countArrange";
    /**
     * The last three query methods share this endpoint. They differ only in which key carries the
     * time filter: month, timeDuration or selectDate.
     */
    private static final String URL_SCHEME = portal+"/message/daily/listAndGroupByTimeForapp";
    /**
     * 查询今天的日程数量
     * @param day
     * @return
     */
    public static LiveData<Integer> queryAgendaCount(String day){
        // The request is subscribed here rather than returned. The LiveData is filled when the
        // response arrives, so callers must observe it instead of reading it at once.
        MutableLiveData ret = new MutableLiveData();
        HashMap<String,String> params = new HashMap<>();
        params.put("selectDate",day);
        params.put("tenantId", UserInfo.getCurrUserInfo().getTENANTID());
        params.put("userId",UserInfo.getCurrUserInfo().getID());
        params.put("data",data);
        HashMap<String,String> headers = new HashMap<>();
        headers.put("token",token);
        HttpUtil.getInstance().getData(URL_TODAY_COUNT,headers,params,new TypeToken<AgendaHttpResult<JsonObject>>(){}.getType()).compose(RxTransformUtil.<AgendaHttpResult<JsonObject>>defaultSchedulers())
                .subscribe(new Observer<AgendaHttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AgendaHttpResult<JsonObject> jsonObjectAgendaHttpResult) {
                        JsonObject datas = jsonObjectAgendaHttpResult.getDatas();
                        // -1 stands for an unknown count when the payload is null, lacks the
                        // arrangenum key, or holds JSON null there. This keeps it apart from a
                        // real count of 0.
                        if (datas == null || !datas.has("arrangenum") || datas.get("arrangenum").isJsonNull()) {
                            ret.setValue(-1);
                            return;
                        }
                        int VALUE = datas.get("arrangenum").getAsInt();
                        ret.setValue(VALUE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A request or parsing failure reports the same -1 as a missing count.
                        ret.setValue(-1);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return ret;
    }

    /**
     * 查询该月有哪几天存在日程
     * @param month
     * @return
     */
    public static Observable<AgendaHttpResult<List<String>>> queryDayWhichHasAgenda(String month,int type){
        HashMap<String,String> params = new HashMap<>();
        params.put("month",month);
        params.put("tenantId", UserInfo.getCurrUserInfo().getTENANTID());
        // type is added only when positive, so 0 or a negative value asks for all entries. Every
        // method below that takes a filter follows the same rule.
        if(type>0)
            params.put("type",Integer.toString(type));
        params.put("userId",UserInfo.getCurrUserInfo().getID());
        params.put("data",data);
        HashMap<String,String> headers = new HashMap<>();
        headers.put("token",token);
        // The response is parsed as a list of strings, not as entities.
        return HttpUtil.getInstance().getData(URL_DAY_OF_CURRENT_MONTH,headers,params,new TypeToken<AgendaHttpResult<List<String>>>(){}.getType()).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 查询某天的日程
     * @param pageNum
     * @param pageSize
     * @param year
     * @param month
     * @param day
     * @param type
     * @return
     */
    public static Observable<AgendaHttpResult<List<AgendaEntity>>> queryAgenda(int pageNum,int pageSize,int year,int month,int day,int type){
        HashMap<String,String> params = new HashMap<>();
        params.put("pageNum",String.valueOf(pageNum));
        params.put("pageSize",String.valueOf(pageSize));
        // The date is joined without zero padding: month 3 and day 5 give year + "-3-5". The month
        // is not shifted here, so callers pass the number that should appear in the text.
        params.put("selectDate",year+"-"+month+"-"+day);
        params.put("tenantId",UserInfo.getCurrUserInfo().getTENANTID());
        if(type>0)
            params.put("type",Integer.toString(type));
        params.put("userId",UserInfo.getCurrUserInfo().getID());
        params.put("data",data);
        HashMap<String,String> headers = new HashMap<>();
        headers.put("token",token);
        return HttpUtil.getInstance().getData(URL_LIST,headers,params,new TypeToken<AgendaHttpResult<List<AgendaEntity>>>(){}.getType()).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 添加或更新日程
     * @return
     */
    public static Observable<AgendaHttpResult<AgendaEntity>> save(int id,String content,String startTime,String endTime){
        Map<String,String> params = new HashMap<>();
        params.put("content",content);
        params.put("tenantId",UserInfo.getCurrUserInfo().getTENANTID());
        params.put("userId",UserInfo.getCurrUserInfo().getID());
        params.put("endTime",endTime);
        params.put("startTime",startTime);
        params.put("data",data);
        // An id of 0 or less is left out, so the request carries no id key; a positive id is
        // included.
        if (id>0)
            params.put("id",Integer.toString(id));
        Map<String,String> headers = new HashMap<>();
        headers.put("token",token);
        return HttpUtil.getInstance().postData(URL_SAVE,headers,params,new TypeToken<AgendaHttpResult<AgendaEntity>>(){}.getType()).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 删除日程
     * @param id
     * @return
     */
    public static Observable<AgendaHttpResult<Object>> delete( int id){
        Map<String,String> params = new HashMap<>();
        // The view models cancel the matching local alert only after this request reports success.
        params.put("id",Integer.toString(id));
        params.put("tenantId",UserInfo.getCurrUserInfo().getTENANTID());
        params.put("userId",UserInfo.getCurrUserInfo().getID());
        params.put("data",data);
        Map<String,String> headers = new HashMap<>();
        headers.put("token",token);
        return HttpUtil.getInstance().postData(URL_DELETE,headers,params,new TypeToken<AgendaHttpResult<Object>>(){}.getType()).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 获取Scheme
     * @param pageNum
     * @param pageSize
     * @param month
     * @param unFinish
     * @return
     */
    public static Observable<AgendaHttpResult<List<CalenderEntity>>> getSchemes(int pageNum,int pageSize,String month,int unFinish){
        // unFinish is the value the view models call filterType; in their calls, month is a
        // "yyyy-MM" string.
        HashMap<String,String> params = new HashMap<>();
        params.put("pageNum",String.valueOf(pageNum));
        params.put("pageSize",String.valueOf(pageSize));
        params.put("month",month);
        params.put("tenantId",UserInfo.getCurrUserInfo().getTENANTID());
        if(unFinish>0)
            params.put("type",Integer.toString(unFinish));
        params.put("userId",UserInfo.getCurrUserInfo().getID());
        params.put("data",data);
        HashMap<String,String> headers = new HashMap<>();
        headers.put("token",token);
        return HttpUtil.getInstance().getData(URL_SCHEME,headers,params,new TypeToken<AgendaHttpResult<List<CalenderEntity>>>(){}.getType()).compose(RxTransformUtil.defaultSchedulers());
    }

    public static Observable<AgendaHttpResult<List<CalenderEntity>>> getSchemesByYear(int pageNum,int pageSize,String timeDuration,int unFinish){
        HashMap<String,String> params = new HashMap<>();
        params.put("pageNum",String.valueOf(pageNum));
        params.put("pageSize",String.valueOf(pageSize));
        // timeDuration is sent as given; AgendaMonthListViewModel passes a start date and an end
        // date joined by a comma.
        params.put("timeDuration",timeDuration);
        params.put("tenantId",UserInfo.getCurrUserInfo().getTENANTID());
        if(unFinish>0)
            params.put("type",Integer.toString(unFinish));
        params.put("userId",UserInfo.getCurrUserInfo().getID());
        params.put("data",data);
        HashMap<String,String> headers = new HashMap<>();
        headers.put("token",token);
        return HttpUtil.getInstance().getData(URL_SCHEME,headers,params,new TypeToken<AgendaHttpResult<List<CalenderEntity>>>(){}.getType()).compose(RxTransformUtil.defaultSchedulers());
    }

    public static Observable<AgendaHttpResult<List<CalenderEntity>>> getDay(int pageNum,int pageSize,String selectDate,int unFinish){
        HashMap<String,String> params = new HashMap<>();
        params.put("pageNum",String.valueOf(pageNum));
        params.put("pageSize",String.valueOf(pageSize));
        // selectDate is sent as given; AgendaViewModel formats it as "yyyy-MM-dd" with zero
        // padding, unlike the text built in queryAgenda.
        params.put("selectDate",selectDate);
        params.put("tenantId",UserInfo.getCurrUserInfo().getTENANTID());
        if(unFinish>0)
            params.put("type",Integer.toString(unFinish));
        params.put("userId",UserInfo.getCurrUserInfo().getID());
        params.put("data",data);
        HashMap<String,String> headers = new HashMap<>();
        headers.put("token",token);
        return HttpUtil.getInstance().getData(URL_SCHEME,headers,params,new TypeToken<AgendaHttpResult<List<CalenderEntity>>>(){}.getType()).compose(RxTransformUtil.defaultSchedulers());
    }
}
