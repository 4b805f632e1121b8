/*
 * Adds no members to BaseViewModel; SpreadFragment uses it as its view-model type.
 */
package com.calbedor.mediacloud.mediabigdata.spread.tab;

import com.calbedor.library.viewmodel.BaseViewModel;

public class SpreadViewModel extends BaseViewModel {

    public SpreadViewModel() {
    }
}
