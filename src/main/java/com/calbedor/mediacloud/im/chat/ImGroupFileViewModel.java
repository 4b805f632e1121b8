/*
 * Backs the group file lists of a chat: it queries group messages page by page, shapes the reply
 * for the list observers, and runs delete, pin, document-to-HTML and draft-from-document requests.
 * loadListData builds a QueryMessageBean from the package-visible fields keyWord, queryGroupId,
 * messageSearchTypes, articleDocType and articleMediaType, so callers set those first. It then
 * publishes a Pair of LibPageInfo and items through the inherited getData(). deleteFile and
 * topFile report through the shared opSuccess, the document calls report only by toast, and every
 * subscription joins the inherited mCompositeDisposable.
 */
package com.calbedor.mediacloud.im.chat;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.internal.LinkedTreeMap;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.util.TimeFormatUtil;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftActivity;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;
import com.calbedor.mediacloud.edit.compose.entity.compose_arg.NormalEditComposeArgs;
import com.calbedor.mediacloud.edit.list.EditListViewModel;
import com.calbedor.mediacloud.edit.materials.entity.MaterialBaseResult;
import com.calbedor.mediacloud.im.IMRepo;
import com.calbedor.mediacloud.im.QueryMessageBean;
import com.calbedor.mediacloud.login.entity.UserInfo;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ImGroupFileViewModel extends EditListViewModel {

    /**
     * Used as the query keyword; loadListData does not read its own keyword argument, so this
     * field must be set before a search.
     */
    String keyWord;
    /**
     * Holds the latest list subscription so the next loadListData can dispose it; otherwise an
     * earlier, slower reply could arrive after a newer one and overwrite getData with stale rows.
     */
    private Disposable searchDisposable;
    String queryGroupId;
    /**
     * Default search types. loadListData compares this array by reference with
     * GroupTabAdapter.paramPicVideo, so day grouping happens only when the field is assigned that
     * very array; an equal copy takes the plain branch.
     */
    String []messageSearchTypes = {"DA_YANG", "ARTICLE_DOC"};
    /**
     * Passed to the query unchanged; both stay null unless a caller in this package sets them.
     */
    String articleDocType, articleMediaType;

    /**
     * Starts false. It is set true only when a delete or pin reply has code "200". A request that
     * ends in _onError sets it false.
     */
    public MutableLiveData<Boolean> opSuccess = new MutableLiveData<>(false);

    /**
     * Pages through group messages; pageIndex is written back into the page info so the observer
     * learns which page each reply answers.
     */
    @Override
    public void loadListData(String keyword, int pageIndex, int pageSize) {
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        QueryMessageBean queryMessageBean = new QueryMessageBean();
        queryMessageBean.setArticleDocType(articleDocType);
        queryMessageBean.setArticleMediaType(articleMediaType);
        queryMessageBean.setCurrentLoginAccountId(UserInfo.getCurrUserInfo().getID());
        queryMessageBean.setPlatform("TENCENT_IM");
        queryMessageBean.setQueryGroupId(queryGroupId);
        queryMessageBean.setMessageSearchTypes(messageSearchTypes);
        queryMessageBean.setPageIndex(pageIndex);
        queryMessageBean.setPageSize(pageSize);
        queryMessageBean.setKeyword(keyWord);
        Disposable disposable = IMRepo.queryMessage(queryMessageBean)
                .subscribeWith(new HttpDisposableObserver<MaterialBaseResult<List<ImFileBean>, Object>>() {
                    // A failed list query changes neither getData nor opSuccess and shows no
                    // message, so the list keeps its previous rows.
                    @Override
                    public void _onError(RuntimeException e) {

                    }

                    @Override
                    public void onNext(MaterialBaseResult<List<ImFileBean>, Object> listObjectMaterialBaseResult) {
                        if (messageSearchTypes == GroupTabAdapter.paramPicVideo) {
                            // Overwrite the server's page number with the requested index so
                            // LibPageInfo matches the request.
                            listObjectMaterialBaseResult.getSummary_info().setPageNum(pageIndex);
                            List<PicBean> datas = new ArrayList<>();
                            List<ImFileBean> picBeanList = new ArrayList<>();
                            String timeStamp = "";
                            // Group consecutive items that fall on the same day
                            for( ImFileBean bean: listObjectMaterialBaseResult.getDatas()){
                                // Items with no sendmessagedatetime are left out of datas
                                // entirely, so a page may show fewer items than pageSize.
                                if(bean.getSendmessagedatetime() != null){
                                    // Long.parseLong throws NumberFormatException out of onNext
                                    // for any non-numeric value.
                                    String timeTemp= TimeFormatUtil.getFriendlyTimeSpanByNowDay(Long.parseLong(bean.getSendmessagedatetime()));
                                    // Only neighbouring items merge: labels A, A, B, A give three
                                    // PicBean entries of sizes 2, 1 and 1, with A appearing twice,
                                    // so the reply must already be ordered by time for one entry
                                    // per day.
                                    if(!timeTemp.equals(timeStamp)){
                                        // A fresh list per group; the PicBean built here holds
                                        // this same list, so the appends in the else branch show
                                        // up in that entry.
                                        picBeanList = new ArrayList<>();
                                        picBeanList.add(bean);
                                        PicBean picBean = new PicBean();
                                        picBean.timeStamp=timeTemp;
                                        picBean.imFileBeans=picBeanList;
                                        datas.add(picBean);
                                        picBean.isSelect=false;
                                        timeStamp = timeTemp;
                                    }else {
                                        picBeanList.add(bean);
                                    }
                                }
                            }

                            for(PicBean bean: datas){
                                Log.e("STAMP", "timeStamp="+bean.timeStamp+"imFileBeans="+bean.imFileBeans.size());
                            }
                            // Raw Pair: here the second element is a List<PicBean>, in the other
                            // branch a List<ImFileBean>, so the observer must know which tab it
                            // serves before casting.
                            Pair result = Pair.create(new LibPageInfo(listObjectMaterialBaseResult.getSummary_info().getPageNum(), listObjectMaterialBaseResult.getSummary_info().getPageSize()), datas);
                            getData().setValue(result);
                        } else {
                            listObjectMaterialBaseResult.getSummary_info().setPageNum(pageIndex);
                            Pair result = Pair.create(new LibPageInfo(listObjectMaterialBaseResult.getSummary_info().getPageNum(), listObjectMaterialBaseResult.getSummary_info().getPageSize()), listObjectMaterialBaseResult.getDatas());
                            getData().setValue(result);
                        }
                    }
                });

        searchDisposable = disposable;
        // Tracked twice: searchDisposable lets the next query cancel this one, and the composite
        // allows bulk disposal.
        mCompositeDisposable.add(disposable);
    }

    /**
     * Empty, so calling it sends no request and leaves getData unchanged.
     */
    @Override
    public void loadListDataWithCacheAndNetwork(String keyword, int pageIndex, int pageSize) {

    }

    /**
     * Deletes one message by id; the result arrives only through opSuccess and, on failure, a
     * toast with the server message or the exception text.
     */
    public void deleteFile(String id) {

        Disposable disposable = IMRepo.deleteMessage(id)
                .subscribeWith(new HttpDisposableObserver<MaterialBaseResult<List<ImFileBean>, Object>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        opSuccess.setValue(false);
                        ToastUtil.toastLongMessage(e.getMessage());
                    }

                    @Override
                    public void onNext(MaterialBaseResult<List<ImFileBean>, Object> listObjectMaterialBaseResult) {
                        if (listObjectMaterialBaseResult.getCode().equals("200"))
                            opSuccess.setValue(true);
                        else {
                            opSuccess.setValue(false);
                            ToastUtil.toastLongMessage(listObjectMaterialBaseResult.getMsg());
                        }
                    }
                });

        mCompositeDisposable.add(disposable);
    }


    /**
     * Pins one sent message by id, handled like deleteFile and sharing opSuccess, so an observer
     * cannot tell from the value alone which of the two finished.
     */
    public void topFile(String id) {

        Disposable disposable = IMRepo.topSentMessage(id)
                .subscribeWith(new HttpDisposableObserver<MaterialBaseResult<List<ImFileBean>, Object>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        opSuccess.setValue(false);
                        ToastUtil.toastLongMessage(e.getMessage());
                    }

                    @Override
                    public void onNext(MaterialBaseResult<List<ImFileBean>, Object> listObjectMaterialBaseResult) {
                        if (listObjectMaterialBaseResult.getCode().equals("200"))
                            opSuccess.setValue(true);
                        else {
                            opSuccess.setValue(false);
                            ToastUtil.toastLongMessage(listObjectMaterialBaseResult.getMsg());
                        }
                    }
                });

        mCompositeDisposable.add(disposable);
    }

    /**
     * Converts the document on the server. Success is judged by a reply with code "1". Errors
     * are printed and show no toast.
     */
    public void docToHtml(String id) {

        Disposable disposable = IMRepo.wordToHtml(id)
                .subscribeWith(new HttpDisposableObserver<MaterialBaseResult<String, Object>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(MaterialBaseResult<String, Object> stringObjectMaterialBaseResult) {
                         // On success the toast tells the user to find the draft in their personal
                         // draft library; any other code or a null reply shows a failure toast.
                         if(stringObjectMaterialBaseResult != null && "1".equals(stringObjectMaterialBaseResult.getCode())){
                             ToastUtil.toastLongMessage("生成稿件成功，请到个人稿库查看！");
                         }else {
                             ToastUtil.toastLongMessage("生成稿件失败！");
                         }
                    }
                });

        mCompositeDisposable.add(disposable);
    }

    /**
     * Fetches a document's content from mediaUrl, turns its HTML into a new edit draft and opens
     * the compose screen; context must be an AppCompatActivity, because it is cast to one to
     * observe the result.
     */
    public void generateDraftFromNetDocUrl(Context context,String mediaUrl) {
        Disposable disposable = IMRepo.readNetDocContent(mediaUrl)
                .subscribeWith(new HttpDisposableObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        try {
                            if (o!=null){
                                // The untyped reply must be a Gson LinkedTreeMap with an
                                // HTMLCONTENT string; any other shape throws ClassCastException,
                                // which the catch below turns into the generic failure toast.
                                String htmlData = (String)  ((LinkedTreeMap) o).get("HTMLCONTENT");
                                if (!TextUtils.isEmpty(htmlData)){
                                    EditComposeDraftViewModel.generateEditState(context,1,htmlData,null,null)
                                            .observe((AppCompatActivity) context, integer -> {
                                                if(integer>=0) {
                                                    EditComposeDraftActivity.toCompose(context,new NormalEditComposeArgs().withArgs(integer,null));
                                                }else {
                                                    TRSToastUtil.showLong("生成稿件失败，请重试");
                                                }
                                            });
                                }else {
                                    ToastUtil.toastLongMessage("生成稿件失败:文档内容为空");
                                }
                            }else {
                                ToastUtil.toastLongMessage("生成稿件失败:文档内容获取失败");
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            ToastUtil.toastLongMessage("生成稿件失败:文档内容获取失败");
                        }
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        ToastUtil.toastLongMessage("生成稿件失败:文档内容获取失败");
                    }
                });

        mCompositeDisposable.add(disposable);
    }
}
