/*
 * Extends the base home ViewModel with two flags for the publish-document tile and the spread
 * tile, both starting true. getPlanningCenterConfig reads the first config entry of the
 * planning-center reply and sets a flag for each item that holds "publishdoc" or "spread". An
 * entry with no items sets both flags false. Errors, codes other than "200" and empty data leave
 * the flags as they were.
 */
package com.calbedor.mediacloud.mediabigdata;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.mediacloud.login.LoginRepo;
import com.calbedor.mediacloud.login.entity.ServerModuleConfig;
import com.calbedor.mediacloud.mediabigdata.clues_found.SummaryHttpPageData;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaBigDataViewModel extends MainFragmentViewModel {
    public MediaBigDataViewModel() {

    }

    public MutableLiveData<Boolean> isPublishDocShow = new MutableLiveData<>(true);/** 是否显示"发布文档" */
    public MutableLiveData<Boolean> isSpreadShow=new MutableLiveData<>(true);/** 是否显示"协同传播" */

    public void getPlanningCenterConfig(){//获取谋划中心是否显示模块
        LoginRepo.getPlanningCenterConfig().subscribe(new Observer<SummaryHttpPageData<List<ServerModuleConfig<HashMap<String, Object>>>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(SummaryHttpPageData<List<ServerModuleConfig<HashMap<String, Object>>>> dataSummaryHttpPageData) {
                // The code is compared as the string "200", not as a number.
                if ("200".equals(dataSummaryHttpPageData.getCode())) {
                    if (dataSummaryHttpPageData.getDatas() != null && dataSummaryHttpPageData.getDatas().size() != 0) {
                        ServerModuleConfig<HashMap<String, Object>> item = dataSummaryHttpPageData.getDatas().get(0);
                        if (item.getConfigvalue() != null && item.getConfigvalue().size() > 0) {
                            // Items are applied in order, so if a key repeats, the later item
                            // wins.
                            for (HashMap<String, Object> subItem : item.getConfigvalue()) {
                                if (subItem.containsKey("publishdoc")) {//发布文档
                                    Object obj = subItem.get("publishdoc");
                                    isPublishDocShow.setValue(isShow(obj));
                                }
                                if (subItem.containsKey("spread")) {//协同传播
                                    Object obj = subItem.get("spread");
                                    isSpreadShow.setValue(isShow(obj));
                                }
                            }
                        } else {//如果接口配置中没有，则默认全部隐藏
                            isPublishDocShow.setValue(false);
                            isSpreadShow.setValue(false);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Expects a shape like {"value": {"shield": true}} and returns the shield value; a non-Map
     * argument, a missing "value" key or a missing "shield" key gives false.
     */
    private Boolean isShow(Object o) {
        if (o instanceof Map) {
            Map itemMap = (Map) o;
            if (itemMap.containsKey("value")) {
                Map valueMap = (Map) itemMap.get("value");
                if (valueMap.containsKey("shield")) {
                    // Returned as it is, so a shield value of true makes the matching tile
                    // visible.
                    return (Boolean) valueMap.get("shield");
                }
            }
        }
        return false;
    }
}
