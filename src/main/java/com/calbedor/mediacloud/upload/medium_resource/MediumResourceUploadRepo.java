/*
 * Builds the media-resource service's detail query and batch registration calls as Observables.
 * Each call sends the material token in a token header and has the library's default schedulers
 * applied.
 */
package com.calbedor.mediacloud.upload.medium_resource;

import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.edit.materials.entity.MaterialEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediumResourceUploadRepo extends BaseRepo {
    /**
     * For relationId 42 and type '1' this requests portal + '/bigdata/mr/personal/1/detail' with
     * relationId=42 as a parameter; the result is parsed as a list of materials.
     */
    public static Observable<MediumResourceHttpResult<List<MaterialEntity>>> queryDetailByRelationId(int relationId, String resourceType) {
        String url = portal + String.format("/bigdata/mr/%s/%s/%s", "personal", resourceType, "detail");
        HashMap<String, String> params = new HashMap<>();
        params.put("relationId", relationId + "");
        HashMap<String, String> heads = new HashMap<>();
        heads.put("token", materialToken);

        return HttpUtil.getInstance()
                .getData(url, heads, params, new TypeToken<MediumResourceHttpResult<List<MaterialEntity>>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    public static Observable<MediumResourceHttpResult<List<MaterialEntity>>> uploadNetSource(List<MediumResourceUploadManager.UploadNetSourceEntity> uploadNetSourceEntities) {
        // All entities go to one batch/add call: the list is copied into an array and passed as
        // the body arguments with a JSON content type, and the reply is parsed as a list of
        // materials.
        String url = portal + String.format("/bigdata/mr/%s/%s/%s", "personal", "batch", "add");

        MediumResourceUploadManager.UploadNetSourceEntity[] uploadNetSourceEntitieArray = new MediumResourceUploadManager.UploadNetSourceEntity[uploadNetSourceEntities.size()];
        uploadNetSourceEntities.toArray(uploadNetSourceEntitieArray);

        Map<String, String> heads = new HashMap<>();
        heads.put("token", materialToken);
        heads.put("Content-Type", "application/json");

        return HttpUtil.getInstance()
                .postStringWithBodyAndHeader(url, heads, new TypeToken<MediumResourceHttpResult<List<MaterialEntity>>>() {
                }.getType(), (Object[]) uploadNetSourceEntitieArray)
                .compose(RxTransformUtil.defaultSchedulers());
    }
}
