/*
 * Holds the channel-picking state for one group: the group, the channels loaded for it, and the
 * picks passed in from another screen. queryChannels fetches the group's channels, tags each with
 * its media type and copies matching earlier picks onto it before publishing the list.
 * getFinalChannelList then reconciles the "other" channel and returns the list as the result. The
 * group and the earlier picks must be set before queryChannels runs.
 */
package com.calbedor.mediacloud.plan.report.compose;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.plan.report.ReportBaseRepo;
import com.calbedor.mediacloud.plan.report.entity.ReportChannel;
import com.calbedor.mediacloud.plan.report.entity.ReportGroup;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ReportComposeChannelViewModel extends BaseViewModel {
    /**
     * 从其它页面传进来的当前分组
     */
    private final MutableLiveData<ReportGroup> mCurrentGroup = new MutableLiveData<>();
    /**
     * 当前分组的所有channel
     */
    private final MutableLiveData<List<ReportChannel>> channels = new MutableLiveData<>();
    /**
     * 从其它页面传进来的当前选中的channel
     */
    private final MutableLiveData<List<ReportChannel>> initChannels = new MutableLiveData<>();

    public MutableLiveData<ReportGroup> getCurrentGroup() {
        return mCurrentGroup;
    }

    public MutableLiveData<List<ReportChannel>> getChannels() {
        return channels;
    }

    public MutableLiveData<List<ReportChannel>> getInitChannels() {
        return initChannels;
    }

    public void queryChannels() {
        if (getCurrentGroup().getValue() == null) {
            TRSToastUtil.showLong("分组信息为空，请重试");
            return;
        }
        // The map step runs on each response before onNext, so observers only see channels that
        // already carry their type and merged picks; the subscription is kept in
        // mCompositeDisposable.
        Disposable disposable = ReportBaseRepo.queryChannels(getCurrentGroup().getValue().getGROUPID())
                .map(this::initChannelFromExternal)
                .subscribeWith(new HttpDisposableObserver<List<ReportChannel>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        TRSToastUtil.showLong("渠道查询失败");
                    }

                    @Override
                    public void onNext(List<ReportChannel> reportChannels) {
                        getChannels().setValue(reportChannels);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * @param channelList 查出来的列表
     * @return 初始化后的列表
     */
    private List<ReportChannel> initChannelFromExternal(List<ReportChannel> channelList) {
        for (ReportChannel channel : channelList) {
            // 初始化枚举类型
            channel.setType(MediaType.valueOfId(channel.getID()));
            // 将外部传入的已选项设置
            if (getInitChannels().getValue() != null) {
                // indexOf relies on ReportChannel.equals, so a passed-in pick is matched to a
                // loaded channel only when equals says they are equal; unmatched loaded channels
                // keep their own selected items and other-info.
                int index = getInitChannels().getValue().indexOf(channel);
                if (index != -1) {
                    channel.setSelectedItem(getInitChannels().getValue().get(index).getSelectedItem());
                    channel.setOtherInfo(getInitChannels().getValue().get(index).getOtherInfo());
                }
            }
        }
        // The list is edited in place and the same instance is returned.
        return channelList;
    }

    /**
     * @return 最终结果, 如果查到结果中有"其它"渠道, 则检查其有效性
     */
    public List<ReportChannel> getFinalChannelList() {
        // Before any channels have loaded, the result is an empty list rather than null.
        if (getChannels().getValue() == null) return new ArrayList<>();
        for (ReportChannel reportChannel : getChannels().getValue()) {
            // Only the channel whose ID equals the OTHER media type's ID is adjusted. The change
            // is made on the objects held by channels, so channels itself holds the adjusted picks
            // afterwards.
            if (reportChannel.getID().equals(MediaType.OTHER.getId())) {
                // 若其它输入框为空, 则清空选择
                if (TextUtils.isEmpty(reportChannel.getOtherInfo())) {
                    reportChannel.getSelectedItem().clear();
                } else {
                    reportChannel.getSelectedItem().add(ReportChannel.ContentType.valueOfName("其它"));
                }
            }
        }
        return getChannels().getValue();
    }
}
