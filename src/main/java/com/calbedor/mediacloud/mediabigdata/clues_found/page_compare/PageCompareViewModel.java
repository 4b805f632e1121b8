/*
 * Loads pages for the layout comparison screen through two chains. One request yields the main
 * publication and another yields the selected comparison list; each result's names are joined and
 * sent with the current date to a layout request whose reply fills mainPage or galleryItems.
 * refreshPages records the date in loadDate before starting both chains, and a layout reply is
 * discarded unless it was requested for the latest date. getBmDetail and getDetailData are
 * separate loads feeding pageItems and pageNewDetails, and every subscription is added to
 * mCompositeDisposable.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.page_compare;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ObjectUtils;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.mediabigdata.clues_found.CluesFoundRepo;
import com.calbedor.mediacloud.mediabigdata.clues_found.SummaryHttpPageData;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PageCompareViewModel extends BaseViewModel {
    /**
     * Flag sent with the layout request that also picks which LiveData gets the reply: IS_MAIN
     * goes to mainPage and anything else goes to galleryItems.
     */
    public static final String IS_MAIN = "1";
    public static final String IS_COMPARE = "0";

    /**
     * The most recently requested date, read when a layout request is sent and again when its
     * reply arrives.
     */
    private String loadDate;
    public MutableLiveData<MediabigDataPage> mainPage = new MutableLiveData<>();
    public MutableLiveData<List<MediabigDataPage>> galleryItems = new MutableLiveData<>();
    public MutableLiveData<List<PageHotItem>> pageItems = new MutableLiveData<>();
    public MutableLiveData<List<PageNewDetail>> pageNewDetails = new MutableLiveData<>();

    /**
     * loadDate is stored before both requests. Each layout response is stamped with the date it
     * was requested for and is dropped if a newer date has been requested since.
     */
    public void refreshPages(String date) {
        loadDate = date;
        getMainPager();
        getComparePagerList();
    }

    /**
     * 获取所有主要标题版面
     */
    private void getMainPager() {
        Disposable disposable = CluesFoundRepo.getMainPage()
                .subscribeWith(new HttpDisposableObserver<SummaryHttpPageData<List<MediabigDataPage>>>() {
                                   @Override
                                   public void onNext(SummaryHttpPageData<List<MediabigDataPage>> listSummaryHttpPageData) {
                                       // Only the first returned page is used as the main one; an
                                       // empty or missing list stops the chain and leaves mainPage
                                       // as it was.
                                       if (ObjectUtils.isNotEmpty(listSummaryHttpPageData.getDatas())) {
                                           List<MediabigDataPage> mainPages = new ArrayList<>();

                                           if (listSummaryHttpPageData.getDatas().size() > 0) {
                                               mainPages.add(listSummaryHttpPageData.getDatas().get(0));
                                           }
                                           getContrastLayoutList(contactNames(mainPages), IS_MAIN);
                                       }
                                   }

                                   // Failures are ignored here, so mainPage keeps its previous
                                   // value.
                                   @Override
                                   public void _onError(RuntimeException e) {

                                   }
                               }
                );
        mCompositeDisposable.add(disposable);
    }

    /**
     * 获取轮播的
     */
    private void getComparePagerList() {

        Disposable disposable = CluesFoundRepo.findSelectedPaperList()
                .subscribeWith(new HttpDisposableObserver<SummaryHttpPageData<List<MediabigDataPage>>>() {
                                   @Override
                                   public void onNext(SummaryHttpPageData<List<MediabigDataPage>> listSummaryHttpPageData) {
                                       if (ObjectUtils.isNotEmpty(listSummaryHttpPageData.getDatas())) {
                                           // All returned pages are joined into one layout
                                           // request; nothing is sent if the list is empty.
                                           getContrastLayoutList(contactNames(listSummaryHttpPageData.getDatas()), IS_COMPARE);
                                       }
                                   }

                                   @Override
                                   public void _onError(RuntimeException e) {

                                   }
                               }
                );
        mCompositeDisposable.add(disposable);
    }

    /**
     * Joins page names with ';' and skips one fixed name, so for names A, X, B where X is the
     * skipped name the result is "A;B". An empty list, or one holding only the skipped name,
     * yields an empty string, and that string is still sent.
     */
    private String contactNames(List<MediabigDataPage> mainPages) {
        StringBuilder sb = new StringBuilder();
        for (MediabigDataPage page : mainPages) {
            if (page.getName().equals("新疆日报")) continue;
            sb.append(page.getName()).append(";");
        }
        if (sb.length() > 0) {
            // Removes the trailing separator; the length check keeps this from failing on an empty
            // builder.
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }


    /**
     * 根据是否为主标题版面区分不同数据加载方式
     */
    private void getContrastLayoutList(String publishGuids, String isMain) {
        // Captured now so the reply can be compared with loadDate later. If refreshPages runs for
        // day A and then day B before A's reply arrives, the two values differ and A's reply is
        // dropped.
        final String requestDate = loadDate;
        Disposable disposable = CluesFoundRepo.getContrastLayoutList(publishGuids, isMain, requestDate)
                .subscribeWith(new HttpDisposableObserver<SummaryHttpPageData<List<MediabigDataPage>>>() {
                                   @Override
                                   public void onNext(SummaryHttpPageData<List<MediabigDataPage>> data) {
                                       if (!ObjectUtils.equals(requestDate, loadDate)) {
                                           return;
                                       }
                                       if (isMain.equals(IS_MAIN)) {
                                           // An empty reply clears mainPage so the fragment hides
                                           // the main image.
                                           if (ObjectUtils.isEmpty(data.getDatas())) {
                                               mainPage.setValue(null);
                                           } else {
                                               MediabigDataPage page = data.getDatas().get(0);
                                               // pubDate is stamped from the request date, not from
                                               // the reply, so a page opened later carries the date
                                               // it was loaded for.
                                               page.setPubDate(requestDate);
                                               mainPage.setValue(page);
                                           }
                                       } else {
                                           if (data.getDatas() != null) {
                                               for (MediabigDataPage mediabigDataPage : data.getDatas()) {
                                                   mediabigDataPage.setPubDate(requestDate);
                                               }
                                           }
                                           // The list is posted even when null or empty, replacing
                                           // the previous gallery.
                                           galleryItems.setValue(data.getDatas());
                                       }
                                   }

                                   @Override
                                   public void _onError(RuntimeException e) {
                                       e.printStackTrace();
                                   }
                               }
                );
        mCompositeDisposable.add(disposable);
    }

    /**
     * 获取版面对比中报块数据
     */
    public void getBmDetail(String publishGuid, String zb, String date) {
        Disposable disposable = CluesFoundRepo.getBmDetail(publishGuid, zb, date)
                .subscribeWith(new HttpDisposableObserver<PageHotResult<List<PageHotItem>>>() {
                                   @Override
                                   public void onNext(PageHotResult<List<PageHotItem>> listSummaryHttpPageData) {
                                       // Only a non-empty list is posted; null or empty replies
                                       // and errors keep the previous pageItems.
                                       if (listSummaryHttpPageData != null && listSummaryHttpPageData.getDatas() != null &&
                                               listSummaryHttpPageData.getDatas().size() > 0)
                                           pageItems.setValue(listSummaryHttpPageData.getDatas());
                                   }

                                   @Override
                                   public void _onError(RuntimeException e) {

                                   }
                               }
                );
        mCompositeDisposable.add(disposable);
    }

    public void getDetailData(String docId) {
        Disposable disposable = CluesFoundRepo.getDetailData(docId)
                .subscribeWith(new HttpDisposableObserver<PageHotResult<List<PageNewDetail>>>() {
                                   @Override
                                   public void onNext(PageHotResult<List<PageNewDetail>> hotResult) {
                                       // The list is posted as returned, including null.
                                       pageNewDetails.setValue(hotResult.getDatas());
                                   }

                                   @Override
                                   public void _onError(RuntimeException e) {

                                   }
                               }
                );
        mCompositeDisposable.add(disposable);
    }

}
