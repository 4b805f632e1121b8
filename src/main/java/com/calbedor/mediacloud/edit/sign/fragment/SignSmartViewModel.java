/*
 * List view model whose load methods do nothing, so the signing list gets its data only from the
 * fragment's arguments.
 */
package com.calbedor.mediacloud.edit.sign.fragment;

import com.calbedor.library.viewmodel.ListViewModelBRVAH;

public class SignSmartViewModel extends ListViewModelBRVAH {
    @Override
    public void loadListData(String url, int page, int pageSize) {

    }

    @Override
    public void loadListDataWithCacheAndNetwork(String url, int page, int pageSize) {

    }

}
