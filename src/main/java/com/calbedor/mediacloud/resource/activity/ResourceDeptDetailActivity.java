/*
 * Shows the detail of a department-library draft and drives its operation bar and menu. The static
 * start methods pack the draft ids, list and skip types and the two department document ids into
 * the Intent. onCreate reads them back into fields and seeds the view model, and onPostCreate
 * passes the departmental doc id on before the base class continues. When the global HBRB owner
 * flag equals 1, loading runs an owner query first, and the owner result both triggers the detail
 * load and filters the menu and bottom-bar items. Clicks on most items are then rechecked against
 * ownership, and results from launched screens post a refresh event on LiveDataBus and may close
 * this screen.
 */
package com.calbedor.mediacloud.resource.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.calbedor.library.action.TRSAction1;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BasicApplication;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.base.widget.operationbar.OperationBarBottom;
import com.calbedor.mediacloud.base.widget.operationbar.OperationBarMenuPop;
import com.calbedor.mediacloud.databinding.EditActivityDetailBinding;
import com.calbedor.mediacloud.edit.compare.fragment.CompareNewsFragment;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftActivity;
import com.calbedor.mediacloud.edit.compose.entity.compose_arg.ListTypeEditComposeArgs;
import com.calbedor.mediacloud.edit.entity.EditDetail;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.right.MediaRightHelper;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.edit.sign.DraftAuditActivity;
import com.calbedor.mediacloud.im.DemoApplication;
import com.calbedor.mediacloud.im.DraftSendToGroupUtil;
import com.calbedor.mediacloud.im.SendBean;
import com.calbedor.mediacloud.im.sendBeans.ArtDocBean;
import com.calbedor.mediacloud.im.sendBeans.SendMessageBody;
import com.calbedor.mediacloud.resource.SkipDetailType;
import com.calbedor.mediacloud.resource.right.DeptRightHelper;
import com.calbedor.mediacloud.resource.right.ResourceOperationHelper;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Several members used here come from the base class: binding, viewModel, detail, the metaDataId
 * field read in the owner observer, and rightType used when sending to chats.
 */
public class ResourceDeptDetailActivity extends ResourceBaseDetailNewsActivity<ResourceDeptDetailViewModel> {

    /**
     * Private, so only the start methods below can write this extra; onCreate reads it back into
     * DEPARTDOCRELID.
     */
    private static final String RESOURCE_DETAIL_DEPT_DEPARTDOCRELID = "resourceDeptDepartDocRelId";
    public static final String RESOURCE_DETAIL_DEPT_DEPARTMENTALDOCID = "resourceDepartmentalDocId";
    /**
     * These two keys are shared only between the single-draft start overload and onCreate.
     */
    private static String sMetaDataId = "metadata_id";
    private static String sUnReadKey = "un_read_key";


    /**
     * Returned by getDeptDocId and used by the chuandi and qugao operations.
     */
    protected String DEPARTDOCRELID;

    /**
     * Passed to the view model in onPostCreate and to the owner query, share, submit and edit
     * operations.
     */
    private String DEPARTMENTALDOCID;

    /**
     * Filled from the Intent. Only the first element seeds the view model and the owner label,
     * while the whole list goes to the audit screen for tuigao.
     */
    List<Draft> draftList;

    /**
     * Only this overload passes the unread count and metadata id, so only drafts opened this way
     * can be marked read in onCreate. The single draft is wrapped in a one-element list so
     * onCreate handles it like the list overload.
     */
    public static void start(Context context, Draft draft, int listType, String departMentalDocId, String departDocRelId, int skipType, int unReadCount) {
        Intent intent = new Intent(context, ResourceDeptDetailActivity.class);
        intent.putExtra(Draft.class.getSimpleName(), draft.getOperID());
        intent.putExtra("resourceDraftType", draft.getItemType());
        intent.putExtra("resourceListType", listType);
        intent.putExtra(SkipDetailType.class.getSimpleName(), skipType);
        intent.putExtra(RESOURCE_DETAIL_DEPT_DEPARTMENTALDOCID, departMentalDocId);
        intent.putExtra(RESOURCE_DETAIL_DEPT_DEPARTDOCRELID, departDocRelId);
        intent.putExtra(sUnReadKey, unReadCount);
        intent.putExtra(sMetaDataId, draft.getMETADATAID());
        List<Draft> list = new ArrayList<>();
        list.add(draft);
        // The cast picks the Serializable overload of putExtra; ArrayList implements Serializable.
        intent.putExtra("draftList", (Serializable) list);
        context.startActivity(intent);
    }

    /**
     * Item type and oper id come from the first element, so an empty list throws
     * IndexOutOfBoundsException. No unread count is sent, so no read marking happens.
     */
    public static void start(Context context, List<Draft> draftList, int listType, String departMentalDocId, String departDocRelId, int skipType) {
        Intent intent = new Intent(context, ResourceDeptDetailActivity.class);
        intent.putExtra("resourceDraftType", draftList.get(0).getItemType());
        intent.putExtra(Draft.class.getSimpleName(), draftList.get(0).getOperID());
        intent.putExtra("draftList", (Serializable) draftList);
        intent.putExtra("resourceListType", listType);
        intent.putExtra(SkipDetailType.class.getSimpleName(), skipType);
        intent.putExtra(RESOURCE_DETAIL_DEPT_DEPARTMENTALDOCID, departMentalDocId);
        intent.putExtra(RESOURCE_DETAIL_DEPT_DEPARTDOCRELID, departDocRelId);
        context.startActivity(intent);
    }

    /**
     * No draftList extra is written, so in onCreate draftList stays null and the channel doc id,
     * current draft and owner label steps are skipped.
     */
    public static void start(Context context, String operId, int draftType, int listType, String departMentalDocId, String departDocRelId, int skipType) {
        Intent intent = new Intent(context, ResourceDeptDetailActivity.class);
        intent.putExtra(Draft.class.getSimpleName(), operId);
        intent.putExtra("resourceDraftType", draftType);
        intent.putExtra("resourceListType", listType);
        intent.putExtra(SkipDetailType.class.getSimpleName(), skipType);
        intent.putExtra(RESOURCE_DETAIL_DEPT_DEPARTMENTALDOCID, departMentalDocId);
        intent.putExtra(RESOURCE_DETAIL_DEPT_DEPARTDOCRELID, departDocRelId);
        context.startActivity(intent);
    }

    @Override
    protected String getDeptDocId() {
        return DEPARTDOCRELID;
    }

    /**
     * Assigned in onCreate; onStop and the all.gengduo item both reach its menu popup through it.
     */
    public OperationBarBottom operationBarBottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            DEPARTDOCRELID = getIntent().getStringExtra(RESOURCE_DETAIL_DEPT_DEPARTDOCRELID);
            DEPARTMENTALDOCID = getIntent().getStringExtra(RESOURCE_DETAIL_DEPT_DEPARTMENTALDOCID);
            // Unchecked cast from the Serializable extra; it is null when the id-only start
            // overload was used.
            draftList = (List<Draft>) getIntent().getSerializableExtra("draftList");
            if (draftList != null && draftList.size() > 0) {
                viewModel.setChnlDocId(draftList.get(0).getCHNLDOCID());
                viewModel.setCurrentDraft(draftList.get(0));
            }
            String metaDataId = getIntent().getStringExtra(sMetaDataId);
            // The default 0 means a missing extra never calls readMessage. For example, an unread
            // count of 3 calls readMessage(metaDataId, 3).
            int unReadCount = getIntent().getIntExtra(sUnReadKey, 0);
            if (unReadCount != 0) {
                viewModel.readMessage(metaDataId, unReadCount);
            }
        }

        operationBarBottom = binding.obb;
        // The value 1 turns on owner mode; any other value skips the owner query and the owner
        // label.
        int userIdForHbrb = BasicApplication.appConfig.getGlobal().getIsDepartmentOwnerForHBRB();
        if (userIdForHbrb == 1) {
            viewModel.queryDeptDocsOwner(DEPARTMENTALDOCID);
            if (draftList != null && draftList.size() > 0) {
                Draft draft = draftList.get(0);
                binding.tvOwner.setVisibility(View.VISIBLE);
                // When the owner is empty the label is still made visible, but its text is left
                // unchanged.
                if (!TextUtils.isEmpty(draft.getOWNER())) {
                    binding.tvOwner.setText("所有者：" + draft.getOWNER());
                }
            }
        }
    }

    @Override
    protected void loadDetail(String metaDataId) {
        // In owner mode only the owner is fetched here. The getIsOwner observer then calls
        // viewModel.loadDetail, so the detail load always follows the owner result.
        if (BasicApplication.appConfig.getGlobal().getIsDepartmentOwnerForHBRB() == 1) {
            viewModel.getOwner(metaDataId);
        } else {
            viewModel.loadDetail(metaDataId);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismissing the popup on stop keeps it from staying attached to a window that is no
        // longer visible.
        OperationBarMenuPop menuPop = operationBarBottom.getMenuPop();
        if (menuPop != null && menuPop.isShowing()) {
            menuPop.dismiss();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {

        // Set before super.onPostCreate so that whatever the base class does there already sees
        // the departmental doc id.
        viewModel.setDepartmentAldocId(DEPARTMENTALDOCID);

        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected Class<ResourceDeptDetailViewModel> getViewModelClass() {
        return ResourceDeptDetailViewModel.class;
    }

    @Override
    protected EditDetail getDetail() {
        return detail;
    }


    @Override
    protected void observeLiveData() {
        super.observeLiveData();

        // The emitted doclinks value is ignored; every emission rebuilds the detail info from the
        // current detail and the base class's related info.
        viewModel.getRelated().observe(this, doclinks -> {
            setDetailInfo(getDetailInfo(detail), getRelatedInfo());
        });

        viewModel.getFlowInfo().observe(this, steps -> setFlowInfo(steps));
        // Any owner emission, true or false, loads the detail. The metaDataId here is the
        // inherited field, because the local declared in onCreate is scoped to its if block.
        viewModel.getIsOwner().observe(this, isOwner -> {
            viewModel.loadDetail(metaDataId);
        });
        // In owner mode with a draft present and a non-owner user, the first item whose OPERNAME
        // is the bianji operation is removed from the list in place before the menu is set.
        viewModel.getRightMenuItems().observe(this, rightItems -> {
            int userIdForHbrb = BasicApplication.appConfig.getGlobal().getIsDepartmentOwnerForHBRB();
            if (userIdForHbrb == 1) {
                if (draftList != null && draftList.size() > 0) {
                    Draft draft = draftList.get(0);
                    boolean isOwner = viewModel.getIsOwner().getValue();
                    if (!isOwner && rightItems != null) {
                        for (RightItem rigthItem : rightItems) {
                            if (rigthItem.getOPERNAME().equals("deptmentaldoc.deptmentaldoc.bianji")) {
                                rightItems.remove(rigthItem);
                                // Breaking right after remove stops the for-each iterator before
                                // it can throw ConcurrentModificationException.
                                break;
                            }
                        }
                    }
                }
            }

            setMenuRightItems(rightItems);
        });
        // A non-owner in owner mode gets the list masked by DeptRightHelper.rightMaskDetailQUGAO
        // and no extra items. Every other case, including owner mode without a draft, sets
        // isShowAll.
        viewModel.getRightItems().observe(this, rightItems -> {
            boolean isShowAll = false;
            int userIdForHbrb = BasicApplication.appConfig.getGlobal().getIsDepartmentOwnerForHBRB();
            if (userIdForHbrb == 1) {
                if (draftList != null && draftList.size() > 0) {
                    Draft draft = draftList.get(0);
                    boolean isOwner = viewModel.getIsOwner().getValue();
                    if (!isOwner) {
                        rightItems = DeptRightHelper.rightMaskDetailQUGAO(rightItems);
                    } else {
                        isShowAll = true;
                    }
                } else {
                    isShowAll = true;
                }

            } else {
                isShowAll = true;
            }
            if (isShowAll) {
                // The chat item is appended only when IM is not hidden, and it is added before the
                // size check so it counts toward the limit.
                if (rightItems != null && !DemoApplication.instance().getHideIM()) {
                    rightItems.add(new RightItem("chat", "发送", R.drawable.ic_send_group));
                }
                // 超过五个显示更多
                if (rightItems != null && rightItems.size() > 5) {
                    // For example, five items plus chat gives six, which is more than 5, so
                    // GENGDUO is inserted at index 4. Items 0 to 3 keep their places and the rest
                    // shift after it; five items in total are left untouched.
                    rightItems.add(4, MediaRightHelper.GENGDUO);
                }
            }


            setBottomRightItems(rightItems);


        });

        viewModel.getToTuiGaoResult().observe(this, result -> {
            // The callback posts the department refresh event and then finishes, so the list
            // behind this screen reloads after a tuigao.
            OperationResult.dealMultipleOperationResult(this, result, "退稿失败", (dialog, v) -> {
                LiveDataBus.get().with("resource_dept_event_refresh").setValue(true);
                finish();
                return false;
            });
        });

        viewModel.getFetchDepartDocResult().observe(this, result -> {
            // Same handling as the tuigao result, with its own failure title.
            OperationResult.dealMultipleOperationResult(this, result, "取稿失败", (dialog, v) -> {
                LiveDataBus.get().with("resource_dept_event_refresh").setValue(true);
                finish();
                return false;
            });
        });
    }

    @Override
    public void onItemClick(RightItem rightItem) {
        if (BasicApplication.appConfig.getGlobal().getIsDepartmentOwnerForHBRB() == 1) {
            // In owner mode, chakan, all.gengduo and qugao run directly. Every other item first
            // asks getOwnerAndDo with the detail's metadata id, so ownership is checked afresh at
            // click time.
            if (rightItem.getOPERNAME().equals("deptmentaldoc.deptmentaldoc.chakan") || rightItem.getOPERNAME().equals("all.gengduo") || rightItem.getOPERNAME().equals("deptmentaldoc.deptmentaldoc.qugao")) {
                doOnItemClick(rightItem);
            } else {
                viewModel.getOwnerAndDo(getDetail().getMETADATAID(), new TRSAction1() {
                    @Override
                    public void call(Object o) {
                        // Unboxes the callback value, so the view model is expected to deliver a
                        // Boolean here.
                        boolean isOwner = (boolean) o;
                        if (isOwner) {
                            doOnItemClick(rightItem);
                        } else {
                            // Non-owners only get a long toast, and nothing runs.
                            TRSToastUtil.showLong("您不是当前稿件的所有者，无权操作");
                        }
                    }
                });
            }
        } else {
            doOnItemClick(rightItem);
        }
    }

    private void doOnItemClick(RightItem rightItem) {
        // Dispatches on OPERNAME, and unknown names fall through to default and do nothing. The
        // request codes used here (1000 edit, 5001 share and copy share, 5002 submit, 7000
        // chuandi) are the ones matched in onActivityResult.
        switch (rightItem.getOPERNAME()) {
            case "chat":
                DraftSendToGroupUtil.openSelectDept(this);
                break;
            //查看
            case "deptmentaldoc.deptmentaldoc.chakan":
                // Opens CompareNewsFragment inside WrapperActivity, keyed by this detail's
                // metadata id and the news draft type.
                Bundle bundle = new Bundle();
                bundle.putString("news_id", getDetail().getMETADATAID());
                bundle.putString("draft_type_key", "draft_type_news");
                WrapperActivity.go(this, R.color.colorPrimary, true, CompareNewsFragment.class.getCanonicalName(), bundle);
                break;
            case "deptmentaldoc.deptmentaldoc.tuigao":
                //调用退稿接口
                DraftAuditActivity.start(this, draftList, "退稿", 4);
                break;
            case "deptmentaldoc.deptmentaldoc.gongxiang":
                ResourceOperationHelper.toShare(this, "deptmentaldoc.deptmentaldoc", DEPARTMENTALDOCID, getDetail().getMETADATAID(), 5001);
                break;

            case "deptmentaldoc.deptmentaldoc.chuandi":
                // Unlike share and submit, chuandi needs both the rel id and the departmental doc
                // id.
                ResourceOperationHelper.toChuanDi(this, "deptmentaldoc.deptmentaldoc", DEPARTDOCRELID, DEPARTMENTALDOCID, 7000);
                break;
            case "deptmentaldoc.deptmentaldoc.tijiao":
                // The item's own title is forwarded so the submit screen can label the operation.
                ResourceOperationHelper.toSubmit(this, "deptmentaldoc.deptmentaldoc", getDetail().getDOCTYPEID(), getDetail().getMETADATAID(), getDetail().getCHNLDOCID(), DEPARTMENTALDOCID, 5002, rightItem.getOPERNAMETITLE());
                break;

            case "deptmentaldoc.deptmentaldoc.bianji":
                //调用编辑接口
                EditComposeDraftActivity.toCheckLockAndCompose(this, new ListTypeEditComposeArgs().withDepartmentListArgs(Integer.valueOf(viewModel.getDetail().getValue().getDOCTYPEID()), viewModel.getDetail().getValue().getMETADATAID(), DEPARTMENTALDOCID, viewModel.getDetail().getValue().getCHNLDOCID()), 1000);
                break;

            case "deptmentaldoc.deptmentaldoc.copygongxiang":
                ResourceOperationHelper.toShareCopy(this, "deptmentaldoc.deptmentaldoc.copygongxiang", DEPARTMENTALDOCID, getDetail().getMETADATAID(), 5001, getDetail().getCHNLDOCID());
                break;
            case "deptmentaldoc.deptmentaldoc.qugao":
                // The outcome comes back through the getFetchDepartDocResult observer, which
                // refreshes and finishes.
                viewModel.fetchDepartDoc(DEPARTDOCRELID);
                break;
            case "all.gengduo":
                // Shows the overflow popup anchored above the bottom bar.
                operationBarBottom.getMenuPop().showInAbove(operationBarBottom);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored for every request code.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                // 编辑
                case 1000:
                    // After an edit only the list is refreshed; the detail screen stays open.
                    LiveDataBus.get().with("resource_dept_event_refresh").setValue(true);
                    break;

                // 传递、共享、提交
                case 7000:
                case 5001:
                case 5002:
                    // Without extras the result is treated as no-op, with no refresh and no
                    // finish.
                    if (data.getExtras() == null) return;
                    LiveDataBus.get().with("resource_dept_event_refresh").setValue(true);
                    finish();
                    break;

                // 发送到会话
                case 102:
                    Bundle result = data.getBundleExtra("ResultBundle");
                    if (result != null) {
                        // The key is the simple class name plus "s", that is "ConversationInfos";
                        // the TypeToken keeps the generic List type so Gson builds
                        // ConversationInfo elements.
                        String conJson = result.getString(ConversationInfo.class.getSimpleName() + "s");
                        Type type = new TypeToken<List<ConversationInfo>>() {
                        }.getType();
                        List<ConversationInfo> conversationInfos = GsonUtils.fromJson(conJson, type);
                        List<ChatInfo> mForwardInfos = new ArrayList<>();
                        for (ConversationInfo conversationInfo : conversationInfos) {
                            ChatInfo chatInfo = new ChatInfo();
                            if (conversationInfo.isGroup()) {
                                // Group conversations are given type 2; others keep the ChatInfo
                                // default.
                                chatInfo.setType(2);
                            }
                            chatInfo.setChatName(conversationInfo.getTitle());
                            chatInfo.setId(conversationInfo.getId());
                            mForwardInfos.add(chatInfo);
                        }
                        // Stays empty unless the launching Intent carried a ChnlDocId extra. The
                        // ArtDocBean below uses the detail's own CHNLDOCID instead.
                        String chnlDocId = "";
                        if (getIntent().hasExtra("ChnlDocId")) {
                            chnlDocId = getIntent().getStringExtra("ChnlDocId");
                        }
                        EditDetail editDetail = getDetail();
                        // The message body carries the title twice, together with the doc kind,
                        // metadata id and channel id. The ArtDocBean JSON is then attached as its
                        // extra info.
                        SendBean.MessageBodiesBean messageBodiesBean = DraftSendToGroupUtil.generateMessageBody(editDetail.getTITLE(), "ARTICLE_DOC", editDetail.getMETADATAID(), chnlDocId, editDetail.getTITLE());
                        Gson gson = new Gson();
                        ArtDocBean artDocBean = new ArtDocBean();
                        artDocBean.setArticleDocType(editDetail.getDOCTYPEID());
                        artDocBean.setArticleMediaType(editDetail.getMEDIATYPES());
                        artDocBean.setOuterSourceId(editDetail.getMETADATAID());
                        artDocBean.setTitle(editDetail.getTITLE());
                        artDocBean.setUrl("");
                        artDocBean.setChnlDocId(editDetail.getCHNLDOCID());
                        // Records the inherited rightType as the operation type in the shared doc
                        // card.
                        artDocBean.setOprType(rightType);
                        String extra1 = gson.toJson(artDocBean);
                        messageBodiesBean.setExtraInfo(extra1);
                        SendMessageBody sendMessageBody = new SendMessageBody();
                        sendMessageBody.setBody(messageBodiesBean);
                        // The whole SendMessageBody is serialized once and reported to every chat
                        // picked in the result.
                        String sendMessage = gson.toJson(sendMessageBody);
                        DraftSendToGroupUtil.ReportSendToGroups(mForwardInfos, sendMessage);
                    }
                    break;
            }
        }
    }
}
