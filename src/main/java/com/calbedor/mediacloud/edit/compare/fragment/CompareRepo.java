/*
 * Builds the network calls for revision histories against the portal's mlfappcenter.do endpoint,
 * using portal and data from BaseRepo, and returns each as an Observable with the library's
 * default schedulers applied. Article and release plan histories are parsed straight into
 * CompareBean lists, while picture histories come back as a raw string and are parsed here into
 * one ComparePicBean per image.
 */
package com.calbedor.mediacloud.edit.compare.fragment;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.edit.compare.bean.CompareBean;
import com.calbedor.mediacloud.edit.compare.bean.ComparePicBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CompareRepo extends BaseRepo {

    //文章
    public Observable<LinkedList<CompareBean>> loadNewsHistory(String metaDataId) {
        // GET request; the id and data are formatted into the query string exactly as given.
        return HttpUtil.getInstance().getData(String.format(portal + "/wcm/mlfappcenter.do?methodname=getMetaViewDataVersions&serviceid=mlf_extversion&MetaDataId=%s&data=%s", metaDataId, data),
                new TypeToken<LinkedList<CompareBean>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    //发稿计划
    public Observable<LinkedList<CompareBean>> loadPlanHistory(String docId) {
        // The plan history passes its service, method and document id as a parameter map to
        // postData instead of a query string.
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_releaseplan");
        params.put("methodname", "getReleasePlanVersions");
        params.put("DocId", docId);
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params,
                new TypeToken<LinkedList<CompareBean>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    //图片
    public Observable<List<ComparePicBean>> loadPicsHistory(String metaDataId) {

        // The response is fetched as a plain string because its body is an object keyed by image
        // name, not a list.
        return HttpUtil.getInstance().getString(String.format(portal + "/wcm/mlfappcenter.do?MetaDataId=%s&methodname=getAppendixVersions&serviceid=mlf_appendixversion&data=%s",
                metaDataId, data))
                .flatMap(s -> {
                    //接口返回以图片名为key的json对象，逐个解析每张图片的版本列表
                    Gson gson = new GsonBuilder()
                            .setPrettyPrinting()
                            .disableHtmlEscaping()
                            .create();
                    List<ComparePicBean> list = new ArrayList<>();//保存所有图片集合

                    // A malformed body makes JSONObject throw JSONException inside flatMap, which
                    // RxJava delivers to the subscriber as an error. Each value is read back as
                    // JSON text and parsed by Gson into a CompareBean list, so {"a.jpg":[...]}
                    // becomes one bean named a.jpg.
                    JSONObject jsonObject = new JSONObject(s);
                    Iterator<String> keys = jsonObject.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        String value = jsonObject.getString(key);
                        Log.e("key-value", "key=" + key + " value=" + value);
                        ComparePicBean pic = new ComparePicBean();
                        pic.setImgName(key);
                        pic.setHistories(gson.fromJson(value, new TypeToken<List<CompareBean>>() {
                        }.getType()));//保存每张图片对应的集合
                        list.add(pic);
                    }
                    return Observable.just(list);
                })
                .compose(RxTransformUtil.defaultSchedulers());
    }
}
