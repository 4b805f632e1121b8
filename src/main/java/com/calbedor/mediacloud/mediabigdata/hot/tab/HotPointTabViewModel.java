/*
 * Produces the channel list for the hot-point tabs and publishes it through one MutableLiveData.
 * With no URL it publishes a single default channel at once. Otherwise it requests the area list
 * over HTTP and maps each area to a channel whose URL is chosen by the stored title. setTitle must
 * therefore run before the response arrives, as HotPointTabFragment does before it calls
 * loadChannels.
 */
package com.calbedor.mediacloud.mediabigdata.hot.tab;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.mediabigdata.hot.bean.HotChannel;
import com.calbedor.mediacloud.mediabigdata.hot.bean.HotConstant;
import com.calbedor.mediacloud.mediabigdata.hot.bean.HotPointArea;
import com.calbedor.mediacloud.mediabigdata.hot.bean.HotPointHttpResult;
import com.calbedor.mediacloud.mediabigdata.hot.list.HotPointListFragment;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HotPointTabViewModel extends BaseViewModel {

    /**
     * Only onNext reads this field, not the loadChannels parameter, to pick each downloaded
     * channel's URL.
     */
    private String title;

    public void setTitle(String title) {
        this.title = title;
    }

    MutableLiveData<List<HotChannel>> channels = new MutableLiveData<>();

    public void loadChannels(String url, String title) {
        // The default channel's name "blank" matches no case in HotPointTabAdapter, so it opens a
        // HotPointListFragment with code "001". The title must not be null here, since equals is
        // called on it.
        if (TextUtils.isEmpty(url)) {
            HotChannel mChannel = new HotChannel();
            if (title.equals("教育热点")) {
                mChannel.setUrl(HotConstant.HOT_LIST_EDU_URL);
            } else {
                mChannel.setUrl(HotConstant.HOT_LIST_COUNTRY_URL);
            }
            mChannel.setName("blank");
            mChannel.setCode("001");
            List<HotChannel> mChannels = new ArrayList<>();
            mChannels.add(mChannel);
            getChannels().setValue(mChannels);
        } else {
            Type hotPointChannelsType = new TypeToken<HotPointHttpResult<List<HotPointArea>>>() {
            }.getType();
            // The token and data are appended as extra "&" parameters, so the URL must already
            // carry a query string. The TypeToken keeps the generic result type for parsing.
            Disposable disposable = HttpUtil.getInstance().getData(url + "&BIGDATA_TOKEN=" + BaseRepo.materialToken + "&data=" + BaseRepo.data, hotPointChannelsType)
                    .compose(RxTransformUtil.<HotPointHttpResult<List<HotPointArea>>>defaultSchedulers())
                    .subscribeWith(new HttpDisposableObserver<HotPointHttpResult<List<HotPointArea>>>() {

                        @Override
                        public void _onError(RuntimeException e) {
                            // A failure still publishes, as an empty list, so the observer runs
                            // and builds its tabs.
                            getChannels().setValue(new ArrayList<>());
                            LogUtils.e("热点栏目加载失败");
                        }

                        @Override
                        public void onNext(HotPointHttpResult<List<HotPointArea>> listHotPointHttpResult) {
                            // A null or empty response publishes nothing, so the observer keeps
                            // its old value or never runs.
                            if (listHotPointHttpResult != null && listHotPointHttpResult.response != null && !listHotPointHttpResult.response.isEmpty()) {
                                List<HotChannel> channels = new ArrayList<>();
                                for (HotPointArea hotPointChannels : listHotPointHttpResult.response) {
                                    HotChannel channel = new HotChannel();
                                    channel.setName(hotPointChannels.getDictname());
                                    channel.setCode(hotPointChannels.getDictnum());
                                    channel.setfClass(HotPointListFragment.class.getCanonicalName());
                                    // Every downloaded channel gets the same URL; channels differ
                                    // only by the dict number in their code.
                                    if ("新疆热点".equals(title)) {
                                        channel.setUrl(HotConstant.HOT_LIST_XINJIANG_URL);
                                    } else {
                                        channel.setUrl(HotConstant.HOT_LIST_ABOUT_URL);
                                    }
                                    channels.add(channel);
                                }
                                getChannels().setValue(channels);
                            }
                        }
                    });
            // Kept in the base class's composite so the request can be disposed along with the
            // others.
            mCompositeDisposable.add(disposable);
        }
    }

    public MutableLiveData<List<HotChannel>> getChannels() {
        return channels;
    }
}
