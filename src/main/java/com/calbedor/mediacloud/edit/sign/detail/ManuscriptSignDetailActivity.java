/*
 * Abstract base for the detail screens used to sign, review, retract or send back a manuscript.
 * The static toDetail overloads put the launch arguments into an Intent and pick a concrete
 * subclass from the numeric document type. observeLiveData reads those extras and subscribes to
 * the view model. When a detail arrives, its HTML is adjusted for WeChat video placeholders and
 * handed to the subclass's onDetailLoad. The screen then queries verify-lock and revision state,
 * and only when both allow it does it request the operation list. onItemClick routes a clicked
 * operation, by its name, to a dialog, to another screen or to a view model action, and
 * actionStatus results end in a result dialog or in finishing the screen.
 */
package com.calbedor.mediacloud.edit.sign.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.kongzue.dialog.v3.MessageDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.base.net.load.state.observer.StateDataObserver;
import com.calbedor.mediacloud.base.net.load.stateview.impl.operation.OperationStateView;
import com.calbedor.mediacloud.base.widget.operationbar.OperationBarMenuPop;
import com.calbedor.mediacloud.databinding.SignatureFailResonListBinding;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftActivity;
import com.calbedor.mediacloud.edit.compose.entity.compose_arg.ListTypeEditComposeArgs;
import com.calbedor.mediacloud.edit.detail.EditBaseDetailActivity;
import com.calbedor.mediacloud.edit.entity.EditDetail;
import com.calbedor.mediacloud.edit.groupedition.GroupEditionPreviewFragment;
import com.calbedor.mediacloud.edit.groupedition.bean.ZuBanArticle;
import com.calbedor.mediacloud.edit.groupedition.bean.ZuBanArticleCover;
import com.calbedor.mediacloud.edit.groupedition.bean.ZuBanBean;
import com.calbedor.mediacloud.edit.operation.result.OperationResultItem;
import com.calbedor.mediacloud.edit.operation.submit.EditSubmitTabFragment;
import com.calbedor.mediacloud.edit.right.MediaRightHelper;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.edit.right.RightType;
import com.calbedor.mediacloud.edit.sample.entity.BanMianEntity;
import com.calbedor.mediacloud.edit.sample.entity.SiteEntity;
import com.calbedor.mediacloud.edit.sign.DraftAuditActivity;
import com.calbedor.mediacloud.edit.sign.adapter.SignatureFailAdapter;
import com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity;
import com.calbedor.mediacloud.edit.sign.entity.SignResult;
import com.calbedor.mediacloud.edit.sign.entity.SignatureParam;
import com.calbedor.mediacloud.edit.sign.entity.SignatureParamWrapper;
import com.calbedor.mediacloud.edit.sign.fragment.DraftPaperSignFragment;
import com.calbedor.mediacloud.edit.sign.fragment.ManuscriptSignResultDialog;
import com.calbedor.mediacloud.edit.sign.fragment.SignSmartFragment;
import com.calbedor.mediacloud.edit.util.DialogUtils;
import com.calbedor.mediacloud.edit.util.OperationUtils;
import com.calbedor.mediacloud.login.entity.UserInfo;
import com.calbedor.mediacloud.edit.sign.entity.SignSmartAndDuplicateType;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

//稿件签发、打回修订详情页
public abstract class ManuscriptSignDetailActivity<VM extends ManuscriptSignDetailActivityViewModel> extends EditBaseDetailActivity<VM> {

    /**
     * Values for frompage. The modify-doc observer compares frompage with 0 and 1 and skips
     * loading operations for WeChat manuscripts opened from those pages.
     */
    public static final int PAGE_DEFAULT = -1;//默认来源页面
    public static final int PAGE_WECHAT_GROUP_YIQIANFA = 0;//稿件在公众号的一级分组
    public static final int PAGE_WECHAT_GROUP_YIZUBANG_OR_YIQUNFA = 1;//稿件在公众号的二三级分组
    /**
     * Intent key for a site ID. onPostCreate uses it only when no "targetSite" extra is present.
     */
    private static final String SITE_ID = "SiteID";
    /**
     * 传入文稿是否可以被采用直接提交
     */
    public static final String ADOPT_ABLE = "adoptAble";
    public static final String EVENT_EDIT_DETAIL_CHANNEL_DRAFT = "EVENT_EDIT_DETAIL_CHANNEL_DRAFT";
    /**
     * Filled with the lock users' names and shown in tvVerifyDoc when another user holds the
     * verify lock.
     */
    private static final String verifyDocStr = "稿件指定审核人为“%s”，其他人员或部门不能操作";
    /**
     * Filled with MODIFYUSER and shown in tvModify while the revision STATUS is "1".
     */
    private static final String modifyDocStr = "稿件修订中，除“%s”外，其他人员不能做任何操作";
    /**
     * Read from the "OP_TYPE" extra with default 0. Signing sends "daibian" for 0 and "daishen"
     * for any other value. 2 strips edit items from the toolbar and sends status -2 to the result
     * dialog.
     */
    public int opType = 0;
    public int paperListType = 0;//当前列表类型
    protected String mediaType;
    /**
     * Holds the title of the most recently clicked operation. Confirmation texts and result
     * notices build on it, and dealMultipleOperationResultWithPass overwrites it.
     */
    String op = "撤稿";
    /**
     * Holds the object returned by onDetailLoad. It stays null until the first detail emission,
     * and click handlers that read it assume a detail has loaded.
     */
    protected EditDetail detail;
    /**
     * Holds the Intent returned by the sign-parameter page. showForceSign reuses it so a forced
     * retry sends the same choices.
     */
    private Intent selectIntent;
    /**
     * Refreshed from the "metadataId" extra on every detail emission and used to query verify and
     * revision state.
     */
    private String metaDataId; //签发文稿秒文id
    private boolean isSign = true;//true签发 false审核通过
    /**
     * Set from the "metadataId" extra and used as the manuscript ID for signing, retracting and
     * pass actions.
     */
    private String metadataId;
    private String ProductName;
    private String ChannelId;
    private String docTypeId;

    /**
     * 传入文稿是否可以被采用直接提交
     */
    private boolean adoptAble = false;
    /**
     * Starts as PAGE_DEFAULT and is replaced by the "frompage" extra in observeLiveData.
     */
    private int frompage = ManuscriptSignDetailActivity.PAGE_DEFAULT;


    /**
     * Stores the site under "targetSite". onPostCreate prefers that extra over a SITE_ID lookup.
     */
    public static void toDetail(FragmentActivity activity, String mediaType, String metadataId, String docTypeId, SiteEntity siteEntity, Intent intent) {
        intent.putExtra("targetSite", siteEntity);
        toDetail(activity, mediaType, metadataId, docTypeId, intent);
    }

    /**
     * Delegates with an empty ChnlDocId and PAGE_DEFAULT as the source page.
     */
    public static void toDetail(Context activity, String mediaType, String metadataId, String docTypeId, Intent intent) {
        toDetail(activity, mediaType, metadataId, "", docTypeId, intent, ManuscriptSignDetailActivity.PAGE_DEFAULT);
    }

    /**
     * Stores siteId under SITE_ID so that onPostCreate asks the view model to load that site.
     */
    public static void toDetail(Context activity, String mediaType, String metadataId, String ChnlDocId, String docTypeId, String siteId, Intent intent) {
        intent.putExtra(SITE_ID, siteId);
        toDetail(activity, mediaType, metadataId, ChnlDocId, docTypeId, intent, ManuscriptSignDetailActivity.PAGE_DEFAULT);
    }

    public static void toDetail(Context activity, String mediaType, String metadataId, String ChnlDocId, String docTypeId, Intent intent) {
        toDetail(activity, mediaType, metadataId, ChnlDocId, docTypeId, intent, ManuscriptSignDetailActivity.PAGE_DEFAULT);
    }

    /**
     * Writes the extras that observeLiveData reads back and then starts the subclass chosen by
     * docTypeId. docTypeId must be a numeric string, because Integer.parseInt throws on null or
     * other text. For example, "14" and "15" both open the operative screen, while "1" or any
     * value not listed falls to the news screen.
     */
    public static void toDetail(Context activity, String mediaType, String metadataId, String ChnlDocId, String docTypeId, Intent intent, int frompage) {
        intent.putExtra("mediaType", mediaType);
        intent.putExtra("metadataId", metadataId);
        intent.putExtra("ChnlDocId", ChnlDocId);
        intent.putExtra("docTypeId", docTypeId);
        intent.putExtra("frompage", frompage);
        intent.putExtra(Draft.class.getSimpleName(), metadataId);
        intent.putExtra(RightType.class.getSimpleName(), "iwo.fuseshenqian");
        Class<?> aClass;
        switch (Integer.parseInt(docTypeId)) {
            case 2:
                aClass = ManuscriptSignPicDetailActivity.class;//组图
                break;
            case 4:
                aClass = ManuscriptSignLinkDetailActivity.class;//外链
                break;
            case 12:
                aClass = ManuscriptSignDetailVoiceActivity.class;//音频
                break;
            case 7:
                aClass = ManuscriptSignVideoDetailActivity.class;//视频
                break;
            case 16:
                aClass = ManuscriptSignDetailWeiBoActivity.class;//微博
                break;
            case 5:
                aClass = ManuscriptSignDetailActivityActivity.class;//活动
                break;
            case 14:
            case 15:
                aClass = ManuscriptSignDetailOperativeActivity.class;//运营 / 大屏
                break;
            case 8:
                aClass = ManuscriptSignLiveDetailActivity.class;//直播
                break;
            case 3:
                aClass = ManuscriptSignSpecialDetailActivity.class;//专题稿
                break;
            default:
                aClass = ManuscriptSignNewsDetailActivity.class;
        }
        // setClass replaces any component already set on the caller's Intent, so the switch alone
        // decides the target.
        intent.setClass(activity, aClass);
        activity.startActivity(intent);
    }


    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        //稿件是否可以被采用提交
        if (getIntent().hasExtra(ADOPT_ABLE)) {
            adoptAble = getIntent().getBooleanExtra(ADOPT_ABLE, false);
        }
        // A "targetSite" extra wins. Otherwise a SITE_ID extra triggers a load through the view
        // model. With neither extra, targetSite keeps whatever value the view model had, and
        // gotoSetParam treats null as a non-zhaopai site.
        if (getIntent().hasExtra("targetSite")) {
            viewModel.targetSite = (SiteEntity) getIntent().getSerializableExtra("targetSite");
        } else if (getIntent().hasExtra(SITE_ID)) {
            String siteId = getIntent().getStringExtra(SITE_ID);
            viewModel.loadSiteInfoBySiteID(siteId);
        }
    }

    @Override
    protected EditDetail getDetail() {
        return detail;
    }

    @SuppressLint("AutoDispose")
    @Override
    protected void observeLiveData() {
        super.observeLiveData();

        // mediaType, metadataId, ChnlDocId, docTypeId and frompage come from toDetail. OP_TYPE,
        // paperListType, ProductName and ChannelId must be added to the Intent by the caller,
        // otherwise they take defaults or null.
        opType = getIntent().getIntExtra("OP_TYPE", 0);
        paperListType = getIntent().getIntExtra("paperListType", 0);//列表类型
        mediaType = getIntent().getStringExtra("mediaType");//媒体类型
        ProductName = getIntent().getStringExtra("ProductName");
        ChannelId = getIntent().getStringExtra("ChannelId");
        docTypeId = getIntent().getStringExtra("docTypeId");
        frompage = getIntent().getIntExtra("frompage", ManuscriptSignDetailActivity.PAGE_DEFAULT);
        viewModel.setMediaType(mediaType);

        String ChnlDocId = getIntent().getStringExtra("ChnlDocId");
        viewModel.setChannelDocId(ChnlDocId);
        metadataId = getIntent().getStringExtra("metadataId");

        // Runs on every detail emission. Each run rewrites the HTML, calls onDetailLoad again and
        // re-queries verify and revision state.
        viewModel.getDetail().observe(this, EditDetail -> {


            //纸媒、网站稿件显示引题和副题
            if (MediaType.PAPER.id.equals(EditDetail.getMEDIATYPES()) || MediaType.WEBSITE.id.equals(EditDetail.getMEDIATYPES())) {
                if (!TextUtils.isEmpty(EditDetail.getLEADTITLE())) {
                    binding.tvTitleTop.setText(EditDetail.getLEADTITLE());
                    binding.tvTitleTop.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(EditDetail.getSUBTITLE())) {
                    binding.tvSubtitle.setText(EditDetail.getSUBTITLE());
                    binding.tvSubtitle.setVisibility(View.VISIBLE);
                }

            }
            //获取视频信息
            if (MediaType.WECHAT.id.equals(mediaType)) {
                // For a WeChat video manuscript (doc type 7), every <img> that carries a numeric
                // videoid attribute is removed. The lazy pattern matches from "<img" to the first
                // ">", for example <img src="a" videoid="123">.
                if (!TextUtils.isEmpty(EditDetail.getDOCTYPEID()) && Integer.parseInt(EditDetail.getDOCTYPEID()) == 7) {//视频让视频播发位为空
                    EditDetail.setHTMLCONTENT(EditDetail.getHTMLCONTENT().replaceAll("<img(.*?)(videoid)=\\\"[0-9]*\\\".*?>", ""));
                } else if (Pattern.compile("<img(.*?)(videoid)=\\\"[0-9]*\\\".*?>").matcher(EditDetail.getHTMLCONTENT()).find()) {//公众号视频稿件处理
                    if (EditDetail.getVIDEOREL() != null && EditDetail.getVIDEOREL().size() > 0) {
                        String videoContent = String.format("&nbsp;<video src=\"%s\" poster=\"%s\" controls=\"controls\" controlsList=\"nodownload nofullscreen\"></video>&nbsp;<br>",
                                EditDetail.getVIDEOREL().get(0).getURL(), EditDetail.getVIDEOREL().get(0).getTHUMBIMG());
                        EditDetail.setHTMLCONTENT(EditDetail.getHTMLCONTENT()
                                .replaceAll("<img(.*?)(videoid)=\\\"[0-9]*\\\".*?>", videoContent));
                    } else {
                        // Without VIDEOREL, the video info is fetched. The callback replaces
                        // placeholders whose videoid equals the returned ID and calls onDetailLoad
                        // again on the same object. Its return value is not stored, so the field
                        // detail keeps the first result. A new observer is registered each time
                        // this branch runs.
                        org.jsoup.nodes.Document jsoupDoc = Jsoup.parse(EditDetail.getHTMLCONTENT());
                        Elements elements = jsoupDoc.getElementsByTag("img");
                        viewModel.audioVideoEntityMutableLiveData.observe(ManuscriptSignDetailActivity.this, audioVideoEntity -> {
                            String videoContent = String.format("&nbsp;<video src=\"%s\" poster=\"%s\" controls=\"controls\" controlsList=\"nodownload nofullscreen\"></video>&nbsp;<br>",
                                    audioVideoEntity.getResourceUrl(), audioVideoEntity.getThumbImg());
                            String regex_replace_content = "<img(.*?)(videoid)=\"" + audioVideoEntity.getVideoId() + "\".*?>";
                            EditDetail.setHTMLCONTENT(EditDetail.getHTMLCONTENT().replaceAll(regex_replace_content, videoContent));
                            onDetailLoad(EditDetail);
                        });
                        // The loop breaks after the first img that has a videoid, so only one
                        // request is made. With placeholders 11 and 12, only 11 is fetched, and
                        // the callback's pattern replaces only the tag for 11.
                        for (Element element : elements) {
                            if (element.attributes().hasKey("videoid")) {
                                String videoid = element.attributes().get("videoid");
                                viewModel.getVideoInfoAndUpdat(videoid);
                                break;
                            }
                        }
                    }

                }

            }


            // onDetailLoad runs after the HTML rewrites so the subclass renders the transformed
            // content. The asynchronous video callback may call it a second time.
            this.detail = onDetailLoad(EditDetail);

            // For opType 0 or 1, the listed media types and doc types 1, 2, 4, 7, 8, 16 or 17, the
            // current toolbar items are re-applied after the detail loads. DOCTYPEID must be
            // numeric when it is not empty.
            if (opType == 0 || opType == 1) {
                if (!TextUtils.isEmpty(this.detail.getDOCTYPEID())) {
                    int docTypeId = Integer.parseInt(this.detail.getDOCTYPEID());
                    if (MediaType.PAPER.id.equals(mediaType) || MediaType.APP.id.equals(mediaType) || MediaType.WEBSITE.id.equals(mediaType)
                            || MediaType.WEIBO.id.equals(mediaType) || MediaType.WECHAT.id.equals(mediaType) || MediaType.KUAISHOU.id.equals(mediaType)) {
                        if (docTypeId == 1 || docTypeId == 2 || docTypeId == 7
                                || docTypeId == 4 || docTypeId == 8 || docTypeId == 16 || docTypeId == 17) {
                            setMenuRightItems(viewModel.getRightMenuItems().getValue());
                        }
                    }
                }
            }

            // The operation-list requests are made only inside the modify-doc observer. If
            // metadataId is empty, verify and revision state are never queried and those requests
            // never happen.
            if (getIntent() != null) {
                String metaDataIdTmp = getIntent().getStringExtra("metadataId");
                this.metaDataId = metaDataIdTmp;
                if (!TextUtils.isEmpty(metaDataIdTmp)) {
                    //查询指定审核人与修订状态
                    viewModel.queryVerifyAndModifyDoc(metaDataId);
                }
            }
        });

        // Re-renders the detail info once related data arrives and reads the field detail, which
        // must already be set.
        viewModel.getRelated().observe(this, aBoolean -> setDetailInfo(getDetailInfo(detail), getRelatedInfo()));
        viewModel.getFlowInfo().observe(this, draftActionRecords -> setFlowInfo(draftActionRecords));
        //右侧功能按钮
        viewModel.getRightItems().observe(this, rightItems -> {
            if (rightItems == null) {
                ToastUtil.toastLongMessage("网络返回稿件操作权限失败");
            } else {
                int size = rightItems.size();
            }

            if (mediaType.equals(MediaType.PAPER.id)) {
                //纸媒稿件
                List<RightItem> items = OperationUtils.getPaperOperationList(opType, paperListType);
                rightItems = OperationUtils.getRightJiaoJi(items, rightItems);
            } else {
                //全媒体
                List<RightItem> rightItems1 = OperationUtils.getMediaOperationList(opType, mediaType, false);
                // When the doc type does not pass isSupportDYFF, the distribution item for the
                // current opType is removed: DB_ for 0, DS_ for 1 and YQ_ for 2.
                if (opType == 0 && !OperationUtils.isSupportDYFF(docTypeId)) {
                    rightItems1.remove(MediaRightHelper.DB_DUOYUANFENFA);
                }
                if (opType == 1 && !OperationUtils.isSupportDYFF(docTypeId)) {
                    rightItems1.remove(MediaRightHelper.DS_DUOYUANFENFA);
                }
                if (opType == 2 && !OperationUtils.isSupportDYFF(docTypeId)) {
                    rightItems1.remove(MediaRightHelper.YQ_DUOYUANFENFA);
                }
                rightItems = OperationUtils.getRightJiaoJi(rightItems1, rightItems);
            }
            if (rightItems != null) {
                // With more than five items, GENGDUO is inserted at index 4. Seven items become
                // eight, with GENGDUO fifth. Clicking it opens the menu popup through
                // "all.gengduo".
                if (rightItems.size() > 5) {
                    rightItems.add(4, MediaRightHelper.GENGDUO);
                }
                setBottomRightItems(rightItems);
            }

        });
        //工具栏
        viewModel.getRightMenuItems().observe(this, rightItems -> {
            // For opType 2, edit items are removed from the emitted list in place before it is
            // shown.
            if (opType == 2) {
                List<RightItem> removeRightItems = new ArrayList<>();
                for (RightItem item : rightItems) {
                    if (item.getOPERNAME().equals("iwo.docrecord.edit")) {
                        removeRightItems.add(item);
                    }
                }
                rightItems.removeAll(removeRightItems);
            }

            setMenuRightItems(rightItems);

        });
        viewModel.actionStatus.observe(this, integer -> {
            switch (integer) {
                // For opType 2, status -2 shows a notice of one success and zero failures and
                // closes the screen two seconds later on an RxJava timer. For other opTypes, it
                // posts a refresh to the edit list over the bus and closes at once.
                case -2:
                    if (opType == 2) {//撤稿可以进这个回调
                        dealMultipleOperationResult(this, viewModel.failResult, String.valueOf(1), String.valueOf(0));
                        Observable.timer(2, TimeUnit.SECONDS)
                                .subscribe(aLong -> finish());
                    } else {
                        LiveDataBus.get().with("edit_list_event_refresh").setValue(true);
                        finish();
                    }
                    break;
                // Shows a notice of zero successes and one failure, together with the view model's
                // failResult list.
                case -1:
                    dealMultipleOperationResult(this, viewModel.failResult, String.valueOf(0), String.valueOf(1));
                    break;
                // Both cases open SignSmartFragment with signResult as JSON and mode 1. They
                // differ only in the ERRNO they pass.
                case SignSmartAndDuplicateType.SIGN_SMART:
                    Bundle bundle = new Bundle();
                    bundle.putString(SignResult.class.getSimpleName(), GsonUtils.toJson(viewModel.signResult));
                    bundle.putInt("mode", 1);
                    bundle.putInt("ERRNO", SignSmartAndDuplicateType.SIGN_SMART);
                    WrapperActivity.go(this, R.color.colorPrimary, false, SignSmartFragment.class.getCanonicalName(), bundle);
                    break;
                case SignSmartAndDuplicateType.DUPLICATE:
                    Bundle auditBundle = new Bundle();
                    auditBundle.putString(SignResult.class.getSimpleName(), GsonUtils.toJson(viewModel.signResult));
                    auditBundle.putInt("mode", 1);
                    auditBundle.putInt("ERRNO", SignSmartAndDuplicateType.DUPLICATE);
                    WrapperActivity.go(this, R.color.colorPrimary, false, SignSmartFragment.class.getCanonicalName(), auditBundle);
                    break;
            }
        });
        // A bus event asks for forced signing. isDuplicate is carried through to doQianFa
        // unchanged.
        LiveDataBus.get().with("event_force_sign_detail", SignatureParamWrapper.class).observe(this, signatureParamWrapper -> {
            //是否多次签发的强制签发
            showForceSign(signatureParamWrapper.isDuplicate);
        });
        // The result dialog for pass or cancel-pass, with op rewritten to match isPass.
        viewModel.isPassOp.observe(this, isPass -> {
            dealMultipleOperationResultWithPass(this, viewModel.failResult, String.valueOf(0), String.valueOf(1), isPass);
        });

        // The result is stored so the modify-doc observer can combine it. If the manuscript is
        // verify-locked to someone other than the current user, the notice is shown, the bottom
        // bar is cleared and edit items are removed from the toolbar list.
        viewModel.getVerifyDoc().observe(this, manuscriptVerifyDoc -> {
            this.manuscriptVerifyDoc = manuscriptVerifyDoc;
            if (this.manuscriptVerifyDoc.isIsVerifyDoc() && !manuscriptVerifyDoc.isIsLockUser()) {
                binding.tvVerifyDoc.setText(String.format(verifyDocStr, manuscriptVerifyDoc.getLockUserNames()));
                binding.tvVerifyDoc.setVisibility(View.VISIBLE);
                setBottomRightItems(null);
                List<RightItem> rightItems = viewModel.getRightMenuItems().getValue();
                List<RightItem> removeRightItems = new ArrayList<>();
                for (RightItem item : rightItems) {
                    if (item.getOPERNAME().equals("iwo.docrecord.edit")) {
                        removeRightItems.add(item);
                    }
                }
                rightItems.removeAll(removeRightItems);
                setMenuRightItems(viewModel.getRightMenuItems().getValue());
            }
        });

        // STATUS "1" means under revision. The notice shows and the bottom bar clears for every
        // user. Edit items are removed only when MODIFYUSER differs from the current user's
        // TRUENAME, and setting the LiveData again re-runs the toolbar observer.
        viewModel.getModifyDoc().observe(this, manuscriptModifyDoc -> {
            this.manuscriptModifyDoc = manuscriptModifyDoc;
            if ("1".equals(manuscriptModifyDoc.getSTATUS())) {
                binding.tvModify.setText(String.format(modifyDocStr, manuscriptModifyDoc.getMODIFYUSER()));
                binding.tvModify.setVisibility(View.VISIBLE);

                if (!manuscriptModifyDoc.getMODIFYUSER().equals(UserInfo.getCurrUserInfo().getTRUENAME())) {
                    List<RightItem> rightItems = viewModel.getRightMenuItems().getValue();
                    // 移除编辑功能
                    for (Iterator<RightItem> iterator = rightItems.iterator(); iterator.hasNext(); ) {
                        RightItem item = iterator.next();
                        if (item.getOPERNAME().equals("iwo.docrecord.edit")) {
                            iterator.remove(); // 安全地移除
                        }
                    }
                    viewModel.getRightMenuItems().setValue(rightItems); // 更新 LiveData
                }
                setBottomRightItems(null);
            }
            // The combined gate runs only in this observer, so operations load only if the verify
            // result arrived before this revision result.
            if (manuscriptVerifyDoc == null || this.manuscriptModifyDoc == null) {
                return;
            }

            // Operations are requested only when the manuscript is not verify-locked to another
            // user and not under revision. Paper uses getIsDuoJiShenQian. Other types use
            // getMediaOperationList, except WeChat manuscripts opened from page 0 or 1.
            if ((!manuscriptVerifyDoc.isIsVerifyDoc() || manuscriptVerifyDoc.isIsLockUser()) && !"1".equals(manuscriptModifyDoc.getSTATUS())) {
                if (MediaType.PAPER.id.equals(mediaType)) {
                    // 纸媒稿件
                    viewModel.getIsDuoJiShenQian(opType, ChannelId, paperListType);
                } else if (!MediaType.WECHAT.id.equals(mediaType) || (frompage != 0 && frompage != 1)) {
                    // 多媒体稿件
                    ManuscriptEntity manuscriptEntity = new ManuscriptEntity();
                    manuscriptEntity.setMediaType(mediaType);
                    // The entity's channel comes from getCHNLID here, whereas getEntitiesList uses
                    // getCHANNELID.
                    manuscriptEntity.setProductId(getDetail().getACCOUNTIDS());
                    manuscriptEntity.setChnlId(getDetail().getCHNLID());
                    viewModel.getMediaOperationList(opType, manuscriptEntity);
                }
            }
        });
        // Sign and retract results are shown through operation state views.
        viewModel.getQianFaResult().observeState(this, new StateDataObserver<>(
                new OperationStateView(this, true)
        ));
        viewModel.getCheGaoFaResult().observeState(this, new StateDataObserver<>(
                new OperationStateView(this, true)
        ));


    }

    @Override
    public void onItemClick(RightItem rightItem) {
        // op is set from the clicked item's title before dispatch, so confirmation texts and
        // result notices name this operation. Names not listed below do nothing.
        super.onItemClick(rightItem);
        op = rightItem.getOPERNAMETITLE();
        switch (rightItem.getOPERNAME()) {
            case "iwo.docrecord.edit"://编辑
                // Requires a loaded detail with a numeric DOCTYPEID.
                EditComposeDraftActivity.toCheckLockAndCompose(this, new ListTypeEditComposeArgs()
                        .withSignListArgs(Integer.parseInt(detail.getDOCTYPEID()), detail.getMETADATAID(),
                                getDetail().getMEDIATYPES(), getDetail().getCHNLDOCID()));

                break;

            case "paper.dyg.chegao"://待用稿撤稿
                DialogUtils.showInputReasonDialog(this, false, op, (dialog, dialogView, text) -> {
                    viewModel.doDaiYongCheGao(metadataId, text);
                    return false;
                });
                break;
            // Both names send one SignatureParam as a JSON array, the "tuigao" right key, the
            // "daishen" business key whatever opType is, and the reason under "Opinion".
            case "paper.sbg.chegao":
            case "daishen.chegao":
                DialogUtils.showInputReasonDialog(this, false, op, (dialog, dialogView, text) -> {

                    Calendar now = Calendar.getInstance();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                    List<SignatureParam> signatureParamList = new ArrayList<>();
                    SignatureParam signatureParam = new SignatureParam(mediaType, metadataId);
                    signatureParamList.add(signatureParam);
                    final String data = new Gson().toJson(signatureParamList);
                    HashMap<String, String> refReasons = new HashMap<>();
                    String reason = text.isEmpty() ? "" : text;
                    refReasons.put("Opinion", reason);
                    String busi_key = "daishen";
                    String rightKey = "tuigao";

                    // The timestamp is taken when the reason is confirmed, not when the dialog
                    // opened.
                    viewModel.doAction2(rightKey, sdf.format(now.getTime()), busi_key, data, refReasons);

                    return false;
                });

                break;
            case "paper.jrg.shangban":
                DraftAuditActivity.start(this, getEntitiesList(), mediaType, viewModel.targetSite, 49, rightItem.getOPERNAMETITLE());
                break;
            case "daibian.songshen":
                DraftAuditActivity.start(this, getEntitiesList(), mediaType, viewModel.targetSite, 50, rightItem.getOPERNAMETITLE());
                break;
            case "paper.yqg.quxiaoqianfa"://撤销签发
            case "yiqianfa.quxiaoqianfa":
                showQXQF(rightItem);
                break;
            case "paper.dyg.shangban":
            case "paper.dyg.xiuding":
            case "paper.dyg.zhuanban":
            case "paper.dyg.tuigao":
            case "paper.jrg.xiuding":
            case "paper.sbg.xiuding":
            case "daibian.xiuding":
            case "daishen.xiuding":
            case "paper.jrg.zhuanban":
            case "paper.sbg.zhuanban":
            case "paper.yqg.zhuanban":
            case "paper.jrg.tuigao":
            case "paper.sbg.tuigao":
            case "paper.jrg.daiyong":
                // All of these open DraftAuditActivity with op as its title, plus opType and
                // paperListType for the current list.
                DraftAuditActivity.start(this, getEntitiesList(), mediaType, viewModel.targetSite, op, opType, paperListType);
                break;
            case "daibian.qianfa":
            case "daishen.qianfa":
                showwSign();
                break;
            // Goes to sign parameters or direct confirmation, depending on the target site.
            case "paper.jrg.qianfazhaopai":
                gotoSetParam();
                break;
            case "daishen.transmit"://多元分发
            case "daibian.transmit":
            case "yiqianfa.transmit":
                toSubmitForDYFF(rightItem.getOPERNAMETITLE());
                break;
            case "paper.sbg.qianfazhaopai":
                isSign = true;
                gotoSetParam();
                break;
            case "paper.jrg.guidang"://归档
            case "paper.sbg.guidang":
            // The braces scope the local detail captured by the dialog lambda.
            case "paper.dyg.guidang": {
                EditDetail detail = getDetail();
                DialogUtils.showInputReasonDialog(this, false, rightItem.getOPERNAMETITLE(), (dialog, dialogView, text) -> {
                    viewModel.repoGuiDang(detail.getCHANNELID(), detail.getMETADATAID(), text);
                    return false;
                });
                break;
            }
            case "daibian.feigao"://废稿
                DialogUtils.showInputReasonDialog(this, false, rightItem.getOPERNAMETITLE(), (dialog, dialogView, text) -> {
                    viewModel.doFeiGaoForMedia(mediaType, getEntitiesList(), text);
                    return false;
                });
                break;
            // Move and multi-sign share the submit screen, with op as both the right key and the
            // "operate" value.
            case "daibian.yidong":
            case "daishen.yidong":
            case "yiqianfa.yidong":
            case "yiqianfa.duoqian":
                toSubmit();
                break;
            case "paper.sbg.pass":
            case "daishen.pass":
                showPass(true);
                break;
            case "paper.sbg.notpass":
            case "daishen.notpass":
                showPass(false);
                break;
            case "all.gengduo"://更多
                binding.obb.getMenuPop().showInAbove(binding.obb);
                break;
            case "daibian.preview"://预览多图文
            case "daishen.preview":
                doYuLan();
                break;
            default:
                break;
        }

    }

    /**
     * Builds a one-article bean from the current detail and passes it as a JSON string to the
     * preview fragment, with deletion hidden.
     */
    private void doYuLan() {
        ZuBanBean bean = getZuBanBeanParams();
        Bundle bundle = new Bundle();
        bundle.putInt("OP_TYPE", opType);
        bundle.putBoolean("ShowDelete", false);
        bundle.putSerializable("list", GsonUtils.toJson(bean));
        WrapperActivity.go(ManuscriptSignDetailActivity.this, GroupEditionPreviewFragment.class.getCanonicalName(), bundle);

    }

    @NonNull
    private ZuBanBean getZuBanBeanParams() {
        // COVER fills the article cover and both cover URLs. METADATAIDS holds only this
        // manuscript's ID.
        ZuBanBean bean = new ZuBanBean();
        List<ZuBanArticle> articles = new ArrayList<>();

        EditDetail detail = getDetail();

        ZuBanArticle article = new ZuBanArticle(detail.getTITLE(), detail.getMETADATAID(), detail.getCOVER());
        ZuBanArticleCover articleCover = new ZuBanArticleCover();
        articleCover.setTOPSRCPICURL(detail.getCOVER());
        articleCover.setSRCPICURL(detail.getCOVER());
        article.setCOVERPIC(articleCover);

        articles.add(article);
        bean.setARTICLES(articles);
        bean.setMETADATAIDS(detail.getMETADATAID());
        return bean;
    }


    /**
     * Opens the submit tab with request code 5002 and the detail's CHANNELID as the source
     * channel.
     */
    private void toSubmit() {
        Bundle bundle = new Bundle();
        bundle.putString(RightType.class.getSimpleName(), op);
        bundle.putString("MetaDataIds", getDetail().getMETADATAID());
        bundle.putString("ChnlDocIds", getDetail().getCHNLDOCID());
        bundle.putString("docType", getDetail().getDOCTYPEID()); //稿件类型
        bundle.putString("SrcChannelId", getDetail().getCHANNELID());//取源栏目ID
        bundle.putString("MediaType", mediaType);
        bundle.putString("ProductName", ProductName);
        bundle.putInt("opType", opType);
        bundle.putString("operate", op);
        WrapperActivity.go(ManuscriptSignDetailActivity.this, EditSubmitTabFragment.class.getCanonicalName(), bundle, 5002, false);
    }

    /**
     * Same as toSubmit, but SrcChannelId carries the detail's SITEID and no ChnlDocIds are sent.
     */
    private void toSubmitForDYFF(String OPERNAMETITLE) {
        Bundle bundle = new Bundle();
        bundle.putString(RightType.class.getSimpleName(), OPERNAMETITLE);
        bundle.putString("docType", getDetail().getDOCTYPEID()); //稿件类型
        bundle.putString("MetaDataIds", getDetail().getMETADATAID());
        bundle.putInt("opType", opType);
        bundle.putString("MediaType", mediaType);
        bundle.putString("SrcChannelId", getDetail().getSITEID());//此处传入站点ID
        bundle.putString("ProductName", ProductName);
        bundle.putString("operate", OPERNAMETITLE);
        WrapperActivity.go(ManuscriptSignDetailActivity.this, EditSubmitTabFragment.class.getCanonicalName(), bundle, 5002, false);
    }


    /**
     * Always returns a one-element list, with the channel taken from getCHANNELID.
     */
    private List<ManuscriptEntity> getEntitiesList() {
        List<ManuscriptEntity> entityList = new ArrayList<>();
        ManuscriptEntity entity = new ManuscriptEntity();
        EditDetail detail = getDetail();
        entity.setTITLE(detail.getTITLE());
        entity.setDOCTYPEID(detail.getDOCTYPEID());
        entity.setDOCTYPE(detail.getDOCTYPE());
        entity.setMediaType(detail.getMEDIATYPES());
        entity.setCHNLDESC(detail.getCHNLDESC());
        entity.setChnlId(detail.getCHANNELID());
        entity.setCHNLDOCID(detail.getCHNLDOCID());
        entity.setMETADATAID(detail.getMETADATAID());
        entity.setDOCPUBTIME(detail.getDOCPUBTIME());
        entityList.add(entity);
        return entityList;
    }

    /**
     * Opens a reason dialog and then calls doQXQF with the metadata, channel and channel-doc IDs
     * of the current detail.
     */
    private void showQXQF(RightItem rightItem) {
        DialogUtils.showInputQXQFReasonDialog(this, (dialog, dialogView, text) -> {
            EditDetail detail = getDetail();
            viewModel.doQXQF(detail.getMETADATAID(), text, detail.getCHANNELID(), detail.getCHNLDOCID());
            return false;
        });
    }

    /**
     * Confirms before signing. The timestamp is taken when OK is pressed. For the listed social
     * media types, doAction2 runs only inside the checkAccountValidity callback. That check reads
     * the view model's detail value, which must already be loaded.
     */
    private void showwSign() {
        MessageDialog.show(this, "确定签发稿件？", "")
                .setOkButton("确定", (dialog, v) -> {

                    Calendar now = Calendar.getInstance();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                    List<SignatureParam> signatureParamList = new ArrayList<>();
                    SignatureParam signatureParam = new SignatureParam(mediaType, metadataId);
                    signatureParamList.add(signatureParam);
                    final String data = new Gson().toJson(signatureParamList);
                    String operateType = opType == 0 ? "daibian" : "daishen";
                    if (viewModel.mediaType != null && (MediaType.WEIBO.id.equals(viewModel.mediaType) || MediaType.WECHAT.id.equals(viewModel.mediaType)
                            || MediaType.DOUYIN.id.equals(viewModel.mediaType) || MediaType.KUAISHOU.id.equals(viewModel.mediaType)
                            || MediaType.BAIJIA.id.equals(viewModel.mediaType) || MediaType.QIE.id.equals(viewModel.mediaType)
                            || MediaType.TOUTIAO.id.equals(viewModel.mediaType))) {
                        viewModel.checkAccountValidity(viewModel.mediaType, viewModel.getDetail().getValue().getACCOUNTIDS(), () -> {
                            viewModel.doAction2("qianfa", sdf.format(now.getTime()), operateType, data, new HashMap<>());
                        });
                    } else {
                        viewModel.doAction2("qianfa", sdf.format(now.getTime()), operateType, data, new HashMap<>());
                    }
                    return false;
                })
                .setCancelButton("取消", (dialog, v) -> false);
    }


    /**
     * Pass is refused if the detail is already adopted or passed, and cancel-pass is refused if it
     * is neither. For example, adopted false and pass true makes a pass click show a toast and
     * stop. Otherwise the view model receives "true" or "false".
     */
    private void showPass(Boolean pass) {
        if (pass) {
            if (detail.isAdopted() || detail.isPass()) {
                TRSToastUtil.showLong("当前稿件为已通过的稿件");
                return;
            }
        } else {//不通过
            if (!detail.isAdopted() && !detail.isPass()) {
                TRSToastUtil.showLong("当前稿件为未通过的稿件");
                return;
            }
        }
        MessageDialog.show(this, String.format("确定%s稿件？", pass ? "通过" : "取消通过"), "")
                .setOkButton("确定", (dialog, v) -> {
                    viewModel.passOrNotPassVerifyDoc(metadataId, pass ? "true" : "false");
                    return false;
                })
                .setCancelButton("取消", (dialog, v) -> false);
    }

    // 照排站点先进入签发参数页，否则直接确认签发
    public void gotoSetParam() {
        // A zhaopai site opens DraftPaperSignFragment with request code 1, preset with the
        // detail's channel name, channel ID and publish time. Its result returns through
        // onActivityResult. Any other site, including a null one, signs after confirmation with
        // empty extras.
        if (viewModel.targetSite != null && viewModel.targetSite.isZhaoPai()) {
            Bundle bundle = new Bundle();
            EditDetail detail = getDetail();

            bundle.putSerializable(SiteEntity.class.getSimpleName(), viewModel.targetSite);
            bundle.putString("initBanMianNAME", detail.getCHNLDESC());
            bundle.putString("initBanMian", detail.getCHNLID());
            bundle.putString("initPubTime", detail.getDOCPUBTIME());

            WrapperActivity.go(this, R.color.colorPrimary, true,
                    DraftPaperSignFragment.class.getCanonicalName(), bundle,
                    1, true);
        } else {
            MessageDialog.show(this, "确定" + op + "稿件？", "")
                    .setOkButton("确认", (dialog, v) -> {

                        Intent intent = new Intent();
                        intent.putExtras(new Bundle());
                        // With empty extras, the version, channel, time and advice values reach
                        // doQianFa as null.
                        doQianFa(intent, false, false);

                        return false;
                    })
                    .setCancelButton("取消", (dialog, v) -> false);
        }
    }

    @Override
    protected void loadDetail(String contentId) {
        viewModel.loadRights();

    }

    @Override
    protected void dismissWaitingDialog() {
        super.dismissWaitingDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The exact pair request 50 and result 50 closes this screen.
        if (requestCode == 50 && resultCode == 50) {
            finish();
        }
        //签发参数页返回后确认签发
        if (resultCode == 0 && data != null) {
            selectIntent = data;
            MessageDialog.show(this, "确定签发稿件？", "")
                    .setOkButton("确定", (dialog, v) -> {
                        doQianFa(selectIntent, false, false);
                        return false;
                    })
                    .setCancelButton("取消", (dialog, v) -> false);
        }
    }


    /**
     * Reads the version, CHANNELID, "time" and "advice" extras, which are null when missing. The
     * social media types go through the account check first. The final flag is true only for
     * opType 0 with paperListType 0 or -1, so opType 0 with list 2 gives false.
     */
    private void doQianFa(Intent data, boolean isForce, boolean isDuplicate) {
        String BanMianId = data.getExtras().getString(BanMianEntity.class.getSimpleName());
        String ChnlId = data.getExtras().getString("CHANNELID");
        String isZhiDongTIME = data.getExtras().getString("time");
        String ZhiDongDesc = data.getExtras().getString("advice");
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //0为待编，否则为待审
        String operateType = opType == 0 ? "daibian" : "daishen";
        if (viewModel.mediaType != null && (MediaType.WEIBO.id.equals(viewModel.mediaType)
                || MediaType.WECHAT.id.equals(viewModel.mediaType) || MediaType.DOUYIN.id.equals(viewModel.mediaType)
                || MediaType.KUAISHOU.id.equals(viewModel.mediaType) || MediaType.BAIJIA.id.equals(viewModel.mediaType)
                || MediaType.QIE.id.equals(viewModel.mediaType) || MediaType.TOUTIAO.id.equals(viewModel.mediaType))) {
            viewModel.checkAccountValidity(viewModel.mediaType, viewModel.getDetail().getValue().getACCOUNTIDS(), () -> {
                viewModel.doQianFa("qianfa", df.format(c.getTime()), operateType, metadataId, BanMianId, isZhiDongTIME, ZhiDongDesc, ChnlId, opType == 0 && (paperListType == 0 || paperListType == -1), isForce, isDuplicate);
            });
        } else {
            viewModel.doQianFa("qianfa", df.format(c.getTime()), operateType, metadataId, BanMianId, isZhiDongTIME, ZhiDongDesc, ChnlId, opType == 0 && (paperListType == 0 || paperListType == -1), isForce, isDuplicate);
        }
    }


    //多次操作异常
    private void dealMultipleOperationResult(AppCompatActivity context, List<OperationResultItem> failResult, String successCount, String failCount) {
        String notice = String.format("%s篇稿件" + op + "成功，%s篇稿件" + op + "失败", successCount, failCount);
        SignatureFailResonListBinding dialogTitleBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.signature_fail_reson_list, null, false);
        dialogTitleBinding.tvNotice.setText(notice);
        dialogTitleBinding.rlPapers.setLayoutManager(new LinearLayoutManager(context));
        SignatureFailAdapter signatureFailAdapter = new SignatureFailAdapter(failResult);
        dialogTitleBinding.rlPapers.setAdapter(signatureFailAdapter);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogTitleBinding.rlPapers.setLayoutParams(params);

        ColorDrawable mDrawable = new ColorDrawable();
        mDrawable.setColor(Color.parseColor("#ffe70012"));


        ManuscriptSignResultDialog.build(context, dialogTitleBinding.getRoot(), op + "结果", "我知道了").show();
    }

    //多次操作异常
    private void dealMultipleOperationResultWithPass(AppCompatActivity context, List<OperationResultItem> failResult, String successCount, String failCount, Boolean isPass) {
        if (isPass) {
            op = "通过";
        } else {
            op = "取消通过";
        }
        String notice = String.format("%s篇稿件" + op + "成功，%s篇稿件" + op + "失败", successCount, failCount);
        SignatureFailResonListBinding dialogTitleBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.signature_fail_reson_list, null, false);
        dialogTitleBinding.tvNotice.setText(notice);
        dialogTitleBinding.rlPapers.setLayoutManager(new LinearLayoutManager(context));
        SignatureFailAdapter signatureFailAdapter = new SignatureFailAdapter(failResult);
        dialogTitleBinding.rlPapers.setAdapter(signatureFailAdapter);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogTitleBinding.rlPapers.setLayoutParams(params);

        ColorDrawable mDrawable = new ColorDrawable();
        mDrawable.setColor(Color.parseColor("#ffe70012"));


        ManuscriptSignResultDialog.build(context, dialogTitleBinding.getRoot(), op + "结果", "我知道了").show();

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Closes the GENGDUO popup if it is showing when the screen pauses.
        OperationBarMenuPop menuPop = binding.obb.getMenuPop();
        if (menuPop != null && menuPop.isShowing()) {
            menuPop.dismiss();
        }
    }


    /**
     * Prefers the parameters stored from the sign-parameter page and falls back to empty extras.
     * It always signs with isForce true.
     */
    private void showForceSign(boolean isDuplicate) {
        MessageDialog.show(this, "确定强制签发稿件？", "")
                .setOkButton("确定", (dialog, v) -> {

                    Intent intent = new Intent();
                    intent.putExtras(new Bundle());
                    doQianFa(selectIntent != null ? selectIntent : intent, true, isDuplicate);

                    return false;
                })
                .setCancelButton("取消", (dialog, v) -> false);
    }

    /**
     * Subclasses render the detail. The returned object becomes the field detail that the
     * operations read.
     */
    public abstract EditDetail onDetailLoad(EditDetail detail);


}
