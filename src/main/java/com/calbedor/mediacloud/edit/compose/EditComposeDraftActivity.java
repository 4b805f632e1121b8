/*
 * Hosts the draft editor. Static entry points build an intent from BaseEditComposeArgs, optionally
 * after asking the server whether the draft is locked and offering a forced unlock. onCreate then
 * initialises EditComposeDraftViewModel from those args. Once the view model publishes a draft
 * type, observeLiveData fills the content container and the attribute container with a matching
 * fragment pair. Saving runs checkCommit, an optional confidentiality confirmation, viewModel.save
 * and then viewModel.doRelateOperation, and afterwards opens a detail screen or finishes. Along
 * the way the activity posts LiveDataBus events (save completed, undo, redo, list refresh) and
 * saves or deletes an in-progress edit state when the app goes to the background or the user
 * leaves.
 */
package com.calbedor.mediacloud.edit.compose;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.calbedor.library.activity.BaseFragmentActivity;
import com.calbedor.library.activity.DataBindingFragmentActivity;
import com.calbedor.library.application.BaseApplication;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.base.widget.badge.DisplayUtil;
import com.calbedor.mediacloud.databinding.EditActivityComposeBinding;
import com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeFragment;
import com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeLiveFragment;
import com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeTouTiaoWeiboFragment;
import com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeWechatFragment;
import com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeWeiboFragment;
import com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftCommentTipsUtil;
import com.calbedor.mediacloud.edit.compose.content.EditComposeAtlasContentFragment;
import com.calbedor.mediacloud.edit.compose.content.EditComposeAudioContentFragment;
import com.calbedor.mediacloud.edit.compose.content.EditComposeLinkContentFragment;
import com.calbedor.mediacloud.edit.compose.content.EditComposeLiveContentFragment;
import com.calbedor.mediacloud.edit.compose.content.EditComposeNewsContentFragment;
import com.calbedor.mediacloud.edit.compose.content.EditComposeVideoContentFragment;
import com.calbedor.mediacloud.edit.compose.content.EditComposeWechatContentFragment;
import com.calbedor.mediacloud.edit.compose.content.EditComposeWeiBoContentFragment;
import com.calbedor.mediacloud.edit.compose.entity.EditComposeResult;
import com.calbedor.mediacloud.edit.compose.entity.compose_arg.BaseEditComposeArgs;
import com.calbedor.mediacloud.edit.detail.EditBaseDetailActivity;
import com.calbedor.mediacloud.edit.operation.result.DraftLockResult;
import com.calbedor.mediacloud.edit.sign.event.SignEventConfig;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import jp.wasabeef.richeditor.RichEditorToolbarView;

/**
 * 编辑稿件编辑界面
 */
public class EditComposeDraftActivity extends DataBindingFragmentActivity<EditComposeDraftViewModel, EditActivityComposeBinding> implements Utils.OnAppStatusChangedListener {
    /**
     * Request code that callers can pass to the requestCode overloads of toCompose and
     * toCheckLockAndCompose; this class only forwards whatever code it is given.
     */
    public static final int REQUEST_EDIT_COMPOSE_DRAFT = 1000;
    /**
     * Posted with the EditComposeResult once a save and its relate step finish, or when the user
     * gives up on a failed relate step. onPause posts it with null while callSaved is still set.
     */
    public static final String EVENT_SAVE_COMPLETED = "save_completed_event";
    /**
     * Posted by onRedo with a null value, so the event carries no payload.
     */
    public static final String EVENT_REDO = "rich_editor_redo_event";
    /**
     * Posted by onUndo with a null value, like EVENT_REDO.
     */
    public static final String EVENT_UNDO = "rich_editor_undo_event";

    /**
     * Set when performSave starts and cleared only when a save succeeds on the edit or new-draft
     * path. A failed save, a null result and the local-draft path all leave it set.
     */
    private boolean callSaved;
    /**
     * Shows the draft comment tip once loading succeeds; see onCreate.
     */
    private EditComposeDraftCommentTipsUtil editComposeDraftCommentTipsUtil = new EditComposeDraftCommentTipsUtil();

    /**
     * 编辑界面入口
     */
    public static void toCompose(Context context, BaseEditComposeArgs baseEditComposeArgs) {
        // The args write themselves into the intent, and onCreate reads them back with
        // BaseEditComposeArgs.getArgsFromIntentWithCheck.
        Intent intent = new Intent(context, EditComposeDraftActivity.class);
        baseEditComposeArgs.applyArgsToIntent(intent);
        context.startActivity(intent);
    }

    /**
     * Same as the Context overload, but started for a result, so the caller receives requestCode
     * in onActivityResult.
     */
    public static void toCompose(Activity activity, BaseEditComposeArgs baseEditComposeArgs, int requestCode) {
        Intent intent = new Intent(activity, EditComposeDraftActivity.class);
        baseEditComposeArgs.applyArgsToIntent(intent);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void toCompose(Fragment fragment, BaseEditComposeArgs baseEditComposeArgs, int requestCode) {
        // fragment.getContext() supplies the intent's context, while the result is delivered back
        // to the fragment itself.
        Intent intent = new Intent(fragment.getContext(), EditComposeDraftActivity.class);
        baseEditComposeArgs.applyArgsToIntent(intent);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * 检测稿件是否被锁定,允许编辑时打开编辑界面
     * @param context
     * @param baseEditComposeArgs
     */
    public static void toCheckLockAndCompose(Context context, BaseEditComposeArgs baseEditComposeArgs) {
        // The editor opens only when checkLock emits true. A stream that emits nothing or emits
        // false opens nothing: an unsupported channel, a locked draft without unlock rights, a
        // failed lookup, or a refused forced unlock.
        checkLock(context, baseEditComposeArgs)
                .subscribe(canEdit -> {
                    if (canEdit) {
                        toCompose(context, baseEditComposeArgs);
                    }
                });
    }

    public static void toCheckLockAndCompose(Activity activity, BaseEditComposeArgs baseEditComposeArgs, int requestCode) {
        // Result-returning variant; the same lock rules decide whether the activity is started.
        checkLock(activity, baseEditComposeArgs)
                .subscribe(canEdit -> {
                    if (canEdit) {
                        toCompose(activity, baseEditComposeArgs, requestCode);
                    }
                });
    }

    public static void toCheckLockAndCompose(Fragment fragment, BaseEditComposeArgs baseEditComposeArgs, int requestCode) {
        // The fragment's context is used for the lock dialogs, which checkLock casts to
        // AppCompatActivity. The fragment itself starts the activity.
        checkLock(fragment.getContext(), baseEditComposeArgs)
                .subscribe(canEdit -> {
                    if (canEdit) {
                        toCompose(fragment, baseEditComposeArgs, requestCode);
                    }
                });
    }


    /**
     * Emits true when editing may start. Inside create, false is not a refusal but a marker that
     * the user chose forced unlock, and flatMap below swaps it for forceUnlock's answer. context
     * must be an AppCompatActivity, because it is cast for every lock dialog and error tip.
     */
    private static Observable<Boolean> checkLock(Context context, BaseEditComposeArgs baseEditComposeArgs) {
        return Observable.<Boolean>create(emitter -> {
            // A new draft with an empty id needs no server round trip.
            if (TextUtils.isEmpty(baseEditComposeArgs.getDraftId())) {
                //如果稿件ID为空,直接允许编辑（用于新建稿件）
                emitter.onNext(true);
                return;
            }
            // The lock check is made per channel, using the media type resolved from the channel
            // draft media type id.
            MediaType mediaType = MediaType.valueOfId(baseEditComposeArgs.getChannelDraftMediaType());
            if (mediaType == MediaType.ALL || mediaType == MediaType.OTHER) {
                //综合或其他渠道不支持编辑
                TRSToastUtil.showLong("不支持的渠道:" + mediaType.name);
                // Completing without a value means toCheckLockAndCompose never opens the editor.
                emitter.onComplete();
                return;
            }

            // The inner request's outcome is passed to the outer emitter by hand; its Observer
            // reacts only in onNext and onError.
            EditComposeRepo.checkLock(baseEditComposeArgs.getDraftId(), mediaType.getId(),
                    baseEditComposeArgs.getDepartmentId())
                    .subscribe(new Observer<DraftLockResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(DraftLockResult draftLockResult) {
                            // ISLOCK is compared with the strings "false" and "true". Any other
                            // value, including null, falls through to the open-failure tip.
                            if ("false".equals(draftLockResult.getISLOCK())) {
                                //稿件未锁定,可以直接进行编辑操作
                                emitter.onNext(true);
                            } else if ("true".equals(draftLockResult.getISLOCK())) {
                                //稿件已被锁定
                                MessageDialog messageDialog = MessageDialog
                                        .build((AppCompatActivity) context)
                                        .setTitle("提示")
                                        .setMessage("稿件已经被【" + draftLockResult.getLOCKUSERDEPT() + "-" + draftLockResult.getLOCKUSER() + "】锁定,暂时不能进行操作");

                                // Only ISHASRIGHT "true" adds the force-unlock button. Other users
                                // get just an acknowledge button, after which nothing is emitted.
                                if ("true".equals(draftLockResult.getISHASRIGHT())) {
                                    messageDialog.setButtonPositiveTextInfo(new TextInfo().setFontColor(context.getResources().getColor(R.color.colorPrimary)))
                                            .setOkButton("强制解锁", (baseDialog, v) -> {
                                                //强制解锁要求主动调用解锁操作
                                                emitter.onNext(false);
                                                return false;
                                            })
                                            .setCancelButton("取消")
                                            .show();
                                } else {
                                    messageDialog.setOkButton("知道了").show();
                                }
                            } else {
                                //打开稿件失败
                                TipDialog.show((AppCompatActivity) context, "稿件打开失败!服务器返回异常", TipDialog.TYPE.ERROR);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed lock query shows the error text and emits nothing, so the
                            // outer stream neither opens the editor nor reports an error.
                            TipDialog.show((AppCompatActivity) context, "稿件打开失败!解锁:" + e.getMessage(), TipDialog.TYPE.ERROR);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }).flatMap(aBoolean -> {
            // Example: ISLOCK "false" emits true, which passes on as just(true). Pressing 强制解锁
            // emits false, which is replaced by forceUnlock's result.
            if (!aBoolean) {
                //用户选择强制解锁
                return forceUnlock(context, baseEditComposeArgs);
            }
            return Observable.just(true);
        });
    }

    /**
     * Sends an unlock request with true, the draft id and the args' draft type. Unlike the lock
     * check, it sends no media type id or department id. ISSUCCESS "true" maps to true; anything
     * else shows DETAIL and maps to false. onErrorReturn turns a failed request into false as
     * well, so subscribers never receive an error.
     */
    private static Observable<Boolean> forceUnlock(Context context, BaseEditComposeArgs baseEditComposeArgs) {
        return EditComposeRepo
                .unlock(true, baseEditComposeArgs.getDraftId(),
                        baseEditComposeArgs.getDraftType())
                .flatMap(responseData -> {
                    if ("true".equals(responseData.getISSUCCESS())) {
                        //允许继续编辑
                        return Observable.just(true);
                    } else {
                        //不允许编辑
                        TipDialog.show((AppCompatActivity) context, responseData.getDETAIL(), TipDialog.TYPE.ERROR);
                        return Observable.just(false);
                    }
                })
                .onErrorReturn(e -> {
                    TipDialog.show((AppCompatActivity) context, "稿件打开失败!解锁:" + e.getMessage(), TipDialog.TYPE.ERROR);
                    return false;
                });
    }

    @Override
    protected Class<EditComposeDraftViewModel> getViewModelClass() {
        // Tells the base DataBindingFragmentActivity which view model type to provide as
        // viewModel.
        return EditComposeDraftViewModel.class;
    }

    /**
     * 添加相关观察者
     */
    @Override
    protected void observeLiveData() {
        // Every handled draft type replaces both the content container and the attribute
        // container, so the two fragments change together; replace drops whatever fragment the
        // container held. commitAllowingStateLoss lets a commit run after the activity state was
        // saved, at the cost of that change not being restored.
        viewModel.getDraftTypeLiveData().observe(this, integer -> {
            switch (integer) {
                case 1:
                    // Type 1 is split by the view model's media type id: the WECHAT id gets the
                    // Wechat pair, and any other id gets the news content fragment with the
                    // general attribute fragment.
                    if (viewModel.getMediaTypeId().equals(MediaType.WECHAT.id)) {
                        //微信
                        getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.fl_frag_content_container, EditComposeWechatContentFragment.class, null)
                                .commitAllowingStateLoss();
                        getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.fl_frag_attr, EditComposeDraftAttributeWechatFragment.class, null)
                                .commitAllowingStateLoss();
                    } else {
                        //网站
                        getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.fl_frag_content_container, EditComposeNewsContentFragment.class, null)
                                .commitAllowingStateLoss();
                        getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.fl_frag_attr, EditComposeDraftAttributeFragment.class, null)
                                .commitAllowingStateLoss();
                    }
                    break;
                // Types 2, 4, 10, 12 and 7 differ only in their content fragment; all of them use
                // EditComposeDraftAttributeFragment.
                case 2:
                    // 图集
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fl_frag_content_container, EditComposeAtlasContentFragment.class, null)
                            .commitAllowingStateLoss();
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fl_frag_attr, EditComposeDraftAttributeFragment.class, null)
                            .commitAllowingStateLoss();
                    break;
                case 4:
                    //超链
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fl_frag_content_container, EditComposeLinkContentFragment.class, null)
                            .commitAllowingStateLoss();
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fl_frag_attr, EditComposeDraftAttributeFragment.class, null)
                            .commitAllowingStateLoss();
                    break;
                // Types 10 and 12 share the audio pair.
                case 10:
                case 12:
                    //音频
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fl_frag_content_container, EditComposeAudioContentFragment.class, null)
                            .commitAllowingStateLoss();
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fl_frag_attr, EditComposeDraftAttributeFragment.class, null)
                            .commitAllowingStateLoss();
                    break;
                case 7:
                    //视频
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fl_frag_content_container, EditComposeVideoContentFragment.class, null)
                            .commitAllowingStateLoss();
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fl_frag_attr, EditComposeDraftAttributeFragment.class, null)
                            .commitAllowingStateLoss();
                    break;
                case 8:
                    //直播
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fl_frag_content_container, EditComposeLiveContentFragment.class, null)
                            .commitAllowingStateLoss();
                    // Type 8 has its own live attribute fragment; configAttrFragmentArgs also
                    // turns the background and comment feature off for it.
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fl_frag_attr, EditComposeDraftAttributeLiveFragment.class, null)
                            .commitAllowingStateLoss();
                    break;
                case 16:
                    //微博
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fl_frag_content_container, EditComposeWeiBoContentFragment.class, null)
                            .commitAllowingStateLoss();
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fl_frag_attr, EditComposeDraftAttributeWeiboFragment.class, null)
                            .commitAllowingStateLoss();
                    break;
                // Type 17 reuses the news content fragment but pairs it with
                // EditComposeDraftAttributeTouTiaoWeiboFragment.
                case 17:
                    //头条图文
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fl_frag_content_container, EditComposeNewsContentFragment.class, null)
                            .commitAllowingStateLoss();
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fl_frag_attr, EditComposeDraftAttributeTouTiaoWeiboFragment.class, null)
                            .commitAllowingStateLoss();
                    break;
                default:
                    // Any other value, for example 3, leaves both containers empty and closes the
                    // editor.
                    TRSToastUtil.showShort("参数错误，请重试！");
                    finish();
                    break;
            }

        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets a white status bar with dark text and reserves topHolder as its placeholder.
        // keyboardEnable(false) means ImmersionBar does not adjust the layout for the soft
        // keyboard.
        ImmersionBar.with(this)
                .statusBarColor("#FFFFFF")
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .statusBarView(getBinding().topHolder)
                .keyboardEnable(false)
                .init();

        // Binding the activity lets the layout reach its public View-taking handlers, such as
        // onBack, onSave, onRedo and onUndo.
        getBinding().setActivity(this);
        getBinding().setViewModel(viewModel);

        //初始化,加载数据
        showLoading();
        // A null result closes the editor before init runs.
        BaseEditComposeArgs baseEditComposeArgs = BaseEditComposeArgs.getArgsFromIntentWithCheck(getIntent(), true);
        if (baseEditComposeArgs == null) {
            finish();
            return;
        }
        // init reports through LiveData: an empty message means the draft loaded, and anything
        // else is error text shown before finishing. LiveData notifies observers only once the
        // activity is started, so by the time this callback runs, configAttrFragmentArgs has
        // already set isEnableDraftBgAndComment, which the callback unboxes.
        viewModel.init(this, baseEditComposeArgs)
                .observe(this, message -> {
                    if (TextUtils.isEmpty(message)) {
                        //界面加载成功
                        showLoadSuccess();
                        String commentValue = viewModel.getCommentLiveData().getValue();
                        // The comment tip needs both the feature flag and a non-empty comment. It
                        // is anchored to rlTop, the scroll view and the comment row.
                        if (viewModel.getIsEnableDraftBgAndComment().getValue() && !TextUtils.isEmpty(commentValue)) {
                            editComposeDraftCommentTipsUtil.show(commentValue,
                                    getBinding().rlTop,
                                    findViewById(R.id.scroll_view),
                                    findViewById(R.id.ll_comment));
                        }
                    } else {
                        TRSToastUtil.showShort(message);
                        finish();
                    }
                });
        // Registers for app foreground and background callbacks; onDestroy unregisters.
        AppUtils.registerAppStatusChangedListener(this);


        configAttrFragmentArgs(baseEditComposeArgs);

        getBinding().scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                    // With a threshold of 138 from DisplayUtil.dp2px(this, 46), scrolling down
                    // from 120 to 150 shows llTitle, and scrolling up from 150 to 130 hides it.
                    // Scrolling up from 300 to 200 leaves it shown. An unchanged position changes
                    // nothing.
                    if (scrollY > oldScrollY){
                        //向下滚动
                        if (scrollY >= DisplayUtil.dp2px(EditComposeDraftActivity.this,46)){
                            getBinding().llTitle.setVisibility(View.VISIBLE);
                        }
                    }
                   if (scrollY < oldScrollY){
                        //向上滚动
                        if (scrollY < DisplayUtil.dp2px(EditComposeDraftActivity.this,46)){
                            getBinding().llTitle.setVisibility(View.GONE);
                        }
                    }
            }
        });
    }

    /**
     * Types 4 and 8 switch the draft background and comment feature off, and every other type
     * switches it on. The type comes from the intent args, not from the view model's draft type
     * LiveData.
     */
    private void configAttrFragmentArgs(BaseEditComposeArgs composeArgs) {
        int mainDraftType = composeArgs.getDraftType();
        switch (mainDraftType) {
            case 4:
            case 8:
                viewModel.getIsEnableDraftBgAndComment().setValue(false);
                break;
            default:
                viewModel.getIsEnableDraftBgAndComment().setValue(true);
                break;

        }
    }

    @Override
    public void onForeground(Activity activity) {
    }

    /**
     * 应用进入后台时保存编辑状态草稿
     */
    @Override
    public void onBackground(Activity activity) {
        // Each time the app goes to the background, the current edit state is stored through the
        // view model.
        viewModel.saveCurrentEditState(this);
    }


    /**
     * Shows the same exit dialog as the back key. Whatever the user then picks, it sets the rich
     * editor toolbar's static isNeedLoadProofread flag, which onBackPressed does not set.
     */
    public void onBack(View view) {
        onCancel(view);
        RichEditorToolbarView.isNeedLoadProofread =true;

    }

    public void onSave(View view) {
        // checkCommit returns a validation message, which is empty when the draft may be saved.
        String errorMsg = viewModel.checkCommit();
        if (!TextUtils.isEmpty(errorMsg)) {
            TipDialog.show(EditComposeDraftActivity.this, errorMsg, TipDialog.TYPE.WARNING);
        } else {
            // The confirmation appears only when the global config value is 1 and gaokuType is not
            // 1; otherwise saving starts at once. Choosing 是 closes the dialog without saving.
            if (BaseApplication.appConfig.getGlobal().getIsEnableSecurityTip() == 1 && viewModel.getGaokuType()!=1) {
                //确认是否包含涉密信息,选择"否"才保存
                MessageDialog.build(EditComposeDraftActivity.this)
                        .setTitle("提示")
                        .setMessage("请确认是否包含涉密信息")
                        .setButtonPositiveTextInfo(new TextInfo().setFontColor(getResources().getColor(R.color.colorPrimary)))
                        .setOkButton("否", (baseDialog, v) -> {

                            performSave();
                            return false;
                        })
                        .setCancelButton("是")
                        .show();
            } else {
                performSave();
            }
        }
    }

    /**
     * The save button is disabled so a second tap cannot start a second save. It is enabled again
     * on a null result, after a failed save or in onRestart.
     */
    private void performSave() {
        // What follows a successful save depends on how the editor was opened: as a local offline
        // draft, as an existing draft (editDetail set), or as a new draft.
        binding.tvNext.setClickable(false);
        callSaved = true;
        //保存稿件
        showWaitingDialog("保存中...");

        viewModel.save()
                .observe(this, result -> {
                    // A null result re-enables the button without showing any message.
                    dismissWaitingDialog();
                    if (result == null) {
                        binding.tvNext.setClickable(true);
                        return;
                    }

                    // A non-empty detail is the failure text. On success, the local-draft branch
                    // is taken when the offline draft's createTime, as a string, equals the result
                    // code (createTime 12345 matches code "12345"). Otherwise editDetail decides
                    // between edit mode and new draft.
                    if (!TextUtils.isEmpty(result.getDetail())) {
                        //保存失败
                        TipDialog.show(EditComposeDraftActivity.this, result.getDetail(), TipDialog.TYPE.ERROR);
                        binding.tvNext.setClickable(true);
                    } else {
                        //保存成功，稿件处理


                        //检测打开页面是否是本地稿件
                        if (viewModel.getOfflineDraft() != null && String.valueOf(viewModel.getOfflineDraft().getCreateTime()).equals(result.getCode())) {
                            //原先的稿件是本地稿件,关闭编辑页面,然后打开草稿箱详情,传递本地草稿配置
                            //查找栈中的详情
                            FragmentActivity fragmentActivity = BaseFragmentActivity.getLastActivity();
                            // The activity from getLastActivity is closed only if it is an
                            // EditBaseDetailActivity. Then lists are told to refresh and the local
                            // draft detail is opened.
                            if (fragmentActivity != null && fragmentActivity instanceof EditBaseDetailActivity) {
                                fragmentActivity.finish();
                            }
                            LiveDataBus.get().with("edit_list_event_refresh").setValue(true);

                            // Opens the local draft detail with the offline draft's id, createTime
                            // and type. This branch leaves callSaved set, so the onPause that
                            // follows finish posts a null EVENT_SAVE_COMPLETED.
                            EditBaseDetailActivity.toLocalDraftDetail(EditComposeDraftActivity.this, viewModel.getOfflineDraft().getDraftId(),
                                    viewModel.getOfflineDraft().getCreateTime(), viewModel.getOfflineDraft().getDraftType(), true);

                            finish();
                        } else if (viewModel.getEditDetail() != null) {
                            //编辑状态
                            callSaved = false;
                            // Edit mode passes true, so doRelateOperation finishes instead of
                            // opening the detail page.
                            doRelateOperation(result, true);

                            // Announces the edited draft's METADATAID on SignEventConfig.BJ_EVENT,
                            // posted right after the relate step is started.
                            LiveDataBus.get().with(SignEventConfig.BJ_EVENT, String.class)
                                    .setValue(viewModel.getEditDetail().getMETADATAID());

                        } else {
                            //稿件新建状态
                            callSaved = false;
                            // A new draft passes false: unless its args ask for a direct return,
                            // doRelateOperation opens the new draft's detail page.
                            doRelateOperation(result, false);
                        }
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-enables saving whenever the activity comes back from being stopped, for example after
        // another screen covered it.
        binding.tvNext.setClickable(true);
    }

    /**
     * 保存成功之后的关联操作
     *
     * @param result
     */
    private void doRelateOperation(EditComposeResult result, boolean hasNoHintEditReturn) {
        // Runs the view model's relate step for a saved result; an empty message means it
        // succeeded.
        showWaitingDialog("稿件关联状态保存中...");
        viewModel.doRelateOperation(result).observe(this, message -> {
            dismissWaitingDialog();
            if (TextUtils.isEmpty(message)) {
                // The tip follows result.isSuccess(): 保存成功 as a success, otherwise result's
                // message as an error.
                TipDialog.show(this, result.isSuccess() ? "保存成功" : result.getMessage(), result.isSuccess() ? TipDialog.TYPE.SUCCESS : TipDialog.TYPE.ERROR);
                // The events and navigation run 200 ms later on the handler's looper, after the
                // tip is shown. Both events are posted before the activity finishes.
                new Handler().postDelayed(() -> {
                    LiveDataBus.get().with(EVENT_SAVE_COMPLETED).setValue(result);
                    LiveDataBus.get().with("edit_list_event_refresh").setValue(true);

                    // hasNoHintEditReturn is true for edits. A new draft returns directly only if
                    // its args say so; otherwise the detail page is opened with METADATAID,
                    // CHNLDOCID, "iwo.personal" and the current draft type.
                    if (hasNoHintEditReturn || viewModel.getAttribute().getEditComposeArgs().isDirectReturnAfterSave()) {
                        finish();
                    } else {
                        //跳转正文详情页面
                        EditBaseDetailActivity.toDetail(EditComposeDraftActivity.this, result.getMETADATAID(), result.getCHNLDOCID(),
                                "iwo.personal", viewModel.getDraftTypeLiveData().getValue());
                        finish();
                    }
                }, 200);
            } else {
                // On a relate failure, a dialog that cannot be cancelled offers giving up or
                // retrying.
                MessageDialog.show(this, "稿件关联", message)
                        .setCancelable(false)
                        .setCancelButton("取消", (dialog, v) -> {
                            //稿件关联异常，作出进入正文页面的操作

                            //取消,告知各列表刷新状态
                            LiveDataBus.get().with(EVENT_SAVE_COMPLETED).setValue(result);

                            //进入稿件详情页并关闭自身
                            EditBaseDetailActivity.toDetail(EditComposeDraftActivity.this, result.getMETADATAID(), result.getCHNLDOCID(),
                                    "iwo.personal", viewModel.getDraftTypeLiveData().getValue());
                            // Giving up posts only EVENT_SAVE_COMPLETED, not the list refresh
                            // event, and always opens the detail page, even for edits.
                            finish();
                            return false;
                        })
                        .setOkButton("重试", (dialog, v) -> {
                            // Retry calls this method again with the same result and flag, so each
                            // failed attempt shows a new dialog.
                            doRelateOperation(result, hasNoHintEditReturn);
                            return false;
                        });
            }
        });

    }

    public void onCancel(View view) {
        // editDetail set means an existing draft, and leaving discards the stored edit state.
        // Otherwise the user chooses between keeping the state and deleting it, and both choices
        // close the editor. The view argument is never read, so onBackPressed can pass null.
        if (viewModel.getEditDetail() != null) {
            MessageDialog.show(this,
                    "退出编辑?",
                    "退出将不会保留编辑内容")
                    .setOkButton("退出", (baseDialog, view1) -> {
                        viewModel.deleteCurrentEditState(this);
                        finish();
                        return false;
                    })
                    .setCancelButton("取消", (baseDialog, view1) -> false);

        } else {
            MessageDialog.show(this, "将此次编辑保留?", "")
                    .setOkButton("保留", (baseDialog, view1) -> {
                        viewModel.saveCurrentEditState(this);
                        finish();
                        return false;
                    })
                    .setCancelButton("不保留", (baseDialog, v) -> {
                        viewModel.deleteCurrentEditState(this);
                        finish();
                        return false;
                    });

        }
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity directly; it always goes through the onCancel dialog.
        onCancel(null);

    }

    public void onRedo(View view) {
        LiveDataBus
                .get()
                .with(EVENT_REDO)
                .setValue(null);
    }


    public void onUndo(View view) {
        LiveDataBus
                .get()
                .with(EVENT_UNDO)
                .setValue(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Listeners of EVENT_SAVE_COMPLETED receive null whenever the activity pauses with
        // callSaved set, including any pause during a save that is still running.
        if (callSaved) {
            LiveDataBus
                    .get()
                    .with(EVENT_SAVE_COMPLETED)
                    .setValue(null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the app status callbacks stop with the
        // activity.
        AppUtils.unregisterAppStatusChangedListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.edit_activity_compose;
    }
}
