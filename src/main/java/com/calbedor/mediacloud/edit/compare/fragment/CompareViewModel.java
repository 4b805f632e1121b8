/*
 * Loads revision histories through CompareRepo and publishes them as live data for the compare
 * screens. The picture load removes duplicate revisions per image and then, only on success,
 * starts the article text load without deduplication, so the two streams arrive in that order.
 * Article and plan results share newsResultLiveData; both are reversed before publishing, and
 * failures only show a toast. Every subscription is added to the inherited composite disposable.
 */
package com.calbedor.mediacloud.edit.compare.fragment;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.edit.compare.bean.CompareBean;
import com.calbedor.mediacloud.edit.compare.bean.ComparePicBean;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class CompareViewModel extends BaseViewModel {

    /**
     * Receives both article and release plan histories, so an observer cannot tell which load
     * produced a value.
     */
    public MutableLiveData<List<CompareBean>> newsResultLiveData = new MutableLiveData<>();
    public MutableLiveData<List<ComparePicBean>> picsResultLiveData = new MutableLiveData<>();

    //过滤程序：相邻版本数据相同时，只保留一个
    public void loadNewsHistory(String metaDataId, boolean distinct) {
        CompareRepo repo = new CompareRepo();
        HttpDisposableObserver<List<CompareBean>> observer = repo.loadNewsHistory(metaDataId)
                .subscribeWith(new HttpDisposableObserver<List<CompareBean>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        TRSToastUtil.showShort("请求失败，请稍后再试");
                    }

                    @Override
                    public void onNext(List<CompareBean> list) {
                        //过滤重复的item
                        if (distinct) {
                            Iterator<CompareBean> iterator = list.iterator();
                            CompareBean lastItem = null;
                            while (iterator.hasNext()) {
                                CompareBean next = iterator.next();
                                if (lastItem != null && beanEquals(lastItem, next)) {
                                    iterator.remove();
                                } else {
                                    lastItem = next;
                                }
                            }
                        }


                        // Reversal comes after deduplication and changes the received list in
                        // place.
                        Collections.reverse(list);
                        newsResultLiveData.setValue(list);
                    }
                });
        mCompositeDisposable.add(observer);
    }

    //比较两个bean对象是否相等
    private boolean beanEquals(CompareBean one, CompareBean two) {
        return one.equals(two);
    }

    public void loadPicsHistory(String newsId) {
        CompareRepo repo = new CompareRepo();
        HttpDisposableObserver<List<ComparePicBean>> observer = repo.loadPicsHistory(newsId)
                .subscribeWith(new HttpDisposableObserver<List<ComparePicBean>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        TRSToastUtil.showShort("请求失败，请稍后再试");
                    }

                    @Override
                    public void onNext(List<ComparePicBean> list) {
                        //按内容去除重复的版本
                        list.forEach(datum -> datum.setHistories(
                                datum.getHistories().stream().filter(distinctByKey(CompareBean::getContent)).collect(Collectors.toList())));
                        //列表展示时，展示顺序不同
                        list.forEach(bean -> Collections.reverse(bean.getHistories()));

                        picsResultLiveData.setValue(list);
                        // The text history is requested only after pictures succeed, so a failed
                        // picture load also skips the text load.
                        loadNewsHistory(newsId, false);
                    }
                });
        mCompositeDisposable.add(observer);
    }

    //按照指定key值过滤相同的元素
    private <T> Predicate<T> distinctByKey(Function<? super T, ?> keyExtractor) {
        // The map records keys already passed; putIfAbsent returns null only the first time a key
        // is seen, so later equal keys are filtered out. ConcurrentHashMap rejects null keys, so
        // the extracted content must be non-null.
        Map<Object, Boolean> seen = new ConcurrentHashMap<>();
        return t -> seen.putIfAbsent(keyExtractor.apply(t), Boolean.TRUE) == null;
    }

    public void loadPlanHistory(String docId) {
        CompareRepo repo = new CompareRepo();
        HttpDisposableObserver<List<CompareBean>> observer = repo.loadPlanHistory(docId)
                .subscribeWith(new HttpDisposableObserver<List<CompareBean>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        TRSToastUtil.showShort("请求失败，请稍后再试");
                    }

                    @Override
                    public void onNext(List<CompareBean> list) {
                        //过滤重复的item
                        Iterator<CompareBean> iterator = list.iterator();
                        CompareBean lastItem = null;
                        while (iterator.hasNext()) {
                            CompareBean next = iterator.next();
                            if (lastItem != null && beanEquals(lastItem, next)) {
                                iterator.remove();
                            } else {
                                lastItem = next;
                            }
                        }
                        Collections.reverse(list);
                        newsResultLiveData.setValue(list);
                    }
                });
        mCompositeDisposable.add(observer);
    }
}
