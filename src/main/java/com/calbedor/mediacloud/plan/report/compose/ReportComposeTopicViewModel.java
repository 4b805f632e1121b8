/*
 * Loads every topic for the topic picker, puts a placeholder empty topic first, and flags the
 * entry equal to the current topic before publishing the list. The fragment sets the current topic
 * from its arguments or from a tap. A failure shows a toast and leaves the published list
 * unchanged.
 */
package com.calbedor.mediacloud.plan.report.compose;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.plan.report.ReportBaseRepo;
import com.calbedor.mediacloud.plan.report.entity.ReportTopic;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ReportComposeTopicViewModel extends BaseViewModel {

    private final MutableLiveData<ReportTopic> mCurrentTopic;
    {
        mCurrentTopic = new MutableLiveData<>();
    }

    private final MutableLiveData<List<ReportTopic>> topics;
    {
        topics = new MutableLiveData<>();
    }

    public MutableLiveData<ReportTopic> getCurrentTopic() {
        return mCurrentTopic;
    }

    public MutableLiveData<List<ReportTopic>> getTopics() {
        return topics;
    }

    public void loadTopics() {
        Disposable disposable = ReportBaseRepo.queryAllTopics().map(this::initTopic).subscribeWith(new HttpDisposableObserver<List<ReportTopic>>() {
            @Override
            public void _onError(RuntimeException e) {
                TRSToastUtil.showLong("主题查询失败");
            }

            @Override
            public void onNext(List<ReportTopic> reportTopics) {
                getTopics().setValue(reportTopics);
            }
        });

        mCompositeDisposable.add(disposable);
    }

    /**
     * A null response becomes a list holding only the empty topic. Entries are matched with
     * equals, so selection depends on ReportTopic's equality; for example, a current topic equal
     * to the placeholder marks index 0.
     */
    private List<ReportTopic> initTopic(List<ReportTopic> topics) {
        if (topics == null) {
            topics = new ArrayList<>();
        }
        // 添加一个空的主题
        topics.add(0, ReportTopic.getNullTopic());
        if (getCurrentTopic().getValue() == null) {
            return topics;
        }

        for (ReportTopic topic : topics) {
            if (topic.equals(getCurrentTopic().getValue())) {
                topic.setSelected(true);
            }
        }

        return topics;
    }
}
