/*
 * Abstract base view model for resource draft lists. It holds filter state for subclasses to read
 * when they load a page: node id and name, owner, date window, draft type and filter mode. Each
 * loadListDataBy* method sets one filter and then reloads through loadListData. The query* methods
 * fetch operation rights or images for a page of drafts, and the inject* methods attach those
 * results to drafts whose operation ID equals the entry's METADATAID. packListData keeps only the
 * item types allowed by DraftType, and getOwnerAndDo reports one item's owner right through a
 * callback.
 */
package com.calbedor.mediacloud.resource.list.base;

import android.icu.util.Calendar;
import android.icu.util.GregorianCalendar;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.action.TRSAction1;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.base.entity.DraftType;
import com.calbedor.mediacloud.edit.entity.DraftImg;
import com.calbedor.mediacloud.edit.operation.OperationRepo;
import com.calbedor.mediacloud.resource.entity.ResourceOper;
import com.calbedor.mediacloud.resource.entity.ResourceSummaryInfo;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 资源列表Model
 * 包含A8/A9的分享资源，以及中央厨房的基础数据（主要用于获取作者或者法人的权限和图片）
 *
 *
 */
public abstract class ResourceListViewModel<T extends Draft> extends ListViewModelBRVAH<T> {

    /**
     * Marks filter-mode int parameters, such as the subclass constructor's mode argument, whose
     * values are NORMAL or SEARCH.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    public static final String RESOURCE_ALL_CHANGED = "ResourceAllChanged"; //全部变更
    public static final String RESOURCE_DEPT_CHANGED = "ResourceDeptChanged"; //公众号变更
    public static final String RESOURCE_DATE_CHANGED = "ResourceDateChanged"; //日期变更
    public static final String RESOURCE_DRAFT_TYPE_CHANGED = "ResourceDraftTypeChanged"; //稿件类型变更
    public static final int NORMAL = 0;
    public static final int SEARCH = 1;


    protected String nodeId = ""; // 公众号ID
    protected String owner = "";
    protected String nodeName = "";
    /**
     * Subclasses branch on this value: SEARCH loads by key, anything else loads the plain list.
     */
    protected int viewModelType = NORMAL;//默认是普通状态 1表示 搜索状态
    /**
     * An empty start and end mean no date filter; the text format depends on the list type, as set
     * in loadListDataByDate.
     */
    protected String mFilterStartTime = "";//过滤开始
    protected String mFilterEndTime = "";//过滤结束
    protected int listType;

    @Override
    public void loadListDataWithCacheAndNetwork(String s, int i, int i1) {
        loadListData(s, i, i1);
    }

    /**
     * 设置资源归属者
     *
     * @param owner 资源归属者
     */
    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getOwner() {
        return owner;
    }

    public void setChannelItemID(String id) {
        this.nodeId = id;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }


    private final MutableLiveData<ResourceSummaryInfo> summaryInfo = new MutableLiveData<>();

    private int status = 1;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setListType(@ResourceListType int i) {
        listType = i;
    }

    public MutableLiveData<ResourceSummaryInfo> getSummaryInfo() {
        return summaryInfo;
    }

    /**
     * Subclasses set this to true to ask the screen to show an empty list without making a
     * request.
     */
    public final MutableLiveData<Boolean> toBlank = new MutableLiveData<>();

    public MutableLiveData<Boolean> getToBlank() {
        return toBlank;
    }

    /**
     * 根据日期过滤加载数据
     */
    public void loadListDataByDate(String dateTime, String endTime, String filterCond, int startIndex, int rowSize) {
        // The default branch sits between cases, but Java still picks the branch by value, so the
        // SHARE case runs only for SHARE lists.
        switch (listType) {
            case ResourceListType.XJRB:
                // For XJRB the date text is passed through unchanged as both bounds, with no time
                // appended.
                mFilterStartTime = dateTime;
                mFilterEndTime = dateTime;
                break;
            default:
                if (TextUtils.isEmpty(dateTime)) {
                    mFilterStartTime = "";
                    mFilterEndTime = "";
                } else {
                    // For a chosen day D and no end day, the window is D 00:00:00 to D 23:59:59;
                    // if an end day E is given, the window ends at E 23:59:59.
                    mFilterStartTime = dateTime + " 00:00:00";
                    if (TextUtils.isEmpty(endTime))
                        mFilterEndTime = dateTime + " 23:59:59";
                    else
                        mFilterEndTime = endTime + " 23:59:59";
                }
                break;
            case ResourceListType.SHARE:
                // For SHARE the window runs from 03:00:00 on the chosen day to 02:59:59 on the
                // next day; dateTime must have three dash-separated numeric parts, year-month-day.
                Calendar calendar = new GregorianCalendar();
                String[] split = dateTime.split("-");
                //选择某一天
                calendar.set(Integer.parseInt(split[0]), dealDataStrTransforToInt(split[1]), 1);
                //月份字段从0开始，减回一个月
                calendar.add(Calendar.MONTH, -1);
                calendar.set(Calendar.DATE, dealDataStrTransforToInt(split[2]));
                //第二天
                calendar.add(Calendar.DATE, 1);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                //查询当前这个时间选择的的当天的数据
                mFilterStartTime = dateTime + " 03:00:00";
                String endDataTime = sdf.format(calendar.getTime()) + " 02:59:59";
                //查询选择时间的下一天
                mFilterEndTime = endDataTime;
                break;
        }
        // The page reloads with the new window; subclasses read mFilterStartTime and
        // mFilterEndTime when they build the request.
        loadListData(filterCond, startIndex, rowSize);
    }

    /**
     * 根据公众号过滤加载数据
     */
    public void loadListDataByDept(String nodeId, String filterCond, int startIndex, int rowSize) {
        this.nodeId = nodeId;
        loadListData(filterCond, startIndex, rowSize);
    }

    /**
     * A null value means all draft types; otherwise it holds the type code as decimal text, for
     * example 3 becomes "3".
     */
    public String mFilterDraftType = null;

    /**
     * Uses the same mapping as loadListDataByDraftType but does not trigger a reload.
     */
    public void setDraftType(int type) {
        if (type == DraftType.ALL) {
            mFilterDraftType = null;
        } else {
            mFilterDraftType = type + "";
        }
    }

    /**
     * 根据稿件状态过滤加载数据
     */
    public void loadListDataByDraftType(int type, String filterCond, int startIndex, int rowSize) {
        if (type == DraftType.ALL) {
            mFilterDraftType = null;
        } else {
            mFilterDraftType = type + "";
        }
        loadListData(filterCond, startIndex, rowSize);
    }

    /**
     * A leading zero is stripped before parsing, so "07" gives 7, while "12" is parsed directly as
     * 12.
     */
    public int dealDataStrTransforToInt(String content) {
        int value = 0;
        if (content.startsWith("0")) {
            value = Integer.parseInt(content.replace("0", ""));
        } else {
            value = Integer.parseInt(content);
        }
        return value;
    }

    public void setmFilterStartTime(String mFilterStartTime) {
        this.mFilterStartTime = mFilterStartTime;
    }

    public void setmFilterEndTime(String mFilterEndTime) {
        this.mFilterEndTime = mFilterEndTime;
    }

    /**
     * Linear search that returns the first entry whose METADATAID equals operID, or null; operID
     * must be non-null.
     */
    private static ResourceOper findOpers(String operID, List<ResourceOper> opers) {
        for (ResourceOper oper : opers) {
            if (operID.equals(oper.getMETADATAID())) {
                return oper;
            }
        }
        return null;
    }


    /**
     * 请求当前用户所有的权限， 作者权限 & 法人审核权限..后续可以在这里请求更多
     */
    public Observable<List<ResourceOper>> queryAllOperForShareList(List<T> drafts) {
        // An empty or null page returns an empty list at once, without sending a request.
        if (drafts == null || drafts.size() == 0)
            return Observable.just(new ArrayList<>());
        // T extends Draft, so the raw cast only widens the element type. An error becomes an empty
        // list, so the load chain goes on without rights instead of failing.
        return ResourceListRepo.queryAllOperForShareList(nodeId, nodeName, (List<Draft>) (List) drafts).onErrorResumeNext((Throwable throwable) -> {
            return Observable.just(new ArrayList<>());
        });
    }

    /**
     * 请求当前用户所有的权限
     */
    public Observable<List<ResourceOper>> queryAllOperForUgcList(List<T> drafts) {
        if (drafts == null || drafts.size() == 0)
            return Observable.just(new ArrayList<>());
        return ResourceListRepo.queryAllOperForUgcList((List<Draft>) (List) drafts).onErrorResumeNext((Throwable throwable) -> {
            return Observable.just(new ArrayList<>());
        });
    }

    /**
     * 请求信号说权限
     */
    public Observable<List<ResourceOper>> queryAllOperForXHSList(List<T> drafts) {
        if (drafts == null || drafts.size() == 0)
            return Observable.just(new ArrayList<>());
        return ResourceListRepo.queryAllOperForXHSList((List<Draft>) (List) drafts)
                .onErrorResumeNext((Throwable throwable) -> {
                    return Observable.just(new ArrayList<>());
                });
    }

    /**
     * 请求订阅权限
     */
    public Observable<List<ResourceOper>> queryAllOperForOrderList(List<T> data) {
        if (data == null || data.size() == 0)
            return Observable.just(new ArrayList<>());
        return ResourceListRepo.queryAllOperForOrderList((List<Draft>) (List) data).onErrorResumeNext((Throwable throwable) -> {
            return Observable.just(new ArrayList<>());
        });
    }

    /**
     * 手机日报列表请求权限
     */
    public Observable<List<ResourceOper>> queryAllOperForXJRBList(String date) {
        // Unlike the other queries, this one is keyed by node and date rather than by drafts, so
        // it has no empty-input check.
        return ResourceListRepo.queryAllOperForXJRBList(nodeId, nodeName, date)
                .onErrorResumeNext((Throwable throwable) -> {
                    return Observable.just(new ArrayList<>());
                });
    }

    /**
     * If opers is null or empty, the drafts are left untouched. Otherwise every draft is given its
     * matching oper, and a draft with no match gets null, which replaces any earlier value.
     */
    public void injectOper(List<ResourceOper> opers, List<T> draftList) {
        if (opers != null && opers.size() > 0) {
            for (T draft : draftList) {
                ResourceOper resourceOper = findOpers(draft.getOperID(), opers);
                draft.setDraftQQCOperation(resourceOper);
            }
        }
    }

    /**
     * 请求所有稿件的图片
     */
    public Observable<List<DraftImg>> queryAllImg(List<T> drafts) {
        if (drafts == null || drafts.size() == 0)
            return Observable.just(new ArrayList<>());
        return ResourceListRepo.queryAllImgLogoForApp((List<Draft>) (List) drafts).onErrorResumeNext((Throwable throwable) -> {
            return Observable.just(new ArrayList<>());
        });
    }

    /**
     * Same rule as injectOper: an empty result changes nothing, and a draft with no match gets a
     * null image.
     */
    public void injectImg(List<DraftImg> imgList, List<T> draftList) {
        if (imgList != null && imgList.size() > 0) {
            for (T draft : draftList) {
                DraftImg imgs = findImgs(draft.getOperID(), imgList);
                draft.setDraftImg(imgs);
            }
        }
    }

    /**
     * Builds images from each draft's own logo URLs without a request; a draft whose URL list is
     * null keeps the image it already has.
     */
    public void injectImg(List<T> draftList) {
        for (T draft : draftList) {
            DraftImg imgs = new DraftImg();
            imgs.setMETADATAID(draft.getOperID());
            List<DraftImg.PICSBean> list = draft.getMETALOGOURLS();
            if (list != null) {
                imgs.setPICS(list);
                draft.setDraftImg(imgs);
            }

        }
    }

    /**
     * Linear search by METADATAID that returns the first match or null; operID must be non-null.
     */
    public static DraftImg findImgs(String operID, List<DraftImg> imgLogos) {
        for (DraftImg oper : imgLogos) {
            if (operID.equals(oper.getMETADATAID())) {
                return oper;
            }
        }
        return null;
    }

    /**
     * Filters the given list in place and returns the same instance. Removing through the iterator
     * avoids ConcurrentModificationException during the loop.
     */
    public List<T> packListData(List<T> data) {
        for (Iterator<T> iterator = data.iterator(); iterator.hasNext(); ) {
            T next = iterator.next();
            if (!DraftType.draftFilterSet.contains(next.getItemType())) {
                iterator.remove();
            }
        }
        return data;
    }


    /**
     * 获得作者或者法人权限的请求列表
     */
    public void getOwnerAndDo(String metaDataId, TRSAction1 callback) {
        // Any response containing "true" reports true, and an empty or null response reports
        // false. On error the user sees a toast and the callback is not called.
        Disposable disposable = OperationRepo.getOwner(metaDataId).subscribeWith(new HttpDisposableObserver<String>() {
            @Override
            public void _onError(RuntimeException e) {
                TRSToastUtil.showShort("获取操作权限失败");
            }

            @Override
            public void onNext(String s) {
                if (!TextUtils.isEmpty(s) && s.contains("true")) {
                    if (callback != null) {
                        callback.call(true);
                    }
                } else {
                    if (callback != null) {
                        callback.call(false);
                    }
                }
            }
        });
        // The subscription is held in the shared composite together with the list requests.
        mCompositeDisposable.add(disposable);
    }
}
