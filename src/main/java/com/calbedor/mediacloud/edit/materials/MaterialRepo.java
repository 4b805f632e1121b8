/*
 * Builds request URLs under portal + "/bigdata/mr/" for material lists, fetches, text detail,
 * search and navigation, and returns each call as an Observable of a MaterialBaseResult parsed
 * with a Gson TypeToken. Each method adds the inherited static materialToken and data values, as
 * BIGDATA_TOKEN and data map parameters or, in searchMaterial, as query text in the URL. Most
 * methods call HttpUtil.getData with a parameter map, while searchMaterial posts a SearchParam
 * body through postStringWithBody. Every Observable is composed with
 * RxTransformUtil.defaultSchedulers() before it is returned.
 */
package com.calbedor.mediacloud.edit.materials;

import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.edit.materials.entity.MaterialBaseResult;
import com.calbedor.mediacloud.edit.materials.entity.MaterialEntity;
import com.calbedor.mediacloud.edit.materials.entity.MaterialNavigation;
import com.calbedor.mediacloud.edit.materials.entity.MaterialTextItemEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class MaterialRepo extends BaseRepo {
    public static final String MATERIAL_METHOD_NAME_TEXT = "queryPersonalMaterials";
    public static final String MATERIAL_TEXT_INFO = "getPersonalMaterialInfo";
    public static final String MATERIAL_QUERY = "directSearch";
    /**
     * Used as the last path segment in searchMaterial, so that URL ends in
     * /{method}/{fetchArgs}/resourceSearch.
     */
    public static final String MATERIAL_SEARCH = "resourceSearch";
    public static final String MATERIAL_SHARE = "share";
    public static final String MATERIAL_PERSONAL = "personal";
    public static final String MATERIAL_MEIZI = "meizi";
    public static final String MATERIAL_CHARACTER = "character";
    public static final String MATERIAL_FOLDER_SEARCH = "folderSearch";
    public static final String MATERIAL_EDITED = "edited";
    /**
     * The media type codes are the strings "0", "1" and "2", so they are compared as String values
     * with equals, not as numbers.
     */
    public static final String MATERIAL_PIC = "0";
    public static final String MATERIAL_AUDIO = "1";
    public static final String MATERIAL_VIDEO = "2";

    /**
     * String.format inserts the three path segments in order: method "a", fetchArgs "b" and
     * nickName "c" give portal + "/bigdata/mr/a/b/c". The caller's map is changed in place.
     * BIGDATA_TOKEN and data are put into it and replace any values the caller had under those
     * keys. A null map throws NullPointerException before any request is built.
     */
    public static Observable<MaterialBaseResult<List<MaterialEntity>, Object>> queryMaterials(String method, String fetchArgs, String nickName, HashMap<String, String> params) {
        String url = portal + String.format("/bigdata/mr/%s/%s/%s", method, fetchArgs, nickName);

        params.put("BIGDATA_TOKEN", materialToken);
        params.put("data", data);
        // The anonymous TypeToken subclass keeps the full generic type
        // MaterialBaseResult<List<MaterialEntity>, Object> at runtime, which a plain class literal
        // loses to erasure.
        return HttpUtil.getInstance()
                .getData(url
                        , params
                        , new TypeToken<MaterialBaseResult<List<MaterialEntity>, Object>>() {
                        }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * The URL follows the same scheme as queryMaterials, but the last segment is the literal
     * "fetch". resourceids goes out as the relationIds parameter, not in the path, and the
     * caller's map receives relationIds as well.
     */
    public static Observable<MaterialBaseResult<List<MaterialEntity>, Object>> fetchMaterials(String method, String fetchArgs, String resourceids, HashMap<String, String> params) {
        String url = portal + String.format("/bigdata/mr/%s/%s/%s", method, fetchArgs, "fetch");
        params.put("BIGDATA_TOKEN", materialToken);
        params.put("relationIds", resourceids);
        params.put("data", data);
        return HttpUtil.getInstance()
                .getData(url
                        , params
                        , new TypeToken<MaterialBaseResult<List<MaterialEntity>, Object>>() {
                        }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Builds the same URL, parameters and result type as queryMaterials, and changes the caller's
     * map in the same way.
     */
    public static Observable<MaterialBaseResult<List<MaterialEntity>, Object>> queryTextMaterials(String method, String fetchArgs, String nickName, HashMap<String, String> params) {
        String url = portal + String.format("/bigdata/mr/%s/%s/%s", method, fetchArgs, nickName);

        params.put("BIGDATA_TOKEN", materialToken);
        params.put("data", data);
        return HttpUtil.getInstance()
                .getData(url
                        , params
                        , new TypeToken<MaterialBaseResult<List<MaterialEntity>, Object>>() {
                        }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Creates its own map, so callers pass only the id, which is sent as PersonalMaterialId. The
     * result is a single MaterialTextItemEntity, not a list.
     */
    public static Observable<MaterialBaseResult<MaterialTextItemEntity, Object>> queryMaterialsTextDetail(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("PersonalMaterialId", id);
        // With these arguments the URL is portal +
        // "/bigdata/mr/mlf_releaseSource/getPersonalMaterialInfo/character".
        String url = portal + String.format("/bigdata/mr/%s/%s/%s", "mlf_releaseSource", MATERIAL_TEXT_INFO, MATERIAL_CHARACTER);
        params.put("BIGDATA_TOKEN", materialToken);
        params.put("data", data);
        return HttpUtil.getInstance()
                .getData(url
                        , params
                        , new TypeToken<MaterialBaseResult<MaterialTextItemEntity, Object>>() {
                        }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }


    /**
     * Paging and sorting go in the URL and the search terms go in the body: resourceids becomes
     * SearchParam.name and id becomes SearchParam.fileId. pageSize is fixed at 20 and results are
     * sorted by time, newest first. pageNum is appended as given, so 3 gives
     * "...&pageSize=20&pageNum=3&sortBy=time&sortOrder=desc".
     */
    public static Observable<MaterialBaseResult<List<MaterialEntity>, Object>> searchMaterial(String method, String fetchArgs, String resourceids, String id, int pageNum) {
        String url = portal + String.format("/bigdata/mr/%s/%s/%s", method, fetchArgs, MATERIAL_SEARCH);
        StringBuilder sb = new StringBuilder(url)
                .append("?BIGDATA_TOKEN=")
                .append(materialToken)
                .append("&data=")
                .append(data)
                .append("&pageSize=20&pageNum="+pageNum+"&sortBy=time&sortOrder=desc");
        // The map stays empty because every query value is already in the URL string.
        HashMap<String, String> params = new HashMap<>();
        return HttpUtil.getInstance()
                .postStringWithBody(sb.toString(), params
                        , new TypeToken<MaterialBaseResult<List<MaterialEntity>, Object>>() {
                        }.getType(), new SearchParam(resourceids, id))
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Request body for searchMaterial. Its two fields have no accessors and are set only through
     * the constructor.
     */
    public static class SearchParam {
        String name;
        String fileId;

        public SearchParam(String name, String id) {
            this.name = name;
            this.fileId = id;
        }
    }

    /**
     * 请求媒体云素材导航
     */
    public static Observable<MaterialBaseResult<List<MaterialNavigation>, Object>> queryRight(String id) {
        // The path is fixed, with no formatted segments. The id goes out as parentId, together
        // with BIGDATA_TOKEN and data.
        String url = portal + "/bigdata/mr/zyzx/navigation/getMeiziNavigation";
        HashMap<String, String> params = new HashMap<>();
        params.put("parentId", id);
        params.put("BIGDATA_TOKEN", materialToken);
        params.put("data", data);
        return HttpUtil.getInstance()
                .getData(url
                        , params
                        , new TypeToken<MaterialBaseResult<List<MaterialNavigation>, Object>>() {
                        }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }
}
