/*
 * Fetches the parts of a hot-topic detail screen and publishes each into its own LiveData field
 * for observers. loadDetailData fires five independent GET requests against one URL template. They
 * differ only in scene key and in the generic type Gson parses the reply into. Each request checks
 * its result for nulls before setting its field, so a failed or empty reply leaves the previous
 * value in place. A separate POST loads the text of a distribution record into content, and loadJs
 * reads a bundled script asset into jsStr. Every subscription joins the inherited
 * mCompositeDisposable, and the requests finish in no fixed order.
 */
package com.calbedor.mediacloud.mediabigdata.hot.detail;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.mediabigdata.hot.bean.HotConstant;
import com.calbedor.mediacloud.mediabigdata.hot.bean.HotPointHttpResult;
import com.calbedor.mediacloud.mediabigdata.hot.bean.SceneContent;
import com.calbedor.mediacloud.mediabigdata.hot.bean.SceneCore;
import com.calbedor.mediacloud.mediabigdata.hot.bean.SceneTitle;
import com.calbedor.mediacloud.mediabigdata.hot.bean.SceneTrend;
import com.calbedor.mediacloud.mediabigdata.spread.SpreadConstant;
import com.calbedor.mediacloud.mediabigdata.spread.bean.SistributionStatisticsDetail;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotPointDetailViewModel extends BaseViewModel {

    MutableLiveData<SceneTitle> sceneTitle = new MutableLiveData<>();// 热点内容

    MutableLiveData<SceneTrend> sceneTrend = new MutableLiveData<>();// 热点宣传力度

    MutableLiveData<List<SceneCore>> sceneCores = new MutableLiveData<>();// 核心传播平台列表

    /**
     * Filled by loadAreas, using the same SceneCore element type as the core-platform list.
     */
    MutableLiveData<List<SceneCore>> sceneAreas = new MutableLiveData<>();

    /**
     * Filled by loadWords; keywords arrive as SceneCore items as well, not as plain strings.
     */
    MutableLiveData<List<SceneCore>> sceneWords = new MutableLiveData<>();

    // 加载热点详情
    public void loadDetailData(String guid, String index) {
        // 热点基本信息
        loadContent(guid, index);

        // 核心传播平台
        loadCore(guid, index);

        // 相关地点
        loadAreas(guid, index);

        // 关键字
        loadWords(guid, index);

        // 装载热点宣传力度
        loadTrend(guid, index);

    }

    /**
     * Builds the query by appending the scene key and BaseRepo.data, then formats it into the
     * shared template after guid and index. The reply is parsed as a single SceneTitle wrapped in
     * SceneContent.
     */
    private void loadContent(String guid, String index) {
        String scenekey = "scene_013";
        String params = scenekey + "&data="+BaseRepo.data;
        // The template receives its arguments in the order guid, index, params, so swapping them
        // changes which URL is requested.
        String url = String.format(HotConstant.SEARCH_SCENE_CONTENT_URL, guid, index, params);
        // The anonymous TypeToken subclass keeps the full generic type at runtime, which Gson
        // needs to build the nested SceneContent<SceneTitle>; a plain class literal would lose the
        // type arguments.
        Type t = new TypeToken<HotPointHttpResult<SceneContent<SceneTitle>>>() {
        }.getType();
        Disposable disposable = HttpUtil.getInstance().getData(url, t)
                .compose(RxTransformUtil.<HotPointHttpResult<SceneContent<SceneTitle>>>defaultSchedulers())
                .subscribeWith(new HttpDisposableObserver<HotPointHttpResult<SceneContent<SceneTitle>>>() {

                    @Override
                    public void onNext(HotPointHttpResult<SceneContent<SceneTitle>> result) {
                        // Each level is checked because any of them may be null; in that case
                        // nothing is published and observers keep the earlier value.
                        if (result != null && result.response != null && result.response.getScenecontent() != null) {
                            getSceneTitle().setValue(result.response.getScenecontent());
                        }
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        // Failures are only logged, so the field is never cleared on error;
                        // getCause() yields null, and the log shows "null", when the exception has
                        // no cause.
                        LogUtils.e("热点基本信息加载失败" + e.getCause());
                    }

                });
        // Registering the subscription with the inherited composite lets it be disposed together
        // with the other requests.
        mCompositeDisposable.add(disposable);
    }

    /**
     * Same flow as loadContent with a different scene key, but Gson parses the content as a list
     * of SceneCore that goes into sceneCores.
     */
    private void loadCore(String guid, String index) {
        String scenekey = "scene_003";
        String params = scenekey + "&data="+BaseRepo.data;
        String url = String.format(HotConstant.SEARCH_SCENE_CONTENT_URL, guid, index, params);
        Type t = new TypeToken<HotPointHttpResult<SceneContent<List<SceneCore>>>>() {
        }.getType();
        Disposable disposable = HttpUtil.getInstance().getData(url, t)
                .compose(RxTransformUtil.<HotPointHttpResult<SceneContent<List<SceneCore>>>>defaultSchedulers())
                .subscribeWith(new HttpDisposableObserver<HotPointHttpResult<SceneContent<List<SceneCore>>>>() {

                    @Override
                    public void onNext(HotPointHttpResult<SceneContent<List<SceneCore>>> result) {
                        if (result != null && result.response != null && result.response.getScenecontent() != null) {
                            getSceneCores().setValue(result.response.getScenecontent());
                        }
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        LogUtils.e("热点核心传播加载失败" + e.getCause());
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Identical to loadCore apart from the scene key and target field; the reply type is again a
     * SceneCore list.
     */
    private void loadAreas(String guid, String index) {
        String scenekey = "scene_012";
        String params = scenekey + "&data="+BaseRepo.data;
        String url = String.format(HotConstant.SEARCH_SCENE_CONTENT_URL, guid, index, params);
        Type t = new TypeToken<HotPointHttpResult<SceneContent<List<SceneCore>>>>() {
        }.getType();
        Disposable disposable = HttpUtil.getInstance().getData(url, t)
                .compose(RxTransformUtil.<HotPointHttpResult<SceneContent<List<SceneCore>>>>defaultSchedulers())
                .subscribeWith(new HttpDisposableObserver<HotPointHttpResult<SceneContent<List<SceneCore>>>>() {

                    @Override
                    public void onNext(HotPointHttpResult<SceneContent<List<SceneCore>>> result) {
                        if (result != null && result.response != null && result.response.getScenecontent() != null) {
                            getSceneAreas().setValue(result.response.getScenecontent());
                        }
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        LogUtils.e("热点相关地点加载失败" + e.getCause());
                    }

                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Keyword request; it shares the list-of-SceneCore reply type with loadCore and loadAreas and
     * publishes into sceneWords.
     */
    private void loadWords(String guid, String index) {
        String scenekey = "scene_009";
        String params = scenekey + "&data="+BaseRepo.data;
        String url = String.format(HotConstant.SEARCH_SCENE_CONTENT_URL, guid, index, params);
        Type t = new TypeToken<HotPointHttpResult<SceneContent<List<SceneCore>>>>() {
        }.getType();
        Disposable disposable = HttpUtil.getInstance().getData(url, t)
                .compose(RxTransformUtil.<HotPointHttpResult<SceneContent<List<SceneCore>>>>defaultSchedulers())
                .subscribeWith(new HttpDisposableObserver<HotPointHttpResult<SceneContent<List<SceneCore>>>>() {

                    @Override
                    public void onNext(HotPointHttpResult<SceneContent<List<SceneCore>>> result) {
                        if (result != null && result.response != null && result.response.getScenecontent() != null) {
                            getSceneWords().setValue(result.response.getScenecontent());
                        }
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        LogUtils.e("热点关键字加载失败" + e.getCause());
                    }

                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Parses the content as a single SceneTrend object rather than a list and publishes it to
     * sceneTrend.
     */
    private void loadTrend(String guid, String index) {
        String scenekey = "scene_001";
        String params = scenekey + "&data="+BaseRepo.data;
        String url = String.format(HotConstant.SEARCH_SCENE_CONTENT_URL, guid, index, params);
        Type t = new TypeToken<HotPointHttpResult<SceneContent<SceneTrend>>>() {
        }.getType();
        Disposable disposable = HttpUtil.getInstance().getData(url, t)
                .compose(RxTransformUtil.<HotPointHttpResult<SceneContent<SceneTrend>>>defaultSchedulers())
                .subscribeWith(new HttpDisposableObserver<HotPointHttpResult<SceneContent<SceneTrend>>>() {

                    @Override
                    public void onNext(HotPointHttpResult<SceneContent<SceneTrend>> result) {
                        // Same three-level null check; a trend reply without scenecontent is
                        // dropped without any log.
                        if (result != null && result.response != null && result.response.getScenecontent() != null) {
                            getSceneTrend().setValue(result.response.getScenecontent());
                        }
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        LogUtils.e("热点基本信息加载失败" + e.getCause());
                    }

                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * The getters return the fields themselves, so callers can both observe them and set values on
     * them.
     */
    public MutableLiveData<SceneTitle> getSceneTitle() {
        return sceneTitle;
    }

    public MutableLiveData<List<SceneCore>> getSceneCores() {
        return sceneCores;
    }

    public MutableLiveData<List<SceneCore>> getSceneAreas() {
        return sceneAreas;
    }

    public MutableLiveData<List<SceneCore>> getSceneWords() {
        return sceneWords;
    }

    public MutableLiveData<SceneTrend> getSceneTrend() {
        return sceneTrend;
    }

    /*----------------------------------------使用内容----------------------------------------*/
    MutableLiveData<String> content = new MutableLiveData<>();

    /**
     * Unlike the scene requests, this one POSTs a parameter map to a different endpoint, and the
     * response is a list directly rather than one wrapped in SceneContent.
     */
    public void loadSistributionStatisticsDetail(String guid, String indexName) {
        // Holds six request parameters; guid and indexName come from the caller, data comes from
        // BaseRepo.data, and the other three are fixed strings.
        Map map = new HashMap();
        map.put("data", BaseRepo.data);
        map.put("guid", guid);
        map.put("indexName", indexName);
        map.put("modelid", "detailData");
        map.put("serviceid", "jtcpg");
        map.put("typeid", "zyzx");
        Type t = new TypeToken<HotPointHttpResult<List<SistributionStatisticsDetail>>>() {
        }.getType();
        Disposable disposable = (Disposable) HttpUtil.getInstance().postData(SpreadConstant.FAGAO_DETAIL_URL, map, t)
                .compose(RxTransformUtil.defaultSchedulers())
                .subscribeWith(new HttpDisposableObserver<HotPointHttpResult<List<SistributionStatisticsDetail>>>() {
                    @Override
                    public void onNext(HotPointHttpResult<List<SistributionStatisticsDetail>> result) {
                        // Only the first record is used, and a null or empty list leaves content
                        // unchanged. For example, with two records, the CONTENT of index 0 is
                        // published and index 1 is ignored.
                        if (result != null && result.response != null && result.response.size() > 0) {
                            SistributionStatisticsDetail sistributionStatisticsDetail = result.response.get(0);
                            getContent().setValue(sistributionStatisticsDetail.getCONTENT());
                        }
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        LogUtils.e("发稿详情加载失败" + e.getCause());
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Carries only the CONTENT string of the first record, not the record itself.
     */
    public MutableLiveData<String> getContent() {
        return content;
    }

    /*----------------------------------------加载js脚本----------------------------------------*/
    MutableLiveData<String> jsStr = new MutableLiveData<>();

    /**
     * Observable.just evaluates its argument immediately, so the asset is read on the thread that
     * calls loadJs before defaultSchedulers() is applied. Only the delivery of the string goes
     * through the composed schedulers.
     */
    public void loadJs() {
        Disposable disposable = Observable.just(ResourceUtils.readAssets2String("jquery-3.5.1.js"))
                .compose(RxTransformUtil.<String>defaultSchedulers())
                .subscribeWith(new DisposableObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        // The whole script file is published as one string in a single emission.
                        getJsStr().setValue(s);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * This class sets the script text only from loadJs.
     */
    public MutableLiveData<String> getJsStr() {
        return jsStr;
    }
}
