/*
 * Holds the page's post text and cover image name as LiveData, built on the Weibo draft view model
 * that the page also asks for cover bitmaps.
 */
package com.calbedor.mediacloud.edit.compose.attribute;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.mediacloud.edit.compose.content.EditComposeWeiBoDraftViewModel;

public class EditComposeDraftAttributeTouTiaoWeiboViewModel extends EditComposeWeiBoDraftViewModel {
    /**
     * 微博内容
     */
    public MutableLiveData<String> WeiBoContent = new MutableLiveData<>();
    public MutableLiveData<String> cover = new MutableLiveData<>();
}
