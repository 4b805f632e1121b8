/*
 * Loads pages of material entries from MaterialRepo, publishes each page through the inherited
 * getData() LiveData as a pair of page info and entry list, and reports progress through the
 * status LiveData using Gloading codes. queryMaterials runs a single first-page search.
 * loadListData serves paged loading and picks between a personal-material query, a search, a
 * folder query and a root query from contentUIType, isSearchMode and relationId. Both methods keep
 * only mp4/mp3 entries when contentUIType is "1" or "2". contentUIType must be set before either
 * is called, and every subscription is added to mCompositeDisposable.
 */
package com.calbedor.mediacloud.edit.materials.ui;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.edit.materials.MaterialRepo;
import com.calbedor.mediacloud.edit.materials.entity.MaterialBaseResult;
import com.calbedor.mediacloud.edit.materials.entity.MaterialEntity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MaterialListViewModel extends ListViewModelBRVAH {
    public MutableLiveData<List<MaterialEntity>> materialEntityMutableLiveData = new MutableLiveData<>();
    public String contentUIType;
    public String firstUIType;
    /**
     * "0" is treated by loadListData as the root directory and any other value as a folder id; for
     * personal materials it is sent as PersonalMaterialId.
     */
    public String relationId = "0";
    /**
     * Set by queryMaterials and reused by loadListData while search mode is on, so later pages
     * keep the same search text.
     */
    private String searchName;
    private Boolean isSearchMode = false;
    // 1 加载中, 2 成功, 3 异常, 4 网络错误, 5 空
    private final MutableLiveData<Integer> status = new MutableLiveData<>();
    private int pageIndex = 0;
    /**
     * Holds only the latest queryMaterials subscription, so a new search can dispose the previous
     * one and a slow earlier response cannot overwrite newer results.
     */
    private Disposable searchDisposable;
    /***
     * 是否时获取选中素材
     */
    public boolean isSelectModel=false;

    public Boolean getSearchMode() {
        return isSearchMode;
    }

    public void setSearchMode(Boolean searchMode) {
        isSearchMode = searchMode;
    }

    @Override
    public MutableLiveData<Integer> getStatus() {
        return status;
    }

    public void queryMaterials(String searchName) {
        this.searchName = searchName;
        // Cancels the pending search before starting another; the disposed observer stays in
        // mCompositeDisposable.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        Observable<MaterialBaseResult<List<MaterialEntity>, Object>> listObservable;
        if (contentUIType.equals("queryPersonalMaterials")) {
            HashMap<String, String> param = new HashMap<>();
            // The personal search always uses PersonalMaterialId "0" here, whatever relationId
            // holds, unlike loadListData.
            param.put("PersonalMaterialId", "0");
            param.put("status", "0");
            param.put("searchValue", searchName);
            if (isSelectModel){
                param.put("fileType","1");
            }
            listObservable = MaterialRepo.queryTextMaterials("mlf_releaseSource", contentUIType, "character", param);
        } else {
            // A search here always requests page 1; further pages come through loadListData with
            // search mode on.
            listObservable = MaterialRepo.searchMaterial(firstUIType, contentUIType, searchName, relationId, 1);
        }
        status.setValue(Gloading.STATUS_LOADING);
        Disposable fetchMaterials = listObservable
                .subscribeWith(new HttpDisposableObserver<MaterialBaseResult<List<MaterialEntity>, Object>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        // Transport failures surfaced as HttpLibException map to the network-error
                        // view; any other exception maps to load-failed.
                        if (e instanceof HttpLibException) {
                            getStatus().setValue(Gloading.STATUS_NETWORK_ERROR);
                        } else {
                            getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                        }
                    }

                    @Override
                    public void onNext(MaterialBaseResult<List<MaterialEntity>, Object> response) {
                        int totalPage;
                        // Ceiling division of total by page size, e.g. total 45 and pageSize 20
                        // gives 45/20 = 2 plus 1 for the remainder 5, so 3 pages; total 40 gives
                        // exactly 2. A pageSize of 0 yields 0 pages instead of dividing by zero.
                        if (response.getSummary_info().getPageSize() != 0) {
                            if (response.getSummary_info().getTotal() % response.getSummary_info().getPageSize() == 0) {
                                totalPage = response.getSummary_info().getTotal() / response.getSummary_info().getPageSize();
                            } else {
                                totalPage = response.getSummary_info().getTotal() / response.getSummary_info().getPageSize() + 1;
                            }
                        } else {
                            totalPage = 0;
                        }
                        List<MaterialEntity> materialEntities = new ArrayList<>();
                        // For types "1" and "2" only entries whose lower-cased format ends in mp4
                        // or mp3 are kept, and entries with a null format are dropped, whereas
                        // loadListData keeps null-format entries whose relation type is "0".
                        if (contentUIType.equals("1") || contentUIType.equals("2")) {
                            for (MaterialEntity materialEntity : response.getDatas()) {
                                if (materialEntity.getFmt() != null) {
                                    if (materialEntity.getFmt().toLowerCase().endsWith("mp4") || materialEntity.getFmt().toLowerCase().endsWith("mp3")) {
                                        materialEntities.add(materialEntity);
                                    }
                                }
                            }
                        }else {
                            materialEntities.addAll(response.getDatas());
                        }
                        // The page number comes from the response summary, not from the request.
                        Pair<LibPageInfo, List<MaterialEntity>> create = Pair.create(new LibPageInfo(response.getSummary_info().getPageNum(), totalPage), materialEntities);
                        getData().setValue(create);
                        // Emptiness is judged after filtering, so a page whose entries were all
                        // filtered out shows the empty view.
                        if (materialEntities.size() > 0) {
                            status.setValue(Gloading.STATUS_LOAD_SUCCESS);
                        } else {
                            status.setValue(Gloading.STATUS_EMPTY_DATA);
                        }
                    }
                });
        searchDisposable = fetchMaterials;
        mCompositeDisposable.add(fetchMaterials);
    }

    @Override
    public void loadListData(String filter, final int pageIndex, int pageSize) {
        // Only the first page drives the status view, so loading more pages does not replace the
        // visible list with a loading screen.
        if (pageIndex == 1) {
            status.setValue(Gloading.STATUS_LOADING);
        }
        Observable<MaterialBaseResult<List<MaterialEntity>, Object>> listObservable;
        if (contentUIType.equals("queryPersonalMaterials")) {
            HashMap<String, String> param = new HashMap<>();
            param.put("pageSize", String.valueOf(pageSize));
            param.put("pageNum", String.valueOf(pageIndex));
            param.put("PersonalMaterialId", relationId);
            param.put("status", "0");
            param.put("fileType","1");
            param.put("order","0");
            // Search text is attached only in search mode, so the same personal query also serves
            // plain paging.
            if (isSearchMode) {
                param.put("searchValue", searchName);
            }
            listObservable = MaterialRepo.queryTextMaterials("mlf_releaseSource", contentUIType, "character", param);
        } else if (isSearchMode) {
            listObservable = MaterialRepo.searchMaterial(firstUIType, contentUIType, searchName, relationId, pageIndex);
        } else {
            if (!relationId.equals("0")) {//进入二级目录时
                HashMap<String, String> param = new HashMap<>();
                param.put("pageSize", String.valueOf(pageSize));
                param.put("pageNum", String.valueOf(pageIndex));
                param.put("relationId", relationId);
                param.put("isPureMaterial", "1");
                listObservable = MaterialRepo.queryMaterials(firstUIType, contentUIType, "folderSearch", param);
            } else {//根目录时,显示全部素材
                HashMap<String, String> param = new HashMap<>();
                param.put("pageSize", String.valueOf(pageSize));
                param.put("pageNum", String.valueOf(pageIndex));
                param.put("sortBy", "time");
                param.put("isPureMaterial", "1");
                listObservable = MaterialRepo.queryMaterials(firstUIType, contentUIType, "directSearch", param);
            }
        }
        Disposable fetchMaterials = listObservable
                .subscribeWith(new HttpDisposableObserver<MaterialBaseResult<List<MaterialEntity>, Object>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        // Failures on later pages leave the status untouched, keeping already
                        // shown items visible.
                        if (pageIndex == 1) {
                            if (e instanceof HttpLibException) {
                                getStatus().setValue(Gloading.STATUS_NETWORK_ERROR);
                            } else {
                                getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                            }
                        }
                    }

                    @Override
                    public void onNext(MaterialBaseResult<List<MaterialEntity>, Object> response) {
                        int totalPage;
                        if (response.getSummary_info().getPageSize() != 0) {
                            if (response.getSummary_info().getTotal() % response.getSummary_info().getPageSize() == 0) {
                                totalPage = response.getSummary_info().getTotal() / response.getSummary_info().getPageSize();
                            } else {
                                totalPage = response.getSummary_info().getTotal() / response.getSummary_info().getPageSize() + 1;
                            }
                        } else {
                            totalPage = 0;
                        }
                        List<MaterialEntity> materialEntities = new ArrayList<>();
                        // With a null format, an entry is kept only when its relation type is "0";
                        // for example, a null-format entry with relation type "1" is skipped.
                        if (contentUIType.equals("1") || contentUIType.equals("2")) {//当搜索音视频素材时过滤mp3、mp4素材
                            for (MaterialEntity materialEntity : response.getDatas()) {
                                if (materialEntity.getFmt() != null) {
                                    if (materialEntity.getFmt().toLowerCase().endsWith("mp4") || materialEntity.getFmt().toLowerCase().endsWith("mp3")) {
                                        materialEntities.add(materialEntity);
                                    }
                                } else {
                                    if (materialEntity.getRelationtype().equals("0")) {//type=0  素材
                                        materialEntities.add(materialEntity);
                                    }
                                }
                            }
                        } else {
                            materialEntities.addAll(response.getDatas());
                        }
                        Pair<LibPageInfo, List<MaterialEntity>> create = Pair.create(new LibPageInfo(response.getSummary_info().getPageNum(), totalPage), materialEntities);
                        getData().setValue(create);
                        // As with loading, only the first page switches between success and empty;
                        // later pages just append through getData().
                        if (pageIndex == 1) {
                            if (materialEntities.size() > 0) {
                                status.setValue(Gloading.STATUS_LOAD_SUCCESS);
                            } else {
                                status.setValue(Gloading.STATUS_EMPTY_DATA);
                            }
                        }
                    }
                });
        // Unlike queryMaterials, paged loads are not tracked in searchDisposable, so a new search
        // does not cancel them.
        mCompositeDisposable.add(fetchMaterials);
    }


    /**
     * 根据素材的信息获取素材的资源信息
     */
    public void fetchMaterials(final MaterialEntity materialEntity) {
        // Requests the resource data for the entry's relation id with no extra parameters.
        Disposable fetchMaterials = MaterialRepo.fetchMaterials(firstUIType, contentUIType, materialEntity.getRelationid(), new HashMap<>())
                .subscribeWith(new HttpDisposableObserver<MaterialBaseResult<List<MaterialEntity>, Object>>() {
                    @Override
                    public void onNext(MaterialBaseResult<List<MaterialEntity>, Object> response) {
                        // Copies the first returned resource URL onto the caller's entity in
                        // place; no LiveData is updated, so observers see the change only when
                        // they read the entity again.
                        if (response.getDatas().size() > 0) {
                            materialEntity.setResourceurl(response.getDatas().get(0).getResourceurl());
                        }
                    }

                    @Override
                    public void _onError(RuntimeException e) {

                    }


                });
        mCompositeDisposable.add(fetchMaterials);
    }

    @Override
    public void loadListDataWithCacheAndNetwork(String filter, int pageIndex, int pageSize) {

    }


}
