/*
 * Serves the history variant of the department resource list. It reuses the parent view model's
 * paging flow, sends each page request to the history query and publishes no rights.
 */
package com.calbedor.mediacloud.resource.dept;

import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.resource.entity.ResourceDeptItem;
import com.calbedor.mediacloud.resource.list.base.ResourceListRepo;

import io.reactivex.Observable;

import java.util.ArrayList;

public class ResourceHistoryViewModel extends ResourceDeptListViewModel {

    public ResourceHistoryViewModel(
            int viewModelType, String mFilterDraftType, String nodeId,
            String nodeName, String mKey) {
        super(viewModelType, mFilterDraftType, nodeId, nodeName, mKey);
    }

    @Override
    public void loadRights(String sid) {
        // History has no rights; publish an empty list
        getRightItems().setValue(new ArrayList<>());
    }

    @Override
    protected Observable<PageData<ResourceDeptItem>> buildRequest(String keyWord, String mode, int page, int count, String startDate, String endDate, String sortBy) {
        return ResourceListRepo.loadHistoryList(nodeId, page, count, startDate, endDate, sortBy);
    }

}
