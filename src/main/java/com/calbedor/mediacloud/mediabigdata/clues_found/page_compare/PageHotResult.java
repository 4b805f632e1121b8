package com.calbedor.mediacloud.mediabigdata.clues_found.page_compare;

/**
 * Reply of the paper page services (block details and article details): the payload under
 * "datas".
 */
public class PageHotResult<T> {

    private T datas;

    public T getDatas() {
        return datas;
    }
}
