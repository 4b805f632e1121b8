/*
 * Produces an Observable of a HotPointHttpResult of HotPoint items, parsed with Gson from the
 * bundled raw resource hotpoint rather than fetched over the network.
 */
package com.calbedor.mediacloud.mediabigdata.hot.list;

import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.mediabigdata.hot.bean.HotPointHttpResult;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.List;

public class HotPointListRepo extends BaseRepo {

    public static Observable<HotPointHttpResult<List<HotPoint>>> loadListData(int pageIndex, int pageSize, String searchKey) {

        // The raw file is read on the calling thread as soon as loadListData runs, because
        // Observable.just takes a value that is already computed. Only the Gson parse inside
        // flatMap waits for subscription.
        return Observable.just(ResourceUtils.readRaw2String(R.raw.hotpoint)).flatMap(new Function<String, Observable<HotPointHttpResult<List<HotPoint>>>>() {
            @Override
            public Observable<HotPointHttpResult<List<HotPoint>>> apply(String s) throws Exception {
                Type dataType = new TypeToken<HotPointHttpResult<List<HotPoint>>>() {
                }.getType();
                return Observable.just(new Gson().fromJson(s, dataType));
            }
        }).compose(RxTransformUtil.defaultSchedulers());
    }


}
